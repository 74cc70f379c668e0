/*
 * Stream over a growable byte array held in memory. The InputStream constructor fills it with
 * everything the Java stream holds and leaves the position at 0.
 */
package system.IO;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.InputStream;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.ClrUInt8Array;
import system.ObjectDisposedException;
import system.Type;

public class MemoryStream extends Stream implements ITypeableImplementable
{
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;

    /**
     * Capacity can exceed _length, and bytes past _length are not content. Writes and SetLength
     * keep _length no larger than _buffer.length. _position may lie past _length.
     */
    private byte[] _buffer;
    private int _length;
    private int _position;
    private boolean _closed;

    public MemoryStream(InputStream in)
    {
        super();
        if (in == null)
            throw new ArgumentNullException("in");
        try
        {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            // Copies in 8192-byte chunks until read signals the end with -1. The position is never
            // assigned, so it keeps its default of 0.
            while ((n = in.read(chunk)) > 0)
                out.write(chunk, 0, n);
            _buffer = out.toByteArray();
            _length = _buffer.length;
        }
        catch (java.io.IOException e)
        {
            // Rewraps the java.io failure as this library's IOException and keeps the original as
            // its cause.
            throw new IOException(e.getMessage(), e);
        }
    }

    public MemoryStream(ITypeable typeable)
    {
        super(typeable);
    }

    public Type _GetType() throws ClassNotFoundException
    {
        return (thisClass == null ? (thisClass = Class.forName("system.IO.MemoryStream")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    private void checkOpen()
    {
        if (_closed)
            throw new ObjectDisposedException((String)null, "Cannot access a closed Stream.");
    }

    public boolean get_CanRead()
    {
        return !_closed;
    }

    public boolean get_CanSeek()
    {
        return !_closed;
    }

    public boolean get_CanWrite()
    {
        return !_closed;
    }

    public long get_Length()
    {
        checkOpen();
        return _length;
    }

    public long get_Position()
    {
        checkOpen();
        return _position;
    }

    public void set_Position(long value)
    {
        checkOpen();
        // The position may go past the end. A later Read then returns 0, and a Write zero-fills
        // the gap first.
        if (value < 0 || value > Integer.MAX_VALUE)
            throw new ArgumentOutOfRangeException("value", "Non-negative number required.");
        _position = (int)value;
    }

    public void Flush()
    {
    }

    public int Read(ClrUInt8Array buffer, int offset, int count)
    {
        return Read(buffer == null ? null : buffer.getArray(), offset, count);
    }

    public int Read(byte[] buffer, int offset, int count)
    {
        // The arguments are checked before the open state, so a closed stream given bad arguments
        // reports the argument error.
        FileStream.checkArgs(buffer, offset, count);
        checkOpen();
        // Clamps count to the bytes left; it is 0 when the position is at or past _length.
        // Example: length 10, position 7, count 5 gives n = 3.
        int n = Math.max(0, Math.min(count, _length - _position));
        System.arraycopy(_buffer, _position, buffer, offset, n);
        _position += n;
        return n;
    }

    public void Write(ClrUInt8Array buffer, int offset, int count)
    {
        Write(buffer == null ? null : buffer.getArray(), offset, count);
    }

    public void Write(byte[] buffer, int offset, int count)
    {
        FileStream.checkArgs(buffer, offset, count);
        checkOpen();
        int end = _position + count;
        // Grows the buffer and zero-fills any gap before the copy writes past it.
        ensure(end);
        System.arraycopy(buffer, offset, _buffer, _position, count);
        _position = end;
        // Overwriting inside the current content leaves the length unchanged. Only writing past
        // the end extends it.
        if (end > _length)
            _length = end;
    }

    private void ensure(int size)
    {
        if (size > _buffer.length)
        {
            // The new capacity is the largest of the needed size, 256 and double the old capacity.
            // Example: capacity 100 and size 120 give 256.
            byte[] grown = new byte[Math.max(size, Math.max(256, _buffer.length * 2))];
            System.arraycopy(_buffer, 0, grown, 0, _length);
            _buffer = grown;
        }
        // Bytes between _length and _position may be stale, left over after SetLength shrank the
        // stream. They are cleared so the gap reads as zeros. Example: length 10 and position 15,
        // then a 2-byte write, zeroes bytes 10 to 14, and the length becomes 17.
        if (_position > _length)
            java.util.Arrays.fill(_buffer, _length, _position, (byte)0);
    }

    public long Seek(long offset, int origin)
    {
        checkOpen();
        long target;
        switch (origin)
        {
            // The cases are the int constants of SeekOrigin; Stream.Seek with a SeekOrigin object
            // passes its value__ here.
            case SeekOrigin.Begin: target = offset; break;
            case SeekOrigin.Current: target = _position + offset; break;
            case SeekOrigin.End: target = _length + offset; break;
            default: throw new ArgumentException("Invalid seek origin.");
        }
        // A target before 0 throws and leaves the position unchanged. A target past the end is
        // allowed.
        if (target < 0)
            throw new IOException("An attempt was made to move the position before the beginning of the stream.");
        if (target > Integer.MAX_VALUE)
            throw new ArgumentOutOfRangeException("offset", "MemoryStream length must be non-negative and less than 2^31 - 1 - origin.");
        _position = (int)target;
        return target;
    }

    public void SetLength(long value)
    {
        checkOpen();
        if (value < 0 || value > Integer.MAX_VALUE)
            throw new ArgumentOutOfRangeException("value", "MemoryStream length must be non-negative and less than 2^31 - 1 - origin.");
        int len = (int)value;
        // Grows to exactly len, with no doubling.
        if (len > _buffer.length)
        {
            byte[] grown = new byte[len];
            System.arraycopy(_buffer, 0, grown, 0, _length);
            _buffer = grown;
        }
        else if (len > _length)
            java.util.Arrays.fill(_buffer, _length, len, (byte)0);
        _length = len;
        // The position is clamped so it never points past a shortened stream.
        if (_position > len)
            _position = len;
    }

    public void Close()
    {
        // Only marks the stream closed; the buffer is kept. Afterwards the Can flags return false
        // and the checked members throw. Closing again has no further effect.
        _closed = true;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("System.IO.MemoryStream", "mscorlib", 0x00102001, null, null, null);
            addBaseType("System.IO.Stream");
        }
    }
}
