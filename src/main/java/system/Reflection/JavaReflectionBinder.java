/*
 * Maps CLR-style Type descriptions onto Java classes and routes values through adapters when they
 * cross between the two views. One shared instance, built in the static initializer, holds three
 * adapters and an unmodifiable set of interface and base types that are all represented as plain
 * Java objects. bind and unbind choose an adapter through by-ref, enum and value-type tests.
 * bindTypeToJavaClass walks an ordered chain of tests, hands off to the array, enum, primitive and
 * generic-parameter helpers, and recurses for constraints. The nested __Attrib class publishes the
 * reflection metadata for the type, its fields and its methods.
 */
package system.Reflection;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import system.ArrayType;
import system.GenericParameterType;
import system.Reflection.Adapters.ByRefAdapter;
import system.Reflection.Adapters.EnumAdapter;
import system.Reflection.Adapters.ReflectionAdapter;
import system.Reflection.Adapters.ValueTypeAdapter;
import system.Type;

public final class JavaReflectionBinder extends system.Object implements Cloneable, ITypeableImplementable {

    private static Class thisClass;
    /**
     * Resolves and caches this class's Class object on the first call. It returns the shared
     * metadata only when the runtime class is exactly this one, and since the class is final that
     * comparison holds for every instance.
     */
    public Type _GetType() throws ClassNotFoundException {
        return (getClass() == (thisClass == null ? thisClass = Class.forName("system.Reflection.JavaReflectionBinder") : thisClass) ? JavaReflectionBinder.__Attrib._INSTANCE : null);
    }


    private static JavaReflectionBinder INSTANCE = null;

    static {
        // Eager singleton: the private constructor runs once here, so getInstance returns this
        // object from the moment the class is loaded.
        INSTANCE = new JavaReflectionBinder();
    }

    /**
     * Holds the types whose Java form is plain Object. It is filled once by the private
     * constructor and wrapped unmodifiable, because every caller shares it.
     */
    private Set OBJECT_REPLACEABLE_TYPES = null;

    private ReflectionAdapter _byRefAdapter = ByRefAdapter.getInstance();
    private ReflectionAdapter _primitiveAdapter = ValueTypeAdapter.getInstance();

    private ReflectionAdapter _enumAdapter = EnumAdapter.getInstance();

    private JavaReflectionBinder() {

        super();
        Set m = null;
        // Each name is resolved with Type.GetType and stored by the returned Type object. The
        // names ending in _1 are generic definitions, which IsObjectReplaceable compares against
        // GetGenericTypeDefinition.
        m = new HashSet(6);
        m.add(Type.GetType("System.Collections.ICollection"));
        m.add(Type.GetType("System.Collections.IList"));
        m.add(Type.GetType("System.IConvertible"));
        m.add(Type.GetType("System.IComparable"));
        m.add(Type.GetType("System.IComparable_1"));
        m.add(Type.GetType("System.Collections.IEnumerable"));
        m.add(Type.GetType("System.Collections.Generic.IEnumerable_1"));
        m.add(Type.GetType("System.Array"));
        m.add(Type.GetType("System.Object"));
        m.add(Type.GetType("System.Collections.Generic.ICollection_1"));
        m.add(Type.GetType("System.Collections.Generic.IList_1"));
        m.add(Type.GetType("System.IEquatable_1"));
        this.OBJECT_REPLACEABLE_TYPES = Collections.unmodifiableSet(m);
    }

    public static JavaReflectionBinder getInstance() {
        return INSTANCE;
    }

    /**
     * Uses the first test that matches: by-ref, then enum, then value type. Any other type, such
     * as a class or interface, returns the value unchanged, and a by-ref enum reaches only the
     * by-ref adapter.
     */
    public final Object bind(Type t, Object value) {
        if (t.get_IsByRef()) {
            return this._byRefAdapter.bind(t, value);
        }
        if (t.get_IsEnum()) {
            return this._enumAdapter.bind(t, value);
        }
        if (t.get_IsValueType()) {
            return this._primitiveAdapter.bind(t, value);
        }
        return value;
    }

    /**
     * Tests enum, then value type, then by-ref, which is not the order bind uses. Reordering
     * either method changes which adapter handles a type that passes more than one test.
     */
    public final Object unbind(Type t, Object value) {
        if (t.get_IsEnum()) {
            return this._enumAdapter.unbind(t, value);
        }
        if (t.get_IsValueType()) {
            return this._primitiveAdapter.unbind(t, value);
        }
        if (t.get_IsByRef()) {
            return this._byRefAdapter.unbind(t, value);
        }
        return value;
    }

    /**
     * The order of tests decides the result for a type that fits several branches. The three
     * runtime-handle and pointer names are matched by full name first. Then come primitives,
     * enums, arrays, the Object-replaceable set, the two exception types, generics and generic
     * parameters, with the wrapped class as the fallback.
     */
    public final Class bindTypeToJavaClass(Type t) {
        if (clr.System.StringStaticWrapper.Equals("System.RuntimeTypeHandle", t.get_FullName())) {
            return clr.runtime.CommonClassesUtils.TypeClass;
        }
        // A field handle is the field's data string (RuntimeHelpers.InitializeArray).
        if (clr.System.StringStaticWrapper.Equals("System.RuntimeFieldHandle", t.get_FullName())) {
            return String.class;
        }
        if (clr.System.StringStaticWrapper.Equals("System.IntPtr", t.get_FullName())) {
            return clr.runtime.CommonClassesUtils.JavaIntClass;
        }
        if (t.get_IsPrimitive()) {
            return bindPrimitiveTypeToJavaClass(t);
        }
        if (t.get_IsEnum()) {
            return bindEnumTypeToJavaClass(t);
        }
        if (t.get_IsArray()) {
            return bindArrayTypeToJavaClass(t);
        }
        // This runs before the generic branch. A constructed interface whose definition is in the
        // set, such as IList_1 over Int32, therefore becomes Object and not the definition's
        // wrapped class.
        if (IsObjectReplaceable(t)) {
            return clr.runtime.CommonClassesUtils.JObjectClass;
        }
        if ((t == Type.ExceptionType) || (t == Type.JavaExceptionType)) {
            return clr.runtime.CommonClassesUtils.ThrowableClass;
        }
        // Type arguments are dropped, so every construction of one generic definition maps to that
        // definition's single wrapped class.
        if (t.get_IsGenericType()) {
            return t.GetGenericTypeDefinition().getWrappedClass();
        }
        if (t.get_IsGenericParameter()) {
            return bindGenericParameter(t);
        }
        return t.getWrappedClass();
    }

    /**
     * Returns the ArrayType's own Java class when t is one. Otherwise it reads the wrapped class
     * and, only when its innermost element class is an enum, substitutes an array of the enum's
     * underlying type at the same nesting depth.
     */
    public final Class bindArrayTypeToJavaClass(Type t) {
        Type et = null;
        Class c = null;
        int count = 0;
        Class fc = null;
        Object tmp = null;

        Type type= t;
        if ((type instanceof ArrayType? (ArrayType) type : null) != null) {
            return ((ArrayType) t).getJavaClass();
        }

        // When the wrapped class is not an array, getComponentType gives null, so the loop and the
        // enum test are skipped and c is returned unchanged.
        c = t.getWrappedClass();
        fc = c.getComponentType();
        // count ends as the nesting depth. For a wrapped class E[][], fc starts at E[] with count
        // 1, one step reaches E with count 2, and the loop stops.
        for (count = 1; (fc != null) && fc.isArray(); ++count) {
            fc = fc.getComponentType();
        }
        if ((fc != null) && (clr.runtime.CommonClassesUtils.EnumClass.isAssignableFrom(fc))) {
            et = system.Enum.GetUnderlyingType(Type.GetTypeFromHandle(fc));
            // An empty array of the underlying type, nested count deep (a jagged array, not a
            // multi-dimensional one), is created only so its runtime class can be read back.
            tmp = clr.System.ArrayStaticWrapper.CreateInstance(et, 0);
            if (count > 1) {
                // With count 2, newInstance gets the one-level array's class and a dims array of
                // length 1, which gives a two-level array whose class is then read. With count 1
                // the zero-length array is used as is.
                tmp = java.lang.reflect.Array.newInstance(tmp.getClass(), new int[count - 1]);
            }
            return clr.runtime.javautils.JavaObjectWrapper.getClass(tmp);
        }
        return c;
    }

    /**
     * An enum maps to the Java class of its underlying type, so an enum over Int32 yields
     * JavaIntClass.
     */
    public final Class bindEnumTypeToJavaClass(Type t) {
        Type underlyingType = null;
        underlyingType = system.Enum.GetUnderlyingType(t);
        return bindPrimitiveTypeToJavaClass(underlyingType);
    }

    /**
     * Signed and unsigned types of one width share a Java class, so UInt32 and Int32 both give
     * JavaIntClass. Types are compared by identity with the static Type fields, and any type not
     * listed falls back to its wrapped class.
     */
    public final Class bindPrimitiveTypeToJavaClass(Type t) {
        if ((t == Type.Int32Type) || (t == Type.UInt32Type)) {
            return clr.runtime.CommonClassesUtils.JavaIntClass;
        }
        if (t == Type.DoubleType) {
            return clr.runtime.CommonClassesUtils.JavaDoubleClass;
        }
        if ((t == Type.SByteType) || (t == Type.ByteType)) {
            return clr.runtime.CommonClassesUtils.JavaByteClass;
        }
        if (t == Type.BooleanType) {
            return clr.runtime.CommonClassesUtils.JavaBooleanClass;
        }
        if (t == Type.CharType) {
            return clr.runtime.CommonClassesUtils.JavaCharClass;
        }
        if (t == Type.SingleType) {
            return clr.runtime.CommonClassesUtils.JavaFloatClass;
        }
        if ((t == Type.Int16Type) || (t == Type.UInt16Type)) {
            return clr.runtime.CommonClassesUtils.JavaShortClass;
        }
        if ((t == Type.UInt64Type) || (t == Type.Int64Type)) {
            return clr.runtime.CommonClassesUtils.JavaLongClass;
        }
        return t.getWrappedClass();
    }

    /**
     * Returns true when t itself is in the set, or when t is generic and its definition is. Every
     * other case returns false.
     */
    public final boolean IsObjectReplaceable(Type t) {
        if (this.OBJECT_REPLACEABLE_TYPES.contains(t)) {
            return true;
        }
        if (t.get_IsGenericType()) {
            return this.OBJECT_REPLACEABLE_TYPES.contains(t.GetGenericTypeDefinition());
        }
        return false;
    }

    /**
     * A parameter without constraints maps to Object. Otherwise only the first constraint is
     * bound, through the full bindTypeToJavaClass chain, so a constraint that is itself a generic
     * parameter recurses again.
     */
    private Class bindGenericParameter(Type t) {
        Type[] gpc = null;
        gpc = t.GetGenericParameterConstraints();
        if (gpc.length == 0) {
            return clr.runtime.CommonClassesUtils.JObjectClass;
        }
        return bindTypeToJavaClass(gpc[0]);
    }

    /**
     * Runs the superclass constructor and the field initializers only. The set-building body of
     * the private constructor does not run for objects made this way.
     */
    public JavaReflectionBinder(ITypeable typeable) {
        super(typeable);
    }

    /**
     * After default field serialization, the serialization-end event is raised with the cached
     * Class object. Any Throwable, checked or not, is rethrown unchanged through rethrow.
     */
    private void writeObject(java.io.ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, thisClass == null ? thisClass = Class.forName("system.Reflection.JavaReflectionBinder") : thisClass);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    /**
     * The cast to the type parameter is unchecked, so the original Throwable propagates without
     * wrapping. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw  (T) thrown;
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;


    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable {

        public static final JavaReflectionBinder.__Attrib _INSTANCE;

        static {
            _INSTANCE = new JavaReflectionBinder.__Attrib();
        }

        public void createTypeData() {
            this.addTypeData("System.Reflection.JavaReflectionBinder", "mscorlib", 1048833, null, null, null);
            this.addBaseType("System.Object");
        }

        public void createConstructorData() {
            this.addConstructorData(".ctor", 6273, 0, null, null, new ParameterInfo[]{null}, null);
        }

        public void createFieldData() {
            this.addFieldData("INSTANCE", "INSTANCE", "System.Reflection.JavaReflectionBinder", 49, null);
            this.addFieldData("OBJECT_REPLACEABLE_TYPES", "OBJECT_REPLACEABLE_TYPES", "java.util.Set", 33, null);
            this.addFieldData("_byRefAdapter", "_byRefAdapter", "System.Reflection.Adapters.ReflectionAdapter", 1, null);
            this.addFieldData("_primitiveAdapter", "_primitiveAdapter", "System.Reflection.Adapters.ReflectionAdapter", 1, null);
            this.addFieldData("_enumAdapter", "_enumAdapter", "System.Reflection.Adapters.ReflectionAdapter", 1, null);
        }

        protected String[] GetPrivateMethodsNames() {
            String[] mnames = new String[1];
            mnames[0] = "bindGenericParameter";

            return mnames;
        }

        /**
         * The index in this array equals the last argument passed to CreateMethodData for the same
         * method: bind is 1 and IsObjectReplaceable is 7. The private bindGenericParameter
         * continues the numbering at 8.
         */
        protected String[] GetNonPrivateMethodsNames() {
            String[] mnames = new String[8];
            mnames[0] = "getInstance";
            mnames[1] = "bind";
            mnames[2] = "unbind";
            mnames[3] = "bindTypeToJavaClass";
            mnames[4] = "bindArrayTypeToJavaClass";
            mnames[5] = "bindEnumTypeToJavaClass";
            mnames[6] = "bindPrimitiveTypeToJavaClass";
            mnames[7] = "IsObjectReplaceable";

            return mnames;
        }

        /**
         * The name is compared with lowercase literals, so callers must pass it lowercased, and
         * any unknown name returns null. In each ParameterInfo array, the first entry, with a null
         * name and position 0, describes the return type, and the later entries are the parameters
         * in order.
         */
        protected clr.compiler.MethodData[] createMethodData(String _mname) {
            clr.compiler.MethodData[] mdata = null;

            if (_mname.equals("bind")) {
                mdata = new clr.compiler.MethodData[1];
                GenericParameterType[] parameters_bc = null;
                mdata[0] = clr.compiler.TypeInfo.CreateMethodData("bind", "bind", 134, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Object", 0, 0, parameters_bc), createParameterInfo("t", "System.Type", 1, 0, parameters_bc), createParameterInfo("value", "System.Object", 2, 0, parameters_bc)}, parameters_bc, 0, 0, 1);
                return mdata;
            }

            if (_mname.equals("bindarraytypetojavaclass")) {
                mdata = new clr.compiler.MethodData[1];
                GenericParameterType[] parameters_bc = null;
                mdata[0] = clr.compiler.TypeInfo.CreateMethodData("bindArrayTypeToJavaClass", "bindArrayTypeToJavaClass", 134, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "java.lang.Class", 0, 0, parameters_bc), createParameterInfo("t", "System.Type", 1, 0, parameters_bc)}, parameters_bc, 0, 0, 4);
                return mdata;
            }

            if (_mname.equals("bindenumtypetojavaclass")) {
                mdata = new clr.compiler.MethodData[1];
                GenericParameterType[] parameters_bc = null;
                mdata[0] = clr.compiler.TypeInfo.CreateMethodData("bindEnumTypeToJavaClass", "bindEnumTypeToJavaClass", 134, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "java.lang.Class", 0, 0, parameters_bc), createParameterInfo("t", "System.Type", 1, 0, parameters_bc)}, parameters_bc, 0, 0, 5);
                return mdata;
            }

            if (_mname.equals("bindgenericparameter")) {
                mdata = new clr.compiler.MethodData[1];
                GenericParameterType[] parameters_bc = null;
                mdata[0] = clr.compiler.TypeInfo.CreateMethodData("bindGenericParameter", "bindGenericParameter", 129, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "java.lang.Class", 0, 0, parameters_bc), createParameterInfo("t", "System.Type", 1, 0, parameters_bc)}, parameters_bc, 0, 0, 8);
                return mdata;
            }

            if (_mname.equals("bindprimitivetypetojavaclass")) {
                mdata = new clr.compiler.MethodData[1];
                GenericParameterType[] parameters_bc = null;
                mdata[0] = clr.compiler.TypeInfo.CreateMethodData("bindPrimitiveTypeToJavaClass", "bindPrimitiveTypeToJavaClass", 134, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "java.lang.Class", 0, 0, parameters_bc), createParameterInfo("t", "System.Type", 1, 0, parameters_bc)}, parameters_bc, 0, 0, 6);
                return mdata;
            }

            if (_mname.equals("bindtypetojavaclass")) {
                mdata = new clr.compiler.MethodData[1];
                GenericParameterType[] parameters_bc = null;
                mdata[0] = clr.compiler.TypeInfo.CreateMethodData("bindTypeToJavaClass", "bindTypeToJavaClass", 134, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "java.lang.Class", 0, 0, parameters_bc), createParameterInfo("t", "System.Type", 1, 0, parameters_bc)}, parameters_bc, 0, 0, 3);
                return mdata;
            }

            if (_mname.equals("getinstance")) {
                mdata = new clr.compiler.MethodData[1];
                GenericParameterType[] parameters_bc = null;
                mdata[0] = clr.compiler.TypeInfo.CreateMethodData("getInstance", "getInstance", 150, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Reflection.JavaReflectionBinder", 0, 0, parameters_bc)}, parameters_bc, 0, 0, 0);
                return mdata;
            }

            if (_mname.equals("isobjectreplaceable")) {
                mdata = new clr.compiler.MethodData[1];
                GenericParameterType[] parameters_bc = null;
                mdata[0] = clr.compiler.TypeInfo.CreateMethodData("IsObjectReplaceable", "IsObjectReplaceable", 134, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Boolean", 0, 0, parameters_bc), createParameterInfo("t", "System.Type", 1, 0, parameters_bc)}, parameters_bc, 0, 0, 7);
                return mdata;
            }

            if (_mname.equals("unbind")) {
                mdata = new clr.compiler.MethodData[1];
                GenericParameterType[] parameters_bc = null;
                mdata[0] = clr.compiler.TypeInfo.CreateMethodData("unbind", "unbind", 134, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Object", 0, 0, parameters_bc), createParameterInfo("t", "System.Type", 1, 0, parameters_bc), createParameterInfo("value", "System.Object", 2, 0, parameters_bc)}, parameters_bc, 0, 0, 2);
                return mdata;
            }

            return null;
        }

        public static final long versionSignature = 1355918497L;

    }
}
