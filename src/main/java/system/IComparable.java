/*
 * Declares the CompareTo contract and pairs it with a nested __Attrib that supplies reflection
 * data for System.IComparable. createTypeData registers the type name and assembly and names
 * typeCustomAttribs, and createMethodData builds the CompareTo signature only when asked for its
 * lowercase name.
 */
package system;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;

public interface IComparable extends ITypeable
    { 
	 int CompareTo(java.lang.Object obj); 

	 public static class __Attrib extends TypeInfo implements Cloneable
	    {
	        public static final long versionSignature = 1355918497L;
	        public static final __Attrib _INSTANCE = new __Attrib();
			// resolved lazily on the first attribute lookup
			private static Type comVisibleAttributeType;
			
	        @Override
			public void createTypeData() { addTypeData("System.IComparable","mscorlib",161 ,"typeCustomAttribs",null,null); }
	        public java.lang.Object[] typeCustomAttribs(Type lookUpType,boolean inherit) { 
				java.lang.Object[] retVal =new java.lang.Object[1]; 
				// The ComVisibleAttribute type is looked up on the first call and kept in the
				// static field. If lookUpType is that type or a supertype of it, slot 0 is filled;
				// otherwise the one-element array comes back holding null.
				if(lookUpType.IsAssignableFrom(comVisibleAttributeType==null?(comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)):comVisibleAttributeType))
				{
					// With inherit false the caller gets a ComVisibleAttribute(true); with inherit
					// true it gets true boxed instead.
					if(!inherit)retVal[0]=new ComVisibleAttribute(true);
					else if(lookUpType!=null)retVal[0]=Boxer.Box(true);
				}
				return retVal;
			}
			@Override
			protected String[] GetNonPrivateMethodsNames() {
				return new String[]{"CompareTo"};
			}
			protected MethodData[] createMethodData(String MethodLName) {
				// Matching is exact against the lowercase form, so "CompareTo" itself yields null.
				if(MethodLName.equals("compareto"))
					return new MethodData[] {
						TypeInfo.CreateMethodData("CompareTo","CompareTo",1478,0,null,null,"",new ParameterInfo[]{
				createParameterInfo(null,"System.Int32",0,0, null), 
				createParameterInfo("obj","System.Object",1,0, null)
						},null,0,0,0)
				};
				return null;
			}
	    }
    }
