/*
 * Sets a range of array elements back to their default value, for every array representation that
 * getArrayElemTypeCode recognises. The Object overload null-checks its argument, obtains the type
 * code and casts to the matching typed overload. Each typed overload null-checks, validates the
 * range with testArgs, then fills the range with zero, false, '\0' or null. Value-type arrays are
 * instead reset element by element in place. A MultiDimArray is validated against its total length
 * and then passed on to its backing array.
 */
package clr.System.ArrayOps;

import clr.compiler.ITypeable;

import java.util.Arrays;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.ClrUInt16Array;
import system.ClrUInt32Array;
import system.ClrUInt64Array;
import system.ClrUInt8Array;
import system.Environment;
import system.MultiDimArray;
import system.ValueType;

public class Clear extends ArrayMethods {
    public Clear(ITypeable typeable) {
        super(typeable);
    }

    public Clear() {
    }

    /**
     * Accepts any supported array typed as Object. After the null check, getArrayElemTypeCode
     * throws ArgumentException for a non-array, and each returned code selects the overload that
     * casts to the matching representation.
     */
    public static void Clear(Object array, int index, int length) {
        testNullArg(array);
        switch (getArrayElemTypeCode(array)) {
            case 1:
                Clear((Object[])array, index, length);
                break;
            case 3:
                Clear((boolean[])array, index, length);
                break;
            case 4:
                Clear((char[])array, index, length);
                break;
            case 5:
                Clear((byte[])array, index, length);
                break;
            case 6:
                Clear((ClrUInt8Array)array, index, length);
                break;
            case 7:
                Clear((short[])array, index, length);
                break;
            case 8:
                Clear((ClrUInt16Array)array, index, length);
                break;
            case 9:
                Clear((int[])array, index, length);
                break;
            case 10:
                Clear((ClrUInt32Array)array, index, length);
                break;
            case 11:
                Clear((long[])array, index, length);
                break;
            case 12:
                Clear((ClrUInt64Array)array, index, length);
                break;
            case 13:
                Clear((float[])array, index, length);
                break;
            case 14:
                Clear((double[])array, index, length);
                break;
            case ExtTypeCode.ValueType:
                Clear((ValueType[])array, index, length);
                break;
            case ExtTypeCode.MultiDimArray:
                Clear((MultiDimArray)array, index, length);
                break;
            default:
                throw new ArgumentException("The argument is not an array");
        }
    }

    /**
     * Also receives arrays whose class is exactly ValueType[] or Enum[], since those get code 1.
     * Their slots become null rather than zero-initialised values.
     */
    public static void Clear(Object[] array, int index, int length) {
        testNullArg(array);
        testArgs(array.length, index, length);
        Arrays.fill(array, index, index + length, null);
    }

    public static void Clear(boolean[] array, int index, int length) {
        testNullArg(array);
        testArgs(array.length, index, length);
        Arrays.fill(array, index, index + length, false);
    }

    public static void Clear(char[] array, int index, int length) {
        testNullArg(array);
        testArgs(array.length, index, length);
        Arrays.fill(array, index, index + length, '\0');
    }

    public static void Clear(byte[] array, int index, int length) {
        testNullArg(array);
        testArgs(array.length, index, length);
        Arrays.fill(array, index, index + length, (byte)0);
    }

    public static void Clear(ClrUInt8Array array, int index, int length) {
        testNullArg(array);
        testArgs(array.getLength(), index, length);
        // Bounds are checked against getLength(), while the zeros are written into the backing
        // array returned by getArray().
        Arrays.fill(array.getArray(), index, index + length, (byte)0);
    }

    public static void Clear(short[] array, int index, int length) {
        testNullArg(array);
        testArgs(array.length, index, length);
        Arrays.fill(array, index, index + length, (short)0);
    }

    public static void Clear(ClrUInt16Array array, int index, int length) {
        testNullArg(array);
        testArgs(array.getLength(), index, length);
        Arrays.fill(array.getArray(), index, index + length, (short)0);
    }

    public static void Clear(int[] array, int index, int length) {
        testNullArg(array);
        testArgs(array.length, index, length);
        Arrays.fill(array, index, index + length, 0);
    }

    public static void Clear(ClrUInt32Array array, int index, int length) {
        testNullArg(array);
        testArgs(array.getLength(), index, length);
        Arrays.fill(array.getArray(), index, index + length, 0);
    }

    public static void Clear(long[] array, int index, int length) {
        testNullArg(array);
        testArgs(array.length, index, length);
        Arrays.fill(array, index, index + length, 0L);
    }

    public static void Clear(ClrUInt64Array array, int index, int length) {
        testNullArg(array);
        testArgs(array.getLength(), index, length);
        Arrays.fill(array.getArray(), index, index + length, 0L);
    }

    public static void Clear(float[] array, int index, int length) {
        testNullArg(array);
        testArgs(array.length, index, length);
        Arrays.fill(array, index, index + length, 0f);
    }

    public static void Clear(double[] array, int index, int length) {
        testNullArg(array);
        testArgs(array.length, index, length);
        Arrays.fill(array, index, index + length, 0.);
    }

    /**
     * Unlike the other overloads, this resets elements in place with __ZeroInit__, so each slot in
     * the range must hold an object or a NullPointerException follows. For example, index 2 and
     * length 3 give n = 5 and reset slots 2, 3 and 4.
     */
    public static void Clear(ValueType[] array, int index, int length) {
        testNullArg(array);
        testArgs(array.length, index, length);
        final int n = index + length;
        for (int i = index; i < n; i++) {
            array[i].__ZeroInit__();
        }
    }

    /**
     * Index and length count positions in the flattened storage. After validation against the
     * total length, the backing array goes back through the Object overload, which dispatches on
     * its own type and validates again.
     */
    public static void Clear(MultiDimArray array, int index, int length) {
        testNullArg(array);
        testArgs(array.getLength(), index, length);
        Clear(array.getArray(), index, length);
    }

    /**
     * Runs before Arrays.fill so that a bad range raises these argument exceptions rather than
     * Java's own. A length of zero at index == arrayLength passes and clears nothing.
     */
    private static void testArgs(int arrayLength, int index, int length) {
        if (index < 0 || length < 0) {
            // When both values are negative, the name reported is "index".
            throw new ArgumentOutOfRangeException(index < 0 ? "index" : "length", Environment.GetResourceString("ArgumentOutOfRange_NeedNonNegNum"));
        }
        // Subtracting avoids overflowing index + length, and with both values already non-negative
        // the difference cannot overflow. With arrayLength 10, index 5 and length
        // Integer.MAX_VALUE, the check gives 5 < MAX_VALUE and throws. With arrayLength 10, index
        // 11 and length 0, it gives -1 < 0 and throws.
        if (arrayLength - index < length) {
            throw new ArgumentException(Environment.GetResourceString("Argument_InvalidOffLen"));
        }
    }

    private static void testNullArg(Object a) {
        if (a == null) {
            // The reported parameter name is always "array", whichever overload called this.
            throw new ArgumentNullException("array");
        }
    }
}
