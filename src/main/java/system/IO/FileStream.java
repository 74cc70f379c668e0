/*
 * Stream over a file on disk, backed by java.io.RandomAccessFile. The mode, access and share
 * arguments are the int values of FileMode, FileAccess and FileShare. Java has no sharing locks,
 * so the share value is kept but not enforced, and the buffer size is accepted for the callers
 * that pass one; RandomAccessFile writes go straight to the file.
 */
package system.IO;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.RandomAccessFile;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.ClrUInt8Array;
import system.NotSupportedException;
import system.ObjectDisposedException;
import system.UnauthorizedAccessException;
import system.Runtime.Remoting.Proxies.RealProxy;
import system.Type;

public class FileStream extends Stream implements ITypeableImplementable
{
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;

    /**
     * This is null after Close. The file() method turns any use while it is null into an
     * ObjectDisposedException.
     */
    private RandomAccessFile _file;
    private int _access;
    private int _share;
    /** Position below which an Append stream may not seek or write. */
    private long _appendStart;

    public FileStream(String path, int mode, int access)
    {
        // When no share value is given, FileShare.Read is stored.
        this(path, mode, access, FileShare.Read);
    }

    public FileStream(String path, int mode, int access, int share, int bufferSize)
    {
        // The buffer size must be checked inside the argument expression, because this(...) has to
        // be the first statement. It is then dropped.
        this(path, mode, access, checkBufferSize(share, bufferSize));
    }

    public FileStream(String path, int mode, int access, int share)
    {
        super();
        if (path == null)
            throw new ArgumentNullException("path");
        if (path.length() == 0)
            throw new ArgumentException("Empty path name is not legal.");
        if (mode < FileMode.CreateNew || mode > FileMode.Append)
            throw new ArgumentOutOfRangeException("mode", "Enum value was out of legal range.");
        if (access < FileAccess.Read || access > FileAccess.ReadWrite)
            throw new ArgumentOutOfRangeException("access", "Enum value was out of legal range.");
        // Modes that create, truncate or append need the Write bit; an access without that bit is
        // rejected here.
        if ((access & FileAccess.Write) == 0
                && (mode == FileMode.CreateNew || mode == FileMode.Create || mode == FileMode.Truncate || mode == FileMode.Append))
            throw new ArgumentException("Combining FileMode: " + modeName(mode) + " with FileAccess: Read is invalid.");
        // Append needs access to be exactly Write, so ReadWrite is rejected as well.
        if (mode == FileMode.Append && access != FileAccess.Write)
            throw new ArgumentException("Append access can be requested only in write-only mode.");

        java.io.File file = new java.io.File(path);
        // The full path is used only in exception messages; the file itself is opened through the
        // File object built from path.
        String fullPath = Path.GetFullPath(path);
        _access = access;
        _share = share;

        if (file.isDirectory())
            throw new UnauthorizedAccessException("Access to the path \"" + fullPath + "\" is denied.");
        // The parent is taken from the absolute file, so a bare name such as "a.txt" is checked
        // against the working directory.
        java.io.File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory())
            throw new DirectoryNotFoundException("Could not find a part of the path \"" + fullPath + "\".");

        // Existence is read once, and both the mode checks and the create step below rely on that
        // one reading.
        boolean exists = file.exists();
        if (mode == FileMode.CreateNew && exists)
            throw new IOException("The file '" + fullPath + "' already exists.");
        if ((mode == FileMode.Open || mode == FileMode.Truncate) && !exists)
            throw new FileNotFoundException("Could not find file \"" + fullPath + "\".");

        try
        {
            // RandomAccessFile opened with "r" will not create a missing file, so a read-only
            // OpenOrCreate creates it first. Opening with "rw" creates the file on its own.
            if (mode == FileMode.OpenOrCreate && !exists && (access & FileAccess.Write) == 0)
                file.createNewFile();
            _file = new RandomAccessFile(file, (access & FileAccess.Write) != 0 ? "rw" : "r");
            // Create and Truncate both empty the file right after it is opened.
            if (mode == FileMode.Create || mode == FileMode.Truncate)
                _file.setLength(0);
            if (mode == FileMode.Append)
            {
                // A 100-byte file opened in Append gets _appendStart = 100. Seek(50, Begin) then
                // throws, while Seek(0, End) is allowed. In every other mode _appendStart stays 0,
                // so the same check only rejects negative targets.
                _appendStart = _file.length();
                _file.seek(_appendStart);
            }
        }
        catch (java.io.FileNotFoundException e)
        {
            // Existence was already checked, so a java.io.FileNotFoundException at this point is
            // reported as denied access.
            throw new UnauthorizedAccessException("Access to the path \"" + fullPath + "\" is denied.", e);
        }
        catch (java.io.IOException e)
        {
            throw new IOException(e.getMessage(), e);
        }
    }

    public FileStream(ITypeable typeable)
    {
        super(typeable);
    }

    public FileStream(RealProxy proxy, boolean isClient)
    {
        super(proxy, isClient);
    }

    public Type _GetType() throws ClassNotFoundException
    {
        return (thisClass == null ? (thisClass = Class.forName("system.IO.FileStream")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    private static int checkBufferSize(int share, int bufferSize)
    {
        if (bufferSize <= 0)
            throw new ArgumentOutOfRangeException("bufferSize", "Positive number required.");
        // The share value is returned unchanged so that it can be passed straight on to the
        // four-argument constructor.
        return share;
    }

    private static String modeName(int mode)
    {
        switch (mode)
        {
            case FileMode.CreateNew: return "CreateNew";
            case FileMode.Create: return "Create";
            case FileMode.Truncate: return "Truncate";
            // The constructor calls this only for CreateNew, Create, Truncate and Append, so every
            // other value is named Append.
            default: return "Append";
        }
    }

    private RandomAccessFile file()
    {
        if (_file == null)
            throw new ObjectDisposedException("FileStream", "Cannot access a closed file.");
        return _file;
    }

    /**
     * Both capability checks return false once the stream is closed, whatever the access value.
     */
    public boolean get_CanRead()
    {
        return _file != null && (_access & FileAccess.Read) != 0;
    }

    public boolean get_CanWrite()
    {
        return _file != null && (_access & FileAccess.Write) != 0;
    }

    public boolean get_CanSeek()
    {
        return _file != null;
    }

    public long get_Length()
    {
        try
        {
            return file().length();
        }
        catch (java.io.IOException e)
        {
            throw new IOException(e.getMessage(), e);
        }
    }

    public long get_Position()
    {
        try
        {
            return file().getFilePointer();
        }
        catch (java.io.IOException e)
        {
            throw new IOException(e.getMessage(), e);
        }
    }

    public void set_Position(long value)
    {
        if (value < 0)
            throw new ArgumentOutOfRangeException("value", "Non-negative number required.");
        Seek(value, SeekOrigin.Begin);
    }

    public void Flush()
    {
        // Nothing is buffered here, so Flush only checks that the stream is still open.
        file();
    }

    public int Read(ClrUInt8Array buffer, int offset, int count)
    {
        // A null wrapper is passed on as a null array, so checkArgs raises the
        // ArgumentNullException for buffer.
        return Read(buffer == null ? null : buffer.getArray(), offset, count);
    }

    public int Read(byte[] buffer, int offset, int count)
    {
        checkArgs(buffer, offset, count);
        RandomAccessFile f = file();
        if ((_access & FileAccess.Read) == 0)
            throw new NotSupportedException("Stream does not support reading.");
        try
        {
            int n = f.read(buffer, offset, count);
            // RandomAccessFile returns -1 at end of file, and this is reported as 0 bytes read.
            return n < 0 ? 0 : n;
        }
        catch (java.io.IOException e)
        {
            throw new IOException(e.getMessage(), e);
        }
    }

    public void Write(ClrUInt8Array buffer, int offset, int count)
    {
        Write(buffer == null ? null : buffer.getArray(), offset, count);
    }

    public void Write(byte[] buffer, int offset, int count)
    {
        checkArgs(buffer, offset, count);
        RandomAccessFile f = file();
        if ((_access & FileAccess.Write) == 0)
            throw new NotSupportedException("Stream does not support writing.");
        try
        {
            // Writing past the end makes the file longer. The file pointer moves forward by count.
            f.write(buffer, offset, count);
        }
        catch (java.io.IOException e)
        {
            throw new IOException(e.getMessage(), e);
        }
    }

    public long Seek(long offset, int origin)
    {
        RandomAccessFile f = file();
        try
        {
            long target;
            switch (origin)
            {
                case SeekOrigin.Begin: target = offset; break;
                case SeekOrigin.Current: target = f.getFilePointer() + offset; break;
                case SeekOrigin.End: target = f.length() + offset; break;
                default: throw new ArgumentException("Invalid seek origin.");
            }
            // The first message is used when no append limit applies (_appendStart is 0), which
            // means the target is negative.
            if (target < _appendStart)
                throw new IOException(_appendStart == 0
                        ? "An attempt was made to move the position before the beginning of the stream."
                        : "Unable seek backward to overwrite data that previously existed in a file opened in Append mode.");
            f.seek(target);
            // The absolute position that was reached is returned. A target past the end is allowed
            // and does not change the length.
            return target;
        }
        catch (java.io.IOException e)
        {
            throw new IOException(e.getMessage(), e);
        }
    }

    public void SetLength(long value)
    {
        if (value < 0)
            throw new ArgumentOutOfRangeException("value", "Non-negative number required.");
        RandomAccessFile f = file();
        if ((_access & FileAccess.Write) == 0)
            throw new NotSupportedException("Stream does not support writing.");
        try
        {
            // If the position is past the new length, RandomAccessFile moves it back to the new
            // end.
            f.setLength(value);
        }
        catch (java.io.IOException e)
        {
            throw new IOException(e.getMessage(), e);
        }
    }

    public void Close()
    {
        // Calling Close more than once does nothing after the first call.
        if (_file == null)
            return;
        try
        {
            _file.close();
        }
        catch (java.io.IOException e)
        {
            throw new IOException(e.getMessage(), e);
        }
        finally
        {
            // The handle is cleared even when close fails, so the stream counts as closed from
            // then on.
            _file = null;
        }
    }

    static void checkArgs(byte[] buffer, int offset, int count)
    {
        if (buffer == null)
            throw new ArgumentNullException("buffer");
        if (offset < 0)
            throw new ArgumentOutOfRangeException("offset", "Non-negative number required.");
        if (count < 0)
            throw new ArgumentOutOfRangeException("count", "Non-negative number required.");
        // The check subtracts instead of adding, so offset + count cannot overflow. For example,
        // length 10, offset 8 and count 3 give 2 < 3, which throws.
        if (buffer.length - offset < count)
            throw new ArgumentException("Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            // The reflection name is System.IO.FileStream and its base type is System.IO.Stream.
            addTypeData("System.IO.FileStream", "mscorlib", 0x00102001, null, null, null);
            addBaseType("System.IO.Stream");
        }
    }
}
