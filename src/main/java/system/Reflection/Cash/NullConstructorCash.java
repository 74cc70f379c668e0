/*
 * Supplies a constructor lookup that finds nothing: each lookup method defined here returns either
 * a newly allocated empty ConstructorInfo array or null, whatever arguments are passed. A private
 * constructor builds the shared instance kept in _instance, which get_Instance returns, but the
 * public ITypeable constructor can still create more instances. writeObject hooks into Java
 * serialization: it writes the default fields, then calls FormatterServices.EndSerializationEvent
 * and passes any failure on unchecked through rethrow. The nested __Attrib class publishes the
 * type, its interface, the Instance property, the _instance field and every lookup overload as
 * runtime metadata.
 */
package system.Reflection.Cash;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import system.Reflection.ConstructorInfo;
import system.Type;

public class NullConstructorCash extends system.Object implements Cloneable, ITypeableImplementable, IConstructorCash
{
    
    // Type info is reported only for this exact class, not for subclasses.
    public Type _GetType() throws ClassNotFoundException
    {
        // cachedClass is shared with writeObject, so whichever of the two runs first loads it with
        // Class.forName and the other reuses it.
        return ((NullConstructorCash.cachedClass == null ? (NullConstructorCash.cachedClass = Class.forName("system.Reflection.Cash.NullConstructorCash")) : NullConstructorCash.cachedClass) == getClass()) ? NullConstructorCash.__Attrib._INSTANCE : null;
    }

    public static NullConstructorCash get_Instance()
    {
        return _instance;
    }

    public ConstructorInfo[] GetConstructors()
    {
        // A new zero-length array is allocated on each call, so callers can iterate the result
        // without a null check and never share one array object.
        return new ConstructorInfo[0];
    }

    public ConstructorInfo[] GetConstructors(final int bindingFlags)
    {
        return new ConstructorInfo[0];
    }

    public ConstructorInfo GetConstructor(final int bindingAttr,final system.Reflection.Binder binder,final int callConvention,final Type[] types,final system.Reflection.ParameterModifier[] modifiers)
    {
        // The binding flags, binder, calling convention, types and modifiers are all ignored; the
        // answer is null for every input, a null types array included.
        return null;
    }

    public ConstructorInfo GetConstructor(final int bindingAttr,final system.Reflection.Binder binder,final Type[] types,final system.Reflection.ParameterModifier[] modifiers)
    {
        return null;
    }

    public ConstructorInfo GetConstructor(final Type[] types)
    {
        return null;
    }

    public ConstructorInfo[] GetAllDeclaredConstructors()
    {
        return new ConstructorInfo[0];
    }

    /**
     * Private, and in this class it is called only once, to build the static _instance.
     */
    private NullConstructorCash()
    {
        super();
    }

    private void writeObject(final java.io.ObjectOutputStream out) {
        try {
            out.defaultWriteObject();
            // Runs after defaultWriteObject, so the event fires only once the fields are written;
            // a ClassNotFoundException from Class.forName is caught below like any other failure.
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, NullConstructorCash.cachedClass == null?NullConstructorCash.cachedClass = Class.forName("system.Reflection.Cash.NullConstructorCash"):NullConstructorCash.cachedClass);
        } catch(Throwable val) {
            // Written as throw rethrow(val) so the compiler treats the method as ending here;
            // rethrow itself always throws and never returns.
            throw rethrow(val);
        }
    }

    public NullConstructorCash(final ITypeable typeable)
{
    super(typeable);
}
    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, passes through unchanged without being wrapped or declared.
        throw (T) thrown;
    }

    /**
     * Initialized during class initialization, which any get_Instance call triggers first, so
     * get_Instance never returns null.
     */
    private static NullConstructorCash _instance = new NullConstructorCash();

    private static Class cachedClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
    {
        public void createTypeData()
        {
            this.addTypeData("System.Reflection.Cash.NullConstructorCash", "mscorlib", 1048577, null, null, null);
            this.addBaseType("System.Object");
            // Registers IConstructorCash as the implemented interface, matching the implements
            // clause.
            this.addInterfaces(new String[]{"System.Reflection.Cash.IConstructorCash"});
        }

        public void createConstructorData()
        {
            // The parameter array holds only the null slot 0, which describes a constructor with
            // no parameters.
            this.addConstructorData(".ctor", 6273, 0, null, null, new system.Reflection.ParameterInfo[]{null}, null);
        }

        public void createPropertyData()
        {
            // Maps the Instance property onto the get_Instance getter.
            this.addPropertyData("Instance", "System.Reflection.Cash.NullConstructorCash", 0, "get_Instance", null, null, null);
        }

        public void createFieldData()
        {
            this.addFieldData("_instance", "_instance", "System.Reflection.Cash.NullConstructorCash", 17, null);
        }

        protected java.lang.String[] GetNonPrivateMethodsNames()
        {
            // GetConstructors and GetConstructor are overloaded but listed once each, because
            // createMethodData returns all overloads of a name together.
            return new String[]{"get_Instance", "GetConstructors", "GetConstructor", "GetAllDeclaredConstructors"};
        }

        protected clr.compiler.MethodData[] createMethodData(java.lang.String methodName)
        {
            if (methodName.equals("get_instance"))
            {
                clr.compiler.MethodData[] md = new clr.compiler.MethodData[1];
                system.GenericParameterType[] gmdp0 = null;
                md[0] = clr.compiler.TypeInfo.CreateMethodData("get_Instance", "get_Instance", 2198, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.Reflection.Cash.NullConstructorCash", 0, 0, gmdp0)}, gmdp0, 0, 0, 0);
                return md;
            }
            else if (methodName.equals("getalldeclaredconstructors"))
            {
                clr.compiler.MethodData[] md = new clr.compiler.MethodData[1];
                system.GenericParameterType[] gmdp0 = null;
                md[0] = clr.compiler.TypeInfo.CreateMethodData("GetAllDeclaredConstructors", "GetAllDeclaredConstructors", 486, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.Reflection.ConstructorInfo[]", 0, 0, gmdp0)}, gmdp0, 0, 0, 6);
                return md;
            }
            else if (methodName.equals("getconstructor"))
            {
                // The three overloads are returned in source order, and their trailing indices 3,
                // 4 and 5 follow get_Instance at 0 and the two GetConstructors overloads at 1 and
                // 2, with GetAllDeclaredConstructors last at 6.
                clr.compiler.MethodData[] md = new clr.compiler.MethodData[3];
                system.GenericParameterType[] gmdp0 = null;
                md[0] = clr.compiler.TypeInfo.CreateMethodData("GetConstructor", "GetConstructor", 486, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.Reflection.ConstructorInfo", 0, 0, gmdp0), this.createParameterInfo("bindingAttr", "System.Reflection.BindingFlags", 1, 0, gmdp0), this.createParameterInfo("binder", "System.Reflection.Binder", 2, 0, gmdp0), this.createParameterInfo("callConvention", "System.Reflection.CallingConventions", 3, 0, gmdp0), this.createParameterInfo("types", "System.Type[]", 4, 0, gmdp0), this.createParameterInfo("modifiers", "System.Reflection.ParameterModifier[]", 5, 0, gmdp0)}, gmdp0, 0, 0, 3);
                system.GenericParameterType[] gmdp1 = null;
                md[1] = clr.compiler.TypeInfo.CreateMethodData("GetConstructor", "GetConstructor", 486, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.Reflection.ConstructorInfo", 0, 0, gmdp1), this.createParameterInfo("bindingAttr", "System.Reflection.BindingFlags", 1, 0, gmdp1), this.createParameterInfo("binder", "System.Reflection.Binder", 2, 0, gmdp1), this.createParameterInfo("types", "System.Type[]", 3, 0, gmdp1), this.createParameterInfo("modifiers", "System.Reflection.ParameterModifier[]", 4, 0, gmdp1)}, gmdp1, 0, 0, 4);
                system.GenericParameterType[] gmdp3 = null;
                md[2] = clr.compiler.TypeInfo.CreateMethodData("GetConstructor", "GetConstructor", 486, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.Reflection.ConstructorInfo", 0, 0, gmdp3), this.createParameterInfo("types", "System.Type[]", 1, 0, gmdp3)}, gmdp3, 0, 0, 5);
                return md;
            }
            else if (methodName.equals("getconstructors"))
            {
                clr.compiler.MethodData[] md = new clr.compiler.MethodData[2];
                system.GenericParameterType[] gmdp0 = null;
                md[0] = clr.compiler.TypeInfo.CreateMethodData("GetConstructors", "GetConstructors", 486, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.Reflection.ConstructorInfo[]", 0, 0, gmdp0)}, gmdp0, 0, 0, 1);
                system.GenericParameterType[] gmdp2 = null;
                md[1] = clr.compiler.TypeInfo.CreateMethodData("GetConstructors", "GetConstructors", 486, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.Reflection.ConstructorInfo[]", 0, 0, gmdp2), this.createParameterInfo("bindingFlags", "System.Reflection.BindingFlags", 1, 0, gmdp2)}, gmdp2, 0, 0, 2);
                return md;
            }

            // Any name not matched above, including one that is not lowercased, gives null.
            return null;
        }

        /**
         * The one shared metadata object that _GetType returns for this exact class.
         */
        public static final system.Reflection.Cash.NullConstructorCash.__Attrib _INSTANCE = new system.Reflection.Cash.NullConstructorCash.__Attrib();
        public static final long versionSignature = 1355918497L;
    }
}
