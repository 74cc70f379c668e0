/*
 * Declares a read-write IsSecured boolean property and the __Attrib metadata that describes its
 * getter and setter. Unlike the other channel interfaces, it reports no custom attributes:
 * createTypeData passes null where they pass typeCustomAttribs, and there is no cached attribute
 * Type.
 */
package system.Runtime.Remoting.Channels;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public interface ISecurableChannel extends ITypeable {
    public boolean get_IsSecured();

    public void set_IsSecured(boolean arg);

    public static class __Attrib extends TypeInfo implements java.lang.Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();

        @Override
        public void createTypeData() {
            addTypeData("System.Runtime.Remoting.Channels.ISecurableChannel", "mscorlib", 161, null, null, null);
        }

        @Override
        public void createPropertyData() {

            // Both accessor names are given, so the property is described as readable and
            // writable.
            addPropertyData("IsSecured", "System.Boolean", 0, "get_IsSecured", "set_IsSecured", null, null);
        }

        @Override
        protected java.lang.String[] GetNonPrivateMethodsNames() {
            // get_IsSecured is index 0 and set_IsSecured is index 1, matching the last
            // CreateMethodData argument below.
            String[] retval = new String[2];
            retval[0] = "get_IsSecured";
            retval[1] = "set_IsSecured";
            return retval;
        }

        @Override
        protected MethodData[] createMethodData(java.lang.String name) {
            if (name.equals("get_issecured")) {
                MethodData[] retval = new MethodData[1];
                GenericParameterType[] types = null;
                // Getter: a nameless System.Boolean return entry fills slot 0.
                retval[0] = TypeInfo.CreateMethodData("get_IsSecured", "get_IsSecured", 3526, 0, null, null, "", new ParameterInfo[]{
                    createParameterInfo(null, "System.Boolean", 0, 0, types),}, types, 0, 0, 0);
                return retval;

            } else if (name.equals("set_issecured")) {
                MethodData[] retval = new MethodData[1];
                GenericParameterType[] types = null;
                // Setter: a null return slot, then the boolean at position 1, named value rather
                // than arg as in the Java declaration.
                retval[0] = TypeInfo.CreateMethodData("set_IsSecured", "set_IsSecured", 3526, 0, null, null, "", new ParameterInfo[]{null,
                    createParameterInfo("value", "System.Boolean", 1, 0, types),
                      }, types, 0, 0, 1);
                return retval;

            } else {
                return null;
            }
        }

        public static final long versionSignature = 1355918497L;
    }
}
