/*
 * Declares a provider interface that adds no methods of its own to IServerChannelSinkProvider, and
 * nests an __Attrib that registers its type name, assembly, ComVisible attribute and that base
 * interface.
 */
package system.Runtime.Remoting.Channels;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.TypeInfo;

import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface IServerFormatterSinkProvider extends ITypeable, IServerChannelSinkProvider
{
    /**
     * There is no createPropertyData, GetNonPrivateMethodsNames or createMethodData here, since
     * the interface declares no members beyond those it inherits.
     */
    class __Attrib extends TypeInfo implements Cloneable {

        public static final IServerFormatterSinkProvider.__Attrib _INSTANCE = new IServerFormatterSinkProvider.__Attrib();
        public static final long versionSignature = 1355918497L;

        private static Type comVisibleAttributeType;

        /**
         * The single slot is set only when t is assignable from ComVisibleAttribute.
         */
        public Object[] typeCustomAttribs(Type t, boolean rawData) {
            Object[] attribs = new Object[1];
            if (t.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
                if (!rawData) {
                    attribs[0] = new ComVisibleAttribute(true);
                } else if (t != null) {
                    attribs[0] = Boxer.Box(true);
                }
            }
            return attribs;
        }

        public void createTypeData() {
            addTypeData("System.Runtime.Remoting.Channels.IServerFormatterSinkProvider", "mscorlib", 161, "typeCustomAttribs", null, null);
            this.addInterfaces(new String[]{"System.Runtime.Remoting.Channels.IServerChannelSinkProvider"});
        }
    }
}
