/*
 * Wraps a trademark string in an attribute and describes the type to the runtime's reflection
 * layer through the nested __Attrib metadata class. The string constructor stores the value that
 * get_Trademark returns. _GetType hands out the shared __Attrib instance, whose create methods
 * register the type, constructor, property, field and getter under their CLR names. Java
 * serialization goes through writeObject.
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

public final class AssemblyTrademarkAttribute extends Attribute implements Cloneable, ITypeableImplementable {

    // ! .NET System.Reflection.AssemblyTrademarkAttribute

    private String name = null;
    
    /**
     * Resolves this class by name once and caches it in thisClass. The shared metadata is returned
     * only when the runtime class is exactly this one; otherwise the result is null.
     */
    public Type _GetType() throws ClassNotFoundException {
        return (getClass() == (thisClass != null ? thisClass : (thisClass = java.lang.Class.forName("system.Reflection.AssemblyTrademarkAttribute"))) ? AssemblyTrademarkAttribute.__Attrib._INSTANCE : null);
    }

    private static Class thisClass;
    
    public AssemblyTrademarkAttribute(String trademark) {
        super();
        this.name = trademark;
    }

    public AssemblyTrademarkAttribute(ITypeable typeable) {
        super(typeable);
    }

    public final String get_Trademark() {
        return name;
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable {		 
        private static Type comVisibleAttributeType;
        private static Type attributeUsageAttributeType;
        public static final AssemblyTrademarkAttribute.__Attrib _INSTANCE = new AssemblyTrademarkAttribute.__Attrib();
        public static final long versionSignature = 1355918497L;

        /**
         * Fills a two-slot array and leaves unmatched slots null. Slot 0 is for
         * ComVisibleAttribute and slot 1 is for AttributeUsageAttribute, and each is filled only
         * when attributeType is assignable from that type. With isType$ false a slot gets an
         * attribute object; otherwise it gets a boxed true. Both lookup types are resolved on
         * first use with throwOnError true and then cached in the static fields.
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
            		// The usage is built with the value 1 and Inherited set to false, so it is not
            		// carried over to derived types.
            		AttributeUsageAttribute usage = new AttributeUsageAttribute(1);
            		usage.set_Inherited(false);
            		tmp[1] = usage;
            	}
            	else if (attributeType != null) 
                    tmp[0] = clr.compiler.Boxer.Box(true);
            
            return tmp;
        }

        public void createTypeData() {
            // "typeCustomAttribs" must keep matching the method name above, because it names the
            // method that supplies this type's custom attributes.
            addTypeData("System.Reflection.AssemblyTrademarkAttribute","mscorlib", 1048833, "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }

        public void createConstructorData() {
            // Index 0 is left null and the single String parameter sits at index 1. This matches
            // createMethodData, where index 0 holds the unnamed return-type entry.
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, 
                    createParameterInfo("trademark", "System.String", 0x01,0, null)
                }, null);
        }

        public void createPropertyData() {
            addPropertyData("Trademark", "System.String", 0, "get_Trademark", null, null, null);
        }

        public void createFieldData() {
            addFieldData("name","name", "System.String", 1, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
        	return new String[] {"get_Trademark"};
        }
        
    protected MethodData[] createMethodData(String name) {
        // The comparison is case-sensitive against the all-lowercase name. Only "get_trademark"
        // yields the getter's data, and any other name returns null.
        if (name.equals("get_trademark")) 
        	return new MethodData[] {
                CreateMethodData("get_Trademark","get_Trademark", 2182,0, null, null, "", new ParameterInfo[] {
                createParameterInfo(null, "System.String", 0x00,0, null)
                }, null,0,0,0)
        	};
    	
    	return null;
    }

    }

    private void writeObject(ObjectOutputStream os) {
        try {
            os.defaultWriteObject();
            // A Throwable raised here is rethrown unchanged by the catch below. That includes a
            // ClassNotFoundException from the lazy class lookup or an IOException from the stream.
            FormatterServices.EndSerializationEvent(this, os, thisClass != null ? thisClass : (thisClass = java.lang.Class.forName("system.Reflection.AssemblyTrademarkAttribute")));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown as it is.
        throw (T) thrown;
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
