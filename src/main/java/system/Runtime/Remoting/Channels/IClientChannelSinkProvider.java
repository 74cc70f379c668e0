/*
 * Declares the contract for providers that create client channel sinks and link to a next provider
 * through the read-write Next property, plus the __Attrib metadata class describing it. Metadata
 * is produced on demand: createMethodData builds one MethodData for a lowercase method name. Slot
 * 0 of each parameter array is reserved for the return value.
 */
package system.Runtime.Remoting.Channels;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface IClientChannelSinkProvider extends ITypeable {
    public IClientChannelSinkProvider get_Next();

    public void set_Next(IClientChannelSinkProvider arg);

    public IClientChannelSink CreateSink(IChannelSender channel, java.lang.String url, java.lang.Object remoteChannelData);

    public static class __Attrib extends TypeInfo implements java.lang.Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();

        // Supplies the ComVisible(true) attribute, either as an instance or boxed.
        public java.lang.Object[] typeCustomAttribs(Type type, boolean boxOnly) {
            Object[] retval = new Object[1];
            // This uses the same lazy lookup as the sink metadata. The attribute is reported only
            // when the requested type can be assigned from ComVisibleAttribute; otherwise the
            // single slot stays null.
            if (type.IsAssignableFrom((t$System$Runtime$InteropServices$ComVisibleAttribute == null) ? (t$System$Runtime$InteropServices$ComVisibleAttribute = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : t$System$Runtime$InteropServices$ComVisibleAttribute)) {
                if (!boxOnly) {
                    retval[0] = new ComVisibleAttribute(true);
                } else if (type != null) {
                    retval[0] = Boxer.Box(true);
                }
            }
            return retval;
        }

        @Override
        public void createTypeData() {
            // No addInterfaces call, since the Java interface extends only ITypeable.
            addTypeData("System.Runtime.Remoting.Channels.IClientChannelSinkProvider", "mscorlib", 161, "typeCustomAttribs", null, null);
        }

        @Override
        public void createPropertyData() {

            // Read-write property, so both get_Next and set_Next are named.
            addPropertyData("Next", "System.Runtime.Remoting.Channels.IClientChannelSinkProvider", 0, "get_Next", "set_Next", null, null);
        }

        @Override
        protected java.lang.String[] GetNonPrivateMethodsNames() {
            // Indices 0 to 2 here match the last argument of the CreateMethodData calls below; for
            // example, CreateSink is entry 2.
            String[] retval = new String[3];
            retval[0] = "get_Next";
            retval[1] = "set_Next";
            retval[2] = "CreateSink";
            return retval;
        }

        @Override
        protected MethodData[] createMethodData(java.lang.String name) {
            if (name.equals("createsink")) {
                MethodData[] retval = new MethodData[1];
                GenericParameterType[] types = null;
                // Slot 0 is the nameless IClientChannelSink return entry; channel, url and
                // remoteChannelData follow at positions 1 to 3.
                retval[0] = TypeInfo.CreateMethodData("CreateSink", "CreateSink", 1478, 0, null, null, "", new ParameterInfo[]{
                    createParameterInfo(null, "System.Runtime.Remoting.Channels.IClientChannelSink", 0, 0, types),
                    createParameterInfo("channel", "System.Runtime.Remoting.Channels.IChannelSender", 1, 0, types),
                    createParameterInfo("url", "System.String", 2, 0, types),
                    createParameterInfo("remoteChannelData", "System.Object", 3, 0, types),
                      }, types, 0, 0, 2);
                return retval;

            } else if (name.equals("get_next")) {
                MethodData[] retval = new MethodData[1];
                GenericParameterType[] types = null;
                retval[0] = TypeInfo.CreateMethodData("get_Next", "get_Next", 3526, 0, null, null, "", new ParameterInfo[]{
                    createParameterInfo(null, "System.Runtime.Remoting.Channels.IClientChannelSinkProvider", 0, 0, types),}, types, 0, 0, 0);
                return retval;

            } else if (name.equals("set_next")) {
                MethodData[] retval = new MethodData[1];
                GenericParameterType[] types = null;
                // The setter's single parameter is named value in the metadata, although the Java
                // method calls it arg. Slot 0 is null because the setter returns nothing.
                retval[0] = TypeInfo.CreateMethodData("set_Next", "set_Next", 3526, 0, null, null, "", new ParameterInfo[]{null,
                    createParameterInfo("value", "System.Runtime.Remoting.Channels.IClientChannelSinkProvider", 1, 0, types),
                      }, types, 0, 0, 1);
                return retval;

            } else {
                // Names must arrive in lowercase; anything else, including "CreateSink", gives
                // null.
                return null;
            }
        }

        public static final long versionSignature = 1355918497L;
        private static Type t$System$Runtime$InteropServices$ComVisibleAttribute;
    }
}
