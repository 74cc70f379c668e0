/*
 * The boxed System.Boolean: a mutable holder of one boolean, which the array and interop code
 * read and write as a byte through IClrByte (1 for true, 0 for false; any nonzero byte counts
 * as true). TRUE and FALSE are shared boxes; True and False are the two byte values.
 */
package system;

import clr.compiler.ITypeable;

import java.io.Serializable;

public class ClrBoolean extends ValueType implements IClrByte, IConvertible, IComparable, IComparable_1, Serializable, Cloneable
{
    /**
     * These are the two byte codes that getValue returns. They are distinct from the TRUE and
     * FALSE boxes below.
     */
    public static final byte True = 1;
    public static final byte False = 0;

    public static final ClrBoolean TRUE = new ClrBoolean(true);
    public static final ClrBoolean FALSE = new ClrBoolean(false);

    /**
     * This defaults to false, so the no-argument constructor yields a false box.
     */
    private boolean m_value;

    public ClrBoolean()
    {
    }

    public ClrBoolean(boolean value)
    {
        m_value = value;
    }

    public ClrBoolean(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * 1 for true, 0 for false.
     */
    public byte getValue()
    {
        return m_value ? True : False;
    }

    /**
     * Any nonzero byte stores true.
     */
    public void setValue(byte value)
    {
        // For example, 2 and -1 both store true, and getValue then returns 1 rather than the byte
        // written.
        m_value = value != 0;
    }

    public void setValue(boolean value)
    {
        m_value = value;
    }

    public boolean booleanValue()
    {
        // The boolean is read back through the byte form, so a box set by either setValue reports
        // the same truth.
        return getValue() != 0;
    }

    public boolean equals(java.lang.Object obj)
    {
        // This compares truth values only, so any true box equals TRUE.
        return obj instanceof ClrBoolean && booleanValue() == ((ClrBoolean) obj).booleanValue();
    }

    public int hashCode()
    {
        // Equal boxes hash alike: true gives 1 and false gives 0.
        return booleanValue() ? 1 : 0;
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
        // The cast throws ClassCastException when src is not a ClrBoolean.
        m_value = ((ClrBoolean) src).m_value;
    }

    public java.lang.Object __Clone__()
    {
        // This returns a new independent box, never the shared TRUE or FALSE.
        return new ClrBoolean(m_value);
    }

    public void __ZeroInit__()
    {
        m_value = false;
    }

    /**
     * false sorts before true; null sorts first.
     */
    public int CompareTo(java.lang.Object value)
    {
        if (value == null)
            return 1;
        if (!(value instanceof ClrBoolean))
            throw new ArgumentException("Object must be of type Boolean.");
        boolean other = ((ClrBoolean) value).booleanValue();
        // For example, true.CompareTo(false) returns 1, false.CompareTo(true) returns -1, and
        // equal values return 0.
        return booleanValue() == other ? 0 : (booleanValue() ? 1 : -1);
    }

    public int CompareTo$I$IComparable_1$LSystem_Object$$$T$$(java.lang.Object value)
    {
        return CompareTo(value);
    }

    public String toString()
    {
        // This gives capitalised "True"/"False", as System.Boolean prints them.
        return booleanValue() ? "True" : "False";
    }

    public int GetTypeCode() { return 3; }
    public boolean ToBoolean(IFormatProvider provider) { return booleanValue(); }
    /**
     * Only Char and DateTime conversions throw. Every numeric target receives getValue, 1 or 0.
     */
    public char ToChar(IFormatProvider provider) { throw new InvalidCastException("Invalid cast from 'Boolean' to 'Char'."); }
    public byte ToSByte(IFormatProvider provider) { return getValue(); }
    public int ToByte(IFormatProvider provider) { return getValue(); }
    public short ToInt16(IFormatProvider provider) { return getValue(); }
    public int ToUInt16(IFormatProvider provider) { return getValue(); }
    public int ToInt32(IFormatProvider provider) { return getValue(); }
    public int ToUInt32(IFormatProvider provider) { return getValue(); }
    public long ToInt64(IFormatProvider provider) { return getValue(); }
    public long ToUInt64(IFormatProvider provider) { return getValue(); }
    public float ToSingle(IFormatProvider provider) { return getValue(); }
    public double ToDouble(IFormatProvider provider) { return getValue(); }
    /**
     * The int cast makes Decimal take its int constructor with 1 or 0.
     */
    public Decimal ToDecimal(IFormatProvider provider) { return new Decimal((int) getValue()); }
    public DateTime ToDateTime(IFormatProvider provider) { throw new InvalidCastException("Invalid cast from 'Boolean' to 'DateTime'."); }
    public String ToString(IFormatProvider provider) { return toString(); }
    /**
     * Conversions to any other type go through Convert.DefaultToType with this box as the source.
     */
    public java.lang.Object ToType(Type conversionType, IFormatProvider provider) { return Convert.DefaultToType(this, conversionType, provider); }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
