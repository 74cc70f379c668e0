/*
 * Describes a multi-dimensional array type and builds its display name from the element type and
 * rank held by ArrayType. get_FullName reads GetElementType and GetArrayRank to produce a
 * bracketed name with one comma for each extra dimension. The nested __Attrib singleton registers
 * reflection metadata for the type, its two-argument constructor, the FullName property and its
 * getter. _GetType hands out that singleton only for exact instances of this class.
 */
package system;

import clr.compiler.TypeInfo;

public class MultiDimArrayType extends ArrayType implements java.lang.Cloneable, clr.compiler.ITypeableImplementable
{
    /**
     * Class for this type, looked up lazily and shared by _GetType and writeObject, so
     * Class.forName runs only until the first lookup succeeds.
     */
    private static Class cachedClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    @Override
    public system.Type _GetType() throws java.lang.ClassNotFoundException
    {
        // Yields the metadata singleton only when the runtime class is exactly MultiDimArrayType,
        // so a subclass instance gets null from this override.
        return !((cachedClass != null ? cachedClass : (cachedClass = java.lang.Class.forName("system.MultiDimArrayType"))) != this.getClass()) ? (system.Type) MultiDimArrayType.__Attrib._INSTANCE : null;
    }

    public MultiDimArrayType(system.Type elementType, int dimensions)
    {
        super(elementType, dimensions);
    }

    public String get_FullName()
    {
        java.lang.StringBuffer name = null;
        int i = 0;
        name = new java.lang.StringBuffer();


        name.append(this.GetElementType().get_FullName());
        name.append('[');
        // Appends rank minus one commas. For example, rank 3 with an element named System.Int32
        // gives System.Int32[,,], and rank 1 gives System.Int32[].
        for (i = 0; i < this.GetArrayRank() - 1; ++i)
        {
            name.append(',');
        }
        name.append(']');
        return clr.System.ObjectStaticWrapper.toString(name);
    }

    // custom customized serialization replacement, the name is defined by serialization mechanism (specifications) of java
    protected java.lang.Object writeReplace()
    {
        return system.Runtime.Serialization.FormatterServices.writeObject(this);
    }

    // custom customized serialization, the name is defined by serialization mechanism (specifications) of java
    private void writeObject(java.io.ObjectOutputStream stream) throws Throwable
    {
        stream.defaultWriteObject();

        system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (cachedClass != null ? cachedClass : (cachedClass = java.lang.Class.forName("system.MultiDimArrayType"))));

    }

    public MultiDimArrayType(clr.compiler.ITypeable typeable)
    {
        super(typeable);
    }


    public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable
    {
        public static final MultiDimArrayType.__Attrib _INSTANCE = new MultiDimArrayType.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            // The type is registered under its reflected name with System.ArrayType as its base,
            // matching the Java superclass.
            this.addTypeData("System.MultiDimArrayType", "mscorlib", 1048577, null, null, null);
            addBaseType("System.ArrayType");
        }

        public void createConstructorData()
        {
            GenericParameterType[] types = null;
            // The leading null fills the return-value slot, since a constructor has none, and the
            // next two entries describe elementType and dimensions at positions 1 and 2.
            this.addConstructorData(".ctor", 6278, 0, null, null, new system.Reflection.ParameterInfo[] {null, createParameterInfo("elementType", "System.Type", 1, 0, (GenericParameterType[])types), createParameterInfo("dimensions", "System.Int32", 2, 0, (GenericParameterType[])types)}, null);
        }

        public void createPropertyData()
        {
            this.addPropertyData("FullName", "System.String", (short)0, "get_FullName", null, null, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] {"get_FullName"};
        }
        protected clr.compiler.MethodData[] createMethodData(String s)
        {
            // Matches only the lowercased method name, so callers must pass it lowercased, and any
            // other name yields null.
            if (s.equals("get_fullname"))
            {
                clr.compiler.MethodData[] datas = new clr.compiler.MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("get_FullName", "get_FullName", 2246, (short)0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo((String)null, "System.String", (short)0, 0, (GenericParameterType[])types)}, types, 0, 0, 0);
                return datas;
            }
            return null;
        }

    }
}
