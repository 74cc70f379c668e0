/*
 * Static helpers that build system.ArithmeticException objects returned as
 * java.lang.ArithmeticException, plus a cast and an instance test against that Java type.
 */
package clr.System;

public class ArithmeticExceptionStaticWrapper
{

    public static java.lang.ArithmeticException ArithmeticExceptionCtor()
    {
        return (new system.ArithmeticException());
    }

    public static java.lang.ArithmeticException ArithmeticExceptionCtor(java.lang.String arg0)
    {
        return (new system.ArithmeticException(arg0));
    }

    public static java.lang.ArithmeticException ArithmeticExceptionCtor(java.lang.String arg0, java.lang.Throwable arg1)
    {
        return (new system.ArithmeticException(arg0, arg1));
    }

    public static java.lang.ArithmeticException ArithmeticExceptionCastClass(java.lang.Object obj)
    {
        // Null passes through; objects of other types throw ClassCastException.
        return ((java.lang.ArithmeticException)obj);
    }

    public static java.lang.ArithmeticException ArithmeticExceptionIsInstOf(java.lang.Object obj)
    {
        // Any java.lang.ArithmeticException matches, including plain Java ones. Null and other
        // objects give null.
        return (obj instanceof java.lang.ArithmeticException ? ((java.lang.ArithmeticException)obj) : null);
    }


    public ArithmeticExceptionStaticWrapper()
    {
    }
}
