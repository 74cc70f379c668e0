/*
 * Tests the runtime's own StringBuilder, not java.lang's, through its .NET-style members: editing,
 * equality, insertion, appending and composite formatting. Most calls return the same builder, so
 * chained calls act on one buffer. Range errors raise either the runtime's
 * ArgumentOutOfRangeException or Java's IllegalArgumentException, as each assertion states.
 */
package system.Text;

import static org.junit.jupiter.api.Assertions.*;


import org.junit.jupiter.api.Test;

import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.FormatException;
import system.IFormatProvider;

class StringBuilderTest
{
    @Test
    void editing()
    {
        StringBuilder sb = new StringBuilder("ab");
        // Trace: "ab", Append(1) gives "ab1", Insert(0, 'x') gives "xab1", then "-tail" is added.
        sb.Append(1).Insert(0, 'x').Append("-tail");
        assertEquals("xab1-tail", sb.toString());
        // "-tail" becomes "!", then the leading x is removed.
        sb.Replace("-tail", "!").Remove(0, 1);
        assertEquals("ab1!", sb.toString());
        // {0,-8:G} left-aligns 42 in a field of 8, so six spaces follow it.
        assertEquals("Kim's dog has 42       fleas.",
                new StringBuilder().AppendFormat((IFormatProvider) null, "Kim's dog has {0,-8:G} fleas.", new Object[] {42}).toString());
        // Index 3 is past the end of a length-2 builder.
        assertThrows(ArgumentOutOfRangeException.class, () -> new StringBuilder("ab").Insert(3, "x"));
    }

    @Test
    void equalsRemoveAndReplaceRules()
    {
        assertTrue(new StringBuilder("a").Equals(new StringBuilder("a")));
        assertFalse(new StringBuilder("a").Equals(new StringBuilder("b")));
        assertFalse(new StringBuilder("a").Equals((StringBuilder) null));
        StringBuilder sb = new StringBuilder("abc");
        assertSame(sb, sb.Remove(1, 1));
        assertEquals("ac", sb.toString());
        // Start 2 with count 2 runs one past the end of "abc".
        assertThrows(IllegalArgumentException.class, () -> new StringBuilder("abc").Remove(2, 2));
        // a null replacement removes the old text
        assertEquals("ac", new StringBuilder("a-c").Replace("-", null).toString());
        // only matches that lie wholly inside the range are replaced
        assertEquals("x-b-", new StringBuilder("a-b-").Replace("a-", "x-", 0, 2).toString());
        // Start 0 with count 2 covers chars 0 and 1 only, so the match of "ab" at 1..2 is left
        // alone; count 3 includes it.
        assertEquals("aaba", new StringBuilder("aaba").Replace("ab", "X", 0, 2).toString());
        assertEquals("aXa", new StringBuilder("aaba").Replace("ab", "X", 0, 3).toString());
        assertEquals("a_c", new StringBuilder("abc").Replace('b', '_').toString());
        assertThrows(IllegalArgumentException.class, () -> new StringBuilder("abc").Replace("", "x"));
    }

    @Test
    void insertAndAppendRules()
    {
        // Inserts "ab" twice at index 0.
        assertEquals("abab-", new StringBuilder("-").Insert(0, "ab", 2).toString());
        // like Append, Insert adds nothing for null
        assertEquals("ab", new StringBuilder("ab").Insert(1, (String) null).toString());
        assertEquals("ab", new StringBuilder("ab").Insert(1, (Object) null).toString());
        assertThrows(ArgumentOutOfRangeException.class, () -> new StringBuilder("ab").Insert(-1, 5));
        // This overload reads the int as unsigned, so -1 prints as 4294967295.
        assertEquals("4294967295", new StringBuilder().Append$LSystem_Text_StringBuilder$$$StringBuilder$UI$(-1).toString());
        assertEquals("zzz", new StringBuilder().Append('z', 3).toString());
        assertThrows(IllegalArgumentException.class, () -> new StringBuilder().Append('z', -1));
        assertEquals("bc", new StringBuilder().Append("abcd", 1, 2).toString());
        // Start 3 plus count 2 passes the end of "abcd".
        assertThrows(IllegalArgumentException.class, () -> new StringBuilder().Append("abcd", 3, 2));
    }

    @Test
    void appendFormatRules()
    {
        StringBuilder sb = new StringBuilder();
        // {0,4} right-aligns in width 4, {1,-3} left-aligns in width 3, and each doubled brace
        // prints as one brace.
        sb.AppendFormat("{0,4}|{1,-3}|{{}}", "ab", "c");
        assertEquals("  ab|c  |{}", sb.toString());
        assertEquals("[]", new StringBuilder().AppendFormat("[{0}]", (Object) null).toString());
        assertThrows(ArgumentNullException.class, () -> new StringBuilder().AppendFormat((String) null, "x"));
        // {1} names a second argument that isn't there; "{0" lacks its closing brace; x is no
        // width.
        assertThrows(FormatException.class, () -> new StringBuilder().AppendFormat("{1}", "x"));
        assertThrows(FormatException.class, () -> new StringBuilder().AppendFormat("{0", "x"));
        assertThrows(FormatException.class, () -> new StringBuilder().AppendFormat("{0,x}", "x"));
    }
}
