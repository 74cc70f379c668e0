/*
 * Reads, writes, measures and linearly searches Java double[] arrays through the
 * clr.compiler.ArrayMethods interface. Elements are boxed with Boxer.Box on the way out and
 * unboxed from IClrDouble on the way in and during search. Every array method casts its arr
 * argument to double[], so any other array type fails with ClassCastException. The nested __Attrib
 * holds one shared TypeInfo instance that describes the constructor and the five public methods by
 * name, and _GetType hands it out. setThisClass caches this class's Class object in a static field
 * that both _GetType and writeObject read.
 */
package clr.compiler;

import clr.System.ExceptionStaticWrapper;

import java.io.ObjectOutputStream;

import system.ArgumentOutOfRangeException;
import system.Collections.IEqualityComparer;
import system.GenericParameterType;
import system.IClrDouble;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class DoubleArrayMethods extends system.Object implements java.lang.Cloneable, ITypeableImplementable, clr.compiler.ArrayMethods
{
/**
 * Null until setThisClass runs for the first time, then holds the class it loaded.
 */
private static java.lang.Class thisClass;
public static final long serialVersionUID = 13303790L;
public static final long versionSignature = 1355918497;
/**
 * Returns the shared metadata only when the runtime class is exactly DoubleArrayMethods; a
 * subclass instance gets null because the cached class then differs from getClass().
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
	// TypeCode.Double
	return 14;
}
public  java.lang.Object GetValue(java.lang.Object arr, int index)
{
	// An index outside 0..length-1 throws ArrayIndexOutOfBoundsException from the array access
	// itself, because nothing is checked beforehand.
	return Boxer.Box(((double[]) arr)[index]);
}
/**
 * val must implement IClrDouble; any other object fails at the cast, and a null val throws
 * NullPointerException at getValue before the array is written.
 */
public  void SetValue(java.lang.Object arr, int index, java.lang.Object val)
{
	((double[]) arr)[index] = ((IClrDouble) val).getValue();
}
/**
 * Returns the first index in start..start+count-1 whose element equals the unboxed obj by
 * primitive ==, or -1 when none does. Because of ==, a NaN target never matches and 0.0 matches
 * -0.0.
 */
public  int IndexOf(java.lang.Object arr, java.lang.Object obj, int start, int count, IEqualityComparer comparer, boolean defaultEquality)
{
	try{
			double[] cast = (double[]) arr;
			{
				boolean result;
				// Worked range: with length 5, start 2 and count 3 gives 2 <= 2, so indices 2, 3
				// and 4 are scanned; start 3 with count 3 gives 3 > 2 and throws
				// ArgumentOutOfRangeException.
				result = (start >= 0 && start <= (cast.length - count));
				if(result){
					int end = start + count;
					double value = ((IClrDouble) obj).getValue();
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
		// Any throwable leaves unchanged through rethrow$, including the range exception and a
		// ClassCastException from an obj that is not an IClrDouble.
		throw rethrow$(t);
	}
}
public  int GetLength(java.lang.Object arr)
{
	return ((double[]) arr).length;
}
private void writeObject(ObjectOutputStream stream){
	try{
		// Default field serialization must finish before the end-of-serialization event is raised
		// with the class from setThisClass. An IOException from either step is rethrown unchanged
		// even though writeObject declares none.
		stream.defaultWriteObject();
		FormatterServices.EndSerializationEvent(this, stream, setThisClass(clr.compiler.DoubleArrayMethods.class));

	} catch(java.lang.Throwable t){
		throw rethrow$(t);
	}
}
/**
 * Hands the ITypeable to the system.Object constructor; this class keeps no instance state of its
 * own.
 */
public DoubleArrayMethods(ITypeable t){
	super(t);
}
/**
 * newThisClass is ignored: the class is always resolved by its own name with Class.forName on the
 * first call, and later calls return the cached value. A failed lookup prints the stack trace and
 * becomes NoClassDefFoundError.
 */
private static java.lang.Class setThisClass(java.lang.Class newThisClass){
	if(thisClass == null){
		try{
			thisClass = java.lang.Class.forName(new java.lang.StringBuilder(clr.compiler.DoubleArrayMethods.class.getName()).toString());

		}catch(java.lang.Throwable t){
			t.printStackTrace();
			throw new NoClassDefFoundError("clr.compiler.DoubleArrayMethods class not found");
		}
	}

	return thisClass;

}
// rethrows any throwable unchanged without declaring it
@SuppressWarnings("unchecked")
private static <T extends java.lang.Throwable> RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
	throw (T) thrown;
}
public DoubleArrayMethods(){
	super();

}
/**
 * Reflection metadata for DoubleArrayMethods, built with TypeInfo's add and create helpers;
 * _INSTANCE is created once in the static initializer and shared by every _GetType call.
 */
public static class __Attrib extends TypeInfo implements java.lang.Cloneable
{
	public static final clr.compiler.DoubleArrayMethods.__Attrib _INSTANCE;
	public static final long versionSignature = 1355918497;
	static{
		_INSTANCE = new clr.compiler.DoubleArrayMethods.__Attrib();
	}
	@Override
	public void createTypeData()
	{
		addTypeData("clr.compiler.DoubleArrayMethods", "mscorlib", 1048577 , null, null, null);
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
		// Mixed-case names of the five public methods; each one's position here equals the last
		// argument passed to CreateMethodData for it, from GetTypeCode at 0 to GetLength at 4.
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
		// Keys are lowercased method names, so callers must lowercase before asking. In each
		// ParameterInfo array, slot 0 describes the return value and later slots list the
		// parameters in order.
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
