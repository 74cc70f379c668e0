/*
 * Checks RegionInfo lookup by two-letter name and by LCID, its currency and metric data, rejection
 * of cultures without a region, and equality by region.
 */
package system.Globalization;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;

import org.junit.jupiter.api.Test;

import system.ArgumentException;
import system.ArgumentNullException;

class RegionInfoTest
{
    @Test
    void regions()
    {
        // A lower-case name is accepted.
        RegionInfo us = new RegionInfo("us");
        assertEquals("USD", us.get_ISOCurrencySymbol());
        assertFalse(us.get_IsMetric());
        assertThrows(ArgumentNullException.class, () -> new RegionInfo((String) null));
    }

    @Test
    void regionRules()
    {
        RegionInfo de = new RegionInfo(1031);
        assertEquals("DE", de.get_Name());
        assertEquals("DEU", de.get_ThreeLetterISORegionName());
        assertEquals("EUR", de.get_ISOCurrencySymbol());
        assertTrue(de.get_IsMetric());
        assertEquals("Germany", de.get_EnglishName());
        // the invariant culture and an unknown region name have no region
        assertThrows(ArgumentException.class, () -> new RegionInfo(127));
        assertThrows(ArgumentException.class, () -> new RegionInfo("zz"));
        HashSet set = new HashSet();
        set.add(new RegionInfo("US"));
        // A region from LCID 1033 equals and hashes like one named "US", but not like Germany's.
        assertTrue(set.contains(new RegionInfo(1033)));
        assertFalse(set.contains(de));
    }
}
