/*
 * Checks standard and custom numeric formatting and parsing under the invariant, German and US
 * number settings. It covers the N, X, D, P, E and F specifiers with their precision digits, group
 * sizes, rounding, and unsigned and extreme integers. It also covers parsing under the
 * NumberStyles flags, with the format and overflow errors each case raises. The shared invariant
 * info is read-only, so tests that change settings work on a Clone.
 */
package clr.runtime;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.FormatException;
import system.InvalidOperationException;
import system.OverflowException;
import system.Type;
import system.Globalization.CultureInfo;
import system.Globalization.NumberFormatInfo;
import system.Globalization.NumberStyles;

class NumberFormaterTest
{
    private static final NumberFormatInfo INV = NumberFormatInfo.get_InvariantInfo();

    @Test
    void formatting()
    {
        assertEquals("1,234,567.00", NumberFormater.format("N2", INV, 1234567, Type.Int32Type));
        assertEquals("FF", NumberFormater.format("X", INV, 255, Type.Int32Type));
        // The precision counts digits, not characters, so the minus sign comes on top of five
        // digits.
        assertEquals("-00042", NumberFormater.format("D5", INV, -42, Type.Int32Type));
        // The section after the semicolon is used for negative values and supplies the parentheses
        // in place of a minus sign.
        assertEquals("(1,234.50)", CustomNumberFormat.format("#,##0.00;(#,##0.00)", -1234.5, INV));
        // 12345 is 1.2345 times ten to the fourth; two fraction digits give 1.23, and E+00 forces
        // a signed exponent of at least two digits.
        assertEquals("1.23E+04", CustomNumberFormat.format("0.00E+00", 12345, INV, Type.Int32Type));
        NumberFormatInfo de = new CultureInfo("de-DE").get_NumberFormat();
        assertEquals("1.234.567,00", NumberFormater.format("N2", de, 1234567, Type.Int32Type));
        NumberFormatInfo writable = (NumberFormatInfo) INV.Clone();
        // A clone is writable, but 100 decimal digits is out of range.
        assertThrows(ArgumentOutOfRangeException.class, () -> writable.set_NumberDecimalDigits(100));
    }

    @Test
    void precisionAndDefaultDigits()
    {
        // the precision is decimal: a leading 0 is not octal
        assertEquals("1.0000000000", NumberFormater.format("N010", INV, 1, Type.Int32Type));
        assertEquals("00000009", NumberFormater.format("D08", INV, 9, Type.Int32Type));
        NumberFormatInfo nfi = (NumberFormatInfo) INV.Clone();
        nfi.set_NumberDecimalDigits(3);
        nfi.set_PercentDecimalDigits(1);
        // "P" without precision takes the percent digits, not the number digits
        assertEquals("50.0 %", NumberFormater.format("P", nfi, 0.5, false));
        assertEquals("50.0 %", NumberFormater.format("P", nfi, new BigDecimal("0.5")));
        // P multiplies by 100, so 2 becomes 200, shown with the one percent digit set above.
        assertEquals("200.0 %", NumberFormater.format("P", nfi, 2, Type.Int32Type));
        // N without precision takes the three number digits.
        assertEquals("1.000", NumberFormater.format("N", nfi, 1, Type.Int32Type));
        // a decimal's exponent format pads past its 29 digits instead of falling back to 6
        assertEquals("1.5000000000000000000000000000000E+000", NumberFormater.format("E31", INV, new BigDecimal("1.5")));
    }

    @Test
    void formatInfoKeepsItsOwnSettings()
    {
        NumberFormatInfo nfi = (NumberFormatInfo) INV.Clone();
        int[] sizes = {2};
        nfi.set_NumberGroupSizes(sizes);
        sizes[0] = 4;
        // 10000 grouped by twos from the right gives 1,00,00, so the info kept the size 2 and did
        // not follow the later change of the caller's array to 4.
        assertEquals("1,00,00", NumberFormater.format("N0", nfi, 10000, Type.Int32Type));
        assertThrows(ArgumentNullException.class, () -> nfi.set_PositiveSign(null));
    }

    @Test
    void roundingAndSpecialValues()
    {
        // 2.5 rounds away from zero to 3, where rounding half to even would give 2.
        assertEquals("3", NumberFormater.format("F0", INV, 2.5, false));
        assertEquals("0.00", CustomNumberFormat.format("0.00", 0.0001, INV));
        // Rounding 999.6 carries into a fourth digit, which then takes a group separator.
        assertEquals("1,000", NumberFormater.format("N0", INV, 999.6, false));
        // Long.MIN_VALUE has no positive counterpart in a long, so this checks the edge where
        // negation would overflow.
        assertEquals("-9223372036854775808", NumberFormater.format("D", INV, Long.MIN_VALUE, Type.Int64Type));
        // With UInt64Type the bits of -1 are read as unsigned, giving 2 to the 64th minus 1.
        assertEquals("18446744073709551615", NumberFormater.format("D", INV, -1L, Type.UInt64Type));
        // E without precision gives six fraction digits and at least three exponent digits.
        assertEquals("1.234568E+006", NumberFormater.format("E", INV, 1234567.891, false));
        // F without precision takes the invariant's two number digits, and 12.345 rounds up to
        // 12.35.
        assertEquals("12.35", NumberFormater.format("F", INV, new BigDecimal("12.345")));
    }

    @Test
    void formatErrors()
    {
        assertThrows(FormatException.class, () -> NumberFormater.format("Q", INV, 1, Type.Int32Type));
        // Changing the invariant info itself is refused because it is read-only.
        assertThrows(InvalidOperationException.class, () -> INV.set_NumberDecimalDigits(1));
    }

    @Test
    void parsing()
    {
        assertEquals(1234L, NumberFormater.parseInt("1,234", NumberStyles.Integer | NumberStyles.AllowThousands, INV, Type.Int64Type));
        assertEquals(-5L, NumberFormater.parseInt("(5)", NumberStyles.Integer | NumberStyles.AllowParentheses, INV, Type.Int64Type));
        assertEquals(255L, NumberFormater.parseInt("ff", NumberStyles.HexNumber, INV, Type.Int64Type));
        // BigDecimal.equals compares scale too, so the parsed value is expected without the
        // trailing zero of 1,234.50, at scale 1.
        assertEquals(new BigDecimal("-1234.5"), NumberFormater.parseDecimal(" -1,234.50 ", NumberStyles.Number, INV));
        assertThrows(FormatException.class, () -> NumberFormater.parseInt("12x", NumberStyles.Integer, INV, Type.Int64Type));
        // Surrounding whitespace is accepted by the default parse.
        assertEquals(-42, system.ClrInt32.Parse(" -42 "));
        assertThrows(FormatException.class, () -> system.ClrInt32.Parse("12x"));
    }

    @Test
    void hexIsABitPattern()
    {
        // Hex digits are taken as a raw bit pattern: sixteen Fs fill all 64 bits and read as -1,
        // while a seventeenth digit no longer fits.
        assertEquals(-1L, NumberFormater.parseInt("FFFFFFFFFFFFFFFF", NumberStyles.HexNumber, INV, Type.Int64Type));
        assertThrows(OverflowException.class, () -> NumberFormater.parseInt("10000000000000000", NumberStyles.HexNumber, INV, Type.Int64Type));
    }

    @Test
    void parsingRules()
    {
        NumberFormatInfo de = new CultureInfo("de-DE").get_NumberFormat();
        // In de-DE the dot groups thousands and the comma marks decimals.
        assertEquals(new BigDecimal("1234.5"), NumberFormater.parseDecimal("1.234,5", NumberStyles.Number, de));
        assertEquals(-7L, NumberFormater.parseInt("7-", NumberStyles.Integer | NumberStyles.AllowTrailingSign, INV, Type.Int64Type));
        // The exponent is applied before the integer check, and 1.2E3 is the whole number 1200.
        assertEquals(1200L, NumberFormater.parseInt("1.2E3", NumberStyles.Float, INV, Type.Int64Type));
        // Currency style lets the en-US dollar sign and group separator through.
        assertEquals(1234.5, NumberFormater.parseDouble("$1,234.5", NumberStyles.Currency, new CultureInfo("en-US").get_NumberFormat()), 0);
        assertEquals(Double.NEGATIVE_INFINITY, NumberFormater.parseDouble("-Infinity", NumberStyles.Float, INV), 0);
        // not allowed by the style: thousands, parentheses, a sign at both ends, an open parenthesis
        assertThrows(FormatException.class, () -> NumberFormater.parseInt("1,234", NumberStyles.Integer, INV, Type.Int64Type));
        assertThrows(FormatException.class, () -> NumberFormater.parseInt("(5)", NumberStyles.Integer, INV, Type.Int64Type));
        assertThrows(FormatException.class, () -> NumberFormater.parseInt("-5-", NumberStyles.Any, INV, Type.Int64Type));
        assertThrows(FormatException.class, () -> NumberFormater.parseInt("(5", NumberStyles.Any, INV, Type.Int64Type));
        // An empty string is a format error, not zero.
        assertThrows(FormatException.class, () -> NumberFormater.parseInt("", NumberStyles.Integer, INV, Type.Int64Type));
        // One more than Long.MAX_VALUE.
        assertThrows(OverflowException.class, () -> NumberFormater.parseInt("9223372036854775808", NumberStyles.Integer, INV, Type.Int64Type));
        // 1e400 lies beyond the double range and is reported as overflow instead of infinity.
        assertThrows(OverflowException.class, () -> NumberFormater.parseDouble("1e400", NumberStyles.Float, INV));
    }
}
