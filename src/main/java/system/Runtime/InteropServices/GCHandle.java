/*
 * GCHandle is a value type with no fields. Its handle operations (both Alloc overloads, Free, the
 * Target and IsAllocated accessors, AddrOfPinnedObject and the three op_Explicit conversions) each
 * raise a NotImplementedException. The exception goes through ExceptionStaticWrapper.SetThrowed
 * and then out through the unchecked rethrow helper. The nested __Attrib describes the type to the
 * reflection layer: its CLR name, its base type, the Target and IsAllocated properties, and one
 * MethodData entry per overload, looked up by lower-cased method name. _GetType and writeObject
 * share the lazily loaded cachedClass, and the value-type hooks treat every instance as equal to
 * every other because there is no state to compare or copy.
 */
package system.Runtime.InteropServices;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.NotImplementedException;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public final class GCHandle extends ValueType implements Cloneable, ITypeableImplementable
{
  /**
   * Filled by Class.forName on first use in either _GetType or writeObject, then reused.
   */
  private static Class cachedClass = null;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  /**
   * Returns the shared __Attrib descriptor only when the runtime class is exactly GCHandle, and
   * null otherwise. Loading the class by name can raise ClassNotFoundException, which this method
   * declares.
   */
  public Type _GetType()
    throws ClassNotFoundException
  {
    return (cachedClass == null ? (cachedClass = Class.forName("system.Runtime.InteropServices.GCHandle")) : cachedClass) != getClass() ? null : GCHandle.__Attrib._INSTANCE;
  }
  
  public static GCHandle Alloc(Object value)
  {
    // The exception is thrown inside the try so that the catch passes it, unchanged, through
    // rethrow; with this body every call ends in NotImplementedException.
    try
    {
      throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method Alloc in class GCHandle is not supported"));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Only constructs and returns the exception with the given message; throwing it is left to the
   * caller.
   */
  public static NotImplementedException _access$000_2(String message)
  {
    return new NotImplementedException(message);
  }
  
  /**
   * type carries a GCHandleType value as a plain int (0 is Weak, 3 is Pinned), while the metadata
   * below still lists this parameter as System.Runtime.InteropServices.GCHandleType.
   */
  public static GCHandle Alloc(Object value, int type)
  {
    try
    {
      throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method Alloc in class GCHandle is not supported"));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public final void Free()
  {
    try
    {
      throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method Free in class GCHandle is not supported"));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public final Object get_Target()
  {
    try
    {
      throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method get_Target in class GCHandle is not supported"));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public final void set_Target(Object value)
  {
    try
    {
      throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method set_Target in class GCHandle is not supported"));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * The address would come back as a Java int, while the metadata reports System.IntPtr for the
   * return value.
   */
  public final int AddrOfPinnedObject()
  {
    try
    {
      throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method AddrOfPinnedObject in class GCHandle is not supported"));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public final boolean get_IsAllocated()
  {
    try
    {
      throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method get_IsAllocated in class GCHandle is not supported"));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Of the three conversion overloads, only this one raises its exception without a message.
   */
  public static GCHandle op_Explicit$LSystem_Runtime_InteropServices_GCHandle$$$GCHandle$I$(int value)
  {
    try
    {
      throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException());
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public static int op_Explicit(GCHandle value)
  {
    try
    {
      throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method op_Explicit in class GCHandle is not supported"));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Takes an int that the metadata registers as System.IntPtr, so it has the same Java parameter
   * list as the Int32 overload and differs from it only by name.
   */
  public static GCHandle op_Explicit$LSystem_Runtime_InteropServices_GCHandle$$$GCHandle$LSystem_IntPtr$$$(int value)
  {
    try
    {
      throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method op_Explicit in class GCHandle is not supported"));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Java serialization hook: writes the default field set (empty here), then notifies
   * FormatterServices with the class. A ClassNotFoundException from the lazy lookup leaves through
   * rethrow, since this method declares no checked exceptions.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("system.Runtime.InteropServices.GCHandle")) : cachedClass);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void __ZeroInit__()
  {
  }
  
  /**
   * With no fields to compare, any GCHandle equals any other, and a non-GCHandle or null gives
   * false through instanceof.
   */
  public boolean __Equals__(Object other)
  {
    if ((other instanceof GCHandle))
    {
      GCHandle handle = (GCHandle)other;
      return true;
    }
    return false;
  }
  
  /**
   * The cast only enforces the type: a non-GCHandle source raises ClassCastException, and there is
   * nothing to copy.
   */
  public void __Copy__(Object source)
  {
    GCHandle handle = (GCHandle)source;
  }
  
  public Object __Clone__()
  {
    Object copy = new GCHandle();
    ((GCHandle)copy).__Copy__(this);
    return copy;
  }
  
  /**
   * A constant hash keeps every pair of instances that __Equals__ calls equal hashing alike.
   */
  public int __GetHashCode__()
  {
    return -1;
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast is unchecked, so at runtime the original throwable leaves as is, checked or not.
    // The RuntimeException return type only lets callers write throw rethrow(thrown).
    throw (T) thrown;
  }
  
  public static class __Attrib
    extends TypeInfo
    implements Cloneable
  {
    public static final GCHandle.__Attrib _INSTANCE = new GCHandle.__Attrib();
    public static final long versionSignature = 1355918497L;
    
    public __Attrib() {}
    
    /**
     * Registers the CLR name in assembly mscorlib, with System.ValueType as the base.
     */
    public void createTypeData()
    {
      addTypeData("System.Runtime.InteropServices.GCHandle", "mscorlib", 1048841, null, null, null);
      
      addBaseType("System.ValueType");
    }
    
    protected boolean IsValueTypeImpl()
    {
      return true;
    }
    
    /**
     * Target maps to both get_Target and set_Target, while IsAllocated names only a getter and so
     * is read-only.
     */
    public void createPropertyData()
    {
      addPropertyData("Target", "System.Object", 0, "get_Target", "set_Target", null, null);
      
      addPropertyData("IsAllocated", "System.Boolean", 0, "get_IsAllocated", null, null, null);
    }
    
    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "Alloc", "Free", "get_Target", "set_Target", "AddrOfPinnedObject", "get_IsAllocated", "op_Explicit" };
    }
    
    /**
     * Keys are compared in lower case, so "Alloc" must be looked up as "alloc", and unknown names
     * return null. In each ParameterInfo array, slot 0 describes the return value and slots 1
     * onward the parameters; void methods such as Free and set_Target hold null in slot 0.
     */
    protected MethodData[] createMethodData(String name)
    {
      if (name.equals("addrofpinnedobject")) {
        return new MethodData[] { TypeInfo.CreateMethodData("AddrOfPinnedObject", "AddrOfPinnedObject", 134, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.IntPtr", 0, 0, null) }, null, 0, 0, 5) };
      }
      if (name.equals("alloc")) {
        return new MethodData[] { TypeInfo.CreateMethodData("Alloc", "Alloc", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Runtime.InteropServices.GCHandle", 0, 0, null), createParameterInfo("value", "System.Object", 1, 0, null) }, null, 0, 0, 0), TypeInfo.CreateMethodData("Alloc", "Alloc", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Runtime.InteropServices.GCHandle", 0, 0, null), createParameterInfo("value", "System.Object", 1, 0, null), createParameterInfo("type", "System.Runtime.InteropServices.GCHandleType", 2, 0, null) }, null, 0, 0, 1) };
      }
      if (name.equals("free")) {
        return new MethodData[] { TypeInfo.CreateMethodData("Free", "Free", 134, 0, null, null, "", new ParameterInfo[] { null }, null, 0, 0, 2) };
      }
      if (name.equals("get_isallocated")) {
        return new MethodData[] { TypeInfo.CreateMethodData("get_IsAllocated", "get_IsAllocated", 2182, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, null) }, null, 0, 0, 6) };
      }
      if (name.equals("get_target")) {
        return new MethodData[] { TypeInfo.CreateMethodData("get_Target", "get_Target", 2182, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Object", 0, 0, null) }, null, 0, 0, 3) };
      }
      // Three entries share the CLR name op_Explicit, each pointing at a different Java method
      // name. Their parameter and return types tell them apart: Int32 to GCHandle, GCHandle to
      // IntPtr, and IntPtr to GCHandle.
      if (name.equals("op_explicit")) {
        return new MethodData[] { TypeInfo.CreateMethodData("op_Explicit", "op_Explicit$LSystem_Runtime_InteropServices_GCHandle$$$GCHandle$I$", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Runtime.InteropServices.GCHandle", 0, 0, null), createParameterInfo("value", "System.Int32", 1, 0, null) }, null, 0, 0, 7), TypeInfo.CreateMethodData("op_Explicit", "op_Explicit", 2198, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.IntPtr", 0, 0, null), createParameterInfo("value", "System.Runtime.InteropServices.GCHandle", 1, 0, null) }, null, 0, 0, 8), TypeInfo.CreateMethodData("op_Explicit", "op_Explicit$LSystem_Runtime_InteropServices_GCHandle$$$GCHandle$LSystem_IntPtr$$$", 2198, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Runtime.InteropServices.GCHandle", 0, 0, null), createParameterInfo("value", "System.IntPtr", 1, 0, null) }, null, 0, 0, 9) };
      }
      if (name.equals("set_target")) {
        return new MethodData[] { TypeInfo.CreateMethodData("set_Target", "set_Target", 2182, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.Object", 1, 0, null) }, null, 0, 0, 4) };
      }
      return null;
    }
  }
}
