/*
 * Defines the exception raised when two arrays do not have the same number of dimensions (that is
 * the default message). A nested __Attrib describes the class to the reflection layer as
 * System.RankException in mscorlib. Each public constructor passes a message to SystemException
 * and then stamps the same HResult through ExceptionStaticWrapper. _GetType hands out the shared
 * __Attrib instance, whose create*Data methods register four constructors, one field and the base
 * type, and whose typeCustomAttribs reports ComVisible(true). Java serialization is routed through
 * writeReplace and writeObject into FormatterServices.
 */
package system;

import clr.System.ExceptionStaticWrapper;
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

public class RankException extends SystemException implements Cloneable,
		ITypeableImplementable, Serializable {
	public static class __Attrib extends TypeInfo implements Cloneable {

		/**
		 * Single descriptor shared by every instance; _GetType returns it and it is created when
		 * __Attrib is loaded.
		 */
		public static final RankException.__Attrib _INSTANCE = new RankException.__Attrib();
		public static final long versionSignature = 1355918497;

		public __Attrib() {
			super();
		}

		public void createConstructorData() {
			java.lang.Object self = null;
			// Each parameter array starts with a null slot, so declared parameters begin at
			// position 1 (message 1, innerException 2 in the next entries).
			this.addConstructorData(".ctor", 6278, 0, null, null,
					new ParameterInfo[] { null }, null);
			this.addConstructorData(".ctor", 6278, 0, null, null,
					new ParameterInfo[] {
							null,
							this.createParameterInfo("message",
									"System.String", 1, 0,
									((GenericParameterType[]) (null))) }, null);
			this.addConstructorData(".ctor", 6278, 0, null, null,
					new ParameterInfo[] {
							null,
							this.createParameterInfo("message",
									"System.String", 1, 0,
									((GenericParameterType[]) (null))),
							this.createParameterInfo("innerException",
									"System.Exception", 2, 0,
									((GenericParameterType[]) (null))) }, null);
			// Registers the (info, context) constructor; its flag value differs from the three
			// public entries above.
			this.addConstructorData(".ctor", 6276, 0, null, null,
					new ParameterInfo[] {
							null,
							this.createParameterInfo(
									"info",
									"System.Runtime.Serialization.SerializationInfo",
									1, 0,
									((GenericParameterType[]) (null))),
							this.createParameterInfo(
									"context",
									"System.Runtime.Serialization.StreamingContext",
									2, 0,
									((GenericParameterType[]) (null))) }, null);
		}

		public void createFieldData() {
			// Registers the private Result constant with the CLR name Result and type
			// System.Int32.
			this.addFieldData("Result", "Result", "System.Int32", 32849, null);
		}

		public void createTypeData() {
			// Names typeCustomAttribs as the method that supplies this type's custom attributes.
			this.addTypeData("System.RankException", "mscorlib", 1056769,
					"typeCustomAttribs", null, null);
			this.addBaseType("System.SystemException");
		}

		/**
		 * Filled on the first typeCustomAttribs call and reused after that.
		 */
		private static Type comVisibleAttributeType;

		/**
		 * Returns a one-slot array whose slot 0 is set only when the requested type is assignable
		 * from ComVisibleAttribute. It holds a new ComVisibleAttribute(true) when attributes is
		 * false and a boxed true when attributes is true; otherwise it stays null.
		 */
		public java.lang.Object[] typeCustomAttribs(Type rankException, boolean attributes) {
			java.lang.Object[] inst = new java.lang.Object[1];
			if (rankException
					.IsAssignableFrom((RankException.__Attrib.comVisibleAttributeType == null ? (RankException.__Attrib.comVisibleAttributeType = Type
							.GetType(
									"System.Runtime.InteropServices.ComVisibleAttribute",
									true))
							: RankException.__Attrib.comVisibleAttributeType)))
				if (!attributes)
					inst[0] = new ComVisibleAttribute(true);
				else if (rankException != null)
					inst[0] = Boxer.Box(true);
			return inst;
		}
	}

	private static Class thisClass;
	/**
	 * Same value each public constructor passes to set_HResult.
	 */
	private static final int Result = -2146233065;
	public static final long serialVersionUID = 13303790;
	public static final long versionSignature = 1355918497;

	// Type info is only provided for this exact class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException {
		// The Class is loaded by name on the first call and cached, and that load can throw
		// ClassNotFoundException.
		return ((RankException.thisClass == null ? (RankException.thisClass = Class
				.forName("system.RankException")) : RankException.thisClass) == this
				.getClass()) ? RankException.__Attrib._INSTANCE : null;
	}

	public RankException() {
		// The default text is passed through Locale.GetText before it reaches SystemException.
		super(Locale.GetText("Two arrays must have the same number of dimensions."));
		// Runs after super, so any HResult set by the base constructor is replaced.
		ExceptionStaticWrapper.set_HResult(this, -2146233065);
	}

	public RankException(String message) {
		super(message);
		ExceptionStaticWrapper.set_HResult(this, -2146233065);
	}

	public RankException(String message, Throwable innerException) {
		super(message, innerException);
		ExceptionStaticWrapper.set_HResult(this, -2146233065);
	}

	protected RankException(SerializationInfo info, StreamingContext context) {
		// The context is cloned so the base receives its own copy of this value type; unlike the
		// other constructors, no HResult is set here.
		super(info, ((StreamingContext) ((StreamingContext) context.__Clone__())));
		return;
	}

	protected java.lang.Object writeReplace() {
		// Serialization writes whatever object FormatterServices.writeObject returns instead of
		// this instance.
		return FormatterServices.writeObject(this);
	}

	private void writeObject(ObjectOutputStream out) {
		try {
			out.defaultWriteObject();
			// Runs after the default fields are written; a failed class lookup is caught below.
			FormatterServices.EndSerializationEvent(this, out,
					(RankException.thisClass != null ? RankException.thisClass
							: (RankException.thisClass = Class
									.forName("system.RankException"))));
		} catch (Throwable e) {
			// rethrow never returns; the outer throw only lets the catch block end the method
			// without a checked throws clause.
			throw RankException.rethrow(e);
		}
		return;
	}

	public RankException(ITypeable obj) {
		// The ITypeable is passed unchanged to SystemException, and no HResult is set.
		super(obj);
	}

	// Rethrows any throwable without declaring it.
	private static <E extends Throwable> RuntimeException rethrow(Throwable x)
			throws E {
		throw (E) x;
	}

}
