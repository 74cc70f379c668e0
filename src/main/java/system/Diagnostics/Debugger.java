/*
 * Models a debugger facade that always reports no debugger: get_IsAttached returns a shared static
 * flag that this code only ever sets to false, IsLogging returns false, Log and Break do nothing,
 * and Launch always throws. The nested __Attrib singleton answers reflection queries with fixed
 * metadata: method names, per-method data built on demand, property, field, constructor and
 * custom-attribute data. _GetType and writeObject share one lazily loaded Class object cached in a
 * static field.
 */
package system.Diagnostics;

public final class Debugger extends system.Object implements java.lang.Cloneable, 
        	  clr.compiler.ITypeableImplementable
{
  private static java.lang.Class __CS_debuggerClass;
  /**
   * Loads this class by name on first use and caches it in __CS_debuggerClass. It returns the
   * shared __Attrib._INSTANCE when the object's runtime class is that class, and null otherwise.
   */
  public system.Type _GetType() throws java.lang.ClassNotFoundException
  {
    return Boolean.valueOf((Debugger.__CS_debuggerClass == null ? Debugger.__CS_debuggerClass = java.lang.Class.forName("system.Diagnostics.Debugger") : Debugger.__CS_debuggerClass) == super.getClass()).booleanValue() ? Debugger.__Attrib._INSTANCE : null;
  }
  /**
   * Static, so it is shared by every instance; the code here only ever assigns false to it.
   */
  private static boolean isAttached = false;

    /**
     * Resets the shared static flag for all instances each time one is built.
     */
    public Debugger()
    {
      isAttached = false;
    }

    public static boolean get_IsAttached()
    {
        return isAttached;
    }

    public static boolean IsLogging()
  {
    return false;
  }

  /**
   * Discards its arguments without checking them, so a null category or message is accepted.
   */
  public static void Log(int level, java.lang.String category, java.lang.String message)
  {
  }

  /**
   * Never returns a value: the NotImplementedException is passed through SetThrowed, caught at
   * once and rethrown unchecked, so callers see it although no exception is declared.
   */
  public static boolean Launch()
  {
    try {
      throw clr.System.ExceptionStaticWrapper.SetThrowed(new system.NotImplementedException());
    } catch (java.lang.Throwable _t) {
      throw rethrow(_t);
    }
  }

  public static void Break()
  {
  }

  /**
   * Public and mutable static; createFieldData reports it to reflection as a String field.
   */
  public static java.lang.String DefaultCategory = "";
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  /**
   * Debugger has no instance fields of its own, so defaultWriteObject writes only what the
   * superclass contributes. Then FormatterServices is notified with the cached class. Any failure,
   * including ClassNotFoundException from the lookup, escapes unchecked through rethrow.
   */
  private void writeObject(java.io.ObjectOutputStream _out)
  {
    try {
      _out.defaultWriteObject();
      system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, _out, __CS_debuggerClass == null ? __CS_debuggerClass = java.lang.Class.forName("system.Diagnostics.Debugger") : __CS_debuggerClass);
    } catch (java.lang.Throwable _t) {
      throw rethrow(_t);
    }
  }

  /**
   * Hands the marker to the superclass and, unlike the no-argument constructor, leaves isAttached
   * untouched.
   */
  public Debugger(clr.compiler.ITypeable __CS_dummy)
  {
    super(__CS_dummy);
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x)
    throws T
  {
    // The cast to T is erased, so no check happens at run time. The declared return type lets
    // callers write "throw rethrow(t)", which ends that branch for the compiler.
    throw (T) x;
  }

  public static class __Attrib extends clr.compiler.TypeInfo
    implements java.lang.Cloneable
  {
    public static final system.Diagnostics.Debugger.__Attrib _INSTANCE = new system.Diagnostics.Debugger.__Attrib();
    public static final long versionSignature = 1355918497L;
    /**
     * Type handles resolved by name on first use with throwOnError set to true, so a missing type
     * throws rather than caching null. They are shared by both attribute methods.
     */
    private static system.Type __CS_type$System$MonoTODOAttribute;
    private static system.Type __CS_type$System$Runtime$InteropServices$ComVisibleAttribute;

    public __Attrib()
    {
    }

    /**
     * attribType must not be null, because it is dereferenced before any check. Slot 0 answers for
     * the first attribute type and slot 1 for ComVisibleAttribute; a slot stays null when
     * attribType is not assignable from that type. With inheritedattrib false a slot receives a
     * real attribute instance, otherwise a boxed true.
     */
    public java.lang.Object[] typeCustomAttribs(system.Type attribType, boolean inheritedattrib)
    {
      java.lang.Object[] attribs = new java.lang.Object[2];

      if (attribType.IsAssignableFrom(__CS_type$System$MonoTODOAttribute == null ? __CS_type$System$MonoTODOAttribute = system.Type.GetType("System.MonoTODOAttribute", true) : __CS_type$System$MonoTODOAttribute)) {
        if (!inheritedattrib)
          attribs[0] = new system.MonoTODOAttribute("The Debugger class is not functional");
        else if (attribType != null)
          attribs[0] = clr.compiler.Boxer.Box(true);
      }
      if (attribType.IsAssignableFrom(__CS_type$System$Runtime$InteropServices$ComVisibleAttribute == null ? __CS_type$System$Runtime$InteropServices$ComVisibleAttribute = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : __CS_type$System$Runtime$InteropServices$ComVisibleAttribute)) {
        if (!inheritedattrib)
          attribs[1] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
        else if (attribType != null)
          attribs[0] = clr.compiler.Boxer.Box(true);
      }
      return attribs;
    }

    /**
     * Attribute lookup for Launch alone; createMethodData links it by the name string
     * "methodAttr_365".
     */
    public java.lang.Object[] methodAttr_365(system.Type attribType, boolean inheritedattrib)
    {
      java.lang.Object[] attribs = new java.lang.Object[1];

      if (attribType.IsAssignableFrom(__CS_type$System$MonoTODOAttribute == null ? __CS_type$System$MonoTODOAttribute = system.Type.GetType("System.MonoTODOAttribute", true) : __CS_type$System$MonoTODOAttribute)) {
        if (!inheritedattrib)
          attribs[0] = new system.MonoTODOAttribute("Not implemented");
        else if (attribType != null)
          attribs[0] = clr.compiler.Boxer.Box(true);
      }
      return attribs;
    }

    protected java.lang.String[] GetNonPrivateMethodsNames()
    {
      return new java.lang.String[] { "get_IsAttached", "Break", "IsLogging", "Launch", "Log" };
    }

    /**
     * Matches lower-case literals, so callers must pass the name lower-cased; anything else
     * returns null. The final argument equals the method's position in GetNonPrivateMethodsNames,
     * for example "launch" maps to 3. Entry 0 of each ParameterInfo array describes the return
     * value: null for void, System.Boolean for the getters.
     */
    protected clr.compiler.MethodData[] createMethodData(java.lang.String methodName)
    {
      clr.compiler.MethodData[] methodData = null;

      if (methodName.equals("break")) {
        methodData = new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("Break", "Break", 150, 0, null, null, "", new system.Reflection.ParameterInfo[] { null }, null, 0, 0, 1) };
        return methodData;
      }
      if (methodName.equals("get_isattached")) {
        methodData = new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("get_IsAttached", "get_IsAttached", 2198, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, null) }, null, 0, 0, 0) };
        return methodData; }
      if (methodName.equals("islogging")) {
        methodData = new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("IsLogging", "IsLogging", 150, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, null) }, null, 0, 0, 2) };
        return methodData; }
      if (methodName.equals("launch")) {
        methodData = new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("Launch", "Launch", 150, 0, "methodAttr_365", null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, null) }, null, 0, 0, 3) };
        return methodData; }
      if (methodName.equals("log")) {
        // After the null return entry, level, category and message take positions 1, 2 and 3.
        methodData = new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("Log", "Log", 150, 0, null, null, "", new system.Reflection.ParameterInfo[] { null, createParameterInfo("level", "System.Int32", 1, 0, null), createParameterInfo("category", "System.String", 2, 0, null), createParameterInfo("message", "System.String", 3, 0, null) }, null, 0, 0, 4) };
        return methodData;
      }

      return null;
    }

    public void createPropertyData()
    {
      // Read-only property: it is given getter get_IsAttached and no setter.
      addPropertyData("IsAttached", "System.Boolean", 0, "get_IsAttached", null, null, null);
    }

    public void createFieldData()
    {
      addFieldData("isAttached", "isAttached", "System.Boolean", 17, null);
      addFieldData("DefaultCategory", "DefaultCategory", "System.String", 54, null);
    }

    public void createTypeData()
    {
      addTypeData("System.Diagnostics.Debugger", "mscorlib", 1048833, "typeCustomAttribs", null, null);
      addBaseType("System.Object");
    }

    public void createConstructorData()
    {
      // Single parameterless constructor; like a void method, its return entry is null.
      addConstructorData(".ctor", 6278, 0, null, null, new system.Reflection.ParameterInfo[] { null }, null);
    }
  }
}
