/*
 * Publishes reflection metadata for the _ILGenerator interface and declares its four methods in
 * Java form. The nested __Attrib singleton carries the metadata. createTypeData records the type
 * and assembly, GetNonPrivateMethodsNames lists the four methods, createMethodData describes one
 * method given its lower-cased name, and typeCustomAttribs builds the attribute objects. Attribute
 * types are looked up by name once and cached in private static fields shared by every call.
 */
package system.Runtime.InteropServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.CLSCompliantAttribute;
import system.ClrUInt32;
import system.GenericParameterType;
import system.Guid;
import system.Reflection.ParameterInfo;
import system.Type;

public interface _ILGenerator extends ITypeable
{
	static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * Shared instance exposing this metadata; the Type caches are static, so they are common
		 * to all instances.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();
		
		public static final long versionSignature = 1355918497L;
		
		/**
		 * Returns a five-slot array in this file's own order: ComVisible in 0, TypeLibImportClass
		 * in 1, Guid in 2, CLSCompliant in 3 and InterfaceType in 4. A slot is filled only when t
		 * is assignable from the matching attribute type. For example, asking for
		 * InterfaceTypeAttribute with inherit false leaves slot 4 as the only non-null entry.
		 */
		public Object[] typeCustomAttribs(Type t, boolean inherit)
		{
			Object[] result = new Object[5];
			// The name lookup runs only while the static field is null, and the cached Type serves
			// every later call.
			if(t.IsAssignableFrom((__Attrib.comVisibleAttributeType == null ? __Attrib.comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : __Attrib.comVisibleAttributeType)))
			{
				if(!inherit)
					result[0] = new ComVisibleAttribute(true);
				else if(t != null)
					result[0] = Boxer.Box(true);
			}
			if(t.IsAssignableFrom((__Attrib.typeLibImportClassAttributeType == null ? __Attrib.typeLibImportClassAttributeType = Type.GetType("System.Runtime.InteropServices.TypeLibImportClassAttribute", true) : __Attrib.typeLibImportClassAttributeType)))
			{
				// iLGeneratorType is resolved only here, so that class is looked up only when this
				// attribute is built.
				if(!inherit)
					result[1] = new TypeLibImportClassAttribute((__Attrib.iLGeneratorType == null ? __Attrib.iLGeneratorType = Type.GetType("System.Reflection.Emit.ILGenerator", true) : __Attrib.iLGeneratorType));
				else if(t != null)
					result[0] = Boxer.Box(true);
			}
			if(t.IsAssignableFrom((__Attrib.guidAttributeType == null ? __Attrib.guidAttributeType = Type.GetType("System.Runtime.InteropServices.GuidAttribute", true) : __Attrib.guidAttributeType)))
			{
				if(!inherit)
					result[2] = new GuidAttribute("A4924B27-6E3B-37F7-9B83-A4501955E6A7");
				else if(t != null)
					result[0] = Boxer.Box(true);
			}
			if(t.IsAssignableFrom((__Attrib.clsCompliantAttributeType == null ? __Attrib.clsCompliantAttributeType = Type.GetType("System.CLSCompliantAttribute", true) : __Attrib.clsCompliantAttributeType)))
			{
				if(!inherit)
					result[3] = new CLSCompliantAttribute(false);
				else if(t != null)
					result[0] = Boxer.Box(true);
			}
			if(t.IsAssignableFrom((__Attrib.interfaceTypeAttributeType == null ? __Attrib.interfaceTypeAttributeType = Type.GetType("System.Runtime.InteropServices.InterfaceTypeAttribute", true) : __Attrib.interfaceTypeAttributeType)))
			{
				if(!inherit)
					result[4] = new InterfaceTypeAttribute(1);
				else if(t != null)
					result[0] = Boxer.Box(true);
			}
			return result;
		}
		
		@Override
		public void createTypeData()
		{
			// Records the CLR full name and the assembly. The fourth argument names
			// typeCustomAttribs above as a string.
			addTypeData("System.Runtime.InteropServices._ILGenerator", "mscorlib", 161, "typeCustomAttribs", null, null);
		}
		
		@Override
		protected String[] GetNonPrivateMethodsNames()
		{
			// These names keep their CLR casing, while the lookup in createMethodData uses
			// lower-case literals.
			return new String[] {
			"GetIDsOfNames",
			"GetTypeInfo",
			"GetTypeInfoCount",
			"Invoke",
			};
		}
		
		private static Type comVisibleAttributeType;
		private static Type typeLibImportClassAttributeType;
		private static Type iLGeneratorType;
		private static Type guidAttributeType;
		private static Type clsCompliantAttributeType;
		private static Type interfaceTypeAttributeType;
		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			// The comparisons are exact and case-sensitive, so a name must arrive lower-cased or
			// the method returns null.
			if(methodName.equals("getidsofnames"))
			{
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				// Index 0 of the parameter array is null, and each parameter's position argument
				// equals its index, 1 through 5. The final argument, 0 here and 1, 2 and 3 below,
				// follows the order of GetNonPrivateMethodsNames.
				result[0] = TypeInfo.CreateMethodData(
					"GetIDsOfNames",
					"GetIDsOfNames",
					1478,
					0,
					null,
					null,
					"",
					new ParameterInfo[] { null, 
						createParameterInfo("riid", "System.Guid", 1, 32769, genericParameters), 
						createParameterInfo("rgszNames", "System.IntPtr", 2, 0, genericParameters), 
						createParameterInfo("cNames", "System.UInt32", 3, 0, genericParameters), 
						createParameterInfo("lcid", "System.UInt32", 4, 0, genericParameters), 
						createParameterInfo("rgDispId", "System.IntPtr", 5, 0, genericParameters)
					},
					genericParameters,
					0,
					0,
					0
				);
				return result;
			}
			else if(methodName.equals("gettypeinfo"))
			{
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				result[0] = TypeInfo.CreateMethodData(
					"GetTypeInfo",
					"GetTypeInfo",
					1478,
					0,
					null,
					null,
					"",
					new ParameterInfo[] { null, 
						createParameterInfo("iTInfo", "System.UInt32", 1, 0, genericParameters), 
						createParameterInfo("lcid", "System.UInt32", 2, 0, genericParameters), 
						createParameterInfo("ppTInfo", "System.IntPtr", 3, 0, genericParameters)
					},
					genericParameters,
					0,
					0,
					1
				);
				return result;
			}
			else if(methodName.equals("gettypeinfocount"))
			{
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				result[0] = TypeInfo.CreateMethodData(
					"GetTypeInfoCount",
					"GetTypeInfoCount",
					1478,
					0,
					null,
					null,
					"",
					new ParameterInfo[] { null, 
						createParameterInfo("pcTInfo", "System.UInt32", 1, 32770, genericParameters)
					},
					genericParameters,
					0,
					0,
					2
				);
				return result;
			}
			else if(methodName.equals("invoke"))
			{
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				result[0] = TypeInfo.CreateMethodData(
					"Invoke",
					"Invoke",
					1478,
					0,
					null,
					null,
					"",
					new ParameterInfo[] { null, 
						createParameterInfo("dispIdMember", "System.UInt32", 1, 0, genericParameters), 
						createParameterInfo("riid", "System.Guid", 2, 32769, genericParameters), 
						createParameterInfo("lcid", "System.UInt32", 3, 0, genericParameters), 
						createParameterInfo("wFlags", "System.Int16", 4, 0, genericParameters), 
						createParameterInfo("pDispParams", "System.IntPtr", 5, 0, genericParameters), 
						createParameterInfo("pVarResult", "System.IntPtr", 6, 0, genericParameters), 
						createParameterInfo("pExcepInfo", "System.IntPtr", 7, 0, genericParameters), 
						createParameterInfo("puArgErr", "System.IntPtr", 8, 0, genericParameters)
					},
					genericParameters,
					0,
					0,
					3
				);
				return result;
			}
			// Names outside the four lower-case literals return null rather than an empty array.
			return null;
		}
	}

	
	/**
	 * Parameters described as UInt32 or IntPtr in createMethodData are plain Java int here, so
	 * unsigned values above Integer.MAX_VALUE come through negative.
	 */
	public void GetIDsOfNames(Guid riid, int rgszNames, int cNames, int lcid, int rgDispId);

	public void GetTypeInfo(/*System.UInt32*/int iTInfo, /*System.UInt32*/int lcid, int ppTInfo);

	/**
	 * This is the only method whose parameter is the ClrUInt32 wrapper rather than a primitive
	 * int.
	 */
	public void GetTypeInfoCount(/*System.UInt32*/ClrUInt32 pcTInfo);

	/**
	 * The parameters follow positions 1 to 8 of the Invoke entry built in createMethodData.
	 */
	public void Invoke(/*System.UInt32*/int dispIdMember, Guid riid, /*System.UInt32*/int lcid, /*System.Int16*/short wFlags, int pDispParams, int pVarResult, int pExcepInfo, int puArgErr);
}
