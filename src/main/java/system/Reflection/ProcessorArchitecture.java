/*
 * Wraps one int as an enum naming processor architectures by consecutive numbers rather than bits,
 * so no flags attribute is declared. Code reads and writes the number through value__ or the
 * accessors and uses the value-type hooks for equality, copying, cloning and hashing. _GetType
 * links exact instances to the __Attrib singleton, which registers the CLR type, its Enum base and
 * its fields, and answers ComVisible attribute queries.
 */
package system.Reflection;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.IClrInt;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class ProcessorArchitecture
	extends system.Enum
	implements Cloneable, ITypeableImplementable, Serializable, IClrInt {

	/**
	 * Set on first use by _GetType or writeObject to avoid repeated Class.forName calls.
	 */
	private static Class cachedClass;

	/**
	 * Holds one architecture number; combining values does not work, since MSIL | X86 = 1 | 2 = 3,
	 * which is IA64.
	 */
	public int value__;
	public static final int None = 0;
	public static final int MSIL = 1;
	public static final int X86 = 2;
	public static final int IA64 = 3;
	public static final int Amd64 = 4;

	public Type _GetType() throws ClassNotFoundException {
		// Instances of a subclass fail the exact-class test and get null.
		return (cachedClass == null ? (cachedClass = Class.forName("system.Reflection.ProcessorArchitecture")) : cachedClass) == getClass() ? ProcessorArchitecture.__Attrib._INSTANCE : null;
	}

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	private void writeObject(ObjectOutputStream s) {
		try {
			// The fields are written first, then FormatterServices is told serialization ended;
			// any failure is rethrown unchecked.
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s, cachedClass == null ? cachedClass = Class.forName("system.Reflection.ProcessorArchitecture") : cachedClass);
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	public ProcessorArchitecture() {
	}

	public ProcessorArchitecture(int p) {
		value__ = p;
	}

	public void __ZeroInit__() {
		this.value__ = 0;
	}

	public boolean __Equals__(Object that) {
		if (that instanceof ProcessorArchitecture) {
			ProcessorArchitecture t = (ProcessorArchitecture)that;

			// Reached only for a non-null ProcessorArchitecture; anything else returns false.
			if (Compare.cmp(this.value__, t.value__)) {
				return true;
			}
		}
		return false;
	}

	public void __Copy__(Object that) {
		this.value__ = ((ProcessorArchitecture)that).value__;
	}

	public Object __Clone__() {
		// The copy is a distinct object holding the same number.
		ValueType o = new ProcessorArchitecture();
		o.__Copy__(this);
		return o;
	}

	public int __GetHashCode__() {
		// Hashes the boxed number, so equal numbers give equal hashes.
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}

	/**
	 * Returns a new wrapper each time.
	 */
	public static ProcessorArchitecture Box(int valueOf) {
		return new ProcessorArchitecture(valueOf);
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

		public static final ProcessorArchitecture.__Attrib _INSTANCE = new ProcessorArchitecture.__Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type comVisibleAttributeType;

		public Object[] typeCustomAttribs(Type attrType, boolean inherited) {
			// A single slot is enough, since only ComVisibleAttribute is answered; it stays null
			// when attrType does not match, and inherited queries get a boxed true.
			Object[] attrs = new Object[1];
			if (attrType.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
				if (!inherited) {
					attrs[0] = new ComVisibleAttribute(true);
				} else {
					if (attrType != null) {
						attrs[0] = Boxer.Box(true);
					}
				}
			}
			return attrs;
		}

		public void createTypeData() {
			// Points the attribute lookup at typeCustomAttribs above and names System.Enum as the
			// base.
			addTypeData("System.Reflection.ProcessorArchitecture", "mscorlib", 8449, "typeCustomAttribs", null, null);
			addBaseType("System.Enum");
		}

		protected boolean IsValueTypeImpl() {
			return true;
		}

		protected boolean IsEnumImpl() {
			return true;
		}

		public void createFieldData() {
			// value__ is registered as Int32 and each constant as a field of this enum type.
			addFieldData("value__", "value__", "System.Int32", 1542, null);
			addFieldData("None", "None", "System.Reflection.ProcessorArchitecture", 32854, null);
			addFieldData("MSIL", "MSIL", "System.Reflection.ProcessorArchitecture", 32854, null);
			addFieldData("X86", "X86", "System.Reflection.ProcessorArchitecture", 32854, null);
			addFieldData("IA64", "IA64", "System.Reflection.ProcessorArchitecture", 32854, null);
			addFieldData("Amd64", "Amd64", "System.Reflection.ProcessorArchitecture", 32854, null);
		}

	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T)t;
	}

}
