/*
 * Represents a named or numbered culture and hands out its number, date, text and comparison
 * formatting objects. Constructors turn a name or an LCID into a normalized culture name, look its
 * LCID up in CultureInfoResources, and derive a java.util.Locale plus flags such as neutrality
 * from that name. Format objects are built lazily on first access and are wrapped read-only when
 * the culture is read-only, so the order of ReadOnly and first access matters. Static caches of
 * formatted names, per-LCID collation-key arrays and culture lists are shared by all instances and
 * guarded by locks.
 */
package system.Globalization;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.runtime.datastructures.ConcurrentReaderHashMap;

import java.io.Serializable;
import java.text.CollationKey;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.Environment;
import system.ICloneable;
import system.IFormatProvider;
import system.NotImplementedException;
import system.NotSupportedException;
import system.Runtime.Serialization.IDeserializationCallback;
import system.Type;

public class CultureInfo extends system.Object implements ICloneable, IFormatProvider, Serializable,
    Cloneable, IDeserializationCallback
{
    // Suffix of the resource key that holds a culture's LCID
    private static final String LCID = "LCID";
    /**
     * Built once by GetCultures and then split into the two partition arrays below.
     */
    private static CultureInfo[] _allCultures;
    private static CultureInfo[] _neutralCultures;
    private static CultureInfo[] _specificCultures;
    /**
     * Transient fields are not serialized; OnDeserialization rebuilds them from cultureID.
     */
    private transient Collator _collator;
    private static CultureInfo _invariantCulture;
    private String m_name;
    private int cultureID;
    boolean m_useUserOverride;
    private DateTimeFormatInfo dateTimeInfo;
    private NumberFormatInfo numInfo;
    private transient Locale _locale;
    private transient String _displayName;
    private transient String _englishName;
    private transient String _nativeName;
    private boolean m_isReadOnly;
    private transient String _threeLetterISOLanguageName;
    private transient String _threeLetterWinLanguageName;
    private transient String _twoLetterISOLanguageName;
    /**
     * Set when the culture name contained ".java"; passed to the NumberFormatInfo and
     * DateTimeFormatInfo constructors when they are lazily built.
     */
    private transient boolean _javaStyle;
    private transient boolean _isNeutral;
    private CompareInfo compareInfo;
    private TextInfo textInfo;
    /**
     * Index of m_name in CultureTableResources, set during initialization.
     */
    int m_dataItem;
    private Calendar calendar;
    private transient CollationKey[] _unicodeCharsAsCollationKeys;
    /**
     * Maps an Integer LCID to one CollationKey array shared by every instance with that LCID.
     */
    private static final Map COLLATION_KEYS = new ConcurrentReaderHashMap();
    public static final int INVARIANT_LCID = 127;

    /**
     * Cache from raw culture names to normalized names; guarded by synchronizing on the map
     * itself.
     */
    private static HashMap s_formattedNames = new HashMap();

    /**
     * Class references loaded on first use by loadClass and then reused by GetFormat and
     * GetCultures.
     */
    static Class cultureInfoClass;

	static Class numberFormatInfoClass;

	static Class dateTimeFormatInfoClass;

    public CultureInfo(String name)
    {
        this(name, true);
    }

    public CultureInfo(ITypeable typeable)
    {
    }

    /**
     * A name containing ".java" is initialized from the part before it
     * and uses Java-style formatting.
     */
    public CultureInfo(String name, boolean m_useUserOverride)
    {
        // The flag is stored before the null check, so it is set even on the instance whose
        // construction fails.
        this.m_useUserOverride = m_useUserOverride;
        if (name == null)
        {
            throw new ArgumentNullException("name");
        }
        if (name.length() == 0)
        {
            // An empty name yields the invariant culture, with LCID 127 and an empty name.
            initInvariant();
        }
        else
        {
            // For "fr-FR.java", init receives "fr-FR". The flag is set after init, but it is only
            // read when the format objects are first built, so they still see it.
            if (name.indexOf(".java") != -1)
            {
                this.init(name.substring(0, name.indexOf(".java")));
                this._javaStyle = true;
            }
            else
            {
                this.init(name);
            }
        }
    }

    public CultureInfo(int lcid)
    {
        this(lcid, true);
    }

    public CultureInfo(int lcid, boolean m_useUserOverride)
    {
        if (lcid < 0)
        {
            // Negative LCIDs are rejected before any resource lookup.
            throw new ArgumentOutOfRangeException("culture", Environment.GetResourceString("ArgumentOutOfRange_NeedPosNum"));
        }
        // The resource maps the LCID's decimal text to a culture name. A null result means the
        // LCID is unknown, and an empty result means the invariant culture.
        String name = CultureInfoResources.RESOURCE.GetResourceString(String.valueOf(lcid));
        if (name == null)
        {
            throw new ArgumentException(
                StringStaticWrapper.Format(Environment.GetResourceString("Argument_CultureNotSupported"), new Integer(lcid)), "culture");
        }
        this.m_useUserOverride = m_useUserOverride;
        if (name.length() == 0)
        {
            initInvariant();
        }
        else
        {
            this.init(name);
        }
    }

    private void initInvariant()
    {
        // Same value as INVARIANT_LCID; get_Parent and GetCultures detect the invariant culture
        // through this number.
        cultureID = 127;
        m_name = "";
        _isNeutral = false;
        _nativeName = "Invariant Language (Invariant Country)";
        _threeLetterISOLanguageName = "IVL";
        _threeLetterWinLanguageName = "IVL";
        _twoLetterISOLanguageName = "iv";
        _displayName = "Invariant Language (Invariant Country)";
        _englishName = "Invariant Language (Invariant Country)";
        // The invariant culture borrows the en-US locale for anything that reads _locale, such as
        // display names or get_ThreeLetterISOLanguageName.
        _locale = new Locale("en", "US");
        m_dataItem = CultureTableResources.RESOURCE.getIndexOfCultureName(m_name);
        textInfo = new TextInfo(this);
        compareInfo = CompareInfo.GetCompareInfo(this);
    }

    /**
     * Splits the name at the first two hyphens into language, upper-cased region and verbatim
     * variant. For example, "EN-us-x" gives "en", "US" and "x", which becomes "en-US-x".
     */
    private static String formatCultureName(String name)
    {
        String langName = null;
        String region = null;
        String variant = null;

        int indexOf = name.indexOf("-");
        if (indexOf < 0)
        {
            langName = name;
        }
        else
        {
            langName = name.substring(0, indexOf);
            int pos = name.indexOf('-', indexOf + 1);
            if (pos < 0)
            {
                // Locale.ROOT keeps the upper-casing independent of the default locale.
                region = name.substring(indexOf + 1).toUpperCase(Locale.ROOT);
            }
            else
            {
                region = name.substring(indexOf + 1, pos).toUpperCase(Locale.ROOT);
                variant = name.substring(pos + 1);
            }
        }

        return createCultureName(langName, region, variant);
    }
    
    private static String createCultureName(String langName, String region, String variant)
    {
        String newStandardLangName = getNewStandardLangName(langName);
        // only language
        if (region == null)
        {
            return newStandardLangName;
        }
        else
        {
            // Any "no" name that has a region is rewritten. "no-NO-NY" becomes "nn-NO", and
            // "no-NO" or "no-NO-x" becomes "nb-NO". The variant is dropped in both cases.
            if ("no".equals(newStandardLangName))
            {
                if (variant != null && "NY".equalsIgnoreCase(variant))
                {
                    newStandardLangName = "nn";
                }
                else
                {
                    newStandardLangName = "nb";
                }
                variant = null;
            }
            if (variant == null)
            {
                return newStandardLangName + "-" + region;
            }
            else
            {
                return newStandardLangName + "-" + region + "-" + variant;
            }
        }
    }

    private static String getNewStandardLangName(String langName)
    {
        // Lower-cases with the default locale. Interning lets == compare against the string
        // literals below, which are interned by the language.
        String result = langName.toLowerCase();
        String interned = result.intern();
        // Maps three older language codes to their current forms: "iw" to "he", "in" to "id", "ji"
        // to "yi".
        if (interned == "iw")
        {
            return "he";
        }
        else if (interned == "in")
        {
            return "id";
        }
        else if (interned == "ji")
        {
            return "yi";
        }
        return result;
    }    

    private String getFormattedCultureName(String name)
    {
        String result;
        // HashMap is not thread-safe, so even the first read takes the lock. The second lookup
        // under the lock keeps two threads from formatting the same name twice.
        synchronized (s_formattedNames)
        {
            result = (String)s_formattedNames.get(name);
        }
        if (result == null)
        {
            synchronized (s_formattedNames)
            {
                result = (String)s_formattedNames.get(name);
                if (result == null)
                {
                    result = CultureInfo.formatCultureName(name);
                    s_formattedNames.put(name, result);
                }
            }
        }

        return result;
    }
    
    private void init(String originalName)
    {
        String name = getFormattedCultureName(originalName);
        // The resource keys have the form "<name>.<field>", so for "en-US" the LCID is read from
        // "en-US.LCID".
        String resourceKey = name + ".";
        this.m_name = name;
        try
        {
            this.cultureID = CultureInfoResources.RESOURCE.getResourceInt(resourceKey + LCID);
        }
        catch (ArgumentException e)
        {
            // A missing LCID key is reported as an invalid culture name, using the normalized
            // name.
            throw new ArgumentException(
                StringStaticWrapper.Format(Environment.GetResourceString("Argument_InvalidCultureName"), name), "name");
        }
        this.m_dataItem = CultureTableResources.RESOURCE.getIndexOfCultureName(m_name);
        // This call derives _locale and _isNeutral from m_name, so it must run before the
        // neutrality check and before TextInfo and CompareInfo are built.
        this.initTransientFields();
        if (!this.get_IsNeutralCulture())
        {
        }
        this.textInfo = new TextInfo(this);
        this.compareInfo = CompareInfo.GetCompareInfo(this);
    }

    /**
     * Returns a 65536-slot array, one slot per UTF-16 char value, shared among every culture with
     * the same LCID. The first check reads the concurrent map without locking. Creation happens
     * under the lock, so each LCID gets exactly one array.
     */
    public CollationKey[] getUnicodeCharsAsCollationKeys()
    {
        if (_unicodeCharsAsCollationKeys == null)
        {
            Integer key = new Integer(this.cultureID);
            // The instance field is filled from the shared map, so later calls skip the map lookup
            // entirely.
            this._unicodeCharsAsCollationKeys = (CollationKey[])COLLATION_KEYS.get(key);
            if (_unicodeCharsAsCollationKeys != null)
            {
                return _unicodeCharsAsCollationKeys;
            }
            synchronized (COLLATION_KEYS)
            {
                _unicodeCharsAsCollationKeys = (CollationKey[])COLLATION_KEYS.get(key);
                if (_unicodeCharsAsCollationKeys == null)
                {
                    this._unicodeCharsAsCollationKeys = new CollationKey[65536];
                    COLLATION_KEYS.put(key, this._unicodeCharsAsCollationKeys);
                }
            }
        }
        return _unicodeCharsAsCollationKeys;
    }    

    /**
     * Compares the requested Type by identity against the Types of three classes. It returns this
     * culture, its NumberFormatInfo or its DateTimeFormatInfo, and returns null for any other
     * type.
     */
    public Object GetFormat(Type formatType)
    {
    	if (formatType == ObjectStaticWrapper.GetType(cultureInfoClass == null ? (cultureInfoClass = loadClass("system.Globalization.CultureInfo")) : cultureInfoClass))
        {
            return this;
        }
        else if (formatType == ObjectStaticWrapper.GetType(numberFormatInfoClass == null ? (numberFormatInfoClass = loadClass("system.Globalization.NumberFormatInfo")) : numberFormatInfoClass))
        {
            // The number and date-time getters throw NotSupportedException for neutral cultures,
            // so asking one for these formats fails.
            return this.get_NumberFormat();
        }
        else if (formatType == ObjectStaticWrapper.GetType(dateTimeFormatInfoClass == null ? (dateTimeFormatInfoClass = loadClass("system.Globalization.DateTimeFormatInfo")) : dateTimeFormatInfoClass))
        {
            return this.get_DateTimeFormat();
        }
        return null;
    }

    public Object Clone()
    {
        try
        {
            // Object.clone makes a shallow copy, so the clone shares the format objects, TextInfo
            // and CompareInfo with the original. CloneNotSupportedException cannot occur because
            // the class implements Cloneable.
            return clone();
        }
        catch (CloneNotSupportedException ex)
        {
            throw new InternalError();
        }
    }

    public Calendar[] get_OptionalCalendars()
    {
        throw new NotImplementedException("The method get_OptionalCalendars in class CultureInfo is not supported");
    }

    public Calendar get_Calendar()
    {
        if (calendar == null)
        {
            // Caches the DateTimeFormatInfo calendar on first call; a later set_DateTimeFormat
            // does not refresh it.
            calendar = get_DateTimeFormat().get_Calendar();
        }
        return calendar;
    }

    public void set_DateTimeFormat(DateTimeFormatInfo value)
    {
        if (value == null)
        {
            throw new ArgumentNullException("value");
        }
        this.dateTimeInfo = value;
    }

    public DateTimeFormatInfo get_DateTimeFormat()
    {
        // Built lazily from _locale, m_name and _javaStyle, so setLocale takes effect only if it
        // runs before the first access.
        if (dateTimeInfo == null)
        {
            if (get_IsNeutralCulture())
            {
                throw new NotSupportedException(Environment.GetResourceString("Argument_CultureInvalidFormat",
                    new Object[] { this.get_Name() }));
            }
            // A culture made read-only before its first access gets a read-only format object
            // here.
            if (m_isReadOnly)
            {
                dateTimeInfo = DateTimeFormatInfo.ReadOnly(new DateTimeFormatInfo(_locale, m_name, _javaStyle));
            }
            else
            {
                dateTimeInfo = new DateTimeFormatInfo(_locale, m_name, _javaStyle);
            }
        }
        return this.dateTimeInfo;
    }

    public void set_NumberFormat(NumberFormatInfo value)
    {
        if (value == null)
        {
            throw new ArgumentNullException("value");
        }
        this.numInfo = value;
    }

    public NumberFormatInfo get_NumberFormat()
    {
        // Same lazy pattern as get_DateTimeFormat, but it depends only on m_name and _javaStyle,
        // not on _locale.
        if (this.numInfo == null)
        {
            if (this.get_IsNeutralCulture())
            {
                throw new NotSupportedException(Environment.GetResourceString("Argument_CultureInvalidFormat",
                    new Object[] { this.get_Name() }));
            }
            if (m_isReadOnly)
            {
                this.numInfo = NumberFormatInfo.ReadOnly(new NumberFormatInfo(m_name, false, _javaStyle));
            }
            else
            {
                this.numInfo = new NumberFormatInfo(m_name, false, _javaStyle);
            }
        }
        return numInfo;
    }

    public boolean get_IsNeutralCulture()
    {
        return _isNeutral;
    }

    public TextInfo get_TextInfo()
    {
        if (this.textInfo == null)
        {
            this.textInfo = new TextInfo(this);
        }
        return this.textInfo;
    }

    public CompareInfo get_CompareInfo()
    {
        if (this.compareInfo == null)
        {
            this.compareInfo = CompareInfo.GetCompareInfo(this);
        }
        return this.compareInfo;
    }

    public String get_ThreeLetterWindowsLanguageName()
    {
        throw new NotImplementedException("The method get_ThreeLetterWindowsLanguageName in class CultureInfo is not supported");
    }

    public String get_ThreeLetterISOLanguageName()
    {
        // getISO3Language throws MissingResourceException when no three-letter code exists; the
        // result is then cached as "".
        if (_threeLetterISOLanguageName == null)
        {
            try
            {
                _threeLetterISOLanguageName = this._locale.getISO3Language();
            }
            catch (MissingResourceException e)
            {
                _threeLetterISOLanguageName = "";
            }
        }
        return _threeLetterISOLanguageName;
    }

    public String get_TwoLetterISOLanguageName()
    {
        return _twoLetterISOLanguageName;
    }

    public String get_EnglishName()
    {
        if (_englishName == null)
        {
            // Falls back to the display name, which Locale.getDisplayName renders in the JVM
            // default locale, not necessarily in English.
            _englishName = get_DisplayName();
        }
        return _englishName;
    }

    public String get_NativeName()
    {
        if (_nativeName == null)
        {
            // The locale's name is rendered in its own language.
            _nativeName = this._locale.getDisplayName(this._locale);
        }
        return _nativeName;
    }

    public String get_DisplayName()
    {
        if (_displayName == null)
        {
            _displayName = this._locale.getDisplayName();
        }
        return _displayName;
    }

    public String get_Name()
    {
        return m_name;
    }

    public int get_LCID()
    {
        return this.cultureID;
    }

    /**
     * The invariant culture is its own parent. A culture with a country gets the culture named by
     * its language alone: "de-DE" yields "de". Cultures without a country, and languages that are
     * not known cultures, yield the invariant culture.
     */
    public CultureInfo get_Parent()
    {
        if (cultureID == INVARIANT_LCID)
        {
            return this;
        }
        if (_locale == null)
        {
            return get_InvariantCulture();
        }
        String country = this._locale.getCountry();
        if (country != null && !country.equals(""))
        {
            try
            {
                // The language comes from _locale, which getLocale built from the text before the
                // first hyphen.
                CultureInfo parent = new CultureInfo(_locale.getLanguage());
                return parent;
            }
            catch (ArgumentException ex)
            {
                // the language alone is not a known culture; fall back to the invariant culture
            }
        }
        return get_InvariantCulture();
    }

    /**
     * Hashing and equality use only the LCID, so two instances with the same LCID are equal even
     * if one is read-only or Java-style.
     */
    public int hashCode()
    {
        return cultureID;
    }

    public boolean equals(Object value)
    {
        if (value instanceof CultureInfo && ((CultureInfo)value).cultureID == cultureID)
        {
            return true;
        }
        return false;
    }

    public String toString()
    {
        return m_name;
    }

    /**
     * A specific name is returned as constructed. A neutral LCID gets 0x400 ORed in, so 0x07
     * becomes 0x407. 0xa maps to 0xc0a instead, and LCIDs 0x7c04 and 4 are rejected.
     */
    public static CultureInfo CreateSpecificCulture(String name)
    {
        CultureInfo ci = new CultureInfo(name);
        if (!ci.get_IsNeutralCulture())
        {
            return ci;
        }
        int lcid = ci.get_LCID();
        if (lcid == 0x7c04 || lcid == 4)
        {
            throw new ArgumentException("There is no specific culture for culture: " + ci.get_Name());
        }
        int neutralLCID = lcid | 0x400;
        if (lcid == 0xa)
        {
            neutralLCID = 0xc0a;
        }
        return new CultureInfo(neutralLCID);
    }

    public static CultureInfo get_CurrentCulture()
    {
        return system.Threading.Thread.get_CurrentThread().get_CurrentCulture();
    }

    public static CultureInfo get_CurrentUICulture()
    {
        return system.Threading.Thread.get_CurrentThread().get_CurrentUICulture();
    }

    public static CultureInfo get_InstalledUICulture()
    {
        // Returns the current thread's culture rather than a separate installed culture.
        return CultureInfo.get_CurrentCulture();
    }

    public static CultureInfo get_InvariantCulture()
    {
        // The invariant instance is created on first call with useUserOverride false.
        if (_invariantCulture == null)
        {
            _invariantCulture = new CultureInfo("", false);
        }
        return _invariantCulture;
    }

    /**
     * Bit 1 selects neutral cultures and bit 2 selects specific ones; setting both, or all of bits
     * 1 to 4, returns every culture. For example, 3 gives all cultures, 1 gives neutrals, 2 gives
     * specifics, and 4 alone throws.
     */
    public static CultureInfo[] GetCultures(int types)
    {
        if (_allCultures == null)
        {
            // Checks, then locks the CultureInfo class object and checks again, so the list is
            // built at most once. Every name from getKeys is constructed, so one unknown name
            // makes the whole call throw.
            synchronized (CultureInfo.cultureInfoClass == null ? (CultureInfo.cultureInfoClass = loadClass("system.Globalization.CultureInfo")) : CultureInfo.cultureInfoClass)
            {
                if (_allCultures == null)
                {
                    ArrayList keys = getKeys();
                    CultureInfo[] all = new CultureInfo[keys.size()];
                    for (int i = 0; i < keys.size(); i++)
                    {
                        all[i] = new CultureInfo((String)keys.get(i));
                    }
                    _allCultures = all;
                }
            }
        }
        // These combinations return the shared array itself, not a copy.
        if (((types & 7) == 7) || (((types & 1) == 1) && ((types & 2) == 2)))
        {
            return _allCultures;
        }
        if (_neutralCultures == null)
        {
            synchronized (CultureInfo.cultureInfoClass == null ? (CultureInfo.cultureInfoClass = loadClass("system.Globalization.CultureInfo")) : CultureInfo.cultureInfoClass)
            {
                if (_neutralCultures == null)
                {
                    CultureInfo[] neutrals = new CultureInfo[_allCultures.length];
                    CultureInfo[] specificCultures = new CultureInfo[_allCultures.length];
                    int neutralCount = 0;
                    int specificCount = 0;
                    for (int i = 0; i < _allCultures.length; i++)
                    {
                        // The invariant culture is counted as neutral here, although its
                        // _isNeutral flag is false.
                        if (_allCultures[i]._isNeutral || _allCultures[i].cultureID == INVARIANT_LCID)
                        {
                            neutrals[neutralCount] = _allCultures[i];
                            ++neutralCount;
                        }
                        else
                        {
                            specificCultures[specificCount] = _allCultures[i];
                            ++specificCount;
                        }
                    }
                    _neutralCultures = new CultureInfo[neutralCount];
                    _specificCultures = new CultureInfo[specificCount];
                    // The partition is first collected into full-length arrays, then trimmed to
                    // the counts found.
                    System.arraycopy(neutrals, 0, _neutralCultures, 0, neutralCount);
                    System.arraycopy(specificCultures, 0, _specificCultures, 0, specificCount);
                }
            }
        }
        if ((types & 1) == 1)
        {
            return _neutralCultures;
        }
        if ((types & 2) == 2)
        {
            return _specificCultures;
        }
        throw new NotSupportedException("InstalledWin32Cultures enum value is not supported");
    }

    /**
     * Each resource key containing a dot contributes the text before its first dot. A key such as
     * "en-US.LCID" adds "en-US", and keys without a dot are skipped.
     */
    private static ArrayList getKeys()
    {
        ArrayList lst = new ArrayList();
        Enumeration keys = CultureInfoResources.RESOURCE.getKeys();
        while (keys.hasMoreElements())
        {
            String key = (String)keys.nextElement();
            int index = key.indexOf('.');
            if (index != -1)
            {
                lst.add(key.substring(0, index));
            }
        }
        return lst;
    }

    public void ClearCachedData() throws NotImplementedException
    {
        throw new NotImplementedException("The method ClearCachedData in class CultureInfo is not supported");
    }

    public boolean get_UseUserOverride()
    {
        return m_useUserOverride;
    }

    /**
     * Returns a read-only clone and leaves the argument unchanged. Format objects that already
     * exist are wrapped now. Those not yet built are wrapped when first accessed, because
     * m_isReadOnly is set on the clone.
     */
    public static CultureInfo ReadOnly(CultureInfo ci)
    {
        if (ci == null)
        {
            throw new ArgumentNullException("ci");
        }
        CultureInfo nci = (CultureInfo)ci.Clone();
        if (ci.numInfo != null)
        {
            nci.numInfo = NumberFormatInfo.ReadOnly(ci.numInfo);
        }
        if (ci.dateTimeInfo != null)
        {
            nci.dateTimeInfo = DateTimeFormatInfo.ReadOnly(ci.dateTimeInfo);
        }
        nci.m_isReadOnly = true;
        return nci;
    }

    public boolean get_IsReadOnly()
    {
        return m_isReadOnly;
    }

    public static void set_CurrentCulture(CultureInfo ci)
    {
        system.Threading.Thread.get_CurrentThread().set_CurrentCulture(ci);
    }

    public Locale getLocale()
    {
        return this._locale;
    }

    public void setLocale(Locale locale)
    {
        this._locale = locale;
    }

    /**
     * Rebuilds name-derived state from the serialized cultureID, using the same LCID resolution as
     * the int constructor, so an unknown LCID throws ArgumentException.
     */
    public void OnDeserialization(Object sender)
    {
        String name = CultureInfoResources.RESOURCE.GetResourceString(String.valueOf(cultureID));
        if (name == null)
        {
            throw new ArgumentException(
                StringStaticWrapper.Format(Environment.GetResourceString("Argument_CultureNotSupported"), new Integer(cultureID)), "culture");
        }
        if (name.length() == 0)
        {
            initInvariant();
        }
        else
        {
            this.init(name);
        }
    }

    /**
     * Splits at the first hyphen only. "zh-CHS" gives language "zh" and country "CHS", and
     * "sr-Latn-CS" gives country "Latn-CS". A name without a hyphen gives an empty country.
     */
    private static Locale getLocale(String cultureName)
    {
        String country = "";
        int index = cultureName.indexOf('-');
        if (index == -1)
        {
            index = cultureName.length();
        }
        String language = cultureName.substring(0, index);
        if (index != cultureName.length())
        {
            country = cultureName.substring(index + 1);
        }
        return new Locale(language, country, "");
    }

    private void initTransientFields()
    {
        if (m_name.equals(""))
        {
            initInvariant();
            return;
        }
        this._locale = getLocale(this.m_name);
        // On the constructor path _displayName is still null here, so both names are computed
        // lazily by their getters.
        this._englishName = this._displayName;
        this._twoLetterISOLanguageName = this._locale.getLanguage();
        // A culture counts as neutral when its name has no region, or when it is zh-CHS or zh-CHT
        // even though those produce a non-empty country.
        if (this._locale.getCountry().equals("") || this.m_name.equals("zh-CHS") || this.m_name.equals("zh-CHT"))
        {
            this._isNeutral = true;
        }
    }
    
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, so callers need no checked-exception
     * handling.
     */
    static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		} catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
