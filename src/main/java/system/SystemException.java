/*
 * Base of the exceptions raised by the runtime itself (System.SystemException).
 */
package system;

import clr.compiler.ITypeable;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

/**
 * Every constructor that takes a message, or none, sets the same HResult after calling super; the
 * ITypeable and serialization constructors set none and keep whatever the base constructor sets.
 */
public class SystemException extends Exception
{
    public SystemException()
    {
        // With no message given, the base gets the localized text from Locale.GetText instead of a
        // null message.
        super(Locale.GetText("System error."));
        set_HResult(-2146233087);
    }

    public SystemException(String message)
    {
        super(message);
        set_HResult(-2146233087);
    }

    public SystemException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2146233087);
    }

    public SystemException(ITypeable typeable)
    {
        super(typeable);
    }

    protected SystemException(SerializationInfo info, StreamingContext context)
    {
        super(info, context);
    }

    /**
     * Both constants stay public so other code can read the serialization and version values.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
