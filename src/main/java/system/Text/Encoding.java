/*
 * A text encoding for one code page. GetEncoding looks the code page (or name) up in
 * EncodingsInfo and hands the conversions to the java.nio charset named by the record's
 * javaEncodingName. Unmappable characters are replaced with the charset's replacement bytes,
 * and malformed bytes with U+FFFD, as the .NET replacement fallbacks do.
 */
package system.Text;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.Environment;
import system.NotSupportedException;

public class Encoding extends system.Object
{
    /**
     * The code page record that GetEncoding found; only its CodePage is read afterwards, and that
     * number alone decides equality and the hash.
     */
    private final EncodingsInfo.CodePageProperties _properties;
    /**
     * Resolved once per instance; every encode and decode call goes through this charset.
     */
    private final Charset _charset;

    protected Encoding(EncodingsInfo.CodePageProperties properties)
    {
        _properties = properties;
        // A known code page can still fail here when the running JVM has no charset of that name,
        // which is then reported like an unknown code page.
        try {
            _charset = Charset.forName(properties.javaEncodingName);
        } catch (java.nio.charset.UnsupportedCharsetException e) {
            throw new NotSupportedException(Environment.GetResourceString("NotSupported_NoCodepageData"));
        }
    }

    /** An unknown code page, or one the JVM has no charset for, is not supported. */
    public static Encoding GetEncoding(int codepage)
    {
        // The range check runs before the lookup, so a negative or too large number is an argument
        // error, while an in-range number without a record is NotSupported.
        if (codepage < 0 || codepage > 65535)
            throw new ArgumentOutOfRangeException("codepage", Environment.GetResourceString("ArgumentOutOfRange_Range"));
        EncodingsInfo.CodePageProperties properties = EncodingsInfo.getCodePageProperties(codepage);
        if (properties == null)
            throw new NotSupportedException(Environment.GetResourceString("NotSupported_NoCodepageData"));
        return new Encoding(properties);
    }

    /** An unknown name is an invalid argument. */
    public static Encoding GetEncoding(String name)
    {
        if (name == null)
            throw new ArgumentNullException("name");
        EncodingsInfo.CodePageProperties properties = EncodingsInfo.getCodePageProperties(name);
        if (properties == null)
            throw new ArgumentException(Environment.GetResourceString("Argument_EncodingNotSupported"), "name");
        return new Encoding(properties);
    }

    public static Encoding get_UTF8() { return GetEncoding(65001); }
    public static Encoding get_ASCII() { return GetEncoding(20127); }


    public int get_CodePage() { return _properties.CodePage; }

    /**
     * A fresh encoder for each call, because a CharsetEncoder keeps state between uses and is not
     * safe to share between threads; REPLACE turns bad input into replacement bytes instead of an
     * exception.
     */
    private CharsetEncoder encoder()
    {
        return _charset.newEncoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
    }

    private static void checkRange(int arrayLength, int index, int count, String indexName)
    {
        // Reports the offending argument: a negative index under indexName, a negative count under
        // "count".
        if (index < 0 || count < 0)
            throw new ArgumentOutOfRangeException(index < 0 ? indexName : "count", Environment.GetResourceString("ArgumentOutOfRange_NeedNonNegNum"));
        // Subtracting instead of adding keeps index + count from overflowing; e.g. length 10,
        // index 8, count 3 gives 2 < 3 and throws.
        if (arrayLength - index < count)
            throw new ArgumentOutOfRangeException(indexName, Environment.GetResourceString("ArgumentOutOfRange_IndexCountBuffer"));
    }

    private ByteBuffer encode(char[] chars, int index, int count)
    {
        if (chars == null)
            throw new ArgumentNullException("chars");
        checkRange(chars.length, index, count, "index");
        try {
            // The returned buffer is flipped, positioned at 0 with its limit at the encoded
            // length, so remaining() is the byte count.
            return encoder().encode(CharBuffer.wrap(chars, index, count));
        } catch (java.nio.charset.CharacterCodingException e) {
            // Any coding failure surfaces as an ArgumentException carrying the charset's message.
            throw new ArgumentException(e.getMessage());
        }
    }

    public int GetMaxByteCount(int charCount)
    {
        if (charCount < 0)
            throw new ArgumentOutOfRangeException("charCount", Environment.GetResourceString("ArgumentOutOfRange_NeedNonNegNum"));
        // One char more than asked is counted; e.g. for a charset whose encoder reports 3.0 bytes
        // per char, charCount 10 gives ceil(11 * 3.0) = 33.
        return (int) Math.ceil((charCount + 1) * (double) encoder().maxBytesPerChar());
    }

    public int GetByteCount(char[] chars, int index, int count)
    {
        // Counts by encoding fully and dropping the bytes, so it costs as much as GetBytes.
        return encode(chars, index, count).remaining();
    }

    public int GetByteCount(String s)
    {
        if (s == null)
            throw new ArgumentNullException("s");
        return GetByteCount(s.toCharArray(), 0, s.length());
    }

    public int GetBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex)
    {
        // Encoding runs before the output checks, so bad chars or range arguments are reported
        // before a null or short bytes array.
        ByteBuffer buffer = encode(chars, charIndex, charCount);
        if (bytes == null)
            throw new ArgumentNullException("bytes");
        // byteIndex may equal bytes.length, which succeeds only when the encoded result is empty.
        if (byteIndex < 0 || byteIndex > bytes.length)
            throw new ArgumentOutOfRangeException("byteIndex", Environment.GetResourceString("ArgumentOutOfRange_Index"));
        int n = buffer.remaining();
        // Nothing is written unless all n bytes fit, so a partial copy is never made.
        if (bytes.length - byteIndex < n)
            throw new ArgumentException(Environment.GetResourceString("Argument_EncodingConversionOverflowBytes"));
        buffer.get(bytes, byteIndex, n);
        return n;
    }

    /** The same on the byte array a ClrUInt8Array wraps. */
    public int GetBytes(char[] chars, int charIndex, int charCount, system.ClrUInt8Array bytes, int byteIndex)
    {
        if (bytes == null)
            throw new ArgumentNullException("bytes");
        return GetBytes(chars, charIndex, charCount, bytes.getArray(), byteIndex);
    }

    public byte[] GetBytes(String s)
    {
        if (s == null)
            throw new ArgumentNullException("s");
        // The result array is sized to the encoded length, not to the buffer's capacity, so it
        // carries no padding.
        ByteBuffer buffer = encode(s.toCharArray(), 0, s.length());
        byte[] result = new byte[buffer.remaining()];
        buffer.get(result);
        return result;
    }

    public String GetString(byte[] bytes, int index, int count)
    {
        if (bytes == null)
            throw new ArgumentNullException("bytes");
        checkRange(bytes.length, index, count, "index");
        // Decoding through the String constructor replaces malformed or unmappable bytes with the
        // charset's default replacement instead of throwing.
        return new String(bytes, index, count, _charset);
    }

    public String GetString(byte[] bytes)
    {
        if (bytes == null)
            throw new ArgumentNullException("bytes");
        return GetString(bytes, 0, bytes.length);
    }

    public boolean equals(java.lang.Object o)
    {
        // Two encodings are equal when their code pages match, whatever record or charset instance
        // backs them.
        return o instanceof Encoding && ((Encoding) o).get_CodePage() == get_CodePage();
    }

    public int hashCode()
    {
        return get_CodePage();
    }
}
