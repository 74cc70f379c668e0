/*
 * Steps a CharEnumerator over ab: reading before the first MoveNext or after the last throws, and
 * Reset starts over; one getter yields the char, while get_Current yields a ClrChar.
 */
package system;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Enumerating the chars of a string. */
public class CharEnumeratorTest
{
    @Test
    void walksTheString()
    {
        CharEnumerator e = new CharEnumerator("ab");
        assertThrows(InvalidOperationException.class, () -> e.get_Current$C$CharEnumerator$$());
        assertTrue(e.MoveNext());
        assertEquals('a', e.get_Current$C$CharEnumerator$$());
        assertTrue(e.MoveNext());
        assertEquals('b', ((ClrChar) e.get_Current()).getValue());
        assertFalse(e.MoveNext());
        assertThrows(InvalidOperationException.class, () -> e.get_Current());
        e.Reset();
        assertTrue(e.MoveNext());
        assertEquals('a', e.get_Current$C$CharEnumerator$$());
    }
}
