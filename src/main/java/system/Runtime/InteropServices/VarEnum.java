package system.Runtime.InteropServices;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class VarEnum
  extends system.Enum
  implements Cloneable, ITypeableImplementable, Serializable, IClrInt
{
  /**
   * Filled lazily. A race only repeats the same lookup.
   */
  private static Class cachedClass = null;
  public int value__;
  public static final int VT_EMPTY = 0;
  public static final int VT_NULL = 1;
  public static final int VT_I2 = 2;
  public static final int VT_I4 = 3;
  public static final int VT_R4 = 4;
  public static final int VT_R8 = 5;
  public static final int VT_CY = 6;
  public static final int VT_DATE = 7;
  public static final int VT_BSTR = 8;
  public static final int VT_DISPATCH = 9;
  public static final int VT_ERROR = 10;
  public static final int VT_BOOL = 11;
  public static final int VT_VARIANT = 12;
  public static final int VT_UNKNOWN = 13;
  public static final int VT_DECIMAL = 14;
  public static final int VT_I1 = 16;
  public static final int VT_UI1 = 17;
  public static final int VT_UI2 = 18;
  public static final int VT_UI4 = 19;
  public static final int VT_I8 = 20;
  public static final int VT_UI8 = 21;
  public static final int VT_INT = 22;
  public static final int VT_UINT = 23;
  public static final int VT_VOID = 24;
  public static final int VT_HRESULT = 25;
  public static final int VT_PTR = 26;
  public static final int VT_SAFEARRAY = 27;
  public static final int VT_CARRAY = 28;
  public static final int VT_USERDEFINED = 29;
  public static final int VT_LPSTR = 30;
  public static final int VT_LPWSTR = 31;
  public static final int VT_RECORD = 36;
  public static final int VT_FILETIME = 64;
  public static final int VT_BLOB = 65;
  public static final int VT_STREAM = 66;
  public static final int VT_STORAGE = 67;
  public static final int VT_STREAMED_OBJECT = 68;
  public static final int VT_STORED_OBJECT = 69;
  public static final int VT_BLOB_OBJECT = 70;
  public static final int VT_CF = 71;
  public static final int VT_CLSID = 72;
  public static final int VT_VECTOR = 4096;
  public static final int VT_ARRAY = 8192;
  public static final int VT_BYREF = 16384;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  /**
   * Returns type info only for an exact VarEnum instance. A subclass gets null.
   */
  public Type _GetType()
    throws ClassNotFoundException
  {
    return (cachedClass == null ? (cachedClass = Class.forName("system.Runtime.InteropServices.VarEnum")) : cachedClass) != getClass() ? null : VarEnum.__Attrib._INSTANCE;
  }
  
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("system.Runtime.InteropServices.VarEnum")) : cachedClass);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Leaves value__ at 0, which equals VT_EMPTY.
   */
  public VarEnum() {}
  
  /**
   * value is stored as given. It is not checked against the named constants.
   */
  public VarEnum(int value)
  {
    value__ = value;
  }
  
  public void __ZeroInit__()
  {
    value__ = 0;
  }
  
  /**
   * Equal only to another VarEnum holding the same value__. Null and other types give false.
   */
  public boolean __Equals__(Object other)
  {
    if ((other instanceof VarEnum))
    {
      VarEnum otherType = (VarEnum)other;
      if (Compare.cmp(value__, otherType.value__)) {
        return true;
      }
    }
    return false;
  }
  
  public void __Copy__(Object source)
  {
    value__ = ((VarEnum)source).value__;
  }
  
  public Object __Clone__()
  {
    Object copy = new VarEnum();
    ((VarEnum)copy).__Copy__(this);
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
  public static VarEnum Box(int value)
  {
    VarEnum boxed = new VarEnum();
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
    public static final VarEnum.__Attrib _INSTANCE = new VarEnum.__Attrib();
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
      addTypeData("System.Runtime.InteropServices.VarEnum", "mscorlib", 8449, "typeCustomAttribs", null, null);
      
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
      
      addFieldData("VT_EMPTY", "VT_EMPTY", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_NULL", "VT_NULL", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_I2", "VT_I2", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_I4", "VT_I4", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_R4", "VT_R4", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_R8", "VT_R8", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_CY", "VT_CY", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_DATE", "VT_DATE", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_BSTR", "VT_BSTR", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_DISPATCH", "VT_DISPATCH", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_ERROR", "VT_ERROR", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_BOOL", "VT_BOOL", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_VARIANT", "VT_VARIANT", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_UNKNOWN", "VT_UNKNOWN", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_DECIMAL", "VT_DECIMAL", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_I1", "VT_I1", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_UI1", "VT_UI1", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_UI2", "VT_UI2", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_UI4", "VT_UI4", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_I8", "VT_I8", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_UI8", "VT_UI8", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_INT", "VT_INT", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_UINT", "VT_UINT", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_VOID", "VT_VOID", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_HRESULT", "VT_HRESULT", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_PTR", "VT_PTR", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_SAFEARRAY", "VT_SAFEARRAY", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_CARRAY", "VT_CARRAY", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_USERDEFINED", "VT_USERDEFINED", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_LPSTR", "VT_LPSTR", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_LPWSTR", "VT_LPWSTR", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_RECORD", "VT_RECORD", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_FILETIME", "VT_FILETIME", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_BLOB", "VT_BLOB", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_STREAM", "VT_STREAM", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_STORAGE", "VT_STORAGE", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_STREAMED_OBJECT", "VT_STREAMED_OBJECT", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_STORED_OBJECT", "VT_STORED_OBJECT", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_BLOB_OBJECT", "VT_BLOB_OBJECT", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_CF", "VT_CF", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_CLSID", "VT_CLSID", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_VECTOR", "VT_VECTOR", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_ARRAY", "VT_ARRAY", "System.Runtime.InteropServices.VarEnum", 32854, null);

      addFieldData("VT_BYREF", "VT_BYREF", "System.Runtime.InteropServices.VarEnum", 32854, null);
    }
  }
}
