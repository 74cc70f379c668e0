/*
 * Flags enum value type that wraps one int in value__ and defines a single named value,
 * NotInitialized, equal to 0. As in CultureTypes, the double-underscore methods give it value-type
 * behaviour: zeroing, equality and hashing by the wrapped int, copying and cloning into a fresh
 * instance. The nested __Attrib marks it to reflection as an enum and a value type and supplies a
 * FlagsAttribute on request.
 */
package system.Globalization;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.IClrInt;
import system.IFlagsAttribute;
import system.Type;
import system.ValueType;

public class DateTimeFormatFlags extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt, IFlagsAttribute
{
public DateTimeFormatFlags()
	{
	super();
	}
/**
 * Zero is both the value __ZeroInit__ writes and the default of an int field, so an instance built
 * with the no-argument constructor reads as NotInitialized.
 */
public static final int NotInitialized = 0;
private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException
	{
	stream.defaultWriteObject();
	system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, DateTimeFormatFlags.class);
	}
/**
 * The value is stored unchecked, so nonzero values with no named constant are accepted.
 */
public DateTimeFormatFlags(int value)
	{
	super();
	value__ = value;
	}
public void __ZeroInit__() 
			{
		   value__ = 0;		
			}
/**
 * Two instances are equal when both are DateTimeFormatFlags holding the same int; null or any
 * other type gives false.
 */
public boolean __Equals__(Object obj) 
			{
			if (obj instanceof DateTimeFormatFlags)
				{
				DateTimeFormatFlags refObj = (DateTimeFormatFlags) obj;
				if (Compare.cmp(value__, refObj.value__))
					{
					return true;
					}
				}
			return false;
			}
public void __Copy__(Object obj) 
			{
			value__ = ((DateTimeFormatFlags)obj).value__;
			}
/**
 * The copy is a separate object, so later setValue calls on either instance do not affect the
 * other.
 */
public Object __Clone__() 
			{
			ValueType clonedObj = new DateTimeFormatFlags();
			((DateTimeFormatFlags)clonedObj).__Copy__(this);
			return clonedObj;
			}
/**
 * Hashing the boxed int keeps the hash consistent with __Equals__.
 */
public int __GetHashCode__() 
			{
		   return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
			}
public static DateTimeFormatFlags Box(int i)
		{
		return new DateTimeFormatFlags(i);
		}
public void setValue(int i)
		{
		value__ = i;
		}
public int getValue()
		{
		return value__;
		}
public Object GetValue() 
		{
		return Boxer.Box(value__);
		}
public Type _GetType()
		{
		// Type info applies only to this exact class, not to subclasses.
		return getClass() == DateTimeFormatFlags.class ? __Attrib._INSTANCE : null;
		}
public int value__;

public static final long serialVersionUID = 13303790L;
public static final long versionSignature = 1355918497L;
public static class __Attrib extends TypeInfo implements Cloneable
	{
	public static final __Attrib _INSTANCE = new __Attrib();
	public static final long versionSignature = 1355918497L;
	public void createTypeData()
		{
		this.addTypeData("System.Globalization.DateTimeFormatFlags", "mscorlib", 257, "typeCustomAttribs", null, null);
		this.addBaseType("System.Enum");
		}
	protected boolean IsValueTypeImpl()
		{
		return true;
		}
	protected boolean IsEnumImpl()
		{
		return true;
		}
	public void createFieldData()
		{
		this.addFieldData("value__", "value__", "System.Int32", 1542,null);
		this.addFieldData("NotInitialized", "NotInitialized", "System.Globalization.DateTimeFormatFlags", 32854,null);
		}
	private static system.Type flagsAttributeType;
	/**
	 * The single slot holds the FlagsAttribute only when the requested type is assignable from it;
	 * otherwise the returned array holds one null entry.
	 */
	public Object[] typeCustomAttribs(final Type type, final boolean cloneIfExist)
		{
		Object[] customAttributes = new Object[1];
		// The FlagsAttribute Type is looked up by name on the first call and cached in
		// flagsAttributeType afterwards.
		if((type.IsAssignableFrom((flagsAttributeType == null ? flagsAttributeType=system.Type.GetType("System.FlagsAttribute",true): flagsAttributeType))))
			{
			if(!cloneIfExist)
				{
				customAttributes[0] = new system.FlagsAttribute();
				}
			else if(type != null)
				{
				customAttributes[0] = Boxer.Box(true);
				}
			}
		return customAttributes;
		}
	}
}
