/*
 * Access to a class member failed (System.MemberAccessException).
 */
package system;

import clr.compiler.ITypeable;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

/**
 * Each message constructor sets this class's HResult after the base constructor.
 * MethodAccessException builds on these constructors and then overwrites that value with its own.
 */
public class MemberAccessException extends SystemException
{
    public MemberAccessException()
    {
        // The default message goes through Locale.GetText.
        super(Locale.GetText("Cannot access member."));
        set_HResult(-2146233062);
    }

    public MemberAccessException(String message)
    {
        super(message);
        set_HResult(-2146233062);
    }

    public MemberAccessException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2146233062);
    }

    public MemberAccessException(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * Restores from serialized data by passing info and context to the base class only.
     */
    protected MemberAccessException(SerializationInfo info, StreamingContext context)
    {
        super(info, context);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
