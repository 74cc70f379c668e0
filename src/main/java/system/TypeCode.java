/*
 * Enum value type naming the kind of a primitive value or array element (System.TypeCode). The
 * int constants are the numbers the array code and Type.GetTypeCode use; Box wraps one for display.
 */
package system;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

public class TypeCode extends Enum implements Cloneable, ITypeableImplementable, IClrInt {
	/**
	 * Holds the Class for system.TypeCode, loaded by _GetType on its first call and reused on
	 * later calls.
	 */
	private static Class typeCodeClass = null;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		public void createTypeData() {
			addTypeData("System.TypeCode", "mscorlib", 8449, null, null, null);
			addBaseType("System.Enum");
		}

		protected boolean IsValueTypeImpl() {
			return true;
		}

		protected boolean IsEnumImpl() {
			return true;
		}

		public void createFieldData() {
			addFieldData("value__", "value__", "System.Int32", 1542, null);
			// Each name sits at the index equal to its constant's value, so names[9] is "Int32" to
			// match Int32 = 9; index 17 is null because no constant has the value 17, and String
			// is 18.
			String[] names = { "Empty", "Object", "DBNull", "Boolean", "Char", "SByte", "Byte", "Int16", "UInt16",
					"Int32", "UInt32", "Int64", "UInt64", "Single", "Double", "Decimal", "DateTime", null, "String" };
			for (int i = 0; i < names.length; i++) {
				// Skipping the null slot means no field is registered for 17.
				if (names[i] != null)
					addFieldData(names[i], names[i], "System.TypeCode", 32854, null);
			}
		}
	}

	public static final int Empty = 0;
	public static final int Object = 1;
	public static final int DBNull = 2;
	public static final int Boolean = 3;
	public static final int Char = 4;
	public static final int SByte = 5;
	public static final int Byte = 6;
	public static final int Int16 = 7;
	public static final int UInt16 = 8;
	public static final int Int32 = 9;
	public static final int UInt32 = 10;
	public static final int Int64 = 11;
	public static final int UInt64 = 12;
	public static final int Single = 13;
	public static final int Double = 14;
	public static final int Decimal = 15;
	public static final int DateTime = 16;
	public static final int String = 18;
	/**
	 * Holds the underlying integer; the "value__" field data registered above describes it.
	 */
	public int value__;

	public TypeCode() {
	}

	public TypeCode(int value) {
		value__ = value;
	}

	/**
	 * Returns the shared __Attrib instance only when the runtime class is exactly TypeCode, and
	 * null for a subclass; ClassNotFoundException from forName reaches the caller.
	 */
	public Type _GetType() throws ClassNotFoundException {
		return (typeCodeClass == null ? (typeCodeClass = Class.forName("system.TypeCode")) : typeCodeClass) == getClass()
				? TypeCode.__Attrib._INSTANCE : null;
	}

	public void __ZeroInit__() {
		value__ = 0;
	}

	public boolean __Equals__(java.lang.Object object) {
		// A null or non-TypeCode argument fails the instanceof test and gives false without
		// reaching Compare.cmp.
		return (object instanceof TypeCode) && Compare.cmp(value__, ((TypeCode) object).value__);
	}

	public void __Copy__(java.lang.Object object) {
		// The cast throws ClassCastException when the argument is not a TypeCode.
		value__ = ((TypeCode) object).value__;
	}

	public java.lang.Object __Clone__() {
		ValueType valueType = new TypeCode();
		valueType.__Copy__(this);
		return valueType;
	}

	public int __GetHashCode__() {
		// The hash depends only on value__, so two instances holding the same number hash alike.
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}

	/**
	 * Makes a new instance on every call and does no range check, so 17 or a negative value is
	 * stored as given.
	 */
	public static TypeCode Box(int value) {
		return new TypeCode(value);
	}

	public void setValue(int value) {
		value__ = value;
	}

	public int getValue() {
		return value__;
	}

	/**
	 * Unlike getValue, which returns the raw int, this returns value__ boxed.
	 */
	public java.lang.Object GetValue() {
		return Boxer.Box(value__);
	}
}
