/*
 * Exercises the generated metadata form of reflection: TypeInfo builds MethodInfo objects lazily
 * from per-method MethodData, and generic type and method definitions are closed into cached
 * constructed forms. Types are loaded by name through Type.GetType, then the tests check
 * visibility filtering, the mapping from a .NET overload to its Java method, and once-only
 * building. They also check failure on missing methods or unloadable types, generic parameter
 * binding, and per-instantiation type resolution in generic runtime code.
 */
package clr.compiler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import clr.System.ObjectStaticWrapper;
import clr.runtime.TypeUtils;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ClrUInt8Array;
import system.GenericInstanceType;
import system.GenericParameterType;
import system.GenericTypeDefinition;
import system.Type;
import system.Collections.Generic.EqualityComparer_1;
import system.Reflection.BindingFlags;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;

/**
 * The new (generated) metadata form: lazy method building and generic
 * definitions.
 */
public class TypeInfoTest {

    private static TypeInfo bitConverter() {
        // The true argument makes a failed lookup throw instead of returning null.
        return (TypeInfo) Type.GetType("Mono.Security.BitConverterLE", true);
    }

    /** Methods come from the name lists and are built once, on demand. */
    @Test
    void lazyMethodBuilding() {
        TypeInfo t = bitConverter();
        MethodInfo[] methods = t.getMethods();
        int getBytes = 0;
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].get_Name().equals("GetBytes")) {
                getBytes++;
            }
        }
        // Five GetBytes overloads come from the name lists.
        assertEquals(5, getBytes);
        // the class and its methods are internal: found with NonPublic only
        int nonPublicStatic = BindingFlags.NonPublic | BindingFlags.Static;
        // A lookup without binding flags does not find the internal getInt; one with NonPublic and
        // Static does.
        assertNull(t.GetMethod("getInt"));
        assertTrue(t.GetMethod("getInt", nonPublicStatic).get_IsPrivate());
        // the lists survive building the member cache
        assertNotNull(t.GetMethod("ToSingle", nonPublicStatic));
        // The count is unchanged after the lookups filled the member cache, so building neither
        // adds nor drops entries.
        assertEquals(methods.length, t.getMethods().length);

        // GetBytes(Int32) is implemented by a Java method of another name
        MethodInfo m = t.GetMethod("GetBytes", nonPublicStatic, null, new Type[] { Type.Int32Type }, null);
        // The Java method name encodes the return and parameter types after the .NET name.
        assertEquals("GetBytes$AUB$BitConverterLE$I$", m.getJavaMethod().getName());
        ClrUInt8Array bytes = (ClrUInt8Array) m.Invoke(null, new Object[] { Boxer.Box(0x01020304) });
        // The lowest byte, 0x04, comes first in the result.
        assertEquals(4, bytes.getArray()[0]);

        // A ToInt16 descriptor built by hand, where the nameless entry at position 0 is the return
        // slot, followed by value and startIndex.
        MethodData data = TypeInfo.CreateMethodData("ToInt16", "ToInt16", 0x93, 0, (String[]) null,
                (Object[]) null, "", new ParameterInfo[] {
                        t.createParameterInfo(null, "System.Int16", 0, 0, null),
                        t.createParameterInfo("value", "System.Byte[]", 1, 0, null),
                        t.createParameterInfo("startIndex", "System.Int32", 2, 0, null) },
                null, 0, 0, 4);
        try {
            MethodInfo first = data.getMethodInfo(t);
            // A second call returns the same object, so the MethodInfo is built once and kept in
            // the MethodData.
            assertSame(first, data.getMethodInfo(t));
            // The return slot is not counted as a parameter, and value, created at position 1,
            // reports position 0.
            assertEquals(2, first.GetParameters().length);
            assertEquals(0, first.GetParameters()[0].get_Position());
        } catch (NoSuchMethodException e) {
            throw new AssertionError(e);
        }
        MethodData missing = TypeInfo.CreateMethodData("Nope", "Nope", 0x93, 0, null, null, "",
                new ParameterInfo[] { null }, null, 0, 0, 0);
        // No Java method named Nope exists, so building fails with NoSuchMethodException.
        assertThrows(NoSuchMethodException.class, () -> missing.getMethodInfo(t));
        // a type that cannot be loaded leaves only its member out
        ParameterInfo unresolved = t.createParameterInfo("value", "No.Such.Type", 1, 0, null);
        // An unresolvable type name gives a null parameter type instead of throwing when the
        // parameter is created.
        assertNull(unresolved.get_ParameterType());
        MethodData unloadable = TypeInfo.CreateMethodData("ToInt32", "ToInt32", 0x93, 0, null, null, "",
                new ParameterInfo[] { null, unresolved }, null, 0, 0, 0);
        // The failure shows up only when that method is built, as TypeLoadException.
        assertThrows(system.TypeLoadException.class, () -> unloadable.getMethodInfo(t));
    }

    /** Generic type definitions, their parameters and constructed types. */
    @Test
    void genericDefinitions() {
        Type def = Type.GetType("System.Comparison`1", true);
        // An open definition is generic and still contains its parameters.
        assertTrue(def instanceof GenericTypeDefinition);
        assertTrue(def.get_IsGenericType() && def.get_ContainsGenericParameters());
        Type[] params = def.GetGenericArguments();
        assertEquals(1, params.length);
        assertEquals("T", params[0].get_Name());
        assertTrue(params[0].get_IsGenericParameter());
        assertEquals(0, params[0].get_GenericParameterPosition());
        // A generic parameter has no full name.
        assertNull(params[0].get_FullName());

        Type ofInt = def.MakeGenericType(new Type[] { Type.Int32Type });
        assertTrue(ofInt instanceof GenericInstanceType);
        // Constructed types are cached by argument list: the same arguments give the same
        // instance, and other arguments give a new one.
        assertSame(ofInt, def.MakeGenericType(new Type[] { Type.Int32Type }));
        assertNotSame(ofInt, def.MakeGenericType(new Type[] { Type.StringType }));
        assertSame(def, ofInt.GetGenericTypeDefinition());
        assertSame(Type.Int32Type, ofInt.GetGenericArguments()[0]);
        assertTrue(ofInt.get_IsGenericType());
        assertFalse(ofInt.get_ContainsGenericParameters());
        // A type parsed from its name equals the one built with MakeGenericType.
        assertTrue(ofInt.Equals(Type.GetType("System.Comparison`1[[System.Int32]]", true)));

        // "T" of the definition's metadata, bound to this instantiation
        TypeInfo owner = (TypeInfo) def;
        // T resolves to Int32 against this instantiation, while resolveMetadataType with no method
        // parameters returns the definition's own T.
        assertSame(Type.Int32Type, GenericHelper.GetType("T", owner, ofInt, 0));
        assertSame(params[0], owner.resolveMetadataType("T", null));
        assertSame(Type.Int32Type, GenericHelper.BindOpenConstructedType(params[0], (GenericInstanceType) ofInt));
        // Binding also reaches into array types, so T[] becomes Int32[].
        Type arrayOfT = GenericHelper.BindOpenConstructedType(params[0].MakeArrayType(),
                (GenericInstanceType) ofInt);
        assertEquals("System.Int32[]", arrayOfT.get_FullName());

        // method-level generic parameters come first
        GenericParameterType u = GenericHelper.CreateGenericParameter("U", 0, null, null, owner);
        // A name that matches a supplied method-level parameter resolves to that parameter.
        assertSame(u, owner.resolveMetadataType("U", new GenericParameterType[] { u }));

        // a generic method: built as a definition whose Java method takes the MethodInfo
        MethodInfo exchange = null;
        MethodInfo[] interlocked = Type.GetType("System.Threading.Interlocked", true)
                .GetMethods(BindingFlags.Static | BindingFlags.Public | BindingFlags.DeclaredOnly);
        for (int i = 0; i < interlocked.length; i++) {
            // Keeps the generic overload of Exchange and skips the non-generic ones.
            if (interlocked[i].get_Name().equals("Exchange") && interlocked[i].get_IsGenericMethodDefinition()) {
                exchange = interlocked[i];
            }
        }
        MethodInfo ofString = exchange.MakeGenericMethod(new Type[] { Type.StringType });
        // T resolves to String on the closed method and to the method's own parameter on the
        // definition.
        assertSame(Type.StringType, GenericHelper.GetType("T", ofString, 0));
        assertSame(exchange.GetGenericArguments()[0], GenericHelper.GetType("T", exchange, 0));
        // The by-ref slot lets Exchange return the old value "a" and write "b" into the location.
        system.ObjectRefWrapper location = new system.ObjectRefWrapper("a");
        assertEquals("a", ofString.Invoke(null, new Object[] { location, "b" }));
        assertEquals("b", location.getValue());

        // A null argument array, a wrong argument count and a null element are each rejected.
        assertThrows(ArgumentNullException.class, () -> def.MakeGenericType(null));
        assertThrows(ArgumentException.class,
                () -> def.MakeGenericType(new Type[] { Type.Int32Type, Type.Int32Type }));
        assertThrows(ArgumentNullException.class, () -> def.MakeGenericType(new Type[] { null }));
    }

    /** Generic code of the runtime resolves its types per instantiation (EqualityComparer<T>.Default). */
    @Test
    void genericCodeResolvesItsTypes() {
        Type def = Type.GetType("System.Collections.Generic.EqualityComparer`1", true);
        Type ofString = def.MakeGenericType(new Type[] { Type.StringType });
        EqualityComparer_1 comparer = EqualityComparer_1.get_Default(ofString);
        // Default is cached per constructed type, and UsingDefaultComparer reports true for
        // String.
        assertSame(comparer, EqualityComparer_1.get_Default(ofString));
        assertTrue(EqualityComparer_1.get_UsingDefaultComparer(ofString));
        Type comparerType = ObjectStaticWrapper.GetType(comparer);
        // The comparer's runtime type is a nested DefaultComparer closed over String.
        assertEquals("System.Collections.Generic.EqualityComparer`1+DefaultComparer",
                comparerType.GetGenericTypeDefinition().get_FullName());
        assertSame(Type.StringType, comparerType.GetGenericArguments()[0]);
        // That type is assignable to the String instantiation but not to the Int32 one, and the
        // Int32 instantiation has its own comparer.
        assertTrue(ofString.IsAssignableFrom(comparerType));
        assertFalse(def.MakeGenericType(new Type[] { Type.Int32Type }).IsAssignableFrom(comparerType));
        assertNotSame(comparer, EqualityComparer_1.get_Default(def.MakeGenericType(new Type[] { Type.Int32Type })));
    }

    /** Java classes and .NET array names map to the types they stand for. */
    @Test
    void primitiveTypeMapping() {
        // The Java primitive double maps to Type.DoubleType.
        assertSame(Type.DoubleType, ObjectStaticWrapper.ConvertJavaClassToType(double.class));
        // Arrays of primitives use the JVM descriptor [C, while arrays of reference types use [L
        // with the lowercase system package and a trailing semicolon.
        assertEquals("[C", TypeUtils.getJavaClassName("System.Char[]"));
        assertEquals("[Lsystem.CharEnumerator;", TypeUtils.getJavaClassName("System.CharEnumerator[]"));
    }
}
