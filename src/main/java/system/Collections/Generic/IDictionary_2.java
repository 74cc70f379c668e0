/*
 * Describes a generic key/value dictionary interface to the runtime's reflection layer and
 * declares the Java methods that implement it. The nested __Attrib supplies method, property,
 * generic-parameter and type data to its GenericTypeDefinition base. createMethodData builds
 * MethodData for one method at a time, matched by lower-cased name. TKey and TValue appear as
 * Object in the Java signatures. GenerateNewInstanceType returns the empty
 * IDictionary_2$GenericInstanceType when a constructed form is needed.
 */
package system.Collections.Generic;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Collections.IEnumerable;
import system.GenericInstanceType;
import system.GenericParameterType;
import system.GenericTypeDefinition;
import system.ObjectRefWrapper;
import system.Reflection.DefaultMemberAttribute;
import system.Reflection.ParameterInfo;
import system.Type;

/**
 * The Interface IDictionary_2.
 */
public  interface IDictionary_2 extends ITypeable,ICollection_1,IEnumerable_1,IEnumerable {
	  
	  Object get_Keys$TLSystem_Collections_Generic_ICollection_1$$$LSystem_Object$$$TKey$$T$IDictionary_2$$();
	  
	  Object get_Values$TLSystem_Collections_Generic_ICollection_1$$$LSystem_Object$$$TValue$$T$IDictionary_2$$();
	  
	  Object get_Item$LSystem_Object$$$TValue$$IDictionary_2$LSystem_Object$$$TKey$$(Object key);
	  
	  void set_Item$V$IDictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(Object key,Object value);
	  
	  void Add$V$IDictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(Object key,Object value);
	  
	  boolean ContainsKey$Z$IDictionary_2$LSystem_Object$$$TKey$$(Object key);
	  
	  boolean Remove$Z$IDictionary_2$LSystem_Object$$$TKey$$(Object key);
	  
	  /**
	   * The boolean return already fills the Java return slot, so the second result comes back
	   * through the ObjectRefWrapper.
	   */
	  boolean TryGetValue$Z$IDictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(Object key,ObjectRefWrapper value);
	  
	  public static class __Attrib extends GenericTypeDefinition implements Cloneable{
		
		public static final __Attrib _INSTANCE=new __Attrib();
		
		@Override
		protected String[] GetNonPrivateMethodsNames() {
			// These names keep their declared case, but createMethodData matches lower-cased
			// names. Each entry therefore needs a branch there under its lower-cased form. The
			// trailing comma adds no element, so there are eight names.
			return new String[]{	"Add","ContainsKey","Remove","TryGetValue","get_Item","set_Item","get_Keys","get_Values",};
		}

		// Builds the reflection data for a method, looked up by its lower-cased name.
	    @Override
		protected MethodData[] createMethodData(String _methodName) {
			// Each branch returns a one-element array. CreateMethodData's second argument must
			// equal the Java method declared above exactly. In every ParameterInfo array, slot 0
			// stands for the return value (null name, position 0), and the parameters follow at
			// positions 1 and 2.
			if(_methodName.equals("add")) {
		    	MethodData[] _data=new MethodData[1];
		    	GenericParameterType[] gp=null;
			    // Add returns void, so its return slot is null rather than a ParameterInfo. gp
			    // stays null here because the method takes no generic parameters of its own.
			    _data[0]=	(TypeInfo.CreateMethodData("Add","Add$V$IDictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$",1478	,0,null,null,	"",new ParameterInfo[] {
			    		null, 
			    		
			    		this.createParameterInfo("key", "TKey", 1, 0,gp),			    		this.createParameterInfo("value", "TValue", 2, 0,gp),
					
				},gp,0,0,0)
			    );
			     return _data;
		    }
			if(_methodName.equals("containskey")) {
		    	MethodData[] _data=new MethodData[1];
		    	GenericParameterType[] gp=null;
			    _data[0]=	(TypeInfo.CreateMethodData("ContainsKey","ContainsKey$Z$IDictionary_2$LSystem_Object$$$TKey$$",1478	,0,null,null,	"",new ParameterInfo[] {
			    		
			    		this.createParameterInfo(null, "System.Boolean", 0, 0,gp),
			    		this.createParameterInfo("key", "TKey", 1, 0,gp),
					
				},gp,0,0,1)
			    );
			     return _data;
		    }
			if(_methodName.equals("get_item")) {
		    	MethodData[] _data=new MethodData[1];
		    	GenericParameterType[] gp=null;
			    _data[0]=	(TypeInfo.CreateMethodData("get_Item","get_Item$LSystem_Object$$$TValue$$IDictionary_2$LSystem_Object$$$TKey$$",3526	,0,null,null,	"",new ParameterInfo[] {
			    		
			    		this.createParameterInfo(null, "TValue", 0, 0,gp),
			    		this.createParameterInfo("key", "TKey", 1, 0,gp),
					
				},gp,0,0,4)
			    );
			     return _data;
		    }
			if(_methodName.equals("get_keys")) {
		    	MethodData[] _data=new MethodData[1];
		    	GenericParameterType[] gp=null;
			    // ICollection`1[TKey] names the class's own generic parameter TKey, which is
			    // registered in createGenericParamsData.
			    _data[0]=	(TypeInfo.CreateMethodData("get_Keys","get_Keys$TLSystem_Collections_Generic_ICollection_1$$$LSystem_Object$$$TKey$$T$IDictionary_2$$",3526	,0,null,null,	"",new ParameterInfo[] {
			    		
			    		this.createParameterInfo(null, "System.Collections.Generic.ICollection`1[TKey]", 0, 0,gp),
					
				},gp,0,0,6)
			    );
			     return _data;
		    }
			if(_methodName.equals("get_values")) {
		    	MethodData[] _data=new MethodData[1];
		    	GenericParameterType[] gp=null;
			    _data[0]=	(TypeInfo.CreateMethodData("get_Values","get_Values$TLSystem_Collections_Generic_ICollection_1$$$LSystem_Object$$$TValue$$T$IDictionary_2$$",3526	,0,null,null,	"",new ParameterInfo[] {
			    		
			    		this.createParameterInfo(null, "System.Collections.Generic.ICollection`1[TValue]", 0, 0,gp),
					
				},gp,0,0,7)
			    );
			     return _data;
		    }
			if(_methodName.equals("remove")) {
		    	MethodData[] _data=new MethodData[1];
		    	GenericParameterType[] gp=null;
			    _data[0]=	(TypeInfo.CreateMethodData("Remove","Remove$Z$IDictionary_2$LSystem_Object$$$TKey$$",1478	,0,null,null,	"",new ParameterInfo[] {
			    		
			    		this.createParameterInfo(null, "System.Boolean", 0, 0,gp),
			    		this.createParameterInfo("key", "TKey", 1, 0,gp),
					
				},gp,0,0,2)
			    );
			     return _data;
		    }
			if(_methodName.equals("set_item")) {
		    	MethodData[] _data=new MethodData[1];
		    	GenericParameterType[] gp=null;
			    // Like Add, set_Item has a null return slot. set_Item and get_Item are the
			    // accessors named for the Item property in createPropertyData.
			    _data[0]=	(TypeInfo.CreateMethodData("set_Item","set_Item$V$IDictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$",3526	,0,null,null,	"",new ParameterInfo[] {
			    		null, 
			    		
			    		this.createParameterInfo("key", "TKey", 1, 0,gp),			    		this.createParameterInfo("value", "TValue", 2, 0,gp),
					
				},gp,0,0,5)
			    );
			     return _data;
		    }
			if(_methodName.equals("trygetvalue")) {
		    	MethodData[] _data=new MethodData[1];
		    	GenericParameterType[] gp=null;
			    // In this file, value is the only parameter given a nonzero fourth argument to
			    // createParameterInfo. It is also the one passed as an ObjectRefWrapper in the
			    // Java signature.
			    _data[0]=	(TypeInfo.CreateMethodData("TryGetValue","TryGetValue$Z$IDictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$",1478	,0,null,null,	"",new ParameterInfo[] {
			    		
			    		this.createParameterInfo(null, "System.Boolean", 0, 0,gp),
			    		this.createParameterInfo("key", "TKey", 1, 0,gp),			    		this.createParameterInfo("value", "TValue", 2, 32770,gp),
					
				},gp,0,0,3)
			    );
			     return _data;
		    }
			// Any other name gets null, including a name in its declared case such as "Add".
			return null;
		}
		
		/**
		 * Always returns a one-slot array. The slot stays null unless the requested type is
		 * DefaultMemberAttribute or a type DefaultMemberAttribute can be assigned to.
		 */
		public Object[] typeCustomAttribs(Type _type,boolean _initObject) {
			Object result[]=new Object[1];
			// The DefaultMemberAttribute Type is looked up on the first call only and then kept in
			// defaultMemberAttributeType.
			if(_type.IsAssignableFrom((defaultMemberAttributeType==null?defaultMemberAttributeType = Type.GetType("System.Reflection.DefaultMemberAttribute",true):defaultMemberAttributeType))) {
				// With _initObject false, the slot gets an attribute naming Item, the indexer set
				// up in createPropertyData. With it true, the slot gets a boxed true instead.
				if(!_initObject) result[0]=new DefaultMemberAttribute("Item" ) ;
				else if(_type!=null) result[0]= Boxer.Box(true);
				
			}  
			return result;
		}
		
		
		@Override
		public GenericInstanceType GenerateNewInstanceType() {
			return  new IDictionary_2$GenericInstanceType();
		}
		@Override
		public void createGenericParamsData() {
			// Positions 0 and 1 fix the order of the two type arguments. The strings "TKey" and
			// "TValue" in parameter and property types refer to these names.
			this.addGenericParamData("TKey", 0, null, null);
			this.addGenericParamData("TValue", 1, null, null);
		}
		
		@Override
		public void createPropertyData() {
			 // Item is indexed by one TKey, given as the semicolon-ended list "TKey;", and has
			 // both accessors. Keys and Values below pass null as the setter, so they get only a
			 // getter.
			 this.addPropertyData("Item", "TValue", 0, "get_Item",  "set_Item", "TKey;", null);
			this.addPropertyData("Keys", "System.Collections.Generic.ICollection`1[TKey]", 0, "get_Keys",  null, null, null);
			this.addPropertyData("Values", "System.Collections.Generic.ICollection`1[TValue]", 0, "get_Values",  null, null, null);
		}

		
		@Override
		public void createTypeData() {
		  // The string "typeCustomAttribs" matches the method above, so renaming that method means
		  // changing this argument as well.
		  this.addTypeData("System.Collections.Generic.IDictionary`2","mscorlib",161,
		  "typeCustomAttribs", null, null);
			
			
			// These mirror the three Java interfaces extended above. The element type of the
			// collection and the enumerable is KeyValuePair`2[TKey,TValue].
			this.addInterfaces(new String[]{
					"System.Collections.Generic.ICollection`1[System.Collections.Generic.KeyValuePair`2[TKey,TValue]]",
					"System.Collections.Generic.IEnumerable`1[System.Collections.Generic.KeyValuePair`2[TKey,TValue]]",
					"System.Collections.IEnumerable",
				
			});
			
		}
		
		/** The Constant versionSignature. */
		public final static long versionSignature=1355918497;
		private static Type defaultMemberAttributeType;
		
	}
	
}
