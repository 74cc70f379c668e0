/*
 * Describes a one-parameter enumerator interface to the reflection layer, exposing its element
 * through a Current property. The Java side declares only get_Current, which returns T as Object.
 * The nested __Attrib registers T, maps Current to that getter, and lists IDisposable and
 * IEnumerator as inherited interfaces.
 */
package system.Collections.Generic;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Collections.IEnumerator;
import system.GenericInstanceType;
import system.GenericParameterType;
import system.GenericTypeDefinition;
import system.IDisposable;
import system.Reflection.ParameterInfo;

/**
 * The Interface IEnumerator_1.
 */
public  interface IEnumerator_1 extends ITypeable,IDisposable,IEnumerator {
	  
	  Object get_Current$LSystem_Object$$$T$$IEnumerator_1$$();
	  
	  public static class __Attrib extends GenericTypeDefinition implements Cloneable{
		
		public static final __Attrib _INSTANCE=new __Attrib();
		
		@Override
		protected String[] GetNonPrivateMethodsNames() {
			return new String[]{	"get_Current",};
		}

		// Builds the reflection data for a method, looked up by its lower-cased name.
	    @Override
		protected MethodData[] createMethodData(String _methodName) {
			// Only the lower-cased "get_current" is matched, and anything else gives null. Slot 0
			// of the parameter array is the T return value, and the method takes no parameters.
			if(_methodName.equals("get_current")) {
		    	MethodData[] _data=new MethodData[1];
		    	GenericParameterType[] gp=null;
			    _data[0]=	(TypeInfo.CreateMethodData("get_Current","get_Current$LSystem_Object$$$T$$IEnumerator_1$$",3526	,0,null,null,	"",new ParameterInfo[] {
			    		
			    		this.createParameterInfo(null, "T", 0, 0,gp),
					
				},gp,0,0,0)
			    );
			     return _data;
		    }
			return null;
		}
		
		
		
		@Override
		public GenericInstanceType GenerateNewInstanceType() {
			return  new IEnumerator_1$GenericInstanceType();
		}
		@Override
		public void createGenericParamsData() {
			this.addGenericParamData("T", 0, null, null);
		}
		
		@Override
		public void createPropertyData() {
			 // Current has a getter and passes null as the setter, so it gets no setter. The
			 // getter name must match an entry in GetNonPrivateMethodsNames.
			 this.addPropertyData("Current", "T", 0, "get_Current",  null, null, null);
		}

		
		@Override
		public void createTypeData() {
		  this.addTypeData("System.Collections.Generic.IEnumerator`1","mscorlib",161,
		  null, null, null);
			
			
			// These two names correspond to the Java interfaces IDisposable and IEnumerator that
			// IEnumerator_1 extends.
			this.addInterfaces(new String[]{
					"System.IDisposable","System.Collections.IEnumerator",
				
			});
			
		}
		
		/** The Constant versionSignature. */
		public final static long versionSignature=1355918497;
		
	}
	
}
