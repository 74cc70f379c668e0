/*
 * Defines the exception raised when code touches a class that has been unloaded. It passes
 * message, inner exception and serialization state on to SystemException. Its __Attrib class
 * registers the type, its four public or protected constructors and a ComVisible(true) attribute
 * with the reflection layer.
 */
package system;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

public class TypeUnloadedException extends SystemException implements Cloneable, ITypeableImplementable, Serializable {

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Type _GetType() throws ClassNotFoundException {
		return TypeUnloadedException.class != getClass() ? null : TypeUnloadedException.__Attrib._INSTANCE;
	}

	public TypeUnloadedException() {
		// Without a message the text comes from Locale.GetText, so the wording shown may depend on
		// its lookup.
		super(Locale.GetText("Cannot access an unloaded class."));
	}

	public TypeUnloadedException(String message) {
		super(message);
	}

	protected TypeUnloadedException(SerializationInfo info,	StreamingContext context) {
		// The context is cloned before being passed up, so the base class does not share the
		// caller's StreamingContext value.
		super(info, (StreamingContext) context.__Clone__());
	}

	public TypeUnloadedException(String message, Throwable innerException) {
		super(message, innerException);
	}
	
	/**
	 * Java serialization writes whatever FormatterServices.writeObject returns instead of this
	 * instance.
	 */
	protected java.lang.Object writeReplace(){
		return FormatterServices.writeObject(this);
	}
	
	/**
	 * Default field serialization runs first, then FormatterServices is notified, with failures
	 * rethrown unchanged.
	 */
	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, TypeUnloadedException.class);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public TypeUnloadedException(ITypeable typeable) {
		super(typeable);
	}
	
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final TypeUnloadedException.__Attrib _INSTANCE = new TypeUnloadedException.__Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type comVisibleAttributeType;
		
		/**
		 * Always returns a one-element array. The element is filled only when the requested type
		 * is assignable from ComVisibleAttribute: with an attribute instance, or with boxed true
		 * when asValues is set. Otherwise it stays null.
		 */
		public java.lang.Object[] typeCustomAttribs(Type type, boolean asValues) {
			java.lang.Object[] attributes = new java.lang.Object[1];
			// The attribute Type is looked up once and cached in a static field; lookup is asked
			// to throw if the type cannot be found.
			if (comVisibleAttributeType == null) {
				comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true);
			}
			if (type.IsAssignableFrom(comVisibleAttributeType)) {
				if (!asValues) {
					attributes[0] = new ComVisibleAttribute(true);
				} else if (type != null) {
					attributes[0] = Boxer.Box(true);
				}
			}
			return attributes;
		}
		
		public void createTypeData() {
			addTypeData("System.TypeUnloadedException", "mscorlib", 1056769, "typeCustomAttribs", null, null);
			addBaseType("System.SystemException");
		}
		
		/**
		 * The four entries match the no-argument, message, serialization and message-plus-inner
		 * constructors in that order. The ITypeable constructor is not listed.
		 */
		public void createConstructorData() {
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null}, null);
			addConstructorData(".ctor", 6278, 0, null, null,
					new ParameterInfo[]{null, createParameterInfo("message", "System.String", 1, 0, null)}, null);
			GenericParameterType[] serializationTypes = null;
			addConstructorData(".ctor", 6276, 0, null, null,
					new ParameterInfo[]{null,
					createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, serializationTypes),
					createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, serializationTypes)}, null);
			GenericParameterType[] innerTypes = null;
			addConstructorData(".ctor", 6278, 0, null, null,
					new ParameterInfo[]{null, createParameterInfo("message", "System.String", 1, 0, innerTypes),
					createParameterInfo("innerException", "System.Exception", 2, 0, innerTypes)}, null);
		}
	}
}
