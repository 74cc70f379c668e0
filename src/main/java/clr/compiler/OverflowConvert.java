package clr.compiler;

import system.OverflowException;

/**
 * Checked narrowing conversions: each method throws OverflowException when the value lies outside
 * the target range, otherwise returns it unchanged in an int or long. Neither constructor keeps
 * any state.
 */
public class OverflowConvert  implements BitConstants {
    public OverflowConvert( ITypeable typeable) {
    }
    public OverflowConvert() {
    }
    //@ requires -128 <= x && x <= 127
    //@ ensures \result == x
    public static  int signed_to_i1(int x)  throws OverflowException {
        if (x > 127 || x < -128)  throw( new OverflowException());
        return(x);
    }

    //@ requires -128 <= x && x <= 127
    //@ ensures \result == x
    public static  int signed_to_i1(long x)  throws OverflowException {
        if (x > 127 || x < -128)  throw( new OverflowException());
        return((int) x);
    }

    //@ requires -128. <= x && x <= 127.
    public static  int signed_to_i1(float  x)  throws OverflowException {
        // Float and double inputs are truncated toward zero, so the value must lie strictly
        // between -129 and 128: 127.9 passes and returns 127. A NaN fails the test and throws.
        if (!(x > -129. && x < 128.))  throw( new OverflowException());
        return((int) x);
    }

    //@ requires -128. <= x && x <= 127.
    public static  int signed_to_i1(double x)  throws OverflowException {
        if (!(x > -129. && x < 128.))  throw( new OverflowException());
        return((int) x);
    }


    //@ requires 0 <= x && x <= 127
    //@ ensures \result == x
    public static  int unsigned_to_i1(int x)  throws OverflowException   {
        // Unsigned-to-signed byte: negative ints are rejected, so the accepted range is 0..127
        // rather than -128..127.
        if (x > 127 || x < 0)  throw( new OverflowException());
        return(x);
    }

    //@ requires 0 <= x && x <= 127
    //@ ensures \result == x
    public static  int unsigned_to_i1(long x)  throws OverflowException {
        if (x > 127 || x < 0)  throw( new OverflowException());
        return((int) x);
    }


    //@ requires 0 <= x && x <= 255
    //@ ensures \result == x
    public static  int to_u1(int x)  throws OverflowException   {
        // The u1 result is the plain value 0..255 held in an int, not a reinterpreted signed byte.
        // For example, 200 returns 200.
        if (x > 255 || x < 0)  throw( new OverflowException());
        return(x);
    }

    //@ requires 0 <= x && x <= 255
    //@ ensures \result == x
    public static  int to_u1(long x)  throws OverflowException {
        if (x > 255 || x < 0)  throw( new OverflowException());
        return((int) x);
    }

    //@ requires 0. <= x && x <= 255.
    public static  int to_u1(float  x)  throws OverflowException {
        // Values above -1 and below 256 are accepted and truncated, so -0.5 gives 0 and 255.9
        // gives 255.
        if (!(x > -1. && x < 256.))  throw( new OverflowException());
        return((int) x);
    }

    //@ requires 0. <= x && x <= 255.
    public static  int to_u1(double x)  throws OverflowException {
        if (!(x > -1. && x < 256.))  throw( new OverflowException());
        return((int) x);
    }

    //@ requires -32768 <= x && x <= 32767
    //@ ensures \result == x
    public static  int signed_to_i2(int x)  throws OverflowException {
        if (x > 32767 || x < -32768)  throw( new OverflowException());
        return(x);
    }

    //@ requires -32768 <= x && x <= 32767
    //@ ensures \result == x
    public static  int signed_to_i2(long x)  throws OverflowException {
        if (x > 32767 || x < -32768)  throw( new OverflowException());
        return((int) x);
    }

    //@ requires -32768. <= x && x <= 32767.
    public static  int signed_to_i2(float  x)  throws OverflowException {
        if (!(x > -32769. && x < 32768.))  throw( new OverflowException());
        return((int) x);
    }

    //@ requires -32768. <= x && x <= 32767.
    public static  int signed_to_i2(double x)  throws OverflowException {
        if (!(x > -32769. && x < 32768.))  throw( new OverflowException());
        return((int) x);
    }

    //@ requires 0 <= x && x <= 32767
    //@ ensures \result == x
    public static  int unsigned_to_i2(int x)  throws OverflowException   {
        // The upper bound is 32767, not 65535, because the target is a signed 16-bit value read
        // from an unsigned source.
        if (x > 32767 || x < 0)  throw( new OverflowException());
        return(x);
    }

    //@ requires 0 <= x && x <= 32767
    //@ ensures \result == x
    public static  int unsigned_to_i2(long x)  throws OverflowException {
        if (x > 32767 || x < 0)  throw( new OverflowException());
        return((int) x);
    }


    //@ requires 0 <= x && x <= 65535
    //@ ensures \result == x
    public static  int to_u2(int x)  throws OverflowException   {
        // Results run 0..65535 in an int. For example, 40000 comes back as 40000, not as a
        // negative short.
        if (x > 65535 || x < 0)  throw( new OverflowException());
        return(x);
    }

    //@ requires 0 <= x && x <= 65535
    //@ ensures \result == x
    public static  int to_u2(long x)  throws OverflowException {
        if (x > 65535 || x < 0)  throw( new OverflowException());
        return((int) x);
    }

    //@ requires 0. <= x && x <= 65535.
    public static  int to_u2(float  x)  throws OverflowException {
        if (!(x > -1. && x < 65536.))  throw( new OverflowException());
        return((int) x);
    }

    //@ requires 0. <= x && x <= 65535.
    public static  int to_u2(double x)  throws OverflowException {
        if (!(x > -1. && x < 65536.))  throw( new OverflowException());
        return((int) x);
    }

    //@ requires -2147483648 <= x && x <= 2147483647
    //@ ensures \result == x
    public static  int signed_to_i4(long x)  throws OverflowException {
        // The int literals widen to long in this comparison, so the check is exact for every long
        // input.
        if (x > 2147483647 || x < -2147483648)  throw( new OverflowException());
        return((int) x);
    }


    //@ requires -2147483648. <= x && x <= 2147483647.
    public static  int signed_to_i4(float  x)  throws OverflowException {
        // The bounds are exact double values (an int literal would round to 2^31 as a float), so
        // 2^31 itself throws.
        if (!(x > -2147483649. && x < 2147483648.))  throw( new OverflowException());
        return((int) x);
    }

    //@ requires -2147483648. <= x && x <= 2147483647.
    public static  int signed_to_i4(double x)  throws OverflowException {
        if (!(x > -2147483649. && x < 2147483648.))  throw( new OverflowException());
        return((int) x);
    }

    //@ requires 0 <= x
    //@ ensures \result == x
    public static  int unsigned_to_i4(int x)  throws OverflowException   {
        // An int can never exceed the i4 maximum, so only the sign needs checking.
        if (x < 0)  throw( new OverflowException());
        return(x);
    }

    //@ requires 0 <= x && x <= 2147483647
    //@ ensures \result == x
    public static  int unsigned_to_i4(long x)  throws OverflowException {
        if (x > 2147483647 || x < 0)  throw( new OverflowException());
        return((int) x);
    }

    //@ requires 0 <= x
    //@ ensures \result == x
    public static  int signed_to_u4(int x)  throws OverflowException   {
        // A negative int is treated as overflow here rather than reinterpreted as a large unsigned
        // value.
        if (x < 0)  throw( new OverflowException());
        return(x);
    }

    //@ requires 0 <= x && x <= 4294967295
    public static  int to_u4(long x)  throws OverflowException {
        // The result keeps the low 32 bits. For example, 4294967295L returns -1, the same bit
        // pattern as u4 0xFFFFFFFF.
        if (x > 4294967295L || x < 0)  throw( new OverflowException());
        return((int) x);
    }

    //@ requires 0. <= x && x <= 4294967295.
    public static  int to_u4(float  x)  throws OverflowException {
        if (!(x > -1. && x < 4294967296.))  throw( new OverflowException());
        // The cast goes through long first because (int) on a float saturates at
        // Integer.MAX_VALUE. For example, 3e9 becomes 3000000000L and then keeps its bit pattern
        // as -1294967296.
        return((int) (long) x);
    }

    //@ requires 0. <= x && x <= 4294967295.
    public static  int to_u4(double x)  throws OverflowException {
        if (!(x > -1. && x < 4294967296.))  throw( new OverflowException());
        return((int) (long) x);
    }


    //@ requires -9223372036854775808 <= x && x <= 9223372036854775807
    public static  long signed_to_i8(float x)  throws OverflowException {
        // The upper bound is 2^63 exclusive (Long.MAX_VALUE would round up to 2^63 as a float), so
        // 2^63 itself throws.
        if (!(x >= -9223372036854775808. && x < 9223372036854775808.))  throw( new OverflowException());
        return((long) x);
    }

    //@ requires -9223372036854775808. <= x && x <= 9223372036854775807.
    public static  long signed_to_i8(double x)  throws OverflowException {
        if (!(x >= -9223372036854775808. && x < 9223372036854775808.))  throw( new OverflowException());
        return((long) x);
    }

    // Treats x as an unsigned 32-bit value.
    public static  long unsigned_to_i8(int x)  {
        // The mask zero-extends the int instead of sign-extending it. For example, -1 becomes
        // 4294967295L. This method never throws.
        return(x & 0xffffffffL);
    }

    public static  long unsigned_to_i8(long x)  throws OverflowException {
        if (x < 0)  throw( new OverflowException());
        return(x);
    }

    //@ requires 0 <= x && x <= 9223372036854775807
    //@ ensures \result == x
    public static  long signed_to_u8(int x)  throws OverflowException  {
        // The mask tests the sign bit, so this is the same as x < 0.
        if ((x & 0x80000000) != 0)  throw( new OverflowException());
        return((long) x);
    }


    public static  long signed_to_u8(long x)  throws OverflowException  {
        if ((x & 0x8000000000000000L) != 0)  throw( new OverflowException());
        return(x);
    }

    // Values above Long.MAX_VALUE keep their unsigned 64-bit pattern, with the sign bit set.
    public static  long signed_to_u8(float x)  throws OverflowException  {
        // Accepted are values above -1 and below 2^64 (truncated); NaN throws.
        if (!(x > -1. && x < 18446744073709551616.)) throw( new OverflowException());
        // Values below 2^63 convert directly; 2^63 and above go to the else branch.
        if (x < 9223372036854775808.) return((long) x);
        else {
            // For values of 2^63 or more, the code subtracts 2^63, converts the remainder, and
            // then sets the top bit. For example, 2^63 + 2048 becomes 0x8000000000000800.
            return((0x8000000000000000L | (long) (x - 9223372036854775808.)));
        }
    }



    public static  long signed_to_u8(double x)  throws OverflowException  {
        // Same unsigned 64-bit mapping as the float overload, applied to a double input.
        if (!(x > -1. && x < 18446744073709551616.)) throw( new OverflowException());
        if (x < 9223372036854775808.) return((long) x);
        else {
            return((0x8000000000000000L | (long) (x - 9223372036854775808.)));
        }
    }


    // Treats x as an unsigned 32-bit value.
    public static  long unsigned_to_u8(int x)  {
        // Zero-extends the int exactly as unsigned_to_i8(int) does. For example, 0x80000000
        // becomes 2147483648L.
        return(x & 0xffffffffL);
    }
}
