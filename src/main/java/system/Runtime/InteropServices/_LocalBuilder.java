/*
 * Declares a Java interface for the .NET type System.Runtime.InteropServices._LocalBuilder, with a
 * nested __Attrib descriptor that supplies the type's runtime metadata on request. The descriptor
 * answers custom-attribute queries in typeCustomAttribs and registers the type's name and assembly
 * in createTypeData. When createMethodData is given one of the names from
 * GetNonPrivateMethodsNames in lower case, it builds MethodData for that interface method. Type
 * objects for the attribute classes are looked up by name on first use and cached in private
 * static fields that every call shares.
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

public interface _LocalBuilder extends ITypeable
{
	/**
	 * Metadata descriptor for _LocalBuilder; a shared instance lives in _INSTANCE, and the Type
	 * caches are static, so each instance sees the same lookups.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * Returns a five-slot array with one slot per attribute: 0 GuidAttribute, 1
		 * TypeLibImportClassAttribute, 2 InterfaceTypeAttribute, 3 ComVisibleAttribute and 4
		 * CLSCompliantAttribute. A slot is filled only when attrib is assignable from that
		 * attribute's type, and stays null otherwise. With getOneAttrib true no attribute objects
		 * are built; instead slot 0 becomes a boxed true if any test matches. For example,
		 * querying ComVisibleAttribute with getOneAttrib false gives slot 3 a
		 * ComVisibleAttribute(true).
		 */
		public Object[] typeCustomAttribs(Type attrib, boolean getOneAttrib)
		{
			Object[] result = new Object[5];
			// The ternary fetches the Type once and stores it in the static field, which later
			// calls reuse. attrib is dereferenced here before any null check, so a null attrib
			// throws NullPointerException on this first test.
			if (attrib.IsAssignableFrom((_LocalBuilder.__Attrib.guidAttributeType != null) ? _LocalBuilder.__Attrib.guidAttributeType
    				: (_LocalBuilder.__Attrib.guidAttributeType = Type.GetType("System.Runtime.InteropServices.GuidAttribute", true))))
    		{
    			if (!getOneAttrib)
    				result[0] = new GuidAttribute("4E6350D1-A08B-3DEC-9A3E-C465F9AEEC0C");
    			else if (attrib != null)
    				result[0] = Boxer.Box(true);
    		}
			if (attrib.IsAssignableFrom((_LocalBuilder.__Attrib.typeLibImportClassAttributeType != null) ? _LocalBuilder.__Attrib.typeLibImportClassAttributeType
    				: (_LocalBuilder.__Attrib.typeLibImportClassAttributeType = Type.GetType("System.Runtime.InteropServices.TypeLibImportClassAttribute", true))))
    		{
    			// The imported class passed in is System.Reflection.Emit.LocalBuilder, which is
    			// resolved and cached lazily in localBuilderType in the same way.
    			if (!getOneAttrib)
    				result[1] = new TypeLibImportClassAttribute((_LocalBuilder.__Attrib.localBuilderType != null) ? _LocalBuilder.__Attrib.localBuilderType
    	    				: (_LocalBuilder.__Attrib.localBuilderType = Type.GetType("System.Reflection.Emit.LocalBuilder", true)));
    			else if (attrib != null)
    				result[0] = Boxer.Box(true);
    		}
			if (attrib.IsAssignableFrom((_LocalBuilder.__Attrib.interfaceTypeAttributeType != null) ? _LocalBuilder.__Attrib.interfaceTypeAttributeType
					: (_LocalBuilder.__Attrib.interfaceTypeAttributeType = Type.GetType("System.Runtime.InteropServices.InterfaceTypeAttribute", true))))
			{
				if (!getOneAttrib)
	                    result[2] = new InterfaceTypeAttribute(1);
				else if (attrib != null)
					result[0] = Boxer.Box(true);
			}
			if (attrib.IsAssignableFrom((_LocalBuilder.__Attrib.comVisibleAttributeType != null) ? _LocalBuilder.__Attrib.comVisibleAttributeType
    				: (_LocalBuilder.__Attrib.comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))))
    	    {
    	    	if (!getOneAttrib)
    	    		result[3] = new ComVisibleAttribute(true);
    	    	else if (attrib != null)
    				result[0] = Boxer.Box(true);
    	    }
    		// The five tests are separate ifs, not an else-if chain, so one call fills every slot
    		// whose attribute type attrib is assignable from.
    		if (attrib.IsAssignableFrom((_LocalBuilder.__Attrib.clsCompliantAttributeType != null) ? _LocalBuilder.__Attrib.clsCompliantAttributeType
    				: (_LocalBuilder.__Attrib.clsCompliantAttributeType = Type.GetType("System.CLSCompliantAttribute", true))))
                {
    			if (!getOneAttrib)
                		result[4] = new CLSCompliantAttribute(false);
                	else if (attrib != null)
                		result[0] = Boxer.Box(true);
                }
            // The length is five whatever attrib is; callers must skip null slots.
            return result;
		}
        
        /**
         * Registers the CLR full name and the assembly name mscorlib; the fourth argument gives
         * the attribute method above by its name as a string.
         */
        public void createTypeData()
        {
            addTypeData("System.Runtime.InteropServices._LocalBuilder", 
            		"mscorlib",
            		161, 
            		"typeCustomAttribs", 
            		null, 
            		null);
        }
        
        /**
         * Lists the four non-private method names in CLR casing; createMethodData matches only
         * their lower-case forms.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] { "GetIDsOfNames", "GetTypeInfo", "GetTypeInfoCount", "Invoke" };
        }
        
        /**
         * Builds a one-element MethodData array for the lower-case method name given, and returns
         * null for any other string. The comparison is case-sensitive, so the mixed-case names
         * from GetNonPrivateMethodsNames return null, and a null methodName throws
         * NullPointerException.
         */
        protected MethodData[] createMethodData(String methodName)
        {
            if (methodName.equals("getidsofnames"))
            {
                MethodData[] res = new MethodData[1];
                // The parameter array starts with a null placeholder, so each array index equals
                // its parameter position (1 to 5 here). The final argument 0 matches this method's
                // index in GetNonPrivateMethodsNames.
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
                // The final argument 1 follows the same rule: GetTypeInfo is the second name in
                // the list.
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
                // pcTInfo is recorded with the flag value 32770 instead of 0, and the Java
                // signature takes a ClrUInt32 object for it instead of an int.
                res[0] = CreateMethodData("GetTypeInfoCount", "GetTypeInfoCount", 1478, 0,
                        null, null, "",
                        new ParameterInfo[] { null, createParameterInfo("pcTInfo", "System.UInt32", 1, 32770, null) },
                        null, 0, 0, 2);
                return res;
            }
            
            if (methodName.equals("invoke"))
            {
                MethodData[] res = new MethodData[1];
                // Eight parameters fill positions 1 to 8 after the placeholder; riid carries flag
                // 32769, the same value it has in GetIDsOfNames.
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
            
            // Any unmatched name, including an empty string, yields null rather than an empty
            // array.
            return null;
        }

        public static final _LocalBuilder.__Attrib _INSTANCE = new _LocalBuilder.__Attrib();

        public static final long versionSignature = 1355918497L;
        
        /**
         * Each cached Type below stays null until typeCustomAttribs first needs it.
         */
        private static Type guidAttributeType;
        
        private static Type typeLibImportClassAttributeType;
        
        private static Type localBuilderType;
        
        private static Type interfaceTypeAttributeType;
        
        private static Type comVisibleAttributeType;
        
        private static Type clsCompliantAttributeType;
    }
	
	/**
	 * Java int stands in for the parameters whose metadata types are System.UInt32 or
	 * System.IntPtr; the System.Int16 wFlags in Invoke becomes short.
	 */
	public void GetIDsOfNames(Guid riid, int rgszNames, int cNames, int lcid, int rgDispId);
	
	public void GetTypeInfo(int iTInfo, int lcid, int ppTInfo);
	
	public void GetTypeInfoCount(ClrUInt32 pcTInfo);
	
	public void Invoke(int dispIdMember, Guid riid, int lcid, short wFlags, int pDispParams, int pVarResult, int pExcepInfo, int puArgErr);
}
