/*
 * Base of the generic comparers (System.Collections.Generic.Comparer`1), such as GenericComparer_1.
 * A subclass supplies the typed Compare; the generic and non-generic interface forms lead to it.
 * The non-generic IComparer.Compare orders null first and unboxes other arguments to T before the
 * typed Compare.
 */
package system.Collections.Generic;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.Serializable;

import system.Collections.IComparer;
import system.GenericInstanceType;
import system.GenericTypeDefinition;
import system.Type;

public abstract class Comparer_1 extends system.Object
implements Cloneable, ITypeableImplementable, Serializable, IComparer, IComparer_1
{
    public static final long serialVersionUID = 13303790L;

    protected Type system_Collections_Generic_Comparer_1$geninst$0;

    public Type _GetType() throws ClassNotFoundException
    {
        return system_Collections_Generic_Comparer_1$geninst$0;
    }

    protected Comparer_1(Type tArg)
    {
        super();
        system_Collections_Generic_Comparer_1$geninst$0 = tArg;
    }

    public Comparer_1(ITypeable t, Type tArg)
    {
        super(t);
        system_Collections_Generic_Comparer_1$geninst$0 = tArg;
    }

    public abstract int Compare$I$Comparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(Object x, Object y);

    public int Compare$I$IComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(Object x, Object y)
    {
        return Compare$I$Comparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(x, y);
    }

    /**
     * null is smaller than any value; two non-null arguments are unboxed to T and compared by the
     * typed Compare.
     */
    public int Compare(Object x, Object y)
    {
        if (x == null)
            return y == null ? 0 : -1;
        if (y == null)
            return 1;
        try
        {
            Type tT = GenericHelper.GetType("T", Comparer_1.__Attrib._INSTANCE, this._GetType(), 1);
            return Compare$I$Comparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(GenericHelper.UnboxAny(x, tT), GenericHelper.UnboxAny(y, tT));
        }
        catch (Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    public static class __Attrib extends GenericTypeDefinition implements Cloneable
    {
        public static final Comparer_1.__Attrib _INSTANCE = new Comparer_1.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("System.Collections.Generic.Comparer`1", "mscorlib", 8321, null, null, null);
            addBaseType("System.Object");
            addInterfaces(new String[] { "System.Collections.IComparer", "System.Collections.Generic.IComparer`1[T]" });
        }

        public void createGenericParamsData()
        {
            addGenericParamData("T", 0, null, null);
        }

        public GenericInstanceType GenerateNewInstanceType()
        {
            return new Comparer_1$GenericInstanceType();
        }
    }
}
