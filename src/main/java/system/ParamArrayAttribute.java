/*
 * Marks the last parameter of a method as taking a variable number of arguments (System.ParamArrayAttribute).
 */
package system;

import clr.compiler.ITypeable;

import java.io.Serializable;

public class ParamArrayAttribute extends Attribute implements Serializable
{
    public ParamArrayAttribute()
    {
    }

    public ParamArrayAttribute(ITypeable typeable)
    {
        super(typeable);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
