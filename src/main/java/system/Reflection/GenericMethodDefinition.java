/*
 * Describes a generic method definition to the runtime's reflection layer and produces its closed
 * instantiations. MakeGenericMethod first checks the argument count. It then looks up a
 * GenericMethodKey built from the argument array in a ConcurrentReaderHashMap that each definition
 * owns, and creates and stores a GenericMethodInfo under the map's lock only on a miss, so
 * repeated requests with the same Type objects return one instance. Clean prunes that cache for a
 * class loader. Each nested __Attrib registers its class's external name, base type, constructors,
 * fields, properties and methods with TypeInfo.
 */
package system.Reflection;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import clr.runtime.datastructures.ConcurrentReaderHashMap;

import java.lang.reflect.Member;
import java.util.Iterator;

import system.ArgumentNullException;
import system.GenericParameterType;
import system.Type;

public class GenericMethodDefinition extends system.Reflection.GHMethod implements Cloneable, ITypeableImplementable
{
    /**
     * Class object of this type, looked up by name and cached on first use by either _GetType or
     * writeObject.
     */
    private static Class genericMethodDefinitionClass;
    /**
     * Hands out the metadata singleton only when the runtime class is exactly
     * GenericMethodDefinition; an instance of any subclass gets null from this method.
     */
    public Type _GetType() throws ClassNotFoundException { return (genericMethodDefinitionClass == null ? genericMethodDefinitionClass = Class.forName("system.Reflection.GenericMethodDefinition") : genericMethodDefinitionClass) != getClass() ? null :  GenericMethodDefinition.__Attrib._INSTANCE; }

    /**
     * Cache key for one instantiation: it wraps the generic argument array and compares it element
     * by element by reference.
     */
    private static class GenericMethodKey extends system.Object implements Cloneable, ITypeableImplementable
    {
        private static Class genericMethodKeyClass;
        public Type _GetType() throws ClassNotFoundException { return (genericMethodKeyClass == null ? genericMethodKeyClass = Class.forName("system.Reflection.GenericMethodDefinition$GenericMethodKey") : genericMethodKeyClass) != getClass() ? null :  GenericMethodKey.__Attrib._INSTANCE; }

        public static class __Attrib extends TypeInfo implements Cloneable
        {
    
            /**
             * Single shared metadata instance returned by GenericMethodKey._GetType.
             */
            public static final __Attrib _INSTANCE = new __Attrib();
            public static final long versionSignature = 1355918497L;
    
    
            public void createTypeData()
            {
                addTypeData("System.Reflection.GenericMethodDefinition+GenericMethodKey", "mscorlib", 1048579, null, "System.Reflection.GenericMethodDefinition", null);
                addBaseType("System.Object");
            }
    
            public void createConstructorData()
            {
                addConstructorData(".ctor", 6278, 0, null, null
, new ParameterInfo[] {null, createParameterInfo("parameters", "System.Type[]", 1, 0, null)}
, null);
            }
    
            public void createFieldData()
            {
                addFieldData("m_parameters", "m_parameters", "System.Type[]", 1, null);
            }
    
            protected String[] GetNonPrivateMethodsNames()
            {
                return (String[])(new String[] {
                    "Equals", "GetHashCode"
                });
            }
    
            /**
             * Looked up by the lower-cased name; each external method name is paired with the Java
             * method that implements it (Equals with equals, GetHashCode with hashCode), and any
             * other name yields null.
             */
            protected clr.compiler.MethodData[] createMethodData(String method)
            {
                if(method.equals("equals"))
                {
                    return (clr.compiler.MethodData[])(new clr.compiler.MethodData[] {
                        clr.compiler.TypeInfo.CreateMethodData("Equals", "equals", 198, 0, null, null, "", new ParameterInfo[] {
                            createParameterInfo(null, "System.Boolean", 0, 0, (GenericParameterType[]) null), createParameterInfo("obj", "System.Object", 1, 0, (GenericParameterType[]) null)
                        }
, (GenericParameterType[]) null, 0, 0, 0)
                    });
                }
                if(method.equals("gethashcode"))
                {
                    return (clr.compiler.MethodData[])(new clr.compiler.MethodData[] {
                        clr.compiler.TypeInfo.CreateMethodData("GetHashCode", "hashCode", 198, 0, null, null, "", new ParameterInfo[] {
                            createParameterInfo(null, "System.Int32", 0, 0, (GenericParameterType[]) null)
                        }
, (GenericParameterType[]) null, 0, 0, 1)
                    });
                } else
                {
                    return null;
                }
            }
    
            public __Attrib()
            {
            }
        }

        /**
         * Passes the ITypeable straight to the base class and leaves m_parameters null.
         */
        public GenericMethodKey(ITypeable typeable)
        {
            super(typeable);
        }

        /**
         * Custom serialization hook: writes the default field data, then raises
         * FormatterServices.EndSerializationEvent with this class, which is looked up by name and
         * cached on first use.
         */
        private void writeObject(java.io.ObjectOutputStream oos)
        {
            try
            {
                oos.defaultWriteObject();
                system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, oos, genericMethodKeyClass == null ? genericMethodKeyClass = Class.forName("system.Reflection.GenericMethodDefinition$GenericMethodKey") : genericMethodKeyClass);
            }
            catch(Throwable throwable) { rethrow(throwable); }
        }

        /**
         * Throws the given throwable unchanged; because T is inferred as an unchecked type at the
         * call site, checked exceptions such as IOException or ClassNotFoundException leave
         * writeObject without a throws clause.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T
        {
            throw (T)ex;
        }


        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        /**
         * Argument array supplied to MakeGenericMethod, kept as the caller's own array rather than
         * a copy.
         */
        private Type m_parameters[];






        /**
         * Stores the array reference as given, so the caller must leave its elements unchanged for
         * later lookups of this key to match.
         */
        public GenericMethodKey(Type parameters[])
        {
            super();
            m_parameters = null;
            m_parameters = parameters;
        }

        /**
         * Iterates over this key's length only, which is enough within one definition's map
         * because MakeGenericMethod rejects any array whose length differs from the parameter
         * count. Elements are compared with !=, so two keys match only when they hold the same
         * Type objects in the same order; null or a non-key argument gives false.
         */
        public boolean equals(Object obj)
        {
            int i = 0;
            Object other = null;
            other = !(obj instanceof GenericMethodKey) ? null : (GenericMethodKey)obj;
            if(other == null)
                return false;
            for(i = 0; i < m_parameters.length; i++)
                if(m_parameters[i] != ((GenericMethodKey) (other)).m_parameters[i])
                    return false;

            return true;
        }

        /**
         * Combines element hashes as k = 31*k + h, since (k << 5) - k equals 31*k; for element
         * hashes 3 and 5 this gives 3, then 31*3 + 5 = 98. Keys that are equal hold identical
         * elements and so hash alike, and an empty array hashes to 0.
         */
        public int hashCode()
        {
            int i = 0;
            int j = 0;
            int k = 0;
            for(j = 0; j < m_parameters.length; j++)
                k = (k << 5) - k + clr.System.ObjectStaticWrapper.hashCode(m_parameters[j]);

            return k;
        }

    }

    /**
     * Metadata for the outer class, which lists GenericMethodKey as its nested type and GHMethod
     * as its base.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
    
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
    
    
        public void createTypeData()
        {
            addTypeData("System.Reflection.GenericMethodDefinition", "mscorlib", 1048576, null, null, new String[] {
                "System.Reflection.GenericMethodDefinition+GenericMethodKey"
            });
            addBaseType("System.Reflection.GHMethod");
        }
    
        /**
         * Registers both public constructors with their parameter names and types; position 0,
         * which the method entries below use for the return value, is left null because
         * constructors return nothing.
         */
        public void createConstructorData()
        {
            addConstructorData(".ctor", 6278, 0, null, null
, new ParameterInfo[] {
                null, createParameterInfo("m", "java.lang.reflect.Member", 1, 0, (GenericParameterType[]) null), createParameterInfo("clazz", "java.lang.Class", 2, 0, (GenericParameterType[]) null), createParameterInfo("name", "System.String", 3, 0, (GenericParameterType[]) null), createParameterInfo("flags", "System.Reflection.MethodAttributes", 4, 0, (GenericParameterType[]) null), createParameterInfo("implFlags", "System.Reflection.MethodImplAttributes", 5, 0, (GenericParameterType[]) null), createParameterInfo("paramsr", "System.Reflection.ParameterInfo[]", 6, 0, (GenericParameterType[]) null), createParameterInfo("attribFunction", "System.String", 7, 0, (GenericParameterType[]) null), createParameterInfo("returnAttribFunction", "System.String", 8, 0, (GenericParameterType[]) null), createParameterInfo("genParams", "System.GenericParameterType[]", 9, 0, (GenericParameterType[]) null), createParameterInfo("typeCacheSize", "System.Int32", 10, 0, (GenericParameterType[]) null), createParameterInfo("methodCacheSize", "System.Int32", 11, 0, (GenericParameterType[]) null)
            }
, null);
            addConstructorData(".ctor", 6278, 0, null, null
, new ParameterInfo[] {
                null, createParameterInfo("methodDef", "System.Reflection.GenericMethodDefinition", 1, 0, (GenericParameterType[]) null), createParameterInfo("reflectedType", "System.Type", 2, 0, (GenericParameterType[]) null)
            }
, null);
        }
    
        /**
         * Exposes the three boolean properties by naming their get_ accessor methods, which are
         * listed among the non-private methods below.
         */
        public void createPropertyData()
        {
            addPropertyData("IsGenericMethod", "System.Boolean", 0, "get_IsGenericMethod", null, null, null);
            addPropertyData("IsGenericMethodDefinition", "System.Boolean", 0, "get_IsGenericMethodDefinition", null, null, null);
            addPropertyData("ContainsGenericParameters", "System.Boolean", 0, "get_ContainsGenericParameters", null, null, null);
        }
    
        public void createFieldData()
        {
            addFieldData("m_genericParameters", "m_genericParameters", "System.GenericParameterType[]", 1, null);
            addFieldData("m_genericMethods", "m_genericMethods", "clr.runtime.datastructures.ConcurrentReaderHashMap", 1, null);
            addFieldData("m_typeCacheSize", "m_typeCacheSize", "System.Int32", 3, null);
            addFieldData("m_methodCacheSize", "m_methodCacheSize", "System.Int32", 3, null);
        }
    
        /**
         * Names of the methods that createMethodData can describe; lookups there use the
         * lower-cased form of each name.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
            return (String[])(new String[] {
                "GetGenericMethodDefinition", "MakeGenericMethod", "GetGenericArguments", "get_IsGenericMethod", "get_IsGenericMethodDefinition", "get_ContainsGenericParameters", "Clean"
            });
        }
    
        /**
         * Returns a one-element MethodData array for a known lower-cased name and null for
         * anything else; MakeGenericMethod's entry also names methodAttr_439_p as the hook for its
         * parameter attributes.
         */
        protected clr.compiler.MethodData[] createMethodData(String method)
        {
            if(method.equals("clean"))
            {
                return (clr.compiler.MethodData[])(new clr.compiler.MethodData[] {
                    clr.compiler.TypeInfo.CreateMethodData("Clean", "Clean", 134, 0, null, null, "", new ParameterInfo[] {
                        null, createParameterInfo("cl", "java.lang.ClassLoader", 1, 0, (GenericParameterType[]) null)
                    }
, (GenericParameterType[]) null, 0, 0, 6)
                });
            }
            if(method.equals("get_containsgenericparameters"))
            {
                return (clr.compiler.MethodData[])(new clr.compiler.MethodData[] {
                    clr.compiler.TypeInfo.CreateMethodData("get_ContainsGenericParameters", "get_ContainsGenericParameters", 2246, 0, null, null, "", new ParameterInfo[] {
                        createParameterInfo(null, "System.Boolean", 0, 0, (GenericParameterType[]) null)
                    }
, (GenericParameterType[]) null, 0, 0, 5)
                });
            }
            if(method.equals("get_isgenericmethod"))
            {
                return (clr.compiler.MethodData[])(new clr.compiler.MethodData[] {
                    clr.compiler.TypeInfo.CreateMethodData("get_IsGenericMethod", "get_IsGenericMethod", 2246, 0, null, null, "", new ParameterInfo[] {
                        createParameterInfo(null, "System.Boolean", 0, 0, (GenericParameterType[]) null)
                    }
, (GenericParameterType[]) null, 0, 0, 3)
                });
            }
            if(method.equals("get_isgenericmethoddefinition"))
            {
                return (clr.compiler.MethodData[])(new clr.compiler.MethodData[] {
                    clr.compiler.TypeInfo.CreateMethodData("get_IsGenericMethodDefinition", "get_IsGenericMethodDefinition", 2246, 0, null, null, "", new ParameterInfo[] {
                        createParameterInfo(null, "System.Boolean", 0, 0, (GenericParameterType[]) null)
                    }
, (GenericParameterType[]) null, 0, 0, 4)
                });
            }
            if(method.equals("getgenericarguments"))
            {
                return (clr.compiler.MethodData[])(new clr.compiler.MethodData[] {
                    clr.compiler.TypeInfo.CreateMethodData("GetGenericArguments", "GetGenericArguments", 198, 0, null, null, "", new ParameterInfo[] {
                        createParameterInfo(null, "System.Type[]", 0, 0, (GenericParameterType[]) null)
                    }
, (GenericParameterType[]) null, 0, 0, 2)
                });
            }
            if(method.equals("getgenericmethoddefinition"))
            {
                return (clr.compiler.MethodData[])(new clr.compiler.MethodData[] {
                    clr.compiler.TypeInfo.CreateMethodData("GetGenericMethodDefinition", "GetGenericMethodDefinition", 198, 0, null, null, "", new ParameterInfo[] {
                        createParameterInfo(null, "System.Reflection.MethodInfo", 0, 0, (GenericParameterType[]) null)
                    }
, (GenericParameterType[]) null, 0, 0, 0)
                });
            }
            if(method.equals("makegenericmethod"))
            {
                return (clr.compiler.MethodData[])(new clr.compiler.MethodData[] {
                    clr.compiler.TypeInfo.CreateMethodData("MakeGenericMethod", "MakeGenericMethod", 198, 0, null, "methodAttr_439_p", "", new ParameterInfo[] {
                        createParameterInfo(null, "System.Reflection.MethodInfo", 0, 0, (GenericParameterType[]) null), createParameterInfo("types", "System.Type[]", 1, 0, (GenericParameterType[]) null)
                    }
, (GenericParameterType[]) null, 0, 0, 1)
                });
            } else
            {
                return null;
            }
        }

        // Custom attributes (ParamArray) of MakeGenericMethod's "types" parameter
        public Object[] methodAttr_439_p1(Type type, boolean includeInheritance)
        {
            // Only one slot, and it stays null unless the requested type is ParamArrayAttribute or
            // one of its base types.
            Object obj[] = new Object[1];
    
            // When includeInheritance is false the slot holds a new attribute instance; when it is
            // true it holds boxed true instead.
            if(type.IsAssignableFrom(paramArrayAttributeType == null ? paramArrayAttributeType = Type.GetType("System.ParamArrayAttribute", true) : paramArrayAttributeType))
                if(!includeInheritance)
                    obj[0] = new system.ParamArrayAttribute();
                else if(type != null)
                    obj[0] = clr.compiler.Boxer.Box(true);
    
            return obj;
        }

        /**
         * Resolved once through Type.GetType with the throw flag set, then reused by every call.
         */
        private static Type paramArrayAttributeType;
        public __Attrib()
        {
        }
    }

    /**
     * Generic parameters declared by this method; GetGenericArguments returns this array itself,
     * and its length sets the argument count MakeGenericMethod requires.
     */
    private system.GenericParameterType m_genericParameters[];
    /**
     * Cache of instantiations mapping GenericMethodKey to GenericMethodInfo; each definition
     * object, copies included, owns a separate map.
     */
    private clr.runtime.datastructures.ConcurrentReaderHashMap m_genericMethods;
    /**
     * Sizes taken from the constructor arguments or from the copied definition; this class only
     * stores them.
     */
    public int m_typeCacheSize;
    public int m_methodCacheSize;


    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    /**
     * Leaves the cache and the parameter array null, so MakeGenericMethod, Clean and
     * GetGenericArguments need an instance built by one of the other constructors.
     */
    public GenericMethodDefinition(ITypeable implementable)
	{
        super(implementable);
    }

    public GenericMethodDefinition(Member m, Class clazz, String name, int flags, int implFlags, ParameterInfo paramsr[],
                                   String attribFunction, String returnAttribFunction, GenericParameterType genParams[],
                                   int typeCacheSize, int methodCacheSize)
	{
        // The base class receives the member and descriptive data; the generic fields are filled
        // only after it returns.
        super(m, clazz, name, flags, implFlags, paramsr, attribFunction, returnAttribFunction);
        m_genericMethods = new clr.runtime.datastructures.ConcurrentReaderHashMap();
        m_genericParameters = null;
        m_typeCacheSize = 0;
        m_methodCacheSize = 0;
        m_genericParameters = genParams;
        m_typeCacheSize = typeCacheSize;
        m_methodCacheSize = methodCacheSize;
        // genParams must not be null, as the loop reads its length; each parameter is then told
        // that this definition declares it.
        for(int i = 0; i < m_genericParameters.length; i++)
            m_genericParameters[i].SetDeclaringMethod(this);

    }

    /**
     * Copy of methodDef for another reflected type. It shares methodDef's parameter array and
     * cache sizes but starts with an empty cache, and it leaves the parameters' declaring method
     * pointing at methodDef.
     */
    public GenericMethodDefinition(GenericMethodDefinition methodDef, Type reflectedType)
	{
        super(((GHMethod) (methodDef)), reflectedType, true);
        m_genericMethods = new clr.runtime.datastructures.ConcurrentReaderHashMap();
        m_genericParameters = null;
        m_typeCacheSize = 0;
        m_methodCacheSize = 0;
        m_genericParameters = methodDef.m_genericParameters;
        m_typeCacheSize = methodDef.m_typeCacheSize;
        m_methodCacheSize = methodDef.m_methodCacheSize;
    }

    /**
     * A definition serves as its own generic definition.
     */
    public MethodInfo GetGenericMethodDefinition()
    {
        return this;
    }

    /**
     * A null array throws ArgumentNullException, and a count mismatch throws ArgumentException.
     * With two parameters and one argument, for example, the message reads "The method has 2
     * generic parameter(s) but 1 generic argument(s) were provided."
     */
    public MethodInfo MakeGenericMethod(Type types[])
    {
        Object obj = null;
        GenericMethodInfo mi = null;
        Object obj1 = null;
        ConcurrentReaderHashMap concurrentReaderHashMap = null;
        if(types == null) throw clr.System.ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("types"));
        if(types.length != GetGenericArguments().length)
            throw clr.System.ExceptionStaticWrapper.SetThrowed(clr.System.ArgumentExceptionStaticWrapper.ArgumentExceptionCtor(clr.System.StringStaticWrapper.Format("The method has {0} generic parameter(s) but {1} generic argument(s) were provided.", clr.compiler.Boxer.Box(GetGenericArguments().length), clr.compiler.Boxer.Box(types.length))));
        GenericMethodKey key = new GenericMethodKey(types);
        // The first lookup runs without a lock, so a hit on an existing instantiation never
        // blocks.
        mi = (GenericMethodInfo)m_genericMethods.get(key);
        if(mi == null)
        {
            // On a miss, the map's lock makes creation and insertion one step, so two threads
            // asking for the same arguments end up storing a single GenericMethodInfo.
            synchronized (concurrentReaderHashMap = m_genericMethods)
            {
                // Look again under the lock before creating the instantiation
                mi = (GenericMethodInfo)m_genericMethods.get(key);
                if(mi == null)
                {
                    mi = new GenericMethodInfo(this, types);
                    m_genericMethods.put(key, mi);
                }
                obj1 = concurrentReaderHashMap;
            }
        }
        return mi;
    }

    /**
     * Returns the stored GenericParameterType array, typed as Type[], rather than a copy.
     */
    public Type[] GetGenericArguments()
    {
        return m_genericParameters;
    }

    /**
     * All three flags are constant true for a definition, whatever its parameters.
     */
    public boolean get_IsGenericMethod()
    {
        return true;
    }

    public boolean get_IsGenericMethodDefinition()
    {
        return true;
    }

    public boolean get_ContainsGenericParameters()
    {
        return true;
    }

    /**
     * Removes each cached instantiation whose own Clean(cl) returns true, through the iterator's
     * remove so the walk continues over the remaining entries; entries returning false stay
     * cached.
     */
    public final void Clean(ClassLoader cl)
    {
        Object obj = null;
        Object obj1 = null;
        GenericMethodInfo gmi = null;
        Iterator iter = m_genericMethods.entrySet().iterator();
        while(iter.hasNext()) 
        {
            java.util.Map.Entry curr = (java.util.Map.Entry)iter.next();
            gmi = (GenericMethodInfo)curr.getValue();
            if(gmi.Clean(cl))
                iter.remove();
        }
    }

    /**
     * Same pattern as GenericMethodKey.writeObject: default field data first, then the
     * end-of-serialization event with this class.
     */
    private void writeObject(java.io.ObjectOutputStream oos)
    {
        try
        {
            oos.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, oos, genericMethodDefinitionClass == null ? genericMethodDefinitionClass = Class.forName("system.Reflection.GenericMethodDefinition") : genericMethodDefinitionClass);
        }
        catch(Throwable throwable) { rethrow(throwable); }
    }

    /**
     * Same unchecked rethrow as in GenericMethodKey.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T
    {
        throw (T)ex;
    }

}
