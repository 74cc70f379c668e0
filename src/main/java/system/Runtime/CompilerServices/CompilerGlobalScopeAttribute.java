/*
 * Stateless attribute paired with a nested TypeInfo singleton that supplies its reflection data.
 * _GetType returns the singleton only when the runtime class is exactly this one. The singleton
 * reports ComVisibleAttribute(true) and AttributeUsageAttribute as the type's custom attributes
 * and registers one no-argument constructor. Serialization writes default fields and then notifies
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
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class CompilerGlobalScopeAttribute extends Attribute implements Cloneable, ITypeableImplementable, Serializable {

	private static Class cachedClass;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	// Type info is returned only for this exact class, not for subclasses.
	public Type _GetType() throws java.lang.ClassNotFoundException {
		boolean returnsTypeInfo;
		boolean isExactClass;
		// The class is not final, so a subclass instance fails this identity check and _GetType
		// returns null for it.
		isExactClass = (cachedClass == null ? (cachedClass = java.lang.Class.forName("system.Runtime.CompilerServices.CompilerGlobalScopeAttribute")) : cachedClass) == this.getClass();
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
	public CompilerGlobalScopeAttribute() {}
	/**
	 * Writes only inherited default state, then the end-of-serialization event; a failure from
	 * either step is rethrown unchanged.
	 */
	private void writeObject(ObjectOutputStream objectStream) {
		try {
			objectStream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, objectStream, cachedClass == null ? (cachedClass = java.lang.Class.forName("system.Runtime.CompilerServices.CompilerGlobalScopeAttribute")) : cachedClass);
		} catch(java.lang.Throwable ex) { throw rethrow(ex); }
	}
	public CompilerGlobalScopeAttribute(ITypeable dummy) {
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
		 * Slot 0 gets ComVisibleAttribute(true) and slot 1 gets AttributeUsageAttribute(4) when
		 * attribType is assignable from each type. With isMarshalByRef set a boxed true goes to
		 * slot 0, and unmatched slots stay null.
		 */
		public Object[] typeCustomAttribs(Type attribType, boolean isMarshalByRef) {
			Object[] ret = new Object[2];
			if(attribType.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
				if (!isMarshalByRef) { 
					ret[0] = new  ComVisibleAttribute(true); 
				} else {
					if(attribType != null) ret[0] = Boxer.Box(true);
				}
			}
			if(attribType.IsAssignableFrom(attributeUsageAttributeType == null ? (attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true)) : attributeUsageAttributeType)) {
				if (!isMarshalByRef) {	
					ret[1] = new  AttributeUsageAttribute(4); 
				} else {
					if(attribType != null) ret[0] = Boxer.Box(true);
				}
			}	
			return ret;
		}
		/**
		 * Declared after its first use in typeCustomAttribs; as a static field it is still null
		 * until the first lookup fills it.
		 */
		private static Type comVisibleAttributeType;
		public void createTypeData() {
			addTypeData("System.Runtime.CompilerServices.CompilerGlobalScopeAttribute", "mscorlib", 1056769, "typeCustomAttribs", null, null);
			addBaseType("System.Attribute");
		}
		public void createConstructorData() {
			// Registers one constructor with no named parameters, matching the public no-argument
			// Java constructor.
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null}, null);
		}
		static {
			// Builds the singleton during class initialization, before _GetType can return it.
			_INSTANCE = new __Attrib();
		}
	}
}
