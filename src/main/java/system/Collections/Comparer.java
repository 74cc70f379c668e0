/*
 * Compares two objects in the default way: null is the smallest value, two strings compare by the
 * current culture's rules, and otherwise the first argument's IComparable.CompareTo decides (or,
 * failing that, the second's, with the sign turned). Default is the shared instance, which the
 * sort and search helpers test for by identity; it follows the thread's current culture.
 */
package system.Collections;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.Serializable;

import system.ArgumentException;
import system.IComparable;
import system.Globalization.CultureInfo;
import system.Type;

public final class Comparer extends system.Object implements ITypeableImplementable, IComparer, Serializable
{
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;

    /**
     * Compares strings by the culture current on the calling thread at the time of the call.
     */
    public static final Comparer Default = new Comparer();

    private Comparer()
    {
        super();
    }

    public Comparer(ITypeable typeable)
    {
        super(typeable);
    }

    public Type _GetType() throws ClassNotFoundException
    {
        return (thisClass == null ? (thisClass = Class.forName("system.Collections.Comparer")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    public int Compare(Object a, Object b)
    {
        if (a == b)
            return 0;
        if (a == null)
            return -1;
        if (b == null)
            return 1;
        if (a instanceof String && b instanceof String)
            return CultureInfo.get_CurrentCulture().get_CompareInfo().Compare((String)a, (String)b);
        if (a instanceof IComparable)
            return ((IComparable)a).CompareTo(b);
        if (b instanceof IComparable)
            return -((IComparable)b).CompareTo(a);
        throw new ArgumentException("At least one object must implement IComparable.");
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("System.Collections.Comparer", "mscorlib", 0x00102101, null, null, null);
            addBaseType("System.Object");
            addInterfaces(new String[] {"System.Collections.IComparer"});
        }
    }
}
