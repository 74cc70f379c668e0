/*
 * Access to a method failed (System.MethodAccessException).
 */
package system;

import clr.compiler.ITypeable;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

/**
 * Each message constructor first runs MemberAccessException's constructor, which sets its own
 * HResult, and then replaces that value.
 */
public class MethodAccessException extends MemberAccessException
{
    public MethodAccessException()
    {
        super(Locale.GetText("Attempt to access the method failed."));
        // Must come after super, or MemberAccessException's HResult would remain.
        set_HResult(-2146233072);
    }

    public MethodAccessException(String message)
    {
        super(message);
        set_HResult(-2146233072);
    }

    public MethodAccessException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2146233072);
    }

    public MethodAccessException(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * Restores from serialized data through the base class only.
     */
    protected MethodAccessException(SerializationInfo info, StreamingContext context)
    {
        super(info, context);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
