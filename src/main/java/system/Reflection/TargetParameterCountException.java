/*
 * The number of arguments of an invocation does not match (System.Reflection.TargetParameterCountException).
 */
package system.Reflection;

import clr.compiler.ITypeable;
import system.ApplicationException;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

public class TargetParameterCountException extends ApplicationException
{
    /**
     * Uses the localized default text and sets an HResult that differs from the one
     * TargetInvocationException uses.
     */
    public TargetParameterCountException()
    {
        super(Locale.GetText("Number of parameter does not match expected count."));
        set_HResult(-2147352562);
    }

    public TargetParameterCountException(String message)
    {
        super(message);
        set_HResult(-2147352562);
    }

    /**
     * Keeps innerException as the cause and sets the same HResult; no constructor here takes only
     * an inner exception.
     */
    public TargetParameterCountException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2147352562);
    }

    /**
     * Sets no HResult, so the value is whatever the base class gives.
     */
    public TargetParameterCountException(ITypeable typeable)
    {
        super(typeable);
    }

    protected TargetParameterCountException(SerializationInfo info, StreamingContext context)
    {
        super(info, context);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
