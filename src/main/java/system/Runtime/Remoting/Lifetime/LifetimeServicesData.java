package system.Runtime.Remoting.Lifetime;

import system.TimeSpan;

/**
 * The lease defaults of one application domain, with its lease manager: leases of 5 minutes,
 * renewed by 2 minutes on each call, sponsors given 2 minutes to answer, leases checked every
 * 10 seconds.
 */
public class LifetimeServicesData extends system.Object
{
    TimeSpan _leaseManagerPollTime = TimeSpan.FromSeconds(10);
    TimeSpan _leaseTime = TimeSpan.FromMinutes(5);
    TimeSpan _renewOnCallTime = TimeSpan.FromMinutes(2);
    TimeSpan _sponsorshipTimeout = TimeSpan.FromMinutes(2);
    LeaseManager _leaseManager = new LeaseManager(_leaseManagerPollTime);

    public LifetimeServicesData()
    {
    }
}
