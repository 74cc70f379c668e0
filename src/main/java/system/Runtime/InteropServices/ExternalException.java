/*
 * Base of the exceptions raised by external (COM, SEH) code (System.Runtime.InteropServices.ExternalException).
 */
package system.Runtime.InteropServices;

import clr.compiler.ITypeable;
import system.SystemException;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

public class ExternalException extends SystemException
{
    /**
     * The message constructors share this default HResult; only the (message, errorCode) form
     * replaces it.
     */
    public ExternalException()
    {
        super(Locale.GetText("External exception"));
        set_HResult(-2147467259);
    }

    public ExternalException(String message)
    {
        super(message);
        set_HResult(-2147467259);
    }

    public ExternalException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2147467259);
    }

    /**
     * errorCode becomes the HResult in place of the default, so new ExternalException(msg, 5)
     * reports 5 from get_ErrorCode. No inner exception can be given together with a code.
     */
    public ExternalException(String message, int errorCode)
    {
        super(message);
        set_HResult(errorCode);
    }

    /**
     * The HResult of the error.
     */
    public int get_ErrorCode()
    {
        // There is no separate field, so the error code and the HResult are always the same value.
        return get_HResult();
    }

    /**
     * Sets no HResult of its own, unlike the message constructors.
     */
    public ExternalException(ITypeable typeable)
    {
        super(typeable);
    }

    protected ExternalException(SerializationInfo info, StreamingContext context)
    {
        super(info, context);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
