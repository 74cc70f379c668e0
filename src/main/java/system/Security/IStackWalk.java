/*
 * Declares four stack-walk operations, Assert, Demand, Deny and PermitOnly, none of which takes
 * arguments or returns a value. A nested __Attrib singleton registers the interface with the
 * TypeInfo reflection layer and lists the four names. It builds one MethodData per lowercase name
 * and answers ComVisibleAttribute queries with a single ComVisible(true) entry.
 */
package system.Security;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

/** 
 * This represents the interface IStackWalk.
*/
public interface IStackWalk extends ITypeable {

	public void Assert();

	public void Demand();

	public void Deny();

	public void PermitOnly();


class __Attrib extends TypeInfo implements Cloneable
{
	public static final long versionSignature = 1355918497L;
	public final static __Attrib _INSTANCE = new __Attrib();

	private static Type comVisibleAttributeType;
	
	/**
	 * The ComVisibleAttribute Type is resolved once and cached. The one-slot result stays null for
	 * attribute types not assignable from it.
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
		addTypeData("System.Security.IStackWalk", "mscorlib", 161, "typeCustomAttribs", null, null);
	}
	
	protected String[] GetNonPrivateMethodsNames() {
		// This order matches the last CreateMethodData argument below, from 0 for Assert through 3
		// for PermitOnly.
		return new String[] {"Assert", "Demand", "Deny", "PermitOnly"};
	}
	
	protected MethodData[] createMethodData(String name) 
	{
		if (name.equals("assert")) {
			// The parameter array holds only the null return slot, since each method is void and
			// parameterless, and no generic parameter types are passed.
			return new MethodData[] {CreateMethodData("Assert", "Assert", 1478, 0, null, null, "", new ParameterInfo[] {null}, null, 0, 0, 0)};
		}
		if (name.equals("demand")) {
			return new MethodData[] {CreateMethodData("Demand", "Demand", 1478, 0, null, null, "", new ParameterInfo[] {null}, null, 0, 0, 1)};
		}
		if (name.equals("deny")) {
			return new MethodData[] {CreateMethodData("Deny", "Deny", 1478, 0, null, null, "", new ParameterInfo[] {null}, null, 0, 0, 2)};
		}
		if (name.equals("permitonly")) {
			return new MethodData[] {CreateMethodData("PermitOnly", "PermitOnly", 1478, 0, null, null, "", new ParameterInfo[] {null}, null, 0, 0, 3)};
		}
		
		// Unmatched names return null, including any not given in lowercase.
		return null;
	}

}

}
