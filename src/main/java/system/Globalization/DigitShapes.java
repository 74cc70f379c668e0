/*
 * Holds the DigitShapes enum value as a mutable int wrapper that acts as a value type.
 * Constructors, Box and setValue all write the single value__ field, and equality, copying,
 * cloning and hashing depend only on it. Unlike DateTimeStyles, the named values are plain choices
 * rather than bit flags, and __Attrib attaches only ComVisibleAttribute.
 */
package system.Globalization;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.IClrInt;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;

public class DigitShapes extends system.Enum implements Cloneable, clr.compiler.ITypeableImplementable, Serializable, IClrInt
{
  private static Class typeClass;
  public int value__;
  /**
   * Context is 0, so a default-constructed or zero-initialized instance holds Context, not None;
   * None is 1.
   */
  public static final int Context = 0;
  public static final int None = 1;
  public static final int NativeNational = 2;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  public system.Type _GetType()
    throws ClassNotFoundException
  {
    return (((typeClass == null ? (typeClass = Class.forName("system.Globalization.DigitShapes")) : typeClass) != getClass() ? 0 : 1) != 0) ? __Attrib._INSTANCE : null;
  }
  private void writeObject(ObjectOutputStream stream) {
	    try {
	      stream.defaultWriteObject() ;
	      // Writes the default fields before signalling the end of serialization, with any
	      // Throwable passed on unchanged through rethrow.
	      FormatterServices.EndSerializationEvent(this,stream,(typeClass == null ? (typeClass = Class.forName("system.Globalization.DigitShapes")) : typeClass));
	    } catch (Throwable e) {throw rethrow(e);}
	    }
  public DigitShapes()
  {
  }
  
  /**
   * No range check is done, so for example new DigitShapes(5) is accepted even though no constant
   * has that value.
   */
  public DigitShapes(int __value)
  {
    this.value__ = __value;
  }
  
  public static DigitShapes Box(int value)
  {
    return new DigitShapes(value);
  }
  
  public void setValue(int value)
  {
    value__ = value;
  }
  
  public int getValue()
  {
    return value__;
  }
  
  public Object GetValue()
  {
    return Boxer.Box(value__);
  }
  
  public void __ZeroInit__()
  {
    value__ = 0;
  }
  
  public boolean __Equals__(Object obj)
  {
    // False for null and for any other type, so a DateTimeStyles holding the same int is not
    // equal.
    if ((obj instanceof DigitShapes))
    {
      DigitShapes temp = (DigitShapes)obj;
      if (Compare.cmp(value__, temp.value__)) {
        return true;
      }
    }
    return false;
  }
  
  public void __Copy__(Object value)
  {
    value__ = ((DigitShapes)value).value__;
  }
  
  public Object __Clone__()
  {
    // Copies through __Copy__ into a new instance, so the clone and the original change
    // independently.
    system.ValueType temp = new DigitShapes();
    temp.__Copy__(this);
    return temp;
  }
  
  public int __GetHashCode__()
  {
    // Hashes the boxed int, so instances that __Equals__ calls equal share a hash.
    return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
  }
  
  public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    private static system.Type comVisibleAttributeType;
    
    public Object[] typeCustomAttribs(system.Type _attributeType, boolean createInstance)
    {
      // Has a single slot, filled only when the requested type is assignable from
      // ComVisibleAttribute and left null otherwise.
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
      addTypeData("System.Globalization.DigitShapes", "mscorlib", 8449, "typeCustomAttribs", null, null);
      addBaseType("System.Enum");
    }
    
    /**
     * Together with IsEnumImpl, makes reflection treat this class as an enum value type and not as
     * a reference class.
     */
    protected boolean IsValueTypeImpl()
    {
      return true;
    }
    
    protected boolean IsEnumImpl()
    {
      return true;
    }
    
    public void createFieldData()
    {
      // value__ is listed as an Int32 field next to Context, None and NativeNational, which are
      // described as fields of the enum type.
      addFieldData("value__", "value__", "System.Int32", 1542, null);
      addFieldData("Context", "Context", "System.Globalization.DigitShapes", 32854, null);
      addFieldData("None", "None", "System.Globalization.DigitShapes", 32854, null);
      addFieldData("NativeNational", "NativeNational", "System.Globalization.DigitShapes", 32854, null);
    }
  }
  private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T{
	    throw (T) exception;
	}
}
