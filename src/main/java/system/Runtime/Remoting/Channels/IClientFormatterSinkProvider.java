/*
 * Declares a marker interface for client formatter sink providers that only extends
 * IClientChannelSinkProvider. Its __Attrib metadata records that inheritance and the ComVisible
 * attribute. No property or method data is built here, because the interface declares no members
 * of its own.
 */
package system.Runtime.Remoting.Channels;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.TypeInfo;

import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface IClientFormatterSinkProvider extends ITypeable, IClientChannelSinkProvider {

    public static class __Attrib extends TypeInfo implements java.lang.Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();

        // Supplies the ComVisible(true) attribute, either as an instance or boxed.
        public java.lang.Object[] typeCustomAttribs(Type type, boolean boxOnly) {
            Object[] retval = new Object[1];
            // Slot 0 gets the attribute only for a type assignable from ComVisibleAttribute;
            // boxOnly chooses a boxed true over a new attribute instance.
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
            addTypeData("System.Runtime.Remoting.Channels.IClientFormatterSinkProvider", "mscorlib", 161, "typeCustomAttribs", null, null);

            // Only the direct .NET parent interface is listed.
            addInterfaces(new java.lang.String[]{"System.Runtime.Remoting.Channels.IClientChannelSinkProvider"});
        }

        public static final long versionSignature = 1355918497L;
        private static Type t$System$Runtime$InteropServices$ComVisibleAttribute;
    }
}
