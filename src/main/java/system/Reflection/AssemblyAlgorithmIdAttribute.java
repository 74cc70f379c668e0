/*
 * Models an assembly attribute that carries an algorithm identifier: the constructor stores it as
 * an int and get_AlgorithmId reads it back. The nested __Attrib class registers the type's CLR
 * name and base with the runtime. It links the type, its constructor and its AlgorithmId property,
 * by string name, to methods that build their custom attributes. Those builders resolve the
 * attribute types they test for by name on first use and cache them in static fields.
 */
package system.Reflection;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.AttributeUsageAttribute;
import system.CLSCompliantAttribute;
import system.GenericParameterType;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public final class AssemblyAlgorithmIdAttribute extends system.Attribute
implements Cloneable, ITypeableImplementable
{
	public static final long serialVersionUID = 13303790L;

	public static final long versionSignature = 1355918497L;

/**
 * Yields the metadata singleton only for an exact AssemblyAlgorithmIdAttribute instance; for a
 * subclass it yields null.
 */
public Type _GetType() throws ClassNotFoundException
{

    return (
           (thisClass == null ? (thisClass = Class.forName("system.Reflection.AssemblyAlgorithmIdAttribute")) : thisClass)
           != this.getClass()? false: true)
           ? AssemblyAlgorithmIdAttribute.__Attrib._INSTANCE: null;
}

private static Class thisClass = null;



private int id = 0;

/**
 * The value is held as a Java int, while the metadata below declares it as System.UInt32.
 */
public AssemblyAlgorithmIdAttribute(int algorithmId)
{
    super();
    this.id = algorithmId;
}


public final int get_AlgorithmId()
{
    return id;
}

/**
 * Default serialization, followed by the end-of-serialization notice; failures are rethrown
 * unwrapped.
 */
private void  writeObject(java.io.ObjectOutputStream stream) { try{  stream.defaultWriteObject(); system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (thisClass == null ? (thisClass = Class.forName("system.Reflection.AssemblyAlgorithmIdAttribute")) : thisClass)); } catch (Throwable ex) { throw rethrow(ex); } }

/**
 * This path does not set id, so it stays 0.
 */
public AssemblyAlgorithmIdAttribute(ITypeable typable)
{
    super(typable);
}

private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T)x; }

public static class __Attrib extends TypeInfo implements java.lang.Cloneable
{
public static final AssemblyAlgorithmIdAttribute.__Attrib _INSTANCE = new AssemblyAlgorithmIdAttribute.__Attrib();
public static final long versionSignature = system.Reflection.AssemblyAlgorithmIdAttribute.versionSignature;
public __Attrib()
{
}
/**
 * Filled on first use by the attribute builders below and shared by all of them.
 */
private static  Type attributeUsageType = null;
private static  Type comVisibleAttributeType = null;
private static  Type clsCompliantAttributeType = null;
/**
 * Returns a two-slot array. A slot is filled only when rt is assignable from the attribute type
 * being tested, so unmatched slots stay null. With inherit false, slot 0 gets
 * AttributeUsageAttribute(1) with Inherited false and slot 1 gets ComVisibleAttribute(true). With
 * inherit true, a boxed true goes into slot 0 instead. Example: rt as the AttributeUsageAttribute
 * type with inherit false gives [that attribute, null].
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
// The string typeCustomAttribs names the builder above, so it must match that method's name
// exactly.
addTypeData("System.Reflection.AssemblyAlgorithmIdAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, null);

addBaseType("System.Attribute");
}
/**
 * Builds the constructor's attributes; createConstructorData links it by the name constrAttr_26.
 * The single slot holds CLSCompliantAttribute(false), or a boxed true when inherit is true, or
 * stays null when rt does not match.
 */
public Object [] constrAttr_26(Type rt,  boolean inherit)
{
     Object[] customeAttribs = new Object[1];
    
    if(rt.IsAssignableFrom
                                (
                                clsCompliantAttributeType == null
                                ? (clsCompliantAttributeType = system.Type.GetType("System.CLSCompliantAttribute", true))
                                : clsCompliantAttributeType
                                )
                                )
    {if (  inherit == false )
    {
        customeAttribs[0] = new CLSCompliantAttribute(false);
    }
    else if(rt != null)
    {
        customeAttribs[0] = Boxer.Box(true);
    }
    }
    
    
    return customeAttribs;
}
public void createConstructorData() {

 // Describes algorithmId as System.UInt32 at position 1 and names constrAttr_26 as its attribute
 // builder.
 addConstructorData
                                          (".ctor",
                                           6278,
                                           0,
                                           "constrAttr_26",
                                           null,
                                           new ParameterInfo[]
                                            {
                                            null /* return type */ ,

                                            createParameterInfo ("algorithmId",
                                            "System.UInt32",
                                               1,
                                               0,
                                               (GenericParameterType[])null)
                                 },
                                           null);

}
/**
 * Builds the AlgorithmId property's attributes, with the same one-slot result as constrAttr_26;
 * createPropertyData links it by name.
 */
public Object [] propAttr_85(Type rt,  boolean inherit)
{
     Object[] customeAttribs = new Object[1];
    if(rt.IsAssignableFrom(
                                (
                                clsCompliantAttributeType == null
                                ? (clsCompliantAttributeType = system.Type.GetType("System.CLSCompliantAttribute", true))
                                : clsCompliantAttributeType
                                )
                                )
    )
    {if (  inherit == false )
    {
        customeAttribs[0] = new CLSCompliantAttribute(false);
    }
    else if(rt != null)
    {
        customeAttribs[0] = Boxer.Box(true);
    }
    }
    
    return customeAttribs;
}
public void createPropertyData() {

 // Binds the AlgorithmId property to the getter name get_AlgorithmId and to the attribute builder
 // propAttr_85.
 addPropertyData
                         ("AlgorithmId",
                          "System.UInt32",
                          0,
                          "get_AlgorithmId",
                          null,
                          null,
                          "propAttr_85");

}
public void createFieldData()
{
// Describes the private id field as System.UInt32.
addFieldData("id", "id", "System.UInt32", 1, null);

}

protected String[] GetNonPrivateMethodsNames()
{
    return new String[]
    {
    "get_AlgorithmId"
    };
}

/**
 * Only the lowercased key get_algorithmid is recognized; any other name returns null.
 */
protected MethodData[] createMethodData(String methName)
{ 
if (methName.  equals("get_algorithmid") )


{
return new MethodData[] 
{
    TypeInfo.CreateMethodData("get_AlgorithmId",
                            "get_AlgorithmId",
                            2182,
                            0,
                            null,
                            null,
                            "",
                            new ParameterInfo[]
                            {
                            
createParameterInfo (null,
                                "System.UInt32",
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
