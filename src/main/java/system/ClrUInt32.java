/*
 * The boxed System.UInt32: a mutable holder of one unsigned 32-bit value, which Boxer creates and the
 * array and collection code reads and writes through IClrInt. It compares, converts
 * (IConvertible, with overflow checks) and formats its value as the CLR type does.
 */
package system;

import clr.compiler.ITypeable;
import clr.compiler.UnsignedConvert;
import clr.runtime.NumberFormater;

import java.io.Serializable;

import system.Globalization.NumberFormatInfo;

public class ClrUInt32 extends ValueType implements IClrInt, IConvertible, IComparable, IComparable_1, IFormattable, Serializable, Cloneable, IUnsigned
{
    /**
     * The raw 32 bits of the value. Values from 2^31 upward are stored as negative ints, so
     * 4294967295 is stored as -1.
     */
    private int m_value;

    public ClrUInt32()
    {
    }

    /**
     * The value is taken as bits, so -1 gives a box that holds 4294967295.
     */
    public ClrUInt32(int value)
    {
        m_value = value;
    }

    public ClrUInt32(ITypeable typeable)
    {
        super(typeable);
    }

    public int getValue()
    {
        return m_value;
    }

    public void setValue(int value)
    {
        m_value = value;
    }

    /**
     * The value widened to long without sign extension.
     */
    public long longValue()
    {
        // The mask removes sign extension, so the stored -1 becomes 4294967295 and 0 to 2^31-1
        // stay unchanged.
        return (getValue() & 0xFFFFFFFFL);
    }

    double doubleValue()
    {
        // Every UInt32 value is below 2^53, so this double is exact.
        return (double) longValue();
    }

    public boolean equals(java.lang.Object obj)
    {
        // Raw-bit equality matches unsigned equality; boxes of other types never compare equal.
        return obj instanceof ClrUInt32 && getValue() == ((ClrUInt32) obj).getValue();
    }

    public int hashCode()
    {
        // The raw bits serve as the hash, so 4294967295 hashes to -1; this is consistent with
        // equals because both use the same bits.
        return getValue();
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
        // src must be a ClrUInt32, or the cast throws ClassCastException.
        m_value = ((ClrUInt32) src).m_value;
    }

    public java.lang.Object __Clone__()
    {
        // The clone is an independent box with the same bits.
        return new ClrUInt32(m_value);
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
        if (!(value instanceof ClrUInt32))
            throw new ArgumentException("Object must be of type UInt32.");
        int other = ((ClrUInt32) value).getValue();
        // An unsigned comparison ranks 2147483648 (stored as Integer.MIN_VALUE) above 1; a signed
        // comparison would put it below.
        return Integer.compareUnsigned(getValue(), other);
    }

    public int CompareTo$I$IComparable_1$LSystem_Object$$$T$$(java.lang.Object value)
    {
        // The typed form shares all of CompareTo's rules.
        return CompareTo(value);
    }

    public String toString()
    {
        // Prints the unsigned value, so the stored -1 prints as "4294967295".
        return Long.toString(longValue());
    }

    public String ToString(String format, IFormatProvider provider)
    {
        if (format == null || format.length() == 0)
            format = "G";
        // A missing format becomes "G"; the zero-extended value and the UInt32 type go to the
        // shared formatter.
        return NumberFormater.format(format, NumberFormatInfo.GetInstance(provider), longValue(), Type.UInt32Type);
    }

    public int GetTypeCode()
    {
        // 10 is the CLR TypeCode value for UInt32.
        return 10;
    }

    public boolean ToBoolean(IFormatProvider provider) { return getValue() != 0; }
    /**
     * Each conversion gets the zero-extended value, so Convert's checks see 0 to 4294967295 with
     * the flag false.
     */
    public char ToChar(IFormatProvider provider) { return Convert.toCharFromLong(longValue(), false); }
    public byte ToSByte(IFormatProvider provider) { return Convert.toSByteFromLong(longValue(), false); }
    public int ToByte(IFormatProvider provider) { return Convert.toByteFromLong(longValue(), false); }
    public short ToInt16(IFormatProvider provider) { return Convert.toInt16FromLong(longValue(), false); }
    public int ToUInt16(IFormatProvider provider) { return Convert.toUInt16FromLong(longValue(), false); }
    public int ToInt32(IFormatProvider provider) { return Convert.toInt32FromLong(longValue(), false); }
    public int ToUInt32(IFormatProvider provider) { return Convert.toUInt32FromLong(longValue(), false); }
    public long ToInt64(IFormatProvider provider) { return Convert.toInt64FromLong(longValue(), false); }
    public long ToUInt64(IFormatProvider provider) { return Convert.toUInt64FromLong(longValue(), false); }
    /**
     * A float keeps only 24 bits of precision, so large values round: 4294967295 becomes
     * 4294967296.
     */
    public float ToSingle(IFormatProvider provider) { return (float) doubleValue(); }
    public double ToDouble(IFormatProvider provider) { return doubleValue(); }
    public Decimal ToDecimal(IFormatProvider provider) { return new Decimal(longValue()); }
    public DateTime ToDateTime(IFormatProvider provider) { throw new InvalidCastException("Invalid cast from 'UInt32' to 'DateTime'."); }
    public String ToString(IFormatProvider provider) { return ToString(null, provider); }
    public java.lang.Object ToType(Type conversionType, IFormatProvider provider) { return Convert.DefaultToType(this, conversionType, provider); }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
