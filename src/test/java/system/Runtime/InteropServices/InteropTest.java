/*
 * Tests interop and diagnostics value types of the runtime library, along with the finalization
 * contract of CriticalFinalizerObject. The finalization test shares the static finalized set with
 * the Resource subclass: each Resource records its name there when its __GHFinalize hook runs. The
 * test then polls that set while forcing garbage collections, and checks which names did or did
 * not appear.
 */
package system.Runtime.InteropServices;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.Test;

import system.ClrUInt8Array;
import system.Configuration.Assemblies.AssemblyHash;
import system.Diagnostics.DebuggableAttribute;
import system.Diagnostics.Debugger;
import system.Diagnostics.SymbolStore.SymbolToken;
import system.NotImplementedException;
import system.Runtime.ConstrainedExecution.CriticalFinalizerObject;

class InteropTest
{
    /**
     * A concurrent set lets finalization add names while the test thread reads them.
     */
    static final Set<String> finalized = ConcurrentHashMap.newKeySet();

    static class Resource extends CriticalFinalizerObject
    {
        final String name;

        Resource(String name)
        {
            this.name = name;
        }

        /**
         * Finalization hook of CriticalFinalizerObject; it only records the name so the test can
         * tell which instances were finalized.
         */
        protected void __GHFinalize()
        {
            finalized.add(name);
        }
    }

    // Interop values.
    @Test
    void interopValues()
    {
        int[] arr = { 1, 2, 3 };
        ArrayWithOffset a = new ArrayWithOffset();
        a.__Ctor__(arr, 4);
        ArrayWithOffset b = new ArrayWithOffset();
        b.__Ctor__(arr, 4);
        ArrayWithOffset c = new ArrayWithOffset();
        c.__Ctor__(arr, 8);
        // Two values over the same array and offset compare equal, and a different offset makes
        // them unequal.
        assertTrue(ArrayWithOffset.op_Equality(a, b));
        assertTrue(ArrayWithOffset.op_Inequality(a, c));

        // The string form starts with the full type name, then the error code in hex in
        // parentheses, then the message.
        COMException e = new COMException("no server", 0xff);
        String text = e.toString();
        assertTrue(text.startsWith("System.Runtime.InteropServices.COMException (0xff) no server"), text);

        assertThrows(NotImplementedException.class, () -> Marshal.SizeOf(new Object()));
    }

    // Diagnostics values.
    @Test
    void diagnosticsValues()
    {
        // With 0x101 both getters report true and with 4 both report false, so neither getter
        // treats just any nonzero value as set.
        DebuggableAttribute both = new DebuggableAttribute(0x101);
        assertTrue(both.get_IsJITTrackingEnabled());
        assertTrue(both.get_IsJITOptimizerDisabled());
        DebuggableAttribute none = new DebuggableAttribute(4);
        assertFalse(none.get_IsJITTrackingEnabled());
        assertFalse(none.get_IsJITOptimizerDisabled());
        assertFalse(Debugger.get_IsAttached());
        assertThrows(NotImplementedException.class, Debugger::Launch);

        SymbolToken t7 = new SymbolToken();
        t7.__Ctor__(7);
        SymbolToken u7 = new SymbolToken();
        u7.__Ctor__(7);
        assertTrue(SymbolToken.op_Equality(t7, u7));
        // Only SymbolToken operands compare equal; a raw Integer with the same token value does
        // not.
        assertFalse(t7.equals(Integer.valueOf(7)));

        byte[] bytes = { 1, 2 };
        AssemblyHash h = new AssemblyHash();
        h.__Ctor__(new ClrUInt8Array(bytes));
        // Changing the caller's array after construction leaves the stored hash at 1, so the
        // constructor keeps its own copy. Clone likewise yields a distinct value array.
        bytes[0] = 9;
        assertEquals(1, h.GetValue().getValue(0));
        AssemblyHash copy = (AssemblyHash) h.Clone();
        assertNotSame(h.GetValue(), copy.GetValue());
    }

    // A critical finalizer object is finalized through the pool unless unregistered;
    // re-registering after an unregister needs reregister = true.
    @Test
    void criticalFinalizerRegistration() throws Exception
    {
        // Resources are created in a separate method so no local variable in this frame keeps them
        // reachable.
        makeResources();
        // Collects until both expected names appear or about two seconds pass (100 rounds of 20
        // ms). One more round then gives names that must not appear a chance to show up before the
        // negative checks.
        for (int i = 0; i < 100 && !(finalized.contains("kept") && finalized.contains("reregistered")); i++) {
            System.gc();
            Thread.sleep(20);
        }
        System.gc();
        Thread.sleep(50);
        assertTrue(finalized.contains("kept"));
        assertTrue(finalized.contains("reregistered"));
        assertFalse(finalized.contains("unregistered"));
        assertFalse(finalized.contains("not reregistered"));
    }

    private static void makeResources()
    {
        new Resource("kept");
        // Unregistered and never registered again, so it must not be finalized.
        new Resource("unregistered").UnregisterFromFinalization();
        Resource r = new Resource("not reregistered");
        r.UnregisterFromFinalization();
        // Re-registering with false after an unregister leaves the object unregistered.
        r.RegisterForFinalization(false);
        r = new Resource("reregistered");
        r.UnregisterFromFinalization();
        // With true the object is registered again and is finalized.
        r.RegisterForFinalization(true);
    }
}
