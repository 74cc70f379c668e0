/*
 * Integer division by zero (System.DivideByZeroException).
 */
package system;

import clr.compiler.ITypeable;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

public class DivideByZeroException extends ArithmeticException
{
    public DivideByZeroException()
    {
        // The default message is whatever Locale.GetText returns for this English sentence.
        super(Locale.GetText("Attempted to divide by zero."));
        // Each of the three message constructors sets this same HResult after calling super; the
        // ITypeable and serialization constructors set none here, so theirs is whatever the
        // superclass constructor leaves.
        set_HResult(-2147352558);
    }

    public DivideByZeroException(String message)
    {
        super(message);
        set_HResult(-2147352558);
    }

    public DivideByZeroException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2147352558);
    }

    public DivideByZeroException(ITypeable typeable)
    {
        super(typeable);
    }

    protected DivideByZeroException(SerializationInfo info, StreamingContext context)
    {
        super(info, context);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
