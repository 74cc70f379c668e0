/*
 * Wraps a description string as an attribute object and pairs it with a nested metadata class that
 * describes the type to the reflection layer. The outer class stores the description, returns it
 * from get_Description and hands out the shared __Attrib instance from _GetType. __Attrib
 * registers the type's name, base type, constructor, property, field and declared attributes. The
 * outer class's type lookup and serialization hook share the Class object kept in cachedClass
 * after its first load.
 */
package system.Reflection;

import clr.compiler.Boxer;

import system.AttributeUsageAttribute;

public final class AssemblyDescriptionAttribute extends system.Attribute implements java.lang.Cloneable, clr.compiler.ITypeableImplementable
{

  /**
   * Loaded by name on first use and reused by both _GetType and writeObject.
   */
  private static java.lang.Class cachedClass;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  /**
   * Hands back the shared descriptor when this object's class equals the class loaded by name, and
   * null otherwise.
   */
  public system.Type _GetType() throws java.lang.ClassNotFoundException
  {
    return (((AssemblyDescriptionAttribute.cachedClass == null) ? (AssemblyDescriptionAttribute.cachedClass = java.lang.Class.forName("system.Reflection.AssemblyDescriptionAttribute")) : AssemblyDescriptionAttribute.cachedClass)!= this.getClass() ? false : true) ? AssemblyDescriptionAttribute.__Attrib._INSTANCE : null;
  }

  /**
   * Filled only by the string constructor; after the ITypeable constructor it stays null.
   */
  private String name;
  public final String get_Description()
  {
    return name;
  }
  public AssemblyDescriptionAttribute(String description)
  {
 this.name = description;
  }

  /**
   * Default serialization runs first, then FormatterServices is notified that serialization ended;
   * a checked exception escapes unchecked through rethrow.
   */
  private void writeObject(java.io.ObjectOutputStream stream)
  {
 try
 {
 stream.defaultWriteObject();
 system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (AssemblyDescriptionAttribute.cachedClass == null) ? (AssemblyDescriptionAttribute.cachedClass = java.lang.Class.forName("system.Reflection.AssemblyDescriptionAttribute")) : AssemblyDescriptionAttribute.cachedClass);
 }
 catch (Throwable thrown)
 {
 throw rethrow(thrown);
 }
 }
 public AssemblyDescriptionAttribute(clr.compiler.ITypeable type)
  {
 super(type);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable
  {

  public static final long versionSignature = 1355918497L;

  protected String[] GetNonPrivateMethodsNames()
  {
    return new String[] { "get_Description"};
  }

  protected clr.compiler.MethodData[] createMethodData(String name)
  {
 // The test is case-sensitive against the all-lowercase form, so any other spelling returns null.
 if(name.equals("get_description"))
 {
 clr.compiler.MethodData[] datas = new clr.compiler.MethodData[1];
 system.GenericParameterType[] types = null;
 datas[0] = clr.compiler.TypeInfo.CreateMethodData("get_Description","get_Description",2182,0,null, null , "", new ParameterInfo[] { this.createParameterInfo(null, "System.String", 0, 0, types) }, types, 0, 0, 0);
 return datas;
 }
 return null;
 }

  public static final system.Reflection.AssemblyDescriptionAttribute.__Attrib _INSTANCE = new system.Reflection.AssemblyDescriptionAttribute.__Attrib();
  private static system.Type type$System$Runtime$InteropServices$ComVisibleAttribute;
  private static system.Type type$System$AttributeUsageAttribute;
  /**
   * Creates a two-slot array: slot 0 for ComVisibleAttribute, slot 1 for AttributeUsageAttribute,
   * each only when the requested type is assignable from it. Asking for ComVisibleAttribute with
   * asData false gives [ComVisibleAttribute(true), null].
   */
  public Object[] typeCustomAttribs(system.Type type, boolean asData)
  {
 Object[] attribs = new Object[2];
 if(type.IsAssignableFrom((__Attrib.type$System$Runtime$InteropServices$ComVisibleAttribute == null ? (__Attrib.type$System$Runtime$InteropServices$ComVisibleAttribute = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : __Attrib.type$System$Runtime$InteropServices$ComVisibleAttribute)))
 {
 // With asData true the slot gets the boxed value true instead of an attribute object.
 if(!asData)
    attribs[0] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
 else if ( type!= null)
    attribs[0] = Boxer.Box(true);
 }
 if(type.IsAssignableFrom((__Attrib.type$System$AttributeUsageAttribute == null ? (__Attrib.type$System$AttributeUsageAttribute = system.Type.GetType("System.AttributeUsageAttribute", true)) : __Attrib.type$System$AttributeUsageAttribute)))
 {
 if(!asData)
 {
    AttributeUsageAttribute usage = new AttributeUsageAttribute(1);
    usage.set_Inherited(false);
    attribs[1] = usage;
 }
 else if ( type!= null)
    attribs[0] = Boxer.Box(true);
 }
 return attribs;
 }

  public void createTypeData()
  {
    // Declares typeCustomAttribs as the custom-attribute source, then adds System.Attribute as the
    // base type.
    this.addTypeData("System.Reflection.AssemblyDescriptionAttribute","mscorlib",1048833,"typeCustomAttribs",null,null);
    this.addBaseType("System.Attribute");
 }

  public void createConstructorData()
  {
    this.addConstructorData(".ctor",6278,0,null, null , new ParameterInfo[]{ null ,this.createParameterInfo("description","System.String",1,0,null)},null);
 }

  public void createPropertyData()
  {
    // Binds the Description property to get_Description by name, with no setter.
    this.addPropertyData("Description", "System.String", 0, "get_Description", null, null, null);
 }

  public void createFieldData()
  {
    this.addFieldData("name", "name", "System.String", 1, null);
 }

  }

}
