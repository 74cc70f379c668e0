/*
 * An enum value type for member kinds, kept as a single mutable int in value__, with the kinds as
 * power-of-two flag constants. The double-underscore methods supply value semantics: zeroing,
 * equality by value, copying and cloning into a fresh instance. The nested __Attrib class reports
 * the type to reflection as a value type and an enum, lists each constant as a field and answers
 * custom-attribute queries.
 */
package system.Reflection;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.FlagsAttribute;
import system.IClrInt;
import system.IFlagsAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class MemberTypes extends system.Enum implements Cloneable, ITypeableImplementable, Serializable, IClrInt, IFlagsAttribute
{
	public int value__;

	public static final int Constructor = 1;
	public static final int Event		= 2;
	public static final int Field 		= 4;
	public static final int Method 		= 8;
	public static final int Property 	= 16;
	public static final int TypeInfo 	= 32;
	public static final int Custom		= 64;
	public static final int NestedType	= 128;
	// Custom is not part of All
	public static final int All = Constructor | Event | Field | Method | Property | TypeInfo | NestedType;
	
	/**
	 * Caches the Class object lazily and returns the metadata instance only for an exact
	 * MemberTypes, never for a subclass.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		return ((memberTypesClass == null) ? memberTypesClass = Class.forName("system.Reflection.MemberTypes") : memberTypesClass) == getClass() ? MemberTypes.__Attrib._INSTANCE : null;
	}
	
	public MemberTypes()
	{
	
	}
	
	public MemberTypes(int v)
	{
		value__ = v;
	}
	
	public void __ZeroInit__()
	{
		value__ = 0;
	}
	
	/**
	 * Returns false for null or any other type; otherwise it compares only value__.
	 */
	public boolean __Equals__(Object v)
	{
		return ((v instanceof MemberTypes) && Compare.cmp(this.value__, ((MemberTypes)v).value__));
	}
	
	public void __Copy__(Object v)
	{
		this.value__ = ((MemberTypes)v).value__;
	}
	
	/**
	 * Builds a fresh instance through the no-argument constructor and copies value__, so the clone
	 * and the original can change independently.
	 */
	public Object __Clone__()
	{
		ValueType v = new MemberTypes();
		v.__Copy__(this);
		return v;
	}
	
	/**
	 * The hash depends only on value__, which agrees with __Equals__.
	 */
	public int __GetHashCode__()
	{
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}

	/**
	 * Wraps a raw int without checking it against the constants, so combined or unknown values
	 * such as 3 or 256 are accepted.
	 */
	public static MemberTypes Box(int i)
	{
		return new MemberTypes(i);
	}
	
	public void setValue(int v)
	{
		value__ = v;
	}
	
	public int getValue()
	{
		return value__;
	}
	
	public Object GetValue()
	{
		return Boxer.Box(value__);
	}
	

	public static final long serialVersionUID = 13303790L;
		
	private static Class memberTypesClass;
	
	/**
	 * Runs default serialization, then the end-of-serialization event, and rethrows any failure
	 * unchecked.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(
				this, 
				stream, 
				(memberTypesClass == null) ? memberTypesClass = Class.forName("system.Reflection.MemberTypes") : memberTypesClass);
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}
	
	public static final long versionSignature = 1355918497L;
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
	{
		public static final system.Reflection.MemberTypes.__Attrib _INSTANCE = new system.Reflection.MemberTypes.__Attrib();
		public static final long versionSignature = 1355918497L;
		
		private static Type flagsAttributeType;
		private static Type comVisibleAttributeType;

		/**
		 * Returns a two-slot array: slot 0 is for the flags attribute and slot 1 for the
		 * COM-visibility attribute. With flag false, a match yields attribute objects; with flag
		 * true, it yields boxed true. Slots whose attribute type is not assignable to t stay null.
		 * The attribute Type objects are looked up once and then cached.
		 */
		public Object[] typeCustomAttribs(Type t, boolean flag)
		{
			Object[] CA = new Object[2];
			if (t.IsAssignableFrom(flagsAttributeType == null ? flagsAttributeType = Type.GetType("System.FlagsAttribute", true) : flagsAttributeType))
			{
				if (!flag)
					CA[0] = new FlagsAttribute();
				else if (t != null)
					CA[0] = Boxer.Box(true);
			}
			if (t.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType))
			{
				if (!flag)
					CA[1] = new ComVisibleAttribute(true);
				else if (t != null)
					CA[0] = Boxer.Box(true);
			}
			return CA;
		}
		
		public void createTypeData()
		{
			addTypeData("System.Reflection.MemberTypes", "mscorlib", 8449, "typeCustomAttribs", null, null);
			addBaseType("System.Enum");
		}
		
		protected boolean IsValueTypeImpl()
		{
			return true;
		}

		protected boolean IsEnumImpl()
		{
			return true;
		}

		
		/**
		 * Registers value__ and each constant. All constants share the same attribute number, and
		 * value__ has its own.
		 */
		public void createFieldData()
		{
			addFieldData("value__", "value__", "System.Int32", 1542, null);
			addFieldData("Constructor", "Constructor", "System.Reflection.MemberTypes", 32854, null);
			addFieldData("Event", "Event", "System.Reflection.MemberTypes", 32854, null);
			addFieldData("Field", "Field", "System.Reflection.MemberTypes", 32854, null);
			addFieldData("Method", "Method", "System.Reflection.MemberTypes", 32854, null);
			addFieldData("Property", "Property", "System.Reflection.MemberTypes", 32854, null);
			addFieldData("TypeInfo", "TypeInfo", "System.Reflection.MemberTypes", 32854, null);
			addFieldData("Custom", "Custom", "System.Reflection.MemberTypes", 32854, null);
			addFieldData("NestedType", "NestedType", "System.Reflection.MemberTypes", 32854, null);
			addFieldData("All", "All", "System.Reflection.MemberTypes", 32854, null);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		throw (T) t;
	}
}
