/*
 * Checks the debugger helpers that turn collections into arrays for display. GetValue flattens a
 * collection into an object array, and GetDictionaryValue turns a dictionary into
 * SuperDictionaryEntry key-value pairs; inputs that are not of that kind, or null, give null
 * instead of throwing. The tests also close the generic method GetGenericDictValue over key and
 * value types through reflection, check its caching and argument-count errors, and invoke it on
 * one pair.
 */
package clr.debugger;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import clr.compiler.Boxer;
import system.ArgumentException;
import system.ArgumentNullException;
import system.ClrInt32;
import system.InvalidOperationException;
import system.Type;
import system.Collections.ArrayList;
import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.KeyValuePair_2;
import system.Reflection.GenericMethodDefinition;
import system.Reflection.MethodInfo;
import system.Collections.Hashtable;

/** Debugger views of collections. */
public class DebuggerViewsTest {
    @Test
    public void collectionsAndDictionaries() {
        ArrayList list = new ArrayList();
        list.Add("a");
        list.Add("b");
        // List elements come out in the order they were added.
        assertArrayEquals(new Object[] { "a", "b" }, CollectionPrintHelpers.GetValue(list));

        Hashtable table = new Hashtable();
        table.Add("k", "v");
        CollectionPrintHelpers.SuperDictionaryEntry[] entries = CollectionPrintHelpers.GetDictionaryValue(table);
        assertEquals(1, entries.length);
        // Each entry exposes the key and value as plain fields.
        assertEquals("k", entries[0].Key);
        assertEquals("v", entries[0].Value);
        // a Hashtable is a collection too
        assertEquals(1, CollectionPrintHelpers.GetValue(table).length);

        // A non-collection gives null, not an empty array.
        assertNull(CollectionPrintHelpers.GetValue("not a collection"));
        assertNull(CollectionPrintHelpers.GetValue(null));
        // An ArrayList is a collection but not a dictionary.
        assertNull(CollectionPrintHelpers.GetDictionaryValue(list));
        assertNull(CollectionPrintHelpers.GetDictionaryValue(null));
        // A null value is rendered as the text "null".
        assertEquals("null", SpecialVisualizations.Visualize((Object) null));
    }

    /** The generic path of GetDictionaryValue: a generic method closed over the pair's types. */
    @Test
    public void genericMethodInstantiation() {
        // GetMethod by name returns the generic definition.
        MethodInfo def = Type.GetType("clr.debugger.CollectionPrintHelpers", true).GetMethod("GetGenericDictValue");
        assertTrue(def instanceof GenericMethodDefinition);
        Type[] args = { Type.Int32Type, Type.StringType };
        MethodInfo closed = def.MakeGenericMethod(args);
        // Closed methods are cached by argument list, like constructed types.
        assertSame(closed, def.MakeGenericMethod(new Type[] { Type.Int32Type, Type.StringType }));
        assertNotSame(closed, def.MakeGenericMethod(new Type[] { Type.StringType, Type.StringType }));
        assertSame(def, closed.GetGenericMethodDefinition());
        assertArrayEquals(args, closed.GetGenericArguments());
        assertTrue(closed.get_IsGenericMethod());
        assertFalse(closed.get_IsGenericMethodDefinition());

        // The pair is built in two steps: the constructor takes a type argument, null here, and
        // __Ctor__ then sets the key and value.
        KeyValuePair_2 pair = new KeyValuePair_2((Type) null);
        pair.__Ctor__(Boxer.Box(3), "three");
        CollectionPrintHelpers.SuperDictionaryEntry e =
                (CollectionPrintHelpers.SuperDictionaryEntry) closed.Invoke(null, new Object[] { pair });
        // The boxed key and the string value come back unchanged in the entry.
        assertEquals(3, ((ClrInt32) e.Key).getValue());
        assertEquals("three", e.Value);

        assertThrows(ArgumentNullException.class, () -> def.MakeGenericMethod(null));
        ArgumentException wrongCount = assertThrows(ArgumentException.class, () -> def.MakeGenericMethod(new Type[] { Type.Int32Type }));
        // The message gives both counts: the 2 parameters expected and the 1 argument given.
        assertTrue(wrongCount.getMessage().startsWith("The method has 2 generic parameter(s) but 1 generic argument(s) were provided."));
        MethodInfo plain = Type.GetType("clr.debugger.CollectionPrintHelpers", true).GetMethod("GetValue");
        // A non-generic method cannot be closed and reports no generic arguments.
        assertThrows(InvalidOperationException.class, () -> plain.MakeGenericMethod(args));
        assertEquals(0, plain.GetGenericArguments().length);
    }

    /** The view of a generic dictionary gives one entry per pair. */
    @Test
    public void genericDictionaryView() {
        // The dictionary is created from its closed type, parsed from assembly-qualified argument
        // names.
        Dictionary_2 d = new Dictionary_2(Type.GetType(
                "System.Collections.Generic.Dictionary`2[[System.String, mscorlib],[System.Int32, mscorlib]]", true));
        d.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("one", Boxer.Box(1));
        d.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("two", Boxer.Box(2));
        CollectionPrintHelpers.SuperDictionaryEntry[] entries = CollectionPrintHelpers.GetDictionaryValue(d);
        assertEquals(2, entries.length);
        // Here the second entry holds the second pair added.
        assertEquals("two", entries[1].Key);
        assertEquals(2, ((ClrInt32) entries[1].Value).getValue());
    }
}
