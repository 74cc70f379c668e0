/*
 * Checks culture-aware string comparison and search on the en-US CompareInfo. It covers ordering
 * under different option flags, index searches with start and count bounds, sort keys, hash-based
 * equality and Java serialization. Invalid option combinations must throw ArgumentException.
 */
package system.Globalization;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;

import org.junit.jupiter.api.Test;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;

class CompareInfoTest
{
    /**
     * Option flags are passed as plain ints and combined with |, as in ORDINAL | IGNORE_CASE.
     */
    private static final int IGNORE_CASE = 1;
    private static final int IGNORE_NON_SPACE = 2;
    private static final int STRING_SORT = 0x20000000;
    private static final int ORDINAL = 0x40000000;

    /**
     * Builds a new CultureInfo on each call, so the tests share no instance.
     */
    private static CompareInfo enUS()
    {
        return new CultureInfo("en-US").get_CompareInfo();
    }

    @Test
    void compareAndSearch()
    {
        CompareInfo ci = enUS();
        assertTrue(ci.Compare("co-op", "coop", 0) > 0);
        // Ordinal compares UTF-16 code units and returns their difference: 'a' (97) minus 'B' (66)
        // is 31.
        assertEquals(31, ci.Compare("a", "B", ORDINAL));
        // Culture-aware order puts a before B despite the code units.
        assertTrue(ci.Compare("a", "B", 0) < 0);
        // With IgnoreCase, "WORLD" matches at index 6, just after "Hello ".
        assertEquals(6, ci.IndexOf$I$CompareInfo$LSystem_String$$LSystem_String$$LSystem_Globalization_CompareOptions$$$("Hello World", "WORLD", IGNORE_CASE));
        assertTrue(ci.IsPrefix("Hello", "hE", IGNORE_CASE));
        assertTrue(ci.IsSuffix("Hello World", "WORLD", IGNORE_CASE));
        assertThrows(ArgumentNullException.class, () -> ci.IndexOf(null, "x"));
    }

    @Test
    void wordSortAndOptionRules()
    {
        CompareInfo ci = enUS();
        // word sort: '-' and '\'' weigh only when the rest is equal
        assertTrue(ci.Compare("coop", "co-op", 0) < 0);
        assertTrue(ci.Compare("co-op", "co'op", 0) > 0);
        assertEquals(0, ci.Compare("co-op", "co-op", 0));
        // string sort: '-' sorts before letters
        assertTrue(ci.Compare("co-op", "coop", STRING_SORT) < 0);
        assertEquals(0, ci.Compare("Resume", "resume", IGNORE_CASE));
        // IgnoreNonSpace drops the accents on é, so resume and résumé compare equal. The next case
        // still differs because case still counts.
        assertEquals(0, ci.Compare("resume", "r\u00e9sum\u00e9", IGNORE_NON_SPACE));
        assertTrue(ci.Compare("resume", "R\u00e9sum\u00e9", IGNORE_NON_SPACE) != 0);
        // Ordinal may not be combined with other flags.
        assertThrows(ArgumentException.class, () -> ci.Compare("a", "b", ORDINAL | IGNORE_CASE));
        assertThrows(ArgumentException.class, () -> ci.IsPrefix("a", "a", STRING_SORT));
        // Offset 2 plus length 5 runs past the end of a 3-character string.
        assertThrows(ArgumentOutOfRangeException.class, () -> ci.Compare("abc", 2, 5, "abc", 0, 1));
        // Compares "ab" taken from index 1 of "xab" against all of "ab".
        assertTrue(ci.Compare("xab", 1, 2, "ab", 0, 2) == 0);
    }

    @Test
    void searchRules()
    {
        CompareInfo ci = enUS();
        assertEquals(-1, ci.IndexOf$I$CompareInfo$LSystem_String$$LSystem_String$$LSystem_Globalization_CompareOptions$$$("Hello World", "WORLD", 0));
        // The search starts at index 2, so it skips the "bc" at 1 and finds the one at 4.
        assertEquals(4, ci.IndexOf$I$CompareInfo$LSystem_String$$LSystem_String$$I$("abcabc", "bc", 2));
        // A start index of 4 exceeds the length 3.
        assertThrows(ArgumentOutOfRangeException.class,
                () -> ci.IndexOf$I$CompareInfo$LSystem_String$$LSystem_String$$I$("abc", "b", 4));
        assertEquals(4, ci.LastIndexOf$I$CompareInfo$LSystem_String$$LSystem_String$$LSystem_Globalization_CompareOptions$$$("abcabc", "BC", IGNORE_CASE));
        // LastIndexOf scans backwards from index 3 over 4 characters, that is "abca", and finds
        // "bc" at 1.
        assertEquals(1, ci.LastIndexOf("abcabc", "bc", 3, 4, 0));
        // The char search covers indices 2 to 4 ("cab") and finds 'b' at 4.
        assertEquals(4, ci.IndexOf("abcabc", 'b', 2, 3, ORDINAL));
        assertFalse(ci.IsPrefix("xHello", "he", IGNORE_CASE));
        assertFalse(ci.IsSuffix("Hello World", "WORLD", 0));
        // An empty suffix counts as a match.
        assertTrue(ci.IsSuffix("abc", "", 0));
        assertThrows(ArgumentException.class,
                () -> ci.IndexOf$I$CompareInfo$LSystem_String$$LSystem_String$$LSystem_Globalization_CompareOptions$$$("abc", "b", STRING_SORT));
    }

    @Test
    void equalityAndSortKeys()
    {
        HashSet set = new HashSet();
        set.add(enUS());
        // An info fetched by LCID 1033 equals and hashes like the en-US one, but de-DE's does not.
        assertTrue(set.contains(CompareInfo.GetCompareInfo(1033)));
        assertFalse(set.contains(CompareInfo.GetCompareInfo("de-DE")));
        CompareInfo ci = enUS();
        // Sort keys order like Compare: a before B.
        assertTrue(SortKey.Compare(ci.GetSortKey("a"), ci.GetSortKey("B")) < 0);
        assertEquals(0, SortKey.Compare(ci.GetSortKey("a", IGNORE_CASE), ci.GetSortKey("A", IGNORE_CASE)));
        // Keys built with IgnoreCase for a and A are equal under equals as well as
        // SortKey.Compare.
        assertEquals(ci.GetSortKey("a", IGNORE_CASE), ci.GetSortKey("A", IGNORE_CASE));
        assertEquals("A", ci.GetSortKey("A").get_OriginalString());
        assertThrows(ArgumentNullException.class, () -> SortKey.Compare(null, ci.GetSortKey("a")));
    }

    /**
     * A round trip through Java object serialization keeps the info usable and keeps its LCID,
     * which toString shows.
     */
    @Test
    void deserializedCompareInfoCompares() throws Exception
    {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes);
        out.writeObject(enUS());
        out.close();
        CompareInfo ci = (CompareInfo) new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertTrue(ci.Compare("a", "B", 0) < 0);
        assertEquals("CompareInfo - 1033", ci.toString());
    }

    @Test
    void ordinalWithOtherOptionsNamesTheParameter()
    {
        // Besides rejecting the combination, the exception carries the parameter name "options".
        ArgumentException e = assertThrows(ArgumentException.class, () -> enUS().Compare("a", "b", ORDINAL | IGNORE_CASE));
        assertEquals("options", e.get_ParamName());
        assertTrue(e.getMessage().startsWith("The Ordinal option cannot be combined"), e.getMessage());
    }
}
