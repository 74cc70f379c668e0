/*
 * The licence / binary version check of a converted class failed.
 */
package system;

import clr.compiler.ITypeable;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

/**
 * Each of the three message constructors sets the same HResult after the base constructor; the
 * ITypeable and serialization constructors do not set it here.
 */
public class LicenseViolationException extends SystemException
{
    public LicenseViolationException()
    {
        // The default message is passed through Locale.GetText.
        super(Locale.GetText("License violation."));
        set_HResult(-2146233088);
    }

    public LicenseViolationException(String message)
    {
        super(message);
        set_HResult(-2146233088);
    }

    public LicenseViolationException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2146233088);
    }

    public LicenseViolationException(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * Used to rebuild the exception from serialized data; it only passes info and context to the
     * base constructor.
     */
    protected LicenseViolationException(SerializationInfo info, StreamingContext context)
    {
        super(info, context);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
