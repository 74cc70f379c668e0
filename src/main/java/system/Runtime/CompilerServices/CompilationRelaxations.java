/*
 * Enum-like value type that wraps an int in value__, with NoStringInterning (8) as its one named
 * constant. It implements the value-type hooks: zero-initialization, equality on the stored int,
 * copying, cloning through a fresh instance plus __Copy__, and hashing of the boxed int. Box,
 * setValue and getValue convert between the raw int and the wrapper. The nested __Attrib singleton
 * tells reflection that the type is a value type and an enum carrying FlagsAttribute and
 * ComVisibleAttribute(true).
 */
package system.Runtime.CompilerServices;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.FlagsAttribute;
import system.IClrInt;
import system.IFlagsAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class CompilationRelaxations extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt, IFlagsAttribute {
	private static Class cachedClass;
	/**
	 * Underlying int of the enum; starts at 0 and can be replaced at any time through setValue or
	 * __Copy__.
	 */
	public int value__;
	public static final int NoStringInterning = 8;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	// Type info is returned only for this exact class, not for subclasses.
	public Type _GetType() throws java.lang.ClassNotFoundException {
		boolean returnsTypeInfo;
		boolean isExactClass;
		// This class is not final, so for a subclass instance getClass() differs and _GetType
		// returns null.
		isExactClass = (cachedClass == null ? (cachedClass = java.lang.Class.forName("system.Runtime.CompilerServices.CompilationRelaxations")) : cachedClass) == this.getClass();
		if (isExactClass == false) {
			returnsTypeInfo = false;
		} else {
			returnsTypeInfo = true;
		}
		if (returnsTypeInfo) {
			return __Attrib._INSTANCE;
		}
		return null;
	}
	private void writeObject(ObjectOutputStream objectStream) {
		try {
			objectStream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, objectStream, cachedClass == null ? (cachedClass = java.lang.Class.forName("system.Runtime.CompilerServices.CompilationRelaxations")) : cachedClass);
		} catch(java.lang.Throwable ex) { throw rethrow(ex); }
	}
	/**
	 * Leaves value__ at 0; __Clone__ relies on this before copying.
	 */
	public CompilationRelaxations() {
	}
	public CompilationRelaxations(int value) {
		value__ = value;
	}
	public void __ZeroInit__()
	{
		this.value__ = 0;
	}
	public boolean __Equals__(java.lang.Object obj)
	{
		boolean isSameType;
		boolean isInstance;
		// instanceof rejects null and accepts subclasses, so __Equals__(null) returns false.
		isInstance = obj instanceof CompilationRelaxations;
		if(isInstance == false)
		{
			isSameType = false;
		}
		else
		{
			isSameType = true;
		}
		if(!isSameType)
		{
			return false;
		}
		CompilationRelaxations other = (CompilationRelaxations)obj;
		// Equality depends only on the stored int, e.g. two instances holding 8 are equal.
		if(!Compare.cmp(this.value__, other.value__))
		{
			return false;
		}
		return true;
	}
	public void __Copy__(java.lang.Object obj)
	{
		// Throws ClassCastException if obj is not a CompilationRelaxations.
		CompilationRelaxations srcValueType = (CompilationRelaxations)obj;
		this.value__ = srcValueType.value__;
	}
	public java.lang.Object __Clone__()
	{
		// Makes a new base-class instance and copies value__ into it, so the clone is independent
		// of this one even when this is a subclass.
		ValueType obj = new CompilationRelaxations();
		obj.__Copy__(this);
		return obj;
	}
	public int __GetHashCode__()
	{
		// Hashes the boxed int, so values that __Equals__ treats as equal get the same hash.
		return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
	}
	/**
	 * Wraps a raw int, e.g. Box(8) gives an instance whose value__ is 8.
	 */
	public static CompilationRelaxations Box(int val)
	{
		return new CompilationRelaxations(val);
	}
	public void setValue(int val)
	{
		this.value__ = val;
	}
	public int getValue() { return (int)value__; }
	/**
	 * Unlike getValue, returns the int boxed as an Object.
	 */
	public java.lang.Object GetValue() { return (java.lang.Object)Boxer.Box(value__); }
	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE;
		public static final long versionSignature = 1355918497L;
		private static Type flagsAttributeType;
		/**
		 * Slot 0 gets FlagsAttribute and slot 1 gets ComVisibleAttribute(true) when attribType is
		 * assignable from each type; otherwise a slot stays null, and with isMarshalByRef set a
		 * boxed true goes to slot 0.
		 */
		public Object[] typeCustomAttribs(Type attribType, boolean isMarshalByRef) {
			Object[] ret = new Object[2];
			if(attribType.IsAssignableFrom(flagsAttributeType == null ? (flagsAttributeType = Type.GetType("System.FlagsAttribute", true)) : flagsAttributeType)) {
				if (!isMarshalByRef) { 
					ret[0] = new  FlagsAttribute(); 
				} else {
					if(attribType != null) ret[0] = Boxer.Box(true);
				}
			}
			if(attribType.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
				if (!isMarshalByRef) {
					ret[1] = new  ComVisibleAttribute(true); 
				} else {
					if(attribType != null) ret[0] = Boxer.Box(true);
				}
			}
			return ret;
		}
		private static Type comVisibleAttributeType;
		
		public void createTypeData() {
			addTypeData("System.Runtime.CompilerServices.CompilationRelaxations", "mscorlib", 257, "typeCustomAttribs", null, null);
			addBaseType("System.Enum");
		}
		/**
		 * Both overrides return true, so reflection treats this type as an enum value type rather
		 * than a class.
		 */
		protected boolean IsValueTypeImpl() {
			return true;
		}
		protected boolean IsEnumImpl() {
			return true;
		}
		public void createFieldData() {
			// Registers the int field value__ and the NoStringInterning constant, whose declared
			// type is this enum itself.
			addFieldData("value__", "value__", "System.Int32", 1542, null);
			addFieldData("NoStringInterning", "NoStringInterning", "System.Runtime.CompilerServices.CompilationRelaxations", 32854, null);
		}
		static {
			_INSTANCE = new __Attrib();
		}
	}
}
