/*
 * Base of every value type (struct). Value semantics are carried by the __Copy__, __Clone__,
 * __Equals__, __ZeroInit__ and __GetHashCode__ members that converted structs override; the
 * versions here do the same work field by field through reflection for structs that declare
 * none. equals and hashCode follow System.ValueType: two values are equal when they are of the
 * same type and all their fields are equal.
 */
package system;

import clr.compiler.ITypeable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

public abstract class ValueType extends Object implements java.io.Serializable
{
    public ValueType()
    {
    }

    public ValueType(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * Instance fields of the class and its superclasses up to ValueType, made accessible.
     */
    private static Field[] instanceFields(Class c)
    {
        ArrayList list = new ArrayList();
        for (; c != null && c != ValueType.class; c = c.getSuperclass())
        {
            Field[] fs = c.getDeclaredFields();
            for (int i = 0; i < fs.length; i++)
            {
                if ((fs[i].getModifiers() & Modifier.STATIC) != 0)
                    continue;
                fs[i].setAccessible(true);
                list.add(fs[i]);
            }
        }
        return (Field[]) list.toArray(new Field[list.size()]);
    }

    /**
     * Copies every field of src, which must be of this value's type, into this value. Fields
     * that hold a struct get their own copy.
     */
    public void __Copy__(java.lang.Object src)
    {
        if (src == null)
            throw new NullReferenceException();
        if (src.getClass() != getClass())
            throw new InvalidCastException();
        Field[] fs = instanceFields(getClass());
        try
        {
            for (int i = 0; i < fs.length; i++)
            {
                java.lang.Object v = fs[i].get(src);
                if (v instanceof ValueType)
                    v = ((ValueType) v).__Clone__();
                fs[i].set(this, v);
            }
        }
        catch (IllegalAccessException e)
        {
            throw new MemberAccessException(e.getMessage());
        }
    }

    /**
     * A new value of the same type holding a copy of this one.
     */
    public java.lang.Object __Clone__()
    {
        try
        {
            ValueType copy = (ValueType) super.clone();
            copy.__Copy__(this);
            return copy;
        }
        catch (CloneNotSupportedException e)
        {
            throw new NotSupportedException(e.getMessage());
        }
    }

    /**
     * True when obj is a value of the same type whose fields all equal this value's fields.
     */
    public boolean __Equals__(java.lang.Object obj)
    {
        if (obj == null || obj.getClass() != getClass())
            return false;
        Field[] fs = instanceFields(getClass());
        try
        {
            for (int i = 0; i < fs.length; i++)
            {
                java.lang.Object a = fs[i].get(this);
                java.lang.Object b = fs[i].get(obj);
                if (a == null ? b != null : !a.equals(b))
                    return false;
            }
        }
        catch (IllegalAccessException e)
        {
            throw new MemberAccessException(e.getMessage());
        }
        return true;
    }

    public boolean __Equals__(ValueType obj)
    {
        return __Equals__((java.lang.Object) obj);
    }

    /**
     * Sets every field to its default: zero, false, null, and a zeroed struct for struct fields.
     */
    public void __ZeroInit__()
    {
        Field[] fs = instanceFields(getClass());
        try
        {
            for (int i = 0; i < fs.length; i++)
            {
                Class t = fs[i].getType();
                if (!t.isPrimitive())
                {
                    java.lang.Object v = fs[i].get(this);
                    if (v instanceof ValueType)
                        ((ValueType) v).__ZeroInit__();
                    else
                        fs[i].set(this, null);
                }
                else if (t == boolean.class) fs[i].setBoolean(this, false);
                else if (t == char.class) fs[i].setChar(this, (char) 0);
                else if (t == byte.class) fs[i].setByte(this, (byte) 0);
                else if (t == short.class) fs[i].setShort(this, (short) 0);
                else if (t == int.class) fs[i].setInt(this, 0);
                else if (t == long.class) fs[i].setLong(this, 0L);
                else if (t == float.class) fs[i].setFloat(this, 0f);
                else fs[i].setDouble(this, 0d);
            }
        }
        catch (IllegalAccessException e)
        {
            throw new MemberAccessException(e.getMessage());
        }
    }

    /**
     * Combines the hashes of all fields, so values that __Equals__ finds equal hash alike.
     */
    public int __GetHashCode__()
    {
        int h = getClass().hashCode();
        Field[] fs = instanceFields(getClass());
        try
        {
            for (int i = 0; i < fs.length; i++)
            {
                java.lang.Object v = fs[i].get(this);
                h = h * 31 + (v == null ? 0 : v.hashCode());
            }
        }
        catch (IllegalAccessException e)
        {
            throw new MemberAccessException(e.getMessage());
        }
        return h;
    }

    public boolean equals(java.lang.Object obj)
    {
        return __Equals__(obj);
    }

    public int hashCode()
    {
        return __GetHashCode__();
    }

    /**
     * A boxed copy; callers that hold a ValueType use this to get an independent value.
     */
    public java.lang.Object clone()
    {
        return __Clone__();
    }

    /**
     * Turns a Java wrapper (Integer, Long, Character ...) into the matching boxed CLR value;
     * any other object, null included, is returned unchanged.
     */
    public static java.lang.Object getClrWrapperFromJavaWrapper(java.lang.Object obj)
    {
        if (obj instanceof Integer) return PrimitiveFactory.createClrInt32(((Integer) obj).intValue());
        if (obj instanceof Long) return PrimitiveFactory.createClrInt64(((Long) obj).longValue());
        if (obj instanceof Short) return PrimitiveFactory.createClrInt16(((Short) obj).shortValue());
        if (obj instanceof Byte) return PrimitiveFactory.createClrSByte(((Byte) obj).byteValue());
        if (obj instanceof Character) return PrimitiveFactory.createClrChar(((Character) obj).charValue());
        if (obj instanceof Boolean) return PrimitiveFactory.createClrBoolean(((Boolean) obj).booleanValue());
        if (obj instanceof Float) return PrimitiveFactory.createClrSingle(((Float) obj).floatValue());
        if (obj instanceof Double) return PrimitiveFactory.createClrDouble(((Double) obj).doubleValue());
        return obj;
    }
}
