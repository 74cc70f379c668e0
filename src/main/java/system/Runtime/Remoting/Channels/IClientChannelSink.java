/*
 * Declares the client channel sink contract, and in the nested __Attrib class the reflection
 * metadata that describes it under its .NET name. __Attrib answers three kinds of query: which
 * custom attribute the type carries, which interface and property it exposes, and one MethodData
 * per method, built only when asked for by lowercase name. The names from
 * GetNonPrivateMethodsNames line up by index with the last argument of each CreateMethodData call,
 * so the two lists have to be changed together.
 */
package system.Runtime.Remoting.Channels;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Remoting.Messaging.IMessage;
import system.Type;

public interface IClientChannelSink extends ITypeable, IChannelSinkBase {
    public IClientChannelSink get_NextChannelSink();

    public void AsyncProcessRequest(IClientChannelSinkStack sinkStack, IMessage msg, ITransportHeaders headers, Stream stream);

    public void AsyncProcessResponse(IClientResponseChannelSinkStack sinkStack, java.lang.Object state, ITransportHeaders headers, Stream stream);

    public Stream GetRequestStream(IMessage msg, ITransportHeaders headers);

    /**
     * responseHeaders and responseStream are ObjectRefWrapper holders rather than plain values,
     * and they are the only two parameters given the non-zero flag 32770 in this method's
     * metadata.
     */
    public void ProcessMessage(IMessage msg, ITransportHeaders requestHeaders, Stream requestStream, ObjectRefWrapper responseHeaders, ObjectRefWrapper responseStream);

    public static class __Attrib extends TypeInfo implements java.lang.Cloneable {
        /**
         * Shared instance through which this metadata is reached; the cached Type field below is
         * static, so every instance uses the same cache anyway.
         */
        public static final __Attrib _INSTANCE = new __Attrib();

        // Supplies the ComVisible(true) attribute, either as an instance or boxed.
        public java.lang.Object[] typeCustomAttribs(Type type, boolean boxOnly) {
            Object[] retval = new Object[1];
            // The ComVisibleAttribute Type is looked up once and then reused from the static
            // field. The check passes when the requested type is that attribute type or one it can
            // be assigned to. For example, asking for ComVisibleAttribute with boxOnly true yields
            // a boxed true, while an unrelated type leaves the single slot null.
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
            addTypeData("System.Runtime.Remoting.Channels.IClientChannelSink", "mscorlib", 161, "typeCustomAttribs", null, null);

            // Only IChannelSinkBase is listed, matching the Java extends clause apart from
            // ITypeable.
            addInterfaces(new java.lang.String[]{"System.Runtime.Remoting.Channels.IChannelSinkBase"});
        }

        @Override
        public void createPropertyData() {

            // Read-only property: a getter name is given and the setter slot is null.
            addPropertyData("NextChannelSink", "System.Runtime.Remoting.Channels.IClientChannelSink", 0, "get_NextChannelSink", null, null, null);
        }

        @Override
        protected java.lang.String[] GetNonPrivateMethodsNames() {
            // Each index here equals the last argument passed to CreateMethodData for that method;
            // for example, ProcessMessage is entry 4 and is built with 4.
            String[] retval = new String[5];
            retval[0] = "get_NextChannelSink";
            retval[1] = "AsyncProcessRequest";
            retval[2] = "AsyncProcessResponse";
            retval[3] = "GetRequestStream";
            retval[4] = "ProcessMessage";
            return retval;
        }

        @Override
        protected MethodData[] createMethodData(java.lang.String name) {
            // Only lowercase names match; a mixed-case name such as "ProcessMessage" falls through
            // to the null at the end.
            if (name.equals("asyncprocessrequest")) {
                MethodData[] retval = new MethodData[1];
                GenericParameterType[] types = null;
                // Slot 0 of the parameter array stands for the return value and is left null for
                // this void method; the parameters follow at positions 1 to 4.
                retval[0] = TypeInfo.CreateMethodData("AsyncProcessRequest", "AsyncProcessRequest", 1478, 0, null, null, "", new ParameterInfo[]{null,
                    createParameterInfo("sinkStack", "System.Runtime.Remoting.Channels.IClientChannelSinkStack", 1, 0, types),
                    createParameterInfo("msg", "System.Runtime.Remoting.Messaging.IMessage", 2, 0, types),
                    createParameterInfo("headers", "System.Runtime.Remoting.Channels.ITransportHeaders", 3, 0, types),
                    createParameterInfo("stream", "System.IO.Stream", 4, 0, types),
                      }, types, 0, 0, 1);
                return retval;

            } else if (name.equals("asyncprocessresponse")) {
                MethodData[] retval = new MethodData[1];
                GenericParameterType[] types = null;
                retval[0] = TypeInfo.CreateMethodData("AsyncProcessResponse", "AsyncProcessResponse", 1478, 0, null, null, "", new ParameterInfo[]{null,
                    createParameterInfo("sinkStack", "System.Runtime.Remoting.Channels.IClientResponseChannelSinkStack", 1, 0, types),
                    createParameterInfo("state", "System.Object", 2, 0, types),
                    createParameterInfo("headers", "System.Runtime.Remoting.Channels.ITransportHeaders", 3, 0, types),
                    createParameterInfo("stream", "System.IO.Stream", 4, 0, types),
                      }, types, 0, 0, 2);
                return retval;

            } else if (name.equals("get_nextchannelsink")) {
                MethodData[] retval = new MethodData[1];
                GenericParameterType[] types = null;
                // Accessor methods get 3526 where the other methods get 1478. Here slot 0 holds
                // the return type as a nameless entry at position 0.
                retval[0] = TypeInfo.CreateMethodData("get_NextChannelSink", "get_NextChannelSink", 3526, 0, null, null, "", new ParameterInfo[]{
                    createParameterInfo(null, "System.Runtime.Remoting.Channels.IClientChannelSink", 0, 0, types),}, types, 0, 0, 0);
                return retval;

            } else if (name.equals("getrequeststream")) {
                MethodData[] retval = new MethodData[1];
                GenericParameterType[] types = null;
                // Non-void, so slot 0 is a nameless entry with the Stream return type, and the two
                // real parameters take positions 1 and 2.
                retval[0] = TypeInfo.CreateMethodData("GetRequestStream", "GetRequestStream", 1478, 0, null, null, "", new ParameterInfo[]{
                    createParameterInfo(null, "System.IO.Stream", 0, 0, types),
                    createParameterInfo("msg", "System.Runtime.Remoting.Messaging.IMessage", 1, 0, types),
                    createParameterInfo("headers", "System.Runtime.Remoting.Channels.ITransportHeaders", 2, 0, types),
                      }, types, 0, 0, 3);
                return retval;

            } else if (name.equals("processmessage")) {
                MethodData[] retval = new MethodData[1];
                GenericParameterType[] types = null;
                retval[0] = TypeInfo.CreateMethodData("ProcessMessage", "ProcessMessage", 1478, 0, null, null, "", new ParameterInfo[]{null,
                    createParameterInfo("msg", "System.Runtime.Remoting.Messaging.IMessage", 1, 0, types),
                    createParameterInfo("requestHeaders", "System.Runtime.Remoting.Channels.ITransportHeaders", 2, 0, types),
                    createParameterInfo("requestStream", "System.IO.Stream", 3, 0, types),
                    createParameterInfo("responseHeaders", "System.Runtime.Remoting.Channels.ITransportHeaders", 4, 32770, types),
                    createParameterInfo("responseStream", "System.IO.Stream", 5, 32770, types),
                      }, types, 0, 0, 4);
                return retval;

            } else {
                // Any unknown name, including a correct name in another case, yields null rather
                // than an empty array.
                return null;
            }
        }

        public static final long versionSignature = 1355918497L;
        /**
         * Lazily filled cache for the attribute Type; it stays unset until typeCustomAttribs first
         * runs.
         */
        private static Type t$System$Runtime$InteropServices$ComVisibleAttribute;
    }
}
