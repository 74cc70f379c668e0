/*
 * Static helpers that create ArrayTypeMismatchException objects typed as
 * java.lang.ArrayStoreException, and cast or test objects against that Java type.
 */
package clr.System;

import system.ArrayTypeMismatchException;

public class ArrayTypeMismatchExceptionStaticWrapper
{

    public static java.lang.ArrayStoreException ArrayTypeMismatchExceptionCtor()
    {
        return (new ArrayTypeMismatchException());
    }

    public static java.lang.ArrayStoreException ArrayTypeMismatchExceptionCtor(java.lang.String arg0)
    {
        return (new ArrayTypeMismatchException(arg0));
    }

    public static java.lang.ArrayStoreException ArrayTypeMismatchExceptionCtor(java.lang.String arg0, java.lang.Throwable arg1)
    {
        return (new ArrayTypeMismatchException(arg0, arg1));
    }

    public static java.lang.ArrayStoreException ArrayTypeMismatchExceptionCastClass(java.lang.Object obj)
    {
        // Null passes through; objects of other types throw ClassCastException.
        return ((java.lang.ArrayStoreException)obj);
    }

    public static java.lang.ArrayStoreException ArrayTypeMismatchExceptionIsInstOf(java.lang.Object obj)
    {
        // Any ArrayStoreException matches, such as one the JVM throws on a bad array store, not
        // only ArrayTypeMismatchException.
        return (obj instanceof java.lang.ArrayStoreException ? ((java.lang.ArrayStoreException)obj) : null);
    }


    public ArrayTypeMismatchExceptionStaticWrapper()
    {
    }
}
