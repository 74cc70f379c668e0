/*
 * Writer of text into a file, encoded as UTF-8 without a byte-order mark through a
 * JavaStreamWriter over a FileStream. The text is buffered and reaches the file on Close.
 */
package system.IO;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.Writer;

import system.ArgumentNullException;
import system.IDisposable;
import system.MarshalByRefObject;
import system.ObjectDisposedException;
import system.Runtime.Remoting.Proxies.RealProxy;
import system.Text.Encoding;
import system.Type;

/**
 * A writer built through the (String, boolean) constructor owns a BufferedWriter in _writer, and
 * every Write goes through writer(). An instance built through the ITypeable or RealProxy
 * constructors never sets _writer, so its Write of a non-null string throws
 * ObjectDisposedException just as a closed one does.
 */
public class StreamWriter extends MarshalByRefObject implements ITypeableImplementable, IDisposable
{
    /**
     * Caches the Class looked up by name in _GetType, so Class.forName runs only on the first
     * call.
     */
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;

    /**
     * Null means closed, or never opened by a path; Close sets it back to null.
     */
    private Writer _writer;

    /**
     * Opens path for writing, appending to an existing file when append is true and otherwise
     * replacing its content; a missing file is created either way.
     */
    public StreamWriter(String path, boolean append)
    {
        super();
        if (path == null)
            throw new ArgumentNullException("path");
        // FileShare.Read lets other handles read the file while this one writes.
        Stream file = new FileStream(path, append ? FileMode.Append : FileMode.Create, FileAccess.Write, FileShare.Read);
        // The BufferedWriter holds text until it fills or is closed, so Write calls before Close
        // may not be in the file yet.
        _writer = new java.io.BufferedWriter(new JavaStreamWriter(Encoding.get_UTF8(), file));
    }

    public StreamWriter(ITypeable typeable)
    {
        super(typeable);
    }

    public StreamWriter(RealProxy proxy, boolean isClient)
    {
        super(proxy, isClient);
    }

    public Type _GetType() throws ClassNotFoundException
    {
        // Returns the type data only when the object's class is exactly StreamWriter; a subclass
        // instance gets null here.
        return (thisClass == null ? (thisClass = Class.forName("system.IO.StreamWriter")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    private Writer writer()
    {
        // The null check is the only closed-state test, shared by every write path.
        if (_writer == null)
            throw new ObjectDisposedException((String)null, "Cannot write to a closed TextWriter.");
        return _writer;
    }

    public void Write(String value)
    {
        // A null string is ignored before writer() is called, so Write(null) succeeds even after
        // Close.
        if (value == null)
            return;
        Writer w = writer();
        try
        {
            w.write(value);
        }
        catch (java.io.IOException e)
        {
            // Rethrows the Java failure as the system.IO IOException, keeping its message and the
            // original as cause.
            throw new IOException(e.getMessage(), e);
        }
    }

    public void Close()
    {
        // A second Close, or a Close on an instance that was never opened, does nothing.
        if (_writer == null)
            return;
        try
        {
            // Closing the BufferedWriter flushes its buffered text into the JavaStreamWriter and
            // closes that writer.
            _writer.close();
        }
        catch (java.io.IOException e)
        {
            throw new IOException(e.getMessage(), e);
        }
        finally
        {
            // Cleared in finally, so even a Close that throws leaves the writer closed: a later
            // Write throws ObjectDisposedException, and a second Close does not retry.
            _writer = null;
        }
    }

    public void Dispose()
    {
        Close();
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            // Registers the CLR name, the assembly and the type flags that _GetType exposes
            // through _INSTANCE.
            addTypeData("System.IO.StreamWriter", "mscorlib", 0x00102001, null, null, null);
            addBaseType("System.MarshalByRefObject");
            addInterfaces(new String[] {"System.IDisposable"});
        }
    }
}
