/*
 * Declares a collection of transport headers that is read and written through an Object-keyed
 * indexer and enumerated through GetEnumerator. get_Item and set_Item back the Item property. The
 * nested __Attrib registers that property together with a DefaultMemberAttribute naming Item.
 * Method signatures come from createMethodData on request, keyed by lowercased name.
 */
package system.Runtime.Remoting.Channels;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.Reflection.DefaultMemberAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

/**
 * Represents a collection of transport headers for use by a channel sink.
 */
public interface ITransportHeaders extends ITypeable
{

    Object get_Item (Object key);
    void set_Item (Object key, Object value);

    IEnumerator GetEnumerator ();
    class __Attrib extends TypeInfo implements Cloneable {

        public static final ITransportHeaders.__Attrib _INSTANCE = new ITransportHeaders.__Attrib();
        public static final long versionSignature = 1355918497L;

        /**
         * Each attribute type is resolved by name on its first use and cached independently of the
         * other.
         */
        private static Type defaultMemberAttributeType;
        private static Type comVisibleAttributeType;

        /**
         * Fills two slots independently against the filter t: slot 0 for DefaultMemberAttribute
         * and slot 1 for ComVisibleAttribute, each set only when t is assignable from that
         * attribute type. If t is DefaultMemberAttribute itself, for instance, only slot 0 is
         * filled and slot 1 stays null. Outside raw mode the slots hold attribute objects; in raw
         * mode each holds a boxed true.
         */
        public Object[] typeCustomAttribs(Type t, boolean rawData) {
            Object[] attribs = new Object[2];
            if (t.IsAssignableFrom(defaultMemberAttributeType == null ? (defaultMemberAttributeType = Type.GetType("System.Reflection.DefaultMemberAttribute", true)) : defaultMemberAttributeType)) {
                if (!rawData) {
                    attribs[0] = new DefaultMemberAttribute("Item");
                } else if (t != null) {
                    attribs[0] = Boxer.Box(true);
                }
            }
            if (t.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
                if (!rawData) {
                    attribs[1] = new ComVisibleAttribute(true);
                } else if (t != null) {
                    attribs[1] = Boxer.Box(true);
                }
            }
            return attribs;
        }

        public void createTypeData() {
            addTypeData("System.Runtime.Remoting.Channels.ITransportHeaders", "mscorlib", 161, "typeCustomAttribs", null, null);
        }

        public void createPropertyData() {
            // Registers Item with both accessors. It passes "System.Object;" where the non-indexed
            // properties of the sibling interfaces pass null, matching the single Object key taken
            // by get_Item and set_Item.
            this.addPropertyData("Item", "System.Object", (int)0, "get_Item", "set_Item", "System.Object;", null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"get_Item", "set_Item", "GetEnumerator"};
        }

        /**
         * Uses the same lowercase lookup as the sibling interfaces. set_Item is void, with key at
         * position 1 and value at 2. The final indexes (0 for get_Item, 1 for set_Item, 2 for
         * GetEnumerator) match each name's place in GetNonPrivateMethodsNames.
         */
        protected MethodData[] createMethodData(String name) {
            GenericParameterType[] genericParams;
            if (name.equals("get_item")) {
                MethodData[] methodDatas = new MethodData[1];
                genericParams = null;
                methodDatas[0] = this.CreateMethodData("get_Item", "get_Item", 3526, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.Object", 0, 0, genericParams), this.createParameterInfo("key", "System.Object", 1, 0, genericParams)}, genericParams, 0, 0, 0);
                return methodDatas;
            } else if (name.equals("getenumerator")) {
                MethodData[] methodDatas = new MethodData[1];
                genericParams = null;
                methodDatas[0] = this.CreateMethodData("GetEnumerator", "GetEnumerator", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.Collections.IEnumerator", 0, 0, genericParams)}, genericParams, 0, 0, 2);
                return methodDatas;
            } else if (name.equals("set_item")) {
                MethodData[] methodDatas = new MethodData[1];
                genericParams = null;
                methodDatas[0] = this.CreateMethodData("set_Item", "set_Item", 3526, 0, null, null, "", new system.Reflection.ParameterInfo[]{null, this.createParameterInfo("key", "System.Object", 1, 0, genericParams), this.createParameterInfo("value", "System.Object", 2, 0, genericParams)}, genericParams, 0, 0, 1);
                return methodDatas;
            } else {
                return null;
            }
        }
    }
}
