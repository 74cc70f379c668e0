/*
 * Supplies reflection metadata for a four-method dispatch-style interface. The nested __Attrib
 * type builds five attribute instances on request, lists the non-private method names and builds
 * per-method parameter metadata. createTypeData registers the type under its CLR name. Callers
 * reach all of this through the shared _INSTANCE. The attribute and class Types are resolved
 * lazily into static fields shared by every call. createTypeData passes typeCustomAttribs by name
 * as a string, so the registration and that method are tied together only through the name.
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
 * Pointer-sized and unsigned CLR parameters are carried as plain Java int here. createMethodData
 * records their real CLR types, such as System.IntPtr and System.UInt32, separately.
 */
public interface _ConstructorBuilder extends ITypeable {
	void GetIDsOfNames(Guid riid, int rgszNames, int cNames, int lcid, int rgDispId);

	void GetTypeInfo(int iTInfo, int lcid, int ppTInfo);

	/**
	 * Unlike the other methods, this one takes a ClrUInt32 object rather than an int. Its metadata
	 * gives pcTInfo the flag value 32770 where most parameters get 0.
	 */
	void GetTypeInfoCount(ClrUInt32 pcTInfo);

	void Invoke(int dispIdMember, Guid riid, int lcid, short wFlags, int pDispParams, int pVarResult, int pExcepInfo, int puArgErr);

	public static class __Attrib extends TypeInfo implements Cloneable {

		/**
		 * Single shared instance. The Type caches at the bottom are static, so this instance and
		 * any other share them.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497;

		

		/**
		 * Returns one slot per attribute in a fixed order: [0] TypeLibImportClass, [1] ComVisible,
		 * [2] CLSCompliant, [3] InterfaceType, [4] Guid. A slot is filled only when typeAttrib is
		 * assignable from that attribute's type. For example, asking for ComVisibleAttribute puts
		 * ComVisibleAttribute(true) in slot 1 and leaves the other four null, while a type all
		 * five derive from fills every slot. typeAttrib is dereferenced before any null check, so
		 * it must not be null.
		 */
		public Object[] typeCustomAttribs(Type typeAttrib, boolean setter) {
			Object[] ca = new Object[5];
			// Each attribute Type is looked up by its CLR name on first use and stored in its
			// static field. Later calls reuse the stored value while it is non-null.
			if (typeAttrib.IsAssignableFrom((typeLibImportClassAttributeType != null) ? typeLibImportClassAttributeType : (typeLibImportClassAttributeType = Type.GetType("System.Runtime.InteropServices.TypeLibImportClassAttribute", true)))) {
				if (!setter) {
					// The class this attribute names is resolved and cached the same lazy way as
					// the attribute types.
					ca[0] = new TypeLibImportClassAttribute((constructorBuilderType != null) ? constructorBuilderType : (constructorBuilderType = Type.GetType("System.Reflection.Emit.ConstructorBuilder", true)));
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
			if (typeAttrib.IsAssignableFrom((interfaceTypeAttributeType != null) ? interfaceTypeAttributeType : (interfaceTypeAttributeType = Type.GetType("System.Runtime.InteropServices.InterfaceTypeAttribute", true)))) {
				if (!setter) {
					ca[3] = new InterfaceTypeAttribute(1);
				} else if (typeAttrib != null) {
					ca[0] = Boxer.Box(true);
				}
			}
			if (typeAttrib.IsAssignableFrom((guidAttributeType != null) ? guidAttributeType : (guidAttributeType = Type.GetType("System.Runtime.InteropServices.GuidAttribute", true)))) {
				if (!setter) {
					ca[4] = new GuidAttribute("ED3E4384-D7E2-3FA7-8FFD-8940D330519A");
				} else if (typeAttrib != null) {
					ca[0] = Boxer.Box(true);
				}
			}
			return ca;
		}
		

		/**
		 * Lists the four interface methods in declaration order. Each name's position matches the
		 * last argument CreateMethodData receives for it, from GetIDsOfNames 0 through Invoke 3.
		 */
		protected String[] GetNonPrivateMethodsNames() {
			return new String[] { "GetIDsOfNames", "GetTypeInfo", "GetTypeInfoCount", "Invoke" };
		}
		

		/**
		 * memberName is compared case-sensitively against lowercase forms. So "invoke" yields
		 * Invoke's metadata, but "Invoke" or any unknown name yields null. Each match returns a
		 * freshly built one-element array.
		 */
		protected MethodData[] createMethodData(String memberName) {
			if (memberName.equals("getidsofnames")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] typeParams = null;
				// Index 0 of the ParameterInfo array stays null, and each parameter sits at the
				// index equal to its position argument, 1 to 5 here. No method is generic, so
				// typeParams stays null.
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
				// Eight parameters fill indices 1 to 8. dispIdMember and lcid are described as
				// System.UInt32 even though the interface declares them as Java int.
				datas[0] = CreateMethodData("Invoke", "Invoke", 1478, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("dispIdMember", "System.UInt32", 1, 0, typeParams), createParameterInfo("riid", "System.Guid", 2, 32769, typeParams), createParameterInfo("lcid", "System.UInt32", 3, 0, typeParams), createParameterInfo("wFlags", "System.Int16", 4, 0, typeParams), createParameterInfo("pDispParams", "System.IntPtr", 5, 0, typeParams), createParameterInfo("pVarResult", "System.IntPtr", 6, 0, typeParams), createParameterInfo("pExcepInfo", "System.IntPtr", 7, 0, typeParams), createParameterInfo("puArgErr", "System.IntPtr", 8, 0, typeParams)}, typeParams, 0, 0, 3);
				return datas;
			}
			return null;
		}

		
		public void createTypeData() {
			// Registers the CLR full name and assembly and passes "typeCustomAttribs" as a string.
			// Renaming that method means updating this argument too.
			addTypeData("System.Runtime.InteropServices._ConstructorBuilder", "mscorlib", 161, "typeCustomAttribs", null, null);
		}
		
		/**
		 * Filled lazily by typeCustomAttribs and null until first needed. Because they are static,
		 * every instance shares them.
		 */
		private static Type interfaceTypeAttributeType;
		private static Type comVisibleAttributeType;
		private static Type clsCompliantAttributeType;
		private static Type typeLibImportClassAttributeType;
		private static Type constructorBuilderType;
		private static Type guidAttributeType;
	}
}
