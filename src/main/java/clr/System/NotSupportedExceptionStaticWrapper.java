/*
 * Static helpers that create NotSupportedException objects typed as
 * java.lang.UnsupportedOperationException, and cast or test objects against that Java type.
 */
package clr.System;

import system.NotSupportedException;

public class NotSupportedExceptionStaticWrapper
{

    public static java.lang.UnsupportedOperationException NotSupportedExceptionCtor()
    {
        return (new NotSupportedException());
    }

    public static java.lang.UnsupportedOperationException NotSupportedExceptionCtor(java.lang.String msg)
    {
        return (new NotSupportedException(msg));
    }

    public static java.lang.UnsupportedOperationException NotSupportedExceptionCtor(java.lang.String msg, java.lang.Throwable inner)
    {
        return (new NotSupportedException(msg, inner));
    }

    public static java.lang.UnsupportedOperationException NotSupportedExceptionCastClass(java.lang.Object obj)
    {
        // Null passes through; objects of other types throw ClassCastException.
        return ((java.lang.UnsupportedOperationException)obj);
    }

    public static java.lang.UnsupportedOperationException NotSupportedExceptionIsInstOf(java.lang.Object obj)
    {
        // Any UnsupportedOperationException matches, such as one from a Java collection that
        // cannot be modified. Null and other objects give null.
        return (obj instanceof java.lang.UnsupportedOperationException ? ((java.lang.UnsupportedOperationException)obj) : null);
    }


    public NotSupportedExceptionStaticWrapper()
    {
    }
}
