/*
 * An attribute with no state of its own, plus the reflection metadata the runtime needs to
 * describe it. Java serialization of an instance goes through writeObject. The nested __Attrib
 * singleton is what _GetType returns, and it reports the type's name, base type, constructor and
 * custom attributes on request.
 */
package system.Runtime.Serialization;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Type;

@SuppressWarnings("serial")
public final class OnSerializedAttribute extends system.Attribute implements Cloneable, ITypeableImplementable {

    /**
     * The default fields are written before EndSerializationEvent is raised, so the event runs
     * after this class's data is in the stream; any failure, checked or not, propagates unwrapped
     * through rethrow.
     */
    private void writeObject(java.io.ObjectOutputStream out){
		try{
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, OnSerializedAttribute.class);
		}catch(Throwable e){
			throw rethrow(e);
		}		
	}
    
	public OnSerializedAttribute(ITypeable javaToPort) {
		super(javaToPort);
	}
	
	public OnSerializedAttribute() {
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// Type information is only reported for this exact class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException {
		return getClass() == OnSerializedAttribute.class ? __Attrib._INSTANCE : null;
	}

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		private static system.Type comVisibleAttributeType;
		private static system.Type attributeUsageAttributeType;
		
		/**
		 * The two attribute types are looked up by name on the first call only and then cached in
		 * the static fields. Slot 0 answers AttributeUsageAttribute and slot 1 answers
		 * ComVisibleAttribute, each filled only when types is assignable from that attribute type.
		 * With signature false a match stores a configured attribute instance; with signature true
		 * a match stores a boxed true in slot 0. Unmatched slots stay null.
		 */
		public Object[] typeCustomAttribs(system.Type types, boolean signature) {
	        Object[] objects = new Object[2];
	        if (types.IsAssignableFrom(attributeUsageAttributeType != null ? attributeUsageAttributeType : 
	        	(attributeUsageAttributeType = system.Type.GetType("System.AttributeUsageAttribute", true)))){
                if (!signature) {
                    system.AttributeUsageAttribute val = new system.AttributeUsageAttribute(64);
                    val.set_Inherited(false);
                    objects[0] = val;
                }
                else if (types != null)
                    objects[0] = Boxer.Box(true);
			}
	        if (types.IsAssignableFrom(comVisibleAttributeType != null ? comVisibleAttributeType :
	        	(comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))){
	            if (!signature) 
		            objects[1] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
		        else if (types != null)
		        	objects[0] = Boxer.Box(true);
			}
	        return objects;
	    }
		
		@Override
		public void createTypeData() {
	        // The string "typeCustomAttribs" names the method above, so renaming that method means
	        // changing this argument as well.
	        addTypeData("System.Runtime.Serialization.OnSerializedAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, null);
	        addBaseType("System.Attribute");
		}
		
		@Override
		public void createConstructorData() {
			addConstructorData(".ctor", 6278, 0, null, null, new system.Reflection.ParameterInfo[] { null, },  null);
		}
	}
}
