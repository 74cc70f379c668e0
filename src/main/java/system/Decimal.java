/*
 * The 128-bit decimal number as a value type, held as a java.math.BigDecimal with at most 28
 * fraction digits and an unscaled magnitude below 2^96. A new instance is zero. Parse goes
 * through NumberFormater's parser helper (DecimalFormater) with the culture's NumberFormatInfo;
 * ToString goes through NumberFormater's standard and custom formats. Value semantics come from
 * __Copy__ and __Clone__.
 */
package system;

import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import clr.runtime.NumberFormater;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

import system.Globalization.NumberFormatInfo;
import system.Globalization.NumberStyles;
import vmw.corlib_impl.PrivateTag_I$;

/**
 * Every constructor that takes a double or a BigDecimal runs the value through check, so an
 * instance keeps at most 28 fraction digits, a non-negative scale and an unscaled magnitude no
 * larger than 2^96 - 1; int and long values already fit these limits as they are.
 */
public final class Decimal extends ValueType implements java.lang.Cloneable, ITypeableImplementable, Serializable,
        IComparable, IFormattable
{
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    private static final int MAX_SCALE = 28;
    /**
     * The largest unscaled magnitude, 2^96 - 1; check compares the absolute unscaled value against
     * it, and MaxValue and MinValue are this number with scale 0 and either sign.
     */
    private static final BigInteger MAX_UNSCALED = BigInteger.ONE.shiftLeft(96).subtract(BigInteger.ONE);

    public static final Decimal Zero = new Decimal(0);
    public static final Decimal One = new Decimal(1);
    public static final Decimal MinusOne = new Decimal(-1);
    public static final Decimal MaxValue = new Decimal(new BigDecimal(MAX_UNSCALED));
    public static final Decimal MinValue = new Decimal(new BigDecimal(MAX_UNSCALED.negate()));

    /**
     * Starts at zero, which is what the no-argument constructor leaves; BigDecimal is immutable,
     * so __Copy__ and __Clone__ can share this reference between instances.
     */
    private BigDecimal _value = BigDecimal.ZERO;

    public Type _GetType() throws ClassNotFoundException
    {
        return getClass() == Decimal.class ? __Attrib._INSTANCE : null;
    }

    public Decimal()
    {
    }

    public Decimal(int value)
    {
        _value = BigDecimal.valueOf(value);
    }

    public Decimal(long value)
    {
        _value = BigDecimal.valueOf(value);
    }

    public Decimal(double value)
    {
        // NaN and infinities are rejected first because new BigDecimal(double) would throw
        // NumberFormatException on them.
        if (Double.isNaN(value) || Double.isInfinite(value))
            throw new OverflowException(Environment.GetResourceString("Overflow_Decimal"));
        // Like the CLR, only 15 significant digits of the double are kept.
        _value = check(new BigDecimal(value).round(new java.math.MathContext(15, RoundingMode.HALF_EVEN)).stripTrailingZeros());
    }

    public Decimal(BigDecimal value)
    {
        // May round away fraction digits beyond 28 or throw OverflowException; see check.
        _value = check(value);
    }

    /**
     * Re-initialises an existing instance from an int; the tag argument only selects this overload
     * and is not read.
     */
    public void __Ctor__(int value, PrivateTag_I$ dummy)
    {
        _value = BigDecimal.valueOf(value);
    }

    /** Rounds to 28 fraction digits and rejects values whose magnitude needs more than 96 bits. */
    private static BigDecimal check(BigDecimal value)
    {
        if (value.scale() > MAX_SCALE)
            value = value.setScale(MAX_SCALE, RoundingMode.HALF_EVEN);
        // A negative scale, as in 1E+3 (unscaled 1, scale -3), is widened to scale 0 (unscaled
        // 1000), so the unscaled value below measures the whole magnitude; no rounding is needed
        // for this.
        if (value.scale() < 0)
            value = value.setScale(0);
        BigInteger unscaled = value.unscaledValue().abs();
        // Drops one fraction digit at a time, half-even, until the magnitude fits:
        // 12345678901234567890.123456789012345678 (scale 18, 38-digit unscaled value) ends at
        // scale 9 as 12345678901234567890.123456789, whose 29-digit unscaled value is below 2^96 -
        // 1.
        while (unscaled.compareTo(MAX_UNSCALED) > 0 && value.scale() > 0) {
            value = value.setScale(value.scale() - 1, RoundingMode.HALF_EVEN);
            unscaled = value.unscaledValue().abs();
        }
        // Reached with an oversized magnitude only once the scale is 0, that is, when the integer
        // part alone needs more than 96 bits.
        if (unscaled.compareTo(MAX_UNSCALED) > 0)
            throw new OverflowException(Environment.GetResourceString("Overflow_Decimal"));
        return value;
    }


    public static Decimal Parse(String s)
    {
        // The overloads without a style use NumberStyles.Number, and a null provider is handed on
        // to NumberFormatInfo.GetInstance.
        return Parse(s, NumberStyles.Number, null);
    }

    public static Decimal Parse(String s, IFormatProvider provider)
    {
        return Parse(s, NumberStyles.Number, provider);
    }

    public static Decimal Parse(String s, int style)
    {
        return Parse(s, style, null);
    }

    public static Decimal Parse(String s, int style, IFormatProvider provider)
    {
        // Null is rejected before the style is validated, so a null string reports
        // ArgumentNullException even with an invalid style.
        if (s == null)
            throw new ArgumentNullException("s");
        NumberFormatInfo.ValidateParseStyle(style);
        // The parsed BigDecimal goes through the checking constructor, so surplus fraction digits
        // are rounded and an oversized magnitude throws OverflowException.
        return new Decimal(NumberFormater.parseDecimal(s, style, NumberFormatInfo.GetInstance(provider)));
    }

    public static int Compare(Decimal d1, Decimal d2)
    {
        // BigDecimal.compareTo ignores scale, so 1.0 and 1.00 compare as 0; all the operator
        // methods below inherit this.
        return d1._value.compareTo(d2._value);
    }

    public int CompareTo(java.lang.Object value)
    {
        if (value == null)
            return 1;
        if (!(value instanceof Decimal))
            throw new ArgumentException(Environment.GetResourceString("Arg_MustBeDecimal"));
        return Compare(this, (Decimal) value);
    }

    public static boolean op_Equality(Decimal d1, Decimal d2) { return Compare(d1, d2) == 0; }
    public static boolean op_Inequality(Decimal d1, Decimal d2) { return Compare(d1, d2) != 0; }
    public static boolean op_LessThan(Decimal d1, Decimal d2) { return Compare(d1, d2) < 0; }
    public static boolean op_LessThanOrEqual(Decimal d1, Decimal d2) { return Compare(d1, d2) <= 0; }
    public static boolean op_GreaterThan(Decimal d1, Decimal d2) { return Compare(d1, d2) > 0; }
    public static boolean op_GreaterThanOrEqual(Decimal d1, Decimal d2) { return Compare(d1, d2) >= 0; }


    public boolean equals(java.lang.Object o)
    {
        // Uses compareTo rather than BigDecimal.equals, which would call 2.0 and 2.00 unequal.
        return o instanceof Decimal && ((Decimal) o)._value.compareTo(_value) == 0;
    }

    public int hashCode()
    {
        // Agrees with equals: stripping trailing zeros gives 2.0 and 2.00 the same hash, and every
        // zero, whatever its scale, hashes to 0.
        return _value.signum() == 0 ? 0 : _value.stripTrailingZeros().hashCode();
    }

    public String ToString(String format, IFormatProvider provider)
    {
        // A null format and a null provider are passed on as they are to NumberFormater.format and
        // NumberFormatInfo.GetInstance.
        return NumberFormater.format(format, NumberFormatInfo.GetInstance(provider), _value);
    }

    public String ToString(String format)
    {
        return ToString(format, null);
    }

    public String ToString(IFormatProvider provider)
    {
        return ToString(null, provider);
    }

    public String ToString()
    {
        return ToString(null, null);
    }

    public String toString()
    {
        return ToString(null, null);
    }

    public void __ZeroInit__()
    {
        _value = BigDecimal.ZERO;
    }

    public boolean __Equals__(java.lang.Object o)
    {
        return o instanceof Decimal && ((Decimal) o)._value.compareTo(_value) == 0;
    }

    public void __Copy__(java.lang.Object src)
    {
        // Shares src's immutable BigDecimal; src must be a Decimal, or the cast throws
        // ClassCastException.
        _value = ((Decimal) src)._value;
    }

    public java.lang.Object __Clone__()
    {
        Decimal copy = new Decimal();
        copy._value = _value;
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
            addTypeData("System.Decimal", "mscorlib", 1057033, null, null, null);
            addBaseType("System.ValueType");
        }

        protected boolean IsValueTypeImpl()
        {
            return true;
        }
    }
}
