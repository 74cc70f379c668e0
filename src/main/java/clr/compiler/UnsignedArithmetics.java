/*
 * Performs unsigned division and remainder on int and long bit patterns, where a set top bit adds
 * 2^31 or 2^63 to the value. Each method picks one of three cases: a divisor at or above that top
 * value, a dividend below it so signed arithmetic already agrees, or a large dividend with a small
 * divisor, split into its low bits plus the top value. The methods are static; the constructors do
 * nothing.
 */
package clr.compiler;

/*
 * This class is a set of simple helpers for the unsigned arithmetics.
 */
public class UnsignedArithmetics implements BitConstants
{
   public UnsignedArithmetics()
   {
   }

   public UnsignedArithmetics(ITypeable iTypeable)
   {
   }

   //
   // Divide.
   //

   public static int div(int x, int y)
   {
      int result = 0;
      // A divisor with the top bit set fits into x at most once.
      if (y < 0)
      {
         boolean notBelow = false;
         if (x < 0)
         {
            // With both top bits set, signed order equals unsigned order; x = 0xFFFFFFFF, y =
            // 0xFFFFFFFE gives y <= x and quotient 1, while a non-negative x is below any such y
            // and gets 0.
            notBelow = y <= x;
         }
         if (notBelow)
         {
            result = 1;
         }
         else
         {
            result = 0;
         }
         return (result);            
      }
      
      if (x >= 0)
      {
         // Both operands are below 2^31 here; y of 0 throws ArithmeticException.
         return (x / y);
      }

      // Divide the low 31 bits and 2^31 separately, then carry the summed remainders.
      x &= 0x7FFFFFFF;
      int d1 = x / y;
      int d2 = Integer.MAX_VALUE / y;
      
      // Remainders of the two parts are below 2y, so at most one carry; x = 0x80000005, y = 10
      // gives d1 0, d2 214748364, remainders 5 and 8, 13 >= 10 adds 1, so 214748365.
      return d1 + d2 + (((x - (d1 * y)) + ((Integer.MAX_VALUE - (d2 * y)) + 1)) >= y ? 1 : 0);
   }

   public static long div(long x, long y)
   {
      if (y < 0)
      {
         boolean notBelow = false;
         if (x < 0)
         {
            notBelow = y <= x;
         }
         if (notBelow)
         {
            return (1);
         }
         
         return (0);
      }
      if (x >= 0)
         return (x / y);

      // Same split as the int version, with 2^63 as Long.MAX_VALUE + 1.
      x &= 0x7FFFFFFFFFFFFFFFL;
      long d1 = x / y;
      long d2 = Long.MAX_VALUE / y;
      return 
         d1 + d2 + 
         (((x - (d1 * y)) + ((Long.MAX_VALUE - (d2 * y)) + 1)) >= y ? 1 : 0);
   }

   //
   // Remainder.
   //

   public static int rem(int x, int y)
   {
      if (y < 0)
      {
         boolean notBelow = false;
         if (x < 0)
         {
            notBelow = y <= x;
         }
         if (notBelow)
         {
            // Quotient is 1 in this case, so x - y; x = 0xFFFFFFFF, y = 0xFFFFFFFE gives 1.
            return (x - y);
         }
         
         return (x);
      }
      if (x >= 0)
         return (x % y);
         
      x &= 0x7FFFFFFF;
      int d1 = x % y;
      int d2 = Integer.MAX_VALUE % y;
      // d2 + 1 is the remainder of 2^31; x = 0x80000005, y = 10 gives 5 + 7 + 1 = 13, reduced once
      // to 3.
      int ret = d1 + d2 + 1;
      
      return (ret >= y ? (ret-y) : ret);
   }

   public static long rem(long x, long y)
   {
      if (y < 0)
      {
         boolean notBelow = false;
         if (x < 0)
         {
            notBelow = y <= x;
         }
         if (notBelow)
         {
            return (x - y);
         }
         
         return (x);
      }
      if (x >= 0)
         return (x % y);
         
      x &= 0x7FFFFFFFFFFFFFFFL;
      long d1 = x % y;
      long d2 = Long.MAX_VALUE % y;
      // As in the int version, with Long.MAX_VALUE % y + 1 as the remainder of 2^63.
      long ret = d1 + d2 + 1;
      
      return (ret >= y ? (ret-y) : ret);
   }
}
