/*
 * Describes a one-parameter indexed list interface to the reflection layer and declares the Java
 * methods behind it. Indexing, insertion and removal take an int index, and element values are
 * passed as Object. The nested __Attrib registers T, an Item indexer over System.Int32, and
 * ICollection`1[T], IEnumerable`1[T] and IEnumerable as inherited interfaces. It reports a
 * DefaultMemberAttribute naming Item through typeCustomAttribs, which createTypeData names by
 * string.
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
import system.Reflection.DefaultMemberAttribute;
import system.Reflection.ParameterInfo;
import system.Type;

/**
 * The Interface IList_1.
 */
public  interface IList_1 extends ITypeable,ICollection_1,IEnumerable_1,IEnumerable {
	
	
	  Object get_Item$LSystem_Object$$$T$$IList_1$I$(int index);
	  
	  void set_Item$V$IList_1$ILSystem_Object$$$T$$(int index,Object value);
	  
	  int IndexOf$I$IList_1$LSystem_Object$$$T$$(Object item);
	  
	  void Insert$V$IList_1$ILSystem_Object$$$T$$(int index,Object item);
	  
	  void RemoveAt$V$IList_1$I$(int index);
	  
	  public static class __Attrib extends GenericTypeDefinition implements Cloneable{
		
		public static final __Attrib _INSTANCE=new __Attrib();
		
		@Override
		protected String[] GetNonPrivateMethodsNames() {
			// Five names, matched in createMethodData under their lower-cased forms. The trailing
			// comma adds no element.
			return new String[]{	"IndexOf","Insert","RemoveAt","get_Item","set_Item",};
		}

		// Builds the reflection data for a method, looked up by its lower-cased name.
	    @Override
		protected MethodData[] createMethodData(String _methodName) {
			if(_methodName.equals("get_item")) {
		    	MethodData[] _data=new MethodData[1];
		    	GenericParameterType[] gp=null;
			    // Slot 0 carries the T return, and index is System.Int32 at position 1. The second
			    // CreateMethodData argument must equal the Java get_Item name declared above.
			    _data[0]=	(TypeInfo.CreateMethodData("get_Item","get_Item$LSystem_Object$$$T$$IList_1$I$",3526	,0,null,null,	"",new ParameterInfo[] {
			    		
			    		this.createParameterInfo(null, "T", 0, 0,gp),
			    		this.createParameterInfo("index", "System.Int32", 1, 0,gp),
					
				},gp,0,0,3)
			    );
			     return _data;
		    }
			if(_methodName.equals("indexof")) {
		    	MethodData[] _data=new MethodData[1];
		    	GenericParameterType[] gp=null;
			    _data[0]=	(TypeInfo.CreateMethodData("IndexOf","IndexOf$I$IList_1$LSystem_Object$$$T$$",1478	,0,null,null,	"",new ParameterInfo[] {
			    		
			    		this.createParameterInfo(null, "System.Int32", 0, 0,gp),
			    		this.createParameterInfo("item", "T", 1, 0,gp),
					
				},gp,0,0,0)
			    );
			     return _data;
		    }
			if(_methodName.equals("insert")) {
		    	MethodData[] _data=new MethodData[1];
		    	GenericParameterType[] gp=null;
			    // Insert and RemoveAt return void, so their slot 0 is null. The parameters still
			    // start at position 1, just as in methods with a result.
			    _data[0]=	(TypeInfo.CreateMethodData("Insert","Insert$V$IList_1$ILSystem_Object$$$T$$",1478	,0,null,null,	"",new ParameterInfo[] {
			    		null, 
			    		
			    		this.createParameterInfo("index", "System.Int32", 1, 0,gp),			    		this.createParameterInfo("item", "T", 2, 0,gp),
					
				},gp,0,0,1)
			    );
			     return _data;
		    }
			if(_methodName.equals("removeat")) {
		    	MethodData[] _data=new MethodData[1];
		    	GenericParameterType[] gp=null;
			    _data[0]=	(TypeInfo.CreateMethodData("RemoveAt","RemoveAt$V$IList_1$I$",1478	,0,null,null,	"",new ParameterInfo[] {
			    		null, 
			    		
			    		this.createParameterInfo("index", "System.Int32", 1, 0,gp),
					
				},gp,0,0,2)
			    );
			     return _data;
		    }
			if(_methodName.equals("set_item")) {
		    	MethodData[] _data=new MethodData[1];
		    	GenericParameterType[] gp=null;
			    _data[0]=	(TypeInfo.CreateMethodData("set_Item","set_Item$V$IList_1$ILSystem_Object$$$T$$",3526	,0,null,null,	"",new ParameterInfo[] {
			    		null, 
			    		
			    		this.createParameterInfo("index", "System.Int32", 1, 0,gp),			    		this.createParameterInfo("value", "T", 2, 0,gp),
					
				},gp,0,0,4)
			    );
			     return _data;
		    }
			return null;
		}
		
		/**
		 * Returns a one-slot array that stays null unless the requested type is
		 * DefaultMemberAttribute or one it can be assigned to. The attribute Type is looked up
		 * once and kept in defaultMemberAttributeType.
		 */
		public Object[] typeCustomAttribs(Type _type,boolean _initObject) {
			Object result[]=new Object[1];
			if(_type.IsAssignableFrom((defaultMemberAttributeType==null?defaultMemberAttributeType = Type.GetType("System.Reflection.DefaultMemberAttribute",true):defaultMemberAttributeType))) {
				// With _initObject false, the slot gets an attribute naming Item, the indexer
				// declared in createPropertyData. With it true, the slot gets a boxed true.
				if(!_initObject) result[0]=new DefaultMemberAttribute("Item" ) ;
				else if(_type!=null) result[0]= Boxer.Box(true);
				
			}  
			return result;
		}
		
		
		@Override
		public GenericInstanceType GenerateNewInstanceType() {
			return  new IList_1$GenericInstanceType();
		}
		@Override
		public void createGenericParamsData() {
			this.addGenericParamData("T", 0, null, null);
		}
		
		@Override
		public void createPropertyData() {
			 // Item takes a single System.Int32 index, written as the semicolon-ended
			 // "System.Int32;". It has both get_Item and set_Item accessors.
			 this.addPropertyData("Item", "T", 0, "get_Item",  "set_Item", "System.Int32;", null);
		}

		
		@Override
		public void createTypeData() {
		  // "typeCustomAttribs" must keep matching the method name above, or renaming that method
		  // leaves this reference behind.
		  this.addTypeData("System.Collections.Generic.IList`1","mscorlib",161,
		  "typeCustomAttribs", null, null);
			
			
			// The generic interfaces are written against this class's own T, mirroring the Java
			// interfaces extended above.
			this.addInterfaces(new String[]{
					"System.Collections.Generic.ICollection`1[T]",
					"System.Collections.Generic.IEnumerable`1[T]",
					"System.Collections.IEnumerable",
				
			});
			
		}
		
		/** The Constant versionSignature. */
		public final static long versionSignature=1355918497;
		/**
		 * Null until the first typeCustomAttribs call fills it.
		 */
		private static Type defaultMemberAttributeType;
	}
	
}
