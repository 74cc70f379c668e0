/*
 * Wraps one int, value__, as an enum value type whose named values None, View and Change are plain
 * int constants. Equality, hashing, copying and cloning all go through value__ alone, and Box
 * turns a raw int into a new instance. The nested __Attrib singleton describes the type to the
 * reflection layer, including its System.Enum base, its fields and a FlagsAttribute reported by
 * typeCustomAttribs. _GetType hands out that singleton, and writeObject raises a serialization-end
 * event after the default field write.
 */
package system.Security.AccessControl;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.FlagsAttribute;
import system.IClrInt;
import system.IFlagsAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class AccessControlActions extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt, IFlagsAttribute
{
	/**
	 * Filled by name on first use in _GetType or writeObject, then reused.
	 */
	private static Class cachedClass;
	 
	public Type _GetType() throws ClassNotFoundException
	{
		// Comparing getClass by identity means a subclass instance gets null rather than the
		// descriptor.
		return (getClass() == (cachedClass == null ? (cachedClass = Class.forName("system.Security.AccessControl.AccessControlActions")) : cachedClass) ? __Attrib._INSTANCE : null);
	}
	
	public static final long serialVersionUID = 13303790L;
	
	public static final long versionSignature = 1355918497L;
	
	public int value__;
	
	/**
	 * These are plain ints rather than instances: Box(View) gives an instance whose value__ is 1.
	 */
	final public static int None = 0;
	final public static int View = 1;
	final public static int Change = 2;
	
	public AccessControlActions()
	{
		super();
	}
	
	public AccessControlActions(final int __val) { super(); value__ = __val; }
	public void __ZeroInit__() { value__ = 0; }
	
	// Overridden ValueType Methods..
	public boolean __Equals__(final Object __val)
	{
		if(__val instanceof AccessControlActions)
		{
			final AccessControlActions __actualVal = (AccessControlActions)__val;
			// Only value__ decides, so two separate instances holding 2 are equal; null or any
			// other type returns false.
			if(Compare.cmp(value__, __actualVal.value__)) return true;
		}
		
		return false;
	}
	
	/**
	 * Casts without a check, so an argument of another type throws ClassCastException.
	 */
	public void __Copy__(final Object __val) { value__ = ((AccessControlActions)__val).value__; }
	/**
	 * The clone is a new object, so later setValue calls on either side do not affect the other.
	 */
	public Object __Clone__() { final ValueType __cl = new AccessControlActions(); __cl.__Copy__(this); return __cl; }
	public int __GetHashCode__() { return ObjectStaticWrapper.hashCode(Boxer.Box(value__));  }
	
	public static AccessControlActions Box(final int __val)
	{ 
		return new AccessControlActions(__val);
	}
	
	public void setValue(final int __val) { value__ = __val; }
	public int getValue() { return value__; }
	public Object GetValue() { return Boxer.Box(value__); }
	
	/**
	 * Java Serialization support
	 */
	private void writeObject(final ObjectOutputStream stream)	
	{
		try 
		{ 
			stream.defaultWriteObject();
			// Any failure here, including the class lookup, is rethrown unchecked through rethrow.
			FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("system.Security.AccessControl.AccessControlActions")) : cachedClass);
		}
		catch(Throwable t) { throw rethrow(t); }
	}
	
	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
	{
		throw (T)thrown;
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		
		public static final long versionSignature = 1355918497L;
		
		private static Type flagsAttributeType;
				
		public Object[] typeCustomAttribs(final Type attType, final boolean inherited)
		{
			final Object[] customAttribs = new Object[1];
			
			if(attType.IsAssignableFrom(flagsAttributeType == null ? (flagsAttributeType = Type.GetType("System.FlagsAttribute", true)) : flagsAttributeType))
			{
				// Non-inherited queries get a new FlagsAttribute in the slot, inherited queries
				// get boxed true instead, and a non-matching type leaves the single slot null.
				if(!inherited)
					customAttribs[0] = new FlagsAttribute();
				else if(attType != null)
					customAttribs[0] = Boxer.Box(true);
			}
			
			return customAttribs;
		}
		
		public void createTypeData()
		{
			addTypeData("System.Security.AccessControl.AccessControlActions", "mscorlib", 257, 
						"typeCustomAttribs", null, null);
			
			addBaseType("System.Enum");		
		}
		
		protected boolean IsValueTypeImpl() { return true; }
		protected boolean IsEnumImpl() { return true; }
		
		public void createFieldData()
		{
			addFieldData("value__", "value__", "System.Int32", 1542, null);
			addFieldData("None", "None", "System.Security.AccessControl.AccessControlActions", 32854, null);
			addFieldData("View", "View", "System.Security.AccessControl.AccessControlActions", 32854, null);
			addFieldData("Change", "Change", "System.Security.AccessControl.AccessControlActions", 32854, null);
		}
	}
}
