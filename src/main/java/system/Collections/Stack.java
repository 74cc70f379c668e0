/*
 * Last-in, first-out collection of objects, kept in an ArrayList whose first item is the top.
 * Enumeration runs from the top down and fails once the stack has been changed.
 */
package system.Collections;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.Serializable;

import system.InvalidOperationException;
import system.Type;

public class Stack extends system.Object implements ITypeableImplementable, ICollection, IEnumerable, Serializable
{
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;

    /**
     * Index 0 is the top, so Peek and Pop always work at the front of the list.
     */
    private ArrayList _items;

    public Stack()
    {
        super();
        _items = new ArrayList();
    }

    public Stack(ITypeable typeable)
    {
        super(typeable);
    }

    public Type _GetType() throws ClassNotFoundException
    {
        return (thisClass == null ? (thisClass = Class.forName("system.Collections.Stack")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    public int get_Count()
    {
        return _items.get_Count();
    }

    public boolean get_IsSynchronized()
    {
        return false;
    }

    public Object get_SyncRoot()
    {
        return this;
    }

    public void Push(Object obj)
    {
        // Inserting at 0 moves every existing item up one place. Example: Push 1, 2, 3 leaves [3,
        // 2, 1], so Pop returns 3, then 2.
        _items.Insert(0, obj);
    }

    public Object Pop()
    {
        // Peek runs first, so an empty stack throws InvalidOperationException before RemoveAt is
        // reached and nothing changes.
        Object top = Peek();
        _items.RemoveAt(0);
        return top;
    }

    public Object Peek()
    {
        // Only an empty stack throws here; a pushed null counts as an item and is returned.
        if (_items.get_Count() == 0)
            throw new InvalidOperationException("Stack empty.");
        return _items.get_Item(0);
    }

    public void Clear()
    {
        _items.Clear();
    }

    public void CopyTo(Object array, int index)
    {
        // Items land top first, the order Pop would return them.
        _items.CopyTo(array, index);
    }

    public IEnumerator GetEnumerator()
    {
        // The list's own enumerator, so items come from the top down, from the latest Push to the
        // earliest.
        return _items.GetEnumerator();
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("System.Collections.Stack", "mscorlib", 0x00102001, null, null, null);
            addBaseType("System.Object");
            addInterfaces(new String[] {"System.Collections.ICollection", "System.Collections.IEnumerable"});
        }
    }
}
