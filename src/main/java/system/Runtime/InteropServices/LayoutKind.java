/*
 * Represents a layout-kind enumeration as a mutable boxed int. The wrapper provides the value-type
 * operations the runtime calls: zero init, equality, copy, clone and hashing, all based on
 * value__. The named constants are plain ints, and Box or the int constructor wraps any of them,
 * or any other int, without checking. The nested descriptor reports the type as an enum and value
 * type deriving from System.Enum, with value__ and three constants as fields. Serialization writes
 * value__ and then signals FormatterServices with the cached class.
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

public class LayoutKind extends system.Enum implements Cloneable, ITypeableImplementable, Serializable, IClrInt
{
	private static Class					thisClass;
	/**
	 * The entire state of an instance: equality, hashing and cloning all read this field alone.
	 */
	public int value__;					
	/**
	 * The constants skip 1: Sequential is 0, Explicit 2, Auto 3. value__ may still hold any int.
	 */
	public static final int Sequential = 0;
	public static final int Explicit = 2;
	public static final int Auto = 3;

	public Type _GetType() throws ClassNotFoundException
	{
		return (((thisClass == null ? thisClass = Class.forName("system.Runtime.InteropServices.LayoutKind") : thisClass) != getClass()) ? false : true) ? LayoutKind.__Attrib._INSTANCE : null;
	}

	public LayoutKind()
	{
		
	}

	public LayoutKind(int value__)
	{
		this.value__ = value__;
	}

	public void __ZeroInit__()
	{
		value__ = 0;
	}

	public boolean __Equals__(Object obj)
	{
		// A null or any other type fails the instanceof test and gives false.
		if (obj instanceof LayoutKind)
		{
			LayoutKind other = (LayoutKind) obj;
			// For example, two instances with value__ 2 compare equal.
			if (Compare.cmp(value__,other.value__))
			{
				return true;
			}
		}
		return false;
	}

	public void __Copy__(Object o)
	{
		// The cast throws ClassCastException when o is not a LayoutKind.
		LayoutKind other = (LayoutKind) o;
		value__ = other.value__;
	}

	public java.lang.Object __Clone__()
	{
		// Builds a separate object through __Copy__, so changing the clone's value__ leaves this
		// one unchanged.
		LayoutKind result = new LayoutKind();
		result.__Copy__(this);
		return result;
	}

	public int __GetHashCode__()
	{
		// Hashes the boxed int, so equal value__ give equal hashes, consistent with __Equals__.
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}


	/**
	 * Creates a new wrapper on each call and accepts values outside the three constants.
	 */
	public static LayoutKind Box(int value__)
	{
		return new LayoutKind(value__);
	}

	public void setValue(int value__)
	{
		this.value__ = value__;
	}
	public int getValue()
	{
		return value__;
	}
	public Object GetValue()
	{		
		return Boxer.Box(value__);
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		protected boolean IsEnumImpl()
		{
			return true;
		}
		protected boolean IsValueTypeImpl()
		{
			return true;
		}

		public java.lang.Object[] typeCustomAttribs(system.Type  interface_type, boolean b)
		{
			// Unlike the attribute descriptors, this array has one slot, which receives either
			// ComVisibleAttribute(true) or a boxed true depending on b.
			java.lang.Object[] attribs = new java.lang.Object[1];
			if(interface_type.IsAssignableFrom((comVisibleAttributeType == null ? comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true) : comVisibleAttributeType)))
			{
					if(!b)
					{
							attribs[0] = new ComVisibleAttribute(true);
					}else if(b == true)
					{
						attribs[0] = Boxer.Box(true);
					}
			}
			return attribs;
		}
		public void createTypeData()
		{
			addTypeData("System.Runtime.InteropServices.LayoutKind", "mscorlib", 8192 + 256 + 1, "typeCustomAttribs",null,null);
			addBaseType("System.Enum");
		}
		public void createFieldData()
		{
			// Registers value__ and then the three constants, which are described as LayoutKind
			// fields although the Java constants are ints.
			addFieldData("value__","value__",  "System.Int32",1542,null);
			addFieldData("Sequential","Sequential",  "System.Runtime.InteropServices.LayoutKind",32854,null);
			addFieldData("Explicit","Explicit",  "System.Runtime.InteropServices.LayoutKind",32854,null);
			addFieldData("Auto","Auto",  "System.Runtime.InteropServices.LayoutKind",32854,null);
		}
		private static system.Type comVisibleAttributeType;
		
	}
	public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
	private void writeObject(ObjectOutputStream stream)
    {
		try
		{
			stream.defaultWriteObject();
			// Serializes value__ first, then reports the end of serialization to
			// FormatterServices.
			FormatterServices.EndSerializationEvent(this,stream,(thisClass == null ? thisClass = Class.forName("system.Runtime.InteropServices.LayoutKind") : thisClass));
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
