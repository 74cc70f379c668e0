/*
 * Attribute that carries one property-name string, paired with a nested TypeInfo singleton that
 * describes the type to the reflection layer. _GetType hands out that singleton, and the singleton
 * supplies type, constructor, property, field and method metadata through its create callbacks. It
 * also builds the custom attributes attached to the type in typeCustomAttribs. Java serialization
 * writes the default fields and then reports the end of serialization to FormatterServices.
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
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class AccessedThroughPropertyAttribute extends Attribute implements Cloneable, ITypeableImplementable {
	/**
	 * Class of this type, loaded by name on first use and then reused by both _GetType and
	 * writeObject; it is not synchronized, so concurrent first calls may each call Class.forName.
	 */
	private static Class cachedClass;
	/**
	 * Holds the constructor's propertyName; stays null for instances built through the ITypeable
	 * constructor, which never sets it.
	 */
	private java.lang.String name;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	// Type info is returned only for this exact class, not for subclasses.
	public Type _GetType() throws java.lang.ClassNotFoundException {
		boolean returnsTypeInfo;
		boolean isExactClass;
		// On the first call this loads the Class by name; a ClassNotFoundException from
		// Class.forName propagates to the caller, as the method declares.
		isExactClass = (cachedClass == null ? (cachedClass = java.lang.Class.forName("system.Runtime.CompilerServices.AccessedThroughPropertyAttribute")) : cachedClass) == this.getClass();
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
	public AccessedThroughPropertyAttribute(java.lang.String propertyName) {
		super();
		// The null store is overwritten right away, so the field ends up holding propertyName even
		// when that argument is null.
		name = null;
		name = propertyName;
	}
	public final java.lang.String get_PropertyName() {
		return name;
	}
	/**
	 * Java serialization hook: writes the non-transient fields, then passes the object, the stream
	 * and this class to FormatterServices.EndSerializationEvent. Any throwable, including an
	 * IOException or a class-lookup failure, leaves unchanged through rethrow even though the
	 * method declares none.
	 */
	private void writeObject(ObjectOutputStream objectStream) {
		try {
			objectStream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, objectStream, cachedClass == null ? (cachedClass = java.lang.Class.forName("system.Runtime.CompilerServices.AccessedThroughPropertyAttribute")) : cachedClass);
		} catch(java.lang.Throwable ex) { throw rethrow(ex); }
	}
	/**
	 * Only forwards the ITypeable to the Attribute base; name stays null.
	 */
	public AccessedThroughPropertyAttribute(ITypeable dummy) {
		super(dummy);
	}
	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates as it is; the
		// RuntimeException return type lets callers write "throw rethrow(ex)" so the compiler
		// treats the path as ending.
		throw (T) thrown;
	}
	/**
	 * Singleton TypeInfo for this attribute, created once in the static initializer and exposed as
	 * _INSTANCE; its create methods pass names, CLR type strings and flag values to the TypeInfo
	 * base through the add helpers.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE;
		public static final long versionSignature = 1355918497L;
		private static Type attributeUsageAttributeType;
		/**
		 * Slot 0 is for ComVisibleAttribute and slot 1 for AttributeUsageAttribute; a slot stays
		 * null when attribType is not assignable from that attribute's type. For example, passing
		 * the ComVisibleAttribute type puts ComVisibleAttribute(true) in slot 0. When
		 * isMarshalByRef is true, a boxed true is stored in slot 0 instead of an attribute
		 * instance.
		 */
		public Object[] typeCustomAttribs(Type attribType, boolean isMarshalByRef) {
			Object[] ret = new Object[2];
			// The resolved Type is cached in a static field; the true argument makes Type.GetType
			// fail rather than return null if the name cannot be resolved.
			if(attribType.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
				if (!isMarshalByRef) { 
					ret[0] = new  ComVisibleAttribute(true); 
				} else {
					if(attribType != null) ret[0] = Boxer.Box(true);
				}
			}
			if(attribType.IsAssignableFrom(attributeUsageAttributeType == null ? (attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true)) : attributeUsageAttributeType)) {
				if (!isMarshalByRef) {
					ret[1] = new  AttributeUsageAttribute(256); 
				} else {
					if(attribType != null) ret[0] = Boxer.Box(true);
				}
			}
			return ret;
		}
		private static Type comVisibleAttributeType;
		
		public void createTypeData() {
			// Registers the CLR type name, the assembly name, a flag value, and the name of the
			// method that supplies the custom attributes.
			addTypeData("System.Runtime.CompilerServices.AccessedThroughPropertyAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, null);
			addBaseType("System.Attribute");
		}
		public void createConstructorData() {
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null,  createParameterInfo("propertyName", "System.String", 1, 0, null)}, null);
		}
		public void createPropertyData() {
			// Ties the PropertyName property to get_PropertyName, which returns the name field.
			addPropertyData("PropertyName", "System.String", 0, "get_PropertyName", null, null, null);
		}
		public void createFieldData() {
			addFieldData("name", "name", "System.String", 1, null);
		}
		/**
		 * Names the getter here so it can be found; createMethodData builds its data only when
		 * asked.
		 */
		protected String[] GetNonPrivateMethodsNames() {
			return new String[] { "get_PropertyName"};
		}
		/**
		 * Matches against a lower-cased name, so callers must lower-case before calling; any name
		 * other than get_propertyname returns null.
		 */
		protected MethodData[] createMethodData(java.lang.String lowerCaseMemberName) {
			if(lowerCaseMemberName.equals("get_propertyname")){
				GenericParameterType[] types = null;
				return new MethodData[]{TypeInfo.CreateMethodData("get_PropertyName", "get_PropertyName", 2182, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, types)}, types, 0, 0, 0)};
			}
			return null;
		}
		static {
			// Builds the singleton when __Attrib is initialized, so _GetType always returns a
			// ready instance.
			_INSTANCE = new __Attrib();
		}
	}
}
