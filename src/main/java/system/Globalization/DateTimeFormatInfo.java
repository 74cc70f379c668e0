/*
 * Holds the date and time formatting data of one culture: AM/PM designators, separators, day,
 * month and era names, and date/time patterns. It also turns its .NET-style patterns into Java
 * SimpleDateFormat patterns. An instance is filled in one of four ways: invariant defaults, ICU
 * locale data (Java style), resource tables keyed "<culture name>.<property>" (.NET style), or a
 * SerializationInfo. Each instance holds a DateFormatSymbols subclass taken from a static
 * per-locale cache, and setters that change names make a private copy of it first through
 * validateNonSharedSymbols. Pattern setters clear the matching cached Java pattern, which the
 * get_java getters rebuild lazily with replaceLetters, and ReadOnly hands out flagged clones whose
 * setters throw.
 */
package system.Globalization;

import clr.System.ArrayStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.compiler.ITypeable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.DateFormatSymbols;
import com.ibm.icu.text.SimpleDateFormat;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.Environment;
import system.FormatException;
import system.ICloneable;
import system.IFormatProvider;
import system.InvalidOperationException;
import system.NotImplementedException;
import system.Runtime.Serialization.ISerializable;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;
import system.Type;

/**
 * Holds the different pattern and format information for a date value.
 */
public final class DateTimeFormatInfo
        extends system.Object
        implements ICloneable, IFormatProvider, Cloneable, Serializable, ISerializable {

    /**
     * Key suffix for the culture id. The constructors append it to "<culture name>." before the
     * lookup in CultureInfoResources.
     */
    private static final String LCID = "LCID";

    private static final int INVARIANT_CULTURE_ID = 0x007f;

    /**
     * This constant and the ones below up to YEAR_MONTH_PATTERN are key suffixes that
     * initDotNetStyle and the deserialization constructor append to "<culture name>.". For
     * example, a culture named "en-US" reads its AM designator under "en-US.AMDesignator".
     */
    private static final String AM = "AMDesignator";

    private static final String PM = "PMDesignator";

    private static final String DATE_SEPARATOR = "DateSeparator";

    private static final String TIME_SEPARATOR = "TimeSeparator";

    private static final String FIRST_DAY_OF_WEEK = "FirstDayOfWeek";

    private static final String FULL_DATE_TIME_PATTERN = "FullDateTimePattern";

    private static final String LONG_DATE_PATTERN = "LongDatePattern";

    private static final String LONG_TIME_PATTERN = "LongTimePattern";

    private static final String MONTH_DAY_PATTERN = "MonthDayPattern";

    private static final String RFC1123_PATTERN = "RFC1123Pattern";

    private static final String SHORT_DATE_PATTERN = "ShortDatePattern";

    private static final String SHORT_TIME_PATTERN = "ShortTimePattern";

    private static final String SORTABLE_DATE_TIME_PATTERN = "SortableDateTimePattern";

    private static final String UNIVARSAL_SORTABLE_DATE_TIME_PATTERN = "UniversalSortableDateTimePattern";

    private static final String YEAR_MONTH_PATTERN = "YearMonthPattern";

    private static final String GET_ALL_DATE_TIME_PATTERNS = "GetAllDateTimePatterns";

    private static final String GET_ADDITIONAL_DATE_TIME_PATTERNS = "GetAdditionalDateTimePatterns";

    /**
     * Message of the InvalidOperationException thrown by every setter that checks get_IsReadOnly.
     */
    private static final String MSG_READONLY = "This instance is read only";

    /**
     * Month arrays hold 13 entries, where the last one is an empty name in the invariant data and
     * in the padded ICU arrays. The month setters reject any other length.
     */
    private static final String MSG_ARRAYSIZE_MONTH = "An array with exactly 13 elements is needed";

    private static final String MSG_ARRAYSIZE_DAY = "An array with exactly 7 elements is needed";

    /**
     * Index 0 is Sunday. This matches the 0..6 range of _firstDayOfWeek, GetDayName and
     * GetAbbreviatedDayName.
     */
    private static final String[] INVARIANT_ABBREVIATED_DAY_NAMES = new String[] {
                                                                                  "Sun", "Mon",
                                                                                  "Tue", "Wed",
                                                                                  "Thu", "Fri", "Sat"};

    private static final String[] INVARIANT_DAY_NAMES = new String[] {
                                                                      "Sunday", "Monday", "Tuesday",
                                                                      "Wednesday", "Thursday",
                                                                      "Friday", "Saturday"};

    /**
     * Twelve names plus an empty 13th entry, so GetAbbreviatedMonthName(13) returns "".
     */
    private static final String[] INVARIANT_ABBREVIATED_MONTH_NAMES = new String[] {
                                                                                    "Jan", "Feb",
                                                                                    "Mar", "Apr",
                                                                                    "May", "Jun",
                                                                                    "Jul", "Aug",
                                                                                    "Sep", "Oct",
                                                                                    "Nov", "Dec", ""};

    private static final String[] INVARIANT_MONTH_NAMES = new String[] {
                                                                        "January", "February",
                                                                        "March", "April", "May",
                                                                        "June", "July", "August",
                                                                        "September", "October",
                                                                        "November", "December", ""};

    /**
     * Set to true only by ReadOnly and by the deserialization constructor. Clone always clears it,
     * and every setter that checks it throws while it is true.
     */
    private boolean _readOnly;

    /**
     * Era names from the locale symbols. It stays null for the invariant culture, so GetEra then
     * returns -1 and GetEraName throws.
     */
    private String[] _eras;

    // private fields are the actual values which are exposed by
    // corresponding property
    private String _am;

    private String _pm;

    private String[] _abbreviatedDayNames;

    private String[] _abbreviatedMonthNames;

    private String[] _dayNames;

    private String[] _monthNames;

    private String _dateSeparator;

    private String _timeSeparator;

    /**
     * Index of the first day of the week, 0 meaning Sunday, which matches the day-name arrays. The
     * setter limits it to 0..6.
     */
    private int _firstDayOfWeek;

    /**
     * In the Java and .NET style constructors this holds java.util.Calendar's minimal days in the
     * first week (1..7). initInvariant sets it to 0.
     */
    private int _calendarWeekRule;

    private Calendar _calendar = new GregorianCalendar();

    private String _fullDateTimePattern;

    /**
     * This field and the _java fields below cache the result of replaceLetters for the pattern
     * with the same name. They are null until the first get_java call, and each pattern setter
     * sets its cache back to null.
     */
    private String _javaFullDateTimePattern;

    private String _javalongDatePattern;

    private String _javalongTimePattern;

    private String _javamonthDayPattern;

    private String _javaRFC1123Pattern;

    private String _javashortDatePattern;

    private String _javashortTimePattern;

    private String _javasortableDateTimePattern;

    private String _javauniversalSortableDateTimePattern;

    private String _javayearMonthPattern;

    private String _longDatePattern;

    private String _longTimePattern;

    private String _monthDayPattern;

    private String _RFC1123Pattern;

    private String _shortDatePattern;

    private String _shortTimePattern;

    private String _sortableDateTimePattern;

    private String _universalSortableDateTimePattern;

    private String _yearMonthPattern;

    /**
     * Static cache from Locale to its NotClonableDateFormatSymbols, shared by all instances of the
     * process. getSymbols is the only code that fills it, and entries are never removed.
     */
    private static HashMap m_localeToSymbols = new HashMap();

    /**
     * Either the shared cached instance for a locale (m_sharedSymbols true) or a private copy made
     * by validateNonSharedSymbols or Clone.
     */
    private NotClonableDateFormatSymbols _symbols;

    /**
     * Standard patterns from the resource tables, split on ';'. getAllJavaDateTimePatterns
     * converts them and places them after the additional patterns.
     */
    private String _dateTimeFormatPatterns[];

    /**
     * Lazily built cache of converted additional plus standard patterns. Nothing in this class
     * resets it.
     */
    private String _javadateTimeFormatPatterns[];

    private String _additionalDateTimeFormatPatterns[];

    /**
     * Locale id read from CultureInfoResources under "<name>.LCID". It is written to and read back
     * from serialized data.
     */
    private int CultureID;

    /**
     * Culture name such as "en-US", or "" for the invariant culture. The deserialization
     * constructor recovers it from nDataItem instead of reading it from the stream.
     */
    public String name;

    /**
     * Index of the culture name in CultureTableResources. It is serialized in place of the name
     * itself.
     */
    private int nDataItem;

    /**
     * True while _symbols is the cached per-locale instance. It is transient, and the
     * deserialization constructor sets it again.
     */
    private transient boolean m_sharedSymbols = false;

    /**
     * Runs no initialization. Apart from _calendar and m_sharedSymbols, which have initializers,
     * every field stays null, zero or false.
     */
    public DateTimeFormatInfo(ITypeable compilerImpl) {
    }

    /**
     * Builds the invariant culture. initInvariant runs first because it sets name to "", and the
     * two lookups below use that name. The LCID lookup therefore uses the key ".LCID".
     */
    public DateTimeFormatInfo() {
        initInvariant();
        this.nDataItem = CultureTableResources.RESOURCE.getIndexOfCultureName(this.name);

        String compositeResName = name + ".";
        this.CultureID = CultureInfoResources.RESOURCE.getResourceInt(compositeResName +
                                                                      LCID);
    }

    /**
     * The culture id lookups run before any init method, using the given cultureName. An empty
     * name selects the invariant defaults. Otherwise javaOrNetFormat picks between ICU locale data
     * (true) and the .NET resource tables (false).
     */
    public DateTimeFormatInfo(Locale locale, String cultureName, boolean javaOrNetFormat) {
        String name = cultureName;
        this.nDataItem = CultureTableResources.RESOURCE.getIndexOfCultureName(name);

        String compositeResName = name + ".";
        this.CultureID = CultureInfoResources.RESOURCE.getResourceInt(compositeResName +
                                                                      LCID);
        if (name.length() == 0) {
            initInvariant();
        } else if (javaOrNetFormat) {
            initJavaStyle(name, locale);
        } else {
            initDotNetStyle(name, locale);
        }
    }

    // one shared instance per locale
    private NotClonableDateFormatSymbols getSymbols(Locale locale) {
        // Fast path: an already cached instance is returned after a short locked lookup.
        NotClonableDateFormatSymbols o;
        synchronized (m_localeToSymbols) {
            o = (NotClonableDateFormatSymbols) m_localeToSymbols.get(locale);
        }
        if (o != null)
            return o;
        // The map is checked again under the lock, so two threads missing at the same moment still
        // create only one instance per locale. The instance records as its owner whichever
        // DateTimeFormatInfo asked first.
        synchronized (m_localeToSymbols) {
            o = (NotClonableDateFormatSymbols) m_localeToSymbols.get(locale);
            if (o != null)
                return o;
            o = new NotClonableDateFormatSymbols(this, locale);
            m_localeToSymbols.put(locale, o);
        }
        return o;
    }

    /**
     * Restores the fields that GetObjectData wrote. The calendar is read as a plain object and
     * then cast. The symbols and the RFC1123, sortable and pattern-list values are not in the
     * stream; they are rebuilt from the locale and the resource tables.
     */
    protected DateTimeFormatInfo(SerializationInfo info, StreamingContext context) {
        this.CultureID = info.GetInt32("CultureID");
        this.nDataItem = info.GetInt32("nDataItem");
        this.name = CultureTableResources.RESOURCE.getCultureNameAt(this.nDataItem);
        // The invariant defaults are set first, and the stored values below then replace them.
        if (this.name.length() == 0)
            initInvariant();
        this._am = info.GetString("amDesignator");
        this._pm = info.GetString("pmDesignator");
        this._dateSeparator = info.GetString("dateSeparator");
        this._longTimePattern = info.GetString("longTimePattern");
        this._shortTimePattern = info.GetString("shortTimePattern");
        this._timeSeparator = info.GetString("timeSeparator");
        this._monthDayPattern = info.GetString("monthDayPattern");

        this._calendar = (Calendar) info.GetValue("calendar",
                                                  ObjectStaticWrapper.GetType(system.Object.class));

        this._firstDayOfWeek = info.GetInt32("firstDayOfWeek");
        this._calendarWeekRule = info.GetInt32("calendarWeekRule");
        this._fullDateTimePattern = info.GetString("fullDateTimePattern");
        this._longDatePattern = info.GetString("longDatePattern");
        this._shortDatePattern = info.GetString("shortDatePattern");
        this._yearMonthPattern = info.GetString("yearMonthPattern");
        this._abbreviatedDayNames = (String[]) info.GetValue("abbreviatedDayNames",
                                                             ObjectStaticWrapper.GetType(String[].class));
        this._dayNames = (String[]) info.GetValue("dayNames", ObjectStaticWrapper.GetType(String[].class));
        this._abbreviatedMonthNames = (String[]) info.GetValue("abbreviatedMonthNames",
                                                               ObjectStaticWrapper.GetType(String[].class));
        this._monthNames = (String[]) info.GetValue("monthNames", ObjectStaticWrapper.GetType(String[].class));
        this._eras = (String[]) info.GetValue("m_eraNames", ObjectStaticWrapper.GetType(String[].class));
        this._readOnly = info.GetBoolean("m_isReadOnly");

        // The culture name is split at its first '-' into language and country. For example,
        // "en-US" gives Locale("en", "US"), whose shared symbols are then attached.
        String compositeResName = name + ".";
        if (name.length() > 0) {
            int sharp = name.indexOf('-');
            String language = sharp < 0 ? name : name.substring(0, sharp);
            String country = "";
            if (sharp >= 0 && sharp != name.length()) {
                country = name.substring(sharp + 1);
            }
            this._symbols = getSymbols(new Locale(language, country, ""));
            this.m_sharedSymbols = true;

            this._RFC1123Pattern = DateTimeFormatInfoResorces.RESOURCE.GetResourceString(compositeResName +
                                                                                         RFC1123_PATTERN);
            this._sortableDateTimePattern = DateTimeFormatInfoResorces.RESOURCE.GetResourceString(compositeResName +
                                                                                                  SORTABLE_DATE_TIME_PATTERN);
            this._universalSortableDateTimePattern = DateTimeFormatInfoResorces.RESOURCE.GetResourceString(compositeResName +
                                                                                                          UNIVARSAL_SORTABLE_DATE_TIME_PATTERN);
            this._dateTimeFormatPatterns = DateTimeFormatInfoResorces.RESOURCE.GetResourceStringArray(compositeResName +
                                                                                                      GET_ALL_DATE_TIME_PATTERNS,
                                                                                                     ";");
            this._additionalDateTimeFormatPatterns = DateTimeFormatInfoResorces.RESOURCE.GetResourceStringArray(
                                                                                                               ".GetAdditionalDateTimePatterns",
                                                                                                               ";");
        }
    }

    /**
     * Fills every field with fixed invariant values and takes a private copy of the symbols
     * cached for the JVM default locale. It then writes the invariant designators and names into
     * that copy, so the shared symbols keep the locale's own names. It
     * sets name last, to "", so the default constructor can use it.
     */
    private void initInvariant() {
        String name = "";
        this._readOnly = false;
        this._am = "AM";
        this._pm = "PM";
        this._dateSeparator = "/";
        this._timeSeparator = ":";
        this._shortDatePattern = "MM/dd/yyyy";
        this._longDatePattern = "dddd, dd MMMM yyyy";
        this._shortTimePattern = "HH:mm";
        this._longTimePattern = "HH:mm:ss";
        this._monthDayPattern = "MMMM dd";
        this._yearMonthPattern = "yyyy MMMM";
        this._fullDateTimePattern = "dddd, dd MMMM yyyy HH:mm:ss";
        this._RFC1123Pattern = "ddd, dd MMM yyyy HH':'mm':'ss 'GMT'";
        this._sortableDateTimePattern = "yyyy'-'MM'-'dd'T'HH':'mm':'ss";
        this._universalSortableDateTimePattern = "yyyy'-'MM'-'dd HH':'mm':'ss'Z'";

        this._firstDayOfWeek = 0;
        this._calendarWeekRule = 0;

        this._abbreviatedDayNames = (String[]) INVARIANT_ABBREVIATED_DAY_NAMES.clone();
        this._dayNames = (String[]) INVARIANT_DAY_NAMES.clone();
        this._abbreviatedMonthNames = (String[]) INVARIANT_ABBREVIATED_MONTH_NAMES.clone();
        this._monthNames = (String[]) INVARIANT_MONTH_NAMES.clone();
        // The two pattern lists use keys with an empty culture name, ".GetAllDateTimePatterns" and
        // ".GetAdditionalDateTimePatterns", split on ';'.
        this._dateTimeFormatPatterns = DateTimeFormatInfoResorces.RESOURCE.GetResourceStringArray(
                                                                                                  ".GetAllDateTimePatterns",
                                                                                                  ";");
        this._additionalDateTimeFormatPatterns = DateTimeFormatInfoResorces.RESOURCE.GetResourceStringArray(
                                                                                                           ".GetAdditionalDateTimePatterns",
                                                                                                           ";");

        this._symbols = getSymbols(Locale.getDefault());
        this.m_sharedSymbols = true;
        validateNonSharedSymbols();
        this._symbols.setAmPmStrings(new String[] {
                                                   this._am, this._pm});
        this._symbols.setMonths(this._monthNames);
        this._symbols.setShortMonths(this._abbreviatedMonthNames);
        // The symbol weekday arrays have 8 slots because their index is the java.util.Calendar day
        // constant, and SUNDAY is 1. The 7 names (Sunday first) go into slots 1..7, and slot 0
        // stays null.
        String[] tmp = new String[8];
        System.arraycopy(this._abbreviatedDayNames, 0, tmp, 1, 7);
        this._symbols.setShortWeekdays(tmp);
        tmp = new String[8];
        System.arraycopy(this._dayNames, 0, tmp, 1, 7);
        this._symbols.setWeekdays(tmp);

        this.name = name;
    }

    /**
     * Takes every value from the locale's ICU data. The patterns are ICU's own pattern strings for
     * the FULL, LONG and SHORT styles, stored unchanged in the .NET pattern fields. The
     * separators, month-day, year-month, RFC1123, sortable and pattern-list fields are not
     * assigned here and stay null.
     */
    private void initJavaStyle(String name, Locale locale) {
        this.name = name;

        this._symbols = getSymbols(locale);
        this.m_sharedSymbols = true;
        // The cached symbols are read directly here. A private copy is only made later, if a
        // setter changes names.
        this._am = _symbols.getAmPmStrings()[0];
        this._pm = _symbols.getAmPmStrings()[1];
        this._eras = _symbols.getEras();

        // The symbol weekday arrays start at slot 1 (Calendar.SUNDAY), so slots 1..7 are copied
        // into a 0-based 7-entry array that starts with Sunday.
        this._abbreviatedDayNames = new String[7];
        System.arraycopy(_symbols.getShortWeekdays(), 1, _abbreviatedDayNames, 0, 7);
        this._abbreviatedMonthNames = _symbols.getShortMonths();
        this._dayNames = new String[7];
        System.arraycopy(_symbols.getWeekdays(), 1, _dayNames, 0, 7);
        this._monthNames = _symbols.getMonths();

        java.util.Calendar cal = java.util.Calendar.getInstance(locale);
        // Calendar numbers days from SUNDAY = 1, so subtracting 1 gives the 0-based index used
        // here. For example, a locale starting on MONDAY (2) stores 1.
        this._firstDayOfWeek = cal.getFirstDayOfWeek() - 1;
        this._calendarWeekRule = cal.getMinimalDaysInFirstWeek();

        SimpleDateFormat tmp1 = (SimpleDateFormat) DateFormat.getDateTimeInstance(
                                                                                  DateFormat.FULL,
                                                                                  DateFormat.FULL,
                                                                                  locale);
        this._fullDateTimePattern = tmp1.toPattern();

        SimpleDateFormat tmp2 = (SimpleDateFormat) DateFormat.getDateInstance(
                                                                              DateFormat.LONG,
                                                                              locale);
        this._longDatePattern = tmp2.toPattern();
        SimpleDateFormat tmp3 = (SimpleDateFormat) DateFormat.getTimeInstance(
                                                                              DateFormat.LONG,
                                                                              locale);
        this._longTimePattern = tmp3.toPattern();
        SimpleDateFormat tmp4 = (SimpleDateFormat) DateFormat.getDateInstance(
                                                                              DateFormat.SHORT,
                                                                              locale);
        this._shortDatePattern = tmp4.toPattern();
        SimpleDateFormat tmp5 = (SimpleDateFormat) DateFormat.getTimeInstance(
                                                                              DateFormat.SHORT,
                                                                              locale);
        this._shortTimePattern = tmp5.toPattern();
    }

    /**
     * Takes the designators, separators, first day of week and all patterns from the resource
     * tables under "<name>.<property>". The day, month and era names come from the locale's ICU
     * symbols. The week rule is the locale's minimal days in the first week.
     */
    private void initDotNetStyle(String name, Locale locale) {
        this.name = name;

        String compositeResName = name + ".";
        this._am = DateTimeFormatInfoResorces.RESOURCE.GetResourceString(compositeResName +
                                                                         AM);
        this._pm = DateTimeFormatInfoResorces.RESOURCE.GetResourceString(compositeResName +
                                                                         PM);
        this._symbols = getSymbols(locale);
        this.m_sharedSymbols = true;
        this._eras = _symbols.getEras();

        this._abbreviatedDayNames = new String[7];
        System.arraycopy(_symbols.getShortWeekdays(), 1, _abbreviatedDayNames, 0, 7);
        this._abbreviatedMonthNames = _symbols.getShortMonths();
        this._dayNames = new String[7];
        System.arraycopy(_symbols.getWeekdays(), 1, _dayNames, 0, 7);
        this._monthNames = _symbols.getMonths();

        this._dateSeparator = DateTimeFormatInfoResorces.RESOURCE.GetResourceString(compositeResName +
                                                                                    DATE_SEPARATOR);
        this._firstDayOfWeek = DateTimeFormatInfoResorces.RESOURCE.getResourceInt(compositeResName +
                                                                                  FIRST_DAY_OF_WEEK);
        this._calendarWeekRule = java.util.Calendar.getInstance(locale).getMinimalDaysInFirstWeek();
        this._fullDateTimePattern = DateTimeFormatInfoResorces.RESOURCE.GetResourceString(compositeResName +
                                                                                          FULL_DATE_TIME_PATTERN);
        this._longDatePattern = DateTimeFormatInfoResorces.RESOURCE.GetResourceString(compositeResName +
                                                                                      LONG_DATE_PATTERN);
        this._longTimePattern = DateTimeFormatInfoResorces.RESOURCE.GetResourceString(compositeResName +
                                                                                      LONG_TIME_PATTERN);
        this._monthDayPattern = DateTimeFormatInfoResorces.RESOURCE.GetResourceString(compositeResName +
                                                                                      MONTH_DAY_PATTERN);
        this._RFC1123Pattern = DateTimeFormatInfoResorces.RESOURCE.GetResourceString(compositeResName +
                                                                                     RFC1123_PATTERN);
        this._shortDatePattern = DateTimeFormatInfoResorces.RESOURCE.GetResourceString(compositeResName +
                                                                                       SHORT_DATE_PATTERN);
        this._shortTimePattern = DateTimeFormatInfoResorces.RESOURCE.GetResourceString(compositeResName +
                                                                                       SHORT_TIME_PATTERN);
        this._sortableDateTimePattern = DateTimeFormatInfoResorces.RESOURCE.GetResourceString(compositeResName +
                                                                                              SORTABLE_DATE_TIME_PATTERN);
        this._timeSeparator = DateTimeFormatInfoResorces.RESOURCE.GetResourceString(compositeResName +
                                                                                    TIME_SEPARATOR);
        this._universalSortableDateTimePattern = DateTimeFormatInfoResorces.RESOURCE.GetResourceString(compositeResName +
                                                                                                      UNIVARSAL_SORTABLE_DATE_TIME_PATTERN);
        this._yearMonthPattern = DateTimeFormatInfoResorces.RESOURCE.GetResourceString(compositeResName +
                                                                                       YEAR_MONTH_PATTERN);

        this._dateTimeFormatPatterns = DateTimeFormatInfoResorces.RESOURCE.GetResourceStringArray(compositeResName +
                                                                                                  GET_ALL_DATE_TIME_PATTERNS,
                                                                                                 ";");
        // Unlike the other lookups here, this key is not prefixed with the culture name, so every
        // culture reads the same additional patterns list.
        this._additionalDateTimeFormatPatterns = DateTimeFormatInfoResorces.RESOURCE.GetResourceStringArray(
                                                                                                           ".GetAdditionalDateTimePatterns",
                                                                                                           ";");
    }

    /**
     * Until a setter has changed names on this instance, this returns the per-locale shared
     * instance. In that case a change made through it is seen by every instance using that locale.
     */
    public DateFormatSymbols getDateFormatSymbols() {
        return _symbols;
    }

    /**
     * Answers only a request for this exact type, compared by identity, and returns null for any
     * other type, as IFormatProvider callers like GetInstance expect.
     */
    public final Object GetFormat(Type formatType) {
        if (formatType == ObjectStaticWrapper.GetType(DateTimeFormatInfo.class)) {
            return this;
        } else {
            return null;
        }
    }

    /**
     * Object.clone makes a shallow copy. The name arrays and pattern lists are then copied so that
     * changing an element of the clone's arrays leaves this instance alone. _eras, _monthNames and
     * the pattern lists are copied only when non-null: _eras is null in the invariant culture, and
     * the pattern lists are null in a culture built from Java locale data.
     */
    public final Object Clone() {
        try {
            DateTimeFormatInfo c = (DateTimeFormatInfo) this.clone();

            c._abbreviatedDayNames = (String[]) this._abbreviatedDayNames.clone();
            c._abbreviatedMonthNames = (String[]) this._abbreviatedMonthNames.clone();
            if (this._dateTimeFormatPatterns != null)
                c._dateTimeFormatPatterns = (String[]) this._dateTimeFormatPatterns.clone();
            if (this._additionalDateTimeFormatPatterns != null)
                c._additionalDateTimeFormatPatterns = (String[]) this._additionalDateTimeFormatPatterns.clone();
            c._dayNames = (String[]) this._dayNames.clone();

            if (this._eras != null)
                c._eras = (String[]) this._eras.clone();
            if (this._monthNames != null)
                c._monthNames = (String[]) this._monthNames.clone();
            // RealClone gives the clone its own symbols, but m_sharedSymbols was copied as it was.
            // A clone of an instance still flagged shared therefore copies its symbols once more
            // on its first name change.
            c._symbols = _symbols.RealClone();

            // A clone is always writable. ReadOnly relies on this and sets the flag only on its
            // own clone.
            c._readOnly = false;
            c.CultureID = this.CultureID;
            c.nDataItem = this.nDataItem;
            c.name = this.name;
            return c;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not reached in practice.
            throw new InternalError();
        }
    }

    public static DateTimeFormatInfo get_InvariantInfo() {
        // Each call builds a new, writable invariant instance, so changes made to one result are
        // not seen through another.
        return new DateTimeFormatInfo();
    }

    public static DateTimeFormatInfo get_CurrentInfo() {
        return CultureInfo.get_CurrentCulture().get_DateTimeFormat();
    }

    /**
     * Asks the provider for this type and uses the answer if it is non-null. A null provider, or a
     * provider that answers null, falls back to the current culture's instance.
     */
    public static DateTimeFormatInfo GetInstance(IFormatProvider provider) {
        if (provider != null) {
            DateTimeFormatInfo info = (DateTimeFormatInfo) provider.GetFormat(ObjectStaticWrapper.GetType(DateTimeFormatInfo.class));
            if (info != null) {
                return (info);
            }
        }
        return get_CurrentInfo();
    }

    public String get_AMDesignator() {
        return _am;
    }

    public void set_AMDesignator(String value) {
        if (get_IsReadOnly())
            throw new InvalidOperationException(MSG_READONLY);
        if (value == null)
            throw new ArgumentNullException("value");

        // The field is set first, and the symbols are then made private and updated with both
        // designators. This way the shared per-locale symbols are never changed.
        _am = value;
        validateNonSharedSymbols();
        _symbols.setAmPmStrings(new String[] {
                                              this._am, this._pm});
    }

    public Calendar get_Calendar() {
        return _calendar;
    }

    public void set_Calendar(Calendar value) {
        if (get_IsReadOnly())
            throw new InvalidOperationException(MSG_READONLY);
        _calendar = value;
    }

    /**
     * Returns the index of the first era that matches after dots are removed and case is ignored,
     * or -1 when none matches or no eras are loaded. For example, "a.d." matches an era named
     * "AD".
     */
    public int GetEra(String eraName) {
        if (_eras == null)
            return -1;
        for (int i = 0; i < _eras.length; i++) {
            if (erasEquals(eraName, _eras[i]))
                return i;
        }
        return -1;
    }

    // compares ignoring case and '.' symbols
    private boolean erasEquals(String eraName, String anotherEra) {
        // Both names are rebuilt without '.' characters before the case-insensitive comparison.
        // "A.D." and "ad" both become forms of "AD" and are reported equal.
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < eraName.length(); i++) {
            if (eraName.charAt(i) != '.')
                buf.append(eraName.charAt(i));
        }
        eraName = buf.toString();
        buf = new StringBuffer();
        for (int i = 0; i < anotherEra.length(); i++) {
            if (anotherEra.charAt(i) != '.')
                buf.append(anotherEra.charAt(i));
        }
        anotherEra = buf.toString();

        return eraName.equalsIgnoreCase(anotherEra);
    }

    public String GetEraName(int era) {
        // Valid indexes are 0 up to _eras.length - 1. With no eras loaded, every index is
        // rejected.
        if (_eras == null || era < 0 || era >= _eras.length)
            throw new ArgumentOutOfRangeException();
        return _eras[era];
    }

    public String GetAbbreviatedEraName(int era) throws NotImplementedException {
        throw new NotImplementedException("The method GetAbbreviatedEraName" +
                                          " in class DateTimeFormatInfo is not supported");
    }

    public String get_DateSeparator() {
        return _dateSeparator;
    }

    public void set_DateSeparator(String value) {
        if (get_IsReadOnly())
            throw new InvalidOperationException(MSG_READONLY);
        if (value == null)
            throw new ArgumentNullException("value");
        _dateSeparator = value;
    }

    public int get_FirstDayOfWeek() {
        return _firstDayOfWeek;
    }

    /**
     * Accepts only 0..6, the index range of the day-name arrays, where 0 is Sunday.
     */
    public void set_FirstDayOfWeek(int value) {
        if (get_IsReadOnly())
            throw new InvalidOperationException(MSG_READONLY);
        if (value > 6 || value < 0)
            throw new ArgumentOutOfRangeException();
        _firstDayOfWeek = value;
    }

    public int get_CalendarWeekRule() {
        return _calendarWeekRule;
    }

    public void set_CalendarWeekRule(int value) {
        if (get_IsReadOnly())
            throw new InvalidOperationException(MSG_READONLY);
        _calendarWeekRule = value;
    }

    public String get_FullDateTimePattern() {
        return _fullDateTimePattern;
    }

    /**
     * The conversion runs once and is cached until set_FullDateTimePattern clears it. It uses the
     * date and time separators in effect at that first call.
     */
    public String get_javaFullDateTimePattern() {
        if (_javaFullDateTimePattern == null)
            _javaFullDateTimePattern = replaceLetters(_fullDateTimePattern);
        return _javaFullDateTimePattern;
    }

    public void set_FullDateTimePattern(String value) {
        if (get_IsReadOnly())
            throw new InvalidOperationException(MSG_READONLY);
        if (value == null)
            throw new ArgumentNullException("value");
        // The cached Java pattern is cleared so the next get_javaFullDateTimePattern converts the
        // new value. Without this, the Java form would keep the old pattern.
        _javaFullDateTimePattern = null;
        _fullDateTimePattern = value;
    }

    public String get_LongDatePattern() {
        return _longDatePattern;
    }

    /**
     * Lazily converted and cached. set_LongDatePattern resets the cache.
     */
    public String get_javaLongDatePattern() {
        if (_javalongDatePattern == null)
            _javalongDatePattern = replaceLetters(_longDatePattern);
        return _javalongDatePattern;
    }

    public void set_LongDatePattern(String value) {
        if (get_IsReadOnly())
            throw new InvalidOperationException(MSG_READONLY);
        if (value == null)
            throw new ArgumentNullException("value");

        // Clears the cached Java form so it is rebuilt from the new pattern.
        _javalongDatePattern = null;
        _longDatePattern = value;
    }

    public String get_LongTimePattern() {
        return _longTimePattern;
    }

    /**
     * Lazily converted and cached. set_LongTimePattern resets the cache.
     */
    public String get_javaLongTimePattern() {
        if (_javalongTimePattern == null)
            _javalongTimePattern = replaceLetters(_longTimePattern);
        return _javalongTimePattern;
    }

    public void set_LongTimePattern(String value) {
        if (get_IsReadOnly())
            throw new InvalidOperationException(MSG_READONLY);
        if (value == null)
            throw new ArgumentNullException("value");

        // Clears the cached Java form so it is rebuilt from the new pattern.
        _javalongTimePattern = null;
        _longTimePattern = value;
    }

    public String get_MonthDayPattern() {
        return _monthDayPattern;
    }

    /**
     * Lazily converted and cached. set_MonthDayPattern resets the cache.
     */
    public String get_javaMonthDayPattern() {
        if (_javamonthDayPattern == null)
            _javamonthDayPattern = replaceLetters(_monthDayPattern);
        return _javamonthDayPattern;
    }

    public void set_MonthDayPattern(String value) {
        if (get_IsReadOnly())
            throw new InvalidOperationException(MSG_READONLY);
        if (value == null)
            throw new ArgumentNullException("value");

        _javamonthDayPattern = null;
        _monthDayPattern = value;
    }

    public String get_PMDesignator() {
        return _pm;
    }

    public void set_PMDesignator(String value) {
        if (get_IsReadOnly())
            throw new InvalidOperationException(MSG_READONLY);
        if (value == null)
            throw new ArgumentNullException("value");

        // As with the AM designator, the symbols are made private before both designators are
        // written into them.
        _pm = value;
        validateNonSharedSymbols();
        _symbols.setAmPmStrings(new String[] {
                                              this._am, this._pm});
    }

    public String get_RFC1123Pattern() {
        return _RFC1123Pattern;
    }

    /**
     * Converted once and cached. No setter for this pattern is shown here, so the cache is never
     * reset. For the invariant pattern the result is "EEE, dd MMM yyyy HH':'mm':'ss 'GMT'".
     */
    public String get_javaRFC1123Pattern() {
        if (_javaRFC1123Pattern == null)
            _javaRFC1123Pattern = replaceLetters(_RFC1123Pattern);
        return _javaRFC1123Pattern;
    }

    public String get_ShortDatePattern() {
        return _shortDatePattern;
    }

    /**
     * Lazily converted and cached. For the invariant "MM/dd/yyyy" with separator "/", the result
     * is "MM'/'dd'/'yyyy".
     */
    public String get_javaShortDatePattern() {
        if (_javashortDatePattern == null)
            _javashortDatePattern = replaceLetters(_shortDatePattern);
        return _javashortDatePattern;
    }

    public void set_ShortDatePattern(String value) {
        if (get_IsReadOnly())
            throw new InvalidOperationException(MSG_READONLY);
        if (value == null)
            throw new ArgumentNullException("value");

        _javashortDatePattern = null;
        _shortDatePattern = value;
    }

    public String get_ShortTimePattern() {
        return _shortTimePattern;
    }

    /**
     * Lazily converted and cached. set_ShortTimePattern resets the cache.
     */
    public String get_javaShortTimePattern() {
        if (_javashortTimePattern == null)
            _javashortTimePattern = replaceLetters(_shortTimePattern);
        return _javashortTimePattern;
    }

    public void set_ShortTimePattern(String value) {
        if (get_IsReadOnly())
            throw new InvalidOperationException(MSG_READONLY);
        if (value == null)
            throw new ArgumentNullException("value");

        _javashortTimePattern = null;
        _shortTimePattern = value;
    }

    public String get_SortableDateTimePattern() {
        return _sortableDateTimePattern;
    }

    /**
     * Converted once and cached. The invariant "yyyy'-'MM'-'dd'T'HH':'mm':'ss" keeps the same
     * form, because each quoted literal stays quoted until the next pattern letter.
     */
    public String get_javaSortableDateTimePattern() {
        if (_javasortableDateTimePattern == null)
            _javasortableDateTimePattern = replaceLetters(_sortableDateTimePattern);
        return _javasortableDateTimePattern;
    }

    public String get_TimeSeparator() {
        return _timeSeparator;
    }

    public void set_TimeSeparator(String value) {
        if (get_IsReadOnly())
            throw new InvalidOperationException(MSG_READONLY);
        if (value == null)
            throw new ArgumentNullException("value");
        _timeSeparator = value;
    }

    public String get_UniversalSortableDateTimePattern() {
        return _universalSortableDateTimePattern;
    }

    /**
     * Converted once and cached. For the invariant pattern, the trailing 'Z' is copied as a quoted
     * literal, not as a zone letter.
     */
    public String get_javaUniversalSortableDateTimePattern() {
        if (_javauniversalSortableDateTimePattern == null)
            _javauniversalSortableDateTimePattern = replaceLetters(_universalSortableDateTimePattern);
        return _javauniversalSortableDateTimePattern;
    }

    public String get_YearMonthPattern() {
        return _yearMonthPattern;
    }

    /**
     * Lazily converted and cached. set_YearMonthPattern resets the cache.
     */
    public String get_javaYearMonthPattern() {
        if (_javayearMonthPattern == null)
            _javayearMonthPattern = replaceLetters(_yearMonthPattern);
        return _javayearMonthPattern;
    }

    public void set_YearMonthPattern(String value) {
        if (get_IsReadOnly())
            throw new InvalidOperationException(MSG_READONLY);
        if (value == null)
            throw new ArgumentNullException("value");

        _javayearMonthPattern = null;
        _yearMonthPattern = value;
    }

    public String[] get_AbbreviatedDayNames() {
        return _abbreviatedDayNames;
    }

    public void set_AbbreviatedDayNames(String[] values) {
        if (get_IsReadOnly())
            throw new InvalidOperationException(MSG_READONLY);
        if (values == null)
            throw new ArgumentNullException("value");
        if (ArrayStaticWrapper.get_Length(values) != 7)
            throw new ArgumentException(MSG_ARRAYSIZE_DAY);
        // A copy of the caller's array is stored, so changing the argument afterwards has no
        // effect here.
        _abbreviatedDayNames = (String[]) values.clone();
        validateNonSharedSymbols();
        // the symbols are indexed by java.util.Calendar day constants starting at 1
        String[] tmp = new String[8];
        System.arraycopy(_abbreviatedDayNames, 0, tmp, 1, 7);
        _symbols.setShortWeekdays(tmp);
    }

    public String[] get_DayNames() {
        return _dayNames;
    }

    public void set_DayNames(String[] values) {
        if (get_IsReadOnly())
            throw new InvalidOperationException(MSG_READONLY);
        if (values == null)
            throw new ArgumentNullException("value");
        if (ArrayStaticWrapper.get_Length(values) != 7)
            throw new ArgumentException(MSG_ARRAYSIZE_DAY);
        // A copy is stored, and then the private symbols get the 8-slot form.
        _dayNames = (String[]) values.clone();
        validateNonSharedSymbols();
        // the symbols are indexed by java.util.Calendar day constants starting at 1
        String[] tmp = new String[8];
        System.arraycopy(_dayNames, 0, tmp, 1, 7);
        _symbols.setWeekdays(tmp);
    }

    public String[] get_AbbreviatedMonthNames() {
        return _abbreviatedMonthNames;
    }

    public void set_AbbreviatedMonthNames(String[] values) {
        if (get_IsReadOnly())
            throw new InvalidOperationException(MSG_READONLY);
        if (values == null)
            throw new ArgumentNullException("value");
        // Month arrays must hold 13 entries, the same length GetAbbreviatedMonthName indexes into
        // (1..13).
        if (ArrayStaticWrapper.get_Length(values) != 13)
            throw new ArgumentException(MSG_ARRAYSIZE_MONTH);
        _abbreviatedMonthNames = (String[]) values.clone();
        validateNonSharedSymbols();
        _symbols.setShortMonths(_abbreviatedMonthNames);
    }

    public String[] get_MonthNames() {
        return _monthNames;
    }

    public void set_MonthNames(String[] values) {
        if (get_IsReadOnly())
            throw new InvalidOperationException(MSG_READONLY);
        if (values == null)
            throw new ArgumentNullException("value");
        if (ArrayStaticWrapper.get_Length(values) != 13)
            throw new ArgumentException(MSG_ARRAYSIZE_MONTH);
        // A copy is stored, then pushed to the private symbols unchanged. The 13-entry array is
        // used as is.
        _monthNames = (String[]) values.clone();
        validateNonSharedSymbols();
        _symbols.setMonths(_monthNames);
    }

    /**
     * dayofweek is 0-based with 0 as Sunday, matching the array order.
     */
    public String GetAbbreviatedDayName(int dayofweek) {
        if (dayofweek < 0 || dayofweek > 6)
            throw new ArgumentOutOfRangeException();
        return _abbreviatedDayNames[dayofweek];
    }

    public String[] GetAllDateTimePatterns() {
        return this._dateTimeFormatPatterns;
    }

    /**
     * Builds the list once: converted additional patterns first, then converted standard ones. For
     * example, 2 additional and 3 standard patterns give 5 entries, with the standard ones at
     * indexes 2..4.
     */
    public String[] getAllJavaDateTimePatterns() {
        if (_javadateTimeFormatPatterns == null) {
            String[] std = _dateTimeFormatPatterns != null ? _dateTimeFormatPatterns : new String[0];
            String[] add = _additionalDateTimeFormatPatterns != null ? _additionalDateTimeFormatPatterns
                                                                     : new String[0];
            _javadateTimeFormatPatterns = new String[std.length + add.length];
            int j = 0;
            for (j = 0; j < add.length; j++)
                _javadateTimeFormatPatterns[j] = replaceLetters(add[j]);
            for (int i = 0; i < std.length; i++, j++)
                _javadateTimeFormatPatterns[j] = replaceLetters(std[i]);
        }

        return _javadateTimeFormatPatterns;
    }

    /**
     * Maps a one-letter standard format to the single pattern it stands for. Composite letters
     * join two patterns with a space; for example, in the invariant culture 'f' gives "dddd, dd
     * MMMM yyyy HH:mm". 'U' uses the same pattern as 'F'. Any other letter throws FormatException.
     */
    public String[] GetAllDateTimePatterns(char format) {
        String pattern;
        switch (format) {
        case 'd':
            pattern = get_ShortDatePattern();
            break;
        case 'D':
            pattern = get_LongDatePattern();
            break;
        case 'f':
            pattern = get_LongDatePattern() + " " + get_ShortTimePattern();
            break;
        case 'F':
            pattern = get_FullDateTimePattern();
            break;
        case 'g':
            pattern = get_ShortDatePattern() + " " + get_ShortTimePattern();
            break;
        case 'G':
            pattern = get_ShortDatePattern() + " " + get_LongTimePattern();
            break;
        case 'm':
        case 'M':
            pattern = get_MonthDayPattern();
            break;
        case 'r':
        case 'R':
            pattern = get_RFC1123Pattern();
            break;
        case 's':
            pattern = get_SortableDateTimePattern();
            break;
        case 't':
            pattern = get_ShortTimePattern();
            break;
        case 'T':
            pattern = get_LongTimePattern();
            break;
        case 'u':
            pattern = get_UniversalSortableDateTimePattern();
            break;
        case 'U':
            pattern = get_FullDateTimePattern();
            break;
        case 'y':
        case 'Y':
            pattern = get_YearMonthPattern();
            break;
        default:
            throw new FormatException(Environment.GetResourceString("Format_InvalidString"));
        }
        return new String[] {
                             pattern};
    }

    /**
     * dayofweek is 0-based with 0 as Sunday.
     */
    public String GetDayName(int dayofweek) {
        if (dayofweek < 0 || dayofweek > 6)
            throw new ArgumentOutOfRangeException();
        return _dayNames[dayofweek];
    }

    /**
     * month is 1-based, and 13 is accepted because the arrays hold 13 entries. For example, month
     * 1 reads index 0 and month 13 reads the often empty index 12.
     */
    public String GetAbbreviatedMonthName(int month) {
        if (month < 1 || month > 13)
            throw new ArgumentOutOfRangeException();
        return _abbreviatedMonthNames[month - 1];
    }

    public String GetMonthName(int month) {
        if (month < 1 || month > 13)
            throw new ArgumentOutOfRangeException();
        return _monthNames[month - 1];
    }

    /**
     * A read-only argument is returned as it is. Otherwise a flagged clone is returned and the
     * original stays writable.
     */
    public static DateTimeFormatInfo ReadOnly(DateTimeFormatInfo dtfi) {
        if (dtfi == null)
            throw new ArgumentNullException("dtfi");
        if (dtfi.get_IsReadOnly())
            return dtfi;
        DateTimeFormatInfo newInfo = (DateTimeFormatInfo) dtfi.Clone();
        newInfo._readOnly = true;
        return newInfo;
    }

    public boolean get_IsReadOnly() {
        return _readOnly;
    }

    /**
     * Runs the conversion without the GMT check. The one-slot flag array is created here and then
     * discarded.
     */
    public String replaceLetters(String pattern) {
        return replaceLetters(pattern, false, new boolean[1]);
    }

    // converts a .NET date/time pattern into a java one
    public String replaceLetters(String pattern, boolean isZ, boolean IsZ[]) {
        // A null or empty pattern is returned as it is. A null is what the get_java getters pass
        // through when a pattern was never set.
        if (pattern == null || pattern.length() == 0)
            return pattern;

        int len = pattern.length();
        // A pattern ending in an unescaped backslash or a '%' has nothing left to apply it to, so
        // it is rejected. A trailing "\\\\" (escaped backslash) passes.
        char last = pattern.charAt(len - 1);
        char prev = (len > 1) ? pattern.charAt(len - 2) : ' ';
        if (last == '\\' && prev != '\\' || last == '%')
            throw new FormatException(Environment.GetResourceString("Format_InvalidString"));
        // When the caller asks for it, the flag first records whether the pattern ends in 'Z'. The
        // 'M' case below can also set it.
        if (isZ && IsZ != null)
            IsZ[0] = (last == 'Z');

        StringBuffer output = new StringBuffer(len);
        int i = 0;
        int j;
        int k = 0;
        // qutoted is true while the output is inside a Java quoted literal that has not been
        // closed yet. Literal text opens one quote and keeps it open, pattern letters close it,
        // and the end of the method closes any quote still open.
        boolean qutoted = false;

        while (i < len) {
            char currentChar = pattern.charAt(i);
            switch (currentChar) {
            // A double-quoted .NET literal. Its characters are copied into an open Java quote
            // until the closing '"', which i++ after the loop skips. A single quote inside becomes
            // "''", Java's literal quote, and a backslash escapes the next character.
            case '"':
                i++;
                while (i < len) {
                    currentChar = pattern.charAt(i);
                    if (currentChar == '\'') {
                        output.append('\'');
                        output.append('\'');
                    } else {
                        if (currentChar == '"')
                            break;
                        if (currentChar == '\\') {
                            char ch = pattern.charAt(++i);
                            if (qutoted) {
                                if (ch == '\'')
                                    output.append(ch);
                                output.append(ch);
                            } else {
                                output.append('\'');
                                if (ch != '\'') {
                                    output.append(ch);
                                    qutoted = true;
                                } else
                                    output.append('\'');
                            }
                        } else {
                            if (!qutoted) {
                                output.append('\'');
                                qutoted = true;
                            }
                            output.append(currentChar);
                        }
                    }
                    i++;
                }
                i++;
                continue;
            // '%' only marks the next character as a standalone format letter. It is dropped, and
            // that character is handled on the next pass; for example, "%d" gives "d". "%%" is
            // rejected.
            case '%':
                if (pattern.charAt(i + 1) == '%')
                    throw new FormatException(Environment.GetResourceString("Format_InvalidString"));
                i++;
                continue;
            // The .NET date separator placeholder becomes the current separator text inside a
            // quote. With "/" as separator, "MM/dd" becomes "MM'/'dd".
            case '/':
                if (!qutoted) {
                    qutoted = true;
                    output.append('\'');
                }
                output.append(get_DateSeparator() != null ? get_DateSeparator() : String.valueOf(currentChar));
                i++;
                continue;
            // An escaped character is emitted as a literal. Inside an open quote it is appended (a
            // quote character is doubled). Outside, it is wrapped in its own quotes, so "\h" gives
            // "'h'" and "\'" gives "''".
            case '\\':
                i++;
                currentChar = pattern.charAt(i);
                if (qutoted) {
                    if (currentChar == '\'')
                        output.append(currentChar);
                    output.append(currentChar);
                } else {
                    output.append('\'');
                    if (currentChar != '\'')
                        output.append(currentChar);
                    output.append('\'');
                }
                i++;
                continue;
            // A single-quoted .NET literal is copied up to its closing quote, which is skipped
            // through i = j + 1 and not emitted. For example, "HH':'mm" gives "HH':'mm", because
            // the closing quote is added when 'm' is reached.
            case '\'':
                // the quoted section stays open until the next pattern letter
                if (!qutoted) {
                    qutoted = true;
                    output.append(currentChar);
                }
                i++;
                j = i;
                while (j < len) {
                    currentChar = pattern.charAt(j);
                    if (currentChar == '\'')
                        break;
                    if (currentChar == '\\') {
                        char ch = pattern.charAt(++j);
                        if (ch == '\'')
                            output.append(ch);
                        output.append(ch);
                    } else
                        output.append(currentChar);
                    j++;
                }
                i = j + 1;
                continue;
            // The time separator placeholder is handled like '/', using the current time
            // separator.
            case ':':
                if (!qutoted) {
                    qutoted = true;
                    output.append('\'');
                }
                output.append(get_TimeSeparator() != null ? get_TimeSeparator() : String.valueOf(currentChar));
                i++;
                continue;
            // Each 't' becomes the Java AM/PM letter, so "tt" gives "aa".
            case 't':
                if (qutoted) {
                    output.append('\'');
                    qutoted = false;
                }
                output.append('a');
                i++;
                continue;

            case 'H':
            case 'h':
            case 's':
            case 'y':
            case 'm':
            case 'd':
                // A run of 'd' is counted as a whole: 1 gives d, 2 gives dd, 3 gives the short
                // weekday EEE, and 4 or more give the full weekday EEEE. i ends on the last 'd' of
                // the run.
                if (currentChar == 'd') {

                    if (qutoted) {
                        output.append('\'');
                        qutoted = false;
                    }
                    k = 1;
                    while (i + 1 < len && pattern.charAt(i + 1) == currentChar) {
                        i++;
                        k++;
                    }
                    switch (k) {
                    case 1:
                        output.append('d');
                        break;
                    case 2:
                        output.append("dd");
                        break;
                    case 3:
                        output.append("EEE");
                        break;
                    default:
                        output.append("EEEE");
                        break;
                    }
                } else {
                    // H, h, s, y and m mean the same in both syntaxes. They are copied one at a
                    // time, each closing any open quote.
                    if (qutoted) {
                        output.append('\'');
                        qutoted = false;
                    }
                    output.append(currentChar);
                }
                i++;
                continue;

            // Normally 'M' closes an open quote, so "GMT" without quotes would give "'G'M'T'".
            // When isZ is set and the M sits between a quoted 'G' and a 'T', the quote stays open,
            // giving "'GMT'", and the flag records that the pattern holds GMT.
            case 'M':
                // months
                if (qutoted) {

                    // check for Z
                    if (!isZ || pattern.charAt(i - 1) != 'G' || i + 1 >= len ||
                        pattern.charAt(i + 1) != 'T') {
                        output.append('\'');
                        qutoted = false;
                    } else {
                        if (IsZ != null)
                            IsZ[0] = true;
                        output.append(currentChar);
                        i++;
                        continue;
                    }
                }

                output.append(currentChar);
                i++;
                continue;

            // special
            case 'z':
                // A run of 'z' (the offset) is counted as a whole: 1 gives O, hours without a
                // leading zero ("+0", "-5", in the zone format DateTime sets), 2 gives x ("+00") and
                // 3 or more give xxx ("+00:00"); O and x add the minutes of an offset like +05:30.
                if (qutoted) {
                    output.append('\'');
                    qutoted = false;
                }
                k = 1;
                while (i + 1 < len && pattern.charAt(i + 1) == currentChar) {
                    i++;
                    k++;
                }
                output.append(k == 1 ? "O" : k == 2 ? "x" : "xxx");
                i++;
                continue;

            // A run of 'f' (fraction digits) becomes the same number of 'S' letters, so "fff"
            // gives "SSS". Runs longer than 7 throw FormatException, which discards the partly
            // built output.
            case 'f':
                if (qutoted) {
                    output.append('\'');
                    qutoted = false;
                }
                output.append('S');

                k = 1;
                while (i + 1 < len && pattern.charAt(i + 1) == currentChar) {
                    output.append('S');
                    k++;
                    i++;
                }
                if (k > 7)
                    throw new FormatException(Environment.GetResourceString("Format_InvalidString"));
                i++;
                continue;

            // Each era letter 'g' becomes the Java era letter 'G'.
            case 'g':
                if (qutoted) {
                    output.append('\'');
                    qutoted = false;
                }
                output.append('G');
                i++;
                continue;

            default:
                // Any other ASCII letter has a meaning in Java patterns but is literal text here,
                // so a quote is opened before it. For example, 'T' in the sortable pattern stays
                // quoted. Other characters, such as spaces and commas, are copied as they are,
                // inside or outside a quote.
                if (!qutoted && (currentChar >= 'a' && currentChar <= 'z' ||
                                 currentChar >= 'A' && currentChar <= 'Z')) {
                    qutoted = true;
                    output.append('\'');
                }

                output.append(currentChar);
                i++;
                continue;
            }
        }
        // Closes a quote left open by trailing literal text. For example, "... 'GMT'" ends in
        // "'GMT'".
        if (qutoted)
            output.append('\'');
        return output.toString();
    }

    private int[] combineArrays(int[] a, int[] b) {
        int[] c = new int[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    // the deserialization constructor reads these values back
    public void GetObjectData(SerializationInfo info, StreamingContext context) {

        // The name, the symbols and the RFC1123 and sortable patterns are not written. The
        // deserialization constructor rebuilds them from nDataItem and the resource tables.
        info.AddValue("nDataItem", nDataItem);
        info.AddValue("m_useUserOverride", true);
        info.AddValue("amDesignator", this._am);
        info.AddValue("pmDesignator", this._pm);
        info.AddValue("dateSeparator", this._dateSeparator);
        info.AddValue("longTimePattern", this._longTimePattern);
        info.AddValue("shortTimePattern", this._shortTimePattern);
        // This key and the other null or constant values written here are not read by the
        // deserialization constructor, so they carry none of this instance's state.
        info.AddValue("generalShortTimePattern", (String) null);
        info.AddValue("generalLongTimePattern", (String) null);
        info.AddValue("timeSeparator", this._timeSeparator);
        info.AddValue("monthDayPattern", this._monthDayPattern);
        info.AddValue("allShortTimePatterns", (String[]) null);
        info.AddValue("allLongTimePatterns", (String[]) null);
        info.AddValue("bUseCalendarInfo", /* FALSE */false);
        info.AddValue("m_isDefaultCalendar", /* TRUE */true);
        info.AddValue("CultureID", this.CultureID);

        info.AddValue("calendar", _calendar);

        info.AddValue("firstDayOfWeek", this._firstDayOfWeek);
        info.AddValue("calendarWeekRule", this._calendarWeekRule);
        info.AddValue("fullDateTimePattern", this._fullDateTimePattern);
        info.AddValue("longDatePattern", this._longDatePattern);
        info.AddValue("shortDatePattern", this._shortDatePattern);
        info.AddValue("yearMonthPattern", this._yearMonthPattern);
        info.AddValue("abbreviatedDayNames", this._abbreviatedDayNames);
        info.AddValue("dayNames", this._dayNames);
        info.AddValue("abbreviatedMonthNames", this._abbreviatedMonthNames);
        info.AddValue("monthNames", this._monthNames);
        info.AddValue("allShortDatePatterns", (String[]) null);
        info.AddValue("allLongDatePatterns", (String[]) null);
        info.AddValue("m_eraNames", this._eras);
        info.AddValue("m_abbrevEraNames", (String[]) null);
        info.AddValue("m_abbrevEnglishEraNames", (String[]) null);
        info.AddValue("m_dateWords", (String[]) null);
        info.AddValue("optionalCalendars", (int[]) null);
        info.AddValue("m_isReadOnly", _readOnly);
        info.AddValue("genitiveMonthNames", (String[]) null);
        info.AddValue("leapYearMonthNames", (String[]) null);
        info.AddValue("formatFlags", DateTimeFormatFlags.NotInitialized);
    }

    // the symbols are shared per locale, so they are copied before the first change
    private void validateNonSharedSymbols() {
        // Runs before any change to _symbols. On the first call it replaces the shared per-locale
        // instance with a private RealClone, so other instances of the same locale keep their
        // names. Later calls do nothing.
        if (this.m_sharedSymbols) {
            this._symbols = this._symbols.RealClone();
            this.m_sharedSymbols = false;
        }
    }

    // DateFormatSymbols that are shared instead of copied by clone()
    static class NotClonableDateFormatSymbols
            extends DateFormatSymbols {
        /**
         * Set by every constructor and passed on by RealClone.
         */
        private final DateTimeFormatInfo owner;

        public NotClonableDateFormatSymbols(DateTimeFormatInfo _owner, ITypeable compilerImpl) {
            owner = _owner;
        }

        public NotClonableDateFormatSymbols(DateTimeFormatInfo _owner) {
            owner = _owner;
        }

        public NotClonableDateFormatSymbols(DateTimeFormatInfo _owner, Locale locale) {
            super(locale);
            owner = _owner;
        }

        // returns the same instance; RealClone makes an actual copy
        public Object clone() {
            // Anything that copies these symbols through clone() gets the same object and sees its
            // later changes. RealClone is the only way to get an independent copy.
            return this;
        }

        // copies all symbols into a new instance
        public NotClonableDateFormatSymbols RealClone() {
            // The copy is built without a locale, and then the AM/PM, era, pattern character,
            // month, weekday and zone string sets are copied over one by one.
            NotClonableDateFormatSymbols res = new NotClonableDateFormatSymbols(owner);
            res.setAmPmStrings(getAmPmStrings());
            res.setEras(getEras());
            res.setLocalPatternChars(getLocalPatternChars());
            res.setMonths(getMonths());
            res.setShortMonths(getShortMonths());
            res.setShortWeekdays(getShortWeekdays());
            res.setWeekdays(getWeekdays());
            res.setZoneStrings(getZoneStrings());
            return res;
        }

        // pads the month names to 13 entries
        public String[] getMonths() {
            // The setters and GetMonthName work with 13 entries, so a 12-entry array is padded.
            // Indexes 0..11 are copied and index 12 is set to "".
            String[] res = super.getMonths();
            if (res.length == 13)
                return res;
            String[] rres = new String[13];
            System.arraycopy(res, 0, rres, 0, res.length);
            rres[12] = "";
            return rres;
        }

        // pads the short month names to 13 entries
        public String[] getShortMonths() {
            // Same padding as getMonths. A 12-entry short month array gains an empty 13th entry.
            String[] res = super.getShortMonths();
            if (res.length == 13)
                return res;
            String[] rres = new String[13];
            System.arraycopy(res, 0, rres, 0, res.length);
            rres[12] = "";
            return rres;
        }

    }
}
