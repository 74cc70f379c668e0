/*
 * Generic dictionary (System.Collections.Generic.Dictionary`2) kept in a java.util.LinkedHashMap.
 * Keys are matched by their hash code and Equals and may not be null; each instance carries the
 * closed type it was created as. As an IDictionary it enumerates its entries as KeyValuePair`2
 * values (what the debugger views read); Keys and Values are copies, as Hashtable gives them.
 */
package system.Collections.Generic;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import system.ArgumentException;
import system.ArgumentNullException;
import system.Collections.ArrayList;
import system.Collections.DictionaryEntry;
import system.Collections.IDictionary;
import system.Collections.IDictionaryEnumerator;
import system.Collections.IEnumerator;
import system.GenericInstanceType;
import system.GenericTypeDefinition;
import system.Type;

public class Dictionary_2 extends system.Object implements Cloneable, ITypeableImplementable, Serializable, IDictionary
{
    public static final long serialVersionUID = 13303790L;

    /**
     * The closed type given at creation, such as Dictionary`2[Int32,String]; _GetType returns it,
     * and the enumerator reads its type arguments.
     */
    protected Type system_Collections_Generic_Dictionary_2$geninst$0;

    /**
     * Insertion order is kept, so enumeration, Keys and Values list entries in the order their
     * keys were first added.
     */
    private java.util.LinkedHashMap _map;

    public Dictionary_2(Type instantiation)
    {
        super();
        system_Collections_Generic_Dictionary_2$geninst$0 = instantiation;
        _map = new java.util.LinkedHashMap();
    }

    public Dictionary_2(ITypeable typeable, Type instantiation)
    {
        super(typeable);
        system_Collections_Generic_Dictionary_2$geninst$0 = instantiation;
        _map = new java.util.LinkedHashMap();
    }

    public Type _GetType() throws ClassNotFoundException
    {
        return system_Collections_Generic_Dictionary_2$geninst$0;
    }

    public void Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(Object key, Object value)
    {
        if (key == null)
            throw new ArgumentNullException("key");
        // Keys are matched by their Java hashCode and equals; a second Add of an equal key throws
        // and leaves the first value in place.
        if (_map.containsKey(key))
            throw new ArgumentException("An item with the same key has already been added.");
        _map.put(key, value);
    }

    public Object get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(Object key)
    {
        if (key == null)
            throw new ArgumentNullException("key");
        // The containsKey test comes first because a present key can map to null, which get alone
        // cannot tell apart from a missing key.
        if (!_map.containsKey(key))
            throw new KeyNotFoundException();
        return _map.get(key);
    }

    public int get_Count()
    {
        return _map.size();
    }

    public IDictionaryEnumerator GetEnumerator$LSystem_Collections_IDictionaryEnumerator$$$IDictionary$$()
    {
        return new PairEnumerator(this);
    }

    public IEnumerator GetEnumerator()
    {
        // Each call makes a new enumerator with its own cursor, so two enumerations never disturb
        // each other.
        return new PairEnumerator(this);
    }

    public boolean get_IsFixedSize()
    {
        return false;
    }

    public boolean get_IsReadOnly()
    {
        return false;
    }

    public Object get_Item(Object key)
    {
        // Unlike the typed getter, this returns null for a missing key instead of throwing.
        return _map.get(key);
    }

    public void set_Item(Object key, Object value)
    {
        if (key == null)
            throw new ArgumentNullException("key");
        // Replaces the value of an existing key; LinkedHashMap keeps that key in its original
        // position.
        _map.put(key, value);
    }

    public Object get_Keys()
    {
        // The copy is presized to the entry count; later changes to the dictionary do not reach
        // it.
        ArrayList keys = new ArrayList(_map.size());
        for (Iterator it = _map.keySet().iterator(); it.hasNext();)
            keys.Add(it.next());
        return keys;
    }

    public Object get_Values()
    {
        ArrayList values = new ArrayList(_map.size());
        for (Iterator it = _map.values().iterator(); it.hasNext();)
            values.Add(it.next());
        return values;
    }

    public void Add(Object key, Object value)
    {
        // Follows the same null and duplicate rules as the typed Add.
        Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(key, value);
    }

    public void Clear()
    {
        _map.clear();
    }

    public boolean Contains(Object key)
    {
        return _map.containsKey(key);
    }

    public void Remove(Object key)
    {
        // Removing a key that is absent changes nothing.
        _map.remove(key);
    }

    public boolean get_IsSynchronized()
    {
        return false;
    }

    public Object get_SyncRoot()
    {
        return this;
    }

    public void CopyTo(Object array, int index)
    {
        if (array == null)
            throw new ArgumentNullException("array");
        ArrayList pairs = new ArrayList(_map.size());
        // Collects the KeyValuePair_2 values from the enumerator, so the array receives pairs
        // rather than DictionaryEntry objects, starting at index.
        for (IEnumerator e = GetEnumerator(); e.MoveNext();)
            pairs.Add(e.get_Current());
        pairs.CopyTo(array, index);
    }

    /**
     * Gives the entries, in the order they were added, as KeyValuePair`2 values of the
     * dictionary's type arguments.
     */
    private static final class PairEnumerator extends system.Object implements IDictionaryEnumerator
    {
        private final Dictionary_2 _dictionary;
        private final Type _pairType;
        private Iterator _it;
        /**
         * null until the first MoveNext, and again after Reset.
         */
        private KeyValuePair_2 _current;

        PairEnumerator(Dictionary_2 dictionary)
        {
            _dictionary = dictionary;
            // The pair type is built once per enumerator by closing KeyValuePair`2 over the
            // dictionary's own type arguments, so Dictionary`2[Int32,String] yields
            // KeyValuePair`2[Int32,String].
            _pairType = Type.GetType("System.Collections.Generic.KeyValuePair`2", true).MakeGenericType(
                    dictionary.system_Collections_Generic_Dictionary_2$geninst$0.GetGenericArguments());
            // Adding or removing a key while enumerating makes this Java iterator throw
            // ConcurrentModificationException on a later MoveNext.
            _it = dictionary._map.entrySet().iterator();
        }

        public boolean MoveNext()
        {
            if (!_it.hasNext())
                return false;
            Map.Entry entry = (Map.Entry)_it.next();
            // Each step builds a new pair, so pairs handed out earlier do not change.
            _current = new KeyValuePair_2(_pairType);
            _current.__Ctor__(entry.getKey(), entry.getValue());
            return true;
        }

        public Object get_Current()
        {
            return _current;
        }

        public void Reset()
        {
            // Restarts from the first entry and reflects the dictionary as it is at that moment.
            _it = _dictionary._map.entrySet().iterator();
            _current = null;
        }

        public Object get_Key()
        {
            return _current.get_Key();
        }

        public Object get_Value()
        {
            return _current.get_Value();
        }

        public DictionaryEntry get_Entry()
        {
            // A new DictionaryEntry is built on every call from the current pair's key and value.
            DictionaryEntry entry = new DictionaryEntry();
            entry.__Ctor__(get_Key(), get_Value());
            return entry;
        }
    }

    public static class __Attrib extends GenericTypeDefinition implements Cloneable
    {
        public static final Dictionary_2.__Attrib _INSTANCE = new Dictionary_2.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("System.Collections.Generic.Dictionary`2", "mscorlib", 0x00102001, null, null, null);
            addBaseType("System.Object");
        }

        public void createGenericParamsData()
        {
            // The second argument is the parameter's position, so TKey is argument 0 and TValue is
            // argument 1.
            addGenericParamData("TKey", 0, null, null);
            addGenericParamData("TValue", 1, null, null);
        }

        public GenericInstanceType GenerateNewInstanceType()
        {
            // Gives a new, empty instance-type object for each closed Dictionary`2 that the
            // runtime creates.
            return new Dictionary_2$GenericInstanceType();
        }
    }
}
