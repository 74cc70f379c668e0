/*
 * Declares the two-argument ToString contract and its reflection data for System.IFormattable. The
 * nested __Attrib registers the type and names typeCustomAttribs in that type data, reports
 * ToString as the only non-private method, and builds its signature only for the lowercase key
 * tostring.
 */
package system;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;

public interface IFormattable extends ITypeable
    { 
	 String ToString(String p0, IFormatProvider p1); 

	 public static class __Attrib extends TypeInfo implements Cloneable
	    {
	        public static final long versionSignature = 1355918497L;
	        public static final __Attrib _INSTANCE = new __Attrib();
			// resolved lazily on the first attribute lookup
			private static Type comVisibleAttributeType;
			
	        @Override
			public void createTypeData() { addTypeData("System.IFormattable","mscorlib",161 ,"typeCustomAttribs",null,null); }
	        public java.lang.Object[] typeCustomAttribs(Type lookUpType,boolean inherit) { 
				java.lang.Object[] retVal =new java.lang.Object[1]; 
				// The ComVisibleAttribute type is resolved on first use and cached in the static
				// field. A lookUpType equal to or above it gets slot 0 filled, with the attribute
				// for inherit false and boxed true for inherit true.
				if(lookUpType.IsAssignableFrom(comVisibleAttributeType==null?(comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)):comVisibleAttributeType))
				{
					if(!inherit)retVal[0]=new ComVisibleAttribute(true);
					else if(lookUpType!=null)retVal[0]=Boxer.Box(true);
				}
				return retVal;
			}
			@Override
			protected String[] GetNonPrivateMethodsNames() {
				return new String[]{"ToString"};
			}
			protected MethodData[] createMethodData(String MethodLName) {
				if(MethodLName.equals("tostring"))
					return new MethodData[] {
						TypeInfo.CreateMethodData("ToString","ToString",1478,0,null,null,"",new ParameterInfo[]{
				createParameterInfo(null,"System.String",0,0, null), 
				createParameterInfo("format","System.String",1,0, null), 
				createParameterInfo("format_provider","System.IFormatProvider",2,0, null)
						},null,0,0,0)
				};
				return null;
			}
	    }
    }
