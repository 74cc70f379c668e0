/*
 * Checks GregorianCalendar leap years, month lengths, two-digit year expansion, week numbering
 * under three week rules, and range errors. Each test uses the cal field, which JUnit creates anew
 * for each test method by default.
 */
package system.Globalization;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.ArgumentException;
import system.ArgumentOutOfRangeException;
import system.DateTime;

class GregorianCalendarTest
{
    private final GregorianCalendar cal = new GregorianCalendar();

    @Test
    void calendars()
    {
        assertTrue(cal.IsLeapYear(2000));
        assertFalse(cal.IsLeapYear(1900));
        assertEquals(29, cal.GetDaysInMonth(2024, 2));
        // The default window maps 30 to 1930 and 29 to 2029, so two-digit years fall in 1930–2029.
        assertEquals(1930, cal.ToFourDigitYear(30));
        assertEquals(2029, cal.ToFourDigitYear(29));
        assertEquals(2015, cal.ToFourDigitYear(2015));
        // 1 January 2017 is a Sunday. With Monday (1) as the first day, 2 January opens week 2.
        assertEquals(2, cal.GetWeekOfYear(new DateTime(2017, 1, 2), CalendarWeekRule.FirstDay, 1));
        // 1 January 2014 is a Wednesday. With Sunday first, the first full week starts on the 5th,
        // so the 4th belongs to week 52 of the year before.
        assertEquals(52, cal.GetWeekOfYear(new DateTime(2014, 1, 4), CalendarWeekRule.FirstFullWeek, 0));
        // The week from 29 December to 4 January holds four 2014 days, so it is week 1.
        assertEquals(1, cal.GetWeekOfYear(new DateTime(2014, 1, 1), CalendarWeekRule.FirstFourDayWeek, 0));
        assertThrows(ArgumentOutOfRangeException.class, () -> cal.GetDaysInMonth(2024, 13));
    }

    @Test
    void weekRules()
    {
        // 2016-01-01 is a Friday
        assertEquals(1, cal.GetWeekOfYear(new DateTime(2016, 1, 1), CalendarWeekRule.FirstDay, 1));
        assertEquals(2, cal.GetWeekOfYear(new DateTime(2016, 1, 4), CalendarWeekRule.FirstDay, 1));
        // With Monday first, the week from 28 December to 3 January holds only three 2016 days, so
        // 3 January is week 53 of 2015.
        assertEquals(53, cal.GetWeekOfYear(new DateTime(2016, 1, 3), CalendarWeekRule.FirstFourDayWeek, 1));
        assertEquals(1, cal.GetWeekOfYear(new DateTime(2016, 1, 4), CalendarWeekRule.FirstFourDayWeek, 1));
        assertEquals(52, cal.GetWeekOfYear(new DateTime(2016, 1, 3), CalendarWeekRule.FirstFullWeek, 1));
        assertEquals(1, cal.GetWeekOfYear(new DateTime(2016, 1, 4), CalendarWeekRule.FirstFullWeek, 1));
        // a year starting on the first day of the week
        assertEquals(1, cal.GetWeekOfYear(new DateTime(2017, 1, 1), CalendarWeekRule.FirstFullWeek, 0));
        // 31 December 2017 is day 365. With weeks starting on 1 January, a Sunday, it falls in
        // week 53.
        assertEquals(53, cal.GetWeekOfYear(new DateTime(2017, 12, 31), CalendarWeekRule.FirstDay, 0));
        assertThrows(ArgumentOutOfRangeException.class, () -> cal.GetWeekOfYear(new DateTime(2017, 1, 1), 3, 0));
        // Day 7 and rule 3 lie outside the accepted ranges.
        assertThrows(ArgumentOutOfRangeException.class, () -> cal.GetWeekOfYear(new DateTime(2017, 1, 1), 0, 7));
    }

    @Test
    void eraAndRangeErrors()
    {
        // Two months from 31 January reach 31 March unchanged, since March has 31 days.
        assertEquals("2024-03-31", cal.AddMonths(new DateTime(2024, 1, 31), 2).ToString("yyyy-MM-dd", CultureInfo.get_InvariantCulture()));
        // Era 2 is rejected with ArgumentException.
        assertThrows(ArgumentException.class, () -> cal.ToDateTime(2024, 1, 1, 0, 0, 0, 0, 2));
        assertThrows(ArgumentOutOfRangeException.class, () -> cal.set_TwoDigitYearMax(50));
        assertThrows(ArgumentOutOfRangeException.class, () -> cal.ToFourDigitYear(-1));
    }
}
