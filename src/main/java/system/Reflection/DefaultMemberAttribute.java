/*
 * Names the member of a type that is its default member, e.g. the indexer (System.Reflection.DefaultMemberAttribute).
 */
package system.Reflection;

import clr.compiler.ITypeable;

import java.io.Serializable;
import system.Attribute;

public class DefaultMemberAttribute extends Attribute implements Serializable
{
    private String m_memberName;

    public DefaultMemberAttribute(String memberName)
    {
        m_memberName = memberName;
    }

    public String get_MemberName()
    {
        return m_memberName;
    }

    public DefaultMemberAttribute(ITypeable typeable)
    {
        super(typeable);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
