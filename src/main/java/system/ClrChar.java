/*
 * The boxed System.Char: a mutable holder of one UTF-16 code unit, which the array code reads
 * and writes as a short through IClrShort. Also holds the static character tests and case
 * mappings of System.Char that the tree calls.
 */
package system;

import clr.compiler.ITypeable;

import java.io.Serializable;

import system.Globalization.CultureInfo;

public class ClrChar extends ValueType implements IClrShort, IConvertible, IComparable, IComparable_1, Serializable, Cloneable
{
    /**
     * The field holds one UTF-16 code unit, 0..65535. A character outside the Basic Multilingual
     * Plane needs two boxes.
     */
    private char m_value;

    public ClrChar()
    {
    }

    public ClrChar(char value)
    {
        m_value = value;
    }

    public ClrChar(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * The code unit as a short (0xFFFF reads as -1).
     */
    public short getValue()
    {
        return (short) m_value;
    }

    public void setValue(short value)
    {
        // For example, -1 stores 0xFFFF, which getValue reads back as -1, so the short form
        // round-trips.
        m_value = (char) value;
    }

    public void setValue(char value)
    {
        m_value = value;
    }

    public char charValue()
    {
        // This casts back from the short, giving the stored code unit unchanged.
        return (char) getValue();
    }

    public boolean equals(java.lang.Object obj)
    {
        // This compares code units. Equal boxes hash alike because both methods go through
        // charValue.
        return obj instanceof ClrChar && charValue() == ((ClrChar) obj).charValue();
    }

    public int hashCode()
    {
        return Static$$$hashCode(charValue());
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
        // The cast throws ClassCastException when src is not a ClrChar.
        m_value = ((ClrChar) src).m_value;
    }

    public java.lang.Object __Clone__()
    {
        return new ClrChar(m_value);
    }

    public void __ZeroInit__()
    {
        m_value = 0;
    }

    public int CompareTo(java.lang.Object value)
    {
        if (value == null)
            return 1;
        if (!(value instanceof ClrChar))
            throw new ArgumentException("Object must be of type Char.");
        // This returns the code-unit difference, not just -1/0/1. For 'a' (97) against 'A' (65) it
        // returns 32, and the range 0..65535 keeps the subtraction from overflowing.
        return charValue() - ((ClrChar) value).charValue();
    }

    public int CompareTo$I$IComparable_1$LSystem_Object$$$T$$(java.lang.Object value)
    {
        return CompareTo(value);
    }

    public String toString()
    {
        return String.valueOf(charValue());
    }

    /**
     * System.Char.GetHashCode: the code unit in both halves of the int.
     */
    public static int Static$$$hashCode(char c)
    {
        // For example, 'A' (0x41) gives 0x00410041, which is 4259905.
        return (int) c | ((int) c << 16);
    }

    public static boolean IsLetter(char c)
    {
        // This uses Java's Character.isLetter, which accepts every Unicode letter category.
        return Character.isLetter(c);
    }

    public static boolean IsLower(char c)
    {
        // Only the lowercase-letter category counts. Other letters and digits give false.
        return Character.getType(c) == Character.LOWERCASE_LETTER;
    }

    /**
     * Digits, letter numbers (e.g. Roman numerals) and other numbers (e.g. superscripts).
     */
    public static boolean IsNumber(char c)
    {
        int t = Character.getType(c);
        return t == Character.DECIMAL_DIGIT_NUMBER || t == Character.LETTER_NUMBER || t == Character.OTHER_NUMBER;
    }

    public static char ToUpper(char c, CultureInfo culture)
    {
        String s = String.valueOf(c).toUpperCase(javaLocale(culture));
        // If the culture's mapping produces more than one char, the context-free
        // Character.toUpperCase is used. 'ß' upper-cases to "SS", so 'ß' is returned unchanged.
        return s.length() == 1 ? s.charAt(0) : Character.toUpperCase(c);
    }

    public static char ToLower(char c, CultureInfo culture)
    {
        String s = String.valueOf(c).toLowerCase(javaLocale(culture));
        // A one-char result keeps culture rules; in the tr-TR culture 'I' maps to dotless 'ı'. A
        // longer result falls back to Character.toLowerCase.
        return s.length() == 1 ? s.charAt(0) : Character.toLowerCase(c);
    }

    private static java.util.Locale javaLocale(CultureInfo culture)
    {
        // A null culture throws here, before any case mapping.
        if (culture == null)
            throw new ArgumentNullException("culture");
        String name = culture.get_Name();
        // A null or empty name uses Locale.ROOT, which applies locale-neutral rules. Other names
        // are read as language tags, for example "tr-TR".
        return name == null || name.length() == 0 ? java.util.Locale.ROOT : java.util.Locale.forLanguageTag(name);
    }

    public int GetTypeCode() { return 4; }
    public boolean ToBoolean(IFormatProvider provider) { throw new InvalidCastException("Invalid cast from 'Char' to 'Boolean'."); }
    public char ToChar(IFormatProvider provider) { return charValue(); }
    /**
     * The Convert range helpers decide the narrower targets. For example, 233 fits Byte's 0..255
     * but not SByte's -128..127.
     */
    public byte ToSByte(IFormatProvider provider) { return Convert.toSByteFromLong(charValue(), false); }
    public int ToByte(IFormatProvider provider) { return Convert.toByteFromLong(charValue(), false); }
    public short ToInt16(IFormatProvider provider) { return Convert.toInt16FromLong(charValue(), false); }
    /**
     * A char always lies in 0..65535, so these wider targets take it by plain widening with no
     * range helper.
     */
    public int ToUInt16(IFormatProvider provider) { return charValue(); }
    public int ToInt32(IFormatProvider provider) { return charValue(); }
    public int ToUInt32(IFormatProvider provider) { return charValue(); }
    public long ToInt64(IFormatProvider provider) { return charValue(); }
    public long ToUInt64(IFormatProvider provider) { return charValue(); }
    /**
     * As in System.Char, the floating-point, Decimal and DateTime conversions throw
     * InvalidCastException, and so does Boolean.
     */
    public float ToSingle(IFormatProvider provider) { throw new InvalidCastException("Invalid cast from 'Char' to 'Single'."); }
    public double ToDouble(IFormatProvider provider) { throw new InvalidCastException("Invalid cast from 'Char' to 'Double'."); }
    public Decimal ToDecimal(IFormatProvider provider) { throw new InvalidCastException("Invalid cast from 'Char' to 'Decimal'."); }
    public DateTime ToDateTime(IFormatProvider provider) { throw new InvalidCastException("Invalid cast from 'Char' to 'DateTime'."); }
    public String ToString(IFormatProvider provider) { return toString(); }
    public java.lang.Object ToType(Type conversionType, IFormatProvider provider) { return Convert.DefaultToType(this, conversionType, provider); }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
