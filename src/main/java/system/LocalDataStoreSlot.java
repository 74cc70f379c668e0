/*
 * A data slot of Thread.AllocateDataSlot and the named slots: each thread sees its own value in
 * it, null until that thread sets one.
 */
package system;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

public final class LocalDataStoreSlot extends Object implements ITypeableImplementable
{
    private static Class thisClass;

    private final ThreadLocal _data;

    private LocalDataStoreSlot()
    {
        super();
        _data = new ThreadLocal();
    }

    public LocalDataStoreSlot(ITypeable typeable)
    {
        super(typeable);
        _data = new ThreadLocal();
    }

    public Type _GetType() throws ClassNotFoundException
    {
        return (thisClass == null ? (thisClass = Class.forName("system.LocalDataStoreSlot")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    public static LocalDataStoreSlot createInstance()
    {
        return new LocalDataStoreSlot();
    }

    /**
     * The calling thread's value in this slot.
     */
    public java.lang.Object getSlotData()
    {
        return _data.get();
    }

    public void setSlotData(java.lang.Object value)
    {
        _data.set(value);
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("System.LocalDataStoreSlot", "mscorlib", 0x00102101, null, null, null);
            addBaseType("System.Object");
        }
    }
}
