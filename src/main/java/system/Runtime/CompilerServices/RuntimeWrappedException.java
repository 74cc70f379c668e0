/*
 * Represents an exception that carries an arbitrary Object, readable through get_WrappedException,
 * and describes itself to reflection through the nested __Attrib singleton that _GetType returns.
 * __Attrib registers the type name and base type, one constructor, the WrappedException property
 * and field, and two methods. For serialization, GetObjectData writes the base exception data plus
 * the wrapped object, while writeReplace and writeObject route Java serialization through
 * FormatterServices.
 */
package system.Runtime.CompilerServices;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.Serializable;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;
import system.Type;

public final class RuntimeWrappedException extends system.Exception implements Cloneable, ITypeableImplementable, Serializable
{
	private static java.lang.Class selfClass;
	public   static final long      serialVersionUID  = 13303790L;
	public   static final long      versionSignature  = 1355918497L;
	
	/**
	 * Caches the Class found by name in selfClass on first use. It returns the shared metadata
	 * only when the runtime class is exactly this one, and null otherwise; it throws
	 * ClassNotFoundException if the name cannot be resolved.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		return ((selfClass == null? (selfClass = java.lang.Class.forName("system.Runtime.CompilerServices.RuntimeWrappedException")):selfClass) == getClass())?(__Attrib._INSTANCE):null;
	}
	
	private Object wrapped_exception;
	
	private RuntimeWrappedException()
	{
		super();
		wrapped_exception = null;
	}
	
	public final Object get_WrappedException()
	{
		return wrapped_exception;
	}
	
	public void GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(
	                   SerializationInfo info,
	                   StreamingContext context)
	{
		// Base data goes first, with the context passed through __Clone__ rather than as given;
		// the wrapped object is then added under the same name the reflected property uses.
		super.GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(info,(StreamingContext)context.__Clone__());
		info.AddValue("WrappedException",wrapped_exception);
	}
	
	protected Object writeReplace()
	{
		// Java serialization writes the object that FormatterServices.writeObject returns in place
		// of this instance.
		return FormatterServices.writeObject(this);
	}
	
	public RuntimeWrappedException(ITypeable dummy)
	{
		super(dummy);
	}
	
	private void writeObject(java.io.ObjectOutputStream os)
	{
		try{
		// The try is needed because defaultWriteObject, EndSerializationEvent and Class.forName
		// throw checked exceptions that this serialization hook cannot declare.
		os.defaultWriteObject();
		FormatterServices.EndSerializationEvent(this,os,(selfClass == null? (selfClass = java.lang.Class.forName("system.Runtime.CompilerServices.RuntimeWrappedException")):selfClass));
		}catch(Throwable ex){throw sneakyThrow(ex);}
	}
	
	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// T is erased, so the cast does nothing at run time and the throwable propagates
		// unchanged; the return type just lets callers write throw sneakyThrow(ex).
		throw (T) thrown;
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public   static final __Attrib _INSTANCE        = new __Attrib();
		
		public   static final long     versionSignature = 1355918497L;
		
		public void createTypeData()
		{
			addTypeData("System.Runtime.CompilerServices.RuntimeWrappedException","mscorlib",0x102101,null,null,null);
			addBaseType("System.Exception");
		}
		
		public void createConstructorData()
		{
			Object init_attributes_0 = null;
			addConstructorData(".ctor",0x1881,0,null,null,new ParameterInfo[]{ null},null);
		}
		
		public void createPropertyData()
		{
			addPropertyData("WrappedException","System.Object",0,"get_WrappedException",null,null,null);
		}
		
		public void createFieldData()
		{
			addFieldData("wrapped_exception","wrapped_exception","System.Object",1,null);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{"get_WrappedException","GetObjectData"};
		}
		
		protected MethodData[] createMethodData(String mName)
		{
			GenericParameterType[] genericArguments;
			// Matching is case-sensitive against lowercase names, so GetObjectData, as listed by
			// GetNonPrivateMethodsNames, matches only once lowercased; any other name returns
			// null.
			if((mName.equals("get_wrappedexception")) == true)
			{
				genericArguments = null;
				return new MethodData[]{ TypeInfo.CreateMethodData("get_WrappedException","get_WrappedException",0x886,0,null,null,"",new ParameterInfo[]{ createParameterInfo(null,"System.Object",0,0,genericArguments)},genericArguments,0,0,0)};
			}
			else if((mName.equals("getobjectdata")) == true)
			{
				genericArguments = null;
				// The second name is the Java method that holds the body; slot 0 of the parameter
				// array is null, then info and context follow at positions 1 and 2.
				return new MethodData[]{ TypeInfo.CreateMethodData("GetObjectData","GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$",0x40c6,0,null,null,"",new ParameterInfo[]{ null, createParameterInfo("info","System.Runtime.Serialization.SerializationInfo",1,0,genericArguments), createParameterInfo("context","System.Runtime.Serialization.StreamingContext",2,0,genericArguments)},genericArguments,0,0,1)};
			}
			else
			{
				return null;
			}
		}
	}
}
