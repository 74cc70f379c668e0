/*
 * Models an assembly attribute that carries a company name string: the constructor sets it and
 * get_Company returns it unchanged, null included. The nested __Attrib class registers the type
 * with the runtime and builds its type-level custom attributes on request. The constructor and the
 * Company property are registered without attribute builders. The attribute types tested are
 * resolved by name on first use and cached in static fields.
 */
package system.Reflection;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.AttributeUsageAttribute;
import system.GenericParameterType;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public final class AssemblyCompanyAttribute extends system.Attribute
implements Cloneable, ITypeableImplementable
{
	public static final long serialVersionUID = 13303790L;

	public static final long versionSignature = 1355918497L;

/**
 * Gives the metadata singleton only when the object is exactly this class, and null otherwise.
 */
public Type _GetType() throws ClassNotFoundException
{

    return (
           (thisClass == null ? (thisClass = Class.forName("system.Reflection.AssemblyCompanyAttribute")) : thisClass)
           != this.getClass()? false: true)
           ? AssemblyCompanyAttribute.__Attrib._INSTANCE: null;
}

private static Class thisClass = null;



/**
 * Holds whatever the constructor received, null included; the ITypeable constructor leaves it
 * null.
 */
private java.lang.String name = null;

public AssemblyCompanyAttribute(java.lang.String company)
{
    super();
    name = company;
}


public final java.lang.String get_Company()
{
    return name;
}

/**
 * Serializes the default fields and then signals the end of serialization; any failure is rethrown
 * as it is.
 */
private void  writeObject(java.io.ObjectOutputStream stream) { try{  stream.defaultWriteObject(); system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (thisClass == null ? (thisClass = Class.forName("system.Reflection.AssemblyCompanyAttribute")) : thisClass)); } catch (Throwable ex) { throw rethrow(ex); } }

public AssemblyCompanyAttribute(ITypeable typable)
{
    super(typable);
}

private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T)x; }

public static class __Attrib extends TypeInfo implements java.lang.Cloneable
{
public static final AssemblyCompanyAttribute.__Attrib _INSTANCE = new AssemblyCompanyAttribute.__Attrib();
public static final long versionSignature = system.Reflection.AssemblyCompanyAttribute.versionSignature;
public __Attrib()
{
}
private static  Type comVisibleAttributeType = null;
private static  Type attributeUsageType = null;
/**
 * Always returns two slots, filled only for attribute types that rt is assignable from. Here the
 * order is ComVisibleAttribute(true) in slot 0 and AttributeUsageAttribute(1) with Inherited false
 * in slot 1 when inherit is false. With inherit true, a boxed true is placed in slot 0. Example:
 * rt as the ComVisibleAttribute type with inherit false gives [ComVisibleAttribute(true), null].
 */
public Object [] typeCustomAttribs(Type rt,  boolean inherit)
{
     Object[] customeAttribs = new Object[2];
    if(rt.IsAssignableFrom
                                (
                                comVisibleAttributeType == null
                                ? (comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))
                                : comVisibleAttributeType
                                )
                                )
    {if (  inherit == false )
    {
        customeAttribs[0] = new ComVisibleAttribute(true);
    }
    else if(rt != null)
    {
        customeAttribs[0] = Boxer.Box(true);
    }
    }
    
    
    if(rt.IsAssignableFrom
                                (
                                attributeUsageType == null
                                ? (attributeUsageType = system.Type.GetType("System.AttributeUsageAttribute", true))
                                : attributeUsageType
                                )
                                )
    {if (  inherit == false )
    {
        AttributeUsageAttribute attrib = new AttributeUsageAttribute(1);
        attrib.set_Inherited(false);
        customeAttribs[1] = attrib;
    }
    else if(rt != null)
    {
        customeAttribs[0] = Boxer.Box(true);
    }
    }
    
    
    return customeAttribs;
}
public void createTypeData()
{
// typeCustomAttribs is referenced by name here, so renaming that method requires changing this
// string.
addTypeData("System.Reflection.AssemblyCompanyAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, null);

addBaseType("System.Attribute");
}
public void createConstructorData() {

 // Describes the company parameter as System.String at position 1; null in the fourth argument
 // means no attribute builder.
 addConstructorData
                                          (".ctor",
                                           6278,
                                           0,
                                           null,
                                           null,
                                           new ParameterInfo[]
                                            {
                                            null /* return type */ ,

                                            createParameterInfo ("company",
                                            "System.String",
                                               1,
                                               0,
                                               (GenericParameterType[])null)
                                 },
                                           null);

}
public void createPropertyData() {

 // Binds the Company property to get_Company, with no attribute builder.
 addPropertyData
                         ("Company",
                          "System.String",
                          0,
                          "get_Company",
                          null,
                          null,
                          null);

}
public void createFieldData()
{
// The entry uses the Java field name name, not Company.
addFieldData("name", "name", "System.String", 1, null);

}

protected String[] GetNonPrivateMethodsNames()
{
    return new String[]
    {
    "get_Company"
    };
}

protected MethodData[] createMethodData(String methName)
{ 
// Recognizes only the lowercased key get_company and returns null for anything else.
if (methName.  equals("get_company") )


{
return new MethodData[] 
{
    TypeInfo.CreateMethodData("get_Company",
                            "get_Company",
                            2182,
                            0,
                            null,
                            null,
                            "",
                            new ParameterInfo[]
                            {
                            
createParameterInfo (null,
                                "System.String",
                                0,
                                0,
                                (GenericParameterType[])null)
                            /* return type */ },
                                null,

                                0,
                                0,
                                0
                                ) };

}else return null;
}

}
}
