/*
 * Java exception standing in for an array-index-out-of-range error. It extends
 * IndexOutOfBoundsException and keeps its own exception state: HResult code, help link, source,
 * cached stack trace, a lazily built data dictionary and a thrown flag. SetThrowed arms
 * get_StackTrace. GetObjectData writes the state under fixed keys that the protected
 * (SerializationInfo, StreamingContext) constructor reads back. Java serialization goes through
 * writeReplace, readObject and writeObject to FormatterServices, and sneakyThrow lets checked
 * exceptions from these paths escape unchecked.
 */
package system;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;

import java.io.IOException;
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

public final class IndexOutOfRangeException
    extends IndexOutOfBoundsException
    implements Cloneable, Serializable, IExceptionInfo, ISerializable
{
    
    
    /**
     * Runs none of the field assignments of the other constructors and relies on the superclass
     * no-arg constructor, so the message is null and _HResult stays 0. getMessage then falls back
     * to its generated "Exception of type ... was thrown." text.
     */
    public IndexOutOfRangeException(ITypeable typeable) {
        InitStructFields();
    }
    
    public void GetObjectData(SerializationInfo info, StreamingContext context) {
        GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(info, context);
    }
    
    /**
     * Returning this lets the call sit inside a throw expression.
     */
    public Throwable SetThrowed() {
        return setThrowedImpl();
    }
    /**
     * Resolved by name on first use and cached. Both GetObjectData and the deserialization
     * constructor use it as the declared type of the InnerException entry.
     */
    private static Type exceptionType;
    private static Type int32Type;
    private String _className;
    private String _helpURL;
    private String _source;
    private String _stackTraceString;
    private IDictionary _data;
    /**
     * Nonzero after every constructor except the ITypeable one. A value of 0 read during
     * deserialization is rejected.
     */
    private int _HResult;
    /**
     * Set only by setThrowedImpl; while false, get_StackTrace returns an empty string.
     */
    private boolean _isThrown;
    private static Class selfClass;
    
    public IndexOutOfRangeException() {
        super(Locale.GetText("Array index is out of range."));
        this._HResult = -2146233080;
        this._className = null;
        this._helpURL = null;
        this._source = null;
        this._stackTraceString = null;
        this._data = null;
        this._isThrown = false;
    }
    
    public IndexOutOfRangeException(String message) {
        super(message);
        this._HResult = -2146233080;
        this._className = null;
        this._helpURL = null;
        this._source = null;
        this._stackTraceString = null;
        this._data = null;
        this._isThrown = false;
    }
    
    /**
     * set_InnerException is skipped entirely when innerException is null.
     */
    public IndexOutOfRangeException(String message, Throwable innerException) {
        super(message);
        this._HResult = -2146233080;
        this._className = null;
        this._helpURL = null;
        this._source = null;
        this._stackTraceString = null;
        this._data = null;
        this._isThrown = false;
        if (innerException != null) 
        {
            ExceptionStaticWrapper.set_InnerException(this, innerException);
        }
    }
    
    protected IndexOutOfRangeException(SerializationInfo info, StreamingContext context) {
        // The message must be read inside the super call, because Java runs the superclass
        // constructor before any other statement. That is also why this read sits outside the try
        // block.
        super(info.GetString("Message"));
        try 
        {
            _className = info.GetString("ClassName");
            _helpURL = info.GetString("HelpURL");
            _source = info.GetString("Source");
            _stackTraceString = info.GetString("StackTraceString");
            // The entry is read with the cached System.Exception type and passed through
            // ExceptionCastClass before being attached as the inner exception.
            ExceptionStaticWrapper.set_InnerException(this, ExceptionStaticWrapper.ExceptionCastClass(info.GetValue("InnerException", exceptionType == null ? (exceptionType = Type.GetType("System.Exception", true)) : (exceptionType))));
            _HResult = info.GetInt32("HResult");
            // Both entries are required. For example, a stream with a ClassName but an HResult of
            // 0 fails here, and the partly filled object is never returned.
            if (_className == null || _HResult == 0) 
            {
                throw ExceptionStaticWrapper.SetThrowed(new SerializationException("ClassName or HResult were not supplied."));
            }
        } catch(Throwable th) {
            throw sneakyThrow(th);
        }
    }
    
    public static SerializationException _access$000(String s) {
        return new SerializationException(s);
    }
    
    /**
     * Clearing the cached trace forces the next get_StackTrace to rebuild it through
     * buildStackTrace, instead of returning a string cached before this throw or restored by
     * deserialization.
     */
    private Throwable setThrowedImpl() {
        this._isThrown = true;
        this._stackTraceString = null;
        return this;
    }
    
    /**
     * Writes ten entries. The first seven use the key names the deserialization constructor reads.
     * RemoteStackTraceString, RemoteStackIndex and ExceptionMethod are always written as null or 0
     * and are not read back there. A null info fails before anything is added.
     */
    public void GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(SerializationInfo info, StreamingContext context) {
        try 
        {
            if (info == null) 
            {
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("info"));
            }
            info.AddValue("ClassName", ExceptionStaticWrapper.GetType$LSystem_Type$$$Exception$$(this).get_FullName());
            info.AddValue("HelpURL", ExceptionStaticWrapper.get_HelpLink(this));
            info.AddValue("Source", ExceptionStaticWrapper.get_Source(this));
            info.AddValue("StackTraceString", ExceptionStaticWrapper.get_StackTrace(this));
            info.AddValue("InnerException", ExceptionStaticWrapper.get_InnerException(this), exceptionType == null ? (exceptionType = Type.GetType("System.Exception", true)) : (exceptionType));
            info.AddValue("HResult", Boxer.Box(ExceptionStaticWrapper.get_HResult(this)), int32Type == null ? (int32Type = Type.GetType("System.Int32", true)) : (int32Type));
            info.AddValue("Message", ExceptionStaticWrapper.getMessage(this));
            info.AddValue("RemoteStackTraceString", (java.lang.Object) null);
            info.AddValue$V$SerializationInfo$LSystem_String$$I$("RemoteStackIndex", 0);
            info.AddValue("ExceptionMethod", (java.lang.Object) null);
        } catch(Throwable th) {
            throw sneakyThrow(th);
        }
    }
    
    public static ArgumentNullException _access$100(String s) {
        return new ArgumentNullException(s);
    }
    
    public void SetErrorCode(int hr) {
        _HResult = hr;
    }
    
    public int get_HResult(){
        return _HResult;
    }
    
    public void set_HResult(int value){
        _HResult = value;
    }
    
    /**
     * The generated text is used only when the base message is null; any non-null message is
     * returned unchanged.
     */
    public String getMessage() {
        String retValue = null;
        retValue = super.getMessage();
        if (retValue  == null) 
        {
            retValue = StringStaticWrapper.Concat("Exception of type ", ExceptionStaticWrapper.GetType$LSystem_Type$$$Exception$$(this).get_FullName(), " was thrown.");
        }
        return retValue;
    }
    
    /**
     * Created on first request and kept, so repeated calls return the same dictionary and entries
     * added through it persist.
     */
    public IDictionary get_Data(){
        if (_data == null) 
        {
            _data = new Hashtable();
        }
        return _data;
    }

    public String get_HelpLink(){
        return _helpURL;
    }
    
    public void set_HelpLink(String value){
        _helpURL = value;
    }
    
    public MethodBase get_ExceptionInfoTargetSite() {
        try 
        {
            throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method get_TargetSite in class " + ("ArgumentException") + " is not supported"));
        } catch(Throwable th) {
            throw sneakyThrow(th);
        }
    }
    
    public static NotImplementedException _access$200(String s) {
        return new NotImplementedException(s);
    }
    
    public String get_Source(){
        return _source;
    }
    
    public void set_Source(String value){
        _source = value;
    }
    
    public Throwable GetBaseException() {
        return ExceptionStaticWrapper.WrapperGetBaseException(this);
    }
    
    public String toString() {
        return ExceptionStaticWrapper.WrapperToString(this);
    }
    
    /**
     * The trace is built at most once per throw and cached in _stackTraceString until
     * setThrowedImpl clears it. A deserialized instance holds the restored string but reports
     * empty until SetThrowed is called, and that call discards the string.
     */
    public String get_StackTrace() {
        if (!_isThrown) 
        {
            return "";
        }
        if (_stackTraceString == null) 
        {
            _stackTraceString = ExceptionStaticWrapper.buildStackTrace(this);
        }
        return _stackTraceString;
    }
    
    /**
     * Java serialization writes the object returned here in place of this instance.
     */
    protected java.lang.Object writeReplace() {
        return FormatterServices.writeObject(this);
    }
    
    /**
     * Java deserialization does not run this class's constructors, so InitStructFields is called
     * first. After that the start event is raised, and only then are the default fields read.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        InitStructFields();
        FormatterServices.StartDeserializationEvent(this, in, selfClass == null ? (selfClass = java.lang.Class.forName("system.IndexOutOfRangeException")) : (selfClass));
        in.defaultReadObject();
    }
    
    /**
     * Mirrors readObject in reverse: default fields are written first, then the end event is
     * raised. Class.forName accounts for the declared ClassNotFoundException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException, ClassNotFoundException {
        out.defaultWriteObject();
        FormatterServices.EndSerializationEvent(this, out, selfClass == null ? (selfClass = java.lang.Class.forName("system.IndexOutOfRangeException")) : (selfClass));
    }
    
    protected void InitStructFields() {
    }
    
    protected void CloneStructFields() {
    }
    
    /**
     * super.clone() copies fields shallowly, so the clone shares the same _data dictionary.
     * CloneStructFields is the hook for fields that need their own copies and is empty here.
     */
    protected java.lang.Object clone()
        throws CloneNotSupportedException
    {
        IndexOutOfRangeException cloned = (IndexOutOfRangeException)super.clone();
        cloned.CloneStructFields();
        return cloned;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pinned so Java serialization does not derive a UID from the class shape, which would change
     * whenever members change.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
