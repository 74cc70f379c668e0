/*
 * A checked arithmetic operation or conversion overflowed (System.OverflowException).
 */
package system;

import clr.compiler.ITypeable;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

/**
 * ArithmeticException here is the one in this package, since the set_HResult call and the
 * ITypeable and serialization constructors need it. Each message constructor overwrites the base's
 * HResult with the overflow code.
 */
public class OverflowException extends ArithmeticException
{
    public OverflowException()
    {
        super(Locale.GetText("Arithmetic operation resulted in an overflow."));
        set_HResult(-2146233066);
    }

    public OverflowException(String message)
    {
        super(message);
        set_HResult(-2146233066);
    }

    public OverflowException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2146233066);
    }

    public OverflowException(ITypeable typeable)
    {
        super(typeable);
    }

    protected OverflowException(SerializationInfo info, StreamingContext context)
    {
        // Sets no HResult itself; whatever the base constructor restores is kept.
        super(info, context);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
