/*
 * Routes IList`1 indexed member calls on a receiver typed only as Object. An IList_1
 * implementation gets the interface call, a value TypeUtils.isArray accepts is handled through
 * ArrayStaticWrapper, and anything else raises InvalidCastException naming the receiver's runtime
 * type. For arrays, the item getter and setter check the index themselves before delegating.
 * IndexOf, Insert and RemoveAt leave all checking to the array helper.
 */
package clr.System.Collections.Generic;

import clr.System.ArrayStaticWrapper;
import clr.compiler.ITypeable;
import clr.runtime.TypeUtils;

import system.ArgumentOutOfRangeException;
import system.Collections.Generic.IList_1;
import system.InvalidCastException;
import system.Type;

/**
 * Mock definition for Statics from IList`1 interface
 */
public class IList_1StaticWrapper {

    /**
     * The constructors ignore their argument and store nothing.
     */
    public IList_1StaticWrapper(ITypeable wrapped) {
    }

    public IList_1StaticWrapper() {
    }

    /**
     * Array lookups defer entirely to ArrayStaticWrapper.IndexOf, so the not-found result is
     * whatever that helper returns.
     */
    public static int IndexOf$I$IList_1$LSystem_Object$$$T$$(final Object array, final Object item) {
        if (array instanceof IList_1) {
            return ((IList_1) array).IndexOf$I$IList_1$LSystem_Object$$$T$$(item);
        } else if (TypeUtils.isArray(array)) {
            return ArrayStaticWrapper.IndexOf(array, item);
        } else {
            throw new InvalidCastException("Cannot cast from " + Type.GetTypeFromHandle(array.getClass()).toString() + "to IList`1.");
        }
    }

    public static void Insert$V$IList_1$ILSystem_Object$$$T$$(final Object array, final int index, final Object item) {
        if (array instanceof IList_1) {
            ((IList_1) array).Insert$V$IList_1$ILSystem_Object$$$T$$(index, item);
        } else if (TypeUtils.isArray(array)) {
            // Insert on an array passes index and item straight through, with no range check at
            // this level.
            ArrayStaticWrapper.Insert(array, index, item);
        } else {
            throw new InvalidCastException("Cannot cast from " + Type.GetTypeFromHandle(array.getClass()).toString() + "to IList`1.");
        }
    }

    public static void RemoveAt$V$IList_1$I$(final Object array, final int index) {
        if (array instanceof IList_1) {
            ((IList_1) array).RemoveAt$V$IList_1$I$(index);
        } else if (TypeUtils.isArray(array)) {
            // Removal on an array is passed to ArrayStaticWrapper.RemoveAt with no index check
            // here.
            ArrayStaticWrapper.RemoveAt(array, index);
        } else {
            throw new InvalidCastException("Cannot cast from " + Type.GetTypeFromHandle(array.getClass()).toString() + "to IList`1.");
        }
    }

    public static Object get_Item$LSystem_Object$$$T$$IList_1$I$(final Object array, final int index) {
        if (array instanceof IList_1) {
            return ((IList_1) array).get_Item$LSystem_Object$$$T$$IList_1$I$(index);
        } else if (TypeUtils.isArray(array)) {
            // Valid indexes run from 0 to length minus 1. With a length of 3, index 2 is read,
            // while 3 or -1 raise ArgumentOutOfRangeException before the array helper is reached.
            if (index >= 0 && index < ArrayStaticWrapper.get_Length(array)) {
                return ArrayStaticWrapper.get_Item(array, index);
            } else {
                throw new ArgumentOutOfRangeException("Index was out of range. Must be non-negative and less than the size of the collection.");
            }
        } else {
            throw new InvalidCastException("Cannot cast from " + Type.GetTypeFromHandle(array.getClass()).toString() + "to IList`1.");
        }
    }

    public static void set_Item$V$IList_1$ILSystem_Object$$$T$$(final Object array, final int index, final Object value) {
        if (array instanceof IList_1) {
            ((IList_1) array).set_Item$V$IList_1$ILSystem_Object$$$T$$(index, value);
        } else if (TypeUtils.isArray(array)) {
            // Uses the same bounds rule as the getter, so an out-of-range write fails before any
            // element is changed.
            if (index >= 0 && index < ArrayStaticWrapper.get_Length(array)) {
                ArrayStaticWrapper.set_Item(array, index, value);
            } else {
                throw new ArgumentOutOfRangeException("Index was out of range. Must be non-negative and less than the size of the collection.");
            }
        } else {
            throw new InvalidCastException("Cannot cast from " + Type.GetTypeFromHandle(array.getClass()).toString() + "to IList`1.");
        }
    }

}
