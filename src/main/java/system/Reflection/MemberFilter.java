package system.Reflection;

import system.IClrByte;

/**
 * Delegate that filters members (System.Reflection.MemberFilter): it calls the bound method with
 * a member and the filter criteria and returns whether the member is accepted. Used by
 * Type.FindMembers.
 */
public class MemberFilter extends system.MulticastDelegate implements Cloneable, java.io.Serializable {
    public static final long serialVersionUID = 13303790L;

    public MemberFilter(Object target, MethodInfo method) {
        super(target, method);
    }

    /**
     * Calls every method of the invocation list; the answer of the last one is returned.
     */
    public boolean Invoke(MemberInfo m, Object filterCriteria) {
        return ((IClrByte) TypeSafeInvoke(new Object[] { m, filterCriteria })).getValue() != 0;
    }
}
