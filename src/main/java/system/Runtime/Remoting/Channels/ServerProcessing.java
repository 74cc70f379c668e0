package system.Runtime.Remoting.Channels;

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

public class ServerProcessing
  extends system.Enum
  implements Cloneable, ITypeableImplementable, Serializable, IClrInt
{
  /**
   * Filled lazily. A race only repeats the same lookup.
   */
  private static Class cachedClass = null;
  public int value__;
  public static final int Complete = 0;
  public static final int OneWay = 1;
  public static final int Async = 2;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  /**
   * Returns type info only for an exact ServerProcessing instance. A subclass gets null.
   */
  public Type _GetType()
    throws ClassNotFoundException
  {
    return (cachedClass == null ? (cachedClass = Class.forName("system.Runtime.Remoting.Channels.ServerProcessing")) : cachedClass) != getClass() ? null : ServerProcessing.__Attrib._INSTANCE;
  }
  
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("system.Runtime.Remoting.Channels.ServerProcessing")) : cachedClass);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Leaves value__ at 0, which equals Complete.
   */
  public ServerProcessing() {}
  
  /**
   * value is stored as given. It is not checked against the named constants.
   */
  public ServerProcessing(int value)
  {
    value__ = value;
  }
  
  public void __ZeroInit__()
  {
    value__ = 0;
  }
  
  /**
   * Equal only to another ServerProcessing holding the same value__. Null and other types give false.
   */
  public boolean __Equals__(Object other)
  {
    if ((other instanceof ServerProcessing))
    {
      ServerProcessing otherType = (ServerProcessing)other;
      if (Compare.cmp(value__, otherType.value__)) {
        return true;
      }
    }
    return false;
  }
  
  public void __Copy__(Object source)
  {
    value__ = ((ServerProcessing)source).value__;
  }
  
  public Object __Clone__()
  {
    Object copy = new ServerProcessing();
    ((ServerProcessing)copy).__Copy__(this);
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
  public static ServerProcessing Box(int value)
  {
    ServerProcessing boxed = new ServerProcessing();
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
    public static final ServerProcessing.__Attrib _INSTANCE = new ServerProcessing.__Attrib();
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
      addTypeData("System.Runtime.Remoting.Channels.ServerProcessing", "mscorlib", 8449, "typeCustomAttribs", null, null);
      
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
      
      addFieldData("Complete", "Complete", "System.Runtime.Remoting.Channels.ServerProcessing", 32854, null);

      addFieldData("OneWay", "OneWay", "System.Runtime.Remoting.Channels.ServerProcessing", 32854, null);

      addFieldData("Async", "Async", "System.Runtime.Remoting.Channels.ServerProcessing", 32854, null);
    }
  }
}
