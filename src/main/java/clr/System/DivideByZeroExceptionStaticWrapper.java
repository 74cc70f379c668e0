/*
 * Static helpers that build DivideByZeroException objects typed as java.lang.ArithmeticException,
 * with a cast and an instance test on that Java type.
 */
package clr.System;

import system.DivideByZeroException;

public class DivideByZeroExceptionStaticWrapper
{

    public static java.lang.ArithmeticException DivideByZeroExceptionCtor()
    {
        return (new DivideByZeroException());
    }

    public static java.lang.ArithmeticException DivideByZeroExceptionCtor(java.lang.String arg0)
    {
        return (new DivideByZeroException(arg0));
    }

    public static java.lang.ArithmeticException DivideByZeroExceptionCtor(java.lang.String arg0, java.lang.Throwable arg1)
    {
        return (new DivideByZeroException(arg0, arg1));
    }

    public static java.lang.ArithmeticException DivideByZeroExceptionCastClass(java.lang.Object obj)
    {
        return ((java.lang.ArithmeticException)obj);
    }

    public static java.lang.ArithmeticException DivideByZeroExceptionIsInstOf(java.lang.Object obj)
    {
        // Matches any ArithmeticException, so a non-null result does not show the object is a
        // DivideByZeroException; a NotFiniteNumberException also passes, for example.
        return (obj instanceof java.lang.ArithmeticException ? ((java.lang.ArithmeticException)obj) : null);
    }


    public DivideByZeroExceptionStaticWrapper()
    {
    }
}
