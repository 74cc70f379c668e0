package system.Runtime.Remoting.Lifetime;

import clr.compiler.ITypeable;

/**
 * A sponsor registered with a lease, asked to renew it when it is about to expire.
 */
public interface ISponsor extends ITypeable
{
}
