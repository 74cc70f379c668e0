/*
 * Wraps one int as a flags-style enum describing image kinds, with each named kind on its own bit
 * so kinds can be OR-ed together. Callers read and write the bits through value__,
 * getValue/setValue or the boxed GetValue, and compare, copy, clone and hash through the
 * value-type hooks. _GetType ties exact instances to the __Attrib singleton, which registers the
 * CLR name, the Enum base type and the field list, and answers attribute queries.
 */
package system.Reflection;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.FlagsAttribute;
import system.IClrInt;
import system.IFlagsAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class PortableExecutableKinds
	extends system.Enum
	implements Cloneable, ITypeableImplementable, Serializable, IClrInt, IFlagsAttribute {

	/**
	 * Shared by _GetType and writeObject; set once by whichever runs first.
	 */
	private static Class cachedClass;

	/**
	 * Zero means NotAPortableExecutableImage; ILOnly | Required32Bit gives 1 | 2 = 3.
	 */
	public int value__;
	public static final int NotAPortableExecutableImage = 0;
	public static final int ILOnly = 1;
	public static final int Required32Bit = 2;
	public static final int PE32Plus = 4;
	public static final int Unmanaged32Bit = 8;

	public Type _GetType() throws ClassNotFoundException {
		// For a subclass instance getClass differs, so null is returned.
		return (cachedClass == null ? (cachedClass = Class.forName("system.Reflection.PortableExecutableKinds")) : cachedClass) == getClass() ? PortableExecutableKinds.__Attrib._INSTANCE : null;
	}

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	private void writeObject(ObjectOutputStream s) {
		try {
			s.defaultWriteObject();
			// The event follows defaultWriteObject, so value__ is already in the stream when it
			// fires.
			FormatterServices.EndSerializationEvent(this, s, cachedClass == null ? cachedClass = Class.forName("system.Reflection.PortableExecutableKinds") : cachedClass);
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	public PortableExecutableKinds() {
	}

	public PortableExecutableKinds(int p) {
		value__ = p;
	}

	public void __ZeroInit__() {
		this.value__ = 0;
	}

	public boolean __Equals__(Object that) {
		if (that instanceof PortableExecutableKinds) {
			PortableExecutableKinds t = (PortableExecutableKinds)that;

			// Null or a different type skips the comparison and returns false.
			if (Compare.cmp(this.value__, t.value__)) {
				return true;
			}
		}
		return false;
	}

	public void __Copy__(Object that) {
		this.value__ = ((PortableExecutableKinds)that).value__;
	}

	public Object __Clone__() {
		// A new instance gets this value copied in, so the two can then change on their own.
		ValueType o = new PortableExecutableKinds();
		o.__Copy__(this);
		return o;
	}

	public int __GetHashCode__() {
		// Hash is taken from the boxed int, so equal bit patterns give equal hashes.
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}

	/**
	 * Allocates a fresh wrapper on every call.
	 */
	public static PortableExecutableKinds Box(int valueOf) {
		return new PortableExecutableKinds(valueOf);
	}

	public void setValue(int p) {
		value__ = p;
	}

	public int getValue() {
		return value__;
	}

	public Object GetValue() {
		return Boxer.Box(value__);
	}

	public static class __Attrib
		extends TypeInfo
		implements Cloneable {

		public static final PortableExecutableKinds.__Attrib _INSTANCE = new PortableExecutableKinds.__Attrib();
		public static final long versionSignature = 1355918497L;
		/**
		 * Filled on first lookup; GetType with true throws rather than leaving null for an unknown
		 * name.
		 */
		private static Type flagsAttributeType;
		private static Type comVisibleAttributeType;

		public Object[] typeCustomAttribs(Type attrType, boolean inherited) {
			// FlagsAttribute answers in slot 0, ComVisibleAttribute in slot 1, and unmatched slots
			// stay null; inherited queries store a boxed true.
			Object[] attrs = new Object[2];
			if (attrType.IsAssignableFrom(flagsAttributeType == null ? (flagsAttributeType = Type.GetType("System.FlagsAttribute", true)) : flagsAttributeType)) {
				if (!inherited) {
					attrs[0] = new FlagsAttribute();
				} else {
					if (attrType != null) {
						attrs[0] = Boxer.Box(true);
					}
				}
			}
			if (attrType.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
				if (!inherited) {
					attrs[1] = new ComVisibleAttribute(true);
				} else {
					if (attrType != null) {
						attrs[0] = Boxer.Box(true);
					}
				}
			}
			return attrs;
		}

		public void createTypeData() {
			// The method name passed here is the attribute callback defined above.
			addTypeData("System.Reflection.PortableExecutableKinds", "mscorlib", 8449, "typeCustomAttribs", null, null);
			addBaseType("System.Enum");
		}

		protected boolean IsValueTypeImpl() {
			return true;
		}

		protected boolean IsEnumImpl() {
			return true;
		}

		public void createFieldData() {
			// Each constant is typed as this enum; value__ is registered as Int32.
			addFieldData("value__", "value__", "System.Int32", 1542, null);
			addFieldData("NotAPortableExecutableImage", "NotAPortableExecutableImage", "System.Reflection.PortableExecutableKinds", 32854, null);
			addFieldData("ILOnly", "ILOnly", "System.Reflection.PortableExecutableKinds", 32854, null);
			addFieldData("Required32Bit", "Required32Bit", "System.Reflection.PortableExecutableKinds", 32854, null);
			addFieldData("PE32Plus", "PE32Plus", "System.Reflection.PortableExecutableKinds", 32854, null);
			addFieldData("Unmanaged32Bit", "Unmanaged32Bit", "System.Reflection.PortableExecutableKinds", 32854, null);
		}

	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T)t;
	}

}
