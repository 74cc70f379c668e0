/*
 * Value type with no instance fields, described as System.RuntimeMethodHandle with a Value
 * property and a GetFunctionPointer method. IsValueTypeImpl reports true. The __ZeroInit__,
 * __Equals__, __Copy__, __Clone__ and __GetHashCode__ hooks provide value semantics, and because
 * there are no fields, every instance equals every other and all share one hash code. _GetType
 * returns the descriptor only for exact instances. writeObject raises a FormatterServices event
 * after the default field write.
 */
package system;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;

public final class RuntimeMethodHandle extends ValueType implements Cloneable,
		ITypeableImplementable, Serializable {
	public static class __Attrib extends TypeInfo implements Cloneable {

		public static final RuntimeMethodHandle.__Attrib _INSTANCE = new RuntimeMethodHandle.__Attrib();
		public static final long versionSignature = 1355918497;

		public __Attrib() {
			super();
		}

		public void createPropertyData() {
			this.addPropertyData("Value", "System.Int32", 0, "get_Value", null,
					null, null);
		}

		public void createTypeData() {
			// Passes null where the other descriptors name typeCustomAttribs.
			this.addTypeData("System.RuntimeMethodHandle", "mscorlib", 1057033,
					null, null, null);
			this.addBaseType("System.ValueType");
		}

		/**
		 * Marks the described type as a value type, consistent with the ValueType base.
		 */
		protected boolean IsValueTypeImpl() {
			return true;
		}

		protected String[] GetNonPrivateMethodsNames() {
			// Lists the display names; createMethodData expects them lowercased.
			return new String[] { "get_Value", "GetFunctionPointer" };
		}

		protected MethodData[] createMethodData(String methodName) {
			// The key is lowercase; slot 0 holds the System.Int32 return type and there are no
			// parameters.
			if (methodName.equals("get_value"))
				return new MethodData[] { TypeInfo
						.CreateMethodData(
								"get_Value",
								"get_Value",
								2182,
								0,
								((String) (null)),
								null,
								"",
								new ParameterInfo[] { this.createParameterInfo(
										null, "System.Int32", 0, 0,
										((GenericParameterType[]) (null))) },
								((GenericParameterType[]) (null)), 0, 0, 0) };
			// Slot 0 holds System.IntPtr with no parameters; the last argument 1 matches this
			// name's position in GetNonPrivateMethodsNames.
			if (methodName.equals("getfunctionpointer"))
				return new MethodData[] { TypeInfo
						.CreateMethodData(
								"GetFunctionPointer",
								"GetFunctionPointer",
								134,
								0,
								((String) (null)),
								null,
								"",
								new ParameterInfo[] { this.createParameterInfo(
										null, "System.IntPtr", 0, 0,
										((GenericParameterType[]) (null))) },
								((GenericParameterType[]) (null)), 0, 0, 1) };
			// Unrecognised or mixed-case names give null.
			return null;
		}
	}

	private static Class thisClass;
	public static final long serialVersionUID = 13303790;
	public static final long versionSignature = 1355918497;

	// Type info is only provided for this exact class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException {
		return ((RuntimeMethodHandle.thisClass == null ? (RuntimeMethodHandle.thisClass = Class
				.forName("system.RuntimeMethodHandle")) : RuntimeMethodHandle.thisClass) == this
				.getClass()) ? RuntimeMethodHandle.__Attrib._INSTANCE : null;
	}

	public final int get_Value() {
		try {
			throw RuntimeMethodHandle
					.rethrow(ExceptionStaticWrapper
							.SetThrowed(new NotImplementedException(
									"The method get_Value in class RuntimeMethodHandle is not supported")));
		} catch (Throwable e) {
			throw RuntimeMethodHandle.rethrow(e);
		}
	}

	public final int GetFunctionPointer() {
		try {
			throw RuntimeMethodHandle
					.rethrow(ExceptionStaticWrapper
							.SetThrowed(new NotImplementedException(
									"The method GetFunctionPointer in class RuntimeMethodHandle is not supported")));
		} catch (Throwable e) {
			throw RuntimeMethodHandle.rethrow(e);
		}
	}

	private void writeObject(ObjectOutputStream out) {
		try {
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out,
					(RuntimeMethodHandle.thisClass != null ? RuntimeMethodHandle.thisClass
							: (RuntimeMethodHandle.thisClass = Class
									.forName("system.RuntimeMethodHandle"))));
		} catch (Throwable e) {
			throw RuntimeMethodHandle.rethrow(e);
		}
		return;
	}

	public void __ZeroInit__() {
		// There are no fields, so there is nothing to zero.
		return;
	}

	public boolean __Equals__(java.lang.Object obj) {
		// Only the type is checked, so any RuntimeMethodHandle is equal to this one, while null
		// and other types are not.
		if (!(obj instanceof RuntimeMethodHandle))
			return false;
		final RuntimeMethodHandle other = (RuntimeMethodHandle) obj;
		return true;
	}

	public void __Copy__(java.lang.Object t) {
		// The cast throws ClassCastException for any other type; otherwise there are no fields to
		// copy.
		final RuntimeMethodHandle other = (RuntimeMethodHandle) t;
		return;
	}

	public java.lang.Object __Clone__() {
		// Returns a new instance rather than this, so the clone is distinct by identity but equal
		// by __Equals__.
		final ValueType newObj = ((ValueType) (new RuntimeMethodHandle()));
		newObj.__Copy__(this);
		return newObj;
	}

	public int __GetHashCode__() {
		// A constant -1 keeps hashing consistent with __Equals__, which treats all instances as
		// equal.
		int hash = -1;
		return hash;
	}

	// Rethrows any throwable without declaring it.
	private static <E extends Throwable> RuntimeException rethrow(Throwable x)
			throws E {
		throw (E) x;
	}

}
