/*
 * Declares the contract for an object that creates an IServerChannelSink for an IChannelReceiver
 * and links to another provider through the read-write Next property. It also nests __Attrib,
 * which describes the interface for the runtime's type system. createTypeData names the type and
 * assembly, and createPropertyData ties Next to get_Next and set_Next. createMethodData returns a
 * signature for one of the four methods listed by GetNonPrivateMethodsNames, but only when given
 * that name in lowercase.
 */
package system.Runtime.Remoting.Channels;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface IServerChannelSinkProvider extends ITypeable
{
    IServerChannelSinkProvider get_Next ();
    void set_Next (IServerChannelSinkProvider value);
    IServerChannelSink CreateSink (IChannelReceiver channel);
    void GetChannelData (IChannelDataStore channelData);
    class __Attrib extends TypeInfo implements Cloneable {

        public static final IServerChannelSinkProvider.__Attrib _INSTANCE = new IServerChannelSinkProvider.__Attrib();
        public static final long versionSignature = 1355918497L;

        private static Type comVisibleAttributeType;

        /**
         * Uses the same filter as the other sink interfaces. The single slot holds
         * ComVisibleAttribute(true), or a boxed true when rawData is set, only if t is assignable
         * from ComVisibleAttribute; otherwise it stays null.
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
            // No interfaces are added here, in line with the Java declaration, which extends only
            // ITypeable.
            addTypeData("System.Runtime.Remoting.Channels.IServerChannelSinkProvider", "mscorlib", 161, "typeCustomAttribs", null, null);
        }

        public void createPropertyData() {
            // Both accessor names are given, so Next is registered as readable and writable.
            this.addPropertyData("Next", "System.Runtime.Remoting.Channels.IServerChannelSinkProvider", (int)0, "get_Next", "set_Next", null, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"get_Next", "set_Next", "CreateSink", "GetChannelData"};
        }

        /**
         * Any string other than the four lowercase names, including "CreateSink" in its declared
         * case, returns null. Slot 0 carries the return type for CreateSink and get_Next and is
         * null for the void GetChannelData and set_Next. The last argument is the method's index
         * in GetNonPrivateMethodsNames, e.g. 1 for set_Next and 3 for GetChannelData.
         */
        protected MethodData[] createMethodData(String name) {
            GenericParameterType[] genericParams;
            if (name.equals("createsink")) {
                MethodData[] methodDatas = new MethodData[1];
                genericParams = null;
                methodDatas[0] = this.CreateMethodData("CreateSink", "CreateSink", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.Runtime.Remoting.Channels.IServerChannelSink", 0, 0, genericParams), this.createParameterInfo("channel", "System.Runtime.Remoting.Channels.IChannelReceiver", 1, 0, genericParams)}, genericParams, 0, 0, 2);
                return methodDatas;
            } else if (name.equals("get_next")) {
                MethodData[] methodDatas = new MethodData[1];
                genericParams = null;
                methodDatas[0] = this.CreateMethodData("get_Next", "get_Next", 3526, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.Runtime.Remoting.Channels.IServerChannelSinkProvider", 0, 0, genericParams)}, genericParams, 0, 0, 0);
                return methodDatas;
            } else if (name.equals("getchanneldata")) {
                MethodData[] methodDatas = new MethodData[1];
                genericParams = null;
                methodDatas[0] = this.CreateMethodData("GetChannelData", "GetChannelData", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{null, this.createParameterInfo("channelData", "System.Runtime.Remoting.Channels.IChannelDataStore", 1, 0, genericParams)}, genericParams, 0, 0, 3);
                return methodDatas;
            } else if (name.equals("set_next")) {
                MethodData[] methodDatas = new MethodData[1];
                genericParams = null;
                methodDatas[0] = this.CreateMethodData("set_Next", "set_Next", 3526, 0, null, null, "", new system.Reflection.ParameterInfo[]{null, this.createParameterInfo("value", "System.Runtime.Remoting.Channels.IServerChannelSinkProvider", 1, 0, genericParams)}, genericParams, 0, 0, 1);
                return methodDatas;
            } else {
                return null;
            }
        }
    }
}
