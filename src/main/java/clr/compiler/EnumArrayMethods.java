/*
 * Presents an array of enum values by passing storage, length, type code and search to another
 * ArrayMethods built for the enum's underlying primitive type. Only GetValue does more: it
 * converts the raw element to an instance of m_enumType with system.Enum.ToObject. The
 * two-argument constructor sets both fields, and nothing changes them afterwards. The nested
 * __Attrib describes that constructor, the two fields and the five public methods for reflection,
 * and _GetType returns its shared instance.
 */
package clr.compiler;

import java.io.ObjectOutputStream;

import system.Collections.IEqualityComparer;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class EnumArrayMethods extends system.Object implements java.lang.Cloneable, ITypeableImplementable, clr.compiler.ArrayMethods
{
/**
 * Null until setThisClass first runs, then the loaded class.
 */
private static java.lang.Class thisClass;
public static final long serialVersionUID = 13303790L;
public static final long versionSignature = 1355918497;
/**
 * Returns the shared metadata only for an object whose runtime class is exactly EnumArrayMethods;
 * a subclass instance gets null.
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
/**
 * The enum type GetValue converts elements into; it stays null when the instance is built through
 * the ITypeable constructor.
 */
private Type m_enumType = null;
/**
 * Performs all array access; every delegating method dereferences it, so when it is null those
 * calls throw NullPointerException.
 */
private clr.compiler.ArrayMethods m_underlyingTypeMethods = null;
public EnumArrayMethods(Type enumType, clr.compiler.ArrayMethods underlyingMethods)
{
	super();
	// Both fields are already null from their initializers; the assignments below decide their
	// values, and neither argument is checked for null.
	m_enumType =  null;
	m_underlyingTypeMethods =  null;
	this.m_underlyingTypeMethods = underlyingMethods;
	this.m_enumType = enumType;
}
public  int GetTypeCode()
{
	// Reports the underlying type's code unchanged, so an enum stored in a double[] reports the
	// same code as DoubleArrayMethods.
	return m_underlyingTypeMethods.GetTypeCode();
}
public  java.lang.Object GetValue(java.lang.Object arr, int index)
{
	// The underlying implementation boxes the raw element first; with DoubleArrayMethods
	// underneath, for example, Boxer.Box's result is what Enum.ToObject receives together with
	// m_enumType.
	return system.Enum.ToObject(m_enumType, m_underlyingTypeMethods.GetValue(arr, index));
}
public  void SetValue(java.lang.Object arr, int index, java.lang.Object val)
{
	// val reaches the underlying implementation unconverted, so it must already be what that
	// implementation casts to, such as IClrDouble for DoubleArrayMethods.
	m_underlyingTypeMethods.SetValue(arr, index, val);
}
public  int GetLength(java.lang.Object arr)
{
	return this.m_underlyingTypeMethods.GetLength(arr);
}
public  int IndexOf(java.lang.Object arr, java.lang.Object obj, int start, int count, IEqualityComparer comparer, boolean defaultEquality)
{
	// obj, the range and the comparer pass through untouched; range checking and any out-of-range
	// exception come from the underlying implementation.
	return m_underlyingTypeMethods.IndexOf(arr, obj, start, count, comparer, defaultEquality);
}
private void writeObject(ObjectOutputStream stream){
	try{
		// Writes the two fields by default serialization before raising the end-of-serialization
		// event; an exception from either step is rethrown unchanged through rethrow$.
		stream.defaultWriteObject();
		FormatterServices.EndSerializationEvent(this, stream, setThisClass(clr.compiler.EnumArrayMethods.class));

	} catch(java.lang.Throwable t){
		throw rethrow$(t);
	}
}
/**
 * Leaves m_enumType and m_underlyingTypeMethods null.
 */
public EnumArrayMethods(ITypeable t){
	super(t);
}
/**
 * The argument is ignored; the class is loaded by its own name once and cached, and a failed
 * lookup becomes NoClassDefFoundError after the stack trace is printed.
 */
private static java.lang.Class setThisClass(java.lang.Class newThisClass){
	if(thisClass == null){
		try{
			thisClass = java.lang.Class.forName(new java.lang.StringBuilder(clr.compiler.EnumArrayMethods.class.getName()).toString());

		}catch(java.lang.Throwable t){
			t.printStackTrace();
			throw new NoClassDefFoundError("clr.compiler.EnumArrayMethods class not found");
		}
	}

	return thisClass;

}
// rethrows any throwable unchanged without declaring it
@SuppressWarnings("unchecked")
private static <T extends java.lang.Throwable> RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
	throw (T) thrown;
}
/**
 * Reflection metadata for EnumArrayMethods; _INSTANCE is created once in the static initializer
 * and reused by every _GetType call.
 */
public static class __Attrib extends TypeInfo implements java.lang.Cloneable
{
	public static final clr.compiler.EnumArrayMethods.__Attrib _INSTANCE;
	public static final long versionSignature = 1355918497;
	static{
		_INSTANCE = new clr.compiler.EnumArrayMethods.__Attrib();
	}
	@Override
	public void createTypeData()
	{
		addTypeData("clr.compiler.EnumArrayMethods", "mscorlib", 1048577 , null, null, null);
		addBaseType("System.Object");
		addInterfaces(new java.lang.String[]{"clr.compiler.ArrayMethods"});

	}
	@Override
	public void createConstructorData()
	{
		GenericParameterType[] __gpargs = null;
		// Slot 0 is null, and enumType and underlyingMethods follow at positions 1 and 2 with
		// their declared types.
		addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{
			 
			null, 
			 createParameterInfo("enumType", "System.Type", 1, 0, __gpargs), 
			 createParameterInfo("underlyingMethods", "clr.compiler.ArrayMethods", 2, 0, __gpargs)
		}, null);


	}
	@Override
	public void createFieldData()
	{
		// Registers both private fields with their declared types so reflection can list them.
		addFieldData("m_enumType", "m_enumType", "System.Type", 1, null);
		addFieldData("m_underlyingTypeMethods", "m_underlyingTypeMethods", "clr.compiler.ArrayMethods", 1, null);

	}
	@Override
	protected java.lang.String[] GetNonPrivateMethodsNames()
	{
		// The order here matches each method's last CreateMethodData argument below: GetLength is
		// 3 and IndexOf is 4.
		java.lang.String[] result = new java.lang.String[5];
		result[0] = "GetTypeCode";
		result[1] = "GetValue";
		result[2] = "SetValue";
		result[3] = "GetLength";
		result[4] = "IndexOf";
		return result;


	}
	@Override
	protected MethodData[] createMethodData(java.lang.String methodName)
	{
		// Keys are lowercased names, so callers must lowercase before the lookup; slot 0 of each
		// ParameterInfo array describes the return value.
		if(methodName.equals("getlength")) { 
			MethodData[] methods = new MethodData[1];
			GenericParameterType[] gpArgs  = null;
			methods[0] = CreateMethodData("GetLength", "GetLength", 486, 0, null, null, "", new ParameterInfo[]{
			
				 createParameterInfo(null, "System.Int32", 0, 0, gpArgs), 
				 createParameterInfo("arr", "System.Array", 1, 0, gpArgs)
			}, gpArgs, 0, 0, 3);
			return methods;
		} else if(methodName.equals("gettypecode")) { 
			MethodData[] methods = new MethodData[1];
			GenericParameterType[] gpArgs  = null;
			methods[0] = CreateMethodData("GetTypeCode", "GetTypeCode", 486, 0, null, null, "", new ParameterInfo[]{
			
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
			}, gpArgs, 0, 0, 4);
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





		// An unknown name yields null.
		return null;



	}
}

}
