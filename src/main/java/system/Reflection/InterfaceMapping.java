/*
 * Holds a value-type record that pairs an interface type and its method array with an implementing
 * type and its method array. It supplies the value-type operations that a runtime layer calls on
 * it: zeroing, field-by-field equality, reference copying, cloning and hashing. The nested
 * __Attrib class describes the type and its four fields to the reflection layer, and it names its
 * attribute-provider methods by string so they can be found by name later. The class lookup cached
 * in thisClass is shared by writeObject and _GetType.
 */
package system.Reflection;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;

import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

/**
 * The InterfaceMapping structure is used to work with interface mappings on
 * Type objects. This structure maps a Type that represents an interface to a
 * Type that represents an implementation of that interface. It also holds two
 * arrays that contain the MethodInfo data for the methods that form this
 * mapping. The corresponding elements in these two arrays represent the same
 * method.
 */
public final class InterfaceMapping extends ValueType implements ITypeableImplementable,
		Cloneable {
	/**
	 * Filled by Class.forName the first time writeObject or _GetType needs it; the lookup repeats
	 * only while the field is still null.
	 */
	static private Class thisClass;
	static public final long versionSignature = 1355918497L;

	/**
	 * The interface methods.
	 */
	public MethodInfo[] InterfaceMethods;

	/**
	 * The interface type.
	 */
	public Type InterfaceType;

	/**
	 * The implementer's result methods array.
	 */
	public MethodInfo[] TargetMethods;

	/**
	 * The result type.
	 */
	public Type TargetType;

	public final static long serialVersionUID = 13303790L;

	/**
	 * Java serialization calls this private hook. The default field write comes first, so the
	 * serialization-end event runs only after the fields are in the stream.
	 */
	private void writeObject(ObjectOutputStream s) {
		try {
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s,
					thisClass == null ? (thisClass = Class.forName("system.Reflection.InterfaceMapping"))
							: thisClass);
		} catch (Throwable e) {
			// rethrow never returns, so this throw only satisfies the compiler's flow checks;
			// checked errors such as IO or class-lookup failures pass through unchanged and
			// undeclared.
			throw rethrow(e);
		}
	}

	/**
	 * Returns the shared type descriptor only when the runtime class is exactly the class looked
	 * up by name, and null otherwise.
	 */
	public Type _GetType() throws ClassNotFoundException {
		return ((thisClass == null ? (thisClass = Class.forName("system.Reflection.InterfaceMapping"))
				: thisClass) == getClass() ? __Attrib._INSTANCE : null);
	}

	/**
	 * Resets every field to its default, after which __GetHashCode__ returns -1.
	 */
	@Override
	public void __ZeroInit__() {
		InterfaceMethods = null;
		InterfaceType = null;
		TargetMethods = null;
		TargetType = null;
	}

	@Override
	public boolean __Equals__(final Object obj) {
		// A null or foreign object fails instanceof and yields false. Otherwise all four fields
		// must match under ObjectStaticWrapper.Equals, so two mappings that share an interface
		// array but have different target types are unequal.
		if (obj instanceof InterfaceMapping) {
			InterfaceMapping tObj = ((InterfaceMapping) obj);
			if (ObjectStaticWrapper.Equals(InterfaceMethods, tObj.InterfaceMethods) && ObjectStaticWrapper.Equals(InterfaceType, tObj.InterfaceType) && ObjectStaticWrapper.Equals(TargetMethods, tObj.TargetMethods) && ObjectStaticWrapper.Equals(TargetType, tObj.TargetType))
				return true;

		}
		return false;
	}

	/**
	 * Takes the other mapping's four references as they are, so both mappings then point at the
	 * same method arrays and type objects. obj must be an InterfaceMapping, or the cast throws
	 * ClassCastException.
	 */
	@Override
	public void __Copy__(final Object obj) {
		InterfaceMapping ds;
		InterfaceMapping tObj = ((InterfaceMapping) obj);

		ds = tObj;
		InterfaceMethods = ds.InterfaceMethods;
		InterfaceType = ds.InterfaceType;
		TargetMethods = ds.TargetMethods;
		TargetType = ds.TargetType;

	}

	/**
	 * Builds a fresh mapping and fills it through __Copy__, so the clone shares its arrays with
	 * this mapping.
	 */
	@Override
	public Object __Clone__() {

		InterfaceMapping ds = new InterfaceMapping();
		ds.__Copy__(this);
		return ds;
	}

	/**
	 * Hashes only the first non-null field, checked in the order InterfaceMethods, InterfaceType,
	 * TargetMethods, TargetType. For example, with InterfaceMethods null and InterfaceType set,
	 * the result is the hash of InterfaceType whatever the target fields hold; with all four null
	 * it is -1.
	 */
	@Override
	public int __GetHashCode__() {

		if (InterfaceMethods != null) {
			return ObjectStaticWrapper.hashCode(InterfaceMethods);
		}

		if (InterfaceType != null) {
			return ObjectStaticWrapper.hashCode(InterfaceType);
		}

		if (TargetMethods != null) {
			return ObjectStaticWrapper.hashCode(TargetMethods);
		}

		if (TargetType != null) {
			return ObjectStaticWrapper.hashCode(TargetType);
		}

		return -1;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static class __Attrib extends clr.compiler.TypeInfo implements
			Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		/**
		 * Looked up lazily with Type.GetType using throwOnError true, then shared by every
		 * attribute provider in this class.
		 */
		static private Type comVisibleAttributeType;

		@Override
		public void createTypeData() {
			// The provider name typeCustomAttribs is resolved by string, so it must keep matching
			// the method below.
			addTypeData("System.Reflection.InterfaceMapping", "mscorlib",
					1048841, "typeCustomAttribs", null, null);
			addBaseType("System.ValueType");
		}

		// Supplies the ComVisible(true) attribute, or its boxed value when requested.
		public Object[] typeCustomAttribs(Type type, boolean throwOnError) {
			// The array always has exactly one slot, which stays null when the requested type is
			// not assignable from ComVisibleAttribute.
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
		 * Reports a value type, in line with the ValueType base class.
		 */
		@Override
		protected boolean IsValueTypeImpl() {
			return true;
		}

		/**
		 * Registers the four public fields with their runtime type names. Each field names its own
		 * fieldAttr method, which must keep that exact name.
		 */
		@Override
		public void createFieldData() {
			addFieldData("InterfaceMethods", "InterfaceMethods",
					"System.Reflection.MethodInfo[]", 6,
					"fieldAttr_24");
			addFieldData("InterfaceType", "InterfaceType", "System.Type", 6,
					"fieldAttr_25");
			addFieldData("TargetMethods", "TargetMethods",
					"System.Reflection.MethodInfo[]", 6,
					"fieldAttr_26");
			addFieldData("TargetType", "TargetType", "System.Type", 6,
					"fieldAttr_27");
		}

		/**
		 * Each field provider follows the same rule as typeCustomAttribs: one slot, left null
		 * unless the requested type is assignable from ComVisibleAttribute.
		 */
		public Object[] fieldAttr_24(Type type,
				boolean throwOnError) {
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

		public Object[] fieldAttr_25(Type type, boolean throwOnError) {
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

		public Object[] fieldAttr_26(Type type, boolean throwOnError) {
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

		public Object[] fieldAttr_27(Type type, boolean throwOnError) {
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

	}

}
