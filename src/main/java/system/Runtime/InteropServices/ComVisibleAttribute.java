/*
 * Tells whether an element is visible to COM (System.Runtime.InteropServices.ComVisibleAttribute).
 */
package system.Runtime.InteropServices;

import clr.compiler.ITypeable;

import java.io.Serializable;
import system.Attribute;

public class ComVisibleAttribute extends Attribute implements Serializable
{
    private boolean _val;

    /**
     * The flag is stored as given and returned by get_Value.
     */
    public ComVisibleAttribute(boolean visibility)
    {
        _val = visibility;
    }

    public boolean get_Value()
    {
        return _val;
    }

    /**
     * This constructor never assigns _val, so get_Value reports false for an attribute built this
     * way.
     */
    public ComVisibleAttribute(ITypeable typeable)
    {
        super(typeable);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
