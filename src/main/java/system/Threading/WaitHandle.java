/*
 * Object a thread can wait on until it is signaled; the handle of an asynchronous call
 * (IAsyncResult.get_AsyncWaitHandle). Subclasses supply the wait itself.
 */
package system.Threading;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.IDisposable;
import system.MarshalByRefObject;
import system.Type;

public abstract class WaitHandle extends MarshalByRefObject implements ITypeableImplementable, IDisposable
{
    private static Class thisClass;

    protected WaitHandle()
    {
        super();
    }

    public WaitHandle(ITypeable typeable)
    {
        super(typeable);
    }

    public Type _GetType() throws ClassNotFoundException
    {
        return (thisClass == null ? (thisClass = Class.forName("system.Threading.WaitHandle")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    /**
     * Waits until the handle is signaled or the timeout (Timeout.Infinite for none) ends; true if
     * it was signaled.
     */
    public abstract boolean WaitOne(int millisecondsTimeout, boolean exitContext);

    public boolean WaitOne()
    {
        return WaitOne(Timeout.Infinite, false);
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
            addTypeData("System.Threading.WaitHandle", "mscorlib", 0x00102081, null, null, null);
            addBaseType("System.MarshalByRefObject");
            addInterfaces(new String[] {"System.IDisposable"});
        }
    }
}
