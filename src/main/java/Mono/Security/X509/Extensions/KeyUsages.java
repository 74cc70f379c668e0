/*
 * Models a flags enumeration as a mutable Java object that wraps one int, value__, together with
 * named bit constants that callers combine with OR and test with AND. The nested __Attrib
 * registers type, field and custom-attribute metadata, so reflection-style lookups see an enum
 * value type carrying System.FlagsAttribute. Equality, hashing, copying and cloning all depend on
 * value__ alone. _GetType hands out the metadata instance only when the runtime class is exactly
 * KeyUsages.
 */
package Mono.Security.X509.Extensions;

import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class KeyUsages extends system.Enum
	implements Cloneable, ITypeableImplementable, IClrInt, system.IFlagsAttribute {

	private static Class classRef;

	/**
	 * Holds any OR-combination of the constants below, not only a single one, and nothing
	 * range-checks it; for example digitalSignature | keyEncipherment gives 128 | 32 = 160, and 0
	 * means none.
	 */
	public int value__;

	public static final int digitalSignature = 128;

	public static final int nonRepudiation = 64;

	public static final int keyEncipherment = 32;

	public static final int dataEncipherment = 16;

	public static final int keyAgreement = 8;

	public static final int keyCertSign = 4;

	public static final int cRLSign = 2;

	public static final int encipherOnly = 1;

	/**
	 * Unlike the other flags, which fit in the low byte (1 to 128), this bit sits at 2048, so a
	 * test such as (value__ & decipherOnly) != 0 needs more than eight bits of value__.
	 */
	public static final int decipherOnly = 2048;

	public static final int none = 0;

	// TypeMap for reflection

	public static class __Attrib extends TypeInfo implements Cloneable {
		/**
		 * Resolved on the first typeCustomAttribs call and reused after that, so the type lookup
		 * runs only once.
		 */
		private static Type flagsAttributeType;
		public static final KeyUsages.__Attrib _INSTANCE 			= new KeyUsages.__Attrib();
		public static final long versionSignature										= 1355918497L;
		public void createTypeData() {
			addTypeData("Mono.Security.X509.Extensions.KeyUsages", "mscorlib", 256, "typeCustomAttribs", null, null);
			addBaseType("System.Enum");
		}
		public void createFieldData() {
			addFieldData("value__", "value__", "System.Int32", 1542, null);
			addFieldData("digitalSignature", "digitalSignature", "Mono.Security.X509.Extensions.KeyUsages", 32854, null);
			addFieldData("nonRepudiation", "nonRepudiation", "Mono.Security.X509.Extensions.KeyUsages", 32854, null);
			addFieldData("keyEncipherment", "keyEncipherment", "Mono.Security.X509.Extensions.KeyUsages", 32854, null);
			addFieldData("dataEncipherment", "dataEncipherment", "Mono.Security.X509.Extensions.KeyUsages", 32854, null);
			addFieldData("keyAgreement", "keyAgreement", "Mono.Security.X509.Extensions.KeyUsages", 32854, null);
			addFieldData("keyCertSign", "keyCertSign", "Mono.Security.X509.Extensions.KeyUsages", 32854, null);
			addFieldData("cRLSign", "cRLSign", "Mono.Security.X509.Extensions.KeyUsages", 32854, null);
			addFieldData("encipherOnly", "encipherOnly", "Mono.Security.X509.Extensions.KeyUsages", 32854, null);
			addFieldData("decipherOnly", "decipherOnly", "Mono.Security.X509.Extensions.KeyUsages", 32854, null);
			addFieldData("none", "none", "Mono.Security.X509.Extensions.KeyUsages", 32854, null);
		}
		protected boolean IsEnumImpl() { return true; }
		protected boolean IsValueTypeImpl() { return true; }
		/**
		 * Always returns an array of length one. Slot 0 stays null unless attributeType can be
		 * assigned from FlagsAttribute. If it can, slot 0 holds a new FlagsAttribute when inherit
		 * is false and a boxed true when inherit is true.
		 */
		public Object[] typeCustomAttribs(Type attributeType, boolean inherit) {
			Object[] attribs = new Object[1];
			if (attributeType.IsAssignableFrom(flagsAttributeType == null ?
																         (flagsAttributeType = Type.GetType("System.FlagsAttribute", true)) :
																         flagsAttributeType))
				if (!inherit)
					attribs[0] = new system.FlagsAttribute();
				else if (attributeType != null)
					attribs[0] = clr.compiler.Boxer.Box(true);
			return attribs;
		}
	}

	public static final long serialVersionUID										= 13303790L;

	public static final long versionSignature										= 1355918497L;

	public KeyUsages() {}
	/**
	 * Stores the int as given, with no check that it is built only from the defined bits.
	 */
	public KeyUsages(int x) { value__					=  x; }

	// explicit zero initialization
	public void __ZeroInit__() { value__				=  0; }

	// explicit instance value equals
	public boolean __Equals__(Object other) {
		// A null or foreign argument fails the instanceof test, so the result stays false and no
		// exception is thrown.
		boolean r = false;
		if (other instanceof KeyUsages) {
			KeyUsages usages = (KeyUsages) other;
  		r = clr.compiler.Compare.cmp(value__, usages.value__);
		}
		return r;
	}

	// explicit instance copy
	public void __Copy__(Object source) {
    // The unchecked cast throws ClassCastException for a source that is not a KeyUsages.
    value__											= ((KeyUsages) source).value__;
	}

	// explicit instance clone
	public Object __Clone__() {
    // Builds a fresh instance and copies value__ into it, so later setValue calls on either object
    // leave the other unchanged.
    KeyUsages r = new KeyUsages();
		r.__Copy__(this);
    return r;
	}

	// explicit instance hashCode
	public int __GetHashCode__() {
		// Hashes the boxed value, so two instances equal under __Equals__ also share a hash code.
		return clr.System.ObjectStaticWrapper.hashCode(clr.compiler.Boxer.Box(value__));
	}

	// explicit static type box
	public static KeyUsages Box(int value) {
		// Allocates a new object on every call; boxing the same int twice gives two distinct
		// instances that are equal only through __Equals__.
		return new KeyUsages(value);
	}

	// filler for general enum functionality
	public int 								getValue() { return value__; }
	public Object 						GetValue() { return clr.compiler.Boxer.Box(value__); }
	public void								setValue(int v) { value__ = v; }

	/**
	 * Caches the Class in classRef and compares it with getClass(), so a subclass instance gets
	 * null instead of this type's metadata.
	 */
	public Type _GetType() throws ClassNotFoundException { return ((classRef != null ? classRef : (classRef = Class.forName("Mono.Security.X509.Extensions.KeyUsages"))) == getClass() ? KeyUsages.__Attrib._INSTANCE : null); }

	// preserve serializable property
	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			// Runs after defaultWriteObject has written value__, and passes the class so
			// FormatterServices can finish its serialization event.
			FormatterServices.EndSerializationEvent(this, stream, (classRef != null ? classRef : (classRef = Class.forName("Mono.Security.X509.Extensions.KeyUsages"))));
		}  catch(Throwable x) { throw rethrow(x); }
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because of erasure, the cast to T is not checked, so checked exceptions escape without a
		// throws clause; the RuntimeException return type only lets callers write throw
		// rethrow(x).
		throw (T) thrown;
	}

}
