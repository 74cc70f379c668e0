/*
 * Base of the attributes that give a field or parameter a constant value (System.Runtime.CompilerServices.CustomConstantAttribute).
 */
package system.Runtime.CompilerServices;

import clr.compiler.ITypeable;

import java.io.Serializable;
import system.Attribute;

public abstract class CustomConstantAttribute extends Attribute implements Serializable
{
    protected CustomConstantAttribute()
    {
    }

    /**
     * The constant the attribute stands for.
     */
    public abstract java.lang.Object get_Value();

    public CustomConstantAttribute(ITypeable typeable)
    {
        super(typeable);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
