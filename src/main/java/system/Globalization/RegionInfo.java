/*
 * Describes a country or region reached from a numeric culture id or from a region name; a name is
 * first mapped to a culture id through RegionInfoResources, then init builds the CultureInfo,
 * rejects neutral and invariant cultures, takes its Locale and records the metric flag and the
 * region's index in RegionTableResources. Only m_name and m_dataItem survive serialization, so
 * OnDeserialization rebuilds everything else from that index. Other properties are read lazily
 * from the Locale and java.util.Currency and cached, with any failure turned into
 * ArgumentException.
 */
package system.Globalization;

import clr.compiler.ITypeable;

import java.io.Serializable;
import java.util.Currency;
import java.util.Locale;

import system.ArgumentException;
import system.ArgumentNullException;
import system.Environment;
import system.Runtime.Serialization.IDeserializationCallback;

public class RegionInfo extends system.Object implements Serializable, Cloneable, IDeserializationCallback
{

    private transient CultureInfo ci;
    private transient Locale      locale;
    private transient String    currencySymbol;
    private transient String    isoCurrencySymbol;
    private transient String    displayName;
    private transient String    englishName;
    private transient String    iso3LetterName;

    private transient boolean   isMetric;

    private String m_name;
    private int m_dataItem;

    /**
     * Ignores the argument and runs no initialisation, so every field keeps its default value.
     */
    public RegionInfo(ITypeable existingInstance) {

    }

    public RegionInfo(int culture)
    {
        init(culture);
    }

    public RegionInfo(String name)
    {
        // Region names are looked up in upper case
        if (name==null) throw new ArgumentNullException("name");
        // Locale.ROOT keeps the upper-casing independent of the default locale's casing rules.
        initByName(name.toUpperCase(Locale.ROOT));
    }

    private void init(int culture)
    {
        ci = new CultureInfo(culture);
        // 127 is the invariant culture
        if ((ci.get_IsNeutralCulture()) || (ci.get_LCID()==127)) throw new ArgumentException(Environment.GetResourceString("Argument_CultureIsNeutral", String.valueOf(culture)), "culture");
        locale = ci.getLocale();
        isMetric = checkMetric();

        // Must follow the locale assignment, because get_Name reads the locale; this call also
        // caches m_name, one of the two serialized fields.
        m_dataItem = RegionTableResources.RESOURCE.getIndexOfRegionName(get_Name());
    }

    private void initByName(String name)
    {
        int culture;
        try {
            // A lookup failure reported as ArgumentException is rethrown with an
            // invalid-culture-name message naming the "name" parameter.
            culture = RegionInfoResources.RESOURCE.getResourceInt(name);
        }
        catch(ArgumentException e) {
            throw new ArgumentException(Environment.GetResourceString("Argument_InvalidCultureName", name), "name");
        }
        init(culture);
    }

    /**
     * Only the seven listed LCIDs give false; any other culture counts as metric, e.g. 0x0409
     * yields false while 0x0809, not listed, falls to the default and yields true.
     */
    private boolean checkMetric() {
        boolean result;
        switch (ci.get_LCID()) {
            case 0x0409: // en-US
            case 0x0441: // sw-KE
            case 0x1004: // zh-SG
            case 0x2009: // en-JM
            case 0x2409: // en-029
            case 0x3009: // en-ZW
            case 0x3409: // en-PH
                result = false;
                break;
            default:
                result = true;
        }
        return result;
    }

    public String get_CurrencySymbol()
    {
        // Computed on first use and cached in a transient field; any failure, such as Currency
        // rejecting the locale's country, becomes an ArgumentException naming the region.
        if (currencySymbol==null) {
            try {
                currencySymbol = Currency.getInstance(locale).getSymbol(locale);
            }
            catch (Exception e) {
                throw new ArgumentException(Environment.GetResourceString("Argument_InvalidRegionName", get_Name()), "name");
            }
        }
        return currencySymbol;
    }

    public String get_ISOCurrencySymbol()
    {
        if (isoCurrencySymbol==null) {
            try {
                isoCurrencySymbol = Currency.getInstance(locale).getCurrencyCode();
            }
            catch (Exception e) {
                throw new ArgumentException(Environment.GetResourceString("Argument_InvalidRegionName", get_Name()), "name");
            }
        }
        return isoCurrencySymbol;
    }

    public static RegionInfo get_CurrentRegion()
    {
        // Builds a new instance on every call, so it throws through init when the current culture
        // is neutral or invariant.
        return new RegionInfo(CultureInfo.get_CurrentCulture().get_LCID());
    }

    public String get_DisplayName()
    {
        if (displayName==null) {
            try {
                displayName = locale.getDisplayCountry();
            }
            catch (Exception e) {
                throw new ArgumentException(Environment.GetResourceString("Argument_InvalidRegionName", get_Name()), "name");
            }
        }
        return displayName;
    }

    public String get_EnglishName()
    {
        if (englishName == null) {
            try {
                // Fixing the display locale to en-US makes the result independent of the default
                // locale.
                englishName = locale.getDisplayCountry(new Locale("en", "US", ""));
            }
            catch (Exception e) {
                throw new ArgumentException(Environment.GetResourceString("Argument_InvalidRegionName", get_Name()), "name");
            }
        }
        return englishName;
    }


    /**
     * Set by init rather than lazily; being transient, it is restored only when OnDeserialization
     * reruns init.
     */
    public boolean get_IsMetric()
    {
        return isMetric;
    }

    public String get_Name()
    {
        if (m_name==null) {
            try {
                m_name = locale.getCountry();
            }
            catch (Exception e) {
                throw new ArgumentException(Environment.GetResourceString("Argument_InvalidRegionName", m_name), "name");
            }
        }
        return m_name;
    }

    public String get_ThreeLetterISORegionName()
    {
        if (iso3LetterName==null) {
            try {
                iso3LetterName = locale.getISO3Country();
            }
            catch (Exception e) {
                throw new ArgumentException(Environment.GetResourceString("Argument_InvalidRegionName", get_Name()), "name");
            }
        }
        return iso3LetterName;
    }

    public String get_ThreeLetterWindowsRegionName()
    {
        return get_ThreeLetterISORegionName(); // same as get_ThreeLetterISORegionName
    }

    public String get_TwoLetterISORegionName()
    {
        return get_Name(); // same as get_Name
    }

    /**
     * Compares only the two-letter country code, so instances built from different cultures that
     * share a country compare equal; hashCode uses the same key to stay consistent.
     */
    public boolean equals(Object value)
    {
        if ((value instanceof RegionInfo) && ((RegionInfo)value).get_Name().equals(get_Name())) return true;
        return false;
    }

    @Override
    public int hashCode() {
        return get_Name().hashCode();
    }

    @Override
    public String toString() {
        return get_Name();
    }

    public void OnDeserialization(Object sender)
    {
        // The stored index yields the region name, which initByName maps back to a culture id
        // before init refills every transient field.
        initByName(RegionTableResources.RESOURCE.getRegionNameAt(m_dataItem));
    }
}
