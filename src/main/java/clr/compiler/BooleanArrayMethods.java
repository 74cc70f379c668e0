/*
 * Implements the ArrayMethods operations over Java boolean arrays and is registered by the factory
 * under type code 3. Values cross this boundary as boxed objects. GetValue boxes a boolean.
 * SetValue and IndexOf read an IClrByte: SetValue stores any non-zero value as true, but IndexOf
 * matches only 0 or 1. Every array operation casts its Object argument to boolean[], so any other
 * array type fails with a ClassCastException.
 */
package clr.compiler;

import clr.System.ExceptionStaticWrapper;

import system.ArgumentOutOfRangeException;
import system.Collections.IEqualityComparer;
import system.IClrByte;
import system.Type;

/**
 * ArrayMethods Implementation for System.Boolean
 */
public class BooleanArrayMethods extends system.Object implements Cloneable, ITypeableImplementable, ArrayMethods
{
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	public Type _GetType()
			throws ClassNotFoundException
	{
		// The metadata is returned only for an exact BooleanArrayMethods instance; Class.forName
		// is resolved once and cached.
		return (cachedClass == null ? cachedClass = Class
				.forName("clr.compiler.BooleanArrayMethods")
				: cachedClass) == getClass() ? __Attrib._INSTANCE
						: null;
	}
	private static Class cachedClass = null;
	
	/**
	 * Constructor
	 */
	public BooleanArrayMethods()
	{
		super();
	}
	/**
	 * Get the type code or byte code
	 * @return int
	 */
	public int GetTypeCode() 
	{
		// The factory stores this object at m_codes[3]; changing this value moves it to another
		// slot and can collide with another registration.
		return 3; //TypeCode.Boolean
	}
	/**
	 * Get an element from the arr[index]
	 * @param arr
	 * @param index
	 * @return Object
	 */
	public Object GetValue(Object arr, int index) 
	{
		// Boxing goes through Boxer, and an index outside the array raises the usual Java array
		// exception.
		return Boxer.Box(((boolean[]) arr)[index]);
	}
	/**
	 * Set an element arr[index] = value
	 * @param arr
	 * @param index
	 * @param value
	 */
	public void SetValue(Object arr, int index, Object value) 
	{
		//the boxed value is read as a byte, non-zero means true
		((boolean[]) arr)[index] = ((IClrByte) value).getValue() != 0;				
	}	
	/**
	 * Get the index of the item in the array
	 * @param arr
	 * @param obj
	 * @param start
	 * @param count
	 * @param comparer
	 * @param defaultEquality
	 * @return int
	 */
	public int IndexOf(Object arr, Object obj, int start, int count, IEqualityComparer comparer, boolean defaultEquality)
	{
		try 
		 {
			boolean[] array = (boolean[])arr;
			int ceiling = array.length;
			
			// The range start..start+count-1 must lie inside the array. With length 5, start 2 and
			// count 3, the check 2 > 2 is false, so indices 2 to 4 are scanned; start 3 with the
			// same count throws ArgumentOutOfRangeException.
			if(start < 0 || start > (ceiling - count))
				throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException());
			else
				ceiling  = start + count;
			// obj must be an IClrByte; any other type, or null, fails here and is rethrown by the
			// catch.
			byte value = ((IClrByte) obj).getValue();
			//the comparer is not consulted
			
			for(int n = start; n < ceiling; n++)
			{
				// Each element is turned into 0 or 1 before comparing, so a stored true matches
				// only a search value of 1, and a value such as 2 matches no element and yields
				// -1.
				if((array[n] ?(byte)1:(byte)0) == value) return n; 
			 } 
			// Also reached when count is 0, because the loop then has no indices to visit.
			return -1;
		 } 
		 catch (Throwable ex)
		 {
			 throw rethrow(ex);
		 }
	}
	/**
	 * get number of elements in arr
	 * @param arr
	 * @return int
	 */
	public int GetLength(Object arr)
	{
		return ((boolean[])arr).length;
	}
	/**
	 * Write Object
	 * @param out
	 */
	private void writeObject(java.io.ObjectOutputStream out)
	{
		try 
		 {
			out.defaultWriteObject();
			// Called only after defaultWriteObject succeeds, with this class as the type the event
			// is reported for.
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(
					this,
					out,
					cachedClass == null ? cachedClass = Class
							.forName("clr.compiler.BooleanArrayMethods")
							: cachedClass);
		 } 
		 catch (Throwable ex) 
		 {
			 throw rethrow(ex);
		 }
	}	

	public BooleanArrayMethods(ITypeable typeable)
	{
		super(typeable);
	}

	/**
	 * Rethrows any throwable without declaring it
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The unchecked cast lets the caught throwable, checked or not, leave the method unchanged
		// and undeclared.
		throw (T) thrown;
	}

	/**
	 * Metadata Information
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497L;

		public void createTypeData()
		{
			addTypeData("clr.compiler.BooleanArrayMethods", "mscorlib",
					1048577, null, null, null);
			addBaseType("System.Object");
			addInterfaces(new String[] { "clr.compiler.ArrayMethods" });
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6278, 0, null, null,
					new system.Reflection.ParameterInfo[] { null }, null);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] { "GetTypeCode", "GetValue", "SetValue",
					"IndexOf", "GetLength" };
		}

		/**
		 * Names are matched in lowercase. The first ParameterInfo of each entry describes the
		 * return value, and it is null for the void SetValue. An unknown name returns null.
		 */
		protected MethodData[] createMethodData(String mn)
		{
			if (mn.equals("getlength")) {
				return new MethodData[] {
						TypeInfo.CreateMethodData("GetLength", "GetLength", 486, 0, null,
								null, "",
								new system.Reflection.ParameterInfo[] {
										createParameterInfo(null,
												"System.Int32", 0, 0, null),
										createParameterInfo("arr",
												"System.Array", 1, 0, null) },
								null, 0, 0, 4) };
			}
			if (mn.equals("gettypecode")) {
				return new MethodData[] {
						TypeInfo.CreateMethodData("GetTypeCode", "GetTypeCode", 486, 0,
								null, null, "",
								new system.Reflection.ParameterInfo[] { createParameterInfo(
										null, "System.TypeCode", 0, 0, null) },
								null, 0, 0, 0) };
			}
			if (mn.equals("getvalue")) {
				return new MethodData[] {
						TypeInfo.CreateMethodData("GetValue", "GetValue", 486, 0, null,
								null, "",
								new system.Reflection.ParameterInfo[] {
										createParameterInfo(null,
												"System.Object", 0, 0, null),
										createParameterInfo("arr",
												"System.Array", 1, 0, null),
										createParameterInfo("index",
												"System.Int32", 2, 0, null) },
								null, 0, 0, 1) };
			}
			if (mn.equals("indexof")) {
				return new MethodData[] {
						TypeInfo.CreateMethodData("IndexOf", "IndexOf", 486, 0, null,
								null, "",
								new system.Reflection.ParameterInfo[] {
										createParameterInfo(null,
												"System.Int32", 0, 0, null),
										createParameterInfo("arr",
												"System.Array", 1, 0, null),
										createParameterInfo("obj",
												"System.Object", 2, 0, null),
										createParameterInfo("start",
												"System.Int32", 3, 0, null),
										createParameterInfo("count",
												"System.Int32", 4, 0, null),
										createParameterInfo(
												"comparer",
												"System.Collections.IEqualityComparer",
												5, 0, null),
										createParameterInfo("defaultEquality",
												"System.Boolean", 6, 0, null) },
								null, 0, 0, 3)
				};
			}
			if (mn.equals("setvalue")) {
				return new MethodData[] { TypeInfo.CreateMethodData("SetValue",
						"SetValue", 486, 0, null, null, "",
						new system.Reflection.ParameterInfo[] {
								null,
								createParameterInfo("arr", "System.Array", 1,
										0, null),
								createParameterInfo("index", "System.Int32",
										2, 0, null),
								createParameterInfo("val", "System.Object", 3,
										0, null) }, null, 0, 0, 2) };
			}
			return null;
		}
	}
}
