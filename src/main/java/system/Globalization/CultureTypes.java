/*
 * Flags enum value type whose int constants are bit values that callers combine with bitwise OR,
 * the current combination being held in value__. The double-underscore methods give it value-type
 * behaviour: zeroing, equality by value, copying, cloning and a hash from the boxed int. Box,
 * setValue, getValue and GetValue convert between the wrapper and the raw or boxed int. The nested
 * __Attrib reports the type to reflection as an enum and a value type, lists value__ and each
 * constant as fields, and produces its ComVisible and Flags attributes on request.
 */
package system.Globalization;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.Serializable;

import system.IClrInt;
import system.IFlagsAttribute;
import system.Type;
import system.ValueType;

public class CultureTypes extends system.Enum implements Cloneable, ITypeableImplementable, Serializable, IClrInt, IFlagsAttribute
{
public CultureTypes()
	{
	super();
	}
/**
 * Each constant is a separate bit, except AllCultures, which equals 7, that is 1 | 2 | 4, covering
 * the neutral, specific and installed Win32 bits.
 */
public static final int NeutralCultures = 1;
public static final int SpecificCultures = 2;
public static final int InstalledWin32Cultures = 4;
public static final int AllCultures = 7;
/**
 * The values 8, 16, 32 and 64 lie outside AllCultures: 7 & 8 is 0, so a test against AllCultures
 * never matches these bits.
 */
public static final int UserCustomCulture = 8;
public static final int ReplacementCultures = 16;
public static final int WindowsOnlyCultures = 32;
public static final int FrameworkCultures = 64;
private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException
	{
	stream.defaultWriteObject();
	system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, CultureTypes.class);
	}
/**
 * The value is stored unchecked, so combinations such as 3 (neutral plus specific) and values with
 * no named bits are both accepted.
 */
public CultureTypes(int value)
	{
	super();
	value__ = value;
	}
public void __ZeroInit__() 
			{
		   value__ = 0;		
			}
/**
 * Equality depends only on the wrapped int; a null or non-CultureTypes argument fails the
 * instanceof test and gives false.
 */
public boolean __Equals__(Object obj) 
			{
			if (obj instanceof CultureTypes)
				{
				CultureTypes refObj = (CultureTypes) obj;
				if (Compare.cmp(value__, refObj.value__))
					{
					return true;
					}
				}
			return false;
			}
public void __Copy__(Object obj) 
			{
			value__ = ((CultureTypes)obj).value__;
			}
/**
 * The clone is a new instance that gets value__ through __Copy__, so changing the clone's value
 * leaves the original unchanged.
 */
public Object __Clone__() 
			{
			ValueType clonedObj = new CultureTypes();
			((CultureTypes)clonedObj).__Copy__(this);
			return clonedObj;
			}
/**
 * The hash comes from the boxed int, so two instances that __Equals__ reports equal always share a
 * hash.
 */
public int __GetHashCode__() 
			{
		   return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
			}
public static CultureTypes Box(int i)
		{
		return new CultureTypes(i);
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
		return getClass() == CultureTypes.class ? __Attrib._INSTANCE : null;
		}
/**
 * Public and mutable; setValue and direct writes change this instance in place.
 */
public int value__;

public static final long serialVersionUID = 13303790L;
public static final long versionSignature = 1355918497L;
public static class __Attrib extends TypeInfo implements Cloneable
	{
	public static final __Attrib _INSTANCE = new __Attrib();
	public static final long versionSignature = 1355918497L;
	public void createTypeData()
		{
		this.addTypeData("System.Globalization.CultureTypes", "mscorlib", 8449, "typeCustomAttribs", null, null);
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
		this.addFieldData("NeutralCultures", "NeutralCultures", "System.Globalization.CultureTypes", 32854,null);
		this.addFieldData("SpecificCultures", "SpecificCultures", "System.Globalization.CultureTypes", 32854,null);
		this.addFieldData("InstalledWin32Cultures", "InstalledWin32Cultures", "System.Globalization.CultureTypes", 32854,null);
		this.addFieldData("AllCultures", "AllCultures", "System.Globalization.CultureTypes", 32854,null);
		this.addFieldData("UserCustomCulture", "UserCustomCulture", "System.Globalization.CultureTypes", 32854,null);
		this.addFieldData("ReplacementCultures", "ReplacementCultures", "System.Globalization.CultureTypes", 32854,null);
		this.addFieldData("WindowsOnlyCultures", "WindowsOnlyCultures", "System.Globalization.CultureTypes", 32854,null);
		this.addFieldData("FrameworkCultures", "FrameworkCultures", "System.Globalization.CultureTypes", 32854,null);
		}
	private static system.Type comVisibleAttributeType;
	private static system.Type flagsAttributeType;
	/**
	 * Slot 0 is reserved for ComVisibleAttribute and slot 1 for FlagsAttribute; a slot is filled
	 * only when the requested type is assignable from that attribute's type, and otherwise stays
	 * null.
	 */
	public Object[] typeCustomAttribs(final Type type, final boolean cloneIfExist)
		{
		Object[] customAttributes = new Object[2];
		// Each attribute Type is resolved on the first call and cached in its static field, so
		// later calls skip the lookup by name.
		if((type.IsAssignableFrom((comVisibleAttributeType == null ? comVisibleAttributeType=system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true): comVisibleAttributeType))))
			{
			if(!cloneIfExist)
				{
				customAttributes[0] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
				}
			else if(type != null)
				{
				customAttributes[0] = Boxer.Box(true);
				}
			}
		if((type.IsAssignableFrom((flagsAttributeType == null ? flagsAttributeType=system.Type.GetType("System.FlagsAttribute",true): flagsAttributeType))))
			{
			if(!cloneIfExist)
				{
				customAttributes[1] = new system.FlagsAttribute();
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
