/*
 * Tells the runtime how an assembly behaves (System.Runtime.CompilerServices.RuntimeCompatibilityAttribute): whether
 * a thrown object that is not an exception is wrapped in a RuntimeWrappedException.
 */
package system.Runtime.CompilerServices;

import clr.compiler.ITypeable;

import java.io.Serializable;
import system.Attribute;

public class RuntimeCompatibilityAttribute extends Attribute implements Serializable
{
    private boolean wrap_non_exception_throws;

    public RuntimeCompatibilityAttribute()
    {
    }

    public boolean get_WrapNonExceptionThrows()
    {
        return wrap_non_exception_throws;
    }

    public void set_WrapNonExceptionThrows(boolean value)
    {
        wrap_non_exception_throws = value;
    }

    public RuntimeCompatibilityAttribute(ITypeable typeable)
    {
        super(typeable);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
