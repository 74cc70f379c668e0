/*
 * A disposed object was used (System.ObjectDisposedException); keeps the object name.
 */
package system;

import clr.compiler.ITypeable;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

/**
 * Each message constructor calls set_HResult after the base constructor, which replaces the base's
 * code with the disposed-object code; the ITypeable and serialization constructors set no code
 * themselves.
 */
public class ObjectDisposedException extends InvalidOperationException
{
    public ObjectDisposedException()
    {
        super(Locale.GetText("The object was used after being disposed."));
        set_HResult(-2146232798);
    }

    public ObjectDisposedException(String message)
    {
        super(message);
        set_HResult(-2146232798);
    }

    public ObjectDisposedException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2146232798);
    }

    /**
     * Set only by the (objectName, message) constructor. Otherwise it stays null, which getMessage
     * treats the same as an empty name.
     */
    private String _objectName;

    public ObjectDisposedException(String objectName, String message)
    {
        // Chains to the message constructor so that the HResult is set too, and then records the
        // name.
        this(message);
        _objectName = objectName;
    }

    public String get_ObjectName()
    {
        return _objectName;
    }

    /**
     * The message, followed on a new line by the object name when one was given.
     */
    public String getMessage()
    {
        String message = super.getMessage();
        if (_objectName == null || _objectName.length() == 0)
            return message;
        // For example, message "Closed" with name "file" gives "Closed", a newline, and then
        // "Object name: 'file'.".
        return message + Environment.get_NewLine() + "Object name: '" + _objectName + "'.";
    }

    public ObjectDisposedException(ITypeable typeable)
    {
        super(typeable);
    }

    protected ObjectDisposedException(SerializationInfo info, StreamingContext context)
    {
        super(info, context);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
