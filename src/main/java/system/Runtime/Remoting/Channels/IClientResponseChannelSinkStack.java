/*
 * Declares three void entry points for a client response sink stack: one taking transport headers
 * and a stream, one taking an exception, and one taking a reply message. The __Attrib class
 * describes the interface under its .NET name and reports the ComVisible attribute. It also builds
 * one MethodData per method on request, keyed by lowercase name.
 */
package system.Runtime.Remoting.Channels;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.IO.Stream;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Remoting.Messaging.IMessage;
import system.Type;

public interface IClientResponseChannelSinkStack extends ITypeable {
    public void AsyncProcessResponse(ITransportHeaders headers, Stream stream);

    /**
     * Declared with java.lang.Throwable, while the metadata records the parameter as
     * System.Exception.
     */
    public void DispatchException(java.lang.Throwable e);

    public void DispatchReplyMessage(IMessage msg);

    public static class __Attrib extends TypeInfo implements java.lang.Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();

        // Supplies the ComVisible(true) attribute, either as an instance or boxed.
        public java.lang.Object[] typeCustomAttribs(Type type, boolean boxOnly) {
            Object[] retval = new Object[1];
            // For a matching type with boxOnly false, slot 0 gets a fresh
            // ComVisibleAttribute(true); with boxOnly true, it gets a boxed true.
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
            // No interfaces are added, matching an extends clause that names only ITypeable.
            addTypeData("System.Runtime.Remoting.Channels.IClientResponseChannelSinkStack", "mscorlib", 161, "typeCustomAttribs", null, null);
        }

        @Override
        protected java.lang.String[] GetNonPrivateMethodsNames() {
            // Index order here matches the last CreateMethodData argument: AsyncProcessResponse 0,
            // DispatchException 1, DispatchReplyMessage 2.
            String[] retval = new String[3];
            retval[0] = "AsyncProcessResponse";
            retval[1] = "DispatchException";
            retval[2] = "DispatchReplyMessage";
            return retval;
        }

        @Override
        protected MethodData[] createMethodData(java.lang.String name) {
            if (name.equals("asyncprocessresponse")) {
                MethodData[] retval = new MethodData[1];
                GenericParameterType[] types = null;
                // All three methods are void, so each parameter array begins with a null return
                // slot, followed by the real parameters from position 1.
                retval[0] = TypeInfo.CreateMethodData("AsyncProcessResponse", "AsyncProcessResponse", 1478, 0, null, null, "", new ParameterInfo[]{null,
                    createParameterInfo("headers", "System.Runtime.Remoting.Channels.ITransportHeaders", 1, 0, types),
                    createParameterInfo("stream", "System.IO.Stream", 2, 0, types),
                      }, types, 0, 0, 0);
                return retval;

            } else if (name.equals("dispatchexception")) {
                MethodData[] retval = new MethodData[1];
                GenericParameterType[] types = null;
                retval[0] = TypeInfo.CreateMethodData("DispatchException", "DispatchException", 1478, 0, null, null, "", new ParameterInfo[]{null,
                    createParameterInfo("e", "System.Exception", 1, 0, types),
                      }, types, 0, 0, 1);
                return retval;

            } else if (name.equals("dispatchreplymessage")) {
                MethodData[] retval = new MethodData[1];
                GenericParameterType[] types = null;
                retval[0] = TypeInfo.CreateMethodData("DispatchReplyMessage", "DispatchReplyMessage", 1478, 0, null, null, "", new ParameterInfo[]{null,
                    createParameterInfo("msg", "System.Runtime.Remoting.Messaging.IMessage", 1, 0, types),
                      }, types, 0, 0, 2);
                return retval;

            } else {
                // A name that is not lowercase, or not one of the three, returns null.
                return null;
            }
        }

        /**
         * Shares its value with the other metadata classes in this package.
         */
        public static final long versionSignature = 1355918497L;
        private static Type t$System$Runtime$InteropServices$ComVisibleAttribute;
    }
}
