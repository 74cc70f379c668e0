/*
 * Declares the ChannelData property, an Object array, as a get_/set_ accessor pair, plus a nested
 * __Attrib that describes the interface to the reflection layer. __Attrib registers the type, ties
 * the property to its accessor names, lists them as non-private, builds accessor MethodData on
 * request and reports one type attribute, ComVisible(true).
 */
package system.Runtime.Remoting;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface IChannelInfo extends ITypeable {

  public Object[] get_ChannelData();

  public void set_ChannelData(Object[] value);

  public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable {
    public static final long versionSignature = 1355918497L;

    public static final __Attrib _INSTANCE = new __Attrib();

    // Attribute type, resolved on first use and cached
    private static Type comVisibleAttributeType;

    public __Attrib() {
      super();
    }    

    /**
     * Slot 0 is set only when type is assignable from ComVisibleAttribute, for example that type
     * itself or a supertype of it; otherwise it stays null. With create false the slot gets an
     * attribute instance, and with create true it gets boxed true.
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
      addTypeData("System.Runtime.Remoting.IChannelInfo", "mscorlib", 161, "typeCustomAttribs", null, null);
    }

    public void createPropertyData() {
      addPropertyData("ChannelData", "System.Object[]", 0, "get_ChannelData", "set_ChannelData", null, null);
    }

    protected String[] GetNonPrivateMethodsNames() {
      return new String[] {"get_ChannelData", "set_ChannelData"};
    }
    protected MethodData[] createMethodData(String name) {
      // Only lowercase names match, so "get_ChannelData" as written returns null. Slot 0 of the
      // parameter array is the unnamed return value.
      if (name.equals("get_channeldata")) {
        MethodData[] __a = new MethodData[1];
        GenericParameterType[] __gg_args__ = null;
        __a[0] = CreateMethodData("get_ChannelData", "get_ChannelData", 3526, 0, null, null, "", new ParameterInfo[] {
      	  createParameterInfo(null, "System.Object[]", 0, 0, __gg_args__),
        }, __gg_args__, 0, 0, 0);
        return __a;
      }
      if (name.equals("set_channeldata")) {
        MethodData[] __a = new MethodData[1];
        GenericParameterType[] __gg_args__ = null;
        // A setter returns nothing, so slot 0 is null and value is parameter 1.
        __a[0] = CreateMethodData("set_ChannelData", "set_ChannelData", 3526, 0, null, null, "", new ParameterInfo[] {
      	  null,createParameterInfo("value", "System.Object[]", 1, 0, __gg_args__),
        }, __gg_args__, 0, 0, 1);
        return __a;
      }
      return null;
    }
  }
}
