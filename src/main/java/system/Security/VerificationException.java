/*
 * An exception type carried through the reflection and serialization layers. Each constructor
 * forwards to SystemException, and __Attrib describes the type, its four constructors and a
 * ComVisible attribute. writeReplace hands Java serialization a replacement object built by
 * FormatterServices, and _GetType returns the descriptor only for exact instances, so subclasses
 * see null.
 */
package system.Security;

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

public class VerificationException extends SystemException implements Cloneable, ITypeableImplementable, Serializable
{
	private static Class cachedClass;
	 
	public Type _GetType() throws ClassNotFoundException
	{
		// The Class object is looked up by name once and then cached in cachedClass; the lookup
		// can throw ClassNotFoundException.
		return (getClass() == (cachedClass == null ? (cachedClass = Class.forName("system.Security.VerificationException")) : cachedClass) ? __Attrib._INSTANCE : null);
	}
	
	public static final long serialVersionUID = 13303790L;
	
	public static final long versionSignature = 1355918497L;
	
	public VerificationException()
	{
		super();
	}
	
	public VerificationException(final String message)
	{
		super(message);
	}
	
	protected VerificationException(final SerializationInfo info, final StreamingContext context)
	{
		// Passes context.__Clone__() instead of the caller's object; a null context throws
		// NullPointerException before the superclass constructor runs.
		super(info, (StreamingContext)context.__Clone__());
	}
	
	public VerificationException(final String message, final Throwable inner)
	{
		super(message, inner);
	}
	
	/**
	 * Java Serialization support
	 */
	protected Object writeReplace() { return FormatterServices.writeObject(this); }
	/**
	 * Runs only when this object itself reaches the stream; if writeReplace returns another
	 * object, Java serialization writes that object instead.
	 */
	private void writeObject(final ObjectOutputStream stream)	
	{
		try 
		{ 
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("system.Security.VerificationException")) : cachedClass);
		}
		catch(Throwable t) { throw rethrow(t); }
	}
	
	public VerificationException(final ITypeable typeable) { super(typeable); }
	
	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
	{
		// Throws the argument as it is; the RuntimeException return type lets callers write throw
		// rethrow(t), though nothing is ever returned.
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
			if(attType.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType))
			{
				// The ComVisible attribute value is always true.
				if(!inherited)
					customAttribs[0] = new ComVisibleAttribute(true);
				else if(attType != null)
					customAttribs[0] = Boxer.Box(true);
			}
			
			// The array always has length one, and its slot stays null when the requested type is
			// unrelated.
			return customAttribs;
		}
		
		public void createTypeData()
		{
			// Registers the name, the assembly and typeCustomAttribs as the attribute callback,
			// then names SystemException as the base.
			addTypeData("System.Security.VerificationException", "mscorlib", 1056769, 
						"typeCustomAttribs", null, null);
			
			addBaseType("System.SystemException");		
		}
		
		public void createConstructorData()
		{
			GenericParameterType[] typeArgs = null;
			
			// Each ParameterInfo array starts with a null entry, and the real parameters follow at
			// positions 1 and 2, so the no-argument constructor's array holds only that null.
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] 
			{
				null
			}, null);
			
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] 
			{
				null,
				createParameterInfo("message", "System.String", 1, 0, typeArgs)
			}, null);
			
			// The serialization constructor is registered with its own numeric argument rather
			// than the 6278 used by the other three.
			addConstructorData(".ctor", 6276, 0, null, null, new ParameterInfo[] 
			{
				null,
				createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, typeArgs),
				createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, typeArgs)
			}, null);
			
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] 
			{
				null,
				createParameterInfo("message", "System.String", 1, 0, typeArgs),
				createParameterInfo("inner", "System.Exception", 2, 0, typeArgs)
			}, null);			
		}
	}
}
