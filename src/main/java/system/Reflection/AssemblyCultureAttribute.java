/*
 * Holds a culture string as an attribute object and pairs it with a nested metadata class that
 * describes the type to the reflection layer. The outer class keeps the string, returns it from
 * get_Culture and hands out the shared __Attrib instance from _GetType. __Attrib records the
 * type's name, base type, constructor, property, field and the attributes declared on it. Both the
 * type lookup and serialization use the Class object loaded lazily into cachedClass.
 */
package system.Reflection;

import clr.compiler.Boxer;

import system.AttributeUsageAttribute;

public final class AssemblyCultureAttribute extends system.Attribute implements java.lang.Cloneable, clr.compiler.ITypeableImplementable
{

  /**
   * Filled by Class.forName on first use in _GetType or writeObject and reused afterwards.
   */
  private static java.lang.Class cachedClass;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  /**
   * Yields the singleton descriptor when this object's class equals the class loaded by name,
   * otherwise null.
   */
  public system.Type _GetType() throws java.lang.ClassNotFoundException
  {
    return (((AssemblyCultureAttribute.cachedClass == null) ? (AssemblyCultureAttribute.cachedClass = java.lang.Class.forName("system.Reflection.AssemblyCultureAttribute")) : AssemblyCultureAttribute.cachedClass)!= this.getClass() ? false : true) ? AssemblyCultureAttribute.__Attrib._INSTANCE : null;
  }

  /**
   * Assigned only by the string constructor; objects built through the ITypeable constructor keep
   * null here.
   */
  private String name;
  public final String get_Culture()
  {
    return name;
  }
  public AssemblyCultureAttribute(String culture)
  {
 this.name = culture;
  }

  /**
   * Default field data goes out first, then FormatterServices is told that serialization has ended
   * for this class; failures are rethrown unchecked.
   */
  private void writeObject(java.io.ObjectOutputStream stream)
  {
 try
 {
 stream.defaultWriteObject();
 system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (AssemblyCultureAttribute.cachedClass == null) ? (AssemblyCultureAttribute.cachedClass = java.lang.Class.forName("system.Reflection.AssemblyCultureAttribute")) : AssemblyCultureAttribute.cachedClass);
 }
 catch (Throwable thrown)
 {
 throw rethrow(thrown);
 }
 }
 public AssemblyCultureAttribute(clr.compiler.ITypeable type)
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
    return new String[] { "get_Culture"};
  }

  protected clr.compiler.MethodData[] createMethodData(String name)
  {
 // Only the lowercase form matches; any other string, including a differently cased one, returns
 // null.
 if(name.equals("get_culture"))
 {
 clr.compiler.MethodData[] datas = new clr.compiler.MethodData[1];
 system.GenericParameterType[] types = null;
 datas[0] = clr.compiler.TypeInfo.CreateMethodData("get_Culture","get_Culture",2182,0,null, null , "", new ParameterInfo[] { this.createParameterInfo(null, "System.String", 0, 0, types) }, types, 0, 0, 0);
 return datas;
 }
 return null;
 }

  public static final system.Reflection.AssemblyCultureAttribute.__Attrib _INSTANCE = new system.Reflection.AssemblyCultureAttribute.__Attrib();
  private static system.Type type$System$Runtime$InteropServices$ComVisibleAttribute;
  private static system.Type type$System$AttributeUsageAttribute;
  /**
   * Returns a two-slot array, slot 0 for ComVisibleAttribute and slot 1 for
   * AttributeUsageAttribute; a slot stays null when the requested type is not assignable from that
   * attribute type.
   */
  public Object[] typeCustomAttribs(system.Type type, boolean asData)
  {
 Object[] attribs = new Object[2];
 if(type.IsAssignableFrom((__Attrib.type$System$Runtime$InteropServices$ComVisibleAttribute == null ? (__Attrib.type$System$Runtime$InteropServices$ComVisibleAttribute = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : __Attrib.type$System$Runtime$InteropServices$ComVisibleAttribute)))
 {
 // asData false produces a live ComVisibleAttribute, asData true its boxed argument.
 if(!asData)
    attribs[0] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
 else if ( type!= null)
    attribs[0] = Boxer.Box(true);
 }
 if(type.IsAssignableFrom((__Attrib.type$System$AttributeUsageAttribute == null ? (__Attrib.type$System$AttributeUsageAttribute = system.Type.GetType("System.AttributeUsageAttribute", true)) : __Attrib.type$System$AttributeUsageAttribute)))
 {
 if(!asData)
 {
    // Usage comes from the constant 1 with inheritance turned off.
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
    this.addTypeData("System.Reflection.AssemblyCultureAttribute","mscorlib",1048833,"typeCustomAttribs",null,null);
    this.addBaseType("System.Attribute");
 }

  public void createConstructorData()
  {
    // The parameter array starts with a null entry before the single culture string parameter.
    this.addConstructorData(".ctor",6278,0,null, null , new ParameterInfo[]{ null ,this.createParameterInfo("culture","System.String",1,0,null)},null);
 }

  public void createPropertyData()
  {
    this.addPropertyData("Culture", "System.String", 0, "get_Culture", null, null, null);
 }

  public void createFieldData()
  {
    this.addFieldData("name", "name", "System.String", 1, null);
 }

  }

}
