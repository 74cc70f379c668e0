/*
 * Declares how an attribute class may be used (System.AttributeUsageAttribute): the targets it
 * applies to (AttributeTargets flags), whether it may appear more than once on one element and
 * whether it is inherited by derived classes and overriding members.
 */
package system;

import clr.compiler.ITypeable;

import java.io.Serializable;

public class AttributeUsageAttribute extends Attribute implements Serializable
{
    /**
     * The usage of an attribute class that declares none: every target, inherited, single.
     */
    public static final AttributeUsageAttribute DEFAULT_ATTRIBUTE_USAGE = new AttributeUsageAttribute(32767);

    private int m_attributeTarget;
    private boolean m_allowMultiple;
    private boolean m_inherited = true;

    public AttributeUsageAttribute(int validOn)
    {
        m_attributeTarget = validOn;
    }

    public int get_ValidOn()
    {
        return m_attributeTarget;
    }

    public boolean get_AllowMultiple()
    {
        return m_allowMultiple;
    }

    public void set_AllowMultiple(boolean value)
    {
        m_allowMultiple = value;
    }

    public boolean get_Inherited()
    {
        return m_inherited;
    }

    public void set_Inherited(boolean value)
    {
        m_inherited = value;
    }

    public AttributeUsageAttribute(ITypeable typeable)
    {
        super(typeable);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
