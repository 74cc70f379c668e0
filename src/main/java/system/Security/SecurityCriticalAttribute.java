/*
 * Models an attribute that stores a scope value, with a nested TypeInfo subclass that supplies its
 * reflection metadata. The int constructor narrows its argument, so the stored scope is only 0 or
 * 1. _GetType hands out the shared __Attrib instance. Its create methods register the type, two
 * constructors, the Scope property and the _scope field under CLR-style names, and its
 * typeCustomAttribs builds the attributes the type itself carries. Serialization writes the
 * default fields and then raises the FormatterServices end-of-serialization event for this class.
 */
package system.Security;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.GenericParameterType;
import system.MonoTODOAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class SecurityCriticalAttribute
  extends Attribute
  implements Cloneable, ITypeableImplementable
{
  /**
   * Class object for this type, resolved with Class.forName on first use by _GetType or
   * writeObject and reused after that.
   */
  private static Class ownClass;
  /**
   * The int constructor sets this to 0 or 1, the values of SecurityCriticalScope.Explicit and
   * Everything; the other two constructors leave it at 0.
   */
  private int _scope;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  public SecurityCriticalAttribute() {
    _scope = 0;
  }
  
  public final int get_Scope() {
    return _scope;
  }

  /**
   * Only 1 is kept: scope 1 stores 1, while 2, -1 or any other value stores 0.
   */
  public SecurityCriticalAttribute(int scope) {
    this._scope = 0;
    if (scope == 1)
    {
      this._scope = 1;
      return;
    }
    this._scope = 0;
  }

  // Type info is only returned for this exact class, not for subclasses
  public Type _GetType() throws ClassNotFoundException
  {
    // On the first call Class.forName may throw ClassNotFoundException, which reaches the caller
    // as declared.
    return getClass() != (ownClass == null ? ownClass = Class.forName("system.Security.SecurityCriticalAttribute") : ownClass) ? null : __Attrib._INSTANCE;
  }

  /**
   * ObjectOutputStream calls this during serialization: default fields first, then the end event.
   * Any failure, including a ClassNotFoundException from the class lookup, is rethrown as is,
   * without wrapping.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, ownClass == null ? ownClass = Class.forName("system.Security.SecurityCriticalAttribute") : ownClass);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Hands the ITypeable to the Attribute constructor; _scope keeps its default 0.
   */
  public SecurityCriticalAttribute(ITypeable typeable)
  {
    super(typeable);
  }

  // Rethrows any throwable without the compiler requiring it to be declared
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so the original throwable leaves unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final long versionSignature = 1355918497L;
    public static final __Attrib _INSTANCE = new __Attrib();

    private static Type monoTodoAttributeType;
    private static Type attributeUsageAttributeType;
    
    public Object[] typeCustomAttribs(Type attrType, boolean startEnd) {
      Object[] ret = new Object[2];
      
      if(attrType.IsAssignableFrom(monoTodoAttributeType == null ? monoTodoAttributeType = Type.GetType("System.MonoTODOAttribute", true) : monoTodoAttributeType)) {
        if(!startEnd) {
          ret[0] = new MonoTODOAttribute("Not supported by the runtime");
        } else {
          if(attrType != null) {
            ret[0] = Boxer.Box(true);
          }
        }
      }
      
      if(attrType.IsAssignableFrom(attributeUsageAttributeType == null ? attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true) : attributeUsageAttributeType)) {
        if(!startEnd) {
          // Not inherited and at most one per target; the usage value is passed through unchanged.
          AttributeUsageAttribute attr = new AttributeUsageAttribute(6143);
          attr.set_Inherited(false);
          attr.set_AllowMultiple(false);
          ret[1] = attr;
        } else {
          if(attrType != null) {
            ret[0] = Boxer.Box(true);
          }
        }
      }
      
      return ret;
    }

    public void createTypeData()
    {
      // The string "typeCustomAttribs" matches the method name in this class, so the two must
      // change together.
      addTypeData("System.Security.SecurityCriticalAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, null);
      addBaseType("System.Attribute");
    }

    public void createConstructorData()
    {
      Object dummy = null;
      addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);

      addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, createParameterInfo("scope", "System.Security.SecurityCriticalScope", 1, 0, null) }, null);
    }

    public void createPropertyData()
    {
      addPropertyData("Scope", "System.Security.SecurityCriticalScope", 0, "get_Scope", null, null, null);
    }

    public void createFieldData()
    {
      addFieldData("_scope", "_scope", "System.Security.SecurityCriticalScope", 1, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "get_Scope" };
    }

    protected MethodData[] createMethodData(String name)
    {
      // Metadata is built only when name equals "get_scope" exactly; any other name returns null.
      if (name.equals("get_scope")) {
        GenericParameterType[] genericTypes = null;
        return new MethodData[] { CreateMethodData("get_Scope", "get_Scope", 2182, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Security.SecurityCriticalScope", 0, 0, genericTypes) }, genericTypes, 0, 0, 0) };
      }
      return null;
    }
  }
}
