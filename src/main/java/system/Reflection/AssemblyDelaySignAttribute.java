/*
 * Stores a boolean delay-sign flag as an attribute object and pairs it with a nested metadata
 * class that describes the type to the reflection layer. The outer class keeps the flag, returns
 * it from get_DelaySign and hands out the shared __Attrib instance from _GetType. __Attrib records
 * the type's name, base type, constructor, boolean property, field and declared attributes. The
 * outer class's type lookup and serialization use the Class object loaded lazily into cachedClass.
 */
package system.Reflection;

import clr.compiler.Boxer;

import system.AttributeUsageAttribute;

public final class AssemblyDelaySignAttribute extends system.Attribute implements java.lang.Cloneable, clr.compiler.ITypeableImplementable
{

  private static java.lang.Class cachedClass;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  /**
   * Returns the singleton descriptor only when the runtime class is the one Class.forName loaded,
   * and null otherwise.
   */
  public system.Type _GetType() throws java.lang.ClassNotFoundException
  {
    return (((AssemblyDelaySignAttribute.cachedClass == null) ? (AssemblyDelaySignAttribute.cachedClass = java.lang.Class.forName("system.Reflection.AssemblyDelaySignAttribute")) : AssemblyDelaySignAttribute.cachedClass)!= this.getClass() ? false : true) ? AssemblyDelaySignAttribute.__Attrib._INSTANCE : null;
  }

  /**
   * Set by the boolean constructor; the ITypeable constructor leaves the Java default false, so
   * get_DelaySign then returns false.
   */
  private boolean delay;
  public final boolean get_DelaySign()
  {
    return delay;
  }
  public AssemblyDelaySignAttribute(boolean delaySign)
  {
 this.delay = delaySign;
  }

  /**
   * Writes the default fields, then signals the end of serialization with this class; any failure
   * propagates unchecked through rethrow.
   */
  private void writeObject(java.io.ObjectOutputStream stream)
  {
 try
 {
 stream.defaultWriteObject();
 system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (AssemblyDelaySignAttribute.cachedClass == null) ? (AssemblyDelaySignAttribute.cachedClass = java.lang.Class.forName("system.Reflection.AssemblyDelaySignAttribute")) : AssemblyDelaySignAttribute.cachedClass);
 }
 catch (Throwable thrown)
 {
 throw rethrow(thrown);
 }
 }
 public AssemblyDelaySignAttribute(clr.compiler.ITypeable type)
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
    return new String[] { "get_DelaySign"};
  }

  protected clr.compiler.MethodData[] createMethodData(String name)
  {
 // Matches only the lowercase spelling with a case-sensitive test; other names give null.
 if(name.equals("get_delaysign"))
 {
 clr.compiler.MethodData[] datas = new clr.compiler.MethodData[1];
 system.GenericParameterType[] types = null;
 // Unlike the string attributes, the getter's return is described as System.Boolean.
 datas[0] = clr.compiler.TypeInfo.CreateMethodData("get_DelaySign","get_DelaySign",2182,0,null, null , "", new ParameterInfo[] { this.createParameterInfo(null, "System.Boolean", 0, 0, types) }, types, 0, 0, 0);
 return datas;
 }
 return null;
 }

  public static final system.Reflection.AssemblyDelaySignAttribute.__Attrib _INSTANCE = new system.Reflection.AssemblyDelaySignAttribute.__Attrib();
  private static system.Type type$System$Runtime$InteropServices$ComVisibleAttribute;
  private static system.Type type$System$AttributeUsageAttribute;
  /**
   * Slot 0 holds the ComVisibleAttribute entry and slot 1 the AttributeUsageAttribute entry, each
   * filled only when the requested type is assignable from that attribute type; unmatched slots
   * stay null.
   */
  public Object[] typeCustomAttribs(system.Type type, boolean asData)
  {
 Object[] attribs = new Object[2];
 // Looked up by name with throwOnError true on first use, then reused from the static field.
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
    // Constructed from the constant 1 and marked non-inherited.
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
    this.addTypeData("System.Reflection.AssemblyDelaySignAttribute","mscorlib",1048833,"typeCustomAttribs",null,null);
    this.addBaseType("System.Attribute");
 }

  public void createConstructorData()
  {
    // A null entry precedes the single boolean delaySign parameter.
    this.addConstructorData(".ctor",6278,0,null, null , new ParameterInfo[]{ null ,this.createParameterInfo("delaySign","System.Boolean",1,0,null)},null);
 }

  public void createPropertyData()
  {
    this.addPropertyData("DelaySign", "System.Boolean", 0, "get_DelaySign", null, null, null);
 }

  public void createFieldData()
  {
    this.addFieldData("delay", "delay", "System.Boolean", 1, null);
 }

  }

}
