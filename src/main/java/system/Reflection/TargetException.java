/*
 * An invocation was attempted on an invalid target (System.Reflection.TargetException).
 */
package system.Reflection;

import clr.compiler.ITypeable;
import system.ApplicationException;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

/**
 * Derives from ApplicationException rather than SystemException, and each of the three message
 * constructors sets one HResult code after the base call.
 */
public class TargetException extends ApplicationException
{
    public TargetException()
    {
        // With no message, the default text goes through Locale.GetText before it reaches the base
        // constructor.
        super(Locale.GetText("Unable to find the target."));
        set_HResult(-2146232829);
    }

    public TargetException(String message)
    {
        super(message);
        set_HResult(-2146232829);
    }

    public TargetException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2146232829);
    }

    /**
     * Here and in the serialization constructor, HResult is whatever the base constructor leaves.
     */
    public TargetException(ITypeable typeable)
    {
        super(typeable);
    }

    protected TargetException(SerializationInfo info, StreamingContext context)
    {
        super(info, context);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
