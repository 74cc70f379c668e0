/*
 * Holds an assembly version string and pairs it with nested __Attrib metadata that the runtime's
 * reflection layer reads. A caller builds the attribute with a string, reads it back through
 * get_Version, and reaches the metadata through _GetType. The metadata's create methods register
 * the type, its one-argument constructor, the Version property, its backing field and the getter.
 * writeObject finishes Java serialization by raising the end-of-serialization event.
 */
package system.Reflection;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Specifies the version number of the assembly being attributed.
 */
public final class AssemblyVersionAttribute extends Attribute implements Cloneable, ITypeableImplementable {

    // ! .NET System.Reflection.AssemblyVersionAttribute

    private String name = null;
    
    public Type _GetType() throws ClassNotFoundException {
        // Compares the exact runtime class with the cached Class object. A match returns the
        // singleton metadata; any other class gets null.
        return (getClass() == (thisClass != null ? thisClass : (thisClass = java.lang.Class.forName("system.Reflection.AssemblyVersionAttribute"))) ? AssemblyVersionAttribute.__Attrib._INSTANCE : null);
    }

    private static Class thisClass;
    
    public AssemblyVersionAttribute(String version)
    {
        super();
        this.name = version;
    }

    /**
     * This path never sets the version field, so get_Version returns null afterwards.
     */
    public AssemblyVersionAttribute(ITypeable typeable)
    {
        super(typeable);
    }

    public final String get_Version()
    {
        return name;
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable {		 
        private static Type comVisibleAttributeType;
        private static Type attributeUsageAttributeType;
        public static final AssemblyVersionAttribute.__Attrib _INSTANCE = new AssemblyVersionAttribute.__Attrib();
        public static final long versionSignature = 1355918497L;

        /**
         * For example, an attributeType from which both ComVisibleAttribute and
         * AttributeUsageAttribute are assignable, with isType$ false, returns both slots filled.
         * An attributeType assignable from neither returns two nulls. The method dereferences
         * attributeType before any null check, so it needs a non-null argument.
         */
        public Object[] typeCustomAttribs(Type attributeType, boolean isType$) {
            Object[] tmp = new Object[2];

            if (attributeType.IsAssignableFrom((comVisibleAttributeType == null) ? 
            		(comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType))
            	if (isType$ == false)
                    tmp[0] = new ComVisibleAttribute(true);
            	else if (attributeType != null) 
                    tmp[0] = clr.compiler.Boxer.Box(true);
            
            if (attributeType.IsAssignableFrom((attributeUsageAttributeType == null) ? 
            		(attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true)) : attributeUsageAttributeType))
            	if (isType$ == false) {
            		// The value 1 is passed to the constructor, and Inherited is turned off before
            		// the usage is stored in slot 1.
            		AttributeUsageAttribute usage = new AttributeUsageAttribute(1);
            		usage.set_Inherited(false);
            		tmp[1] = usage;
            	}
            	else if (attributeType != null) 
                    tmp[0] = clr.compiler.Boxer.Box(true);
            
            return tmp;
        }

        public void createTypeData() {
            // The type is registered with System.Attribute as its base, and the string here names
            // the attribute-supplying method above.
            addTypeData("System.Reflection.AssemblyVersionAttribute","mscorlib", 1048833, "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }

        public void createConstructorData() {
            // The constructor parameter is named "version" and typed System.String at index 1;
            // index 0 stays null.
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, 
                    createParameterInfo("version", "System.String", 0x01,0, null)
                }, null);
        }

        public void createPropertyData() {
            // The setter is null, so reflection exposes Version as read-only, backed by
            // get_Version.
            addPropertyData("Version", "System.String", 0, "get_Version", null, null, null);
        }

        public void createFieldData() {
            addFieldData("name","name", "System.String", 1, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
        	return new String[] {"get_Version"};
        }
        
    protected MethodData[] createMethodData(String name) {
        // Only the exact lowercase "get_version" matches; the mixed-case "get_Version" returns
        // null here.
        if (name.equals("get_version")) 
        	return new MethodData[] {        
                CreateMethodData("get_Version","get_Version", 2182,0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.String", 0x00,0, null)
                }, null,0,0,0)
        	};
    	
    	return null;
    }

    }

    private void writeObject(ObjectOutputStream os) {
        try {
            os.defaultWriteObject();
            // Fields are written first, then the end event fires with the lazily resolved class.
            // Failures propagate unchecked through rethrow.
            FormatterServices.EndSerializationEvent(this, os, thisClass != null ? thisClass : (thisClass = java.lang.Class.forName("system.Reflection.AssemblyVersionAttribute")));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
