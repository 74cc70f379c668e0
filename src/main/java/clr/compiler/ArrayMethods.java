package clr.compiler;

import system.Collections.IEqualityComparer;

/**
 * A set of dynamic methods that are unique for a specific type.
 */
public interface ArrayMethods extends ITypeable
{
	/**
	 * The type code. This number is used as the index the methods are registered under
	 * @return TypeCode
	 */
	int GetTypeCode();
	/**
	 * Get the element in arr[i]
	 * @param arr
	 * @param i
	 * @return Object
	 */
	Object GetValue(Object arr, int i);
	/**
	 * Set the element arr[i] = value
	 * @param arr
	 * @param i
	 * @param value
	 */
	void SetValue(Object arr, int i, Object value);
	/**
	 * Get the array length
	 * @param arr
	 * @return int
	 */
	int GetLength(Object arr);
	/**
	 * Get the Index of the item in the in the array if found, else -1
	 * @param arr
	 * @param obj
	 * @param start
	 * @param count
	 * @param comparer
	 * @param defaultEquality
	 * @return int
	 */
	int IndexOf(Object arr, Object obj, int start, int count, IEqualityComparer comparer, boolean defaultEquality);
	
	/**
	 * Metadata Information
	 */
	static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		/**
		 * Must equal the versionSignature of the implementing classes, which all carry the same
		 * value.
		 */
		public static final long versionSignature = 1355918497L;

		public void createTypeData()
		{
			addTypeData("clr.compiler.ArrayMethods", "mscorlib", 161, null,
					null, null);
		}

		/**
		 * These are the names reflection can list; createMethodData is then asked for each one in
		 * lower case.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] { "GetTypeCode", "GetValue", "SetValue",
					"GetLength", "IndexOf" };
		}

		/**
		 * The name is matched in lower case only, so "GetLength" finds nothing; an unknown name
		 * yields null rather than an empty array.
		 */
		protected MethodData[] createMethodData(String mn)
		{
			if (mn.equals("getlength")) {
				return new MethodData[] {
						TypeInfo.CreateMethodData("GetLength", "GetLength", 1478, 0, null,
								null, "",
								new system.Reflection.ParameterInfo[] {
										createParameterInfo(null,
												"System.Int32", 0, 0, null),
										createParameterInfo("arr",
												"System.Array", 1, 0, null) },
								null, 0, 0, 3) };
			}
			if (mn.equals("gettypecode")) {
				return new MethodData[] {
						TypeInfo.CreateMethodData("GetTypeCode", "GetTypeCode", 1478, 0,
								null, null, "",
								new system.Reflection.ParameterInfo[] { createParameterInfo(
										null, "System.TypeCode", 0, 0, null) },
								null, 0, 0, 0) };
			}
			if (mn.equals("getvalue")) {
				return new MethodData[] {
						TypeInfo.CreateMethodData("GetValue", "GetValue", 1478, 0, null,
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
						TypeInfo.CreateMethodData("IndexOf", "IndexOf", 1478, 0, null,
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
								null, 0, 0, 4)
				};
			}
			if (mn.equals("setvalue")) {
				return new MethodData[] { TypeInfo.CreateMethodData("SetValue",
						"SetValue", 1478, 0, null, null, "",
						new system.Reflection.ParameterInfo[] {
								null,
								createParameterInfo("arr", "System.Array", 1,
										0, null),
								createParameterInfo("index",
										"System.Int32", 2, 0, null),
								createParameterInfo("val",
										"System.Object", 3, 0, null) }, null,
						0, 0, 2) };
			}
			return null;
		}
	}
}
