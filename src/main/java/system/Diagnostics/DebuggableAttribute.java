/*
 * Defines an attribute that records debugging options as an int bit mask plus two derived
 * booleans. It also holds a nested enum-like value type for the mask and reflection descriptions
 * for both. Either constructor leaves the three fields consistent: the boolean one builds the mask
 * from the flags, and the int one derives the flags from bits 0x1 and 0x100, the same values as
 * DebuggingModes.Default and DisableOptimizations. _GetType and writeObject share one lazily
 * cached class object.
 */
package system.Diagnostics;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.FlagsAttribute;
import system.GenericParameterType;
import system.IClrInt;
import system.IFlagsAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class DebuggableAttribute
  extends Attribute
  implements Cloneable, ITypeableImplementable
{
  private static Class debuggableAttributeClass;
  private boolean JITTrackingEnabledFlag = false;
  private boolean JITOptimizerDisabledFlag = false;
  /**
   * Kept as a raw int, so bits other than 0x1 and 0x100 are stored and returned but drive neither
   * boolean.
   */
  private int debuggingModes = 0;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  public Type _GetType()
    throws ClassNotFoundException
  {
    Class t = getClass();
    // The type description is given only when the runtime class equals the class found by name.
    // The lookup runs once and may throw the declared ClassNotFoundException.
    return (debuggableAttributeClass == null ? debuggableAttributeClass = Class.forName("system.Diagnostics.DebuggableAttribute") : debuggableAttributeClass) != t ? null : __Attrib._INSTANCE;
  }
  
  public DebuggableAttribute(boolean isJITTrackingEnabled, boolean isJITOptimizerDisabled)
  {
    this.JITTrackingEnabledFlag = false;
    this.JITOptimizerDisabledFlag = false;
    this.debuggingModes = 0;
    this.JITTrackingEnabledFlag = isJITTrackingEnabled;
    this.JITOptimizerDisabledFlag = isJITOptimizerDisabled;
    // The mask is built from the flags: (true, true) gives 0x1 | 0x100 = 0x101, that is 257, while
    // (false, false) leaves 0.
    if (isJITTrackingEnabled) {
      this.debuggingModes = (this.debuggingModes | 0x1);
    }
    if (isJITOptimizerDisabled) {
      this.debuggingModes = (this.debuggingModes | 0x100);
    }
  }
  
  public DebuggableAttribute(int modes)
  {
    this.JITTrackingEnabledFlag = false;
    this.JITOptimizerDisabledFlag = false;
    this.debuggingModes = 0;
    this.debuggingModes = modes;
    // Read Compare.cmp as the equality test __Equals__ relies on. When the bit is clear, the inner
    // test is true, giving 1, and 1 compared with 0 is false. So the flag is true exactly when bit
    // 0x1 is set: for modes 0x101 the inner test yields 0, and 0 equals 0.
    this.JITTrackingEnabledFlag = Compare.cmp(Compare.cmp(this.debuggingModes & 0x1, 0) ? 1 : 0, 0);
    // The same double comparison is applied to bit 0x100. Modes 4 (EnableEditAndContinue) leaves
    // both flags false but is still kept in debuggingModes.
    this.JITOptimizerDisabledFlag = Compare.cmp(Compare.cmp(this.debuggingModes & 0x100, 0) ? 1 : 0, 0);
  }
  
  public final int get_DebuggingFlags()
  {
    // Returns the raw int, even though the reflection data lists this property as DebuggingModes.
    return this.debuggingModes;
  }
  
  public final boolean get_IsJITTrackingEnabled()
  {
    return this.JITTrackingEnabledFlag;
  }
  
  public final boolean get_IsJITOptimizerDisabled()
  {
    return this.JITOptimizerDisabledFlag;
  }
  
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, debuggableAttributeClass == null ? debuggableAttributeClass = Class.forName("system.Diagnostics.DebuggableAttribute") : debuggableAttributeClass);
    }
    catch (Throwable undeclared)
    {
      // Checked failures from the stream or the class lookup escape unchecked, since writeObject
      // declares no exceptions.
      throw rethrow$(undeclared);
    }
  }
  
  public DebuggableAttribute(ITypeable param)
  {
    // Leaves both flags false and the mask 0, from the field initializers.
    super(param);
  }
  
  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
  
  /**
   * Wraps one int as a value of the debugging-modes enum. The static constants are plain int
   * values, and instances come from the constructors or Box.
   */
  public static class DebuggingModes
    extends system.Enum
    implements Cloneable, ITypeableImplementable, IClrInt, IFlagsAttribute
  {
    private static Class debuggingModesClass;
    /**
     * The only instance state; equality, hashing, copying and boxing all go through it.
     */
    public int value__;
    public static final int None = 0;
    public static final int Default = 1;
    public static final int IgnoreSymbolStoreSequencePoints = 2;
    public static final int EnableEditAndContinue = 4;
    public static final int DisableOptimizations = 256;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    public Type _GetType()
      throws ClassNotFoundException
    {
      Class t = getClass();
      return (debuggingModesClass == null ? debuggingModesClass = Class.forName("system.Diagnostics.DebuggableAttribute$DebuggingModes") : debuggingModesClass) != t ? null : __Attrib._INSTANCE;
    }
    
    private void writeObject(ObjectOutputStream stream)
    {
      try
      {
        stream.defaultWriteObject();
        FormatterServices.EndSerializationEvent(this, stream, debuggingModesClass == null ? debuggingModesClass = Class.forName("system.Diagnostics.DebuggableAttribute$DebuggingModes") : debuggingModesClass);
      }
      catch (Throwable undeclared)
      {
        throw rethrow$(undeclared);
      }
    }
    
    public DebuggingModes()
    {
    }
    
    public DebuggingModes(int param)
    {
      this.value__ = param;
    }
    
    /**
     * Resets to None (0), the zero value of the enum.
     */
    public void __ZeroInit__()
    {
      this.value__ = 0;
    }
    
    public boolean __Equals__(Object param)
    {
      // Only another DebuggingModes can match, so a boxed Integer holding the same number, or
      // null, compares false.
      if ((param instanceof DebuggingModes))
      {
        DebuggingModes other_ = (DebuggingModes)param;
        
        if (Compare.cmp(this.value__, other_.value__)) {
          return true;
        }
      }
      return false;
    }
    
    public void __Copy__(Object other)
    {
      // Throws ClassCastException if other is not a DebuggingModes, and NullPointerException if it
      // is null.
      this.value__ = ((DebuggingModes)other).value__;
    }
    
    public Object __Clone__()
    {
      // Builds a fresh instance and copies value__ into it, so a later setValue on the clone
      // leaves this one unchanged.
      DebuggingModes val = new DebuggingModes();
      val.__Copy__(this);
      return val;
    }
    
    public int __GetHashCode__()
    {
      // Hashes the boxed value, so two instances that __Equals__ treats as equal produce the same
      // hash.
      return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
    }
    
    /**
     * Creates a new wrapper on every call; no instances are cached or shared.
     */
    public static DebuggingModes Box(int param)
    {
      return new DebuggingModes(param);
    }
    
    public void setValue(int param)
    {
      this.value__ = param;
    }
    
    public int getValue()
    {
      return this.value__;
    }
    
    public Object GetValue()
    {
      return Boxer.Box(this.value__);
    }
    
    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
      throws T
    {
      throw (T) thrown;
    }
    
    public static class __Attrib
      extends TypeInfo
      implements Cloneable
    {
      public static final long versionSignature = 1355918497L;
      private static Type comVisibleAttributeType;
      private static Type flagsAttributeType;
      
      /**
       * Slot 0 is for ComVisibleAttribute and slot 1 for FlagsAttribute. Each is filled only when
       * that attribute type is assignable to the requested type, so asking for
       * System.FlagsAttribute leaves slot 0 null.
       */
      public Object[] typeCustomAttribs(Type type, boolean valuesOnly)
      {
        Object[] attribs = new Object[2];
        if (type.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType)) {
          if (!valuesOnly) {
            attribs[0] = new ComVisibleAttribute(true);
          } else if (type != null) {
            attribs[0] = Boxer.Box(true);
          }
        }
        if (type.IsAssignableFrom(flagsAttributeType == null ? flagsAttributeType = Type.GetType("System.FlagsAttribute", true) : flagsAttributeType)) {
          if (!valuesOnly) {
            attribs[1] = new FlagsAttribute();
          } else if (type != null) {
            attribs[0] = Boxer.Box(true);
          }
        }
        return attribs;
      }
      
      public void createTypeData()
      {
        // The fifth argument names the declaring type, which matches the '+' separator in the
        // nested type's CLR name.
        addTypeData("System.Diagnostics.DebuggableAttribute+DebuggingModes", "mscorlib", 258, "typeCustomAttribs", "System.Diagnostics.DebuggableAttribute", null);
        addBaseType("System.Enum");
      }
      
      @Override
      protected boolean IsValueTypeImpl()
      {
        // Together with IsEnumImpl, this reports the type to reflection as an enum value type
        // rather than a reference class.
        return true;
      }
      
      @Override
      protected boolean IsEnumImpl()
      {
        return true;
      }
      
      public void createFieldData()
      {
        // value__ is registered as the System.Int32 backing field with its own flag value. The
        // five named constants all share another flag value.
        addFieldData("value__", "value__", "System.Int32", 1542, null);
        addFieldData("None", "None", "System.Diagnostics.DebuggableAttribute+DebuggingModes", 32854, null);
        addFieldData("Default", "Default", "System.Diagnostics.DebuggableAttribute+DebuggingModes", 32854, null);
        addFieldData("IgnoreSymbolStoreSequencePoints", "IgnoreSymbolStoreSequencePoints", "System.Diagnostics.DebuggableAttribute+DebuggingModes", 32854, null);
        addFieldData("EnableEditAndContinue", "EnableEditAndContinue", "System.Diagnostics.DebuggableAttribute+DebuggingModes", 32854, null);
        addFieldData("DisableOptimizations", "DisableOptimizations", "System.Diagnostics.DebuggableAttribute+DebuggingModes", 32854, null);
      }
      
      public static final __Attrib _INSTANCE = new __Attrib();
    }
  }
  
  public static class __Attrib
    extends TypeInfo
    implements Cloneable
  {
    private static Type attributeUsageAttributeType;
    public static final long versionSignature = 1355918497L;
    private static Type comVisibleAttributeType;
    
    /**
     * Uses the same two-slot layout as the nested type: AttributeUsageAttribute with the value 3
     * in slot 0 and ComVisibleAttribute in slot 1. Both objects are built only when valuesOnly is
     * false.
     */
    public Object[] typeCustomAttribs(Type type, boolean valuesOnly)
    {
      Object[] attribs = new Object[2];
      if (type.IsAssignableFrom(attributeUsageAttributeType == null ? attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true) : attributeUsageAttributeType)) {
        if (!valuesOnly) {
          attribs[0] = new AttributeUsageAttribute(3);
        } else if (type != null) {
          attribs[0] = Boxer.Box(true);
        }
      }
      if (type.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType)) {
        if (!valuesOnly) {
          attribs[1] = new ComVisibleAttribute(true);
        } else if (type != null) {
          attribs[0] = Boxer.Box(true);
        }
      }
      return attribs;
    }
    
    public void createTypeData()
    {
      // The last argument lists the nested DebuggingModes by CLR name, tying it to this type.
      addTypeData("System.Diagnostics.DebuggableAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, new String[] { "System.Diagnostics.DebuggableAttribute+DebuggingModes" });
      addBaseType("System.Attribute");
    }
    
    public void createConstructorData()
    {
      GenericParameterType[] types = null;
      // Both overloads use the name .ctor and differ only in their parameter lists. Slot 0 is left
      // null and parameters are numbered from 1.
      addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, createParameterInfo("isJITTrackingEnabled", "System.Boolean", 1, 0, types), createParameterInfo("isJITOptimizerDisabled", "System.Boolean", 2, 0, types) }, null);
      
      addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, createParameterInfo("modes", "System.Diagnostics.DebuggableAttribute+DebuggingModes", 1, 0, null) }, null);
    }
    
    public void createPropertyData()
    {
      addPropertyData("DebuggingFlags", "System.Diagnostics.DebuggableAttribute+DebuggingModes", 0, "get_DebuggingFlags", null, null, null);
      addPropertyData("IsJITTrackingEnabled", "System.Boolean", 0, "get_IsJITTrackingEnabled", null, null, null);
      addPropertyData("IsJITOptimizerDisabled", "System.Boolean", 0, "get_IsJITOptimizerDisabled", null, null, null);
    }
    
    public void createFieldData()
    {
      addFieldData("JITTrackingEnabledFlag", "JITTrackingEnabledFlag", "System.Boolean", 1, null);
      addFieldData("JITOptimizerDisabledFlag", "JITOptimizerDisabledFlag", "System.Boolean", 1, null);
      addFieldData("debuggingModes", "debuggingModes", "System.Diagnostics.DebuggableAttribute+DebuggingModes", 1, null);
    }
    
    protected String[] GetNonPrivateMethodsNames()
    {
      String[] arr = {"get_DebuggingFlags", "get_IsJITTrackingEnabled", "get_IsJITOptimizerDisabled" };
      return arr;
    }
    
    protected MethodData[] createMethodData(String name)
    {
      String methodName = name;
      // Names are matched in lowercase, so get_DebuggingFlags as written returns null. Each match
      // returns a one-element array whose slot 0 parameter describes the return type.
      if (methodName.equals("get_debuggingflags"))
      {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("get_DebuggingFlags", "get_DebuggingFlags", 2182, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Diagnostics.DebuggableAttribute+DebuggingModes", 0, 0, types) }, types, 0, 0, 0);
        return datas;
      }
      if (methodName.equals("get_isjitoptimizerdisabled"))
      {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("get_IsJITOptimizerDisabled", "get_IsJITOptimizerDisabled", 2182, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, types) }, types, 0, 0, 2);
        return datas;
      }
      if (methodName.equals("get_isjittrackingenabled"))
      {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("get_IsJITTrackingEnabled", "get_IsJITTrackingEnabled", 2182, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, types) }, types, 0, 0, 1);
        return datas;
      }
      // Unknown names return null. A null name throws NullPointerException at the first equals
      // call.
      return null;
    }
    
    public static final __Attrib _INSTANCE = new __Attrib();
  }
}
