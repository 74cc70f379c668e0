/*
 * Carries an access-denied error as a Java exception that also offers the .NET-style Exception
 * members: HResult, help link, source, a data dictionary and a stack trace string. The message
 * constructors pass the text to the SecurityException base and set a fixed HResult. The
 * SerializationInfo constructor and GetObjectData read and write the same named entries, so their
 * key sets must stay in step. The stack trace is only produced after SetThrowed marks the instance
 * as thrown. Java serialization is routed through FormatterServices by writeReplace, readObject
 * and writeObject.
 */
package system;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;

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

/*
* The exception that is thrown when the operating system denies access because of an I/O error or a specific type of security error.
*/
public class UnauthorizedAccessException extends SecurityException implements Cloneable, Serializable, IExceptionInfo, ISerializable{
	public final static long versionSignature = 1355918497;
	/**
	 * Both Type fields are resolved by Type.GetType on first use and then reused by the
	 * serialization constructor and GetObjectData.
	 */
	private static Type exceptionType;
	private static Type int32Type;
	public final static long serialVersionUID = 13303790L;
	private int _HResult;
	private String _className = null,_helpURL = null, _source = null, _stackTraceString = null;
	private IDictionary _data = null;
	/**
	 * Set only by setThrowedImpl; until then get_StackTrace returns an empty string.
	 */
	private boolean _isThrown = false;

	public void GetObjectData(SerializationInfo info, StreamingContext context){
		// The interface method only forwards; the long-named method below does the writing.
		GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(info, context);
	}

	public Throwable SetThrowed(){
		return setThrowedImpl();
	}

	public UnauthorizedAccessException(){
		super(Locale.GetText("Access to the requested resource is not authorized."));
		// All three message constructors store the same code; the serialization constructor
		// replaces it with the stored value.
		_HResult = -2147024891;
	}

	public UnauthorizedAccessException(String message){
		super(message);
		_HResult = -2147024891;
	}

	public UnauthorizedAccessException(String message, Throwable innerException){
		super(message);
		_HResult = -2147024891;
		// A null inner exception leaves the property untouched instead of setting it to null.
		if(innerException != null){
			ExceptionStaticWrapper.set_InnerException(this, innerException);
		}
	}

	/*
* Initializes a new instance of the UnauthorizedAccessException class with serialized data.		
*/
	protected UnauthorizedAccessException(SerializationInfo info, StreamingContext context){
		// The message has to reach the super call before any other statement, so it is read
		// outside the try block.
		super(info.GetString("Message"));
		try{
			_className = info.GetString("ClassName");
			_helpURL = info.GetString("HelpURL");
			_source = info.GetString("Source");
			_stackTraceString = info.GetString("StackTraceString");
			// The stored InnerException entry is read as System.Exception and cast back through
			// ExceptionCastClass.
			ExceptionStaticWrapper.set_InnerException(this, ExceptionStaticWrapper.ExceptionCastClass(info.GetValue("InnerException", exceptionType == null ? (exceptionType = Type.GetType("System.Exception", true)) : exceptionType)));
			_HResult = info.GetInt32("HResult");
			// The check runs after every entry is read; for example, a stored HResult of 0 is
			// rejected with a SerializationException even when ClassName is present.
			if(_className == null || _HResult == 0)
				throw ExceptionStaticWrapper.SetThrowed(new SerializationException( "ClassName or HResult were not supplied."));
		}
		catch(Throwable e){
			// rethrow sends the caught Throwable on unchanged, checked ones included, without a
			// throws clause.
			throw rethrow(e);
		}
	}

	private Throwable setThrowedImpl(){
		_isThrown = true;
		// Clearing the cached text makes the next get_StackTrace call rebuild it, so a rethrown
		// instance does not report an earlier trace.
		_stackTraceString = null;
		return this;
	}

	public void GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(SerializationInfo info, StreamingContext context){
		try{
			// A null info fails with ArgumentNullException before anything is written.
			if(info == null)
				throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("info"));
			// These keys match the ones the serialization constructor reads;
			// RemoteStackTraceString, RemoteStackIndex and ExceptionMethod are written as null or
			// 0 and never read back there.
			info.AddValue("ClassName", ExceptionStaticWrapper.GetType$LSystem_Type$$$Exception$$(this).get_FullName());
			info.AddValue("HelpURL", ExceptionStaticWrapper.get_HelpLink(this));
			info.AddValue("Source", ExceptionStaticWrapper.get_Source(this));
			info.AddValue("StackTraceString", ExceptionStaticWrapper.get_StackTrace(this));
			info.AddValue("InnerException", ExceptionStaticWrapper.get_InnerException(this), exceptionType == null ? (exceptionType = Type.GetType("System.Exception", true)) : exceptionType);
			// The HResult is boxed and tagged as System.Int32 so that the reader's GetInt32 finds
			// a matching entry.
			info.AddValue("HResult", Boxer.Box(ExceptionStaticWrapper.get_HResult(this)), int32Type == null ? (int32Type = Type.GetType("System.Int32", true)) : int32Type);
			info.AddValue("Message", ExceptionStaticWrapper.getMessage(this));
			info.AddValue("RemoteStackTraceString", (java.lang.Object) null);
			info.AddValue$V$SerializationInfo$LSystem_String$$I$("RemoteStackIndex", 0);
			info.AddValue("ExceptionMethod", (java.lang.Object) null);
		}
		catch(Throwable e){
			throw rethrow(e);
		}
	}

	/**
	 * SetErrorCode and set_HResult write the same field with no range check.
	 */
	public void SetErrorCode(int hr){
		_HResult = hr;
	}

	public int get_HResult(){
		return _HResult;
	}

	public void set_HResult(int value){
		_HResult = value;
	}

	public String getMessage(){
		String retValue= null;
		retValue = super.getMessage();
		// With no stored message, a fallback is built from the type's full name instead of
		// returning null.
		if(retValue == null){
			retValue = StringStaticWrapper.Concat("Exception of type ", ExceptionStaticWrapper.GetType$LSystem_Type$$$Exception$$(this).get_FullName(), " was thrown.");
		}

		return retValue;
	}

	public IDictionary get_Data(){
		// Created on first call; every later call returns the same dictionary.
		if(_data == null)
			_data = new Hashtable();
		return _data;
	}

	public String get_HelpLink(){
		return _helpURL;
	}

	public void set_HelpLink(String value){
		_helpURL = value;
	}

	public MethodBase get_ExceptionInfoTargetSite(){
		try{
			// Always fails with NotImplementedException.
			throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method get_TargetSite in class ArgumentException is not supported"));
		}
		catch(Throwable e){
			throw rethrow(e);
		}
	}

	public String get_Source(){
		return _source;
	}

	public void set_Source(String value){
		_source = value;
	}

	public Throwable GetBaseException(){
		return ExceptionStaticWrapper.WrapperGetBaseException(this);
	}

	public String toString(){
		return ExceptionStaticWrapper.WrapperToString(this);
	}

	public String get_StackTrace(){
		// Before SetThrowed the result is an empty string, not null.
		if(!_isThrown)
			return "";
		if(_stackTraceString == null){
			// Built once, then cached until setThrowedImpl clears it.
			_stackTraceString = ExceptionStaticWrapper.buildStackTrace(this);
		}
		return _stackTraceString;
	}

	// SERIALIZATION
	protected java.lang.Object writeReplace()
    {
        // The stream receives whatever FormatterServices.writeObject returns in place of this
        // instance.
        return FormatterServices.writeObject(this);
    }

    private static Class unauthorizedAccessExceptionClass;

    private void readObject(java.io.ObjectInputStream in_) throws java.io.IOException, java.lang.ClassNotFoundException	{
            // InitStructFields runs before the start event and before the default fields are read;
            // it is empty here, and a subclass may override it.
            InitStructFields();
            FormatterServices.StartDeserializationEvent(this, in_, unauthorizedAccessExceptionClass == null ? (unauthorizedAccessExceptionClass = Class.forName("system.UnauthorizedAccessException")) : unauthorizedAccessExceptionClass);
            in_.defaultReadObject();
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, java.lang.ClassNotFoundException	{
            // Default fields are written first and the end event follows, mirroring readObject,
            // where the start event comes before the default read.
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out, unauthorizedAccessExceptionClass == null ? (unauthorizedAccessExceptionClass = Class.forName("system.UnauthorizedAccessException")) : unauthorizedAccessExceptionClass);
    }

		// ----------------- TYPING -------------

	public UnauthorizedAccessException(ITypeable type){
		// This constructor sets no message or HResult, so _HResult stays 0.
		InitStructFields();
	}

	protected void InitStructFields() {
	}

	protected void CloneStructFields() {
	}

	protected java.lang.Object clone() throws java.lang.CloneNotSupportedException {
		// super.clone gives a shallow copy; CloneStructFields is the hook for copying further
		// state and is empty here.
		UnauthorizedAccessException copy = (UnauthorizedAccessException)super.clone();
		copy.CloneStructFields();
		return copy;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is erased, so any Throwable is thrown unchecked; the RuntimeException return type lets
		// callers write throw rethrow(e) so the compiler sees the path end.
		throw (T) thrown;
	}
}
