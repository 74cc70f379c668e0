/*
 * Marker attribute with no state of its own, plus a nested TypeInfo singleton that describes it to
 * reflection. _GetType returns that singleton, and the only custom attribute the type reports is
 * AttributeUsageAttribute. Serialization writes the default fields and then notifies
 * FormatterServices.
 */
package system.Runtime.CompilerServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class CompilerGeneratedAttribute extends Attribute implements Cloneable, ITypeableImplementable, Serializable {
	private static Class cachedClass;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	// Type info is returned only for this exact class, not for subclasses.
	public Type _GetType() throws java.lang.ClassNotFoundException {
		boolean returnsTypeInfo;
		boolean isExactClass;
		isExactClass = (cachedClass == null ? (cachedClass = java.lang.Class.forName("system.Runtime.CompilerServices.CompilerGeneratedAttribute")) : cachedClass) == this.getClass();
		if (isExactClass == false) {
			returnsTypeInfo = false;
		} else {
			returnsTypeInfo = true;
		}
		if (returnsTypeInfo) {
			return __Attrib._INSTANCE;
		}
		return null;
	}
	/**
	 * No-argument constructor; it matches the single constructor that __Attrib registers.
	 */
	public CompilerGeneratedAttribute() {}
	/**
	 * With no instance fields declared here, defaultWriteObject writes only inherited state before
	 * the end-of-serialization event.
	 */
	private void writeObject(ObjectOutputStream objectStream) {
		
		try {
			objectStream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, objectStream, cachedClass == null ? (cachedClass = java.lang.Class.forName("system.Runtime.CompilerServices.CompilerGeneratedAttribute")) : cachedClass);
		} catch(java.lang.Throwable ex) { throw rethrow(ex); }
	}
	
	public CompilerGeneratedAttribute(ITypeable dummy) {
		super(dummy);
	}
	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE;
		public static final long versionSignature = 1355918497L;
		private static Type attributeUsageAttributeType;
		/**
		 * Uses a one-slot array: slot 0 gets AttributeUsageAttribute(32767) when attribType is
		 * assignable from that type, a boxed true when isMarshalByRef is set, and otherwise stays
		 * null.
		 */
		public Object[] typeCustomAttribs(Type attribType, boolean isMarshalByRef) {
			Object[] ret = new Object[1];
			if(attribType.IsAssignableFrom(attributeUsageAttributeType == null ? (attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true)) : attributeUsageAttributeType)) {
				if (!isMarshalByRef) { 
					ret[0] = new  AttributeUsageAttribute(32767); 
				} else {
					if(attribType != null) ret[0] = Boxer.Box(true);
				}
			}
			return ret;
		}
		
		public void createTypeData() {
			// Registers only type data and the base type; no property, field or method data is
			// added, since the class has no such members.
			addTypeData("System.Runtime.CompilerServices.CompilerGeneratedAttribute", "mscorlib", 1057025, "typeCustomAttribs", null, null);
			addBaseType("System.Attribute");
		}
		public void createConstructorData() {
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null}, null);
		}
		static {
			_INSTANCE = new __Attrib();
		}
	}
}
