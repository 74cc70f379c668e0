/*
 * Root of the converted class hierarchy (System.Object). A converted class calls either the
 * plain constructor or the ITypeable one, which the runtime uses to build an instance without
 * running the class's own initialisation. InitStructFields and CloneStructFields are the hooks
 * a class with struct fields overrides: the first gives every struct field a fresh value, the
 * second gives a clone its own copies of them.
 */
package system;

import clr.System.ObjectStaticWrapper;
import clr.compiler.ITypeable;

public class Object implements Cloneable
{
    public Object()
    {
    }

    /**
     * Builds the instance without running any initialisation of the subclass.
     */
    public Object(ITypeable typeable)
    {
    }

    protected void InitStructFields()
    {
    }

    protected void CloneStructFields()
    {
    }

    /**
     * Shallow copy (MemberwiseClone) whose struct fields are then copied by CloneStructFields.
     */
    protected java.lang.Object clone() throws CloneNotSupportedException
    {
        Object copy = (Object) super.clone();
        copy.CloneStructFields();
        return copy;
    }

    public java.lang.Object MemberwiseClone()
    {
        try
        {
            return clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new NotSupportedException(e.getMessage());
        }
    }

    public Type GetType()
    {
        return ObjectStaticWrapper.GetType(this);
    }

    /**
     * As in System.Object, the text of an object is the full name of its type.
     */
    public String toString()
    {
        Type t = ObjectStaticWrapper.GetType(this);
        return t == null ? getClass().getName() : t.get_FullName();
    }
}
