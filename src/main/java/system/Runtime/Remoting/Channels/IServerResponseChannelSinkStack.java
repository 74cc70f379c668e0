/*
 * Declares the response-side stack contract: AsyncProcessResponse takes a message, headers and a
 * stream, and GetResponseStream takes a message and headers. It nests __Attrib to describe the
 * interface to the runtime's type system. IServerChannelSinkStack extends this interface, and
 * IServerChannelSink declares same-named methods that also take the stack and a state object.
 * __Attrib adds no base interfaces and no properties, and serves both method signatures through
 * createMethodData.
 */
package system.Runtime.Remoting.Channels;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.IO.Stream;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Remoting.Messaging.IMessage;
import system.Type;

public interface IServerResponseChannelSinkStack extends ITypeable
{
    void AsyncProcessResponse (IMessage msg, ITransportHeaders headers, Stream stream);

    Stream GetResponseStream (IMessage msg, ITransportHeaders headers);
    class __Attrib extends TypeInfo implements Cloneable {

        public static final IServerResponseChannelSinkStack.__Attrib _INSTANCE = new IServerResponseChannelSinkStack.__Attrib();
        public static final long versionSignature = 1355918497L;

        /**
         * Resolved once by name and then reused by every later typeCustomAttribs call.
         */
        private static Type comVisibleAttributeType;

        public Object[] typeCustomAttribs(Type t, boolean rawData) {
            Object[] attribs = new Object[1];
            // The slot stays null unless t is assignable from ComVisibleAttribute; then it holds
            // the attribute object, or a boxed true in raw mode.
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
            addTypeData("System.Runtime.Remoting.Channels.IServerResponseChannelSinkStack", "mscorlib", 161, "typeCustomAttribs", null, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"AsyncProcessResponse", "GetResponseStream"};
        }

        /**
         * Only "asyncprocessresponse" and "getresponsestream" match; anything else yields null.
         * AsyncProcessResponse is void, so slot 0 is null and msg, headers and stream take
         * positions 1 to 3. GetResponseStream puts an unnamed System.IO.Stream return entry in
         * slot 0. The final indexes 0 and 1 follow the order of GetNonPrivateMethodsNames.
         */
        protected MethodData[] createMethodData(String name) {
            GenericParameterType[] genericParams;
            if (name.equals("asyncprocessresponse")) {
                MethodData[] methodDatas = new MethodData[1];
                genericParams = null;
                methodDatas[0] = this.CreateMethodData("AsyncProcessResponse", "AsyncProcessResponse", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{null, this.createParameterInfo("msg", "System.Runtime.Remoting.Messaging.IMessage", 1, 0, genericParams), this.createParameterInfo("headers", "System.Runtime.Remoting.Channels.ITransportHeaders", 2, 0, genericParams), this.createParameterInfo("stream", "System.IO.Stream", 3, 0, genericParams)}, genericParams, 0, 0, 0);
                return methodDatas;
            } else if (name.equals("getresponsestream")) {
                MethodData[] methodDatas = new MethodData[1];
                genericParams = null;
                methodDatas[0] = this.CreateMethodData("GetResponseStream", "GetResponseStream", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.IO.Stream", 0, 0, genericParams), this.createParameterInfo("msg", "System.Runtime.Remoting.Messaging.IMessage", 1, 0, genericParams), this.createParameterInfo("headers", "System.Runtime.Remoting.Channels.ITransportHeaders", 2, 0, genericParams)}, genericParams, 0, 0, 1);
                return methodDatas;
            } else {
                return null;
            }
        }
    }
}
