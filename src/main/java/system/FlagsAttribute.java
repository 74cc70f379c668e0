/*
 * Marks an enum as a bit field (System.FlagsAttribute).
 */
package system;

import clr.compiler.ITypeable;

import java.io.Serializable;

/**
 * Holds no state of its own: the no-argument constructor adds nothing, and the ITypeable one only
 * passes through to Attribute.
 */
public class FlagsAttribute extends Attribute implements Serializable
{
    public FlagsAttribute()
    {
    }

    public FlagsAttribute(ITypeable typeable)
    {
        super(typeable);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
