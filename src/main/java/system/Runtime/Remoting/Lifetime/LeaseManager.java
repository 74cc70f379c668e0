package system.Runtime.Remoting.Lifetime;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import system.Runtime.Remoting.ServerIdentity;
import system.TimeSpan;

/**
 * Watches the leases of the tracked server identities. While any identity is tracked, a timer
 * looks at every lease once per poll time; an identity whose lease has no time left is dropped
 * and told that its lifetime expired.
 */
public class LeaseManager extends system.Object
{
    private final ArrayList _identities = new ArrayList();
    private long _pollMillis;
    private Timer _timer;

    public LeaseManager(TimeSpan pollTime)
    {
        _pollMillis = toMillis(pollTime);
    }

    public synchronized void SetPollTime(TimeSpan pollTime)
    {
        _pollMillis = toMillis(pollTime);
        if (_timer != null) {
            StopTimer();
            StartTimer();
        }
    }

    public synchronized void TrackLifetime(ServerIdentity identity)
    {
        if (!_identities.contains(identity))
            _identities.add(identity);
        if (_timer == null)
            StartTimer();
    }

    public synchronized void StopTrackingLifetime(ServerIdentity identity)
    {
        _identities.remove(identity);
        if (_identities.isEmpty())
            StopTimer();
    }

    /**
     * One poll: expires the identities whose lease has run out.
     */
    void ManageLeases()
    {
        ArrayList expired = new ArrayList();
        synchronized (this) {
            for (int i = _identities.size() - 1; i >= 0; i--) {
                ServerIdentity identity = (ServerIdentity) _identities.get(i);
                ILease lease = identity.get_Lease();
                if (lease != null && lease.get_CurrentLeaseTime().get_Ticks() <= 0) {
                    _identities.remove(i);
                    expired.add(identity);
                }
            }
            if (_identities.isEmpty())
                StopTimer();
        }
        for (int i = 0; i < expired.size(); i++)
            ((ServerIdentity) expired.get(i)).OnLifetimeExpired();
    }

    private void StartTimer()
    {
        _timer = new Timer("LeaseManager", true);
        _timer.schedule(new TimerTask() {
            public void run() {
                ManageLeases();
            }
        }, _pollMillis, _pollMillis);
    }

    private void StopTimer()
    {
        if (_timer != null) {
            _timer.cancel();
            _timer = null;
        }
    }

    private static long toMillis(TimeSpan t)
    {
        return Math.max(1, t.get_Ticks() / TimeSpan.TicksPerMillisecond);
    }
}
