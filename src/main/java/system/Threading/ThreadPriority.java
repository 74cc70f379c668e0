/*
 * Represents the ThreadPriority enum as a mutable value type wrapping one int, value__, with the
 * five levels as int constants from Lowest 0 to Highest 4. The __Attrib class marks the type as a
 * value type and an enum, registers value__ and the five named fields, and supplies the ComVisible
 * attribute. Equality, hashing, copying and cloning all work on value__ alone, so two instances
 * holding the same number are interchangeable.
 */
package system.Threading;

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

public class ThreadPriority extends system.Enum
 implements Cloneable, ITypeableImplementable, Serializable, IClrInt
{

 public static class __Attrib extends TypeInfo implements Cloneable {

  public Object[] typeCustomAttribs(Type type, boolean flag) {
   Object attribs[] = new Object[1];
   if(type.IsAssignableFrom(comVisibleAttributeType != null?comVisibleAttributeType:(comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))))
    if(!flag)
     attribs[0] = new ComVisibleAttribute(true);
    else
    if(type != null)
     attribs[0] = Boxer.Box(true);
   return attribs;
  }

  public void createTypeData()
  {
   addTypeData("System.Threading.ThreadPriority", "mscorlib", 8449, "typeCustomAttribs", null, null);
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
   // value__ holds the underlying System.Int32; the five named entries are typed as ThreadPriority
   // even though the Java constants below are plain ints.
   addFieldData("value__", "value__", "System.Int32", 1542, null);
   addFieldData("Lowest", "Lowest", "System.Threading.ThreadPriority", 32854, null);
   addFieldData("BelowNormal", "BelowNormal", "System.Threading.ThreadPriority", 32854, null);
   addFieldData("Normal", "Normal", "System.Threading.ThreadPriority", 32854, null);
   addFieldData("AboveNormal", "AboveNormal", "System.Threading.ThreadPriority", 32854, null);
   addFieldData("Highest", "Highest", "System.Threading.ThreadPriority", 32854, null);
  }

  public static final __Attrib _INSTANCE = new __Attrib();
  public static final long versionSignature = 1355918497L;

  public __Attrib()
  {
  }

  private static Type comVisibleAttributeType;
 }

 public Type _GetType()
 throws ClassNotFoundException
 {
  // Any subclass instance gets null, since the runtime class must equal the one loaded by name.
  return getClass() != (thisClass != null ? thisClass : (thisClass = Class.forName("system.Threading.ThreadPriority"))) ? null : ThreadPriority.__Attrib._INSTANCE;
 }

 private void writeObject(ObjectOutputStream objectoutputstream)
 {
  try
  {
   objectoutputstream.defaultWriteObject();
   // With no writeReplace here, Java serialization writes the instance itself, value__ being this
   // class's only instance field.
   FormatterServices.EndSerializationEvent(this, objectoutputstream, thisClass != null ? thisClass : (thisClass = Class.forName("system.Threading.ThreadPriority")));
  }
  catch(Throwable e)
  {
   throw sneakyThrow(e);
  }
 }

 /**
  * Leaves value__ at Java's default of 0, the same value as __ZeroInit__ and Lowest.
  */
 public ThreadPriority()
 {
 }

 public ThreadPriority(int value)
 {
  // Any int is accepted; nothing restricts it to the 0 to 4 range of the named levels.
  value__ = value;
 }

 public void __ZeroInit__()
 {
  value__ = 0;
 }

 public boolean __Equals__(Object obj)
 {
  if(obj instanceof ThreadPriority)
  {
   ThreadPriority threadpriority = (ThreadPriority)obj;
   // A null or non-ThreadPriority argument returns false; two wrappers both holding 2 (Normal) are
   // equal.
   if(Compare.cmp(value__, threadpriority.value__))
    return true;
  }
  return false;
 }

 public void __Copy__(Object obj)
 {
  // The argument must be a ThreadPriority, otherwise the cast throws ClassCastException, and null
  // throws NullPointerException.
  value__ = ((ThreadPriority)obj).value__;
 }

 public Object __Clone__()
 {
  // Copying into a fresh instance gives an independent value, so changing the clone's value__
  // leaves this one unchanged.
  ValueType valuetype = new ThreadPriority();
  valuetype.__Copy__(this);
  return valuetype;
 }

 public int __GetHashCode__()
 {
  // Hashes the boxed int, so equal value__ values give equal hash codes, matching __Equals__.
  return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
 }

 public static ThreadPriority Box(int value)
 {
  // Returns a new wrapper on every call; no instances are cached.
  return new ThreadPriority(value);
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

 // Rethrows any throwable without declaring it.
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t ) throws T { throw (T)t; }
 private static Class thisClass;
 public int value__;
 public static final int Lowest = 0;
 public static final int BelowNormal = 1;
 public static final int Normal = 2;
 public static final int AboveNormal = 3;
 public static final int Highest = 4;
 public static final long serialVersionUID = 13303790L;
 public static final long versionSignature = 1355918497L;
}
