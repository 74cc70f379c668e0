/*
 * Tests remoting lifetime and proxy plumbing. It covers per-domain lease settings in
 * LifetimeServices, the lease manager releasing an object whose lease ran out,
 * DynamicProxyMarshalByRefWrapper bridging Java dynamic proxies and RealProxy, and System.Object
 * members called on a transparent proxy. Tests that change static settings, such as the lease
 * manager poll time, put them back in finally.
 */
package system.Runtime.Remoting;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import clr.System.ObjectStaticWrapper;
import system.AppDomain;
import system.ArgumentException;
import system.MarshalByRefObject;
import system.Reflection.ConstructorInfo;
import system.Reflection.MethodInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Remoting.Lifetime.ILease;
import system.Runtime.Remoting.Lifetime.LifetimeServices;
import system.Runtime.Remoting.Proxies.DynamicProxyMarshalByRefWrapper;
import system.Runtime.Remoting.Proxies.ITransparentProxy;
import system.Runtime.Remoting.Proxies.RealProxy;
import system.TimeSpan;
import system.Type;

class RemotingTest
{
    /** Records the calls it is sent and answers each with itself. */
    static class RecordingProxy extends RealProxy
    {
        /**
         * Method names received, in call order.
         */
        final List<String> calls = new ArrayList<>();

        public Object Invoke(MethodInfo method, Object[] args)
        {
            calls.add(method.get_Name());
            // Returning the RealProxy itself lets a forwarded get__rp call come back as this same
            // object.
            return this;
        }
    }

    // Lease settings are kept per domain and handed out as copies.
    @Test
    void leaseSettingsPerDomain()
    {
        assertEquals(TimeSpan.FromMinutes(2), LifetimeServices.get_RenewOnCallTime());
        assertEquals(TimeSpan.FromMinutes(2), LifetimeServices.get_SponsorshipTimeout());
        assertEquals(TimeSpan.FromSeconds(10), LifetimeServices.get_LeaseManagerPollTime());

        LifetimeServices.set_LeaseTime(TimeSpan.FromMinutes(10));
        TimeSpan got = LifetimeServices.get_LeaseTime();
        assertEquals(TimeSpan.FromMinutes(10), got);
        // Overwriting the returned TimeSpan in place leaves the stored lease time at ten minutes,
        // so the getter hands out a copy.
        got.__Copy__(TimeSpan.FromMinutes(1));
        assertEquals(TimeSpan.FromMinutes(10), LifetimeServices.get_LeaseTime());
        // The settings live in the current domain's data under LifetimeServicesData.
        assertNotNull(AppDomain.get_CurrentDomain().GetData("LifetimeServicesData"));
    }

    // The lease manager drops an identity whose lease has run out and releases its object.
    @Test
    void expiredLeaseReleasesObject() throws Exception
    {
        // A Java proxy lease whose current lease time is always zero, so the manager treats it as
        // expired; every other method returns null.
        ILease expired = (ILease) Proxy.newProxyInstance(ILease.class.getClassLoader(), new Class[] { ILease.class },
                (p, m, a) -> m.getName().equals("get_CurrentLeaseTime") ? TimeSpan.Zero : null);
        MarshalByRefObject served = new DynamicProxyMarshalByRefWrapper(new RecordingProxy(), false);
        java.util.concurrent.atomic.AtomicInteger expiries = new java.util.concurrent.atomic.AtomicInteger();
        // Counts OnLifetimeExpired calls and still runs the base handler, which is what clears
        // _serverObject.
        ServerIdentity identity = new ServerIdentity(served, expired) {
            public void OnLifetimeExpired()
            {
                expiries.incrementAndGet();
                super.OnLifetimeExpired();
            }
        };
        // A short poll interval lets the manager check the identity within the test's wait.
        LifetimeServices.set_LeaseManagerPollTime(TimeSpan.FromMilliseconds(20));
        try {
            LifetimeServices.TrackLifetime(identity);
            // Waits up to about two seconds for the first expiry, then 100 ms more so a second
            // expiry would be counted and fail the check for exactly 1.
            for (int i = 0; i < 100 && expiries.get() == 0; i++)
                Thread.sleep(20);
            Thread.sleep(100);
            assertEquals(1, expiries.get());
            assertNull(identity._serverObject);
        }
        finally {
            // Untracks the identity and restores the ten-second default even if an assertion
            // fails, since the setting is static.
            LifetimeServices.StopTrackingLifetime(identity);
            LifetimeServices.set_LeaseManagerPollTime(TimeSpan.FromSeconds(10));
        }
    }

    // The wrapper forwards to the Java proxy; as a transparent proxy it goes through
    // RemotingHelper to its RealProxy.
    @Test
    void proxyWrapperForwardsCalls()
    {
        RecordingProxy rp = new RecordingProxy();
        boolean[] isTp = { false };
        // A Java proxy that answers get__rp with the recording proxy and stores set__isTp in a
        // one-element array, so the handler lambda can change it.
        ITransparentProxy javaProxy = (ITransparentProxy) Proxy.newProxyInstance(ITransparentProxy.class.getClassLoader(),
                new Class[] { ITransparentProxy.class }, (p, m, a) -> {
                    switch (m.getName()) {
                        case "get__rp": return rp;
                        case "set__isTp": isTp[0] = (Boolean) a[0]; return null;
                        case "get__isTp": return isTp[0];
                        default: return null;
                    }
                });
        DynamicProxyMarshalByRefWrapper w = new DynamicProxyMarshalByRefWrapper(javaProxy);
        assertSame(rp, w.get__rp());
        w.set__isTp(true);
        assertTrue(isTp[0]);
        // The wrapper around a Java proxy is not itself reported as transparent, but the Java
        // proxy is.
        assertFalse(RemotingServices.IsTransparentProxy(w));
        assertTrue(RemotingServices.IsTransparentProxy(javaProxy));

        // With true the wrapper becomes a transparent proxy over rp. get__rp then reaches Invoke,
        // which records the name once and returns rp itself, hence assertSame.
        DynamicProxyMarshalByRefWrapper tp = new DynamicProxyMarshalByRefWrapper(rp, true);
        assertTrue(RemotingServices.IsTransparentProxy(tp));
        assertSame(rp, tp.get__rp());
        assertEquals(1, rp.calls.size());
        assertTrue(rp.calls.get(0).endsWith("get__rp"), rp.calls.get(0));
    }

    @Test
    void wrappingNonProxyThrows()
    {
        // A wrapper is not a java.lang.reflect.Proxy, so wrapping it again is rejected with the
        // pinned message.
        ITransparentProxy plain = new DynamicProxyMarshalByRefWrapper(new RecordingProxy(), false);
        ArgumentException e = assertThrows(ArgumentException.class, () -> new DynamicProxyMarshalByRefWrapper(plain));
        assertEquals("The parameter proxy must be a java proxy class!!", e.getMessage());
    }

    // ToString and Equals of System.Object over a transparent proxy run on the target.
    @Test
    void objectMembersOverTransparentProxy()
    {
        // Builds a transparent proxy over a FileInfo constructed from the path string.
        ConstructorInfo ctor = Type.GetType("System.IO.FileInfo", true).GetConstructor(new Type[] { Type.StringType });
        Object proxy = RemotingHelper.CreateTransparentProxy(ctor, new Object[] { "notes.txt" });
        assertTrue(RemotingServices.IsTransparentProxy(proxy));
        assertEquals("notes.txt", ObjectStaticWrapper.toString(proxy));
        assertTrue(ObjectStaticWrapper.Equals(proxy, proxy));
        // A proxy is not equal to the string its target prints.
        assertFalse(ObjectStaticWrapper.Equals(proxy, "notes.txt"));
    }
}
