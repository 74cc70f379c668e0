/*
 * Implements the ArrayMethods operations over plain Java Object arrays. Each method casts its
 * untyped arr argument to Object[] and works on it directly: reading, writing, measuring or
 * searching. IndexOf checks the requested window and then compares with null checks,
 * JavaObjectWrapper.equals or the supplied comparer, depending on defaultEquality and obj. The
 * nested __Attrib class describes the type and its five public methods for reflection, and the
 * static _class cache is shared by _GetType and writeObject.
 */
package clr.compiler;

import clr.System.ExceptionStaticWrapper;
import clr.runtime.javautils.JavaObjectWrapper;

import java.io.ObjectOutputStream;

import system.ArgumentOutOfRangeException;
import system.Collections.IEqualityComparer;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class ObjectArrayMethods extends system.Object implements Cloneable, ITypeableImplementable, ArrayMethods
{
	
	public ObjectArrayMethods (ITypeable delegatingObject)
	{
		super(delegatingObject);
	}
	
	public ObjectArrayMethods ()
	{
		;
	}

	public static final long versionSignature = 1355918497L;
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * Metadata instance shared by every _GetType call on an exact ObjectArrayMethods instance.
		 */
		public static final ObjectArrayMethods.__Attrib _INSTANCE = new ObjectArrayMethods.__Attrib();
		public static final long versionSignature = 1355918497L;
		
		public void createTypeData()
		{
			addTypeData("clr.compiler.ObjectArrayMethods", "mscorlib", 0x100001, null, null, null);
			addBaseType("System.Object");
			addInterfaces (new String[] {
				"clr.compiler.ArrayMethods"
				});
		}
		
		public void createConstructorData()
		{
			addConstructorData(".ctor", 0x1886, 0, null, null, 
				 new ParameterInfo[] {
				null
				}, 
				null);		}
		
		protected String[] GetNonPrivateMethodsNames() 
		{
			return new String[] {"GetTypeCode", 
				"GetValue", 
				"SetValue", 
				"IndexOf", 
				"GetLength"
				};
		}
		
		/**
		 * Recognizes only lowercase method names and returns null for anything else. In each
		 * parameter array, slot 0 holds the return type (null for the void SetValue) and the
		 * parameters follow by position.
		 */
		protected MethodData[] createMethodData(String methodName)
		{
			GenericParameterType[] gParameters = null;
			MethodData[] lMethods = null;
			ParameterInfo[] lParameterInfo = null;
			
			if (methodName.equals("getlength"))
			{
				lMethods = new MethodData[1];
				
				lParameterInfo = new ParameterInfo[] {
 createParameterInfo(null, "System.Int32", 0, 0, gParameters)
 ,createParameterInfo("arr", "System.Array", 1, 0, gParameters)
				};
				
				lMethods[0] = TypeInfo.CreateMethodData("GetLength" /*MethodName*/,
				/*JavaName*/"GetLength",
					0x000001e6 /*Attribute*/,
					0 /*Token*/,
					null /*ExceptionTokens*/,
					null /*LocalVarToken*/,
					"" /*Signature*/,
					lParameterInfo /*Parameters*/,
					gParameters,
					0,
					0,
					4
					);
				return lMethods;
			}
			else
			if (methodName.equals("gettypecode"))
			{
				lMethods = new MethodData[1];
				
				lParameterInfo = new ParameterInfo[] {
 createParameterInfo(null, "System.TypeCode", 0, 0, gParameters)
				};
				
				lMethods[0] = TypeInfo.CreateMethodData("GetTypeCode" /*MethodName*/,
				/*JavaName*/"GetTypeCode",
					0x000001c6 /*Attribute*/,
					0 /*Token*/,
					null /*ExceptionTokens*/,
					null /*LocalVarToken*/,
					"" /*Signature*/,
					lParameterInfo /*Parameters*/,
					gParameters,
					0,
					0,
					0
					);
				return lMethods;
			}
			else
			if (methodName.equals("getvalue"))
			{
				lMethods = new MethodData[1];
				
				lParameterInfo = new ParameterInfo[] {
 createParameterInfo(null, "System.Object", 0, 0, gParameters)
 ,createParameterInfo("arr", "System.Array", 1, 0, gParameters)
 ,createParameterInfo("index", "System.Int32", 2, 0, gParameters)
				};
				
				lMethods[0] = TypeInfo.CreateMethodData("GetValue" /*MethodName*/,
				/*JavaName*/"GetValue",
					0x000001e6 /*Attribute*/,
					0 /*Token*/,
					null /*ExceptionTokens*/,
					null /*LocalVarToken*/,
					"" /*Signature*/,
					lParameterInfo /*Parameters*/,
					gParameters,
					0,
					0,
					1
					);
				return lMethods;
			}
			else
			if (methodName.equals("indexof"))
			{
				lMethods = new MethodData[1];
				
				lParameterInfo = new ParameterInfo[] {
 createParameterInfo(null, "System.Int32", 0, 0, gParameters)
 ,createParameterInfo("arr", "System.Array", 1, 0, gParameters)
 ,createParameterInfo("obj", "System.Object", 2, 0, gParameters)
 ,createParameterInfo("start", "System.Int32", 3, 0, gParameters)
 ,createParameterInfo("count", "System.Int32", 4, 0, gParameters)
 ,createParameterInfo("comparer", "System.Collections.IEqualityComparer", 5, 0, gParameters)
 ,createParameterInfo("defaultEquality", "System.Boolean", 6, 0, gParameters)
				};
				
				lMethods[0] = TypeInfo.CreateMethodData("IndexOf" /*MethodName*/,
				/*JavaName*/"IndexOf",
					0x000001c6 /*Attribute*/,
					0 /*Token*/,
					null /*ExceptionTokens*/,
					null /*LocalVarToken*/,
					"" /*Signature*/,
					lParameterInfo /*Parameters*/,
					gParameters,
					0,
					0,
					3
					);
				return lMethods;
			}
			else
			if (methodName.equals("setvalue"))
			{
				lMethods = new MethodData[1];
				
				lParameterInfo = new ParameterInfo[] {
					null
				
 ,createParameterInfo("arr", "System.Array", 1, 0, gParameters)
 ,createParameterInfo("index", "System.Int32", 2, 0, gParameters)
 ,createParameterInfo("val", "System.Object", 3, 0, gParameters)
				};
				
				lMethods[0] = TypeInfo.CreateMethodData("SetValue" /*MethodName*/,
				/*JavaName*/"SetValue",
					0x000001e6 /*Attribute*/,
					0 /*Token*/,
					null /*ExceptionTokens*/,
					null /*LocalVarToken*/,
					"" /*Signature*/,
					lParameterInfo /*Parameters*/,
					gParameters,
					0,
					0,
					2
					);
				return lMethods;
			}
			else			return null;
		}
		
	}	private static Class _class = null;
	/**
	 * Returns the metadata only when the runtime class is exactly ObjectArrayMethods; subclasses
	 * get null.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		return (_class == null ? _class = Class.forName("clr.compiler.ObjectArrayMethods") : _class) == this.getClass() ?
			ObjectArrayMethods.__Attrib._INSTANCE :
			null;
	}
	

	public int GetTypeCode ()
	{
		// TypeCode.Object
		return 1;
	}
	
	/**
	 * The cast fails with ClassCastException if arr is not an Object[], and a bad index raises
	 * ArrayIndexOutOfBoundsException, with no argument check of its own.
	 */
	public Object GetValue (
		final Object arr, 
		final int index)
	{
		java.lang.Object[] array = null;
		array = (java.lang.Object[]) arr;
		return array[index];
	}
	
	/**
	 * Besides the cast and index failures, Java raises ArrayStoreException when arr is, for
	 * example, a String[] and val is not a String.
	 */
	public void SetValue (
		final Object arr, 
		final int index, 
		final Object val)
	{
		java.lang.Object[] array = null;
		array = (java.lang.Object[]) arr;
		array[index] = val;
	}
	
	/**
	 * Searches the window [start, start + count) and returns the absolute index of the first
	 * match, not an offset from start.
	 */
	public int IndexOf (
		final Object arr, 
		final Object obj, 
		final int start, 
		final int count, 
		final IEqualityComparer comparer, 
		final boolean defaultEquality)
	{
		java.lang.Object[] array = null;
		int end = 0;
		int i = 0;
		
		array = (java.lang.Object[]) arr;
		
		// The window must lie inside the array: with length 5 and count 3, start may be 0 to 2,
		// and start 3 throws ArgumentOutOfRangeException.
		if ((start < 0 || start > array.length - count))
		{
			throw rethrow (ExceptionStaticWrapper.SetThrowed (new ArgumentOutOfRangeException ()));
		}
		
		end = start + count;
		
		if (defaultEquality)
		{
			// A null obj is matched by reference against null elements, so no equality method is
			// ever called on a null receiver.
			if (obj == null)
			{
				for (i=start; i<end; ++i)
				{
					if (array[i] == null)
						return i;
				}
			}
			else
			{
				for (i=start; i<end; ++i)
				{
					if (JavaObjectWrapper.equals (obj, array[i]))
						return i;
				}
			}
		}
		else
		{
			// When defaultEquality is false every comparison goes through comparer, which
			// therefore must be non-null whenever the window is non-empty.
			for (i=start; i<end; ++i)
			{
				if (comparer.Equals (obj, array[i]))
					return i;
			}
		}
		
		// Reached when the window holds no match, including the empty window where count is 0.
		return -1;
	}
	
	/**
	 * Answers with the Java array length after the same Object[] cast as the other methods.
	 */
	public int GetLength (
		final Object arr)
	{
		java.lang.Object[] array = null;
		array = (java.lang.Object[]) arr;
		return array.length;
	}
	
	
	public static final long serialVersionUID = 13303790L;
	
	/**
	 * Writes the default fields, then raises the end-of-serialization event with the cached class.
	 * Any exception is passed on unchanged through rethrow.
	 */
	private void writeObject(ObjectOutputStream oos)
	{
		try
		{
			oos.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, oos, clr.compiler.ObjectArrayMethods._class == null ? clr.compiler.ObjectArrayMethods._class = Class.forName("clr.compiler.ObjectArrayMethods") : (clr.compiler.ObjectArrayMethods._class));
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}
	
	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The erased cast lets any Throwable, checked included, leave without being declared; the
		// method never actually returns.
		throw (T) thrown;
	}
	
}
