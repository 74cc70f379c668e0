package system.Reflection.Emit;

import clr.compiler.ITypeable;

/**
 * A method created at run time (System.Reflection.Emit.DynamicMethod). Code emission is not
 * supported by this runtime (see DynamicILInfo), so only the type is present.
 */
public final class DynamicMethod extends system.Reflection.MethodInfo {
    public DynamicMethod(ITypeable typeable) {
        super(typeable);
    }
}
