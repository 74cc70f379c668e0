/*
 * An argument was null where a value is required (System.ArgumentNullException).
 */
package system;

import clr.compiler.ITypeable;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

/**
 * Inherits all of ArgumentException's state, message building and serialization, and changes only
 * the defaults. The message constructors use the localized null-value text unless given a message,
 * and each one sets its own HResult over the base one after super returns.
 */
public class ArgumentNullException extends ArgumentException
{
    public ArgumentNullException()
    {
        super(Locale.GetText("Value cannot be null."));
        set_HResult(-2147467261);
    }

    public ArgumentNullException(String paramName)
    {
        super(Locale.GetText("Value cannot be null."), paramName);
        set_HResult(-2147467261);
    }

    /**
     * The parameter name comes first here, the reverse of ArgumentException(String, String).
     */
    public ArgumentNullException(String paramName, String message)
    {
        super(message, paramName);
        set_HResult(-2147467261);
    }

    public ArgumentNullException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2147467261);
    }

    /**
     * Like the base ITypeable constructor, this leaves HResult at 0 and the message null.
     */
    public ArgumentNullException(ITypeable typeable)
    {
        super(typeable);
    }

    protected ArgumentNullException(SerializationInfo info, StreamingContext context)
    {
        super(info, context);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
