package system.Runtime.Remoting.Lifetime;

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

public class LeaseState
  extends system.Enum
  implements Cloneable, ITypeableImplementable, Serializable, IClrInt
{
  /**
   * Filled lazily. A race only repeats the same lookup.
   */
  private static Class cachedClass = null;
  public int value__;
  public static final int Null = 0;
  public static final int Initial = 1;
  public static final int Active = 2;
  public static final int Renewing = 3;
  public static final int Expired = 4;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  /**
   * Returns type info only for an exact LeaseState instance. A subclass gets null.
   */
  public Type _GetType()
    throws ClassNotFoundException
  {
    return (cachedClass == null ? (cachedClass = Class.forName("system.Runtime.Remoting.Lifetime.LeaseState")) : cachedClass) != getClass() ? null : LeaseState.__Attrib._INSTANCE;
  }
  
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("system.Runtime.Remoting.Lifetime.LeaseState")) : cachedClass);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Leaves value__ at 0, which equals Null.
   */
  public LeaseState() {}
  
  /**
   * value is stored as given. It is not checked against the named constants.
   */
  public LeaseState(int value)
  {
    value__ = value;
  }
  
  public void __ZeroInit__()
  {
    value__ = 0;
  }
  
  /**
   * Equal only to another LeaseState holding the same value__. Null and other types give false.
   */
  public boolean __Equals__(Object other)
  {
    if ((other instanceof LeaseState))
    {
      LeaseState otherType = (LeaseState)other;
      if (Compare.cmp(value__, otherType.value__)) {
        return true;
      }
    }
    return false;
  }
  
  public void __Copy__(Object source)
  {
    value__ = ((LeaseState)source).value__;
  }
  
  public Object __Clone__()
  {
    Object copy = new LeaseState();
    ((LeaseState)copy).__Copy__(this);
    return copy;
  }
  
  /**
   * Hashes the boxed int, so equal values give equal hashes, in step with __Equals__.
   */
  public int __GetHashCode__()
  {
    return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
  }
  
  /**
   * Wraps a raw int. No range check is made.
   */
  public static LeaseState Box(int value)
  {
    LeaseState boxed = new LeaseState();
    boxed.setValue(value);
    return boxed;
  }
  
  public void setValue(int value)
  {
    value__ = value;
  }
  
  public int getValue()
  {
    return value__;
  }
  
  /**
   * Unlike getValue, this returns the value boxed as an object.
   */
  public Object GetValue()
  {
    return Boxer.Box(value__);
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
    public static final LeaseState.__Attrib _INSTANCE = new LeaseState.__Attrib();
    public static final long versionSignature = 1355918497L;
    private static Type comVisibleAttributeType;
    
    public __Attrib() {}
    
    // With checkOnly set, a boxed true stands for the attribute instead of an instance.
    public Object[] typeCustomAttribs(Type type, boolean checkOnly)
    {
      Object[] attributes = new Object[1];
      if (type.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
        if (!checkOnly)
        {
          attributes[0] = new ComVisibleAttribute(true);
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
      addTypeData("System.Runtime.Remoting.Lifetime.LeaseState", "mscorlib", 8449, "typeCustomAttribs", null, null);
      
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
      // value__ is registered as a field next to the constants, the usual layout of an enum.
      addFieldData("value__", "value__", "System.Int32", 1542, null);
      
      addFieldData("Null", "Null", "System.Runtime.Remoting.Lifetime.LeaseState", 32854, null);

      addFieldData("Initial", "Initial", "System.Runtime.Remoting.Lifetime.LeaseState", 32854, null);

      addFieldData("Active", "Active", "System.Runtime.Remoting.Lifetime.LeaseState", 32854, null);

      addFieldData("Renewing", "Renewing", "System.Runtime.Remoting.Lifetime.LeaseState", 32854, null);

      addFieldData("Expired", "Expired", "System.Runtime.Remoting.Lifetime.LeaseState", 32854, null);
    }
  }
}
