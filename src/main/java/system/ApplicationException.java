/*
 * Defines the general application-level exception as a direct subclass of Exception, carrying a
 * fixed HResult code. Each public constructor sends its message, with an optional inner exception,
 * to the base class and then sets HResult to Result. The nested __Attrib singleton registers the
 * four constructors, the Result field, the base type and the ComVisible attribute for reflection,
 * and _GetType returns it only for this exact class. Serialization goes through FormatterServices,
 * with the class object cached in selfClass.
 */
package system;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

public class ApplicationException extends system.Exception implements Cloneable, ITypeableImplementable, Serializable
{
	private static Class selfClass;
	public static final long versionSignature = 1355918497L;
	/**
	 * A subclass instance gets null, because this metadata describes only this exact class.
	 */
	public Type _GetType() throws ClassNotFoundException { return (getClass() != (selfClass != null ? selfClass : (selfClass = Class.forName("system.ApplicationException")))) ? null : __Attrib._INSTANCE; }
	protected java.lang.Object writeReplace() { return FormatterServices.writeObject(this); }
	/**
	 * The class object is looked up once and kept in selfClass. A failure in defaultWriteObject
	 * skips the end event and propagates unchanged.
	 */
	private void writeObject(ObjectOutputStream out) { try { out.defaultWriteObject(); FormatterServices.EndSerializationEvent(this, out, (selfClass != null ? selfClass : (selfClass = Class.forName("system.ApplicationException")))); } catch(Throwable $t) { throw rethrow($t); } }
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		public void createConstructorData()
		{
			java.lang.Object jnull = null;
			// Slot 0 stands for the absent return value, and named parameters start at position 1.
			// The order matches the Java constructors, apart from the unregistered ITypeable one.
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, createParameterInfo("message", "System.String", 1, 0, null) }, null);
			GenericParameterType[] gpt0 = null;
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, createParameterInfo("message", "System.String", 1, 0, gpt0), createParameterInfo("innerException", "System.Exception", 2, 0, gpt0) }, null);
			GenericParameterType[] gpt1 = null;
			addConstructorData(".ctor", 6276, 0, null, null, new ParameterInfo[] { null, createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, gpt1), createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, gpt1) }, null);
		}
		public java.lang.Object[] typeCustomAttribs(Type attribType, boolean inherited)
		{
			// Holds one slot for ComVisibleAttribute. It remains null when attribType cannot take
			// that attribute.
			java.lang.Object[] attribs = new java.lang.Object[1];
			if (attribType.IsAssignableFrom(type$System$Runtime$InteropServices$ComVisibleAttribute != null ? type$System$Runtime$InteropServices$ComVisibleAttribute : (type$System$Runtime$InteropServices$ComVisibleAttribute = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))))
			{
				if (!inherited)
					attribs[0] = new ComVisibleAttribute(true);
				else if (attribType != null)
					attribs[0] = clr.compiler.Boxer.Box(true);
			}
			return attribs;
		}
		private static Type type$System$Runtime$InteropServices$ComVisibleAttribute;
		public void createTypeData()
		{
			addTypeData("System.ApplicationException", "mscorlib", 1056769, "typeCustomAttribs", null, null);
			addBaseType("System.Exception");
		}
		public void createFieldData()
		{
			addFieldData("Result", "Result", "System.Int32", 32849, null);
		}
	}
	public static final long serialVersionUID = 13303790L;
	static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T) throwable; }
	/**
	 * The hex literal has its sign bit set, so the int is negative. Every public constructor
	 * writes it as HResult.
	 */
	private static final int Result = 0x80131600;
	public ApplicationException()
	{
		// With no message given, the default text is passed through Locale.GetText before it
		// reaches the base class.
		super(Locale.GetText("An application exception has occurred."));
		clr.System.ExceptionStaticWrapper.set_HResult(this, Result);
	}
	public ApplicationException(String message)
	{
		super(message);
		clr.System.ExceptionStaticWrapper.set_HResult(this, Result);
	}
	public ApplicationException(String message, Throwable innerException)
	{
		super(message, innerException);
		clr.System.ExceptionStaticWrapper.set_HResult(this, Result);
	}
	/**
	 * Sets no HResult, unlike the public constructors. It passes the base class a clone of context
	 * instead of the caller's instance.
	 */
	protected ApplicationException(SerializationInfo info, StreamingContext context)
	{
		super(info, (StreamingContext) context.__Clone__());
	}
	public ApplicationException(ITypeable invoker) { super(invoker); }
}
