/*
 * Declares the receiving side of a channel. It extends IChannel with channel data, URL lookup for
 * an object URI, and calls to start and stop listening. In the nested __Attrib class, addTypeData
 * registers the type and addInterfaces records IChannel as its base contract. The ChannelData
 * property maps to its getter, createMethodData builds a record for each lowercase key on demand,
 * and typeCustomAttribs answers ComVisibleAttribute lookups from a cached Type.
 */
package system.Runtime.Remoting.Channels;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

/**
 * Metadata type: System.Runtime.Remoting.Channels.IChannelReceiver.
 */
public interface IChannelReceiver extends clr.compiler.ITypeable, IChannel {

    public java.lang.Object get_ChannelData();

    public java.lang.String[] GetUrlsForUri(java.lang.String objectUri);

    /**
     * StartListening and StopListening both take an untyped data object; their metadata records
     * each as void with a single System.Object parameter.
     */
    public void StartListening(java.lang.Object data);

    public void StopListening(java.lang.Object data);

    /**********************************  Metadata Attributes for system.Runtime.Remoting.Channels.IChannelReceiver **********************************/
    class __Attrib extends clr.compiler.TypeInfo implements Cloneable {

        /**
         * Eagerly created shared instance through which the runtime reads this interface's
         * metadata.
         */
        public static final IChannelReceiver.__Attrib _INSTANCE = new IChannelReceiver.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type comVisibleAttributeType;

        public Object[] typeCustomAttribs(Type type_, boolean boxed) {
            Object _attribs[] = new Object[1];
            // Matches when the requested type is ComVisibleAttribute or a supertype of it;
            // otherwise the single slot stays null.
            if (type_.IsAssignableFrom((comVisibleAttributeType == null) ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
                if (! boxed) _attribs[0] = new ComVisibleAttribute(true);
                else if (type_ != null) _attribs[0] = clr.compiler.Boxer.Box(true);
            }
            return _attribs;
        }

        public void createTypeData() {
            addTypeData("System.Runtime.Remoting.Channels.IChannelReceiver", "mscorlib", 161, "typeCustomAttribs", null, null);
            // Lists IChannel as the only inherited contract, mirroring the extends clause apart
            // from ITypeable, so reflection over this type reports IChannel's members as
            // inherited.
            addInterfaces(new String[] {"System.Runtime.Remoting.Channels.IChannel"});
        }

        public void createPropertyData() {
            addPropertyData("ChannelData", "System.Object", 0, "get_ChannelData", null, null, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            // The order here matches the last index argument of each CreateMethodData call below,
            // 0 for get_ChannelData through 3 for StopListening.
            return new String[] { "get_ChannelData", "GetUrlsForUri", "StartListening", "StopListening" };
        }

        protected clr.compiler.MethodData[] createMethodData(String methodKey) {
            if (methodKey.equals("get_channeldata")) {
                clr.compiler.MethodData[] _initMethodData = new clr.compiler.MethodData[1];
                _initMethodData[0] = clr.compiler.TypeInfo.CreateMethodData("get_ChannelData","get_ChannelData", 3526, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Object", 0, 0, null)} , null, 0,0,0);
                return _initMethodData;

            } else if (methodKey.equals("geturlsforuri")) {
                clr.compiler.MethodData[] _initMethodData = new clr.compiler.MethodData[1];
                // The return entry is System.String[], and the single objectUri argument sits at
                // position 1 after it.
                _initMethodData[0] = clr.compiler.TypeInfo.CreateMethodData("GetUrlsForUri","GetUrlsForUri", 1478, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.String[]", 0, 0, null),createParameterInfo("objectUri", "System.String", 1, 0, null)} , null, 0,0,1);
                return _initMethodData;
            } else if (methodKey.equals("startlistening")) {
                clr.compiler.MethodData[] _initMethodData = new clr.compiler.MethodData[1];
                // Void return, hence null in slot 0; the data parameter is at position 1.
                _initMethodData[0] = clr.compiler.TypeInfo.CreateMethodData("StartListening","StartListening", 1478, 0, null, null, "", new ParameterInfo[]{null,createParameterInfo("data", "System.Object", 1, 0, null)} , null, 0,0,2);
                return _initMethodData;
            } else if (methodKey.equals("stoplistening")) {
                clr.compiler.MethodData[] _initMethodData = new clr.compiler.MethodData[1];
                _initMethodData[0] = clr.compiler.TypeInfo.CreateMethodData("StopListening","StopListening", 1478, 0, null, null, "", new ParameterInfo[]{null,createParameterInfo("data", "System.Object", 1, 0, null)} , null, 0,0,3);
                return _initMethodData;
            }
            // Any key not listed above, including those for methods inherited from IChannel,
            // yields null here.
            return null;
        } 
    }
}
