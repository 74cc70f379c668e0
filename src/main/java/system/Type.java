/*
 * Resolves CLR type names to Type objects and answers naming, identity, kind and reflection
 * queries about the Java class each Type holds. Static GetType either parses generic and
 * multi-dimensional array syntax or converts the name for TypeResolver, while ObjectStaticWrapper
 * gives the cached Type of a class or object. Kind tests read _flags and protected *Impl hooks
 * that subclasses can override; member queries go through three lazily built caches, with
 * properties and events assembled from accessor method names. InvokeMember and DefaultBinder
 * choose candidates by the runtime types of arguments, and serialization writes a type as its
 * name.
 */
package system;

import clr.System.ObjectStaticWrapper;
import clr.compiler.GenericsParser;
import clr.compiler.ITypeable;
import clr.runtime.TypeUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import system.Globalization.CultureInfo;
import system.Reflection.Assembly;
import system.Reflection.Binder;
import system.Reflection.BindingFlags;
import system.Reflection.ByRefType;
import system.Reflection.ConstructorInfo;
import system.Reflection.EventInfo;
import system.Reflection.FieldInfo;
import system.Reflection.InterfaceMapping;
import system.Reflection.MemberFilter;
import system.Reflection.MemberInfo;
import system.Reflection.MemberTypes;
import system.Reflection.MethodBase;
import system.Reflection.MethodInfo;
import system.Reflection.Module;
import system.Reflection.ParameterInfo;
import system.Reflection.ParameterModifier;
import system.Reflection.PropertyInfo;
import system.Reflection.TypeFilter;
import system.Reflection.Cash.ConstructorCash;
import system.Reflection.Cash.FieldCash;
import system.Reflection.Cash.MethodCash;

/**
 * Represents a CLR type on top of a Java class. A plain Type describes its
 * Java class through Java reflection; clr.compiler.TypeInfo (the generated
 * metadata of converted classes) and the wrapper, array, by-ref and generic
 * types override what they know better.
 */
public class Type extends MemberInfo implements java.io.Serializable {

    /**
     * The Java class described; it is null for a Type made by the no-argument or ITypeable
     * constructors, and then most queries here answer null, false or an empty result.
     */
    protected Class _clazz;

    protected Class _attributesClass;

    /**
     * Type attribute bits, set from the class by TypeUtils in the Class constructor;
     * get_Attributes and every flag getter below read them through GetAttributeFlagsImpl.
     */
    protected int _flags;

    /**
     * Cached CLR full name, filled on the first get_FullName from the Java class unless a subclass
     * sets it first.
     */
    protected String _fullQualifiedName;

    /**
     * The three caches are volatile and built under this Type's own lock with double-checked
     * locking, so each is built at most once per Type and other threads see it fully built.
     */
    protected transient volatile MethodCash _methodCash;

    protected transient volatile ConstructorCash _constructorCash;

    protected transient volatile FieldCash _fieldCash;

    /**
     * Looked up lazily in get_Assembly unless setAssembly stored one first; being transient, it is
     * not written when serializing.
     */
    private transient Assembly _assembly;

    /**
     * One shared empty array handed out by several queries; callers must not write into it.
     */
    public static final Type[] EmptyTypes = new Type[0];

    public static final char Delimiter = '.';

    /**
     * Both leave _clazz null and _flags 0, and the ITypeable argument is not kept, so such a Type
     * answers only through methods a subclass overrides.
     */
    public Type() {
    }

    public Type(ITypeable t) {
    }

    /**
     * Describes the given Java class.
     */
    protected Type(Class clazz) {
        _clazz = clazz;
        // A null class leaves the flags at 0, which the getters below read as a non-public,
        // auto-layout, ANSI class.
        if (clazz != null) {
            _flags = TypeUtils.getDefaultTypeFlags(clazz);
        }
    }

    /*
     * ------------------------------------------------------------------
     * Creation and lookup by name
     * ------------------------------------------------------------------
     */

    /**
     * Creates the Type of a Java class that has no generated metadata. Use
     * ObjectStaticWrapper.GetType(Class), which caches the result.
     */
    public static Type dontUse_CreateType(Class clazz) {
        // Always returns a new object, so two calls give Types that are Equals but not identical,
        // and identity tests such as this == ObjectType in IsAssignableFrom fail for such a copy.
        return new Type(clazz);
    }

    public static Type GetTypeFromHandle(Class clazz) {
        // The same cached path the creation comment above recommends, so a class keeps one Type
        // object.
        return ObjectStaticWrapper.GetType(clazz);
    }

    public static Type GetType(String typeName) {
        // Without throwOnError a failed lookup returns null instead of throwing.
        return GetType(typeName, false);
    }

    public static Type GetType(String typeName, boolean throwOnError) {
        return GetType(typeName, throwOnError, (ClassLoader) null);
    }

    /**
     * Resolves a CLR type name ("System.Int32", "A.B+C, Asm", "X[]", "X&",
     * "List`1[[System.Int32, mscorlib]]") through the given loader (or the
     * default loader chain of TypeResolver when null).
     */
    public static Type GetType(String typeName, boolean throwOnError,
            ClassLoader loader) {
        // A null name is always an error, even when throwOnError is false.
        if (typeName == null) {
            throw new ArgumentNullException("typeName");
        }
        // Surrounding whitespace is dropped, so " System.Int32 " resolves like "System.Int32".
        String name = typeName.trim();
        try {
            // Generic phrases and multi-dimensional array names need the full parser; every other
            // name is turned into a Java class name and handed to TypeResolver with the original
            // name.
            if (GenericsParser.IsGenericPhrase(name)
                    || TypeUtils.isKindOfMultiDimArray(name)) {
                return new GenericsParser(null, null, loader).Parse(name);
            }
            String javaName = TypeUtils.getJavaClassName(name);
            return TypeResolver.getInstance().resolve(javaName, name, loader);
        } catch (RuntimeException e) {
            // License violations always propagate, whatever throwOnError says.
            if (e instanceof LicenseViolationException) {
                throw e;
            }
            if (!throwOnError) {
                return null;
            }
            // An existing TypeLoadException is rethrown as is; any other runtime failure is
            // wrapped in one that names the type.
            if (e instanceof TypeLoadException) {
                throw e;
            }
            throw new TypeLoadException("Could not load type '" + name + "'.", e);
        } catch (Throwable e) {
            // Errors other than LinkageError, such as OutOfMemoryError, always propagate; a
            // linkage error from loading a class counts as a failed lookup like any other checked
            // failure.
            if (e instanceof Error && !(e instanceof LinkageError)) {
                throw (Error) e;
            }
            if (!throwOnError) {
                return null;
            }
            throw new TypeLoadException("Could not load type '" + name + "'.", e);
        }
    }

    /**
     * The CLR type of a Java primitive class (int -> System.Int32 ...).
     */
    public static Type getPrimitiveType(Class clazz) {
        // Signed Java primitives map to the signed CLR types, so byte gives SByte, not Byte; any
        // other class, reference classes included, gets a new uncached Type.
        if (clazz == Integer.TYPE) return Int32Type;
        if (clazz == Long.TYPE) return Int64Type;
        if (clazz == Short.TYPE) return Int16Type;
        if (clazz == Byte.TYPE) return SByteType;
        if (clazz == Boolean.TYPE) return BooleanType;
        if (clazz == Character.TYPE) return CharType;
        if (clazz == Float.TYPE) return SingleType;
        if (clazz == Double.TYPE) return DoubleType;
        if (clazz == java.lang.Void.TYPE) return Void;
        return new Type(clazz);
    }

    /**
     * The CLR full name of the class of the given object.
     */
    public static String getDotNetClassName(java.lang.Object obj) {
        // Returns null rather than failing when the wrapper gives no Type for the object.
        Type t = ObjectStaticWrapper.GetType(obj);
        return t == null ? null : t.get_FullName();
    }

    public static int GetTypeCode(Type type) {
        // A null type gives TypeCode.Empty.
        if (type == null) return TypeCode.Empty;
        // An enum reports the code of its underlying type; the identity check stops endless
        // recursion if the underlying type is reported as the enum itself.
        if (type.get_IsEnum()) {
            Type underlying = Enum.GetUnderlyingType(type);
            if (underlying != null && underlying != type) {
                return GetTypeCode(underlying);
            }
        }
        // Comparisons go through Equals, so any Type for the same Java class matches, not only the
        // cached standard one; a standard type that failed to resolve is null and matches nothing.
        if (type.Equals(BooleanType)) return TypeCode.Boolean;
        if (type.Equals(CharType)) return TypeCode.Char;
        if (type.Equals(SByteType)) return TypeCode.SByte;
        if (type.Equals(ByteType)) return TypeCode.Byte;
        if (type.Equals(Int16Type)) return TypeCode.Int16;
        if (type.Equals(UInt16Type)) return TypeCode.UInt16;
        if (type.Equals(Int32Type)) return TypeCode.Int32;
        if (type.Equals(UInt32Type)) return TypeCode.UInt32;
        if (type.Equals(Int64Type)) return TypeCode.Int64;
        if (type.Equals(UInt64Type)) return TypeCode.UInt64;
        if (type.Equals(SingleType)) return TypeCode.Single;
        if (type.Equals(DoubleType)) return TypeCode.Double;
        if (type.Equals(DecimalType)) return TypeCode.Decimal;
        if (type.Equals(DateTimeType)) return TypeCode.DateTime;
        if (type.Equals(StringType)) return TypeCode.String;
        if (DBNullType != null && type.Equals(DBNullType)) return TypeCode.DBNull;
        // Everything else, including an enum whose underlying type is unknown, is Object.
        return TypeCode.Object;
    }

    public static Binder get_DefaultBinder() {
        // One shared binder; it holds no per-call state, so sharing it between callers is
        // harmless.
        return DefaultBinder.INSTANCE;
    }

    /**
     * The attribute method of another type (for types that share the custom
     * attributes of their definition).
     */
    static Method attribMethodOf(Type t) {
        // Package access lets other types here read the attribute method that another Type
        // instance holds.
        return t._customAttibutesMethod;
    }

    /*
     * ------------------------------------------------------------------
     * Names
     * ------------------------------------------------------------------
     */

    public String get_FullName() {
        // Computed once from the Java class and cached; a Type with neither a preset name nor a
        // class returns null.
        if (_fullQualifiedName == null && _clazz != null) {
            _fullQualifiedName = TypeUtils.getDotNetTypeName(_clazz);
        }
        return _fullQualifiedName;
    }

    public String get_Name() {
        String full = get_FullName();
        if (full == null) {
            return null;
        }
        // Only the part before the first '[' is searched, so separators inside generic arguments
        // are ignored; e.g. "A.B+C[]" gives "C[]" and "N.List`1[[System.Int32]]" gives
        // "List`1[[System.Int32]]".
        int end = full.indexOf('[');
        if (end < 0) {
            end = full.length();
        }
        // Both '.' and '+' end the enclosing part; when neither occurs start is -1 and the whole
        // name is kept.
        int start = Math.max(full.lastIndexOf('.', end - 1),
                full.lastIndexOf('+', end - 1));
        return full.substring(start + 1);
    }

    public String get_Namespace() {
        // A nested type takes the namespace of its outermost declaring type by recursion, since
        // its own full name holds '+' parts.
        Type declaring = get_DeclaringType();
        if (declaring != null) {
            return declaring.get_Namespace();
        }
        String full = get_FullName();
        if (full == null) {
            return null;
        }
        int end = full.indexOf('[');
        if (end < 0) {
            end = full.length();
        }
        // A name with no dot before the bracket is in the global namespace and gives null; e.g.
        // "System.Collections.ArrayList" gives "System.Collections".
        int dot = full.lastIndexOf('.', end - 1);
        return dot < 0 ? null : full.substring(0, dot);
    }

    public String get_AssemblyQualifiedName() {
        Assembly asm = get_Assembly();
        // Without an assembly only the full name is returned; otherwise ", " and the assembly's
        // full name are appended.
        return asm == null ? get_FullName() : get_FullName() + ", "
                + asm.get_FullName();
    }

    public String ToString() {
        return toString();
    }

    public String toString() {
        return get_FullName();
    }

    /*
     * ------------------------------------------------------------------
     * Hierarchy and identity
     * ------------------------------------------------------------------
     */

    public Type get_BaseType() {
        // Interfaces, the two root object classes and a Type without a class have no base type.
        if (_clazz == null || _clazz.isInterface() || _clazz == java.lang.Object.class
                || _clazz == system.Object.class) {
            return null;
        }
        // Arrays report System.Array before the Java superclass is asked, because the superclass
        // of a Java array class is java.lang.Object.
        if (get_IsArray()) {
            return GetType("System.Array", false);
        }
        // Java primitive classes have no superclass, so they are given ValueType as base.
        if (_clazz.isPrimitive()) {
            return GetTypeFromHandle(ValueType.class);
        }
        Class sup = _clazz.getSuperclass();
        return sup == null ? null : GetTypeFromHandle(sup);
    }

    public Type get_DeclaringType() {
        if (_clazz == null) {
            return null;
        }
        // Only member classes have a declaring class; local and anonymous classes give null here.
        Class decl = _clazz.getDeclaringClass();
        return decl == null ? null : GetTypeFromHandle(decl);
    }

    public Type get_ReflectedType() {
        return get_DeclaringType();
    }

    public int get_MemberType() {
        return get_DeclaringType() != null ? MemberTypes.NestedType
                : MemberTypes.TypeInfo;
    }

    public Type get_UnderlyingSystemType() {
        return this;
    }

    public Class getWrappedClass() {
        return _clazz;
    }

    /**
     * getWrappedClass, getRealImplClass and getOriginalClass all return _clazz here; identity,
     * hashing, kind tests, caches and assignability use getRealImplClass, so a subclass overriding
     * it changes all of them at once.
     */
    public Class getRealImplClass() {
        return _clazz;
    }

    public Class getOriginalClass() {
        return _clazz;
    }

    public Class getAttributesClass() {
        return _attributesClass;
    }

    /**
     * Equality is by Java class plus the array flag, not by object identity; an argument that is
     * by-ref, generic or a generic parameter equals this only when it is the same object.
     */
    public boolean Equals(Type type) {
        if (type == null) {
            return false;
        }
        if (type == this) {
            return true;
        }
        if (type.get_IsByRef() || type.get_IsGenericType()
                || type.get_IsGenericParameter()) {
            return false;
        }
        // Two Types without a class are never equal unless they are the same object.
        Class mine = getRealImplClass();
        return mine != null && mine == type.getRealImplClass()
                && get_IsArray() == type.get_IsArray();
    }

    public boolean equals(java.lang.Object obj) {
        return obj instanceof Type && Equals((Type) obj);
    }

    /**
     * Hashes by class so it agrees with Equals; a Type without a class falls back to identity,
     * which matches Equals for that case.
     */
    public int hashCode() {
        Class c = getRealImplClass();
        return c == null ? System.identityHashCode(this) : c.hashCode();
    }

    /**
     * Checked in order: null, equality, generic parameters, System.Object, constructed generic
     * types, then Java class assignability.
     */
    public boolean IsAssignableFrom(Type c) {
        if (c == null) {
            return false;
        }
        if (Equals(c)) {
            return true;
        }
        // A generic parameter is assignable when one of its constraints is; when none matches,
        // only the cached System.Object Type accepts it.
        if (c.get_IsGenericParameter()) {
            Type[] constraints = c.GetGenericParameterConstraints();
            for (int i = 0; i < constraints.length; i++) {
                if (IsAssignableFrom(constraints[i])) {
                    return true;
                }
            }
            return this == ObjectType;
        }
        // System.Object accepts every type except by-ref types; the test is by identity with the
        // cached ObjectType.
        if (this == ObjectType) {
            return !c.get_IsByRef();
        }
        if (c.get_IsGenericType()) {
            // a constructed type is assignable when its base or interfaces are
            for (Type b = c.get_BaseType(); b != null; b = b.get_BaseType()) {
                if (Equals(b)) {
                    return true;
                }
            }
            if (get_IsInterface()) {
                Type[] ifaces = c.GetInterfaces();
                for (int i = 0; i < ifaces.length; i++) {
                    if (Equals(ifaces[i])) {
                        return true;
                    }
                }
            }
            // A constructed generic type never reaches the Java class comparison below; if neither
            // its base chain nor, for an interface target, its interfaces match, the answer is
            // false.
            return false;
        }
        Class mine = getRealImplClass();
        Class other = c.getRealImplClass();
        if (mine == null || other == null) {
            return false;
        }
        // The rest is decided by Class.isAssignableFrom, which for a primitive class holds only
        // for the identical class.
        return mine.isAssignableFrom(other);
    }

    /**
     * Walks the base chain only, so it is false for the type itself and for the interfaces it
     * implements; a null argument throws instead of returning false.
     */
    public boolean IsSubclassOf(Type c) {
        if (c == null) {
            throw new ArgumentNullException("c");
        }
        for (Type b = get_BaseType(); b != null; b = b.get_BaseType()) {
            if (b.Equals(c)) {
                return true;
            }
        }
        return false;
    }

    public boolean IsInstanceOfType(java.lang.Object o) {
        // Null is an instance of no type; otherwise the object's runtime Type is tested for
        // assignability.
        return o != null && IsAssignableFrom(ObjectStaticWrapper.GetType(o));
    }

    /*
     * ------------------------------------------------------------------
     * Attributes and kinds
     * ------------------------------------------------------------------
     */

    public int get_Attributes() {
        return GetAttributeFlagsImpl();
    }

    protected int GetAttributeFlagsImpl() {
        return _flags;
    }

    /**
     * The low three attribute bits hold the visibility as one of eight values, each read by one
     * getter below.
     */
    private int visibility() {
        return get_Attributes() & 7;
    }

    public boolean get_IsNotPublic() { return visibility() == 0; }
    public boolean get_IsPublic() { return visibility() == 1; }
    public boolean get_IsNestedPublic() { return visibility() == 2; }
    public boolean get_IsNestedPrivate() { return visibility() == 3; }
    public boolean get_IsNestedFamily() { return visibility() == 4; }
    public boolean get_IsNestedAssembly() { return visibility() == 5; }
    public boolean get_IsNestedFamANDAssem() { return visibility() == 6; }
    public boolean get_IsNestedFamORAssem() { return visibility() == 7; }

    /**
     * Layout and string format are two-bit fields compared against their whole mask, while the
     * remaining kinds are single bits tested for non-zero.
     */
    public boolean get_IsAutoLayout() { return (get_Attributes() & 0x18) == 0; }
    public boolean get_IsLayoutSequential() { return (get_Attributes() & 0x18) == 0x8; }
    public boolean get_IsExplicitLayout() { return (get_Attributes() & 0x18) == 0x10; }
    public boolean get_IsAnsiClass() { return (get_Attributes() & 0x30000) == 0; }
    public boolean get_IsUnicodeClass() { return (get_Attributes() & 0x30000) == 0x10000; }
    public boolean get_IsAutoClass() { return (get_Attributes() & 0x30000) == 0x20000; }
    public boolean get_IsInterface() { return (get_Attributes() & 0x20) != 0; }
    public boolean get_IsAbstract() { return (get_Attributes() & 0x80) != 0; }
    public boolean get_IsSealed() { return (get_Attributes() & 0x100) != 0; }
    public boolean get_IsSpecialName() { return (get_Attributes() & 0x400) != 0; }
    public boolean get_IsImport() { return (get_Attributes() & 0x1000) != 0; }
    public boolean get_IsSerializable() { return (get_Attributes() & 0x2000) != 0; }

    /**
     * Anything that is neither an interface nor a value type counts as a class, so primitives and
     * ValueType subclasses do not.
     */
    public boolean get_IsClass() {
        return !get_IsInterface() && !get_IsValueType();
    }

    public boolean get_IsValueType() { return IsValueTypeImpl(); }
    public boolean get_IsEnum() { return IsEnumImpl(); }
    public boolean get_IsPrimitive() { return IsPrimitiveImpl(); }
    public boolean get_IsArray() { return IsArrayImpl(); }
    public boolean get_IsByRef() { return IsByRefImpl(); }
    public boolean get_IsPointer() { return IsPointerImpl(); }
    public boolean get_IsCOMObject() { return IsCOMObjectImpl(); }
    public boolean get_IsContextful() { return IsContextfulImpl(); }
    public boolean get_IsMarshalByRef() { return IsMarshalByRefImpl(); }
    public boolean get_HasElementType() { return HasElementTypeImpl(); }

    /**
     * True for Java primitives other than void and for subclasses of ValueType, except ValueType
     * and Enum themselves.
     */
    protected boolean IsValueTypeImpl() {
        Class c = getRealImplClass();
        if (c == null) {
            return false;
        }
        return c.isPrimitive() && c != java.lang.Void.TYPE
                || ValueType.class.isAssignableFrom(c) && c != ValueType.class
                        && c != Enum.class;
    }

    protected boolean IsEnumImpl() {
        Class c = getRealImplClass();
        // Only strict subclasses of Enum count; Enum itself is not an enum.
        return c != null && Enum.class.isAssignableFrom(c) && c != Enum.class;
    }

    protected boolean IsPrimitiveImpl() {
        Class c = getRealImplClass();
        if (c == null) {
            return false;
        }
        // Java primitives other than void count, as do the CLR box classes listed, IntPtr and
        // UIntPtr included.
        if (c.isPrimitive()) {
            return c != java.lang.Void.TYPE;
        }
        return c == ClrBoolean.class || c == ClrByte.class
                || c == ClrSByte.class || c == ClrChar.class
                || c == ClrInt16.class || c == ClrUInt16.class
                || c == ClrInt32.class || c == ClrUInt32.class
                || c == ClrInt64.class || c == ClrUInt64.class
                || c == ClrSingle.class || c == ClrDouble.class
                || c == IntPtr.class || c == UIntPtr.class;
    }

    protected boolean IsArrayImpl() {
        Class c = getRealImplClass();
        // Three representations count as arrays: Java arrays, MultiDimArray and any ClrUArray
        // class.
        return c != null && (c.isArray() || c == MultiDimArray.class
                || ClrUArray.class.isAssignableFrom(c));
    }

    /**
     * A plain type is never by-ref, a pointer or a COM object; only a subclass overriding these
     * hooks answers true.
     */
    protected boolean IsByRefImpl() {
        return false;
    }

    protected boolean IsPointerImpl() {
        return false;
    }

    protected boolean IsCOMObjectImpl() {
        return false;
    }

    protected boolean IsContextfulImpl() {
        // Contextful and marshal-by-ref follow Java subclassing of ContextBoundObject and
        // MarshalByRefObject.
        Class c = getRealImplClass();
        return c != null && ContextBoundObject.class.isAssignableFrom(c);
    }

    protected boolean IsMarshalByRefImpl() {
        Class c = getRealImplClass();
        return c != null && MarshalByRefObject.class.isAssignableFrom(c);
    }

    protected boolean HasElementTypeImpl() {
        // Built on the kind hooks, so a subclass overriding IsByRefImpl or IsPointerImpl also
        // changes HasElementType.
        return get_IsArray() || get_IsByRef() || get_IsPointer();
    }

    /**
     * True for System.Byte, UInt16, UInt32 and UInt64.
     */
    public boolean isUnsignedType() {
        Class c = getRealImplClass();
        return c == ClrByte.class || c == ClrUInt16.class
                || c == ClrUInt32.class || c == ClrUInt64.class;
    }

    /*
     * ------------------------------------------------------------------
     * Element, array and by-ref types
     * ------------------------------------------------------------------
     */

    public Type GetElementType() {
        Class c = getRealImplClass();
        if (c == null) {
            return null;
        }
        // A Java array reports its component class, with primitive components mapped through
        // getPrimitiveType; e.g. int[] gives System.Int32 and short[][] gives the Type of short[].
        if (c.isArray()) {
            Class comp = c.getComponentType();
            return comp.isPrimitive() ? getPrimitiveType(comp)
                    : GetTypeFromHandle(comp);
        }
        // The unsigned arrays are wrapper classes rather than Java arrays, so their element types
        // are listed here; any other class, MultiDimArray included, gives null.
        if (c == ClrUInt8Array.class) return ByteType;
        if (c == ClrUInt16Array.class) return UInt16Type;
        if (c == ClrUInt32Array.class) return UInt32Type;
        if (c == ClrUInt64Array.class) return UInt64Type;
        return null;
    }

    public int GetArrayRank() {
        // A non-array type throws instead of answering 0.
        if (!get_IsArray()) {
            throw new ArgumentException("Must be an array type.");
        }
        int rank = 0;
        for (Class c = getRealImplClass(); c != null && c.isArray() && rank == 0; c = c
                .getComponentType()) {
            rank++;
        }
        return rank == 0 ? 1 : rank;
    }

    /**
     * The one-dimensional array type whose elements are of this type.
     */
    public Type getArrayType() {
        // Enums get their own array type and generic types an ArrayType, so neither is turned into
        // a Java array class.
        if (get_IsEnum()) {
            return new EnumArrayType(this);
        }
        if (get_IsGenericParameter() || get_IsGenericType()) {
            return new ArrayType(this);
        }
        // Otherwise the Java array class that holds such elements is looked up, so the result is
        // the same cached Type as for that class; e.g. ClrInt32 leads to int[].
        Class arrayClass = javaArrayClassOf(this);
        // A Type without a class falls back to an ArrayType wrapper.
        if (arrayClass == null) {
            return new ArrayType(this);
        }
        return GetTypeFromHandle(arrayClass);
    }

    /**
     * The Java class that holds a one-dimensional array of elements of the
     * given type, or null when the element type has no Java class.
     */
    static Class javaArrayClassOf(Type element) {
        Class c = element.getRealImplClass();
        if (c == null) {
            return null;
        }
        // Unsigned boxes use the wrapper arrays, signed boxes primitive Java arrays and any other
        // class c the array c[]; e.g. ClrByte gives ClrUInt8Array, ClrInt32 gives int[] and String
        // gives String[].
        if (c == ClrByte.class) return ClrUInt8Array.class;
        if (c == ClrUInt16.class) return ClrUInt16Array.class;
        if (c == ClrUInt32.class) return ClrUInt32Array.class;
        if (c == ClrUInt64.class) return ClrUInt64Array.class;
        Class prim = primitiveClassOf(c);
        if (prim != null) {
            c = prim;
        }
        // A zero-length array is created only to obtain its class.
        return java.lang.reflect.Array.newInstance(c, 0).getClass();
    }

    /**
     * The Java primitive class stored for a signed CLR primitive box class.
     */
    static Class primitiveClassOf(Class c) {
        // Unsigned boxes are not listed; javaArrayClassOf handles them before calling this.
        if (c == ClrInt32.class) return Integer.TYPE;
        if (c == ClrInt64.class) return Long.TYPE;
        if (c == ClrInt16.class) return Short.TYPE;
        if (c == ClrSByte.class) return Byte.TYPE;
        if (c == ClrBoolean.class) return Boolean.TYPE;
        if (c == ClrChar.class) return Character.TYPE;
        if (c == ClrSingle.class) return Float.TYPE;
        if (c == ClrDouble.class) return Double.TYPE;
        return null;
    }

    public Type MakeArrayType() {
        return getArrayType();
    }

    public Type getMultiDimArrayType(int rank) {
        // Not cached: each call makes a new MultiDimArrayType, and GetByrefType a new ByRefType,
        // so repeated calls give distinct objects.
        return new MultiDimArrayType(this, rank);
    }

    public Type GetByrefType() {
        return new ByRefType(this);
    }

    /*
     * ------------------------------------------------------------------
     * Generics: a plain type is neither generic nor a generic parameter
     * ------------------------------------------------------------------
     */

    public boolean get_IsGenericType() {
        return false;
    }

    public boolean get_IsGenericParameter() {
        return false;
    }

    /**
     * Recurses through element types and generic arguments; the e != this test stops a type that
     * reports itself as its element from looping.
     */
    public boolean get_ContainsGenericParameters() {
        if (get_IsGenericParameter()) {
            return true;
        }
        if (get_HasElementType()) {
            Type e = GetElementType();
            if (e != null && e != this) {
                return e.get_ContainsGenericParameters();
            }
        }
        if (get_IsGenericType()) {
            Type[] args = GetGenericArguments();
            for (int i = 0; i < args.length; i++) {
                if (args[i].get_ContainsGenericParameters()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A plain type has no generic position, definition, arity or constraints to report, so these
     * throw InvalidOperationException.
     */
    public int get_GenericParameterPosition() {
        throw new InvalidOperationException(
                "Method may only be called on a Type for which Type.IsGenericParameter is true.");
    }

    public Type[] GetGenericArguments() {
        return EmptyTypes;
    }

    public Type GetGenericTypeDefinition() {
        throw new InvalidOperationException(
                "Operation is not valid due to the current state of the object.");
    }

    public Type MakeGenericType(Type[] typeArguments) {
        throw new InvalidOperationException(get_FullName()
                + " is not a GenericTypeDefinition. MakeGenericType may only be called on a type for which Type.IsGenericTypeDefinition is true.");
    }

    /**
     * IsAssignableFrom calls this only after get_IsGenericParameter is true, so a plain type never
     * reaches the throw from there.
     */
    public Type[] GetGenericParameterConstraints() {
        throw new InvalidOperationException(
                "Method may only be called on a Type for which Type.IsGenericParameter is true.");
    }

    /*
     * ------------------------------------------------------------------
     * Assembly and module
     * ------------------------------------------------------------------
     */

    public void setAssembly(Assembly assembly) {
        // A stored assembly is returned by get_Assembly without asking TypeResolver, as long as it
        // is not null.
        _assembly = assembly;
    }

    public Assembly get_Assembly() {
        // Looked up from the Java class on first use and kept; a null result is not kept, so the
        // lookup repeats on the next call.
        if (_assembly == null) {
            _assembly = TypeResolver.getInstance().getAssembly(
                    getRealImplClass(), null);
        }
        return _assembly;
    }

    public Module get_Module() {
        Assembly asm = get_Assembly();
        if (asm == null) {
            return null;
        }
        Module[] modules = asm.GetModules();
        // The first module stands for the type's module; an assembly without modules gives null.
        return modules == null || modules.length == 0 ? null : modules[0];
    }

    public Guid get_GUID() {
        // A new Guid is built on each call from the bytes SerialUIDMaker computes for the class.
        return new Guid(clr.runtime.SerialUIDMaker.computeGuid(getRealImplClass())
                .getArray());
    }

    public RuntimeTypeHandle get_TypeHandle() {
        // A fresh handle is made on each call; it is given nothing of this type.
        return new RuntimeTypeHandle();
    }

    /**
     * Java runs static initializers itself; there is no callable type
     * initializer.
     */
    public ConstructorInfo get_TypeInitializer() {
        return null;
    }

    /*
     * ------------------------------------------------------------------
     * Member caches
     * ------------------------------------------------------------------
     */

    public MethodCash getMethodCash() {
        // The unlocked read is the fast path; the second read under the lock keeps two threads
        // from both building the cache, and volatile makes the built cache visible to threads that
        // skip the lock.
        if (_methodCash == null) {
            synchronized (this) {
                if (_methodCash == null) {
                    _methodCash = new MethodCash(getRealImplClass());
                }
            }
        }
        return _methodCash;
    }

    public ConstructorCash getConstructorCash() {
        // Same double-checked creation as getMethodCash, for constructors.
        if (_constructorCash == null) {
            synchronized (this) {
                if (_constructorCash == null) {
                    _constructorCash = new ConstructorCash(getRealImplClass());
                }
            }
        }
        return _constructorCash;
    }

    public FieldCash getFieldCash() {
        // Same double-checked creation as getMethodCash, for fields.
        if (_fieldCash == null) {
            synchronized (this) {
                if (_fieldCash == null) {
                    _fieldCash = new FieldCash(getRealImplClass());
                }
            }
        }
        return _fieldCash;
    }

    /*
     * ------------------------------------------------------------------
     * Methods
     * ------------------------------------------------------------------
     */

    private static final int DEFAULT_LOOKUP = BindingFlags.Instance
            | BindingFlags.Static | BindingFlags.Public;

    /**
     * The short overloads search public instance and static members through DEFAULT_LOOKUP.
     */
    public MethodInfo[] GetMethods() {
        return GetMethods(DEFAULT_LOOKUP);
    }

    public MethodInfo[] GetMethods(int bindingAttr) {
        // Filtering by binding flags is left to the method cache.
        return getMethodCash().GetMethods(bindingAttr);
    }

    public MethodInfo GetMethod(String name) {
        return GetMethod(name, DEFAULT_LOOKUP);
    }

    public MethodInfo GetMethod(String name, int bindingAttr) {
        // A null name is rejected here instead of being passed to the cache.
        if (name == null) {
            throw new ArgumentNullException("name");
        }
        return getMethodCash().GetMethod(name, bindingAttr);
    }

    public MethodInfo GetMethod(String name, Type[] types) {
        return GetMethod(name, types, null);
    }

    public MethodInfo GetMethod(String name, Type[] types,
            ParameterModifier[] modifiers) {
        return GetMethod(name, DEFAULT_LOOKUP, null, types, modifiers);
    }

    public MethodInfo GetMethod(String name, int bindingAttr, Binder binder,
            Type[] types, ParameterModifier[] modifiers) {
        // The overloads without a convention pass CallingConventions_Any on to the overload that
        // takes one.
        return GetMethod(name, bindingAttr, binder, CallingConventions_Any,
                types, modifiers);
    }

    private static final int CallingConventions_Any = 3;

    public MethodInfo GetMethod(String name, int bindingAttr, Binder binder,
            int callConvention, Type[] types, ParameterModifier[] modifiers) {
        if (name == null) {
            throw new ArgumentNullException("name");
        }
        // A null array and a null entry both fail under the name "types"; an empty array passes.
        if (types == null) {
            throw new ArgumentNullException("types");
        }
        for (int i = 0; i < types.length; i++) {
            if (types[i] == null) {
                throw new ArgumentNullException("types");
            }
        }
        // Validation stays here while the lookup itself is the overridable GetMethodImpl, so a
        // subclass replacing the lookup keeps these checks.
        return GetMethodImpl(name, bindingAttr, binder, callConvention, types,
                modifiers);
    }

    protected MethodInfo GetMethodImpl(String name, int bindingAttr,
            Binder binder, int callConvention, Type[] types,
            ParameterModifier[] modifiers) {
        return getMethodCash().GetMethod(name, bindingAttr, binder,
                callConvention, types, modifiers);
    }

    /*
     * ------------------------------------------------------------------
     * Constructors
     * ------------------------------------------------------------------
     */

    public ConstructorInfo[] GetConstructors() {
        // Constructors are instance members, so the default omits Static.
        return GetConstructors(BindingFlags.Instance | BindingFlags.Public);
    }

    public ConstructorInfo[] GetConstructors(int bindingAttr) {
        return getConstructorCash().GetConstructors(bindingAttr);
    }

    public ConstructorInfo GetConstructor(Type[] types) {
        return GetConstructor(BindingFlags.Instance | BindingFlags.Public,
                null, types, null);
    }

    public ConstructorInfo GetConstructor(int bindingAttr, Binder binder,
            Type[] types, ParameterModifier[] modifiers) {
        return GetConstructor(bindingAttr, binder, CallingConventions_Any,
                types, modifiers);
    }

    public ConstructorInfo GetConstructor(int bindingAttr, Binder binder,
            int callConvention, Type[] types, ParameterModifier[] modifiers) {
        if (types == null) {
            throw new ArgumentNullException("types");
        }
        for (int i = 0; i < types.length; i++) {
            if (types[i] == null) {
                throw new ArgumentNullException("types");
            }
        }
        return GetConstructorImpl(bindingAttr, binder, callConvention, types,
                modifiers);
    }

    protected ConstructorInfo GetConstructorImpl(int bindingAttr,
            Binder binder, int callConvention, Type[] types,
            ParameterModifier[] modifiers) {
        return getConstructorCash().GetConstructor(bindingAttr, binder,
                types, modifiers);
    }

    /*
     * ------------------------------------------------------------------
     * Fields
     * ------------------------------------------------------------------
     */

    public FieldInfo[] GetFields() {
        return GetFields(DEFAULT_LOOKUP);
    }

    /**
     * Declared fields come first, then inherited ones unless DeclaredOnly is set; the result is
     * sorted with FieldInfo.COMPARATOR, so its order comes from the comparator, not from
     * collection.
     */
    public FieldInfo[] GetFields(int bindingAttr) {
        FieldCash cash = getFieldCash();
        ArrayList list = new ArrayList();
        addFields(list, cash.GetAllDeclaredFields(), bindingAttr, true);
        if ((bindingAttr & BindingFlags.DeclaredOnly) == 0) {
            addFields(list, cash.GetAllInheritedFields(), bindingAttr, false);
        }
        FieldInfo[] ret = (FieldInfo[]) list.toArray(new FieldInfo[list.size()]);
        java.util.Arrays.sort(ret, FieldInfo.COMPARATOR);
        return ret;
    }

    public FieldInfo GetField(String name) {
        return GetField(name, DEFAULT_LOOKUP);
    }

    public FieldInfo GetField(String name, int bindingAttr) {
        if (name == null) {
            throw new ArgumentNullException("name");
        }
        // IgnoreCase is passed to the cache's name lookup.
        boolean ignoreCase = (bindingAttr & BindingFlags.IgnoreCase) != 0;
        FieldCash cash = getFieldCash();
        ArrayList list = new ArrayList();
        addFields(list, cash.GetDelcaredFields(name, ignoreCase), bindingAttr,
                true);
        // Inherited fields are searched only when no declared field matched name and binding, so a
        // declared field hides an inherited one of the same name.
        if (list.isEmpty() && (bindingAttr & BindingFlags.DeclaredOnly) == 0) {
            addFields(list, cash.GetInheritedFields(name, ignoreCase),
                    bindingAttr, false);
        }
        if (list.isEmpty()) {
            return null;
        }
        // With several matches the first in cache order wins; no ambiguity is reported.
        return (FieldInfo) list.get(0);
    }

    private static void addFields(List list, FieldInfo[] fields,
            int bindingAttr, boolean declared) {
        for (int i = 0; i < fields.length; i++) {
            FieldInfo f = fields[i];
            boolean isStatic = f.get_IsStatic();
            // Private fields of base types are never inherited.
            if (!declared && f.get_IsPrivate()) {
                continue;
            }
            // Inherited static fields also need FlattenHierarchy; declared static fields only need
            // Static.
            if (!declared && isStatic
                    && (bindingAttr & BindingFlags.FlattenHierarchy) == 0) {
                continue;
            }
            // Both a visibility flag and a kind flag must match; e.g. Public | Static finds a
            // public static field but no public instance field.
            if (matchesBinding(f.get_IsPublic(), isStatic, bindingAttr)) {
                list.add(f);
            }
        }
    }

    /**
     * Non-public covers every visibility other than public; the caller reads the two properties
     * from the member.
     */
    static boolean matchesBinding(boolean isPublic, boolean isStatic,
            int bindingAttr) {
        boolean vis = isPublic ? (bindingAttr & BindingFlags.Public) != 0
                : (bindingAttr & BindingFlags.NonPublic) != 0;
        boolean kind = isStatic ? (bindingAttr & BindingFlags.Static) != 0
                : (bindingAttr & BindingFlags.Instance) != 0;
        return vis && kind;
    }

    /*
     * ------------------------------------------------------------------
     * Properties and events: a type without property/event metadata
     * exposes its get_X/set_X and add_X/remove_X method pairs.
     * ------------------------------------------------------------------
     */

    public PropertyInfo[] GetProperties() {
        return GetProperties(DEFAULT_LOOKUP);
    }

    /**
     * Properties are derived from method names; e.g. get_Count and set_Count form the property
     * Count, while a method named just get_ is skipped because the name must be longer than four
     * characters.
     */
    public PropertyInfo[] GetProperties(int bindingAttr) {
        MethodInfo[] methods = GetMethods(bindingAttr);
        Map getters = new HashMap();
        Map setters = new HashMap();
        ArrayList names = new ArrayList();
        for (int i = 0; i < methods.length; i++) {
            String n = methods[i].get_Name();
            if (n.length() > 4 && (n.startsWith("get_") || n.startsWith("set_"))) {
                String prop = n.substring(4);
                Map target = n.startsWith("get_") ? getters : setters;
                // The first getter or setter seen for a name wins, so overloaded accessors of one
                // name give a single property built from the first of each.
                if (!target.containsKey(prop)) {
                    target.put(prop, methods[i]);
                    // names keeps first-seen order, which becomes the order of the result.
                    if (!names.contains(prop)) {
                        names.add(prop);
                    }
                }
            }
        }
        PropertyInfo[] ret = new PropertyInfo[names.size()];
        for (int i = 0; i < ret.length; i++) {
            String prop = (String) names.get(i);
            // A property may lack a getter or a setter; the missing one is passed as null.
            ret[i] = new PropertyInfo((MethodInfo) getters.get(prop),
                    (MethodInfo) setters.get(prop), prop);
        }
        return ret;
    }

    public PropertyInfo GetProperty(String name) {
        return GetProperty(name, DEFAULT_LOOKUP);
    }

    public PropertyInfo GetProperty(String name, int bindingAttr) {
        if (name == null) {
            throw new ArgumentNullException("name");
        }
        PropertyInfo[] all = GetProperties(bindingAttr);
        PropertyInfo found = null;
        // With IgnoreCase, names are compared by equalsIgnoreCase, so two properties differing
        // only in case both match and make the lookup ambiguous.
        boolean ignoreCase = (bindingAttr & BindingFlags.IgnoreCase) != 0;
        for (int i = 0; i < all.length; i++) {
            String n = all[i].get_Name();
            if (ignoreCase ? n.equalsIgnoreCase(name) : n.equals(name)) {
                // A second match throws, so this overload finds a property only when its name is
                // unique.
                if (found != null) {
                    throw new system.Reflection.AmbiguousMatchException(
                            "Found more than one property with name " + name);
                }
                found = all[i];
            }
        }
        return found;
    }

    public PropertyInfo GetProperty(String name, Type returnType) {
        if (returnType == null) {
            throw new ArgumentNullException("returnType");
        }
        PropertyInfo pi = GetProperty(name);
        // Only the exact property type matches, not a subtype; a missing property or another type
        // gives null.
        return pi != null && pi.get_PropertyType().Equals(returnType) ? pi
                : null;
    }

    public PropertyInfo GetProperty(String name, Type[] types) {
        return GetProperty(name, null, types, null);
    }

    public PropertyInfo GetProperty(String name, Type returnType, Type[] types) {
        return GetProperty(name, returnType, types, null);
    }

    public PropertyInfo GetProperty(String name, Type returnType,
            Type[] types, ParameterModifier[] modifiers) {
        return GetProperty(name, DEFAULT_LOOKUP, null, returnType, types,
                modifiers);
    }

    public PropertyInfo GetProperty(String name, int bindingAttr,
            Binder binder, Type returnType, Type[] types,
            ParameterModifier[] modifiers) {
        if (name == null) {
            throw new ArgumentNullException("name");
        }
        // types may be empty but not null.
        if (types == null) {
            throw new ArgumentNullException("types");
        }
        return GetPropertyImpl(name, bindingAttr, binder, returnType, types,
                modifiers);
    }

    protected PropertyInfo GetPropertyImpl(String name, int bindingAttr,
            Binder binder, Type returnType, Type[] types,
            ParameterModifier[] modifiers) {
        // Candidates are filtered by exact, case-sensitive name whatever IgnoreCase says, and the
        // binder then picks among them by return and index types.
        PropertyInfo[] all = GetProperties(bindingAttr);
        ArrayList match = new ArrayList();
        for (int i = 0; i < all.length; i++) {
            if (all[i].get_Name().equals(name)) {
                match.add(all[i]);
            }
        }
        if (match.isEmpty()) {
            return null;
        }
        if (binder == null) {
            binder = get_DefaultBinder();
        }
        return binder.SelectProperty(bindingAttr, (PropertyInfo[]) match
                .toArray(new PropertyInfo[match.size()]), returnType, types,
                modifiers);
    }

    /**
     * Tells if the index parameters have exactly the given types.
     */
    protected boolean checkIndexParameters(ParameterInfo[] indexes,
            Type[] types) {
        // A null index list counts as no indexes and matches a null or empty types array.
        if (indexes == null) {
            return types == null || types.length == 0;
        }
        if (types == null || indexes.length != types.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // Types must be equal position by position; an assignable type does not count.
            if (!indexes[i].get_ParameterType().Equals(types[i])) {
                return false;
            }
        }
        return true;
    }

    public EventInfo[] GetEvents() {
        return GetEvents(BindingFlags.Instance | BindingFlags.Static
                | BindingFlags.Public);
    }

    /**
     * Events are derived from add_X and remove_X pairs; a name with only one of the two accessors
     * is left out.
     */
    public EventInfo[] GetEvents(int bindingAttr) {
        MethodInfo[] methods = GetMethods(bindingAttr);
        Map adders = new HashMap();
        Map removers = new HashMap();
        ArrayList names = new ArrayList();
        for (int i = 0; i < methods.length; i++) {
            String n = methods[i].get_Name();
            // A later accessor with the same name overwrites an earlier one, unlike GetProperties
            // where the first wins.
            if (n.startsWith("add_") && n.length() > 4) {
                adders.put(n.substring(4), methods[i]);
                if (!names.contains(n.substring(4))) names.add(n.substring(4));
            } else if (n.startsWith("remove_") && n.length() > 7) {
                removers.put(n.substring(7), methods[i]);
                if (!names.contains(n.substring(7))) names.add(n.substring(7));
            }
        }
        ArrayList ret = new ArrayList();
        for (int i = 0; i < names.size(); i++) {
            java.lang.Object name = names.get(i);
            if (adders.get(name) != null && removers.get(name) != null) {
                ret.add(new EventInfo((MethodInfo) adders.get(name),
                        (MethodInfo) removers.get(name)));
            }
        }
        return (EventInfo[]) ret.toArray(new EventInfo[ret.size()]);
    }

    public EventInfo GetEvent(String name) {
        return GetEvent(name, BindingFlags.Instance | BindingFlags.Static
                | BindingFlags.Public);
    }

    public EventInfo GetEvent(String name, int bindingAttr) {
        if (name == null) {
            throw new ArgumentNullException("name");
        }
        EventInfo[] all = GetEvents(bindingAttr);
        for (int i = 0; i < all.length; i++) {
            // Case-sensitive and first match wins; no ambiguity check is made, unlike GetProperty.
            if (all[i].get_Name().equals(name)) {
                return all[i];
            }
        }
        return null;
    }

    /*
     * ------------------------------------------------------------------
     * Members
     * ------------------------------------------------------------------
     */

    public MemberInfo[] GetMembers() {
        return GetMembers(DEFAULT_LOOKUP);
    }

    public MemberInfo[] GetMembers(int bindingAttr) {
        // Every member kind, with no filter.
        return FindMembers(MemberTypes.All, bindingAttr, null, null);
    }

    public MemberInfo[] GetMember(String name) {
        return GetMember(name, DEFAULT_LOOKUP);
    }

    public MemberInfo[] GetMember(String name, int bindingAttr) {
        return GetMember(name, MemberTypes.All, bindingAttr);
    }

    public MemberInfo[] GetMember(String name, int type, int bindingAttr) {
        if (name == null) {
            throw new ArgumentNullException("name");
        }
        MemberInfo[] all = FindMembers(type, bindingAttr, null, null);
        boolean ignoreCase = (bindingAttr & BindingFlags.IgnoreCase) != 0;
        // A trailing * makes the name a prefix; e.g. "get_*" returns every member whose name
        // starts with get_, and "*" alone returns all members.
        boolean prefix = name.endsWith("*");
        String key = prefix ? name.substring(0, name.length() - 1) : name;
        ArrayList ret = new ArrayList();
        for (int i = 0; i < all.length; i++) {
            String n = all[i].get_Name();
            // With IgnoreCase both sides are lowered, so "GET_*" also matches get_Count.
            if (ignoreCase) {
                n = n.toLowerCase();
                key = key.toLowerCase();
            }
            if (prefix ? n.startsWith(key) : n.equals(key)) {
                ret.add(all[i]);
            }
        }
        return (MemberInfo[]) ret.toArray(new MemberInfo[ret.size()]);
    }

    public MemberInfo[] FindMembers(int memberType, int bindingAttr,
            MemberFilter filter, java.lang.Object filterCriteria) {
        // Kinds are collected in a fixed order: constructors, events, fields, methods, properties,
        // nested types; the filter then removes what it rejects.
        ArrayList all = new ArrayList();
        if ((memberType & MemberTypes.Constructor) != 0) {
            addAll(all, GetConstructors(bindingAttr));
        }
        if ((memberType & MemberTypes.Event) != 0) {
            addAll(all, GetEvents(bindingAttr));
        }
        if ((memberType & MemberTypes.Field) != 0) {
            addAll(all, GetFields(bindingAttr));
        }
        if ((memberType & MemberTypes.Method) != 0) {
            addAll(all, GetMethods(bindingAttr));
        }
        if ((memberType & MemberTypes.Property) != 0) {
            addAll(all, GetProperties(bindingAttr));
        }
        if ((memberType & MemberTypes.NestedType) != 0) {
            addAll(all, GetNestedTypes(bindingAttr));
        }
        // A null filter keeps every member; filterCriteria is only handed to the filter.
        if (filter != null) {
            for (Iterator it = all.iterator(); it.hasNext();) {
                if (!filter.Invoke((MemberInfo) it.next(), filterCriteria)) {
                    it.remove();
                }
            }
        }
        return (MemberInfo[]) all.toArray(new MemberInfo[all.size()]);
    }

    private static void addAll(List list, java.lang.Object[] items) {
        // A null array adds nothing instead of failing.
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                list.add(items[i]);
            }
        }
    }

    /**
     * The members named by the DefaultMemberAttribute of this type.
     */
    public MemberInfo[] GetDefaultMembers() {
        Type attrType = GetType("System.Reflection.DefaultMemberAttribute",
                false);
        // Without that attribute type there are no default members.
        if (attrType == null) {
            return new MemberInfo[0];
        }
        // The base chain is searched from this type upward, and the first DefaultMemberAttribute
        // found decides; its name is then looked up on this type with the default public binding.
        for (Type t = this; t != null; t = t.get_BaseType()) {
            java.lang.Object[] attrs = t.GetCustomAttributes(attrType, false);
            for (int i = 0; attrs != null && i < attrs.length; i++) {
                if (attrs[i] instanceof system.Reflection.DefaultMemberAttribute) {
                    return GetMember(((system.Reflection.DefaultMemberAttribute) attrs[i])
                            .get_MemberName());
                }
            }
        }
        return new MemberInfo[0];
    }

    /*
     * ------------------------------------------------------------------
     * Interfaces and nested types
     * ------------------------------------------------------------------
     */

    public Type[] GetInterfaces() {
        ArrayList ret = new ArrayList();
        // Every class in the superclass chain contributes, and each interface's superinterfaces
        // are followed, so inherited and indirect interfaces are included.
        for (Class c = getRealImplClass(); c != null; c = c.getSuperclass()) {
            collectInterfaces(c, ret);
        }
        return (Type[]) ret.toArray(new Type[ret.size()]);
    }

    private static void collectInterfaces(Class c, List ret) {
        Class[] ifaces = c.getInterfaces();
        for (int i = 0; i < ifaces.length; i++) {
            // Marker interfaces are left out of the result, but their superinterfaces are still
            // followed.
            if (!isRuntimeMarker(ifaces[i])) {
                Type t = GetTypeFromHandle(ifaces[i]);
                // contains uses Type.equals, so an interface reached along two paths is listed
                // once.
                if (!ret.contains(t)) {
                    ret.add(t);
                }
            }
            collectInterfaces(ifaces[i], ret);
        }
    }

    /**
     * Java-side helper interfaces that no CLR type implements.
     */
    private static boolean isRuntimeMarker(Class iface) {
        return iface == Cloneable.class || iface == java.io.Serializable.class
                || iface == ITypeable.class
                || iface == clr.compiler.ITypeableImplementable.class;
    }

    public Type GetInterface(String name) {
        return GetInterface(name, false);
    }

    public Type GetInterface(String name, boolean ignoreCase) {
        if (name == null) {
            throw new ArgumentNullException("name");
        }
        Type[] ifaces = GetInterfaces();
        Type found = null;
        for (int i = 0; i < ifaces.length; i++) {
            String full = ifaces[i].get_FullName();
            String shortName = ifaces[i].get_Name();
            // A name matches either the full or the short name; e.g. "IComparable" and
            // "System.IComparable" both find System.IComparable.
            boolean match = ignoreCase ? name.equalsIgnoreCase(full)
                    || name.equalsIgnoreCase(shortName) : name.equals(full)
                    || name.equals(shortName);
            if (match) {
                // Two different interfaces with the same short name are ambiguous; the same
                // interface seen twice is not.
                if (found != null && !found.Equals(ifaces[i])) {
                    throw new system.Reflection.AmbiguousMatchException(
                            "Found more than one interface with name " + name);
                }
                found = ifaces[i];
            }
        }
        return found;
    }

    public Type[] FindInterfaces(TypeFilter filter, java.lang.Object filterCriteria) {
        // Unlike FindMembers, a null filter is an error here.
        if (filter == null) {
            throw new ArgumentNullException("filter");
        }
        Type[] ifaces = GetInterfaces();
        ArrayList ret = new ArrayList();
        for (int i = 0; i < ifaces.length; i++) {
            if (filter.Invoke(ifaces[i], filterCriteria)) {
                ret.add(ifaces[i]);
            }
        }
        return (Type[]) ret.toArray(new Type[ret.size()]);
    }

    /**
     * Maps each method of the interface to the method of this type that
     * implements it (same name and parameter types).
     */
    public InterfaceMapping GetInterfaceMap(Type interfaceType) {
        if (interfaceType == null) {
            throw new ArgumentNullException("interfaceType");
        }
        // The interface must be one this type can be assigned to; otherwise ArgumentException.
        if (!interfaceType.get_IsInterface()
                || !interfaceType.IsAssignableFrom(this)) {
            throw new ArgumentException("Interface not found.",
                    "interfaceType");
        }
        // Only the interface's own methods are mapped, not those of its superinterfaces.
        MethodInfo[] ifaceMethods = interfaceType
                .GetMethods(BindingFlags.Instance | BindingFlags.Public
                        | BindingFlags.DeclaredOnly);
        MethodInfo[] targets = new MethodInfo[ifaceMethods.length];
        // Targets are searched among public and non-public instance methods by name and exact
        // parameter types through GetMethod.
        int all = BindingFlags.Instance | BindingFlags.Public
                | BindingFlags.NonPublic;
        for (int i = 0; i < ifaceMethods.length; i++) {
            ParameterInfo[] ps = ifaceMethods[i].GetParameters();
            Type[] types = new Type[ps.length];
            for (int j = 0; j < ps.length; j++) {
                types[j] = ps[j].get_ParameterType();
            }
            // A target the lookup cannot find stays null in TargetMethods.
            targets[i] = GetMethod(ifaceMethods[i].get_Name(), all, null,
                    types, null);
        }
        InterfaceMapping map = new InterfaceMapping();
        map.InterfaceType = interfaceType;
        map.InterfaceMethods = ifaceMethods;
        map.TargetType = this;
        map.TargetMethods = targets;
        return map;
    }

    public Type[] GetNestedTypes() {
        // Nested types are filtered by visibility bits only, so Instance and Static make no
        // difference.
        return GetNestedTypes(BindingFlags.Public);
    }

    public Type[] GetNestedTypes(int bindingAttr) {
        Class c = getRealImplClass();
        if (c == null) {
            return EmptyTypes;
        }
        // Only classes declared directly in this class are listed; nested types of base classes
        // are not.
        Class[] nested = c.getDeclaredClasses();
        ArrayList ret = new ArrayList();
        for (int i = 0; i < nested.length; i++) {
            // Metadata classes are skipped before the visibility test.
            if (isMetadataClass(nested[i])) {
                continue;
            }
            boolean isPublic = Modifier.isPublic(nested[i].getModifiers());
            if (isPublic ? (bindingAttr & BindingFlags.Public) != 0
                    : (bindingAttr & BindingFlags.NonPublic) != 0) {
                ret.add(GetTypeFromHandle(nested[i]));
            }
        }
        return (Type[]) ret.toArray(new Type[ret.size()]);
    }

    /**
     * The generated metadata classes nested in converted classes are no CLR
     * types.
     */
    private static boolean isMetadataClass(Class c) {
        // Matches __Attrib and a class named after its declaring class plus Attrib, e.g. FooAttrib
        // nested in Foo; getDeclaringClass is not null here because the class came from
        // getDeclaredClasses.
        String n = c.getSimpleName();
        return n.equals("__Attrib") || n.endsWith("Attrib")
                && n.equals(c.getDeclaringClass().getSimpleName() + "Attrib");
    }

    public Type GetNestedType(String name) {
        return GetNestedType(name, BindingFlags.Public);
    }

    public Type GetNestedType(String name, int bindingAttr) {
        if (name == null) {
            throw new ArgumentNullException("name");
        }
        Type[] nested = GetNestedTypes(bindingAttr);
        boolean ignoreCase = (bindingAttr & BindingFlags.IgnoreCase) != 0;
        for (int i = 0; i < nested.length; i++) {
            String n = nested[i].get_Name();
            // The first matching nested type wins.
            if (ignoreCase ? n.equalsIgnoreCase(name) : n.equals(name)) {
                return nested[i];
            }
        }
        return null;
    }

    /*
     * ------------------------------------------------------------------
     * Late-bound invocation
     * ------------------------------------------------------------------
     */

    public java.lang.Object InvokeMember(String name, int invokeAttr, Binder binder,
            java.lang.Object target, java.lang.Object[] args) {
        return InvokeMember(name, invokeAttr, binder, target, args, null,
                null, null);
    }

    public java.lang.Object InvokeMember(String name, int invokeAttr, Binder binder,
            java.lang.Object target, java.lang.Object[] args, CultureInfo culture) {
        return InvokeMember(name, invokeAttr, binder, target, args, null,
                culture, null);
    }

    public java.lang.Object InvokeMember(String name, int invokeAttr, Binder binder,
            java.lang.Object target, java.lang.Object[] args, ParameterModifier[] modifiers,
            CultureInfo culture, String[] namedParameters) {
        if (name == null) {
            throw new ArgumentNullException("name");
        }
        if (binder == null) {
            binder = get_DefaultBinder();
        }
        if (args == null) {
            args = new java.lang.Object[0];
        }
        // With no visibility flag, public members are searched; with no kind flag, both instance
        // and static ones.
        if ((invokeAttr & (BindingFlags.Public | BindingFlags.NonPublic)) == 0) {
            invokeAttr |= BindingFlags.Public;
        }
        if ((invokeAttr & (BindingFlags.Instance | BindingFlags.Static)) == 0) {
            invokeAttr |= BindingFlags.Instance | BindingFlags.Static;
        }
        Type[] argTypes = new Type[args.length];
        for (int i = 0; i < args.length; i++) {
            // A null argument gets ANY_TYPE, which the binder treats as fitting any reference or
            // by-ref parameter.
            argTypes[i] = args[i] == null ? ANY_TYPE : ObjectStaticWrapper
                    .GetType(args[i]);
        }
        // CreateInstance takes precedence over every other action, and the member name plays no
        // part in choosing the constructor.
        if ((invokeAttr & BindingFlags.CreateInstance) != 0) {
            ConstructorInfo[] ctors = GetConstructors(invokeAttr);
            ConstructorInfo ci = (ConstructorInfo) binder.SelectMethod(
                    invokeAttr, ctors, argTypes, modifiers);
            if (ci == null) {
                throw new MissingMethodException("Constructor on type '"
                        + get_FullName() + "' not found.");
            }
            return ci.Invoke(args);
        }
        // The other actions are tried in the order get field, set field, get property, set
        // property, method; a flag whose member is not found falls through to the next.
        if ((invokeAttr & BindingFlags.GetField) != 0) {
            FieldInfo f = GetField(name, invokeAttr);
            if (f != null) {
                return f.GetValue(target);
            }
        }
        if ((invokeAttr & BindingFlags.SetField) != 0) {
            FieldInfo f = GetField(name, invokeAttr);
            // Setting a field needs exactly one argument; with more or fewer, the next action is
            // tried.
            if (f != null && args.length == 1) {
                f.SetValue(target, args[0]);
                return null;
            }
        }
        if ((invokeAttr & BindingFlags.GetProperty) != 0) {
            PropertyInfo p = GetProperty(name, invokeAttr);
            if (p != null && p.GetGetMethod(true) != null) {
                // GetGetMethod(true) includes a non-public accessor, and the call receives all of
                // args.
                return p.GetGetMethod(true).Invoke(target, args);
            }
        }
        if ((invokeAttr & BindingFlags.SetProperty) != 0) {
            PropertyInfo p = GetProperty(name, invokeAttr);
            if (p != null && p.GetSetMethod(true) != null) {
                return p.GetSetMethod(true).Invoke(target, args);
            }
        }
        if ((invokeAttr & BindingFlags.InvokeMethod) != 0) {
            MethodInfo[] all = GetMethods(invokeAttr);
            ArrayList named = new ArrayList();
            boolean ignoreCase = (invokeAttr & BindingFlags.IgnoreCase) != 0;
            for (int i = 0; i < all.length; i++) {
                String n = all[i].get_Name();
                if (ignoreCase ? n.equalsIgnoreCase(name) : n.equals(name)) {
                    named.add(all[i]);
                }
            }
            // Methods are filtered by name first, then the binder chooses by argument types; no
            // name match skips the binder.
            MethodBase mb = named.isEmpty() ? null : binder.SelectMethod(
                    invokeAttr, (MethodBase[]) named
                            .toArray(new MethodBase[named.size()]), argTypes,
                    modifiers);
            if (mb != null) {
                return mb.Invoke(target, args);
            }
        }
        // Reached when no requested action found a member.
        throw new MissingMethodException("Member '" + get_FullName() + "."
                + name + "' not found.");
    }

    /*
     * ------------------------------------------------------------------
     * Serialization: a type is written as its name and read back as the
     * Type of that name, so each type stays one object.
     * ------------------------------------------------------------------
     */

    protected java.lang.Object writeReplace() {
        // A named type is replaced on the stream by a SerializedType holding its full name; a
        // nameless one is written as itself.
        String name = get_FullName();
        return name == null ? (java.lang.Object) this : new SerializedType(name);
    }

    private static final class SerializedType implements java.io.Serializable {
        private static final long serialVersionUID = 13303790L;

        private final String _name;

        SerializedType(String name) {
            _name = name;
        }

        private java.lang.Object readResolve() {
            // The name is resolved with throwOnError true, so a type that cannot be loaded on the
            // reading side fails deserialization with TypeLoadException.
            return GetType(_name, true);
        }
    }

    /*
     * ------------------------------------------------------------------
     * The standard types. ANY_TYPE stands for the type of a null argument
     * when a binder matches argument types.
     * ------------------------------------------------------------------
     */

    public static final Type ANY_TYPE = new Type(java.lang.Object.class);

    /**
     * These run while Type itself is initialized, in textual order after ANY_TYPE; a name that
     * fails to resolve leaves the field null, because throwOnError is false.
     */
    public static final Type ObjectType = GetType("System.Object", false);
    public static final Type StringType = GetType("System.String", false);
    public static final Type BooleanType = GetType("System.Boolean", false);
    public static final Type ByteType = GetType("System.Byte", false);
    public static final Type SByteType = GetType("System.SByte", false);
    public static final Type CharType = GetType("System.Char", false);
    public static final Type Int16Type = GetType("System.Int16", false);
    public static final Type UInt16Type = GetType("System.UInt16", false);
    public static final Type Int32Type = GetType("System.Int32", false);
    public static final Type UInt32Type = GetType("System.UInt32", false);
    public static final Type Int64Type = GetType("System.Int64", false);
    public static final Type UInt64Type = GetType("System.UInt64", false);
    public static final Type SingleType = GetType("System.Single", false);
    public static final Type DoubleType = GetType("System.Double", false);
    public static final Type DecimalType = GetType("System.Decimal", false);
    public static final Type DateTimeType = GetType("System.DateTime", false);
    public static final Type Void = GetType("System.Void", false);
    public static final Type ExceptionType = GetType("System.Exception", false);
    /**
     * Taken straight from the Java class, not from a CLR name.
     */
    public static final Type JavaExceptionType = GetTypeFromHandle(java.lang.Exception.class);
    public static final Type AttributeType = GetType("System.Attribute", false);
    public static final Type UsageAttributeType = GetType("System.AttributeUsageAttribute", false);
    /**
     * Package-private and possibly null; GetTypeCode checks it before use.
     */
    static final Type DBNullType = GetType("System.DBNull", false);

    /*
     * ------------------------------------------------------------------
     * The binder used when callers pass none.
     * ------------------------------------------------------------------
     */

    static final class DefaultBinder extends Binder {
        static final DefaultBinder INSTANCE = new DefaultBinder();

        /**
         * Picks the candidate whose parameters take the given types: an
         * exact match wins, otherwise the single candidate whose
         * parameters are all assignable; several such candidates are
         * ambiguous.
         */
        public MethodBase SelectMethod(int bindingAttr, MethodBase[] match,
                Type[] types, ParameterModifier[] modifiers) {
            // No candidates gives null, not an exception.
            if (match == null || match.length == 0) {
                return null;
            }
            MethodBase assignable = null;
            int assignableCount = 0;
            for (int i = 0; i < match.length; i++) {
                ParameterInfo[] ps = match[i].GetParameters();
                // Only candidates with as many parameters as argument types are considered;
                // defaults and params arrays play no part.
                if (ps.length != types.length) {
                    continue;
                }
                boolean exact = true;
                boolean fits = true;
                for (int j = 0; j < ps.length; j++) {
                    Type pt = ps[j].get_ParameterType();
                    Type at = types[j];
                    // Equal types keep the candidate exact; any other fitting type only makes it
                    // assignable.
                    if (pt.Equals(at)) {
                        continue;
                    }
                    exact = false;
                    if (!accepts(pt, at)) {
                        fits = false;
                        break;
                    }
                }
                // The first exact candidate returns at once, even if assignable ones seen before
                // it would be ambiguous.
                if (exact) {
                    return match[i];
                }
                if (fits) {
                    // Among assignable candidates the most specific seen so far is kept; e.g. with
                    // a String argument, f(Object) then f(String) keeps f(String).
                    if (assignable == null
                            || moreSpecific(match[i], assignable)) {
                        assignable = match[i];
                    }
                    assignableCount++;
                }
            }
            // Several fitting candidates are ambiguous only if some other fitting one is not less
            // specific than the kept one.
            if (assignableCount > 1 && !uniqueMostSpecific(match, types,
                    assignable)) {
                throw new system.Reflection.AmbiguousMatchException(
                        "Ambiguous match found.");
            }
            return assignable;
        }

        private static boolean accepts(Type paramType, Type argType) {
            // A null argument fits any reference parameter and any by-ref parameter, but no
            // value-type parameter.
            if (argType == ANY_TYPE) {
                return !paramType.get_IsValueType() || paramType.get_IsByRef();
            }
            // A by-ref parameter accepts what its element type accepts.
            if (paramType.get_IsByRef()) {
                paramType = paramType.GetElementType();
            }
            // A generic parameter accepts any argument type.
            return paramType.IsAssignableFrom(argType)
                    || paramType.get_IsGenericParameter();
        }

        /**
         * a is more specific when each differing parameter of a is assignable to b's and at least
         * one differs; e.g. (String, Object) beats (Object, Object), but (String, Object) and
         * (Object, String) beat neither; callers pass equal parameter counts.
         */
        private static boolean moreSpecific(MethodBase a, MethodBase b) {
            ParameterInfo[] pa = a.GetParameters();
            ParameterInfo[] pb = b.GetParameters();
            boolean better = false;
            for (int i = 0; i < pa.length; i++) {
                Type ta = pa[i].get_ParameterType();
                Type tb = pb[i].get_ParameterType();
                if (ta.Equals(tb)) {
                    continue;
                }
                if (tb.IsAssignableFrom(ta)) {
                    better = true;
                } else {
                    return false;
                }
            }
            return better;
        }

        /**
         * Checks every other fitting candidate against best; the choice is unique only if best is
         * more specific than each of them.
         */
        private static boolean uniqueMostSpecific(MethodBase[] match,
                Type[] types, MethodBase best) {
            for (int i = 0; i < match.length; i++) {
                if (match[i] == best
                        || match[i].GetParameters().length != types.length) {
                    continue;
                }
                boolean fits = true;
                ParameterInfo[] ps = match[i].GetParameters();
                for (int j = 0; j < ps.length && fits; j++) {
                    fits = accepts(ps[j].get_ParameterType(), types[j]);
                }
                if (fits && !moreSpecific(best, match[i])) {
                    return false;
                }
            }
            return true;
        }

        public PropertyInfo SelectProperty(int bindingAttr,
                PropertyInfo[] match, Type returnType, Type[] indexes,
                ParameterModifier[] modifiers) {
            if (match == null || match.length == 0) {
                return null;
            }
            PropertyInfo found = null;
            for (int i = 0; i < match.length; i++) {
                // A null returnType or null indexes skips that test; the property type must equal
                // returnType exactly, while index types need only be acceptable.
                if (returnType != null
                        && !match[i].get_PropertyType().Equals(returnType)) {
                    continue;
                }
                if (indexes != null) {
                    ParameterInfo[] ps = match[i].GetIndexParameters();
                    if (ps.length != indexes.length) {
                        continue;
                    }
                    boolean fits = true;
                    for (int j = 0; j < ps.length && fits; j++) {
                        fits = accepts(ps[j].get_ParameterType(), indexes[j]);
                    }
                    if (!fits) {
                        continue;
                    }
                }
                // A second property passing the tests throws, so the result is unique or null.
                if (found != null) {
                    throw new system.Reflection.AmbiguousMatchException(
                            "Ambiguous match found.");
                }
                found = match[i];
            }
            return found;
        }

        public FieldInfo BindToField(int bindingAttr, FieldInfo[] match,
                java.lang.Object value, CultureInfo culture) {
            if (match == null || match.length == 0) {
                return null;
            }
            // When setting a non-null value, the first field whose type can hold it wins;
            // otherwise the first candidate is returned.
            if ((bindingAttr & BindingFlags.SetField) != 0 && value != null) {
                Type vt = ObjectStaticWrapper.GetType(value);
                for (int i = 0; i < match.length; i++) {
                    if (match[i].get_FieldType().IsAssignableFrom(vt)) {
                        return match[i];
                    }
                }
            }
            return match[0];
        }

        public MethodBase BindToMethod(int bindingAttr, MethodBase[] match,
                ObjectRefWrapper args, ParameterModifier[] modifiers,
                CultureInfo culture, String[] names, ObjectRefWrapper state) {
            // The argument array is only read, never reordered, and state is set to null, so a
            // caller has no reorder state to pass back.
            java.lang.Object[] values = (java.lang.Object[]) args.getValue();
            Type[] types = new Type[values == null ? 0 : values.length];
            for (int i = 0; i < types.length; i++) {
                types[i] = values[i] == null ? ANY_TYPE : ObjectStaticWrapper
                        .GetType(values[i]);
            }
            if (state != null) {
                state.setValue(null);
            }
            return SelectMethod(bindingAttr, match, types, modifiers);
        }

        /**
         * Arguments are never reordered by this binder, since it binds no
         * named parameters.
         */
        public void ReorderArgumentArray(ObjectRefWrapper args, java.lang.Object state) {
        }

        public java.lang.Object ChangeType(java.lang.Object value, Type type, CultureInfo culture) {
            // Null and values already of the target type pass through unchanged; any other value
            // must convert itself through IConvertible.
            if (value == null || type.IsInstanceOfType(value)) {
                return value;
            }
            if (value instanceof IConvertible) {
                return ((IConvertible) value).ToType(type, culture);
            }
            throw new InvalidCastException("Object must implement IConvertible.");
        }
    }
}
