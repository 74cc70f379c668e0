/*
 * Declares four dispatch-style methods, with pointer and count arguments passed as Java ints, and
 * pairs them with __Attrib, which describes the interface for reflection. __Attrib supplies five
 * custom attributes and registers the type under its .NET name with no base type. It lists the
 * method names and builds a MethodData record on request for each method. Attribute types are
 * resolved by name on first use and cached in static fields.
 */
package system.Runtime.InteropServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.CLSCompliantAttribute;
import system.ClrUInt32;
import system.Guid;
import system.Reflection.ParameterInfo;
import system.Type;

public interface _Activator extends ITypeable 
{

	/**
	 * The Java signatures use int where the metadata records System.IntPtr or System.UInt32, as
	 * for rgszNames and cNames.
	 */
	public void GetIDsOfNames(Guid riid, int rgszNames, int cNames, int lcid, int rgDispId);
	
	public void GetTypeInfo(int iTInfo, int lcid, int ppTInfo);
	
	/**
	 * The only method taking a ClrUInt32 instead of an int; its metadata entry carries a parameter
	 * flag different from the others.
	 */
	public void GetTypeInfoCount(ClrUInt32 pcTInfo);
	
	public void Invoke(int dispIdMember, Guid riid, int lcid, short wFlags, int pDispParams, int pVarResult, int pExcepInfo, int puArgErr);

	/**
	 * Type metadata for _Activator.
	 */
	public static class __Attrib extends TypeInfo implements java.lang.Cloneable
	{

		public final static _Activator.__Attrib _INSTANCE=new _Activator.__Attrib();
		
		public static final long versionSignature = 1355918497L;
		
		private static Type interfaceTypeAttributeType;
		
		private static Type guidAttributeType;
		
		private static Type clsCompliantAttributeType;
		
		private static Type comVisibleAttributeType;
		
		private static Type typeLibImportClassAttributeType;
		
		private static Type activatorType;
		
		public Object[] typeCustomAttribs(Type type, boolean doCreate)
		{
			// Five slots, one per attribute in this order: InterfaceTypeAttribute(1),
			// GuidAttribute, CLSCompliantAttribute(false), ComVisibleAttribute(true) and
			// TypeLibImportClassAttribute. Each block tests the requested type on its own and
			// fills its slot only when that type is assignable from the block's attribute type;
			// asking for GuidAttribute with doCreate false fills slot 1.
			Object[] ___attribs=new Object[5];
			{
				Type attribType=type;
				Type typeofattrib=(interfaceTypeAttributeType == null ? (interfaceTypeAttributeType=Type.GetType("System.Runtime.InteropServices.InterfaceTypeAttribute", true)) : interfaceTypeAttributeType);
				if (attribType.IsAssignableFrom(typeofattrib))
					{
					if( !doCreate )
					{
						___attribs[ 0 ]=(Object)(new InterfaceTypeAttribute(1));
					}
					else if( type != null )
					{
						// With doCreate true, each matching block writes boxed true into slot 0
						// whatever its own index, so slots 1 to 4 stay null in that mode.
						___attribs[ 0 ] = Boxer.Box(true);
					}
			}

			}
			{
				Type attribType=type;
				Type typeofattrib=(guidAttributeType == null ? (guidAttributeType=Type.GetType("System.Runtime.InteropServices.GuidAttribute", true)) : guidAttributeType);
				if (attribType.IsAssignableFrom(typeofattrib))
					{
					if( !doCreate )
					{
						___attribs[ 1 ]=(Object)(new GuidAttribute("03973551-57A1-3900-A2B5-9083E3FF2943"));
					}
					else if( type != null )
					{
						___attribs[ 0 ] = Boxer.Box(true);
					}
			}

			}
			{
				Type attribType=type;
				Type typeofattrib=(clsCompliantAttributeType == null ? (clsCompliantAttributeType=Type.GetType("System.CLSCompliantAttribute", true)) : clsCompliantAttributeType);
				if (attribType.IsAssignableFrom(typeofattrib))
					{
					if( !doCreate )
					{
						___attribs[ 2 ]=(Object)(new CLSCompliantAttribute(false));
					}
					else if( type != null )
					{
						___attribs[ 0 ] = Boxer.Box(true);
					}
			}

			}
			{
				Type attribType=type;
				Type typeofattrib=(comVisibleAttributeType == null ? (comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType);
				if (attribType.IsAssignableFrom(typeofattrib))
					{
					if( !doCreate )
					{
						___attribs[ 3 ]=(Object)(new ComVisibleAttribute(true));
					}
					else if( type != null )
					{
						___attribs[ 0 ] = Boxer.Box(true);
					}
			}

			}
			{
				Type attribType=type;
				Type typeofattrib=(typeLibImportClassAttributeType == null ? (typeLibImportClassAttributeType=Type.GetType("System.Runtime.InteropServices.TypeLibImportClassAttribute", true)) : typeLibImportClassAttributeType);
				if (attribType.IsAssignableFrom(typeofattrib))
					{
					if( !doCreate )
					{
						// System.Activator is looked up only here, when slot 4 is built, and kept
						// in activatorType for later calls.
						___attribs[ 4 ]=(Object)(new TypeLibImportClassAttribute(activatorType == null ? (activatorType=Type.GetType("System.Activator", true)) : activatorType));
					}
					else if( type != null )
					{
						___attribs[ 0 ] = Boxer.Box(true);
					}
			}

			}
			return ___attribs;
		}
		
		
		public void createTypeData()
		{
			// No addBaseType call follows, so no base type is recorded for the interface.
			addTypeData( "System.Runtime.InteropServices._Activator", "mscorlib", 161, "typeCustomAttribs", null, null);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			// Names keep their declared casing, while createMethodData is matched against
			// lower-cased names.
			return new String[]{ "GetIDsOfNames", "GetTypeInfo", "GetTypeInfoCount", "Invoke" };
		}
		
		
		protected MethodData[] createMethodData(String methodName)
		{
			// Each test compares against a lower-case name; an unknown name, or one in mixed case,
			// falls through every test to null.
			if( methodName.equals( "getidsofnames" ) )
				return new MethodData[]
				{
					
					CreateMethodData( "GetIDsOfNames", "GetIDsOfNames", 1478, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo( "riid", "System.Guid", 1, 32769, null), createParameterInfo( "rgszNames", "System.IntPtr", 2, 0, null), createParameterInfo( "cNames", "System.UInt32", 3, 0, null), createParameterInfo( "lcid", "System.UInt32", 4, 0, null), createParameterInfo( "rgDispId", "System.IntPtr", 5, 0, null) }, null, 0, 0, 0 )
				}
			;
			
			// Slot 0 of each ParameterInfo array is null and the parameters follow from position
			// 1; the final CreateMethodData argument runs 0, 1, 2, 3 across the four methods in
			// declaration order.
			if( methodName.equals( "gettypeinfo" ) )
				return new MethodData[]
				{
					
					CreateMethodData( "GetTypeInfo", "GetTypeInfo", 1478, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo( "iTInfo", "System.UInt32", 1, 0, null), createParameterInfo( "lcid", "System.UInt32", 2, 0, null), createParameterInfo( "ppTInfo", "System.IntPtr", 3, 0, null) }, null, 0, 0, 1 )
				}
			;
			
			if( methodName.equals( "gettypeinfocount" ) )
				return new MethodData[]
				{
					
					CreateMethodData( "GetTypeInfoCount", "GetTypeInfoCount", 1478, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo( "pcTInfo", "System.UInt32", 1, 32770, null) }, null, 0, 0, 2 )
				}
			;
			
			if( methodName.equals( "invoke" ) )
				return new MethodData[]
				{
					
					CreateMethodData( "Invoke", "Invoke", 1478, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo( "dispIdMember", "System.UInt32", 1, 0, null), createParameterInfo( "riid", "System.Guid", 2, 32769, null), createParameterInfo( "lcid", "System.UInt32", 3, 0, null), createParameterInfo( "wFlags", "System.Int16", 4, 0, null), createParameterInfo( "pDispParams", "System.IntPtr", 5, 0, null), createParameterInfo( "pVarResult", "System.IntPtr", 6, 0, null), createParameterInfo( "pExcepInfo", "System.IntPtr", 7, 0, null), createParameterInfo( "puArgErr", "System.IntPtr", 8, 0, null) }, null, 0, 0, 3 )
				}
			;
			return null;
		}
	}

	
}
