/*
 * Wraps an int flag set of modifier keys as an enum value type, with Alt, Shift and Control as
 * distinct bits that can be OR-ed together. The value lives in value__ and is moved in and out
 * through Box, setValue, getValue and GetValue. __Copy__ and __Clone__ copy it. The nested
 * __Attrib class describes the type as an enum for reflection and reports a FlagsAttribute.
 */
package system;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Runtime.Serialization.FormatterServices;

public   class ConsoleModifiers extends system.Enum implements java.lang.Cloneable, ITypeableImplementable, Serializable,IClrInt,IFlagsAttribute
{
	private static Class classRef;

	public Type _GetType() throws ClassNotFoundException
	{return (((classRef == null ? (classRef = java.lang.Class.forName("system.ConsoleModifiers")) : classRef) == this.getClass() ? (boolean)true : (boolean)false)) ? ConsoleModifiers.__Attrib._INSTANCE : null;}

	/**
	 * The constants are plain ints rather than instances; Box wraps one when an object is needed,
	 * so Box(Alt | Control) holds 5.
	 */
	public final static int Alt = (int)1;
	public final static int Shift = (int)2;
	public final static int Control = (int)4;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
/**
 * Any int is accepted, including combinations and values outside the named bits.
 */
public int value__;

private void writeObject(ObjectOutputStream stream)
{
	try
	{
		stream.defaultWriteObject();
		FormatterServices.EndSerializationEvent(this, stream, (classRef == null ? (classRef = java.lang.Class.forName("system.ConsoleModifiers")) : classRef));
	}
	catch (Throwable e)
	{
		throw sneakyThrow(e);
	}
}
public ConsoleModifiers()
{
}
public ConsoleModifiers(int value)
{
	this.value__ = value;
}

public void __ZeroInit__()
{
	this.value__ = 0;
}
/**
 * True only for another ConsoleModifiers holding the same int; null gives false.
 */
public boolean __Equals__(java.lang.Object br)
{
	if(br instanceof system.ConsoleModifiers)
	{
		system.ConsoleModifiers b = (system.ConsoleModifiers)br;
		if((Compare.cmp(this.value__,b.value__)))
			return true;
	}
	return false;
}

public void __Copy__(java.lang.Object src)
{
	
	system.ConsoleModifiers obj = (system.ConsoleModifiers)src;
	this.value__ = obj.value__;
}

public java.lang.Object __Clone__()
{
	system.ConsoleModifiers obj = new system.ConsoleModifiers();
	obj.__Copy__(this);
	return obj;
}

public int __GetHashCode__()
{
  // Hash of the boxed int, so equal values hash alike.
  return (int)ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
}

public static ConsoleModifiers Box(int value)
{return new ConsoleModifiers(value);}

public void setValue(int value)
{this.value__ = value;}

public int getValue()
{return this.value__;}

/**
 * Returns the value boxed as an object, unlike getValue, which returns the raw int.
 */
public java.lang.Object GetValue()
{return Boxer.Box(this.value__);}

public static class __Attrib extends TypeInfo implements java.lang.Cloneable
{
	public final static long versionSignature = 1355918497;

	public final static __Attrib _INSTANCE = new __Attrib();

	public void createTypeData()
	{
		super.addTypeData("System.ConsoleModifiers","mscorlib",8449,"typeCustomAttribs",null,null);
		super.addBaseType("System.Enum");

	}

	@Override
	protected boolean IsValueTypeImpl() {return true;}
	@Override
	protected boolean IsEnumImpl() {return true;}
	

	/**
	 * Resolved on first use and reused afterwards.
	 */
	private static Type flagsAttributeType;

	public java.lang.Object[] typeCustomAttribs(Type attribType, boolean inherit)
	{
		// Always one slot long; the slot stays null when attribType cannot take a FlagsAttribute.
		java.lang.Object[] attrs = new java.lang.Object[1];
		
		if(attribType.IsAssignableFrom(flagsAttributeType == null ? (flagsAttributeType = Type.GetType("System.FlagsAttribute", true)) : flagsAttributeType))
		{
			// Without inherit the slot holds a new FlagsAttribute; with inherit it holds a boxed
			// true.
			if(inherit == false)
				attrs[0] = new FlagsAttribute();
			else
				if(attribType != null)
					attrs[0] = Boxer.Box(true);
		}
		return attrs;
	}


	public void createFieldData() {
		super.addFieldData("value__","value__","System.Int32",1542,null);
		super.addFieldData("Alt","Alt","System.ConsoleModifiers",32854,null);
		super.addFieldData("Shift","Shift","System.ConsoleModifiers",32854,null);
		super.addFieldData("Control","Control","System.ConsoleModifiers",32854,null);
	}

}
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }
}
