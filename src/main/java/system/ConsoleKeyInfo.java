/*
 * Models a console key press as a value type made of a key code, the character it produced and a
 * bit set of modifier keys. An instance starts blank and is filled by one of the __Ctor__
 * overloads or by the static factory. Value semantics come from __Copy__ and __Clone__, and the
 * equality methods compare against copies. The nested __Attrib class supplies the reflection
 * metadata (names, parameters, properties) that _GetType hands out.
 */
package system;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;

public  final class ConsoleKeyInfo extends ValueType implements java.lang.Cloneable, ITypeableImplementable, Serializable
{
	/**
	 * Lazily cached Class of this type, shared by _GetType and writeObject so Class.forName is
	 * skipped once a lookup has succeeded.
	 */
	private static Class classRef;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Returns the shared metadata instance only when the runtime class is exactly ConsoleKeyInfo,
	 * and null otherwise.
	 */
	public Type _GetType() throws ClassNotFoundException
	{return (((classRef == null ? (classRef = java.lang.Class.forName("system.ConsoleKeyInfo")) : classRef) == this.getClass() ? (boolean)true : (boolean)false)) ? ConsoleKeyInfo.__Attrib._INSTANCE : null;}

	/**
	 * The field initializer runs before the static block below, so Empty already exists when the
	 * block copies the zeroed value into it.
	 */
	public static system.ConsoleKeyInfo Empty = new system.ConsoleKeyInfo();
	private int key;
	private char keychar;
	private int modifiers;


static {
	// Builds a value with char 0, key 0 and no modifiers, then copies it into Empty field by
	// field, so Empty stays the same object.
	system.ConsoleKeyInfo initial = new system.ConsoleKeyInfo();
	initial.__Ctor__((char)0, 0, (boolean)false, (boolean)false, (boolean)false);
	system.ConsoleKeyInfo.Empty.__Copy__(initial);
}
public ConsoleKeyInfo()
{
}

public void __Ctor__(char keyChar, int key_1, boolean shift, boolean alt, boolean control)
{
	this.key = key_1;
	this.keychar = keyChar;
	// Cleared before SetModifiers, which overwrites it anyway because it assigns the Shift bit
	// first.
	this.modifiers = (int)0;
	this.SetModifiers(shift, alt, control);
}



/**
 * Copy initializer that takes all three fields from other, which must not be null.
 */
public void __Ctor__(system.ConsoleKeyInfo other)
{
	this.key = (int)other.key;
	this.keychar = other.keychar;
	this.modifiers = other.modifiers;
}

/**
 * Factory that allocates a blank value and runs the five-argument initializer on it, giving a
 * ready value in one expression.
 */
public static system.ConsoleKeyInfo _access$000_2(char keyChar, int key_1, boolean shift, boolean alt, boolean control)
{
	system.ConsoleKeyInfo info = new system.ConsoleKeyInfo();
	info.__Ctor__(keyChar, key_1, shift, alt, control);
	return info;
}

public final void SetKey(int key_1)
{
	this.key = key_1;

}
public final void SetKeyChar(char keyChar)
{
	this.keychar = keyChar;

}
// Bit values as in ConsoleModifiers: Alt = 1, Shift = 2, Control = 4
public final void SetModifiers(boolean shift, boolean alt, boolean control)
{
	// Assigned rather than OR-ed, so earlier modifier bits are discarded; with shift and control
	// set this gives 2, then 2|0, then 2|4 = 6.
	this.modifiers = (int)(shift ? (int)2 : (int)0);
	this.modifiers |= (char)(alt ? (int)1 : (int)0);
	this.modifiers |= (char)(control ? (int)4 : (int)0);

}

final public int get_Key()
{
	return (int)this.key;
}
final public char get_KeyChar()
{
	return this.keychar;
}
final public int get_Modifiers()
{
	return (int)this.modifiers;
}
/**
 * Returns false for null or any other type; otherwise it runs Boxer.CheckStructCast and compares
 * against a copy of o.
 */
public boolean equals(java.lang.Object o)
{
	java.lang.Object o1 = o;
	if (((system.ConsoleKeyInfo)(o1 instanceof system.ConsoleKeyInfo ? (system.ConsoleKeyInfo)o1 : null)) == null)
		return false;
	ValueType other = (system.ConsoleKeyInfo)o;
	Boxer.CheckStructCast(other);
	return this.Equals((system.ConsoleKeyInfo)other.__Clone__());
}
/**
 * Compares all three fields by value; obj must not be null.
 */
public final boolean Equals(system.ConsoleKeyInfo obj) {
	return this.key ==  (int)obj.key && this.keychar ==  (char)obj.keychar && Compare.cmp(obj.modifiers, this.modifiers);
}

/**
 * Equality operator that calls Equals with a copy of obj2; null arguments are not handled.
 */
public static boolean op_Equality(system.ConsoleKeyInfo obj1, system.ConsoleKeyInfo obj2)
{
	return obj1.Equals((system.ConsoleKeyInfo)obj2.__Clone__());
} 
public static boolean op_Inequality(system.ConsoleKeyInfo obj1, system.ConsoleKeyInfo obj2)
{
	// The Equals result becomes 1 or 0 and is passed to Compare.cmp with 0, giving the opposite of
	// op_Equality.
	return Compare.cmp(obj1.Equals((system.ConsoleKeyInfo)obj2.__Clone__()) ? 1 : 0,0);
}

public int hashCode()
{
	// XOR of the hashes of the boxed key, the char and the boxed modifiers, so all three fields
	// that Equals compares feed the hash.
	return (int)ObjectStaticWrapper.hashCode(system.ConsoleKey.Box(this.key)) ^ (int)ClrChar.Static$$$hashCode((char)this.keychar)
		   ^ (int)ObjectStaticWrapper.hashCode(system.ConsoleModifiers.Box(this.modifiers));
}

private void writeObject(ObjectOutputStream stream)
{
	try
	{
		// Default field serialization comes first, then the serialization event is signalled with
		// this type's class.
		stream.defaultWriteObject();
		FormatterServices.EndSerializationEvent(this, stream, (classRef == null ? (classRef = java.lang.Class.forName("system.ConsoleKeyInfo")) : classRef));
	}
	catch (Throwable e)
	{
		// Any failure, checked or not, leaves unwrapped through sneakyThrow, because this method
		// declares no exceptions.
		throw sneakyThrow(e);
	}
}
/**
 * Resets to the same state as Empty: key 0, char 0, no modifiers.
 */
public void __ZeroInit__()
{
	this.key = 0;
	this.keychar = (char)0;
	this.modifiers = 0;
}
/**
 * Field-by-field comparison used by the runtime; returns false for null or other types.
 */
public boolean __Equals__(java.lang.Object br)
{
	if(br instanceof system.ConsoleKeyInfo)
	{
		system.ConsoleKeyInfo b = (system.ConsoleKeyInfo)br;
		if((Compare.cmp(this.key,b.key)) && (Compare.cmp(this.keychar,b.keychar)) && (Compare.cmp(this.modifiers,b.modifiers)))
			return true;
	}
	return false;
}

/**
 * Overwrites all fields from src, which must be a ConsoleKeyInfo or the cast throws
 * ClassCastException.
 */
public void __Copy__(java.lang.Object src)
{
	
	system.ConsoleKeyInfo obj = (system.ConsoleKeyInfo)src;
	this.key = obj.key;
	this.keychar = obj.keychar;
	this.modifiers = obj.modifiers;
}

/**
 * Returns a fresh instance filled through __Copy__; the equality methods use this to get
 * independent copies.
 */
public java.lang.Object __Clone__()
{
	system.ConsoleKeyInfo obj = new system.ConsoleKeyInfo();
	obj.__Copy__(this);
	return obj;
}

public int __GetHashCode__()
{
  // Hashes only the key; values that __Equals__ finds equal share a key, so they still hash alike.
  return (int)ObjectStaticWrapper.hashCode(system.ConsoleKey.Box(this.key));
}

/**
 * Reflection metadata for the type, with one shared instance.
 */
public static class __Attrib extends TypeInfo implements java.lang.Cloneable
{
	public final static long versionSignature = 1355918497;

	public final static __Attrib _INSTANCE = new __Attrib();

	public void createTypeData()
	{
		super.addTypeData("System.ConsoleKeyInfo","mscorlib",1057033,null,null,null);
		super.addBaseType("System.ValueType");

	}

	@Override
	protected boolean IsValueTypeImpl() {
		return true;
	}

	public void createConstructorData()
	{
		// In each ParameterInfo array the first entry describes the return value, null where there
		// is none, and the rest describe the parameters by position.
		super.addConstructorData(".ctor",6278,0,null,null,
							new ParameterInfo[]{
				null,
				super.createParameterInfo("keyChar", "System.Char", 1,0, null),
				super.createParameterInfo("key", "System.ConsoleKey", 2,0, null),
				super.createParameterInfo("shift", "System.Boolean", 3,0, null),
				super.createParameterInfo("alt", "System.Boolean", 4,0, null),
				super.createParameterInfo("control", "System.Boolean", 5,0, null)},null);
		super.addConstructorData(".ctor",6275,0,null,null,
							new ParameterInfo[]{
				null,
				super.createParameterInfo("other", "System.ConsoleKeyInfo", 1,0, null)},null);
	}
	

	@Override
	protected MethodData[] createMethodData(String methodname) {
		// Looks up entries by lower-case method name; a name with no entry yields null.
		if(methodname.equals("setkey"))
			{
				return new MethodData[]{TypeInfo.CreateMethodData("SetKey", "SetKey", 131,0,null,null,"",
							new ParameterInfo[]{
				null,
				super.createParameterInfo("key", "System.ConsoleKey", 1,0, null)}, null, 0, 0,0)};
			}
		if(methodname.equals("setkeychar"))
			{
				return new MethodData[]{TypeInfo.CreateMethodData("SetKeyChar", "SetKeyChar", 131,0,null,null,"",
							new ParameterInfo[]{
				null,
				super.createParameterInfo("keyChar", "System.Char", 1,0, null)}, null, 0, 0,1)};
			}
		if(methodname.equals("setmodifiers"))
			{
				return new MethodData[]{TypeInfo.CreateMethodData("SetModifiers", "SetModifiers", 131,0,null,null,"",
							new ParameterInfo[]{
				null,
				super.createParameterInfo("shift", "System.Boolean", 1,0, null),
				super.createParameterInfo("alt", "System.Boolean", 2,0, null),
				super.createParameterInfo("control", "System.Boolean", 3,0, null)}, null, 0, 0,2)};
			}
		if(methodname.equals("get_key"))
			{
				return new MethodData[]{TypeInfo.CreateMethodData("get_Key", "get_Key", 2182,0,null,null,"",
							new ParameterInfo[]{
				super.createParameterInfo(null, "System.ConsoleKey", 0,0, null)}, null, 0, 0,3)};
			}
		if(methodname.equals("get_keychar"))
			{
				return new MethodData[]{TypeInfo.CreateMethodData("get_KeyChar", "get_KeyChar", 2182,0,null,null,"",
							new ParameterInfo[]{
				super.createParameterInfo(null, "System.Char", 0,0, null)}, null, 0, 0,4)};
			}
		if(methodname.equals("get_modifiers"))
			{
				return new MethodData[]{TypeInfo.CreateMethodData("get_Modifiers", "get_Modifiers", 2182,0,null,null,"",
							new ParameterInfo[]{
				super.createParameterInfo(null, "System.ConsoleModifiers", 0,0, null)}, null, 0, 0,5)};
			}
		if(methodname.equals("equals"))
			{
				// Two overloads share the name: the Object version maps to the Java equals and the
				// typed one to Equals.
				return new MethodData[]{TypeInfo.CreateMethodData("Equals", "equals", 198,0,null,null,"",
							new ParameterInfo[]{
				super.createParameterInfo(null, "System.Boolean", 0,0, null),
				super.createParameterInfo("o", "System.Object", 1,0, null)}, null, 0, 0,6),
				TypeInfo.CreateMethodData("Equals", "Equals", 134,0,null,null,"",
							new ParameterInfo[]{
				super.createParameterInfo(null, "System.Boolean", 0,0, null),
				super.createParameterInfo("o", "System.ConsoleKeyInfo", 1,0, null)}, null, 0, 0,9)
				};
			}
		if(methodname.equals("op_equality"))
			{
				return new MethodData[]{TypeInfo.CreateMethodData("op_Equality", "op_Equality", 2198,0,null,null,"",
							new ParameterInfo[]{
				super.createParameterInfo(null, "System.Boolean", 0,0, null),
				super.createParameterInfo("obj1", "System.ConsoleKeyInfo", 1,0, null),
				super.createParameterInfo("obj2", "System.ConsoleKeyInfo", 2,0, null)}, null, 0, 0,7)};
			}
		if(methodname.equals("op_inequality"))
			{
				return new MethodData[]{TypeInfo.CreateMethodData("op_Inequality", "op_Inequality", 2198,0,null,null,"",
							new ParameterInfo[]{
				super.createParameterInfo(null, "System.Boolean", 0,0, null),
				super.createParameterInfo("obj1", "System.ConsoleKeyInfo", 1,0, null),
				super.createParameterInfo("obj2", "System.ConsoleKeyInfo", 2,0, null)}, null, 0, 0,8)};
			}
		if(methodname.equals("gethashcode"))
			{
				// GetHashCode is served by the Java hashCode, not by __GetHashCode__.
				return new MethodData[]{TypeInfo.CreateMethodData("GetHashCode", "hashCode", 198,0,null,null,"",
							new ParameterInfo[]{
				super.createParameterInfo(null, "System.Int32", 0,0, null)}, null, 0, 0,10)};
			}
  return null;
	}
	
	public void createPropertyData()
	{
		// Each property is read-only, backed only by its getter.
		super.addPropertyData("Key","System.ConsoleKey",0,"get_Key",null,null,null);
		super.addPropertyData("KeyChar","System.Char",0,"get_KeyChar",null,null,null);
		super.addPropertyData("Modifiers","System.ConsoleModifiers",0,"get_Modifiers",null,null,null);
	}

	public void createFieldData() {
		// Empty is listed with the instance fields; key and modifiers are described by their enum
		// types although they are stored as int.
		super.addFieldData("Empty","Empty","System.ConsoleKeyInfo",19,null);
		super.addFieldData("key","key","System.ConsoleKey",1,null);
		super.addFieldData("keychar","keychar","System.Char",1,null);
		super.addFieldData("modifiers","modifiers","System.ConsoleModifiers",1,null);
	}

/**
 * These names match the cases handled in createMethodData, in their original casing.
 */
protected String[] GetNonPrivateMethodsNames() {
		return new String[]{
		"SetKey",
		"SetKeyChar",
		"SetModifiers",
		"get_Key",
		"get_KeyChar",
		"get_Modifiers",
		"Equals",
		"op_Equality",
		"op_Inequality",
		"GetHashCode"};
	}

}
/**
 * The generic cast is erased, so the original throwable is rethrown unchanged; the
 * RuntimeException return type only lets callers write throw.
 */
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }
}
