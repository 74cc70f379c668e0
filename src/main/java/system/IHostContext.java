/*
 * Declares five boolean getters and the reflection data for System.IHostContext. The nested
 * __Attrib registers the type without naming an attribute method, then records each getter twice:
 * as a property whose entry names its get_ method, and as a method whose signature
 * createMethodData builds on request. The names in createPropertyData, GetNonPrivateMethodsNames
 * and createMethodData have to be kept in step.
 */
package system;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;

public interface IHostContext extends ITypeable
    { 
	 boolean get_AssumeTrust();

	 boolean get_ExclusiveGrant();

	 boolean get_IsFirstTimeInstall();
	
	 boolean get_NoPrompt();

	 boolean get_Persist();

	 public static class __Attrib extends TypeInfo implements Cloneable
	    {
	        public static final long versionSignature = 1355918497L;
	        public static final __Attrib _INSTANCE = new __Attrib();
	        @Override
			public void createTypeData() { addTypeData("System.IHostContext","mscorlib",161,null,null,null); }
	        
	        @Override
			public void createPropertyData() {
				// Each property names only its getter and leaves the remaining slots null, so none
				// of the five has a setter here.
				addPropertyData("AssumeTrust","System.Boolean",0,"get_AssumeTrust",null,null,null);
				addPropertyData("ExclusiveGrant","System.Boolean",0,"get_ExclusiveGrant",null,null,null);
				addPropertyData("IsFirstTimeInstall","System.Boolean",0,"get_IsFirstTimeInstall",null,null,null);
				addPropertyData("NoPrompt","System.Boolean",0,"get_NoPrompt",null,null,null);
				addPropertyData("Persist","System.Boolean",0,"get_Persist",null,null,null);
			}
			@Override
			protected String[] GetNonPrivateMethodsNames() {
				return new String[]{"get_AssumeTrust","get_ExclusiveGrant","get_IsFirstTimeInstall","get_NoPrompt","get_Persist"};
			}
			protected MethodData[] createMethodData(String MethodLName) {
				// Each branch compares against the lowercase getter name and returns a single
				// MethodData whose only entry is the unnamed System.Boolean result. The final
				// argument counts up from 0 to 4, following the order of
				// GetNonPrivateMethodsNames.
				if(MethodLName.equals("get_assumetrust"))
					return new MethodData[] {
							TypeInfo.CreateMethodData("get_AssumeTrust","get_AssumeTrust",3526,0,
								null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Boolean",0,0, null )},null,0,0,0)
						};
				if(MethodLName.equals("get_exclusivegrant"))
							return new MethodData[] {
									TypeInfo.CreateMethodData("get_ExclusiveGrant","get_ExclusiveGrant",3526,0,
										null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Boolean",0,0, null )},null,0,0,1)
								};
				if(MethodLName.equals("get_isfirsttimeinstall"))
					return new MethodData[] {
						TypeInfo.CreateMethodData("get_IsFirstTimeInstall","get_IsFirstTimeInstall",3526,0,
							null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Boolean",0,0, null )},null,0,0,2)
					};
				if(MethodLName.equals("get_noprompt"))
					return new MethodData[] {
						TypeInfo.CreateMethodData("get_NoPrompt","get_NoPrompt",3526,0,
					null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Boolean",0,0, null )},null,0,0,3)
					};
				if(MethodLName.equals("get_persist"))
					return new MethodData[] {
						TypeInfo.CreateMethodData("get_Persist","get_Persist",3526,0,
				null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Boolean",0,0, null )},null,0,0,4)
				};
				// Reached for any name outside the five getters.
				return null;
			}
	    }
    }
