/*
 * Declares a pair of message hooks, one taking a request message and one taking a reply message,
 * each with client-site and async flags. A nested __Attrib class on clr.compiler.TypeInfo
 * describes the interface. It returns a ComVisible(true) attribute for matching queries and lists
 * both method names. It also builds MethodData for whichever lower-cased name it is asked about,
 * one method per call. The ComVisible type is cached statically after the first query.
 */
package system.Runtime.Remoting.Contexts;

import clr.compiler.MethodData;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Remoting.Messaging.IMessage;

/**
 * IDynamicMessageSink Interface
 */
public interface IDynamicMessageSink extends clr.compiler.ITypeable
{

    /**
     * Receives the reply message and the two flags; recorded below with reply_msg, client_site and
     * async at positions 1 to 3.
     */
    void ProcessMessageFinish(IMessage reply_msg, boolean client_site, boolean async);

    /**
     * Receives the request message and the same two flags as ProcessMessageFinish, recorded at
     * positions 1 to 3.
     */
    void ProcessMessageStart(IMessage req_msg, boolean client_site, boolean async);

    public static class __Attrib
        extends clr.compiler.TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497l;

        /**
         * Returns an array of length 1. A caType assignable from ComVisibleAttribute gets a
         * ComVisibleAttribute(true) when inherits is false, or a boxed true when it is true. Any
         * other caType gets a null slot.
         */
        public Object[] typeCustomAttribs(system.Type caType, boolean inherits)
        {
            Object[] __attribs = new Object[1];

            int i = 0;

            // ComVisibleAttribute(bool)
        
            if (caType.IsAssignableFrom(comVisibleAttributeType != null ? comVisibleAttributeType : (comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))))
            {
                if (inherits == false)
                {
                    __attribs[i] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
                }
                else if (caType != null)
                {
                    __attribs[i] = clr.compiler.Boxer.Box(true);
                }
            }

            return __attribs;
        }

        /**
         * Lazily resolved ComVisibleAttribute type, reused by all later calls.
         */
        private static system.Type comVisibleAttributeType;

        public void createTypeData()
        {
            super.addTypeData("System.Runtime.Remoting.Contexts.IDynamicMessageSink", "mscorlib", 0xa1, "typeCustomAttribs", null, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            // The names keep their declared case. createMethodData expects the lower-cased forms
            // "processmessagefinish" and "processmessagestart".
            return new String[]
            {
                "ProcessMessageFinish",
                "ProcessMessageStart"
            };
        }

        /**
         * Dispatches on the lower-cased name through an if/else chain: each matching branch
         * returns a fresh one-element array, and an unknown or mixed-case name falls through to
         * null.
         */
        protected MethodData[] createMethodData(String methodName)
        {
            MethodData[] methods_data;

            if (methodName.equals("processmessagefinish"))
            {
                GenericParameterType[] generic_args = null;

                methods_data = new MethodData[1];

                // Entry 0 of the parameter array is null rather than a return-type entry, since
                // the method returns void. The three real parameters take positions 1, 2 and 3.
                methods_data[0] = CreateMethodData(
                    "ProcessMessageFinish", 
                    "ProcessMessageFinish",
                    1478,
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] {
                        null,
                        createParameterInfo("reply_msg", "System.Runtime.Remoting.Messaging.IMessage", 1, 0, generic_args),
                        createParameterInfo("client_site", "System.Boolean", 2, 0, generic_args),
                        createParameterInfo("async", "System.Boolean", 3, 0, generic_args)
                    },
                    generic_args,
                    0,
                    0, 0);
                return methods_data;
            }
            else
            if (methodName.equals("processmessagestart"))
            {
                GenericParameterType[] generic_args = null;

                methods_data = new MethodData[1];

                // Built like the ProcessMessageFinish data except for the parameter name req_msg
                // and the final argument, which is 1 here instead of 0.
                methods_data[0] = CreateMethodData(
                    "ProcessMessageStart", 
                    "ProcessMessageStart",
                    1478,
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] {
                        null,
                        createParameterInfo("req_msg", "System.Runtime.Remoting.Messaging.IMessage", 1, 0, generic_args),
                        createParameterInfo("client_site", "System.Boolean", 2, 0, generic_args),
                        createParameterInfo("async", "System.Boolean", 3, 0, generic_args)
                    },
                    generic_args,
                    0,
                    0, 1);
                return methods_data;
            }
            else
            {
                return null;
            }
        }

    }
}
