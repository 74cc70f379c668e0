/*
 * Declares Unwrap, a no-argument method returning Object, and nests __Attrib, which describes the
 * interface to reflection. __Attrib registers the type, names Unwrap as the only non-private
 * method, builds its MethodData on request and reports three type attributes: a Guid,
 * InterfaceType(1) and ComVisible(true). Each attribute type is resolved by name on first use and
 * cached in its own static field.
 */
package system.Runtime.Remoting;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.InteropServices.GuidAttribute;
import system.Runtime.InteropServices.InterfaceTypeAttribute;
import system.Type;

public interface IObjectHandle extends ITypeable {

  public Object Unwrap();

  public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable {
    public static final long versionSignature = 1355918497L;

    public static final __Attrib _INSTANCE = new __Attrib();

    // Attribute types, resolved on first use and cached
    private static Type guidAttributeType;
    private static Type interfaceTypeAttributeType;
    private static Type comVisibleAttributeType;

    public __Attrib() {
      super();
    }    

    /**
     * The array has one slot per attribute, in the order Guid, InterfaceType, ComVisible, and each
     * check runs independently against type. For example, asking for GuidAttribute with create
     * false fills slot 0 with the Guid instance and leaves slots 1 and 2 null, while a supertype
     * of all three fills every slot.
     */
    public Object[] typeCustomAttribs(Type type, boolean create) {
      Object[] __oo = new Object[3];
      if (type.IsAssignableFrom(guidAttributeType != null ? guidAttributeType : (guidAttributeType = Type.GetType("System.Runtime.InteropServices.GuidAttribute", true)))) {
        if (!create) {
          __oo[0] = new GuidAttribute("C460E2B4-E199-412a-8456-84DC3E4838C3");
        } else if (type != null) {
          __oo[0] = Boxer.Box(true);
        }
      }
      if (type.IsAssignableFrom(interfaceTypeAttributeType != null ? interfaceTypeAttributeType : (interfaceTypeAttributeType = Type.GetType("System.Runtime.InteropServices.InterfaceTypeAttribute", true)))) {
        if (!create) {
          __oo[1] = new InterfaceTypeAttribute(1);
        } else if (type != null) {
          __oo[0] = Boxer.Box(true);
        }
      }
      if (type.IsAssignableFrom(comVisibleAttributeType != null ? comVisibleAttributeType : (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))) {
        if (!create) {
          __oo[2] = new ComVisibleAttribute(true);
        } else if (type != null) {
          __oo[0] = Boxer.Box(true);
        }
      }
      return __oo;         
    }
    public void createTypeData() {
      addTypeData("System.Runtime.Remoting.IObjectHandle", "mscorlib", 161, "typeCustomAttribs", null, null);
    }

    protected String[] GetNonPrivateMethodsNames() {
      return new String[] {"Unwrap"};
    }
    protected MethodData[] createMethodData(String name) {
      // Matches only the lowercase key, and any other name falls through to null.
      if (name.equals("unwrap")) {
        MethodData[] __a = new MethodData[1];
        GenericParameterType[] __gg_args__ = null;
        // Unwrap has no parameters, so the array holds only the return entry.
        __a[0] = CreateMethodData("Unwrap", "Unwrap", 1478, 0, null, null, "", new ParameterInfo[] {
      	  createParameterInfo(null, "System.Object", 0, 0, __gg_args__),
        }, __gg_args__, 0, 0, 0);
        return __a;
      }
      return null;
    }
  }
}
