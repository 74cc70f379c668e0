/*
 * Declares a Java interface for the .NET type System.Runtime.InteropServices._MethodRental, plus a
 * nested __Attrib descriptor that provides its metadata. typeCustomAttribs returns the type's five
 * custom attributes filtered by a requested type, and createTypeData registers the name and
 * assembly. GetNonPrivateMethodsNames and createMethodData together describe the four interface
 * methods, and the second expects the first's names in lower case. Attribute types are resolved by
 * name lazily and kept in static fields that all calls share.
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

public interface _MethodRental extends ITypeable
{
	/**
	 * Metadata descriptor for _MethodRental; the static _INSTANCE is a shared instance, and its
	 * Type caches are static too.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * Slots in the result are 0 ComVisibleAttribute, 1 CLSCompliantAttribute, 2
		 * TypeLibImportClassAttribute, 3 InterfaceTypeAttribute and 4 GuidAttribute, and each is
		 * filled only when attrib is assignable from that type. With getOneAttrib true, slot 0 is
		 * set to a boxed true on any match instead of any attribute being built. For example,
		 * querying CLSCompliantAttribute with getOneAttrib false sets slot 1 to
		 * CLSCompliantAttribute(false) and leaves slot 0 null.
		 */
		public Object[] typeCustomAttribs(Type attrib, boolean getOneAttrib)
		{
			Object[] result = new Object[5];
			// The first test caches the ComVisibleAttribute type and dereferences attrib, so
			// passing null throws NullPointerException before the later null checks are reached.
			if (attrib.IsAssignableFrom((_MethodRental.__Attrib.comVisibleAttributeType != null) ? _MethodRental.__Attrib.comVisibleAttributeType
    				: (_MethodRental.__Attrib.comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))))
    	    {
    	    	if (!getOneAttrib)
    	    		result[0] = new ComVisibleAttribute(true);
    	    	else if (attrib != null)
    				result[0] = Boxer.Box(true);
    	    }
    		if (attrib.IsAssignableFrom((_MethodRental.__Attrib.clsCompliantAttributeType != null) ? _MethodRental.__Attrib.clsCompliantAttributeType
    				: (_MethodRental.__Attrib.clsCompliantAttributeType = Type.GetType("System.CLSCompliantAttribute", true))))
                {
    			if (!getOneAttrib)
                		result[1] = new CLSCompliantAttribute(false);
                	else if (attrib != null)
                		result[0] = Boxer.Box(true);
                }
    		// The imported-class attribute holds System.Reflection.Emit.MethodRental, cached
    		// lazily in methodRentalType.
    		if (attrib.IsAssignableFrom((_MethodRental.__Attrib.typeLibImportClassAttributeType != null) ? _MethodRental.__Attrib.typeLibImportClassAttributeType
    				: (_MethodRental.__Attrib.typeLibImportClassAttributeType = Type.GetType("System.Runtime.InteropServices.TypeLibImportClassAttribute", true))))
    		{
    			if (!getOneAttrib)
    				result[2] = new TypeLibImportClassAttribute((_MethodRental.__Attrib.methodRentalType != null) ? _MethodRental.__Attrib.methodRentalType
    						: (_MethodRental.__Attrib.methodRentalType = Type.GetType("System.Reflection.Emit.MethodRental", true)));
    			else if (attrib != null)
    				result[0] = Boxer.Box(true);
    		}
			if (attrib.IsAssignableFrom((_MethodRental.__Attrib.interfaceTypeAttributeType != null) ? _MethodRental.__Attrib.interfaceTypeAttributeType
					: (_MethodRental.__Attrib.interfaceTypeAttributeType = Type.GetType("System.Runtime.InteropServices.InterfaceTypeAttribute", true))))
			{
				if (!getOneAttrib)
	                    result[3] = new InterfaceTypeAttribute(1);
				else if (attrib != null)
					result[0] = Boxer.Box(true);
			}
			// All five tests run regardless of earlier matches, so several slots can be filled in
			// one call.
			if (attrib.IsAssignableFrom((_MethodRental.__Attrib.guidAttributeType != null) ? _MethodRental.__Attrib.guidAttributeType
    				: (_MethodRental.__Attrib.guidAttributeType = Type.GetType("System.Runtime.InteropServices.GuidAttribute", true))))
    		{
    			if (!getOneAttrib)
    				result[4] = new GuidAttribute ("C2323C25-F57F-3880-8A4D-12EBEA7A5852");
    			else if (attrib != null)
    				result[0] = Boxer.Box(true);
    		}
            // The array length is fixed at five, and unmatched slots stay null.
            return result;
		}
        
        public void createTypeData()
        {
            // Registers the CLR full name under the assembly mscorlib, and passes the attribute
            // method's name, typeCustomAttribs, as a string.
            addTypeData("System.Runtime.InteropServices._MethodRental", 
            		"mscorlib",
            		161, 
            		"typeCustomAttribs", 
            		null, 
            		null);
        }
        
        /**
         * Four method names in CLR casing; createMethodData looks them up only in lower case.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] { "GetIDsOfNames", "GetTypeInfo", "GetTypeInfoCount", "Invoke" };
        }
        
        /**
         * Produces a one-element MethodData array for a lower-case method name, otherwise null.
         * The exact-case equals means the names from GetNonPrivateMethodsNames must be lower-cased
         * first, and a null name throws NullPointerException.
         */
        protected MethodData[] createMethodData(String methodName)
        {
            if (methodName.equals("getidsofnames"))
            {
                MethodData[] res = new MethodData[1];
                // A leading null entry makes each parameter's array index equal its position. The
                // last argument 0 is this method's index in GetNonPrivateMethodsNames.
                res[0] = CreateMethodData("GetIDsOfNames", "GetIDsOfNames", 1478, 0,
                        null, null, "",
                        new ParameterInfo[] { null, createParameterInfo("riid", "System.Guid", 1, 32769, null), 
                        	createParameterInfo("rgszNames", "System.IntPtr", 2, 0, null), 
                        	createParameterInfo("cNames", "System.UInt32", 3, 0, null), 
                        	createParameterInfo("lcid", "System.UInt32", 4, 0, null), 
                        	createParameterInfo("rgDispId", "System.IntPtr", 5, 0, null) },
                        null, 0, 0, 0);
                return res;
            }
            
            if (methodName.equals("gettypeinfo"))
            {
                MethodData[] res = new MethodData[1];
                // The last argument 1 matches GetTypeInfo's place as the second name in the list.
                res[0] = CreateMethodData("GetTypeInfo", "GetTypeInfo", 1478, 0,
                        null, null, "",
                        new ParameterInfo[] { null, createParameterInfo("iTInfo", "System.UInt32", 1, 0, null), 
                        	createParameterInfo("lcid", "System.UInt32", 2, 0, null), 
                        	createParameterInfo("ppTInfo", "System.IntPtr", 3, 0, null) },
                        null, 0, 0, 1);
                return res;
            }
            
            if (methodName.equals("gettypeinfocount"))
            {
                MethodData[] res = new MethodData[1];
                // pcTInfo is given flag 32770, and the Java signature passes it as a ClrUInt32
                // object instead of a plain int.
                res[0] = CreateMethodData("GetTypeInfoCount", "GetTypeInfoCount", 1478, 0,
                        null, null, "",
                        new ParameterInfo[] { null, createParameterInfo("pcTInfo", "System.UInt32", 1, 32770, null) },
                        null, 0, 0, 2);
                return res;
            }
            
            if (methodName.equals("invoke"))
            {
                MethodData[] res = new MethodData[1];
                // Parameters take positions 1 to 8 after the placeholder, and riid carries flag
                // 32769 as in GetIDsOfNames.
                res[0] = CreateMethodData("Invoke", "Invoke", 1478, 0,
                        null, null, "",
                        new ParameterInfo[] { null, createParameterInfo("dispIdMember", "System.UInt32", 1, 0, null), 
                        	createParameterInfo("riid", "System.Guid", 2, 32769, null), 
                        	createParameterInfo("lcid", "System.UInt32", 3, 0, null), 
                        	createParameterInfo("wFlags", "System.Int16", 4, 0, null), 
                        	createParameterInfo("pDispParams", "System.IntPtr", 5, 0, null), 
                        	createParameterInfo("pVarResult", "System.IntPtr", 6, 0, null), 
                        	createParameterInfo("pExcepInfo", "System.IntPtr", 7, 0, null), 
                        	createParameterInfo("puArgErr", "System.IntPtr", 8, 0, null) },
                        null, 0, 0, 3);
                return res;
            }
            
            // Any other name, the empty string included, returns null rather than an empty array.
            return null;
        }

        public static final _MethodRental.__Attrib _INSTANCE = new _MethodRental.__Attrib();

        public static final long versionSignature = 1355918497L;
        
        /**
         * Each cached Type below is null until typeCustomAttribs first resolves it.
         */
        private static Type comVisibleAttributeType;
        
        private static Type clsCompliantAttributeType;
        
        private static Type typeLibImportClassAttributeType;
        
        private static Type methodRentalType;
        
        private static Type interfaceTypeAttributeType;
        
        private static Type guidAttributeType;
    }
	
	/**
	 * Metadata types System.UInt32 and System.IntPtr appear as Java int in these signatures, and
	 * the System.Int16 wFlags as short.
	 */
	public void GetIDsOfNames(Guid riid, int rgszNames, int cNames, int lcid, int rgDispId);
	
	public void GetTypeInfo(int iTInfo, int lcid, int ppTInfo);
	
	public void GetTypeInfoCount(ClrUInt32 pcTInfo);
	
	public void Invoke(int dispIdMember, Guid riid, int lcid, short wFlags, int pDispParams, int pVarResult, int pExcepInfo, int puArgErr);
}
