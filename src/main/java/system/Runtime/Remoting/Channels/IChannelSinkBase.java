/*
 * Declares the base contract for channel sinks, a single Properties dictionary, together with the
 * __Attrib metadata class the clr.compiler runtime uses to describe it. The type, the Properties
 * property and the get_Properties method record are registered through inherited helpers.
 * typeCustomAttribs supplies ComVisibleAttribute, resolving its Type once and caching it.
 */
package system.Runtime.Remoting.Channels;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

/**
 * Metadata type: System.Runtime.Remoting.Channels.IChannelSinkBase.
 */
public interface IChannelSinkBase extends clr.compiler.ITypeable {

    /**
     * Returns a system.Collections.IDictionary, recorded in metadata as
     * System.Collections.IDictionary.
     */
    public system.Collections.IDictionary get_Properties();

    /**********************************  Metadata Attributes for system.Runtime.Remoting.Channels.IChannelSinkBase **********************************/
    class __Attrib extends clr.compiler.TypeInfo implements Cloneable {

        public static final IChannelSinkBase.__Attrib _INSTANCE = new IChannelSinkBase.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type comVisibleAttributeType;

        public Object[] typeCustomAttribs(Type type_, boolean boxed) {
            Object _attribs[] = new Object[1];
            // True for ComVisibleAttribute or any supertype of it; otherwise the returned array is
            // {null}.
            if (type_.IsAssignableFrom((comVisibleAttributeType == null) ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
                if (! boxed) _attribs[0] = new ComVisibleAttribute(true);
                else if (type_ != null) _attribs[0] = clr.compiler.Boxer.Box(true);
            }
            return _attribs;
        }

        public void createTypeData() {
            addTypeData("System.Runtime.Remoting.Channels.IChannelSinkBase", "mscorlib", 161, "typeCustomAttribs", null, null);
        }

        public void createPropertyData() {
            // The setter name is null, so Properties is described as read-only.
            addPropertyData("Properties", "System.Collections.IDictionary", 0, "get_Properties", null, null, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "get_Properties" };
        }

        protected clr.compiler.MethodData[] createMethodData(String methodKey) {
            // Only the exact lowercase key "get_properties" builds a record; everything else
            // returns null.
            if (methodKey.equals("get_properties")) {
                clr.compiler.MethodData[] _initMethodData = new clr.compiler.MethodData[1];
                _initMethodData[0] = clr.compiler.TypeInfo.CreateMethodData("get_Properties","get_Properties", 3526, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Collections.IDictionary", 0, 0, null)} , null, 0,0,0);
                return _initMethodData;
            }
            return null;
        } 
    }
}
