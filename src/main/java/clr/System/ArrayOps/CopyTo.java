/*
 * Copies an entire source array into a destination starting at a given index, by calling Copy.Copy
 * with source index 0 and the full source length. There is one overload per array representation,
 * each in an int-index and a long-index form. Java's static overload resolution therefore picks
 * the typed version when the caller's static type is known, and the Object version otherwise.
 * Every overload first calls testArgs, which rejects a MultiDimArray destination with
 * ArgumentException before anything is copied. No bounds are checked here.
 */
package clr.System.ArrayOps;

import clr.System.ArrayStaticWrapper;
import clr.compiler.ITypeable;

import system.ArgumentException;
import system.ClrUInt16Array;
import system.ClrUInt32Array;
import system.ClrUInt64Array;
import system.ClrUInt8Array;
import system.Environment;
import system.MultiDimArray;
import system.ValueType;

/*

Array.CopyTo(
	Array array,
	long index
)
 */

public class CopyTo extends ArrayMethods{
    public CopyTo(ITypeable typeable) {
        super(typeable);
    }

    public CopyTo() {
    }

    /**
     * Passing 0L and the long count from get_LongLength keeps every position argument long, so a
     * long-based Copy.Copy overload is chosen.
     */
    public static void CopyTo(Object src, Object dst, long dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0L, dst, dstIdx, ArrayStaticWrapper.get_LongLength(src));
    }

    /**
     * The int counterpart for a source typed only as Object, with the element count taken from
     * ArrayStaticWrapper.get_Length.
     */
    public static void CopyTo(Object src, Object dst, int dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, dstIdx, ArrayStaticWrapper.get_Length(src));
    }

    public static void CopyTo(MultiDimArray src, Object dst, int dstIdx) {
        testArgs(src, dst);
        // A multidimensional source is allowed. Its total element count from getLength() is passed
        // as the copy length.
        Copy.Copy(src, 0, dst, dstIdx, src.getLength());
    }

    public static void CopyTo(ValueType[] src, Object dst, int dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, dstIdx, src.length);
    }

    public static void CopyTo(double[] src, Object dst, int dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, dstIdx, src.length);
    }

    public static void CopyTo(float[] src, Object dst, int dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, dstIdx, src.length);
    }

    /**
     * The ClrUInt*Array wrappers report their size through getLength() rather than a length field.
     */
    public static void CopyTo(ClrUInt64Array src, Object dst, int dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, dstIdx, src.getLength());
    }

    public static void CopyTo(long[] src, Object dst, int dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, dstIdx, src.length);
    }

    public static void CopyTo(ClrUInt32Array src, Object dst, int dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, dstIdx, src.getLength());
    }

    public static void CopyTo(int[] src, Object dst, int dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, dstIdx, src.length);
    }

    public static void CopyTo(ClrUInt16Array src, Object dst, int dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, dstIdx, src.getLength());
    }

    public static void CopyTo(short[] src, Object dst, int dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, dstIdx, src.length);
    }

    public static void CopyTo(ClrUInt8Array src, Object dst, int dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, dstIdx, src.getLength());
    }

    public static void CopyTo(byte[] src, Object dst, int dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, dstIdx, src.length);
    }

    public static void CopyTo(char[] src, Object dst, int dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, dstIdx, src.length);
    }

    public static void CopyTo(boolean[] src, Object dst, int dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, dstIdx, src.length);
    }

    public static void CopyTo(Object[] src, Object dst, int dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, dstIdx, src.length);
    }

    /**
     * The long-index typed overloads cast dstIdx to int and call the same int-based Copy.Copy as
     * their int counterparts. Only the Object overload keeps the index long.
     */
    public static void CopyTo(MultiDimArray src, Object dst, long dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, (int)dstIdx, src.getLength());
    }

    public static void CopyTo(ValueType[] src, Object dst, long dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, (int)dstIdx, src.length);
    }

    public static void CopyTo(double[] src, Object dst, long dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, (int)dstIdx, src.length);
    }

    public static void CopyTo(float[] src, Object dst, long dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, (int)dstIdx, src.length);
    }

    public static void CopyTo(ClrUInt64Array src, Object dst, long dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, (int)dstIdx, src.getLength());
    }

    public static void CopyTo(long[] src, Object dst, long dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, (int)dstIdx, src.length);
    }

    public static void CopyTo(ClrUInt32Array src, Object dst, long dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, (int)dstIdx, src.getLength());
    }

    public static void CopyTo(int[] src, Object dst, long dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, (int)dstIdx, src.length);
    }

    public static void CopyTo(ClrUInt16Array src, Object dst, long dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, (int)dstIdx, src.getLength());
    }

    public static void CopyTo(short[] src, Object dst, long dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, (int)dstIdx, src.length);
    }

    public static void CopyTo(ClrUInt8Array src, Object dst, long dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, (int)dstIdx, src.getLength());
    }

    public static void CopyTo(byte[] src, Object dst, long dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, (int)dstIdx, src.length);
    }

    public static void CopyTo(char[] src, Object dst, long dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, (int)dstIdx, src.length);
    }

    public static void CopyTo(boolean[] src, Object dst, long dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, (int)dstIdx, src.length);
    }

    public static void CopyTo(Object[] src, Object dst, long dstIdx) {
        testArgs(src, dst);
        Copy.Copy(src, 0, dst, (int)dstIdx, src.length);
    }

    /**
     * The src argument is not examined. Only a MultiDimArray destination is refused, while a
     * MultiDimArray source passes.
     */
    private static void testArgs(Object src, Object dst) {
        if (dst instanceof MultiDimArray) {
            throwRankMultiDimNotSupported();
        }
    }

    /**
     * Always throws, with the message looked up by resource key through
     * Environment.GetResourceString.
     */
    private static void throwRankMultiDimNotSupported() {
        throw new ArgumentException(Environment.GetResourceString("Arg_RankMultiDimNotSupported"));
    }
}
