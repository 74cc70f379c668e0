/*
 * Describes a one-parameter equality-comparer interface to the reflection layer, with two Java
 * methods: a two-argument Equals and a one-argument GetHashCode, both taking T as Object. The
 * nested __Attrib registers T and builds MethodData for either method when given its lower-cased
 * name. It declares no properties and no inherited interfaces.
 */
package system.Collections.Generic;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericInstanceType;
import system.GenericParameterType;
import system.GenericTypeDefinition;
import system.Reflection.ParameterInfo;

/**
 * The Interface IEqualityComparer_1.
 */
public  interface IEqualityComparer_1 extends ITypeable {
	
	
	  boolean Equals$Z$IEqualityComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(Object x,Object y);
	  
	  int GetHashCode$I$IEqualityComparer_1$LSystem_Object$$$T$$(Object obj);
	  
	  public static class __Attrib extends GenericTypeDefinition implements Cloneable{
		
		public static final __Attrib _INSTANCE=new __Attrib();
		
		@Override
		protected String[] GetNonPrivateMethodsNames() {
			return new String[]{	"Equals","GetHashCode",};
		}

		// Builds the reflection data for a method, looked up by its lower-cased name.
	    @Override
		protected MethodData[] createMethodData(String _methodName) {
			// Matching is on lower-cased names, so "equals" and "gethashcode" are the only names
			// that produce data. Anything else, including the mixed-case names, gives null.
			if(_methodName.equals("equals")) {
		    	MethodData[] _data=new MethodData[1];
		    	GenericParameterType[] gp=null;
			    // Slot 0 is the System.Boolean return. x and y sit at positions 1 and 2, both
			    // typed by the class parameter T.
			    _data[0]=	(TypeInfo.CreateMethodData("Equals","Equals$Z$IEqualityComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$",1478	,0,null,null,	"",new ParameterInfo[] {
			    		
			    		this.createParameterInfo(null, "System.Boolean", 0, 0,gp),
			    		this.createParameterInfo("x", "T", 1, 0,gp),			    		this.createParameterInfo("y", "T", 2, 0,gp),
					
				},gp,0,0,0)
			    );
			     return _data;
		    }
			if(_methodName.equals("gethashcode")) {
		    	MethodData[] _data=new MethodData[1];
		    	GenericParameterType[] gp=null;
			    // The return slot is System.Int32, matching the Java int result. obj is the only
			    // parameter, at position 1.
			    _data[0]=	(TypeInfo.CreateMethodData("GetHashCode","GetHashCode$I$IEqualityComparer_1$LSystem_Object$$$T$$",1478	,0,null,null,	"",new ParameterInfo[] {
			    		
			    		this.createParameterInfo(null, "System.Int32", 0, 0,gp),
			    		this.createParameterInfo("obj", "T", 1, 0,gp),
					
				},gp,0,0,1)
			    );
			     return _data;
		    }
			return null;
		}
		
		
		
		@Override
		public GenericInstanceType GenerateNewInstanceType() {
			return  new IEqualityComparer_1$GenericInstanceType();
		}
		@Override
		public void createGenericParamsData() {
			this.addGenericParamData("T", 0, null, null);
		}
		
		@Override
		public void createTypeData() {
		  // No addInterfaces call follows, matching the Java interface, which extends only
		  // ITypeable.
		  this.addTypeData("System.Collections.Generic.IEqualityComparer`1","mscorlib",161,
		  null, null, null);
			
		}
		
		/** The Constant versionSignature. */
		public final static long versionSignature=1355918497;
		
	}
	
}
