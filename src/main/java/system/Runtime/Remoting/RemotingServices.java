package system.Runtime.Remoting;

import java.lang.reflect.Field;

import system.MarshalByRefObject;
import system.Runtime.Remoting.Proxies.ITransparentProxy;

/**
 * Remoting services used by the runtime.
 */
public final class RemotingServices extends system.Object
{
    private static Field transparentProxyFlag;

    private RemotingServices()
    {
    }

    /**
     * True when obj is a transparent proxy: a MarshalByRefObject built through its
     * (RealProxy, boolean) constructor, or another ITransparentProxy whose _isTp is set.
     */
    public static boolean IsTransparentProxy(Object obj)
    {
        if (obj instanceof MarshalByRefObject) {
            try {
                Field f = transparentProxyFlag;
                if (f == null) {
                    f = MarshalByRefObject.class.getDeclaredField("__isTransparentProxy__");
                    f.setAccessible(true);
                    transparentProxyFlag = f;
                }
                return f.getBoolean(obj);
            }
            catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (obj instanceof ITransparentProxy)
            return ((ITransparentProxy) obj).get__isTp();
        return false;
    }
}
