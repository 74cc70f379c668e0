/*
 * A final exception for XML syntax errors that can build its message from a line number. The int
 * constructors format a localized template with numbered placeholders and pass the result to
 * SystemException, while the other constructors forward their arguments directly. __Attrib
 * describes the type, its six constructors and a ComVisible attribute to the reflection layer, and
 * writeReplace lets FormatterServices supply the object that Java serialization writes.
 */
package system.Security;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;
import system.SystemException;
import system.Type;

import unnamed.Locale;

public final class XmlSyntaxException extends SystemException implements Cloneable, ITypeableImplementable, Serializable
{
	private static Class cachedClass;
	 
	public Type _GetType() throws ClassNotFoundException
	{
		// The class is final, so getClass always equals the cached class and this never returns
		// null.
		return (getClass() == (cachedClass == null ? (cachedClass = Class.forName("system.Security.XmlSyntaxException")) : cachedClass) ? __Attrib._INSTANCE : null);
	}
	
	public static final long serialVersionUID = 13303790L;
	
	public static final long versionSignature = 1355918497L;
	
	public XmlSyntaxException()
	{
		super();
	}
	
	public XmlSyntaxException(final int lineNumber)
	{
		super(StringStaticWrapper.Format(Locale.GetText("Invalid syntax on line {0}."), Boxer.Box(lineNumber)));
	}
	
	public XmlSyntaxException(final int lineNumber, final String message)
	{
		super(StringStaticWrapper.Format(Locale.GetText("Invalid syntax on line {0} - {1}."), Boxer.Box(lineNumber), message));
	}
	
	public XmlSyntaxException(final String message)
	{
		super(message);
	}
	
	public XmlSyntaxException(final String message, final Throwable inner)
	{
		super(message, inner);
	}
	
	public XmlSyntaxException(final SerializationInfo info, final StreamingContext context)
	{
		// Public here, and the context is cloned before the superclass sees it; a null context
		// throws NullPointerException before super runs.
		super(info, (StreamingContext)context.__Clone__());
	}
	
	/**
	 * Java Serialization support
	 */
	protected Object writeReplace() { return FormatterServices.writeObject(this); }
	private void writeObject(final ObjectOutputStream stream)	
	{
		try 
		{ 
			// Writes the default fields, then raises the end-of-serialization event with the
			// cached Class; any throwable, checked or not, propagates unchecked through rethrow.
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("system.Security.XmlSyntaxException")) : cachedClass);
		}
		catch(Throwable t) { throw rethrow(t); }
	}
	
	public XmlSyntaxException(final ITypeable typeable) { super(typeable); }
	
	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
	{
		// Relies on erasure: the cast to T is not checked at run time, so checked exceptions pass
		// through undeclared.
		throw (T)thrown;
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		
		private static Type comVisibleAttributeType;
		
		public Object[] typeCustomAttribs(final Type attType, final boolean inherited)
		{
			final Object[] customAttribs = new Object[1];
			// The attribute Type is looked up once, with throw-on-error true, and is then reused
			// from comVisibleAttributeType.
			if(attType.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType))
			{
				// The ComVisible attribute value is always true.
				if(!inherited)
					customAttribs[0] = new ComVisibleAttribute(true);
				else if(attType != null)
					customAttribs[0] = Boxer.Box(true);
			}
			
			// Non-inherited queries get a ComVisibleAttribute object, inherited ones get boxed
			// true, and an unrelated type gets an array whose single slot is null.
			return customAttribs;
		}

		
		public void createTypeData()
		{
			// Registers the name and assembly, with typeCustomAttribs as the attribute callback,
			// before declaring SystemException as the base.
			addTypeData("System.Security.XmlSyntaxException", "mscorlib", 1057025, 
						"typeCustomAttribs", null, null);
						
			addBaseType("System.SystemException");		
		}
		
		public void createConstructorData()
		{
			GenericParameterType[] typeArgs = null;
			
			// Six entries follow in the same order as the Java constructors; each ParameterInfo
			// array leads with null, and the real parameters are numbered from 1.
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] 
			{
				null
			}, null);
			
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] 
			{
				null,
				createParameterInfo("lineNumber", "System.Int32", 1, 0, typeArgs)
			}, null);
			
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] 
			{
				null,
				createParameterInfo("lineNumber", "System.Int32", 1, 0, typeArgs),
				createParameterInfo("message", "System.String", 2, 0, typeArgs)
			}, null);
			
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] 
			{
				null,
				createParameterInfo("message", "System.String", 1, 0, typeArgs)
			}, null);							
			
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] 
			{
				null,
				createParameterInfo("message", "System.String", 1, 0, typeArgs),
				createParameterInfo("inner", "System.Exception", 2, 0, typeArgs)
			}, null);			
			
			// The serialization constructor is registered last, with a numeric argument that
			// differs from the 6278 shared by the other five.
			addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo[] 
			{
				null,
				createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, typeArgs),
				createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, typeArgs)
			}, null);			
		}
	}
}
