/*
 * Declares a TypeName string property as get_/set_ accessors and a CanCastTo(Type, Object) check
 * returning boolean, and nests __Attrib to describe them to reflection. __Attrib registers the
 * type, links TypeName to its accessors, lists all three methods as non-private and builds
 * MethodData for whichever one is asked for by lowercase name. The single type attribute it
 * reports is ComVisible(true).
 */
package system.Runtime.Remoting;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface IRemotingTypeInfo extends ITypeable {

  public String get_TypeName();

  public void set_TypeName(String value);

  public boolean CanCastTo(Type fromType, Object o);

  public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable {
    public static final long versionSignature = 1355918497L;

    public static final __Attrib _INSTANCE = new __Attrib();

    // Attribute type, resolved on first use and cached
    private static Type comVisibleAttributeType;

    public __Attrib() {
      super();
    }    

    /**
     * Returns {null} unless type is assignable from ComVisibleAttribute. On a match, create
     * decides between an attribute instance (false) and boxed true (true).
     */
    public Object[] typeCustomAttribs(Type type, boolean create) {
      Object[] __oo = new Object[1];
      if (type.IsAssignableFrom(comVisibleAttributeType != null ? comVisibleAttributeType : (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))) {
        if (!create) {
          __oo[0] = new ComVisibleAttribute(true);
        } else if (type != null) {
          __oo[0] = Boxer.Box(true);
        }
      }
      return __oo;         
    }
    public void createTypeData() {
      addTypeData("System.Runtime.Remoting.IRemotingTypeInfo", "mscorlib", 161, "typeCustomAttribs", null, null);
    }

    public void createPropertyData() {
      addPropertyData("TypeName", "System.String", 0, "get_TypeName", "set_TypeName", null, null);
    }

    protected String[] GetNonPrivateMethodsNames() {
      return new String[] {"get_TypeName", "set_TypeName", "CanCastTo"};
    }
    protected MethodData[] createMethodData(String name) {
      // Keys are compared in lowercase, so "CanCastTo" as written returns null.
      if (name.equals("cancastto")) {
        MethodData[] __a = new MethodData[1];
        GenericParameterType[] __gg_args__ = null;
        // The entries are the Boolean return at position 0, fromType at 1 and o at 2. The trailing
        // 2 equals that parameter count, just as the accessors' trailing 0 and 1 do.
        __a[0] = CreateMethodData("CanCastTo", "CanCastTo", 1478, 0, null, null, "", new ParameterInfo[] {
      	  createParameterInfo(null, "System.Boolean", 0, 0, __gg_args__),createParameterInfo("fromType", "System.Type", 1, 0, __gg_args__),createParameterInfo("o", "System.Object", 2, 0, __gg_args__),
        }, __gg_args__, 0, 0, 2);
        return __a;
      }
      if (name.equals("get_typename")) {
        MethodData[] __a = new MethodData[1];
        GenericParameterType[] __gg_args__ = null;
        __a[0] = CreateMethodData("get_TypeName", "get_TypeName", 3526, 0, null, null, "", new ParameterInfo[] {
      	  createParameterInfo(null, "System.String", 0, 0, __gg_args__),
        }, __gg_args__, 0, 0, 0);
        return __a;
      }
      if (name.equals("set_typename")) {
        MethodData[] __a = new MethodData[1];
        GenericParameterType[] __gg_args__ = null;
        // The return is void, so the first entry is null.
        __a[0] = CreateMethodData("set_TypeName", "set_TypeName", 3526, 0, null, null, "", new ParameterInfo[] {
      	  null,createParameterInfo("value", "System.String", 1, 0, __gg_args__),
        }, __gg_args__, 0, 0, 1);
        return __a;
      }
      // Unknown names get null, not an empty array.
      return null;
    }
  }
}
