/*
 * Builds wrappers that each stand for one array slot, so code expecting a boxed CLR value such as
 * ClrInt32 can read and write that slot in place. Each method hands the array and index to the
 * matching element class. That class seeds its superclass from the slot, then routes getValue and
 * setValue through the array. Unsigned kinds take the Clr*Array classes, while signed bytes use a
 * plain byte[].
 */
package clr.compiler;

import system.ClrBoolean;
import system.ClrByte;
import system.ClrChar;
import system.ClrDouble;
import system.ClrInt16;
import system.ClrInt32;
import system.ClrInt64;
import system.ClrSByte;
import system.ClrSingle;
import system.ClrUInt16;
import system.ClrUInt16Array;
import system.ClrUInt32;
import system.ClrUInt32Array;
import system.ClrUInt64;
import system.ClrUInt64Array;
import system.ClrUInt8Array;
import system.ObjectRefWrapper;

public class ArrayElementFactory {
    
    public ArrayElementFactory() {}
    
    public ArrayElementFactory(ITypeable typeable) {}
    
    /**
     * For Java arrays an index out of range fails here, at wrap time, because each element
     * constructor reads a[i] before storing anything.
     */
    public static ClrBoolean WrapBool(boolean[] a, int i) {
        return new ClrBooleanArrayElement(a, i);
    }
    
    /**
     * Unsigned bytes come as a ClrUInt8Array; a plain byte[] is treated as signed and goes through
     * WrapSByte instead.
     */
    public static ClrByte WrapByte(ClrUInt8Array a, int i) {
        return new ClrByteArrayElement(a, i);
    }
    
    public static ClrChar WrapChar(char[] a, int i) {
        return new ClrCharArrayElement(a, i);
    }
    
    public static ClrDouble WrapDouble(double[] a, int i) {
        return new ClrDoubleArrayElement(a, i);
    }
    
    public static ClrInt16 WrapShort(short[] a, int i) {
        return new ClrInt16ArrayElement(a, i);
    }
    
    public static ClrInt32 WrapInt(int[] a, int i) {
        return new ClrInt32ArrayElement(a, i);
    }
    
    public static ClrInt64 WrapLong(long[] a, int i) {
        return new ClrInt64ArrayElement(a, i);
    }
    
    public static ClrSByte WrapSByte(byte[] a, int i) {
        return new ClrSByteArrayElement(a, i);
    }
    
    public static ClrSingle WrapFloat(float[] a, int i) {
        return new ClrSingleArrayElement(a, i);
    }
    
    public static ClrUInt16 WrapUShort(ClrUInt16Array a, int i) {
        return new ClrUInt16ArrayElement(a, i);
    }
    
    public static ClrUInt32 WrapUInt(ClrUInt32Array a, int i) {
        return new ClrUInt32ArrayElement(a, i);
    }
    
    public static ClrUInt64 WrapULong(ClrUInt64Array a, int i) {
        return new ClrUInt64ArrayElement(a, i);
    }
    
    public static ObjectRefWrapper WrapObject(Object[] a, int i) {
        return new ObjectArrayElement(a, i);
    }
}
