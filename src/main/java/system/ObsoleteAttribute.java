/*
 * Marks an element as no longer to be used (System.ObsoleteAttribute), with an optional message
 * and whether using it is an error rather than a warning.
 */
package system;

import clr.compiler.ITypeable;

import java.io.Serializable;

public class ObsoleteAttribute extends Attribute implements Serializable
{
    private String _message;
    private boolean _error;

    public ObsoleteAttribute()
    {
    }

    public ObsoleteAttribute(String message)
    {
        _message = message;
    }

    public ObsoleteAttribute(String message, boolean error)
    {
        _message = message;
        _error = error;
    }

    public String get_Message()
    {
        return _message;
    }

    public boolean get_IsError()
    {
        return _error;
    }

    public ObsoleteAttribute(ITypeable typeable)
    {
        super(typeable);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
