/*
 * Declares the Format contract and its reflection data for System.ICustomFormatter. The nested
 * __Attrib registers the type and names typeCustomAttribs in that type data, reports Format as its
 * only non-private method, and builds that method's signature only for the lowercase key.
 */
package system;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;

public interface ICustomFormatter extends ITypeable
    { 
	 String Format(String p0, java.lang.Object p1, IFormatProvider p2); 

	 public static class __Attrib extends TypeInfo implements Cloneable
	    {
	        public static final long versionSignature = 1355918497L;
	        public static final __Attrib _INSTANCE = new __Attrib();
			// resolved lazily on the first attribute lookup
			private static Type comVisibleAttributeType;
			
	        @Override
			public void createTypeData() { addTypeData("System.ICustomFormatter","mscorlib",161 ,"typeCustomAttribs",null,null); }
	        public java.lang.Object[] typeCustomAttribs(Type lookUpType,boolean inherit) { 
				java.lang.Object[] retVal =new java.lang.Object[1]; 
				// The ComVisibleAttribute type is resolved once and cached in the static field.
				// When lookUpType is that type or a supertype, slot 0 holds a
				// ComVisibleAttribute(true) for inherit false or boxed true for inherit true;
				// otherwise slot 0 stays null.
				if(lookUpType.IsAssignableFrom(comVisibleAttributeType==null?(comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)):comVisibleAttributeType))
				{
					if(!inherit)retVal[0]=new ComVisibleAttribute(true);
					else if(lookUpType!=null)retVal[0]=Boxer.Box(true);
				}
				return retVal;
			}
			@Override
			protected String[] GetNonPrivateMethodsNames() {
				return new String[]{"Format"};
			}
			protected MethodData[] createMethodData(String MethodLName) {
				if(MethodLName.equals("format"))
					return new MethodData[] {
						TypeInfo.CreateMethodData("Format","Format",1478,0,null,null,"",new ParameterInfo[]{
				createParameterInfo(null,"System.String",0,0, null), 
				createParameterInfo("format","System.String",1,0, null), 
				createParameterInfo("arg","System.Object",2,0, null), 
				createParameterInfo("formatProvider","System.IFormatProvider",3,0, null)
						},null,0,0,0)
				};
				return null;
			}
	    }
    }
