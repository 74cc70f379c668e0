/*
 * Base of the CLR exceptions that have no Java counterpart (System.Exception). It is an
 * unchecked Java exception holding the CLR state: HResult, help link, source, data dictionary,
 * inner exception (reported as the Java cause too) and the stack trace, which is reported only
 * once the exception was thrown (SetThrowed). GetObjectData writes the state under the keys the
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

public class Exception extends RuntimeException implements Cloneable, Serializable, IExceptionInfo, ISerializable
{
    /**
     * System.Exception as a Type, looked up on the first restore and reused as the expected type
     * of the stored InnerException.
     */
    private static Type exceptionType;
    /**
     * Class object of system.Exception itself, loaded on first use and passed to the
     * FormatterServices serialization events; it names this class even for a subclass instance.
     */
    private static Class selfClass;

    private Throwable _innerException;
    private String _helpURL;
    private String _source;
    private String _stackTraceString;
    private IDictionary _data;
    private int _HResult;
    /**
     * Set by SetThrowed; until then get_StackTrace only reports a restored trace or an empty
     * string.
     */
    private boolean _isThrown;

    public Exception()
    {
        super((String) null);
        // Each message-taking constructor sets the same default code; subclasses such as
        // FieldAccessException overwrite it after calling super.
        _HResult = -2146233088;
    }

    public Exception(String message)
    {
        super(message);
        _HResult = -2146233088;
    }

    public Exception(String message, Throwable innerException)
    {
        super(message);
        _HResult = -2146233088;
        _innerException = innerException;
    }

    /**
     * Builds the instance without running any initialisation, as the runtime does before
     * filling it from a stream.
     */
    public Exception(ITypeable typeable)
    {
        // Unlike the message-taking constructors, this one leaves _HResult at 0.
        super((String) null);
    }

    /**
     * Restores an exception written by GetObjectData; ClassName and a nonzero HResult must be
     * present.
     */
    protected Exception(SerializationInfo info, StreamingContext context)
    {
        // The null check sits inside the super(...) argument because no statement may run before
        // the superclass constructor; a null info therefore fails with ArgumentNullException
        // before any field is read.
        super(readMessage(info));
        String className = info.GetString("ClassName");
        _helpURL = info.GetString("HelpURL");
        _source = info.GetString("Source");
        _stackTraceString = info.GetString("StackTraceString");
        // The stored value is cast to Throwable, so it must be an exception or null.
        _innerException = (Throwable) info.GetValue("InnerException", exceptionType == null ? (exceptionType = Type.GetType("System.Exception", true)) : exceptionType);
        _HResult = info.GetInt32("HResult");
        // The check runs only after every field has been read, and any failure aborts
        // construction; for example, a stream that holds HResult 0 cannot be restored even when
        // ClassName is present.
        if (className == null || _HResult == 0)
            throw new SerializationException("ClassName or HResult were not supplied.");
    }

    private static String readMessage(SerializationInfo info)
    {
        if (info == null)
            throw new ArgumentNullException("info");
        return info.GetString("Message");
    }

    /**
     * The message given at construction, or "Exception of type X was thrown." when none was.
     */
    public String getMessage()
    {
        String message = super.getMessage();
        if (message == null)
            message = StringStaticWrapper.Concat("Exception of type ", ExceptionStaticWrapper.GetType$LSystem_Type$$$Exception$$(this).get_FullName(), " was thrown.");
        return message;
    }

    public String get_Message()
    {
        return getMessage();
    }

    public Throwable get_InnerException()
    {
        return _innerException;
    }

    public void set_InnerException(Throwable inner)
    {
        _innerException = inner;
    }

    public Throwable getCause()
    {
        // The Java cause and the CLR inner exception are one field, so the Caused by chain of
        // printStackTrace follows InnerException.
        return _innerException;
    }

    public synchronized Throwable initCause(Throwable cause)
    {
        // Writing the field directly means a second call replaces the cause, where
        // Throwable.initCause would throw IllegalStateException.
        _innerException = cause;
        return this;
    }

    public int get_HResult()
    {
        return _HResult;
    }

    public void set_HResult(int value)
    {
        _HResult = value;
    }

    public void SetErrorCode(int hr)
    {
        _HResult = hr;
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

    /**
     * Created on first request and kept, so entries added through it persist.
     */
    public IDictionary get_Data()
    {
        if (_data == null)
            _data = new Hashtable();
        return _data;
    }

    public MethodBase get_ExceptionInfoTargetSite()
    {
        throw new NotImplementedException("The method get_TargetSite in class Exception is not supported");
    }

    public MethodBase get_TargetSite()
    {
        return get_ExceptionInfoTargetSite();
    }

    /**
     * Marks the exception as thrown, so that get_StackTrace reports the trace of this throw.
     */
    public Throwable SetThrowed()
    {
        _isThrown = true;
        // Clearing the cached text makes the next get_StackTrace build a fresh trace, so neither a
        // restored trace nor one from an earlier throw is reported after this throw.
        _stackTraceString = null;
        return this;
    }

    public String get_StackTrace()
    {
        if (!_isThrown)
            return _stackTraceString == null ? "" : _stackTraceString;
        if (_stackTraceString == null)
            _stackTraceString = ExceptionStaticWrapper.buildStackTrace(this);
        return _stackTraceString;
    }

    public Throwable GetBaseException()
    {
        return ExceptionStaticWrapper.WrapperGetBaseException(this);
    }

    public String toString()
    {
        return ExceptionStaticWrapper.WrapperToString(this);
    }

    public Type GetType()
    {
        return ExceptionStaticWrapper.GetType$LSystem_Type$$$Exception$$(this);
    }

    public void GetObjectData(SerializationInfo info, StreamingContext context)
    {
        GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(info, context);
    }

    public void GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(SerializationInfo info, StreamingContext context)
    {
        ExceptionStaticWrapper.GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(this, info, context);
    }

    protected java.lang.Object writeReplace()
    {
        // Java serialization writes whatever FormatterServices.writeObject returns in place of
        // this instance.
        return FormatterServices.writeObject(this);
    }

    private void readObject(ObjectInputStream in) throws java.io.IOException, ClassNotFoundException
    {
        // The hook and the start event both run before defaultReadObject fills the fields.
        InitStructFields();
        FormatterServices.StartDeserializationEvent(this, in, selfClass == null ? (selfClass = Class.forName("system.Exception")) : selfClass);
        in.defaultReadObject();
    }

    private void writeObject(ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException
    {
        out.defaultWriteObject();
        // The end event is raised only after the default fields have been written.
        FormatterServices.EndSerializationEvent(this, out, selfClass == null ? (selfClass = Class.forName("system.Exception")) : selfClass);
    }

    protected void InitStructFields()
    {
    }

    protected void CloneStructFields()
    {
    }

    protected java.lang.Object clone() throws CloneNotSupportedException
    {
        Exception cloned = (Exception) super.clone();
        // Object.clone copies shallowly, so the clone shares _data, the inner exception and the
        // cached trace with the original; CloneStructFields is the hook for subclass copies.
        cloned.CloneStructFields();
        return cloned;
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
