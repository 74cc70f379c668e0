/*
 * Declares a client formatter sink that combines the message sink and client channel sink
 * contracts and adds no members of its own. Its __Attrib class therefore reports only the
 * ComVisible attribute and the three interfaces, with no property or method data.
 */
package system.Runtime.Remoting.Channels;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.TypeInfo;

import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Remoting.Messaging.IMessageSink;
import system.Type;

public interface IClientFormatterSink extends ITypeable, IMessageSink, IClientChannelSink, IChannelSinkBase {

    public static class __Attrib extends TypeInfo implements java.lang.Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();

        // Supplies the ComVisible(true) attribute, either as an instance or boxed.
        public java.lang.Object[] typeCustomAttribs(Type type, boolean boxOnly) {
            Object[] retval = new Object[1];
            // The attribute Type is fetched on first use and reused from the static field
            // afterwards.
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
            addTypeData("System.Runtime.Remoting.Channels.IClientFormatterSink", "mscorlib", 161, "typeCustomAttribs", null, null);

            // All three names mirror the Java extends clause, apart from ITypeable, in the same
            // order.
            addInterfaces(new java.lang.String[]{"System.Runtime.Remoting.Messaging.IMessageSink", "System.Runtime.Remoting.Channels.IClientChannelSink", "System.Runtime.Remoting.Channels.IChannelSinkBase"});
        }

        public static final long versionSignature = 1355918497L;
        private static Type t$System$Runtime$InteropServices$ComVisibleAttribute;
    }
}
