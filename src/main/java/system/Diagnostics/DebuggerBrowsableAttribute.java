/*
 * Implements a sealed attribute that holds one int state, given at construction and read back
 * through get_State. The nested __Attrib singleton describes it to reflection: the state field,
 * the State property, the constructor parameter and the getter are all typed as
 * DebuggerBrowsableState, though Java stores a plain int. _GetType and writeObject share a lazily
 * cached Class object, following the same pattern as the other types in this package.
 */
package system.Diagnostics;

public final class DebuggerBrowsableAttribute extends system.Attribute
  implements java.lang.Cloneable, clr.compiler.ITypeableImplementable
{
  /**
   * Raw int; the constructor accepts any value, such as 7, without comparing it to the
   * DebuggerBrowsableState constants.
   */
  private int state = 0;
  private static java.lang.Class __CS_attributeClass;
  public system.Type _GetType() throws java.lang.ClassNotFoundException
  {
    // Returns the metadata singleton only when the runtime class matches the class loaded by name;
    // otherwise it returns null.
    return Boolean.valueOf((DebuggerBrowsableAttribute.__CS_attributeClass == null ? DebuggerBrowsableAttribute.__CS_attributeClass = java.lang.Class.forName("system.Diagnostics.DebuggerBrowsableAttribute") : DebuggerBrowsableAttribute.__CS_attributeClass) == super.getClass()).booleanValue() ? system.Diagnostics.DebuggerBrowsableAttribute.__Attrib._INSTANCE : null;
  }

  public DebuggerBrowsableAttribute(int _state)
  {
    this.state = _state;
  }
  public final int get_State()
  {
    return this.state;
  }

  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  private void writeObject(java.io.ObjectOutputStream _out)
  {
    try {
      _out.defaultWriteObject();
      // Runs after the default serialization of state; failures propagate unchecked through
      // rethrow.
      system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, _out, DebuggerBrowsableAttribute.__CS_attributeClass == null ? DebuggerBrowsableAttribute.__CS_attributeClass = java.lang.Class.forName("system.Diagnostics.DebuggerBrowsableAttribute") : DebuggerBrowsableAttribute.__CS_attributeClass);
    } catch (java.lang.Throwable _t) {
      throw rethrow(_t);
    }
  }

  /**
   * Leaves state at its initial value 0, which equals DebuggerBrowsableState.Never.
   */
  public DebuggerBrowsableAttribute(clr.compiler.ITypeable __CS_dummy)
  {
    super(__CS_dummy);
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x)
    throws T
  {
    throw (T) x;
  }

  public static class __Attrib extends clr.compiler.TypeInfo
    implements java.lang.Cloneable
  {
    public static final system.Diagnostics.DebuggerBrowsableAttribute.__Attrib _INSTANCE = new system.Diagnostics.DebuggerBrowsableAttribute.__Attrib();
    public static final long versionSignature = 1355918497L;
    private static system.Type __CS_type$System$Runtime$InteropServices$ComVisibleAttribute;
    private static system.Type __CS_type$System$AttributeUsageAttribute;

    /**
     * attribType is dereferenced before any null check, so it must be non-null. Slot 0 holds
     * ComVisibleAttribute(true) and slot 1 holds AttributeUsageAttribute(384) when inheritedattrib
     * is false; otherwise a matching slot gets a boxed true, and a slot whose type does not match
     * stays null.
     */
    public java.lang.Object[] typeCustomAttribs(system.Type attribType, boolean inheritedattrib)
    {
      java.lang.Object[] attribs = new java.lang.Object[2];

      if (attribType.IsAssignableFrom(__CS_type$System$Runtime$InteropServices$ComVisibleAttribute == null ? __CS_type$System$Runtime$InteropServices$ComVisibleAttribute = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : __CS_type$System$Runtime$InteropServices$ComVisibleAttribute)) {
        if (!inheritedattrib)
          attribs[0] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
        else if (attribType != null)
          attribs[0] = clr.compiler.Boxer.Box(true);
      }
      if (attribType.IsAssignableFrom(__CS_type$System$AttributeUsageAttribute == null ? __CS_type$System$AttributeUsageAttribute = system.Type.GetType("System.AttributeUsageAttribute", true) : __CS_type$System$AttributeUsageAttribute)) {
        if (!inheritedattrib)
          attribs[1] = new system.AttributeUsageAttribute(384);
        else if (attribType != null)
          attribs[0] = clr.compiler.Boxer.Box(true);
      }
      return attribs;
    }

    protected java.lang.String[] GetNonPrivateMethodsNames()
    {
      // Only one public method; its lower-cased form is the sole name createMethodData recognises.
      return new java.lang.String[] { "get_State" };
    }

    protected clr.compiler.MethodData[] createMethodData(java.lang.String methodName)
    {
      clr.compiler.MethodData[] methodData = null;

      // Compares with a lower-case literal; the return entry is typed as DebuggerBrowsableState,
      // matching the property and field metadata.
      if (methodName.equals("get_state")) {
        methodData = new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("get_State", "get_State", 2182, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.Diagnostics.DebuggerBrowsableState", 0, 0, null) }, null, 0, 0, 0) };
        return methodData;
      }

      return null;
    }

    public void createPropertyData()
    {
      addPropertyData("State", "System.Diagnostics.DebuggerBrowsableState", 0, "get_State", null, null, null);
    }

    public void createFieldData()
    {
      addFieldData("state", "state", "System.Diagnostics.DebuggerBrowsableState", 1, null);
    }

    public void createTypeData()
    {
      addTypeData("System.Diagnostics.DebuggerBrowsableAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, null);
      addBaseType("System.Attribute");
    }

    public void createConstructorData()
    {
      // Entry 0 is null because constructors return nothing; the state parameter follows at
      // position 1.
      addConstructorData(".ctor", 6278, 0, null, null, new system.Reflection.ParameterInfo[] { null, createParameterInfo("state", "System.Diagnostics.DebuggerBrowsableState", 1, 0, null) }, null);
    }
  }
}
