/*
 * Static helpers that create NullReferenceException objects typed as
 * java.lang.NullPointerException, and cast or test objects against that Java type.
 */
package clr.System;

import system.NullReferenceException;

public class NullReferenceExceptionStaticWrapper
{

    public static java.lang.NullPointerException NullReferenceExceptionCtor()
    {
        return (new NullReferenceException());
    }

    public static java.lang.NullPointerException NullReferenceExceptionCtor(java.lang.String msg)
    {
        return (new NullReferenceException(msg));
    }

    public static java.lang.NullPointerException NullReferenceExceptionCtor(java.lang.String msg, java.lang.Throwable ex)
    {
        return (new NullReferenceException(msg, ex));
    }

    public static java.lang.NullPointerException NullReferenceExceptionCastClass(java.lang.Object obj)
    {
        // Null passes through; objects of other types throw ClassCastException.
        return ((java.lang.NullPointerException)obj);
    }

    public static java.lang.NullPointerException NullReferenceExceptionIsInstOf(java.lang.Object obj)
    {
        // Any NullPointerException matches, including those the JVM raises when a null reference
        // is used. Null and other objects give null.
        return (obj instanceof java.lang.NullPointerException ? ((java.lang.NullPointerException)obj) : null);
    }


    public NullReferenceExceptionStaticWrapper()
    {
    }
}
