/*
 * Provides cast, type-test and enumeration helpers for the non-generic IEnumerable contract. The
 * type test and the cast accept exactly three kinds of object: IEnumerable implementations, arrays
 * per TypeUtils.isArray, and Strings.
 */
package clr.System.Collections;

import clr.System.ArrayStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.runtime.TypeUtils;

import system.Collections.IEnumerable;
import system.Collections.IEnumerator;
import system.InvalidCastException;
import system.Type;

/**
 * Mock for IEnumerable static calls
 */
public class IEnumerableStaticWrapper {

    public IEnumerableStaticWrapper(ITypeable type) {}

    public IEnumerableStaticWrapper() {
    }

    public static Object IEnumerableIsInstOf(final Object obj) {
        if (!(obj instanceof IEnumerable ||
                TypeUtils.isArray(obj) ||
                obj instanceof String)) {
            return null;
        }
        return obj;
    }

    //ConvertTo instance
    public static Object IEnumerableCastClass(final Object obj) {
        if (obj != null && !(obj instanceof IEnumerable ||
                TypeUtils.isArray(obj) ||
                obj instanceof String)) {
            // Null never reaches this line; it is returned as is, like the collection cast helper.
            throw new InvalidCastException("Cannot cast from " + Type.GetTypeFromHandle(obj.getClass()).toString() + "to IEnumerable.");
        }
        return obj;
    }

    public static IEnumerator GetEnumerator(final Object obj) {
        // IEnumerable is checked first, so such a receiver always uses its own enumerator.
        if (obj instanceof IEnumerable) {
            return ((IEnumerable) obj).GetEnumerator();
        } else {
            if (TypeUtils.isArray(obj)) {
                return ArrayStaticWrapper.GetEnumerator(obj);
            } else {
                // Anything that is neither IEnumerable nor an array is treated as a String here. A
                // receiver of any other type fails the Java cast with ClassCastException.
                return StringStaticWrapper.GetEnumerator$LSystem_CharEnumerator$$$String$$((String) obj);
            }
        }
    }
}
