/*
 * ICustomMarshaler declares the five callbacks of a custom marshaler: converting a managed object
 * to native data and back, cleaning up each side, and reporting the native data size. Native
 * pointers appear here as Java int, while the nested __Attrib registers the same parameters and
 * results as System.IntPtr. That descriptor lists each method under its CLR name and supplies the
 * ComVisibleAttribute the same way GCHandleType does.
 */
package system.Runtime.InteropServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Type;

public abstract interface ICustomMarshaler
  extends ITypeable
{
  public abstract void CleanUpManagedData(Object managedObj);
  
  /**
   * nativeData is the int form of the native pointer, which the metadata records as pNativeData of
   * type System.IntPtr.
   */
  public abstract void CleanUpNativeData(int nativeData);
  
  /**
   * The metadata registers the result as System.Int32, so it is a plain size rather than a
   * pointer.
   */
  public abstract int GetNativeDataSize();
  
  /**
   * The returned int stands for the native pointer, described as System.IntPtr in the metadata.
   */
  public abstract int MarshalManagedToNative(Object managedObj);
  
  /**
   * Takes the same int pointer form that MarshalManagedToNative returns and gives back the managed
   * object.
   */
  public abstract Object MarshalNativeToManaged(int nativeData);
  
  public static class __Attrib
    extends TypeInfo
    implements Cloneable
  {
    public static final ICustomMarshaler.__Attrib _INSTANCE = new ICustomMarshaler.__Attrib();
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
      // Unlike the other descriptors here, no base type is added, since an interface has none.
      addTypeData("System.Runtime.InteropServices.ICustomMarshaler", "mscorlib", 161, "typeCustomAttribs", null, null);
    }
    
    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "CleanUpManagedData", "CleanUpNativeData", "GetNativeDataSize", "MarshalManagedToNative", "MarshalNativeToManaged" };
    }
    
    /**
     * Lookups use lower-cased names, and unknown ones return null. The parameter names recorded
     * here, ManagedObj and pNativeData, differ from the Java names managedObj and nativeData, so
     * reflection reports the recorded ones.
     */
    protected MethodData[] createMethodData(String name)
    {
      if (name.equals("cleanupmanageddata")) {
        return new MethodData[] { TypeInfo.CreateMethodData("CleanUpManagedData", "CleanUpManagedData", 1478, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("ManagedObj", "System.Object", 1, 0, null) }, null, 0, 0, 0) };
      }
      if (name.equals("cleanupnativedata")) {
        return new MethodData[] { TypeInfo.CreateMethodData("CleanUpNativeData", "CleanUpNativeData", 1478, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("pNativeData", "System.IntPtr", 1, 0, null) }, null, 0, 0, 1) };
      }
      if (name.equals("getnativedatasize")) {
        return new MethodData[] { TypeInfo.CreateMethodData("GetNativeDataSize", "GetNativeDataSize", 1478, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, null) }, null, 0, 0, 2) };
      }
      if (name.equals("marshalmanagedtonative")) {
        return new MethodData[] { TypeInfo.CreateMethodData("MarshalManagedToNative", "MarshalManagedToNative", 1478, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.IntPtr", 0, 0, null), createParameterInfo("ManagedObj", "System.Object", 1, 0, null) }, null, 0, 0, 3) };
      }
      if (name.equals("marshalnativetomanaged")) {
        return new MethodData[] { TypeInfo.CreateMethodData("MarshalNativeToManaged", "MarshalNativeToManaged", 1478, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Object", 0, 0, null), createParameterInfo("pNativeData", "System.IntPtr", 1, 0, null) }, null, 0, 0, 4) };
      }
      return null;
    }
  }
}
