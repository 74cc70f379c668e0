/*
 * Reads, writes, measures and linearly searches Java float[] arrays through the
 * clr.compiler.ArrayMethods interface. Elements are boxed with Boxer.Box when read and unboxed
 * from IClrFloat when written or searched for. Each array method casts arr to float[], so a
 * double[] or any other array type throws ClassCastException. The nested __Attrib holds one shared
 * TypeInfo that describes the constructor and the five public methods, and _GetType returns it.
 * setThisClass caches the Class object that _GetType and writeObject compare against or pass on.
 */
package clr.compiler;

import clr.System.ExceptionStaticWrapper;

import java.io.ObjectOutputStream;

import system.ArgumentOutOfRangeException;
import system.Collections.IEqualityComparer;
import system.GenericParameterType;
import system.IClrFloat;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class FloatArrayMethods extends system.Object implements java.lang.Cloneable, ITypeableImplementable, clr.compiler.ArrayMethods
{
/**
 * Null until the first setThisClass call, then the loaded class.
 */
private static java.lang.Class thisClass;
public static final long serialVersionUID = 13303790L;
public static final long versionSignature = 1355918497;
/**
 * Returns the shared metadata only when the runtime class is exactly FloatArrayMethods; a subclass
 * instance gets null.
 */
public Type _GetType() throws java.lang.ClassNotFoundException
{
	boolean result;
	result = (setThisClass(getClass()) == getClass());
	if(result){
		return __Attrib._INSTANCE;
	} else {
		return null;
	}

}
public  int GetTypeCode()
{
	// TypeCode.Single
	return 13;
}
public  java.lang.Object GetValue(java.lang.Object arr, int index)
{
	// No bounds check precedes the access, so a bad index surfaces as
	// ArrayIndexOutOfBoundsException.
	return Boxer.Box(((float[]) arr)[index]);
}
/**
 * val must implement IClrFloat; another type fails at the cast, and null throws
 * NullPointerException at getValue, in either case before the array changes.
 */
public  void SetValue(java.lang.Object arr, int index, java.lang.Object val)
{
	((float[]) arr)[index] = ((IClrFloat) val).getValue();
}
/**
 * Returns the first index in start..start+count-1 whose element equals the unboxed obj by
 * primitive ==, or -1. With ==, a NaN target never matches and 0.0f matches -0.0f.
 */
public  int IndexOf(java.lang.Object arr, java.lang.Object obj, int start, int count, IEqualityComparer comparer, boolean defaultEquality)
{
	try{
			float[] cast = (float[]) arr;
			{
				boolean result;
				// Worked range: length 4, start 1, count 3 gives 1 <= 1, so indices 1 to 3 are
				// scanned; start 2 with count 3 gives 2 > 1 and throws
				// ArgumentOutOfRangeException.
				result = (start >= 0 && start <= (cast.length - count));
				if(result){
					int end = start + count;
					float value = ((IClrFloat) obj).getValue();
					int i = start;
					while(i < end){
						result = (cast[i] == value);
						if(result){
							return i;
						}

						i++;
					}

					return -1;
				} else {
					throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException());
				}


			}

	} catch(java.lang.Throwable t){
		// The range exception and any ClassCastException from a non-IClrFloat obj leave unchanged
		// through rethrow$.
		throw rethrow$(t);
	}
}
public  int GetLength(java.lang.Object arr)
{
	return ((float[]) arr).length;
}
private void writeObject(ObjectOutputStream stream){
	try{
		// Default serialization runs before the end-of-serialization event; an IOException from
		// either step is rethrown unchanged even though none is declared.
		stream.defaultWriteObject();
		FormatterServices.EndSerializationEvent(this, stream, setThisClass(clr.compiler.FloatArrayMethods.class));

	} catch(java.lang.Throwable t){
		throw rethrow$(t);
	}
}
/**
 * Passes the ITypeable to system.Object; this class has no instance fields.
 */
public FloatArrayMethods(ITypeable t){
	super(t);
}
/**
 * newThisClass is ignored: the class is resolved by its own name once and cached, and a lookup
 * failure prints the stack trace and throws NoClassDefFoundError.
 */
private static java.lang.Class setThisClass(java.lang.Class newThisClass){
	if(thisClass == null){
		try{
			thisClass = java.lang.Class.forName(new java.lang.StringBuilder(clr.compiler.FloatArrayMethods.class.getName()).toString());

		}catch(java.lang.Throwable t){
			t.printStackTrace();
			throw new NoClassDefFoundError("clr.compiler.FloatArrayMethods class not found");
		}
	}

	return thisClass;

}
// rethrows any throwable unchanged without declaring it
@SuppressWarnings("unchecked")
private static <T extends java.lang.Throwable> RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
	throw (T) thrown;
}
public FloatArrayMethods(){
	super();

}
/**
 * Reflection metadata for FloatArrayMethods, created once in the static initializer and shared
 * through _INSTANCE.
 */
public static class __Attrib extends TypeInfo implements java.lang.Cloneable
{
	public static final clr.compiler.FloatArrayMethods.__Attrib _INSTANCE;
	public static final long versionSignature = 1355918497;
	static{
		_INSTANCE = new clr.compiler.FloatArrayMethods.__Attrib();
	}
	@Override
	public void createTypeData()
	{
		addTypeData("clr.compiler.FloatArrayMethods", "mscorlib", 1048577 , null, null, null);
		addBaseType("System.Object");
		addInterfaces(new java.lang.String[]{"clr.compiler.ArrayMethods"});

	}
	@Override
	public void createConstructorData()
	{
		GenericParameterType[] __gpargs = null;
		addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{
			 
			null
		}, __gpargs);


	}
	@Override
	protected java.lang.String[] GetNonPrivateMethodsNames()
	{
		// Each name's position here equals the last CreateMethodData argument used for that method
		// below, from GetTypeCode 0 to GetLength 4.
		java.lang.String[] result = new java.lang.String[5];
		result[0] = "GetTypeCode";
		result[1] = "GetValue";
		result[2] = "SetValue";
		result[3] = "IndexOf";
		result[4] = "GetLength";
		return result;


	}
	@Override
	protected MethodData[] createMethodData(java.lang.String methodName)
	{
		// Keys are lowercased method names, so callers must lowercase before the lookup; slot 0 of
		// each ParameterInfo array describes the return value and later slots the parameters.
		if(methodName.equals("getlength")) { 
			MethodData[] methods = new MethodData[1];
			GenericParameterType[] gpArgs  = null;
			methods[0] = CreateMethodData("GetLength", "GetLength", 486, 0, null, null, "", new ParameterInfo[]{
			
				 createParameterInfo(null, "System.Int32", 0, 0, gpArgs), 
				 createParameterInfo("arr", "System.Array", 1, 0, gpArgs)
			}, gpArgs, 0, 0, 4);
			return methods;
		} else if(methodName.equals("gettypecode")) { 
			MethodData[] methods = new MethodData[1];
			GenericParameterType[] gpArgs  = null;
			methods[0] = CreateMethodData("GetTypeCode", "GetTypeCode", 454, 0, null, null, "", new ParameterInfo[]{
			
				 createParameterInfo(null, "System.TypeCode", 0, 0, gpArgs)
			}, gpArgs, 0, 0, 0);
			return methods;
		} else if(methodName.equals("getvalue")) { 
			MethodData[] methods = new MethodData[1];
			GenericParameterType[] gpArgs  = null;
			methods[0] = CreateMethodData("GetValue", "GetValue", 486, 0, null, null, "", new ParameterInfo[]{
			
				 createParameterInfo(null, "System.Object", 0, 0, gpArgs), 
				 createParameterInfo("arr", "System.Array", 1, 0, gpArgs), 
				 createParameterInfo("index", "System.Int32", 2, 0, gpArgs)
			}, gpArgs, 0, 0, 1);
			return methods;
		} else if(methodName.equals("indexof")) { 
			MethodData[] methods = new MethodData[1];
			GenericParameterType[] gpArgs  = null;
			methods[0] = CreateMethodData("IndexOf", "IndexOf", 486, 0, null, null, "", new ParameterInfo[]{
			
				 createParameterInfo(null, "System.Int32", 0, 0, gpArgs), 
				 createParameterInfo("arr", "System.Array", 1, 0, gpArgs), 
				 createParameterInfo("obj", "System.Object", 2, 0, gpArgs), 
				 createParameterInfo("start", "System.Int32", 3, 0, gpArgs), 
				 createParameterInfo("count", "System.Int32", 4, 0, gpArgs), 
				 createParameterInfo("comparer", "System.Collections.IEqualityComparer", 5, 0, gpArgs), 
				 createParameterInfo("defaultEquality", "System.Boolean", 6, 0, gpArgs)
			}, gpArgs, 0, 0, 3);
			return methods;
		} else if(methodName.equals("setvalue")) { 
			MethodData[] methods = new MethodData[1];
			GenericParameterType[] gpArgs  = null;
			// Slot 0 is null because SetValue returns nothing.
			methods[0] = CreateMethodData("SetValue", "SetValue", 486, 0, null, null, "", new ParameterInfo[]{
			
				null, 
				 createParameterInfo("arr", "System.Array", 1, 0, gpArgs), 
				 createParameterInfo("index", "System.Int32", 2, 0, gpArgs), 
				 createParameterInfo("val", "System.Object", 3, 0, gpArgs)
			}, gpArgs, 0, 0, 2);
			return methods;
		}





		// An unknown name yields null rather than an empty array.
		return null;



	}
}

}
