/*
 * Checks TextInfo casing, title-casing rules, list separators and code pages. Equality follows the
 * culture, whether the culture was found by name or by LCID.
 */
package system.Globalization;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;

import org.junit.jupiter.api.Test;

import system.ArgumentNullException;

class TextInfoTest
{
    @Test
    void casing()
    {
        TextInfo en = new CultureInfo("en-US").get_TextInfo();
        // All-upper words such as WORLD keep their case, and a letter after an apostrophe is not
        // capitalized.
        assertEquals("Hello WORLD O'neil", en.ToTitleCase("hello WORLD o'neil"));
        assertEquals(";", new CultureInfo("de-DE").get_TextInfo().get_ListSeparator());
        assertThrows(ArgumentNullException.class, () -> en.ToTitleCase(null));
    }

    /**
     * In "HeLLO 1st", the lower-case e makes the word "Hello". After the digit, s starts a new
     * word and becomes S.
     */
    @Test
    void titleCaseAndCasingRules()
    {
        TextInfo en = new CultureInfo("en-US").get_TextInfo();
        // one lower-case letter makes the rest of the word lower case; a digit ends a word
        assertEquals("Hello 1St", en.ToTitleCase("HeLLO 1st"));
        assertEquals("", en.ToTitleCase(""));
        // German lower-casing maps Ä to ä.
        assertEquals("\u00e4b", new CultureInfo("de-DE").get_TextInfo().ToLower("\u00c4B"));
        assertEquals('Q', en.ToUpper('q'));
        assertThrows(ArgumentNullException.class, () -> en.ToUpper((String) null));
        assertEquals(",", en.get_ListSeparator());
        assertEquals(1252, en.get_ANSICodePage());
        assertEquals(437, en.get_OEMCodePage());
    }

    @Test
    void equalityByCulture()
    {
        HashSet set = new HashSet();
        set.add(new CultureInfo("de-DE").get_TextInfo());
        assertTrue(set.contains(new CultureInfo(1031).get_TextInfo()));
        assertFalse(set.contains(new CultureInfo("en-US").get_TextInfo()));
    }
}
