/*
 * The image of an assembly or class is invalid (System.BadImageFormatException).
 */
package system;

import clr.compiler.ITypeable;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

public class BadImageFormatException extends SystemException
{
    public BadImageFormatException()
    {
        super(Locale.GetText("Format of the executable (.exe) or library (.dll) is invalid."));
        // HResult is set after super, so it replaces the value from SystemException's constructor.
        // The other message constructors set the same value.
        set_HResult(-2147024885);
    }

    public BadImageFormatException(String message)
    {
        super(message);
        set_HResult(-2147024885);
    }

    public BadImageFormatException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2147024885);
    }

    public BadImageFormatException(ITypeable typeable)
    {
        // No HResult is set here. The ITypeable path leaves it to the superclass.
        super(typeable);
    }

    protected BadImageFormatException(SerializationInfo info, StreamingContext context)
    {
        // The message, HResult and other state are restored from info by SystemException's
        // serialisation constructor.
        super(info, context);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
