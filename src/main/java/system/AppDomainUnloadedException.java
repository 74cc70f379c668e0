/*
 * Defines the exception raised when code reaches an application domain that has been unloaded, as
 * a SystemException subclass. Every public constructor passes its message to the base class and
 * then stamps the fixed Result code as the exception's HResult, so callers can recognize it by
 * code as well as by type. The nested __Attrib singleton registers the four constructors, the
 * Result field, the base type and the ComVisible attribute for reflection. Serialization runs
 * through FormatterServices, with the class object cached in selfClass.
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

public class AppDomainUnloadedException extends system.SystemException implements Cloneable, ITypeableImplementable, Serializable
{
	private static Class selfClass;
	public static final long versionSignature = 1355918497L;
	/**
	 * Subclasses get null here, so they must supply their own type metadata.
	 */
	public Type _GetType() throws ClassNotFoundException { return (getClass() != (selfClass != null ? selfClass : (selfClass = Class.forName("system.AppDomainUnloadedException")))) ? null : __Attrib._INSTANCE; }
	protected java.lang.Object writeReplace() { return FormatterServices.writeObject(this); }
	/**
	 * Fields are written by default serialization before the end event fires; any throwable
	 * escapes unchecked through rethrow.
	 */
	private void writeObject(ObjectOutputStream out) { try { out.defaultWriteObject(); FormatterServices.EndSerializationEvent(this, out, (selfClass != null ? selfClass : (selfClass = Class.forName("system.AppDomainUnloadedException")))); } catch(Throwable $t) { throw rethrow($t); } }
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		/**
		 * Registers the constructors in the same order as the Java ones. Slot 0 of each
		 * ParameterInfo array is null because a constructor has no return value, and parameters
		 * are numbered from 1. The ITypeable constructor is not registered.
		 */
		public void createConstructorData()
		{
			java.lang.Object jnull = null;
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, createParameterInfo("message", "System.String", 1, 0, null) }, null);
			GenericParameterType[] gpt0 = null;
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, createParameterInfo("message", "System.String", 1, 0, gpt0), createParameterInfo("innerException", "System.Exception", 2, 0, gpt0) }, null);
			GenericParameterType[] gpt1 = null;
			addConstructorData(".ctor", 6276, 0, null, null, new ParameterInfo[] { null, createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, gpt1), createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, gpt1) }, null);
		}
		public java.lang.Object[] typeCustomAttribs(Type attribType, boolean inherited)
		{
			// The single slot stays null unless attribType is assignable from ComVisibleAttribute.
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
			addTypeData("System.AppDomainUnloadedException", "mscorlib", 1056769, "typeCustomAttribs", null, null);
			addBaseType("System.SystemException");
		}
		public void createFieldData()
		{
			addFieldData("Result", "Result", "System.Int32", 32849, null);
		}
	}
	public static final long serialVersionUID = 13303790L;
	static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T) throwable; }
	/**
	 * Stored as HResult by every public constructor. It is private here, yet createFieldData still
	 * lists it for reflection.
	 */
	private static final int Result = -2146234348;
	public AppDomainUnloadedException()
	{
		// The default message goes through Locale.GetText before it reaches the base class.
		super(Locale.GetText("Can\'t access an unloaded application domain."));
		clr.System.ExceptionStaticWrapper.set_HResult(this, Result);
	}
	public AppDomainUnloadedException(String message)
	{
		super(message);
		clr.System.ExceptionStaticWrapper.set_HResult(this, Result);
	}
	public AppDomainUnloadedException(String message, Throwable innerException)
	{
		super(message, innerException);
		clr.System.ExceptionStaticWrapper.set_HResult(this, Result);
	}
	/**
	 * Unlike the other constructors, this one does not set HResult. It hands the base class a
	 * clone of context rather than the caller's instance.
	 */
	protected AppDomainUnloadedException(SerializationInfo info, StreamingContext context)
	{
		super(info, (StreamingContext) context.__Clone__());
	}
	/**
	 * Passes invoker straight to the base class and sets no message or HResult here.
	 */
	public AppDomainUnloadedException(ITypeable invoker) { super(invoker); }
}
