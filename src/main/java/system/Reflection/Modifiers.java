/*
 * Holds access and binding modifier bits as an enum value type built around one int, value__, with
 * NONE 0 and single-bit constants. __Attrib registers the type name, the System.Enum base and the
 * field entries, but passes null where the other enums name typeCustomAttribs, so it defines no
 * custom-attribute query. The copy, compare and hash methods use only value__.
 */
package system.Reflection;

import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.IClrInt;
import system.Type;

public class Modifiers extends system.Enum implements java.lang.Cloneable, ITypeableImplementable, IClrInt {

	private static java.lang.Class classRef;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	// Original type object: Modifiers$__Attrib
	public static class __Attrib extends TypeInfo implements java.lang.Cloneable {			
		public static final Modifiers.__Attrib _INSTANCE = new Modifiers.__Attrib();
		public void createTypeData() {
			addTypeData("System.Reflection.Modifiers", "mscorlib",256,null,null,null);
			addBaseType("System.Enum");
		}
		protected boolean IsValueTypeImpl() { return true;}
		protected boolean IsEnumImpl() { return true;}





		public static final long versionSignature = 1355918497L;


		public void createFieldData() {
			addFieldData("value__", "value__", "System.Int32", 1542 , null);
			addFieldData("NONE", "NONE", "System.Reflection.Modifiers", 32854, null);
			addFieldData("PRIVATE", "PRIVATE", "System.Reflection.Modifiers", 32854, null);
			addFieldData("FAMILY", "FAMILY", "System.Reflection.Modifiers", 32854, null);
			addFieldData("PUBLIC", "PUBLIC", "System.Reflection.Modifiers", 32854, null);
			addFieldData("STATIC", "STATIC", "System.Reflection.Modifiers", 32854, null);
			addFieldData("INSTANCE", "INSTANCE", "System.Reflection.Modifiers", 32854, null);
		}

	}

	public java.lang.Object GetValue() {
		return clr.compiler.Boxer.Box(value__);
	}

	/**
	 * Returns the descriptor singleton only when getClass() is exactly Modifiers, and null for any
	 * subclass instance.
	 */
	public Type _GetType() throws java.lang.ClassNotFoundException {
		return (  (!(((classRef==null)?classRef=java.lang.Class.forName("system.Reflection.Modifiers"):classRef)==getClass()))  ?null: Modifiers.__Attrib._INSTANCE);
	}

	/**
	 * Runs default serialization and then the FormatterServices end event. A failure in either
	 * step leaves unchecked through rethrow$.
	 */
	private void writeObject(java.io.ObjectOutputStream out){
		try {
			out.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, (this.classRef==null)?this.classRef=java.lang.Class.forName("system.Reflection.Modifiers"):this.classRef);
		} catch (Throwable th) {
			throw rethrow$(th);


		}
	}
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
		throw (T)x;
	}

	public int value__;
	public static final int NONE = 0;
	public static final int PRIVATE = 1;
	public static final int FAMILY = 2;
	/**
	 * Each constant is a distinct bit, so they combine by OR. Example: PUBLIC | STATIC = 12, and
	 * 12 & PUBLIC = 4 is nonzero.
	 */
	public static final int PUBLIC = 4;
	public static final int STATIC = 8;
	public static final int INSTANCE = 16;

	public Modifiers(){}
	public Modifiers(final int _v){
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
	 * Null or a non-Modifiers argument yields false. Otherwise Compare.cmp decides on the two
	 * value__ ints.
	 */
	public boolean __Equals__(final java.lang.Object o){

		if(!(o instanceof Modifiers))
			return false;
		final Modifiers other = (Modifiers)o;
		if(clr.compiler.Compare.cmp(this.value__, other.value__))
			return true;
		return false;


	}
	public void __Copy__(final java.lang.Object c){
		this.value__ = ((Modifiers)c).value__;
	}
	/**
	 * Makes an independent copy through the default constructor followed by __Copy__.
	 */
	public java.lang.Object __Clone__(){
	final Modifiers c = new Modifiers();
	c.__Copy__(this);
	return c;
	}
	public int __GetHashCode__() {
		return clr.System.ObjectStaticWrapper.hashCode(clr.compiler.Boxer.Box( this.value__));
	}
	/**
	 * Builds a new wrapper directly from a raw int.
	 */
	public static Modifiers Box(final int v){
		return new Modifiers(v);
	}

}
