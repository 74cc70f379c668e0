/*
 * Classifies a runtime array object by its Java representation into an integer element type code,
 * which Clear uses to pick a typed overload. Value-type arrays are detected first through runtime
 * class checks. The two reference array classes for those checks are loaded by name on first use
 * and cached in static fields.
 */
package clr.System.ArrayOps;

import clr.compiler.ITypeable;

import system.ArgumentException;
import system.ClrUInt16Array;
import system.ClrUInt32Array;
import system.ClrUInt64Array;
import system.ClrUInt8Array;
import system.MultiDimArray;
import system.ValueType;

public class ArrayMethods {
    /**
     * The ITypeable argument is not stored, and neither constructor sets any state.
     */
    public ArrayMethods(ITypeable typeable) {
    }

    public ArrayMethods() {
    }

    // Maps the Java representation of an array to its element type code; codes above 14 come from ExtTypeCode.
    public static int getArrayElemTypeCode(Object array) {
        final int code;
        // Tested before Object[] because any ValueType[] is also an Object[] and would otherwise
        // get code 1. Arrays whose class is exactly Enum[] or ValueType[] still fall through to
        // code 1.
        if (isValueTypeArray(array)) {
            code = ExtTypeCode.ValueType;
        } else if (array instanceof Object[]) {
            code = 1;
        } else if (array instanceof byte[]) {
            code = 5;
        } else if (array instanceof int[]) {
            code = 9;
        } else if (array instanceof char[]) {
            code = 4;
        } else if (array instanceof ClrUInt8Array) {
            code = 6;
        } else if (array instanceof boolean[]) {
            code = 3;
        } else if (array instanceof short[]) {
            code = 7;
        } else if (array instanceof long[]) {
            code = 11;
        } else if (array instanceof float[]) {
            code = 13;
        } else if (array instanceof double[]) {
            code = 14;
        } else if (array instanceof ClrUInt16Array) {
            code = 8;
        } else if (array instanceof ClrUInt32Array) {
            code = 10;
        } else if (array instanceof ClrUInt64Array) {
            code = 12;
        } else if (array instanceof MultiDimArray) {
            code = ExtTypeCode.MultiDimArray;
        } else {
            throw new ArgumentException("The argument is not of type array");
        }
        return code;
    }

    /**
     * True only for arrays whose runtime class is a subtype array of system.ValueType[], excluding
     * system.ValueType[] and system.Enum[] themselves. A null argument fails the instanceof test
     * and gives false.
     */
    public static boolean isValueTypeArray(Object array) {
        return array instanceof ValueType[]
          && array.getClass() != (enumArrayClass == null ? (enumArrayClass = loadClass("[Lsystem.Enum;")) : enumArrayClass)
          && array.getClass() != (valueTypeArrayClass == null ? (valueTypeArrayClass = loadClass("[Lsystem.ValueType;")) : valueTypeArrayClass);
    }

    static Class<?> enumArrayClass;
    static Class<?> valueTypeArrayClass;

    /**
     * Wraps the checked ClassNotFoundException in the unchecked NoClassDefFoundError, so
     * isValueTypeArray can call this inline inside its expression.
     */
    static Class<?> loadClass(String name) {
        final Class<?> cls;
        try {
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }
}
