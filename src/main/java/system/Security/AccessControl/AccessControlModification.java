/*
 * Wraps one int, value__, as an enum value type whose six named values run 0 through 5. Add is the
 * zero value that __ZeroInit__ and the no-argument constructor leave in place. Instances compare
 * and hash by value__ only, and Box and the int constructor accept any int, so a value such as 9
 * is stored unchanged. The nested __Attrib singleton registers the name, System.Enum base and
 * fields with the reflection layer and names no custom-attribute method.
 */
package system.Security.AccessControl;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class AccessControlModification extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt
{
	private static Class cachedClass;
	 
	public Type _GetType() throws ClassNotFoundException
	{
		// Returns the shared __Attrib descriptor for exact instances of this class and null for
		// subclasses; the Class object is cached in cachedClass after the first name lookup.
		return (getClass() == (cachedClass == null ? (cachedClass = Class.forName("system.Security.AccessControl.AccessControlModification")) : cachedClass) ? __Attrib._INSTANCE : null);
	}
	
	public static final long serialVersionUID = 13303790L;
	
	public static final long versionSignature = 1355918497L;
	
	public int value__;
	
	/**
	 * These are sequential values, not distinct bits: Set | Reset gives 3, which equals Remove.
	 */
	final public static int Add = 0;
	final public static int Set = 1;
	final public static int Reset = 2;
	final public static int Remove = 3;
	final public static int RemoveAll = 4;
	final public static int RemoveSpecific = 5;
	
	public AccessControlModification()
	{
		super();
	}
	
	public AccessControlModification(final int __val) { super(); value__ = __val; }
	public void __ZeroInit__() { value__ = 0; }
	
	// Overridden ValueType Methods..
	public boolean __Equals__(final Object __val)
	{
		if(__val instanceof AccessControlModification)
		{
			final AccessControlModification __actualVal = (AccessControlModification)__val;
			// Compare.cmp decides equality of the two ints; a null or foreign argument skips the
			// block and yields false.
			if(Compare.cmp(value__, __actualVal.value__)) return true;
		}
		
		return false;
	}
	
	public void __Copy__(final Object __val) { value__ = ((AccessControlModification)__val).value__; }
	public Object __Clone__() { final ValueType __cl = new AccessControlModification(); __cl.__Copy__(this); return __cl; }
	/**
	 * Delegates to the boxed int's hash, so equal values hash alike.
	 */
	public int __GetHashCode__() { return ObjectStaticWrapper.hashCode(Boxer.Box(value__));  }
	
	public static AccessControlModification Box(final int __val)
	{ 
		return new AccessControlModification(__val);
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
			// Called after defaultWriteObject has written value__; errors from either step leave
			// through rethrow as unchecked throwables.
			FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("system.Security.AccessControl.AccessControlModification")) : cachedClass);
		}
		catch(Throwable t) { throw rethrow(t); }
	}
	
	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
	{
		// The erased cast lets checked exceptions pass without a throws clause, and the method
		// never returns.
		throw (T)thrown;
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		
		public static final long versionSignature = 1355918497L;				
		
		public void createTypeData()
		{
			// The third argument is null, so no attribute method is named for this type.
			addTypeData("System.Security.AccessControl.AccessControlModification", "mscorlib", 257, 
						null, null, null);
			
			addBaseType("System.Enum");		
		}
		
		protected boolean IsValueTypeImpl() { return true; }
		protected boolean IsEnumImpl() { return true; }
		
		public void createFieldData()
		{
			// The value field comes first, followed by one entry per named constant in declaration
			// order.
			addFieldData("value__", "value__", "System.Int32", 1542, null);
			addFieldData("Add", "Add", "System.Security.AccessControl.AccessControlModification", 32854, null);
			addFieldData("Set", "Set", "System.Security.AccessControl.AccessControlModification", 32854, null);
			addFieldData("Reset", "Reset", "System.Security.AccessControl.AccessControlModification", 32854, null);
			addFieldData("Remove", "Remove", "System.Security.AccessControl.AccessControlModification", 32854, null);
			addFieldData("RemoveAll", "RemoveAll", "System.Security.AccessControl.AccessControlModification", 32854, null);
			addFieldData("RemoveSpecific", "RemoveSpecific", "System.Security.AccessControl.AccessControlModification", 32854, null);
		}
	}
}
