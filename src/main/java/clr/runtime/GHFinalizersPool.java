package clr.runtime;

import java.util.ArrayList;

import system.Runtime.ConstrainedExecution.CriticalFinalizerObject;

/**
 * Hands out GHFinalizer holders to CriticalFinalizerObjects and takes released ones back for
 * reuse.
 */
public final class GHFinalizersPool
{
    private static final ArrayList _free = new ArrayList();

    private GHFinalizersPool()
    {
    }

    /**
     * Returns a holder that finalizes obj when obj becomes unreachable.
     */
    public static GHFinalizer Get(CriticalFinalizerObject obj)
    {
        GHFinalizer finalizer = null;
        synchronized (_free) {
            if (!_free.isEmpty())
                finalizer = (GHFinalizer) _free.remove(_free.size() - 1);
        }
        if (finalizer == null)
            finalizer = new GHFinalizer();
        finalizer.set_Target(obj);
        return finalizer;
    }

    /**
     * Detaches the holder from its object, so the object is not finalized through it, and keeps
     * it for reuse. A null holder is ignored.
     */
    public static void Release(GHFinalizer finalizer)
    {
        if (finalizer == null)
            return;
        finalizer.set_Target(null);
        synchronized (_free) {
            _free.add(finalizer);
        }
    }
}
