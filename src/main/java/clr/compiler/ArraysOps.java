/*
 * Static helpers for array stores, loads, length and creation, each dispatching on the array's
 * runtime type. Java primitive arrays hold the signed, boolean and char kinds, while the
 * ClrUInt*Array classes hold the unsigned ones. Stores take the value in the width their suffix
 * names and narrow it to the element type. An unlisted array kind throws IllegalArgumentException,
 * and so does null, since instanceof is false for it.
 */
package clr.compiler;

import java.lang.reflect.Array;

import system.ClrUArray;
import system.ClrUInt16Array;
import system.ClrUInt32Array;
import system.ClrUInt64Array;
import system.ClrUInt8Array;

public class ArraysOps {
    public ArraysOps(ITypeable typeable) {}

    public ArraysOps() {}

    /**
     * The int keeps only its low 8 bits, so v = 300 stores 44; for boolean[] any nonzero v, such
     * as 2 or -1, stores true.
     */
    public static void StElem_I1(Object a, int i, int v) {
        if (a instanceof byte[]) {
            ((byte[]) a)[i] = (byte) v;
        } else if (a instanceof boolean[]) {
            ((boolean[]) a)[i] = (v != 0 ? true : false);
        } else if (a instanceof ClrUInt8Array) {
            ((ClrUInt8Array) a).setValue(i, (byte) v);
        } else {
            throw new IllegalArgumentException("expecting array of boolean/byte/sbyte");
        }
    }

    /**
     * Keeps the low 16 bits, so v = 65537 stores 1; v = -1 stores -1 in a short[] and char 65535
     * in a char[].
     */
    public static void StElem_I2(Object a, int i, int v) {
        if (a instanceof short[]) {
            ((short[]) a)[i] = (short) v;
        } else if (a instanceof char[]) {
            ((char[]) a)[i] = (char) v;
        } else if (a instanceof ClrUInt16Array) {
            ((ClrUInt16Array) a).setValue(i, (short) v);
        } else {
            throw new IllegalArgumentException("expecting array of char/short/ushort");
        }
    }

    public static void StElem_I4(Object a, int i, int v) {
        if (a instanceof int[]) {
            ((int[]) a)[i] = v;
        } else if (a instanceof ClrUInt32Array) {
            ((ClrUInt32Array) a).setValue(i, v);
        } else {
            throw new IllegalArgumentException("expecting array of int/uint");
        }
    }

    public static void StElem_I8(Object a, int i, long v) {
        if (a instanceof long[]) {
            ((long[]) a)[i] = v;
        } else if (a instanceof ClrUInt64Array) {
            ((ClrUInt64Array) a).setValue(i, v);
        } else {
            throw new IllegalArgumentException("expecting array of long/ulong");
        }
    }

    public static int LdElem_U1(ClrUInt8Array a, int i) {
        return a.getValue(i);
    }

    /**
     * A char widens with zero extension, so char 65535 loads as 65535, not -1.
     */
    public static int LdElem_U2(Object a, int i) {
        if (a instanceof char[]) {
            return ((char[]) a)[i];
        } else if (a instanceof ClrUInt16Array) {
            return ((ClrUInt16Array) a).getValue(i);
        } else {
            throw new IllegalArgumentException("expecting array of char/ushort");
        }
    }

    public static int LdElem_U4(ClrUInt32Array a, int i) {
        return a.getValue(i);
    }

    /**
     * Both kinds come back as a long; no unsigned conversion happens here.
     */
    public static long LdElem_I8(Object a, int i) {
        if (a instanceof long[]) {
            return ((long[]) a)[i];
        } else if (a instanceof ClrUInt64Array) {
            return ((ClrUInt64Array) a).getValue(i);
        } else {
            throw new IllegalArgumentException("expecting array of long/ulong");
        }
    }

    /**
     * ClrUArray objects are not Java arrays, so this check must come first; Array.getLength would
     * throw IllegalArgumentException on them.
     */
    public static int LdLen(Object a) {
        if (a instanceof ClrUArray) {
            return ((ClrUArray) a).getLength();
        }

        // Covers every Java array type, primitive or reference; a null array throws
        // NullPointerException here.
        return (int) Array.getLength(a);
    }

    /**
     * The unsigned kinds are allocated through their own classes because Java has no unsigned
     * primitive arrays.
     */
    public static ClrUInt8Array CreateUInt8Array(int length) {
        return new ClrUInt8Array(length);
    }

    public static ClrUInt16Array CreateUInt16Array(int length) {
        return new ClrUInt16Array(length);
    }

    public static ClrUInt32Array CreateUInt32Array(int length) {
        return new ClrUInt32Array(length);
    }

    public static ClrUInt64Array CreateUInt64Array(int length) {
        return new ClrUInt64Array(length);
    }
}
