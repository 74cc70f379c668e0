/*
 * Stand-in for the vendor ICU fork's DigitList, which is not published on Maven Central (ICU4J no
 * longer has a public one). Own code: it holds a non-negative number as decimal digits for the
 * number formatters in clr.runtime. The value is 0.d1d2...dn x 10^decimalAt, where digits holds
 * the ASCII characters '0'..'9' of d1..dn, count is n and trailing zeros are not kept (1200 is
 * "12" with decimalAt 4). Zero has count 0. Rounding is half away from zero, as the CLR formats
 * numbers. Only the members the formatters call are here.
 */
package mainsoft.ibm.icu.text;

import java.math.BigDecimal;

public final class DigitList
{
    public int decimalAt = 0;
    public int count = 0;
    public byte[] digits = new byte[MAX_LONG_DIGITS];

    private static final int MAX_LONG_DIGITS = 20;

    public DigitList()
    {
    }

    /** True for zero: no digits, or only zero digits. */
    public boolean isZero()
    {
        for (int i = 0; i < count; i++)
            if (digits[i] != '0')
                return false;
        return true;
    }

    private void setZero()
    {
        count = 0;
        decimalAt = 0;
    }

    /** Takes the decimal digits of a plain digit string; leading zeros are dropped. */
    private void setPlain(String plain, int pointAt)
    {
        int start = 0;
        while (start < plain.length() && plain.charAt(start) == '0') {
            start++;
            pointAt--;
        }
        if (start == plain.length()) {
            setZero();
            return;
        }
        int end = plain.length();
        while (end > start && plain.charAt(end - 1) == '0')
            end--;
        ensureCapacity(end - start);
        for (int i = start; i < end; i++)
            digits[i - start] = (byte) plain.charAt(i);
        count = end - start;
        decimalAt = pointAt;
    }

    private void ensureCapacity(int n)
    {
        if (digits.length < n)
            digits = new byte[n];
    }

    private void set(BigDecimal source)
    {
        String unscaled = source.unscaledValue().abs().toString();
        setPlain(unscaled, unscaled.length() - source.scale());
    }

    /** The digits of a non-negative long; a negative value is read as unsigned (Long.MIN_VALUE is 2^63). */
    public void set(long source)
    {
        String s = Long.toUnsignedString(source);
        setPlain(s, s.length());
    }

    /**
     * The digits of an unsigned decimal string, all of them kept (trailing zeros too), at most
     * maximumDigits of them.
     */
    public void set(String source, int maximumDigits)
    {
        int n = Math.min(source.length(), maximumDigits);
        ensureCapacity(n);
        for (int i = 0; i < n; i++)
            digits[i] = (byte) source.charAt(i);
        count = n;
        decimalAt = source.length();
    }

    /**
     * The digits of a non-negative double, from its shortest decimal form. With fixedPoint,
     * maximumDigits is the number of fraction digits kept; otherwise it is the number of
     * significant digits, 0 meaning all.
     */
    public void set(double source, int maximumDigits, boolean fixedPoint)
    {
        set(new BigDecimal(Double.toString(source)), maximumDigits, fixedPoint);
    }

    /** As set(double, int, boolean), for a non-negative BigDecimal. */
    public void set(BigDecimal source, int maximumDigits, boolean fixedPoint)
    {
        set(source);
        if (count == 0)
            return;
        if (fixedPoint)
            round(decimalAt + maximumDigits);
        else if (maximumDigits > 0)
            round(maximumDigits);
    }

    /**
     * Keeps maximumDigits significant digits, rounding half away from zero. A count of 0 keeps
     * only a carry into a new leading digit; a negative count leaves zero.
     */
    public void round(int maximumDigits)
    {
        if (maximumDigits >= count)
            return;
        if (maximumDigits < 0) {
            setZero();
            return;
        }
        boolean up = digits[maximumDigits] >= '5';
        count = maximumDigits;
        if (up) {
            int i = count - 1;
            while (i >= 0 && digits[i] == '9')
                i--;
            if (i < 0) {
                digits[0] = '1';
                count = 1;
                decimalAt++;
                return;
            }
            digits[i]++;
            count = i + 1;
        }
        while (count > 0 && digits[count - 1] == '0')
            count--;
        if (count == 0)
            decimalAt = 0;
    }
}
