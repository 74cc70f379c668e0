/*
 * Gives .NET-style threading on top of java.lang.Thread: starting, sleeping, joining,
 * interrupting, naming, priority, background flag, cultures, thread-local data slots and a
 * per-thread app domain. A wrapper built from a ThreadStart creates a GHThread that points back to
 * it. That GHThread runs the delegate and marks the wrapper Stopped when the delegate returns.
 * get_CurrentThread finds the wrapper through that back link, or otherwise creates one for the
 * running java thread and caches it in a ThreadLocal. Each wrapper keeps a bit field of state
 * flags, changed only under the wrapper's lock by set_ThreadState and clear_ThreadState. Named
 * data slots live in one static map shared by all threads; writes to it are locked and reads are
 * not.
 */
package system.Threading;

import clr.compiler.ITypeable;
import clr.runtime.datastructures.ConcurrentReaderHashMap;

import java.util.Locale;
import java.util.Map;

import system.AppDomain;
import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.ClrByte;
import system.ClrDouble;
import system.ClrInt16;
import system.ClrInt32;
import system.ClrInt64;
import system.ClrSByte;
import system.ClrSingle;
import system.ClrUInt16;
import system.ClrUInt32;
import system.ClrUInt64;
import system.Environment;
import system.ExceptionWrapper;
import system.Globalization.CultureInfo;
import system.InvalidOperationException;
import system.LocalDataStoreSlot;
import system.NotImplementedException;
import system.ObjectRefWrapper;
import system.Runtime.Remoting.Contexts.Context;
import system.TimeSpan;

public final class Thread extends system.Object
{
	/**
	 * The java thread that every query and operation is delegated to: a new GHThread for wrappers
	 * built from a ThreadStart, or the existing thread for wrappers made by get_CurrentThread.
	 */
	private java.lang.Thread _thread;
	private String _threadName;
	/**
	 * set_ApartmentState accepts only 0 or 1, and only while this field still holds its initial 2.
	 */
	private int _apartmentState = 2; // Unknown
	/**
	 * Bit field of state flags, read without a lock by get_ThreadState; volatile so those reads
	 * see writes made under the lock by other threads. For example, Running (0) combined with
	 * WaitSleepJoin (32) is stored as 32.
	 */
	private volatile int _threadState = 8; // Unstarted
	private CultureInfo _cultureInfo;
	private CultureInfo _UICultureInfo;
	/**
	 * Per java thread cache of the wrapper made by get_CurrentThread for threads not started
	 * through this class.
	 */
	private static ThreadLocal _storage = new ThreadLocal();
    /**
     * An InheritableThreadLocal, so a java thread created after setAppDomain starts with its
     * creator's app domain value.
     */
    private static ThreadLocal _appDomainTLS = new InheritableThreadLocal();
    /**
     * Maps slot names to LocalDataStoreSlot objects for every thread. Lookups run unlocked first,
     * and each insert or removal is done while holding the map's monitor.
     */
    private static Map _namedDataSlots = new ConcurrentReaderHashMap(16);

	// Wraps a java thread that was not created through this class
	private Thread(java.lang.Thread thread)
	{
		_thread = thread;
	}

	public Thread(ITypeable threadStart)
	{
	}

	public Thread(ThreadStart threadStart)
	{
		if (threadStart == null)
			throw new ArgumentNullException("start");

		// The back reference lets get_CurrentThread inside the new thread return this wrapper, and
		// lets run() mark it Stopped.
		_thread = new GHThread(this, threadStart);
	}

	public void Start()
	{
		// Saved so that a failed start can put the state back.
		int previousState = _threadState;
		try
    	{
			// Running is set before start(), so a thread that finishes at once and sets Stopped
			// (16) is not overwritten with Running afterwards.
			set_ThreadState(0, true); // Running
    		_thread.start();
    	}
    	catch (IllegalThreadStateException ex)
    	{
    		// java.lang.Thread throws IllegalThreadStateException when a thread is started twice.
    		// The saved state is restored, so a finished thread keeps 16 instead of reporting
    		// Running.
    		set_ThreadState(previousState, true);
    		throw new ThreadStateException("Thread is running or terminated; it can not restart.", new ExceptionWrapper(ex));
    	}
	}

	public static Thread get_CurrentThread()
	{
		// Lookup order: the wrapper linked from a GHThread, then the wrapper cached for this
		// thread, then a new wrapper that is cached for later calls.
		java.lang.Thread currThread = java.lang.Thread.currentThread();

		if (currThread instanceof GHThread)
		{
			Thread dotNetThread = ((GHThread)currThread).getDotNetThread();
			return dotNetThread;
		}

		Thread thread = (Thread)_storage.get();

		if (thread != null)
		{
			return thread;
		}

		// Each java thread not started here gets one wrapper, which later calls reuse until
		// cleanTLS clears the cache.
		thread = new Thread(currThread);
		_storage.set(thread);

		return thread;
	}

	public static void Sleep(int millisecondsTimeout)
	{
		// The int is widened so that both public overloads share the validation in the private
		// long version.
		Thread.get_CurrentThread().Sleep((long)millisecondsTimeout);
	}

	public static void Sleep(TimeSpan timeout)
	{
		if (timeout == null)
			throw new ArgumentNullException("timeout");

		// The cast truncates the fraction. A 1.9 ms span sleeps 1 ms, a 0.5 ms span becomes 0 and
		// only yields, and a span of exactly -1 ms sleeps forever.
		long ms = (long)timeout.get_TotalMilliseconds();

		Thread.get_CurrentThread().Sleep(ms);
	}

	// A timeout of -1 sleeps forever, 0 only yields
	private void Sleep(long millisecondsTimeout)
	{
		// Only -1 and non-negative values pass; for example -2 throws.
		if ((millisecondsTimeout < 0) && (millisecondsTimeout != -1L))
			throw new ArgumentOutOfRangeException("timeout", Environment.GetResourceString("ArgumentOutOfRange_NeedNonNegOrNegative1"));

		try
		{
			// OR-ed in rather than replacing, so the flags already set on this wrapper stay set
			// while it sleeps.
			set_ThreadState(32, false); // WaitSleepJoin
			// The loop keeps the thread asleep even when a single maximal sleep returns; only an
			// interrupt leaves it.
			if (millisecondsTimeout == -1L)
				for (;;)
					java.lang.Thread.sleep(Long.MAX_VALUE);
			else if (millisecondsTimeout == 0)
				java.lang.Thread.yield();
			else
				java.lang.Thread.sleep(millisecondsTimeout);
		}
		catch (InterruptedException ex)
		{
			// The wait flag is cleared before the exception leaves, so an interrupted thread no
			// longer reports WaitSleepJoin.
			clear_ThreadState(32);
			throw new ThreadInterruptedException(Environment.GetResourceString("Arg_ThreadInterruptedException"), new ExceptionWrapper(ex));
		}

		clear_ThreadState(32);
	}

	public String get_Name()
	{
		return _threadName;
	}

	public void set_Name(String value)
	{
		// Write-once rule: after a non-null name is stored, later calls throw. Storing null leaves
		// the name settable again.
		if (_threadName != null)
			throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_WriteOnce"));
		try
		{
			_threadName = value;
			// The field is assigned before setName runs, so when setName raises a security
			// exception, which is only traced, the wrapper still reports the new name.
			_thread.setName(value);
		}
		catch (SecurityException ex)
		{
			trace("Security Exception in Thread::Set_Name method. Message " + ex.getMessage());
		}
	}

	public boolean get_IsAlive()
	{
		return _thread.isAlive();
	}

	public int get_ApartmentState()
	{
		return _apartmentState;
	}

	public void set_ApartmentState(int value)
	{
		// Values other than 0 and 1 are rejected before the current state is examined.
		if ((value < 0) || (value > 1))
			throw new ArgumentOutOfRangeException("", Environment.GetResourceString("ArgumentOutOfRange_Enum"));
		else if ((_apartmentState != 1) && (_apartmentState != 0))
		{
			// get_ThreadState is used here, so a wrapper that is sleeping or joining (32) reaches
			// the throw instead of changing its apartment.
			if ((get_ThreadState() == 8) || (get_ThreadState() == 0))
				_apartmentState = value;
			else
				throw new ThreadStateException(Environment.GetResourceString("Arg_ThreadStateException"));
		}
	}

	/**
	 * For example, 32 combined with 256 reads as 32, while 256 alone or 16 is returned unchanged.
	 */
	public int get_ThreadState()
	{
		// a waiting thread reports only the WaitSleepJoin state
		if ((_threadState & 32) != 0)
			return 32;

		return _threadState;
	}

	/// <summary>All state changes of the thread go through this method. The previous state is
	/// replaced by the given one, or kept beside it when clearPreviousState is false.</summary>
	synchronized void set_ThreadState(int state, boolean clearPreviousState)
	{
		// For example, set_ThreadState(32, false) on a state of 0 gives 32, and
		// set_ThreadState(16, true) gives 16 whatever was set before.
		_threadState = clearPreviousState ? state : (_threadState | state);
	}

	private synchronized void clear_ThreadState(int state)
	{
		// Only the given bits are removed. For example, clearing 32 from 32|256 leaves 256.
		_threadState &= ~state;
	}

	public boolean get_IsBackground()
	{
		// 16 is the Stopped value that GHThread.run sets when the thread exits.
		if (get_ThreadState() == 16)
			throw new ThreadStateException("Thread is dead; priority can not be accessed.");
		return _thread.isDaemon();
	}

	public void set_IsBackground(boolean value)
	{
		if (get_ThreadState() == 16)
			throw new ThreadStateException("Thread is dead; priority can not be accessed.");
		try
		{
			// setDaemon throws IllegalThreadStateException when the java thread is alive, so this
			// is effectively settable only before Start.
			_thread.setDaemon(value);
		}
		catch (IllegalThreadStateException ex)
		{
			throw new ThreadStateException(Environment.GetResourceString("TBD"), new ExceptionWrapper(ex));
		}
		catch (SecurityException ex)
		{
			trace("Security Exception in Thread::set_IsBackground method. Message " + ex.getMessage());
			throw new ThreadStateException(Environment.GetResourceString("TBD"), new ExceptionWrapper(ex));
		}
	}

	public int get_Priority()
	{
		if (get_ThreadState() == 16)
			throw new ThreadStateException("Thread is dead; priority can not be accessed.");
		int javapriority = _thread.getPriority();
		// example MIN_PRIORITY = 1, NORM_PRIORITY = 5, MAX_PRIORITY = 10
		int priority = javapriority;
		// Java priority 5 maps to 2, 1 to 0, 10 to 4, 2 through 4 to 1, and 6 through 9 to 3. Each
		// value that set_Priority writes therefore reads back as the value passed in; for example,
		// 1 stores 3, which reads back as 1.
		if (javapriority == 5)
			priority = 2;
		else if (javapriority == 1) // lowest Java priority
			priority = 0;
		else if (javapriority == 10)  // highest Java priority
			priority = 4;
		else if (javapriority < 5) // other priorities map to BelowNormal and AboveNormal
			priority = 1;
		else if (javapriority > 5)
			priority = 3;

		return priority; // based on ThreadPriority enumeration
	}

	public void set_Priority(int value)
	{
		if (get_ThreadState() == 16)
			throw new ThreadStateException("Thread is dead; priority can not be accessed.");
		// Values outside 0 to 4 fall through to default and get the normal java priority 5.
		int javapriority = 5; // default value is normal
		// based on ThreadPriority enumeration
		switch (value)
		{
		case 0:
			javapriority = 1;
			break;
		case 1:
			javapriority = 3;
			break;
		case 2:
			javapriority = 5;
			break;
		case 3:
			javapriority = 7;
			break;
		case 4:
			javapriority = 10;
			break;
		default:
			javapriority = 5;
			break;
		}

		try
		{
			_thread.setPriority(javapriority);
		}
		catch (SecurityException ex)
		{
			trace("Security Exception in Thread::set_Priority method. Message " + ex.getMessage());
			throw new ThreadStateException(Environment.GetResourceString("TBD"), new ExceptionWrapper(ex));
		}
	}

	public boolean get_IsThreadPoolThread()
	{
		// Wrappers are never recorded as pool threads, so this answer does not depend on the
		// thread.
		return false;
	}

	public CultureInfo get_CurrentUICulture()
	{    		
		// Built lazily from the JVM default locale. Language "en" with country "US" gives "en-US",
		// and a locale with no country gives just "en".
		if (_UICultureInfo == null)
		{
			Locale locale = Locale.getDefault();
			String sculture = locale.getLanguage();
			
			if (locale.getCountry().length() > 0)
				sculture += "-" + locale.getCountry();

			try
			{
				_UICultureInfo = CultureInfo.ReadOnly(CultureInfo.CreateSpecificCulture(sculture));
			}
			catch (ArgumentException ex) // the culture tables have no row for the locale
			{
				_UICultureInfo = CultureInfo.ReadOnly(CultureInfo.get_InvariantCulture());
			}
		}
		return _UICultureInfo;
	}

	public void set_CurrentUICulture(CultureInfo value)
	{
		if (value == null)
			throw new ArgumentNullException("value");

		// The given value is stored as passed, without the ReadOnly wrapping used for the lazy
		// default, and later reads return it.
		_UICultureInfo = value;
	}

	public CultureInfo get_CurrentCulture()
	{
		// Derived the same way as the UI culture but kept in its own field, so the two can be set
		// independently.
		if (_cultureInfo == null)
		{
			Locale locale = Locale.getDefault();
			String sculture = locale.getLanguage();

			if (locale.getCountry().length() > 0)
				sculture += "-" + locale.getCountry();

			try
			{
				_cultureInfo = CultureInfo.ReadOnly(CultureInfo.CreateSpecificCulture(sculture));
			}
			catch (ArgumentException ex) // the culture tables have no row for the locale
			{
				_cultureInfo = CultureInfo.ReadOnly(CultureInfo.get_InvariantCulture());
			}
		}
		return _cultureInfo;
	}

	public void set_CurrentCulture(CultureInfo value)
	{
		if (value == null)
			throw new ArgumentNullException("value");

		_cultureInfo = value;
	}

	////////////////////////////////// JOIN methods //////////////////////////////////

	public void Join()
	{
		// Only the Unstarted state is rejected. Joining a thread that has already stopped returns
		// at once, because join on a dead java thread does not wait.
		if (get_ThreadState() == 8)
			throw new ThreadStateException("Thread has not been started");
		// The wait flag is set on the calling thread's wrapper, not on the thread being joined.
		Thread caller = get_CurrentThread();
		try
		{
			caller.set_ThreadState(32, false);
			_thread.join();
		}
		catch (InterruptedException ex)
		{
			caller.clear_ThreadState(32);
			throw new ThreadInterruptedException(Environment.GetResourceString("Arg_ThreadInterruptedException"), new ExceptionWrapper(ex));
		}
		caller.clear_ThreadState(32);
	}

	public boolean Join(int millisecondsTimeout)
	{
		return Join((long)millisecondsTimeout);
	}

	public boolean Join(TimeSpan timeout)
	{
		if (timeout == null)
			throw new ArgumentNullException("timeout");

		return Join((long)timeout.get_TotalMilliseconds());
	}

	private boolean Join(long millisecondsTimeout)
	{
		// Same rules as Sleep: -1 waits without limit, other negative values throw.
		if ((millisecondsTimeout < 0) && (millisecondsTimeout != -1L))
			throw new ArgumentOutOfRangeException("timeout", Environment.GetResourceString("ArgumentOutOfRange_NeedNonNegOrNegative1"));
		if (get_ThreadState() == 8)
			throw new ThreadStateException("Thread has not been started");
		Thread caller = get_CurrentThread();
		try
		{
			caller.set_ThreadState(32, false);
			if (millisecondsTimeout == -1L)
				_thread.join();
			else if (millisecondsTimeout > 0) // join(0) would wait forever
				_thread.join(millisecondsTimeout);
		}
		catch (InterruptedException ex)
		{
			caller.clear_ThreadState(32);
			throw new ThreadInterruptedException(Environment.GetResourceString("Arg_ThreadInterruptedException"), new ExceptionWrapper(ex));
		}
		caller.clear_ThreadState(32);
		// True when the target has ended. With a timeout of 0 nothing waits, so the result only
		// tells whether the thread had already finished.
		return !_thread.isAlive();
	}

	public void Interrupt()
	{
		try
		{
			// The interrupt makes a Sleep or Join running in the target raise
			// InterruptedException, which those methods turn into ThreadInterruptedException.
			_thread.interrupt();
		}
		catch (SecurityException ex)
		{
			trace("Security Exception in Thread::Interrupt method. Message " + ex.getMessage());
			// The java security exception is traced and then rethrown as
			// system.Security.SecurityException.
			throw new system.Security.SecurityException(Environment.GetResourceString("TBD"), new ExceptionWrapper(ex));
		}
	}

	public static void SpinWait(int iterations) throws NotImplementedException
	{
        throw new NotImplementedException("The method SpinWait in class Thread is not supported");
	}

	public void Abort(Object state) throws NotImplementedException
	{
		// All flags on this wrapper are replaced with 256, and the ThreadAbortException, carrying
		// state, is raised in the thread that makes this call.
		set_ThreadState(256, true); // Aborted
		throw new ThreadAbortException("Thread was aborted. This exception should not be implicitly!!!", state);
	}

	public void Abort() throws NotImplementedException
	{
		set_ThreadState(256, true); // Aborted
		throw new ThreadAbortException("Thread was aborted. This exception should not be implicitly!!!", null);
	}

	public static void ResetAbort() throws NotImplementedException
	{
		// Whatever flags the current thread's wrapper holds are replaced with Running (0).
		get_CurrentThread().set_ThreadState(0, true); // Running
	}

	////////////////////////////////// STUBS //////////////////////////////////

	public void Suspend() throws NotImplementedException
	{
		throw new NotImplementedException("The method Suspend in class Thread is not supported");
	}

	public void Resume() throws NotImplementedException
	{
		throw new NotImplementedException("The method Resume in class Thread is not supported");
	}

	public static int GetDomainID() throws NotImplementedException
	{
		return 0;
	}

	private void trace(String message)
	{
		// Goes to standard output, not through any logging library.
		java.lang.System.out.println(message);
	}

	/// Returns the singleton instance of the default context for the current thread.
	public static Context get_CurrentContext()
	{
		// The same default context is returned for every thread.
		return Context.get_DefaultContext();
	}

	/// Returns the app domain stored for the current thread, or null if none was set.
	public static system.AppDomain getAppDomain()
	{
        // Holds the value set by setAppDomain on this thread, or the value this thread was given
        // when it was created.
        system.AppDomain userTLS = (system.AppDomain)_appDomainTLS.get();

        if (userTLS != null)
        	return userTLS;

		return null;
	}

	public static system.AppDomain GetDomain() throws NotImplementedException
	{
        throw new NotImplementedException("The method GetDomain in class Thread is not supported");
	}

	// Volatile read\write operation on *Byte
	public static int VolatileRead(ClrByte address) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileRead in class Thread is not supported");
	}

	public static void VolatileWrite(ClrByte address, byte value) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileWrite in class Thread is not supported");
	}

	// Volatile read\write operation on *Int16
	public static int VolatileRead(ClrInt16 address) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileRead in class Thread is not supported");
	}

	public static void VolatileWrite(ClrInt16 address, short value) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileWrite in class Thread is not supported");
	}

	// Volatile read\write operation on *Int32
	public static int VolatileRead(ClrInt32 address) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileRead in class Thread is not supported");
	}

	public static int VolatileRead$I$Thread$I$(ClrInt32 address) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileRead in class Thread is not supported");
	}

	public static int VolatileRead$UI$Thread$UI$(ClrUInt32 address) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileRead in class Thread is not supported");
	}

	public static void VolatileWrite(ClrInt32 address, int value) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileWrite in class Thread is not supported");
	}

	public static void VolatileWrite$V$Thread$II$(ClrInt32 address, int value) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileWrite in class Thread is not supported");
	}

	public static void VolatileWrite$V$Thread$UIUI$(ClrInt32 address, int value) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileWrite in class Thread is not supported");
	}

	// Volatile read\write operation on *Int64
	public static long VolatileRead(ClrInt64 address) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileRead in class Thread is not supported");
	}

	public static void VolatileWrite(ClrInt64 address, long value) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileWrite in class Thread is not supported");
	}

	// Volatile read\write operation on *ClrSByte
	public static ClrSByte VolatileRead(ClrSByte address) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileRead in class Thread is not supported");
	}

	public static void VolatileWrite(ClrSByte address, ClrSByte value) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileWrite in class Thread is not supported");
	}

	// Volatile read\write operation on *ClrUInt16
	public static ClrUInt16 VolatileRead(ClrUInt16 address) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileRead in class Thread is not supported");
	}

	public static void VolatileWrite(ClrUInt16 address, ClrUInt16 value) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileWrite in class Thread is not supported");
	}

	// Volatile read\write operation on *ClrUInt32
	public static ClrUInt32 VolatileRead(ClrUInt32 address) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileRead in class Thread is not supported");
	}

	public static void VolatileWrite(ClrUInt32 address, ClrUInt32 value) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileWrite in class Thread is not supported");
	}

	// Volatile read\write operation on *ClrUInt64
	public static ClrUInt64 VolatileRead(ClrUInt64 address) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileRead in class Thread is not supported");
	}

	public static void VolatileWrite(ClrUInt64 address, ClrUInt64 value) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileWrite in class Thread is not supported");
	}

	// Volatile read\write operation on *Single
	public static float VolatileRead(ClrSingle address) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileRead in class Thread is not supported");
	}

	public static void VolatileWrite(ClrSingle address, float value) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileWrite in class Thread is not supported");
	}


	// Volatile read\write operation on *Double
	public static double VolatileRead(ClrDouble address) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileRead in class Thread is not supported");
	}

	public static void VolatileWrite(ClrDouble address, double value) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileWrite in class Thread is not supported");
	}

	// Volatile read\write operation on *Object
	public static Object VolatileRead(ObjectRefWrapper address) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileRead in class Thread is not supported");
	}

	public static void VolatileWrite(ObjectRefWrapper address, Object value) throws NotImplementedException
	{
    	throw new NotImplementedException("The method VolatileWrite in class Thread is not supported");
	}

	// An empty synchronized block on the current thread serves as the barrier
	public static void MemoryBarrier()
	{
        Object obj = java.lang.Thread.currentThread();
        synchronized(obj) {}
	}

	public static LocalDataStoreSlot AllocateNamedDataSlot(String slotName)
	{
		// Duplicate names are refused. The unlocked read fails fast; the second read under the
		// lock stops two racing callers with the same name from both inserting, so the loser gets
		// ArgumentException.
		if (slotName == null)
			throw new ArgumentNullException("SlotName");
		Object ldss = _namedDataSlots.get(slotName);

		if (ldss != null)
			throw new ArgumentException("Already has been alocated slot with name: " + slotName);

		synchronized(_namedDataSlots)
		{
			ldss = _namedDataSlots.get(slotName);
			if (ldss != null)
				throw new ArgumentException("Already has been alocated slot with name: " +  slotName);

			ldss = LocalDataStoreSlot.createInstance();
			_namedDataSlots.put(slotName, ldss);
		}
		return (LocalDataStoreSlot)ldss;
	}

	public static LocalDataStoreSlot AllocateDataSlot()
	{
		// Unnamed slots are not entered in the name map, so FreeNamedDataSlot and cleanTLS never
		// reach them.
		return LocalDataStoreSlot.createInstance();
	}

	public static Object GetData(LocalDataStoreSlot slot)
	{
		if (slot == null)
			throw new ArgumentNullException("slot");
		return ((LocalDataStoreSlot)slot).getSlotData();
	}

	public static LocalDataStoreSlot GetNamedDataSlot(String name)
	{
		if (name == null)
			throw new ArgumentNullException("name");
		// Get-or-create: unlike AllocateNamedDataSlot, an existing name returns the slot already
		// stored instead of throwing.
		LocalDataStoreSlot ls = (LocalDataStoreSlot)_namedDataSlots.get(name);
		if (ls != null)
			return ls;
		synchronized(_namedDataSlots)
		{
			// Rechecked under the lock so that concurrent callers with the same new name all
			// receive one slot object.
			ls = (LocalDataStoreSlot)_namedDataSlots.get(name);
			if (ls == null)
			{
				ls = LocalDataStoreSlot.createInstance();
				_namedDataSlots.put(name, ls);
			}
			return ls;
		}
	}

	public static void SetData(LocalDataStoreSlot slot, Object data)
	{
		if (slot == null)
		throw new ArgumentNullException("slot");
		((LocalDataStoreSlot)slot).setSlotData(data);
	}

	public static void FreeNamedDataSlot(String name)
	{
		// The name is removed from the map, so a later AllocateNamedDataSlot with the same name
		// succeeds.
		FreeNamedDataSlot(name, true);
	}

	// Clears the slot data and optionally removes the name from the table
	private static void FreeNamedDataSlot(String name, boolean removeFromNameTable)
	{
		// Unknown names return without taking the lock.
		if (_namedDataSlots.get(name) == null)
			return;
		synchronized(_namedDataSlots)
		{
			// Read again under the lock, because another thread may have removed the name since
			// the unlocked check.
			Object ls = ((Object) _namedDataSlots.get(name));
			if (ls != null)
			{
				((LocalDataStoreSlot)ls).setSlotData(null);
				if (removeFromNameTable)
					_namedDataSlots.remove(name);
			}
		}
	}

	// This method cleans the TLS based thread wrapper and the data
	// of all named slots; the slot names stay in the table
	public static void cleanTLS()
	{
		// Clears only the calling thread's cached wrapper. A GHThread is unaffected, because
		// get_CurrentThread reaches its wrapper through the thread object.
		if (_storage != null)
			_storage.set(null);
		synchronized (_namedDataSlots)
		{
			try
			{
				// The keys are copied to an array before the loop. With false nothing is removed
				// from the map, and the monitor is reentrant, so the nested lock in
				// FreeNamedDataSlot does not block.
				Object[] str = _namedDataSlots.keySet().toArray();
				for (int i = 0; i < str.length; i++)
					FreeNamedDataSlot((String)str[i], false);
			}
			catch (Exception ex)
			{
				// The exception is printed and not rethrown, and names after the failing one in
				// the array keep their data.
				System.out.println("GOT EXCEPTION IN ClearTLS " + ex.getMessage());
				ex.printStackTrace();
			}
		}
	}

	public static void setAppDomain(system.AppDomain appDomain)
	{
		// Applies to the current thread and to java threads it creates afterwards.
		_appDomainTLS.set(appDomain);
    }

    public static void cleanAppDomain()
    {
	   // Stores null rather than removing the entry, so getAppDomain then returns null for this
	   // thread.
	   _appDomainTLS.set(null);
    }

	/**
	 * A java.lang.Thread that keeps a reference to its .NET thread wrapper.
	 * The implementation delegates the basic functions to its base class.
	 *
	 */
	public static class GHThread extends java.lang.Thread
	{
		/**
		 * Assigned in the two-argument constructor; its state is what run() updates on exit.
		 */
		private Thread _dotNetThread;

		public GHThread(ITypeable threadStart)
		{
        }

		public GHThread(Thread thread, ThreadStart threadStart)
		{
			// The Runnable passed to the base class calls threadStart.Invoke, and super.run() in
			// run() executes it.
			super(threadStart::Invoke);

			_dotNetThread = thread;
		}

		public void run()
		{
			try
			{
				super.run();
			}
			finally
			{
				// In a finally block, so Stopped is recorded even when the delegate throws; it
				// replaces all flags, Aborted included.
				_dotNetThread.set_ThreadState(16, true); // Stopped
			}
		}

		/**
		 * Provides the mechanism to access the .NET wrapper of this instance of a java thread.
		 *
		 * @return The .NET thread corresponding to this java.lang.Thread instance.
		 */
		public Thread getDotNetThread()
		{
			// get_CurrentThread calls this when the running java thread is a GHThread.
			return _dotNetThread;
		}
	}
}
