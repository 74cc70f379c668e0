/*
 * Declares a channel data store that holds channel URIs plus an indexer keyed by Object, together
 * with the nested __Attrib metadata class the clr.compiler runtime reads. The indexer is exposed
 * as the Item property, backed by get_Item and set_Item. typeCustomAttribs reports it through a
 * DefaultMemberAttribute naming Item, alongside ComVisibleAttribute. Type and property records are
 * registered through the inherited add helpers, and each method record is built only when its
 * lowercase key is requested.
 */
package system.Runtime.Remoting.Channels;

import system.Reflection.DefaultMemberAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

/**
 * Metadata type: System.Runtime.Remoting.Channels.IChannelDataStore.
 */
public interface IChannelDataStore extends clr.compiler.ITypeable {

    public java.lang.String[] get_ChannelUris();

    /**
     * Getter of the indexed property "System.Object Item(System.Object)".
     *
     * @param key
     *     the index key
     * @return the stored value
    */
    public java.lang.Object get_Item(java.lang.Object key);

    /**
     * Setter half of the Item indexer; the property metadata pairs it with get_Item under one
     * name.
     */
    public void set_Item(java.lang.Object key, java.lang.Object value);

    /**********************************  Metadata Attributes for system.Runtime.Remoting.Channels.IChannelDataStore **********************************/
    class __Attrib extends clr.compiler.TypeInfo implements Cloneable {

        public static final IChannelDataStore.__Attrib _INSTANCE = new IChannelDataStore.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type comVisibleAttributeType;
        /**
         * Resolved lazily in the same way as comVisibleAttributeType and kept for later calls.
         */
        private static Type defaultMemberAttributeType;

        public Object[] typeCustomAttribs(Type type_, boolean boxed) {
            // Two slots, one per attribute kind; a slot stays null when the requested type does
            // not match that attribute.
            Object _attribs[] = new Object[2];
            if (type_.IsAssignableFrom((comVisibleAttributeType == null) ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
                if (! boxed) _attribs[0] = new ComVisibleAttribute(true);
                else if (type_ != null) _attribs[0] = clr.compiler.Boxer.Box(true);
            }
            // A request for a common base type such as System.Attribute passes both checks, so an
            // unboxed call fills both slots: ComVisibleAttribute(true) in slot 0 and
            // DefaultMemberAttribute("Item") in slot 1.
            if (type_.IsAssignableFrom((defaultMemberAttributeType == null) ? (defaultMemberAttributeType = Type.GetType("System.Reflection.DefaultMemberAttribute", true)) : defaultMemberAttributeType)) {
                if (! boxed) _attribs[1] = new DefaultMemberAttribute("Item");
                else if (type_ != null) _attribs[0] = clr.compiler.Boxer.Box(true);
            }
            return _attribs;
        }

        public void createTypeData() {
            addTypeData("System.Runtime.Remoting.Channels.IChannelDataStore", "mscorlib", 161, "typeCustomAttribs", null, null);
        }

        public void createPropertyData() {
            addPropertyData("ChannelUris", "System.String[]", 0, "get_ChannelUris", null, null, null);
            // Only Item gets both accessor names and an index signature ("System.Object;"), which
            // makes it a read-write indexer; ChannelUris has a getter only.
            addPropertyData("Item", "System.Object", 0, "get_Item", "set_Item", "System.Object;", null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "get_ChannelUris", "get_Item", "set_Item" };
        }

        /**
         * Keys are matched exactly against lowercase names; any other key returns null.
         */
        protected clr.compiler.MethodData[] createMethodData(String methodKey) {
            if (methodKey.equals("get_channeluris")) {
                clr.compiler.MethodData[] _initMethodData = new clr.compiler.MethodData[1];
                _initMethodData[0] = clr.compiler.TypeInfo.CreateMethodData("get_ChannelUris","get_ChannelUris", 3526, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.String[]", 0, 0, null)} , null, 0,0,0);
                return _initMethodData;

            } else if (methodKey.equals("get_item")) {
                clr.compiler.MethodData[] _initMethodData = new clr.compiler.MethodData[1];
                // Both the return entry and the key parameter are System.Object, matching the Java
                // Object signature.
                _initMethodData[0] = clr.compiler.TypeInfo.CreateMethodData("get_Item","get_Item", 3526, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Object", 0, 0, null),createParameterInfo("key", "System.Object", 1, 0, null)} , null, 0,0,1);
                return _initMethodData;
            } else if (methodKey.equals("set_item")) {
                clr.compiler.MethodData[] _initMethodData = new clr.compiler.MethodData[1];
                // set_Item returns void, so slot 0 holds null instead of a return-value entry; key
                // and value follow at positions 1 and 2.
                _initMethodData[0] = clr.compiler.TypeInfo.CreateMethodData("set_Item","set_Item", 3526, 0, null, null, "", new ParameterInfo[]{null,createParameterInfo("key", "System.Object", 1, 0, null),createParameterInfo("value", "System.Object", 2, 0, null)} , null, 0,0,2);
                return _initMethodData;
            }
            return null;
        } 
    }
}
