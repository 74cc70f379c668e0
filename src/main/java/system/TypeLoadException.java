/*
 * A type could not be loaded (System.TypeLoadException).
 */
package system;

import clr.compiler.ITypeable;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

public class TypeLoadException extends SystemException
{
    public TypeLoadException()
    {
        // The default message goes through Locale.GetText before reaching the superclass.
        super(Locale.GetText("A type failed to load."));
        set_HResult(-2146233054);
    }

    public TypeLoadException(String message)
    {
        super(message);
        set_HResult(-2146233054);
    }

    public TypeLoadException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2146233054);
    }

    /**
     * Unlike the message constructors, this one and the serialization constructor below do not
     * call set_HResult.
     */
    public TypeLoadException(ITypeable typeable)
    {
        super(typeable);
    }

    protected TypeLoadException(SerializationInfo info, StreamingContext context)
    {
        super(info, context);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
