/*
 * Static helpers that build NotFiniteNumberException objects typed as
 * java.lang.ArithmeticException, test or cast objects against that Java type, and read the
 * offending number.
 */
package clr.System;

import system.NotFiniteNumberException;

public class NotFiniteNumberExceptionStaticWrapper
{

    public static java.lang.ArithmeticException NotFiniteNumberExceptionCtor()
    {
        return (new NotFiniteNumberException());
    }

    public static java.lang.ArithmeticException NotFiniteNumberExceptionCtor(double arg0)
    {
        return (new NotFiniteNumberException(arg0));
    }

    public static java.lang.ArithmeticException NotFiniteNumberExceptionCtor(java.lang.String arg0)
    {
        return (new NotFiniteNumberException(arg0));
    }

    /**
     * Passes the message and the number on in the same order.
     */
    public static java.lang.ArithmeticException NotFiniteNumberExceptionCtor(java.lang.String arg0, double arg1)
    {
        return (new NotFiniteNumberException(arg0, arg1));
    }

    public static java.lang.ArithmeticException NotFiniteNumberExceptionCtor(java.lang.String arg0, double arg1, java.lang.Throwable arg2)
    {
        return (new NotFiniteNumberException(arg0, arg1, arg2));
    }

    public static java.lang.ArithmeticException NotFiniteNumberExceptionCastClass(java.lang.Object obj)
    {
        // Null passes through; objects of other types throw ClassCastException.
        return ((java.lang.ArithmeticException)obj);
    }

    public static java.lang.ArithmeticException NotFiniteNumberExceptionIsInstOf(java.lang.Object obj)
    {
        // Matches every ArithmeticException, so a DivideByZeroException also passes, for example.
        return (obj instanceof java.lang.ArithmeticException ? ((java.lang.ArithmeticException)obj) : null);
    }

    public static double get_OffendingNumber(java.lang.ArithmeticException ex)
    {
        // Returns the stored number only for a NotFiniteNumberException. Any other
        // ArithmeticException, and null, gives 0.0, which looks the same as a real offending value
        // of 0.0.
        return (ex instanceof NotFiniteNumberException ? ((NotFiniteNumberException)ex).get_OffendingNumber() : 0.0);
    }


    public NotFiniteNumberExceptionStaticWrapper()
    {
    }
}
