/*
 * Another data-free attribute whose serialization and reflection metadata work the same way as its
 * sibling attributes. writeObject writes the default fields and then signals the end of
 * serialization to FormatterServices. The nested __Attrib singleton, returned by _GetType, builds
 * this type's name, base type, constructor and custom-attribute data on demand.
 */
package system.Runtime.Serialization;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Type;

@SuppressWarnings("serial")
public final class OnSerializingAttribute extends system.Attribute implements Cloneable, ITypeableImplementable {
	
	/**
	 * Writing the default fields comes first, so EndSerializationEvent fires only after this
	 * class's data has been written; exceptions reach the caller unwrapped.
	 */
	private void writeObject(java.io.ObjectOutputStream out){
		try{
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, OnSerializingAttribute.class);
		}catch(Throwable e){
			throw rethrow(e);
		}		
	}

	public OnSerializingAttribute(ITypeable javaToPort) {
		super(javaToPort);
	}
	
	public OnSerializingAttribute() {
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// Type information is only reported for this exact class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException {
		return getClass() == OnSerializingAttribute.class ? __Attrib._INSTANCE : null;
	}

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		private static system.Type comVisibleAttributeType;
		private static system.Type attributeUsageAttributeType;
		
		/**
		 * The type lookups happen once and are kept in the static fields for later calls.
		 * AttributeUsageAttribute maps to slot 0 and ComVisibleAttribute to slot 1, each filled
		 * only when types is assignable from it. With signature false the slot receives an
		 * attribute instance; with signature true a match stores a boxed true in slot 0. A query
		 * that matches neither type returns two nulls.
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
	        // "typeCustomAttribs" must match the method name above, because the metadata refers to
	        // that method by this string.
	        addTypeData("System.Runtime.Serialization.OnSerializingAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, null);
	        addBaseType("System.Attribute");
		}
		
		@Override
		public void createConstructorData() {
			addConstructorData(".ctor", 6278, 0, null, null, new system.Reflection.ParameterInfo[] { null, },  null);
		}
	}
}
