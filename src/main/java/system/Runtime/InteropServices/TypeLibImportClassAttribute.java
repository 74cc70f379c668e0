/*
 * Names the class that implements an interface imported from a type library (System.Runtime.InteropServices.TypeLibImportClassAttribute).
 */
package system.Runtime.InteropServices;

import clr.compiler.ITypeable;

import system.Type;
import java.io.Serializable;
import system.Attribute;

public class TypeLibImportClassAttribute extends Attribute implements Serializable
{
    private String _importClassName;

    public TypeLibImportClassAttribute(Type importClass)
    {
        // Only the full name is kept, read once here; a null importClass throws
        // NullPointerException at this call.
        _importClassName = importClass.get_FullName();
    }

    public String get_Value()
    {
        return _importClassName;
    }

    /**
     * Leaves _importClassName unset, so get_Value returns null.
     */
    public TypeLibImportClassAttribute(ITypeable typeable)
    {
        super(typeable);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
