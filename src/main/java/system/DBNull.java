/*
 * The single value that stands for a missing value (System.DBNull), e.g. a parameter without a
 * default value. Value is the only instance; it is serialized as a SerializationHolder, which
 * restores it as that instance.
 */
package system;

import java.io.Serializable;

import system.Runtime.Serialization.FormatterServices;
import system.Runtime.Serialization.ISerializable;
import system.Runtime.Serialization.SerializationHolder;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

/**
 * Every conversion to a primitive, Decimal or DateTime throws InvalidCastException, while the
 * string conversions give the empty string and ToType is passed on to Convert.
 */
public final class DBNull extends Object implements IConvertible, ISerializable, Serializable
{
    public static final DBNull Value = new DBNull();

    /**
     * A private constructor means no other class can create a second instance, so reference
     * comparison with Value is enough to recognise a DBNull.
     */
    private DBNull()
    {
    }

    public String toString()
    {
        return "";
    }

    public void GetObjectData(SerializationInfo info, StreamingContext context)
    {
        // A null info is rejected before the holder is asked to write into it.
        if (info == null)
            throw new ArgumentNullException("info");
        SerializationHolder.addToSerializationInfo(this, info, context);
    }

    protected java.lang.Object writeReplace()
    {
        // Java serialization calls writeReplace and writes whatever this returns in place of the
        // DBNull itself, so FormatterServices.writeObject decides the stream form.
        return FormatterServices.writeObject(this);
    }

    public int GetTypeCode() { return TypeCode.DBNull; }
    public boolean ToBoolean(IFormatProvider provider) { throw invalidCast(); }
    public char ToChar(IFormatProvider provider) { throw invalidCast(); }
    public byte ToSByte(IFormatProvider provider) { throw invalidCast(); }
    public int ToByte(IFormatProvider provider) { throw invalidCast(); }
    public short ToInt16(IFormatProvider provider) { throw invalidCast(); }
    public int ToUInt16(IFormatProvider provider) { throw invalidCast(); }
    public int ToInt32(IFormatProvider provider) { throw invalidCast(); }
    public int ToUInt32(IFormatProvider provider) { throw invalidCast(); }
    public long ToInt64(IFormatProvider provider) { throw invalidCast(); }
    public long ToUInt64(IFormatProvider provider) { throw invalidCast(); }
    public float ToSingle(IFormatProvider provider) { throw invalidCast(); }
    public double ToDouble(IFormatProvider provider) { throw invalidCast(); }
    public Decimal ToDecimal(IFormatProvider provider) { throw invalidCast(); }
    public DateTime ToDateTime(IFormatProvider provider) { throw invalidCast(); }
    /**
     * This agrees with toString, so a DBNull always formats as the empty string.
     */
    public String ToString(IFormatProvider provider) { return ""; }
    /**
     * Conversion to an arbitrary Type is not refused here; Convert.DefaultToType decides for each
     * target type.
     */
    public java.lang.Object ToType(Type conversionType, IFormatProvider provider) { return Convert.DefaultToType(this, conversionType, provider); }

    /**
     * The exception is returned rather than thrown, so each method can write throw invalidCast()
     * and the compiler sees that none of them falls off its end.
     */
    private static InvalidCastException invalidCast()
    {
        return new InvalidCastException("Object cannot be cast from DBNull to other types.");
    }

    public static final long serialVersionUID = 13303790L;
}
