/*
 * Defines a marker attribute with no state of its own, plus a nested TypeInfo subclass that
 * supplies its reflection metadata. _GetType returns the shared __Attrib singleton, and only for
 * this exact class. __Attrib registers the type, its base System.Attribute and one parameterless
 * constructor, and its typeCustomAttribs builds the attributes the type carries. Serialization
 * writes the default fields and then calls FormatterServices.EndSerializationEvent with this
 * class.
 */
package system.Security;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.MonoTODOAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class SecurityTransparentAttribute extends Attribute implements Cloneable, ITypeableImplementable
{
  /**
   * Resolved with Class.forName on first use and then reused.
   */
  private static Class ownClass;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  // Type info is only returned for this exact class, not for subclasses
  public Type _GetType() throws ClassNotFoundException
  {
    return getClass() != (ownClass == null ? ownClass = Class.forName("system.Security.SecurityTransparentAttribute") : ownClass) ? null : __Attrib._INSTANCE;
  }

  public SecurityTransparentAttribute()
  {
  }

  /**
   * A ClassNotFoundException from the lookup, or any I/O failure, is rethrown unwrapped.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, ownClass == null ? ownClass = Class.forName("system.Security.SecurityTransparentAttribute") : ownClass);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  public SecurityTransparentAttribute(ITypeable typeable)
  {
    // Hands the ITypeable straight to the Attribute constructor.
    super(typeable);
  }

  // Rethrows any throwable without the compiler requiring it to be declared
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The erased cast lets the original throwable pass through unchanged.
    throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo
    implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    private static Type attributeUsageAttributeType;
    private static Type monoTodoAttributeType;
    
    public void createTypeData()
    {
      // The string "typeCustomAttribs" matches the method name below and must be kept in step with
      // it.
      addTypeData("System.Security.SecurityTransparentAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, null);
      addBaseType("System.Attribute");
    }

    public void createConstructorData()
    {
      Object dummy = null;
      addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
    }

    public Object[] typeCustomAttribs(Type attrType, boolean startEnd) {
      Object[] ret = new Object[2];
      
      if(attrType.IsAssignableFrom(attributeUsageAttributeType == null ? attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true) : attributeUsageAttributeType)) {
        if(!startEnd) {
          // Not inherited and single per target; the usage value 1 is passed through unchanged.
          AttributeUsageAttribute attr = new AttributeUsageAttribute(1);
          attr.set_Inherited(false);
          attr.set_AllowMultiple(false);
          ret[0] = attr;
        } else {
          if(attrType != null) {
            ret[0] = Boxer.Box(true);
          }
        }
      }
      
      if(attrType.IsAssignableFrom(monoTodoAttributeType == null ? monoTodoAttributeType = Type.GetType("System.MonoTODOAttribute", true) : monoTodoAttributeType)) {
        if(!startEnd) {
          ret[1] = new MonoTODOAttribute("Not supported by the runtime");
        } else {
          if(attrType != null) {
            ret[0] = Boxer.Box(true);
          }
        }
      }
      
      return ret;
    }
  }
}
