package system.Globalization;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.Serializable;

import system.ArgumentException;
import system.ArgumentOutOfRangeException;
import system.DateTime;
import system.Environment;
import system.Reflection.ParameterInfo;
import system.Type;

public class GregorianCalendar extends Calendar implements ITypeableImplementable, Serializable
{
    private static Class thisClass;
    /*
      The Gregorian calendar's Christian Era.  The value is 1.
    */
    public static int ADEra = 1;

    private int m_type;
    protected int twoDigitYearMax = 2029;
    protected int m_currentEraValue = 0;

    //
    //	Jan   Feb   Mar   Apr   May   Jun   Jul   Aug   Sep   Oct   Nov   Dec
    private final static int _DaysInMonth[] = { 31,	28,	  31,	30,	  31,	30,	  31,	31,	  30,	31,	  30,	31};

    public GregorianCalendar(ITypeable existingInstance)
    {
        super(existingInstance);
    }

    public GregorianCalendar()
    {
        m_type = 1;
    }

    public Type _GetType() throws ClassNotFoundException {
        if (thisClass == null) thisClass = Class.forName("system.Globalization.GregorianCalendar");
        if (thisClass!=this.getClass()) return null;
        return GregorianCalendarAttrib._INSTANCE;
    }

    public GregorianCalendar(int type)
    {
        m_type = type;
    }

    public void set_CalendarType(int value)
    {
        m_type = value;
    }

    public int get_CalendarType()
    {
        return (m_type);
    }

    /*=================================ToFourDigitYear==========================
    **Action: Convert a two-digit year to a four-digit year.
    **Returns:  The four digit year.
    **Arguments:
    **  year  the two-digit year
    **Exceptions:
    **  ArgumentOutOfRangeException If the "year" value is larger than 9999
    ============================================================================*/

    public int ToFourDigitYear(int year)
    {
        if (year>9999) throw new ArgumentOutOfRangeException("year", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new Integer(1), new Integer(9999)));
        return super.ToFourDigitYear(year);
    }

    public void set_TwoDigitYearMax(int value)
    {
        if (value<100 || value>9999) throw new ArgumentOutOfRangeException("year", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new Integer(100), new Integer(9999)));
        twoDigitYearMax = value;
        super.twoDigitYearMax = value;
    }

    public int get_TwoDigitYearMax()
    {
        return(twoDigitYearMax);
    }

    public DateTime ToDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond, int era)
    {
        // Era 0 is the current era, era 1 is the AD era.
        if (era==0 || era==1) return new DateTime(year, month, day, hour, minute, second, millisecond);
        throw new ArgumentException(Environment.GetResourceString("Argument_InvalidEraValue"));
    }

    /*=================================IsLeapYear=================================
    **Action: Check if a year is a leap year.
    **Returns: true if year is a leap year.  Otherwise, false.
    **Arguments: year the year to be checked
    **Exceptions:
    ============================================================================*/

    public boolean IsLeapYear(int year, int era)
    {

        if (year<100 || year>9999) throw new ArgumentOutOfRangeException("year", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new Integer(100), new Integer(9999)));
        if (era != 0 && era != 1) throw new ArgumentException(Environment.GetResourceString("Argument_InvalidEraValue"));

        if (year % 400 == 0) return(true);
        if (year % 100 == 0) return(false);
        if (year % 4 == 0) return(true);
        return(false);
    }

    /*=================================IsLeapMonth================================
    **Action: Check if a year/month is a leap month.
    **Returns:  True if year/month is a leap month.  Otherwise, false.
    **Arguments: year the year to be checked.
    **Exceptions:
    **Notes: Always false since GregorianCalendar doesn't have leap month.
    ============================================================================*/

    public boolean IsLeapMonth(int year, int month, int era)
    {
        if (year<100 || year>9999) throw new ArgumentOutOfRangeException("year", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new Integer(100), new Integer(9999)));
        if (month<1 || month>12) throw new ArgumentOutOfRangeException("month", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new Integer(1), new Integer(12)));
        if (era != 0 && era != 1) throw new ArgumentException(Environment.GetResourceString("Argument_InvalidEraValue"));
        return false;
    }

    /*=================================IsLeapDay==================================
    **Action: Check if a year/month/day combination in a given era is a leap day
    **Returns: True if the day is a leap day. Otherwise, false.
    **Arguments: year, month, day for the date to be checked.
    **Exceptions:
    **Notes: Only February 29th of a leap year is a leap day.
    ============================================================================*/

    public boolean IsLeapDay(int year, int month, int day, int era)
    {
        if (year<100 || year>9999) throw new ArgumentOutOfRangeException("year", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new Integer(100), new Integer(9999)));
        if (month<1 || month>12) throw new ArgumentOutOfRangeException("month", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new Integer(1), new Integer(12)));
        if (day<1 || day>31) throw new ArgumentOutOfRangeException("day", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new Integer(1), new Integer(31)));
        if (era != 0 && era != 1) throw new ArgumentException(Environment.GetResourceString("Argument_InvalidEraValue"));

        return (IsLeapYear(year) && month==2 && day==29);
    }

    /*=================================GetYear====================================
    **Action: Returns the year portion of the specified DateTime.
    **Returns: The year in the specified DateTime.
    **Arguments: time.
    **Exceptions:
    ============================================================================*/

    public int GetYear(DateTime time)
    {
        return(time.get_Year());
    }

    public int GetMonthsInYear(int year, int era)
    {
        if (year<100 || year>9999) throw new ArgumentOutOfRangeException("year", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new Integer(100), new Integer(9999)));
        if (era != 0 && era != 1) throw new ArgumentException(Environment.GetResourceString("Argument_InvalidEraValue"));
        return 12;
    }

    /*=================================GetMonth===================================
    **Action: Returns the month portion of the specified DateTime.
    **Returns: The month in the specified DateTime, expressed as a number from
    **         1 to 12.
    **Arguments: time the time to be checked
    **Exceptions:
    ============================================================================*/

    public int GetMonth(DateTime time)
    {
        return(time.get_Month());
    }

    /*=================================GetDayOfMonth==============================
    **Action: Returns the day-of-month portion of the specified DateTime.
    **Returns: The day-of-month component of the specified DateTime, expressed as a
    **         number from 1 to 31.
    **Arguments: time the time to be checked.
    **Exceptions:
    ============================================================================*/

    public int GetDayOfMonth(DateTime time)
    {
        return(time.get_Day());
    }

    /*=================================GetDayOfWeek===============================
    **Action: Returns the day-of-week portion of the specified DateTime.
    **Returns: The day-of-week component of the specified DateTime, expressed
    **         as a value between 0 and 6.
    **Arguments: time the time to be tested
    **Exceptions:
    ============================================================================*/

    public int GetDayOfWeek(DateTime time)
    {
        return(time.get_DayOfWeek());
    }

    /*=================================GetDayOfYear===============================
    **Action: Returns the day-of-year portion of the specified DateTime.
    **Returns: The day-of-year component of the specified DateTime, expressed
    **         as a value between 1 and 366.
    **Arguments: time the time to be checked
    **Exceptions:
    ============================================================================*/

    public int GetDayOfYear(DateTime time)
    {
        return(time.get_DayOfYear());
    }

    /*=================================GetDaysInMonth=============================
    **Action: Returns the number of days in the month given by the year and
    **        month arguments.
    **Returns: The number of days in the given month.
    **Arguments:
    **        year the year
    **        month the month
    **        era the era
    **Exceptions: ArgumentOutOfRangeException if month is less than 1 or greater
    **            than 12.
    ============================================================================*/

    public int GetDaysInMonth(int year, int month, int era)
    {
        if (year<100 || year>9999) throw new ArgumentOutOfRangeException("year", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new Integer(100), new Integer(9999)));
        if (month<1 || month>12) throw new ArgumentOutOfRangeException("month", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new Integer(1), new Integer(12)));
        if (era != 0 && era != 1) throw new ArgumentException(Environment.GetResourceString("Argument_InvalidEraValue"));
        // The month parameter is 1 based.
        // Use the _daysInMonth array to retrieve the number of days for that month.
        // If the month is February, need to call IsLeapYear to determine if February has 28 or 29 days.

        return(_DaysInMonth[month-1] + ((month==2 && IsLeapYear(year, era)) ? 1 : 0));
    }

    /*=================================GetDaysInYear==============================
    **Action: Returns the number of days in the specified year and era.
    **Returns: The number of days in the specified year and era.
    **Arguments:
    **        year the year.
    **        era the era.
    **Exceptions:
    ============================================================================*/

    public int GetDaysInYear(int year, int era)
    {
        // Common years and leap years
        if (year<100 || year>9999) throw new ArgumentOutOfRangeException("year", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new Integer(100), new Integer(9999)));
        if (era != 0 && era != 1) throw new ArgumentException(Environment.GetResourceString("Argument_InvalidEraValue"));
        return(IsLeapYear(year) ? 366 : 365);
    }

    /*=================================GetEra=====================================
    **Action: Get the era value of the specified time.
    **Returns: The era value for the specified time.
    **Arguments: time
    **Exceptions:
    ============================================================================*/

    public int GetEra(DateTime time)
    {
        return (1);
    }

    public int[] get_Eras()
    {
        int[] eras = new int[1];
        eras[0] = 1;
        return eras;
    }

    /*=================================AddMonths==================================
    **Action: Add the number of months to the specified DateTime
    **Returns: The DateTime result from the mod
    **Arguments: time the time to be converted
    **           months number of months to add
    **Exceptions:
    ============================================================================*/

    public DateTime AddMonths(DateTime time, int months)
    {
        return time.AddMonths(months);
    }

    /*=================================AddYears==================================
    **Action: Add the number of years to the specified DateTime
    **Returns: The DateTime result from the mod
    **Arguments: time the time to be converted
    **           years number of years to add
    **Exceptions:
    ============================================================================*/

    public DateTime AddYears(DateTime time, int years)
    {
        return time.AddYears(years);
    }

    public DateTime AddWeeks(DateTime time, int weeks)
    {
        return time.AddDays(7*weeks);
    }

    public static class GregorianCalendarAttrib extends TypeInfo implements Cloneable
    {
        public GregorianCalendarAttrib(ITypeable emptyinstance)
        {
            super(emptyinstance);
        }
        public static final long serialVersionUID = 13303790;

        public static final long versionSignature = 1355918497;

        public void createMethodData()
        {
            Object attrData = null;
            Object customFmt = null;
            Object customFmtArgs = null;
            Object argsMarshaledInfo = null;
            Object returnMarshaledInfo = null;
            Object securityInfo = null;
            Object acc = null;
            Object resolver = null;
            Object sigResolver = null;
            Object paramAttributes = null;
            ParameterInfo[] methodMetadata = null;
            ParameterInfo p = null;

            methodMetadata = new ParameterInfo[1];
            p = TypeInfo.createParameterInfo(null, "System.Int32[]", 0, 0);
            methodMetadata[0] = p;
            addMethodData("get_Eras", null, 2246, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[1];
            p = TypeInfo.createParameterInfo(null, "System.Int32", 0, 0);
            methodMetadata[0] = p;
            addMethodData("get_TwoDigitYearMax", null, 2246, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[2];
            p = TypeInfo.createParameterInfo("value", "System.Int32", 1, 0);
            methodMetadata[1] = p;
            addMethodData("set_TwoDigitYearMax", null, 2246, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[3];
            p = TypeInfo.createParameterInfo(null, "System.DateTime", 0, 0);
            methodMetadata[0] = p;
            p = TypeInfo.createParameterInfo("time", "System.DateTime", 1, 0);
            methodMetadata[1] = p;
            p = TypeInfo.createParameterInfo("months", "System.Int32", 2, 0);
            methodMetadata[2] = p;
            addMethodData("AddMonths", null, 198, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[3];
            p = TypeInfo.createParameterInfo(null, "System.DateTime", 0, 0);
            methodMetadata[0] = p;
            p = TypeInfo.createParameterInfo("time", "System.DateTime", 1, 0);
            methodMetadata[1] = p;
            p = TypeInfo.createParameterInfo("weeks", "System.Int32", 2, 0);
            methodMetadata[2] = p;
            addMethodData("AddWeeks", null, 198, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[3];
            p = TypeInfo.createParameterInfo(null, "System.DateTime", 0, 0);
            methodMetadata[0] = p;
            p = TypeInfo.createParameterInfo("time", "System.DateTime", 1, 0);
            methodMetadata[1] = p;
            p = TypeInfo.createParameterInfo("years", "System.Int32", 2, 0);
            methodMetadata[2] = p;
            addMethodData("AddYears", null, 198, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[2];
            p = TypeInfo.createParameterInfo(null, "System.Int32", 0, 0);
            methodMetadata[0] = p;
            p = TypeInfo.createParameterInfo("time", "System.DateTime", 1, 0);
            methodMetadata[1] = p;
            addMethodData("GetDayOfMonth", null, 198, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[2];
            p = TypeInfo.createParameterInfo(null, "System.DayOfWeek", 0, 0);
            methodMetadata[0] = p;
            p = TypeInfo.createParameterInfo("time", "System.DateTime", 1, 0);
            methodMetadata[1] = p;
            addMethodData("GetDayOfWeek", null, 198, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[2];
            p = TypeInfo.createParameterInfo(null, "System.Int32", 0, 0);
            methodMetadata[0] = p;
            p = TypeInfo.createParameterInfo("time", "System.DateTime", 1, 0);
            methodMetadata[1] = p;
            addMethodData("GetDayOfYear", null, 198, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[4];
            p = TypeInfo.createParameterInfo(null, "System.Int32", 0, 0);
            methodMetadata[0] = p;
            p = TypeInfo.createParameterInfo("year", "System.Int32", 1, 0);
            methodMetadata[1] = p;
            p = TypeInfo.createParameterInfo("month", "System.Int32", 2, 0);
            methodMetadata[2] = p;
            p = TypeInfo.createParameterInfo("era", "System.Int32", 3, 0);
            methodMetadata[3] = p;
            addMethodData("GetDaysInMonth", null, 198, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[3];
            p = TypeInfo.createParameterInfo(null, "System.Int32", 0, 0);
            methodMetadata[0] = p;
            p = TypeInfo.createParameterInfo("year", "System.Int32", 1, 0);
            methodMetadata[1] = p;
            p = TypeInfo.createParameterInfo("era", "System.Int32", 2, 0);
            methodMetadata[2] = p;
            addMethodData("GetDaysInYear", null, 198, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[2];
            p = TypeInfo.createParameterInfo(null, "System.Int32", 0, 0);
            methodMetadata[0] = p;
            p = TypeInfo.createParameterInfo("time", "System.DateTime", 1, 0);
            methodMetadata[1] = p;
            addMethodData("GetEra", null, 198, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[2];
            p = TypeInfo.createParameterInfo(null, "System.Int32", 0, 0);
            methodMetadata[0] = p;
            p = TypeInfo.createParameterInfo("time", "System.DateTime", 1, 0);
            methodMetadata[1] = p;
            addMethodData("GetMonth", null, 198, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[3];
            p = TypeInfo.createParameterInfo(null, "System.Int32", 0, 0);
            methodMetadata[0] = p;
            p = TypeInfo.createParameterInfo("year", "System.Int32", 1, 0);
            methodMetadata[1] = p;
            p = TypeInfo.createParameterInfo("era", "System.Int32", 2, 0);
            methodMetadata[2] = p;
            addMethodData("GetMonthsInYear", null, 198, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[2];
            p = TypeInfo.createParameterInfo(null, "System.Int32", 0, 0);
            methodMetadata[0] = p;
            p = TypeInfo.createParameterInfo("time", "System.DateTime", 1, 0);
            methodMetadata[1] = p;
            addMethodData("GetYear", null, 198, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[5];
            p = TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0);
            methodMetadata[0] = p;
            p = TypeInfo.createParameterInfo("year", "System.Int32", 1, 0);
            methodMetadata[1] = p;
            p = TypeInfo.createParameterInfo("month", "System.Int32", 2, 0);
            methodMetadata[2] = p;
            p = TypeInfo.createParameterInfo("day", "System.Int32", 3, 0);
            methodMetadata[3] = p;
            p = TypeInfo.createParameterInfo("era", "System.Int32", 4, 0);
            methodMetadata[4] = p;
            addMethodData("IsLeapDay", null, 198, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[4];
            p = TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0);
            methodMetadata[0] = p;
            p = TypeInfo.createParameterInfo("year", "System.Int32", 1, 0);
            methodMetadata[1] = p;
            p = TypeInfo.createParameterInfo("month", "System.Int32", 2, 0);
            methodMetadata[2] = p;
            p = TypeInfo.createParameterInfo("era", "System.Int32", 3, 0);
            methodMetadata[3] = p;
            addMethodData("IsLeapMonth", null, 198, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[3];
            p = TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0);
            methodMetadata[0] = p;
            p = TypeInfo.createParameterInfo("year", "System.Int32", 1, 0);
            methodMetadata[1] = p;
            p = TypeInfo.createParameterInfo("era", "System.Int32", 2, 0);
            methodMetadata[2] = p;
            addMethodData("IsLeapYear", null, 198, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[9];
            p = TypeInfo.createParameterInfo(null, "System.DateTime", 0, 0);
            methodMetadata[0] = p;
            p = TypeInfo.createParameterInfo("year", "System.Int32", 1, 0);
            methodMetadata[1] = p;
            p = TypeInfo.createParameterInfo("month", "System.Int32", 2, 0);
            methodMetadata[2] = p;
            p = TypeInfo.createParameterInfo("day", "System.Int32", 3, 0);
            methodMetadata[3] = p;
            p = TypeInfo.createParameterInfo("hour", "System.Int32", 4, 0);
            methodMetadata[4] = p;
            p = TypeInfo.createParameterInfo("minute", "System.Int32", 5, 0);
            methodMetadata[5] = p;
            p = TypeInfo.createParameterInfo("second", "System.Int32", 6, 0);
            methodMetadata[6] = p;
            p = TypeInfo.createParameterInfo("milliseconds", "System.Int32", 7, 0);
            methodMetadata[7] = p;
            p = TypeInfo.createParameterInfo("era", "System.Int32", 8, 0);
            methodMetadata[8] = p;
            addMethodData("ToDateTime", null, 198, 0, null, null, methodMetadata);

            methodMetadata = new ParameterInfo[2];
            p = TypeInfo.createParameterInfo(null, "System.Int32", 0, 0);
            methodMetadata[0] = p;
            p = TypeInfo.createParameterInfo("year", "System.Int32", 1, 0);
            methodMetadata[1] = p;
            addMethodData("ToFourDigitYear", null, 198, 0, null, null, methodMetadata);
        }

        public void createConstructorData()
        {
            Object attrData = null;
            Object customFmt = null;
            Object customFmtArgs = null;
            Object argsMarshaledInfo = null;
            Object returnMarshaledInfo = null;
            Object securityInfo = null;
            Object acc = null;
            Object resolver = null;
            Object sigResolver = null;
            Object paramAttributes = null;
            ParameterInfo[] ci = null;
            ParameterInfo p = null;

            ci = new ParameterInfo[2];
            p = TypeInfo.createParameterInfo("type", "System.Globalization.GregorianCalendarTypes", 1, 0);
            ci[1] = p;
            addConstructorData(".ctor", 6278, 0, null, null, ci);

            ci = new ParameterInfo[1];
            addConstructorData(".ctor", 6278, 0, null, null, ci);
        }

        public void createPropertyData()
        {
            addPropertyData("TwoDigitYearMax", "System.Int32", 0, "get_TwoDigitYearMax", "set_TwoDigitYearMax", null, null);
        }

        public void createEventData()
        {

        }

        public void createFieldData()
        {
            addFieldData("ADEra", "System.Int32", 32854, null);
            addFieldData("twoDigitYearMax", "System.Int32", 1, null);
            addFieldData("m_type", "System.Globalization.GregorianCalendarTypes", 3, null);
            addFieldData("m_currentEraValue", "System.Int32", 1, null);
        }

        public void createTypeData()
        {
            addTypeData("System.Globalization.GregorianCalendar", "corlib", 1056769,  null);
        }

        public GregorianCalendarAttrib()
        {
        }

        public final static GregorianCalendarAttrib _INSTANCE = new GregorianCalendarAttrib();
    }

}
