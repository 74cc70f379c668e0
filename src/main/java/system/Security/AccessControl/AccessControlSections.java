/*
 * Wraps one int, value__, as a flags enum whose named values are the single bits 1, 2, 4 and 8,
 * plus None at 0 and All at 15, the union of the four. Any combination of bits is a valid value__:
 * Owner | Group gives 12, and Box(12) wraps it. Equality, hashing, copying and cloning all use
 * value__ alone. The nested __Attrib singleton describes the type to the reflection layer and
 * answers FlagsAttribute queries through typeCustomAttribs.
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

public class AccessControlSections extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt, IFlagsAttribute
{
	private static Class cachedClass;
	 
	public Type _GetType() throws ClassNotFoundException
	{
		// Exact instances get __Attrib._INSTANCE, and anything whose runtime class differs gets
		// null.
		return (getClass() == (cachedClass == null ? (cachedClass = Class.forName("system.Security.AccessControl.AccessControlSections")) : cachedClass) ? __Attrib._INSTANCE : null);
	}
	
	public static final long serialVersionUID = 13303790L;
	
	public static final long versionSignature = 1355918497L;
	
	/**
	 * Public and mutable, so callers can change the bits in place through setValue or by direct
	 * assignment.
	 */
	public int value__;
	
	final public static int None = 0;
	final public static int Audit = 1;
	final public static int Access = 2;
	final public static int Owner = 4;
	final public static int Group = 8;
	/**
	 * All equals 1 | 2 | 4 | 8, so value__ & All == value__ holds for any value built only from
	 * the named bits.
	 */
	final public static int All = 15;
	
	public AccessControlSections()
	{
		super();
	}
	
	public AccessControlSections(final int __val) { super(); value__ = __val; }
	public void __ZeroInit__() { value__ = 0; }
	
	// Overridden ValueType Methods..
	public boolean __Equals__(final Object __val)
	{
		if(__val instanceof AccessControlSections)
		{
			final AccessControlSections __actualVal = (AccessControlSections)__val;
			// Compares the whole mask: an instance holding Audit | Access (3) equals one holding
			// 3, but not one holding Access (2).
			if(Compare.cmp(value__, __actualVal.value__)) return true;
		}
		
		return false;
	}
	
	public void __Copy__(final Object __val) { value__ = ((AccessControlSections)__val).value__; }
	/**
	 * Creates a zero instance and then copies this mask into it, giving an independent object.
	 */
	public Object __Clone__() { final ValueType __cl = new AccessControlSections(); __cl.__Copy__(this); return __cl; }
	public int __GetHashCode__() { return ObjectStaticWrapper.hashCode(Boxer.Box(value__));  }
	
	public static AccessControlSections Box(final int __val)
	{ 
		return new AccessControlSections(__val);
	}
	
	public void setValue(final int __val) { value__ = __val; }
	public int getValue() { return value__; }
	/**
	 * Unlike getValue, returns the int boxed as an Object.
	 */
	public Object GetValue() { return Boxer.Box(value__); }
	
	/**
	 * Java Serialization support
	 */
	private void writeObject(final ObjectOutputStream stream)	
	{
		try 
		{ 
			stream.defaultWriteObject();
			// Called after the default field write; the event receives this instance, the stream
			// and the cached Class.
			FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("system.Security.AccessControl.AccessControlSections")) : cachedClass);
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
			
			// The FlagsAttribute Type is resolved by name once, with throw-on-error true, and then
			// cached in flagsAttributeType.
			if(attType.IsAssignableFrom(flagsAttributeType == null ? (flagsAttributeType = Type.GetType("System.FlagsAttribute", true)) : flagsAttributeType))
			{
				if(!inherited)
					customAttribs[0] = new FlagsAttribute();
				else if(attType != null)
					customAttribs[0] = Boxer.Box(true);
			}
			
			// Always a one-element array, whose slot is null when the requested type does not
			// match.
			return customAttribs;
		}
		
		public void createTypeData()
		{
			// Names typeCustomAttribs as the attribute callback, so reflection queries for this
			// type's attributes reach the method above.
			addTypeData("System.Security.AccessControl.AccessControlSections", "mscorlib", 257, 
						"typeCustomAttribs", null, null);
			
			addBaseType("System.Enum");		
		}
		
		protected boolean IsValueTypeImpl() { return true; }
		protected boolean IsEnumImpl() { return true; }
		
		public void createFieldData()
		{
			addFieldData("value__", "value__", "System.Int32", 1542, null);
			addFieldData("None", "None", "System.Security.AccessControl.AccessControlSections", 32854, null);
			addFieldData("Audit", "Audit", "System.Security.AccessControl.AccessControlSections", 32854, null);
			addFieldData("Access", "Access", "System.Security.AccessControl.AccessControlSections", 32854, null);
			addFieldData("Owner", "Owner", "System.Security.AccessControl.AccessControlSections", 32854, null);
			addFieldData("Group", "Group", "System.Security.AccessControl.AccessControlSections", 32854, null);
			addFieldData("All", "All", "System.Security.AccessControl.AccessControlSections", 32854, null);
		}
	}
}
