/*
 * GuidAttribute holds one GUID string, given to its constructor and returned by get_Value without
 * any parsing or checking. The nested __Attrib publishes this to reflection: the constructor with
 * its guid parameter, the Value property, the guidValue field and the get_Value method. It also
 * reports two attributes on the type itself, an AttributeUsageAttribute and a ComVisibleAttribute.
 * _GetType and writeObject share the lazily loaded cachedClass, as in the other interop types.
 */
package system.Runtime.InteropServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class GuidAttribute
  extends Attribute
  implements Cloneable, ITypeableImplementable
{
  private static Class cachedClass = null;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  /**
   * Set only by the string constructor; it stays null when the object is built through the
   * ITypeable constructor.
   */
  private String guidValue;
  
  public Type _GetType()
    throws ClassNotFoundException
  {
    // Returns the __Attrib singleton only when the runtime class is exactly GuidAttribute, and
    // null otherwise.
    return (cachedClass == null ? (cachedClass = Class.forName("system.Runtime.InteropServices.GuidAttribute")) : cachedClass) != getClass() ? null : GuidAttribute.__Attrib._INSTANCE;
  }
  
  public GuidAttribute(String guid)
  {
    
    guidValue = guid;
  }
  
  public final String get_Value()
  {
    return guidValue;
  }
  
  /**
   * Writes the default fields, including guidValue, then notifies FormatterServices; a failed
   * class lookup leaves through rethrow.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("system.Runtime.InteropServices.GuidAttribute")) : cachedClass);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
  
  public static class __Attrib
    extends TypeInfo
    implements Cloneable
  {
    public static final GuidAttribute.__Attrib _INSTANCE = new GuidAttribute.__Attrib();
    public static final long versionSignature = 1355918497L;
    private static Type attributeUsageType;
    private static Type comVisibleAttributeType;
    
    public __Attrib() {}
    
    // With checkOnly set, a boxed true stands for the attribute instead of an instance.
    public Object[] typeCustomAttribs(Type type, boolean checkOnly)
    {
      Object[] attributes = new Object[2];
      if (type.IsAssignableFrom(attributeUsageType == null ? (attributeUsageType = Type.GetType("System.AttributeUsageAttribute", true)) : attributeUsageType)) {
        if (!checkOnly)
        {
          // Inherited is set to false, so the usage attribute does not pass to types derived from
          // an attributed one.
          AttributeUsageAttribute usage = new AttributeUsageAttribute(5149);
          usage.set_Inherited(false);
          attributes[0] = usage;
        }
        else if (type != null)
        {
          attributes[0] = Boxer.Box(true);
        }
      }
      if (type.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
        if (!checkOnly)
        {
          attributes[1] = new ComVisibleAttribute(true);
        }
        else if (type != null)
        {
          attributes[0] = Boxer.Box(true);
        }
      }
      return attributes;
    }
    
    public void createTypeData()
    {
      addTypeData("System.Runtime.InteropServices.GuidAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, null);
      
      addBaseType("System.Attribute");
    }
    
    public void createConstructorData()
    {
      // Slot 0 is null because a constructor has no return value, and guid is recorded at position
      // 1.
      addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, createParameterInfo("guid", "System.String", 1, 0, null) }, null);
    }
    
    public void createPropertyData()
    {
      addPropertyData("Value", "System.String", 0, "get_Value", null, null, null);
    }
    
    public void createFieldData()
    {
      addFieldData("guidValue", "guidValue", "System.String", 1, null);
    }
    
    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "get_Value" };
    }
    
    protected MethodData[] createMethodData(String name)
    {
      // Only the lower-cased name matches, so the lookup must use "get_value"; any other name
      // returns null.
      if (name.equals("get_value")) {
        return new MethodData[] { TypeInfo.CreateMethodData("get_Value", "get_Value", 2182, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 0) };
      }
      return null;
    }
  }
  
  /**
   * Passes the typeable to Attribute and leaves guidValue null, so get_Value then returns null.
   */
  public GuidAttribute(ITypeable typeable)
  {
    super(typeable);
  }
}
