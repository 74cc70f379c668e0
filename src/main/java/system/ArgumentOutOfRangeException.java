/*
 * An argument was outside the range of valid values (System.ArgumentOutOfRangeException); may keep the actual value.
 */
package system;

import clr.compiler.ITypeable;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

/**
 * Adds one field to ArgumentException: the actual value, set only by the three-argument
 * constructor and shown by getMessage on its own line after the parameter name. The message
 * constructors each set their own HResult over the base one after super returns. The ITypeable and
 * serialization constructors leave _actualValue null, so a deserialized instance reports no actual
 * value.
 */
public class ArgumentOutOfRangeException extends ArgumentException
{
    private java.lang.Object _actualValue;

    public ArgumentOutOfRangeException()
    {
        super(Locale.GetText("Argument is out of range."));
        set_HResult(-2146233086);
    }

    public ArgumentOutOfRangeException(String paramName)
    {
        super(Locale.GetText("Argument is out of range."), paramName);
        set_HResult(-2146233086);
    }

    public ArgumentOutOfRangeException(String paramName, String message)
    {
        super(message, paramName);
        set_HResult(-2146233086);
    }

    /**
     * Takes the parameter name first, then the value, then the message.
     */
    public ArgumentOutOfRangeException(String paramName, java.lang.Object actualValue, String message)
    {
        super(message, paramName);
        _actualValue = actualValue;
        set_HResult(-2146233086);
    }

    public ArgumentOutOfRangeException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2146233086);
    }

    public java.lang.Object get_ActualValue()
    {
        return _actualValue;
    }

    /**
     * The argument message, followed on a new line by the actual value when one was given.
     */
    public String getMessage()
    {
        String message = super.getMessage();
        // Example: message "Argument is out of range.", paramName "index" and actual value 5 give
        // three lines, the last one "5", which is the value's toString.
        if (_actualValue == null)
            return message;
        return message + Environment.get_NewLine() + _actualValue;
    }

    public ArgumentOutOfRangeException(ITypeable typeable)
    {
        super(typeable);
    }

    protected ArgumentOutOfRangeException(SerializationInfo info, StreamingContext context)
    {
        super(info, context);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
