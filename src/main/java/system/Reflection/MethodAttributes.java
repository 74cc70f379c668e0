/*
 * Holds a method's attribute bits as an enum value type: one int, value__, plus named int
 * constants for the bits. The nested __Attrib singleton describes the type for reflection.
 * createTypeData registers the type's name and its System.Enum base, createFieldData registers
 * value__ and one entry per constant, and typeCustomAttribs answers ComVisible and Flags queries.
 * _GetType hands out that singleton. The copy, clone, equality and hashing methods read or write
 * only value__.
 */
package system.Reflection;

import clr.compiler.Boxer;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.Serializable;

import system.FlagsAttribute;
import system.IClrInt;
import system.IFlagsAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public class MethodAttributes extends system.Enum implements java.lang.Cloneable, ITypeableImplementable, Serializable, IClrInt, IFlagsAttribute {

	/**
	 * Holds this class's Class object once Class.forName has loaded it, and is shared by _GetType
	 * and writeObject so later calls skip the lookup.
	 */
	private static java.lang.Class classRef;
	public java.lang.Object GetValue() {
		return clr.compiler.Boxer.Box(value__);
	}

	

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	// Original type object: MethodAttributes$__Attrib
	public static class __Attrib extends TypeInfo implements java.lang.Cloneable {			
		public static final MethodAttributes.__Attrib _INSTANCE = new MethodAttributes.__Attrib();

		/**
		 * Builds a two-slot answer, with slot 0 for ComVisible and slot 1 for Flags. A slot stays
		 * null when the requested type is not assignable from that attribute type. When inherit is
		 * false the slot holds a fresh attribute instance, otherwise a boxed true.
		 */
		public Object[] typeCustomAttribs(Type type, boolean inherit) {
			Object[] result = new Object[2];
			// The attribute's Type is looked up by name on first use and kept in a static field
			// below, so later queries reuse it.
			if (type.IsAssignableFrom((type$System$Runtime$InteropServices$ComVisibleAttribute==null)?type$System$Runtime$InteropServices$ComVisibleAttribute = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true):type$System$Runtime$InteropServices$ComVisibleAttribute)) {
					if (inherit == false)
						result[0] = new ComVisibleAttribute(true);
					else if (type != null)
						result[0] = Boxer.Box(true);
			}
			if (type.IsAssignableFrom((type$System$FlagsAttribute==null)?type$System$FlagsAttribute = Type.GetType("System.FlagsAttribute", true):type$System$FlagsAttribute)) {
					if (inherit == false)
						result[1] = new FlagsAttribute();
					else if (type != null)
						result[0] = Boxer.Box(true);
			}
			return result;
		}
		public void createTypeData() {
			// The string "typeCustomAttribs" matches the name of the method above that supplies
			// this type's custom attributes.
			addTypeData("System.Reflection.MethodAttributes", "mscorlib",8449,"typeCustomAttribs",null,null);
			addBaseType("System.Enum");
		}
		/**
		 * Both overrides report true, so reflection treats this type as an enum value type rather
		 * than a reference class.
		 */
		protected boolean IsValueTypeImpl() { return true;}
		protected boolean IsEnumImpl() { return true;}







		public static final long versionSignature = 1355918497L;


		public void createFieldData() {
			// value__ is registered with its own int type and flag value. Each named constant that
			// follows shares the enum type and one common flag value.
			addFieldData("value__", "value__", "System.Int32", 1542 ,null);
			addFieldData("MemberAccessMask", "MemberAccessMask", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("PrivateScope", "PrivateScope", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("Private", "Private", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("FamANDAssem", "FamANDAssem", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("Assembly", "Assembly", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("Family", "Family", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("FamORAssem", "FamORAssem", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("Public", "Public", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("Static", "Static", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("Final", "Final", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("Virtual", "Virtual", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("HideBySig", "HideBySig", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("VtableLayoutMask", "VtableLayoutMask", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("CheckAccessOnOverride", "CheckAccessOnOverride", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("ReuseSlot", "ReuseSlot", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("NewSlot", "NewSlot", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("Abstract", "Abstract", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("SpecialName", "SpecialName", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("PinvokeImpl", "PinvokeImpl", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("UnmanagedExport", "UnmanagedExport", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("RTSpecialName", "RTSpecialName", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("ReservedMask", "ReservedMask", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("HasSecurity", "HasSecurity", "System.Reflection.MethodAttributes", 32854, null);
			addFieldData("RequireSecObject", "RequireSecObject", "System.Reflection.MethodAttributes", 32854, null);
		}

		private static Type type$System$FlagsAttribute;
		private static Type type$System$Runtime$InteropServices$ComVisibleAttribute;
	}

	/**
	 * Returns the shared descriptor only when the runtime class is exactly MethodAttributes. For a
	 * subclass instance the identity comparison fails and the result is null.
	 */
	public Type _GetType() throws java.lang.ClassNotFoundException {
		return (  (!(((classRef==null)?classRef=java.lang.Class.forName("system.Reflection.MethodAttributes"):classRef)==getClass()))  ?null: MethodAttributes.__Attrib._INSTANCE);
	}

	/**
	 * Writes the fields with default Java serialization, then raises the end-of-serialization
	 * event through FormatterServices. Any failure, including a ClassNotFoundException from
	 * Class.forName, is caught and rethrown unchanged through rethrow$.
	 */
	private void writeObject(java.io.ObjectOutputStream out){
		try {
			out.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, (this.classRef==null)?this.classRef=java.lang.Class.forName("system.Reflection.MethodAttributes"):this.classRef);
		} catch (Throwable th) {
			throw rethrow$(th);


		}
	}
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
		// The cast to T is unchecked and erased, so it never fails and the original throwable
		// propagates as is. The RuntimeException return type lets callers write throw
		// rethrow$(th).
		throw (T)x;
	}

	public int value__;
	/**
	 * Access level fills the low three bits, and MemberAccessMask 7 covers Private 1 through
	 * Public 6. Example: 86 = Public 6 | Static 16 | Virtual 64, and 86 & 7 = 6 selects Public.
	 */
	public static final int MemberAccessMask = 7;
	public static final int PrivateScope = 0;
	public static final int Private = 1;
	public static final int FamANDAssem = 2;
	public static final int Assembly = 3;
	public static final int Family = 4;
	public static final int FamORAssem = 5;
	public static final int Public = 6;
	public static final int Static = 16;
	public static final int Final = 32;
	public static final int Virtual = 64;
	public static final int HideBySig = 128;
	/**
	 * VtableLayoutMask and NewSlot share 256 while ReuseSlot is 0, so value & 256 tells the two
	 * layouts apart.
	 */
	public static final int VtableLayoutMask = 256;
	public static final int CheckAccessOnOverride = 512;
	public static final int ReuseSlot = 0;
	public static final int NewSlot = 256;
	public static final int Abstract = 1024;
	public static final int SpecialName = 2048;
	public static final int PinvokeImpl = 8192;
	public static final int UnmanagedExport = 8;
	public static final int RTSpecialName = 4096;
	/**
	 * ReservedMask 53248 equals RTSpecialName 4096 | HasSecurity 16384 | RequireSecObject 32768.
	 */
	public static final int ReservedMask = 53248;
	public static final int HasSecurity = 16384;
	public static final int RequireSecObject = 32768;

	public MethodAttributes(){}
	public MethodAttributes(final int _v){
	this.value__ = _v;
	}

	public void setValue(final int v) {
	this.value__ = v;
		}
	public int getValue() {
		return this.value__;
	}
	public void __ZeroInit__() {
		this.value__ = 0;
	}



	/**
	 * Returns false for null or any object that is not a MethodAttributes. Otherwise it compares
	 * only value__ through Compare.cmp.
	 */
	public boolean __Equals__(final java.lang.Object o){

		if(!(o instanceof MethodAttributes))
			return false;
		final MethodAttributes other = (MethodAttributes)o;
		if(clr.compiler.Compare.cmp(this.value__, other.value__))
			return true;
		return false;


	}
	/**
	 * The cast is unchecked here, so an argument of another type throws ClassCastException.
	 */
	public void __Copy__(final java.lang.Object c){
		this.value__ = ((MethodAttributes)c).value__;
	}
	/**
	 * Copies into a default-constructed instance, giving a separate object with the same value__.
	 */
	public java.lang.Object __Clone__(){
	final MethodAttributes c = new MethodAttributes();
	c.__Copy__(this);
	return c;
	}
	/**
	 * Hashes the boxed value__, so the result depends on nothing but the stored int.
	 */
	public int __GetHashCode__() {
		return clr.System.ObjectStaticWrapper.hashCode(clr.compiler.Boxer.Box( this.value__));
	}
	/**
	 * Wraps a raw int in a new instance. GetValue goes the other way and boxes value__ through
	 * Boxer.
	 */
	public static MethodAttributes Box(final int v){
		return new MethodAttributes(v);
	}

}
