/*
 * Orders int and long bit patterns as unsigned numbers. A negative signed value has its top bit
 * set and so lies above every non-negative one; when both operands share the top bit, the signed
 * comparison already gives the unsigned order. cmpGT and cmpLT return booleans, cmp returns -1, 0
 * or 1.
 */
package clr.compiler;

public class UnsignedCompare
{
   public static boolean cmpGT(int a, int b)
   {
      if ( a < 0 )
      {
         if ( b >= 0 )
         {
            // a is at least 2^31 and b below it.
            return true;
         }
         // Both top bits set: a = 0xFFFFFFFF, b = 0xFFFFFFFE gives -1 > -2, true.
         return a > b;
      }
      else if ( b < 0 )
      {
         return false;
      }
      return a > b;
   }

   public UnsignedCompare()
   {
   }

   public UnsignedCompare(ITypeable iTypeable)
   {
   }

   public static boolean cmpGT(long a, long b)
   {
      if ( a < 0L )
      {
         if ( b >= 0L )
         {
            return true;
         }
         return a > b;
      }
      else if ( b < 0L )
      {
         return false;
      }
      return a > b;
   }

   public static boolean cmpLT(int a, int b)
   {
      if ( a < 0 )
      {
         if ( b >= 0 )
         {
            return false;
         }
         return a < b;
      }
      else if ( b < 0 )
      {
         // a is below 2^31 and b at or above it.
         return true;
      }
      return a < b;
   }

   public static boolean cmpLT(long a, long b)
   {
      if ( a < 0 )
      {
         if ( b >= 0 )
         {
            return false;
         }
         return a < b;
      }
      else if ( b < 0 )
      {
         return true;
      }
      return a < b;
   }

   public static int cmp(int a, int b) 
   {
      if (a == b) 
      {
         return 0;
      }
      if (a < 0) 
      {
         if (b >= 0) 
         {
            return 1;
         }
         // cmp(-1, -2) gives 1, matching 0xFFFFFFFF > 0xFFFFFFFE.
         return a > b ? 1 : -1;
      }
      if (b < 0) 
      {
         // cmp(1, -1) gives -1 since 1 < 0xFFFFFFFF.
         return -1;
      }
      return a > b ? 1 : -1;
   }

   public static int cmp(long a, long b) 
   {
      if (a == b) 
      {
         return 0;
      }
      if (a < 0) 
      {
         if (b >= 0) 
         {
            return 1;
         }
         return a > b ? 1 : -1;
      }
      if (b < 0) 
      {
         return -1;
      }
      return a > b ? 1 : -1;
   }
}
