/*
 * Declares GetService and its reflection data for System.IServiceProvider. Unlike the
 * ComVisible-marked interfaces, createTypeData names no attribute method, so only the type name,
 * its assembly and the GetService signature are registered.
 */
package system;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;

public interface IServiceProvider extends ITypeable
    { 
	 java.lang.Object GetService(Type serviceType); 

	 public static class __Attrib extends TypeInfo implements Cloneable
	    {
	        public static final long versionSignature = 1355918497L;
	        public static final __Attrib _INSTANCE = new __Attrib();
	        @Override
			public void createTypeData() { addTypeData("System.IServiceProvider","mscorlib",161,null,null,null); }
			@Override
			protected String[] GetNonPrivateMethodsNames() {
				return new String[]{"GetService"};
			}
			protected MethodData[] createMethodData(String MethodLName) {
				// Only the lowercase name matches; entry 0 is the System.Object result and
				// serviceType follows at position 1.
				if(MethodLName.equals("getservice"))
					return new MethodData[] {
						TypeInfo.CreateMethodData("GetService","GetService",1478,0,null,null,"",new ParameterInfo[]{
				createParameterInfo(null,"System.Object",0,0, null), 
				createParameterInfo("serviceType","System.Type",1,0, null)
						},null,0,0,0)
				};
				return null;
			}
	    }
    }
