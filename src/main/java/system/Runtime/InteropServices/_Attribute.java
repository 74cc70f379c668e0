/*
 * Presents the CLR interface System.Runtime.InteropServices._Attribute to the Java runtime. The
 * interface lists four methods, and the nested __Attrib class holds the reflection metadata for
 * them. typeCustomAttribs answers attribute queries with a five-slot array, and createTypeData
 * registers the type. createMethodData builds method descriptions for lowercase names matching
 * those returned by GetNonPrivateMethodsNames. The attribute Types are looked up by name once and
 * kept in static fields.
 */
package system.Runtime.InteropServices;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.CLSCompliantAttribute;
import system.ClrUInt32;
import system.GenericParameterType;
import system.Guid;
import system.Reflection.ParameterInfo;
import system.Type;

public interface _Attribute extends ITypeable
{

	/**
	 * A Java int holds both the IntPtr and the UInt32 parameters. The CLR type of each one is
	 * recorded in createMethodData, where rgszNames is System.IntPtr and cNames is System.UInt32.
	 */
	public void GetIDsOfNames(
		Guid riid,
		int rgszNames,
		int cNames,
		int lcid,
		int rgDispId
	);

	public void GetTypeInfo(
		int iTInfo,
		int lcid,
		int ppTInfo
	);

	/**
	 * pcTInfo is a ClrUInt32 object rather than an int, and its metadata flag is set apart from
	 * the other parameters.
	 */
	public void GetTypeInfoCount(
		ClrUInt32 pcTInfo
	);

	public void Invoke(
		int dispIdMember,
		Guid riid,
		int lcid,
		short wFlags,
		int pDispParams,
		int pVarResult,
		int pExcepInfo,
		int puArgErr
	);

	public static class __Attrib extends TypeInfo implements Cloneable
	{

		/**
		 * This is the one shared instance. The class keeps its cached Types only in static fields.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		/**
		 * These start null. Each one is set the first time its test runs in typeCustomAttribs and
		 * is reused afterwards.
		 */
		private static Type guidAttributeType;
		private static Type interfaceTypeAttributeType;
		private static Type typeLibImportClassAttributeType;
		private static Type systemAttributeType;
		private static Type comVisibleAttributeType;
		private static Type clsCompliantAttributeType;

		/**
		 * attributeType is dereferenced in every test, so null is not accepted. A slot is filled
		 * only if its attribute type is assignable to attributeType, and the rest stay null. For
		 * example, requesting InterfaceTypeAttribute with inherit false sets only slot 1, to
		 * InterfaceTypeAttribute(1).
		 */
		public Object[] typeCustomAttribs(Type attributeType , boolean inherit)
		{
			// Five fixed positions, with each attribute's index set by the order of the tests
			// below.
			Object[] attributes = new Object[5];
			if( attributeType.IsAssignableFrom((guidAttributeType!=null)? guidAttributeType : (guidAttributeType=Type.GetType("System.Runtime.InteropServices.GuidAttribute", true))) )
			{
				// Here GuidAttribute sits at index 0, so with inherit true the boxed true lands in
				// the same slot this attribute uses with inherit false.
				if(!inherit) attributes[0]=new GuidAttribute("917B14D0-2D9E-38B8-92A9-381ACF52F7C0");
				else if(attributeType!=null) attributes[0]=clr.compiler.Boxer.Box(true);
			}
			if( attributeType.IsAssignableFrom((interfaceTypeAttributeType!=null)? interfaceTypeAttributeType : (interfaceTypeAttributeType=Type.GetType("System.Runtime.InteropServices.InterfaceTypeAttribute", true))) )
			{
				if(!inherit) attributes[1]=new InterfaceTypeAttribute(1);
				else if(attributeType!=null) attributes[0]=clr.compiler.Boxer.Box(true);
			}
			if( attributeType.IsAssignableFrom((typeLibImportClassAttributeType!=null)? typeLibImportClassAttributeType : (typeLibImportClassAttributeType=Type.GetType("System.Runtime.InteropServices.TypeLibImportClassAttribute", true))) )
			{
				// The class passed in is System.Attribute, looked up on first use and then cached
				// like the attribute Types.
				if(!inherit) attributes[2]=new TypeLibImportClassAttribute((systemAttributeType!=null)? systemAttributeType : (systemAttributeType=Type.GetType("System.Attribute", true)));
				else if(attributeType!=null) attributes[0]=clr.compiler.Boxer.Box(true);
			}
			if( attributeType.IsAssignableFrom((comVisibleAttributeType!=null)? comVisibleAttributeType : (comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))) )
			{
				if(!inherit) attributes[3]=new ComVisibleAttribute(true);
				else if(attributeType!=null) attributes[0]=clr.compiler.Boxer.Box(true);
			}
			if( attributeType.IsAssignableFrom((clsCompliantAttributeType!=null)? clsCompliantAttributeType : (clsCompliantAttributeType=Type.GetType("System.CLSCompliantAttribute", true))) )
			{
				if(!inherit) attributes[4]=new CLSCompliantAttribute(false);
				else if(attributeType!=null) attributes[0]=clr.compiler.Boxer.Box(true);
			}
			return attributes;
		}

		public void createTypeData()
		{
			// Registers the CLR name and assembly, and names typeCustomAttribs by string. The
			// string must match that method's name.
			this.addTypeData("System.Runtime.InteropServices._Attribute" , "mscorlib" , 161 , "typeCustomAttribs" , null , null );
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			// These are the four names in mixed case. Their order lines up with the index argument
			// 0 to 3 that createMethodData passes.
			return new String[]{ "GetIDsOfNames" , "GetTypeInfo" , "GetTypeInfoCount" , "Invoke" };
		}

		protected MethodData[] createMethodData(String methodName)
		{
			// The method name is compared exactly with lowercase text. Names as listed above, such
			// as "GetTypeInfo", do not match and return null.
			if( methodName.equals("getidsofnames") )
			{
				MethodData[] data = new MethodData[1];
				GenericParameterType[] params = null;
				// The ParameterInfo array begins with a null at index 0, so each parameter's index
				// equals its position argument, from 1 to 5. params is null, so no generic types
				// are passed.
				data[0] = TypeInfo.CreateMethodData("GetIDsOfNames","GetIDsOfNames",1478,0,null,null,"",new ParameterInfo[]{null,this.createParameterInfo("riid","System.Guid",1,32769,params),this.createParameterInfo("rgszNames","System.IntPtr",2,0,params),this.createParameterInfo("cNames","System.UInt32",3,0,params),this.createParameterInfo("lcid","System.UInt32",4,0,params),this.createParameterInfo("rgDispId","System.IntPtr",5,0,params)},params,0,0,0);
				return data;
			}
			if( methodName.equals("gettypeinfo") )
			{
				MethodData[] data = new MethodData[1];
				GenericParameterType[] params = null;
				data[0] = TypeInfo.CreateMethodData("GetTypeInfo","GetTypeInfo",1478,0,null,null,"",new ParameterInfo[]{null,this.createParameterInfo("iTInfo","System.UInt32",1,0,params),this.createParameterInfo("lcid","System.UInt32",2,0,params),this.createParameterInfo("ppTInfo","System.IntPtr",3,0,params)},params,0,0,1);
				return data;
			}
			if( methodName.equals("gettypeinfocount") )
			{
				MethodData[] data = new MethodData[1];
				GenericParameterType[] params = null;
				data[0] = TypeInfo.CreateMethodData("GetTypeInfoCount","GetTypeInfoCount",1478,0,null,null,"",new ParameterInfo[]{null,this.createParameterInfo("pcTInfo","System.UInt32",1,32770,params)},params,0,0,2);
				return data;
			}
			if( methodName.equals("invoke") )
			{
				MethodData[] data = new MethodData[1];
				GenericParameterType[] params = null;
				// Invoke has eight parameters at indices 1 to 8. riid again carries the same
				// non-zero flag it has in GetIDsOfNames.
				data[0] = TypeInfo.CreateMethodData("Invoke","Invoke",1478,0,null,null,"",new ParameterInfo[]{null,this.createParameterInfo("dispIdMember","System.UInt32",1,0,params),this.createParameterInfo("riid","System.Guid",2,32769,params),this.createParameterInfo("lcid","System.UInt32",3,0,params),this.createParameterInfo("wFlags","System.Int16",4,0,params),this.createParameterInfo("pDispParams","System.IntPtr",5,0,params),this.createParameterInfo("pVarResult","System.IntPtr",6,0,params),this.createParameterInfo("pExcepInfo","System.IntPtr",7,0,params),this.createParameterInfo("puArgErr","System.IntPtr",8,0,params)},params,0,0,3);
				return data;
			}
			// Any name not matched above, including an unknown one, gives null.
			return null;
		}

	}//end __Attrib

}//end _Attribute
