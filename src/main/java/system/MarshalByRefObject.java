/*
 * Base of objects that can be used across application domains (System.MarshalByRefObject).
 * An instance built through the (RealProxy, boolean) constructor is a transparent proxy: its
 * __isTransparentProxy__ flag is set, it keeps the RealProxy, and every member of a converted
 * subclass then forwards the call through RemotingHelper to the real object.
 */
package system;

import clr.compiler.ITypeable;

import java.io.Serializable;

import system.Runtime.Remoting.Proxies.RealProxy;

public abstract class MarshalByRefObject extends Object implements Serializable
{
    /**
     * True for a transparent proxy; read at the start of every member of the subclasses.
     */
    protected boolean __isTransparentProxy__;

    /**
     * The proxy that forwards the calls of a transparent proxy; null for a local object.
     */
    protected transient RealProxy __realProxy__;

    protected MarshalByRefObject()
    {
        __isTransparentProxy__ = false;
    }

    public MarshalByRefObject(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * Builds a transparent proxy that forwards its calls to proxy.
     */
    public MarshalByRefObject(RealProxy proxy, boolean directly)
    {
        __realProxy__ = proxy;
        __isTransparentProxy__ = true;
    }

    /**
     * The proxy of a transparent proxy, for RemotingHelper; final, since get__rp may be
     * overridden to forward the call itself.
     */
    public final RealProxy __GetRealProxy__()
    {
        return __realProxy__;
    }

    public RealProxy get__rp()
    {
        return __realProxy__;
    }

    public void set__rp(RealProxy value)
    {
        __realProxy__ = value;
    }

    public boolean get__isTp()
    {
        return __isTransparentProxy__;
    }

    public void set__isTp(boolean value)
    {
        __isTransparentProxy__ = value;
    }
}
