/*
 * Provides reflection metadata for a four-method dispatch-style interface through the nested
 * __Attrib type. It returns five attribute instances in a fixed slot order and names the
 * non-private methods. It also builds per-method parameter metadata and registers the interface
 * under its CLR name. Callers go through the single _INSTANCE. Each attribute Type is resolved by
 * name when first needed and stored in a static field. The attribute method is referenced from the
 * registration by its string name.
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

/**
 * Unsigned and pointer-sized CLR parameters appear as Java int. createMethodData records them as
 * System.UInt32 and System.IntPtr.
 */
public interface _EnumBuilder extends ITypeable {
	void GetIDsOfNames(Guid riid, int rgszNames, int cNames, int lcid, int rgDispId);

	void GetTypeInfo(int iTInfo, int lcid, int ppTInfo);

	/**
	 * The only method taking a ClrUInt32 object. Its metadata flags pcTInfo with 32770 instead of
	 * the 0 most parameters get.
	 */
	void GetTypeInfoCount(ClrUInt32 pcTInfo);

	void Invoke(int dispIdMember, Guid riid, int lcid, short wFlags, int pDispParams, int pVarResult, int pExcepInfo, int puArgErr);

	public static class __Attrib extends TypeInfo implements Cloneable {

		/**
		 * The shared instance. The static Type fields below are common to it and any other
		 * instance.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497;

		

		/**
		 * Slots follow this order: [0] InterfaceType, [1] ComVisible, [2] CLSCompliant, [3]
		 * TypeLibImportClass, [4] Guid. Each slot is set only if typeAttrib is assignable from
		 * that attribute's type. For example, typeAttrib = InterfaceTypeAttribute yields
		 * InterfaceTypeAttribute(1) in slot 0 with slots 1 to 4 null, and a base type shared by
		 * all five fills all slots. typeAttrib is dereferenced first, so it must be non-null.
		 */
		public Object[] typeCustomAttribs(Type typeAttrib, boolean setter) {
			Object[] ca = new Object[5];
			// Looks up the attribute Type by CLR name the first time and stores it statically.
			// Later calls reuse it while it is non-null.
			if (typeAttrib.IsAssignableFrom((interfaceTypeAttributeType != null) ? interfaceTypeAttributeType : (interfaceTypeAttributeType = Type.GetType("System.Runtime.InteropServices.InterfaceTypeAttribute", true)))) {
				if (!setter) {
					ca[0] = new InterfaceTypeAttribute(1);
				} else if (typeAttrib != null) {
					ca[0] = Boxer.Box(true);
				}
			}
			if (typeAttrib.IsAssignableFrom((comVisibleAttributeType != null) ? comVisibleAttributeType : (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))) {
				if (!setter) {
					ca[1] = new ComVisibleAttribute(true);
				} else if (typeAttrib != null) {
					ca[0] = Boxer.Box(true);
				}
			}
			if (typeAttrib.IsAssignableFrom((clsCompliantAttributeType != null) ? clsCompliantAttributeType : (clsCompliantAttributeType = Type.GetType("System.CLSCompliantAttribute", true)))) {
				if (!setter) {
					ca[2] = new CLSCompliantAttribute(false);
				} else if (typeAttrib != null) {
					ca[0] = Boxer.Box(true);
				}
			}
			if (typeAttrib.IsAssignableFrom((typeLibImportClassAttributeType != null) ? typeLibImportClassAttributeType : (typeLibImportClassAttributeType = Type.GetType("System.Runtime.InteropServices.TypeLibImportClassAttribute", true)))) {
				if (!setter) {
					// The class passed to TypeLibImportClassAttribute is resolved and cached
					// lazily like the attribute types.
					ca[3] = new TypeLibImportClassAttribute((enumBuilderType != null) ? enumBuilderType : (enumBuilderType = Type.GetType("System.Reflection.Emit.EnumBuilder", true)));
				} else if (typeAttrib != null) {
					ca[0] = Boxer.Box(true);
				}
			}
			if (typeAttrib.IsAssignableFrom((guidAttributeType != null) ? guidAttributeType : (guidAttributeType = Type.GetType("System.Runtime.InteropServices.GuidAttribute", true)))) {
				if (!setter) {
					ca[4] = new GuidAttribute("C7BD73DE-9F85-3290-88EE-090B8BDFE2DF");
				} else if (typeAttrib != null) {
					ca[0] = Boxer.Box(true);
				}
			}
			return ca;
		}
		

		/**
		 * Names the four methods in declaration order. Each index equals the final
		 * CreateMethodData argument for that method, from 0 to 3.
		 */
		protected String[] GetNonPrivateMethodsNames() {
			return new String[] { "GetIDsOfNames", "GetTypeInfo", "GetTypeInfoCount", "Invoke" };
		}
		

		/**
		 * Case-sensitive equals against lowercase names means "gettypeinfocount" matches but
		 * "GetTypeInfoCount" or any unlisted string returns null. Each match returns a newly built
		 * one-element array.
		 */
		protected MethodData[] createMethodData(String memberName) {
			if (memberName.equals("getidsofnames")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] typeParams = null;
				// Index 0 of the ParameterInfo array is null, and each parameter is stored at the
				// index given by its position argument, 1 to 5. No generic parameters exist, so
				// typeParams is null.
				datas[0] = CreateMethodData("GetIDsOfNames", "GetIDsOfNames", 1478, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("riid", "System.Guid", 1, 32769, typeParams), createParameterInfo("rgszNames", "System.IntPtr", 2, 0, typeParams), createParameterInfo("cNames", "System.UInt32", 3, 0, typeParams), createParameterInfo("lcid", "System.UInt32", 4, 0, typeParams), createParameterInfo("rgDispId", "System.IntPtr", 5, 0, typeParams)}, typeParams, 0, 0, 0);
				return datas;
			}
			if (memberName.equals("gettypeinfo")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] typeParams = null;
				datas[0] = CreateMethodData("GetTypeInfo", "GetTypeInfo", 1478, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("iTInfo", "System.UInt32", 1, 0, typeParams), createParameterInfo("lcid", "System.UInt32", 2, 0, typeParams), createParameterInfo("ppTInfo", "System.IntPtr", 3, 0, typeParams)}, typeParams, 0, 0, 1);
				return datas;
			}
			if (memberName.equals("gettypeinfocount")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] typeParams = null;
				datas[0] = CreateMethodData("GetTypeInfoCount", "GetTypeInfoCount", 1478, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("pcTInfo", "System.UInt32", 1, 32770, typeParams)}, typeParams, 0, 0, 2);
				return datas;
			}
			if (memberName.equals("invoke")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] typeParams = null;
				// Indices 1 to 8 hold the eight parameters. riid is the only one here flagged
				// 32769, the same flag riid gets in GetIDsOfNames.
				datas[0] = CreateMethodData("Invoke", "Invoke", 1478, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("dispIdMember", "System.UInt32", 1, 0, typeParams), createParameterInfo("riid", "System.Guid", 2, 32769, typeParams), createParameterInfo("lcid", "System.UInt32", 3, 0, typeParams), createParameterInfo("wFlags", "System.Int16", 4, 0, typeParams), createParameterInfo("pDispParams", "System.IntPtr", 5, 0, typeParams), createParameterInfo("pVarResult", "System.IntPtr", 6, 0, typeParams), createParameterInfo("pExcepInfo", "System.IntPtr", 7, 0, typeParams), createParameterInfo("puArgErr", "System.IntPtr", 8, 0, typeParams)}, typeParams, 0, 0, 3);
				return datas;
			}
			return null;
		}

		
		public void createTypeData() {
			// Registers the CLR full name and assembly. The method name "typeCustomAttribs" is
			// passed as a string, so renaming that method requires changing this too.
			addTypeData("System.Runtime.InteropServices._EnumBuilder", "mscorlib", 161, "typeCustomAttribs", null, null);
		}
		
		/**
		 * Static caches filled on first use by typeCustomAttribs. They are null beforehand and
		 * shared across instances.
		 */
		private static Type interfaceTypeAttributeType;
		private static Type comVisibleAttributeType;
		private static Type clsCompliantAttributeType;
		private static Type typeLibImportClassAttributeType;
		private static Type enumBuilderType;
		private static Type guidAttributeType;
	}
}
