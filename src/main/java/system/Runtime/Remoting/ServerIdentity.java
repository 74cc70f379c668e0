package system.Runtime.Remoting;

import clr.compiler.ITypeable;

import system.MarshalByRefObject;
import system.Runtime.Remoting.Lifetime.ILease;

/**
 * Identity of an object served by this domain, with the lease that keeps it alive. When the
 * lease expires, the lease manager calls OnLifetimeExpired and the object is released.
 */
public class ServerIdentity extends Identity
{
    protected MarshalByRefObject _serverObject;
    protected ILease _lease;

    public ServerIdentity(MarshalByRefObject serverObject, ILease lease)
    {
        _serverObject = serverObject;
        _lease = lease;
    }

    public ServerIdentity(ITypeable typeable)
    {
        super(typeable);
    }

    public ILease get_Lease()
    {
        return _lease;
    }

    /**
     * Releases the served object once its lease has run out.
     */
    public void OnLifetimeExpired()
    {
        _serverObject = null;
    }
}
