/*
 * The boxed System.Single: a mutable holder of one 32-bit floating-point value, which Boxer creates and the
 * array and collection code reads and writes through IClrFloat. It compares, converts
 * (IConvertible, with overflow checks) and formats its value as the CLR type does.
 */
package system;

import clr.compiler.ITypeable;
import clr.compiler.UnsignedConvert;
import clr.runtime.NumberFormater;

import java.io.Serializable;

import system.Globalization.NumberFormatInfo;

/**
 * Wraps a single float that callers read with getValue and overwrite with setValue, with __Copy__,
 * __Clone__ and __ZeroInit__ as its value-type copy and reset operations. Equality, hashing and
 * ordering treat NaN as equal to NaN and 0.0f as equal to -0.0f. Most conversions widen the float
 * to double and reuse the same Convert and NumberFormater paths as ClrDouble. ToString passes true
 * where ClrDouble passes false.
 */
public class ClrSingle extends ValueType implements IClrFloat, IConvertible, IComparable, IComparable_1, IFormattable, Serializable, Cloneable
{
    private float m_value;

    public ClrSingle()
    {
    }

    public ClrSingle(float value)
    {
        m_value = value;
    }

    public ClrSingle(ITypeable typeable)
    {
        // Hands the typeable to ValueType and leaves the value at 0.0f.
        super(typeable);
    }

    public float getValue()
    {
        return m_value;
    }

    public void setValue(float value)
    {
        m_value = value;
    }

    double doubleValue()
    {
        // Widening to double is exact, so 0.1f comes back as 0.10000000149011612 rather than 0.1.
        return (double) getValue();
    }

    public boolean equals(java.lang.Object obj)
    {
        if (!(obj instanceof ClrSingle))
            return false;
        float v = getValue(), o = ((ClrSingle) obj).getValue();
        // On its own, == would make NaN unequal to itself; the NaN test makes equals reflexive,
        // and == already counts 0.0f and -0.0f as equal.
        return v == o || (Float.isNaN(v) && Float.isNaN(o));
    }

    /**
     * floatToIntBits maps every NaN to one pattern, so all NaNs hash alike as equals requires;
     * 1.0f hashes to 0x3F800000.
     */
    public int hashCode()
    {
        // 0.0f and -0.0f are equal, so they hash alike
        return Float.floatToIntBits(getValue() == 0 ? 0.0f : getValue());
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
        // Copies only the value field, and throws ClassCastException when src is not a ClrSingle.
        m_value = ((ClrSingle) src).m_value;
    }

    public java.lang.Object __Clone__()
    {
        return new ClrSingle(m_value);
    }

    public void __ZeroInit__()
    {
        m_value = 0;
    }

    /**
     * Orders by value; null sorts first, an object of another type is an error.
     */
    public int CompareTo(java.lang.Object value)
    {
        if (value == null)
            return 1;
        if (!(value instanceof ClrSingle))
            throw new ArgumentException("Object must be of type Single.");
        float other = ((ClrSingle) value).getValue();
        float v = getValue();
        // All three comparisons are false only when at least one side is NaN, so control reaches
        // the last line just for NaN; for example, 2.0f compared with NaN returns 1.
        if (v < other) return -1;
        if (v > other) return 1;
        if (v == other) return 0;
        // NaN sorts before every number and equals NaN
        return Float.isNaN(v) ? (Float.isNaN(other) ? 0 : -1) : 1;
    }

    public int CompareTo$I$IComparable_1$LSystem_Object$$$T$$(java.lang.Object value)
    {
        return CompareTo(value);
    }

    public String toString()
    {
        return ToString(null, null);
    }

    public String ToString(String format, IFormatProvider provider)
    {
        // The float is widened to double before formatting; the true flag is the one difference
        // from ClrDouble's call.
        return NumberFormater.format(format, NumberFormatInfo.GetInstance(provider), (double) getValue(), true);
    }

    public int GetTypeCode()
    {
        return 13;
    }

    /**
     * NaN is not equal to 0, so NaN converts to true, while both 0.0f and -0.0f give false.
     */
    public boolean ToBoolean(IFormatProvider provider) { return getValue() != 0; }
    /**
     * Throws for every value, so no float converts to Char.
     */
    public char ToChar(IFormatProvider provider) { throw new InvalidCastException("Invalid cast from 'Single' to 'Char'."); }
    /**
     * Each of these widens the float to double implicitly and uses the same Convert method as
     * ClrDouble.
     */
    public byte ToSByte(IFormatProvider provider) { return Convert.toSByteFromDouble(getValue()); }
    public int ToByte(IFormatProvider provider) { return Convert.toByteFromDouble(getValue()); }
    public short ToInt16(IFormatProvider provider) { return Convert.toInt16FromDouble(getValue()); }
    public int ToUInt16(IFormatProvider provider) { return Convert.toUInt16FromDouble(getValue()); }
    public int ToInt32(IFormatProvider provider) { return Convert.toInt32FromDouble(getValue()); }
    public int ToUInt32(IFormatProvider provider) { return Convert.toUInt32FromDouble(getValue()); }
    public long ToInt64(IFormatProvider provider) { return Convert.toInt64FromDouble(getValue()); }
    public long ToUInt64(IFormatProvider provider) { return Convert.toUInt64FromDouble(getValue()); }
    /**
     * The round trip through double gives back exactly the same float.
     */
    public float ToSingle(IFormatProvider provider) { return (float) doubleValue(); }
    public double ToDouble(IFormatProvider provider) { return doubleValue(); }
    /**
     * Decimal receives the widened double, so 0.1f arrives as 0.10000000149011612.
     */
    public Decimal ToDecimal(IFormatProvider provider) { return new Decimal((double) getValue()); }
    /**
     * Throws for every value.
     */
    public DateTime ToDateTime(IFormatProvider provider) { throw new InvalidCastException("Invalid cast from 'Single' to 'DateTime'."); }
    public String ToString(IFormatProvider provider) { return ToString(null, provider); }
    public java.lang.Object ToType(Type conversionType, IFormatProvider provider) { return Convert.DefaultToType(this, conversionType, provider); }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
