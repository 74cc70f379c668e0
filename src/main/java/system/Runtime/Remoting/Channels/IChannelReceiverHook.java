/*
 * Declares a hook for channel receivers that exposes a scheme, a server sink chain, and a listen
 * flag, and accepts extra channel URIs. The nested __Attrib class registers the type and its three
 * read-only properties with the clr.compiler runtime. It lists the four public methods and builds
 * each method record on demand from a lowercase key. typeCustomAttribs supplies
 * ComVisibleAttribute from a Type resolved once and cached.
 */
package system.Runtime.Remoting.Channels;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

/**
 * Metadata type: System.Runtime.Remoting.Channels.IChannelReceiverHook.
 */
public interface IChannelReceiverHook extends clr.compiler.ITypeable {

    public java.lang.String get_ChannelScheme();

    /**
     * Returns the head of a chain of IServerChannelSink objects from this package.
     */
    public system.Runtime.Remoting.Channels.IServerChannelSink get_ChannelSinkChain();

    public boolean get_WantsToListen();

    /**
     * The metadata records this as void with a single String parameter at position 1.
     */
    public void AddHookChannelUri(java.lang.String channelUri);

    /**********************************  Metadata Attributes for system.Runtime.Remoting.Channels.IChannelReceiverHook **********************************/
    class __Attrib extends clr.compiler.TypeInfo implements Cloneable {

        public static final IChannelReceiverHook.__Attrib _INSTANCE = new IChannelReceiverHook.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type comVisibleAttributeType;

        public Object[] typeCustomAttribs(Type type_, boolean boxed) {
            Object _attribs[] = new Object[1];
            if (type_.IsAssignableFrom((comVisibleAttributeType == null) ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
                // Unboxed calls receive a new ComVisibleAttribute(true), boxed calls the boxed
                // value true; requests for unrelated types leave the slot null.
                if (! boxed) _attribs[0] = new ComVisibleAttribute(true);
                else if (type_ != null) _attribs[0] = clr.compiler.Boxer.Box(true);
            }
            return _attribs;
        }

        public void createTypeData() {
            addTypeData("System.Runtime.Remoting.Channels.IChannelReceiverHook", "mscorlib", 161, "typeCustomAttribs", null, null);
        }

        public void createPropertyData() {
            addPropertyData("ChannelScheme", "System.String", 0, "get_ChannelScheme", null, null, null);
            addPropertyData("ChannelSinkChain", "System.Runtime.Remoting.Channels.IServerChannelSink", 0, "get_ChannelSinkChain", null, null, null);
            // All three properties pass null for the setter name, so reflection sees them as
            // read-only.
            addPropertyData("WantsToListen", "System.Boolean", 0, "get_WantsToListen", null, null, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            // This order sets the method indices: get_ChannelScheme 0, get_ChannelSinkChain 1,
            // get_WantsToListen 2, AddHookChannelUri 3.
            return new String[] { "get_ChannelScheme", "get_ChannelSinkChain", "get_WantsToListen", "AddHookChannelUri" };
        }

        protected clr.compiler.MethodData[] createMethodData(String methodKey) {
            // Tested first, yet given index 3, because the index follows GetNonPrivateMethodsNames
            // and not the order of these tests.
            if (methodKey.equals("addhookchanneluri")) {
                clr.compiler.MethodData[] _initMethodData = new clr.compiler.MethodData[1];
                // Void return, so slot 0 of the parameter array is null.
                _initMethodData[0] = clr.compiler.TypeInfo.CreateMethodData("AddHookChannelUri","AddHookChannelUri", 1478, 0, null, null, "", new ParameterInfo[]{null,createParameterInfo("channelUri", "System.String", 1, 0, null)} , null, 0,0,3);
                return _initMethodData;

            } else if (methodKey.equals("get_channelscheme")) {
                clr.compiler.MethodData[] _initMethodData = new clr.compiler.MethodData[1];
                _initMethodData[0] = clr.compiler.TypeInfo.CreateMethodData("get_ChannelScheme","get_ChannelScheme", 3526, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.String", 0, 0, null)} , null, 0,0,0);
                return _initMethodData;
            } else if (methodKey.equals("get_channelsinkchain")) {
                clr.compiler.MethodData[] _initMethodData = new clr.compiler.MethodData[1];
                _initMethodData[0] = clr.compiler.TypeInfo.CreateMethodData("get_ChannelSinkChain","get_ChannelSinkChain", 3526, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Runtime.Remoting.Channels.IServerChannelSink", 0, 0, null)} , null, 0,0,1);
                return _initMethodData;
            } else if (methodKey.equals("get_wantstolisten")) {
                clr.compiler.MethodData[] _initMethodData = new clr.compiler.MethodData[1];
                // The Java boolean return is recorded as System.Boolean.
                _initMethodData[0] = clr.compiler.TypeInfo.CreateMethodData("get_WantsToListen","get_WantsToListen", 3526, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Boolean", 0, 0, null)} , null, 0,0,2);
                return _initMethodData;
            }
            // Keys outside the four lowercase names get null.
            return null;
        } 
    }
}
