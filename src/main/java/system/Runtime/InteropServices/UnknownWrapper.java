/*
 * Wraps one arbitrary object reference and hands it back unchanged through get_WrappedObject. The
 * nested __Attrib describes the wrapper for reflection: one custom attribute, the constructor, the
 * WrappedObject property, the InternalObject field and the getter. _GetType links an instance to
 * the shared __Attrib._INSTANCE. writeObject hooks Java serialization so FormatterServices is told
 * once default field writing is done. Both share the Class object kept in cachedClass.
 */
package system.Runtime.InteropServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class UnknownWrapper extends system.Object implements java.lang.Cloneable, ITypeableImplementable, 
	Serializable 
{

	/**
	 * Filled by whichever of _GetType or writeObject runs first, so Class.forName runs only once.
	 */
	private static Class cachedClass;
	
	
	// The type metadata is only returned for this exact class.
	public Type _GetType() throws ClassNotFoundException 
	{
		return (cachedClass == null ? (cachedClass = Class.forName("system.Runtime.InteropServices.UnknownWrapper")) : cachedClass) != getClass() ? null : UnknownWrapper.__Attrib._INSTANCE;
	}
	
	private Object InternalObject;
	
	
	public UnknownWrapper(Object obj)
	{
		super();
		InternalObject = null;
		InternalObject = obj;
	}
	
	
	public final Object get_WrappedObject() 
	{
		return InternalObject;
	}
	
	
	private void writeObject(ObjectOutputStream stream) 
	{
		try 
		{
			// Default fields, including InternalObject, go to the stream first; only after that is
			// FormatterServices told that serialization ended.
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, cachedClass==null ? (cachedClass=Class.forName("system.Runtime.InteropServices.UnknownWrapper")):cachedClass);
		} 
		catch (Throwable throwable) 
		{
			// Any failure, including a checked ClassNotFoundException from Class.forName, leaves
			// unchanged even though writeObject declares no exceptions.
			throw sneakyThrow(throwable);
		}
	}
	
	
	/**
	 * Hands the argument only to the base class; InternalObject stays null, so get_WrappedObject
	 * returns null.
	 */
	public UnknownWrapper(ITypeable aBaseClass) 
	{
		super( aBaseClass );
	}

	
	// Rethrows the throwable unchanged, whether checked or not.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
	{
		throw (T) throwable;
	}

	/**
	 * Type metadata for UnknownWrapper.
	 */
	public static class __Attrib extends TypeInfo implements java.lang.Cloneable
	{

		public final static UnknownWrapper.__Attrib _INSTANCE=new UnknownWrapper.__Attrib();
		
		public static final long versionSignature = 1355918497L;
		
		private static Type comVisibleAttributeType;
		
		public Object[] typeCustomAttribs(Type type, boolean doCreate)
		{
			// The single slot stays null unless the requested type is assignable from
			// ComVisibleAttribute; then it holds ComVisibleAttribute(true) when doCreate is false,
			// or boxed true when doCreate is true.
			Object[] ___attribs=new Object[1];
			{
				Type attribType=type;
				Type typeofattrib=(comVisibleAttributeType == null ? (comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType);
				if (attribType.IsAssignableFrom(typeofattrib))
					{
					if( !doCreate )
					{
						___attribs[ 0 ]=(Object)(new ComVisibleAttribute(true));
					}
					else if( type != null )
					{
						___attribs[ 0 ] = Boxer.Box(true);
					}
			}

			}
			return ___attribs;
		}
		
		
		public void createTypeData()
		{
			addTypeData( "System.Runtime.InteropServices.UnknownWrapper", "mscorlib", 1057025, "typeCustomAttribs", null, null);
			addBaseType("System.Object");
		}
		
		
		public void createConstructorData()
		{
			
			// Slot 0 of the parameter array is null; the one parameter, obj of type System.Object,
			// sits at position 1.
			addConstructorData( ".ctor", 6278, 0, null, null, new ParameterInfo[]{ null, createParameterInfo( "obj", "System.Object", 1, 0, null) }, null );
		}
		
		
		public void createPropertyData()
		{
			addPropertyData( "WrappedObject", "System.Object", 0, "get_WrappedObject", null, null, null );
		}
		
		
		public void createFieldData()
		{
			
			addFieldData( "InternalObject", "InternalObject", "System.Object", 1, null );
		}
		
		
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{ "get_WrappedObject" };
		}
		
		
		protected MethodData[] createMethodData(String methodName)
		{
			// Matches only the lower-case name, so any other name yields null, including
			// get_WrappedObject in its declared casing.
			if( methodName.equals( "get_wrappedobject" ) )
				return new MethodData[]
				{
					
					CreateMethodData( "get_WrappedObject", "get_WrappedObject", 2182, 0, null, null, "", new ParameterInfo[]{ createParameterInfo( null, "System.Object", 0, 0, null) }, null, 0, 0, 0 )
				}
			;
			return null;
		}
	}

	
	
	public static final long serialVersionUID = 13303790L;
	
		
		public static final long versionSignature = 1355918497L;
}
