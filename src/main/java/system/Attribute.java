/*
 * Base of the custom attributes (System.Attribute). Two attributes are equal when they are of
 * the same class and all their fields are equal.
 */
package system;

import clr.compiler.ITypeable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public abstract class Attribute extends Object implements Serializable
{
    protected Attribute()
    {
    }

    public Attribute(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * Same class and equal instance fields, as System.Attribute.Equals.
     */
    public boolean equals(java.lang.Object obj)
    {
        if (obj == this)
            return true;
        if (obj == null || obj.getClass() != getClass())
            return false;
        try
        {
            for (Class c = getClass(); c != Attribute.class; c = c.getSuperclass())
            {
                Field[] fs = c.getDeclaredFields();
                for (int i = 0; i < fs.length; i++)
                {
                    if ((fs[i].getModifiers() & Modifier.STATIC) != 0)
                        continue;
                    fs[i].setAccessible(true);
                    java.lang.Object a = fs[i].get(this), b = fs[i].get(obj);
                    if (a == null ? b != null : !a.equals(b))
                        return false;
                }
            }
        }
        catch (IllegalAccessException e)
        {
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        return getClass().hashCode();
    }
}
