/*
 * Conversions between the base types (System.Convert). The To* members taking a string parse
 * it in the provider's format. Those taking any object give the type's default value for null,
 * let a string or an IConvertible convert itself, and throw InvalidCastException otherwise. ChangeType converts to a type given by TypeCode or Type and returns
 * the boxed result. The package members below do the range-checked numeric conversions that
 * the boxed primitives' IConvertible members share: an out-of-range value (or NaN) is an
 * OverflowException, and a floating value is rounded to the nearest integer, ties to even.
 */
package system;

import clr.System.IConvertibleStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.runtime.NumberFormater;

import system.Globalization.NumberFormatInfo;

public final class Convert extends Object
{
    public Convert()
    {
    }

    public Convert(ITypeable typeable)
    {
        super(typeable);
    }

    public static boolean ToBoolean(java.lang.Object value, IFormatProvider provider)
    {
        // Java picks this overload whenever the argument's static type is java.lang.Object, even
        // if it holds a string, so the string parsers below are reached only from code typed
        // String.
        return value == null ? false : IConvertibleStaticWrapper.ToBoolean(value, provider);
    }

    public static char ToChar(java.lang.Object value, IFormatProvider provider)
    {
        return value == null ? (char) 0 : IConvertibleStaticWrapper.ToChar(value, provider);
    }

    public static byte ToSByte(java.lang.Object value, IFormatProvider provider)
    {
        return value == null ? (byte) 0 : IConvertibleStaticWrapper.ToSByte(value, provider);
    }

    public static int ToByte(java.lang.Object value, IFormatProvider provider)
    {
        // The unsigned byte comes back in an int, so 200 stays 200 with no sign to undo.
        return value == null ? 0 : IConvertibleStaticWrapper.ToByte(value, provider);
    }

    public static short ToInt16(java.lang.Object value, IFormatProvider provider)
    {
        return value == null ? (short) 0 : IConvertibleStaticWrapper.ToInt16(value, provider);
    }

    public static int ToUInt16(java.lang.Object value, IFormatProvider provider)
    {
        return value == null ? 0 : IConvertibleStaticWrapper.ToUInt16(value, provider);
    }

    public static int ToInt32(java.lang.Object value, IFormatProvider provider)
    {
        return value == null ? 0 : IConvertibleStaticWrapper.ToInt32(value, provider);
    }

    /**
     * The int holds the 32 bits of the unsigned value, so 4294967295 reads as -1 in Java.
     */
    public static int ToUInt32(java.lang.Object value, IFormatProvider provider)
    {
        return value == null ? 0 : IConvertibleStaticWrapper.ToUInt32(value, provider);
    }

    public static long ToInt64(java.lang.Object value, IFormatProvider provider)
    {
        return value == null ? 0L : IConvertibleStaticWrapper.ToInt64(value, provider);
    }

    public static long ToUInt64(java.lang.Object value, IFormatProvider provider)
    {
        // The long holds the 64 bits; values of 2^63 and above read as negative.
        return value == null ? 0L : IConvertibleStaticWrapper.ToUInt64(value, provider);
    }

    public static float ToSingle(java.lang.Object value, IFormatProvider provider)
    {
        return value == null ? 0f : IConvertibleStaticWrapper.ToSingle(value, provider);
    }

    public static double ToDouble(java.lang.Object value, IFormatProvider provider)
    {
        return value == null ? 0d : IConvertibleStaticWrapper.ToDouble(value, provider);
    }

    public static Decimal ToDecimal(java.lang.Object value, IFormatProvider provider)
    {
        return value == null ? new Decimal() : IConvertibleStaticWrapper.ToDecimal(value, provider);
    }

    public static DateTime ToDateTime(java.lang.Object value, IFormatProvider provider)
    {
        return value == null ? new DateTime() : IConvertibleStaticWrapper.ToDateTime(value, provider);
    }

    /**
     * "True" or "False" in any case, surrounded by white space or not; false for null.
     */
    public static boolean ToBoolean(String value, IFormatProvider provider)
    {
        if (value == null)
            return false;
        // Java's trim drops only characters up to U+0020, so " FALSE \n" gives false, while "1",
        // "yes" or a value padded with a non-breaking space throws FormatException.
        String s = value.trim();
        if (s.equalsIgnoreCase("True"))
            return true;
        if (s.equalsIgnoreCase("False"))
            return false;
        throw new FormatException("String was not recognized as a valid Boolean.");
    }

    public static char ToChar(String value, IFormatProvider provider)
    {
        // Unlike the other string overloads, a null string throws here instead of giving a
        // default.
        if (value == null)
            throw new ArgumentNullException("value");
        // Length is counted in UTF-16 units, so "" and "ab" fail, and so does a single character
        // outside the Basic Multilingual Plane, which takes two units.
        if (value.length() != 1)
            throw new FormatException("String must be exactly one character long.");
        return value.charAt(0);
    }

    /**
     * An integer in the provider's format (NumberStyles.Integer: white space and a leading sign);
     * 0 for null.
     */
    private static long parseInteger(String value, IFormatProvider provider, Type type)
    {
        if (value == null)
            return 0;
        return NumberFormater.parseInt(value, 7, NumberFormatInfo.GetInstance(provider), type);
    }

    /**
     * The narrower types are all parsed as Int64 and then range-checked, so ToSByte("300") parses
     * and then throws OverflowException from check rather than a format error; false marks the
     * long as signed.
     */
    public static byte ToSByte(String value, IFormatProvider provider) { return toSByteFromLong(parseInteger(value, provider, Type.Int64Type), false); }
    public static int ToByte(String value, IFormatProvider provider) { return toByteFromLong(parseInteger(value, provider, Type.Int64Type), false); }
    public static short ToInt16(String value, IFormatProvider provider) { return toInt16FromLong(parseInteger(value, provider, Type.Int64Type), false); }
    public static int ToUInt16(String value, IFormatProvider provider) { return toUInt16FromLong(parseInteger(value, provider, Type.Int64Type), false); }
    public static int ToInt32(String value, IFormatProvider provider) { return toInt32FromLong(parseInteger(value, provider, Type.Int64Type), false); }
    public static int ToUInt32(String value, IFormatProvider provider) { return toUInt32FromLong(parseInteger(value, provider, Type.Int64Type), false); }
    public static long ToInt64(String value, IFormatProvider provider) { return parseInteger(value, provider, Type.Int64Type); }
    /**
     * Parsing with the UInt64 type lets values above Int64.MaxValue be read; the long returned
     * holds their bits.
     */
    public static long ToUInt64(String value, IFormatProvider provider) { return parseInteger(value, provider, Type.UInt64Type); }

    /**
     * A number in the provider's format (NumberStyles.Float | AllowThousands); 0 for null.
     */
    public static double ToDouble(String value, IFormatProvider provider)
    {
        if (value == null)
            return 0d;
        return NumberFormater.parseDouble(value, 231, NumberFormatInfo.GetInstance(provider));
    }

    public static float ToSingle(String value, IFormatProvider provider)
    {
        double d = ToDouble(value, provider);
        // Narrowing from double to float may round or overflow. Example: 1e39 is finite as a
        // double but infinite as a float, so it throws; an infinite double stays infinite with no
        // error.
        float f = (float) d;
        if (Float.isInfinite(f) && !Double.isInfinite(d))
            throw overflow("a Single");
        return f;
    }

    /**
     * A number in the provider's format (NumberStyles.Number); 0 for null.
     */
    public static Decimal ToDecimal(String value, IFormatProvider provider)
    {
        if (value == null)
            return new Decimal();
        return Decimal.Parse(value, 111, provider);
    }

    /**
     * A date and time in the provider's format; DateTime.MinValue for null.
     */
    public static DateTime ToDateTime(String value, IFormatProvider provider)
    {
        if (value == null)
            return new DateTime();
        return DateTime.Parse(value, provider);
    }

    /**
     * "" for null; an IConvertible or IFormattable formats itself with the provider.
     */
    public static String ToString(java.lang.Object value, IFormatProvider provider)
    {
        if (value == null)
            return "";
        // String and IConvertible are tried before IFormattable, so a type that implements both
        // formats through IConvertible; anything else falls back to its plain string form.
        if (value instanceof String || value instanceof IConvertible)
            return IConvertibleStaticWrapper.ToString(value, provider);
        if (value instanceof IFormattable)
            return ((IFormattable) value).ToString(null, provider);
        return ObjectStaticWrapper.toString(value);
    }

    /**
     * The value converted to the type of the given TypeCode, boxed.
     */
    public static java.lang.Object ChangeType(java.lang.Object value, int typeCode, IFormatProvider provider)
    {
        // Only these three codes turn null into null. For the others, null reaches the switch,
        // whose Object overloads return false, 0 and so on, while DBNull and Empty throw.
        if (value == null && (typeCode == TypeCode.Empty || typeCode == TypeCode.String || typeCode == TypeCode.Object))
            return null;
        // value is typed Object, so each case calls the java.lang.Object overload, then boxes the
        // result.
        switch (typeCode)
        {
            case TypeCode.Boolean: return Boxer.Box(ToBoolean(value, provider));
            case TypeCode.Char: return Boxer.Box(ToChar(value, provider));
            case TypeCode.SByte: return Boxer.Box(ToSByte(value, provider));
            // ToByte's int is narrowed to its low 8 bits before BoxU. Example: 200 becomes the
            // byte -56, and those bits are handed to BoxU.
            case TypeCode.Byte: return Boxer.BoxU((byte) ToByte(value, provider));
            case TypeCode.Int16: return Boxer.Box(ToInt16(value, provider));
            case TypeCode.UInt16: return Boxer.BoxU((short) ToUInt16(value, provider));
            case TypeCode.Int32: return Boxer.Box(ToInt32(value, provider));
            case TypeCode.UInt32: return Boxer.BoxU(ToUInt32(value, provider));
            case TypeCode.Int64: return Boxer.Box(ToInt64(value, provider));
            case TypeCode.UInt64: return Boxer.BoxU(ToUInt64(value, provider));
            case TypeCode.Single: return Boxer.Box(ToSingle(value, provider));
            case TypeCode.Double: return Boxer.Box(ToDouble(value, provider));
            case TypeCode.Decimal: return ToDecimal(value, provider);
            case TypeCode.DateTime: return ToDateTime(value, provider);
            case TypeCode.String: return ToString(value, provider);
            // Object needs no conversion, so the value is returned as it is.
            case TypeCode.Object: return value;
            case TypeCode.DBNull: throw new InvalidCastException("Object cannot be cast to DBNull.");
            case TypeCode.Empty: throw new InvalidCastException("Object cannot be cast to Empty.");
        }
        // Reached for any int outside the listed TypeCode constants.
        throw new ArgumentException("Unknown TypeCode value.");
    }

    /**
     * The value converted to conversionType: directly for the base types, through the value's
     * own IConvertible.ToType otherwise.
     */
    public static java.lang.Object ChangeType(java.lang.Object value, Type conversionType, IFormatProvider provider)
    {
        if (conversionType == null)
            throw new ArgumentNullException("conversionType");
        if (value == null)
        {
            // A null value converts only to a reference type, as null; a value-type target throws
            // InvalidCastException.
            if (conversionType.get_IsValueType())
                throw new InvalidCastException("Null object cannot be converted to a value type.");
            return null;
        }
        Type valueType = ObjectStaticWrapper.GetType(value);
        // A value already of the target type is returned as the same object.
        if (conversionType.Equals(valueType))
            return value;
        // Enum targets skip the type-code switch and go on to the value's IConvertible.ToType.
        if (!conversionType.get_IsEnum())
        {
            int tc = Type.GetTypeCode(conversionType);
            // Object, Empty and DBNull are left out so the switch handles only base types; other
            // targets fall through to ToType or to the assignability test.
            if (tc != TypeCode.Object && tc != TypeCode.Empty && tc != TypeCode.DBNull)
                return ChangeType(value, tc, provider);
        }
        if (value instanceof IConvertible)
            return ((IConvertible) value).ToType(conversionType, provider);
        // A value that is not IConvertible is still returned when it already fits the target, e.g.
        // an object requested as one of its base types.
        if (conversionType.IsAssignableFrom(valueType))
            return value;
        throw new InvalidCastException("Object must implement IConvertible.");
    }

    /**
     * IConvertible.ToType of the base types: the base types and enums by conversion, any type
     * the value already is an instance of by returning it.
     */
    static java.lang.Object DefaultToType(IConvertible value, Type targetType, IFormatProvider provider)
    {
        if (targetType == null)
            throw new ArgumentNullException("targetType");
        Type valueType = ObjectStaticWrapper.GetType(value);
        if (targetType.Equals(valueType))
            return value;
        // Enums are converted here with Enum.ToObject instead of going back to ChangeType(Type),
        // which would send an enum target to IConvertible.ToType again.
        if (targetType.get_IsEnum())
            return Enum.ToObject(targetType, value);
        int tc = Type.GetTypeCode(targetType);
        if (tc != TypeCode.Object && tc != TypeCode.Empty && tc != TypeCode.DBNull)
            return ChangeType(value, tc, provider);
        if (targetType.IsAssignableFrom(valueType))
            return value;
        // The message names both full type names, the source's first.
        throw new InvalidCastException("Invalid cast from '" + valueType.get_FullName() + "' to '" + targetType.get_FullName() + "'.");
    }

    private static OverflowException overflow(String typeName)
    {
        return new OverflowException("Value was either too large or too small for " + typeName + ".");
    }

    /**
     * v within [min, max]; with u64 set, v holds the bits of a UInt64, so a negative v is a value
     * of 2^63 or more.
     */
    private static long check(long v, boolean u64, long min, long max, String typeName)
    {
        // With u64 set, any negative v stands for 2^63 or more, which is beyond every range
        // checked here, so it fails before the min/max test. Example: UInt64 2^63 arrives as
        // Long.MIN_VALUE and overflows even for Int64.
        if ((u64 && v < 0) || v < min || v > max)
            throw overflow(typeName);
        return v;
    }

    /**
     * Each helper checks the value, then narrows it. Example: toSByteFromLong(-128, false) returns
     * -128, while -129 throws OverflowException.
     */
    static byte toSByteFromLong(long v, boolean u64) { return (byte) check(v, u64, -128, 127, "a signed byte"); }
    static int toByteFromLong(long v, boolean u64) { return (int) check(v, u64, 0, 255, "an unsigned byte"); }
    static short toInt16FromLong(long v, boolean u64) { return (short) check(v, u64, Short.MIN_VALUE, Short.MAX_VALUE, "an Int16"); }
    static int toUInt16FromLong(long v, boolean u64) { return (int) check(v, u64, 0, 0xFFFF, "a UInt16"); }
    static int toInt32FromLong(long v, boolean u64) { return (int) check(v, u64, Integer.MIN_VALUE, Integer.MAX_VALUE, "an Int32"); }
    /**
     * 4294967295 passes the check, and the cast to int keeps its bits, giving -1.
     */
    static int toUInt32FromLong(long v, boolean u64) { return (int) check(v, u64, 0, 0xFFFFFFFFL, "a UInt32"); }
    static long toInt64FromLong(long v, boolean u64) { return check(v, u64, Long.MIN_VALUE, Long.MAX_VALUE, "an Int64"); }
    /**
     * A char takes the same 0 to 65535 range as a UInt16.
     */
    static char toCharFromLong(long v, boolean u64) { return (char) check(v, u64, 0, 0xFFFF, "a character"); }

    static long toUInt64FromLong(long v, boolean u64)
    {
        // Only a signed negative fails; with u64 set, every bit pattern is a valid UInt64 and is
        // returned unchanged.
        if (!u64 && v < 0)
            throw overflow("a UInt64");
        return v;
    }

    /**
     * d rounded to the nearest integer (ties to even), which must lie in [min, max].
     */
    private static double round(double d, double min, double max, String typeName)
    {
        // Math.rint rounds halves to even: 2.5 gives 2, 3.5 gives 4, and -0.5 gives -0.0.
        double r = Math.rint(d);
        // The test is negated so that NaN, for which every comparison is false, also throws
        // OverflowException.
        if (!(r >= min && r <= max))
            throw overflow(typeName);
        return r;
    }

    static byte toSByteFromDouble(double d) { return (byte) round(d, -128, 127, "a signed byte"); }
    static int toByteFromDouble(double d) { return (int) round(d, 0, 255, "an unsigned byte"); }
    static short toInt16FromDouble(double d) { return (short) round(d, Short.MIN_VALUE, Short.MAX_VALUE, "an Int16"); }
    static int toUInt16FromDouble(double d) { return (int) round(d, 0, 0xFFFF, "a UInt16"); }
    static int toInt32FromDouble(double d) { return (int) round(d, Integer.MIN_VALUE, Integer.MAX_VALUE, "an Int32"); }
    /**
     * The cast goes through long because a direct (int) cast of a double above Integer.MAX_VALUE
     * saturates; (long) then (int) keeps the low 32 bits, so 4294967295.0 yields -1.
     */
    static int toUInt32FromDouble(double d) { return (int) (long) round(d, 0, 4294967295.0, "a UInt32"); }

    static long toInt64FromDouble(double d)
    {
        double r = Math.rint(d);
        // The upper bound 2^63 is exclusive because Long.MAX_VALUE has no exact double: the
        // nearest double is 2^63 itself, which a long cast would clamp. NaN fails the same negated
        // test.
        if (!(r >= -0x1p63 && r < 0x1p63))
            throw overflow("an Int64");
        return (long) r;
    }

    static long toUInt64FromDouble(double d)
    {
        double r = Math.rint(d);
        // The range is [0, 2^64); -0.4 rounds to -0.0, which passes r >= 0 and yields 0.
        if (!(r >= 0 && r < 0x1p64))
            throw overflow("a UInt64");
        // A long cannot hold values from 2^63 on, so they are lowered by 2^63 and the sign bit is
        // set again. Example: 2^63 + 2048 becomes 2048 | Long.MIN_VALUE, its UInt64 bit pattern.
        return r < 0x1p63 ? (long) r : ((long) (r - 0x1p63)) | Long.MIN_VALUE;
    }
}
