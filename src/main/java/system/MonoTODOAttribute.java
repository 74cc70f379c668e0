/*
 * Marks an element whose implementation is incomplete, with an optional comment.
 */
package system;

import clr.compiler.ITypeable;

import java.io.Serializable;

public class MonoTODOAttribute extends Attribute implements Serializable
{
    /**
     * Stays null when the no-argument or ITypeable constructor is used.
     */
    private String comment;

    public MonoTODOAttribute()
    {
    }

    public MonoTODOAttribute(String comment)
    {
        this.comment = comment;
    }

    /**
     * Returns null unless the String constructor was used.
     */
    public String get_Comment()
    {
        return comment;
    }

    public MonoTODOAttribute(ITypeable typeable)
    {
        super(typeable);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
