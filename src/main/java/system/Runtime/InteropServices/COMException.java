/*
 * Defines a COM error exception on top of ExternalException. Its constructors only forward to the
 * base class, and toString formats the type, the HResult in hex, the message, the inner exception
 * and the stack trace. The nested __Attrib singleton supplies reflection metadata, and _GetType
 * hands it out only for exact instances. For Java serialization, writeReplace picks the object to
 * write; writeObject writes default fields and then raises the end-of-serialization event, using
 * rethrow to pass checked exceptions through unchanged.
 */
package system.Runtime.InteropServices;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;
import system.Type;

public class COMException extends ExternalException implements Cloneable, ITypeableImplementable, Serializable
{
	/**
	 * Class object for this type, looked up by name on first need and then reused by _GetType and
	 * writeObject.
	 */
	private static Class cachedClass;
	
	public Type _GetType() throws ClassNotFoundException
	{
		// Returns the shared __Attrib metadata only when the runtime class is exactly
		// COMException, so an instance of a subclass gets null. A failed class lookup surfaces as
		// ClassNotFoundException.
		return ((cachedClass == null ? (cachedClass = Class.forName("system.Runtime.InteropServices.COMException")) : cachedClass) != this.getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE : null;
	}
	
	public COMException()
	{
		super();
		
	}
	
	public COMException(String message)
	{
		super(message);
		
	}
	
	public COMException(String message, Throwable inner)
	{
		super(message, inner);
		
	}
	
	public COMException(String message, int errorCode)
	{
		super(message, errorCode);
		
	}
	
	protected COMException(SerializationInfo info, StreamingContext context)
	{
		// The base receives context.__Clone__() rather than the caller's instance; a null context
		// throws NullPointerException before the base constructor runs.
		super(info, (StreamingContext) context.__Clone__());
		
	}
	
	public String toString()
	{
		Object args[] = null;
		// Arguments follow placeholder order; the inner exception and stack trace fall back to
		// empty strings so neither placeholder receives null.
		args = new Object[5];
		args[0] = ExceptionStaticWrapper.GetType$LSystem_Type$$$Exception$$(this);
		args[1] = Boxer.Box(ExceptionStaticWrapper.get_HResult(this));
		args[2] = ExceptionStaticWrapper.getMessage(this);
		args[3] = ExceptionStaticWrapper.get_InnerException(this) != null ? ObjectStaticWrapper.toString(ExceptionStaticWrapper.get_InnerException(this)) : "";
		args[4] = ExceptionStaticWrapper.get_StackTrace(this) == null ? "" : ExceptionStaticWrapper.get_StackTrace(this);
		// {1:x} prints the HResult in hexadecimal after a literal 0x, so an HResult of 255 shows
		// as 0xff; the stack trace goes on its own line.
		return StringStaticWrapper.Format("{0} (0x{1:x}) {2} {3}\n{4}", args);
	}
	
	protected Object writeReplace()
	{
		// Java serialization calls this before writing and serializes whatever FormatterServices
		// returns in place of this object.
		return FormatterServices.writeObject(this);
	}
	
	private void writeObject(ObjectOutputStream stream)
	{
		try {
			stream.defaultWriteObject();
			 // Default fields are written first, then the end event is raised with this class as
			 // the serialized type; checked exceptions from either step escape through rethrow.
			 FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("system.Runtime.InteropServices.COMException")) : cachedClass);
		} catch (Throwable ew) { throw rethrow(ew); }
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type comVisibleAttributeType;
		
		public Object[] typeCustomAttribs(Type attribType, boolean inherit)
		{
			Object retVal[] = new Object[1];
			// Slot 0 is filled only when the requested type is assignable from
			// ComVisibleAttribute; otherwise the array comes back holding null. Without
			// inheritance a real ComVisibleAttribute(true) is built, with it a boxed true. The
			// resolved Type is cached after the first call.
			if(attribType.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType))
			{
				if(!inherit)
					retVal[0] = (new ComVisibleAttribute(true));
				else
				if(attribType != null)
					retVal[0] = (Boxer.Box(true));
			}
			return retVal;
		}
		
		public void createTypeData()
		{
			this.addTypeData("System.Runtime.InteropServices.COMException", "mscorlib", 1056769, "typeCustomAttribs", null, null);
			this.addBaseType("System.Runtime.InteropServices.ExternalException");
		}
		
		public void createConstructorData()
		{
			GenericParameterType genericTypes[] = null;
			ParameterInfo parameterInfo[] = null;
			GenericParameterType genericTypes1[] = null;
			// In every parameter array slot 0 stays null and each parameter sits at the index
			// equal to its position argument, so n parameters need an array of n + 1.
			parameterInfo = new ParameterInfo[1];
			parameterInfo[0] = null;
			this.addConstructorData(".ctor", 6278, 0, null, null, parameterInfo, null);
			parameterInfo = new ParameterInfo[2];
			parameterInfo[0] = null;
			parameterInfo[1] = this.createParameterInfo("message", "System.String", 1, 0, genericTypes);
			this.addConstructorData(".ctor", 6278, 0, null, null, parameterInfo, null);
			parameterInfo = new ParameterInfo[3];
			parameterInfo[0] = null;
			parameterInfo[1] = this.createParameterInfo("message", "System.String", 1, 0, genericTypes1);
			parameterInfo[2] = this.createParameterInfo("inner", "System.Exception", 2, 0, genericTypes1);
			this.addConstructorData(".ctor", 6278, 0, null, null, parameterInfo, null);
			parameterInfo = new ParameterInfo[3];
			parameterInfo[0] = null;
			parameterInfo[1] = this.createParameterInfo("message", "System.String", 1, 0, genericTypes);
			parameterInfo[2] = this.createParameterInfo("errorCode", "System.Int32", 2, 0, genericTypes);
			this.addConstructorData(".ctor", 6278, 0, null, null, parameterInfo, null);
			parameterInfo = new ParameterInfo[3];
			parameterInfo[0] = null;
			parameterInfo[1] = this.createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, genericTypes1);
			parameterInfo[2] = this.createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, genericTypes1);
			// The serialization constructor differs from the four public ones only in its flags
			// value, 6276 instead of 6278.
			this.addConstructorData(".ctor", 6276, 0, null, null, parameterInfo, null);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {
			
			"ToString",
			};
		}
		
		protected MethodData[] createMethodData(String methodName)
		{
			
			// Matches only the lowercase name, so the ToString listed above must be lowercased
			// before lookup; any other name yields null.
			if(methodName.equals("tostring"))
			{
				GenericParameterType genericTypes[] = null;
				MethodData methodData[] = new MethodData[1];
				// The single unnamed ParameterInfo at position 0 carries the System.String result,
				// and ToString is paired with the Java method toString.
				methodData[0] = TypeInfo.CreateMethodData("ToString", "toString", 198, 0, null, null, "", (new ParameterInfo[] {
					this.createParameterInfo(null, "System.String", 0, 0, genericTypes) }), genericTypes, 0, 0, 0);
				return methodData;
			}
			else
				return null;
		}
		
		public __Attrib()
		{ super(); }
		
	}
	
	public COMException(ITypeable dummy)
	{ super(dummy); }
	
	/**
	 * Fixed stream identifier for Java serialization; changing it makes streams written earlier
	 * unreadable.
	 */
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	/**
	 * Throws any Throwable without declaring it: the cast to T is unchecked, so the original
	 * exception propagates as is, and the RuntimeException return type lets callers write throw
	 * rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow( Throwable x ) throws T
	{
		throw (T) x;
	}
}
