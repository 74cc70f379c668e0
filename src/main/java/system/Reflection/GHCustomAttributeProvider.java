/*
 * Declares a way to hand out a Java Method together with an owner object, and gives that interface
 * type metadata through __Attrib: its name, its two public method names and a description of each
 * method on request.
 */
package system.Reflection;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.lang.reflect.Method;

import system.GenericParameterType;

public interface GHCustomAttributeProvider extends ITypeable {
	Method GetCustomAttributeMethod();
	Object GetCustomAttributeMethodOwner();

public static class __Attrib extends TypeInfo implements Cloneable {
	public final static __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature=1355918497; 

    public void createTypeData() {
	  addTypeData("System.Reflection.GHCustomAttributeProvider"
	  ,"mscorlib",160,null,null,null);
    }

	protected String[] GetNonPrivateMethodsNames() {
		return new String[] {"GetCustomAttributeMethod","GetCustomAttributeMethodOwner"};
	}
	/**
	 * The name is compared exactly against lowercase keys, so callers must pass it lowercased;
	 * each method's return type sits in the first ParameterInfo slot, and an unknown name yields
	 * null.
	 */
	protected MethodData[] createMethodData(String name) {
  if (name.equals("getcustomattributemethod")) {
	MethodData[] methodsData=new MethodData[1];
methodsData[0]=TypeInfo.CreateMethodData("GetCustomAttributeMethod","GetCustomAttributeMethod"
,1478
,0
,null,null,""
,new ParameterInfo[] {
 createParameterInfo(null,"java.lang.reflect.Method",0,0,(GenericParameterType[])null )
} //end ret
,null
,0
,0
,0);
	return methodsData;
	} //end getcustomattributemethod
  if (name.equals("getcustomattributemethodowner")) {
	MethodData[] methodsData=new MethodData[1];
methodsData[0]=TypeInfo.CreateMethodData("GetCustomAttributeMethodOwner","GetCustomAttributeMethodOwner"
,1478
,0
,null,null,""
,new ParameterInfo[] {
 createParameterInfo(null,"System.Object",0,0,(GenericParameterType[])null )
} //end ret
,null
,0
,0
,1);
	return methodsData;
	} //end getcustomattributemethodowner
	return null;
	}
} //end class __Attrib
} //end interface
