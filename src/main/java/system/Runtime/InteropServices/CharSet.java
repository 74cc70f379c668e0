/*
 * Represents a CLR enumeration as a mutable Java value type holding one int, value__, with None
 * through Auto defined as int constants 1 to 4. Any int is accepted by the constructors, Box and
 * setValue. Equality, hashing, copying and cloning all go through value__ alone. __Attrib
 * describes the type to reflection as an enum value type with a ComVisible attribute and five
 * registered fields.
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

public class CharSet extends system.Enum implements Cloneable, ITypeableImplementable, Serializable, IClrInt
{
	private static Class cachedClass;
	
	public Type _GetType() throws ClassNotFoundException
	{
		// Only an exact CharSet instance receives the metadata singleton; subclasses get null.
		return ((cachedClass == null ? (cachedClass = Class.forName("system.Runtime.InteropServices.CharSet")) : cachedClass) != this.getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE : null;
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type comVisibleAttributeType;
		
		public Object[] typeCustomAttribs(Type attribType, boolean inherit)
		{
			Object retVal[] = new Object[1];
			// Slot 0 is set only when the requested type is assignable from ComVisibleAttribute
			// and stays null otherwise.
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
			this.addTypeData("System.Runtime.InteropServices.CharSet", "mscorlib", 8449, "typeCustomAttribs", null, null);
			this.addBaseType("System.Enum");
		}
		
		protected boolean IsValueTypeImpl()
		{ return true; }
		
		protected boolean IsEnumImpl()
		{ return true; }
		
		public void createFieldData()
		{
			// The value__ field comes first, followed by None, Ansi, Unicode and Auto in constant
			// order.
			this.addFieldData("value__", "value__", "System.Int32", 1542, null);
			this.addFieldData("None", "None", "System.Runtime.InteropServices.CharSet", 32854, null);
			this.addFieldData("Ansi", "Ansi", "System.Runtime.InteropServices.CharSet", 32854, null);
			this.addFieldData("Unicode", "Unicode", "System.Runtime.InteropServices.CharSet", 32854, null);
			this.addFieldData("Auto", "Auto", "System.Runtime.InteropServices.CharSet", 32854, null);
		}
		
		public __Attrib()
		{ super(); }
		
	}
	
	private void writeObject(ObjectOutputStream stream)
	{
		try {
			stream.defaultWriteObject();
			 // Default fields go out before the end event; any checked failure is rethrown
			 // unchanged.
			 FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("system.Runtime.InteropServices.CharSet")) : cachedClass);
		} catch (Throwable ew) { throw rethrow(ew); }
	}
	
	public CharSet()
	{
		super();
		// The default 0 equals none of the named constants, which start at 1.
		value__ = 0;
	}
	
	public CharSet(int value)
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
		// Instances of other types and null give false, so a CallingConvention holding 3 never
		// equals Unicode.
		if(value instanceof CharSet)
		{
			CharSet value1 = (CharSet)value;
			if(Compare.cmp(value__, value1.value__) == true)
				return true;
		}
		return false;
	}
	
	public void __Copy__(Object value)
	{
	
		// A non-CharSet argument throws ClassCastException and null throws NullPointerException.
		value__ = ((CharSet)value).value__;
	
	}
	
	public Object __Clone__()
	{
		// The copy starts zeroed and then takes value__, so it does not follow later changes to
		// this object.
		ValueType value = new CharSet();
	
		value.__Copy__(this);
	
		return value;
	}
	
	public int __GetHashCode__()
	{
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}
	
	public static CharSet Box(int value)
	{
		// Wraps the int without validation; Box(0) and Box(7) both succeed although neither is a
		// named value.
		return new CharSet( value );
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
	 * Public and writable; the only state compared, hashed and copied.
	 */
	public int value__;
	public static final int None = 1;
	public static final int Ansi = 2;
	public static final int Unicode = 3;
	public static final int Auto = 4;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	private static <T extends Throwable> RuntimeException rethrow( Throwable x ) throws T
	{
		throw (T) x;
	}
}
