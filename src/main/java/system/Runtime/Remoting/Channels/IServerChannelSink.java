/*
 * Declares the contract a server channel sink implements and nests __Attrib, a TypeInfo subclass
 * that describes the interface to the runtime's type system. A sink reports its successor through
 * get_NextChannelSink, handles a request in ProcessMessage, and deals with responses through
 * AsyncProcessResponse and GetResponseStream. __Attrib adds the type name, assembly and base
 * interface in createTypeData and the NextChannelSink property in createPropertyData. It builds
 * one signature per method in createMethodData, whose lookup keys are the lowercased forms of the
 * names GetNonPrivateMethodsNames returns.
 */
package system.Runtime.Remoting.Channels;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Remoting.Messaging.IMessage;
import system.Type;

public interface IServerChannelSink extends ITypeable, IChannelSinkBase
{
    IServerChannelSink get_NextChannelSink ();

    void AsyncProcessResponse (IServerResponseChannelSinkStack sinkStack, Object state,
                                        IMessage msg, ITransportHeaders headers, Stream stream);

    Stream GetResponseStream (IServerResponseChannelSinkStack sinkStack, Object state,
                                                                    IMessage msg, ITransportHeaders headers);

    /**
     * The three response values arrive as ObjectRefWrapper holders rather than typed arguments.
     * createMethodData still registers them with their real types (IMessage, ITransportHeaders,
     * Stream) and with the flag value 32770, which no other parameter here uses. The registered
     * return type is ServerProcessing, while the Java method returns int.
     */
    int ProcessMessage (IServerChannelSinkStack sinkStack, IMessage requestMsg, ITransportHeaders requestHeaders, Stream requestStream,
                                                    ObjectRefWrapper responseMsg, ObjectRefWrapper responseHeaders, ObjectRefWrapper responseStream);
    class __Attrib extends TypeInfo implements Cloneable {

        public static final IServerChannelSink.__Attrib _INSTANCE = new IServerChannelSink.__Attrib();
        public static final long versionSignature = 1355918497L;

        private static Type comVisibleAttributeType;

        /**
         * Fills a one-slot array according to the filter t, so the caller always gets length 1.
         * The slot receives the ComVisible attribute only when t is assignable from
         * ComVisibleAttribute, for example when t is that type itself, and stays null otherwise.
         * With rawData false the slot holds a ComVisibleAttribute(true) object; with rawData true
         * it holds a boxed true. The attribute type is resolved by name on the first call and
         * cached in the static field.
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
            addTypeData("System.Runtime.Remoting.Channels.IServerChannelSink", "mscorlib", 161, "typeCustomAttribs", null, null);
            this.addInterfaces(new String[]{"System.Runtime.Remoting.Channels.IChannelSinkBase"});
        }

        public void createPropertyData() {
            // The null setter argument leaves NextChannelSink registered with a getter only.
            this.addPropertyData("NextChannelSink", "System.Runtime.Remoting.Channels.IServerChannelSink", (int)0, "get_NextChannelSink", null, null, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            // Names keep their declared case here, while createMethodData compares against
            // lowercase literals, so "ProcessMessage" must become "processmessage" before that
            // lookup or the lookup yields null.
            return new String[]{"get_NextChannelSink", "AsyncProcessResponse", "GetResponseStream", "ProcessMessage"};
        }

        /**
         * Each branch builds a one-element MethodData array. Slot 0 of the ParameterInfo array is
         * the return value: null for void methods, otherwise an unnamed entry carrying the return
         * type. Later slots are the parameters at positions 1 upward. The final CreateMethodData
         * argument equals the method's index in GetNonPrivateMethodsNames, e.g. 0 for
         * get_NextChannelSink and 3 for ProcessMessage. Unknown names return null, not an empty
         * array.
         */
        protected MethodData[] createMethodData(String name) {
            GenericParameterType[] genericParams;
            if (name.equals("asyncprocessresponse")) {
                MethodData[] methodDatas = new MethodData[1];
                genericParams = null;
                methodDatas[0] = this.CreateMethodData("AsyncProcessResponse", "AsyncProcessResponse", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{null, this.createParameterInfo("sinkStack", "System.Runtime.Remoting.Channels.IServerResponseChannelSinkStack", 1, 0, genericParams), this.createParameterInfo("state", "System.Object", 2, 0, genericParams), this.createParameterInfo("msg", "System.Runtime.Remoting.Messaging.IMessage", 3, 0, genericParams), this.createParameterInfo("headers", "System.Runtime.Remoting.Channels.ITransportHeaders", 4, 0, genericParams), this.createParameterInfo("stream", "System.IO.Stream", 5, 0, genericParams)}, genericParams, 0, 0, 1);
                return methodDatas;
            } else if (name.equals("get_nextchannelsink")) {
                MethodData[] methodDatas = new MethodData[1];
                genericParams = null;
                methodDatas[0] = this.CreateMethodData("get_NextChannelSink", "get_NextChannelSink", 3526, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.Runtime.Remoting.Channels.IServerChannelSink", 0, 0, genericParams)}, genericParams, 0, 0, 0);
                return methodDatas;
            } else if (name.equals("getresponsestream")) {
                MethodData[] methodDatas = new MethodData[1];
                genericParams = null;
                methodDatas[0] = this.CreateMethodData("GetResponseStream", "GetResponseStream", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.IO.Stream", 0, 0, genericParams), this.createParameterInfo("sinkStack", "System.Runtime.Remoting.Channels.IServerResponseChannelSinkStack", 1, 0, genericParams), this.createParameterInfo("state", "System.Object", 2, 0, genericParams), this.createParameterInfo("msg", "System.Runtime.Remoting.Messaging.IMessage", 3, 0, genericParams), this.createParameterInfo("headers", "System.Runtime.Remoting.Channels.ITransportHeaders", 4, 0, genericParams)}, genericParams, 0, 0, 2);
                return methodDatas;
            } else if (name.equals("processmessage")) {
                MethodData[] methodDatas = new MethodData[1];
                genericParams = null;
                methodDatas[0] = this.CreateMethodData("ProcessMessage", "ProcessMessage", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.Runtime.Remoting.Channels.ServerProcessing", 0, 0, genericParams), this.createParameterInfo("sinkStack", "System.Runtime.Remoting.Channels.IServerChannelSinkStack", 1, 0, genericParams), this.createParameterInfo("requestMsg", "System.Runtime.Remoting.Messaging.IMessage", 2, 0, genericParams), this.createParameterInfo("requestHeaders", "System.Runtime.Remoting.Channels.ITransportHeaders", 3, 0, genericParams), this.createParameterInfo("requestStream", "System.IO.Stream", 4, 0, genericParams), this.createParameterInfo("responseMsg", "System.Runtime.Remoting.Messaging.IMessage", 5, 32770, genericParams), this.createParameterInfo("responseHeaders", "System.Runtime.Remoting.Channels.ITransportHeaders", 6, 32770, genericParams), this.createParameterInfo("responseStream", "System.IO.Stream", 7, 32770, genericParams)}, genericParams, 0, 0, 3);
                return methodDatas;
            } else {
                return null;
            }
        }
    }
}
