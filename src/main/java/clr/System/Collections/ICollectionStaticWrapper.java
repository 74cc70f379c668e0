/*
 * Supplies the cast, type-test and member helpers for the non-generic ICollection contract on an
 * Object receiver. Receivers implementing ICollection are called directly. In the member helpers,
 * every other receiver is handed to ArrayStaticWrapper with no InvalidCastException branch, so the
 * cast helper is the only one here that throws InvalidCastException.
 */
package clr.System.Collections;

import clr.System.ArrayStaticWrapper;
import clr.compiler.ITypeable;
import clr.runtime.TypeUtils;

import system.Collections.ICollection;
import system.InvalidCastException;
import system.Type;

/**
 * Mock definition for Statics from ICollection interface
 */
public class ICollectionStaticWrapper {

    public ICollectionStaticWrapper(ITypeable wrapped) {
    }

    public ICollectionStaticWrapper() {
    }

    //ConvertTo instance
    public static Object ICollectionCastClass(final Object array) {
        // Null passes unchanged. A non-null value must be an ICollection or an array, or the cast
        // throws.
        if (array == null || (array instanceof ICollection) || TypeUtils.isArray(array)) {
            return array;
        }
        throw new InvalidCastException("Cannot cast from " + Type.GetTypeFromHandle(array.getClass()).toString() + "to ICollection.");
    }

    //ConvertTo instance
    public static Object ICollectionIsInstOf(final Object array) {
        // Returns the receiver itself when it qualifies and null when it does not, so callers test
        // the result instead of catching an exception.
        if (array instanceof ICollection) {
            return (ICollection) array;
        } else {
            if (TypeUtils.isArray(array)) {
                return array;
            } else {
                return null;
            }
        }
    }

    public static int get_Count(final Object array) {
        if (array instanceof ICollection) {
            return ((ICollection) array).get_Count();
        } else {
            // There is no type check here: a receiver that is neither a collection nor an array
            // still reaches ArrayStaticWrapper, which decides the outcome.
            return ArrayStaticWrapper.get_Count(array);
        }
    }

    public static void CopyTo(final Object src, final Object array, final int index) {
        if (src instanceof ICollection) {
            ((ICollection) src).CopyTo(array, index);
        } else {
            ArrayStaticWrapper.CopyTo(src, array, index);
        }
    }

    public static boolean get_IsSynchronized(final Object array) {
        if (array instanceof ICollection) {
            return ((ICollection) array).get_IsSynchronized();
        } else {
            return ArrayStaticWrapper.get_IsSynchronized(array);
        }
    }

    public static Object get_SyncRoot(final Object array) {
        if (array instanceof ICollection) {
            return ((ICollection) array).get_SyncRoot();
        } else {
            return ArrayStaticWrapper.get_SyncRoot(array);
        }
    }

}
