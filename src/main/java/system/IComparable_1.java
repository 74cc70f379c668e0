/*
 * Declares the generic CompareTo contract under a mangled Java name and supplies a
 * GenericTypeDefinition for System.IComparable`1 with one type parameter, T. Its __Attrib
 * registers T, hands out a fresh IComparable_1$GenericInstanceType on each GenerateNewInstanceType
 * call, and maps the reflected name CompareTo to the mangled Java method.
 */
package system;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;

public interface IComparable_1 extends ITypeable
    { 
	 int CompareTo$I$IComparable_1$LSystem_Object$$$T$$(java.lang.Object x); 

	 public static class __Attrib extends GenericTypeDefinition implements Cloneable
	    {
	        public static final long versionSignature = 1355918497L;
	        public static final __Attrib _INSTANCE = new __Attrib();
	        @Override
			public void createGenericParamsData() { addGenericParamData("T",0,null,null);}
			@Override
			public GenericInstanceType GenerateNewInstanceType() { return new IComparable_1$GenericInstanceType();}
	        @Override
			public void createTypeData() { addTypeData("System.IComparable`1","mscorlib",161,null,null,null); }   
			@Override
			protected String[] GetNonPrivateMethodsNames() {
				return new String[]{"CompareTo"};
			}
			protected MethodData[] createMethodData(String MethodLName) {
				// Only the exact lowercase name matches; the parameter type is given as T, the
				// generic parameter, and any other name returns null.
				if(MethodLName.equals("compareto"))
					return new MethodData[] {
							TypeInfo.CreateMethodData("CompareTo","CompareTo$I$IComparable_1$LSystem_Object$$$T$$",1478,0,null,null,"",new ParameterInfo[]{
					createParameterInfo(null,"System.Int32",0,0, null), 
					createParameterInfo("x","T",1,0, null)
							},null,0,0,0)
					};
					return null;
			}
	    }
    }
