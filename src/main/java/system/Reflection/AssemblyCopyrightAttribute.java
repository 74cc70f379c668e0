package system.Reflection;

import clr.compiler.Boxer;

import system.AttributeUsageAttribute;

public final class AssemblyCopyrightAttribute extends system.Attribute implements java.lang.Cloneable, clr.compiler.ITypeableImplementable
{

  private static java.lang.Class cachedClass;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  /**
   * Returns the shared descriptor only when the runtime class is the one loaded by name, and null
   * otherwise; a failed load throws ClassNotFoundException to the caller.
   */
  public system.Type _GetType() throws java.lang.ClassNotFoundException
  {
    return (((AssemblyCopyrightAttribute.cachedClass == null) ? (AssemblyCopyrightAttribute.cachedClass = java.lang.Class.forName("system.Reflection.AssemblyCopyrightAttribute")) : AssemblyCopyrightAttribute.cachedClass)!= this.getClass() ? false : true) ? AssemblyCopyrightAttribute.__Attrib._INSTANCE : null;
  }

  /**
   * Set only by the string constructor; the ITypeable constructor leaves it null, so get_Copyright
   * then returns null.
   */
  private String name;
  public final String get_Copyright()
  {
    return name;
  }
  public AssemblyCopyrightAttribute(String copyright)
  {
 this.name = copyright;
  }

  /**
   * Writes the default fields, then signals the end of serialization with this class; any
   * exception, checked ones from Class.forName included, leaves unchecked through rethrow.
   */
  private void writeObject(java.io.ObjectOutputStream stream)
  {
 try
 {
 stream.defaultWriteObject();
 system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (AssemblyCopyrightAttribute.cachedClass == null) ? (AssemblyCopyrightAttribute.cachedClass = java.lang.Class.forName("system.Reflection.AssemblyCopyrightAttribute")) : AssemblyCopyrightAttribute.cachedClass);
 }
 catch (Throwable thrown)
 {
 throw rethrow(thrown);
 }
 }
 public AssemblyCopyrightAttribute(clr.compiler.ITypeable type)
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
    return new String[] { "get_Copyright"};
  }

  protected clr.compiler.MethodData[] createMethodData(String name)
  {
 // The comparison is case-sensitive against the all-lowercase spelling; every other name yields
 // null.
 if(name.equals("get_copyright"))
 {
 clr.compiler.MethodData[] datas = new clr.compiler.MethodData[1];
 system.GenericParameterType[] types = null;
 datas[0] = clr.compiler.TypeInfo.CreateMethodData("get_Copyright","get_Copyright",2182,0,null, null , "", new ParameterInfo[] { this.createParameterInfo(null, "System.String", 0, 0, types) }, types, 0, 0, 0);
 return datas;
 }
 return null;
 }

  public static final system.Reflection.AssemblyCopyrightAttribute.__Attrib _INSTANCE = new system.Reflection.AssemblyCopyrightAttribute.__Attrib();
  private static system.Type type$System$Runtime$InteropServices$ComVisibleAttribute;
  private static system.Type type$System$AttributeUsageAttribute;
  /**
   * Fills slot 0 for ComVisibleAttribute and slot 1 for AttributeUsageAttribute, each only if the
   * requested type is assignable from it. For example, asking for ComVisibleAttribute with asData
   * false gives [ComVisibleAttribute(true), null].
   */
  public Object[] typeCustomAttribs(system.Type type, boolean asData)
  {
 Object[] attribs = new Object[2];
 // The type is looked up by name once, with throwOnError true so a missing type raises, and is
 // then reused from the static field.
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
    // Built from the constant 1 and marked non-inherited.
    AttributeUsageAttribute usage = new AttributeUsageAttribute(1);
    usage.set_Inherited(false);
    attribs[1] = usage;
 }
 else if ( type!= null)
    attribs[0] = Boxer.Box(true);
 }
 return attribs;
 }

  /**
   * Names typeCustomAttribs as the method that supplies custom attributes, then records
   * System.Attribute as the base type.
   */
  public void createTypeData()
  {
    this.addTypeData("System.Reflection.AssemblyCopyrightAttribute","mscorlib",1048833,"typeCustomAttribs",null,null);
    this.addBaseType("System.Attribute");
 }

  public void createConstructorData()
  {
    this.addConstructorData(".ctor",6278,0,null, null , new ParameterInfo[]{ null ,this.createParameterInfo("copyright","System.String",1,0,null)},null);
 }

  public void createPropertyData()
  {
    this.addPropertyData("Copyright", "System.String", 0, "get_Copyright", null, null, null);
 }

  public void createFieldData()
  {
    this.addFieldData("name", "name", "System.String", 1, null);
 }

  }

}
