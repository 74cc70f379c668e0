/*
 * Stores a default alias string as an attribute object and pairs it with a nested metadata class
 * that describes the type to the reflection layer. The outer class saves the alias, returns it
 * from get_DefaultAlias and hands out the shared __Attrib instance from _GetType. __Attrib
 * registers the type's name, base type, constructor, property, field and the attributes declared
 * on the type. Type lookup and serialization share the Class object cached lazily in cachedClass.
 */
package system.Reflection;

import clr.compiler.Boxer;

import system.AttributeUsageAttribute;

public final class AssemblyDefaultAliasAttribute extends system.Attribute implements java.lang.Cloneable, clr.compiler.ITypeableImplementable
{

  private static java.lang.Class cachedClass;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  /**
   * Compares the runtime class with the class loaded by name and returns the shared descriptor
   * only on a match, null otherwise.
   */
  public system.Type _GetType() throws java.lang.ClassNotFoundException
  {
    return (((AssemblyDefaultAliasAttribute.cachedClass == null) ? (AssemblyDefaultAliasAttribute.cachedClass = java.lang.Class.forName("system.Reflection.AssemblyDefaultAliasAttribute")) : AssemblyDefaultAliasAttribute.cachedClass)!= this.getClass() ? false : true) ? AssemblyDefaultAliasAttribute.__Attrib._INSTANCE : null;
  }

  /**
   * Only the string constructor sets this; after the ITypeable constructor it is null and
   * get_DefaultAlias returns null.
   */
  private String name;
  public final String get_DefaultAlias()
  {
    return name;
  }
  public AssemblyDefaultAliasAttribute(String defaultAlias)
  {
 this.name = defaultAlias;
  }

  /**
   * Writes the default fields first, then reports the end of serialization for this class; the
   * catch turns every Throwable into an unchecked throw via rethrow.
   */
  private void writeObject(java.io.ObjectOutputStream stream)
  {
 try
 {
 stream.defaultWriteObject();
 system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (AssemblyDefaultAliasAttribute.cachedClass == null) ? (AssemblyDefaultAliasAttribute.cachedClass = java.lang.Class.forName("system.Reflection.AssemblyDefaultAliasAttribute")) : AssemblyDefaultAliasAttribute.cachedClass);
 }
 catch (Throwable thrown)
 {
 throw rethrow(thrown);
 }
 }
 public AssemblyDefaultAliasAttribute(clr.compiler.ITypeable type)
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
    return new String[] { "get_DefaultAlias"};
  }

  /**
   * Supplies getter metadata on request, matching only the all-lowercase name with a
   * case-sensitive test; anything else gets null.
   */
  protected clr.compiler.MethodData[] createMethodData(String name)
  {
 if(name.equals("get_defaultalias"))
 {
 clr.compiler.MethodData[] datas = new clr.compiler.MethodData[1];
 system.GenericParameterType[] types = null;
 // Describes the getter with a nameless System.String parameter info as its only entry.
 datas[0] = clr.compiler.TypeInfo.CreateMethodData("get_DefaultAlias","get_DefaultAlias",2182,0,null, null , "", new ParameterInfo[] { this.createParameterInfo(null, "System.String", 0, 0, types) }, types, 0, 0, 0);
 return datas;
 }
 return null;
 }

  public static final system.Reflection.AssemblyDefaultAliasAttribute.__Attrib _INSTANCE = new system.Reflection.AssemblyDefaultAliasAttribute.__Attrib();
  private static system.Type type$System$Runtime$InteropServices$ComVisibleAttribute;
  private static system.Type type$System$AttributeUsageAttribute;
  /**
   * Builds slot 0 from ComVisibleAttribute and slot 1 from AttributeUsageAttribute when the
   * requested type is assignable from each. Asking for AttributeUsageAttribute with asData false
   * gives [null, usage].
   */
  public Object[] typeCustomAttribs(system.Type type, boolean asData)
  {
 Object[] attribs = new Object[2];
 // The Type is resolved by name with throwOnError true the first time and reused from the static
 // field afterwards.
 if(type.IsAssignableFrom((__Attrib.type$System$Runtime$InteropServices$ComVisibleAttribute == null ? (__Attrib.type$System$Runtime$InteropServices$ComVisibleAttribute = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : __Attrib.type$System$Runtime$InteropServices$ComVisibleAttribute)))
 {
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
    // Registers the type under its CLR name with typeCustomAttribs as the attribute source, then
    // records System.Attribute as its base.
    this.addTypeData("System.Reflection.AssemblyDefaultAliasAttribute","mscorlib",1048833,"typeCustomAttribs",null,null);
    this.addBaseType("System.Attribute");
 }

  public void createConstructorData()
  {
    this.addConstructorData(".ctor",6278,0,null, null , new ParameterInfo[]{ null ,this.createParameterInfo("defaultAlias","System.String",1,0,null)},null);
 }

  public void createPropertyData()
  {
    this.addPropertyData("DefaultAlias", "System.String", 0, "get_DefaultAlias", null, null, null);
 }

  public void createFieldData()
  {
    this.addFieldData("name", "name", "System.String", 1, null);
 }

  }

}
