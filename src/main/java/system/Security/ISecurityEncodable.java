/*
 * Declares a contract for turning an object into a SecurityElement and restoring it from one. A
 * nested __Attrib singleton describes the interface to the TypeInfo reflection layer. It registers
 * the type name, assembly and flags, lists the two method names, and builds MethodData for each on
 * request, matching only lowercase names. Queries for ComVisibleAttribute get a single
 * ComVisible(true) answer.
 */
package system.Security;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

/** 
 * This represents the interface ISecurityEncodable.
*/
public interface ISecurityEncodable extends ITypeable {

	public void FromXml(SecurityElement e);

	public SecurityElement ToXml();


class __Attrib extends TypeInfo implements Cloneable
{
	public static final long versionSignature = 1355918497L;
	public final static __Attrib _INSTANCE = new __Attrib();

	private static Type comVisibleAttributeType;
	
	/**
	 * Returns a one-element array whose slot stays null unless attribType is assignable from
	 * ComVisibleAttribute. That Type is looked up on the first call and cached in the static
	 * field. With inherit false the slot holds an attribute instance; with inherit true it holds a
	 * boxed true.
	 */
	public Object[] typeCustomAttribs(Type attribType, boolean inherit) {
		Object[] attribs = new Object[1];
		
		if (attribType.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType)) {
			if (!inherit)
				attribs[0] = new ComVisibleAttribute(true);
			else if (attribType != null) {
				attribs[0] = Boxer.Box(true);
			}
		}
		
		return attribs;
	}
	
	public void createTypeData()
	{
		addTypeData("System.Security.ISecurityEncodable", "mscorlib", 161, "typeCustomAttribs", null, null);
	}
	
	protected String[] GetNonPrivateMethodsNames() {
		return new String[] {"FromXml", "ToXml"};
	}
	
	protected MethodData[] createMethodData(String name) 
	{
		if (name.equals("fromxml")) {
			MethodData[] mds = new MethodData[1];
			GenericParameterType[] genericParameterTypes = null;
			// Slot 0 of the parameter array is null because FromXml returns void, and slot 1
			// describes e at position 1.
			mds[0] = CreateMethodData("FromXml", "FromXml", 1478, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("e", "System.Security.SecurityElement", 1, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 0);
			return mds;
		}
		if (name.equals("toxml")) {
			MethodData[] mds = new MethodData[1];
			GenericParameterType[] genericParameterTypes = null;
			// Here slot 0 carries the SecurityElement return type at position 0, and no parameters
			// follow.
			mds[0] = CreateMethodData("ToXml", "ToXml", 1478, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Security.SecurityElement", 0, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 1);
			return mds;
		}
		
		// Any other name gets null, including a differently cased one.
		return null;
	}

}

}
