/*
 * Holds one key-name string as an attribute and links it to a nested descriptor that describes the
 * class to the runtime's reflection layer. The constructor stores the string and get_KeyName
 * returns it. _GetType hands out the shared __Attrib, whose create methods register the type,
 * constructor, property, field and getter. writeObject raises a serialization-end event after
 * Java's default field output.
 */
package system.Reflection;

import system.AttributeUsageAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;

public final class AssemblyKeyNameAttribute extends system.Attribute implements java.lang.Cloneable, clr.compiler.ITypeableImplementable
{
    private String name;
    
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    public system.Type _GetType() throws java.lang.ClassNotFoundException
    {
        // Caches the class object in selfClass on the first call, then returns the shared
        // descriptor only when the runtime class matches exactly. Because the class is final,
        // every instance matches. A failed lookup throws ClassNotFoundException.
        return (selfClass == null ? (selfClass = java.lang.Class.forName("system.Reflection.AssemblyKeyNameAttribute")) : selfClass) != this.getClass() ? null : __Attrib._INSTANCE;
    }
    
    public AssemblyKeyNameAttribute(String keyName)
    {
        name = null;
        name = keyName;
    }

    public final String get_KeyName()
    {
        return name;
    }
    
    private static java.lang.Class selfClass;
    
    public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable
    {
        public static final long versionSignature = 1355918497L;
    
        public static final AssemblyKeyNameAttribute.__Attrib _INSTANCE = new AssemblyKeyNameAttribute.__Attrib();
        
        public Object [] typeCustomAttribs(system.Type attr, boolean inherit)
        {
            Object attrs[] = new Object[2];
    
            // Matches when the requested type is AttributeUsageAttribute or one of its base types.
            // Without inherit, slot 0 gets a real AttributeUsageAttribute with Inherited switched
            // off; with inherit, it gets just a boxed true. Slots that are never written stay
            // null.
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
            // With inherit off, slot 1 gets ComVisibleAttribute(true); with inherit on, slot 0
            // gets a boxed true. A base type that matches both checks therefore yields [true,
            // null] rather than [usage, visible].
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
            addTypeData("System.Reflection.AssemblyKeyNameAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }
        
        public void createConstructorData()
        {
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
                null, createParameterInfo("keyName", "System.String", 1, 0, null)}
            , null);
        }
        
        public void createPropertyData()
        {
            addPropertyData("KeyName", "System.String", 0, "get_KeyName", null, null, null);
        }
        
        public void createFieldData()
        {
            addFieldData("name", "name", "System.String", 1, null);
        }
        
        protected java.lang.String [] GetNonPrivateMethodsNames()
        {
            return new String [] { "get_KeyName" };
        }
        
        protected clr.compiler.MethodData[] createMethodData(String methodsNames)
        {
            // equals is case-sensitive, so only this exact lowercase spelling matches; any other
            // string returns null.
            if (methodsNames.equals("get_keyname"))
            {
                return new clr.compiler.MethodData[]{
                    clr.compiler.TypeInfo.CreateMethodData("get_KeyName", "get_KeyName", 2182, 0, null, null, "",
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
            // Default field output must come first; only then does the end-of-serialization event
            // run with this instance, the stream and the cached class. Every throwable leaves
            // through rethrow$ unchanged.
            s.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, s
                , selfClass == null ? (selfClass = Class.forName("system.Reflection.AssemblyKeyNameAttribute")) : selfClass);
        } catch (Throwable e) {  throw rethrow$(e);    }
    }   
    
    /**
     * Leaves name null, so get_KeyName on an instance built this way returns null.
     */
    public AssemblyKeyNameAttribute(clr.compiler.ITypeable dummyParam)
    {
        super(dummyParam);
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // Erasure makes the cast a no-op, so the original throwable is thrown as is. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow$(e).
        throw (T) thrown;
    }
 
}
