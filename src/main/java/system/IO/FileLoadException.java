/*
 * Models an I/O exception for a file that could not be loaded, carrying a message, an optional
 * file name, an optional inner cause and a fusion log, and stamping the fixed Result value as
 * HResult in the message-based constructors. Constructors fill the private fields that getMessage,
 * get_FileName, get_FusionLog and toString read. GetObjectData and the SerializationInfo
 * constructor carry FileName and FusionLog under the keys FileLoad_FileName and
 * FileLoad_FusionLog. The nested __Attrib singleton describes constructors, properties, fields and
 * methods for reflection, pairing each public name with the Java member that implements it.
 * writeReplace and writeObject route Java serialization through FormatterServices.
 */
package system.IO;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Environment;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;
import system.Text.StringBuilder;
import system.Type;

import unnamed.Locale;

/*
 * System.IO.FileLoadException
 * 
 */
public class FileLoadException extends IOException 
	implements Cloneable, ITypeableImplementable, Serializable {

	/**
	 * Cached Class object, loaded by name on first use and shared by _GetType and writeObject.
	 */
	static private Class fileLoadExceptionClass;

	
	
	public Type _GetType() throws ClassNotFoundException {
		// Compares against this exact class, so a subclass instance gets null rather than this
		// type's metadata.
		if (((fileLoadExceptionClass != null ? fileLoadExceptionClass : (fileLoadExceptionClass = Class.forName("system.IO.FileLoadException"))) != getClass()))
			return null;
		
		return FileLoadException.__Attrib._INSTANCE;
	}

	
	/**
	 * The localized "I/O Error" text goes both to the base exception and to msg, because
	 * getMessage returns msg rather than the base message.
	 */
	public FileLoadException() 
	{
		super(Locale.GetText("I/O Error"));
		ExceptionStaticWrapper.set_HResult(this, FileLoadException.Result);
		this.msg = Locale.GetText("I/O Error");
	}

	public FileLoadException(String message)
	{
		super(message);
		ExceptionStaticWrapper.set_HResult(this, FileLoadException.Result);
		msg = message;
	}	
	
	public FileLoadException(String message, String fileName)
	{
		super(message);
		ExceptionStaticWrapper.set_HResult(this, FileLoadException.Result);
		msg = message;
		this.fileName = fileName;
	}
	
	/**
	 * The cause is passed to the base class and also kept in inner; toString reads the cause
	 * through get_InnerException, not through this field.
	 */
	public FileLoadException(String message, Throwable inner)
	{
		super(message, inner);
		ExceptionStaticWrapper.set_HResult(this, FileLoadException.Result);
		msg = message;
		this.inner = inner;
	}
	
	public FileLoadException(String message, String fileName, Throwable inner)
	{
		super(message, inner);
		ExceptionStaticWrapper.set_HResult(this, FileLoadException.Result);
		msg = message;
		this.fileName = fileName;
		this.inner = inner;
	}
	
	
	
	/**
	 * Restores the base exception data, then reads back fileName and fusionLog, using the same keys
	 * GetObjectData writes; msg stays null here, so getMessage returns null for an instance built
	 * this way.
	 */
	protected FileLoadException(SerializationInfo info, StreamingContext context)
	{
		super(info, context);
		this.fileName = info.GetString("FileLoad_FileName");
		this.fusionLog = info.GetString("FileLoad_FusionLog");
	}
	
	
	
	/**
	 * Overrides Throwable.getMessage to return msg, so whatever message a constructor received is
	 * what callers and toString see.
	 */
	public String getMessage() 
	{
		return msg;
	}
	
	public final String get_FileName() 
	{
		return fileName;
	}
	
	public final String get_FusionLog() 
	{
		return fusionLog;
	}
	
	
	
	/**
	 * The base class writes its data first, then the two FileLoad_ entries are added; their keys
	 * must stay identical to those the SerializationInfo constructor reads.
	 */
	public void GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(SerializationInfo info, StreamingContext context)
	{
		super.GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(info, (StreamingContext)context.__Clone__());
		
		info.AddValue("FileLoad_FileName", this.fileName);
		info.AddValue("FileLoad_FusionLog", this.fusionLog);
	}

	
	/**
	 * Builds the type's full name and ": message", then adds " : fileName" when a file name
	 * exists, " ----> inner" when there is an inner exception, and a newline plus the stack trace
	 * when one exists. With message "bad", file "a.dll" and no inner exception or stack trace the
	 * result is the full type name followed by ": bad : a.dll".
	 */
	public String toString() 
	{
		StringBuilder sb = null;

		sb = new StringBuilder(ExceptionStaticWrapper.GetType$LSystem_Type$$$Exception$$(this).get_FullName());
		sb.AppendFormat(": {0}", msg);
		if(fileName != null)
			sb.AppendFormat(" : {0}", fileName);
		if(ExceptionStaticWrapper.get_InnerException(this) != null)
			sb.AppendFormat(" ----> {0}", ExceptionStaticWrapper.get_InnerException(this));
		if(ExceptionStaticWrapper.get_StackTrace(this)!=null)
		{
			sb.Append(Environment.get_NewLine());
			sb.Append(ExceptionStaticWrapper.get_StackTrace(this));
		}
		return ObjectStaticWrapper.toString(sb);
	}
	
	// creates a StringBuilder holding the given text
	public static StringBuilder _access$000_2(String s) {
		
		return new StringBuilder(s);
	}
	
	
	
	/**
	 * Gives Java serialization the object returned by FormatterServices.writeObject to write in
	 * place of this exception.
	 */
	protected Object writeReplace() {
		
		return FormatterServices.writeObject(this);
	}

	
	/**
	 * Java serialization hook; any failure, including checked exceptions from Class.forName or the
	 * stream, is rethrown unchanged.
	 */
	private void writeObject(ObjectOutputStream out) {
		
		try {
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, fileLoadExceptionClass != null ? fileLoadExceptionClass : (fileLoadExceptionClass = Class.forName("system.IO.FileLoadException")));
		} catch (Throwable cause) {
			
			throw rethrow(cause);
		}
	}

	
	/**
	 * Passes typeable to the base constructor only; HResult is not set here and msg, inner,
	 * fileName and fusionLog keep their defaults, so getMessage returns null.
	 */
	public FileLoadException(ITypeable typeable) {
		
		super(typeable);
	}

	
	// handles checked exceptions
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		
		// Unchecked erased cast: the original Throwable escapes as is without being declared, and
		// the RuntimeException return type lets callers write throw rethrow(cause).
		throw (T)t;
	}

	
	
	// values
	private String msg;
	private Throwable inner;
	private String fileName;
	private String fusionLog;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	/**
	 * Value assigned as HResult by each of the five message-based constructors through
	 * set_HResult.
	 */
	private static final int Result = 0x80131621;
	
	
	
	public static class __Attrib extends TypeInfo implements Cloneable {

		private static Type comVisibleAttributeType;
		
		public static final long versionSignature = 1355918497L;
		

		public static final FileLoadException.__Attrib _INSTANCE = new __Attrib();
		
		
		/**
		 * Single slot: a ComVisible attribute object, or a boxed true when isReturning is set,
		 * placed only when attributeType is assignable from ComVisibleAttribute, otherwise null.
		 * attributeType must be non-null, and the attribute Type is looked up once and cached.
		 */
		public Object[] typeCustomAttribs(Type attributeType, boolean isReturning) {
			
			Object[] customAttributes = new Object[1];
			
			if (attributeType.IsAssignableFrom(comVisibleAttributeType != null ? comVisibleAttributeType 
					: (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))) {
				
				if (!isReturning) {
					customAttributes[0] = new ComVisibleAttribute(true);
				} else if (attributeType != null) {
					customAttributes[0] = Boxer.Box(true);
				}
			}
			
			return customAttributes;
		}
				
				
		public void createTypeData() {

			addTypeData("System.IO.FileLoadException", "mscorlib", 1056769,
					"typeCustomAttribs", null, null);

			addBaseType("System.IO.IOException");
		}

		
		/**
		 * Registers the six constructors in declaration order; each parameter array starts with a
		 * null entry, and the named parameters follow with positions counted from 1.
		 */
		public void createConstructorData() {

			addConstructorData(".ctor", 6278,
					0, null, null, new ParameterInfo[] {
					null }, null);

			addConstructorData(".ctor", 6278,
					0, null, null, new ParameterInfo[] {
					null,
					createParameterInfo("message", "System.String", 1, 0, null) },
					null);
			
			addConstructorData(".ctor", 6278,
					0, null, null, new ParameterInfo[] {
					null,
				 	createParameterInfo("message", "System.String", 1, 0, null),
					createParameterInfo("fileName", "System.String", 2, 0, null) },
					null);

			addConstructorData(".ctor", 6278,
					0, null, null, new ParameterInfo[] {
					null,
					createParameterInfo("message", "System.String", 1, 0, null),
					createParameterInfo("inner", "System.Exception", 2, 0, null) },
					null);
			
			addConstructorData(".ctor", 6278,
					0, null, null, new ParameterInfo[] {
					null,
					createParameterInfo("message", "System.String", 1, 0, null),
					createParameterInfo("fileName", "System.String", 2, 0, null),
					createParameterInfo("inner", "System.Exception", 3, 0, null) },
					null);
			
			addConstructorData(".ctor", 6276,
					0, null, null, new ParameterInfo[] {
					null,
					createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, null),
					createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, null) },
					null);
		
		}

		
		/**
		 * Each property is tied to a getter by name; Message names get_Message, which
		 * createMethodData maps to the Java getMessage.
		 */
		public void createPropertyData() {

			addPropertyData("Message", "System.String", 0, "get_Message", null, null, null);
			addPropertyData("FileName", "System.String", 0, "get_FileName", null, null, null);
			addPropertyData("FusionLog", "System.String", 0, "get_FusionLog", null, null, null);
		}

		
		public void createFieldData() {

			addFieldData("Result", "Result", "System.Int32", 32849, null);

			addFieldData("msg", "msg", "System.String", 1
					, null);

			addFieldData("inner", "inner", "System.Exception", 1
					, null);

			addFieldData("fileName", "fileName", "System.String", 1
					, null);

			addFieldData("fusionLog", "fusionLog", "System.String", 1
					, null);
		}

		
		/**
		 * These names are the ones createMethodData can resolve, so a method added to one list
		 * needs a matching entry in the other.
		 */
		protected String[] GetNonPrivateMethodsNames() {
			
			return new String[] { "get_Message", "get_FileName", "get_FusionLog", "GetObjectData", "ToString" };
		}

		
		/**
		 * Matches the lowercase form of each name, so callers must pass the name already
		 * lowercased; any other name returns null. Each entry pairs the public name with the Java
		 * method that implements it, for example get_message with getMessage and tostring with
		 * toString, and the last argument gives each method a distinct index from 0 to 4.
		 */
		protected MethodData[] createMethodData(String methodName) {

			if (methodName.equals("get_filename")) {
				return new MethodData[] { 
						CreateMethodData(
								"get_FileName",
								"get_FileName",
								2182,
								0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) },
								null, 0, 0, 1
					)
				};
			}
			if (methodName.equals("get_fusionlog")) {
				return new MethodData[] { 
						CreateMethodData(
								"get_FusionLog",
								"get_FusionLog",
								18566,
								0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) },
								null, 0, 0, 2
					)
				};
			}
			if (methodName.equals("get_message")) {
				return new MethodData[] { 
						CreateMethodData(
								"get_Message",
								"getMessage",
								2246,
								0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) },
								null, 0, 0, 0
					)
				};
			}
			if (methodName.equals("getobjectdata")) {
				return new MethodData[] { 
						CreateMethodData(
								"GetObjectData",
								"GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$",
								198,
								0, null, null, "", new ParameterInfo[] {
									null,
									createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, null),
									createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, null)
								},
								null, 0, 0, 3
					)
				};
			}
			if (methodName.equals("tostring")) {
				return new MethodData[] { 
						CreateMethodData(
								"ToString",
								"toString",
								198,
								0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) },
								null, 0, 0, 4
					)
				};
			}
			
			return null;
		}	
	}
	
}
