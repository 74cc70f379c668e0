/*
 * Gives the Java runtime a description of the CLR interface
 * System.Runtime.InteropServices._AssemblyName. The interface lists four methods, and the nested
 * __Attrib class answers reflection queries about them. typeCustomAttribs returns the type's five
 * custom attributes, and createTypeData registers the type under its CLR name. createMethodData
 * builds method metadata when given a lowercase name from GetNonPrivateMethodsNames. The attribute
 * Type objects are resolved on first use and cached in static fields.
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

public interface _AssemblyName extends ITypeable
{

	/**
	 * Java int is used both for the IntPtr parameters (rgszNames, rgDispId) and for the UInt32
	 * ones (cNames, lcid). Only the metadata in createMethodData tells them apart.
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
	 * The count travels in a ClrUInt32 holder instead of an int, and its parameter flag differs
	 * from the by-value parameters.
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
		 * All callers share this one instance. The only state is in the static caches below.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		/**
		 * Each of these is null until typeCustomAttribs first needs it. The resolved Type is then
		 * kept for every later call.
		 */
		private static Type typeLibImportClassAttributeType;
		private static Type assemblyNameType;
		private static Type comVisibleAttributeType;
		private static Type clsCompliantAttributeType;
		private static Type interfaceTypeAttributeType;
		private static Type guidAttributeType;

		/**
		 * Each call dereferences attributeType, so it must not be null. Unmatched slots remain
		 * null in the returned array. For example, asking for TypeLibImportClassAttribute with
		 * inherit false fills only slot 0, with an attribute that wraps the AssemblyName type.
		 */
		public Object[] typeCustomAttribs(Type attributeType , boolean inherit)
		{
			// The array is always five long, whatever is requested. The position of each attribute
			// comes from the order of the tests below.
			Object[] attributes = new Object[5];
			if( attributeType.IsAssignableFrom((typeLibImportClassAttributeType!=null)? typeLibImportClassAttributeType : (typeLibImportClassAttributeType=Type.GetType("System.Runtime.InteropServices.TypeLibImportClassAttribute", true))) )
			{
				// With inherit true, this branch and every branch below write only slot 0, storing
				// a boxed true instead of an attribute object.
				if(!inherit) attributes[0]=new TypeLibImportClassAttribute((assemblyNameType!=null)? assemblyNameType : (assemblyNameType=Type.GetType("System.Reflection.AssemblyName", true)));
				else if(attributeType!=null) attributes[0]=clr.compiler.Boxer.Box(true);
			}
			if( attributeType.IsAssignableFrom((comVisibleAttributeType!=null)? comVisibleAttributeType : (comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))) )
			{
				if(!inherit) attributes[1]=new ComVisibleAttribute(true);
				else if(attributeType!=null) attributes[0]=clr.compiler.Boxer.Box(true);
			}
			if( attributeType.IsAssignableFrom((clsCompliantAttributeType!=null)? clsCompliantAttributeType : (clsCompliantAttributeType=Type.GetType("System.CLSCompliantAttribute", true))) )
			{
				if(!inherit) attributes[2]=new CLSCompliantAttribute(false);
				else if(attributeType!=null) attributes[0]=clr.compiler.Boxer.Box(true);
			}
			if( attributeType.IsAssignableFrom((interfaceTypeAttributeType!=null)? interfaceTypeAttributeType : (interfaceTypeAttributeType=Type.GetType("System.Runtime.InteropServices.InterfaceTypeAttribute", true))) )
			{
				if(!inherit) attributes[3]=new InterfaceTypeAttribute(1);
				else if(attributeType!=null) attributes[0]=clr.compiler.Boxer.Box(true);
			}
			if( attributeType.IsAssignableFrom((guidAttributeType!=null)? guidAttributeType : (guidAttributeType=Type.GetType("System.Runtime.InteropServices.GuidAttribute", true))) )
			{
				// The GUID string is passed to the attribute unchanged.
				if(!inherit) attributes[4]=new GuidAttribute("B42B6AAC-317E-34D5-9FA9-093BB4160C50");
				else if(attributeType!=null) attributes[0]=clr.compiler.Boxer.Box(true);
			}
			return attributes;
		}

		public void createTypeData()
		{
			// Registers the type's CLR name and its assembly, and refers to typeCustomAttribs by
			// its string name. If that method is renamed, this string has to change too.
			this.addTypeData("System.Runtime.InteropServices._AssemblyName" , "mscorlib" , 161 , "typeCustomAttribs" , null , null );
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			// These are the same four names in mixed case. Their order matches the index argument
			// 0 to 3 that createMethodData passes.
			return new String[]{ "GetIDsOfNames" , "GetTypeInfo" , "GetTypeInfoCount" , "Invoke" };
		}

		protected MethodData[] createMethodData(String methodName)
		{
			// Matching is case-sensitive against lowercase literals. A caller passing "Invoke"
			// rather than "invoke" gets null back.
			if( methodName.equals("getidsofnames") )
			{
				MethodData[] data = new MethodData[1];
				GenericParameterType[] params = null;
				// Index 0 of the ParameterInfo array is left null, and each parameter sits at the
				// position number it is given, from 1 to 5. The null params means no generic
				// parameter types are attached.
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
				// The single parameter, pcTInfo, is at position 1. Its flag differs from riid's
				// flag in the other methods.
				data[0] = TypeInfo.CreateMethodData("GetTypeInfoCount","GetTypeInfoCount",1478,0,null,null,"",new ParameterInfo[]{null,this.createParameterInfo("pcTInfo","System.UInt32",1,32770,params)},params,0,0,2);
				return data;
			}
			if( methodName.equals("invoke") )
			{
				MethodData[] data = new MethodData[1];
				GenericParameterType[] params = null;
				data[0] = TypeInfo.CreateMethodData("Invoke","Invoke",1478,0,null,null,"",new ParameterInfo[]{null,this.createParameterInfo("dispIdMember","System.UInt32",1,0,params),this.createParameterInfo("riid","System.Guid",2,32769,params),this.createParameterInfo("lcid","System.UInt32",3,0,params),this.createParameterInfo("wFlags","System.Int16",4,0,params),this.createParameterInfo("pDispParams","System.IntPtr",5,0,params),this.createParameterInfo("pVarResult","System.IntPtr",6,0,params),this.createParameterInfo("pExcepInfo","System.IntPtr",7,0,params),this.createParameterInfo("puArgErr","System.IntPtr",8,0,params)},params,0,0,3);
				return data;
			}
			// A name that is not one of the four lowercase forms gives null.
			return null;
		}

	}//end __Attrib

}//end _AssemblyName
