/*
 * Declares the client sink stack contract, with Push taking a sink plus a state object and Pop
 * taking a sink and returning an object, on top of the response stack interface. The __Attrib
 * metadata class describes it. createTypeData records the inherited interface, and
 * createMethodData describes each of the two methods when given its lowercase name.
 */
package system.Runtime.Remoting.Channels;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface IClientChannelSinkStack extends ITypeable, IClientResponseChannelSinkStack {
    public java.lang.Object Pop(IClientChannelSink sink);

    public void Push(IClientChannelSink sink, java.lang.Object state);

    public static class __Attrib extends TypeInfo implements java.lang.Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();

        // Supplies the ComVisible(true) attribute, either as an instance or boxed.
        public java.lang.Object[] typeCustomAttribs(Type type, boolean boxOnly) {
            Object[] retval = new Object[1];
            // If the requested type is not assignable from ComVisibleAttribute, the result is a
            // one-element array holding null, never an empty array.
            if (type.IsAssignableFrom((t$System$Runtime$InteropServices$ComVisibleAttribute == null) ? (t$System$Runtime$InteropServices$ComVisibleAttribute = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : t$System$Runtime$InteropServices$ComVisibleAttribute)) {
                if (!boxOnly) {
                    retval[0] = new ComVisibleAttribute(true);
                } else if (type != null) {
                    retval[0] = Boxer.Box(true);
                }
            }
            return retval;
        }

        @Override
        public void createTypeData() {
            addTypeData("System.Runtime.Remoting.Channels.IClientChannelSinkStack", "mscorlib", 161, "typeCustomAttribs", null, null);

            // Matches the Java extends clause, which names IClientResponseChannelSinkStack besides
            // ITypeable.
            addInterfaces(new java.lang.String[]{"System.Runtime.Remoting.Channels.IClientResponseChannelSinkStack"});
        }

        @Override
        protected java.lang.String[] GetNonPrivateMethodsNames() {
            // Pop is index 0 and Push is index 1, the same numbers passed last to CreateMethodData
            // below.
            String[] retval = new String[2];
            retval[0] = "Pop";
            retval[1] = "Push";
            return retval;
        }

        @Override
        protected MethodData[] createMethodData(java.lang.String name) {
            if (name.equals("pop")) {
                MethodData[] retval = new MethodData[1];
                GenericParameterType[] types = null;
                // Pop returns Object, recorded as the nameless slot-0 entry before its one sink
                // parameter.
                retval[0] = TypeInfo.CreateMethodData("Pop", "Pop", 1478, 0, null, null, "", new ParameterInfo[]{
                    createParameterInfo(null, "System.Object", 0, 0, types),
                    createParameterInfo("sink", "System.Runtime.Remoting.Channels.IClientChannelSink", 1, 0, types),
                      }, types, 0, 0, 0);
                return retval;

            } else if (name.equals("push")) {
                MethodData[] retval = new MethodData[1];
                GenericParameterType[] types = null;
                // Push is void, so slot 0 is null, and sink and state sit at positions 1 and 2.
                retval[0] = TypeInfo.CreateMethodData("Push", "Push", 1478, 0, null, null, "", new ParameterInfo[]{null,
                    createParameterInfo("sink", "System.Runtime.Remoting.Channels.IClientChannelSink", 1, 0, types),
                    createParameterInfo("state", "System.Object", 2, 0, types),
                      }, types, 0, 0, 1);
                return retval;

            } else {
                // Reached for any name other than exactly "pop" or "push".
                return null;
            }
        }

        public static final long versionSignature = 1355918497L;
        private static Type t$System$Runtime$InteropServices$ComVisibleAttribute;
    }
}
