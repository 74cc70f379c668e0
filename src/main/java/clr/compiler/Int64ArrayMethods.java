/*
 * Gives array code a typed view of long[] values by reading, writing, searching and measuring an
 * array passed as a plain Object after casting it to long[]. Elements move to and from the boxed
 * IClrLong form: reads box through Boxer.Box, writes unbox through IClrLong.getValue, and IndexOf
 * scans a checked range with primitive equality. The nested __Attrib class builds the reflection
 * metadata that _GetType returns, naming the same five public methods in a fixed order. The lazily
 * loaded cachedClass serves both _GetType and writeObject, and every failure caught in a try block
 * leaves through rethrow unchanged.
 */
package clr.compiler;

import clr.System.ExceptionStaticWrapper;

import java.io.ObjectOutputStream;

import system.ArgumentOutOfRangeException;
import system.Collections.IEqualityComparer;
import system.GenericParameterType;
import system.IClrLong;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class Int64ArrayMethods extends system.Object implements
        Cloneable,
        ITypeableImplementable,
        ArrayMethods {

    /**
     * Java serialization stream version; a different value makes streams written with this one
     * unreadable by this class.
     */
    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    /**
     * Class object for this exact class, filled by Class.forName on first use by _GetType or
     * writeObject and reused by both afterwards.
     */
    private static Class cachedClass;

    /**
     * Yields the metadata singleton only when the runtime class is exactly Int64ArrayMethods, and
     * null for a subclass instance. The first call may throw ClassNotFoundException from
     * Class.forName.
     */
    public Type _GetType() throws ClassNotFoundException {
        return ((cachedClass != null ? cachedClass : (cachedClass = Class
            .forName("clr.compiler.Int64ArrayMethods"))) != this.getClass() ? false
            : true) ? Int64ArrayMethods.__Attrib._INSTANCE : null;
    }

    public Int64ArrayMethods() {
        super();
    }

    /**
     * Returns the fixed code 11, declared in createMethodData as a System.TypeCode result.
     */
    public int GetTypeCode() {
        return 11;
    }

    /**
     * Casts arr to long[] and boxes the element through Boxer.Box; a wrong array type throws
     * ClassCastException and an index outside 0 to length-1 throws ArrayIndexOutOfBoundsException,
     * both left to the caller.
     */
    public Object GetValue(final Object arr, final int index) {
        return Boxer.Box(((long[])arr)[index]);
    }

    /**
     * val must implement IClrLong; a null val throws NullPointerException at getValue before the
     * element is touched.
     */
    public void SetValue(final Object arr, final int index,
            final Object val) {
        ((long[])arr)[index] = ((IClrLong)val).getValue();
    }

    /**
     * Returns the first index in start through start+count-1 whose element equals the unboxed obj
     * under primitive ==, or -1 when none does. With a 4-element array, start 0 and count 4 passes
     * the check (0 <= 4-4) and scans indices 0 to 3; start 1 and count 4 fails it (1 > 0) and
     * throws ArgumentOutOfRangeException.
     */
    public int IndexOf(Object arr, Object obj, int start, int count,
            final IEqualityComparer comparer, boolean defaultEquality) {
        try {
            int i = 0;
            int idx = 0;
            final long[] array = (long[])arr;
            // Keeps start + count within the array length without forming that sum first; count 0
            // at start equal to the length passes and returns -1 with no element read.
            if (start >= 0 && start <= array.length - count) {
                int int32 = 0;
                int32 = start + count;
                // Unboxed once after the range check; a null obj or one that is not an IClrLong
                // fails here.
                long primitive = ((IClrLong)obj).getValue();
                for (i = start; i < int32; i++) {
                    if (array[i] == primitive) {
                        return i;
                    }
                }
                idx = -1;
            } else {
                // The exception passes through ExceptionStaticWrapper.SetThrowed before being
                // thrown, and the catch below forwards it unchanged.
                throw ExceptionStaticWrapper
                    .SetThrowed(new ArgumentOutOfRangeException());
            }
            return idx;
        } catch (Throwable thrown) {
            // Catches any throwable, including ClassCastException from the casts above, and
            // rethrows that same object.
            throw rethrow(thrown);
        }
    }

    public int GetLength(Object arr) {
        return ((long[])arr).length;
    }

    /**
     * Java serialization hook: default fields are written first, then
     * FormatterServices.EndSerializationEvent receives this object, the stream and this class, so
     * it runs with the fields already written.
     */
    private void writeObject(ObjectOutputStream out) {
        try {
            out.defaultWriteObject();
            FormatterServices
                .EndSerializationEvent(
                    this,
                    out,
                    (cachedClass != null ? cachedClass : (cachedClass = Class
                        .forName("clr.compiler.Int64ArrayMethods"))));
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave unchanged although writeObject declares
            // none.
            throw rethrow(thrown);
        }
    }

    public Int64ArrayMethods(ITypeable implTypeable) {
        super(implTypeable);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable propagates as is; the RuntimeException
        // return type lets callers write throw rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * Reflection metadata for Int64ArrayMethods, built through TypeInfo's create hooks and shared
     * as the single _INSTANCE returned by _GetType.
     */
    public static class __Attrib extends TypeInfo implements
            Cloneable {

        public final static long versionSignature = 1355918497L;

        public static final Int64ArrayMethods.__Attrib _INSTANCE = new __Attrib();

        /**
         * Registers the type name with the mscorlib assembly and its flags, then System.Object as
         * base type and ArrayMethods as the only interface.
         */
        public void createTypeData() {
            addTypeData(
                "clr.compiler.Int64ArrayMethods",
                "mscorlib",
                0x100001,
                null,
                null,
                null);
            addBaseType("System.Object");
            addInterfaces(new String[]{"clr.compiler.ArrayMethods"});
        }

        /**
         * One parameterless constructor; the single null ParameterInfo sits at position 0, the
         * slot method entries use for the return value.
         */
        public void createConstructorData() {
            addConstructorData(
                ".ctor",
                0x1886,
                0,
                null,
                null,
                new ParameterInfo[]{null},
                null);
        }

        /**
         * The order here matters: each method's last CreateMethodData argument equals its position
         * in this list, so GetValue gets 1 and IndexOf gets 3.
         */
        protected String[] GetNonPrivateMethodsNames() {
            return (new String[]{
                    "GetTypeCode",
                    "GetValue",
                    "SetValue",
                    "IndexOf",
                    "GetLength"});
        }

        /**
         * Builds a one-element MethodData array for a known method name, or returns null. Matching
         * is against lowercase spellings only, so IndexOf must arrive as indexof. Return type sits
         * at ParameterInfo position 0 with a null name, parameters at 1 onward.
         */
        protected MethodData[] createMethodData(String name) {
            GenericParameterType genericParameters[] = null;
            if (name.equals("getlength")) {
                MethodData methodData[] = new MethodData[1];
                MethodData methodData0 = CreateMethodData(
                    "GetLength",
                    "GetLength",
                    0x1e6,
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[]{
                            createParameterInfo(
                                null,
                                "System.Int32",
                                0,
                                0,
                                genericParameters),
                            createParameterInfo(
                                "arr",
                                "System.Array",
                                1,
                                0,
                                genericParameters)},
                    genericParameters,
                    0,
                    0,
                    4);
                methodData[0] = methodData0;
                return methodData;
            }
            if (name.equals("gettypecode")) {
                MethodData methodData[] = new MethodData[1];
                MethodData methodData0 = CreateMethodData(
                    "GetTypeCode",
                    "GetTypeCode",
                    0x1c6,
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[]{createParameterInfo(
                        null,
                        "System.TypeCode",
                        0,
                        0,
                        genericParameters)},
                    genericParameters,
                    0,
                    0,
                    0);
                methodData[0] = methodData0;
                return methodData;
            }
            if (name.equals("getvalue")) {
                MethodData methodData[] = new MethodData[1];
                MethodData methodData0 = CreateMethodData(
                    "GetValue",
                    "GetValue",
                    0x1e6,
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[]{
                            createParameterInfo(
                                null,
                                "System.Object",
                                0,
                                0,
                                genericParameters),
                            createParameterInfo(
                                "arr",
                                "System.Array",
                                1,
                                0,
                                genericParameters),
                            createParameterInfo(
                                "index",
                                "System.Int32",
                                2,
                                0,
                                genericParameters)},
                    genericParameters,
                    0,
                    0,
                    1);
                methodData[0] = methodData0;
                return methodData;
            }
            if (name.equals("indexof")) {
                MethodData methodData[] = new MethodData[1];
                MethodData methodData0 = CreateMethodData(
                    "IndexOf",
                    "IndexOf",
                    0x1e6,
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[]{
                            createParameterInfo(
                                null,
                                "System.Int32",
                                0,
                                0,
                                genericParameters),
                            createParameterInfo(
                                "arr",
                                "System.Array",
                                1,
                                0,
                                genericParameters),
                            createParameterInfo(
                                "obj",
                                "System.Object",
                                2,
                                0,
                                genericParameters),
                            createParameterInfo(
                                "start",
                                "System.Int32",
                                3,
                                0,
                                genericParameters),
                            createParameterInfo(
                                "count",
                                "System.Int32",
                                4,
                                0,
                                genericParameters),
                            createParameterInfo(
                                "comparer",
                                "System.Collections.IEqualityComparer",
                                5,
                                0,
                                genericParameters),
                            createParameterInfo(
                                "defaultEquality",
                                "System.Boolean",
                                6,
                                0,
                                genericParameters)},
                    genericParameters,
                    0,
                    0,
                    3);
                methodData[0] = methodData0;
                return methodData;
            }
            // SetValue returns void, so its position 0 entry is null instead of a return-type
            // ParameterInfo.
            if (name.equals("setvalue")) {
                MethodData methodData[] = new MethodData[1];
                MethodData methodData0 = CreateMethodData(
                    "SetValue",
                    "SetValue",
                    0x1e6,
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[]{
                            null,
                            createParameterInfo(
                                "arr",
                                "System.Array",
                                1,
                                0,
                                genericParameters),
                            createParameterInfo(
                                "index",
                                "System.Int32",
                                2,
                                0,
                                genericParameters),
                            createParameterInfo(
                                "val",
                                "System.Object",
                                3,
                                0,
                                genericParameters)},
                    genericParameters,
                    0,
                    0,
                    2);
                methodData[0] = methodData0;
                return methodData;
            }
            // Names not matched above, including any mixed-case spelling, produce null.
            return null;
        }

    }

}
