/*
 * Represents generic parameter attribute flags as a boxed value-type enum over one int field,
 * value__. The constants are bit flags: the low two bits carry variance, bits 4, 8 and 16 carry
 * special constraints, and each group has its own mask. __Attrib marks the type as an enum value
 * type and reports FlagsAttribute. The double-underscore methods give it value semantics, since
 * zeroing, copying, cloning, equality and hashing all act on value__ alone.
 */
package system.Reflection;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.IClrInt;
import system.IFlagsAttribute;
import system.Type;

public class GenericParameterAttributes extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt, IFlagsAttribute
{
    /**
     * Class object looked up by name and cached on first use by _GetType or writeObject.
     */
    private static Class genericParameterAttributesClass;
    public Type _GetType() throws ClassNotFoundException { return (genericParameterAttributesClass == null ? genericParameterAttributesClass = Class.forName("system.Reflection.GenericParameterAttributes") : genericParameterAttributesClass) != getClass() ? null :  GenericParameterAttributes.__Attrib._INSTANCE; }

    public static class __Attrib extends TypeInfo implements Cloneable
	{
    
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
    
    
        public void createTypeData()
        {
            addTypeData("System.Reflection.GenericParameterAttributes", "mscorlib", 257, "typeCustomAttribs", null, null);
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
    
        public void createFieldData()
        {
            addFieldData("value__", "value__", "System.Int32", 1542, null);
            addFieldData("Covariant", "Covariant", "System.Reflection.GenericParameterAttributes", 32854, null);
            addFieldData("Contravariant", "Contravariant", "System.Reflection.GenericParameterAttributes", 32854, null);
            addFieldData("VarianceMask", "VarianceMask", "System.Reflection.GenericParameterAttributes", 32854, null);
            addFieldData("None", "None", "System.Reflection.GenericParameterAttributes", 32854, null);
            addFieldData("ReferenceTypeConstraint", "ReferenceTypeConstraint", "System.Reflection.GenericParameterAttributes", 32854, null);
            addFieldData("NotNullableValueTypeConstraint", "NotNullableValueTypeConstraint", "System.Reflection.GenericParameterAttributes", 32854, null);
            addFieldData("DefaultConstructorConstraint", "DefaultConstructorConstraint", "System.Reflection.GenericParameterAttributes", 32854, null);
            addFieldData("SpecialConstraintMask", "SpecialConstraintMask", "System.Reflection.GenericParameterAttributes", 32854, null);
        }
    
        /**
         * Returns one slot that stays null unless the requested type is FlagsAttribute or a base
         * of it; in that case it holds a new FlagsAttribute, or boxed true when includeInheritance
         * is set.
         */
        public Object[] typeCustomAttribs(Type type, boolean includeInheritance)
        {
            Object obj[] = new Object[1];
    
            if(type.IsAssignableFrom(flagsAttributeType == null ? flagsAttributeType = Type.GetType("System.FlagsAttribute", true) : flagsAttributeType))
                if(!includeInheritance)
                    obj[0] = new system.FlagsAttribute();
                else if(type != null)
                    obj[0] = clr.compiler.Boxer.Box(true);
    
            return obj;
        }

        private static Type flagsAttributeType;
        public __Attrib()
        {
        }
    }


    /**
     * Writes the default field data, then raises the end-of-serialization event with this class;
     * any failure is rethrown unchanged through rethrow.
     */
    private void writeObject(java.io.ObjectOutputStream oos)
    {
        try
        {
            oos.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, oos, genericParameterAttributesClass == null ? genericParameterAttributesClass = Class.forName("system.Reflection.GenericParameterAttributes") : genericParameterAttributesClass);
        }
        catch(Throwable throwable) { rethrow(throwable); }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T
    {
        throw (T)ex;
    }

    /**
     * Raw flag value; any int is accepted, including combinations and bits not named below.
     */
    public int value__;
    public static final int Covariant = 1;
    public static final int Contravariant = 2;
    /**
     * VarianceMask is Covariant | Contravariant; for a value of 9, 9 & 3 gives 1, which is
     * Covariant.
     */
    public static final int VarianceMask = 3;
    public static final int None = 0;
    public static final int ReferenceTypeConstraint = 4;
    public static final int NotNullableValueTypeConstraint = 8;
    public static final int DefaultConstructorConstraint = 16;
    /**
     * SpecialConstraintMask is 4 | 8 | 16; for a value of 9, 9 & 28 gives 8, which is
     * NotNullableValueTypeConstraint.
     */
    public static final int SpecialConstraintMask = 28;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

	public GenericParameterAttributes()
	{
	}

	public GenericParameterAttributes(int value__)
	{
	    this.value__ = value__;
	}

	/**
	 * Resets to None, the zero value.
	 */
	public void __ZeroInit__()
	{
	    value__ = 0;
	}

	/**
	 * Equal only to another GenericParameterAttributes whose value__ matches under Compare.cmp;
	 * any other object, null included, gives false.
	 */
	public boolean __Equals__(Object other)
	{
        if (other instanceof GenericParameterAttributes)
        {
            GenericParameterAttributes __en = (GenericParameterAttributes) other;

            if (Compare.cmp(value__, __en.value__))
                return true;
        }
        return false;
	}

	/**
	 * The argument must be a GenericParameterAttributes, otherwise the cast throws
	 * ClassCastException.
	 */
	public void __Copy__(Object value)
	{
        GenericParameterAttributes __en = (GenericParameterAttributes) value;
	    this.value__ = __en.value__;
	}

	/**
	 * Builds a new instance and copies value__ into it, so later changes to either object leave
	 * the other untouched.
	 */
	public Object __Clone__()
	{
        GenericParameterAttributes __en = new GenericParameterAttributes();
        __en.__Copy__(this);
	    return __en;
	}

	/**
	 * Hashes the boxed int, so instances with equal values hash alike.
	 */
	public int __GetHashCode__()
	{
	    return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}

	/**
	 * Wraps an int in a new instance; for example, Box(Covariant | DefaultConstructorConstraint)
	 * holds 17.
	 */
	public static GenericParameterAttributes Box(int __value__)
	{
	    GenericParameterAttributes __en = new GenericParameterAttributes();
	    __en.setValue(__value__);
	    return __en;
	}

	public void setValue(int __value__)
	{
	    value__ = __value__; 
	}
	public int getValue() { return value__; }

	public java.lang.Object GetValue()
	{
	   return Boxer.Box(value__); 
	}

}
