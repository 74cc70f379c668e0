/*
 * Exercises reflection over the runtime's own classes: finding methods, properties, constructors
 * and fields by name, binding flags and parameter types, then invoking them with boxed values and
 * reading custom attributes. Exceptions thrown by the invoked code come back wrapped in
 * TargetInvocationException, while wrong argument counts and missing instances are reported
 * directly. Other tests cover Activator.CreateInstance and MethodInfo and PropertyInfo built
 * straight from Java members of this class. The last two cover Object and String, whose members
 * come from wrappers, and Hashtable, whose members come from the Java class.
 */
package system.Reflection;

import static org.junit.jupiter.api.Assertions.*;

import clr.compiler.Boxer;
import clr.compiler.ArraysOps;
import org.junit.jupiter.api.Test;

import system.ClrBoolean;
import system.ClrInt32;
import system.ClrUInt8Array;
import system.Collections.Hashtable;
import system.MonoTODOAttribute;
import system.ResolveEventArgs;
import system.Type;
import system.TypeResolver;

/** Members of the runtime's own classes by reflection. */
public class MemberReflectionTest {
    /**
     * Flags for non-public static members, used to reach internal helpers.
     */
    private static final int INTERNAL_STATIC = BindingFlags.NonPublic | BindingFlags.Static;

    /**
     * Builds a runtime byte array from ints, narrowing each value to a byte.
     */
    private static ClrUInt8Array bytes(int... v) {
        ClrUInt8Array a = ArraysOps.CreateUInt8Array(v.length);
        for (int i = 0; i < v.length; i++) a.setValue(i, (byte) v[i]);
        return a;
    }

    @Test
    public void invokeGetSetConstructAndAttributes() {
        // static method with boxed arguments, found by name, flags and argument types
        Type bitConv = Type.GetType("Mono.Security.BitConverterLE", true);
        // The lookup matches the exact parameter types, a byte array and an Int32, and leaves
        // binder and modifiers null.
        MethodInfo toInt32 = bitConv.GetMethod("ToInt32", INTERNAL_STATIC, null,
                new Type[] { Type.GetType("System.Byte[]", true), Type.Int32Type }, null);
        assertNotNull(toInt32);
        // The bytes 0x14, 0, 0, 0 read from offset 0 give 20, so the lowest byte comes first.
        Object r = toInt32.Invoke(null, new Object[] { bytes(0x14, 0, 0, 0), Boxer.Box(0) });
        // The result comes back boxed as ClrInt32, not as a Java Integer.
        assertTrue(r instanceof ClrInt32);
        assertEquals(20, ((ClrInt32) r).getValue());
        // With Public flags the non-public method is not found.
        assertNull(bitConv.GetMethod("ToInt32", BindingFlags.Public | BindingFlags.Static));

        // instance methods and an indexed property
        ParameterModifier pm = new ParameterModifier();
        // __Ctor__ runs the value type's constructor on an instance that already exists, here for
        // two entries.
        pm.__Ctor__(2);
        Type pmType = Type.GetType("System.Reflection.ParameterModifier", true);
        // The setter invoked through reflection sets entry 1 to true.
        pmType.GetMethod("set_Item").Invoke(pm, new Object[] { Boxer.Box(1), Boxer.Box(true) });
        assertTrue(pm.get_Item(1));
        PropertyInfo item = pmType.GetProperty("Item");
        // Item is indexed, so the index goes in a separate boxed array after the value.
        item.SetValue(pm, Boxer.Box(false), new Object[] { Boxer.Box(1) });
        // GetValue returns a boxed ClrBoolean, whose value is compared with ClrBoolean.False.
        assertEquals(ClrBoolean.False, ((ClrBoolean) item.GetValue(pm, new Object[] { Boxer.Box(1) })).getValue());

        // constructor
        ConstructorInfo ctor = Type.GetType("System.ResolveEventArgs", true).GetConstructor(new Type[] { Type.StringType });
        // The constructor is chosen by its single String parameter.
        ResolveEventArgs args = (ResolveEventArgs) ctor.Invoke(new Object[] { "MyLib" });
        assertEquals("MyLib", args.get_Name());

        // a value type's constructor
        ParameterModifier made = (ParameterModifier) pmType.GetConstructor(new Type[] { Type.Int32Type })
                .Invoke(new Object[] { Boxer.Box(3) });
        // Built for three entries, so index 2 is valid.
        made.set_Item(2, true);
        assertTrue(made.get_Item(2));

        // creating instances by type
        assertTrue(system.Activator.CreateInstance(Type.GetType("System.Reflection.AssemblyName", true)) instanceof AssemblyName);
        // This overload picks the public instance constructor that fits one string argument.
        Object made2 = system.Activator.CreateInstance(Type.GetType("System.ResolveEventArgs", true),
                BindingFlags.Public | BindingFlags.Instance, null, new Object[] { "X" }, null, null);
        assertEquals("X", ((ResolveEventArgs) made2).get_Name());
        // A value type created without arguments has its default value, a boxed 0.
        assertEquals(0, ((ClrInt32) system.Activator.CreateInstance(Type.Int32Type)).getValue());
        assertTrue(system.Activator.CreateInstance(pmType) instanceof ParameterModifier);

        // fields: instance get/set, static enum constant
        Type loadEnum = Type.GetType("System.TypeResolver+TypeOfLoadEnum", true);
        // The nested enum is named with "+" and holds its value in value__.
        TypeResolver.TypeOfLoadEnum e = new TypeResolver.TypeOfLoadEnum();
        FieldInfo value = loadEnum.GetField("value__");
        // Setting a boxed 4 writes the Java field, and reading it returns a new box.
        value.SetValue(e, Boxer.Box(4));
        assertEquals(4, e.value__);
        assertEquals(4, ((ClrInt32) value.GetValue(e)).getValue());
        // A static field is read with a null instance, and the constant comes back as an enum
        // instance.
        Object constant = loadEnum.GetField("BY_CALLER_LOAD").GetValue(null);
        assertEquals(TypeResolver.TypeOfLoadEnum.BY_CALLER_LOAD, ((TypeResolver.TypeOfLoadEnum) constant).value__);

        // custom attributes of a member (explicit interface implementation, non-public)
        MethodInfo getObjectData = Type.GetType("System.Reflection.Missing", true).GetMethod(
                "System.Runtime.Serialization.ISerializable.GetObjectData", BindingFlags.NonPublic | BindingFlags.Instance);
        // The explicit interface method is found by its qualified name with NonPublic flags, and
        // both GetCustomAttributes and IsDefined report its MonoTODO attribute, while ToInt32
        // carries none.
        Type todo = Type.GetType("System.MonoTODOAttribute", true);
        Object[] attrs = getObjectData.GetCustomAttributes(todo, false);
        assertEquals(1, attrs.length);
        assertTrue(attrs[0] instanceof MonoTODOAttribute);
        assertTrue(getObjectData.IsDefined(todo, false));
        assertEquals(0, toInt32.GetCustomAttributes(todo, false).length);
    }

    @Test
    public void invocationErrors() {
        Type bitConv = Type.GetType("Mono.Security.BitConverterLE", true);
        MethodInfo toInt32 = bitConv.GetMethod("ToInt32", INTERNAL_STATIC, null,
                new Type[] { Type.GetType("System.Byte[]", true), Type.Int32Type }, null);
        // One argument for a two-parameter method, or no argument array at all, gives
        // TargetParameterCountException.
        assertThrows(TargetParameterCountException.class, () -> toInt32.Invoke(null, new Object[] { bytes(1, 2, 3, 4) }));
        assertThrows(TargetParameterCountException.class, () -> toInt32.Invoke(null, null));
        // the target itself fails (too few bytes): wrapped
        TargetInvocationException tie = assertThrows(TargetInvocationException.class,
                () -> toInt32.Invoke(null, new Object[] { bytes(1), Boxer.Box(0) }));
        // The cause is what the target itself threw.
        assertNotNull(tie.getCause());
        // instance method without a target
        MethodInfo setItem = Type.GetType("System.Reflection.ParameterModifier", true).GetMethod("set_Item");
        // An instance method invoked without a target raises ArgumentNullException, whereas the
        // field read below raises TargetException.
        assertThrows(system.ArgumentNullException.class, () -> setItem.Invoke(null, new Object[] { Boxer.Box(0), Boxer.Box(true) }));
        // instance field read without an instance
        FieldInfo value = Type.GetType("System.TypeResolver+TypeOfLoadEnum", true).GetField("value__");
        assertThrows(TargetException.class, () -> value.GetValue(null));
        assertThrows(system.ArgumentNullException.class, () -> system.Activator.CreateInstance(null));
        // No public constructor takes an Int32 argument, so none is found.
        assertThrows(system.MissingMethodException.class, () -> system.Activator.CreateInstance(
                Type.GetType("System.ResolveEventArgs", true), BindingFlags.Public | BindingFlags.Instance, null, new Object[] { Boxer.Box(1) }, null, null));
    }

    /**
     * A public instance method described without metadata, which reflection reports as virtual.
     */
    public int visible() { return 1; }
    /**
     * A private method, reported as private and not virtual.
     */
    private int hidden() { return 2; }

    @Test
    public void bindingRules() throws Exception {
        Type module = Type.GetType("System.Reflection.Module", true);
        MethodInfo[] statics = module.GetMethods(BindingFlags.Public | BindingFlags.Static);
        // Every method returned with the Static flag must be static.
        assertTrue(statics.length >= 2);
        for (MethodInfo m : statics) {
            assertTrue(m.get_IsStatic(), m.toString());
        }
        // one method of that name: its parameter types must still fit
        Type typeType = Type.GetType("System.Type", true);
        // filterNameImpl fits (Type, Object), and a single String parameter does not fit, so that
        // lookup gives null even though the name is unique.
        assertNotNull(module.GetMethod("filterNameImpl", new Type[] { typeType, Type.ObjectType }));
        assertNull(module.GetMethod("filterNameImpl", new Type[] { Type.StringType }));
        // A null type array is refused outright.
        assertThrows(system.ArgumentNullException.class, () -> module.GetMethod("filterNameImpl", (Type[]) null));

        // a static method of a constructed generic class gets the constructed type as its trailing Java argument
        Type eq = Type.GetType("System.Collections.Generic.EqualityComparer`1[[System.Int32, mscorlib]]", true);
        Object comparer = eq.GetMethod("get_Default").Invoke(null, new Object[0]);
        assertTrue(comparer instanceof system.Collections.Generic.EqualityComparer_1);

        // Java members described without metadata: a private method is not virtual
        MethodInfo visible = new MethodInfo(getClass().getMethod("visible"), getClass());
        MethodInfo hidden = new MethodInfo(getClass().getDeclaredMethod("hidden"), getClass());
        assertTrue(visible.get_IsVirtual());
        assertFalse(hidden.get_IsVirtual());
        assertTrue(hidden.get_IsPrivate());
        // The Java int shows as Int32: return type first, then the name and parameters.
        assertEquals("Int32 hidden()", hidden.toString());
        // invoking through a binder, the default one when none is given
        assertEquals(2, ((ClrInt32) hidden.Invoke(this, BindingFlags.Default, null, new Object[0], null)).getValue());
        // Through the binder a surplus argument gives ArgumentException, unlike
        // TargetParameterCountException on the direct Invoke path.
        assertThrows(system.ArgumentException.class, () -> visible.Invoke(this, BindingFlags.Default, null, new Object[] { Boxer.Box(1) }, null));
    }

    /**
     * A public getter paired with a private setter, used to test which accessors GetAccessors
     * returns.
     */
    public int get_Size() { return 1; }
    private void set_Size(int size) { }

    /**
     * The constructor throws an Error rather than an Exception, to show that wrapping covers
     * errors too.
     */
    public static class Failing {
        public Failing() { throw new StackOverflowError(); }
    }

    @Test
    public void publicAccessorsAndInvocationEdges() throws Exception {
        // The property is built from a getter and a setter MethodInfo.
        PropertyInfo size = new PropertyInfo(new MethodInfo(getClass().getMethod("get_Size"), getClass()),
                new MethodInfo(getClass().getDeclaredMethod("set_Size", int.class), getClass()));
        MethodInfo[] accessors = size.GetAccessors(false);
        assertEquals(1, accessors.length);
        assertEquals("get_Size", accessors[0].get_Name());
        // Asking for non-public accessors adds the private setter.
        assertEquals(2, size.GetAccessors(true).length);

        // no argument array through a binder, as without one
        MethodInfo hidden = new MethodInfo(getClass().getDeclaredMethod("hidden"), getClass());
        // A null argument array acts as an empty one and returns 2.
        assertEquals(2, ((ClrInt32) hidden.Invoke(this, BindingFlags.Default, null, null, null)).getValue());

        // whatever a constructor throws comes wrapped
        ConstructorInfo failing = new ConstructorInfo(Failing.class.getConstructor(), Failing.class);
        TargetInvocationException tie = assertThrows(TargetInvocationException.class,
                () -> failing.Invoke(new Object[0]));
        // The cause is the StackOverflowError itself.
        assertTrue(tie.getCause() instanceof StackOverflowError);
    }

    /** System.Object and System.String are described by their static wrappers. */
    @Test
    public void wrapperTypeMembers() {
        // Object's CLR methods are found by name.
        for (String name : new String[] { "ToString", "Equals", "GetHashCode", "GetType" }) {
            assertNotNull(Type.ObjectType.GetMethod(name), name);
        }
        // Java-only methods such as getClass and notify stay hidden, on Object and on other types.
        for (String name : new String[] { "getClass", "notify" }) {
            assertNull(Type.ObjectType.GetMethod(name), name);
            assertNull(Type.GetType("System.ResolveEventArgs", true).GetMethod(name), name);
        }
        // The boxed 12 is the target, and ToString yields "12".
        assertEquals("12", Type.ObjectType.GetMethod("ToString").Invoke(Boxer.Box(12), new Object[0]));
        MethodInfo substring = Type.StringType.GetMethod("Substring", new Type[] { Type.Int32Type });
        // Substring is reported as an instance method, and "hello" from index 2 gives "llo".
        assertFalse(substring.get_IsStatic());
        assertEquals("llo", substring.Invoke("hello", new Object[] { Boxer.Box(2) }));
    }

    /** Metadata that lists type data only; the members come from the Java class. */
    @Test
    public void membersOfTypeDataOnlyMetadata() {
        // Activator builds the table, and Add is found on the Java class.
        Type hashtable = Type.GetType("System.Collections.Hashtable", true);
        Hashtable table = (Hashtable) system.Activator.CreateInstance(hashtable);
        hashtable.GetMethod("Add").Invoke(table, new Object[] { "k", "v" });
        // The entry added by reflection is read back directly: "k" maps to "v".
        assertEquals("v", table.get_Item("k"));
    }
}
