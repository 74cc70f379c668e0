/*
 * Declares a contract for writing an object to a SecurityElement and reading it back, with a
 * PolicyLevel passed alongside in each direction. A nested __Attrib singleton describes the
 * interface to the TypeInfo reflection layer. It registers name, assembly and flags, names FromXml
 * and ToXml, and builds their MethodData when asked by lowercase name. It reports
 * ComVisibleAttribute as a single ComVisible(true) entry.
 */
package system.Security;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Security.Policy.PolicyLevel;
import system.Type;

/** 
 * This represents the interface ISecurityPolicyEncodable.
*/
public interface ISecurityPolicyEncodable extends ITypeable {

	public void FromXml(SecurityElement e,
						PolicyLevel level);

	public SecurityElement ToXml(PolicyLevel level);


class __Attrib extends TypeInfo implements Cloneable
{
	public static final long versionSignature = 1355918497L;
	public final static __Attrib _INSTANCE = new __Attrib();

	private static Type comVisibleAttributeType;
	
	/**
	 * The ComVisibleAttribute Type is resolved on first use and cached. The returned array has one
	 * slot, left null when attribType cannot be assigned from that type; otherwise it holds an
	 * attribute or a boxed true depending on inherit.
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
		addTypeData("System.Security.ISecurityPolicyEncodable", "mscorlib", 161, "typeCustomAttribs", null, null);
	}
	
	protected String[] GetNonPrivateMethodsNames() {
		return new String[] {"FromXml", "ToXml"};
	}
	
	protected MethodData[] createMethodData(String name) 
	{
		if (name.equals("fromxml")) {
			MethodData[] mds = new MethodData[1];
			GenericParameterType[] genericParameterTypes = null;
			// The parameter array holds a null return slot, then e at position 1 and level at
			// position 2, in the Java parameter order.
			mds[0] = CreateMethodData("FromXml", "FromXml", 1478, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("e", "System.Security.SecurityElement", 1, 0, genericParameterTypes), createParameterInfo("level", "System.Security.Policy.PolicyLevel", 2, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 0);
			return mds;
		}
		if (name.equals("toxml")) {
			MethodData[] mds = new MethodData[1];
			GenericParameterType[] genericParameterTypes = null;
			// ToXml puts its SecurityElement return in slot 0 and level at position 1.
			mds[0] = CreateMethodData("ToXml", "ToXml", 1478, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Security.SecurityElement", 0, 0, genericParameterTypes), createParameterInfo("level", "System.Security.Policy.PolicyLevel", 1, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 1);
			return mds;
		}
		
		// Names other than the two lowercase forms yield null.
		return null;
	}

}

}
