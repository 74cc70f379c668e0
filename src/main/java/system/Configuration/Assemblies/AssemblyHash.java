/*
 * Models a value type that pairs an integer hash-algorithm code with a byte array, plus the
 * reflection metadata that describes it to the runtime. Instances are built in two steps: a
 * no-argument constructor, then __Ctor__. _access$000_2 wraps both steps into one call. __Copy__,
 * __Clone__, __Equals__, __GetHashCode__ and __ZeroInit__ give value semantics over the two
 * fields. The nested __Attrib class names its attribute-provider methods by string, so renaming
 * such a method means changing the matching string too.
 */
package system.Configuration.Assemblies;

import clr.System.ArrayStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.ClrUInt8Array;
import system.ICloneable;
import system.Reflection.ParameterInfo;
import system.Type;
import system.ValueType;

public final class AssemblyHash extends ValueType implements Cloneable,
		ITypeableImplementable, Serializable, ICloneable {

	/**
	 * Cached Class object, filled on first use by _GetType or writeObject so later calls skip the
	 * Class.forName lookup.
	 */
	private static Class assemblyHashClass;

	/**
	 * Raw AssemblyHashAlgorithm code kept as an int; set_Algorithm stores any int unchecked, and
	 * __ZeroInit__ resets it to 0, the value of None.
	 */
	private int _algorithm;

	/**
	 * Hash bytes, possibly null as in Empty; __Ctor__ stores the result of
	 * ArrayStaticWrapper.Clone, while SetValue and __Copy__ store the given reference itself.
	 */
	private ClrUInt8Array _value;

	final public static AssemblyHash Empty;

	final public static long serialVersionUID = 13303790L;

	final public static long versionSignature = 1355918497L;

	static {
		Empty = new AssemblyHash();
		// Copies into Empty the fields of a temporary hash built with None and null; with a null
		// array __Ctor__ skips the clone call, so Empty's _value is null.
		Empty.__Copy__(_access$000_2(AssemblyHashAlgorithm.None, null));
	}

	/**
	 * Returns the shared __Attrib metadata when the runtime class is exactly AssemblyHash,
	 * otherwise null; the first call may throw ClassNotFoundException from Class.forName.
	 */
	public Type _GetType() throws ClassNotFoundException {
		return (assemblyHashClass == null ? (assemblyHashClass = Class
				.forName("system.Configuration.Assemblies.AssemblyHash"))
				: assemblyHashClass) != this.getClass() ? null : __Attrib._INSTANCE;
	}

	// .ctor(AssemblyHashAlgorithm, System.Byte[]) : system.Void
	public void __Ctor__(int algorithm, ClrUInt8Array value) {
		this._algorithm = algorithm;
		// A null array is kept as null instead of being handed to ArrayStaticWrapper.Clone.
		if (value != null) {
			this._value = (ClrUInt8Array) ArrayStaticWrapper.Clone(value);
		} else {
			this._value = null;
		}
	}

	// .ctor(System.Byte[]) : system.Void
	public void __Ctor__(ClrUInt8Array value) {
		// Defaults the algorithm to SHA1 and reuses the two-argument path, so the same null
		// handling and clone call apply.
		__Ctor__(AssemblyHashAlgorithm.SHA1, value);
	}

	// Creates and initializes a new instance
	public static AssemblyHash _access$000_2(int algorithm, ClrUInt8Array value) {
		AssemblyHash hash = new AssemblyHash();
		hash.__Ctor__(algorithm, value);
		return hash;
	}

	// get_Algorithm() : AssemblyHashAlgorithm
	public final int get_Algorithm() {
		return this._algorithm;
	}

	// set_Algorithm(AssemblyHashAlgorithm) : system.Void
	public final void set_Algorithm(int value) {
		this._algorithm = value;
	}

	// Clone() : System.Object
	public Object Clone() {
		// Goes through _access$000_2, so the result gets its array from ArrayStaticWrapper.Clone,
		// unlike __Clone__, which shares _value through __Copy__.
		return _access$000_2(this._algorithm, this._value);
	}

	// GetValue() : System.Byte[]
	public final ClrUInt8Array GetValue() {
		// Returns the stored reference, so writes into the returned array change this hash's
		// bytes.
		return this._value;
	}

	// SetValue(System.Byte[]) : system.Void
	public final void SetValue(ClrUInt8Array value) {
		this._value = value;
	}

	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(
					this,
					stream,
					assemblyHashClass == null ? (assemblyHashClass = Class
							.forName("system.Configuration.Assemblies.AssemblyHash"))
							: assemblyHashClass);
		} catch (Throwable e) {
			// Any Throwable, including a checked ClassNotFoundException, leaves through rethrow,
			// since writeObject declares no exceptions.
			throw rethrow(e);
		}
	}

	public void __ZeroInit__() {
		this._algorithm = 0;
		this._value = null;

	}

	/**
	 * True only for another AssemblyHash with an equal algorithm code and arrays that
	 * ObjectStaticWrapper.Equals accepts; null or any other type gives false.
	 */
	public boolean __Equals__(Object obj) {
		if (obj instanceof AssemblyHash) {
			AssemblyHash $other = (AssemblyHash) obj;
			return Compare.cmp(this._algorithm, $other._algorithm)
					&& ObjectStaticWrapper.Equals(this._value, $other._value);
		}
		return false;
	}

	public void __Copy__(Object obj) {
		// A non-AssemblyHash argument fails the cast with ClassCastException; the array reference
		// is shared, not duplicated.
		AssemblyHash $other = (AssemblyHash) obj;
		this._algorithm = $other._algorithm;
		this._value = $other._value;
	}

	public Object __Clone__() {
		AssemblyHash $result = new AssemblyHash();
		$result.__Copy__(this);
		return $result;
	}

	/**
	 * Hashes the boxed algorithm alone, so hashes equal under __Equals__ share a code, while
	 * hashes with differing bytes but the same algorithm collide.
	 */
	public int __GetHashCode__() {
		return ObjectStaticWrapper.hashCode(AssemblyHashAlgorithm
				.Box(this._algorithm));
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked exception escape undeclared; the RuntimeException
		// return type lets callers write throw rethrow(e) so the compiler sees the path end.
		throw (T) thrown;
	}

	public static class __Attrib extends TypeInfo implements Cloneable {

		public final static __Attrib _INSTANCE = new __Attrib();
		public final static long versionSignature = 1355918497L;

		/**
		 * Attribute types are resolved by name on first use and cached in these static fields.
		 */
		private static system.Type comVisibleAttributeType;

		private static system.Type obsoleteAttributeType;

		/**
		 * Returns a two-slot array. Without inherit, slot 0 gets ComVisibleAttribute(true) and
		 * slot 1 gets ObsoleteAttribute when attType is assignable from each. With inherit, each
		 * match writes a boxed true into slot 0; unmatched slots stay null.
		 */
		public Object[] typeCustomAttribs(Type attType, boolean inherit) {
			Object[] attribs = new Object[2];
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
			if (attType.IsAssignableFrom(obsoleteAttributeType == null ? (obsoleteAttributeType = system.Type
					.GetType("System.ObsoleteAttribute", true))
					: obsoleteAttributeType)) {

				if (!inherit)
					attribs[1] = new system.ObsoleteAttribute();
				else if (attType != null)
					attribs[0] = Boxer.Box(true);
			}

			return attribs;
		}

		/**
		 * Registers the CLR type name, the mscorlib assembly, a flag value and this type's
		 * attribute provider, then System.ValueType as base and System.ICloneable as interface.
		 */
		public void createTypeData() {
			addTypeData(
					"System.Configuration.Assemblies.AssemblyHash",
					"mscorlib",
					1057033,
					"typeCustomAttribs", null, null);
			addBaseType("System.ValueType");
			addInterfaces(new String[] { "System.ICloneable" });
		}

		protected boolean IsValueTypeImpl() {
			return true;
		}

		/**
		 * Single-slot provider, the form shared by every constructor, method, property and field
		 * provider below: an ObsoleteAttribute without inherit, a boxed true with inherit, null
		 * when attType does not match.
		 */
		public Object[] constrAttr_21(system.Type attType, boolean inherit) {
			Object[] attribs = new Object[1];
			if (attType.IsAssignableFrom(obsoleteAttributeType == null ? (obsoleteAttributeType = system.Type
					.GetType("System.ObsoleteAttribute", true))
					: obsoleteAttributeType)) {

				if (!inherit)
					attribs[0] = new system.ObsoleteAttribute();
				else if (attType != null)
					attribs[0] = Boxer.Box(true);
			}
			return attribs;
		}

		/**
		 * Each ParameterInfo array keeps index 0 for the return slot, null for constructors, and
		 * numbers parameters from 1; the two-argument constructor uses constrAttr_21 and the
		 * byte-array one constrAttr_22.
		 */
		public void createConstructorData() {
			addConstructorData(
					".ctor",
					6278, 0,
					"constrAttr_21",
					null,
					new ParameterInfo[] {
							null,
							createParameterInfo(
									"algorithm",
									"System.Configuration.Assemblies.AssemblyHashAlgorithm",
									1, 0, null),
							createParameterInfo("value", "System.Byte[]",
									2, 0, null) }, null);

			addConstructorData(
					".ctor",
					6278, 0,
					"constrAttr_22",
					null,
					new ParameterInfo[] {
							null,
							createParameterInfo("value", "System.Byte[]",
									1, 0, null) }, null);
		}

		public Object[] constrAttr_22(system.Type attType, boolean inherit) {
			Object[] attribs = new Object[1];
			if (attType.IsAssignableFrom(obsoleteAttributeType == null ? (obsoleteAttributeType = system.Type
					.GetType("System.ObsoleteAttribute", true))
					: obsoleteAttributeType)) {

				if (!inherit)
					attribs[0] = new system.ObsoleteAttribute();
				else if (attType != null)
					attribs[0] = Boxer.Box(true);
			}
			return attribs;
		}

		public Object[] methodAttr_416(Type attType, boolean inherit) {
			Object[] attribs = new Object[1];
			if (attType.IsAssignableFrom(obsoleteAttributeType == null ? (obsoleteAttributeType = system.Type
					.GetType("System.ObsoleteAttribute", true))
					: obsoleteAttributeType)) {

				if (!inherit)
					attribs[0] = new system.ObsoleteAttribute();
				else if (attType != null)
					attribs[0] = Boxer.Box(true);
			}
			return attribs;
		}

		public Object[] methodAttr_417(Type attType, boolean inherit) {
			Object[] attribs = new Object[1];
			if (attType.IsAssignableFrom(obsoleteAttributeType == null ? (obsoleteAttributeType = system.Type
					.GetType("System.ObsoleteAttribute", true))
					: obsoleteAttributeType)) {

				if (!inherit)
					attribs[0] = new system.ObsoleteAttribute();
				else if (attType != null)
					attribs[0] = Boxer.Box(true);
			}
			return attribs;
		}

		public Object[] methodAttr_418(Type attType, boolean inherit) {
			Object[] attribs = new Object[1];
			if (attType.IsAssignableFrom(obsoleteAttributeType == null ? (obsoleteAttributeType = system.Type
					.GetType("System.ObsoleteAttribute", true))
					: obsoleteAttributeType)) {

				if (!inherit)
					attribs[0] = new system.ObsoleteAttribute();
				else if (attType != null)
					attribs[0] = Boxer.Box(true);
			}
			return attribs;
		}

		public Object[] propAttr_65(Type attType, boolean inherit) {
			Object[] attribs = new Object[1];
			if (attType.IsAssignableFrom(obsoleteAttributeType == null ? (obsoleteAttributeType = system.Type
					.GetType("System.ObsoleteAttribute", true))
					: obsoleteAttributeType)) {

				if (!inherit)
					attribs[0] = new system.ObsoleteAttribute();
				else if (attType != null)
					attribs[0] = Boxer.Box(true);
			}
			return attribs;
		}

		public void createPropertyData() {
			addPropertyData(
					"Algorithm",
					"System.Configuration.Assemblies.AssemblyHashAlgorithm",
					0, "get_Algorithm", "set_Algorithm", null,
					"propAttr_65");
		}

		public void createFieldData() {
			addFieldData("_algorithm", "_algorithm",
					"System.Configuration.Assemblies.AssemblyHashAlgorithm",
					1, null);
			addFieldData("_value", "_value", "System.Byte[]", 1, null);
			// Only Empty gets an attribute provider, fieldAttr_13; the two instance fields pass
			// null.
			addFieldData("Empty", "Empty",
					"System.Configuration.Assemblies.AssemblyHash", 54,
					"fieldAttr_13");
		}

		public Object[] fieldAttr_13(Type attType, boolean inherit) {

			Object[] attribs = new Object[1];
			if (attType.IsAssignableFrom(obsoleteAttributeType == null ? (obsoleteAttributeType = system.Type
					.GetType("System.ObsoleteAttribute", true))
					: obsoleteAttributeType)) {

				if (!inherit)
					attribs[0] = new system.ObsoleteAttribute();
				else if (attType != null)
					attribs[0] = Boxer.Box(true);
			}
			return attribs;
		}

		/**
		 * Lists the same five methods that createMethodData can describe.
		 */
		protected String[] GetNonPrivateMethodsNames() {
			return new String[] { "get_Algorithm", "set_Algorithm", "Clone",
					"GetValue", "SetValue" };
		}

		/**
		 * Names are compared in lower case, so passing "Clone" itself finds nothing; an unknown
		 * name returns null.
		 */
		protected MethodData[] createMethodData(String methodName) {
			if (methodName.equals("clone")) {
				return new MethodData[] { TypeInfo.CreateMethodData("Clone",
						"Clone", 486, 0,
						"methodAttr_416", null, "", new ParameterInfo[] {
								createParameterInfo(null, "System.Object",
										0, 0, null) }, null,
						0, 0, 2) };
			}
			if (methodName.equals("get_algorithm")) {
				return new MethodData[] { TypeInfo.CreateMethodData(
						"get_Algorithm",
						"get_Algorithm",
						2182, 0, null,
						null,
						"",
						new ParameterInfo[] {
								createParameterInfo(
										null,
										"System.Configuration.Assemblies.AssemblyHashAlgorithm",
										0, 0, null) }, null, 0,
						0, 0) };
			}
			if (methodName.equals("getvalue")) {
				return new MethodData[] { TypeInfo.CreateMethodData(
						"GetValue",
						"GetValue",
						134, 0, "methodAttr_417",
						null,
						"",
						new ParameterInfo[] {
								createParameterInfo(null, "System.Byte[]",
										0, 0, null) }, null, 0,
						0, 3) };
			}
			if (methodName.equals("set_algorithm")) {
				return new MethodData[] { TypeInfo.CreateMethodData(
						"set_Algorithm",
						"set_Algorithm",
						2182, 0, null,
						null,
						"",
						new ParameterInfo[] {
								null,
								createParameterInfo(
										"value",
										"System.Configuration.Assemblies.AssemblyHashAlgorithm",
										1, 0, null) }, null, 0,
						0, 1) };
			}
			if (methodName.equals("setvalue")) {
				return new MethodData[] { TypeInfo.CreateMethodData(
						"SetValue",
						"SetValue",
						134, 0, "methodAttr_418",
						null,
						"",
						new ParameterInfo[] {
								null,
								createParameterInfo("value", "System.Byte[]",
										1, 0, null) }, null, 0,
						0, 4) };
			}
			return null;
		}
	}
}
