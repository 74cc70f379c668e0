/*
 * Exercises the runtime's Thread, Interlocked and ReaderWriterLock against real Java threads. The
 * static methods work, spin and sleepUntilInterrupted are started through a ThreadStart built from
 * a reflected MethodInfo. They hand results back through volatile static fields, which the tests
 * read after joining. The lock tests use CountDownLatch, sleeps and timeouts so that one thread is
 * known to hold or wait for the lock before another acts. spin runs until stopSpinning is set, so
 * threadStates clears that flag before starting it.
 */
package system.Threading;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.ApplicationException;
import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.ClrInt32;
import system.ClrInt64;
import system.InvalidOperationException;
import system.LocalDataStoreSlot;
import system.ObjectRefWrapper;
import system.Reflection.MethodInfo;
import system.Type;

/** Threads, Interlocked and ReaderWriterLock. */
public class ThreadingTest
{
    /**
     * Set by work on its own thread; volatile so that the test thread sees it after Join.
     */
    static volatile String ranOn;

    public static void work()
    {
        ranOn = Thread.get_CurrentThread().get_Name();
        // The 100 ms sleep keeps the thread alive long enough for Join(1) to time out.
        Thread.Sleep(100);
    }

    static volatile boolean stopSpinning;
    static volatile int stateAfterInterrupt = -1;

    public static void spin()
    {
        // Busy-waits without blocking, so the thread's state stays Running until the flag is set.
        while (!stopSpinning)
            java.lang.Thread.onSpinWait();
    }

    public static void sleepUntilInterrupted()
    {
        // Sleep(-1) waits with no time limit, so only an interrupt ends it; the state seen in the
        // handler is kept for the test.
        try { Thread.Sleep(-1); }
        catch (ThreadInterruptedException e) { stateAfterInterrupt = Thread.get_CurrentThread().get_ThreadState(); }
    }

    static Thread started(String method)
    {
        // The methods are static, so the ThreadStart target is null; GetMethod finds each one by
        // name.
        Thread t = new Thread(new ThreadStart(null, Type.GetTypeFromHandle(ThreadingTest.class).GetMethod(method)));
        t.Start();
        return t;
    }

    @Test
    void threads()
    {
        ThreadStart start = new ThreadStart(null, Type.GetTypeFromHandle(ThreadingTest.class).GetMethod("work"));
        Thread t = new Thread(start);
        t.set_Name("worker");
        // The name can be set once only.
        assertThrows(InvalidOperationException.class, () -> t.set_Name("again"));
        t.set_Priority(ThreadPriority.AboveNormal);
        assertEquals(ThreadPriority.AboveNormal, t.get_Priority());
        // Joining a thread that hasn't started throws.
        assertThrows(ThreadStateException.class, () -> t.Join(10));
        t.Start();
        assertTrue(t.get_IsAlive());
        // Join(1) times out while work sleeps; Join(-1) waits for the end and returns true.
        assertFalse(t.Join(1));
        assertTrue(t.Join(-1));
        assertFalse(t.get_IsAlive());
        assertEquals("worker", ranOn);
        assertTrue(t.Join(0));
        // joined again after the end: the state stays Stopped
        assertEquals(ThreadState.Stopped, t.get_ThreadState());
        // The priority can't be read once the thread has stopped.
        assertThrows(ThreadStateException.class, () -> t.get_Priority());

        // A slot allocated by name is found again by GetNamedDataSlot; stdout is captured around
        // that call and must stay empty.
        LocalDataStoreSlot slot = Thread.AllocateNamedDataSlot("app.slot");
        java.io.PrintStream stdout = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed));
        try
        {
            assertSame(slot, Thread.GetNamedDataSlot("app.slot"));
        }
        finally
        {
            System.setOut(stdout);
        }
        assertEquals(0, printed.size());
        // A second allocation under the same name is refused.
        assertThrows(ArgumentException.class, () -> Thread.AllocateNamedDataSlot("app.slot"));
        Thread.SetData(slot, "mine");
        Object[] seen = new Object[1];
        // Slot data is per thread: a new thread sees null where this thread stored "mine".
        java.lang.Thread other = new java.lang.Thread(() -> seen[0] = Thread.GetData(slot));
        other.start();
        assertDoesNotThrow(() -> other.join());
        assertNull(seen[0]);
        assertEquals("mine", Thread.GetData(slot));
        Thread.FreeNamedDataSlot("app.slot");
        // After the slot is freed, the name gives a new slot.
        assertNotSame(slot, Thread.GetNamedDataSlot("app.slot"));

        // -1 is the no-limit value; -2 is out of range.
        assertThrows(ArgumentOutOfRangeException.class, () -> Thread.Sleep(-2));
        assertThrows(ArgumentNullException.class, () -> new Thread((ThreadStart)null));
    }

    @Test
    void interlocked() throws Exception
    {
        // Four threads each do 1000 increments and 1000 decrements, so a lost update shows up as a
        // total other than 4000 and -4000.
        ClrInt32 counter = new ClrInt32(0);
        ClrInt64 big = new ClrInt64(0);
        java.lang.Thread[] ts = new java.lang.Thread[4];
        for (int i = 0; i < ts.length; i++)
        {
            ts[i] = new java.lang.Thread(() -> {
                for (int j = 0; j < 1000; j++)
                {
                    Interlocked.Increment(counter);
                    Interlocked.Decrement(big);
                }
            });
            ts[i].start();
        }
        for (java.lang.Thread t : ts)
            t.join();
        assertEquals(4000, counter.getValue());
        assertEquals(-4000, big.getValue());

        // Exchange returns the old value 4000 and stores 5.
        assertEquals(4000, Interlocked.Exchange(counter, 5));
        // Comparand 6 doesn't match 5, so nothing is stored and 5 comes back; comparand 5 then
        // matches and 9 is stored. Add returns the new total, 9 + 3 = 12.
        assertEquals(5, Interlocked.CompareExchange(counter, 9, 6));
        assertEquals(5, counter.getValue());
        assertEquals(5, Interlocked.CompareExchange(counter, 9, 5));
        assertEquals(9, counter.getValue());
        assertEquals(12, Interlocked.Add(counter, 3));

        ObjectRefWrapper ref = new ObjectRefWrapper((Object)null);
        // Exchange on a reference returns the previous value, first null and then "a";
        // CompareExchange with "x" finds "b" and leaves it.
        assertNull(Interlocked.Exchange(ref, "a"));
        assertEquals("a", Interlocked.Exchange(ref, "b"));
        assertEquals("b", Interlocked.CompareExchange(ref, "c", "x"));
        assertEquals("b", ref.getValue());
        assertThrows(ArgumentNullException.class, () -> Interlocked.Exchange((ObjectRefWrapper)null, "d"));
    }

    @Test
    void readerWriterLock() throws Exception
    {
        ReaderWriterLock rw = new ReaderWriterLock();
        // The reader lock is taken twice on the same thread; the upgrade returns a cookie that
        // DowngradeFromWriterLock needs to go back to reading.
        rw.AcquireReaderLock(-1);
        rw.AcquireReaderLock(-1);
        assertTrue(rw.get_IsReaderLockHeld());
        LockCookie up = rw.UpgradeToWriterLock(-1);
        assertTrue(rw.get_IsWriterLockHeld());
        // The writer sequence number is read while the write lock is held, so the later write by
        // another thread counts as a writer since then.
        int seq = rw.get_WriterSeqNum();
        rw.DowngradeFromWriterLock(up);
        assertTrue(rw.get_IsReaderLockHeld());
        assertFalse(rw.get_IsWriterLockHeld());

        // ReleaseLock drops all of this thread's locks and returns a cookie; RestoreLock brings
        // back both reader counts, so two ReleaseReaderLock calls follow.
        LockCookie saved = rw.ReleaseLock();
        assertFalse(rw.get_IsReaderLockHeld());
        // another thread may now write
        java.lang.Thread writer = new java.lang.Thread(() -> {
            rw.AcquireWriterLock(1000);
            rw.ReleaseWriterLock();
        });
        writer.start();
        writer.join();
        assertTrue(rw.AnyWritersSince(seq));
        rw.RestoreLock(saved);
        assertTrue(rw.get_IsReaderLockHeld());
        rw.ReleaseReaderLock();
        rw.ReleaseReaderLock();
        assertFalse(rw.get_IsReaderLockHeld());

        // Releasing a lock that isn't held throws ApplicationException.
        assertThrows(ApplicationException.class, () -> rw.ReleaseWriterLock());
        assertThrows(ApplicationException.class, () -> rw.ReleaseReaderLock());

        rw.AcquireWriterLock(-1);
        Throwable[] failure = new Throwable[1];
        java.lang.Thread reader = new java.lang.Thread(() -> {
            // A timeout of 0 fails at once while another thread holds the writer lock.
            try { rw.AcquireReaderLock(0); } catch (Throwable e) { failure[0] = e; }
        });
        reader.start();
        reader.join();
        assertTrue(failure[0] instanceof ApplicationException);
        rw.ReleaseWriterLock();
    }

    // Only the joining thread waits; an interrupted join or sleep and a refused restart leave no
    // stale state behind.
    @Test
    void threadStates() throws Exception
    {
        // Cleared first because spin stops only once this flag is true.
        stopSpinning = false;
        Thread spinner = started("spin");
        Thread self = Thread.get_CurrentThread();
        // With the interrupt flag set beforehand, Join throws at once; the spinner keeps running
        // and this thread must not be left in WaitSleepJoin.
        java.lang.Thread.currentThread().interrupt();
        assertThrows(ThreadInterruptedException.class, () -> spinner.Join());
        assertEquals(ThreadState.Running, spinner.get_ThreadState());
        assertNotEquals(ThreadState.WaitSleepJoin, self.get_ThreadState());

        int[] seen = new int[2];
        java.lang.Thread watcher = new java.lang.Thread(() -> {
            // Polls up to 500 times at 10 ms for the main thread to enter WaitSleepJoin inside
            // Join(10000), records both states and only then lets the spinner finish.
            for (int i = 0; i < 500 && self.get_ThreadState() != ThreadState.WaitSleepJoin; i++)
                Thread.Sleep(10);
            seen[0] = self.get_ThreadState();
            seen[1] = spinner.get_ThreadState();
            stopSpinning = true;
        });
        watcher.start();
        assertTrue(spinner.Join(10000));
        watcher.join();
        assertEquals(ThreadState.WaitSleepJoin, seen[0]);
        assertEquals(ThreadState.Running, seen[1]);
        assertNotEquals(ThreadState.WaitSleepJoin, self.get_ThreadState());
        // A finished thread can't be started again, and the refusal leaves its state Stopped.
        assertThrows(ThreadStateException.class, () -> spinner.Start());
        assertEquals(ThreadState.Stopped, spinner.get_ThreadState());

        Thread sleeper = started("sleepUntilInterrupted");
        // Interrupts only once the sleeper is actually inside Sleep.
        while (sleeper.get_ThreadState() != ThreadState.WaitSleepJoin)
            java.lang.Thread.sleep(5);
        sleeper.Interrupt();
        sleeper.Join();
        // Once the interrupt is caught, the state is Running again.
        assertEquals(ThreadState.Running, stateAfterInterrupt);
    }

    // The generic Exchange stores into a location that still holds null, as lazy setup does.
    @Test
    void genericExchangeIntoUnsetLocation()
    {
        MethodInfo exchange = null;
        // Finds the generic Exchange definition among Interlocked's methods and closes it over
        // String; Exchange_1 takes that MethodInfo as its last argument.
        for (MethodInfo m : Type.GetTypeFromHandle(Interlocked.class).GetMethods())
            if (m.get_Name().equals("Exchange") && m.get_IsGenericMethodDefinition())
                exchange = m.MakeGenericMethod(new Type[] { Type.StringType });
        ObjectRefWrapper lazy = new ObjectRefWrapper((Object)null);
        assertNull(Interlocked.Exchange_1(lazy, "made", exchange));
        assertEquals("made", lazy.getValue());
    }

    // A writer waits for every other holder: a reader queued behind an upgrading thread, another
    // thread upgrading at the same time, and the writer holding the lock while a cookie with two
    // writer counts is restored.
    @Test
    void writerWaitsForOtherHolders() throws Exception
    {
        ReaderWriterLock rw = new ReaderWriterLock();
        boolean[] released = new boolean[1];
        Throwable[] failure = new Throwable[1];
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1);
        // Main holds a reader lock; the second reader takes one too and keeps it for 200 ms, so
        // the upgrade below can only finish after that reader has set released[0] and let go.
        rw.AcquireReaderLock(-1);
        java.lang.Thread reader = new java.lang.Thread(() -> {
            rw.AcquireReaderLock(-1);
            held.countDown();
            Thread.Sleep(200);
            released[0] = true;
            rw.ReleaseReaderLock();
        });
        reader.start();
        held.await();
        rw.DowngradeFromWriterLock(rw.UpgradeToWriterLock(-1));
        assertTrue(released[0]);
        reader.join();

        java.util.concurrent.CountDownLatch reading = new java.util.concurrent.CountDownLatch(1);
        // Both threads hold reader locks and upgrade at the same time; each must get the write
        // lock within 5000 ms, so neither may wait forever for the other's reader lock.
        java.lang.Thread upgrader = new java.lang.Thread(() -> {
            try {
                rw.AcquireReaderLock(-1);
                reading.countDown();
                rw.DowngradeFromWriterLock(rw.UpgradeToWriterLock(5000));
                rw.ReleaseReaderLock();
            } catch (Throwable e) { failure[0] = e; }
        });
        upgrader.start();
        reading.await();
        rw.DowngradeFromWriterLock(rw.UpgradeToWriterLock(5000));
        rw.ReleaseReaderLock();
        upgrader.join();
        assertNull(failure[0]);

        // Two nested writer acquisitions; ReleaseLock saves a count of two in the cookie.
        rw.AcquireWriterLock(-1);
        rw.AcquireWriterLock(-1);
        LockCookie saved = rw.ReleaseLock();
        java.util.concurrent.CountDownLatch writing = new java.util.concurrent.CountDownLatch(1);
        released[0] = false;
        java.lang.Thread writer = new java.lang.Thread(() -> {
            rw.AcquireWriterLock(-1);
            writing.countDown();
            Thread.Sleep(200);
            released[0] = true;
            rw.ReleaseWriterLock();
        });
        writer.start();
        writing.await();
        // RestoreLock must wait for the other writer to finish its 200 ms; after that, two
        // ReleaseWriterLock calls are needed, and the first leaves the lock held.
        rw.RestoreLock(saved);
        assertTrue(released[0]);
        rw.ReleaseWriterLock();
        assertTrue(rw.get_IsWriterLockHeld());
        rw.ReleaseWriterLock();
        assertFalse(rw.get_IsWriterLockHeld());
        writer.join();
    }

    // Downgrading a nested upgrade keeps the write lock; a writer that times out lets the readers
    // queued behind it in.
    @Test
    void downgradeAndWriterTimeout() throws Exception
    {
        ReaderWriterLock rw = new ReaderWriterLock();
        rw.AcquireWriterLock(-1);
        // Upgrading while already the writer nests one level; downgrading undoes only that level,
        // so one release then frees the lock.
        rw.DowngradeFromWriterLock(rw.UpgradeToWriterLock(-1));
        assertTrue(rw.get_IsWriterLockHeld());
        rw.ReleaseWriterLock();
        assertFalse(rw.get_IsWriterLockHeld());

        rw.AcquireReaderLock(-1);
        Throwable[] failure = new Throwable[1];
        // The writer waits 300 ms against this thread's reader lock and must fail with
        // ApplicationException.
        java.lang.Thread writer = new java.lang.Thread(() -> {
            try { rw.AcquireWriterLock(300); } catch (Throwable e) { failure[0] = e; }
        });
        writer.start();
        Thread.Sleep(100);
        // Started after the writer has queued; once the writer times out, the reader must get in.
        // Making it a daemon and bounding the join keep a stuck reader from blocking the run.
        java.lang.Thread reader = new java.lang.Thread(() -> {
            rw.AcquireReaderLock(-1);
            rw.ReleaseReaderLock();
        });
        reader.setDaemon(true);
        reader.start();
        reader.join(5000);
        assertFalse(reader.isAlive());
        writer.join();
        assertTrue(failure[0] instanceof ApplicationException);
        rw.ReleaseReaderLock();
    }
}
