/*
 * The CLR array type mismatch exception (System.ArrayTypeMismatchException). It extends ArrayStoreException so that Java code catching that
 * exception catches it too, and keeps the CLR exception state itself (IExceptionInfo): HResult,
 * help link, source, data dictionary and the stack trace, reported once thrown (SetThrowed).
 * The inner exception is the Java cause. GetObjectData writes the state under the keys that the
 * (SerializationInfo, StreamingContext) constructor reads back.
 */
package system;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Collections.Hashtable;
import system.Collections.IDictionary;
import system.Reflection.MethodBase;
import system.Runtime.Serialization.FormatterServices;
import system.Runtime.Serialization.ISerializable;
import system.Runtime.Serialization.SerializationException;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

public class ArrayTypeMismatchException extends ArrayStoreException implements Cloneable, Serializable, IExceptionInfo, ISerializable
{
    private static Type exceptionType;
    private static Class selfClass;

    private String _helpURL;
    private String _source;
    private String _stackTraceString;
    private IDictionary _data;
    private int _HResult;
    private boolean _isThrown;

    /**
     * The default message goes through Locale.GetText before it reaches Throwable, so getMessage
     * returns that text, not the generic fallback.
     */
    public ArrayTypeMismatchException()
    {
        super(Locale.GetText("Source array type cannot be assigned to destination array type."));
        // The three message constructors all set this same HResult. The ITypeable constructor
        // leaves it at 0.
        _HResult = -2146233085;
    }

    public ArrayTypeMismatchException(String message)
    {
        super(message);
        _HResult = -2146233085;
    }

    public ArrayTypeMismatchException(String message, Throwable innerException)
    {
        super(message);
        _HResult = -2146233085;
        // A null inner exception leaves the cause unset. super(message) sets no cause, so this is
        // the single initCause call that Throwable allows.
        if (innerException != null)
            initCause(innerException);
    }

    /**
     * Builds the instance without running any initialisation; the message stays null.
     */
    public ArrayTypeMismatchException(ITypeable typeable)
    {
        // The message stays null, so getMessage builds its "Exception of type ... was thrown."
        // fallback. InitStructFields is an empty hook in this class that subclasses may override.
        super((String) null);
        InitStructFields();
    }

    /**
     * Restores an exception written by GetObjectData; ClassName and a nonzero HResult must be
     * present.
     */
    protected ArrayTypeMismatchException(SerializationInfo info, StreamingContext context)
    {
        // The message must be read inside the super call, so readMessage also checks info there. A
        // null info then gives ArgumentNullException instead of a NullPointerException from
        // info.GetString.
        super(readMessage(info));
        String className = info.GetString("ClassName");
        _helpURL = info.GetString("HelpURL");
        _source = info.GetString("Source");
        _stackTraceString = info.GetString("StackTraceString");
        // The inner exception is read with System.Exception as its expected type. That Type is
        // looked up once and kept in the static field for every later deserialisation.
        Throwable inner = (Throwable) info.GetValue("InnerException", exceptionType == null ? (exceptionType = Type.GetType("System.Exception", true)) : exceptionType);
        if (inner != null)
            initCause(inner);
        _HResult = info.GetInt32("HResult");
        // The check runs only after every field has been read. An info whose HResult is 0 (for
        // example one written by the ITypeable-built instance) is rejected here, even with a
        // ClassName present.
        if (className == null || _HResult == 0)
            throw new SerializationException("ClassName or HResult were not supplied.");
    }

    /**
     * This is static because it runs as the superclass constructor argument, before the instance
     * exists.
     */
    private static String readMessage(SerializationInfo info)
    {
        if (info == null)
            throw new ArgumentNullException("info");
        return info.GetString("Message");
    }

    public String getMessage()
    {
        String message = super.getMessage();
        // The message is null only when a constructor was given none: the ITypeable constructor, a
        // null message argument, or a null "Message" entry. The fallback inserts the full CLR type
        // name that ExceptionStaticWrapper reports for this object.
        if (message == null)
            message = StringStaticWrapper.Concat("Exception of type ", ExceptionStaticWrapper.GetType$LSystem_Type$$$Exception$$(this).get_FullName(), " was thrown.");
        return message;
    }

    /**
     * This clears any stored trace text, so the next get_StackTrace builds a fresh one from this
     * throwable. It returns this, so a throw statement can use it directly.
     */
    public Throwable SetThrowed()
    {
        _isThrown = true;
        _stackTraceString = null;
        return this;
    }

    /**
     * This sets the same field as set_HResult.
     */
    public void SetErrorCode(int hr)
    {
        _HResult = hr;
    }

    public int get_HResult()
    {
        return _HResult;
    }

    public void set_HResult(int value)
    {
        _HResult = value;
    }

    /**
     * The Hashtable is created on first access, and later calls return that same instance.
     */
    public IDictionary get_Data()
    {
        if (_data == null)
            _data = new Hashtable();
        return _data;
    }

    public String get_HelpLink()
    {
        return _helpURL;
    }

    public void set_HelpLink(String value)
    {
        _helpURL = value;
    }

    public String get_Source()
    {
        return _source;
    }

    public void set_Source(String value)
    {
        _source = value;
    }

    public MethodBase get_ExceptionInfoTargetSite()
    {
        throw new NotImplementedException("The method get_TargetSite in class ArrayTypeMismatchException is not supported");
    }

    public Throwable GetBaseException()
    {
        return ExceptionStaticWrapper.WrapperGetBaseException(this);
    }

    public String toString()
    {
        return ExceptionStaticWrapper.WrapperToString(this);
    }

    /**
     * Before SetThrowed this returns the stored text, such as a restored "StackTraceString", or ""
     * when there is none, never null. After SetThrowed it builds the trace once and caches it.
     */
    public String get_StackTrace()
    {
        if (!_isThrown)
            return _stackTraceString == null ? "" : _stackTraceString;
        if (_stackTraceString == null)
            _stackTraceString = ExceptionStaticWrapper.buildStackTrace(this);
        return _stackTraceString;
    }

    public void GetObjectData(SerializationInfo info, StreamingContext context)
    {
        // This forwards to the long-named overload, which ExceptionStaticWrapper implements for
        // all exception types.
        GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(info, context);
    }

    public void GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(SerializationInfo info, StreamingContext context)
    {
        ExceptionStaticWrapper.GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(this, info, context);
    }

    /**
     * Java serialisation writes whatever FormatterServices.writeObject returns in place of this
     * object.
     */
    protected java.lang.Object writeReplace()
    {
        return FormatterServices.writeObject(this);
    }

    /**
     * The order is InitStructFields, then the deserialisation event for this class, then the
     * default field read. The event therefore comes before the fields are filled.
     */
    private void readObject(ObjectInputStream in) throws java.io.IOException, ClassNotFoundException
    {
        InitStructFields();
        FormatterServices.StartDeserializationEvent(this, in, selfClass == null ? (selfClass = Class.forName("system.ArrayTypeMismatchException")) : selfClass);
        in.defaultReadObject();
    }

    private void writeObject(ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException
    {
        // Default fields are written before the end-of-serialisation event. selfClass is resolved
        // by name once and cached.
        out.defaultWriteObject();
        FormatterServices.EndSerializationEvent(this, out, selfClass == null ? (selfClass = Class.forName("system.ArrayTypeMismatchException")) : selfClass);
    }

    protected void InitStructFields()
    {
    }

    protected void CloneStructFields()
    {
    }

    protected java.lang.Object clone() throws CloneNotSupportedException
    {
        // super.clone copies the fields shallowly. CloneStructFields, empty here, is the hook
        // where a subclass deep-copies its struct fields.
        ArrayTypeMismatchException cloned = (ArrayTypeMismatchException) super.clone();
        cloned.CloneStructFields();
        return cloned;
    }

    /**
     * A fixed serialVersionUID keeps Java serialisation accepting streams written by other builds
     * of this class.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
