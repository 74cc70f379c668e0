/*
 * A security check failed (System.Security.SecurityException).
 */
package system.Security;

import clr.compiler.ITypeable;
import system.SystemException;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

public class SecurityException extends SystemException
{
    public SecurityException()
    {
        // Each message constructor sets the same HResult. Locale.GetText supplies the default
        // text.
        super(Locale.GetText("A security error has been detected."));
        set_HResult(-2146233078);
    }

    public SecurityException(String message)
    {
        super(message);
        set_HResult(-2146233078);
    }

    public SecurityException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2146233078);
    }

    /**
     * This constructor and the serialization one do not set HResult themselves.
     */
    public SecurityException(ITypeable typeable)
    {
        super(typeable);
    }

    protected SecurityException(SerializationInfo info, StreamingContext context)
    {
        super(info, context);
    }

    /**
     * Fixed Java serialization stamp. Changing it makes streams written with the old value
     * unreadable.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
