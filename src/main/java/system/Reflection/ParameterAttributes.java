/*
 * Wraps one int as a flags-style enum value: named bit constants, a mutable value__ field, and the
 * value-type hooks (zero-init, equality, copy, clone, hash) that other code calls instead of
 * Java's own. _GetType hands out the shared __Attrib singleton, whose methods register the type's
 * name, base type and fields and answer custom-attribute queries. Serialization writes the fields
 * first and then signals FormatterServices with the cached class.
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

public class ParameterAttributes
	extends system.Enum
	implements Cloneable, ITypeableImplementable, Serializable, IClrInt, IFlagsAttribute {

	/**
	 * Loaded on first use by either _GetType or writeObject, so later calls skip Class.forName.
	 */
	private static Class cachedClass;

	/**
	 * Holds the OR of any flags; any int is accepted, including bits with no named constant.
	 */
	public int value__;
	public static final int None = 0;
	public static final int In = 1;
	public static final int Out = 2;
	public static final int Lcid = 4;
	public static final int Retval = 8;
	public static final int Optional = 16;
	/**
	 * Covers exactly the four constants below it: 4096 + 8192 + 16384 + 32768 = 61440.
	 */
	public static final int ReservedMask = 61440;
	public static final int HasDefault = 4096;
	public static final int HasFieldMarshal = 8192;
	public static final int Reserved3 = 16384;
	public static final int Reserved4 = 32768;

	public Type _GetType() throws ClassNotFoundException {
		// The exact-class check means an instance of a subclass gets null, not this type's
		// metadata.
		return (cachedClass == null ? (cachedClass = Class.forName("system.Reflection.ParameterAttributes")) : cachedClass) == getClass() ? ParameterAttributes.__Attrib._INSTANCE : null;
	}

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	private void writeObject(ObjectOutputStream s) {
		try {
			// Default fields go to the stream before the end-of-serialization event, so the event
			// sees value__ already written.
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s, cachedClass == null ? cachedClass = Class.forName("system.Reflection.ParameterAttributes") : cachedClass);
		} catch (Throwable ex) {
			// Checked failures such as IOException or ClassNotFoundException leave here unchecked,
			// through rethrow.
			throw rethrow(ex);
		}
	}

	public ParameterAttributes() {
	}

	public ParameterAttributes(int p) {
		value__ = p;
	}

	public void __ZeroInit__() {
		this.value__ = 0;
	}

	/**
	 * A null or foreign argument fails instanceof and falls through to false.
	 */
	public boolean __Equals__(Object that) {
		if (that instanceof ParameterAttributes) {
			ParameterAttributes t = (ParameterAttributes)that;

			if (Compare.cmp(this.value__, t.value__)) {
				return true;
			}
		}
		return false;
	}

	public void __Copy__(Object that) {
		this.value__ = ((ParameterAttributes)that).value__;
	}

	public Object __Clone__() {
		// The clone is a separate object, so a later setValue on it leaves this instance
		// unchanged.
		ValueType o = new ParameterAttributes();
		o.__Copy__(this);
		return o;
	}

	public int __GetHashCode__() {
		// The hash comes from the boxed int alone, so two instances holding the same bits hash
		// alike.
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}

	/**
	 * Each call allocates a new wrapper; nothing is cached.
	 */
	public static ParameterAttributes Box(int valueOf) {
		return new ParameterAttributes(valueOf);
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

		/**
		 * Shared metadata object returned by _GetType for every exact instance.
		 */
		public static final ParameterAttributes.__Attrib _INSTANCE = new ParameterAttributes.__Attrib();
		public static final long versionSignature = 1355918497L;
		/**
		 * Both Type fields are filled on first query; GetType with true throws on an unknown name
		 * instead of caching null.
		 */
		private static Type flagsAttributeType;
		private static Type comVisibleAttributeType;

		public Object[] typeCustomAttribs(Type attrType, boolean inherited) {
			// Slot 0 answers for FlagsAttribute and slot 1 for ComVisibleAttribute; an unmatched
			// slot stays null. With inherited true a boxed true is stored instead of a new
			// attribute object.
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
			// The string "typeCustomAttribs" names the method above, which answers this type's
			// attribute queries.
			addTypeData("System.Reflection.ParameterAttributes", "mscorlib", 8449, "typeCustomAttribs", null, null);
			addBaseType("System.Enum");
		}

		protected boolean IsValueTypeImpl() {
			return true;
		}

		protected boolean IsEnumImpl() {
			return true;
		}

		public void createFieldData() {
			// Registers value__ as an Int32 and each constant as a field typed by this enum, in
			// declaration order.
			addFieldData("value__", "value__", "System.Int32", 1542, null);
			addFieldData("None", "None", "System.Reflection.ParameterAttributes", 32854, null);
			addFieldData("In", "In", "System.Reflection.ParameterAttributes", 32854, null);
			addFieldData("Out", "Out", "System.Reflection.ParameterAttributes", 32854, null);
			addFieldData("Lcid", "Lcid", "System.Reflection.ParameterAttributes", 32854, null);
			addFieldData("Retval", "Retval", "System.Reflection.ParameterAttributes", 32854, null);
			addFieldData("Optional", "Optional", "System.Reflection.ParameterAttributes", 32854, null);
			addFieldData("ReservedMask", "ReservedMask", "System.Reflection.ParameterAttributes", 32854, null);
			addFieldData("HasDefault", "HasDefault", "System.Reflection.ParameterAttributes", 32854, null);
			addFieldData("HasFieldMarshal", "HasFieldMarshal", "System.Reflection.ParameterAttributes", 32854, null);
			addFieldData("Reserved3", "Reserved3", "System.Reflection.ParameterAttributes", 32854, null);
			addFieldData("Reserved4", "Reserved4", "System.Reflection.ParameterAttributes", 32854, null);
		}

	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T)t;
	}

}
