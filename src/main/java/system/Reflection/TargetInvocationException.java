/*
 * Wraps the exception thrown by a member invoked through reflection (System.Reflection.TargetInvocationException).
 */
package system.Reflection;

import clr.compiler.ITypeable;
import system.ApplicationException;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

/**
 * Instances are built either from a message and an optional inner exception or from the base's
 * ITypeable and serialization paths; the message constructors all set the same HResult.
 */
public class TargetInvocationException extends ApplicationException
{
    public TargetInvocationException()
    {
        // The default text goes through Locale.GetText before it reaches the base constructor.
        super(Locale.GetText("Exception has been thrown by the target of an invocation."));
        set_HResult(-2146232828);
    }

    public TargetInvocationException(String message)
    {
        super(message);
        set_HResult(-2146232828);
    }

    public TargetInvocationException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2146232828);
    }

    /**
     * Delegates to the (message, innerException) constructor, so it gets the default text and the
     * HResult without setting either itself.
     */
    public TargetInvocationException(Throwable innerException)
    {
        this(Locale.GetText("Exception has been thrown by the target of an invocation."), innerException);
    }

    /**
     * Unlike the message constructors, this one and the serialization constructor leave the
     * HResult as the base class sets it.
     */
    public TargetInvocationException(ITypeable typeable)
    {
        super(typeable);
    }

    protected TargetInvocationException(SerializationInfo info, StreamingContext context)
    {
        super(info, context);
    }

    /**
     * These two values are the same in every class of this document that declares them.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
