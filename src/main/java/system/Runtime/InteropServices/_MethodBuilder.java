/*
 * Declares a Java interface for the .NET type System.Runtime.InteropServices._MethodBuilder, with
 * a nested __Attrib descriptor that supplies its metadata. typeCustomAttribs answers attribute
 * queries by building or flagging five attribute instances. createTypeData registers the type
 * under the assembly mscorlib. GetNonPrivateMethodsNames lists the four interface methods, and
 * createMethodData builds their MethodData from lower-case names. Attribute Type objects are
 * resolved by name once and then kept in private static fields shared across calls.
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

public interface _MethodBuilder extends ITypeable
{
	/**
	 * Metadata descriptor for _MethodBuilder; _INSTANCE holds a shared instance, and its static
	 * Type caches are common to all instances.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * Slot order in the returned array is 0 TypeLibImportClassAttribute, 1 GuidAttribute, 2
		 * ComVisibleAttribute, 3 CLSCompliantAttribute and 4 InterfaceTypeAttribute. Each slot is
		 * set only when attrib is assignable from that type. When getOneAttrib is true, no
		 * attributes are built and slot 0 is overwritten with a boxed true on any match, so it
		 * doubles as a found flag. For example, asking for GuidAttribute with getOneAttrib true
		 * leaves slot 0 as true and slots 1 to 4 null.
		 */
		public Object[] typeCustomAttribs(Type attrib, boolean getOneAttrib)
		{
			Object[] result = new Object[5];
			// The first test both resolves and caches the TypeLibImportClassAttribute type, and it
			// dereferences attrib, so a null attrib throws NullPointerException here.
			if (attrib.IsAssignableFrom((_MethodBuilder.__Attrib.typeLibImportClassAttributeType != null) ? _MethodBuilder.__Attrib.typeLibImportClassAttributeType
    				: (_MethodBuilder.__Attrib.typeLibImportClassAttributeType = Type.GetType("System.Runtime.InteropServices.TypeLibImportClassAttribute", true))))
    		{
    			// The attribute wraps the System.Reflection.Emit.MethodBuilder type, which is
    			// looked up lazily and cached in methodBuilderType.
    			if (!getOneAttrib)
    				result[0] = new TypeLibImportClassAttribute((_MethodBuilder.__Attrib.methodBuilderType != null) ? _MethodBuilder.__Attrib.methodBuilderType
    	    				: (_MethodBuilder.__Attrib.methodBuilderType = Type.GetType("System.Reflection.Emit.MethodBuilder", true)));
    			else if (attrib != null)
    				result[0] = Boxer.Box(true);
    		}
			if (attrib.IsAssignableFrom((_MethodBuilder.__Attrib.guidAttributeType != null) ? _MethodBuilder.__Attrib.guidAttributeType
    				: (_MethodBuilder.__Attrib.guidAttributeType = Type.GetType("System.Runtime.InteropServices.GuidAttribute", true))))
    		{
    			if (!getOneAttrib)
    				result[1] = new GuidAttribute ("007D8A14-FDF3-363E-9A0B-FEC0618260A2");
    			else if (attrib != null)
    				result[0] = Boxer.Box(true);
    		}
			if (attrib.IsAssignableFrom((_MethodBuilder.__Attrib.comVisibleAttributeType != null) ? _MethodBuilder.__Attrib.comVisibleAttributeType
    				: (_MethodBuilder.__Attrib.comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))))
    	    {
    	    	if (!getOneAttrib)
    	    		result[2] = new ComVisibleAttribute(true);
    	    	else if (attrib != null)
    				result[0] = Boxer.Box(true);
    	    }
    		// The checks are independent ifs, so an attrib assignable from more than one attribute
    		// type fills each matching slot in one call.
    		if (attrib.IsAssignableFrom((_MethodBuilder.__Attrib.clsCompliantAttributeType != null) ? _MethodBuilder.__Attrib.clsCompliantAttributeType
    				: (_MethodBuilder.__Attrib.clsCompliantAttributeType = Type.GetType("System.CLSCompliantAttribute", true))))
                {
    			if (!getOneAttrib)
                		result[3] = new CLSCompliantAttribute(false);
                	else if (attrib != null)
                		result[0] = Boxer.Box(true);
                }
    		if (attrib.IsAssignableFrom((_MethodBuilder.__Attrib.interfaceTypeAttributeType != null) ? _MethodBuilder.__Attrib.interfaceTypeAttributeType
    				: (_MethodBuilder.__Attrib.interfaceTypeAttributeType = Type.GetType("System.Runtime.InteropServices.InterfaceTypeAttribute", true))))
    	    {
    			if (!getOneAttrib)
    	    		result[4] = new InterfaceTypeAttribute(1);
    	    	else if (attrib != null)
    				result[0] = Boxer.Box(true);
    	    }
            // The array is always five long, and unmatched slots remain null.
            return result;
		}
        
        /**
         * Registers the CLR name and the assembly mscorlib, and names typeCustomAttribs as a
         * string for the attribute lookup.
         */
        public void createTypeData()
        {
            addTypeData("System.Runtime.InteropServices._MethodBuilder", 
            		"mscorlib",
            		161, 
            		"typeCustomAttribs", 
            		null, 
            		null);
        }
        
        /**
         * Gives the four method names in CLR casing; createMethodData expects them lower-cased.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] { "GetIDsOfNames", "GetTypeInfo", "GetTypeInfoCount", "Invoke" };
        }
        
        /**
         * Returns a single-entry MethodData array for a lower-case method name, or null when
         * nothing matches. equals is case-sensitive, so "Invoke" returns null where "invoke"
         * succeeds, and a null argument throws NullPointerException.
         */
        protected MethodData[] createMethodData(String methodName)
        {
            if (methodName.equals("getidsofnames"))
            {
                MethodData[] res = new MethodData[1];
                // Index 0 of the parameter array is a null placeholder, so each parameter's array
                // index equals its declared position. The trailing 0 equals the name's index in
                // GetNonPrivateMethodsNames.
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
                // The trailing 1 keeps the index order, since GetTypeInfo is second in the name
                // list.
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
                // The only parameter, pcTInfo, carries flag 32770, while the Java method receives
                // it as a ClrUInt32 object rather than an int.
                res[0] = CreateMethodData("GetTypeInfoCount", "GetTypeInfoCount", 1478, 0,
                        null, null, "",
                        new ParameterInfo[] { null, createParameterInfo("pcTInfo", "System.UInt32", 1, 32770, null) },
                        null, 0, 0, 2);
                return res;
            }
            
            if (methodName.equals("invoke"))
            {
                MethodData[] res = new MethodData[1];
                // Positions 1 to 8 follow the placeholder; riid again carries flag 32769 while
                // every other parameter uses 0.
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
            
            // Unrecognised names, including an empty string, yield null, not an empty array.
            return null;
        }

        public static final _MethodBuilder.__Attrib _INSTANCE = new _MethodBuilder.__Attrib();

        public static final long versionSignature = 1355918497L;
        
        /**
         * The cached Type fields below start null and are set on first use in typeCustomAttribs.
         */
        private static Type typeLibImportClassAttributeType;
        
        private static Type methodBuilderType;
        
        private static Type guidAttributeType;
        
        private static Type comVisibleAttributeType;
        
        private static Type clsCompliantAttributeType;
        
        private static Type interfaceTypeAttributeType;
    }
    
    /**
     * UInt32 and IntPtr parameters from the metadata are declared as Java int here, and Int16
     * wFlags in Invoke as short.
     */
    public void GetIDsOfNames(Guid riid, int rgszNames, int cNames, int lcid, int rgDispId);
    
    public void GetTypeInfo(int iTInfo, int lcid, int ppTInfo);
    
    public void GetTypeInfoCount(ClrUInt32 pcTInfo);
    
    public void Invoke(int dispIdMember, Guid riid, int lcid, short wFlags, int pDispParams, int pVarResult, int pExcepInfo, int puArgErr);
}
