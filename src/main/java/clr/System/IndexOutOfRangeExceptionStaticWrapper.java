/*
 * Static helpers that create IndexOutOfRangeException objects typed as
 * java.lang.IndexOutOfBoundsException, and cast or test objects against that Java type.
 */
package clr.System;

import system.IndexOutOfRangeException;

public class IndexOutOfRangeExceptionStaticWrapper
{

    public static java.lang.IndexOutOfBoundsException IndexOutOfRangeExceptionCtor()
    {
        return (new IndexOutOfRangeException());
    }

    public static java.lang.IndexOutOfBoundsException IndexOutOfRangeExceptionCtor(java.lang.String msg)
    {
        return (new IndexOutOfRangeException(msg));
    }

    public static java.lang.IndexOutOfBoundsException IndexOutOfRangeExceptionCtor(java.lang.String msg, java.lang.Throwable ex)
    {
        return (new IndexOutOfRangeException(msg, ex));
    }

    public static java.lang.IndexOutOfBoundsException IndexOutOfRangeExceptionCastClass(java.lang.Object obj)
    {
        // Null passes through; objects of other types throw ClassCastException.
        return ((java.lang.IndexOutOfBoundsException)obj);
    }

    public static java.lang.IndexOutOfBoundsException IndexOutOfRangeExceptionIsInstOf(java.lang.Object obj)
    {
        // Any IndexOutOfBoundsException matches, including the JVM's
        // ArrayIndexOutOfBoundsException and StringIndexOutOfBoundsException. Null gives null.
        return (obj instanceof java.lang.IndexOutOfBoundsException ? ((java.lang.IndexOutOfBoundsException)obj) : null);
    }


    public IndexOutOfRangeExceptionStaticWrapper()
    {
    }
}
