/*
 * A by-reference slot holding one object: the form in which a ref/out argument of reference
 * type is passed, so the callee's setValue is seen by the caller.
 */
package system;

import clr.compiler.ITypeable;

public class ObjectRefWrapper extends Object
{
    private java.lang.Object m_value;

    public ObjectRefWrapper(java.lang.Object value)
    {
        m_value = value;
    }

    public ObjectRefWrapper(ITypeable typeable)
    {
        super(typeable);
    }

    public java.lang.Object getValue()
    {
        return m_value;
    }

    public void setValue(java.lang.Object value)
    {
        m_value = value;
    }
}
