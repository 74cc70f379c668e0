package system.Runtime.Remoting;

import clr.compiler.ITypeable;

/**
 * Remoting identity of an object; messages name their target by it.
 */
public abstract class Identity extends system.Object
{
    protected Identity()
    {
    }

    public Identity(ITypeable typeable)
    {
        super(typeable);
    }
}
