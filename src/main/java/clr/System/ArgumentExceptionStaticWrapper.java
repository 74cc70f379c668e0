/*
 * Static helpers that create system.ArgumentException objects typed as IllegalArgumentException,
 * cast or test objects against that Java type, and read the parameter name when there is one.
 */
package clr.System;

import system.ArgumentException;

public class ArgumentExceptionStaticWrapper
{

    public static IllegalArgumentException ArgumentExceptionCtor()
    {
        return (new ArgumentException());
    }

    public static IllegalArgumentException ArgumentExceptionCtor(java.lang.String msg)
    {
        return (new ArgumentException(msg));
    }

    public static IllegalArgumentException ArgumentExceptionCtor(java.lang.String msg, java.lang.Throwable ex)
    {
        return (new ArgumentException(msg, ex));
    }

    public static IllegalArgumentException ArgumentExceptionCtor(java.lang.String msg, java.lang.String str)
    {
        // Passes both strings, in the same order, to the two-string ArgumentException constructor.
        return (new ArgumentException(msg, str));
    }

    public static IllegalArgumentException ArgumentExceptionCtor(java.lang.String msg, java.lang.String str, java.lang.Throwable ex)
    {
        return (new ArgumentException(msg, str, ex));
    }

    public static IllegalArgumentException ArgumentExceptionCastClass(java.lang.Object obj)
    {
        // A plain Java cast: null passes through, and an object of another type throws
        // ClassCastException.
        return ((IllegalArgumentException)obj);
    }

    public static IllegalArgumentException ArgumentExceptionIsInstOf(java.lang.Object obj)
    {
        // Tests the Java supertype, so any IllegalArgumentException matches, not only
        // ArgumentException. Null and other objects give null.
        return (obj instanceof IllegalArgumentException ? ((IllegalArgumentException)obj) : null);
    }

    public static java.lang.String get_ParamName(IllegalArgumentException ex)
    {
        // Any other IllegalArgumentException, and null, gets an empty string instead of a name.
        return (ex instanceof ArgumentException ? ((ArgumentException)ex).get_ParamName() : ((java.lang.String)(("")))
        );
    }


    public ArgumentExceptionStaticWrapper()
    {
    }

    /**
     * The tag argument is ignored.
     */
    public ArgumentExceptionStaticWrapper(clr.compiler.ITypeable t)
    {
    }
}
