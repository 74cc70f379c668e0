/*
 * Abstract sequence of bytes. Subclasses supply the capability flags, length, position, flush,
 * seek, length change and the ClrUInt8Array forms of Read and Write; the byte[] forms, ReadByte,
 * WriteByte and Seek with a SeekOrigin object are built on those here. Close releases nothing by
 * itself; subclasses that hold a resource override it.
 */
package system.IO;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.ClrUInt8Array;
import system.IDisposable;
import system.MarshalByRefObject;
import system.Runtime.Remoting.Proxies.RealProxy;
import system.Type;

public abstract class Stream extends MarshalByRefObject implements ITypeableImplementable, IDisposable
{
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;

    public Stream()
    {
        super();
    }

    public Stream(ITypeable typeable)
    {
        super(typeable);
    }

    public Stream(RealProxy proxy, boolean isClient)
    {
        super(proxy, isClient);
    }

    public Type _GetType() throws ClassNotFoundException
    {
        return (thisClass == null ? (thisClass = Class.forName("system.IO.Stream")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    public abstract boolean get_CanRead();

    public abstract boolean get_CanSeek();

    public abstract boolean get_CanWrite();

    public abstract long get_Length();

    public abstract long get_Position();

    public abstract void set_Position(long value);

    public abstract void Flush();

    public abstract int Read(ClrUInt8Array buffer, int offset, int count);

    public abstract void Write(ClrUInt8Array buffer, int offset, int count);

    public abstract long Seek(long offset, int origin);

    public abstract void SetLength(long value);

    public int Read(byte[] buffer, int offset, int count)
    {
        return Read(buffer == null ? null : new ClrUInt8Array(buffer), offset, count);
    }

    public void Write(byte[] buffer, int offset, int count)
    {
        Write(buffer == null ? null : new ClrUInt8Array(buffer), offset, count);
    }

    public long Seek(long offset, SeekOrigin origin)
    {
        return Seek(offset, origin.value__);
    }

    /**
     * Reads one byte through Read; -1 at the end of the stream, else the byte as 0 to 255.
     */
    public int ReadByte()
    {
        byte[] one = new byte[1];
        if (Read(one, 0, 1) == 0)
            return -1;
        return one[0] & 0xFF;
    }

    public void WriteByte(byte value)
    {
        Write(new byte[] { value }, 0, 1);
    }

    public void Close()
    {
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
            addTypeData("System.IO.Stream", "mscorlib", 0x00102081, null, null, null);
            addBaseType("System.MarshalByRefObject");
            addInterfaces(new String[] {"System.IDisposable"});
        }
    }
}
