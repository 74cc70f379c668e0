/*
 * Parses culture-formatted number text in a single left-to-right pass with one index: an optional
 * leading part, then digits, then an optional exponent, then an optional trailing part. Sign,
 * parenthesis and currency flags carry over from the leading part into the trailing part. Each
 * step accepts input only where the NumberStyles flags allow it. Any characters left over, or an
 * unclosed '(', throw FormatException.
 */
package clr.runtime;

import clr.compiler.ITypeable;

import system.ArgumentNullException;
import system.Environment;
import system.FormatException;
import system.Globalization.NumberFormatInfo;
import system.Globalization.NumberStyles;

/**
 * Turns number text written in a culture's format into the plain form that java.math reads.
 * manipulateString checks the text against the NumberStyles flags: white space, a leading or
 * trailing sign (the culture's signs), parentheses, the currency symbol, group separators in the
 * integer part, the decimal separator and an exponent. The result is "[-]digits[.digits][E[-]digits]"
 * (zeros at the end of the fraction dropped), or the bare hex digits for AllowHexSpecifier, which
 * new BigInteger(s), new BigInteger(s, 16) and new BigDecimal(s) accept. Text that the flags do not
 * allow throws FormatException.
 */
public class DecimalFormater {

    public DecimalFormater() {
    }

    public DecimalFormater(ITypeable p_typeable) {
    }

    /**
     * Space and U+0009 to U+000D (tab, line feed, vertical tab, form feed, carriage return); other
     * Unicode white space is not accepted.
     */
    private static boolean isWhite(char c) {
        return c == 0x20 || (c >= 0x09 && c <= 0x0D);
    }

    private static boolean matches(String p_input, int p_pos, String p_token) {
        // An empty or null token never matches, so a culture with an empty sign or separator
        // cannot consume input here.
        return p_token != null && p_token.length() > 0 && p_input.startsWith(p_token, p_pos);
    }

    /**
     * @param p_input      the text to read
     * @param p_format     the culture's number format
     * @param p_numStyle   the NumberStyles flags
     * @param p_isNegative when not null, element 0 is set to whether the value is negative
     * @return the plain number text
     */
    public static String manipulateString(String p_input, NumberFormatInfo p_format, int p_numStyle, boolean[] p_isNegative) {
        if (p_input == null) {
            throw new ArgumentNullException("s");
        }
        if (p_format == null) {
            p_format = NumberFormatInfo.get_CurrentInfo();
        }
        int len = p_input.length();
        int pos = 0;

        if (NumberStyles.containStyle(p_numStyle, NumberStyles.AllowHexSpecifier)) {
            if (NumberStyles.containStyle(p_numStyle, NumberStyles.AllowLeadingWhite)) {
                while (pos < len && isWhite(p_input.charAt(pos))) pos++;
            }
            int start = pos;
            while (pos < len && Character.digit(p_input.charAt(pos), 16) >= 0 && p_input.charAt(pos) < 0x80) pos++;
            int end = pos;
            if (NumberStyles.containStyle(p_numStyle, NumberStyles.AllowTrailingWhite)) {
                while (pos < len && isWhite(p_input.charAt(pos))) pos++;
            }
            // Empty input, or anything left after the digits and white space (a sign, "0x" or a
            // space without AllowTrailingWhite), throws.
            if (start == end || pos != len) {
                throw new FormatException(Environment.GetResourceString("Format_InvalidString"));
            }
            if (p_isNegative != null) {
                p_isNegative[0] = false;
            }
            return p_input.substring(start, end);
        }

        boolean allowCurrency = NumberStyles.containStyle(p_numStyle, NumberStyles.AllowCurrencySymbol);
        String negSign = p_format.get_NegativeSign();
        String posSign = p_format.get_PositiveSign();
        String currency = p_format.get_CurrencySymbol();
        // With AllowCurrencySymbol, the currency separators replace the number separators for the
        // rest of the parse.
        String decSep = allowCurrency ? p_format.get_CurrencyDecimalSeparator() : p_format.get_NumberDecimalSeparator();
        String groupSep = allowCurrency ? p_format.get_CurrencyGroupSeparator() : p_format.get_NumberGroupSeparator();

        boolean negative = false;
        boolean signSeen = false;
        boolean parenOpen = false;
        boolean currencySeen = false;

        // leading part: white space, sign, '(' and currency symbol in any order
        while (pos < len) {
            char c = p_input.charAt(pos);
            if (isWhite(c) && NumberStyles.containStyle(p_numStyle, NumberStyles.AllowLeadingWhite)) {
                pos++;
            } else if (!signSeen && !parenOpen && NumberStyles.containStyle(p_numStyle, NumberStyles.AllowLeadingSign)
                       && (matches(p_input, pos, negSign) || matches(p_input, pos, posSign))) {
                signSeen = true;
                negative = matches(p_input, pos, negSign);
                pos += negative ? negSign.length() : posSign.length();
            } else if (c == '(' && !parenOpen && !signSeen && NumberStyles.containStyle(p_numStyle, NumberStyles.AllowParentheses)) {
                parenOpen = true;
                negative = true;
                pos++;
            } else if (allowCurrency && !currencySeen && matches(p_input, pos, currency)) {
                currencySeen = true;
                pos += currency.length();
            } else {
                break;
            }
        }

        // digits, group separators and the decimal separator
        StringBuffer intPart = new StringBuffer();
        StringBuffer fracPart = new StringBuffer();
        boolean inFraction = false;
        boolean anyDigit = false;
        while (pos < len) {
            char c = p_input.charAt(pos);
            if (c >= '0' && c <= '9') {
                (inFraction ? fracPart : intPart).append(c);
                anyDigit = true;
                pos++;
            } else if (!inFraction && NumberStyles.containStyle(p_numStyle, NumberStyles.AllowDecimalPoint) && matches(p_input, pos, decSep)) {
                inFraction = true;
                pos += decSep.length();
            } else if (!inFraction && anyDigit && NumberStyles.containStyle(p_numStyle, NumberStyles.AllowThousands) && matches(p_input, pos, groupSep)) {
                pos += groupSep.length();
            } else {
                break;
            }
        }
        // Text with no digit, such as "-", "." or "", throws here even when every flag is set.
        if (!anyDigit) {
            throw new FormatException(Environment.GetResourceString("Format_InvalidString"));
        }

        // exponent
        String exponent = null;
        if (pos < len && (p_input.charAt(pos) == 'e' || p_input.charAt(pos) == 'E')
            && NumberStyles.containStyle(p_numStyle, NumberStyles.AllowExponent)) {
            int save = pos;
            pos++;
            boolean expNegative = false;
            if (matches(p_input, pos, negSign)) {
                expNegative = true;
                pos += negSign.length();
            } else if (matches(p_input, pos, posSign)) {
                pos += posSign.length();
            }
            int expStart = pos;
            while (pos < len && p_input.charAt(pos) >= '0' && p_input.charAt(pos) <= '9') pos++;
            // With no digits after 'e', the index returns to the 'e'. The trailing loop then stops
            // on it and the length check throws, so "1e" and "1e-" are rejected.
            if (pos == expStart) {
                pos = save;
            } else {
                exponent = (expNegative ? "-" : "") + p_input.substring(expStart, pos);
            }
        }

        // trailing part: sign, ')' , currency symbol and white space
        while (pos < len) {
            char c = p_input.charAt(pos);
            if (isWhite(c) && NumberStyles.containStyle(p_numStyle, NumberStyles.AllowTrailingWhite)) {
                pos++;
            } else if (!signSeen && !parenOpen && NumberStyles.containStyle(p_numStyle, NumberStyles.AllowTrailingSign)
                       && (matches(p_input, pos, negSign) || matches(p_input, pos, posSign))) {
                signSeen = true;
                negative = matches(p_input, pos, negSign);
                pos += negative ? negSign.length() : posSign.length();
            } else if (c == ')' && parenOpen) {
                parenOpen = false;
                pos++;
            } else if (allowCurrency && !currencySeen && matches(p_input, pos, currency)) {
                currencySeen = true;
                pos += currency.length();
            } else {
                break;
            }
        }
        // For "(1,234.50)" with parentheses, thousands and decimal point allowed and the
        // separators ',' and '.', '(' sets negative and ')' closes it, giving "-1234.5". A '('
        // without ')' throws here.
        if (pos != len || parenOpen) {
            throw new FormatException(Environment.GetResourceString("Format_InvalidString"));
        }

        int fracEnd = fracPart.length();
        while (fracEnd > 0 && fracPart.charAt(fracEnd - 1) == '0') fracEnd--;
        StringBuffer result = new StringBuffer();
        if (negative) {
            result.append('-');
        }
        // An empty integer part becomes "0", so ".5" gives "0.5".
        result.append(intPart.length() == 0 ? "0" : intPart.toString());
        if (fracEnd > 0) {
            result.append('.').append(fracPart.substring(0, fracEnd));
        }
        if (exponent != null) {
            result.append('E').append(exponent);
        }
        // p_isNegative is written only on success; a FormatException leaves it unchanged.
        if (p_isNegative != null) {
            p_isNegative[0] = negative;
        }
        return result.toString();
    }
}
