/*
 * Models an assembly attribute that carries a configuration string: the constructor stores it and
 * get_Configuration returns it unchanged. The nested __Attrib class registers the type's CLR name
 * and base with the runtime and describes its constructor, property, field and method. It also
 * builds the type-level custom attributes through typeCustomAttribs, which the type data names as
 * a string. The attribute types tested are looked up by name once and then cached in static fields
 * shared by later calls.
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

public final class AssemblyConfigurationAttribute extends system.Attribute
implements Cloneable, ITypeableImplementable
{
	public static final long serialVersionUID = 13303790L;

	public static final long versionSignature = 1355918497L;

/**
 * Returns the metadata singleton for an exact AssemblyConfigurationAttribute and null for any
 * subclass.
 */
public Type _GetType() throws ClassNotFoundException
{

    return (
           (thisClass == null ? (thisClass = Class.forName("system.Reflection.AssemblyConfigurationAttribute")) : thisClass)
           != this.getClass()? false: true)
           ? AssemblyConfigurationAttribute.__Attrib._INSTANCE: null;
}

private static Class thisClass = null;



/**
 * Holds the constructor's argument, null included; an object built through the ITypeable
 * constructor keeps null here.
 */
private java.lang.String name = null;

public AssemblyConfigurationAttribute(java.lang.String configuration)
{
    super();
    name = configuration;
}


public final java.lang.String get_Configuration()
{
    return name;
}

/**
 * Default serialization plus the end-of-serialization notice to FormatterServices; any throwable
 * is passed on unchanged.
 */
private void  writeObject(java.io.ObjectOutputStream stream) { try{  stream.defaultWriteObject(); system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (thisClass == null ? (thisClass = Class.forName("system.Reflection.AssemblyConfigurationAttribute")) : thisClass)); } catch (Throwable ex) { throw rethrow(ex); } }

public AssemblyConfigurationAttribute(ITypeable typable)
{
    super(typable);
}

private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T)x; }

public static class __Attrib extends TypeInfo implements java.lang.Cloneable
{
public static final AssemblyConfigurationAttribute.__Attrib _INSTANCE = new AssemblyConfigurationAttribute.__Attrib();
public static final long versionSignature = system.Reflection.AssemblyConfigurationAttribute.versionSignature;
public __Attrib()
{
}
private static  Type attributeUsageType = null;
private static  Type comVisibleAttributeType = null;
/**
 * Returns two slots in the same order as AssemblyAlgorithmIdAttribute: with inherit false, slot 0
 * gets AttributeUsageAttribute(1) with Inherited false and slot 1 gets ComVisibleAttribute(true).
 * With inherit true, a boxed true goes into slot 0. Slots whose type rt is not assignable from
 * stay null. Example: rt as the ComVisibleAttribute type with inherit false gives [null,
 * ComVisibleAttribute(true)].
 */
public Object [] typeCustomAttribs(Type rt,  boolean inherit)
{
     Object[] customeAttribs = new Object[2];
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
        customeAttribs[0] = attrib;
    }
    else if(rt != null)
    {
        customeAttribs[0] = Boxer.Box(true);
    }
    }
    
    
    if(rt.IsAssignableFrom
                                (
                                comVisibleAttributeType == null
                                ? (comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))
                                : comVisibleAttributeType
                                )
                                )
    {if (  inherit == false )
    {
        customeAttribs[1] = new ComVisibleAttribute(true);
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
// The typeCustomAttribs string must match the builder method's name exactly.
addTypeData("System.Reflection.AssemblyConfigurationAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, null);

addBaseType("System.Attribute");
}
public void createConstructorData() {

 // Describes configuration as System.String at position 1, with no attribute builder named.
 addConstructorData
                                          (".ctor",
                                           6278,
                                           0,
                                           null,
                                           null,
                                           new ParameterInfo[]
                                            {
                                            null /* return type */ ,

                                            createParameterInfo ("configuration",
                                            "System.String",
                                               1,
                                               0,
                                               (GenericParameterType[])null)
                                 },
                                           null);

}
public void createPropertyData() {

 // Binds the Configuration property to get_Configuration, with no attribute builder.
 addPropertyData
                         ("Configuration",
                          "System.String",
                          0,
                          "get_Configuration",
                          null,
                          null,
                          null);

}
public void createFieldData()
{
// The field is registered under its Java name name with type System.String.
addFieldData("name", "name", "System.String", 1, null);

}

protected String[] GetNonPrivateMethodsNames()
{
    return new String[]
    {
    "get_Configuration"
    };
}

protected MethodData[] createMethodData(String methName)
{ 
// Only the lowercased key get_configuration returns method data; other names return null.
if (methName.  equals("get_configuration") )


{
return new MethodData[] 
{
    TypeInfo.CreateMethodData("get_Configuration",
                            "get_Configuration",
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
