/*
 * Wraps a product name string as an attribute and ties it to a nested __Attrib descriptor that the
 * runtime's reflection layer reads. The string comes in through the constructor and goes out
 * through get_Product. _GetType returns the single shared descriptor, whose create methods
 * register the type, constructor, Product property, name field and getter. A writeObject hook
 * raises a serialization-end event after the default field output.
 */
package system.Reflection;

import system.AttributeUsageAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;

public final class AssemblyProductAttribute extends system.Attribute implements java.lang.Cloneable, clr.compiler.ITypeableImplementable
{
    private String name;
    
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    public system.Type _GetType() throws java.lang.ClassNotFoundException
    {
        // The first call resolves the class object and stores it in selfClass. The descriptor is
        // returned only for an exact class match, which every instance of this final class meets.
        return (selfClass == null ? (selfClass = java.lang.Class.forName("system.Reflection.AssemblyProductAttribute")) : selfClass) != this.getClass() ? null : __Attrib._INSTANCE;
    }
    
    public AssemblyProductAttribute(String product)
    {
        name = null;
        name = product;
    }

    public final String get_Product()
    {
        return name;
    }
    
    private static java.lang.Class selfClass;
    
    public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable
    {
        public static final long versionSignature = 1355918497L;
    
        public static final AssemblyProductAttribute.__Attrib _INSTANCE = new AssemblyProductAttribute.__Attrib();
        
        public Object [] typeCustomAttribs(system.Type attr, boolean inherit)
        {
            // Uses a fixed two-slot result; any slot that no branch writes is returned as null.
            Object attrs[] = new Object[2];
    
            // Requests for AttributeUsageAttribute itself, or any type it derives from, pass.
            // inherit false puts a usage attribute with Inherited turned off in slot 0; inherit
            // true puts a boxed true there. The Type is looked up once and kept in
            // attributeUsageType.
            if(attr.IsAssignableFrom(attributeUsageType == null ? (attributeUsageType = system.Type.GetType("System.AttributeUsageAttribute",true)) : attributeUsageType))
            {
                if(!inherit)
                {
                    AttributeUsageAttribute attribute = new AttributeUsageAttribute(1);
                    attribute.set_Inherited(false);
                    attrs[0] = attribute;
                }
                else if(attr != null)
                {
                    attrs[0] = clr.compiler.Boxer.Box(true);
                }
            }
            // For example, asking for a shared base type with inherit true runs both branches, and
            // each writes a boxed true into slot 0, giving [true, null]. With inherit false the
            // result is [usage, ComVisibleAttribute(true)].
            if(attr.IsAssignableFrom(comVisibleType == null ? (comVisibleType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)) : comVisibleType))
            {
                if(!inherit)
                  attrs[1] = new ComVisibleAttribute(true);
                else if(attr != null)
                  attrs[0] = clr.compiler.Boxer.Box(true);
            }
            return attrs;
        }
        
        public void createTypeData()
        {
            addTypeData("System.Reflection.AssemblyProductAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }
        
        public void createConstructorData()
        {
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
                null, createParameterInfo("product", "System.String", 1, 0, null)}
            , null);
        }
        
        public void createPropertyData()
        {
            addPropertyData("Product", "System.String", 0, "get_Product", null, null, null);
        }
        
        public void createFieldData()
        {
            addFieldData("name", "name", "System.String", 1, null);
        }
        
        protected java.lang.String [] GetNonPrivateMethodsNames()
        {
            return new String [] { "get_Product" };
        }
        
        protected clr.compiler.MethodData[] createMethodData(String methodsNames)
        {
            // Uses an exact, case-sensitive comparison: only get_product in lowercase yields the
            // getter's data, and every other name gives null.
            if (methodsNames.equals("get_product"))
            {
                return new clr.compiler.MethodData[]{
                    clr.compiler.TypeInfo.CreateMethodData("get_Product", "get_Product", 2182, 0, null, null, "",
                            new ParameterInfo []{ createParameterInfo(null, "System.String", 0, 0, null) },
                            null, 0, 0, 0)
                };
            }
            return null;
        }
        
        private static system.Type attributeUsageType;
        private static system.Type comVisibleType;
        
    }
    
    private void writeObject(java.io.ObjectOutputStream s) 
    {
        try {
            // Order matters here: fields are written before the end event fires. Checked
            // exceptions from the stream or from Class.forName escape undeclared through rethrow$.
            s.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, s
                , selfClass == null ? (selfClass = Class.forName("system.Reflection.AssemblyProductAttribute")) : selfClass);
        } catch (Throwable e) {  throw rethrow$(e);    }
    }   
    
    /**
     * Builds an instance through the base ITypeable constructor without setting name, so
     * get_Product returns null.
     */
    public AssemblyProductAttribute(clr.compiler.ITypeable dummyParam)
    {
        super(dummyParam);
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast to T is erased, so the throwable leaves unchanged. The declared return type
        // exists only so the call can follow throw.
        throw (T) thrown;
    }
 
}
