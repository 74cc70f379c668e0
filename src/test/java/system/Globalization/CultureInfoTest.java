/*
 * Checks how cultures are found by name and LCID, and which are neutral or specific. It also
 * covers how the current culture is chosen on a fresh thread, the backing resource tables,
 * read-only copies and DateTimeFormatInfo serialization. Two tests change the JVM default locale
 * and restore it in finally, so other tests see the original setting.
 */
package system.Globalization;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;

import org.junit.jupiter.api.Test;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.InvalidOperationException;
import system.NotSupportedException;
import system.Type;
import system.Runtime.Serialization.FormatterConverter;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

class CultureInfoTest
{
    @Test
    void cultures()
    {
        assertEquals(1033, new CultureInfo("en-US").get_LCID());
        // The old code iw maps to he and the region is upper-cased, so "iw-il" becomes "he-IL".
        assertEquals("he-IL", new CultureInfo("iw-il").get_Name());
        CultureInfo invariant = CultureInfo.get_InvariantCulture();
        // The invariant culture has LCID 127 and an empty name.
        assertEquals(127, invariant.get_LCID());
        assertEquals("", invariant.get_Name());
        assertThrows(ArgumentNullException.class, () -> new CultureInfo((String) null));
        // A well-formed but unknown name is rejected with ArgumentException, and a null one with
        // ArgumentNullException.
        assertThrows(ArgumentException.class, () -> new CultureInfo("xx-YY"));
    }

    /**
     * With France as the default locale, a new thread's current and UI cultures are the invariant
     * culture (LCID 127). Composite formatting uses it, giving "1,234.50" with a comma group
     * separator.
     */
    @Test
    void currentCultureFallsBackToInvariantForUnknownLocale() throws Exception
    {
        java.util.Locale saved = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.FRANCE);
        try
        {
            // a new thread, so that no culture is cached yet
            java.util.concurrent.FutureTask<String> task = new java.util.concurrent.FutureTask<String>(() ->
                    clr.System.StringStaticWrapper.Format("{0:N2}", new system.ClrDouble(1234.5))
                    + "|" + CultureInfo.get_CurrentCulture().get_LCID() + "|" + CultureInfo.get_CurrentUICulture().get_LCID());
            new java.lang.Thread(task).start();
            // get blocks until the task ends and rethrows any failure wrapped in an
            // ExecutionException, so an exception on the thread fails the test.
            assertEquals("1,234.50|127|127", task.get());
        }
        finally
        {
            java.util.Locale.setDefault(saved);
        }
    }

    @Test
    void lookupByLcidAndNameRules()
    {
        assertEquals("de-DE", new CultureInfo(1031).get_Name());
        assertEquals("", new CultureInfo(127).get_Name());
        // Name case is normalized, so "DE-de" gives "de-DE".
        assertEquals("de-DE", new CultureInfo("DE-de").get_Name());
        // Negative LCIDs are out of range, while an unused positive one such as 4242 is an unknown
        // culture.
        assertThrows(ArgumentOutOfRangeException.class, () -> new CultureInfo(-1));
        assertThrows(ArgumentException.class, () -> new CultureInfo(4242));
        // CreateSpecificCulture turns the neutral "en" into the specific en-US.
        assertEquals("en-US", CultureInfo.CreateSpecificCulture("en").get_Name());
        assertTrue(new CultureInfo("en").get_IsNeutralCulture());
        // A neutral culture has no number format and throws NotSupportedException.
        assertThrows(NotSupportedException.class, () -> new CultureInfo("en").get_NumberFormat());
        assertEquals("en", new CultureInfo("en-US").get_Parent().get_Name());
        // no "de" culture in the tables: the parent falls back to the invariant culture
        assertEquals("", new CultureInfo("de-DE").get_Parent().get_Name());
    }

    @Test
    void getCulturesListsEachCultureOnce()
    {
        HashSet names = new HashSet();
        // add returns false on a duplicate name, which fails the test with that name as the
        // message.
        for (CultureInfo ci : CultureInfo.GetCultures(7))
        {
            assertTrue(names.add(ci.get_Name()), ci.get_Name());
        }
        assertTrue(names.contains("en-US") && names.contains("de-DE") && names.contains(""));
        // Argument 2 lists only cultures that are not neutral.
        for (CultureInfo ci : CultureInfo.GetCultures(2))
        {
            assertFalse(ci.get_IsNeutralCulture());
        }
    }

    @Test
    void resourceTablesRules()
    {
        // A missing key gives null from GetResourceString, but getResourceInt throws instead.
        assertNull(CultureInfoResources.RESOURCE.GetResourceString("no-such-key"));
        assertEquals("en-US", CultureInfoResources.RESOURCE.GetResourceString("1033"));
        assertEquals(1031, CultureInfoResources.RESOURCE.getResourceInt("de-DE.LCID"));
        // missing key and a value that is not an int both give ArgumentException
        assertThrows(ArgumentException.class, () -> CultureInfoResources.RESOURCE.getResourceInt("no-such-key"));
        // Key "1033" exists but maps to "en-US", which is not an int, so it fails the same way as
        // a missing key.
        assertThrows(ArgumentException.class, () -> CultureInfoResources.RESOURCE.getResourceInt("1033"));
        // FromLowerName restores the canonical casing of a lower-cased name.
        assertEquals("de-DE", CultureInfoResources.RESOURCE.FromLowerName("de-de"));
        // The stored value is split on ";", and the first en-US pattern is M/d/yyyy.
        String[] patterns = DateTimeFormatInfoResorces.RESOURCE.GetResourceStringArray("en-US.GetAllDateTimePatterns", ";");
        assertEquals("M/d/yyyy", patterns[0]);
        assertNull(DateTimeFormatInfoResorces.RESOURCE.GetResourceStringArray("xx.GetAllDateTimePatterns", ";"));
        // An unknown name gives index -1, and a known one maps back to the same name.
        assertEquals(-1, CultureTableResources.RESOURCE.getIndexOfCultureName("zz"));
        int index = CultureTableResources.RESOURCE.getIndexOfCultureName("de-DE");
        assertEquals("de-DE", CultureTableResources.RESOURCE.getCultureNameAt(index));
    }

    @Test
    void readOnlyCopyHasReadOnlyFormats()
    {
        CultureInfo us = new CultureInfo("en-US");
        // Both formats are fetched before the copy is made, so the copy starts from a culture
        // whose format objects already exist.
        us.get_NumberFormat();
        us.get_DateTimeFormat();
        CultureInfo ro = CultureInfo.ReadOnly(us);
        // Setters on the copy's formats throw InvalidOperationException.
        assertThrows(InvalidOperationException.class, () -> ro.get_NumberFormat().set_NumberDecimalSeparator(","));
        assertThrows(InvalidOperationException.class, () -> ro.get_DateTimeFormat().set_DateSeparator("-"));
        // The original's number format stays writable.
        assertFalse(us.get_NumberFormat().get_IsReadOnly());
    }

    @Test
    void dateTimeFormatInfoFromSerializationInfo()
    {
        DateTimeFormatInfo inv = new DateTimeFormatInfo();
        inv.set_ShortDatePattern("yyyy-MM-dd");
        // The pattern and the read-only flag both survive GetObjectData followed by the
        // serialization constructor.
        DateTimeFormatInfo copy = roundTrip(DateTimeFormatInfo.ReadOnly(inv));
        assertEquals("yyyy-MM-dd", copy.get_ShortDatePattern());
        assertTrue(copy.get_IsReadOnly());
        // a neutral culture's name has no '-'
        assertEquals("en", roundTrip(new DateTimeFormatInfo(java.util.Locale.ENGLISH, "en", true)).name);
    }

    /**
     * Writes the info into a fresh SerializationInfo with GetObjectData, then builds a new
     * instance from it through the serialization constructor.
     */
    private static DateTimeFormatInfo roundTrip(DateTimeFormatInfo dtfi)
    {
        SerializationInfo info = new SerializationInfo(Type.GetType("System.Globalization.DateTimeFormatInfo", true), new FormatterConverter());
        dtfi.GetObjectData(info, new StreamingContext(0));
        return new DateTimeFormatInfo(info, new StreamingContext(0));
    }

    @Test
    void regionOfANameIsUpperCasedInTheRootLocale()
    {
        java.util.Locale saved = java.util.Locale.getDefault();
        // Turkish upper-casing maps 'i' to a dotted capital I, so upper-casing "il" with the
        // default locale would not give "IL".
        java.util.Locale.setDefault(new java.util.Locale("tr", "TR"));
        try
        {
            assertEquals("he-IL", new CultureInfo("he-il").get_Name());
        }
        finally
        {
            java.util.Locale.setDefault(saved);
        }
    }
}
