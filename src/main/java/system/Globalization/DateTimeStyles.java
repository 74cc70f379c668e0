/*
 * Holds a bit-flag enum value for date/time parsing styles as a mutable int wrapper that acts as a
 * value type. Box and the constructors create instances, while getValue and setValue read and
 * write value__ directly. The __Equals__, __Copy__, __Clone__ and __GetHashCode__ methods compare,
 * copy and hash by that int alone. __Attrib declares the type as a value-type enum carrying Flags
 * and ComVisible attributes.
 */
package system.Globalization;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.FlagsAttribute;
import system.IClrInt;
import system.IFlagsAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;

public class DateTimeStyles extends system.Enum implements Cloneable, clr.compiler.ITypeableImplementable, Serializable, IClrInt, IFlagsAttribute
{
  private static Class typeClass;
  /**
   * The only instance state. Any int is accepted, including combinations and values not named by
   * the constants below.
   */
  public int value__;
  public static final int None = 0;
  public static final int AllowLeadingWhite = 1;
  public static final int AllowTrailingWhite = 2;
  public static final int AllowInnerWhite = 4;
  /**
   * Equals 1 | 2 | 4, the three whitespace flags together. Members combine with bitwise OR; for
   * example AllowWhiteSpaces | AdjustToUniversal gives 7 | 16 = 23.
   */
  public static final int AllowWhiteSpaces = 7;
  public static final int NoCurrentDateDefault = 8;
  public static final int AdjustToUniversal = 16;
  public static final int AssumeLocal = 32;
  public static final int AssumeUniversal = 64;
  public static final int RoundtripKind = 128;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  public system.Type _GetType()
    throws ClassNotFoundException
  {
    return (((typeClass == null ? (typeClass = Class.forName("system.Globalization.DateTimeStyles")) : typeClass) != getClass() ? 0 : 1) != 0) ? __Attrib._INSTANCE : null;
  }
  
  private void writeObject(ObjectOutputStream stream) {
    try {
      stream.defaultWriteObject() ;
      FormatterServices.EndSerializationEvent(this,stream,(typeClass == null ? (typeClass = Class.forName("system.Globalization.DateTimeStyles")) : typeClass));
    } catch (Throwable e) {throw rethrow(e);}
  }
  
  /**
   * Leaves value__ at 0, which is None, the same state that __ZeroInit__ restores.
   */
  public DateTimeStyles()
  {
  }
  
  public DateTimeStyles(int __value)
  {
    this.value__ = __value;
  }
  
  /**
   * Creates a new wrapper on every call and keeps no cache, so two Box(1) results are distinct
   * objects that __Equals__ still reports as equal.
   */
  public static DateTimeStyles Box(int value)
  {
    return new DateTimeStyles(value);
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
    // Unlike getValue, returns the int boxed through Boxer, for callers that expect an object.
    return Boxer.Box(value__);
  }
  
  public void __ZeroInit__()
  {
    value__ = 0;
  }
  
  public boolean __Equals__(Object obj)
  {
    // The instanceof check is false for null and for every other enum type, so for example a
    // DigitShapes holding the same int is not equal.
    if ((obj instanceof DateTimeStyles))
    {
      DateTimeStyles temp = (DateTimeStyles)obj;
      if (Compare.cmp(value__, temp.value__)) {
        return true;
      }
    }
    return false;
  }
  
  public void __Copy__(Object value)
  {
    // Throws ClassCastException if value is not a DateTimeStyles, and NullPointerException if it
    // is null.
    value__ = ((DateTimeStyles)value).value__;
  }
  
  public Object __Clone__()
  {
    // Builds a new instance and copies value__ into it, so changing the clone's value leaves this
    // one unchanged.
    system.ValueType temp = new DateTimeStyles();
    temp.__Copy__(this);
    return temp;
  }
  
  public int __GetHashCode__()
  {
    // Hashes the boxed int, so equal value__ fields give equal hashes, which matches __Equals__.
    return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
  }
  
  public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    private static system.Type flagsAttributeType;
    private static system.Type comVisibleAttributeType;
    
    /**
     * Slot 0 is set for FlagsAttribute and slot 1 for ComVisibleAttribute, and only when the
     * requested type is assignable from that attribute. Slots that do not match stay null, and the
     * array always has length 2.
     */
    public Object[] typeCustomAttribs(system.Type _attributeType, boolean createInstance)
    {
      Object[] customAttributes = new Object[2];
      // The attribute Type is looked up by name only on first use, then cached in a static field
      // that all calls share.
      if (_attributeType.IsAssignableFrom(flagsAttributeType == null ? (flagsAttributeType = system.Type.GetType("System.FlagsAttribute",true)) : flagsAttributeType))
      {
        if (!createInstance) {
          customAttributes[0] = new FlagsAttribute();
        } else if (_attributeType != null) {
          customAttributes[0] = Boxer.Box(true);
        }
      }
      if (_attributeType.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)) : comVisibleAttributeType))
      {
        if (!createInstance) {
          customAttributes[1] = new ComVisibleAttribute(true);
        } else if (_attributeType != null) {
          customAttributes[0] = Boxer.Box(true);
        }
      }
      return customAttributes;
    }
    
    public void createTypeData()
    {
      addTypeData("System.Globalization.DateTimeStyles", "mscorlib", 8449, "typeCustomAttribs", null, null);
      addBaseType("System.Enum");
    }
    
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
      // value__ is listed as an Int32 field alongside the named members, each of which is
      // described as a field of the enum type itself.
      addFieldData("value__", "value__", "System.Int32", 1542, null);
      addFieldData("None", "None", "System.Globalization.DateTimeStyles", 32854, null);
      addFieldData("AllowLeadingWhite", "AllowLeadingWhite", "System.Globalization.DateTimeStyles", 32854, null);
      addFieldData("AllowTrailingWhite", "AllowTrailingWhite", "System.Globalization.DateTimeStyles", 32854, null);
      addFieldData("AllowInnerWhite", "AllowInnerWhite", "System.Globalization.DateTimeStyles", 32854, null);
      addFieldData("AllowWhiteSpaces", "AllowWhiteSpaces", "System.Globalization.DateTimeStyles", 32854, null);
      addFieldData("NoCurrentDateDefault", "NoCurrentDateDefault", "System.Globalization.DateTimeStyles", 32854, null);
      addFieldData("AdjustToUniversal", "AdjustToUniversal", "System.Globalization.DateTimeStyles", 32854, null);
      addFieldData("AssumeLocal", "AssumeLocal", "System.Globalization.DateTimeStyles", 32854, null);
      addFieldData("AssumeUniversal", "AssumeUniversal", "System.Globalization.DateTimeStyles", 32854, null);
      addFieldData("RoundtripKind", "RoundtripKind", "System.Globalization.DateTimeStyles", 32854, null);
    }
  }
  
  private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T{
    // Same unchecked rethrow as in the other types: it lets writeObject pass on checked exceptions
    // without declaring them.
    throw (T) exception;
  }}
