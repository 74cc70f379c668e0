/*
 * List of objects whose size grows as needed, kept in a java.util.ArrayList. Items are found by
 * Equals; null items are allowed. An enumerator fails once the list has been changed.
 */
package system.Collections;

import clr.System.ArrayStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.Serializable;

import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.Type;

public class ArrayList extends system.Object implements ITypeableImplementable, IList, ICollection, IEnumerable, Serializable
{
    /**
     * The Class object for ArrayList, loaded by name on the first _GetType call and cached after
     * that.
     */
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;

    /**
     * The backing store: its order is index order, and it may hold null items.
     */
    private java.util.ArrayList _items;

    public ArrayList()
    {
        super();
        _items = new java.util.ArrayList();
    }

    public ArrayList(int capacity)
    {
        super();
        // Capacity only presizes the store; zero is allowed, and a negative value throws before
        // any store exists.
        if (capacity < 0)
            throw new ArgumentOutOfRangeException("capacity", "Non-negative number required.");
        _items = new java.util.ArrayList(capacity);
    }

    public ArrayList(ITypeable typeable)
    {
        super(typeable);
    }

    public Type _GetType() throws ClassNotFoundException
    {
        // Only an object whose class is exactly ArrayList gets this type info; a subclass gets
        // null here.
        return (thisClass == null ? (thisClass = Class.forName("system.Collections.ArrayList")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    public int get_Count()
    {
        return _items.size();
    }

    public boolean get_IsSynchronized()
    {
        return false;
    }

    public Object get_SyncRoot()
    {
        // The list itself serves as the lock object; no method in this class locks on it.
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
     * Accepts indexes from 0 to limit-1. Callers pass the size for existing items and size+1 for
     * Insert.
     */
    private void checkIndex(int index, int limit)
    {
        if (index < 0 || index >= limit)
            throw new ArgumentOutOfRangeException("index", "Index was out of range. Must be non-negative and less than the size of the collection.");
    }

    public Object get_Item(int index)
    {
        checkIndex(index, _items.size());
        return _items.get(index);
    }

    public void set_Item(int index, Object value)
    {
        checkIndex(index, _items.size());
        _items.set(index, value);
    }

    public int Add(Object value)
    {
        _items.add(value);
        // Returns the position of the new last item, so the first Add to an empty list returns 0.
        return _items.size() - 1;
    }

    public void Clear()
    {
        _items.clear();
    }

    public boolean Contains(Object value)
    {
        return IndexOf(value) >= 0;
    }

    public int IndexOf(Object value)
    {
        for (int i = 0; i < _items.size(); i++)
        {
            Object item = _items.get(i);
            // The searched value's Equals decides, with value as the first argument. A null value
            // matches only null items, so IndexOf(null) finds a stored null.
            if (value == null ? item == null : ObjectStaticWrapper.Equals(value, item))
                return i;
        }
        return -1;
    }

    public void Insert(int index, Object value)
    {
        // The limit of size+1 lets an index equal to Count append at the end: with 3 items, 3 is
        // allowed and 4 throws.
        checkIndex(index, _items.size() + 1);
        _items.add(index, value);
    }

    public void Remove(Object value)
    {
        // Removes only the first match; a value that is absent changes nothing.
        int index = IndexOf(value);
        if (index >= 0)
            RemoveAt(index);
    }

    public void RemoveAt(int index)
    {
        checkIndex(index, _items.size());
        _items.remove(index);
    }

    /**
     * Copies the items into array from its start.
     */
    public void CopyTo(Object array)
    {
        CopyTo(array, 0);
    }

    /**
     * Copies the items into array from index on; array may be an object array or an array of a
     * primitive type, whose elements are unboxed.
     */
    public void CopyTo(Object array, int index)
    {
        if (array == null)
            throw new ArgumentNullException("array");
        // Copies all Count items from a snapshot array, so array needs room for Count elements
        // starting at index.
        ArrayStaticWrapper.Copy(_items.toArray(), 0, array, index, _items.size());
    }

    public IEnumerator GetEnumerator()
    {
        // The enumerator receives the backing list itself, not a copy.
        return new Enumerator(_items);
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            // Registers the CLR name, assembly and flags, then the base type and interfaces by
            // their CLR names, for reflection.
            addTypeData("System.Collections.ArrayList", "mscorlib", 0x00102001, null, null, null);
            addBaseType("System.Object");
            addInterfaces(new String[] {"System.Collections.IList", "System.Collections.ICollection", "System.Collections.IEnumerable"});
        }
    }
}
