package clr.runtime;

import java.lang.reflect.Method;

import system.Runtime.ConstrainedExecution.CriticalFinalizerObject;

/**
 * Finalization holder of one CriticalFinalizerObject. The object keeps its holder and the
 * holder keeps the object, so both become unreachable together; the holder's finalize then
 * runs the object's __GHFinalize. A holder released to GHFinalizersPool holds no object.
 */
public final class GHFinalizer
{
    private static Method finalizeMethod;

    private CriticalFinalizerObject _target;

    GHFinalizer()
    {
    }

    void set_Target(CriticalFinalizerObject target)
    {
        _target = target;
    }

    protected void finalize() throws Throwable
    {
        CriticalFinalizerObject target = _target;
        _target = null;
        if (target != null) {
            Method m = finalizeMethod;
            if (m == null) {
                m = CriticalFinalizerObject.class.getDeclaredMethod("__GHFinalize");
                m.setAccessible(true);
                finalizeMethod = m;
            }
            m.invoke(target);
        }
    }
}
