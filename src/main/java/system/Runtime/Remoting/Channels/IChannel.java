/*
 * Declares the Java side of a remoting channel contract: a name, a priority, and URL parsing. The
 * nested __Attrib class describes that contract to the clr.compiler runtime. addTypeData registers
 * the type and names typeCustomAttribs as the attribute factory. createPropertyData maps the two
 * properties onto their getters. createMethodData builds one method record per lowercase key only
 * when that key is requested.
 */
package system.Runtime.Remoting.Channels;

import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

/**
 * Metadata type: System.Runtime.Remoting.Channels.IChannel.
 */
public interface IChannel extends clr.compiler.ITypeable {

    public java.lang.String get_ChannelName();

    public int get_ChannelPriority();

    /**
     * In the CLR signature built by createMethodData, objectURI is recorded as a System.String
     * with a non-zero attribute value, while here it is passed in an ObjectRefWrapper; url stays a
     * plain string.
     */
    public java.lang.String Parse(java.lang.String url, ObjectRefWrapper objectURI);

    /**********************************  Metadata Attributes for system.Runtime.Remoting.Channels.IChannel **********************************/
    class __Attrib extends clr.compiler.TypeInfo implements Cloneable {

        /**
         * Eagerly created shared instance; metadata lookups for the interface go through this
         * object, since the interface itself holds no instance state.
         */
        public static final IChannel.__Attrib _INSTANCE = new IChannel.__Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * Null until the first typeCustomAttribs call resolves it, then reused by every later
         * call.
         */
        private static Type comVisibleAttributeType;

        public Object[] typeCustomAttribs(Type type_, boolean boxed) {
            Object _attribs[] = new Object[1];
            // IsAssignableFrom is true when the requested type is ComVisibleAttribute or one of
            // its supertypes, so asking for a base type such as System.Attribute also matches; an
            // unrelated type leaves slot 0 null and yields {null}.
            if (type_.IsAssignableFrom((comVisibleAttributeType == null) ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
                // Unboxed requests get an attribute instance, boxed requests only its boolean
                // argument true wrapped by Boxer.
                if (! boxed) _attribs[0] = new ComVisibleAttribute(true);
                else if (type_ != null) _attribs[0] = clr.compiler.Boxer.Box(true);
            }
            return _attribs;
        }

        public void createTypeData() {
            // The fourth argument names typeCustomAttribs, which is how the runtime finds the
            // attribute factory above.
            addTypeData("System.Runtime.Remoting.Channels.IChannel", "mscorlib", 161, "typeCustomAttribs", null, null);
        }

        public void createPropertyData() {
            addPropertyData("ChannelName", "System.String", 0, "get_ChannelName", null, null, null);
            addPropertyData("ChannelPriority", "System.Int32", 0, "get_ChannelPriority", null, null, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "get_ChannelName", "get_ChannelPriority", "Parse" };
        }

        /**
         * methodKey must already be lower case because the comparisons are exact; "Parse" or any
         * unknown name falls through to null.
         */
        protected clr.compiler.MethodData[] createMethodData(String methodKey) {
            if (methodKey.equals("get_channelname")) {
                clr.compiler.MethodData[] _initMethodData = new clr.compiler.MethodData[1];
                // Slot 0 of the parameter array describes the return value (no name, position 0);
                // the last argument, 0 here, is the method's position in
                // GetNonPrivateMethodsNames.
                _initMethodData[0] = clr.compiler.TypeInfo.CreateMethodData("get_ChannelName","get_ChannelName", 3526, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.String", 0, 0, null)} , null, 0,0,0);
                return _initMethodData;

            } else if (methodKey.equals("get_channelpriority")) {
                clr.compiler.MethodData[] _initMethodData = new clr.compiler.MethodData[1];
                _initMethodData[0] = clr.compiler.TypeInfo.CreateMethodData("get_ChannelPriority","get_ChannelPriority", 3526, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Int32", 0, 0, null)} , null, 0,0,1);
                return _initMethodData;
            } else if (methodKey.equals("parse")) {
                clr.compiler.MethodData[] _initMethodData = new clr.compiler.MethodData[1];
                _initMethodData[0] = clr.compiler.TypeInfo.CreateMethodData("Parse","Parse", 1478, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.String", 0, 0, null),createParameterInfo("url", "System.String", 1, 0, null),createParameterInfo("objectURI", "System.String", 2, 32770, null)} , null, 0,0,2);
                return _initMethodData;
            }
            return null;
        } 
    }
}
