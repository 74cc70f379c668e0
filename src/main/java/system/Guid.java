/*
 * A 128-bit globally unique identifier as a value type, held in the .NET field layout: one int,
 * two shorts and eight bytes. A new instance is the empty Guid (all zero). NewGuid draws a
 * random (version 4) identifier through java.util.UUID. The string form is the "D" format,
 * xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx in lower case, and the (String) constructor reads it back
 * (braces or parentheses around it, or the 32 digits without hyphens, are accepted as well).
 */
package system;

import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.Serializable;

public final class Guid extends ValueType implements java.lang.Cloneable, ITypeableImplementable, Serializable, IComparable
{
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Empty is all zero because the no-argument constructor leaves every field at its default.
     */
    public static final Guid Empty = new Guid();

    private int _a;
    private short _b;
    private short _c;
    /**
     * Bytes 8 to 15 of the identifier. Each instance owns its array, and __Copy__ clones it rather
     * than sharing it.
     */
    private byte[] _rest = new byte[8];

    public Type _GetType() throws ClassNotFoundException
    {
        return getClass() == Guid.class ? __Attrib._INSTANCE : null;
    }

    public Guid()
    {
    }

    /** The byte order of ToByteArray: the int and shorts little-endian, then the eight bytes. */
    public Guid(byte[] b)
    {
        if (b == null)
            throw new ArgumentNullException("b");
        if (b.length != 16)
            throw new ArgumentException(Environment.GetResourceString("Arg_GuidArrayCtor", "16"));
        // The int is little-endian: b[0] is its lowest byte, so bytes 01 02 03 04 give _a =
        // 0x04030201. The two shorts below follow the same order.
        _a = (b[0] & 0xff) | (b[1] & 0xff) << 8 | (b[2] & 0xff) << 16 | (b[3] & 0xff) << 24;
        _b = (short) ((b[4] & 0xff) | (b[5] & 0xff) << 8);
        _c = (short) ((b[6] & 0xff) | (b[7] & 0xff) << 8);
        System.arraycopy(b, 8, _rest, 0, 8);
    }

    public Guid(String g)
    {
        if (g == null)
            throw new ArgumentNullException("g");
        String s = g.trim();
        // The enclosing pair is stripped only when the length is 38 and the opening and closing
        // characters match as {} or ().
        if (s.length() == 38 && (s.charAt(0) == '{' && s.charAt(37) == '}' || s.charAt(0) == '(' && s.charAt(37) == ')'))
            s = s.substring(1, 37);
        // A 36-character form must have its hyphens at indexes 8, 13, 18 and 23. Removing them
        // leaves the 32 digits that the check below requires.
        if (s.length() == 36) {
            if (s.charAt(8) != '-' || s.charAt(13) != '-' || s.charAt(18) != '-' || s.charAt(23) != '-')
                throw new FormatException(Environment.GetResourceString("Format_GuidDashes"));
            s = s.substring(0, 8) + s.substring(9, 13) + s.substring(14, 18) + s.substring(19, 23) + s.substring(24);
        }
        if (s.length() != 32)
            throw new FormatException(Environment.GetResourceString("Format_GuidInvLen"));
        byte[] digits = new byte[16];
        for (int i = 0; i < 16; i++) {
            // Character.digit returns -1 for anything that is not a hex digit, and it accepts both
            // upper and lower case.
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0)
                throw new FormatException(Environment.GetResourceString("Format_GuidInvalidChar"));
            digits[i] = (byte) (hi << 4 | lo);
        }
        // The text is big-endian per field, unlike the byte constructor. The text "04030201-..."
        // and the bytes 01 02 03 04 both give _a = 0x04030201.
        _a = (digits[0] & 0xff) << 24 | (digits[1] & 0xff) << 16 | (digits[2] & 0xff) << 8 | (digits[3] & 0xff);
        _b = (short) ((digits[4] & 0xff) << 8 | (digits[5] & 0xff));
        _c = (short) ((digits[6] & 0xff) << 8 | (digits[7] & 0xff));
        System.arraycopy(digits, 8, _rest, 0, 8);
    }



    public String ToString()
    {
        StringBuffer sb = new StringBuffer(36);
        // Each value is masked to unsigned first, so _a = -1 prints as ffffffff and not as a
        // negative number.
        hex(sb, _a & 0xffffffffL, 8).append('-');
        hex(sb, _b & 0xffff, 4).append('-');
        hex(sb, _c & 0xffff, 4).append('-');
        // The first two bytes of _rest form the fourth group and the last six form the fifth
        // group.
        hex(sb, _rest[0] & 0xff, 2);
        hex(sb, _rest[1] & 0xff, 2).append('-');
        for (int i = 2; i < 8; i++)
            hex(sb, _rest[i] & 0xff, 2);
        return sb.toString();
    }

    private static StringBuffer hex(StringBuffer sb, long value, int digits)
    {
        // The value is left-padded with zeros to the field width, so 0x1a with 4 digits gives
        // "001a". The masked values never need more digits than the width.
        String s = Long.toHexString(value);
        for (int i = s.length(); i < digits; i++)
            sb.append('0');
        return sb.append(s);
    }

    public String toString()
    {
        return ToString();
    }

    public int CompareTo(java.lang.Object value)
    {
        if (value == null)
            return 1;
        if (!(value instanceof Guid))
            throw new ArgumentException(Environment.GetResourceString("Arg_MustBeGuid"));
        // Every string is the same length and uses lower-case hex, so comparing them orders by _a,
        // then _b, _c and _rest, each read as unsigned.
        return ToString().compareTo(((Guid) value).ToString());
    }

    public boolean equals(java.lang.Object o)
    {
        if (!(o instanceof Guid))
            return false;
        Guid g = (Guid) o;
        return g._a == _a && g._b == _b && g._c == _c && java.util.Arrays.equals(g._rest, _rest);
    }

    public int hashCode()
    {
        // The two shorts are packed into one int before they are mixed with _a and the hash of the
        // eight bytes.
        return _a ^ ((_b << 16) | (_c & 0xffff)) ^ java.util.Arrays.hashCode(_rest);
    }


    public void __ZeroInit__()
    {
        _a = 0;
        _b = 0;
        _c = 0;
        // A fresh zeroed array is used here, not a fill of the old one, so any copy that still
        // holds the old array is left alone.
        _rest = new byte[8];
    }

    public boolean __Equals__(java.lang.Object o)
    {
        return equals(o);
    }

    public void __Copy__(java.lang.Object src)
    {
        Guid g = (Guid) src;
        _a = g._a;
        _b = g._b;
        _c = g._c;
        // The array is cloned so that this value does not share its eight bytes with the source.
        _rest = (byte[]) g._rest.clone();
    }

    public java.lang.Object __Clone__()
    {
        Guid copy = new Guid();
        copy.__Copy__(this);
        return copy;
    }

    public int __GetHashCode__()
    {
        return hashCode();
    }

    public static class __Attrib extends TypeInfo implements java.lang.Cloneable
    {
        public static final long versionSignature = 1355918497L;
        public static final __Attrib _INSTANCE = new __Attrib();

        public void createTypeData()
        {
            addTypeData("System.Guid", "mscorlib", 1057033, null, null, null);
            addBaseType("System.ValueType");
        }

        protected boolean IsValueTypeImpl()
        {
            return true;
        }
    }
}
