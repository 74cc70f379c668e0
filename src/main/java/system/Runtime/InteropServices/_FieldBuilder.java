/*
 * Publishes reflection metadata for the _FieldBuilder interface alongside Java declarations of its
 * four methods. The nested __Attrib singleton holds the metadata logic. createTypeData registers
 * the type name and assembly, GetNonPrivateMethodsNames lists the methods, createMethodData
 * returns a parameter description for one lower-cased name, and typeCustomAttribs creates
 * attribute instances. Attribute types are resolved by name lazily and cached in private static
 * fields read by all later calls.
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

public interface _FieldBuilder extends ITypeable
{
	static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * Single instance used to reach this metadata; the Type caches are static and shared
		 * regardless of instance.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();
		
		public static final long versionSignature = 1355918497L;
		
		/**
		 * Builds a five-element array whose slots have a fixed order here: CLSCompliant in 0,
		 * ComVisible in 1, InterfaceType in 2, Guid in 3 and TypeLibImportClass in 4. This order
		 * differs from the sibling interfaces. A slot is set only when t is assignable from that
		 * attribute type. For example, requesting GuidAttribute with inherit false leaves only
		 * slot 3 non-null.
		 */
		public Object[] typeCustomAttribs(Type t, boolean inherit)
		{
			Object[] result = new Object[5];
			// Looks up the type by name only while the cache field is still null; afterwards the
			// stored Type is reused.
			if(t.IsAssignableFrom((__Attrib.clsCompliantAttributeType == null ? __Attrib.clsCompliantAttributeType = Type.GetType("System.CLSCompliantAttribute", true) : __Attrib.clsCompliantAttributeType)))
			{
				if(!inherit)
					result[0] = new CLSCompliantAttribute(false);
				else if(t != null)
					result[0] = Boxer.Box(true);
			}
			if(t.IsAssignableFrom((__Attrib.comVisibleAttributeType == null ? __Attrib.comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : __Attrib.comVisibleAttributeType)))
			{
				if(!inherit)
					result[1] = new ComVisibleAttribute(true);
				else if(t != null)
					result[0] = Boxer.Box(true);
			}
			if(t.IsAssignableFrom((__Attrib.interfaceTypeAttributeType == null ? __Attrib.interfaceTypeAttributeType = Type.GetType("System.Runtime.InteropServices.InterfaceTypeAttribute", true) : __Attrib.interfaceTypeAttributeType)))
			{
				if(!inherit)
					result[2] = new InterfaceTypeAttribute(1);
				else if(t != null)
					result[0] = Boxer.Box(true);
			}
			if(t.IsAssignableFrom((__Attrib.guidAttributeType == null ? __Attrib.guidAttributeType = Type.GetType("System.Runtime.InteropServices.GuidAttribute", true) : __Attrib.guidAttributeType)))
			{
				if(!inherit)
					result[3] = new GuidAttribute("CE1A3BF5-975E-30CC-97C9-1EF70F8F3993");
				else if(t != null)
					result[0] = Boxer.Box(true);
			}
			if(t.IsAssignableFrom((__Attrib.typeLibImportClassAttributeType == null ? __Attrib.typeLibImportClassAttributeType = Type.GetType("System.Runtime.InteropServices.TypeLibImportClassAttribute", true) : __Attrib.typeLibImportClassAttributeType)))
			{
				// fieldBuilderType is resolved only on this path, so the imported class is looked
				// up just when this attribute is actually constructed.
				if(!inherit)
					result[4] = new TypeLibImportClassAttribute((__Attrib.fieldBuilderType == null ? __Attrib.fieldBuilderType = Type.GetType("System.Reflection.Emit.FieldBuilder", true) : __Attrib.fieldBuilderType));
				else if(t != null)
					result[0] = Boxer.Box(true);
			}
			return result;
		}
		
		@Override
		public void createTypeData()
		{
			// Registers the CLR full name and the assembly. The fourth argument is the literal
			// name of typeCustomAttribs above.
			addTypeData("System.Runtime.InteropServices._FieldBuilder", "mscorlib", 161, "typeCustomAttribs", null, null);
		}
		
		@Override
		protected String[] GetNonPrivateMethodsNames()
		{
			// The names keep their CLR casing, whereas createMethodData compares lower-case
			// literals.
			return new String[] {
			"GetIDsOfNames",
			"GetTypeInfo",
			"GetTypeInfoCount",
			"Invoke",
			};
		}
		
		private static Type clsCompliantAttributeType;
		private static Type comVisibleAttributeType;
		private static Type interfaceTypeAttributeType;
		private static Type guidAttributeType;
		private static Type typeLibImportClassAttributeType;
		private static Type fieldBuilderType;
		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			// The matching is exact and case-sensitive, so callers must supply lower-cased names;
			// a mixed-case name returns null.
			if(methodName.equals("getidsofnames"))
			{
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				// The parameter array leaves index 0 null, and each parameter sits at the index
				// equal to its position argument, 1 to 5. The trailing argument 0, then 1, 2 and 3
				// in the following branches, mirrors the order in GetNonPrivateMethodsNames.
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
			// An unrecognised name produces null instead of an empty array.
			return null;
		}
	}

	
	/**
	 * The UInt32 and IntPtr parameters described in createMethodData are plain Java int here, so
	 * unsigned values above Integer.MAX_VALUE appear negative.
	 */
	public void GetIDsOfNames(Guid riid, int rgszNames, int cNames, int lcid, int rgDispId);

	public void GetTypeInfo(/*System.UInt32*/int iTInfo, /*System.UInt32*/int lcid, int ppTInfo);

	/**
	 * Only this method takes its parameter as a ClrUInt32 object instead of a primitive int.
	 */
	public void GetTypeInfoCount(/*System.UInt32*/ClrUInt32 pcTInfo);

	/**
	 * The parameter order matches positions 1 to 8 of the Invoke description in createMethodData.
	 */
	public void Invoke(/*System.UInt32*/int dispIdMember, Guid riid, /*System.UInt32*/int lcid, /*System.Int16*/short wFlags, int pDispParams, int pVarResult, int pExcepInfo, int puArgErr);
}
