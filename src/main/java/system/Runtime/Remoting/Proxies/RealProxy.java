package system.Runtime.Remoting.Proxies;

import clr.compiler.ITypeable;

import system.Reflection.MethodInfo;

/**
 * The real side of a transparent proxy. An object built through a (RealProxy, boolean)
 * constructor is a transparent proxy: RemotingHelper.InvokeMethod sends each call made on it
 * to Invoke, which performs the call on the real object wherever that lives.
 */
public abstract class RealProxy extends system.Object
{
    protected RealProxy()
    {
    }

    public RealProxy(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * Performs the call of method with args for the transparent proxy and returns its result,
     * boxed as RemotingHelper.InvokeMethod returns it (ClrVoid for a void method). An
     * exception thrown by the call reaches the caller as it is.
     */
    public abstract Object Invoke(MethodInfo method, Object[] args);
}
