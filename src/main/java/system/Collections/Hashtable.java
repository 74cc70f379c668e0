/*
 * Dictionary of key/value pairs kept in a java.util.LinkedHashMap. Keys are matched by their own
 * hash code and Equals, or, when the table was built with a hash code provider and a comparer,
 * by those (a comparer result of 0 means equal keys). Keys may not be null; values may.
 * Enumeration yields DictionaryEntry values and fails once the table has been changed.
 */
package system.Collections;

import clr.System.ObjectStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.InvalidOperationException;
import system.Type;

public class Hashtable extends system.Object implements ITypeableImplementable, IDictionary, ICollection, IEnumerable, Serializable
{
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;

    /**
     * Maps Key wrappers to values. Insertion order is kept, so get_Keys, get_Values and
     * enumeration list entries in the order their keys were first added; replacing a value with
     * set_Item leaves the entry where it was.
     */
    private java.util.LinkedHashMap _map;
    /**
     * Null means each key's own hash code is used. Key reads this field when it is built, so the
     * hash is fixed at that moment and must not change while the key is stored.
     */
    private IHashCodeProvider _hcp;
    /**
     * Null means keys are matched with Equals. When set, keys the comparer calls equal must also
     * get equal hashes from _hcp, or lookups miss them.
     */
    private IComparer _comparer;
    /**
     * Raised by set_Item, Add, Clear and Remove; an open TableEnumerator compares it with its own
     * copy. An Add that throws on a duplicate key leaves it unchanged.
     */
    private int _version;

    public Hashtable()
    {
        super();
        _map = new java.util.LinkedHashMap();
    }

    public Hashtable(int capacity)
    {
        super();
        // Checked before the map is made; a capacity of 0 is allowed and is only the map's
        // starting size.
        if (capacity < 0)
            throw new ArgumentOutOfRangeException("capacity", "Non-negative number required.");
        _map = new java.util.LinkedHashMap(capacity);
    }

    /**
     * The two may be given independently: with hcp set and comparer null, hashes come from hcp and
     * matching comes from Equals.
     */
    public Hashtable(IHashCodeProvider hcp, IComparer comparer)
    {
        this();
        _hcp = hcp;
        _comparer = comparer;
    }

    public Hashtable(ITypeable typeable)
    {
        super(typeable);
    }

    public Type _GetType() throws ClassNotFoundException
    {
        return (thisClass == null ? (thisClass = Class.forName("system.Collections.Hashtable")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    /**
     * Wraps a key so the map hashes and compares it the way this table does.
     */
    private final class Key implements Serializable
    {
        /**
         * The caller's key object, handed back by get_Keys and by the enumerator.
         */
        final Object _key;
        final int _hash;

        /**
         * Every key-taking member builds a Key first, so get_Item, set_Item, Add, ContainsKey and
         * Remove all throw ArgumentNullException for a null key before touching the map.
         */
        Key(Object key)
        {
            if (key == null)
                throw new ArgumentNullException("key", "Key cannot be null.");
            _key = key;
            // Computed once here, so every map lookup on this wrapper reuses the same hash.
            _hash = _hcp != null ? _hcp.GetHashCode(key) : ObjectStaticWrapper.hashCode(key);
        }

        public int hashCode()
        {
            return _hash;
        }

        public boolean equals(Object other)
        {
            if (!(other instanceof Key))
                return false;
            Object otherKey = ((Key)other)._key;
            // The identity test comes first, so a stored key object always finds itself, whatever
            // the comparer or Equals would return.
            if (_key == otherKey)
                return true;
            if (_comparer != null)
                return _comparer.Compare(_key, otherKey) == 0;
            return ObjectStaticWrapper.Equals(_key, otherKey);
        }
    }

    /**
     * Count of distinct keys, because the map holds one entry per key.
     */
    public int get_Count()
    {
        return _map.size();
    }

    public boolean get_IsSynchronized()
    {
        // No locking is done; callers that share a table across threads must lock on get_SyncRoot
        // themselves.
        return false;
    }

    public Object get_SyncRoot()
    {
        return this;
    }

    public boolean get_IsFixedSize()
    {
        return false;
    }

    public boolean get_IsReadOnly()
    {
        return false;
    }

    /**
     * The value stored under key, or null when there is none.
     */
    public Object get_Item(Object key)
    {
        // Null comes back both for a missing key and for a key stored with a null value;
        // ContainsKey tells the two apart.
        return _map.get(new Key(key));
    }

    /**
     * Stores value under key, replacing any value stored there.
     */
    public void set_Item(Object key, Object value)
    {
        _map.put(new Key(key), value);
        // Raised even when an existing value is only replaced, so an enumerator opened before the
        // call fails on its next MoveNext.
        _version++;
    }

    public void Add(Object key, Object value)
    {
        // Building the Key first means a null key throws ArgumentNullException before the
        // duplicate test.
        Key k = new Key(key);
        // A duplicate throws ArgumentException and leaves both the map and _version untouched.
        if (_map.containsKey(k))
            throw new ArgumentException("Item has already been added. Key in dictionary: '" + key + "'  Key being added: '" + key + "'");
        _map.put(k, value);
        _version++;
    }

    public void Clear()
    {
        _map.clear();
        _version++;
    }

    public boolean Contains(Object key)
    {
        // Same test as ContainsKey: it looks at keys only, never at values.
        return ContainsKey(key);
    }

    public boolean ContainsKey(Object key)
    {
        return _map.containsKey(new Key(key));
    }

    public void Remove(Object key)
    {
        _map.remove(new Key(key));
        // Raised even when the key was absent and nothing was removed, which also invalidates open
        // enumerators.
        _version++;
    }

    /**
     * A copy of the keys, in the table's order.
     */
    public Object get_Keys()
    {
        // A new list each call: later changes to the table do not show in it, and each Key is
        // unwrapped back to the caller's object.
        ArrayList keys = new ArrayList(_map.size());
        for (Iterator it = _map.keySet().iterator(); it.hasNext();)
            keys.Add(((Key)it.next())._key);
        return keys;
    }

    /**
     * A copy of the values, in the same order as get_Keys.
     */
    public Object get_Values()
    {
        // The map's values iterate in the same order as its keys, so index i here matches index i
        // of get_Keys.
        ArrayList values = new ArrayList(_map.size());
        for (Iterator it = _map.values().iterator(); it.hasNext();)
            values.Add(it.next());
        return values;
    }

    /**
     * Copies the entries, as DictionaryEntry values, into array from index on.
     */
    public void CopyTo(Object array, int index)
    {
        if (array == null)
            throw new ArgumentNullException("array");
        // Entries are gathered in table order as DictionaryEntry values; ArrayList.CopyTo then
        // does the copy into array from index.
        ArrayList entries = new ArrayList(_map.size());
        for (IDictionaryEnumerator e = GetEnumerator$LSystem_Collections_IDictionaryEnumerator$$$IDictionary$$(); e.MoveNext();)
            entries.Add(e.get_Entry());
        entries.CopyTo(array, index);
    }

    public IEnumerator GetEnumerator()
    {
        // Each call returns a new enumerator positioned before the first entry, with its own
        // snapshot of _version.
        return new TableEnumerator(this);
    }

    public IDictionaryEnumerator GetEnumerator$LSystem_Collections_IDictionaryEnumerator$$$IDictionary$$()
    {
        // Same enumerator as GetEnumerator, typed as the IDictionary variant so callers can read
        // Key, Value and Entry.
        return new TableEnumerator(this);
    }

    private static final class TableEnumerator extends system.Object implements IDictionaryEnumerator, Cloneable
    {
        private final Hashtable _table;
        /**
         * Version seen at creation; Reset keeps it, so a table changed since then stays unusable
         * through this enumerator.
         */
        private final int _version;
        private Iterator _it;
        /**
         * Null both before the first MoveNext and after the last; _finished tells the two apart
         * for the error message.
         */
        private Map.Entry _current;
        private boolean _finished;

        TableEnumerator(Hashtable table)
        {
            _table = table;
            _version = table._version;
            _it = table._map.entrySet().iterator();
        }

        private void checkVersion()
        {
            // Only MoveNext and Reset call this; get_Key, get_Value and get_Current keep returning
            // the last entry after the table changes, until MoveNext is called.
            if (_version != _table._version)
                throw new InvalidOperationException("Collection was modified; enumeration operation may not execute.");
        }

        public boolean MoveNext()
        {
            checkVersion();
            if (_it.hasNext())
            {
                _current = (Map.Entry)_it.next();
                return true;
            }
            // After the end, further calls keep returning false because the iterator stays
            // exhausted, unless the table has changed, in which case checkVersion throws first.
            _current = null;
            _finished = true;
            return false;
        }

        private Map.Entry current()
        {
            if (_current == null)
                throw new InvalidOperationException(_finished ? "Enumeration already finished." : "Enumeration has not started. Call MoveNext.");
            return _current;
        }

        public Object get_Key()
        {
            // Unwraps the Key so the caller sees its own key object, not the wrapper.
            return ((Key)current().getKey())._key;
        }

        public Object get_Value()
        {
            return current().getValue();
        }

        public DictionaryEntry get_Entry()
        {
            // A new DictionaryEntry is built on each call from the current key and value.
            DictionaryEntry entry = new DictionaryEntry();
            entry.__Ctor__(get_Key(), get_Value());
            return entry;
        }

        public Object get_Current()
        {
            // Current is a DictionaryEntry, not the key alone, so plain IEnumerator users also get
            // both halves.
            return get_Entry();
        }

        public void Reset()
        {
            checkVersion();
            // A new iterator over the live map starts again from the first entry.
            _it = _table._map.entrySet().iterator();
            _current = null;
            _finished = false;
        }
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("System.Collections.Hashtable", "mscorlib", 0x00102001, null, null, null);
            addBaseType("System.Object");
            // Lists the .NET interfaces reflection reports, matching those the Java class
            // implements.
            addInterfaces(new String[] {"System.Collections.IDictionary", "System.Collections.ICollection", "System.Collections.IEnumerable"});
        }
    }
}
