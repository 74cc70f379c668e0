/*
 * The boxed System.UInt64: a mutable holder of one unsigned 64-bit value, which Boxer creates and the
 * array and collection code reads and writes through IClrLong. It compares, converts
 * (IConvertible, with overflow checks) and formats its value as the CLR type does.
 */
package system;

import clr.compiler.ITypeable;
import clr.compiler.UnsignedConvert;
import clr.runtime.NumberFormater;

import java.io.Serializable;

import system.Globalization.NumberFormatInfo;

public class ClrUInt64 extends ValueType implements IClrLong, IConvertible, IComparable, IComparable_1, IFormattable, Serializable, Cloneable, IUnsigned
{
    /**
     * The raw 64 bits of the value. Values from 2^63 upward are stored as negative longs, so
     * 2^64-1 is stored as -1.
     */
    private long m_value;

    public ClrUInt64()
    {
    }

    /**
     * The value is taken as bits, so -1 gives a box that holds 2^64-1.
     */
    public ClrUInt64(long value)
    {
        m_value = value;
    }

    public ClrUInt64(ITypeable typeable)
    {
        super(typeable);
    }

    public long getValue()
    {
        return m_value;
    }

    public void setValue(long value)
    {
        m_value = value;
    }

    /**
     * The value widened to long (the bits, for UInt64).
     */
    public long longValue()
    {
        // No mask can widen a 64-bit value, so callers of longValue must read the result as
        // unsigned.
        return getValue();
    }

    double doubleValue()
    {
        // A plain (double) cast would read the stored -1 as -1.0 instead of about 1.8e19, so the
        // conversion goes through UnsignedConvert.
        return UnsignedConvert.unsigned2Double(getValue());
    }

    public boolean equals(java.lang.Object obj)
    {
        return obj instanceof ClrUInt64 && getValue() == ((ClrUInt64) obj).getValue();
    }

    public int hashCode()
    {
        // XORs the high and low halves; the (int) cast keeps only the low 32 bits of the shift, so
        // >> and >>> give the same result here, and -1 hashes to 0.
        return (int) getValue() ^ (int) (getValue() >> 32);
    }

    public boolean __Equals__(java.lang.Object obj)
    {
        return equals(obj);
    }

    public int __GetHashCode__()
    {
        return hashCode();
    }

    public void __Copy__(java.lang.Object src)
    {
        // src must be a ClrUInt64, or the cast throws ClassCastException.
        m_value = ((ClrUInt64) src).m_value;
    }

    public java.lang.Object __Clone__()
    {
        // The clone is an independent box with the same bits.
        return new ClrUInt64(m_value);
    }

    public void __ZeroInit__()
    {
        m_value = 0;
    }

    /**
     * Orders by value (unsigned); null sorts first, an object of another type is an error.
     */
    public int CompareTo(java.lang.Object value)
    {
        if (value == null)
            return 1;
        if (!(value instanceof ClrUInt64))
            throw new ArgumentException("Object must be of type UInt64.");
        long other = ((ClrUInt64) value).getValue();
        // An unsigned comparison ranks 2^63 (stored as Long.MIN_VALUE) above 1.
        return Long.compareUnsigned(getValue(), other);
    }

    public int CompareTo$I$IComparable_1$LSystem_Object$$$T$$(java.lang.Object value)
    {
        return CompareTo(value);
    }

    /**
     * toUnsignedString prints the stored -1 as "18446744073709551615" rather than "-1".
     */
    public String toString()
    {
        return Long.toUnsignedString(getValue());
    }

    public String ToString(String format, IFormatProvider provider)
    {
        if (format == null || format.length() == 0)
            format = "G";
        // The raw bits go to the formatter together with UInt64Type; unlike the narrower boxes,
        // this long is negative for values of 2^63 and above.
        return NumberFormater.format(format, NumberFormatInfo.GetInstance(provider), longValue(), Type.UInt64Type);
    }

    public int GetTypeCode()
    {
        // 12 is the CLR TypeCode value for UInt64.
        return 12;
    }

    public boolean ToBoolean(IFormatProvider provider) { return getValue() != 0; }
    /**
     * These conversions receive the raw bits, which are negative for values from 2^63 up, and pass
     * true where the narrower unsigned boxes pass false.
     */
    public char ToChar(IFormatProvider provider) { return Convert.toCharFromLong(longValue(), true); }
    public byte ToSByte(IFormatProvider provider) { return Convert.toSByteFromLong(longValue(), true); }
    public int ToByte(IFormatProvider provider) { return Convert.toByteFromLong(longValue(), true); }
    public short ToInt16(IFormatProvider provider) { return Convert.toInt16FromLong(longValue(), true); }
    public int ToUInt16(IFormatProvider provider) { return Convert.toUInt16FromLong(longValue(), true); }
    public int ToInt32(IFormatProvider provider) { return Convert.toInt32FromLong(longValue(), true); }
    public int ToUInt32(IFormatProvider provider) { return Convert.toUInt32FromLong(longValue(), true); }
    public long ToInt64(IFormatProvider provider) { return Convert.toInt64FromLong(longValue(), true); }
    public long ToUInt64(IFormatProvider provider) { return Convert.toUInt64FromLong(longValue(), true); }
    /**
     * Goes through the double first, so large values can round twice before they reach float.
     */
    public float ToSingle(IFormatProvider provider) { return (float) doubleValue(); }
    public double ToDouble(IFormatProvider provider) { return doubleValue(); }
    /**
     * new Decimal(long) would read values from 2^63 up as negative; building from the unsigned
     * decimal string keeps 2^64-1 exact.
     */
    public Decimal ToDecimal(IFormatProvider provider) { return new Decimal(new java.math.BigDecimal(Long.toUnsignedString(getValue()))); }
    public DateTime ToDateTime(IFormatProvider provider) { throw new InvalidCastException("Invalid cast from 'UInt64' to 'DateTime'."); }
    public String ToString(IFormatProvider provider) { return ToString(null, provider); }
    public java.lang.Object ToType(Type conversionType, IFormatProvider provider) { return Convert.DefaultToType(this, conversionType, provider); }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
