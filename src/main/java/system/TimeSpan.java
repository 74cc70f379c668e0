/*
 * A time interval as a value type: a signed count of 100-nanosecond ticks. The parts (days,
 * hours, ... milliseconds) are the truncated components of the interval, and the Total* values
 * the whole interval in one unit. ToString gives "[-][d.]hh:mm:ss[.fffffff]". Value semantics
 * come from __Copy__ and __Clone__.
 */
package system;

import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.Serializable;

public final class TimeSpan extends ValueType implements java.lang.Cloneable, ITypeableImplementable, Serializable, IComparable
{
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Each unit is built from the one before, so TicksPerDay = 10000 * 1000 * 60 * 60 * 24 =
     * 864,000,000,000.
     */
    public static final long TicksPerMillisecond = 10000L;
    public static final long TicksPerSecond = TicksPerMillisecond * 1000;
    public static final long TicksPerMinute = TicksPerSecond * 60;
    public static final long TicksPerHour = TicksPerMinute * 60;
    public static final long TicksPerDay = TicksPerHour * 24;

    public static final TimeSpan Zero = new TimeSpan(0L);
    /**
     * MaxValue and MinValue are the extremes of the long tick count; Negate on MinValue throws
     * because its positive counterpart does not fit in a long.
     */
    public static final TimeSpan MaxValue = new TimeSpan(Long.MAX_VALUE);
    public static final TimeSpan MinValue = new TimeSpan(Long.MIN_VALUE);

    /**
     * The only state; it is 0 after the no-argument constructor or __ZeroInit__.
     */
    private long _ticks;

    public Type _GetType() throws ClassNotFoundException
    {
        return getClass() == TimeSpan.class ? __Attrib._INSTANCE : null;
    }

    /**
     * Leaves _ticks at 0; __Clone__ relies on this before copying.
     */
    public TimeSpan()
    {
    }

    public TimeSpan(long ticks)
    {
        __Ctor__(ticks);
    }

    public TimeSpan(int hours, int minutes, int seconds)
    {
        __Ctor__(hours, minutes, seconds);
    }

    public TimeSpan(int days, int hours, int minutes, int seconds)
    {
        __Ctor__(days, hours, minutes, seconds, 0);
    }

    public TimeSpan(int days, int hours, int minutes, int seconds, int milliseconds)
    {
        __Ctor__(days, hours, minutes, seconds, milliseconds);
    }

    public void __Ctor__(long ticks)
    {
        this._ticks = ticks;
    }

    public void __Ctor__(int hours, int minutes, int seconds)
    {
        __Ctor__(0, hours, minutes, seconds, 0);
    }

    public void __Ctor__(int days, int hours, int minutes, int seconds, int milliseconds)
    {
        // Summed in long milliseconds so int inputs cannot overflow here; e.g. (1, 2, 3, 4, 5)
        // gives (86400 + 7200 + 180 + 4) * 1000 + 5 = 93,784,005 ms, or 937,840,050,000 ticks.
        long ms = ((long) days * 86400 + (long) hours * 3600 + (long) minutes * 60 + seconds) * 1000 + milliseconds;
        // The bound is checked in milliseconds before scaling, because ms * TicksPerMillisecond
        // would wrap silently past it.
        if (ms > Long.MAX_VALUE / TicksPerMillisecond || ms < Long.MIN_VALUE / TicksPerMillisecond)
            throw new ArgumentOutOfRangeException(null, Environment.GetResourceString("Overflow_TimeSpanTooLong"));
        this._ticks = ms * TicksPerMillisecond;
    }

    public long get_Ticks() { return _ticks; }
    /**
     * Divides in double, so fractions of an hour are kept; e.g. 90 minutes gives 1.5.
     */
    public double get_TotalHours() { return (double) _ticks / TicksPerHour; }

    /** Clamped to the range of long milliseconds, as the interval in ticks can exceed it. */
    public double get_TotalMilliseconds()
    {
        double ms = (double) _ticks / TicksPerMillisecond;
        if (ms > Long.MAX_VALUE / TicksPerMillisecond)
            return (double) (Long.MAX_VALUE / TicksPerMillisecond);
        if (ms < Long.MIN_VALUE / TicksPerMillisecond)
            return (double) (Long.MIN_VALUE / TicksPerMillisecond);
        return ms;
    }

    public TimeSpan Add(TimeSpan ts)
    {
        long result = _ticks + ts._ticks;
        // Overflow when both operands have the same sign and the result's sign differs.
        if ((_ticks >> 63) == (ts._ticks >> 63) && (_ticks >> 63) != (result >> 63))
            throw new OverflowException(Environment.GetResourceString("Overflow_TimeSpanTooLong"));
        return new TimeSpan(result);
    }

    public TimeSpan Subtract(TimeSpan ts)
    {
        long result = _ticks - ts._ticks;
        // Subtraction can overflow only when the operands differ in sign and the result's sign
        // differs from this one's; e.g. MinValue minus one tick wraps to a positive value and
        // throws.
        if ((_ticks >> 63) != (ts._ticks >> 63) && (_ticks >> 63) != (result >> 63))
            throw new OverflowException(Environment.GetResourceString("Overflow_TimeSpanTooLong"));
        return new TimeSpan(result);
    }

    public TimeSpan Negate()
    {
        // Two's complement has no positive counterpart of Long.MIN_VALUE, so -_ticks would give
        // the same negative value back.
        if (_ticks == Long.MIN_VALUE)
            throw new OverflowException(Environment.GetResourceString("Overflow_NegateTwosCompNum"));
        return new TimeSpan(-_ticks);
    }


    private static TimeSpan interval(double value, long scale)
    {
        // NaN fails every comparison below and would cast to 0, so it needs its own check to avoid
        // a silent zero interval.
        if (Double.isNaN(value))
            throw new ArgumentException(Environment.GetResourceString("Arg_CannotBeNaN"));
        // The scale is first turned into milliseconds per unit, so the result keeps whole
        // milliseconds only.
        double millis = value * (scale / TicksPerMillisecond);
        // Adding ±0.5 and truncating in the cast rounds half away from zero; e.g.
        // FromMilliseconds(2.5) gives 3 ms and FromMilliseconds(-2.5) gives -3 ms.
        millis += millis >= 0 ? 0.5 : -0.5;
        // Infinities fail this check too and throw OverflowException.
        if (millis > Long.MAX_VALUE / TicksPerMillisecond || millis < Long.MIN_VALUE / TicksPerMillisecond)
            throw new OverflowException(Environment.GetResourceString("Overflow_TimeSpanTooLong"));
        return new TimeSpan((long) millis * TicksPerMillisecond);
    }

    public static TimeSpan FromHours(double value) { return interval(value, TicksPerHour); }
    public static TimeSpan FromMinutes(double value) { return interval(value, TicksPerMinute); }
    public static TimeSpan FromSeconds(double value) { return interval(value, TicksPerSecond); }
    public static TimeSpan FromMilliseconds(double value) { return interval(value, TicksPerMillisecond); }

    public static int Compare(TimeSpan t1, TimeSpan t2)
    {
        return t1._ticks < t2._ticks ? -1 : (t1._ticks > t2._ticks ? 1 : 0);
    }

    public int CompareTo(java.lang.Object value)
    {
        // Null sorts before every TimeSpan, so any instance compares greater than it.
        if (value == null)
            return 1;
        if (!(value instanceof TimeSpan))
            throw new ArgumentException(Environment.GetResourceString("Arg_MustBeTimeSpan"));
        return Compare(this, (TimeSpan) value);
    }

    public static boolean op_Equality(TimeSpan t1, TimeSpan t2) { return t1._ticks == t2._ticks; }
    public static boolean op_LessThan(TimeSpan t1, TimeSpan t2) { return t1._ticks < t2._ticks; }
    public static boolean op_GreaterThanOrEqual(TimeSpan t1, TimeSpan t2) { return t1._ticks >= t2._ticks; }

    public boolean equals(java.lang.Object o)
    {
        return o instanceof TimeSpan && ((TimeSpan) o)._ticks == _ticks;
    }

    public int hashCode()
    {
        // Folds the high and low 32 bits together so the upper half of the tick count also affects
        // the hash.
        return (int) _ticks ^ (int) (_ticks >> 32);
    }

    /** "[-][d.]hh:mm:ss[.fffffff]", e.g. 1.02:03:04.5000000. */
    public String ToString()
    {
        StringBuffer sb = new StringBuffer();
        long t = _ticks;
        // Java's / and % truncate toward zero, so for a negative count both parts are negative and
        // abs gives their magnitudes; e.g. -90 minutes gives days 0, rest 54,000,000,000 and
        // prints -01:30:00.
        if (t < 0) {
            sb.append('-');
        }
        long days = Math.abs(t / TicksPerDay);
        long rest = Math.abs(t % TicksPerDay);
        if (days != 0)
            sb.append(days).append('.');
        append2(sb, rest / TicksPerHour).append(':');
        append2(sb, (rest / TicksPerMinute) % 60).append(':');
        append2(sb, (rest / TicksPerSecond) % 60);
        long fraction = rest % TicksPerSecond;
        if (fraction != 0) {
            // Adding one second of ticks pads the fraction to seven digits before the leading 1 is
            // cut off; e.g. 5,000,000 becomes 15000000 and prints .5000000.
            String f = Long.toString(fraction + TicksPerSecond);
            sb.append('.').append(f.substring(1));
        }
        return sb.toString();
    }

    /**
     * Pads to two digits only; rest is below one day, so hours stay below 24 and minutes and
     * seconds below 60.
     */
    private static StringBuffer append2(StringBuffer sb, long value)
    {
        if (value < 10)
            sb.append('0');
        return sb.append(value);
    }

    public String toString()
    {
        return ToString();
    }

    public void __ZeroInit__()
    {
        _ticks = 0;
    }

    /**
     * __Equals__ and __GetHashCode__ forward to equals and hashCode so both paths agree.
     */
    public boolean __Equals__(java.lang.Object o)
    {
        return equals(o);
    }

    public void __Copy__(java.lang.Object src)
    {
        // Copies only the tick count; a src that is no TimeSpan fails the cast with
        // ClassCastException.
        this._ticks = ((TimeSpan) src)._ticks;
    }

    /**
     * Built through the no-argument constructor and __Copy__, so the clone is a separate object
     * with the same ticks.
     */
    public java.lang.Object __Clone__()
    {
        TimeSpan copy = new TimeSpan();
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
            addTypeData("System.TimeSpan", "mscorlib", 1057033, null, null, null);
            addBaseType("System.ValueType");
        }

        /**
         * Tells reflection that System.TimeSpan is a value type.
         */
        protected boolean IsValueTypeImpl()
        {
            return true;
        }
    }
}
