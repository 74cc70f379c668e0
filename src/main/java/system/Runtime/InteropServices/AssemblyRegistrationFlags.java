/*
 * Models an enum value type over an int in value__, with the named values None (0) and SetCodeBase
 * (1). __Attrib reports the ComVisible and Flags attributes and registers value__ plus the two
 * constants as enum fields. Box and the constructors wrap a raw int, and __Copy__ and __Clone__
 * give value copies. Equality and hashing depend only on value__.
 */
package system.Runtime.InteropServices;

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

public class AssemblyRegistrationFlags 
	extends system.Enum
	implements Cloneable, ITypeableImplementable, IClrInt, IFlagsAttribute
{

	/**
	 * Stores the int without checking it, so any value is accepted, not just 0 or 1.
	 */
	public AssemblyRegistrationFlags(int value) { this.value__ = value; }
	public AssemblyRegistrationFlags() { }

	/**
	 * Wraps a raw int, such as SetCodeBase, in a new instance.
	 */
	public static AssemblyRegistrationFlags Box(int i) { return new AssemblyRegistrationFlags(i); }

	public static class __Attrib extends TypeInfo implements Cloneable
	{	
		private static Type comVisibleAttributeType;
		private static Type flagsAttributeType;

		/**
		 * Returns a two-slot array. Slot 0 gets ComVisibleAttribute(true) and slot 1 gets
		 * FlagsAttribute when inherits is false and the requested type is assignable from each.
		 * Otherwise the slots stay null.
		 */
		public Object[] typeCustomAttribs(Type attribType, boolean inherits)
		{
			Object[] result = new Object[2];
			if(comVisibleAttributeType == null)
				comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true);
			if(attribType.IsAssignableFrom(comVisibleAttributeType))
			{
				if(!inherits)
					result[0] = new ComVisibleAttribute(true);
				else if(attribType!=null)
					result[0] = Boxer.Box(true);
			}
			if(flagsAttributeType == null)
				flagsAttributeType = Type.GetType("System.FlagsAttribute", true);
			if(attribType.IsAssignableFrom(flagsAttributeType))
			{
				if(!inherits)
					result[1] = new FlagsAttribute();
				else if(attribType!=null)
					result[0] = Boxer.Box(true);
			}
			return result;
		}
		
		public void createTypeData()
		{
			this.addTypeData("System.Runtime.InteropServices.AssemblyRegistrationFlags", "mscorlib", 257, 
				"typeCustomAttribs", null, null);
			this.addBaseType("System.Enum");
		}
		protected boolean  IsValueTypeImpl() { return true; }
		protected boolean  IsEnumImpl() { return true; }
		
		public void createFieldData()
		{
			// value__ is the underlying Int32. None and SetCodeBase are listed as fields of the
			// enum type itself.
			this.addFieldData("value__", "value__", "System.Int32",
				1542, null);
			this.addFieldData("None", "None", "System.Runtime.InteropServices.AssemblyRegistrationFlags",
				32854, null);
			this.addFieldData("SetCodeBase", "SetCodeBase", "System.Runtime.InteropServices.AssemblyRegistrationFlags",
				32854, null);
		}
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
    }

	// Type info is only given for this exact class, not for subclasses
	public Type _GetType()
	{
		return getClass() == AssemblyRegistrationFlags.class ? __Attrib._INSTANCE : null;
	}

	public int getValue() { return value__; }
	public void setValue(int value) { this.value__=value; }
	/**
	 * Public field; getValue, setValue and GetValue all read or write it.
	 */
	public int value__;
	public Object GetValue() { return Boxer.Box(value__); }

	public void __ZeroInit__() { value__ = 0; }

	public boolean __Equals__(Object o)
	{
		if(o instanceof AssemblyRegistrationFlags)
		{
			AssemblyRegistrationFlags other = (AssemblyRegistrationFlags)o;
			// Only value__ is compared, so any two instances holding 1 are equal.
			if(Compare.cmp(value__, other.value__))
				return true;
		}
		return false;
	}

	/**
	 * o must be an AssemblyRegistrationFlags, or the cast throws.
	 */
	public void __Copy__(Object o) { value__ = ((AssemblyRegistrationFlags)o).value__; }

	public Object __Clone__()
	{
		ValueType copy = new AssemblyRegistrationFlags();
		copy.__Copy__(this);
		return copy;
	}

	/**
	 * Hashes the boxed int, so equal values give equal hashes.
	 */
	public int __GetHashCode__() { return ObjectStaticWrapper.hashCode(Boxer.Box(value__)); }


	/**
	 * Plain int constants, not instances; pass one to Box to get a value object.
	 */
	public static final int None = 0;
	public static final int SetCodeBase = 1;


    public static final long versionSignature = 1355918497L;
    public static final long serialVersionUID = 0xCAFFEEL;

    private void writeObject(ObjectOutputStream s)
	{
		try
		{
			// Default field serialization, then the end-of-serialization event. Failures are
			// rethrown unchanged.
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s, AssemblyRegistrationFlags.class);
		}
		catch(Throwable e)
		{
			throw rethrow(e);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The generic cast lets a checked Throwable escape without being declared.
		throw (T)thrown;
	}
}
