/*
 * Looks runtime classes up through system.Type by .NET-style names and checks what reflection
 * gives back. It covers fields, attributes, methods found by binding flags, the overload
 * InvokeMember picks, array, by-ref and nested types, the type hierarchy, type codes, Java and
 * .NET name mapping, and serialization. Many assertions use assertSame, so repeated lookups of one
 * name must return one shared Type instance. BitConverterLE serves as the internal class whose
 * non-public static methods are called by reflection, and KeyUsages serves as the enum.
 */
package system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import clr.System.ObjectStaticWrapper;
import clr.compiler.TypeInfo;
import clr.runtime.TypeUtils;
import system.Reflection.BindingFlags;
import system.Reflection.FieldInfo;
import system.Reflection.JavaReflectionBinder;
import system.Reflection.MethodInfo;
import system.Reflection.PropertyInfo;

/**
 * Reflection over the runtime's own classes through system.Type.
 */
public class TypeTest {

    /** Look types up by name and reflect on their members. */
    @Test
    void reflectsOverRuntimeClasses() {
        // The boolean asks GetType to throw when the name isn't found; with false it returns null,
        // as the end of this test shows.
        assertEquals("System.Int32", Type.GetType("System.Int32", true).get_FullName());

        Type keyUsages = Type.GetType("Mono.Security.X509.Extensions.KeyUsages", true);
        assertTrue(keyUsages.get_IsEnum());
        assertTrue(keyUsages.get_IsValueType());
        Set names = new HashSet();
        FieldInfo[] fields = keyUsages.GetFields();
        for (int i = 0; i < fields.length; i++) {
            names.add(fields[i].get_Name());
        }
        // Eleven fields: the enum's values plus value__, which holds the underlying value.
        assertEquals(11, fields.length);
        assertTrue(names.contains("value__"));
        assertTrue(names.contains("digitalSignature"));
        assertTrue(names.contains("decipherOnly"));
        assertTrue(names.contains("none"));
        Type flagsType = Type.GetType("System.FlagsAttribute", true);
        // Only attributes of the requested type are returned, and at least one must be a
        // FlagsAttribute.
        java.lang.Object[] attrs = keyUsages.GetCustomAttributes(flagsType, false);
        boolean hasFlags = false;
        for (int i = 0; i < attrs.length; i++) {
            hasFlags |= attrs[i] instanceof FlagsAttribute;
        }
        assertTrue(hasFlags);

        Type bitConverter = Type.GetType("Mono.Security.BitConverterLE", true);
        // an internal class: its methods are not public
        assertNull(bitConverter.GetMethod("ToInt32"));
        MethodInfo toInt32 = bitConverter.GetMethod("ToInt32", BindingFlags.Static | BindingFlags.NonPublic);
        assertNotNull(toInt32);
        ClrUInt8Array bytes = new ClrUInt8Array(new byte[] { 0x78, 0x56, 0x34, 0x12 });
        // Arguments pass as objects with the int offset boxed; the result may come back as a Java
        // Number or as an IClrInt, and both forms are accepted.
        java.lang.Object result = toInt32.Invoke(null, new java.lang.Object[] { bytes, clr.compiler.Boxer.Box(0) });
        assertEquals(0x12345678, result instanceof Number ? ((Number) result).intValue()
                : ((IClrInt) result).getValue());

        assertNull(Type.GetType("No.Such.Type", false));
        assertThrows(TypeLoadException.class, () -> Type.GetType("No.Such.Type", true));
    }

    /** InvokeMember binds by name and argument types through the default binder. */
    @Test
    void invokeMemberBindsArguments() {
        Type bitConverter = Type.GetType("Mono.Security.BitConverterLE", true);
        // InvokeMethod together with Static and NonPublic, because BitConverterLE's methods are
        // not public.
        int flags = BindingFlags.InvokeMethod | BindingFlags.Static | BindingFlags.NonPublic;
        ClrUInt8Array bytes = new ClrUInt8Array(new byte[] { 0, 0, (byte) 0x80, 0x3F });
        java.lang.Object single = bitConverter.InvokeMember("ToSingle", flags, null, null,
                new java.lang.Object[] { bytes, clr.compiler.Boxer.Box(0) });
        assertEquals(1.0f, single instanceof Number ? ((Number) single).floatValue()
                : ((IClrFloat) single).getValue());
        // GetBytes has five overloads: the Int32 one is chosen for a boxed Int32
        ClrUInt8Array four = (ClrUInt8Array) bitConverter.InvokeMember("GetBytes", flags, null, null,
                new java.lang.Object[] { clr.compiler.Boxer.Box(0x01020304) });
        assertEquals(4, four.getArray().length);
        // A string where bytes are expected matches no overload, and an unknown name has no
        // member: both give MissingMethodException.
        assertThrows(MissingMethodException.class, () -> bitConverter.InvokeMember("ToSingle", flags,
                null, null, new java.lang.Object[] { "no bytes", clr.compiler.Boxer.Box(0) }));
        assertThrows(MissingMethodException.class, () -> bitConverter.InvokeMember("NoSuchMember", flags,
                null, null, null));
    }

    /** Names, kinds, arrays, the shared standard types and type codes. */
    @Test
    void namesKindsAndArrays() {
        // The standard types are shared instances, reached both by name and from the Java
        // primitive class.
        assertSame(Type.Int32Type, Type.GetType("System.Int32", true));
        assertSame(Type.Int32Type, Type.getPrimitiveType(int.class));
        assertTrue(Type.Int32Type.get_IsPrimitive());
        assertTrue(Type.Int32Type.get_IsValueType());
        assertFalse(Type.StringType.get_IsValueType());
        assertEquals("Int32", Type.Int32Type.get_Name());
        assertEquals("System", Type.Int32Type.get_Namespace());
        assertTrue(Type.UInt32Type.isUnsignedType());
        assertFalse(Type.Int32Type.isUnsignedType());

        Type ints = Type.GetType("System.Int32[]", true);
        assertEquals("System.Int32[]", ints.get_FullName());
        assertTrue(ints.get_IsArray());
        assertEquals(1, ints.GetArrayRank());
        assertSame(Type.Int32Type, ints.GetElementType());
        // MakeArrayType returns the very instance that GetType found for System.Int32[].
        assertSame(ints, Type.Int32Type.MakeArrayType());
        assertSame(Type.ByteType, Type.GetType("System.Byte[]", true).GetElementType());
        // A non-array has no rank.
        assertThrows(ArgumentException.class, () -> Type.Int32Type.GetArrayRank());
        // [,] is one two-dimensional array of rank 2, unlike the jagged [][], whose rank is 1.
        Type matrix = Type.GetType("System.Int32[,]", true);
        assertEquals("System.Int32[,]", matrix.get_FullName());
        assertEquals(2, matrix.GetArrayRank());
        assertSame(Type.Int32Type, matrix.GetElementType());

        Type enumArray = Type.GetType("Mono.Security.X509.Extensions.KeyUsages", true).getArrayType();
        // An enum array is backed by int[], the enum's underlying type.
        assertTrue(enumArray instanceof EnumArrayType);
        assertEquals(int[].class, ((ArrayType) enumArray).getJavaClass());

        Type byRef = Type.Int32Type.GetByrefType();
        assertTrue(byRef.get_IsByRef());
        assertSame(Type.Int32Type, byRef.GetElementType());

        assertEquals(TypeCode.Int32, Type.GetTypeCode(Type.Int32Type));
        assertEquals(TypeCode.String, Type.GetTypeCode(Type.StringType));
        // An enum reports the code of its underlying type; null gives Empty.
        assertEquals(TypeCode.Int32,
                Type.GetTypeCode(Type.GetType("Mono.Security.X509.Extensions.KeyUsages", true)));
        assertEquals(TypeCode.Empty, Type.GetTypeCode(null));

        // Maps .NET names to Java class names and back: System.IntPtr[] becomes an array of
        // system.IntPtr, and an array of system.ClrInt32 reads as System.Int32[].
        assertEquals("[Lsystem.IntPtr;", TypeUtils.getJavaClassName("System.IntPtr[]"));
        assertEquals("System.Int32[]", TypeUtils.getDotNetTypeName("[Lsystem.ClrInt32;"));

        assertThrows(ArgumentNullException.class, () -> Type.GetType((String) null, false));
        assertThrows(InvalidOperationException.class, () -> Type.Int32Type.GetGenericTypeDefinition());
        assertThrows(InvalidOperationException.class,
                () -> Type.Int32Type.MakeGenericType(new Type[] { Type.Int32Type }));
    }

    /** Jagged arrays and by-ref types: rank, element type and the Java class bound to them. */
    @Test
    void jaggedArraysAndByRefTypes() {
        // Int32[][] is an array of arrays, so its rank is 1.
        assertEquals(1, Type.GetType("System.Int32[][]", true).GetArrayRank());
        assertTrue(Type.Int32Type.GetByrefType().get_HasElementType());
        // enum elements are stored as their underlying type, also in a jagged array
        Type jaggedEnum = Type.GetType("Mono.Security.X509.Extensions.KeyUsages[][]", true);
        assertEquals(int[][].class, JavaReflectionBinder.getInstance().bindTypeToJavaClass(jaggedEnum));
    }

    /** Hierarchy: base types, assignability, interfaces, instances. */
    @Test
    void hierarchyAndAssignability() {
        Type keyUsages = Type.GetType("Mono.Security.X509.Extensions.KeyUsages", true);
        Type enumType = Type.GetType("System.Enum", true);
        // The enum's base is System.Enum; assignability runs one way only, and System.Object has
        // no base.
        assertTrue(keyUsages.get_BaseType().Equals(enumType));
        assertTrue(keyUsages.IsSubclassOf(enumType));
        assertTrue(enumType.IsAssignableFrom(keyUsages));
        assertFalse(keyUsages.IsAssignableFrom(enumType));
        assertTrue(Type.ObjectType.IsAssignableFrom(keyUsages));
        assertNull(Type.ObjectType.get_BaseType());
        assertTrue(keyUsages.IsInstanceOfType(new Mono.Security.X509.Extensions.KeyUsages(4)));
        // null is an instance of no type.
        assertFalse(keyUsages.IsInstanceOfType(null));
        assertSame(keyUsages, ObjectStaticWrapper.GetType(new Mono.Security.X509.Extensions.KeyUsages(4)));

        // Nested types put + between the outer and inner names, both for lookup and in
        // get_FullName; GetNestedType needs NonPublic as well as Public to find this one.
        Type nested = Type.GetType("System.TypeResolver+TypeOfLoadEnum", true);
        assertEquals("System.TypeResolver+TypeOfLoadEnum", nested.get_FullName());
        assertEquals("TypeOfLoadEnum", nested.get_Name());
        assertEquals("System.TypeResolver", nested.get_DeclaringType().get_FullName());
        assertSame(nested, Type.GetType("System.TypeResolver", true).GetNestedType("TypeOfLoadEnum",
                BindingFlags.Public | BindingFlags.NonPublic));
    }

    /** The old metadata form (XAttrib with eager addMethodData) still serves reflection. */
    @Test
    void oldMetadataForm() {
        // NullStream's Type is a TypeInfo, and its Position property maps to the get_ and set_
        // accessor methods.
        Type nullStream = ObjectStaticWrapper.GetType(system.IO.NullStream.class);
        assertTrue(nullStream instanceof TypeInfo);
        assertEquals("System.IO.NullStream", nullStream.get_FullName());
        assertNotNull(nullStream.GetMethod("Flush"));
        PropertyInfo position = nullStream.GetProperty("Position");
        assertEquals("get_Position", position.GetGetMethod().get_Name());
        assertEquals("set_Position", position.GetSetMethod().get_Name());
        assertNull(nullStream.GetProperty("NoSuchProperty"));
        assertThrows(ArgumentNullException.class, () -> nullStream.GetProperty((String) null));
    }

    /** A type is serialized as its name and read back as the same Type. */
    @Test
    void serializesByName() throws java.lang.Exception {
        Type[] types = { Type.StringType, Type.ObjectType,
                Type.GetType("Mono.Security.X509.Extensions.KeyUsages", true),
                Type.GetType("System.Comparison`1", true).MakeGenericType(new Type[] { Type.Int32Type }) };
        // Each Type is written with Java serialization and read back; readObject must return the
        // same shared instance, the generic Comparison over Int32 included.
        for (int i = 0; i < types.length; i++) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes);
            out.writeObject(types[i]);
            out.close();
            java.io.ObjectInputStream in = new java.io.ObjectInputStream(
                    new java.io.ByteArrayInputStream(bytes.toByteArray()));
            assertSame(types[i], in.readObject());
        }
        assertTrue(Type.ObjectType.get_IsSerializable());
        assertEquals("mscorlib", Type.ObjectType.get_Assembly().GetName().get_Name());
    }

    /** Each generated X.__Attrib._INSTANCE is its own metadata, not the inherited one. */
    @Test
    void attribInstancesAreTheirOwn() throws java.lang.Exception {
        String[] classes = { "clr.Sys.ArrayOps.ArrayClear", "vmw.internal.j2ee.IClusterUtils",
                "system.Comparison_1" };
        for (int i = 0; i < classes.length; i++) {
            // Loads the nested __Attrib class by its binary name and checks that its static
            // _INSTANCE is of exactly that class, not a superclass.
            Class attrib = Class.forName(classes[i] + "$__Attrib");
            java.lang.Object instance = attrib.getField("_INSTANCE").get(null);
            assertSame(attrib, instance.getClass(), classes[i]);
        }
        assertEquals("System.Reflection.ICustomAttributeProvider",
                system.Reflection.ICustomAttributeProvider.__Attrib._INSTANCE.get_FullName());
        // TypeInfo's private __Attrib (which does that) is no metadata class
        assertEquals("clr.compiler.TypeInfo", Type.GetTypeFromHandle(TypeInfo.class).get_FullName());
    }
}
