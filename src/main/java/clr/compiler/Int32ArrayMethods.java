/*
 * Gives array code a typed view of int[] values by reading, writing, searching and measuring an
 * array passed as a plain Object after casting it to int[]. Elements are converted to and from the
 * boxed IClrInt form: reads box through Boxer.Box, writes unbox through IClrInt.getValue, and
 * IndexOf scans a checked range with primitive equality. The nested __Attrib class supplies the
 * reflection metadata that _GetType hands out, listing the same five public methods by name and
 * position. The lazily loaded cachedClass is shared by _GetType and writeObject, and every failure
 * caught inside a try block leaves through rethrow unchanged.
 */
package clr.compiler;

import clr.System.ExceptionStaticWrapper;

import java.io.ObjectOutputStream;

import system.ArgumentOutOfRangeException;
import system.Collections.IEqualityComparer;
import system.GenericParameterType;
import system.IClrInt;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class Int32ArrayMethods extends system.Object implements
        Cloneable,
        ITypeableImplementable,
        ArrayMethods {

    /**
     * Java serialization stream version; changing it makes streams written with the current value
     * unreadable by this class.
     */
    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    /**
     * Class object for this exact class, loaded on first use by either _GetType or writeObject and
     * reused by both afterwards.
     */
    private static Class cachedClass;

    /**
     * Returns the shared metadata singleton only when the runtime class is exactly
     * Int32ArrayMethods; for a subclass instance the comparison fails and the result is null.
     * Class.forName can throw ClassNotFoundException on the first call, which is why the method
     * declares it.
     */
    public Type _GetType() throws ClassNotFoundException {
        return ((cachedClass != null ? cachedClass : (cachedClass = Class
            .forName("clr.compiler.Int32ArrayMethods"))) != this.getClass() ? false
            : true) ? Int32ArrayMethods.__Attrib._INSTANCE : null;
    }

    public Int32ArrayMethods() {
        super();
    }

    /**
     * Returns the fixed code 9, which the metadata built in createMethodData declares as a
     * System.TypeCode result.
     */
    public int GetTypeCode() {
        return 9;
    }

    /**
     * Casts arr to int[] and boxes the element through Boxer.Box; an array that is not int[]
     * throws ClassCastException, and an index outside 0 to length-1 throws
     * ArrayIndexOutOfBoundsException, neither caught here.
     */
    public Object GetValue(final Object arr, final int index) {
        return Boxer.Box(((int[])arr)[index]);
    }

    /**
     * Unboxes val through IClrInt before storing, so val must implement IClrInt; a null val fails
     * with NullPointerException at getValue and leaves the element unchanged.
     */
    public void SetValue(final Object arr, final int index,
            final Object val) {
        ((int[])arr)[index] = ((IClrInt)val).getValue();
    }

    /**
     * Searches positions start through start+count-1 and returns the first index whose element
     * equals the unboxed obj under primitive ==, or -1 if none does. For a 5-element array, start
     * 1 and count 3 passes the check (1 <= 5-3) and scans indices 1, 2 and 3; start 3 and count 3
     * fails it (3 > 2) and throws ArgumentOutOfRangeException.
     */
    public int IndexOf(Object arr, Object obj, int start, int count,
            final IEqualityComparer comparer, boolean defaultEquality) {
        try {
            int i = 0;
            int idx = 0;
            final int[] array = (int[])arr;
            // The bound is written as start <= length - count so that start + count never passes
            // the array length; count 0 with start equal to the length passes and yields -1
            // without reading any element.
            if (start >= 0 && start <= array.length - count) {
                int int32 = 0;
                int32 = start + count;
                // Unboxed once before the loop, after the range check; obj must implement IClrInt,
                // and a null obj throws NullPointerException here.
                int primitive = ((IClrInt)obj).getValue();
                for (i = start; i < int32; i++) {
                    if (array[i] == primitive) {
                        return i;
                    }
                }
                idx = -1;
            } else {
                // The exception goes through ExceptionStaticWrapper.SetThrowed before being
                // thrown, and the catch below passes it on as is.
                throw ExceptionStaticWrapper
                    .SetThrowed(new ArgumentOutOfRangeException());
            }
            return idx;
        } catch (Throwable thrown) {
            // Catches everything, including ClassCastException from the array or obj casts, and
            // rethrows the same object, so callers see the original exception type.
            throw rethrow(thrown);
        }
    }

    public int GetLength(Object arr) {
        return ((int[])arr).length;
    }

    /**
     * Java serialization hook that writes the default fields first and only then calls
     * FormatterServices.EndSerializationEvent with this object, the stream and this class, so that
     * call runs after the fields are on the stream.
     */
    private void writeObject(ObjectOutputStream out) {
        try {
            out.defaultWriteObject();
            FormatterServices
                .EndSerializationEvent(
                    this,
                    out,
                    (cachedClass != null ? cachedClass : (cachedClass = Class
                        .forName("clr.compiler.Int32ArrayMethods"))));
        } catch (Throwable thrown) {
            // IOException and ClassNotFoundException are rethrown unchanged even though
            // writeObject declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    public Int32ArrayMethods(ITypeable implTypeable) {
        super(implTypeable);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so nothing is converted or wrapped;
        // the RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the branch as ended.
        throw (T) thrown;
    }

    /**
     * Reflection metadata for Int32ArrayMethods, built through TypeInfo's create hooks and shared
     * through the single _INSTANCE that _GetType returns.
     */
    public static class __Attrib extends TypeInfo implements
            Cloneable {

        public final static long versionSignature = 1355918497L;

        public static final Int32ArrayMethods.__Attrib _INSTANCE = new __Attrib();

        /**
         * Registers the type name with the mscorlib assembly and its flags, then System.Object as
         * base type and ArrayMethods as the one implemented interface.
         */
        public void createTypeData() {
            addTypeData(
                "clr.compiler.Int32ArrayMethods",
                "mscorlib",
                0x100001,
                null,
                null,
                null);
            addBaseType("System.Object");
            addInterfaces(new String[]{"clr.compiler.ArrayMethods"});
        }

        /**
         * Describes the parameterless constructor; the ParameterInfo array holds only a null entry
         * at position 0, the slot the method entries use for the return value.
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
         * Fixed order of public method names; the last argument passed to CreateMethodData for
         * each method equals its position here, from 0 for GetTypeCode to 4 for GetLength.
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
         * Returns a one-element MethodData array for a known method, or null otherwise. Names are
         * compared against lowercase spellings, so a caller must lowercase names taken from
         * GetNonPrivateMethodsNames; GetLength matches only as getlength. Each ParameterInfo array
         * puts the return type at position 0 with a null name and the parameters at positions 1
         * onward.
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
                    0x1e6,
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
            // Position 0 is null rather than a return-type entry, matching SetValue's void return.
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
            // Any unrecognised or mixed-case name ends here with null.
            return null;
        }

    }

}
