/*
 * Declares GetFormat and its reflection data for System.IFormatProvider. The nested __Attrib
 * registers the type and names typeCustomAttribs in that type data, reports GetFormat as its only
 * non-private method, and returns that method's signature only for the lowercase name getformat.
 */
package system;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;

public interface IFormatProvider extends ITypeable
    { 
	 java.lang.Object GetFormat(Type formatType); 

	 public static class __Attrib extends TypeInfo implements Cloneable
	    {
	        public static final long versionSignature = 1355918497L;
	        public static final __Attrib _INSTANCE = new __Attrib();
			// resolved lazily on the first attribute lookup
			private static Type comVisibleAttributeType;
			
	        @Override
			public void createTypeData() { addTypeData("System.IFormatProvider","mscorlib",161 ,"typeCustomAttribs",null,null); }
	        public java.lang.Object[] typeCustomAttribs(Type lookUpType,boolean inherit) { 
				java.lang.Object[] retVal =new java.lang.Object[1]; 
				// The ComVisibleAttribute type is cached after its first lookup. If lookUpType is
				// that type or a supertype, slot 0 holds a new ComVisibleAttribute(true), or boxed
				// true when inherit is set; otherwise it stays null.
				if(lookUpType.IsAssignableFrom(comVisibleAttributeType==null?(comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)):comVisibleAttributeType))
				{
					if(!inherit)retVal[0]=new ComVisibleAttribute(true);
					else if(lookUpType!=null)retVal[0]=Boxer.Box(true);
				}
				return retVal;
			}
			@Override
			protected String[] GetNonPrivateMethodsNames() {
				return new String[]{"GetFormat"};
			}
			protected MethodData[] createMethodData(String MethodLName) {
				if(MethodLName.equals("getformat"))
					return new MethodData[] {
						TypeInfo.CreateMethodData("GetFormat","GetFormat",1478,0,null,null,"",new ParameterInfo[]{
				createParameterInfo(null,"System.Object",0,0, null), 
				createParameterInfo("format_type","System.Type",1,0, null)
						},null,0,0,0)
				};
				return null;
			}
	    }
    }
