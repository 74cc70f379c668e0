/*
 * Holds a daylight-saving period as a start DateTime, an end DateTime and a TimeSpan delta. The
 * constructor stores __Clone__ results of its arguments, and each getter returns a __Clone__ of
 * its field rather than the field itself. The InitStructFields and CloneStructFields overrides
 * reset or re-clone the three struct fields when the runtime initializes or copies the object.
 * __Attrib exposes Start, End and Delta as read-only properties through their get_ methods.
 */
package system.Globalization;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.DateTime;
import system.GenericParameterType;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.TimeSpan;

public class DaylightTime extends system.Object implements Cloneable, clr.compiler.ITypeableImplementable, Serializable
{
  private static Class typeClass;
  /**
   * Each field starts as a fresh default value, so an instance made through the ITypeable
   * constructor never holds null fields.
   */
  private DateTime m_start= new DateTime();
  private DateTime m_end= new DateTime();
  private TimeSpan m_delta= new TimeSpan();
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  public system.Type _GetType()
    throws ClassNotFoundException
  {
    return (((typeClass == null ? (typeClass = Class.forName("system.Globalization.DaylightTime")) : typeClass) != getClass() ? 0 : 1) != 0) ? __Attrib._INSTANCE : null;
  }
  
  public DaylightTime(DateTime start, DateTime end, TimeSpan delta)
  {
    super();
    // The argument's __Clone__ result is copied into the instance this object already holds,
    // rather than the argument being stored. A null argument throws NullPointerException here.
    DateTime temp1 = (DateTime)start.__Clone__();
    m_start.__Copy__(temp1);
    temp1 = (DateTime)end.__Clone__();
    m_end.__Copy__(temp1);
    TimeSpan temp2 = (TimeSpan)delta.__Clone__();
    m_delta.__Copy__(temp2);
  }
  
  public final DateTime get_Start()
  {
    // Returns a __Clone__ of the field, so a caller that changes the result does not reach
    // m_start; the same holds for End and Delta.
    return (DateTime)m_start.__Clone__();
  }
  
  public final DateTime get_End()
  {
    return (DateTime)m_end.__Clone__();
  }
  
  public final TimeSpan get_Delta()
  {
    return (TimeSpan)m_delta.__Clone__();
  }
  
  private void writeObject(ObjectOutputStream stream) {
    try {
      // Writes the default fields before signalling the end of serialization. Any Throwable is
      // passed on unchanged through rethrow.
      stream.defaultWriteObject() ;
      FormatterServices.EndSerializationEvent(this,stream,(typeClass == null ? (typeClass = Class.forName("system.Globalization.DaylightTime")) : typeClass));
    } catch (Throwable e) {throw rethrow(e);}
  }
  
  public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    private static system.Type comVisibleAttributeType;
    
    public Object[] typeCustomAttribs(system.Type _attributeType, boolean createInstance)
    {
      // Has a single slot, set only when the requested type is assignable from
      // ComVisibleAttribute; otherwise it stays null.
      Object[] customAttributes = new Object[1];
      if (_attributeType.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)) : comVisibleAttributeType))
      {
        if (!createInstance) {
          customAttributes[0] = new ComVisibleAttribute(true);
        } else if (_attributeType != null) {
          customAttributes[0] = Boxer.Box(true);
        }
      }
      return customAttributes;
    }
    
    public void createTypeData()
    {
      addTypeData("System.Globalization.DaylightTime", "mscorlib", 1056769, "typeCustomAttribs", null, null);
      addBaseType("System.Object");
    }
    
    public void createConstructorData()
    {
      GenericParameterType[] types = null;
      // The leading null entry stands in the return-value slot, and start, end and delta follow at
      // positions 1, 2 and 3.
      addConstructorData(".ctor", 6278, 0, null, null, new system.Reflection.ParameterInfo[] { null, createParameterInfo("start", "System.DateTime", 1, 0, types), createParameterInfo("end", "System.DateTime", 2, 0, types), createParameterInfo("delta", "System.TimeSpan", 3, 0, types) }, null);
    }
    
    public void createPropertyData()
    {
      // Each property names only a getter, and the null setter arguments leave Start, End and
      // Delta with no setters.
      addPropertyData("Start", "System.DateTime", 0, "get_Start", null, null, null);
      addPropertyData("End", "System.DateTime", 0, "get_End", null, null, null);
      addPropertyData("Delta", "System.TimeSpan", 0, "get_Delta", null, null, null);
    }
    
    public void createFieldData()
    {
      addFieldData("m_start", "m_start", "System.DateTime", 1, null);
      addFieldData("m_end", "m_end", "System.DateTime", 1, null);
      addFieldData("m_delta", "m_delta", "System.TimeSpan", 1, null);
    }
    
    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "get_Start", "get_End", "get_Delta" };
    }
    
    protected MethodData[] createMethodData(String s)
    {
      // Names are matched in lower case, so "get_delta" finds get_Delta; an unknown name returns
      // null. The last argument is 0, 1 or 2, following the order of GetNonPrivateMethodsNames.
      if (s.equals("get_delta")) {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("get_Delta", "get_Delta", 2182, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.TimeSpan", 0, 0, types) }, types, 0, 0, 2);
        return datas;
      }
      if (s.equals("get_end")) {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("get_End", "get_End", 2182, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.DateTime", 0, 0, types) }, types, 0, 0, 1);
        return datas;
      }
      if (s.equals("get_start")) {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("get_Start", "get_Start", 2182, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.DateTime", 0, 0, types) }, types, 0, 0, 0);
        return datas;
      }
      return null;
    }
  }
  private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T{
    throw (T) exception;
  }  
  /**
   * Delegates to the base constructor and relies on the field initializers for the three values.
   */
  public DaylightTime(ITypeable stackFrame)
  {
    super(stackFrame);
  }
  
  /**
   * The base class's init runs first, then each struct field is replaced with a new default
   * instance, dropping any earlier values.
   */
  protected void InitStructFields()
  {
    super.InitStructFields();
    m_start = new DateTime();
    m_end = new DateTime();
    m_delta = new TimeSpan();
  }
  
  /**
   * The base class's clone step runs first, then each field is reassigned to its own __Clone__
   * result. Without this, a copy would keep referring to the source's DateTime and TimeSpan
   * objects.
   */
  protected void CloneStructFields()
  {
    super.CloneStructFields();
    m_start = (DateTime)m_start.__Clone__();
    m_end = (DateTime)m_end.__Clone__();
    m_delta = (TimeSpan)m_delta.__Clone__();
  }
}
