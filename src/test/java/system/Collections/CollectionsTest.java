/*
 * Checks the runtime's collection types. It covers culture and null ordering in the comparers, and
 * equality for ints and nullables. It checks that enumerators reject reading out of position and
 * fail after their collection changes. It also covers ArrayList, Hashtable, Stack, Queue and the
 * generic dictionary, and ends with environment lookups and weak references.
 */
package system.Collections;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.EnvironmentVariablesManager;
import system.InvalidOperationException;
import system.Nullable_1;
import system.Type;
import system.WeakReference;
import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.EqualityComparer_1;
import system.Collections.Generic.GenericComparer_1;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;

/** Comparers, enumeration, the collections and the environment. */
public class CollectionsTest
{
    @Test
    void comparers()
    {
        assertEquals(0, CaseInsensitiveComparer.get_Default().Compare("abc", "ABC"));
        assertTrue(CaseInsensitiveComparer.get_DefaultInvariant().Compare("abc", "ABD") < 0);
        // Non-string values are compared by value, so 3 sorts before 5.
        assertTrue(CaseInsensitiveComparer.get_Default().Compare(Boxer.Box(3), Boxer.Box(5)) < 0);
        assertThrows(ArgumentNullException.class, () -> new CaseInsensitiveComparer((system.Globalization.CultureInfo)null));

        // Null sorts before everything and is equal only to null.
        assertEquals(0, Comparer.Default.Compare(null, null));
        assertEquals(-1, Comparer.Default.Compare(null, Boxer.Box(1)));
        assertEquals(1, Comparer.Default.Compare("a", null));
        assertTrue(Comparer.Default.Compare("a", "b") < 0);
        assertTrue(Comparer.Default.Compare(Boxer.Box(7), Boxer.Box(2)) > 0);
        // Two plain objects have no ordering, which the comparer reports as ArgumentException.
        assertThrows(ArgumentException.class, () -> Comparer.Default.Compare(new java.lang.Object(), new java.lang.Object()));

        Type str = Type.StringType;
        // The comparer is built from a closed generic type, here over String.
        GenericComparer_1 gc = new GenericComparer_1(Type.GetType("System.Collections.Generic.GenericComparer`1", true).MakeGenericType(new Type[] {str}));
        assertEquals(-1, gc.Compare$I$Comparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(null, "a"));
        assertEquals(1, gc.Compare$I$Comparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$("a", null));
        assertEquals(0, gc.Compare(null, null));
        assertTrue(gc.Compare("abc", "abd") < 0);
        Type ec = Type.GetType("System.Collections.Generic.EqualityComparer`1", true);
        EqualityComparer_1 eq = EqualityComparer_1.get_Default(ec.MakeGenericType(new Type[] {Type.Int32Type}));
        // Separate boxes of equal ints compare equal, and their hash codes agree.
        assertTrue(eq.Equals(Boxer.Box(3), Boxer.Box(3)));
        assertTrue(eq.Equals(null, null));
        assertFalse(eq.Equals(Boxer.Box(3), null));
        assertEquals(eq.GetHashCode(Boxer.Box(3)), eq.GetHashCode(Boxer.Box(3)));

        DictionaryEntry e = new DictionaryEntry();
        e.__Ctor__("k", "v");
        assertEquals("k", e.get_Key());
        assertEquals("v", e.get_Value());
        // A null key is refused both by the constructor and by the setter.
        assertThrows(ArgumentNullException.class, () -> new DictionaryEntry().__Ctor__(null, "v"));
        assertThrows(ArgumentNullException.class, () -> e.set_Key(null));
    }

    @Test
    void genericComparerOverNumbers()
    {
        Type def = Type.GetType("System.Collections.Generic.GenericComparer`1", true);
        GenericComparer_1 ints = new GenericComparer_1(def.MakeGenericType(new Type[] {Type.Int32Type}));
        assertTrue(ints.Compare(Boxer.Box(3), Boxer.Box(5)) < 0);
        // Int64 is resolved by name, so the comparer is also checked over a type other than Int32.
        GenericComparer_1 longs = new GenericComparer_1(def.MakeGenericType(new Type[] {Type.GetType("System.Int64", true)}));
        assertTrue(longs.Compare(Boxer.Box(7L), Boxer.Box(5L)) > 0);
    }

    @Test
    void nullableComparerAndUnbox()
    {
        Type ni = Type.GetType("System.Nullable`1", true).MakeGenericType(new Type[] {Type.Int32Type});
        // Closing Nullable`1 over Int32 and parsing the same type by name give one identical Type
        // object.
        assertSame(ni, Type.GetType("System.Nullable`1[[System.Int32, mscorlib]]", true));
        Type ec = Type.GetType("System.Collections.Generic.EqualityComparer`1", true);
        EqualityComparer_1 eq = EqualityComparer_1.get_Default(ec.MakeGenericType(new Type[] {ni}));
        assertTrue(eq.Equals(nullable(3), nullable(3)));
        assertFalse(eq.Equals(nullable(3), nullable(4)));
        // Two empty nullables count as equal, and an empty one differs from one holding a value.
        assertTrue(eq.Equals(new Nullable_1(), new Nullable_1()));
        assertFalse(eq.Equals(new Nullable_1(), nullable(3)));
        // Unboxing null into a nullable gives an empty value instead of failing; a boxed 5 becomes
        // a nullable holding 5.
        assertFalse(((Nullable_1) GenericHelper.UnboxAny(null, ni)).get_HasValue());
        assertEquals(Boxer.Box(5), ((Nullable_1) GenericHelper.UnboxAny(Boxer.Box(5), ni)).get_Value());
    }

    static Nullable_1 nullable(int x)
    {
        Nullable_1 n = new Nullable_1();
        n.__Ctor__(Boxer.Box(x));
        return n;
    }

    /**
     * Fills the inner list of the base class, which the read-only collection exposes to
     * subclasses.
     */
    static class Names extends ReadOnlyCollectionBase
    {
        Names(String... names)
        {
            for (String n : names)
                get_InnerList().Add(n);
        }
    }

    @Test
    void enumerating()
    {
        java.util.ArrayList<Object> list = new java.util.ArrayList<>(java.util.Arrays.asList("x", "y"));
        Enumerator en = new Enumerator(list);
        assertThrows(InvalidOperationException.class, () -> en.get_Current());
        assertTrue(en.MoveNext());
        assertEquals("x", en.get_Current());
        list.add("z");
        // Adding to the backing list after enumeration began makes the next MoveNext throw.
        assertThrows(InvalidOperationException.class, () -> en.MoveNext());

        Names names = new Names("a", "b");
        assertEquals(2, names.get_Count());
        String[] copy = new String[3];
        // Copying starts at index 1, so slot 0 stays null.
        names.CopyTo(copy, 1);
        assertArrayEquals(new String[] {null, "a", "b"}, copy);
        IEnumerator it = names.GetEnumerator();
        assertThrows(InvalidOperationException.class, () -> it.get_Current());
        assertTrue(it.MoveNext());
        assertEquals("a", it.get_Current());
        assertTrue(it.MoveNext());
        assertFalse(it.MoveNext());
        assertThrows(InvalidOperationException.class, () -> it.get_Current());
    }

    @Test
    void enumeratingNullElements()
    {
        ArrayList al = new ArrayList();
        al.Add("a");
        al.Add(null);
        al.Add("c");
        IEnumerator en = al.GetEnumerator();
        java.util.List<Object> seen = new java.util.ArrayList<>();
        // A null element does not end the loop; only MoveNext returning false does.
        while (en.MoveNext())
            seen.add(en.get_Current());
        assertEquals(java.util.Arrays.asList("a", null, "c"), seen);
        en.Reset();
        // Reset moves back before the first element, where Current throws.
        assertThrows(InvalidOperationException.class, () -> en.get_Current());
    }

    @Test
    void listsAndTables()
    {
        ArrayList al = new ArrayList();
        // Add returns the index of the new item.
        assertEquals(0, al.Add("a"));
        al.Add(null);
        // The list is now b, a, null, so a sits at index 1; after a is removed two items remain,
        // and index 2 is out of range.
        al.Insert(0, "b");
        assertEquals(1, al.IndexOf("a"));
        assertTrue(al.Contains(null));
        al.Remove("a");
        assertEquals(2, al.get_Count());
        assertThrows(ArgumentOutOfRangeException.class, () -> al.get_Item(2));
        IEnumerator ae = al.GetEnumerator();
        assertTrue(ae.MoveNext());
        al.Add("c");
        // A change made after the enumerator was created invalidates it.
        assertThrows(InvalidOperationException.class, () -> ae.MoveNext());

        Hashtable h = new Hashtable();
        h.Add(Boxer.Box(1), "one");
        // set_Item replaces the value of an existing key, while Add of the same key throws.
        h.set_Item(Boxer.Box(1), "uno");
        assertEquals("uno", h.get_Item(Boxer.Box(1)));
        assertNull(h.get_Item("missing"));
        assertThrows(ArgumentException.class, () -> h.Add(Boxer.Box(1), "again"));
        assertThrows(ArgumentNullException.class, () -> h.Add(null, "x"));
        IDictionaryEnumerator he = h.GetEnumerator$LSystem_Collections_IDictionaryEnumerator$$$IDictionary$$();
        assertTrue(he.MoveNext());
        assertEquals("uno", he.get_Entry().get_Value());
        h.Remove(Boxer.Box(1));
        assertFalse(h.ContainsKey(Boxer.Box(1)));
        assertThrows(InvalidOperationException.class, () -> he.MoveNext());

        // Both the hash provider and the comparer ignore case; with a case-sensitive hash, PATH
        // could fall in another bucket than Path and the lookup would miss.
        Hashtable ci = new Hashtable(CaseInsensitiveHashCodeProvider.get_Default(), CaseInsensitiveComparer.get_Default());
        ci.set_Item("Path", "p");
        assertEquals("p", ci.get_Item("PATH"));

        Stack st = new Stack();
        st.Push("1");
        st.Push("2");
        assertEquals("2", st.Pop());
        assertEquals("1", st.Peek());
        st.Clear();
        // Popping or dequeuing an empty collection throws InvalidOperationException.
        assertThrows(InvalidOperationException.class, () -> st.Pop());
        Queue q = new Queue();
        q.Enqueue("1");
        q.Enqueue("2");
        assertEquals("1", q.Dequeue());
        assertEquals(1, q.get_Count());
        q.Dequeue();
        assertThrows(InvalidOperationException.class, () -> q.Dequeue());
    }

    @Test
    void genericDictionaryAsIDictionary()
    {
        Dictionary_2 d = new Dictionary_2(null, Type.GetType(
                "System.Collections.Generic.Dictionary`2[[System.String, mscorlib],[System.Int32, mscorlib]]", true));
        d.set_Item("one", Boxer.Box(1));
        assertEquals(1, d.get_Count());
        assertEquals(Boxer.Box(1), d.get_Item("one"));
        assertThrows(ArgumentNullException.class, () -> d.set_Item(null, Boxer.Box(2)));
        // The rejected null key leaves the count at 1.
        assertEquals(1, d.get_Count());
    }

    @Test
    void environment()
    {
        String path = System.getenv("PATH");
        assertNotNull(path);
        // The lowercase name is expected to give the PATH value, so names are matched without
        // regard to case.
        assertEquals(path, EnvironmentVariablesManager.getInstance().getEnv("path"));
        // An unknown variable yields null.
        assertNull(EnvironmentVariablesManager.getInstance().getEnv("NO_SUCH_VARIABLE_42"));

        Object target = new Object();
        WeakReference w = new WeakReference(target);
        // target is still held by a local, so the reference stays alive.
        assertTrue(w.get_IsAlive());
        assertSame(target, w.get_Target());
        w.set_Target(null);
        assertFalse(w.get_IsAlive());
        // A reference made on null is never alive.
        assertFalse(new WeakReference((Object)null).get_IsAlive());
    }
}
