/*
 * Adapts a java.io.OutputStream to the Stream base class as a write-only sink. Both Write
 * overloads and Flush forward to the wrapped stream, while reading, seeking, length and position
 * throw NotSupportedException. The ClrUInt8Array overload unwraps to the byte[] overload, which
 * validates its arguments before any byte is sent. Java I/O failures become this package's
 * IOException, with the Java exception passed directly as the cause.
 */
package system.IO;

import clr.compiler.ITypeable;

import java.io.OutputStream;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.ClrUInt8Array;
import system.Environment;
import system.NotSupportedException;

/// <summary>
/// Write-only, unseekable Stream over a Java OutputStream.
/// </summary>
public class ConsoleWriteStream extends Stream
{
    public ConsoleWriteStream(ITypeable self)
    {
        super(self);
    }

    /**
     * Destination for every write; only the OutputStream constructor assigns it.
     */
    private OutputStream _javaStream;

    public ConsoleWriteStream(OutputStream javaStream)
    {
        _javaStream = javaStream;
    }

    @Override
    public boolean get_CanRead() { return false; }

    @Override
    public boolean get_CanSeek() { return false; }

    @Override
    public boolean get_CanWrite() { return true; }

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

    @Override
    public void Flush()
    {
        // Flush is the one call besides Write that reaches the Java stream, pushing out any bytes
        // that stream holds in its buffer.
        try
        {
            _javaStream.flush();
        }
        catch (java.io.IOException e)
        {
            throw new IOException(e.getMessage(), e);
        }
    }

    @Override
    public int Read(ClrUInt8Array array, int offset, int count)
    {
        throw new NotSupportedException(Environment.GetResourceString("NotSupported_UnreadableStream"));
    }

    @Override
    public int Read(byte[] buffer, int offset, int count)
    {
        throw new NotSupportedException(Environment.GetResourceString("NotSupported_UnreadableStream"));
    }

    @Override
    public void Write(ClrUInt8Array array, int offset, int count)
    {
        // Unwraps to the byte[] overload so both entry points share the same checks.
        Write(array.getArray(), offset, count);
    }

    @Override
    public void Write(byte[] buffer, int offset, int count)
    {
        if (buffer == null)
            throw new ArgumentNullException("buffer", Environment.GetResourceString("ArgumentNull_Buffer"));
        if (offset < 0)
            throw new ArgumentOutOfRangeException("index", Environment.GetResourceString("ArgumentOutOfRange_NeedNonNegNum"));
        if (count < 0)
            throw new ArgumentOutOfRangeException("count", Environment.GetResourceString("ArgumentOutOfRange_NeedNonNegNum"));
        // Rejects a range past the end: with length 8, offset 5 and count 4, 8 - 5 = 3 is less
        // than 4, and the subtraction avoids the int overflow that offset + count could hit.
        if (buffer.length - offset < count)
            throw new ArgumentException(Environment.GetResourceString("Argument_InvalidOffLen"));

        try
        {
            // OutputStream.write returns nothing, so a partial write shows up only as the
            // exception.
            _javaStream.write(buffer, offset, count);
        }
        catch (java.io.IOException e)
        {
            throw new IOException(e.getMessage(), e);
        }
    }

    @Override
    public void SetLength(long value)
    {
        // The length of an unseekable stream cannot be changed, so SetLength uses the same
        // unseekable message as Seek.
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
