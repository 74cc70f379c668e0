/*
 * Represents an integer-backed enumeration of assembly version compatibility levels as a boxable
 * value class. The named levels are plain int constants, and an instance wraps one int in value__.
 * Box turns a raw int into an instance, and GetValue turns one back into a boxed Object. The
 * equality, copy, clone and hash helpers all work on that single field. __Attrib registers the
 * type with the runtime as an enum derived from System.Enum, adding the ComVisible attribute.
 */
package system.Configuration.Assemblies;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.IClrInt;
import system.Type;

public class AssemblyVersionCompatibility extends system.Enum implements Cloneable,
		ITypeableImplementable, Serializable, IClrInt {

	private static Class assemblyVersionCompatibilityClass;

	/**
	 * None of the named constants is 0, so a default-constructed or __ZeroInit__ instance matches
	 * none of them.
	 */
	public int value__;

	final public static int SameMachine = (int) 0x1;

	final public static int SameProcess = (int) 0x2;

	final public static int SameDomain = (int) 0x3;

	final public static long serialVersionUID = 13303790L;

	final public static long versionSignature = 1355918497L;

	/**
	 * Returns the shared metadata when the runtime class is exactly this class; a subclass
	 * instance gets null.
	 */
	public Type _GetType() throws ClassNotFoundException {
		return (assemblyVersionCompatibilityClass == null ? (assemblyVersionCompatibilityClass = Class
				.forName("system.Configuration.Assemblies.AssemblyVersionCompatibility"))
				: assemblyVersionCompatibilityClass) != this.getClass() ? null : __Attrib._INSTANCE;
	}

	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(
					this,
					stream,
					assemblyVersionCompatibilityClass == null ? (assemblyVersionCompatibilityClass = Class
							.forName("system.Configuration.Assemblies.AssemblyVersionCompatibility"))
							: assemblyVersionCompatibilityClass);
		} catch (Throwable e) {
			// Any failure, including a checked ClassNotFoundException from Class.forName, is
			// rethrown undeclared.
			throw rethrow(e);
		}
	}

	public AssemblyVersionCompatibility() {
	}

	public AssemblyVersionCompatibility(int value) {
		this.value__ = value;
	}

	public int getValue() {
		return this.value__;
	}

	public void setValue(int value) {
		this.value__ = value;
	}

	public void __ZeroInit__() {
		this.value__ = 0;
	}

	/**
	 * Compares the underlying ints; null or any other type gives false, even when it holds the
	 * same number.
	 */
	public boolean __Equals__(Object obj) {
		if (obj instanceof AssemblyVersionCompatibility) {
			AssemblyVersionCompatibility $other = (AssemblyVersionCompatibility) obj;
			return Compare.cmp(this.value__, $other.value__);
		}
		return false;
	}

	public void __Copy__(Object obj) {
		// A non-AssemblyVersionCompatibility argument fails the cast with ClassCastException.
		AssemblyVersionCompatibility $other = (AssemblyVersionCompatibility) obj;
		this.value__ = $other.value__;
	}

	public Object __Clone__() {
		AssemblyVersionCompatibility $result = new AssemblyVersionCompatibility();
		$result.__Copy__(this);
		return $result;
	}

	/**
	 * Hashes the boxed int, so instances that __Equals__ accepts get equal codes.
	 */
	public int __GetHashCode__() {
		return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
	}

	/**
	 * Creates a new instance on each call; Box(SameDomain) yields one with value__ 3.
	 */
	public static AssemblyVersionCompatibility Box(int value) {
		return new AssemblyVersionCompatibility(value);
	}

	/**
	 * Unlike getValue, returns the int boxed through Boxer as an Object.
	 */
	public Object GetValue() {
		return Boxer.Box(this.value__);
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static class __Attrib extends TypeInfo implements Cloneable {

		public final static __Attrib _INSTANCE = new __Attrib();
		public final static long versionSignature = 1355918497L;

		private static system.Type comVisibleAttributeType;

		/**
		 * Without inherit a matching request yields ComVisibleAttribute(true), with inherit a
		 * boxed true, and otherwise the one slot stays null.
		 */
		public Object[] typeCustomAttribs(Type attType, boolean inherit) {
			Object[] attribs = new Object[1];
			if (attType
					.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = system.Type
							.GetType(
									"System.Runtime.InteropServices.ComVisibleAttribute",
									true))
							: comVisibleAttributeType)) {

				if (!inherit)
					attribs[0] = new system.Runtime.InteropServices.ComVisibleAttribute(
							true);
				else if (attType != null)
					attribs[0] = Boxer.Box(true);
			}
			return attribs;
		}

		public void createTypeData() {
			addTypeData(
					"System.Configuration.Assemblies.AssemblyVersionCompatibility",
					"mscorlib",
					8449, "typeCustomAttribs", null,
					null);
			addBaseType("System.Enum");
		}

		protected boolean IsValueTypeImpl() {
			return true;
		}

		protected boolean IsEnumImpl() {
			return true;
		}

		/**
		 * value__ is registered as System.Int32, and each of the three levels as a field whose
		 * type is the enum itself.
		 */
		public void createFieldData() {
			addFieldData("value__", "value__", "System.Int32", 1542,
					null);
			addFieldData(
					"SameMachine",
					"SameMachine",
					"System.Configuration.Assemblies.AssemblyVersionCompatibility",
					32854, null);
			addFieldData(
					"SameProcess",
					"SameProcess",
					"System.Configuration.Assemblies.AssemblyVersionCompatibility",
					32854, null);
			addFieldData(
					"SameDomain",
					"SameDomain",
					"System.Configuration.Assemblies.AssemblyVersionCompatibility",
					32854, null);
		}
	}
}
