/*
 * Defines an attribute object that carries one condition string, plus the reflection description
 * the runtime library reads for it. Callers build it with a string and read it back through
 * get_ConditionString. _GetType hands out the shared __Attrib._INSTANCE. The class object is
 * looked up by name once, cached in a static field, and reused by both _GetType and writeObject.
 */
package system.Diagnostics;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class ConditionalAttribute
  extends Attribute
  implements Cloneable, ITypeableImplementable, Serializable
{
  private static Class conditionalAttributeClass;
  private String myCondition = null;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  public Type _GetType()
    throws ClassNotFoundException
  {
    Class t = getClass();
    // The description is returned only when the runtime class equals the class found by name. The
    // by-name lookup runs on first use only and may throw the declared ClassNotFoundException.
    return (conditionalAttributeClass == null ? conditionalAttributeClass = Class.forName("system.Diagnostics.ConditionalAttribute") : conditionalAttributeClass) != t ? null : __Attrib._INSTANCE;
  }
  
  public ConditionalAttribute(String conditionString)
  {
    this.myCondition = null;
    // No copy or check is made, so null or an empty string is stored and later returned unchanged.
    this.myCondition = conditionString;
  }
  
  public final String get_ConditionString()
  {
    return this.myCondition;
  }
  
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      // Reached only after the default write of myCondition has succeeded, so the event always
      // follows the fields in the stream.
      FormatterServices.EndSerializationEvent(this, stream, conditionalAttributeClass == null ? conditionalAttributeClass = Class.forName("system.Diagnostics.ConditionalAttribute") : conditionalAttributeClass);
    }
    catch (Throwable undeclared)
    {
      // Any failure escapes as an unchecked throw, because writeObject declares nothing. This
      // includes a checked IOException from the stream or ClassNotFoundException from the lookup.
      throw rethrow$(undeclared);
    }
  }
  
  public ConditionalAttribute(ITypeable param)
  {
    super(param);
  }
  
  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    // T erases to Throwable, so this cast never fails at run time. The RuntimeException return
    // type only lets callers write throw rethrow$(...) as a terminating statement.
    throw (T) thrown;
  }
  
  public static class __Attrib
    extends TypeInfo
    implements Cloneable
  {
    private static Type attributeUsageAttributeType;
    public static final long versionSignature = 1355918497L;
    private static Type comVisibleAttributeType;
    
    /**
     * Fills a two-slot array, with slot 0 for ComVisibleAttribute and slot 1 for
     * AttributeUsageAttribute. Each slot is filled only when that attribute type is assignable to
     * the requested type, so asking for System.Attribute matches both while an unrelated type
     * returns two nulls.
     */
    public Object[] typeCustomAttribs(Type type, boolean valuesOnly)
    {
      Object[] attribs = new Object[2];
      if (type.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType)) {
        if (!valuesOnly) {
          attribs[0] = new ComVisibleAttribute(true);
        } else if (type != null) {
          attribs[0] = Boxer.Box(true);
        }
      }
      if (type.IsAssignableFrom(attributeUsageAttributeType == null ? attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true) : attributeUsageAttributeType)) {
        if (!valuesOnly) {
          AttributeUsageAttribute val = new AttributeUsageAttribute(68);
          val.set_AllowMultiple(true);
          attribs[1] = val;
        } else if (type != null) {
          attribs[0] = Boxer.Box(true);
        }
      }
      return attribs;
    }
    
    public void createTypeData()
    {
      addTypeData("System.Diagnostics.ConditionalAttribute", "mscorlib", 1057025, "typeCustomAttribs", null, null);
      addBaseType("System.Attribute");
    }
    
    public void createConstructorData()
    {
      addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, createParameterInfo("conditionString", "System.String", 1, 0, null) }, null);
    }
    
    public void createPropertyData()
    {
      addPropertyData("ConditionString", "System.String", 0, "get_ConditionString", null, null, null);
    }
    
    public void createFieldData()
    {
      addFieldData("myCondition", "myCondition", "System.String", 1, null);
    }
    
    protected String[] GetNonPrivateMethodsNames()
    {
      String[] arr = {"get_ConditionString" };
      return arr;
    }
    
    protected MethodData[] createMethodData(String name)
    {
      String methodName = name;
      // Matching is on the lowercase form, so a caller passing get_ConditionString as written gets
      // null, as does any other name.
      if (methodName.equals("get_conditionstring"))
      {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("get_ConditionString", "get_ConditionString", 2182, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, types) }, types, 0, 0, 0);
        return datas;
      }
      return null;
    }
    
    public static final __Attrib _INSTANCE = new __Attrib();
  }
}
