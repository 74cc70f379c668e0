/*
 * A member has no implementation (System.NotImplementedException).
 */
package system;

import clr.compiler.ITypeable;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

/**
 * Each message constructor sets the same HResult after the base constructor; the ITypeable and
 * serialization constructors leave HResult to the base class.
 */
public class NotImplementedException extends SystemException
{
    public NotImplementedException()
    {
        // The default message is looked up through Locale.GetText.
        super(Locale.GetText("The requested feature is not implemented."));
        set_HResult(-2147467263);
    }

    public NotImplementedException(String message)
    {
        super(message);
        set_HResult(-2147467263);
    }

    public NotImplementedException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2147467263);
    }

    public NotImplementedException(ITypeable typeable)
    {
        super(typeable);
    }

    protected NotImplementedException(SerializationInfo info, StreamingContext context)
    {
        super(info, context);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
