/*
 * Represents an enumeration as a mutable int holder: value__ carries the current value, and Never,
 * Collapsed and RootHidden are plain int constants rather than instances. Box wraps an int in a
 * new holder. __Copy__, __Clone__, __Equals__ and __GetHashCode__ all work only on value__. The
 * nested __Attrib tells reflection that the type is a value type and an enum, with value__ as an
 * Int32 field.
 */
package system.Diagnostics;

public class DebuggerBrowsableState extends system.Enum
  implements java.lang.Cloneable, clr.compiler.ITypeableImplementable, system.IClrInt
{
  private static java.lang.Class __CS_stateClass;
  public system.Type _GetType() throws java.lang.ClassNotFoundException
  {
    return Boolean.valueOf((DebuggerBrowsableState.__CS_stateClass == null ? DebuggerBrowsableState.__CS_stateClass = java.lang.Class.forName("system.Diagnostics.DebuggerBrowsableState") : DebuggerBrowsableState.__CS_stateClass) == super.getClass()).booleanValue() ? system.Diagnostics.DebuggerBrowsableState.__Attrib._INSTANCE : null;
  }
  /**
   * Public and mutable; its default 0 equals Never.
   */
  public int value__ = 0;

  /**
   * Constants are bare ints, so for example Box(Collapsed) is needed to get a holder whose value__
   * is 2.
   */
  public static final int Never = 0;

  public static final int Collapsed = 2;

  public static final int RootHidden = 3;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  private void writeObject(java.io.ObjectOutputStream _out)
  {
    try {
      _out.defaultWriteObject();
      system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, _out, DebuggerBrowsableState.__CS_stateClass == null ? DebuggerBrowsableState.__CS_stateClass = java.lang.Class.forName("system.Diagnostics.DebuggerBrowsableState") : DebuggerBrowsableState.__CS_stateClass);
    } catch (java.lang.Throwable _t) {
      throw rethrow(_t);
    }
  }

  public DebuggerBrowsableState()
  {
  }

  public DebuggerBrowsableState(int _d)
  {
    this.value__ = _d;
  }

  public void __ZeroInit__()
  {
    this.value__ = 0;
  }

  /**
   * A null or non-DebuggerBrowsableState argument fails the instanceof test and yields false;
   * otherwise the value__ fields are compared through Compare.cmp.
   */
  public boolean __Equals__(java.lang.Object obj)
  {
    DebuggerBrowsableState clo;
    if ((obj instanceof DebuggerBrowsableState)) {
      clo = (DebuggerBrowsableState)obj;
      if (clr.compiler.Compare.cmp(this.value__ , clo.value__)) {
        return true;
      }
    }
    return false;
  }

  /**
   * The unchecked cast means a null argument throws NullPointerException and a foreign type throws
   * ClassCastException.
   */
  public void __Copy__(java.lang.Object o)
  {
    this.value__ = ((DebuggerBrowsableState)o).value__;
  }

  /**
   * Builds a fresh holder and copies into it, so later setValue calls on either object do not
   * affect the other.
   */
  public java.lang.Object __Clone__()
  {
    DebuggerBrowsableState value = new DebuggerBrowsableState();
    value.__Copy__(this);
    return (java.lang.Object)value;
  }

  /**
   * Depends only on value__, the same field __Equals__ compares, so two holders that compare equal
   * share a hash code.
   */
  public int __GetHashCode__()
  {
    return clr.System.ObjectStaticWrapper.hashCode(clr.compiler.Boxer.Box(this.value__));
  }
  public static DebuggerBrowsableState Box(int __val__)
  {
    return new DebuggerBrowsableState(__val__);
  }

  public void setValue(int val)
  {
    this.value__ = val;
  }

  public int getValue()
  {
    return this.value__;
  }

    /**
     * Unlike getValue, which returns the raw int, this boxes it into an object.
     */
    public java.lang.Object GetValue()
    {
        return clr.compiler.Boxer.Box(this.value__);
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
    public static final system.Diagnostics.DebuggerBrowsableState.__Attrib _INSTANCE = new system.Diagnostics.DebuggerBrowsableState.__Attrib();
    public static final long versionSignature = 1355918497L;
    private static system.Type __CS_type$System$Runtime$InteropServices$ComVisibleAttribute;

    public java.lang.Object[] typeCustomAttribs(system.Type attribType, boolean inheritedattrib)
    {
      java.lang.Object[] attribs = new java.lang.Object[1];

      if (attribType.IsAssignableFrom(__CS_type$System$Runtime$InteropServices$ComVisibleAttribute == null ? __CS_type$System$Runtime$InteropServices$ComVisibleAttribute = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : __CS_type$System$Runtime$InteropServices$ComVisibleAttribute)) {
        if (!inheritedattrib)
          attribs[0] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
        else if (attribType != null)
          attribs[0] = clr.compiler.Boxer.Box(true);
      }
      return attribs;
    }

    /**
     * Reported to reflection as a value type, which matches the copy-by-value helpers above.
     */
    protected boolean IsValueTypeImpl()
    {
      return true;
    }

    protected boolean IsEnumImpl()
    {
      return true;
    }

    /**
     * Four fields: value__ as Int32, and the three constants described with the enum type even
     * though Java holds them as int.
     */
    public void createFieldData()
    {
      addFieldData("value__", "value__", "System.Int32", 1542, null);
      addFieldData("Never", "Never", "System.Diagnostics.DebuggerBrowsableState", 32854, null);
      addFieldData("Collapsed", "Collapsed", "System.Diagnostics.DebuggerBrowsableState", 32854, null);
      addFieldData("RootHidden", "RootHidden", "System.Diagnostics.DebuggerBrowsableState", 32854, null);
    }

    public void createTypeData()
    {
      // Registers the type and System.Enum as its base; typeCustomAttribs is named as the type's
      // attribute lookup.
      addTypeData("System.Diagnostics.DebuggerBrowsableState", "mscorlib", 257, "typeCustomAttribs", null, null);
      addBaseType("System.Enum");
    }
  }
}
