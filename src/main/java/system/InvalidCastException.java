/*
 * Java exception for a failed cast, extending ClassCastException while holding its own exception
 * state. That state is a fixed HResult code, help link, source, cached stack trace, a lazily
 * created data dictionary and a flag recording whether it was thrown. SetThrowed must precede
 * get_StackTrace for a real trace to appear. GetObjectData and the protected serialization
 * constructor agree on the same entry names. Java serialization is handed to FormatterServices,
 * with checked exceptions escaping through sneakyThrow.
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

public class InvalidCastException
    extends ClassCastException
    implements Cloneable, Serializable, IExceptionInfo, ISerializable
{
    
    
    /**
     * Skips every field assignment of the other constructors and uses ClassCastException's no-arg
     * constructor, so _HResult is 0 and the message null. getMessage then returns its generated
     * fallback text.
     */
    public InvalidCastException(ITypeable typeable) {
        InitStructFields();
    }
    
    public void GetObjectData(SerializationInfo info, StreamingContext context) {
        GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(info, context);
    }
    
    /**
     * Returns this so the call can be used directly in a throw expression.
     */
    public Throwable SetThrowed() {
        return setThrowedImpl();
    }
    private static Type exceptionType;
    /**
     * Cached after its first lookup by name; used only as the declared type of the boxed HResult
     * entry in GetObjectData.
     */
    private static Type int32Type;
    private String _className;
    private String _helpURL;
    private String _source;
    private String _stackTraceString;
    private IDictionary _data;
    /**
     * Nonzero after every constructor except the ITypeable one. The deserialization constructor
     * refuses a value of 0.
     */
    private int _HResult;
    /**
     * Becomes true only in setThrowedImpl and is never reset here.
     */
    private boolean _isThrown;
    private static Class selfClass;
    
    public InvalidCastException() {
        super(Locale.GetText("Cannot cast from source type to destination type."));
        this._HResult = -2147467262;
        this._className = null;
        this._helpURL = null;
        this._source = null;
        this._stackTraceString = null;
        this._data = null;
        this._isThrown = false;
    }
    
    public InvalidCastException(String message) {
        super(message);
        this._HResult = -2147467262;
        this._className = null;
        this._helpURL = null;
        this._source = null;
        this._stackTraceString = null;
        this._data = null;
        this._isThrown = false;
    }
    
    public InvalidCastException(String message, Throwable innerException) {
        super(message);
        this._HResult = -2147467262;
        this._className = null;
        this._helpURL = null;
        this._source = null;
        this._stackTraceString = null;
        this._data = null;
        this._isThrown = false;
        // A null innerException leaves set_InnerException uncalled.
        if (innerException != null) 
        {
            ExceptionStaticWrapper.set_InnerException(this, innerException);
        }
    }
    
    protected InvalidCastException(SerializationInfo info, StreamingContext context) {
        // Java requires the superclass constructor to run first, so the message is read in the
        // super call, outside the try block below.
        super(info.GetString("Message"));
        try 
        {
            _className = info.GetString("ClassName");
            _helpURL = info.GetString("HelpURL");
            _source = info.GetString("Source");
            _stackTraceString = info.GetString("StackTraceString");
            // Reads the inner exception with the cached System.Exception type and converts it
            // through ExceptionCastClass before attaching it.
            ExceptionStaticWrapper.set_InnerException(this, ExceptionStaticWrapper.ExceptionCastClass(info.GetValue("InnerException", exceptionType == null ? (exceptionType = Type.GetType("System.Exception", true)) : (exceptionType))));
            _HResult = info.GetInt32("HResult");
            // Rejects streams missing either entry. For example, a ClassName with an HResult of 0
            // throws here, so the half-filled object never reaches the caller.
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
     * Dropping the cached string makes the next get_StackTrace call buildStackTrace afresh, rather
     * than returning a trace from an earlier throw or from deserialization.
     */
    private Throwable setThrowedImpl() {
        this._isThrown = true;
        this._stackTraceString = null;
        return this;
    }
    
    /**
     * Seven of the ten entries use the names the deserialization constructor reads.
     * RemoteStackTraceString, RemoteStackIndex and ExceptionMethod are always null or 0 and are
     * not read back there. A null info throws before any entry is added.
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
     * Only a null base message triggers the generated text built from the runtime type's full
     * name.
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
     * Lazily created on the first call and then reused, so every caller sees the same dictionary.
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
     * An unthrown instance always reports an empty trace. Once thrown, the trace is built on the
     * first call and cached until the next SetThrowed. A restored trace string therefore stays
     * hidden until SetThrowed is called, and that call clears it.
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
     * The returned object is what Java serialization actually writes for this instance.
     */
    protected java.lang.Object writeReplace() {
        return FormatterServices.writeObject(this);
    }
    
    /**
     * Constructors are bypassed on Java deserialization, so InitStructFields runs first. The start
     * event then fires before defaultReadObject fills the fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        InitStructFields();
        FormatterServices.StartDeserializationEvent(this, in, selfClass == null ? (selfClass = java.lang.Class.forName("system.InvalidCastException")) : (selfClass));
        in.defaultReadObject();
    }
    
    /**
     * Field data is written before the end event fires, the reverse of readObject's order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException, ClassNotFoundException {
        out.defaultWriteObject();
        FormatterServices.EndSerializationEvent(this, out, selfClass == null ? (selfClass = java.lang.Class.forName("system.InvalidCastException")) : (selfClass));
    }
    
    protected void InitStructFields() {
    }
    
    protected void CloneStructFields() {
    }
    
    /**
     * The field copy is shallow, so the clone shares _data with the original. CloneStructFields is
     * the hook for fields needing their own copies and does nothing here.
     */
    protected java.lang.Object clone()
        throws CloneNotSupportedException
    {
        InvalidCastException cloned = (InvalidCastException)super.clone();
        cloned.CloneStructFields();
        return cloned;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fixed so Java serialization uses this UID instead of computing one from the class members.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
