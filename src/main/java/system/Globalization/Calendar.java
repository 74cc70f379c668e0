/*
 * Abstract calendar base: subclasses supply the era-aware date math and field lookups, and this
 * class adds the rest. It provides era-less overloads that pass CurrentEra, time-of-day getters
 * and add methods that hand off to DateTime, and two-digit year expansion against a settable
 * maximum year. It also numbers the weeks of a year under three rules. Week numbering builds
 * January 1 through GetYear and ToDateTime, then combines GetDayOfWeek with GetDayOfYear. Rules 1
 * and 2 can recurse onto the previous year's last day.
 */
package system.Globalization;

import system.DateTime;
import system.Environment;

public abstract class Calendar extends system.Object implements java.io.Serializable {

	public static final int CurrentEra = 0;

	/**
	 * Upper end of the 100-year window that ToFourDigitYear maps two-digit years into; the setter
	 * keeps it within 100 to 9999.
	 */
	protected int twoDigitYearMax = 2029;

	protected int m_currentEraValue = 0;


	public Calendar() {
	}

	public Calendar(clr.compiler.ITypeable typeable) {
	}

	public int ToFourDigitYear(int year)
	{
		if (year < 0)
		{
			// Only negative years fail; years of 100 and above fall through and are returned
			// unchanged.
			throw new system.ArgumentOutOfRangeException("year", Environment.GetResourceString("ArgumentOutOfRange_NeedNonNegNum"));
		}
		else if (year < 100)
		{
				int d100 = twoDigitYearMax / 100;

				int m100 = twoDigitYearMax % 100;

				// With the default 2029, d100 is 20 and m100 is 29, so year 29 gives 2029 while
				// year 30 gives 1930.
				if (m100 < year)
					return ((d100 - 1) * 100 + year);
				else 
					return (d100 * 100 + year);
		}
		return year;

    }

	public void set_TwoDigitYearMax(int val)
	{

		if ((val < 100) || (val > 9999))
		{
			throw new system.ArgumentOutOfRangeException("year", clr.System.StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new Integer(100), new Integer(9999)));
		}

		twoDigitYearMax = val;
	}

	public int get_TwoDigitYearMax()
	{
		return twoDigitYearMax;
	}

	public abstract DateTime ToDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond, int era);

	public DateTime ToDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond)
	{
		// Each era-less overload forwards to its abstract form with CurrentEra, which is 0.
		return ToDateTime(year, month, day, hour, minute, second, millisecond, Calendar.CurrentEra);
	}

	public abstract boolean IsLeapYear(int year, int era);
	
	public boolean IsLeapYear(int year)
	{
		return IsLeapYear(year, Calendar.CurrentEra);
	}

	public abstract boolean IsLeapMonth(int year, int month, int era);
	
	public boolean IsLeapMonth(int year, int month)
	{
		return IsLeapMonth(year, month, Calendar.CurrentEra);
	}
	
	public abstract boolean IsLeapDay(int year, int month, int day, int era);
	
	public boolean IsLeapDay(int year, int month, int day)
	{
		return IsLeapDay(year, month, day, Calendar.CurrentEra);
	}

	/**
	 *  获取年
	 */
	public abstract int GetYear(DateTime time);

	//  @param  rule     Week calendar rule
	//  @param  firstDayOfWeek 1st day in week
	public int GetWeekOfYear(DateTime time, int rule, int firstDayOfWeek) {

		// The week start is compared with GetDayOfWeek results by subtraction modulo 7, so both
		// must use the same 0 to 6 numbering.
		if (firstDayOfWeek < 0 || firstDayOfWeek > 6) {
			throw new system.ArgumentOutOfRangeException("firstDayOfWeek",
					clr.System.StringStaticWrapper.Format(Environment
							.GetResourceString("ArgumentOutOfRange_Range"),
							new Integer(0), new Integer(6)));

		}
		if (0 == rule || 1 == rule || 2 == rule) {
		} else {
			throw new system.ArgumentOutOfRangeException("rule",
					clr.System.StringStaticWrapper.Format(Environment
							.GetResourceString("ArgumentOutOfRange_Range"),
							new Integer(0), new Integer(2)));
		}

		if (0 == rule) {
			return getWeekByFirstDay(time, firstDayOfWeek);
		}

		if (1 == rule) {
			return getWeekForFirstFullWeek(time, firstDayOfWeek);
		}

		// 2 == rule
		return getWeekForFirstFourDaysWeek(time, firstDayOfWeek);

	}

	// 当年的第一天所在的周 为第一周
	// 不足一周的天数按全周计算
	private int getWeekByFirstDay(DateTime time, int firstDayOfWeek) {

		int firstDay = GetDayOfWeek(ToDateTime(GetYear(time), 1, 1, 0, 0, 0, 0));

		int passDays = 0;

		// passDays counts the days of January 1's week that come before January 1. If January 1 is
		// day 3 and weeks start on day 0, passDays is 3, and day-of-year 5 gives (5+3-1)/7+1 = 2.
		passDays = (firstDay - firstDayOfWeek + 7) % 7;

		return (GetDayOfYear(time) + passDays - 1) / 7 + 1;

	}

	// 当年第一个完整周为第一周
	private int getWeekForFirstFullWeek(DateTime time, int firstDayOfWeek) {

		int firstDay = GetDayOfWeek(ToDateTime(GetYear(time), 1, 1, 0, 0, 0, 0));

		int day = GetDayOfYear(time);

		int passDays = 0;

		passDays = (firstDay - firstDayOfWeek + 7) % 7;

		// Zero-based index of the week holding this day, where index 0 is the partial week that
		// starts the year.
		int week = ((day + passDays - 1) / 7);

		// 刚好是第一天 并且正好是星期的第一天
		if (firstDay == firstDayOfWeek) {
			return week + 1;
		}

		if (week > 0)
			return week;

		// Days in the leading partial week belong to the previous year's last week, so the number
		// is taken from December 31 of that year.
		return getWeekForFirstFullWeek(getLastYearLastDay(time), firstDayOfWeek);

	}

	// 当年第一个4天以上的为第一周
	private int getWeekForFirstFourDaysWeek(DateTime time, int firstDayOfWeek) {

		int firstDay = GetDayOfWeek(ToDateTime(GetYear(time), 1, 1, 0, 0, 0, 0));

		int day = GetDayOfYear(time);

		int passDays = 0;

		passDays = (firstDay - firstDayOfWeek + 7) % 7;

		int week = ((day + passDays - 1) / 7);

		// 必须四天以上
		if (passDays < 4) {
			week++;
		}

		if (week > 0) {

			return week;
		}

		// A day in a first week with fewer than 4 days in this year takes the week number of the
		// previous year's last day.
		return getWeekForFirstFourDaysWeek(getLastYearLastDay(time), firstDayOfWeek);

	}

	/**
	 * The date is built from the era-less GetMonthsInYear and GetDaysInMonth, with its time set to
	 * midnight.
	 */
	private DateTime getLastYearLastDay(DateTime time) {

		int year = GetYear(time) - 1;

		int month = GetMonthsInYear(year);

		return ToDateTime(year, month, GetDaysInMonth(year, month), 0, 0, 0, 0);

	}

	public int GetSecond(DateTime time) {
		return time.get_Second();
	}

	public abstract int GetMonthsInYear(int year, int era);

	public int GetMonthsInYear(int year)
	{
		return GetMonthsInYear(year, Calendar.CurrentEra);
	}

	public abstract int GetMonth(DateTime time);

	public int GetMinute(DateTime time) {
		return time.get_Minute();
	}


	/**
	 * Returns only the millisecond component of the time, widened to double.
	 */
	public double GetMilliseconds(DateTime time) {
		return time.get_Millisecond();
	}

	public int GetHour(DateTime time) {
		return time.get_Hour();
	}

	public abstract int[] get_Eras();

	public abstract int GetEra(DateTime time);

	public abstract int GetDaysInYear(int year, int era);

	public int GetDaysInYear(int year)
	{
		return GetDaysInYear(year, Calendar.CurrentEra);
	}

	public abstract int GetDaysInMonth(int year, int month, int era);
	
	public int GetDaysInMonth(int year, int month)
	{
		return GetDaysInMonth(year, month, Calendar.CurrentEra);
	}

	public abstract int GetDayOfYear(DateTime time);

	public abstract int GetDayOfWeek(DateTime time);

	public abstract int GetDayOfMonth(DateTime time);

	public abstract DateTime AddYears(DateTime time, int years);

	public DateTime AddWeeks(DateTime time, int weeks) {

		// Weeks are turned into days and added by DateTime.AddDays.
		return time.AddDays(7 * weeks);
	}

	public DateTime AddSeconds(DateTime time, int seconds) {
		return time.AddSeconds(seconds);
	}

	public abstract DateTime AddMonths(DateTime time, int months);

	public DateTime AddMinutes(DateTime time, int minutes) {
		return time.AddMinutes(minutes);
	}

	public DateTime AddMilliseconds(DateTime time, double milliseconds) {
		return time.AddMilliseconds(milliseconds);
	}

	public DateTime AddHours(DateTime time, int hours) {
		return time.AddHours(hours);
	}

	public DateTime AddDays(DateTime time, int days) {
		return time.AddDays(days);
	}
}
