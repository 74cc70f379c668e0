/*
 * Adds the non-generic IList members to the ICollection helpers it inherits, again on an Object
 * receiver. Each member helper calls the IList method when the receiver implements IList.
 * Otherwise it hands the receiver to ArrayStaticWrapper, with no type check of its own. The type
 * test and the cast accept null, IList implementations and arrays. For anything else the test
 * answers null, while the cast throws InvalidCastException.
 */
package clr.System.Collections;

import clr.System.ArrayStaticWrapper;
import clr.compiler.ITypeable;
import clr.runtime.TypeUtils;

import system.Collections.IList;
import system.InvalidCastException;
import system.Type;

/**
 * Mock definition for Statics from IList interface
 */
public class IListStaticWrapper extends ICollectionStaticWrapper {

    /**
     * The constructors only forward to ICollectionStaticWrapper, which ignores its argument.
     */
    public IListStaticWrapper(ITypeable wrapped) {
        super(wrapped);
    }

    public IListStaticWrapper() {
        super();
    }

    //ConvertTo instance
    public static Object IListIsInstOf(final Object array) {
        // Null is returned as is, and so is any qualifying receiver; any other value gives null.
        if (array == null || array instanceof IList || TypeUtils.isArray(array)) {
            return array;
        }
        return null;
    }

    public static Object IListCastClass(final Object array) throws ClassCastException {
        if (array == null || array instanceof IList || TypeUtils.isArray(array)) {
            return array;
        }
        throw new InvalidCastException("Cannot cast from " + Type.GetTypeFromHandle(array.getClass()).toString() + "to IList.");
    }

    public static Object get_Item(final Object array, final int index) {
        if (array instanceof IList) {
            return ((IList) array).get_Item(index);
        } else {
            // Array reads go through GetValue, so any bounds check belongs to that helper, not to
            // this method.
            return ArrayStaticWrapper.GetValue(array, index);
        }
    }

    public static void set_Item(final Object array, final int index, final Object value) {
        if (array instanceof IList) {
            ((IList) array).set_Item(index, value);
        } else {
            // SetValue takes the value before the index, the reverse of this method's own
            // parameter order, so the arguments are reordered here.
            ArrayStaticWrapper.SetValue(array, value, index);
        }
    }

    public static int Add(final Object array, final Object value) {
        if (array instanceof IList) {
            return ((IList) array).Add(value);
        } else {
            // The returned int comes from IList.Add, or from ArrayStaticWrapper.Add for arrays.
            return ArrayStaticWrapper.Add(array, value);
        }
    }

    public static boolean Contains(final Object array, final Object value) {
        if (array instanceof IList) {
            return ((IList) array).Contains(value);
        } else {
            return ArrayStaticWrapper.Contains(array, value);
        }
    }

    public static void Clear(final Object array) {
        if (array instanceof IList) {
            ((IList) array).Clear();
        } else {
            ArrayStaticWrapper.Clear(array);
        }
    }

    public static int IndexOf(final Object array, final Object value) {
        if (array instanceof IList) {
            return ((IList) array).IndexOf(value);
        } else {
            return ArrayStaticWrapper.IndexOf(array, value);
        }
    }

    public static void Insert(final Object array, final int index, final Object value) {
        if (array instanceof IList) {
            ((IList) array).Insert(index, value);
        } else {
            ArrayStaticWrapper.Insert(array, index, value);
        }
    }

    public static void Remove(final Object array, final Object value) {
        if (array instanceof IList) {
            ((IList) array).Remove(value);
        } else {
            // Remove returns nothing in either branch, unlike the generic form, which returns a
            // boolean.
            ArrayStaticWrapper.Remove(array, value);
        }
    }

    public static void RemoveAt(final Object array, final int index) {
        if (array instanceof IList) {
            ((IList) array).RemoveAt(index);
        } else {
            ArrayStaticWrapper.RemoveAt(array, index);
        }
    }

    public static boolean get_IsReadOnly(final Object array) {
        if (array instanceof IList) {
            return ((IList) array).get_IsReadOnly();
        } else {
            return ArrayStaticWrapper.get_IsReadOnly(array);
        }
    }

    /**
     * For arrays, fixed-size status is reported by ArrayStaticWrapper, not assumed here.
     */
    public static boolean get_IsFixedSize(final Object array) {
        if (array instanceof IList) {
            return ((IList) array).get_IsFixedSize();
        } else {
            return ArrayStaticWrapper.get_IsFixedSize(array);
        }
    }

}
