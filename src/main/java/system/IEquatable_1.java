/*
 * Declares the generic equality contract under a mangled Java name and a GenericTypeDefinition for
 * System.IEquatable`1 with the single parameter T. Its __Attrib returns a new
 * IEquatable_1$GenericInstanceType per call and exposes the Java method under the reflected name
 * Equals.
 */
package system;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;

public interface IEquatable_1 extends ITypeable
    { 
	 boolean equals$Z$IEquatable_1$LSystem_Object$$$T$$(java.lang.Object x); 

	 public static class __Attrib extends GenericTypeDefinition implements Cloneable
	    {
	        public static final long versionSignature = 1355918497L;
	        public static final __Attrib _INSTANCE = new __Attrib();
	        @Override
			public void createGenericParamsData() { addGenericParamData("T",0,null,null);}
			@Override
			public GenericInstanceType GenerateNewInstanceType() { return new IEquatable_1$GenericInstanceType();}
	        @Override
			public void createTypeData() { addTypeData("System.IEquatable`1","mscorlib",161,null,null,null); }   
			@Override
			protected String[] GetNonPrivateMethodsNames() {
				return new String[]{"Equals"};
			}
			protected MethodData[] createMethodData(String MethodLName) {
				// The key is the lowercase equals; the entry reports a System.Boolean result and
				// one parameter x of type T, and other names give null.
				if(MethodLName.equals("equals"))
					return new MethodData[] {
							TypeInfo.CreateMethodData("Equals","equals$Z$IEquatable_1$LSystem_Object$$$T$$",1478,0,null,null,"",new ParameterInfo[]{
					createParameterInfo(null,"System.Boolean",0,0, null), 
					createParameterInfo("x","T",1,0, null)
							},null,0,0,0)
					};
					return null;
			}
	    }
    }
