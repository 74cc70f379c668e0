/*
 * Describes a one-parameter enumerable interface to the reflection layer and declares its single
 * Java method. The nested __Attrib registers generic parameter T and lists
 * System.Collections.IEnumerable as the sole inherited interface. It builds MethodData for
 * GetEnumerator only when asked for the lower-cased name "getenumerator".
 */
package system.Collections.Generic;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Collections.IEnumerable;
import system.GenericInstanceType;
import system.GenericParameterType;
import system.GenericTypeDefinition;
import system.Reflection.ParameterInfo;

/**
 * The Interface IEnumerable_1.
 */
public  interface IEnumerable_1 extends ITypeable,IEnumerable {
	
	
	  IEnumerator_1 GetEnumerator$TLSystem_Collections_Generic_IEnumerator_1$$$LSystem_Object$$$T$$T$IEnumerable_1$$();
	  
	  public static class __Attrib extends GenericTypeDefinition implements Cloneable{
		
		public static final __Attrib _INSTANCE=new __Attrib();
		@Override
		protected String[] GetNonPrivateMethodsNames() {
			return new String[]{	"GetEnumerator",};
		}

		// Builds the reflection data for a method, looked up by its lower-cased name.
	    @Override
		protected MethodData[] createMethodData(String _methodName) {
			// Any other name, including the mixed-case "GetEnumerator", falls through to null. The
			// second CreateMethodData argument must stay identical to the Java method name
			// declared above.
			if(_methodName.equals("getenumerator")) {
		    	MethodData[] _data=new MethodData[1];
		    	GenericParameterType[] gp=null;
			    _data[0]=	(TypeInfo.CreateMethodData("GetEnumerator","GetEnumerator$TLSystem_Collections_Generic_IEnumerator_1$$$LSystem_Object$$$T$$T$IEnumerable_1$$",1478	,0,null,null,	"",new ParameterInfo[] {
			    		
			    		this.createParameterInfo(null, "System.Collections.Generic.IEnumerator`1[T]", 0, 0,gp),
					
				},gp,0,0,0)
			    );
			     return _data;
		    }
			return null;
		}
		
		
		
		@Override
		public GenericInstanceType GenerateNewInstanceType() {
			return  new IEnumerable_1$GenericInstanceType();
		}
		@Override
		public void createGenericParamsData() {
			this.addGenericParamData("T", 0, null, null);
		}
		
		@Override
		public void createTypeData() {
		  // Passes null where IDictionary_2 names typeCustomAttribs, so no custom-attribute method
		  // is registered for this type.
		  this.addTypeData("System.Collections.Generic.IEnumerable`1","mscorlib",161,
		  null, null, null);
			
			
			this.addInterfaces(new String[]{
					"System.Collections.IEnumerable",
				
			});
			
		}
		
		/** The Constant versionSignature. */
		public final static long versionSignature=1355918497;
		
	}
	
}
