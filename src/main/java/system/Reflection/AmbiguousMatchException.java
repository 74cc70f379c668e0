/*
 * More than one member matches the binding criteria (System.Reflection.AmbiguousMatchException).
 */
package system.Reflection;

import clr.compiler.ITypeable;
import system.SystemException;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

/**
 * Every constructor passes its arguments to SystemException, and the three that take message text
 * also set the same HResult code.
 */
public class AmbiguousMatchException extends SystemException
{
    public AmbiguousMatchException()
    {
        // With no message, the default text goes through Locale.GetText before it reaches the base
        // constructor.
        super(Locale.GetText("Ambiguous match found."));
        set_HResult(-2147211447);
    }

    public AmbiguousMatchException(String message)
    {
        super(message);
        set_HResult(-2147211447);
    }

    public AmbiguousMatchException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2147211447);
    }

    /**
     * The ITypeable and serialization constructors do not set HResult here and leave it to the
     * base class.
     */
    public AmbiguousMatchException(ITypeable typeable)
    {
        super(typeable);
    }

    protected AmbiguousMatchException(SerializationInfo info, StreamingContext context)
    {
        super(info, context);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
