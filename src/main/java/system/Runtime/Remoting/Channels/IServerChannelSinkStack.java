/*
 * Declares an interface whose methods pair a server channel sink with a state object (Push, Store,
 * StoreAndDispatch) or return an Object for a given sink (Pop), plus ServerCallback, which takes
 * an IAsyncResult. The interface extends the response-stack contract. Its nested __Attrib
 * registers IServerResponseChannelSinkStack as the base interface and serves one method signature
 * at a time from createMethodData, keyed by lowercased name.
 */
package system.Runtime.Remoting.Channels;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.IAsyncResult;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface IServerChannelSinkStack extends ITypeable, IServerResponseChannelSinkStack
{
    Object Pop (IServerChannelSink sink);

    void Push (IServerChannelSink sink, Object state);

    void ServerCallback (IAsyncResult ar);

    void Store (IServerChannelSink sink, Object state);

    void StoreAndDispatch (IServerChannelSink sink, Object state);
    class __Attrib extends TypeInfo implements Cloneable {

        /**
         * Shared description instance, created when __Attrib is initialised.
         */
        public static final IServerChannelSinkStack.__Attrib _INSTANCE = new IServerChannelSinkStack.__Attrib();
        public static final long versionSignature = 1355918497L;

        private static Type comVisibleAttributeType;

        public Object[] typeCustomAttribs(Type t, boolean rawData) {
            Object[] attribs = new Object[1];
            // The slot is filled only when t is assignable from ComVisibleAttribute; it holds an
            // attribute object, or a boxed true in raw mode.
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
            addTypeData("System.Runtime.Remoting.Channels.IServerChannelSinkStack", "mscorlib", 161, "typeCustomAttribs", null, null);
            // GetNonPrivateMethodsNames below lists only the five methods declared here, not the
            // inherited AsyncProcessResponse and GetResponseStream.
            this.addInterfaces(new String[]{"System.Runtime.Remoting.Channels.IServerResponseChannelSinkStack"});
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"Pop", "Push", "ServerCallback", "Store", "StoreAndDispatch"};
        }

        /**
         * Returns null for any name not given in lowercase. Push, Store and StoreAndDispatch
         * register identical lists: a null return slot, sink at position 1 and state at 2. They
         * differ only in name and in the final index, which is 1, 3 and 4, matching their places
         * in GetNonPrivateMethodsNames. Pop alone has a return entry, System.Object, in slot 0.
         */
        protected MethodData[] createMethodData(String name) {
            GenericParameterType[] genericParams;
            if (name.equals("pop")) {
                MethodData[] methodDatas = new MethodData[1];
                genericParams = null;
                methodDatas[0] = this.CreateMethodData("Pop", "Pop", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.Object", 0, 0, genericParams), this.createParameterInfo("sink", "System.Runtime.Remoting.Channels.IServerChannelSink", 1, 0, genericParams)}, genericParams, 0, 0, 0);
                return methodDatas;
            } else if (name.equals("push")) {
                MethodData[] methodDatas = new MethodData[1];
                genericParams = null;
                methodDatas[0] = this.CreateMethodData("Push", "Push", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{null, this.createParameterInfo("sink", "System.Runtime.Remoting.Channels.IServerChannelSink", 1, 0, genericParams), this.createParameterInfo("state", "System.Object", 2, 0, genericParams)}, genericParams, 0, 0, 1);
                return methodDatas;
            } else if (name.equals("servercallback")) {
                MethodData[] methodDatas = new MethodData[1];
                genericParams = null;
                methodDatas[0] = this.CreateMethodData("ServerCallback", "ServerCallback", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{null, this.createParameterInfo("ar", "System.IAsyncResult", 1, 0, genericParams)}, genericParams, 0, 0, 2);
                return methodDatas;
            } else if (name.equals("store")) {
                MethodData[] methodDatas = new MethodData[1];
                genericParams = null;
                methodDatas[0] = this.CreateMethodData("Store", "Store", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{null, this.createParameterInfo("sink", "System.Runtime.Remoting.Channels.IServerChannelSink", 1, 0, genericParams), this.createParameterInfo("state", "System.Object", 2, 0, genericParams)}, genericParams, 0, 0, 3);
                return methodDatas;
            } else if (name.equals("storeanddispatch")) {
                MethodData[] methodDatas = new MethodData[1];
                genericParams = null;
                methodDatas[0] = this.CreateMethodData("StoreAndDispatch", "StoreAndDispatch", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{null, this.createParameterInfo("sink", "System.Runtime.Remoting.Channels.IServerChannelSink", 1, 0, genericParams), this.createParameterInfo("state", "System.Object", 2, 0, genericParams)}, genericParams, 0, 0, 4);
                return methodDatas;
            } else {
                return null;
            }
        }
    }
}
