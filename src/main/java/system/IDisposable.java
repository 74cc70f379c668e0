/*
 * Declares the no-argument Dispose contract and the reflection data for System.IDisposable. The
 * nested __Attrib registers the type together with the name of its typeCustomAttribs method, lists
 * Dispose as the one non-private method, and builds a MethodData for it only when the lowercase
 * name is passed in.
 */
package system;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;

public interface IDisposable extends ITypeable
    { 
	 void Dispose(); 

	 public static class __Attrib extends TypeInfo implements Cloneable
	    {
	        public static final long versionSignature = 1355918497L;
	        public static final __Attrib _INSTANCE = new __Attrib();
			// resolved lazily on the first attribute lookup
			private static Type comVisibleAttributeType;
			
	        @Override
			public void createTypeData() { addTypeData("System.IDisposable","mscorlib",161 ,"typeCustomAttribs",null,null); }
	        public java.lang.Object[] typeCustomAttribs(Type lookUpType,boolean inherit) { 
				java.lang.Object[] retVal =new java.lang.Object[1]; 
				// The ComVisibleAttribute type is fetched on the first call and reused afterwards.
				// A match fills slot 0 with a ComVisibleAttribute(true) or, when inherit is true,
				// boxed true.
				if(lookUpType.IsAssignableFrom(comVisibleAttributeType==null?(comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)):comVisibleAttributeType))
				{
					if(!inherit)retVal[0]=new ComVisibleAttribute(true);
					else if(lookUpType!=null)retVal[0]=Boxer.Box(true);
				}
				return retVal;
			}
			@Override
			protected String[] GetNonPrivateMethodsNames() {
				return new String[]{"Dispose"};
			}
			protected MethodData[] createMethodData(String MethodLName) {
				// Only the lowercase name dispose matches; any other string yields null.
				if(MethodLName.equals("dispose"))
					return new MethodData[] {
						TypeInfo.CreateMethodData("Dispose","Dispose",1478,0,null,null,"",new ParameterInfo[]{ 
						null
						},null,0,0,0)
				};
				return null;
			}
	    }
    }
