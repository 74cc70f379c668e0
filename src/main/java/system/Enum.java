/*
 * Base of every enum (System.Enum). A converted enum keeps its value in the public instance
 * field value__ and its members as public static final constants of the type of value__; the
 * members here read and write value__ through reflection, so they serve every enum alike.
 * The conversions (IConvertible) work on that underlying value, and ToString gives the member
 * name, or for a [Flags] enum the comma-separated names of its set bits.
 */
package system;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public abstract class Enum extends ValueType implements IConvertible, IComparable, IFormattable
{
    public Enum()
    {
    }

    public Enum(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * getField finds value__ only if it is public, whether declared or inherited; setAccessible
     * lets the reflective reads and writes skip access checks. A class without value__ surfaces as
     * an ArgumentException on enumType, whichever method asked.
     */
    private static Field valueField(Class c)
    {
        try
        {
            Field f = c.getField("value__");
            f.setAccessible(true);
            return f;
        }
        catch (NoSuchFieldException e)
        {
            throw new ArgumentException("Type provided must be an Enum.", "enumType");
        }
    }

    /**
     * The underlying value widened to long (unsigned kinds are not sign-extended).
     */
    long longValue()
    {
        // GetValue hands back the CLR wrapper, and toLong then widens it.
        java.lang.Object v = GetValue();
        return toLong(v);
    }

    private static long toLong(java.lang.Object v)
    {
        // The unsigned wrappers are tested before the signed interfaces and masked, so a ClrUInt32
        // holding the int -1 widens to 4294967295, not -1.
        if (v instanceof ClrUInt32) return ((ClrUInt32) v).getValue() & 0xFFFFFFFFL;
        if (v instanceof ClrUInt16) return ((ClrUInt16) v).getValue() & 0xFFFFL;
        if (v instanceof ClrByte) return ((ClrByte) v).getValue() & 0xFFL;
        if (v instanceof IClrInt) return ((IClrInt) v).getValue();
        if (v instanceof IClrLong) return ((IClrLong) v).getValue();
        if (v instanceof IClrShort) return ((IClrShort) v).getValue();
        if (v instanceof IClrByte) return ((IClrByte) v).getValue();
        if (v instanceof Enum) return ((Enum) v).longValue();
        // Java wrappers, chars and any other IConvertible (through ToInt64 with a null provider)
        // come next; anything else cannot serve as an enum's value.
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof Character) return ((Character) v).charValue();
        if (v instanceof IConvertible) return ((IConvertible) v).ToInt64(null);
        throw new ArgumentException("The value passed in must be an enum base or an underlying type for an enum, such as an Int32.", "value");
    }

    /**
     * The boxed underlying value (value__).
     */
    public java.lang.Object GetValue()
    {
        try
        {
            Field f = valueField(getClass());
            java.lang.Object v = f.get(this);
            // f.get boxes the primitive value__ as a Java wrapper, which is converted to the
            // corresponding CLR wrapper before it is returned.
            return ValueType.getClrWrapperFromJavaWrapper(v);
        }
        catch (IllegalAccessException e)
        {
            throw new MemberAccessException(e.getMessage());
        }
    }

    /**
     * Stores v into value__ by a narrowing cast to the field's Java type, keeping the low bits:
     * 300 written to a byte field becomes 44 (0x12C to 0x2C). A field type not listed is written
     * as a boolean, true for any non-zero v.
     */
    private void setLong(long v)
    {
        Field f = valueField(getClass());
        Class t = f.getType();
        try
        {
            if (t == int.class) f.setInt(this, (int) v);
            else if (t == long.class) f.setLong(this, v);
            else if (t == short.class) f.setShort(this, (short) v);
            else if (t == byte.class) f.setByte(this, (byte) v);
            else if (t == char.class) f.setChar(this, (char) v);
            else f.setBoolean(this, v != 0);
        }
        catch (IllegalAccessException e)
        {
            throw new MemberAccessException(e.getMessage());
        }
    }

    /**
     * The type of value__ of the given enum type.
     */
    public static Type GetUnderlyingType(Type enumType)
    {
        if (enumType == null)
            throw new ArgumentNullException("enumType");
        if (!enumType.get_IsEnum())
            throw new ArgumentException("Type provided must be an Enum.", "enumType");
        Class c = enumType.getWrappedClass();
        // The Java type of value__ on the wrapped class is turned into its Type.
        return ObjectStaticWrapper.ConvertJavaClassToType(valueField(c).getType(), false);
    }

    /**
     * A new value of enumType holding value, which must be a boxed integral value or an enum.
     */
    public static java.lang.Object ToObject(Type enumType, java.lang.Object value)
    {
        if (enumType == null)
            throw new ArgumentNullException("enumType");
        if (value == null)
            throw new ArgumentNullException("value");
        // Goes through toLong, so a boxed unsigned value is zero-extended and an enum value is
        // replaced by its underlying number.
        return ToObject(enumType, toLong(value));
    }

    private static java.lang.Object ToObject(Type enumType, long value)
    {
        if (enumType == null)
            throw new ArgumentNullException("enumType");
        if (!enumType.get_IsEnum())
            throw new ArgumentException("Type provided must be an Enum.", "enumType");
        Class c = enumType.getWrappedClass();
        Enum e;
        try
        {
            // Needs a no-argument constructor, made accessible; any failure to find or run it
            // becomes the same ArgumentException as a non-enum type. The new instance then
            // receives the value through setLong.
            java.lang.reflect.Constructor ctor = c.getDeclaredConstructor(new Class[0]);
            ctor.setAccessible(true);
            e = (Enum) ctor.newInstance(new java.lang.Object[0]);
        }
        catch (java.lang.Exception ex)
        {
            throw new ArgumentException("Type provided must be an Enum.", "enumType");
        }
        e.setLong(value);
        return e;
    }

    /**
     * Signed overloads widen by cast and the unsigned (U) ones mask: byte -1 gives -1 through the
     * B overload and 255 through UB; UJ passes its long unchanged, since it already has 64 bits.
     */
    public static java.lang.Object ToObject$LSystem_Object$$$Enum$LSystem_Type$$B$(Type enumType, byte value) { return ToObject(enumType, (long) value); }
    public static java.lang.Object ToObject$LSystem_Object$$$Enum$LSystem_Type$$UB$(Type enumType, byte value) { return ToObject(enumType, value & 0xFFL); }
    public static java.lang.Object ToObject$LSystem_Object$$$Enum$LSystem_Type$$S$(Type enumType, short value) { return ToObject(enumType, (long) value); }
    public static java.lang.Object ToObject$LSystem_Object$$$Enum$LSystem_Type$$US$(Type enumType, short value) { return ToObject(enumType, value & 0xFFFFL); }
    public static java.lang.Object ToObject$LSystem_Object$$$Enum$LSystem_Type$$I$(Type enumType, int value) { return ToObject(enumType, (long) value); }
    public static java.lang.Object ToObject$LSystem_Object$$$Enum$LSystem_Type$$UI$(Type enumType, int value) { return ToObject(enumType, value & 0xFFFFFFFFL); }
    public static java.lang.Object ToObject$LSystem_Object$$$Enum$LSystem_Type$$J$(Type enumType, long value) { return ToObject(enumType, value); }
    public static java.lang.Object ToObject$LSystem_Object$$$Enum$LSystem_Type$$UJ$(Type enumType, long value) { return ToObject(enumType, value); }

    /**
     * The member name of the value; for a flags enum ([Flags], IFlagsAttribute) without a member
     * of exactly that value, the names of the members whose bits make up the value (largest
     * first taken, listed in ascending order, joined by ", "); the number when nothing matches.
     */
    public String toString()
    {
        long v = longValue();
        Field[] fs = getClass().getFields();
        Class vt = valueField(getClass()).getType();
        java.util.ArrayList values = new java.util.ArrayList();
        java.util.ArrayList names = new java.util.ArrayList();
        try
        {
            for (int i = 0; i < fs.length; i++)
            {
                int m = fs[i].getModifiers();
                // Only public static final fields of value__'s own type count as members; this
                // skips value__ itself, an instance field, and constants of any other type.
                if ((m & Modifier.STATIC) == 0 || (m & Modifier.FINAL) == 0 || fs[i].getType() != vt)
                    continue;
                long c = toLong(fs[i].get(null));
                // An exact match returns at once; getFields returns fields in no particular order,
                // so when two members share a value either name may come back.
                if (c == v)
                    return fs[i].getName();
                values.add(Long.valueOf(c));
                names.add(fs[i].getName());
            }
        }
        catch (IllegalAccessException e)
        {
            throw new MemberAccessException(e.getMessage());
        }
        // A non-flags enum, or zero with no member of value 0, prints as its number.
        if (!(this instanceof IFlagsAttribute) || v == 0)
            return Long.toString(v);
        long rest = v;
        java.util.TreeMap picked = new java.util.TreeMap();
        while (rest != 0)
        {
            int best = -1;
            for (int i = 0; i < values.size(); i++)
            {
                long c = ((Long) values.get(i)).longValue();
                // Picks the largest member, by unsigned comparison, whose bits all lie within
                // rest. Zero members are skipped because (rest & 0) == 0 always holds and removing
                // them would never shrink rest. With members A=1, B=2, AB=3, D=4 and v=7, D is
                // taken first (rest 3), then AB (rest 0).
                if (c != 0 && (rest & c) == c && (best < 0 || Long.compareUnsigned(c, ((Long) values.get(best)).longValue()) > 0))
                    best = i;
            }
            // Bits that no member covers make the whole value print as a number: with members 1, 2
            // and 4, v=9 takes 1, is left with 8 and gives "9".
            if (best < 0)
                return Long.toString(v);
            long c = ((Long) values.get(best)).longValue();
            picked.put(Long.valueOf(c), names.get(best));
            rest &= ~c;
        }
        // picked is keyed by member value, so the names come out in ascending value order; the
        // example above gives "AB, D".
        StringBuffer sb = new StringBuffer();
        for (java.util.Iterator it = picked.values().iterator(); it.hasNext();)
        {
            if (sb.length() > 0)
                sb.append(", ");
            sb.append(it.next());
        }
        return sb.toString();
    }

    public String ToString()
    {
        return toString();
    }

    public String ToString(String format, IFormatProvider provider)
    {
        // Format letters match case-insensitively; null, empty and G all give the name form.
        if (format == null || format.length() == 0 || format.equalsIgnoreCase("G"))
            return toString();
        if (format.equalsIgnoreCase("D"))
            return Long.toString(longValue());
        if (format.equalsIgnoreCase("X"))
        {
            // Hex digits of the widened value are zero-padded, or cut to their last digits, to the
            // width of value__'s type: 16 for long, 4 for short, 2 for byte, 8 otherwise. An
            // int-backed -1 widens to -1, whose FFFFFFFFFFFFFFFF is cut to FFFFFFFF.
            String hex = Long.toHexString(longValue()).toUpperCase();
            Class t = valueField(getClass()).getType();
            int width = t == long.class ? 16 : t == short.class ? 4 : t == byte.class ? 2 : 8;
            while (hex.length() < width) hex = "0" + hex;
            return hex.length() > width ? hex.substring(hex.length() - width) : hex;
        }
        // F gives the same text as G, so a non-flags enum without an exact member still prints as
        // a number.
        if (format.equalsIgnoreCase("F"))
            return toString();
        throw new FormatException("Invalid format.");
    }

    public int CompareTo(java.lang.Object target)
    {
        if (target == null)
            return 1;
        // Only an instance of exactly the same class can be compared; any other class throws.
        if (target.getClass() != getClass())
            throw new ArgumentException("Object must be the same type as the enum.");
        long a = longValue(), b = ((Enum) target).longValue();
        // Signed comparison of the widened values; because unsigned kinds up to 32 bits are
        // masked, they still order correctly.
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    public boolean __Equals__(java.lang.Object obj)
    {
        return obj != null && obj.getClass() == getClass() && ((Enum) obj).longValue() == longValue();
    }

    public int __GetHashCode__()
    {
        long v = longValue();
        // Folds the high 32 bits into the low ones; values that __Equals__ calls equal widen to
        // the same long and so hash alike.
        return (int) (v ^ (v >>> 32));
    }

    public int GetTypeCode()
    {
        // The code is picked from value__'s Java type; int and any type not listed give the last
        // one.
        Class t = valueField(getClass()).getType();
        if (t == long.class) return 11;
        if (t == short.class) return 7;
        if (t == byte.class) return 5;
        if (t == char.class) return 4;
        return 9;
    }

    /**
     * ToBoolean tests the widened value directly; the other conversions pass the boxed underlying
     * value to Convert along with the caller's provider.
     */
    public boolean ToBoolean(IFormatProvider provider) { return longValue() != 0; }
    public char ToChar(IFormatProvider provider) { return Convert.ToChar(GetValue(), provider); }
    public byte ToSByte(IFormatProvider provider) { return Convert.ToSByte(GetValue(), provider); }
    public int ToByte(IFormatProvider provider) { return Convert.ToByte(GetValue(), provider); }
    public short ToInt16(IFormatProvider provider) { return Convert.ToInt16(GetValue(), provider); }
    public int ToUInt16(IFormatProvider provider) { return Convert.ToUInt16(GetValue(), provider); }
    public int ToInt32(IFormatProvider provider) { return Convert.ToInt32(GetValue(), provider); }
    public int ToUInt32(IFormatProvider provider) { return Convert.ToUInt32(GetValue(), provider); }
    public long ToInt64(IFormatProvider provider) { return Convert.ToInt64(GetValue(), provider); }
    public long ToUInt64(IFormatProvider provider) { return Convert.ToUInt64(GetValue(), provider); }
    public float ToSingle(IFormatProvider provider) { return Convert.ToSingle(GetValue(), provider); }
    public double ToDouble(IFormatProvider provider) { return Convert.ToDouble(GetValue(), provider); }
    public Decimal ToDecimal(IFormatProvider provider) { return Convert.ToDecimal(GetValue(), provider); }
    public DateTime ToDateTime(IFormatProvider provider) { throw new InvalidCastException("Invalid cast from 'Enum' to 'DateTime'."); }
    public String ToString(IFormatProvider provider) { return toString(); }
    public java.lang.Object ToType(Type conversionType, IFormatProvider provider) { return Convert.ChangeType(GetValue(), conversionType, provider); }
}
