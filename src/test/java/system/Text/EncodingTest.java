/*
 * Checks code-page lookup by name and by number, the bytes made by the UTF-8, Latin-1 and ASCII
 * encodings, and the buffer rules of the array overloads. Unknown names give -1 or null instead of
 * an exception. Encoding.GetEncoding throws for an unsupported number or for a name that has no
 * record.
 */
package system.Text;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.ArgumentException;
import system.NotSupportedException;

class EncodingTest
{
    @Test
    void encodings()
    {
        assertEquals(65001, EncodingsInfo.getCodePageByName("UTF-8"));
        assertEquals(28591, EncodingsInfo.getCodePageByName("latin1"));
        assertEquals("Windows-1252", EncodingsInfo.getCodePageProperties(1252).WebName);
        // é is two bytes (C3 A9) in UTF-8 but one (E9) in ISO-8859-1, so the same text gives 6
        // bytes and 5 bytes.
        assertArrayEquals(new byte[] {'h', (byte) 0xC3, (byte) 0xA9, 'l', 'l', 'o'}, Encoding.GetEncoding(65001).GetBytes("h\u00e9llo"));
        assertArrayEquals(new byte[] {'h', (byte) 0xE9, 'l', 'l', 'o'}, Encoding.GetEncoding("iso-8859-1").GetBytes("h\u00e9llo"));
        assertThrows(NotSupportedException.class, () -> Encoding.GetEncoding(12345));
    }

    @Test
    void lookupAndBufferRules()
    {
        assertEquals(-1, EncodingsInfo.getCodePageByName("no-such-charset"));
        assertNull(EncodingsInfo.getCodePageProperties((String) null));
        // utf-32 has an alias but no record
        assertThrows(ArgumentException.class, () -> Encoding.GetEncoding("utf-32"));
        Encoding ascii = Encoding.get_ASCII();
        char[] chars = "a\u00e9b".toCharArray();
        byte[] bytes = new byte[4];
        // Three chars are written starting at index 1; é has no ASCII form and becomes '?', which
        // lands at bytes[2].
        assertEquals(3, ascii.GetBytes(chars, 0, 3, bytes, 1));
        assertEquals('?', bytes[2]);
        // a and b take one byte each and é takes two: 4 in all.
        assertEquals(4, Encoding.get_UTF8().GetByteCount(chars, 0, 3));
        assertTrue(Encoding.get_UTF8().GetMaxByteCount(3) >= 4 * 3);
        assertEquals("h\u00e9llo", Encoding.get_UTF8().GetString(Encoding.get_UTF8().GetBytes("h\u00e9llo")));
        // Those 4 bytes don't fit a 3-byte array, so GetBytes throws instead of truncating.
        assertThrows(ArgumentException.class, () -> Encoding.get_UTF8().GetBytes(chars, 0, 3, new byte[3], 0));
    }
}
