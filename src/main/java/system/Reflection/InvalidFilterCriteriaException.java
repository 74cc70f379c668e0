/*
 * Defines the exception raised when filter criteria do not suit the filter in use. It offers the
 * usual message, message-and-cause and serialization constructors, plus one taking an ITypeable.
 * The nested __Attrib class describes the type and its four constructors to the reflection layer.
 * For Java serialization, writeReplace hands the object to FormatterServices, and writeObject
 * signals the end of serialization with the class cached in thisClass.
 */
package system.Reflection;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.ApplicationException;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;
import system.Type;

import unnamed.Locale;

/**
 * The exception that is thrown when the filter criteria is not valid for the
 * type of filter you are using.
 * 
 */
public class InvalidFilterCriteriaException extends ApplicationException
		implements ITypeableImplementable, Cloneable, Serializable {
	static private Class thisClass;
	static public final long versionSignature = 1355918497L;

	public static class __Attrib extends clr.compiler.TypeInfo implements
			Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		static private Type comVisibleAttributeType;

		@Override
		public void createTypeData() {
			// The provider name typeCustomAttribs is resolved by string and must match the method
			// below.
			addTypeData("System.Reflection.InvalidFilterCriteriaException",
					"mscorlib", 1056769, "typeCustomAttribs", null, null);
			addBaseType("System.ApplicationException");
		}

		// Supplies the ComVisible(true) attribute, or its boxed value when requested.
		public Object[] typeCustomAttribs(Type type, boolean throwOnError) {
			// One slot only; it stays null when the requested type is not assignable from
			// ComVisibleAttribute.
			Object[] attrs = new Object[1];
			if (type.IsAssignableFrom(comVisibleAttributeType == null
					? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))
					: comVisibleAttributeType)) {
				if (!throwOnError)
					attrs[0] = new ComVisibleAttribute(true);
				else if (type != null)
					attrs[0] = Boxer.Box(true);
			}
			return attrs;
		}

		/**
		 * In every ParameterInfo array, slot 0 is left null for a constructor, and the named
		 * parameters follow at positions 1 and 2. This mirrors the four constructor signatures
		 * declared further down.
		 */
		@Override
		public void createConstructorData() {
			addConstructorData(".ctor", 6278, 0, null, null,
					new ParameterInfo[] { null }, null);
			addConstructorData(".ctor", 6278, 0, null, null,
					new ParameterInfo[] {
							null,
							createParameterInfo("message", "System.String", 1,
									0, null) }, null);
			addConstructorData(".ctor", 6278, 0, null, null,
					new ParameterInfo[] {
							null,
							createParameterInfo("message", "System.String", 1,
									0, null),
							createParameterInfo("inner", "System.Exception", 2,
									0, null) }, null);
			addConstructorData(".ctor", 6276, 0, null, null,
					new ParameterInfo[] {
							null,
							createParameterInfo("info",
									"System.Runtime.Serialization.SerializationInfo",
									1, 0, null),
							createParameterInfo("context",
									"System.Runtime.Serialization.StreamingContext",
									2, 0, null) }, null);
		}

	}

	public static final long serialVersionUID = 13303790L;

	public Type _GetType() throws ClassNotFoundException {
		return ((thisClass == null ? (thisClass = Class.forName("system.Reflection.InvalidFilterCriteriaException"))
				: thisClass) == getClass()
				? InvalidFilterCriteriaException.__Attrib._INSTANCE
				: null);
	}

	/**
	 * With no message given, the text comes from Locale.GetText applied to the fixed
	 * filter-criteria message.
	 */
	public InvalidFilterCriteriaException() {
		super(Locale.GetText("Filter Criteria is not valid."));
	}

	/**
	 * Initializes a new instance of the InvalidFilterCriteriaException class.
	 * 
	 */
	public InvalidFilterCriteriaException(String message) {
		super(message);
	}

	/**
	 * Initializes a new instance of the InvalidFilterCriteriaException class.
	 * 
	 */
	public InvalidFilterCriteriaException(String message, Throwable inner) {
		super(message, (Throwable) inner);
	}

	/**
	 * The base constructor receives the result of __Clone__ rather than the caller's context.
	 * context must not be null, since __Clone__ is called on it.
	 */
	protected InvalidFilterCriteriaException(
			SerializationInfo info, StreamingContext context) {
		super(info, (StreamingContext) context.__Clone__());
	}

	/**
	 * Java serialization calls this before writing and writes whatever
	 * FormatterServices.writeObject returns in place of this exception. Because it is protected,
	 * it also applies to subclasses.
	 */
	protected Object writeReplace() {
		return FormatterServices.writeObject(this);
	}

	/**
	 * Runs when fields of this class are written: default fields first, then the serialization-end
	 * event. Any failure leaves through rethrow without being wrapped.
	 */
	private void writeObject(ObjectOutputStream s) {
		try {
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s,
					thisClass == null ? (thisClass = Class.forName("system.Reflection.InvalidFilterCriteriaException"))
							: thisClass);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Passes the typeable straight to the base constructor and supplies no message, unlike the
	 * other constructors.
	 */
	public InvalidFilterCriteriaException(ITypeable typeable) {
		super(typeable);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
