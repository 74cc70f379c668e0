/*
 * Supplies reflection metadata for a dispatch-style interface of four methods. The nested __Attrib
 * type answers attribute queries with up to five attribute instances, names the non-private
 * methods and builds parameter metadata for each method on demand. It registers the interface by
 * its CLR name, and callers use the shared _INSTANCE. Attribute Types are looked up by CLR name
 * only when first needed and then kept in static fields. Registration names the attribute method
 * by string.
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
 * The Java signatures use int for CLR System.UInt32 and System.IntPtr parameters. The metadata in
 * createMethodData keeps the CLR type names.
 */
public interface _CustomAttributeBuilder extends ITypeable {
	void GetIDsOfNames(Guid riid, int rgszNames, int cNames, int lcid, int rgDispId);

	void GetTypeInfo(int iTInfo, int lcid, int ppTInfo);

	/**
	 * Takes a ClrUInt32 holder instead of an int. In the metadata its parameter carries flag
	 * 32770, unlike the 0 used for most others.
	 */
	void GetTypeInfoCount(ClrUInt32 pcTInfo);

	void Invoke(int dispIdMember, Guid riid, int lcid, short wFlags, int pDispParams, int pVarResult, int pExcepInfo, int puArgErr);

	public static class __Attrib extends TypeInfo implements Cloneable {

		/**
		 * One instance shared by callers. The lazily filled Type fields are static and therefore
		 * shared as well.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497;

		

		/**
		 * Slot order here is [0] ComVisible, [1] Guid, [2] TypeLibImportClass, [3] CLSCompliant,
		 * [4] InterfaceType. A slot gets its attribute only when typeAttrib is assignable from
		 * that attribute type. For example, typeAttrib = GuidAttribute fills slot 1 with the Guid
		 * attribute and leaves the rest null, while a common base of all five fills every slot.
		 * typeAttrib is used before the null check below, so a null argument is not handled.
		 */
		public Object[] typeCustomAttribs(Type typeAttrib, boolean setter) {
			Object[] ca = new Object[5];
			// The Type is resolved on first use by CLR name and cached in the static field.
			// Subsequent calls skip the lookup once it is non-null.
			if (typeAttrib.IsAssignableFrom((comVisibleAttributeType != null) ? comVisibleAttributeType : (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))) {
				if (!setter) {
					ca[0] = new ComVisibleAttribute(true);
				} else if (typeAttrib != null) {
					ca[0] = Boxer.Box(true);
				}
			}
			if (typeAttrib.IsAssignableFrom((guidAttributeType != null) ? guidAttributeType : (guidAttributeType = Type.GetType("System.Runtime.InteropServices.GuidAttribute", true)))) {
				if (!setter) {
					ca[1] = new GuidAttribute("BE9ACCE8-AAFF-3B91-81AE-8211663F5CAD");
				} else if (typeAttrib != null) {
					ca[0] = Boxer.Box(true);
				}
			}
			if (typeAttrib.IsAssignableFrom((typeLibImportClassAttributeType != null) ? typeLibImportClassAttributeType : (typeLibImportClassAttributeType = Type.GetType("System.Runtime.InteropServices.TypeLibImportClassAttribute", true)))) {
				if (!setter) {
					// The class handed to TypeLibImportClassAttribute is looked up and cached the
					// same way as the attribute types.
					ca[2] = new TypeLibImportClassAttribute((customAttributeBuilderType != null) ? customAttributeBuilderType : (customAttributeBuilderType = Type.GetType("System.Reflection.Emit.CustomAttributeBuilder", true)));
				} else if (typeAttrib != null) {
					ca[0] = Boxer.Box(true);
				}
			}
			if (typeAttrib.IsAssignableFrom((clsCompliantAttributeType != null) ? clsCompliantAttributeType : (clsCompliantAttributeType = Type.GetType("System.CLSCompliantAttribute", true)))) {
				if (!setter) {
					ca[3] = new CLSCompliantAttribute(false);
				} else if (typeAttrib != null) {
					ca[0] = Boxer.Box(true);
				}
			}
			if (typeAttrib.IsAssignableFrom((interfaceTypeAttributeType != null) ? interfaceTypeAttributeType : (interfaceTypeAttributeType = Type.GetType("System.Runtime.InteropServices.InterfaceTypeAttribute", true)))) {
				if (!setter) {
					ca[4] = new InterfaceTypeAttribute(1);
				} else if (typeAttrib != null) {
					ca[0] = Boxer.Box(true);
				}
			}
			return ca;
		}
		

		/**
		 * The four method names in declaration order. Their positions line up with the last
		 * CreateMethodData argument, 0 for GetIDsOfNames up to 3 for Invoke.
		 */
		protected String[] GetNonPrivateMethodsNames() {
			return new String[] { "GetIDsOfNames", "GetTypeInfo", "GetTypeInfoCount", "Invoke" };
		}
		

		/**
		 * Matches only lowercase member names with case-sensitive equals. A mixed-case name such
		 * as "GetTypeInfo", or any name not listed, returns null. Every match builds a new
		 * one-element array.
		 */
		protected MethodData[] createMethodData(String memberName) {
			if (memberName.equals("getidsofnames")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] typeParams = null;
				// ParameterInfo index 0 is left null, and parameters occupy indices equal to their
				// position argument, 1 through 5. typeParams is null because none of these methods
				// is generic.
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
				// Eight parameters at indices 1 to 8. The Java short wFlags is described as
				// System.Int16, and the int pointers as System.IntPtr.
				datas[0] = CreateMethodData("Invoke", "Invoke", 1478, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("dispIdMember", "System.UInt32", 1, 0, typeParams), createParameterInfo("riid", "System.Guid", 2, 32769, typeParams), createParameterInfo("lcid", "System.UInt32", 3, 0, typeParams), createParameterInfo("wFlags", "System.Int16", 4, 0, typeParams), createParameterInfo("pDispParams", "System.IntPtr", 5, 0, typeParams), createParameterInfo("pVarResult", "System.IntPtr", 6, 0, typeParams), createParameterInfo("pExcepInfo", "System.IntPtr", 7, 0, typeParams), createParameterInfo("puArgErr", "System.IntPtr", 8, 0, typeParams)}, typeParams, 0, 0, 3);
				return datas;
			}
			return null;
		}

		
		public void createTypeData() {
			// Registers the CLR name and the assembly "mscorlib". "typeCustomAttribs" refers to
			// the method above by name, so both must change together.
			addTypeData("System.Runtime.InteropServices._CustomAttributeBuilder", "mscorlib", 161, "typeCustomAttribs", null, null);
		}
		
		/**
		 * Caches written by typeCustomAttribs on first use. They stay null until then and are
		 * shared by all instances.
		 */
		private static Type comVisibleAttributeType;
		private static Type guidAttributeType;
		private static Type typeLibImportClassAttributeType;
		private static Type customAttributeBuilderType;
		private static Type clsCompliantAttributeType;
		private static Type interfaceTypeAttributeType;
	}
}
