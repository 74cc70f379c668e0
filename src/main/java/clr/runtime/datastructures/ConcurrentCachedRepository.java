package clr.runtime.datastructures;

import clr.compiler.ITypeable;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Thread-safe implementation of a Map. Reads are first tried without locking
 * on a non-synchronized copy of the storage map (the cache). Only on a cache
 * miss is the real storage map read inside a synchronized block, so the
 * synchronized part stays short.
 * 
 * The cache is refreshed from the real storage map every synchThreshold hits
 * on the real map, either when those hits are many compared to the cache size
 * or when the timeout since the last refresh has passed.
 * 
 */
public final class ConcurrentCachedRepository implements Map {
	public static final int DEFAULT_HIT_CYCLE = 127;
	public static final int SECOND = 1000;
	public static final int DEFAULT_TIMEOUT = 3 * SECOND;
	/**
	 * Written only inside the lock but read without it in getFromCache; volatile makes each newly
	 * built copy visible to lock-free readers once it is assigned.
	 */
	private volatile HashMap _storageCache;
	/**
	 * Holds every entry and is touched only while holding getLock(); the cache is a point-in-time
	 * copy of it.
	 */
	private HashMap _realStorageMap;
	private int _hitCount = 0;
	private long _lastUpdate = System.currentTimeMillis();
	private final int _synchThreshold;
	private final int _timeout;

	public ConcurrentCachedRepository() {
		this(100);
	}

	public ConcurrentCachedRepository(ITypeable nh) {
		this();
	}

	public ConcurrentCachedRepository(int mapSize) {
		this(mapSize, 0.75f);
	}

	public ConcurrentCachedRepository(int mapSize, float loadFactor) {
		this(mapSize, loadFactor, DEFAULT_HIT_CYCLE);
	}

	public ConcurrentCachedRepository(int mapSize, float loadFactor, int synchThreshold) {
		this(mapSize, loadFactor, synchThreshold, DEFAULT_TIMEOUT);
	}

	/**
	 * A synchThreshold of zero makes the modulo in get throw ArithmeticException on the first
	 * real-map hit.
	 */
	public ConcurrentCachedRepository(int mapSize, float loadFactor, int sychThreshold, int timeout) {
		_realStorageMap = new HashMap(mapSize, loadFactor);
		_storageCache = new HashMap(mapSize, loadFactor);
		_synchThreshold = sychThreshold;
		_timeout = timeout;
	}

	public Object getFromCache(Object key) {
		// A null result means either an absent key or one not yet copied, so get must fall back to
		// the real map.
		return _storageCache.get(key);
	}

	public Object get(Object key) {
		Object res = getFromCache(key);
		if (res != null) {
			return res;
		}
		// the synchronized block gets the actual value from the storage map
		// and does the neessary synchronization of the cached map if required
		synchronized (getLock()) {
			res = _realStorageMap.get(key);
			// Absent keys never count as hits, so lookups of missing keys never trigger a refresh.
			if (res == null) {
				return res;
			}
			_hitCount++;
			// With the default 127, the refresh check runs on hits 127, 254 and so on, until a
			// refresh resets the count.
			if (_hitCount % _synchThreshold == 0) {
				// For example, 127 hits against a cache of 200 entries gives 254 > 200, so the
				// cache is rebuilt; against 300 entries it waits for the timeout.
				if (_hitCount * 2 > _storageCache.size()) {
					synchToCache();
				} else if (System.currentTimeMillis() - _lastUpdate > _timeout) {
					synchToCache();
				}
			}
			return res;
		}
	}

	/**
	 * Builds a new map and swaps the reference rather than updating the cache in place, so
	 * unlocked readers never see a map that is being changed.
	 */
	public void synchToCache() {
		synchronized (getLock()) {
			// this constructor does not use a synchronized collection, so that
			// all internal collection operations are non-synchronized
			HashMap tmp = new HashMap(_realStorageMap);
			_storageCache = tmp;
			_hitCount = 0;
			_lastUpdate = System.currentTimeMillis();
		}
	}

	public Object getLock() {
		return this;
	}

	/**
	 * New entries reach lock-free readers only after the next refresh; until then get finds them
	 * through the locked path.
	 */
	public Object put(Object key, Object value) {
		synchronized (getLock()) {
			Object old = _realStorageMap.put(key, value);
			if (_storageCache.containsKey(key)) {
				synchToCache();
			}
			return old;
		}
	}

	public Set keySet() {
		synchronized (getLock()) {
			// The returned set is a copy taken under the lock, so it can be iterated later
			// without the lock.
			return new HashMap(_realStorageMap).keySet();
		}
	}

	public Collection values() {
		synchronized (getLock()) {
			return new HashMap(_realStorageMap).values();
		}
	}

	public void putAll(Map m) {
		synchronized (getLock()) {
			_realStorageMap.putAll(m);
			if (!Collections.disjoint(_storageCache.keySet(), m.keySet())) {
				synchToCache();
			}
		}
	}
	public void clear() {
		synchronized (getLock()) {
			_realStorageMap.clear();
			// Rebuilds the cache at once; otherwise lock-free reads would keep returning cleared
			// entries.
			synchToCache();
		}
	}
	/**
	 * Locks on this, the same monitor getLock() returns, so these methods exclude writers.
	 */
	synchronized public int size() {
		return _realStorageMap.size();
	}
	synchronized public boolean isEmpty()
	{
		return _realStorageMap.isEmpty();
	}
	synchronized public boolean containsKey(Object key)
	{
		return _realStorageMap.containsKey(key);
	}
	synchronized public boolean containsValue(Object value)
	{
		return _realStorageMap.containsValue(value);
	}
	synchronized public Set entrySet()
	{
		return new HashMap(_realStorageMap).entrySet();
	}

	/**
	 * Entries are never removed one at a time, because a stale cache copy would keep returning the
	 * removed value.
	 */
	public Object remove(Object key)
	{
		throw new UnsupportedOperationException("The method remove is unsupported");
	}

}
