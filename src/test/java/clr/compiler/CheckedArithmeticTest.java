/*
 * Checks the helpers behind checked (overflow-detecting) arithmetic and conversions, and the
 * unsigned 32- and 64-bit division, remainder, comparison and conversion helpers.
 * OverflowArithmetics and OverflowConvert throw OverflowException when a result does not fit its
 * target, while UnsignedArithmetics, UnsignedCompare and UnsignedConvert read signed Java ints and
 * longs as unsigned bit patterns. Cases sit exactly on the range edges, where one step either way
 * changes the outcome.
 */
package clr.compiler;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.OverflowException;

/**
 * Checked (ovf) arithmetic and conversions, unsigned arithmetic and
 * comparison.
 */
public class CheckedArithmeticTest
{
    @Test
    public void checkedAndUnsignedArithmetic()
    {
        // Int32's maximum plus 1 overflows.
        assertThrows(OverflowException.class, () -> OverflowArithmetics.add(2147483647, 1));
        // -1 read as unsigned is 4294967295, and half of it is 2147483647.
        assertEquals(0x7FFFFFFF, UnsignedArithmetics.div(-1, 2));
    }

    @Test
    public void checkedLongMultiplication()
    {
        // The square root of 2^63 is about 3037000499.98, so 3037000500 squared overflows and
        // 3037000499 squared, 9223372030926249001, is the largest square that fits.
        assertThrows(OverflowException.class, () -> OverflowArithmetics.mul(3037000500L, 3037000500L));
        assertThrows(OverflowException.class, () -> OverflowArithmetics.mul(-3037000500L, 3037000500L));
        assertEquals(9223372030926249001L, OverflowArithmetics.mul(3037000499L, 3037000499L));
        // -2^32 times 2^31 is exactly -2^63, which is Long.MIN_VALUE and fits, while the positive
        // product 2^63 does not.
        assertEquals(Long.MIN_VALUE, OverflowArithmetics.mul(-4294967296L, 2147483648L));
        assertThrows(OverflowException.class, () -> OverflowArithmetics.mul(4294967296L, 2147483648L));
        assertEquals(-42L, OverflowArithmetics.mul(6L, -7L));
        // MIN_VALUE times -1 would be 2^63, one past the maximum.
        assertThrows(OverflowException.class, () -> OverflowArithmetics.mul(Long.MIN_VALUE, -1L));
        // Unsigned 1 minus 2 would go below zero.
        assertThrows(OverflowException.class, () -> OverflowArithmetics.sub_un(1, 2));
        // 0x10000 squared is 2^32, one past the UInt32 range.
        assertThrows(OverflowException.class, () -> OverflowArithmetics.mul_un(0x10000, 0x10000));
        // 0x7FFFFFFF times 2 is 4294967294, which fits as unsigned and reads as -2 when signed.
        assertEquals(-2, OverflowArithmetics.mul_un(0x7FFFFFFF, 2));
    }

    @Test
    public void checkedFloatingConversionsTruncateAndRejectNaNAndBounds()
    {
        assertThrows(OverflowException.class, () -> OverflowConvert.signed_to_i4(Float.NaN));
        assertThrows(OverflowException.class, () -> OverflowConvert.signed_to_i1(Double.NaN));
        assertThrows(OverflowException.class, () -> OverflowConvert.to_u4(Double.NaN));
        assertThrows(OverflowException.class, () -> OverflowConvert.signed_to_u8(Float.NaN));
        // bounds that a float/double literal would round up
        assertThrows(OverflowException.class, () -> OverflowConvert.signed_to_i4(2147483648f));
        // 2147483648f is exactly 2^31 and overflows, while 2147483647.9 truncates to Int32's
        // maximum.
        assertEquals(2147483647, OverflowConvert.signed_to_i4(2147483647.9));
        // 4294967296f is exactly 2^32, one past UInt32's range; 4294967295.0 fits, and its bits
        // read as -1.
        assertThrows(OverflowException.class, () -> OverflowConvert.to_u4(4294967296f));
        assertEquals(-1, OverflowConvert.to_u4(4294967295.0));
        // 2^63 as a double is one past Int64's maximum, while -2^63 is exactly MIN_VALUE.
        assertThrows(OverflowException.class, () -> OverflowConvert.signed_to_i8(9.223372036854775808E18));
        assertEquals(Long.MIN_VALUE, OverflowConvert.signed_to_i8(-9.223372036854775808E18));
        // For an unsigned 64-bit target 2^63 fits, and its bits read as Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, OverflowConvert.signed_to_u8(9.223372036854775808E18));
        assertEquals(Long.MIN_VALUE, OverflowConvert.signed_to_u8(9.223372036854775808E18f));
        // The next double above 2^63 is 2^63 + 2048, because the spacing there is 2^11, so its
        // bits are 0x8000000000000800.
        assertEquals(0x8000000000000800L, OverflowConvert.signed_to_u8(9.223372036854777856E18));
        // 2^64 is one past UInt64's range.
        assertThrows(OverflowException.class, () -> OverflowConvert.signed_to_u8(1.8446744073709551616E19));
        // the value is truncated toward zero before the range check
        assertEquals(127, OverflowConvert.signed_to_i1(127.9));
        assertEquals(-128, OverflowConvert.signed_to_i1(-128.9f));
        assertThrows(OverflowException.class, () -> OverflowConvert.signed_to_i1(128.0));
        // -0.5 truncates to 0, which fits an unsigned byte, while -1.0 does not.
        assertEquals(0, OverflowConvert.to_u1(-0.5));
        assertThrows(OverflowException.class, () -> OverflowConvert.to_u1(-1.0f));
        // 65535.5 truncates to 65535, and -32768.5 truncates toward zero to -32768.
        assertEquals(65535, OverflowConvert.to_u2(65535.5));
        assertEquals(-32768, OverflowConvert.signed_to_i2(-32768.5f));
    }

    @Test
    public void checkedIntegralConversions()
    {
        // Integral inputs are range-checked without any truncation: 200 fits an unsigned byte and
        // 128 does not fit a signed one.
        assertEquals(200, OverflowConvert.to_u1(200));
        // 4294967295 fits UInt32, and its bits come back as the int -1.
        assertEquals(-1, OverflowConvert.to_u4(4294967295L));
        assertThrows(OverflowException.class, () -> OverflowConvert.signed_to_i1(128));
        // The int -1 read as unsigned is 4294967295, too large for Int32.
        assertThrows(OverflowException.class, () -> OverflowConvert.unsigned_to_i4(-1));
        // A signed -1 has no UInt64 value.
        assertThrows(OverflowException.class, () -> OverflowConvert.signed_to_u8(-1L));
        // Read as unsigned, -1 becomes 4294967295, which fits Int64.
        assertEquals(4294967295L, OverflowConvert.unsigned_to_i8(-1));
    }

    @Test
    public void unsignedDivisionComparisonAndConversion()
    {
        // 4294967295 / 2147483647 = 2, remainder 1.
        assertEquals(2, UnsignedArithmetics.div(-1, 0x7FFFFFFF));
        // 4294967295 / 4294967294 = 1, and below, 4294967294 / 4294967295 = 0.
        assertEquals(1, UnsignedArithmetics.div(-1, -2));
        assertEquals(0, UnsignedArithmetics.div(-2, -1));
        // 4294967295 is odd, so the remainder by 2 is 1.
        assertEquals(1, UnsignedArithmetics.rem(-1, 2));
        assertEquals(0x7FFFFFFFFFFFFFFFL, UnsignedArithmetics.div(-1L, 2L));
        // The 64-bit remainder is checked against Java's own unsigned remainder.
        assertEquals(Long.remainderUnsigned(-3L, 10L), UnsignedArithmetics.rem(-3L, 10L));
        // Division by zero surfaces as Java's ArithmeticException, not OverflowException.
        assertThrows(java.lang.ArithmeticException.class, () -> UnsignedArithmetics.div(5, 0));
        // cmp reads -1 as 4294967295, so it ranks above 1 and returns 1.
        assertEquals(1, UnsignedCompare.cmp(-1, 1));
        assertTrue(UnsignedCompare.cmpLT(1L, -1L));
        // 2^64-1 converted to double rounds to 2^64.
        assertEquals(1.8446744073709552E19, UnsignedConvert.unsigned2Double(-1L));
        // An infinite argument makes IsNaN throw ArithmeticException instead of returning a
        // result.
        assertThrows(java.lang.ArithmeticException.class, () -> Compare.IsNaN(1f / 0f));
    }
}
