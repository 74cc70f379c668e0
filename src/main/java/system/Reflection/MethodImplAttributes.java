/*
 * Holds a method's implementation bits as an enum value type: one int, value__, beside named int
 * constants. Its nested __Attrib singleton registers the type name, the System.Enum base and one
 * field entry per constant, and typeCustomAttribs answers ComVisible queries. The instance methods
 * touch only value__, and _GetType returns the singleton for exact instances only.
 */
package system.Reflection;

import clr.compiler.Boxer;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.Serializable;

import system.IClrInt;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public class MethodImplAttributes extends system.Enum implements java.lang.Cloneable, ITypeableImplementable, Serializable, IClrInt {

	/**
	 * Holds the Class object loaded by Class.forName so that _GetType and writeObject reuse it
	 * after the first call.
	 */
	private static java.lang.Class classRef;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	// Original type object: MethodImplAttributes$__Attrib
	public static class __Attrib extends TypeInfo implements java.lang.Cloneable {			
		public static final MethodImplAttributes.__Attrib _INSTANCE = new MethodImplAttributes.__Attrib();
		public void createTypeData() {
			addTypeData("System.Reflection.MethodImplAttributes", "mscorlib",8449,"typeCustomAttribs",null,null);
			addBaseType("System.Enum");
		}
		protected boolean IsValueTypeImpl() { return true;}
		protected boolean IsEnumImpl() { return true;}



		/**
		 * Returns a one-slot answer. Slot 0 stays null unless the requested type is assignable
		 * from ComVisibleAttribute. In that case it holds a new ComVisibleAttribute(true) when
		 * inherit is false, or a boxed true otherwise.
		 */
		public Object[] typeCustomAttribs(Type type, boolean inherit) {
	final Object[] result = new Object[1];
	if (type.IsAssignableFrom((type$System$Runtime$InteropServices$ComVisibleAttribute==null)?type$System$Runtime$InteropServices$ComVisibleAttribute = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true):type$System$Runtime$InteropServices$ComVisibleAttribute)) {
		if (inherit == false)
			result[0] = new ComVisibleAttribute(true);
		else if (type != null)
			result[0] = Boxer.Box(true);
	}
	return result;
	}
		public static final long versionSignature = 1355918497L;


		public void createFieldData() {
			addFieldData("value__", "value__", "System.Int32", 1542 , null);
			addFieldData("CodeTypeMask", "CodeTypeMask", "System.Reflection.MethodImplAttributes", 32854, null);
			addFieldData("IL", "IL", "System.Reflection.MethodImplAttributes", 32854, null);
			addFieldData("Native", "Native", "System.Reflection.MethodImplAttributes", 32854, null);
			addFieldData("OPTIL", "OPTIL", "System.Reflection.MethodImplAttributes", 32854, null);
			addFieldData("Runtime", "Runtime", "System.Reflection.MethodImplAttributes", 32854, null);
			addFieldData("ManagedMask", "ManagedMask", "System.Reflection.MethodImplAttributes", 32854, null);
			addFieldData("Unmanaged", "Unmanaged", "System.Reflection.MethodImplAttributes", 32854, null);
			addFieldData("Managed", "Managed", "System.Reflection.MethodImplAttributes", 32854, null);
			addFieldData("ForwardRef", "ForwardRef", "System.Reflection.MethodImplAttributes", 32854, null);
			addFieldData("PreserveSig", "PreserveSig", "System.Reflection.MethodImplAttributes", 32854, null);
			addFieldData("InternalCall", "InternalCall", "System.Reflection.MethodImplAttributes", 32854, null);
			addFieldData("Synchronized", "Synchronized", "System.Reflection.MethodImplAttributes", 32854, null);
			addFieldData("NoInlining", "NoInlining", "System.Reflection.MethodImplAttributes", 32854, null);
			addFieldData("MaxMethodImplVal", "MaxMethodImplVal", "System.Reflection.MethodImplAttributes", 32854, null);
		}
		private static Type type$System$Runtime$InteropServices$ComVisibleAttribute;
	}

	/**
	 * Compares the runtime class by identity, so a subclass instance gets null rather than the
	 * descriptor.
	 */
	public Type _GetType() throws java.lang.ClassNotFoundException {
		return (  (!(((classRef==null)?classRef=java.lang.Class.forName("system.Reflection.MethodImplAttributes"):classRef)==getClass()))  ?null: MethodImplAttributes.__Attrib._INSTANCE);
	}

	/**
	 * Default field serialization runs before the FormatterServices end-of-serialization event. A
	 * throwable from either step escapes unchecked via rethrow$.
	 */
	private void writeObject(java.io.ObjectOutputStream out){
		try {
			out.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, (this.classRef==null)?this.classRef=java.lang.Class.forName("system.Reflection.MethodImplAttributes"):this.classRef);
		} catch (Throwable th) {
			throw rethrow$(th);


		}
	}
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
		// Erasure makes this cast a no-op, so the throwable leaves unwrapped whatever the type
		// inferred for T.
		throw (T)x;
	}

	public java.lang.Object GetValue() {
		return clr.compiler.Boxer.Box(value__);
	}

	public int value__;
	/**
	 * The code type is a two-bit field: value & CodeTypeMask 3 yields IL 0, Native 1, OPTIL 2 or
	 * Runtime 3. Example: for 5, 5 & 3 = 1 means Native, and 5 & ManagedMask 4 = 4 means
	 * Unmanaged.
	 */
	public static final int CodeTypeMask = 3;
	public static final int IL = 0;
	public static final int Native = 1;
	public static final int OPTIL = 2;
	public static final int Runtime = 3;
	/**
	 * ManagedMask and Unmanaged share the value 4, and Managed 0 stands for that bit being clear.
	 */
	public static final int ManagedMask = 4;
	public static final int Unmanaged = 4;
	public static final int Managed = 0;
	public static final int ForwardRef = 16;
	public static final int PreserveSig = 128;
	public static final int InternalCall = 4096;
	public static final int Synchronized = 32;
	public static final int NoInlining = 8;
	/**
	 * 65535 sets all sixteen low bits, so every other constant in this type fits below it.
	 */
	public static final int MaxMethodImplVal = 65535;

	public MethodImplAttributes(){}
	public MethodImplAttributes(final int _v){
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
	 * Null or another type gives false. Otherwise the two value__ ints are compared with
	 * Compare.cmp.
	 */
	public boolean __Equals__(final java.lang.Object o){

		if(!(o instanceof MethodImplAttributes))
			return false;
		final MethodImplAttributes other = (MethodImplAttributes)o;
		if(clr.compiler.Compare.cmp(this.value__, other.value__))
			return true;
		return false;


	}
	public void __Copy__(final java.lang.Object c){
		this.value__ = ((MethodImplAttributes)c).value__;
	}
	/**
	 * Builds a new instance and fills it with __Copy__, so the clone shares no state with this
	 * one.
	 */
	public java.lang.Object __Clone__(){
	final MethodImplAttributes c = new MethodImplAttributes();
	c.__Copy__(this);
	return c;
	}
	public int __GetHashCode__() {
		return clr.System.ObjectStaticWrapper.hashCode(clr.compiler.Boxer.Box( this.value__));
	}
	/**
	 * Factory that wraps a raw int without any range check.
	 */
	public static MethodImplAttributes Box(final int v){
		return new MethodImplAttributes(v);
	}

}
