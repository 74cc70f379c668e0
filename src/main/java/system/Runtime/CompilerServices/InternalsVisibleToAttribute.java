/*
 * Represents the CLR InternalsVisibleToAttribute. It holds the assembly name passed to its
 * constructor and exposes it through get_AssemblyName. Its __Attrib singleton registers the type,
 * constructor, AssemblyName property, backing field and getter method for reflection, and builds
 * its AttributeUsage attribute on request. writeObject writes the default fields and then reports
 * the end of serialization to FormatterServices.
 */
package system.Runtime.CompilerServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class InternalsVisibleToAttribute extends Attribute implements Cloneable, ITypeableImplementable {
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
{
        // Type data is returned only when the runtime class is exactly this final class.
        if ((thisClass == null ? thisClass = java.lang.Class.forName("system.Runtime.CompilerServices.InternalsVisibleToAttribute") : thisClass) != this.getClass())
        return null;

        return InternalsVisibleToAttribute.__Attrib._INSTANCE;
}

    public InternalsVisibleToAttribute(String assemblyName)
 {
        // Stored as given; a null name is kept and later returned by get_AssemblyName.
        this.assemblyName = assemblyName;
}

    /**
     * Set only by the string constructor, so the ITypeable constructor leaves it null.
     * createFieldData exposes it to reflection.
     */
    private String assemblyName;
    
    public final String get_AssemblyName()
{
        return assemblyName;
}

    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            // Runs after the default fields, including assemblyName, have been written. Failures
            // are rethrown unchecked by sneakyThrow.
            FormatterServices.EndSerializationEvent(this, stream, thisClass == null ? thisClass = java.lang.Class.forName("system.Runtime.CompilerServices.InternalsVisibleToAttribute") : thisClass);
        }
        catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    public InternalsVisibleToAttribute(ITypeable typeable) {
        super(typeable);
    }
    
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable {
        public static final InternalsVisibleToAttribute.__Attrib _INSTANCE = new InternalsVisibleToAttribute.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type attributeUsageAttributeType;
        
        public Object[] typeCustomAttribs(Type attributeType,boolean boxed)
{
            // Only one slot, for AttributeUsageAttribute. It stays null unless the queried type
            // passes the check.
            Object [] attribs= new Object[1];
            if (attributeType.IsAssignableFrom(attributeUsageAttributeType == null ? attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true) : attributeUsageAttributeType))
{
                if (boxed == false) 
{                AttributeUsageAttribute v=new AttributeUsageAttribute(1);
                v.set_Inherited(false); 

                v.set_AllowMultiple(true); 
                attribs[0]= v;
}
                else if (attributeType != null)
                { attribs[0]=Boxer.Box(true);}
            }
            return attribs;
        }
        
        public void createTypeData()
 {
            // Same registration pattern as the other attributes, but with its own flag bits, and
            // System.Attribute as the base.
            addTypeData("System.Runtime.CompilerServices.InternalsVisibleToAttribute","mscorlib", 1048833, "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }
        
        public void createConstructorData()
 {addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, createParameterInfo("assemblyName", "System.String", 1, 0, null) }, null);
 }
        
        public void createPropertyData()
 {
            // Links the AssemblyName property, typed System.String, to get_AssemblyName by name.
            addPropertyData("AssemblyName", "System.String", 0, "get_AssemblyName", null, null, null);
        }
        
        public void createFieldData()
 {
            // Exposes the private field to reflection under the same name, with CLR type
            // System.String.
            addFieldData("assemblyName", "assemblyName", "System.String", 1, null);
        }
        
        protected String[] GetNonPrivateMethodsNames()
 {
            return new String[] {
                "get_AssemblyName",
            };
        }
        protected MethodData[] createMethodData(String methodName)
 {
            // equals is case-sensitive, so only this exact lowercase string builds method data;
            // any other name yields null.
            if (methodName.equals("get_assemblyname"))
 {
                GenericParameterType[] c = null;
                // The lone unnamed ParameterInfo gives the return type System.String; the getter
                // takes no parameters.
                return new MethodData[]{
                    CreateMethodData("get_AssemblyName", "get_AssemblyName", 2182, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, c)}, c, 0, 0, 0),
                };
            }
            return null;
        }
    }
    /**
     * Lets writeObject rethrow checked exceptions unchecked, because the cast to T is erased.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
