/*
 * A value-type enum whose state is the single int value__, normally one of the constants
 * Unspecified (0), Utc (1) or Local (2). The nested __Attrib singleton describes the type to the
 * runtime: its name, base type, fields and custom attributes. _GetType hands out that singleton
 * only for this exact class. Copying, cloning, equality and hashing all work on value__ alone, and
 * serialization writes the default fields before raising the end-of-serialization event.
 */
package system;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;

public class DateTimeKind extends Enum implements Cloneable, ITypeableImplementable, Serializable, IClrInt {
	private static Class dateTimeKindClass = null;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE;
		public static final long versionSignature = 1355918497L;
		private static Type comVisibleAttributeType;
		
		public java.lang.Object[] typeCustomAttribs(Type type, boolean inherit) {
			java.lang.Object[] result = new java.lang.Object[1];
			// The attribute type is looked up once and cached in a static field. The result always
			// has one slot, which stays null when the requested type does not match.
			if (type.IsAssignableFrom(comVisibleAttributeType == null
					? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)
					: comVisibleAttributeType)) {
				// When inherit is false the slot gets an attribute instance; when it is true it
				// gets a boxed true instead.
				if (!inherit)
					result[0] = new ComVisibleAttribute(true);
				else if (type != null)
					result[0] = Boxer.Box(true);
			}
			return result;
		}

		static {
			_INSTANCE = new __Attrib();
		}

		public void createTypeData() {
			addTypeData("System.DateTimeKind", "mscorlib", 8449, "typeCustomAttribs", null, null);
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
			addFieldData("Unspecified", "Unspecified", "System.DateTimeKind", 32854, null);
			addFieldData("Utc", "Utc", "System.DateTimeKind", 32854, null);
			addFieldData("Local", "Local", "System.DateTimeKind", 32854, null);
		}

		public __Attrib() {
		}
	}

	/**
	 * These are plain ints, not instances, so Box(Utc) produces a DateTimeKind whose value__ is 1.
	 */
	public static final int Unspecified = 0;
   	public static final int Utc = 1;
   	public static final int Local = 2;
	public int value__;

	public DateTimeKind() {
	}

	public DateTimeKind(int value) {
		value__ = value;
	}

	public Type _GetType() throws ClassNotFoundException {
		// The Class object is resolved lazily and then compared exactly, so a subclass instance
		// gets null here.
		boolean isExactType = (dateTimeKindClass == null ? (dateTimeKindClass = Class.forName("system.DateTimeKind")) : dateTimeKindClass) == getClass();
		return isExactType ? DateTimeKind.__Attrib._INSTANCE : null;
	}

	private void writeObject(ObjectOutputStream objectOutputStream) {
		try {
			objectOutputStream.defaultWriteObject();
			// A failure here, including the checked ClassNotFoundException, is rethrown unchecked
			// through rethrow.
			FormatterServices.EndSerializationEvent(this, objectOutputStream,
					dateTimeKindClass == null ? (dateTimeKindClass = Class.forName("system.DateTimeKind"))
							: dateTimeKindClass);
			return;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public void __ZeroInit__() {
		value__ = 0;
	}

	public boolean __Equals__(java.lang.Object object) {
		if (object instanceof DateTimeKind) {
			DateTimeKind system_DateTimeKind = (DateTimeKind) object;
			// Only value__ is compared, so Box(1) equals another Box(1). Any object that is not a
			// DateTimeKind gives false.
			if (Compare.cmp(value__, system_DateTimeKind.value__))
				return true;
		}
		return false;
	}

	public void __Copy__(java.lang.Object object) {
		value__ = ((DateTimeKind) object).value__;
	}

	public java.lang.Object __Clone__() {
		// The clone gets its own value__ through __Copy__, so later setValue calls on either
		// object do not affect the other.
		ValueType valueType = new DateTimeKind();
		valueType.__Copy__(this);
		return valueType;
	}

	public int __GetHashCode__() {
		// The hash comes from the boxed int, so equal value__ values give equal hashes, which
		// keeps it consistent with __Equals__.
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}

	public static DateTimeKind Box(int value) {
		return new DateTimeKind(value);
	}

	public void setValue(int value) {
		value__ = value;
	}
	
	public int getValue() {
		return value__;
	}

	public java.lang.Object GetValue() {
		return Boxer.Box(value__);
	}

	// Rethrows any throwable without requiring it to be declared
	private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
		// The cast to T is unchecked, so the original throwable propagates unchanged. The
		// RuntimeException return type lets callers write throw rethrow(e).
		throw (T) exception;
	}

}
