/*
 * System.Nullable<T> as a struct: a value of T plus a flag telling whether there is one. Box
 * gives what boxing a Nullable<T> gives in the CLR (null without a value, the boxed T with
 * one); Unbox turns a boxed T or null back into a Nullable<T>.
 */
package system;

import clr.compiler.ITypeable;

import java.io.Serializable;

public final class Nullable_1 extends ValueType implements Serializable, Cloneable, ITypeable
{
    private boolean hasValue;
    private java.lang.Object value;

    public Nullable_1()
    {
    }

    public Nullable_1(ITypeable typeable)
    {
        super(typeable);
    }

    public void __Ctor__(java.lang.Object value)
    {
        this.value = value;
        this.hasValue = true;
    }

    public boolean get_HasValue()
    {
        return hasValue;
    }

    public java.lang.Object get_Value()
    {
        if (!hasValue)
            throw new InvalidOperationException(unnamed.Locale.GetText("Nullable object must have a value."));
        return value;
    }

    /**
     * null for a Nullable without a value, else the (boxed) value it holds.
     */
    public static java.lang.Object Box(Nullable_1 nullable, Type nullableType)
    {
        if (nullable == null || !nullable.hasValue)
            return null;
        return nullable.value;
    }

    /**
     * A Nullable holding the boxed value, or without a value for null.
     */
    public static Nullable_1 Unbox(java.lang.Object boxed, Type nullableType)
    {
        Nullable_1 n = new Nullable_1();
        if (boxed != null)
            n.__Ctor__(boxed);
        return n;
    }

    public void __Copy__(java.lang.Object src)
    {
        Nullable_1 other = (Nullable_1) src;
        hasValue = other.hasValue;
        value = other.value instanceof ValueType ? ((ValueType) other.value).__Clone__() : other.value;
    }

    public java.lang.Object __Clone__()
    {
        Nullable_1 copy = new Nullable_1();
        copy.__Copy__(this);
        return copy;
    }

    public void __ZeroInit__()
    {
        hasValue = false;
        value = null;
    }

    public boolean __Equals__(java.lang.Object obj)
    {
        if (!(obj instanceof Nullable_1))
            return false;
        Nullable_1 other = (Nullable_1) obj;
        if (hasValue != other.hasValue)
            return false;
        return !hasValue || (value == null ? other.value == null : value.equals(other.value));
    }

    public int __GetHashCode__()
    {
        return hasValue && value != null ? value.hashCode() : 0;
    }

    public String toString()
    {
        return hasValue && value != null ? value.toString() : "";
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public static class __Attrib extends GenericTypeDefinition implements Cloneable
    {
        public static final Nullable_1.__Attrib _INSTANCE = new Nullable_1.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("System.Nullable`1", "mscorlib", 0x00102109, null, null, null);
            addBaseType("System.ValueType");
        }

        public void createGenericParamsData()
        {
            addGenericParamData("T", 0, null, null);
        }

        public GenericInstanceType GenerateNewInstanceType()
        {
            return new Nullable_1$GenericInstanceType();
        }
    }
}
