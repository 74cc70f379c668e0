/*
 * Describes the CLR interface System.Runtime.InteropServices._AssemblyBuilder to the Java runtime.
 * The interface declares its four methods with Java parameter types, and the nested __Attrib class
 * supplies the reflection data for them. In __Attrib, typeCustomAttribs reports the type's five
 * custom attributes, createTypeData registers the type, and createMethodData builds metadata for
 * one method at a time. createMethodData expects the lowercase form of a name listed by
 * GetNonPrivateMethodsNames. Attribute types are looked up by name on first use and kept in static
 * fields that every call shares.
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

public interface _AssemblyBuilder extends ITypeable
{

	/**
	 * The Java int carries both the IntPtr and the UInt32 parameters. createMethodData records
	 * which CLR type each one has: for example, rgszNames is System.IntPtr and cNames is
	 * System.UInt32.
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
	 * The count is passed through a ClrUInt32 object rather than a plain int, and its metadata
	 * flag differs from the by-value parameters.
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
		 * This is the single shared instance. The class holds no instance fields, so all cached
		 * state lives in the static fields below.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		/**
		 * Each Type field starts null and is filled by the first typeCustomAttribs call that tests
		 * it. Later calls reuse the cached value instead of resolving the name again.
		 */
		private static Type clsCompliantAttributeType;
		private static Type comVisibleAttributeType;
		private static Type guidAttributeType;
		private static Type interfaceTypeAttributeType;
		private static Type typeLibImportClassAttributeType;
		private static Type assemblyBuilderType;

		/**
		 * attributeType must be non-null, because each test calls IsAssignableFrom on it before
		 * anything else. A slot is written only when its attribute type is assignable to
		 * attributeType, and the other slots stay null. For example, requesting the
		 * ComVisibleAttribute type with inherit false leaves only index 1 set, to
		 * ComVisibleAttribute(true).
		 */
		public Object[] typeCustomAttribs(Type attributeType , boolean inherit)
		{
			// There are five slots, one per attribute this type carries. The order of the tests
			// below fixes each attribute's index.
			Object[] attributes = new Object[5];
			if( attributeType.IsAssignableFrom((clsCompliantAttributeType!=null)? clsCompliantAttributeType : (clsCompliantAttributeType=Type.GetType("System.CLSCompliantAttribute", true))) )
			{
				// With inherit false, the attribute object goes in its own slot. With inherit
				// true, only slot 0 is written, and it holds a boxed true.
				if(!inherit) attributes[0]=new CLSCompliantAttribute(false);
				else if(attributeType!=null) attributes[0]=clr.compiler.Boxer.Box(true);
			}
			if( attributeType.IsAssignableFrom((comVisibleAttributeType!=null)? comVisibleAttributeType : (comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))) )
			{
				if(!inherit) attributes[1]=new ComVisibleAttribute(true);
				else if(attributeType!=null) attributes[0]=clr.compiler.Boxer.Box(true);
			}
			if( attributeType.IsAssignableFrom((guidAttributeType!=null)? guidAttributeType : (guidAttributeType=Type.GetType("System.Runtime.InteropServices.GuidAttribute", true))) )
			{
				if(!inherit) attributes[2]=new GuidAttribute("BEBB2505-8B54-3443-AEAD-142A16DD9CC7");
				else if(attributeType!=null) attributes[0]=clr.compiler.Boxer.Box(true);
			}
			if( attributeType.IsAssignableFrom((interfaceTypeAttributeType!=null)? interfaceTypeAttributeType : (interfaceTypeAttributeType=Type.GetType("System.Runtime.InteropServices.InterfaceTypeAttribute", true))) )
			{
				if(!inherit) attributes[3]=new InterfaceTypeAttribute(1);
				else if(attributeType!=null) attributes[0]=clr.compiler.Boxer.Box(true);
			}
			if( attributeType.IsAssignableFrom((typeLibImportClassAttributeType!=null)? typeLibImportClassAttributeType : (typeLibImportClassAttributeType=Type.GetType("System.Runtime.InteropServices.TypeLibImportClassAttribute", true))) )
			{
				// The constructor argument is also resolved lazily, so the AssemblyBuilder type is
				// looked up only when this attribute is built.
				if(!inherit) attributes[4]=new TypeLibImportClassAttribute((assemblyBuilderType!=null)? assemblyBuilderType : (assemblyBuilderType=Type.GetType("System.Reflection.Emit.AssemblyBuilder", true)));
				else if(attributeType!=null) attributes[0]=clr.compiler.Boxer.Box(true);
			}
			return attributes;
		}

		public void createTypeData()
		{
			// This passes the CLR full name, the assembly and the method name typeCustomAttribs as
			// a string. The string has to keep matching the method above if that method is
			// renamed.
			this.addTypeData("System.Runtime.InteropServices._AssemblyBuilder" , "mscorlib" , 161 , "typeCustomAttribs" , null , null );
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			// These names are mixed case. Their order matches the final index argument, 0 to 3,
			// that createMethodData passes for each method.
			return new String[]{ "GetIDsOfNames" , "GetTypeInfo" , "GetTypeInfoCount" , "Invoke" };
		}

		protected MethodData[] createMethodData(String methodName)
		{
			// The comparison is case-sensitive against lowercase text. Passing "GetIDsOfNames"
			// exactly as listed above falls through to null, so callers must lowercase the name
			// first.
			if( methodName.equals("getidsofnames") )
			{
				MethodData[] data = new MethodData[1];
				GenericParameterType[] params = null;
				// Slot 0 of the ParameterInfo array is null, and the parameters follow at indices
				// 1 to 5, matching the position argument given to each createParameterInfo. params
				// is null, so no generic parameter types are supplied.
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
				// There are eight parameters at indices 1 to 8. riid is the only one with a
				// non-zero flag, the same flag riid gets in GetIDsOfNames.
				data[0] = TypeInfo.CreateMethodData("Invoke","Invoke",1478,0,null,null,"",new ParameterInfo[]{null,this.createParameterInfo("dispIdMember","System.UInt32",1,0,params),this.createParameterInfo("riid","System.Guid",2,32769,params),this.createParameterInfo("lcid","System.UInt32",3,0,params),this.createParameterInfo("wFlags","System.Int16",4,0,params),this.createParameterInfo("pDispParams","System.IntPtr",5,0,params),this.createParameterInfo("pVarResult","System.IntPtr",6,0,params),this.createParameterInfo("pExcepInfo","System.IntPtr",7,0,params),this.createParameterInfo("puArgErr","System.IntPtr",8,0,params)},params,0,0,3);
				return data;
			}
			// Any unknown or non-lowercase name yields null rather than throwing.
			return null;
		}

	}//end __Attrib

}//end _AssemblyBuilder
