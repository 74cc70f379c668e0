/*
 * Exercises the date, time, number and identifier value types through their public members, with
 * one JUnit test per topic. Most assertions compare tick counts or formatted strings. Formatting
 * gets the invariant culture or an explicitly built one, so the results don't depend on the
 * machine's locale. Two tests change the JVM-wide default time zone or locale and put the saved
 * value back in a finally block, so later tests in the same JVM see the original setting.
 */
package system;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.Globalization.CultureInfo;
import system.Globalization.DateTimeStyles;
import system.Globalization.NumberStyles;

class DateTimeTest
{
    /**
     * Checks the component getters and chained arithmetic. 2024 is a leap year, so 5 March is day
     * 31 + 29 + 5 = 65 of the year.
     */
    @Test
    void dateTimeValues()
    {
        DateTime d = new DateTime(2024, 3, 5, 14, 7, 9, 250);
        assertEquals(2024, d.get_Year());
        assertEquals(3, d.get_Month());
        assertEquals(5, d.get_Day());
        assertEquals(14, d.get_Hour());
        assertEquals(7, d.get_Minute());
        assertEquals(9, d.get_Second());
        assertEquals(250, d.get_Millisecond());
        assertEquals(2, d.get_DayOfWeek()); // Tuesday
        assertEquals(65, d.get_DayOfYear());
        // Traced from the 5th at 14:07:09.250: +1.5 days gives the 7th at 02:07:09.250, -2 h gives
        // 00:07:09.250, +30 min gives 00:37:09.250, +1 s gives 00:37:10.250, and +750 ms gives
        // 00:37:11.000, the value compared on the next line.
        DateTime e = d.AddDays(1.5).AddHours(-2).AddMinutes(30).AddSeconds(1).AddMilliseconds(750);
        assertTrue(DateTime.op_Equality(new DateTime(2024, 3, 7, 0, 37, 11), e));
        TimeSpan span = e.Subtract(d);
        // The difference is one day plus 10:30:01.750, since 14:07:09.250 plus 10 h 30 min 1.75 s
        // reaches 00:37:11 on the following day.
        assertEquals(new TimeSpan(1, 10, 30, 1, 750).get_Ticks(), span.get_Ticks());
        // Days are printed before a dot and the fraction with seven digits. The next assertion
        // shows that a span with no days and no fraction prints only hh:mm:ss.
        assertEquals("1.10:30:01.7500000", span.ToString());
        assertEquals("02:03:04", new TimeSpan(2, 3, 4).ToString());
        assertEquals(1.5, TimeSpan.FromMinutes(90).get_TotalHours(), 1e-12);
        // A negative span gets a leading minus and keeps the seven-digit fraction.
        assertEquals("-00:00:01.5000000", TimeSpan.FromSeconds(-1.5).ToString());
        // Compare returns 0 for equal spans, here 1 h + 1 h against 120 min.
        assertEquals(0, TimeSpan.Compare(TimeSpan.FromHours(1).Add(TimeSpan.FromHours(1)), TimeSpan.FromMinutes(120)));
    }

    /**
     * Checks leap-year and month-length rules, range limits, and which exception type each kind of
     * out-of-range input raises.
     */
    @Test
    void calendarArithmeticRules()
    {
        // month ends are clamped, leap days respected, years before 1600 and after 2100 too
        assertEquals("2024-02-29", iso(new DateTime(2024, 1, 31).AddMonths(1)));
        // 2023 has no 29 February, so subtracting a year from 29 Feb 2024 lands on the 28th.
        assertEquals("2023-02-28", iso(new DateTime(2024, 2, 29).AddYears(-1)));
        assertEquals("2025-01-31", iso(new DateTime(2024, 12, 31).AddMonths(1)));
        // 2000 is divisible by 400 and so is a leap year, which means two days after 28 Feb pass
        // through 29 Feb.
        assertEquals("2000-03-01", iso(new DateTime(2000, 2, 28).AddDays(2)));
        // 1900 is a century year not divisible by 400, so it has no 29 February.
        assertEquals("1900-03-01", iso(new DateTime(1900, 2, 28).AddDays(1)));
        // Sunday counts as 0, as the Tuesday = 2 check above shows, so 1 January of year 1 is a
        // Monday.
        assertEquals(1, new DateTime(1, 1, 1).get_DayOfWeek());
        assertEquals(366, new DateTime(2000, 12, 31).get_DayOfYear());
        assertEquals(9999, DateTime.MaxValue.get_Year());
        assertEquals(12, DateTime.MaxValue.get_Month());
        assertEquals(31, DateTime.MaxValue.get_Day());
        DateTime local = new DateTime(2024, 6, 1, 12, 0, 0);
        // Converting to UTC and back under the same default zone must restore the exact tick
        // count.
        assertEquals(local.get_Ticks(), local.ToUniversalTime().ToLocalTime().get_Ticks());
        assertThrows(ArgumentOutOfRangeException.class, () -> new DateTime(2023, 2, 29));
        // Hours run from 0 to 23, and 24 is rejected rather than rolled over to the next day.
        assertThrows(ArgumentOutOfRangeException.class, () -> new DateTime(2024, 1, 1, 24, 0, 0));
        // Stepping past the maximum date throws ArgumentOutOfRangeException, while the TimeSpan
        // overflow below throws OverflowException.
        assertThrows(ArgumentOutOfRangeException.class, () -> DateTime.MaxValue.AddDays(1));
        assertThrows(OverflowException.class, () -> TimeSpan.MaxValue.Add(new TimeSpan(1)));
    }

    /**
     * Formats with the invariant culture so the expected strings hold under any default locale.
     */
    private static String iso(DateTime d)
    {
        return d.ToString("yyyy-MM-dd", CultureInfo.get_InvariantCulture());
    }

    /**
     * Standard patterns depend on the culture. "D" puts the day before the month name in the
     * invariant culture but after it in en-US, and "t" is 24-hour in the invariant culture but
     * 12-hour with AM/PM in en-US.
     */
    @Test
    void dateFormattingAndParsing()
    {
        CultureInfo inv = CultureInfo.get_InvariantCulture();
        CultureInfo us = new CultureInfo("en-US");
        DateTime d = new DateTime(2024, 3, 5, 14, 7, 9);
        assertEquals("2024-03-05 14:07:09", d.ToString("yyyy-MM-dd HH:mm:ss", inv));
        assertEquals("Tuesday, 05 March 2024", d.ToString("D", inv));
        assertEquals("Tuesday, March 05, 2024", d.ToString("D", us));
        assertEquals("14:07", d.ToString("t", inv));
        assertEquals("2:07 PM", d.ToString("t", us));
        assertEquals("3/5/2024", d.ToString("d", us));
        assertEquals(d.get_Ticks(), DateTime.ParseExact("2024-03-05 14:07:09", "yyyy-MM-dd HH:mm:ss", inv).get_Ticks());
        // A date-only pattern parses to midnight, so only the date part of d is matched.
        assertEquals(new DateTime(2024, 3, 5).get_Ticks(), DateTime.ParseExact("Tuesday, March 05, 2024", "D", us).get_Ticks());
        DateTime t = DateTime.ParseExact("2:07 PM", "t", us);
        assertEquals(14, t.get_Hour());
        assertEquals(7, t.get_Minute());
        // A time-only pattern takes its date from today when no style says otherwise.
        assertEquals(DateTime.get_Today().get_Ticks(), t.get_Date().get_Ticks());
        assertEquals(d.get_Ticks(), DateTime.Parse("3/5/2024 2:07:09 PM", us).get_Ticks());
        // A pattern that ends in a lone backslash escapes nothing and is rejected.
        assertThrows(FormatException.class, () -> d.ToString("dd\\", inv));
        assertThrows(FormatException.class, () -> DateTime.ParseExact("2024-13-05", "yyyy-MM-dd", inv));
        // ParseExact must consume the whole input, so trailing text fails.
        assertThrows(FormatException.class, () -> DateTime.ParseExact("2024-03-05 junk", "yyyy-MM-dd", inv));
    }

    @Test
    void timeOnlyParseWithoutCurrentDate()
    {
        // With NoCurrentDateDefault, a time-only parse gets the date 1 January of year 1 instead
        // of today.
        DateTime t = DateTime.ParseExact("13:45", "t", CultureInfo.get_InvariantCulture(), DateTimeStyles.NoCurrentDateDefault);
        assertEquals(new DateTime(1, 1, 1, 13, 45, 0).get_Ticks(), t.get_Ticks());
    }

    @Test
    void offsetFormats()
    {
        // z is the hours without a leading zero, zz two-digit hours, zzz hours and minutes
        CultureInfo inv = CultureInfo.get_InvariantCulture();
        DateTime d = new DateTime(2024, 3, 5, 14, 7, 9);
        // A Utc-kind value prints a zero offset in each of the three widths.
        assertEquals("+0 +00 +00:00", new DateTime(d.get_Ticks(), DateTimeKind.Utc).ToString("z zz zzz", inv));
        java.util.TimeZone old = java.util.TimeZone.getDefault();
        // A fixed-offset zone has no daylight-saving shifts. The saved zone is restored in
        // finally.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT-05:00"));
        try {
            // d was built without a DateTimeKind, so it takes the default zone's offset of -5
            // hours.
            assertEquals("-5 -05 -05:00", d.ToString("z zz zzz", inv));
            // AdjustToUniversal removes the parsed offset: 14:07 at -5 is 19:07 UTC.
            assertEquals(19, DateTime.ParseExact("14:07 -5", "HH:mm z", inv, DateTimeStyles.AdjustToUniversal).get_Hour());
            // a calendar in another zone is taken at its instant: 14:07 UTC is 09:07 here
            java.util.Calendar utc = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
            // clear() resets every field, milliseconds included, so only the fields set next
            // count.
            utc.clear();
            utc.set(2024, java.util.Calendar.MARCH, 5, 14, 7, 9);
            assertEquals(9, new DateTime(utc).get_Hour());
            // ToUniversalTime adds the 5 hours back.
            assertEquals(14, new DateTime(utc).ToUniversalTime().get_Hour());
        } finally {
            java.util.TimeZone.setDefault(old);
        }
    }

    /**
     * Checks where month names come from, read-only flags, and how a culture without pattern lists
     * converts patterns.
     */
    @Test
    void formatInfoSymbolRules()
    {
        java.util.Locale old = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            // the invariant info's English names must not leak into the default locale's symbols
            assertEquals("March", system.Globalization.DateTimeFormatInfo.get_InvariantInfo().GetMonthName(3));
            // The three-argument constructor takes its names from the given Java locale, German
            // here.
            assertEquals("M\u00e4rz", new system.Globalization.DateTimeFormatInfo(java.util.Locale.GERMANY, "de-DE", true).GetMonthName(3));
        } finally {
            java.util.Locale.setDefault(old);
        }
        // a culture built from Java locale data has no pattern lists, and can still be copied
        assertFalse(system.Globalization.DateTimeFormatInfo.get_InvariantInfo().get_IsReadOnly());
        // ReadOnly returns an info with the flag set, while the invariant info itself reports
        // writable.
        assertTrue(system.Globalization.DateTimeFormatInfo.ReadOnly(new system.Globalization.DateTimeFormatInfo(java.util.Locale.GERMANY, "de-DE", true)).get_IsReadOnly());
        system.Globalization.DateTimeFormatInfo java = new CultureInfo("en-US.java").get_DateTimeFormat();
        // The culture "en-US.java" reports no Java date-time patterns.
        assertEquals(0, java.getAllJavaDateTimePatterns().length);
        // it has no separators either: ':' and '/' stay as they are
        assertEquals("h':'mm", java.replaceLetters("h:mm"));
        // replaceLetters wraps ':' and '/' in single quotes, so a Java formatter prints them as
        // literal characters.
        assertEquals("M'/'d'/'yy", java.replaceLetters("M/d/yy"));
        // each invariant info has its own names
        system.Globalization.DateTimeFormatInfo changed = new system.Globalization.DateTimeFormatInfo();
        // The names array is indexed from 0, while GetMonthName counts from 1, so index 0 is month
        // 1.
        changed.get_MonthNames()[0] = "Month1";
        assertEquals("January", new system.Globalization.DateTimeFormatInfo().GetMonthName(1));
        // An empty short date pattern is accepted and maps to an empty Java pattern.
        changed.set_ShortDatePattern("");
        assertEquals("", changed.get_javaShortDatePattern());
    }

    /**
     * Checks Decimal parsing, formatting, comparison and error cases.
     */
    @Test
    void decimal()
    {
        // The invariant culture reads ',' as a group separator and '.' as the decimal point.
        Decimal d = Decimal.Parse("1,234.50", CultureInfo.get_InvariantCulture());
        assertEquals("1,234.50", d.ToString("N2", CultureInfo.get_InvariantCulture()));
        // With a null format and de-DE, the value prints with a comma as decimal point, no
        // grouping and no trailing zero.
        assertEquals("1234,5", d.ToString(null, new CultureInfo("de-DE")));
        // With AllowParentheses added to the styles, parentheses around the number mark it
        // negative.
        Decimal neg = Decimal.Parse("(5)", NumberStyles.Number | NumberStyles.AllowParentheses, CultureInfo.get_InvariantCulture());
        assertTrue(Decimal.op_LessThan(neg, new Decimal()));
        Decimal zero = new Decimal();
        // Both a default-constructed value and one set up through __Ctor__ with 0 serve as zero in
        // these comparisons.
        zero.__Ctor__(0, null);
        assertTrue(Decimal.op_GreaterThanOrEqual(d, zero));
        assertFalse(Decimal.op_GreaterThanOrEqual(neg, zero));
        // Equality ignores scale, so 1.50 with two decimals equals 1.5.
        assertTrue(new Decimal(new java.math.BigDecimal("1.50")).__Equals__(new Decimal(1.5)));
        assertThrows(FormatException.class, () -> Decimal.Parse("12x"));
        // A 29-digit integer beyond Decimal's range raises OverflowException.
        assertThrows(OverflowException.class, () -> Decimal.Parse("79228162514264337593543950336"));
        assertThrows(ArgumentNullException.class, () -> Decimal.Parse(null));
    }

    /**
     * Checks Guid text forms and Version parsing and ordering.
     */
    @Test
    void guidAndVersionRules()
    {
        // Braces around the digits are accepted, and ToString prints lower-case hex in the dashed
        // form without them.
        Guid g = new Guid("{0F8FAD5B-D9CB-469F-A165-70867728950E}");
        assertEquals("0f8fad5b-d9cb-469f-a165-70867728950e", g.ToString());
        assertEquals("00000000-0000-0000-0000-000000000000", new Guid().ToString());
        // A non-hex character in the last group fails.
        assertThrows(FormatException.class, () -> new Guid("0f8fad5b-d9cb-469f-a165-70867728950x"));
        assertEquals("2.0.40607.16", new Version(2, 0, 40607, 16).ToString());
        assertEquals("1.2", new Version("1.2").ToString());
        // Components compare as numbers, so 1.10 ranks above 1.9.5 even though "1.10" sorts before
        // "1.9" as text.
        assertTrue(new Version("1.10").CompareTo(new Version("1.9.5")) > 0);
        // A version string needs at least two components, and a negative component is out of
        // range.
        assertThrows(ArgumentException.class, () -> new Version("1"));
        assertThrows(ArgumentOutOfRangeException.class, () -> new Version("1.-2"));
    }
}
