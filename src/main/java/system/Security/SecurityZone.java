/*
 * Represents an enum-like value type for security zones: one int in value__ plus six named
 * constants, from NoZone (-1) through Untrusted (4). It supplies the value-type operations
 * zero-initialisation, equality, copy, clone, hashing and boxing, with __Clone__ built on
 * __Copy__. _GetType returns the nested __Attrib singleton. That singleton marks the type as a
 * value type and an enum, registers value__ and the six constants, and reports
 * ComVisibleAttribute(true) through typeCustomAttribs. The class also declares
 * java.io.Serializable directly, which SecurityCriticalScope does not.
 */
package system.Security;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.IClrInt;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class SecurityZone extends system.Enum
  implements Cloneable, ITypeableImplementable, Serializable, IClrInt
{
  private static Class ownClass;
  /**
   * Any int is accepted. Since MyComputer is 0, the no-argument constructor and __ZeroInit__ both
   * yield MyComputer.
   */
  public int value__;
  public static final int MyComputer = 0;
  public static final int Intranet = 1;
  public static final int Trusted = 2;
  public static final int Internet = 3;
  public static final int Untrusted = 4;
  public static final int NoZone = -1;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  // Type info is only returned for this exact class, not for subclasses
  public Type _GetType() throws ClassNotFoundException
  {
    // Class.forName may throw ClassNotFoundException on the first call.
    return getClass() != (ownClass == null ? ownClass = Class.forName("system.Security.SecurityZone") : ownClass) ? null : __Attrib._INSTANCE;
  }

  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      // Default fields go first and then the end event; failures are rethrown unwrapped.
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, ownClass == null ? ownClass = Class.forName("system.Security.SecurityZone") : ownClass);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  public SecurityZone()
  {
  }

  public SecurityZone(int value)
  {
    this.value__ = value;
  }

  public void __ZeroInit__()
  {
    value__ = 0;
  }

  public boolean __Equals__(Object o)
  {
    // True only for another SecurityZone with the same value__ under Compare.cmp; null or any
    // other type gives false.
    if (o instanceof SecurityZone)
    {
      SecurityZone other = (SecurityZone) o;
      if (Compare.cmp(value__, other.value__))
      {
        return true;
      }
    }
    return false;
  }

  public void __Copy__(Object o)
  {
    // Throws ClassCastException for a non-SecurityZone argument and NullPointerException for null.
    value__ = ((SecurityZone) o).value__;
  }

  public Object __Clone__()
  {
    // The copy is independent, so changing either value__ later leaves the other as it was.
    ValueType copy = new SecurityZone();
    copy.__Copy__(this);
    return copy;
  }

  public int __GetHashCode__()
  {
    // Hashes the boxed int, so the result depends only on value__.
    return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
  }

  public static SecurityZone Box(int value)
  {
    // Each call allocates a new instance, for example Box(3) gives a new Internet zone every time.
    return new SecurityZone(value);
  }

  public void setValue(int value)
  {
    this.value__ = value;
  }

  public int getValue()
  {
    return value__;
  }

  public Object GetValue()
  {
    return Boxer.Box(value__);
  }

  // Rethrows any throwable without the compiler requiring it to be declared
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo
    implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    private static Type comVisibleAttributeType;
    
    public void createTypeData()
    {
      // The string "typeCustomAttribs" matches the method name below and must be kept in step with
      // it.
      addTypeData("System.Security.SecurityZone", "mscorlib", 8449, "typeCustomAttribs", null, null);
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
      addFieldData("value__", "value__", "System.Int32", 1542, null);
      addFieldData("MyComputer", "MyComputer", "System.Security.SecurityZone", 32854, null);
      addFieldData("Intranet", "Intranet", "System.Security.SecurityZone", 32854, null);
      addFieldData("Trusted", "Trusted", "System.Security.SecurityZone", 32854, null);
      addFieldData("Internet", "Internet", "System.Security.SecurityZone", 32854, null);
      addFieldData("Untrusted", "Untrusted", "System.Security.SecurityZone", 32854, null);
      // NoZone is registered last even though its value, -1, is the lowest.
      addFieldData("NoZone", "NoZone", "System.Security.SecurityZone", 32854, null);
    }
    
    public Object[] typeCustomAttribs(Type attrType, boolean startEnd) {
      // Single slot: with startEnd false it holds ComVisibleAttribute(true) when attrType is
      // assignable from ComVisibleAttribute, and with startEnd true it holds a boxed true instead;
      // otherwise it stays null.
      Object[] ret = new Object[1];
      
      if(attrType.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType)) {
        if(!startEnd) {
          ret[0] = new ComVisibleAttribute(true);
        } else {
          if(attrType != null) {
            ret[0] = Boxer.Box(true);
          }
        }
      }
      
      return ret;
    }
  }
}
