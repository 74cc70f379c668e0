/*
 * Static helpers that create InvalidCastException objects typed as java.lang.ClassCastException,
 * and cast or test objects against that Java type.
 */
package clr.System;

import system.InvalidCastException;

public class InvalidCastExceptionStaticWrapper
{

    public static java.lang.ClassCastException InvalidCastExceptionCtor()
    {
        return (new InvalidCastException());
    }

    public static java.lang.ClassCastException InvalidCastExceptionCtor(java.lang.String msg)
    {
        return (new InvalidCastException(msg));
    }

    public static java.lang.ClassCastException InvalidCastExceptionCtor(java.lang.String msg, java.lang.Throwable inner)
    {
        return (new InvalidCastException(msg, inner));
    }

    public static java.lang.ClassCastException InvalidCastExceptionCastClass(java.lang.Object obj)
    {
        // Null passes through; objects of other types throw ClassCastException.
        return ((java.lang.ClassCastException)obj);
    }

    public static java.lang.ClassCastException InvalidCastExceptionIsInstOf(java.lang.Object obj)
    {
        // Matches InvalidCastException and also any ClassCastException the JVM throws for a failed
        // cast.
        return (obj instanceof java.lang.ClassCastException ? ((java.lang.ClassCastException)obj) : null);
    }


    public InvalidCastExceptionStaticWrapper()
    {
    }
}
