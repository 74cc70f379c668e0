/*
 * Implements a reentrant reader/writer lock as an ordered list of per-thread WaitingListElement
 * records, all guarded by this object's monitor. Each acquire call appends the caller's record, or
 * reuses the existing one, and loops on wait() until its position allows a grant. A reader waits
 * until no WRITE-typed record is ahead of it, and a writer waits until it is at the head and no
 * record behind it is granted. Releases decrement the per-thread counts, drop the record once both
 * counts reach zero, and call notifyAll so waiters check again. LockCookie objects carry packed counts, the writer sequence number and
 * the thread's identity hash, so ReleaseLock can be paired with RestoreLock and
 * UpgradeToWriterLock with DowngradeFromWriterLock.
 */
package system.Threading;

import clr.compiler.ITypeable;

import java.util.ArrayList;
import java.util.ListIterator;

import system.ApplicationException;
import system.ArgumentOutOfRangeException;
import system.Environment;
import system.TimeSpan;

/**
 * Defines a lock that supports single writers and multiple readers.
 */
public class ReaderWriterLock extends system.Object {

    // Class constants

    private static final String NOT_OWNED_MESSAGE = "Attempt to release mutex not owned by caller.";
    private static final String TIMEOUT_MESSAGE = "This operation returned because the timeout period expired.";
    private static final String WRONG_PARAM_MESSAGE = "The parameter is incorrect.";

    /**
     * Bits of LockCookie._dwFlags: UPGRADE marks a cookie made by UpgradeToWriterLock, RELEASE one
     * made by ReleaseLock, and DONE one that has been used. DowngradeFromWriterLock rejects
     * RELEASE or DONE, and RestoreLock rejects UPGRADE or DONE.
     */
    private static final int UPGRADE_FLAG = 0x00000001;
    private static final int RELEASE_FLAG = 0x00000002;
    private static final int DONE_FLAG = 0x00000004;

    /** Read lock flag **/
    final static int READ = 2;

    /** Write lock flag **/
    final static int WRITE = 1;

    /** Unlocked flag **/
    final static int NO_LOCK = 0;

    // Instance variables

    private volatile int _writerSequenceNumber = 1;

    /**
     * Arrival-ordered queue holding at most one element per thread, with index 0 as the head;
     * every read or change happens inside synchronized(this).
     */
    private WaitingList _waitingList = new WaitingList();

    public ReaderWriterLock(ITypeable typeable) {
    }

    public ReaderWriterLock() {
    }

    /**
     * Gets a value indicating whether the current thread holds a reader lock.
     *
     * @return <tt>true</tt> if the current thread holds a reader lock; otherwise <tt>false</tt>.
     */
    public boolean get_IsReaderLockHeld() {
        return getThreadStatus(READ);
    }

    /**
     * Gets a value indicating whether the current thread holds a writer lock.
     *
     * @return <tt>true</tt> if the current thread holds a writer lock;
     *          otherwise, <tt>false</tt>.
     */
    public boolean get_IsWriterLockHeld() {
        return getThreadStatus(WRITE);
    }

    /**
     * True when the caller has a queued element whose _lockType equals lockType; _granted is not
     * consulted, so only the type decides.
     */
    private boolean getThreadStatus(int lockType) {

        synchronized (this) {

            // findMe locates the caller by thread identity; -1 means this thread has no element.
            int me = _waitingList.findMe();

            if (me == -1) {
                return false;
            } else {
                WaitingListElement element = (WaitingListElement) _waitingList.get(me);
                return (element._lockType == lockType);
            }
        }
    }

    /**
     * Gets the current writer sequence number.
     *
     * @return The current writer sequence number.
     */
    public int get_WriterSeqNum() {
        // Reads the volatile field without taking the monitor; it is bumped only when
        // AcquireWriterLock grants a non-reentrant write.
        return _writerSequenceNumber;
    }

    /**
     * Acquires a reader lock, using a 32-bit signed integer for the time-out.
     *
     * @param millisecondsTimeout The number of milliseconds to wait for the lock.
     *          This parameter can be Timeout.Infinite to indicate that the method
     *          should wait until the lock is obtained.
     */
    public void AcquireReaderLock(int millisecondsTimeout) {

        Object mutex = null;

        // java.lang.ThreadDeath exception throwing is not taken into account here
        // so that a thread killed inside here might leave the WL in an invalid state

        // negative values mean infinite wait
        if (millisecondsTimeout < -1) {
            // set to Timeout.Infinite
            millisecondsTimeout = -1;
        }

        // Everything below runs under the monitor; wait() releases it while blocked and reacquires
        // it before returning.
        synchronized (this) {

            WaitingListElement element;

            // A thread reuses its existing element; otherwise a new READ element goes to the tail,
            // behind every earlier arrival.
            int me = _waitingList.findMe();
            if (me != -1) {
                element = (WaitingListElement) _waitingList.get(me);
            } else {
                element = new WaitingListElement(READ);
                _waitingList.add(element);
            }

            // if the thread holds a writer lock, the request is taken as a writer lock
            if ((element._granted) && element._lockType == WRITE) {
                AcquireWriterLock(millisecondsTimeout);
                return;
            }

            // if the thread already has a lock, grant it
            if (element._readerCount > 0) {
                element.incrementReaderCount();
                return;
            }

            // Start of the timed wait, used both for the remaining wait period and for the loop's
            // exit test.
            long startTime = System.currentTimeMillis();

            do {
                int firstWriterIndex = -1, lastGrantedIndex = -1;

                firstWriterIndex = _waitingList.firstWriterIndex();
                me = _waitingList.findMe();

                // grant read lock if there is no writer prior to this one
                if (firstWriterIndex == -1 || firstWriterIndex > me) {
                    element.incrementReaderCount();
                    element._granted = true;
                    return;
                } else if (millisecondsTimeout == 0) {
                    if (element.getLockCount() == 0) {
                        _waitingList.remove(me);
                    }
                    throw new ApplicationException(TIMEOUT_MESSAGE);
                }

                try {
                    // -1 blocks until a notifyAll. A finite timeout waits only for the time left,
                    // e.g. a 500 ms timeout with 200 ms elapsed waits 300 ms.
                    if (millisecondsTimeout == -1) {
                        wait();
                    } else {
                        // remaining time to wait
                        long waitPeriod = millisecondsTimeout - Math.abs(System.currentTimeMillis() - startTime);
                        if (waitPeriod <= 0) {
                            break;
                        } else {
                            wait(waitPeriod);
                        }
                    }
                } catch (InterruptedException ex) {
                    // ignore
                }
            } while (millisecondsTimeout == -1 || startTime + millisecondsTimeout
                    > System.currentTimeMillis());

            // The loop ended on the deadline; an element holding no counts is dropped from the
            // queue before the timeout is thrown.
            if (element.getLockCount() == 0) {
                _waitingList.remove(element);
                notifyAll();
            }
        }

        // Reached only when the deadline passed without a grant.
        throw new ApplicationException(TIMEOUT_MESSAGE);
    }

    /**
     * Acquires a reader lock, using a {@link TimeSpan} for the time-out.
     *
     * @param timeout The time-out {@link TimeSpan} for the reader lock.
     */
    public void AcquireReaderLock(TimeSpan timeout) {

        // TimeSpan milliseconds must lie in -1..Integer.MAX_VALUE before narrowing. Here values
        // below -1 are rejected, whereas the int overload turns them into an infinite wait.
        long millisecondsTimeout = (long) timeout.get_TotalMilliseconds();

        if (millisecondsTimeout < -1 || millisecondsTimeout > Integer.MAX_VALUE) {
            throw new ArgumentOutOfRangeException("timeout",
                    Environment.GetResourceString("ArgumentOutOfRange_NeedNonNegOrNegative1"));
        }

        AcquireReaderLock((int) millisecondsTimeout);
    }

    /**
     * Acquires a writer lock, using a 32-bit signed integer for the time-out.
     *
     * @param millisecondsTimeout The number of milliseconds to wait for the lock.
     *          This parameter can be Timeout.Infinite to indicate that the method
     *          should wait until the lock is obtained.
     */
    public void AcquireWriterLock(int millisecondsTimeout) {

        Object mutex = null;

        // java.lang.ThreadDeath exception throwing is not taken into account here
        // so that a thread killed inside here might leave the WL in an invalid state

        // negative values mean infinite wait
        if (millisecondsTimeout < -1) {
            // set to Timeout.Infinite
            millisecondsTimeout = -1;
        }

        synchronized (this) {

            WaitingListElement element;

            int me = _waitingList.findMe();
            if (me != -1) {
                element = (WaitingListElement) _waitingList.get(me);
            } else {
                element = new WaitingListElement(WRITE);
                // A new element is created with WRITE type at once, so firstWriterIndex stops
                // every reader queued after it from being granted while it waits.
                _waitingList.add(element);
            }

            // if the thread already has a lock, grant it
            if (element._writerCount > 0) {
                element._granted = true;
                element._lockType = WRITE;
                element.incrementWriterCount();
                return;
            }

            long startTime = System.currentTimeMillis();

            do {
                me = _waitingList.findMe();

                // grant write lock if it is the first one and there are no readers
                if ((me == 0) && _waitingList.lastGrantedIndex() <= 0
                        && (element._readerCount == 0 || element._writerCount > 0)) {
                    // Each fresh write grant advances the sequence number, which AnyWritersSince
                    // and saved cookies compare against.
                    _writerSequenceNumber++;
                    element.incrementWriterCount();
                    element._granted = true;
                    element._lockType = WRITE;
                    return;
                } else if (millisecondsTimeout == 0) {
                    // Same single-try rule as for readers: an element added by this call and
                    // holding nothing is removed before the timeout is thrown.
                    if (element.getLockCount() == 0) {
                        _waitingList.remove(me);
                    }                    
                    throw new ApplicationException(TIMEOUT_MESSAGE);
                }

                try {
                    if (millisecondsTimeout == -1) {
                        wait();
                    } else {
                        // remaining time to wait
                        long waitPeriod = millisecondsTimeout
                                - Math.abs(System.currentTimeMillis() - startTime);
                        if (waitPeriod <= 0) {
                            break;
                        } else {
                            wait(waitPeriod);
                        }
                    }
                } catch (InterruptedException ex) {
                    // ignore
                }
            } while (millisecondsTimeout == -1 || startTime + millisecondsTimeout
                    > System.currentTimeMillis());

            if (element.getLockCount() == 0) {
                _waitingList.remove(element);
                notifyAll();
            }
        }

        throw new ApplicationException(TIMEOUT_MESSAGE);
    }

    /**
     * Acquires a writer lock, using a {@link TimeSpan} for the time-out.
     *
     * @param timeout The time-out {@link TimeSpan} for the writer lock.
     */
    public void AcquireWriterLock(TimeSpan timeout) {

        long millisecondsTimeout = (long) timeout.get_TotalMilliseconds();

        if (millisecondsTimeout < -1 || millisecondsTimeout > Integer.MAX_VALUE) {
            throw new ArgumentOutOfRangeException("timeout",
                    Environment.GetResourceString("ArgumentOutOfRange_NeedNonNegOrNegative1"));
        }

        // Same range rule as the reader overload, then delegates to the int version.
        AcquireWriterLock((int) millisecondsTimeout);
    }

    /**
     * Decrements the lock count.
     */
    public void ReleaseReaderLock() {
        // Mirrors AcquireReaderLock: a writer's "read" was counted as a write, so a WRITE-typed
        // element releases a writer count here.
        if (getThreadStatus(READ)) {
            release(READ);
        } else if (getThreadStatus(WRITE)) {
            release(WRITE);
        } else {
            throw new ApplicationException(NOT_OWNED_MESSAGE);
        }
    }

    /**
     * Decrements the lock count on a writer lock.
     */
    public void ReleaseWriterLock() {
        // Only a thread whose element is WRITE-typed may release; others get NOT_OWNED_MESSAGE.
        if (get_IsWriterLockHeld()) {
            release(WRITE);
        } else {
            throw new ApplicationException(NOT_OWNED_MESSAGE);
        }
    }

    /**
     * Upgrades a reader lock to the writer lock, using a 32-bit signed integer
     * for the time-out.
     *
     * @param millisecondsTimeout The number of milliseconds to wait for the writer lock.
     * @return A cookie holding the former lock state.
     */
    public LockCookie UpgradeToWriterLock(int millisecondsTimeout) {

        // Values below -1 are coerced to -1, meaning wait without limit.
        if (millisecondsTimeout < -1) {
            millisecondsTimeout = -1;
        }

        LockCookie cookie = new LockCookie();

        synchronized (this) {
            int me = _waitingList.findMe();

            if (me == -1) {
                throw new ApplicationException(NOT_OWNED_MESSAGE);
            }

            WaitingListElement element = (WaitingListElement) _waitingList.get(me);

            // The cookie saves the packed counts and the sequence number. _key is the current
            // thread, so its identity hash is what DowngradeFromWriterLock compares against.
            cookie._dwFlags = UPGRADE_FLAG;
            cookie._wReaderAndWriterLevel = element.getCompressedLockCount();
            cookie._dwWriterSeqNum = _writerSequenceNumber;
            cookie._dwThreadID = System.identityHashCode(element._key);

            // Reader counts are cleared so AcquireWriterLock's head test succeeds. The cookie
            // holds the old counts for the downgrade. If the write wait times out, the element
            // then holds nothing and is removed.
            element._readerCount = 0;

            // An element that is already a writer just gains another writer count, with no wait
            // and no sequence bump.
            if (element._lockType == WRITE) {
                // we are already a writer, grant the upgrade
                element.incrementWriterCount();
                return cookie;
            } else {
                // no longer granted with a reader lock
                element._granted = false;
                notifyAll();
                AcquireWriterLock(millisecondsTimeout);
                return cookie;
            }
        }
    }

    /**
     * Upgrades a reader lock to the writer lock, using a {@link TimeSpan} for
     * the time-out.
     *
     * @param timeout The time-out {@link TimeSpan} for the writer lock.
     * @return A cookie holding the former lock state.
     */
    public LockCookie UpgradeToWriterLock(TimeSpan timeout) {
        long millisecondsTimeout = (long) timeout.get_TotalMilliseconds();

        if (millisecondsTimeout < -1 || millisecondsTimeout > Integer.MAX_VALUE) {
            throw new ArgumentOutOfRangeException("timeout",
                    Environment.GetResourceString("ArgumentOutOfRange_NeedNonNegOrNegative1"));
        }

        return UpgradeToWriterLock((int) millisecondsTimeout);
    }

    /**
     * Downgrades a writer lock to a reader lock.
     *
     * @param lockCookie The cookie returned by the upgrade.
     */
    public void DowngradeFromWriterLock(LockCookie lockCookie) {

        // The cookie must come from an upgrade and must not have been used already.
        if ((lockCookie._dwFlags & RELEASE_FLAG) != 0
                || (lockCookie._dwFlags & DONE_FLAG) != 0) {

            throw new ApplicationException(WRONG_PARAM_MESSAGE);
        }

        // Only the thread that upgraded may downgrade, checked by comparing identity hashes.
        if (lockCookie._dwThreadID != System.identityHashCode(java.lang.Thread.currentThread())) {
            throw new ApplicationException(NOT_OWNED_MESSAGE);
        }

        synchronized (this) {

            int me = _waitingList.findMe();

            if (me == -1) {
                throw new ApplicationException(NOT_OWNED_MESSAGE);
            } else {
                WaitingListElement element = (WaitingListElement) _waitingList.get(me);

                // Counts are restored exactly as they were before the upgrade, replacing whatever
                // writer counts were taken since.
                element.setCompressedLockCount(lockCookie._wReaderAndWriterLevel);

                // if the element was already a reader, this is not changed
                if (element._lockType == WRITE && element._writerCount == 0) {
                    element._lockType = READ;

                    // waiting threads may now be able to proceed
                    notifyAll();
                }
            }
        }

        // Marks the cookie as used, so a second downgrade with it is rejected.
        lockCookie._dwFlags |= DONE_FLAG;
    }

    /**
     * Releases the lock completely.
     *
     * @return A cookie holding the former lock state.
     */
    public LockCookie ReleaseLock() {

        LockCookie cookie;

        synchronized (this) {
            int me = _waitingList.findMe();

            WaitingListElement element;

            if (me == -1) {
                // A thread with no element gets a throwaway element with zero counts. Its cookie
                // then carries level 0, which RestoreLock refuses.
                element = new WaitingListElement();
            } else {
                element = (WaitingListElement) _waitingList.get(me);
            }

            cookie = new LockCookie();
            cookie._dwThreadID = System.identityHashCode(element._key);
            cookie._dwWriterSeqNum = _writerSequenceNumber;
            cookie._wReaderAndWriterLevel = element.getCompressedLockCount();
            cookie._dwFlags = RELEASE_FLAG;

            // The element is removed whatever its counts, matched by thread through equals. For
            // the throwaway element nothing is in the list, so nothing is removed.
            _waitingList.remove(element);

            // awake all threads
            notifyAll();

            return cookie;
        }
    }

    /**
     * Restores the lock to its former state.
     *
     * @param lockCookie The cookie returned by {@link #ReleaseLock()}.
     */
    public void RestoreLock(LockCookie lockCookie) {

        if (((lockCookie._dwFlags & UPGRADE_FLAG) != 0)
                || ((lockCookie._dwFlags & DONE_FLAG) != 0)) {
            throw new ApplicationException(WRONG_PARAM_MESSAGE);
        }

        if (lockCookie._dwThreadID != System.identityHashCode(java.lang.Thread.currentThread())) {
            throw new ApplicationException(NOT_OWNED_MESSAGE);
        }

        // Level 0 means nothing was held when the cookie was made, so there is nothing to restore.
        if (lockCookie._wReaderAndWriterLevel == 0) {
            throw new ApplicationException(NOT_OWNED_MESSAGE);
        }

        // One count is taken off here because the Acquire call below adds it back. Example: saved
        // 0x00020001 (2 writers, 1 reader) becomes 1 writer and 1 reader. AcquireWriterLock then
        // grants 1 writer, and merging the rest raises it back to 2 writers.
        WaitingListElement element = new WaitingListElement();
        element.setCompressedLockCount(lockCookie._wReaderAndWriterLevel);

        boolean hasWriter = false;

        if (element._writerCount > 0) {
            element._writerCount--;
            hasWriter = true;
        } else {
            element._readerCount--;
            element._lockType = READ;
        }

        synchronized (this) {
            if (hasWriter) {
                // The nested acquire waits without limit and re-enters the monitor already held
                // here.
                AcquireWriterLock(-1);
            } else {
                AcquireReaderLock(-1);
            }

            // The saved counts are merged into the thread's current element instead of adding a
            // second one.
            int me = _waitingList.findMe();
            if (me != -1) {
                WaitingListElement myElement = (WaitingListElement) _waitingList.get(me);

                myElement._readerCount += element._readerCount;
                myElement._writerCount += element._writerCount;
            } else {
                _waitingList.add(element);
            }
        }

        // Marks the cookie as used, so it cannot restore twice.
        lockCookie._dwFlags |= DONE_FLAG;
    }

    /**
     * Indicates whether any writer locks has been granted since this sequence number.
     *
     * @param seqNum The write sequence number.
     * @return <tt>true</tt> if any writer locks are in opened state since this sequence number was acquired.
     */
    public boolean AnyWritersSince(int seqNum) {
        // Subtraction rather than comparison keeps the answer right across int wraparound.
        // Example: seqNum Integer.MAX_VALUE with current Integer.MIN_VALUE gives a difference of
        // 1, which is true.
        return (_writerSequenceNumber - seqNum) > 0;
    }

    /////////////////
    // P R I V A T E
    /////////////////
    private void release(int type) {

        synchronized (this) {

            // An empty queue means no thread holds anything.
            if (_waitingList.isEmpty()) {
                throw new ApplicationException(NOT_OWNED_MESSAGE);
            }

            int me = _waitingList.findMe();

            if (me == -1) {
                throw new ApplicationException(NOT_OWNED_MESSAGE);
            }

            WaitingListElement element = (WaitingListElement) _waitingList.get(me);

            // The type comes from callers that checked the element's type first with
            // getThreadStatus.
            if (type == READ) {
                // TODO does not handle case decrement when has not been issued
                element._readerCount--;
            } else if (type == WRITE) {
                // TODO does not handle case decrement when has not been issued
                element._writerCount--;
            }

            // if have no more write locks, lock type
            // turns into reader again
            if ((element._writerCount == 0) && (element._readerCount > 0)) {
                // Once writes are gone but reads remain, the element reverts to READ so it stops
                // blocking later readers. Example: w=1, r=2 then release(WRITE) gives w=0, r=2,
                // typed READ.
                element._lockType = READ;
            }

            // The element leaves the queue, and waiters are woken, only when both counts are zero.
            // Partial releases wake nobody.
            if (element.getLockCount() == 0) {
                // element might still be granted but to be removed from the list
                _waitingList.remove(me);

                // awake all threads
                notifyAll();
            }
        }
    }

    /**
     * Raw ArrayList of WaitingListElement. Lookups rely on WaitingListElement.equals, which
     * compares only the owning thread.
     */
    private static class WaitingList extends ArrayList {

        public WaitingList(ITypeable typeable) {
        }

        public WaitingList() {
            super();
        }

        /**
         * Finds the first writer on the queue.
         *
         * @return The index of the first writer, or -1 if there is none.
         */
        int firstWriterIndex() {
            // Scans from the head and returns the first WRITE-typed element, whether granted or
            // still waiting.
            ListIterator iterator = listIterator(0);

            int i = 0;

            while (iterator.hasNext()) {
                WaitingListElement element = (WaitingListElement) iterator.next();

                if (element._lockType == WRITE) {
                    return i;
                }
                i++;
            }
            return -1;
        }

        /**
         * Finds the last granted element on the queue.
         *
         * @return The index of the last granted element, or -1 if there is none.
         */
        int lastGrantedIndex() {
            // Walks backward from the tail, keeping i aligned with the index previous() returns.
            ListIterator iterator = listIterator(size());
            int i = size() - 1;

            while (iterator.hasPrevious()) {
                WaitingListElement element = (WaitingListElement) iterator.previous();

                if (element._granted) {
                    return i;
                }
                i--;
            }
            return -1;
        }

        /**
         * Finds the current thread in the queue.
         *
         * @return The index of the current thread's element, or -1 if it is not queued.
         */
        int findMe() {
            // Builds a probe element keyed by the current thread. indexOf then does a linear
            // equals search, so the cost grows with queue length.
            return indexOf(new WaitingListElement());
        }
    }

    /**
     * One thread's entry: its owner, its current lock type, whether it was granted, and its
     * reentrant read and write counts.
     */
    private static class WaitingListElement {

        java.lang.Thread _key;
        int _lockType;
        boolean _granted;

        /**
         * Counts are shorts so each fits one 16-bit half of the packed cookie value.
         */
        short _writerCount = 0;
        short _readerCount = 0;

        private final static int SHORT_MASK = 0x0000ffff;
        private final static int SHORT_BITS = 16;

        public WaitingListElement(ITypeable typeable) {
        }

        WaitingListElement() {
            // Type 0 is NO_LOCK. Such elements serve as probes for findMe or as holders rebuilt by
            // RestoreLock.
            this(0);
        }

        WaitingListElement(int type) {
            _key = java.lang.Thread.currentThread();
            _lockType = type;
            _granted = false;
        }

        void incrementWriterCount() {
            _writerCount++;
        }

        void incrementReaderCount() {
            _readerCount++;
        }

        int getLockCount() {
            return _writerCount + _readerCount;
        }

        int getCompressedLockCount() {
            // Writers go in the high 16 bits and readers in the low 16 bits; masking stops a
            // negative short from sign-extending into the other half. Example: w=2, r=3 gives
            // 0x00020003.
            return (((int) _writerCount) & SHORT_MASK) << SHORT_BITS | (((int) _readerCount) & SHORT_MASK);
        }

        void setCompressedLockCount(int compressedCount) {
            _readerCount = (short) (compressedCount & SHORT_MASK);
            // The arithmetic shift is masked back to 16 bits, and the short cast restores the
            // signed count.
            _writerCount = (short) (compressedCount >> SHORT_BITS & SHORT_MASK);
        }

        /**
         * Identity is the owning thread alone, so lock type, counts and grant state play no part
         * in matching.
         */
        public boolean equals(Object e) {
            if (!(e instanceof WaitingListElement)) {
                return false;
            }
            if (((WaitingListElement) e)._key == _key) {
                return true;
            }
            return false;
        }
    }
}
