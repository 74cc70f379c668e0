/*
 * Provides a shared abstract base for member lookup classes: it holds the Java Class being
 * inspected and a Type slot, and offers helpers that subclasses can call. getParamsAsJavaClasses
 * turns an array of Type into the matching Java Class objects through the JavaReflectionBinder
 * singleton. ConvertToIgnoreCase rebuilds a map under lowercase keys and relies on GetMapValue to
 * fetch or create each target list. The nested __Attrib class exposes the constructor, both fields
 * and these helpers as runtime metadata.
 */
package system.Reflection.Cash;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import system.Reflection.JavaReflectionBinder;
import system.Type;

public abstract class MemberCash extends system.Object implements Cloneable, ITypeableImplementable
{
    protected Class _class;
    protected Type _type;
    protected MemberCash(final Class clazz)
    {
        super();
        // _class is cleared before it is assigned, so it ends up holding clazz, which may itself
        // be null; _type stays null because nothing in this class assigns it later.
        this._class = null;
        this._type = null;
        this._class = clazz;
    }

    protected final Class[] getParamsAsJavaClasses(final Type[] types)
    {
        Class[] partypes = null;
        int idx = 0;
        // A null array gives a null result rather than an empty one, while an empty array gives an
        // empty Class array.
        if ((types == null))
        {
            return null;
        }

        partypes = new Class[types.length];
        // Walks from the last index down to 0. Each slot is filled on its own, so for types of
        // length 2, partypes[1] is bound first and then partypes[0], and the result keeps the
        // input order.
        for (idx = (((Object[] )types).length - 1); (idx >= 0); --idx)
        {
            partypes[idx] = JavaReflectionBinder.getInstance().bindTypeToJavaClass(types[idx]);
        }

        return partypes;
    }

    public static HashMap ConvertToIgnoreCase(final Map map)
    {
        {
            // Sized to the source map's entry count; a null map throws NullPointerException here.
            HashMap converted = new HashMap(map.size());
            Iterator keys = map.keySet().iterator();

            while(keys.hasNext())
            {
                String key = ObjectStaticWrapper.toString(keys.next());
                // Keys that differ only in case, such as "Foo" and "FOO", map to the same
                // lowercase key "foo" and share one list.
                ArrayList convertedList = GetMapValue(converted, StringStaticWrapper.ToLowerInvariant(key));

                Object value = map.get(key);
                // An ArrayList value is flattened into the target list, and any other value, null
                // included, is added as a single element. For example, {"Foo": [a, b], "FOO": c}
                // becomes {"foo": [a, b, c]} or {"foo": [c, a, b]}, depending on the source map's
                // iteration order.
                ArrayList list = (ArrayList)(((value instanceof ArrayList)) ? value : null);

                if (list == null)
                {
                    convertedList.add(value);
                }
                else
                {
                    convertedList.addAll(list);
                }
            }

            return converted;
        }
    }

    private static ArrayList GetMapValue(final Map map,final String key)
    {
        ArrayList val = null;
        {
            // The cast assumes that any value stored under key is an ArrayList;
            // ConvertToIgnoreCase only ever puts ArrayLists into its map.
            val = (ArrayList)map.get(key);
            if ((val == null))
            {
                val = new ArrayList();
                // The new list is stored before it is returned, so whatever the caller adds to it
                // shows up in the map without a second put.
                map.put(key, val);
            }

            return val;
        }
    }

    public MemberCash(final ITypeable typeable)
{
    // This path leaves _class and _type at their default null.
    super(typeable);
}
    // Type info is reported only for this exact class, not for subclasses.
    public Type _GetType() throws ClassNotFoundException
    {
        // cachedClass is loaded by Class.forName on the first call and reused after that.
        return ((MemberCash.cachedClass == null ? (MemberCash.cachedClass = Class.forName("system.Reflection.Cash.MemberCash")) : MemberCash.cachedClass) == getClass()) ? MemberCash.__Attrib._INSTANCE : null;
    }

    private static Class cachedClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
    {
        public void createTypeData()
        {
            this.addTypeData("System.Reflection.Cash.MemberCash", "mscorlib", 1048705, null, null, null);
            this.addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            // Slot 0 of the parameter array is null and clazz sits at position 1, the same layout
            // the method data uses with its return slot.
            this.addConstructorData(".ctor", 6276, 0, null, null, new system.Reflection.ParameterInfo[]{null, this.createParameterInfo("clazz", "java.lang.Class", 1, 0, null)}, null);
        }

        public void createFieldData()
        {
            this.addFieldData("_class", "_class", "java.lang.Class", 4, null);
            this.addFieldData("_type", "_type", "System.Type", 4, null);
        }

        protected java.lang.String[] GetPrivateMethodsNames()
        {
            return new String[]{"GetMapValue"};
        }

        protected java.lang.String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"getParamsAsJavaClasses", "ConvertToIgnoreCase"};
        }

        protected clr.compiler.MethodData[] createMethodData(java.lang.String methodName)
        {
            if (methodName.equals("converttoignorecase"))
            {
                clr.compiler.MethodData[] md = new clr.compiler.MethodData[1];
                system.GenericParameterType[] gmdp0 = null;
                // The trailing index numbers the non-private names first (getParamsAsJavaClasses
                // 0, ConvertToIgnoreCase 1) and puts the private GetMapValue after them at 2.
                md[0] = clr.compiler.TypeInfo.CreateMethodData("ConvertToIgnoreCase", "ConvertToIgnoreCase", 147, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "java.util.HashMap", 0, 0, gmdp0), this.createParameterInfo("map", "java.util.Map", 1, 0, gmdp0)}, gmdp0, 0, 0, 1);
                return md;
            }
            else if (methodName.equals("getmapvalue"))
            {
                clr.compiler.MethodData[] md = new clr.compiler.MethodData[1];
                system.GenericParameterType[] gmdp0 = null;
                md[0] = clr.compiler.TypeInfo.CreateMethodData("GetMapValue", "GetMapValue", 145, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "java.util.ArrayList", 0, 0, gmdp0), this.createParameterInfo("map", "java.util.Map", 1, 0, gmdp0), this.createParameterInfo("key", "System.String", 2, 0, gmdp0)}, gmdp0, 0, 0, 2);
                return md;
            }
            else if (methodName.equals("getparamsasjavaclasses"))
            {
                clr.compiler.MethodData[] md = new clr.compiler.MethodData[1];
                system.GenericParameterType[] gmdp0 = null;
                md[0] = clr.compiler.TypeInfo.CreateMethodData("getParamsAsJavaClasses", "getParamsAsJavaClasses", 132, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "java.lang.Class[]", 0, 0, gmdp0), this.createParameterInfo("types", "System.Type[]", 1, 0, gmdp0)}, gmdp0, 0, 0, 0);
                return md;
            }

            return null;
        }

        public static final system.Reflection.Cash.MemberCash.__Attrib _INSTANCE = new system.Reflection.Cash.MemberCash.__Attrib();
        public static final long versionSignature = 1355918497L;
    }
}
