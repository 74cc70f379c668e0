/*
 * Abstract base for objects bound to a context; it adds nothing to MarshalByRefObject except its
 * own type metadata. Each constructor forwards straight to the matching base constructor, for a
 * plain object, a proxy, or a wrapped real object. The nested __Attrib class registers one
 * parameterless constructor and reports ComVisibleAttribute(true) to reflection queries.
 */
package system;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.Serializable;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Remoting.Proxies.RealProxy;

public  abstract class ContextBoundObject extends system.MarshalByRefObject implements java.lang.Cloneable, ITypeableImplementable, Serializable
{
	private static Class classRef;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Type _GetType() throws ClassNotFoundException
	{return (((classRef == null ? (classRef = java.lang.Class.forName("system.ContextBoundObject")) : classRef) == this.getClass() ? (boolean)true : (boolean)false)) ? ContextBoundObject.__Attrib._INSTANCE : null;}

protected ContextBoundObject()
{
	super();
}
public ContextBoundObject(RealProxy proxy, boolean directly)
{
	super(proxy,directly);
}

public ContextBoundObject(ITypeable realobj)
{
	super(realobj);
}
public static class __Attrib extends TypeInfo implements java.lang.Cloneable
{
	public final static long versionSignature = 1355918497;

	public final static __Attrib _INSTANCE = new __Attrib();

	public void createTypeData()
	{
		super.addTypeData("System.ContextBoundObject","mscorlib",1056897,"typeCustomAttribs",null,null);
		super.addBaseType("System.MarshalByRefObject");

	}

	
	@Override
	public void createConstructorData() {
		// The array holds only the null return-value slot, so the constructor takes no parameters.
		super.addConstructorData(".ctor",6276,0,null,null,new ParameterInfo[]{null},null);
	
	}

	private static Type comVisibleAttributeType;

	public java.lang.Object[] typeCustomAttribs(Type attribType, boolean inherit)
	{
		// One slot that stays null unless attribType can take a ComVisibleAttribute; otherwise it
		// holds that attribute, or a boxed true when inherit is set.
		java.lang.Object[] attrs = new java.lang.Object[1];
		
		if(attribType.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType))
		{
			if(inherit == false)
				attrs[0] = new ComVisibleAttribute(true);
			else
				if(attribType != null)
					attrs[0] = Boxer.Box(true);
		}
		return attrs;
	}

	

}
}
