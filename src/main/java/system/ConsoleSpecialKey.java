/*
 * Holds one of the two special console key combinations, ControlC or ControlBreak, as an enum
 * value type over an int. The value sits in value__ and moves through Box, setValue, getValue and
 * GetValue. __Copy__, __Clone__ and __Equals__ give it value semantics. The nested __Attrib class
 * registers the type as an enum for reflection and, unlike ConsoleModifiers, declares no custom
 * attributes.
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

public   class ConsoleSpecialKey extends system.Enum implements java.lang.Cloneable, ITypeableImplementable, Serializable,IClrInt
{
	private static Class classRef;

	public Type _GetType() throws ClassNotFoundException
	{return (((classRef == null ? (classRef = java.lang.Class.forName("system.ConsoleSpecialKey")) : classRef) == this.getClass() ? (boolean)true : (boolean)false)) ? ConsoleSpecialKey.__Attrib._INSTANCE : null;}

	/**
	 * Plain int constants; Box(ControlBreak) gives an instance holding 1.
	 */
	public final static int ControlC = 0;
	public final static int ControlBreak = 1;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
public int value__;

private void writeObject(ObjectOutputStream stream)
{
	try
	{
		stream.defaultWriteObject();
		FormatterServices.EndSerializationEvent(this, stream, (classRef == null ? (classRef = java.lang.Class.forName("system.ConsoleSpecialKey")) : classRef));
	}
	catch (Throwable e)
	{
		throw sneakyThrow(e);
	}
}
public ConsoleSpecialKey()
{
}

public ConsoleSpecialKey(int value)
{
	// There is no range check, so values other than 0 and 1 are kept as given.
	this.value__ = value;
}

public void __ZeroInit__()
{
	this.value__ = 0;
}
/**
 * True only for another ConsoleSpecialKey with the same value; null gives false.
 */
public boolean __Equals__(java.lang.Object br)
{
	if(br instanceof system.ConsoleSpecialKey)
	{
		system.ConsoleSpecialKey b = (system.ConsoleSpecialKey)br;
		if((Compare.cmp(this.value__,b.value__)))
			return true;
	}
	return false;
}

public void __Copy__(java.lang.Object src)
{
	
	system.ConsoleSpecialKey obj = (system.ConsoleSpecialKey)src;
	this.value__ = obj.value__;
}

/**
 * Returns a new, independent instance, so changing the copy leaves this one alone.
 */
public java.lang.Object __Clone__()
{
	system.ConsoleSpecialKey obj = new system.ConsoleSpecialKey();
	obj.__Copy__(this);
	return obj;
}

public int __GetHashCode__()
{
  // Hash of the boxed int, so values that __Equals__ finds equal hash alike.
  return (int)ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
}
public static ConsoleSpecialKey Box(int v)
{
	return new ConsoleSpecialKey(v);
}
public void setValue(int value)
{this.value__ = value;}

public int getValue()
{return this.value__;}

public java.lang.Object GetValue()
{return Boxer.Box(this.value__);}

public static class __Attrib extends TypeInfo implements java.lang.Cloneable
{
	public final static long versionSignature = 1355918497;

	public final static __Attrib _INSTANCE = new __Attrib();

	public void createTypeData()
	{
		super.addTypeData("System.ConsoleSpecialKey","mscorlib",8449,null,null,null);
		super.addBaseType("System.Enum");

	}

	@Override
	protected boolean IsValueTypeImpl() {return true;}
	@Override
	protected boolean IsEnumImpl() {return true;}
	


	public void createFieldData() {
		super.addFieldData("value__","value__","System.Int32",1542,null);
		super.addFieldData("ControlC","ControlC","System.ConsoleSpecialKey",32854,null);
		super.addFieldData("ControlBreak","ControlBreak","System.ConsoleSpecialKey",32854,null);
	}

}
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }
}
