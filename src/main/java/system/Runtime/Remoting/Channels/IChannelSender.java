/*
 * Declares the sending side of a channel, extending IChannel with one factory method that builds
 * an IMessageSink from a URL or from remote channel data. The nested __Attrib class registers the
 * type with IChannel as its interface and lists that single method. It builds the method's record
 * when the lowercase key is requested. No properties are added, so createPropertyData is not
 * overridden.
 */
package system.Runtime.Remoting.Channels;

import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Remoting.Messaging.IMessageSink;
import system.Type;

/**
 * Metadata type: System.Runtime.Remoting.Channels.IChannelSender.
 */
public interface IChannelSender extends clr.compiler.ITypeable, IChannel {

    /**
     * As with IChannel.Parse, objectURI travels in an ObjectRefWrapper but is recorded in metadata
     * as a System.String with the same non-zero attribute value.
     */
    public IMessageSink CreateMessageSink(java.lang.String url, java.lang.Object remoteChannelData, ObjectRefWrapper objectURI);

    /**********************************  Metadata Attributes for system.Runtime.Remoting.Channels.IChannelSender **********************************/
    class __Attrib extends clr.compiler.TypeInfo implements Cloneable {

        public static final IChannelSender.__Attrib _INSTANCE = new IChannelSender.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type comVisibleAttributeType;

        public Object[] typeCustomAttribs(Type type_, boolean boxed) {
            Object _attribs[] = new Object[1];
            if (type_.IsAssignableFrom((comVisibleAttributeType == null) ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
                if (! boxed) _attribs[0] = new ComVisibleAttribute(true);
                else if (type_ != null) _attribs[0] = clr.compiler.Boxer.Box(true);
            }
            return _attribs;
        }

        public void createTypeData() {
            addTypeData("System.Runtime.Remoting.Channels.IChannelSender", "mscorlib", 161, "typeCustomAttribs", null, null);
            addInterfaces(new String[] {"System.Runtime.Remoting.Channels.IChannel"});
        }

        protected String[] GetNonPrivateMethodsNames() {
            // Only the method declared here is listed; get_ChannelName, get_ChannelPriority and
            // Parse come from IChannel's own metadata.
            return new String[] { "CreateMessageSink" };
        }

        protected clr.compiler.MethodData[] createMethodData(String methodKey) {
            if (methodKey.equals("createmessagesink")) {
                clr.compiler.MethodData[] _initMethodData = new clr.compiler.MethodData[1];
                // Four entries: the IMessageSink return at position 0, then url, remoteChannelData
                // and objectURI at positions 1 to 3.
                _initMethodData[0] = clr.compiler.TypeInfo.CreateMethodData("CreateMessageSink","CreateMessageSink", 1478, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Runtime.Remoting.Messaging.IMessageSink", 0, 0, null),createParameterInfo("url", "System.String", 1, 0, null),createParameterInfo("remoteChannelData", "System.Object", 2, 0, null),createParameterInfo("objectURI", "System.String", 3, 32770, null)} , null, 0,0,0);
                return _initMethodData;
            }
            return null;
        } 
    }
}
