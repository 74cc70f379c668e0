/*
 * A remoting context: the set of objects that share the same usage rules. Objects of this runtime
 * are never bound to a context of their own, so every thread runs in the one default context.
 */
package system.Runtime.Remoting.Contexts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Type;

public class Context extends system.Object implements ITypeableImplementable
{
    private static Class thisClass;
    private static final Context _default = new Context();

    private Context()
    {
        super();
    }

    public Context(ITypeable typeable)
    {
        super(typeable);
    }

    public Type _GetType() throws ClassNotFoundException
    {
        return (thisClass == null ? (thisClass = Class.forName("system.Runtime.Remoting.Contexts.Context")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    public static Context get_DefaultContext()
    {
        return _default;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("System.Runtime.Remoting.Contexts.Context", "mscorlib", 0x00102001, null, null, null);
            addBaseType("System.Object");
        }
    }
}
