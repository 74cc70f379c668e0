/*
 * Declares the EnvoySinks property, holding an IMessageSink, as a getter and setter, and nests
 * __Attrib to describe the interface to reflection. __Attrib records the type under its mscorlib
 * name, links the property to both accessors, exposes them as the non-private methods and builds
 * their MethodData on request by lowercase name. The only type attribute it reports is
 * ComVisible(true).
 */
package system.Runtime.Remoting;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Remoting.Messaging.IMessageSink;
import system.Type;

public interface IEnvoyInfo extends ITypeable {

  public IMessageSink get_EnvoySinks();

  public void set_EnvoySinks(IMessageSink value);

  public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable {
    public static final long versionSignature = 1355918497L;

    public static final __Attrib _INSTANCE = new __Attrib();

    // Attribute type, resolved on first use and cached
    private static Type comVisibleAttributeType;

    public __Attrib() {
      super();
    }    

    public Object[] typeCustomAttribs(Type type, boolean create) {
      Object[] __oo = new Object[1];
      // The attribute Type is looked up by name once and then reused from the static field.
      // Because throwOnError is true, a failed lookup throws and leaves the field unset. A match
      // fills the single slot, and a non-match returns {null}.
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
      addTypeData("System.Runtime.Remoting.IEnvoyInfo", "mscorlib", 161, "typeCustomAttribs", null, null);
    }

    public void createPropertyData() {
      // These accessor names must agree with the interface methods above and with the keys
      // createMethodData answers to.
      addPropertyData("EnvoySinks", "System.Runtime.Remoting.Messaging.IMessageSink", 0, "get_EnvoySinks", "set_EnvoySinks", null, null);
    }

    protected String[] GetNonPrivateMethodsNames() {
      return new String[] {"get_EnvoySinks", "set_EnvoySinks"};
    }
    protected MethodData[] createMethodData(String name) {
      if (name.equals("get_envoysinks")) {
        MethodData[] __a = new MethodData[1];
        GenericParameterType[] __gg_args__ = null;
        __a[0] = CreateMethodData("get_EnvoySinks", "get_EnvoySinks", 3526, 0, null, null, "", new ParameterInfo[] {
      	  createParameterInfo(null, "System.Runtime.Remoting.Messaging.IMessageSink", 0, 0, __gg_args__),
        }, __gg_args__, 0, 0, 0);
        return __a;
      }
      if (name.equals("set_envoysinks")) {
        MethodData[] __a = new MethodData[1];
        GenericParameterType[] __gg_args__ = null;
        // The null first entry stands for the void return, and value is at position 1.
        __a[0] = CreateMethodData("set_EnvoySinks", "set_EnvoySinks", 3526, 0, null, null, "", new ParameterInfo[] {
      	  null,createParameterInfo("value", "System.Runtime.Remoting.Messaging.IMessageSink", 1, 0, __gg_args__),
        }, __gg_args__, 0, 0, 1);
        return __a;
      }
      return null;
    }
  }
}
