/*
 * An attribute carrying a single integer, VersionAdded, plus the reflection metadata describing
 * it. The value lives in version_added and is read and written only through get_VersionAdded and
 * set_VersionAdded. Those are the names the nested __Attrib singleton registers as methods and as
 * the getter and setter of the VersionAdded property. Java serialization goes through writeObject,
 * which writes the fields and then signals the end of serialization. _GetType returns
 * __Attrib._INSTANCE for this exact class.
 */
package system.Runtime.Serialization;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Type;

@SuppressWarnings("serial")
public final class OptionalFieldAttribute extends system.Attribute implements Cloneable, ITypeableImplementable {
    
    /**
     * Stays 0 until set_VersionAdded is called; it is registered in createFieldData as a
     * System.Int32 field.
     */
    private int version_added = 0;
    
    public final int get_VersionAdded() {
        return version_added;
    }

    public final void set_VersionAdded(int value) {
        version_added = value;
    }
    
    /**
     * defaultWriteObject writes version_added before EndSerializationEvent runs, so the event
     * follows the field data.
     */
    private void writeObject(java.io.ObjectOutputStream out){
		try{
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, OptionalFieldAttribute.class);
		}catch(Throwable e){
			throw rethrow(e);
		}		
	}

    public OptionalFieldAttribute(ITypeable javaToPort) {
		super(javaToPort);
	}
    
 	public OptionalFieldAttribute() {
 	}

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Type information is only reported for this exact class, not for subclasses.
    public Type _GetType() throws ClassNotFoundException {
        return getClass() == OptionalFieldAttribute.class ? __Attrib._INSTANCE : null;
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    public static class __Attrib extends TypeInfo implements Cloneable { 
	    public static final __Attrib _INSTANCE = new __Attrib();
	    public static final long versionSignature = 1355918497L;
	    
	    private static system.Type comVisibleAttributeType;
	    private static system.Type attributeUsageAttributeType;
	    
	    /**
	     * The order here is the reverse of the sibling attributes: ComVisibleAttribute fills slot
	     * 0 and AttributeUsageAttribute fills slot 1. Both types are looked up once and cached.
	     * When signature is true, a match stores a boxed true in slot 0 rather than an instance.
	     */
	    public Object[] typeCustomAttribs(system.Type types, boolean signature) {
	        Object[] objects = new Object[2];
	        if (types.IsAssignableFrom(comVisibleAttributeType != null ? comVisibleAttributeType :
	        	(comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))){
	            if (!signature)
	                objects[0] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
	            else if (types != null)
	                objects[0] = Boxer.Box(true);
	        }
	        if (types.IsAssignableFrom(attributeUsageAttributeType != null ? attributeUsageAttributeType :
	        	(attributeUsageAttributeType = system.Type.GetType("System.AttributeUsageAttribute", true)))){
	            if (!signature) {
	                system.AttributeUsageAttribute val = new system.AttributeUsageAttribute(256);
	                val.set_Inherited(false);
	                objects[1] = val;
	            }
	            else if (types != null)
	                objects[0] = Boxer.Box(true);
	        }
	        return objects;
	    }
	    
	    @Override
	    protected String[] GetNonPrivateMethodsNames() {
	        return new String[] { "get_VersionAdded", "set_VersionAdded" };
	    }
	    
	    @Override
	    protected MethodData[] createMethodData(String lookup) {
	        if (lookup.equals("get_versionadded")) {
	            GenericParameterType[] genericParameterTypes = null;
	            return new MethodData[] { CreateMethodData("get_VersionAdded", "get_VersionAdded", 2182, 0, null, null, "", new ParameterInfo[] {
	            	    createParameterInfo(null, "System.Int32", 0, 0, genericParameterTypes), }, 
	            	    genericParameterTypes, 0, 0, 0) 
	                };
	        }
	        else if (lookup.equals("set_versionadded")) {
	            GenericParameterType[] genericParameterTypes = null;
	            return new MethodData[] { CreateMethodData("set_VersionAdded", "set_VersionAdded", 2182, 0, null, null, "", new ParameterInfo[] {
	            		null, createParameterInfo("value", "System.Int32", 1, 0, genericParameterTypes) }, 
	            		genericParameterTypes, 0, 0, 1) 
	                };
	        }
	        return null;
	    }
	    
	    @Override
	    public void createTypeData() {
	        addTypeData("System.Runtime.Serialization.OptionalFieldAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, null);
	        addBaseType("System.Attribute");
	    }
	    
	    @Override
	    public void createConstructorData() {
	        addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, }, null);
	    }
	    
	    @Override
	    public void createFieldData() {
	        // The first two arguments repeat the Java field name, so renaming version_added
	        // requires changing this call.
	        addFieldData("version_added", "version_added", "System.Int32", 1, null);
	    }
	    
	    @Override
	    public void createPropertyData() {
	        // Ties the VersionAdded property to the accessor names; if either accessor is renamed,
	        // the property no longer resolves.
	        addPropertyData("VersionAdded", "System.Int32", 0, "get_VersionAdded", "set_VersionAdded", null, null);
	    }
    }
}
