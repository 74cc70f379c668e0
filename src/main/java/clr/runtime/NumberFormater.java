/*
 * Static entry points for formatting numbers and for parsing text into numbers under a
 * NumberFormatInfo. Each format overload first asks StandardNumberFormat.parseStandardFormat to
 * classify the format string; it returns a format character and writes the precision into a
 * one-element array, and '\0' sends the string to CustomNumberFormat instead. Each parser first
 * reduces the input with DecimalFormater.manipulateString, then hands the result to the Java
 * parsers. Their NumberFormatException becomes a FormatException, and out-of-range values become
 * an OverflowException. parseInt returns a long whose 64 bits hold either an Int64 or a UInt64
 * value, as p_retType selects.
 */
package clr.runtime;

import clr.compiler.ITypeable;

import java.math.BigDecimal;
import java.math.BigInteger;

import system.Environment;
import system.FormatException;
import system.Globalization.NumberFormatInfo;
import system.Globalization.NumberStyles;
import system.OverflowException;
import system.Type;

public class NumberFormater {

    public NumberFormater() {
    }

    public NumberFormater(ITypeable p_typeable) {
    }

    public static String format (String p_formatString, NumberFormatInfo p_numberFormatInfo, long p_convertFrom, Type p_type) {
        // The array serves as an out parameter for the precision parsed from the format string.
        int[] l_precision = new int [1];

        char l_formatChar = StandardNumberFormat.parseStandardFormat(p_formatString, l_precision);

        // no standard format recognized, use custom formatting
        if (l_formatChar == '\0') {
            // '\0' marks a string that parseStandardFormat did not recognize, so it is treated as
            // a custom pattern.
            return CustomNumberFormat.format(p_formatString, p_convertFrom, p_numberFormatInfo, p_type);
        } else {
            return StandardNumberFormat.format(l_formatChar, l_precision[0], p_convertFrom, p_numberFormatInfo, p_type);
        }
    }

    /**
     * Formats a double (or a float, with isSingle) by a standard or custom format.
     */
    public static String format (String p_formatString, NumberFormatInfo p_numberFormatInfo, double p_convertFrom, boolean p_isSingle) {
        int[] l_precision = new int [1];

        char l_formatChar = StandardNumberFormat.parseStandardFormat(p_formatString, l_precision);

        if (l_formatChar == '\0') {
            // p_isSingle reaches only the standard formatter; custom patterns receive the plain
            // double.
            return CustomNumberFormat.format(p_formatString, p_convertFrom, p_numberFormatInfo);
        } else {
            return StandardNumberFormat.format(l_formatChar, l_precision[0], p_convertFrom, p_numberFormatInfo, p_isSingle);
        }
    }

    /**
     * Formats a decimal value by a standard or custom format.
     */
    public static String format (String p_formatString, NumberFormatInfo p_numberFormatInfo, BigDecimal p_convertFrom) {
        int[] l_precision = new int [1];

        char l_formatChar = StandardNumberFormat.parseStandardFormat(p_formatString, l_precision);

        if (l_formatChar == '\0') {
            return CustomNumberFormat.format(p_formatString, p_convertFrom, p_numberFormatInfo);
        } else {
            return StandardNumberFormat.format(l_formatChar, l_precision[0], p_convertFrom, p_numberFormatInfo);
        }
    }

    /**
     * Parses decimal text (sign, separators and exponent as p_numStyle allows) into a BigDecimal.
     */
    public static BigDecimal parseDecimal (String p_input, int p_numStyle, NumberFormatInfo p_format) {
        // No range check follows, since BigDecimal holds any magnitude; only text that BigDecimal
        // rejects raises FormatException.
        String s = DecimalFormater.manipulateString(p_input, p_format, p_numStyle, null);
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException nfe) {
            throw new FormatException(Environment.GetResourceString("Format_InvalidString"));
        }
    }

    /**
     * Parses floating-point text (sign, separators and exponent as p_numStyle allows) into a
     * double. The culture's infinity and NaN symbols are read as such; a finite text whose value
     * is beyond the double range throws OverflowException.
     */
    public static double parseDouble (String p_input, int p_numStyle, NumberFormatInfo p_format) {
        if (p_format == null) {
            p_format = NumberFormatInfo.get_CurrentInfo();
        }
        if (p_input != null) {
            // The infinity and NaN symbols are matched exactly against the trimmed text before
            // manipulateString runs, since they are not numeric; a null input skips these checks.
            String l_trimmed = p_input.trim();
            if (l_trimmed.equals(p_format.get_PositiveInfinitySymbol())) {
                return Double.POSITIVE_INFINITY;
            }
            if (l_trimmed.equals(p_format.get_NegativeInfinitySymbol())) {
                return Double.NEGATIVE_INFINITY;
            }
            if (l_trimmed.equals(p_format.get_NaNSymbol())) {
                return Double.NaN;
            }
        }
        String s = DecimalFormater.manipulateString(p_input, p_format, p_numStyle, null);
        double l_res;
        try {
            l_res = Double.parseDouble(s);
        } catch (NumberFormatException nfe) {
            throw new FormatException(Environment.GetResourceString("Format_InvalidString"));
        }
        // Double.parseDouble yields infinity for finite text that is too large, e.g. "1E400", so
        // that case is reported as overflow rather than returned.
        if (Double.isInfinite(l_res)) {
            throw new OverflowException(Environment.GetResourceString("Overflow_Double"));
        }
        return l_res;
    }

    /**
     *
     *	Parses the string, checks if it's well-formed and returns the integral value
     *	represented by the string.
     *  Sample strings: "   -123", "  12  ", ...
     *
     *	@param	p_input		input string
     *	@param	p_numStyle  the NumberStyles value for the input string
     * 	@param	p_format	the NumberFormatInfo with formatting info
     * 	@param	p_retType	Int64 or UInt64 type
     *
     *	@return	parsed integral value
     */
    public static long parseInt (String p_input, int p_numStyle, NumberFormatInfo p_format, Type p_retType) {
        String s = DecimalFormater.manipulateString(p_input, p_format, p_numStyle, null);

        try {
            long l_res;
            // 512: hex specifier allowed
            if (NumberStyles.containStyle(p_numStyle, 512)) {
                // Hex text is read as a bit pattern. For Int64 the upper limit is the UInt64
                // maximum, not Long.MAX_VALUE, so "FFFFFFFFFFFFFFFF" is accepted. For UInt64,
                // anything below zero or above 2^64-1 overflows.
                BigInteger max64 = MAX_INT64_BI;
                BigInteger min64 = MIN_INT64_BI;
                BigInteger max64u = MAX_UINT64_BI;
                BigInteger min64u = MIN_UINT64_BI;
                BigInteger subj = new BigInteger(s, 16);
                if ((subj.compareTo(max64u) > 0 || subj.compareTo(min64) < 0) && !p_retType.Equals(Type.UInt64Type)) {
                    throw new OverflowException(Environment.GetResourceString("Overflow_Int64"));
                }

                if ((subj.compareTo(max64u) > 0 || subj.compareTo(min64u) < 0) && p_retType.Equals(Type.UInt64Type)) {
                    throw new OverflowException(Environment.GetResourceString("Overflow_UInt64"));
                }

                // Values above Long.MAX_VALUE keep their low 63 bits and gain bit 63, which gives
                // the two's-complement long. "FFFFFFFFFFFFFFFF" becomes (2^63-1)+(2^63-1)+1 =
                // 2^64-1, whose longValue is -1; "8000000000000000" becomes Long.MIN_VALUE.
                if (subj.compareTo(max64) <= 0) {
                    l_res = subj.longValue();
                } else {
                    //short hand for (1 << 63) | (subj & max64)
                    l_res = (subj.and(max64).add(max64).add(BigInteger.ONE)).longValue();
                }
            // 128: exponent allowed
            } else if (NumberStyles.containStyle(p_numStyle, 128) &&
                       (s.indexOf('E') != -1)) {
                // Reached only when style 128 is set and the text contains an uppercase 'E'. The
                // bounds are then compared as BigDecimal, so scaled and fractional values are
                // checked against the same limits.
                BigDecimal num = new BigDecimal(s);
                BigDecimal max64 = MAX_INT64_BD;
                BigDecimal min64 = MIN_INT64_BD;
                BigDecimal max64u = MAX_UINT64_BD;
                BigDecimal min64u = MIN_UINT64_BD;

                if ((num.compareTo(max64) > 0 || num.compareTo(min64) < 0)  && !p_retType.Equals(Type.UInt64Type)) {
                    throw new OverflowException(Environment.GetResourceString("Overflow_Int64"));
                }

                if ((num.compareTo(max64u) > 0 || num.compareTo(min64u) < 0) && p_retType.Equals(Type.UInt64Type)) {
                    throw new OverflowException(Environment.GetResourceString("Overflow_UInt64"));
                }

                // A positive scale means fractional digits, and each must be '0'. "1.20E1" has
                // unscaled value 120 and scale 1, so it passes as 12. "1.25E1" fails with the
                // Int64 overflow message even for UInt64. A negative scale, as in "1.5E3" (15,
                // scale -2), skips the loop.
                if (num.scale() != 0) {
                    int l_scale = num.scale();
                    BigInteger l_unscaled = num.unscaledValue();
                    String tempStr = l_unscaled.toString();
                    for (int iCount = 0; iCount < l_scale; iCount++) {
                        if (tempStr.charAt(tempStr.length() - 1 - iCount) != '0') {
                            throw new OverflowException(Environment.GetResourceString("Overflow_Int64"));
                        }
                    }
                }

                // Values above Long.MAX_VALUE, possible here only for UInt64, get the same bit
                // mapping as the hex branch, applied to the integer part.
                if (num.compareTo(max64) <= 0) {
                    l_res = num.longValue();
                } else {
                    //short hand for (1 << 63) | (num & max64)
                    l_res = (num.toBigInteger().and(max64.toBigInteger()).add(max64.toBigInteger()).add(BigInteger.ONE)).longValue();
                }
            } else {
                // Plain decimal text: unlike the hex branch, Int64 is capped at Long.MAX_VALUE, so
                // "9223372036854775808" overflows for Int64 but becomes Long.MIN_VALUE for UInt64.
                BigInteger max64 = MAX_INT64_BI;
                BigInteger min64 = MIN_INT64_BI;
                BigInteger max64u = MAX_UINT64_BI;
                BigInteger min64u = MIN_UINT64_BI;
                BigInteger subj = new BigInteger(s);
                if ((subj.compareTo(max64) > 0 || subj.compareTo(min64) < 0) && !p_retType.Equals(Type.UInt64Type)) {
                    throw new OverflowException(Environment.GetResourceString("Overflow_Int64"));
                }

                if ((subj.compareTo(max64u) > 0 || subj.compareTo(min64u) < 0) && p_retType.Equals(Type.UInt64Type)) {
                    throw new OverflowException(Environment.GetResourceString("Overflow_UInt64"));
                }

                if (subj.compareTo(max64) <= 0) {
                    l_res = subj.longValue();
                } else {
                    //short hand for (1 << 63) | (subj & max64)
                    l_res = (subj.and(max64).add(max64).add(BigInteger.ONE)).longValue();
                }
            }

            return l_res;
        } catch (NumberFormatException nfe) {
            // Malformed digits rejected by either BigInteger or BigDecimal end here and raise a
            // FormatException with no message.
            throw new FormatException();
        }
    }

    /**
     * bounds used by parseInt
     */
    private static final BigInteger MIN_INT64_BI = new BigInteger(String.valueOf(Long.MIN_VALUE));
    /**
     * Only the Int64 maximum is public; the BigDecimal forms serve the exponent branch.
     */
    public static final BigInteger MAX_INT64_BI = new BigInteger(String.valueOf(Long.MAX_VALUE));
    private static final BigDecimal MIN_INT64_BD = new BigDecimal(MIN_INT64_BI);
    private static final BigDecimal MAX_INT64_BD = new BigDecimal(MAX_INT64_BI);
    private static final BigInteger MIN_UINT64_BI = new BigInteger(String.valueOf(0));
    /**
     * 2^64-1, the largest UInt64 value.
     */
    private static final BigInteger MAX_UINT64_BI = new BigInteger("18446744073709551615");
    private static final BigDecimal MIN_UINT64_BD = new BigDecimal(MIN_UINT64_BI);
    private static final BigDecimal MAX_UINT64_BD = new BigDecimal(MAX_UINT64_BI);
}
