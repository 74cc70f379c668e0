/*
 * Checks the static helpers that mirror .NET string members against their null, empty and
 * out-of-range rules: substring, split, trim, pad, replace, remove, join, search, compare and
 * composite formatting. Each test calls StringStaticWrapper directly, and a few checks call the
 * JavaStringWrapper helper. The setup fixes the current culture to en-US before every test, so the
 * culture-sensitive compare, search and format results do not depend on the machine running the
 * tests.
 */
package clr.System;

import static org.junit.jupiter.api.Assertions.*;


import java.util.Locale;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import clr.runtime.javautils.JavaStringWrapper;
import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.ClrInt32;
import system.FormatException;
import system.Globalization.CultureInfo;
import system.NullReferenceException;

class StringStaticWrapperTest
{
    /**
     * Runs before every test, so each one starts from the same process-wide current culture
     * whatever an earlier test set.
     */
    @BeforeEach
    void useEnglishCulture()
    {
        // the culture tables hold only the invariant culture, en, en-US, de-DE and he-IL
        CultureInfo.set_CurrentCulture(new CultureInfo("en-US"));
    }

    @Test
    void stringMembers()
    {
        // The second and third arguments are a start index and a length, not an end index: three
        // chars from index 1 of "hello" give "ell".
        assertEquals("ell", StringStaticWrapper.Substring("hello", 1, 3));
        assertArrayEquals(new String[] {"a", "b"}, StringStaticWrapper.Split("a,b", new char[] {','}));
        // The alignment -8 left-aligns the formatted value in an 8-wide field: "41" is followed by
        // six spaces, then the literal bar.
        assertEquals("41      |", StringStaticWrapper.Format("{0,-8:G}|", new ClrInt32(41)));
        // culture compare puts "a" before "B"; ordinal puts 'B' (66) before 'a' (97)
        assertTrue(StringStaticWrapper.Compare("a", "B", true) < 0);
        assertTrue(StringStaticWrapper.CompareOrdinal("a", "B") > 0);
        // Start 2 plus length 5 runs past the end of the three-char string, and that throws
        // instead of clamping.
        assertThrows(ArgumentOutOfRangeException.class, () -> StringStaticWrapper.Substring("abc", 2, 5));
    }

    @Test
    void splitRules()
    {
        // An empty input still yields one empty piece, not an empty array.
        assertArrayEquals(new String[] {""}, StringStaticWrapper.Split("", new char[] {','}));
        // Adjacent and trailing separators each yield an empty piece, so "a,,b," splits into four
        // pieces.
        assertArrayEquals(new String[] {"a", "", "b", ""}, StringStaticWrapper.Split("a,,b,", new char[] {','}));
        // no separators: white space splits
        assertArrayEquals(new String[] {"a", "b"}, StringStaticWrapper.Split("a b", null));
        // count caps the pieces; the last one keeps the rest
        assertArrayEquals(new String[] {"a", "b,c"}, StringStaticWrapper.Split("a,b,c", new char[] {','}, 2));
        // A count of zero returns an empty array even though the input has separators.
        assertEquals(0, StringStaticWrapper.Split("a,b", new char[] {','}, 0).length);
        // A null instance throws NullReferenceException, as calling a member on a null string
        // would, not ArgumentNullException.
        assertThrows(NullReferenceException.class, () -> StringStaticWrapper.Split(null, new char[] {','}));
        // the Java helper splits on the character itself, not on a pattern
        assertArrayEquals(new String[] {"a", "b"}, JavaStringWrapper.split("a.b", '.'));
    }

    @Test
    void trimPadAndReplaceRules()
    {
        // The trim set is removed from both ends but not from the middle; TrimStart and TrimEnd
        // below each keep the other end's 'x'.
        assertEquals("abc", StringStaticWrapper.Trim("xxabcx", new char[] {'x'}));
        assertEquals("abcx", StringStaticWrapper.TrimStart("xxabcx", new char[] {'x'}));
        assertEquals("xxabc", StringStaticWrapper.TrimEnd("xxabcx", new char[] {'x'}));
        // A null trim set means white space, so both the trailing space and the tab go.
        assertEquals("ab", StringStaticWrapper.TrimEnd("ab \t", null));
        // Without a pad char, spaces fill up to the total width of 4.
        assertEquals("  ab", StringStaticWrapper.PadLeft("ab", 4));
        assertEquals("ab..", StringStaticWrapper.PadRight("ab", 4, '.'));
        assertEquals("a-b-c", StringStaticWrapper.Replace("a, b, c", ", ", "-"));
        // A null replacement deletes every match.
        assertEquals("abc", StringStaticWrapper.Replace("a, b, c", ", ", null));
        assertThrows(ArgumentNullException.class, () -> StringStaticWrapper.Replace("abc", null, "x"));
        // An empty old value cannot be searched for and throws ArgumentException rather than
        // matching everywhere.
        assertThrows(ArgumentException.class, () -> StringStaticWrapper.Replace("abc", "", "x"));
        // Remove takes a start and a count, so removing one char at index 1 drops "b".
        assertEquals("ac", StringStaticWrapper.Remove("abc", 1, 1));
        // Start 2 plus count 2 is 4, past the length of 3.
        assertThrows(ArgumentOutOfRangeException.class, () -> StringStaticWrapper.Remove("abc", 2, 2));
        // Join takes a start index and a count; start 1 with count 1 runs past the end of a
        // one-element array.
        assertThrows(ArgumentOutOfRangeException.class, () -> StringStaticWrapper.Join(",", new String[] {"a"}, 1, 1));
        // Elements 1 and 2 are joined and element 0 is skipped.
        assertEquals("b,c", StringStaticWrapper.Join(",", new String[] {"a", "b", "c"}, 1, 2));
    }

    @Test
    void containsAndInvariantLowerCase()
    {
        assertTrue(StringStaticWrapper.Contains("a, Version=1", "Version="));
        // Contains compares ordinally, so case matters.
        assertFalse(StringStaticWrapper.Contains("a", "A"));
        assertThrows(ArgumentNullException.class, () -> StringStaticWrapper.Contains("a", null));
        assertEquals("title", StringStaticWrapper.ToLowerInvariant("TITLE"));
        assertThrows(NullReferenceException.class, () -> StringStaticWrapper.ToLowerInvariant(null));
        // Under a Turkish default locale, locale-based case mapping pairs 'I' with dotless ı, so
        // this checks that equalsIgnoreCase still matches "TITLE" with "title".
        Locale saved = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try
        {
            assertTrue(JavaStringWrapper.equalsIgnoreCase("TITLE", "title"));
        }
        finally
        {
            // Restored in finally because the default locale is JVM-wide and would otherwise carry
            // into later tests, even after a failed assertion.
            Locale.setDefault(saved);
        }
    }

    @Test
    void cultureSearchMembers()
    {
        assertTrue(StringStaticWrapper.StartsWith("Hello", "He"));
        assertTrue(StringStaticWrapper.EndsWith("Hello", "llo"));
        // EndsWith under the current culture is case-sensitive, so "LLO" does not match.
        assertFalse(StringStaticWrapper.EndsWith("Hello", "LLO"));
        // The search starts at index 2, so the "bc" at index 1 is skipped and the one at index 4
        // is found.
        assertEquals(4, StringStaticWrapper.IndexOf("abcabc", "bc", 2));
        assertEquals(4, StringStaticWrapper.LastIndexOf("abcabc", "bc"));
        // IndexOfAny gives the first position of any listed char: 'c' first appears at index 2,
        // and 'x' never appears.
        assertEquals(2, StringStaticWrapper.IndexOfAny("abcabc", new char[] {'c', 'x'}));
        assertThrows(NullReferenceException.class, () -> StringStaticWrapper.IndexOf(null, "a"));
    }

    @Test
    void formatRules()
    {
        // Doubled braces are escapes for literal braces, and {0,4} right-aligns "7" in four
        // columns.
        assertEquals("{x}   7", StringStaticWrapper.Format("{{x}}{0,4}", new Object[] {"7"}));
        // Index 1 refers to a second argument, but only one is given.
        assertThrows(FormatException.class, () -> StringStaticWrapper.Format("{1}", "a"));
        // A lone closing brace is a malformed format string.
        assertThrows(FormatException.class, () -> StringStaticWrapper.Format("a}b", "a"));
        assertThrows(ArgumentNullException.class, () -> StringStaticWrapper.Format(null, "a"));
    }
}
