/*
 * Represents an enum-like value type holding one int in value__, with named constants Explicit (0)
 * and Everything (1). It also supplies the operations a value type needs: zero-initialisation,
 * equality, copy, clone, hashing and boxing. __Clone__ builds a fresh instance and fills it
 * through __Copy__. _GetType returns the nested __Attrib singleton, which marks the type as a
 * value type and an enum and registers its int field and both constants.
 */
package system.Security;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class SecurityCriticalScope extends system.Enum
  implements Cloneable, ITypeableImplementable, IClrInt
{
  private static Class ownClass;
  /**
   * Public and mutable; any int is accepted, not only the two constants.
   */
  public int value__;
  public static final int Explicit = 0;
  public static final int Everything = 1;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  // Type info is only returned for this exact class, not for subclasses
  public Type _GetType() throws ClassNotFoundException
  {
    // Class.forName may throw ClassNotFoundException on the first call.
    return getClass() != (ownClass == null ? ownClass = Class.forName("system.Security.SecurityCriticalScope") : ownClass) ? null : __Attrib._INSTANCE;
  }

  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      // Default fields go first and then the end event; failures are rethrown unwrapped.
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, ownClass == null ? ownClass = Class.forName("system.Security.SecurityCriticalScope") : ownClass);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  public SecurityCriticalScope()
  {
  }

  public SecurityCriticalScope(int value)
  {
    this.value__ = value;
  }

  public void __ZeroInit__()
  {
    value__ = 0;
  }

  /**
   * True only for another SecurityCriticalScope whose value__ matches under Compare.cmp; null
   * gives false, because instanceof is false for null.
   */
  public boolean __Equals__(Object o)
  {
    if (o instanceof SecurityCriticalScope)
    {
      SecurityCriticalScope other = (SecurityCriticalScope) o;
      if (Compare.cmp(value__, other.value__))
      {
        return true;
      }
    }
    return false;
  }

  public void __Copy__(Object o)
  {
    // Throws ClassCastException if o is not a SecurityCriticalScope, and NullPointerException if o
    // is null.
    value__ = ((SecurityCriticalScope) o).value__;
  }

  public Object __Clone__()
  {
    // The copy is a separate object, so a later setValue on either one leaves the other unchanged.
    ValueType copy = new SecurityCriticalScope();
    copy.__Copy__(this);
    return copy;
  }

  public int __GetHashCode__()
  {
    // Hashes the boxed int, so the result depends only on value__.
    return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
  }

  public static SecurityCriticalScope Box(int value)
  {
    // Each call allocates a new instance; nothing is cached or shared.
    return new SecurityCriticalScope(value);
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
    // Unlike getValue, which returns the raw int, this returns it boxed.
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
    public static final long versionSignature = 1355918497L;
    public static final __Attrib _INSTANCE = new __Attrib();

    public void createTypeData()
    {
      addTypeData("System.Security.SecurityCriticalScope", "mscorlib", 257, null, null, null);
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
      // value__ is registered as System.Int32, followed by the constants in declaration order.
      addFieldData("value__", "value__", "System.Int32", 1542, null);
      addFieldData("Explicit", "Explicit", "System.Security.SecurityCriticalScope", 32854, null);
      addFieldData("Everything", "Everything", "System.Security.SecurityCriticalScope", 32854, null);
    }
  }
}
