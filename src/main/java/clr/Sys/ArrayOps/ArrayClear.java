/*
 * Clears a range of elements in CLR-style arrays that are held either as plain Java arrays or as
 * wrapper types such as ClrUInt32Array and MultiDimArray. The untyped Clear looks up the array's
 * element type code and hands the call to a typed overload. Each typed overload runs the same
 * three steps in order: a null check, a range check through testArgs, and then the reset to the
 * element type's zero value, so nothing is written unless the whole range is valid. The nested
 * __Attrib class publishes reflection metadata for these overloads and for the two private
 * helpers. Failures thrown inside the try blocks leave through rethrow unchanged.
 */
package clr.Sys.ArrayOps;

import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.IndexOutOfRangeExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.util.Arrays;

import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.ClrUArray;
import system.ClrUInt16Array;
import system.ClrUInt32Array;
import system.ClrUInt64Array;
import system.ClrUInt8Array;
import system.GenericParameterType;
import system.MultiDimArray;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class ArrayClear extends ArrayMethods implements Cloneable, ITypeableImplementable {

    /**
     * Filled lazily by Class.forName on first use in _GetType or writeObject, then reused by both;
     * a race between threads only stores the same Class object twice.
     */
    private static Class cachedClass;
    /**
     * Java serialization compares this value when reading a stream back, so changing it makes
     * earlier serialized instances unreadable.
     */
    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException {
    // Returns the metadata singleton only when the runtime class is exactly ArrayClear; a subclass
    // instance fails the getClass() comparison and gets null. Class.forName is why the method
    // declares ClassNotFoundException.
    return ((cachedClass != null ? cachedClass : (cachedClass = Class.forName("clr.Sys.ArrayOps.ArrayClear"))) != this.getClass() ? false : true) ? __Attrib._INSTANCE : null;
    }

/**
 * Reflection metadata for ArrayClear, shared through the single _INSTANCE.
 */
public static class __Attrib extends TypeInfo implements Cloneable  {

    public static final __Attrib _INSTANCE = new __Attrib();

    public void createTypeData()  {
    addTypeData("clr.Sys.ArrayOps.ArrayClear", "mscorlib", 0x100001, null, null, null);
    // Records ArrayMethods as the base type, after the type itself has been registered.
    addBaseType("clr.Sys.ArrayOps.ArrayMethods");
    }

    public void createConstructorData()  {
        ParameterInfo args[] = {
null        };
        // The parameter array holds just the leading null slot that the method entries also begin
        // with, and no named parameters.
        addConstructorData(".ctor", 6278, 0, null, null, args, null);
    }

    public static final long versionSignature = 1355918497L;

    /**
     * Names returned here, and by GetNonPrivateMethodsNames, are capitalised, while
     * createMethodData compares against all-lowercase keys.
     */
    protected String[] GetPrivateMethodsNames()  {
        String names[] = {
            "testArgs", "testNullArg"
        };
        return names;
    }

    protected String[] GetNonPrivateMethodsNames()  {
        String names[] = {
            "Clear"
        };
        return names;
    }

    /**
     * Matching uses equals, so it is case-sensitive: only the exact strings "clear", "testargs"
     * and "testnullarg" produce metadata. Any other name, including "Clear", returns null.
     */
    protected MethodData[] createMethodData(String methodName)  {
        if(methodName.equals("clear"))
            return createAllClear_Methods();
        if(methodName.equals("testargs"))
            return createTestArgs_Methods();
        if(methodName.equals("testnullarg"))
            return createTestNullArg_Methods();
            else
                return null;
    }

    private MethodData[] createAllClear_Methods()  {
        // One entry per public Clear overload, in the same order as the overloads are declared,
        // with the untyped Array entry first. The final argument numbers the entries 0 to 15, and
        // the helper entries continue with 16 and 17. In each parameter array slot 0 is null, and
        // the parameters sit at positions 1 to 3, matching their array index.
        MethodData methods[] = new MethodData[16];
        GenericParameterType mtypearguments[] = null;
        methods[0] = TypeInfo.CreateMethodData("Clear", "Clear", 150, 0, null, null, "",
                new ParameterInfo[] {null, createParameterInfo("arr", "System.Array", 1, 0, mtypearguments),
                createParameterInfo("ind", "System.Int32", 2, 0, mtypearguments),
                createParameterInfo("len", "System.Int32", 3, 0, mtypearguments)}, mtypearguments, 0, 0, 0);
        methods[1] = TypeInfo.CreateMethodData("Clear", "Clear", 150, 0, null, null, "",
                new ParameterInfo[] {null, createParameterInfo("arr", "System.Object[]", 1, 0, mtypearguments),
                createParameterInfo("index", "System.Int32", 2, 0, mtypearguments),
                createParameterInfo("length", "System.Int32", 3, 0, mtypearguments)}, mtypearguments, 0, 0, 1);
        methods[2] = TypeInfo.CreateMethodData("Clear", "Clear", 150, 0, null, null, "",
                new ParameterInfo[] {null, createParameterInfo("arr", "System.Boolean[]", 1, 0, mtypearguments),
                createParameterInfo("index", "System.Int32", 2, 0, mtypearguments),
                createParameterInfo("length", "System.Int32", 3, 0, mtypearguments)}, mtypearguments, 0, 0, 2);
        methods[3] = TypeInfo.CreateMethodData("Clear", "Clear", 150, 0, null, null, "",
                new ParameterInfo[] {null, createParameterInfo("arr", "System.Char[]", 1, 0, mtypearguments),
                createParameterInfo("index", "System.Int32", 2, 0, mtypearguments),
                createParameterInfo("length", "System.Int32", 3, 0, mtypearguments)}, mtypearguments, 0, 0, 3);
        // The signed SByte[] entry pairs with the Java byte[] overload, while the unsigned Byte[]
        // entry that follows pairs with ClrUInt8Array.
        methods[4] = TypeInfo.CreateMethodData("Clear", "Clear", 150, 0, null, null, "",
                new ParameterInfo[] {null, createParameterInfo("arr", "System.SByte[]", 1, 0, mtypearguments),
                createParameterInfo("index", "System.Int32", 2, 0, mtypearguments),
                createParameterInfo("length", "System.Int32", 3, 0, mtypearguments)}, mtypearguments, 0, 0, 4);
        methods[5] = TypeInfo.CreateMethodData("Clear", "Clear", 150, 0, null, null, "",
                new ParameterInfo[] {null, createParameterInfo("arr", "System.Byte[]", 1, 0, mtypearguments),
                createParameterInfo("index", "System.Int32", 2, 0, mtypearguments),
                createParameterInfo("length", "System.Int32", 3, 0, mtypearguments)}, mtypearguments, 0, 0, 5);
        methods[6] = TypeInfo.CreateMethodData("Clear", "Clear", 150, 0, null, null, "",
                new ParameterInfo[] {null, createParameterInfo("arr", "System.Int16[]", 1, 0, mtypearguments),
                createParameterInfo("index", "System.Int32", 2, 0, mtypearguments),
                createParameterInfo("length", "System.Int32", 3, 0, mtypearguments)}, mtypearguments, 0, 0, 6);
        methods[7] = TypeInfo.CreateMethodData("Clear", "Clear", 150, 0, null, null, "",
                new ParameterInfo[] {null, createParameterInfo("arr", "System.UInt16[]", 1, 0, mtypearguments),
                createParameterInfo("index", "System.Int32", 2, 0, mtypearguments),
                createParameterInfo("length", "System.Int32", 3, 0, mtypearguments)}, mtypearguments, 0, 0, 7);
        methods[8] = TypeInfo.CreateMethodData("Clear", "Clear", 150, 0, null, null, "",
                new ParameterInfo[] {null, createParameterInfo("arr", "System.Int32[]", 1, 0, mtypearguments),
                createParameterInfo("index", "System.Int32", 2, 0, mtypearguments),
                createParameterInfo("length", "System.Int32", 3, 0, mtypearguments)}, mtypearguments, 0, 0, 8);
        methods[9] = TypeInfo.CreateMethodData("Clear", "Clear", 150, 0, null, null, "",
                new ParameterInfo[] {null, createParameterInfo("arr", "System.UInt32[]", 1, 0, mtypearguments),
                createParameterInfo("index", "System.Int32", 2, 0, mtypearguments),
                createParameterInfo("length", "System.Int32", 3, 0, mtypearguments)}, mtypearguments, 0, 0, 9);
        methods[10] = TypeInfo.CreateMethodData("Clear", "Clear", 150, 0, null, null, "",
                new ParameterInfo[] {null, createParameterInfo("arr", "System.Int64[]", 1, 0, mtypearguments),
                createParameterInfo("index", "System.Int32", 2, 0, mtypearguments),
                createParameterInfo("length", "System.Int32", 3, 0, mtypearguments)}, mtypearguments, 0, 0, 10);
        methods[11] = TypeInfo.CreateMethodData("Clear", "Clear", 150, 0, null, null, "",
                new ParameterInfo[] {null, createParameterInfo("arr", "System.UInt64[]", 1, 0, mtypearguments),
                createParameterInfo("index", "System.Int32", 2, 0, mtypearguments),
                createParameterInfo("length", "System.Int32", 3, 0, mtypearguments)}, mtypearguments, 0, 0, 11);
        methods[12] = TypeInfo.CreateMethodData("Clear", "Clear", 150, 0, null, null, "",
                new ParameterInfo[] {null, createParameterInfo("arr", "System.Single[]", 1, 0, mtypearguments),
                createParameterInfo("index", "System.Int32", 2, 0, mtypearguments),
                createParameterInfo("length", "System.Int32", 3, 0, mtypearguments)}, mtypearguments, 0, 0, 12);
        methods[13] = TypeInfo.CreateMethodData("Clear", "Clear", 150, 0, null, null, "",
                new ParameterInfo[] {null, createParameterInfo("arr", "System.Double[]", 1, 0, mtypearguments),
                createParameterInfo("index", "System.Int32", 2, 0, mtypearguments),
                createParameterInfo("length", "System.Int32", 3, 0, mtypearguments)}, mtypearguments, 0, 0, 13);
        methods[14] = TypeInfo.CreateMethodData("Clear", "Clear", 150, 0, null, null, "",
                new ParameterInfo[] {null, createParameterInfo("arr", "System.ValueType[]", 1, 0, mtypearguments),
                createParameterInfo("index", "System.Int32", 2, 0, mtypearguments),
                createParameterInfo("length", "System.Int32", 3, 0, mtypearguments)}, mtypearguments, 0, 0, 14);
        methods[15] = TypeInfo.CreateMethodData("Clear", "Clear", 150, 0, null, null, "",
                new ParameterInfo[] {null, createParameterInfo("arr", "System.MultiDimArray", 1, 0, mtypearguments),
                createParameterInfo("index", "System.Int32", 2, 0, mtypearguments),
                createParameterInfo("length", "System.Int32", 3, 0, mtypearguments)}, mtypearguments, 0, 0, 15);
        return methods;
    }

    private MethodData[] createTestArgs_Methods()  {
        MethodData methods[] = new MethodData[1];
        GenericParameterType mtypearguments[] = null;
        // Describes testArgs as taking the array's length rather than the array itself, which lets
        // every overload share it whatever the array's representation.
        methods[0] = TypeInfo.CreateMethodData("testArgs", "testArgs", 145, 0, null, null, "",
                new ParameterInfo[] {null, createParameterInfo("arr_length", "System.Int32", 1, 0, mtypearguments),
                createParameterInfo("index", "System.Int32", 2, 0, mtypearguments),
                createParameterInfo("length", "System.Int32", 3, 0, mtypearguments)}, mtypearguments, 0, 0, 16);
        return methods;
    }

    private MethodData[] createTestNullArg_Methods()  {
        MethodData methods[] = new MethodData[1];
        GenericParameterType mtypearguments[] = null;
        methods[0] = TypeInfo.CreateMethodData("testNullArg", "testNullArg", 145, 0, null, null, "",
                new ParameterInfo[] {null, createParameterInfo("arr", "System.Array", 1, 0, mtypearguments)}, mtypearguments, 0, 0,
                17);
        return methods;
    }

}

    public ArrayClear()  {
    }

    /**
     * Entry point for any array. Null is rejected before the type lookup, so a null input raises
     * ArgumentNullException rather than reaching getArrayElemTypeCode.
     */
    public static void Clear(Object arr, int ind, int len)  {
        try {
        testNullArg(arr);
        int i = 0;
        // Worked example: a code of 9 becomes 8 after the shift and goes to the int[] overload.
        // Shifted values 1 and 14 to 18 have no case, so like unknown codes they reach default and
        // raise ArgumentException.
        i = getArrayElemTypeCode(arr);
        // element type codes start at 1
        switch (i - 1) {
        case 20: // '\024'
            // Multidimensional arrays are converted with op_Explicit first, so the MultiDimArray
            // overload checks them against their total element count.
            Clear(MultiDimArray.op_Explicit(arr), ind, len);
            return;

        default:
            throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor("The argument is not an array"));

        case 8: // '\b'
            Clear((int[])(arr), ind, len);
            return;

        case 10: // '\n'
            Clear((long[])(arr), ind, len);
            return;

        case 3: // '\003'
            Clear((char[])(arr), ind, len);
            return;

        case 7: // '\007'
            Clear(((ClrUInt16Array) (arr)), ind, len);
            return;

        case 6: // '\006'
            Clear((short[])(arr), ind, len);
            return;

        case 9: // '\t'
            Clear(((ClrUInt32Array) (arr)), ind, len);
            return;

        case 19: // '\023'
            Clear(((ValueType[])arr), ind, len);
            return;

        case 12: // '\f'
            Clear((float[])(arr), ind, len);
            return;

        case 13: // '\r'
            Clear((double[])(arr), ind, len);
            return;

        case 0: // '\0'
            // Reference arrays are cleared by writing null into the slots, not by resetting the
            // objects they point to.
            Clear(((Object []) (arr)), ind, len);
            return;

        case 2: // '\002'
            Clear((boolean[])(arr), ind, len);
            return;

        case 4: // '\004'
            Clear((byte[])(arr), ind, len);
            return;

        case 5: // '\005'
            Clear(((ClrUInt8Array) (arr)), ind, len);
            return;

        case 11: // '\013'
            Clear(((ClrUInt64Array) (arr)), ind, len);
            return;
        }
        } catch (Throwable thrown) {
            // Exceptions built by SetThrowed, and anything else raised by the casts or the
            // overloads, pass through unchanged, because rethrow neither wraps nor translates
            // them.
            throw rethrow(thrown);
        }
    }

    public static void Clear(Object arr[], int index, int length)  {
        testNullArg(arr);
        testArgs(arr.length, index, length);
        // Arrays.fill covers the half-open range from index up to index + length. testArgs has
        // already ensured that index + length is at most arr.length, so the sum cannot overflow.
        // Example: with length 10, index 7 and length 3, elements 7, 8 and 9 are cleared.
        Arrays.fill(arr, index, index + length, null);
    }

    public static void Clear(boolean arr[], int index, int length)  {
        testNullArg(arr);
        testArgs(arr.length, index, length);
        Arrays.fill(arr, index, index + length, false);
    }

    public static void Clear(char arr[], int index, int length)  {
        testNullArg(arr);
        testArgs(arr.length, index, length);
        Arrays.fill(arr, index, index + length, '\0');
    }

    public static void Clear(byte arr[], int index, int length)  {
        testNullArg(arr);
        testArgs(arr.length, index, length);
        Arrays.fill(arr, index, index + length, (byte)0);
    }

    /**
     * The bounds come from getLength() on the wrapper, while the zeroing is done on the backing
     * storage returned by ClrUArray.getArray. Zero means zero under both the signed and the
     * unsigned view.
     */
    public static void Clear(ClrUInt8Array arr, int index, int length)  {
        testNullArg(arr);
        testArgs(arr.getLength(), index, length);
        Arrays.fill(ClrUArray.getArray(arr), index, index + length, (byte)0);
    }

    public static void Clear(short arr[], int index, int length)  {
        testNullArg(arr);
        testArgs(arr.length, index, length);
        Arrays.fill(arr, index, index + length, (short)0);
    }

    public static void Clear(ClrUInt16Array arr, int index, int length)  {
        testNullArg(arr);
        testArgs(arr.getLength(), index, length);
        // Same pattern as the UInt8 wrapper: the wrapper's logical length is checked, then its
        // backing storage is filled.
        Arrays.fill(ClrUArray.getArray(arr), index, index + length, (short)0);
    }

    public static void Clear(int arr[], int index, int length)  {
        testNullArg(arr);
        testArgs(arr.length, index, length);
        Arrays.fill(arr, index, index + length, 0);
    }

    public static void Clear(ClrUInt32Array arr, int index, int length)  {
        testNullArg(arr);
        testArgs(arr.getLength(), index, length);
        // Same pattern as the UInt8 wrapper: the wrapper's logical length is checked, then its
        // backing storage is filled.
        Arrays.fill(ClrUArray.getArray(arr), index, index + length, 0);
    }

    public static void Clear(long arr[], int index, int length)  {
        testNullArg(arr);
        testArgs(arr.length, index, length);
        Arrays.fill(arr, index, index + length, 0);
    }

    public static void Clear(ClrUInt64Array arr, int index, int length)  {
        testNullArg(arr);
        testArgs(arr.getLength(), index, length);
        // Same pattern as the UInt8 wrapper: the wrapper's logical length is checked, then its
        // backing storage is filled.
        Arrays.fill(ClrUArray.getArray(arr), index, index + length, 0);
    }

    public static void Clear(float arr[], int index, int length)  {
        testNullArg(arr);
        testArgs(arr.length, index, length);
        // The fill value is positive zero.
        Arrays.fill(arr, index, index + length, 0.0F);
    }

    public static void Clear(double arr[], int index, int length)  {
        testNullArg(arr);
        testArgs(arr.length, index, length);
        Arrays.fill(arr, index, index + length, 0.0D);
    }

    /**
     * Value-type elements are reset in place through __ZeroInit__ rather than replaced. Every slot
     * in the range must therefore hold an instance: a null slot throws NullPointerException
     * partway through, and the elements before it stay cleared.
     */
    public static void Clear(ValueType arr[], int index, int length)  {
        testNullArg(arr);
        testArgs(arr.length, index, length);
        int end = index + length;
        for (int i = index; i < end; i++) {
            arr[i].__ZeroInit__();
        }
    }

    /**
     * The null check runs on the converted form, and the range is checked against the total
     * length. The call is then handed to whichever overload matches the static type of getArray(),
     * which checks null and range again against that storage.
     */
    public static void Clear(MultiDimArray arr, int index, int length)  {
        testNullArg(MultiDimArray.op_Implicit(arr));
        testArgs(arr.getLength(), index, length);
        Clear(arr.getArray(), index, length);
    }

    /**
     * The checks run in a fixed order, so a call that breaks several rules reports the first one.
     * A negative length gives ArgumentOutOfRangeException; after that a negative index, then a
     * range that runs past the end, give IndexOutOfRangeException.
     */
    private static void testArgs(int arr_length, int index, int length)  {
        try {
            if(length < 0) {
                throw ExceptionStaticWrapper.SetThrowed((new ArgumentOutOfRangeException("length", "Argument must be non negative")));
            } else {
                if(index < 0) {
                    throw ExceptionStaticWrapper.SetThrowed(IndexOutOfRangeExceptionStaticWrapper.IndexOutOfRangeExceptionCtor("index < lower bound."));
                } else {
                    // Subtracting avoids the int overflow that index + length could cause.
                    // Example: with length 10, index 5 and length Integer.MAX_VALUE, 5 < MAX_VALUE
                    // throws, whereas the sum would wrap to a negative number. With length 0, an
                    // index equal to the array length passes, but any larger index throws.
                    if(arr_length - index < length) {
                        throw ExceptionStaticWrapper.SetThrowed(IndexOutOfRangeExceptionStaticWrapper.IndexOutOfRangeExceptionCtor("index + length"));
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The exception always names the parameter "array", whatever the calling overload's own
     * parameter is called.
     */
    private static void testNullArg(Object arr)  {
        try {
            if(arr == null) {
                throw ExceptionStaticWrapper.SetThrowed((new ArgumentNullException("array")));
            } else {
                return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Java serialization calls a private writeObject with this signature. Default field writing
     * runs first, then the end-of-serialization event is raised with the class object. Checked
     * failures from Class.forName and the stream escape through rethrow, because the method
     * declares none.
     */
    private void writeObject(ObjectOutputStream stream)  {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, cachedClass != null ? cachedClass : (cachedClass = Class.forName("clr.Sys.ArrayOps.ArrayClear")));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // T is inferred as an unchecked type at each call site, and the cast is erased, so the
        // original Throwable is thrown as-is without a checked declaration. The method never
        // returns normally; callers write "throw rethrow(...)" so the compiler treats the
        // statement as ending the block.
        throw (T) ex;
    }

    /**
     * Passes the typing object to ArrayMethods and does nothing else.
     */
    public ArrayClear(ITypeable typeable)  {
        super(typeable);
    }
}
