package system.Reflection;

import system.IClrByte;
import system.Type;

/**
 * Delegate that filters types (System.Reflection.TypeFilter): it calls the bound method with a
 * type and the filter criteria and returns whether the type is accepted. Used by
 * Module.FindTypes and Type.FindInterfaces.
 */
public class TypeFilter extends system.MulticastDelegate implements Cloneable, java.io.Serializable {
    public static final long serialVersionUID = 13303790L;

    public TypeFilter(Object target, String methodName) {
        super(target, methodName);
    }

    /**
     * Calls every method of the invocation list; the answer of the last one is returned.
     */
    public boolean Invoke(Type m, Object filterCriteria) {
        return ((IClrByte) TypeSafeInvoke(new Object[] { m, filterCriteria })).getValue() != 0;
    }
}
