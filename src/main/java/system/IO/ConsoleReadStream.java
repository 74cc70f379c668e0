/*
 * Adapts a java.io.InputStream to the Stream base class as a read-only source. Both Read overloads
 * and ReadByte pull bytes from the stream held in _javaStream, while writing, flushing, seeking,
 * length and position all throw NotSupportedException. The ClrUInt8Array overload unwraps to the
 * byte[] overload, so the argument checks live in one place. Java I/O failures surface as this
 * package's IOException, with the original exception wrapped in an ExceptionWrapper.
 */
package system.IO;

import clr.compiler.ITypeable;

import java.io.InputStream;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.ClrUInt8Array;
import system.Environment;
import system.ExceptionWrapper;
import system.NotSupportedException;

/// <summary>
/// Read-only, unseekable Stream over a Java InputStream.
/// </summary>
public class ConsoleReadStream extends Stream
{
    /**
     * Only hands the ITypeable to the base constructor; _javaStream is assigned solely by the
     * InputStream constructor.
     */
    public ConsoleReadStream(ITypeable self)
    {
        super(self);
    }

    @Override
    public void Write(ClrUInt8Array array, int offset, int count)
    {
        Write(array.getArray(), offset, count);
    }

    @Override
    public int Read(ClrUInt8Array array, int offset, int count)
    {
        return Read(array.getArray(), offset, count);
    }

    /**
     * Source of every byte returned; this class reads it directly and adds no buffering of its
     * own.
     */
    private InputStream _javaStream;

    public ConsoleReadStream(InputStream javaStream)
    {
        _javaStream = javaStream;
    }

    /**
     * CanRead is the only capability reported true, and the position and length members below
     * throw instead of returning a value.
     */
    @Override
    public boolean get_CanRead() { return true; }

    @Override
    public boolean get_CanSeek() { return false; }

    @Override
    public boolean get_CanWrite() { return false; }

    @Override
    public long get_Position()
    {
        throw new NotSupportedException(Environment.GetResourceString("NotSupported_UnseekableStream"));
    }

    @Override
    public void set_Position(long value)
    {
        throw new NotSupportedException(Environment.GetResourceString("NotSupported_UnseekableStream"));
    }

    @Override
    public long get_Length()
    {
        throw new NotSupportedException(Environment.GetResourceString("NotSupported_UnseekableStream"));
    }

    /**
     * Flush is refused with the unwritable-stream message, since this stream never accepts writes.
     */
    @Override
    public void Flush()
    {
        throw new NotSupportedException(Environment.GetResourceString("NotSupported_UnwritableStream"));
    }

    @Override
    public int ReadByte()
    {
        // Returns the Java value unchanged, 0 to 255 for a byte or -1 once input is exhausted,
        // unlike Read, which maps end of stream to 0.
        try
        {
            return _javaStream.read();
        }
        catch (java.io.IOException e)
        {
            ExceptionWrapper w = new ExceptionWrapper(e);
            throw new IOException(e.getMessage(), w);
        }
    }

    @Override
    public int Read(byte[] buffer, int offset, int count)
    {
        if (buffer == null)
            throw new ArgumentNullException("buffer", Environment.GetResourceString("ArgumentNull_Buffer"));
        if (offset < 0)
            throw new ArgumentOutOfRangeException("index", Environment.GetResourceString("ArgumentOutOfRange_NeedNonNegNum"));
        if (count < 0)
            throw new ArgumentOutOfRangeException("count", Environment.GetResourceString("ArgumentOutOfRange_NeedNonNegNum"));
        // Written as a subtraction so the check cannot overflow: with buffer length 10, offset 4
        // and count 7, 10 - 4 = 6 is less than 7 and the call is rejected, whereas offset + count
        // could wrap for large values.
        if (buffer.length - offset < count)
            throw new ArgumentException(Environment.GetResourceString("Argument_InvalidOffLen"));

        try
        {
            // May return fewer than count bytes, because InputStream.read blocks only until at
            // least one byte arrives; a count of 0 returns 0 without reading.
            int total = _javaStream.read(buffer, offset, count);
            // End of the Java stream is reported as 0 bytes read
            return (total < 0) ? 0 : total;
        }
        catch (java.io.IOException e)
        {
            // The Java exception is wrapped before it becomes the inner exception of the
            // IOException.
            ExceptionWrapper w = new ExceptionWrapper(e);
            throw new IOException(e.getMessage(), w);
        }
    }

    @Override
    public void Write(byte[] buffer, int offset, int count)
    {
        throw new NotSupportedException(Environment.GetResourceString("NotSupported_UnwritableStream"));
    }

    @Override
    public void SetLength(long value)
    {
        throw new NotSupportedException(Environment.GetResourceString("NotSupported_UnseekableStream"));
    }

    @Override
    public long Seek(long offset, int origin)
    {
        throw new NotSupportedException(Environment.GetResourceString("NotSupported_UnseekableStream"));
    }

    @Override
    public long Seek(long offset, SeekOrigin origin)
    {
        throw new NotSupportedException(Environment.GetResourceString("NotSupported_UnseekableStream"));
    }
}
