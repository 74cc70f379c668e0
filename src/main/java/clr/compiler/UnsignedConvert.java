/*
 * Converts between unsigned integer bit patterns and Java numeric types. Integer-to-integer
 * widening masks off sign extension, narrowing keeps the low bits, and float or double inputs all
 * pass through toLong or toULong first. Unsigned-to-floating conversions clear the top bit and add
 * its weight back.
 */
package clr.compiler;

/*
 * This class is a set of simple helpers for conversion of the values.
 */
public class UnsignedConvert implements BitConstants
{

   //
   // To Ubyte
   //

   public static int toUByte(int x)
   {
      // Keeps the low 8 bits: -1 becomes 255, 300 becomes 44.
      return (x & 0x00000FF);
   }

   public UnsignedConvert()
   {
   }

   public UnsignedConvert(ITypeable iTypeable)
   {
   }

   public static int toUByte(long x)
   {
      return (int)x & 0x00000FF;
   }
   
   public static int toUByte(float x)
   {
      // Truncates first, then keeps 8 bits: 258.7f gives 258, then 2.
      return toUInt(x)&0xFF;
   }

   public static int toUByte(double x)
   {
      return toUInt(x)&0xFF;
   }

   //
   // To Int
   //

   public static int toInt(float x)
   {
      // Narrowing the long keeps its low 32 bits.
      return (int)toLong(x);
   }

   public static int toInt(double x)
   {
      return (int)toLong(x);
   }

   //
   // To UInt
   //

   public static int toUInt(float x)
   {
      return (int)toLong(x);
   }

   public static int toUInt(double x)
   {
      return (int)toLong(x);
   }
   
   //
   // To Long
   //
   public static long toLong(float x)
   {
      long ret;

      ret = (long)x;
      // Java's cast saturates large and positive infinite inputs to Long.MAX_VALUE and maps NaN to
      // 0; the saturated result is replaced with Long.MIN_VALUE.
      return ret != Long.MAX_VALUE ? ret : (0x8000000000000000L);
   }

   public static long toLong(double x)
   {
      long ret;

      ret = (long)x;

      return ret != Long.MAX_VALUE ? ret : (0x8000000000000000L);
   }

   //
   // To ULong
   //

   public static long toULong(int x)
   {
      // Drops sign extension: -1 becomes 4294967295.
      return x & 0xFFFFFFFFL;
   }

   public static long toULong(float x)
   {
      long ret;

      ret = (long)x;
      if ( ret != Long.MAX_VALUE )
      {
         return ret;
      }
      // As a double this literal rounds to 2^64, so values at or beyond it yield 0.
      if ( x >= 1.8446744073709551615E+19 )
      {
         return 0;
      }
      // Between 2^63 and 2^64 subtracting 2^64 gives a negative long with the unsigned bits; x =
      // 2^63 becomes Long.MIN_VALUE.
      return (long)(x - 1.8446744073709551615E+19);
   }

   public static long toULong(double x)
   {
      long ret;

      ret = (long)x;
      if ( ret != Long.MAX_VALUE )
      {
         return ret;
      }
      if ( x >= 1.8446744073709551615E+19 )
      {
         return 0;
      }
      return (long)(x - 1.8446744073709551615E+19);
   }

   //
   // To Float
   //

   public static float unsigned2Float(int value)
   {
      // Masking gives 0..2^32-1 before widening; above 2^24 the float rounds.
      return value & 0xFFFFFFFFL;
   }

   public static float unsigned2Float(long value)
   {
      float ret;

      ret = value & 0x7FFFFFFFFFFFFFFFL;
      if ( value < 0 )
      {
         // 9.2233720368547758E18 is 2^63 as a double, restoring the cleared top bit: -1 gives
         // about 1.8446744E19.
         ret = (float)(ret + 9.2233720368547758E18);
      }
      return ret;
   }

   //
   // To Double
   //

   public static double unsigned2Double(int value)
   {
      return value & 0xFFFFFFFFL;
   }

   public static double unsigned2Double(long value)
   {
      double ret;

      ret = value & 0x7FFFFFFFFFFFFFFFL;
      if ( value < 0 )
      {
         // Adds back 2^63 for the cleared top bit.
         ret += 9.2233720368547758E18;
      }
      return ret;
   }
}
