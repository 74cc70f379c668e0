/*
 * Routes ICollection`1 member calls on a receiver typed only as Object. Each method tests the
 * receiver in a fixed order. An ICollection_1 implementation gets the interface call, a value
 * TypeUtils.isArray accepts goes to the matching ArrayStaticWrapper helper, and anything else
 * raises InvalidCastException naming the receiver's runtime type. The class holds no state, so the
 * calls need no order among themselves. Remove is the one member with no array path.
 */
package clr.System.Collections.Generic;

import clr.System.ArrayStaticWrapper;
import clr.compiler.ITypeable;
import clr.runtime.TypeUtils;

import system.Collections.Generic.ICollection_1;
import system.InvalidCastException;
import system.NotSupportedException;
import system.Type;

/**
 * Mock interface for the Generics.
 */
public class ICollection_1StaticWrapper {
    /**
     * Both constructors ignore their arguments and keep nothing; all work is done by the static
     * methods.
     */
    public ICollection_1StaticWrapper(ITypeable wrapped) {
    }

    public ICollection_1StaticWrapper() {
    }

    public static int get_Count$I$ICollection_1$$(final Object array) {
        if (array instanceof ICollection_1) {
            return ((ICollection_1) array).get_Count$I$ICollection_1$$();
        } else if (TypeUtils.isArray(array)) {
            return ArrayStaticWrapper.get_Count(array);
        } else {
            // The message names the receiver's CLR type, obtained by passing its Java class to
            // Type.GetTypeFromHandle.
            throw new InvalidCastException("Cannot cast from " + Type.GetTypeFromHandle(array.getClass()).toString() + "to ICollection`1.");
        }
    }

    /**
     * For arrays, IsReadOnly is whatever ArrayStaticWrapper reports; ICollection_1 receivers
     * answer for themselves.
     */
    public static boolean get_IsReadOnly$Z$ICollection_1$$(final Object array) {
        if (array instanceof ICollection_1) {
            return ((ICollection_1) array).get_IsReadOnly$Z$ICollection_1$$();
        } else if (TypeUtils.isArray(array)) {
            return ArrayStaticWrapper.get_IsReadOnly(array);
        } else {
            throw new InvalidCastException("Cannot cast from " + Type.GetTypeFromHandle(array.getClass()).toString() + "to ICollection`1.");
        }
    }

    /**
     * For arrays, Add is forwarded to ArrayStaticWrapper, so whether it succeeds is decided by
     * that helper, not here.
     */
    public static void Add$V$ICollection_1$LSystem_Object$$$T$$(final Object array, final Object item) {
        if (array instanceof ICollection_1) {
            ((ICollection_1) array).Add$V$ICollection_1$LSystem_Object$$$T$$(item);
        } else if (TypeUtils.isArray(array)) {
            ArrayStaticWrapper.Add(array, item);
        } else {
            throw new InvalidCastException("Cannot cast from " + Type.GetTypeFromHandle(array.getClass()).toString() + "to ICollection`1.");
        }
    }

    public static void Clear$V$ICollection_1$$(final Object array) {
        if (array instanceof ICollection_1) {
            ((ICollection_1) array).Clear$V$ICollection_1$$();
        } else if (TypeUtils.isArray(array)) {
            ArrayStaticWrapper.Clear(array);
        } else {
            throw new InvalidCastException("Cannot cast from " + Type.GetTypeFromHandle(array.getClass()).toString() + "to ICollection`1.");
        }
    }

    public static boolean Contains$Z$ICollection_1$LSystem_Object$$$T$$(final Object array, final Object item) {
       if (array instanceof ICollection_1) {
            return ((ICollection_1) array).Contains$Z$ICollection_1$LSystem_Object$$$T$$(item);
        } else if (TypeUtils.isArray(array)) {
            return ArrayStaticWrapper.Contains(array, item);
        } else {
            throw new InvalidCastException("Cannot cast from " + Type.GetTypeFromHandle(array.getClass()).toString() + "to ICollection`1.");
        }
    }

    /**
     * Copies into other starting at position i; the array branch passes the same target and offset
     * through unchanged.
     */
    public static void CopyTo$V$ICollection_1$ALSystem_Object$$$T$I$(final Object array, final Object other, final int i) {
        if (array instanceof ICollection_1) {
           ((ICollection_1) array).CopyTo$V$ICollection_1$ALSystem_Object$$$T$I$(other, i);
        } else if (TypeUtils.isArray(array)) {
            ArrayStaticWrapper.CopyTo(array, other, i);
        } else {
            throw new InvalidCastException("Cannot cast from " + Type.GetTypeFromHandle(array.getClass()).toString() + "to ICollection`1.");
        }
    }

    public static boolean Remove$Z$ICollection_1$LSystem_Object$$$T$$(final Object array, final Object item) {
      if (array instanceof ICollection_1) {
          return ((ICollection_1) array).Remove$Z$ICollection_1$LSystem_Object$$$T$$(item);
        } else if (TypeUtils.isArray(array)) {
            // Arrays have no removal path here: this branch throws NotSupportedException rather
            // than delegating, while RemoveAt in the IList_1 wrapper does delegate to the array
            // helper.
            throw new NotSupportedException("The method Remove is not supported in class Array");
        } else {
            throw new InvalidCastException("Cannot cast from " + Type.GetTypeFromHandle(array.getClass()).toString() + "to ICollection`1.");
        }

    }
}
