/*
 * Abstract base for code-access security attributes: the constructor hands the security action
 * code to SecurityAttribute, and _GetType returns the shared __Attrib metadata only for an object
 * whose runtime class is exactly this one. __Attrib describes the type for reflection: its name
 * and assembly, its base type, its one constructor and the custom attributes built by
 * typeCustomAttribs. The Class object and both attribute Type objects are looked up once and then
 * cached in static fields.
 */
package system.Security.Permissions;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.Serializable;

import system.AttributeUsageAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public abstract class CodeAccessSecurityAttribute extends SecurityAttribute implements Cloneable , ITypeableImplementable , Serializable 
{
  @Override
  public Type _GetType() throws ClassNotFoundException
  {
    // The Class lookup happens only on the first call. A subclass instance gets null here, because
    // its getClass() differs from the cached class.
    return (thisClass == null ? 
                thisClass = Class.forName("system.Security.Permissions.CodeAccessSecurityAttribute") :
                thisClass).equals(getClass())?__Attrib._INSTANCE:null;
  }
  private static Class thisClass;

  protected CodeAccessSecurityAttribute(int action)
  {
    super(action);
  } //CodeAccessSecurityAttribute(int)
  
  public static class __Attrib extends TypeInfo implements Cloneable {
    public static final __Attrib _INSTANCE = new __Attrib();
    /**
     * Slot 0 holds the ComVisible result and slot 1 the AttributeUsage result; a slot stays null
     * when paramType is not assignable from that attribute type. With flag false, real attribute
     * objects are built; with flag true, a boxed true is stored instead.
     */
    public Object[] typeCustomAttribs(Type paramType, boolean flag) 
    {
       Object[] atributs = new Object[2];
      /*0*/  if (paramType.IsAssignableFrom(comVisibleAttributeType_0 == null ? (comVisibleAttributeType_0 = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType_0))
        if (!flag) atributs[0] = new ComVisibleAttribute(true);
        else if (paramType !=null )atributs[0] = Boxer.Box(true);

      /*1*/  if (paramType.IsAssignableFrom(attributeUsageAttributeType_1 == null ? (attributeUsageAttributeType_1 = Type.GetType("System.AttributeUsageAttribute", true)) : attributeUsageAttributeType_1)) 
      if (!flag) 
        {  AttributeUsageAttribute  auta = new AttributeUsageAttribute(109);
           // The usage is marked as not inherited and allowed more than once on one target.
           auta.set_Inherited(false);auta.set_AllowMultiple(true);
           atributs[1] = auta;
        }
        else if (paramType !=null )atributs[0] = Boxer.Box(true);

      return atributs;  
  } //typeCustomAttribs(Type, boolean)
	
	private static Type comVisibleAttributeType_0, attributeUsageAttributeType_1;
	public static final long versionSignature = 1355918497L;
	public void createTypeData()
	{
     addTypeData("System.Security.Permissions.CodeAccessSecurityAttribute", "mscorlib", 1056897,  "typeCustomAttribs",null, null);
	   addBaseType("System.Security.Permissions.SecurityAttribute");
	}
	public void createConstructorData()
	{
	  // Slot 0 of the parameter array is left null, as it is for void methods elsewhere, so the
	  // "action" parameter sits at position 1.
	  addConstructorData(".ctor", 6276,0,null, null, new ParameterInfo[]{null ,createParameterInfo("action","System.Security.Permissions.SecurityAction",1,0,null)}, null);
	} //createConstructorData()
}

/**
 * Builds the object from an ITypeable by passing it straight to the superclass; no action code is
 * set here.
 */
public CodeAccessSecurityAttribute(ITypeable typeable)
{
super(typeable);
}
/** serialVersionUID */
public static final long serialVersionUID = 13303790L;
public static final long versionSignature = 1355918497L;


}
