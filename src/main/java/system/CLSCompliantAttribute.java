/*
 * Tells whether an element complies with the Common Language Specification (System.CLSCompliantAttribute).
 */
package system;

import clr.compiler.ITypeable;

import java.io.Serializable;

public class CLSCompliantAttribute extends Attribute implements Serializable
{
    /**
     * This is set only by the boolean constructor and has no setter, so it stays fixed after
     * construction.
     */
    private boolean m_compliant;

    public CLSCompliantAttribute(boolean isCompliant)
    {
        m_compliant = isCompliant;
    }

    public boolean get_IsCompliant()
    {
        return m_compliant;
    }

    public CLSCompliantAttribute(ITypeable typeable)
    {
        // An instance built this way reports false from get_IsCompliant.
        super(typeable);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
