/*
 * A point in time as a value type: a count of 100-nanosecond ticks since 0001-01-01 00:00:00
 * plus a DateTimeKind (Unspecified, Utc or Local). An instance starts at tick 0 and is filled by a
 * constructor or one of the __Ctor__ overloads. Value semantics come from __Copy__ and __Clone__.
 * The date parts are worked out from the ticks in the proleptic Gregorian calendar. ToString and
 * ParseExact turn a .NET pattern (or a one-letter standard format) into a Java pattern through
 * DateTimeFormatInfo.replaceLetters and hand the work to ICU's SimpleDateFormat with the format
 * info's own date-format symbols. Local and universal time are converted with the JVM's default
 * time zone.
 */
package system;

import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.text.TimeZoneFormat;
import com.ibm.icu.util.SimpleTimeZone;
import com.ibm.icu.util.ULocale;

import java.io.Serializable;
import java.text.ParsePosition;

import system.Globalization.DateTimeFormatInfo;

/**
 * equals, hashCode, Compare and the op_ operators look only at ticks, so two values with different
 * kinds can still be equal; only __Equals__ also compares the kind.
 */
public final class DateTime extends ValueType implements java.lang.Cloneable, ITypeableImplementable, Serializable,
        IComparable, IFormattable
{
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * A tick is 100 ns, so one millisecond is 10,000 ticks and TicksPerDay works out to
     * 864,000,000,000.
     */
    public static final long TicksPerMillisecond = 10000L;
    public static final long TicksPerSecond = TicksPerMillisecond * 1000;
    public static final long TicksPerMinute = TicksPerSecond * 60;
    public static final long TicksPerHour = TicksPerMinute * 60;
    public static final long TicksPerDay = TicksPerHour * 24;

    /** Days from 0001-01-01 to 1970-01-01, the Java epoch. */
    private static final long DAYS_TO_1970 = 719162L;
    /**
     * EPOCH_TICKS is 719162 × 864,000,000,000 = 621,355,968,000,000,000, so EPOCH_TICKS +
     * javaMillis × 10,000 turns a Java time into ticks.
     */
    private static final long EPOCH_TICKS = DAYS_TO_1970 * TicksPerDay;
    /**
     * This is 3,652,059 days × TicksPerDay − 1, the last tick before the year 10000, which is
     * 9999-12-31 23:59:59.9999999.
     */
    private static final long MAX_TICKS = 3155378975999999999L;

    /**
     * Entry m is the number of days before month m+1, so days[month] − days[month − 1] is the
     * month's length (59 − 31 = 28 for February).
     */
    private static final int[] DAYS_TO_MONTH_365 = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365};
    private static final int[] DAYS_TO_MONTH_366 = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335, 366};

    public static final DateTime MinValue = new DateTime(0L);
    public static final DateTime MaxValue = new DateTime(MAX_TICKS);

    /**
     * __Ctor__ and AddTicks keep this within 0..MAX_TICKS.
     */
    private long ticks;
    /**
     * Holds a DateTimeKind constant; __Ctor__(long) resets it, and __ZeroInit__ sets it to 0.
     */
    private int kind;

    public Type _GetType() throws ClassNotFoundException
    {
        return getClass() == DateTime.class ? __Attrib._INSTANCE : null;
    }

    /**
     * Leaves ticks and kind at zero; __Clone__ relies on this before __Copy__ fills in the fields.
     */
    public DateTime()
    {
    }

    public DateTime(long ticks)
    {
        __Ctor__(ticks);
    }

    public DateTime(long ticks, int kind)
    {
        __Ctor__(ticks);
        // The kind has to be set after __Ctor__, because __Ctor__ resets it to Unspecified.
        this.kind = kind;
    }

    public DateTime(int year, int month, int day)
    {
        __Ctor__(year, month, day);
    }

    public DateTime(int year, int month, int day, int hour, int minute, int second)
    {
        __Ctor__(year, month, day, hour, minute, second);
    }

    public DateTime(int year, int month, int day, int hour, int minute, int second, int millisecond)
    {
        __Ctor__(year, month, day, hour, minute, second, millisecond);
    }

    /** Takes the instant of a java.util.Calendar, as local time in the JVM's default time zone. */
    public DateTime(java.util.Calendar calendar)
    {
        long utcMillis = calendar.getTimeInMillis();
        // Calendar millis are universal, and adding the zone's offset at that instant gives the
        // local wall clock; at UTC+1 that adds 3,600,000 ms, which is 36,000,000,000 ticks.
        __Ctor__(EPOCH_TICKS + (utcMillis + localOffsetMillis(utcMillis)) * TicksPerMillisecond);
        this.kind = DateTimeKind.Local;
    }

    public void __Ctor__(long ticks)
    {
        // Every constructor path ends here, so this one check guards the tick range for all of
        // them.
        if (ticks < 0 || ticks > MAX_TICKS)
            throw new ArgumentOutOfRangeException("ticks", Environment.GetResourceString("ArgumentOutOfRange_DateTimeBadTicks"));
        this.ticks = ticks;
        this.kind = DateTimeKind.Unspecified;
    }

    public void __Ctor__(int year, int month, int day)
    {
        __Ctor__(dateToTicks(year, month, day));
    }

    public void __Ctor__(int year, int month, int day, int hour, int minute, int second)
    {
        __Ctor__(dateToTicks(year, month, day) + timeToTicks(hour, minute, second));
    }

    public void __Ctor__(int year, int month, int day, int hour, int minute, int second, int millisecond)
    {
        // dateToTicks and timeToTicks do not take milliseconds, so that part is checked here.
        if (millisecond < 0 || millisecond >= 1000)
            throw new ArgumentOutOfRangeException("millisecond", Environment.GetResourceString("ArgumentOutOfRange_Range"));
        __Ctor__(dateToTicks(year, month, day) + timeToTicks(hour, minute, second) + millisecond * TicksPerMillisecond);
    }

    private static long dateToTicks(int year, int month, int day)
    {
        if (year < 1 || year > 9999 || month < 1 || month > 12)
            throw new ArgumentOutOfRangeException(null, Environment.GetResourceString("ArgumentOutOfRange_BadYearMonthDay"));
        int[] days = IsLeapYear(year) ? DAYS_TO_MONTH_366 : DAYS_TO_MONTH_365;
        if (day < 1 || day > days[month] - days[month - 1])
            throw new ArgumentOutOfRangeException(null, Environment.GetResourceString("ArgumentOutOfRange_BadYearMonthDay"));
        long y = year - 1;
        // Counts the days of the y whole years before this year, including their leap days. For
        // 2000-03-01: 729635 + 499 − 19 + 4 = 730119, then + 60 (leap table) + 0 gives day 730179.
        long n = y * 365 + y / 4 - y / 100 + y / 400 + days[month - 1] + day - 1;
        return n * TicksPerDay;
    }

    private static long timeToTicks(int hour, int minute, int second)
    {
        if (hour < 0 || hour >= 24 || minute < 0 || minute >= 60 || second < 0 || second >= 60)
            throw new ArgumentOutOfRangeException(null, Environment.GetResourceString("ArgumentOutOfRange_BadHourMinuteSecond"));
        // The int fields are multiplied by long constants, so the sum is computed in long and
        // cannot overflow.
        return hour * TicksPerHour + minute * TicksPerMinute + second * TicksPerSecond;
    }

    public static boolean IsLeapYear(int year)
    {
        // DaysInMonth calls this, so it rejects years outside 1..9999 too.
        if (year < 1 || year > 9999)
            throw new ArgumentOutOfRangeException("year", Environment.GetResourceString("ArgumentOutOfRange_Year"));
        // 1900 is not a leap year, while 2000 is.
        return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);
    }

    public static int DaysInMonth(int year, int month)
    {
        if (month < 1 || month > 12)
            throw new ArgumentOutOfRangeException("month", Environment.GetResourceString("ArgumentOutOfRange_Month"));
        int[] days = IsLeapYear(year) ? DAYS_TO_MONTH_366 : DAYS_TO_MONTH_365;
        return days[month] - days[month - 1];
    }

    // part: 0 year, 1 day of year (0-based), 2 month, 3 day
    private int getDatePart(int part)
    {
        // Peels off whole cycles of 146097 days (400 years), 36524 days (100 years), 1461 days (4
        // years) and 365 days. The last day of a cycle is day 366 of a leap year and would give a
        // quotient of 4, so that quotient is clamped to 3. For example, n = 146096 gives year 400
        // and day of year 365.
        int n = (int) (ticks / TicksPerDay);
        int y400 = n / 146097;
        n -= y400 * 146097;
        int y100 = n / 36524;
        if (y100 == 4) y100 = 3;
        n -= y100 * 36524;
        int y4 = n / 1461;
        n -= y4 * 1461;
        int y1 = n / 365;
        if (y1 == 4) y1 = 3;
        if (part == 0)
            return y400 * 400 + y100 * 100 + y4 * 4 + y1 + 1;
        n -= y1 * 365;
        if (part == 1)
            return n;
        // The fourth year of a 4-year group is a leap year, unless it is a century year (y4 ==
        // 24); a century year is leap only when it is the 400th year (y100 == 3).
        boolean leap = y1 == 3 && (y4 != 24 || y100 == 3);
        int[] days = leap ? DAYS_TO_MONTH_366 : DAYS_TO_MONTH_365;
        int m = 1;
        while (n >= days[m]) m++;
        if (part == 2)
            return m;
        return n - days[m - 1] + 1;
    }

    public int get_Year() { return getDatePart(0); }
    public int get_Month() { return getDatePart(2); }
    public int get_Day() { return getDatePart(3); }
    public int get_DayOfYear() { return getDatePart(1) + 1; }
    public int get_Hour() { return (int) ((ticks / TicksPerHour) % 24); }
    public int get_Minute() { return (int) ((ticks / TicksPerMinute) % 60); }
    public int get_Second() { return (int) ((ticks / TicksPerSecond) % 60); }
    public int get_Millisecond() { return (int) ((ticks / TicksPerMillisecond) % 1000); }
    public long get_Ticks() { return ticks; }

    /** 0 is Sunday, as in DayOfWeek; 0001-01-01 was a Monday. */
    public int get_DayOfWeek() { return (int) ((ticks / TicksPerDay + 1) % 7); }

    public DateTime get_Date()
    {
        // Drops the time of day but keeps the kind.
        return new DateTime(ticks - ticks % TicksPerDay, kind);
    }


    public static DateTime get_Now()
    {
        return get_UtcNow().ToLocalTime();
    }

    public static DateTime get_UtcNow()
    {
        // currentTimeMillis has millisecond resolution, so these ticks are always multiples of
        // 10,000.
        return new DateTime(EPOCH_TICKS + System.currentTimeMillis() * TicksPerMillisecond, DateTimeKind.Utc);
    }

    public static DateTime get_Today()
    {
        return get_Now().get_Date();
    }

    public DateTime AddTicks(long value)
    {
        // The result has to stay in range just as in the constructors; the kind is carried over.
        long t = ticks + value;
        if (t < 0 || t > MAX_TICKS)
            throw new ArgumentOutOfRangeException("value", Environment.GetResourceString("ArgumentOutOfRange_DateArithmetic"));
        return new DateTime(t, kind);
    }

    private DateTime add(double value, long scale)
    {
        // Rounds half away from zero to whole milliseconds. AddSeconds(1.23456) gives t = 1234.56,
        // which rounds to 1235 ms, or 12,350,000 ticks; AddMilliseconds(−0.4) adds nothing.
        double t = value * scale / TicksPerMillisecond;
        long millis = (long) (t + (t >= 0 ? 0.5 : -0.5));
        return AddTicks(millis * TicksPerMillisecond);
    }

    public DateTime Add(TimeSpan value) { return AddTicks(value.get_Ticks()); }
    public DateTime AddDays(double value) { return add(value, TicksPerDay); }
    public DateTime AddHours(double value) { return add(value, TicksPerHour); }
    public DateTime AddMinutes(double value) { return add(value, TicksPerMinute); }
    public DateTime AddSeconds(double value) { return add(value, TicksPerSecond); }
    public DateTime AddMilliseconds(double value) { return add(value, TicksPerMillisecond); }

    /** The day is cut back to the last day of the target month when it does not exist there. */
    public DateTime AddMonths(int months)
    {
        if (months < -120000 || months > 120000)
            throw new ArgumentOutOfRangeException("months", Environment.GetResourceString("ArgumentOutOfRange_DateTimeBadMonths"));
        int y = get_Year();
        // The month is made zero-based so that floorDiv and floorMod also handle negatives:
        // January 2020 minus 1 gives m = −1, hence the year 2019 and month 12.
        int m = get_Month() - 1 + months;
        y += Math.floorDiv(m, 12);
        m = Math.floorMod(m, 12) + 1;
        if (y < 1 || y > 9999)
            throw new ArgumentOutOfRangeException("months", Environment.GetResourceString("ArgumentOutOfRange_DateArithmetic"));
        // For example, January 31 2021 plus one month becomes February 28.
        int d = Math.min(get_Day(), DaysInMonth(y, m));
        // Adding ticks % TicksPerDay keeps the original time of day.
        return new DateTime(dateToTicks(y, m, d) + ticks % TicksPerDay, kind);
    }

    public DateTime AddYears(int value)
    {
        if (value < -10000 || value > 10000)
            throw new ArgumentOutOfRangeException("years", Environment.GetResourceString("ArgumentOutOfRange_DateTimeBadYears"));
        // ±10000 years is ±120000 months, which fits AddMonths's own bound.
        return AddMonths(value * 12);
    }

    public TimeSpan Subtract(DateTime value)
    {
        // The kinds are ignored, so the difference is taken on the raw ticks.
        return new TimeSpan(ticks - value.ticks);
    }

    public DateTime Subtract(TimeSpan value)
    {
        return AddTicks(-value.get_Ticks());
    }

    private static long localOffsetMillis(long utcMillis)
    {
        // getOffset includes daylight saving at that instant, not just the raw offset.
        return java.util.TimeZone.getDefault().getOffset(utcMillis);
    }

    private long wallMillis()
    {
        // Integer division drops the ticks below one millisecond.
        return (ticks - EPOCH_TICKS) / TicksPerMillisecond;
    }

    /** A Local value is returned unchanged; Utc and Unspecified values are taken as universal. */
    public DateTime ToLocalTime()
    {
        if (kind == DateTimeKind.Local)
            return new DateTime(ticks, kind);
        // The value counts as universal, so its wall clock read as a UTC instant is the exact
        // instant at which to look up the offset.
        long offset = localOffsetMillis(wallMillis());
        return new DateTime(ticks, DateTimeKind.Local).AddTicks(offset * TicksPerMillisecond);
    }

    /** A Utc value is returned unchanged; Local and Unspecified values are taken as local. */
    public DateTime ToUniversalTime()
    {
        if (kind == DateTimeKind.Utc)
            return new DateTime(ticks, kind);
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        long wall = wallMillis();
        // The true instant of a local wall clock is unknown, so the raw offset is subtracted first
        // as a guess and getOffset then adds daylight saving for it. At UTC+1 with summer time, a
        // wall clock of 12:00 gives 11:00, an offset of 2 h, and 10:00 UTC.
        long offset = zone.getOffset(wall - zone.getRawOffset());
        return new DateTime(ticks, DateTimeKind.Utc).AddTicks(-offset * TicksPerMillisecond);
    }


    public int CompareTo(java.lang.Object value)
    {
        // A null sorts before any DateTime.
        if (value == null)
            return 1;
        if (!(value instanceof DateTime))
            throw new ArgumentException(Environment.GetResourceString("Arg_MustBeDateTime"));
        return Compare(this, (DateTime) value);
    }

    public static int Compare(DateTime t1, DateTime t2)
    {
        return t1.ticks < t2.ticks ? -1 : (t1.ticks > t2.ticks ? 1 : 0);
    }

    public static boolean op_Equality(DateTime d1, DateTime d2) { return d1.ticks == d2.ticks; }
    public static boolean op_Inequality(DateTime d1, DateTime d2) { return d1.ticks != d2.ticks; }
    public static boolean op_LessThan(DateTime d1, DateTime d2) { return d1.ticks < d2.ticks; }
    public static boolean op_LessThanOrEqual(DateTime d1, DateTime d2) { return d1.ticks <= d2.ticks; }
    public static boolean op_GreaterThan(DateTime d1, DateTime d2) { return d1.ticks > d2.ticks; }
    public static boolean op_GreaterThanOrEqual(DateTime d1, DateTime d2) { return d1.ticks >= d2.ticks; }
    public static DateTime op_Addition(DateTime d, TimeSpan t) { return d.Add(t); }
    public static DateTime op_Subtraction(DateTime d, TimeSpan t) { return d.Subtract(t); }
    public static TimeSpan op_Subtraction(DateTime d1, DateTime d2) { return d1.Subtract(d2); }

    public boolean equals(java.lang.Object o)
    {
        // Ignoring the kind keeps this consistent with hashCode, which also uses only ticks.
        return o instanceof DateTime && ((DateTime) o).ticks == ticks;
    }

    public int hashCode()
    {
        // Folds the high 32 bits into the low 32 bits.
        return (int) ticks ^ (int) (ticks >> 32);
    }

    // ---------------------------------------------------------------- formatting

    /** Expands a one-letter standard format into its pattern; longer formats are custom patterns. */
    private static String expandFormat(String format, DateTimeFormatInfo dtfi)
    {
        if (format == null || format.length() == 0)
            format = "G";
        if (format.length() == 1)
            return dtfi.GetAllDateTimePatterns(format.charAt(0))[0];
        return format;
    }

    /** 'r', 'u' and 'U' show universal time; 'U' converts a local value first. */
    private DateTime forFormat(String format)
    {
        // Any other format prints the value as it is stored; ToUniversalTime leaves a Utc value
        // unchanged.
        if (format != null && format.equals("U"))
            return ToUniversalTime();
        return this;
    }

    private java.util.Date toJavaDate(SimpleDateFormat sdf)
    {
        long wall = wallMillis();
        // A fixed zone with the value's own offset makes the formatter print the wall clock back.
        // For a wall clock of 12:00 and +2 h, the Date is 10:00 UTC, which prints as 12:00 with an
        // offset of +2.
        long offset = kind == DateTimeKind.Utc ? 0 : localOffsetMillis(wall);
        sdf.setTimeZone(new SimpleTimeZone((int) offset, "DateTime"));
        return new java.util.Date(wall - offset);
    }

    private static SimpleDateFormat createFormat(String javaPattern, DateTimeFormatInfo dtfi)
    {
        // A new formatter is built on every call, with the culture's symbols.
        SimpleDateFormat sdf = new SimpleDateFormat(javaPattern, dtfi.getDateFormatSymbols());
        com.ibm.icu.util.GregorianCalendar cal = new com.ibm.icu.util.GregorianCalendar();
        // Moving the Gregorian change to the earliest possible time makes the calendar proleptic
        // Gregorian, as getDatePart is; otherwise dates before 1582 would be formatted as Julian.
        cal.setGregorianChange(new java.util.Date(Long.MIN_VALUE));
        sdf.setCalendar(cal);
        // the offset letter O shows .NET's z: "+0", "-5"
        sdf.setTimeZoneFormat(TimeZoneFormat.getInstance(ULocale.ROOT).cloneAsThawed().setGMTPattern("{0}").setGMTZeroFormat("+0"));
        // two-digit years fall in the hundred years that end at the calendar's TwoDigitYearMax
        int firstYear = dtfi.get_Calendar().get_TwoDigitYearMax() - 99;
        // With TwoDigitYearMax 2049, the window starts on 1950-01-01, so "49" reads as 2049 and
        // "50" as 1950.
        sdf.set2DigitYearStart(new java.util.Date((dateToTicks(firstYear, 1, 1) - EPOCH_TICKS) / TicksPerMillisecond));
        return sdf;
    }

    public String ToString(String format, IFormatProvider provider)
    {
        DateTimeFormatInfo dtfi = DateTimeFormatInfo.GetInstance(provider);
        String pattern = expandFormat(format, dtfi);
        DateTime value = forFormat(format);
        // The format letter is expanded and the value picked before the pattern is translated,
        // because forFormat needs the original one-letter format.
        SimpleDateFormat sdf = createFormat(dtfi.replaceLetters(pattern), dtfi);
        return sdf.format(value.toJavaDate(sdf));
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
        // Java string conversion gives the same general-format text as ToString().
        return ToString(null, null);
    }


    // ---------------------------------------------------------------- parsing

    // DateTimeStyles bits used here
    private static final int ALLOW_LEADING_WHITE = 1;
    private static final int ALLOW_TRAILING_WHITE = 2;
    private static final int NO_CURRENT_DATE_DEFAULT = 8;
    private static final int ADJUST_TO_UNIVERSAL = 16;

    /** Parses s against one Java pattern; returns null when the whole string does not match. */
    private static DateTime tryParse(String s, String javaPattern, DateTimeFormatInfo dtfi, int styles)
    {
        SimpleDateFormat sdf = createFormat(javaPattern, dtfi);
        // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
        // over.
        sdf.setLenient(false);
        // Quoted literals are removed first, so a literal x or O inside quotes does not count as a
        // zone.
        boolean hasZone = javaPattern.replaceAll("'[^']*'", "").matches(".*[xO].*");
        // Parsing in UTC means that, when the text has no zone, the parsed millis equal the wall
        // clock.
        sdf.setTimeZone(new SimpleTimeZone(0, "UTC"));
        ParsePosition pos = new ParsePosition(0);
        java.util.Date date = sdf.parse(s, pos);
        // A match that stops before the end of s counts as a failure.
        if (date == null || pos.getIndex() != s.length())
            return null;
        // Read in UTC, the instant's millis are the wall clock (or the universal time with a zone).
        DateTime result = new DateTime(EPOCH_TICKS + date.getTime() * TicksPerMillisecond);
        // A pattern with no date letters takes today's date, or 0001-01-01 when asked.
        if (!hasDateLetters(javaPattern))
            result = ((styles & NO_CURRENT_DATE_DEFAULT) == 0 ? get_Today() : MinValue).AddTicks(result.ticks % TicksPerDay);
        if (hasZone) {
            // A zone in the text makes the value universal; it is then turned into local time
            // unless ADJUST_TO_UNIVERSAL is set.
            result = new DateTime(result.ticks, DateTimeKind.Utc);
            if ((styles & ADJUST_TO_UNIVERSAL) == 0)
                result = result.ToLocalTime();
        }
        return result;
    }

    private static boolean hasDateLetters(String javaPattern)
    {
        boolean quoted = false;
        for (int i = 0; i < javaPattern.length(); i++) {
            char c = javaPattern.charAt(i);
            // A quote toggles the quoted state, and a doubled quote toggles it back, so letters
            // after it count again.
            if (c == '\'')
                quoted = !quoted;
            else if (!quoted && (c == 'y' || c == 'M' || c == 'd' || c == 'E'))
                return true;
        }
        return false;
    }

    private static String trimByStyles(String s, int styles)
    {
        int start = 0, end = s.length();
        // Whitespace is cut only when the style bit asks for it; otherwise it makes the
        // full-length check in tryParse fail.
        if ((styles & ALLOW_LEADING_WHITE) != 0)
            while (start < end && Character.isWhitespace(s.charAt(start))) start++;
        if ((styles & ALLOW_TRAILING_WHITE) != 0)
            while (end > start && Character.isWhitespace(s.charAt(end - 1))) end--;
        return s.substring(start, end);
    }

    public static DateTime ParseExact(String s, String[] formats, IFormatProvider provider, int styles)
    {
        if (s == null)
            throw new ArgumentNullException("s");
        if (formats == null)
            throw new ArgumentNullException("formats");
        DateTimeFormatInfo dtfi = DateTimeFormatInfo.GetInstance(provider);
        s = trimByStyles(s, styles);
        for (int i = 0; i < formats.length; i++) {
            // Formats are tried in order and the first match wins; a null or empty entry throws
            // only when the loop reaches it.
            if (formats[i] == null || formats[i].length() == 0)
                throw new FormatException(Environment.GetResourceString("Format_BadFormatSpecifier"));
            DateTime result = tryParse(s, dtfi.replaceLetters(expandFormat(formats[i], dtfi)), dtfi, styles);
            if (result != null)
                return result;
        }
        // Reached only when no format matched the whole of s.
        throw new FormatException(Environment.GetResourceString("Format_BadDateTime"));
    }

    public static DateTime ParseExact(String s, String format, IFormatProvider provider, int styles)
    {
        return ParseExact(s, new String[] {format}, provider, styles);
    }

    public static DateTime ParseExact(String s, String format, IFormatProvider provider)
    {
        return ParseExact(s, new String[] {format}, provider, 0);
    }

    /**
     * The standard letters are tried in this order, after the culture's own list.
     */
    private static final String STANDARD_FORMATS = "GgFfDdTtsuMY";

    /** Tries the culture's pattern list, then its standard formats. */
    public static DateTime Parse(String s, IFormatProvider provider, int styles)
    {
        if (s == null)
            throw new ArgumentNullException("s");
        DateTimeFormatInfo dtfi = DateTimeFormatInfo.GetInstance(provider);
        // Parse always trims whitespace, whatever the style bits say.
        s = s.trim();
        // a culture built from Java locale data has no pattern list
        if (dtfi.GetAllDateTimePatterns() != null) {
            // These patterns go to tryParse as they are, unlike the standard formats below, which
            // first pass through replaceLetters.
            String[] patterns = dtfi.getAllJavaDateTimePatterns();
            for (int i = 0; i < patterns.length; i++) {
                DateTime result = tryParse(s, patterns[i], dtfi, styles);
                if (result != null)
                    return result;
            }
        }
        for (int i = 0; i < STANDARD_FORMATS.length(); i++) {
            String pattern = dtfi.GetAllDateTimePatterns(STANDARD_FORMATS.charAt(i))[0];
            // A letter for which the culture has no pattern is skipped.
            if (pattern == null)
                continue;
            DateTime result = tryParse(s, dtfi.replaceLetters(pattern), dtfi, styles);
            if (result != null)
                return result;
        }
        throw new FormatException(Environment.GetResourceString("Format_BadDateTime"));
    }

    public static DateTime Parse(String s, IFormatProvider provider)
    {
        return Parse(s, provider, 0);
    }

    public static DateTime Parse(String s)
    {
        return Parse(s, null, 0);
    }

    // ---------------------------------------------------------------- value-type plumbing

    public void __ZeroInit__()
    {
        // Tick 0 is MinValue, 0001-01-01 00:00.
        ticks = 0;
        kind = 0;
    }

    public boolean __Equals__(java.lang.Object o)
    {
        // Unlike equals, this also requires the same kind.
        return o instanceof DateTime && ((DateTime) o).ticks == ticks && ((DateTime) o).kind == kind;
    }

    public void __Copy__(java.lang.Object src)
    {
        DateTime other = (DateTime) src;
        this.ticks = other.ticks;
        this.kind = other.kind;
    }

    public java.lang.Object __Clone__()
    {
        // A clone is a separate instance with both fields copied, so changing one does not change
        // the other.
        DateTime copy = new DateTime();
        copy.__Copy__(this);
        return copy;
    }

    public int __GetHashCode__()
    {
        // Ignores the kind, as hashCode does.
        return hashCode();
    }

    public static class __Attrib extends TypeInfo implements java.lang.Cloneable
    {
        public static final long versionSignature = 1355918497L;
        public static final __Attrib _INSTANCE = new __Attrib();

        public void createTypeData()
        {
            addTypeData("System.DateTime", "mscorlib", 1057033, null, null, null);
            addBaseType("System.ValueType");
        }

        protected boolean IsValueTypeImpl()
        {
            // Marks DateTime as a value type for the type information.
            return true;
        }
    }
}
