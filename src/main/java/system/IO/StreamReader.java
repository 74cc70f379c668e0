/*
 * TextReader over the bytes of a file. The text is decoded as UTF-8 unless it starts with a
 * UTF-16 or UTF-32 byte-order mark; a UTF-8 mark is skipped.
 */
package system.IO;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.InputStream;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import system.ArgumentNullException;
import system.ObjectDisposedException;
import system.Runtime.Remoting.Proxies.RealProxy;
import system.Type;

public class StreamReader extends TextReader implements ITypeableImplementable
{
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;

    /**
     * Null once Close has run; reader() treats null as the closed state.
     */
    private Reader _reader;
    /**
     * -2 means nothing is peeked. It stays apart from -1, the end of stream, and from every char
     * value 0 to 65535.
     */
    private int _peeked = -2;

    public StreamReader(String path)
    {
        super();
        if (path == null)
            throw new ArgumentNullException("path");
        // Opens the file read-only while allowing other readers. StreamInput adapts the FileStream
        // so java.io can decode it.
        _reader = open(new StreamInput(new FileStream(path, FileMode.Open, FileAccess.Read, FileShare.Read)));
    }

    public StreamReader(ITypeable typeable)
    {
        super(typeable);
    }

    public StreamReader(RealProxy proxy, boolean isClient)
    {
        super(proxy, isClient);
    }

    public Type _GetType() throws ClassNotFoundException
    {
        return (thisClass == null ? (thisClass = Class.forName("system.IO.StreamReader")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    private static Reader open(InputStream in)
    {
        try
        {
            // A pushback capacity of 4 covers the longest mark checked, so unreading the leftover
            // bytes always fits.
            PushbackInputStream pin = new PushbackInputStream(in, 4);
            byte[] bom = new byte[4];
            int n = 0;
            int r;
            // Loops because one read may return fewer bytes. Bytes missing from a short file stay
            // -1, so they match no mark.
            while (n < 4 && (r = pin.read(bom, n, 4 - n)) > 0)
                n += r;
            int b0 = n > 0 ? bom[0] & 0xFF : -1, b1 = n > 1 ? bom[1] & 0xFF : -1;
            int b2 = n > 2 ? bom[2] & 0xFF : -1, b3 = n > 3 ? bom[3] & 0xFF : -1;
            Charset cs = StandardCharsets.UTF_8;
            int skip = 0;
            if (b0 == 0xEF && b1 == 0xBB && b2 == 0xBF)
                skip = 3;
            else if (b0 == 0xFF && b1 == 0xFE && b2 == 0 && b3 == 0)
            {
                cs = Charset.forName("UTF-32LE");
                skip = 4;
            }
            else if (b0 == 0 && b1 == 0 && b2 == 0xFE && b3 == 0xFF)
            {
                cs = Charset.forName("UTF-32BE");
                skip = 4;
            }
            else if (b0 == 0xFF && b1 == 0xFE)
            {
                cs = StandardCharsets.UTF_16LE;
                skip = 2;
            }
            else if (b0 == 0xFE && b1 == 0xFF)
            {
                cs = StandardCharsets.UTF_16BE;
                skip = 2;
            }
            // Bytes read past the mark are returned to the stream so the decoder sees them. For
            // "abc" without a mark, all 3 bytes go back.
            if (n > skip)
                pin.unread(bom, skip, n - skip);
            return new java.io.BufferedReader(new java.io.InputStreamReader(pin, cs));
        }
        catch (java.io.IOException e)
        {
            throw new IOException(e.getMessage(), e);
        }
    }

    private Reader reader()
    {
        if (_reader == null)
            throw new ObjectDisposedException((String)null, "Cannot read from a closed TextReader.");
        return _reader;
    }

    public void Close()
    {
        // A second Close does nothing.
        if (_reader == null)
            return;
        try
        {
            _reader.close();
        }
        catch (java.io.IOException e)
        {
            throw new IOException(e.getMessage(), e);
        }
        finally
        {
            // Cleared even when close throws, so the reader counts as closed either way.
            _reader = null;
        }
    }

    public int Peek()
    {
        // Reads ahead once and stores the result, so repeated Peeks return the same char and the
        // next Read consumes it.
        if (_peeked == -2)
            _peeked = readChar();
        return _peeked;
    }

    public int Read()
    {
        if (_peeked != -2)
        {
            int c = _peeked;
            _peeked = -2;
            return c;
        }
        // Returns -1 at end of text, as java.io.Reader.read does.
        return readChar();
    }

    private int readChar()
    {
        try
        {
            return reader().read();
        }
        catch (java.io.IOException e)
        {
            throw new IOException(e.getMessage(), e);
        }
    }

    /**
     * Lets java.io read the bytes of a Stream.
     */
    private static final class StreamInput extends InputStream
    {
        private final Stream _in;

        StreamInput(Stream in)
        {
            _in = in;
        }

        public int read()
        {
            return _in.ReadByte();
        }

        public int read(byte[] b, int off, int len)
        {
            // The 0-length case is handled here, because Stream.Read returns 0 at the end and
            // would otherwise be mapped to -1.
            if (len == 0)
                return 0;
            int n = _in.Read(b, off, len);
            // Turns Stream's 0 at the end into the -1 that java.io expects.
            return n == 0 ? -1 : n;
        }

        public void close()
        {
            // Closing the reader chain therefore closes the underlying FileStream too.
            _in.Close();
        }
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("System.IO.StreamReader", "mscorlib", 0x00102001, null, null, null);
            addBaseType("System.IO.TextReader");
        }
    }
}
