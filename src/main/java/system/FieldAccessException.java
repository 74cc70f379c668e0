/*
 * Access to a field failed (System.FieldAccessException).
 */
package system;

import clr.compiler.ITypeable;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

/**
 * Each message-taking constructor sets this type's code after the superclass constructor has run,
 * replacing whatever code that constructor set; the ITypeable and restoring constructors do not
 * set it here.
 */
public class FieldAccessException extends MemberAccessException
{
    public FieldAccessException()
    {
        super(Locale.GetText("Attempted to access a field that is not accessible by the caller."));
        set_HResult(-2146233081);
    }

    public FieldAccessException(String message)
    {
        super(message);
        set_HResult(-2146233081);
    }

    public FieldAccessException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2146233081);
    }

    public FieldAccessException(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * Delegates everything to the superclass restoring constructor; no fields of its own are read.
     */
    protected FieldAccessException(SerializationInfo info, StreamingContext context)
    {
        super(info, context);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
