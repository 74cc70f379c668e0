/*
 * Models a CLR enumeration as a mutable Java value type wrapping one int, value__, with the named
 * values Winapi through FastCall kept as int constants 1 to 5. Constructors, Box and setValue
 * store any int unchecked. __Copy__, __Clone__, __Equals__ and __GetHashCode__ give value
 * semantics by copying and comparing only value__. The nested __Attrib singleton reports the type
 * to reflection as an enum value type carrying a ComVisible attribute and six fields.
 */
package system.Runtime.InteropServices;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class CallingConvention extends system.Enum implements Cloneable, ITypeableImplementable, Serializable, IClrInt
{
	private static Class cachedClass;
	
	public Type _GetType() throws ClassNotFoundException
	{
		// Metadata is returned only for instances whose class is exactly CallingConvention;
		// subclasses get null.
		return ((cachedClass == null ? (cachedClass = Class.forName("system.Runtime.InteropServices.CallingConvention")) : cachedClass) != this.getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE : null;
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type comVisibleAttributeType;
		
		public Object[] typeCustomAttribs(Type attribType, boolean inherit)
		{
			Object retVal[] = new Object[1];
			// Same single-slot answer as other types here: filled only for types assignable from
			// ComVisibleAttribute, null otherwise.
			if(attribType.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType))
			{
				if(!inherit)
					retVal[0] = (new ComVisibleAttribute(true));
				else
				if(attribType != null)
					retVal[0] = (Boxer.Box(true));
			}
			return retVal;
		}
		
		public void createTypeData()
		{
			this.addTypeData("System.Runtime.InteropServices.CallingConvention", "mscorlib", 8449, "typeCustomAttribs", null, null);
			this.addBaseType("System.Enum");
		}
		
		protected boolean IsValueTypeImpl()
		{ return true; }
		
		protected boolean IsEnumImpl()
		{ return true; }
		
		public void createFieldData()
		{
			// value__ is registered first, then the five named members in the order of the int
			// constants below.
			this.addFieldData("value__", "value__", "System.Int32", 1542, null);
			this.addFieldData("Winapi", "Winapi", "System.Runtime.InteropServices.CallingConvention", 32854, null);
			this.addFieldData("Cdecl", "Cdecl", "System.Runtime.InteropServices.CallingConvention", 32854, null);
			this.addFieldData("StdCall", "StdCall", "System.Runtime.InteropServices.CallingConvention", 32854, null);
			this.addFieldData("ThisCall", "ThisCall", "System.Runtime.InteropServices.CallingConvention", 32854, null);
			this.addFieldData("FastCall", "FastCall", "System.Runtime.InteropServices.CallingConvention", 32854, null);
		}
		
		public __Attrib()
		{ super(); }
		
	}
	
	private void writeObject(ObjectOutputStream stream)
	{
		try {
			stream.defaultWriteObject();
			 // Writes default fields, then raises the end-of-serialization event; checked
			 // exceptions leave through rethrow.
			 FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("system.Runtime.InteropServices.CallingConvention")) : cachedClass);
		} catch (Throwable ew) { throw rethrow(ew); }
	}
	
	public CallingConvention()
	{
		super();
		// Zero is the default although no named constant equals 0, so a fresh instance matches
		// none of Winapi through FastCall.
		value__ = 0;
	}
	
	public CallingConvention(int value)
	{
		super();
		value__ = value;
	}
	
	public void __ZeroInit__()
	{
	
		value__ = 0;
	
	}
	
	public boolean __Equals__(Object value)
	{
		// Null or any other type fails instanceof and gives false even when the numbers match; a
		// CharSet holding 2 never equals a CallingConvention holding 2.
		if(value instanceof CallingConvention)
		{
			CallingConvention value1 = (CallingConvention)value;
			if(Compare.cmp(value__, value1.value__) == true)
				return true;
		}
		return false;
	}
	
	public void __Copy__(Object value)
	{
	
		// Throws ClassCastException for a non-CallingConvention argument and NullPointerException
		// for null.
		value__ = ((CallingConvention)value).value__;
	
	}
	
	public Object __Clone__()
	{
		// Builds a zeroed instance and then copies value__, so later setValue calls on this object
		// leave the clone untouched.
		ValueType value = new CallingConvention();
	
		value.__Copy__(this);
	
		return value;
	}
	
	public int __GetHashCode__()
	{
		// Hashes the boxed int, so instances that __Equals__ treats as equal share a hash code.
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}
	
	public static CallingConvention Box(int value)
	{
		// No range check: Box(9) yields an instance holding 9, which matches no named constant.
		return new CallingConvention( value );
	}
	
	public void setValue(int __value__)
	{
		value__ = __value__;
	}
	
	public int getValue()
	{
		return value__;
	}
	
	public Object GetValue()
	{
		return Boxer.Box(value__);
	}
	
	/**
	 * Public and mutable; every method of this class reads or writes only this field.
	 */
	public int value__;
	public static final int Winapi = 1;
	public static final int Cdecl = 2;
	public static final int StdCall = 3;
	public static final int ThisCall = 4;
	public static final int FastCall = 5;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	private static <T extends Throwable> RuntimeException rethrow( Throwable x ) throws T
	{
		throw (T) x;
	}
}
