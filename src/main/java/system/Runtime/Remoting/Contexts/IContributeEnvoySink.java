/*
 * Declares a method that builds an envoy sink for a given MarshalByRefObject and the next sink.
 * The nested __Attrib class, derived from clr.compiler.TypeInfo, describes it: .NET type name and
 * assembly, a ComVisible(true) attribute answered through typeCustomAttribs, and MethodData
 * created on demand when createMethodData is given the lower-cased method name. The attribute type
 * is cached statically after the first lookup.
 */
package system.Runtime.Remoting.Contexts;

import clr.compiler.MethodData;

import system.GenericParameterType;
import system.MarshalByRefObject;
import system.Reflection.ParameterInfo;
import system.Runtime.Remoting.Messaging.IMessageSink;

/**
 * IContributeEnvoySink Interface
 */
public interface IContributeEnvoySink extends clr.compiler.ITypeable
{

    /**
     * Takes the target object and the following sink and returns a sink; the metadata below lists
     * obj at position 1 and nextSink at position 2.
     */
    IMessageSink GetEnvoySink(MarshalByRefObject obj, IMessageSink nextSink);

    public static class __Attrib
        extends clr.compiler.TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();

        /**
         * Same constant as in the other interface metadata classes of this package.
         */
        public static final long versionSignature = 1355918497l;

        /**
         * Returns an array of length 1. It holds a ComVisibleAttribute(true) when inherits is
         * false, or a boxed true when inherits is true, but only if caType is assignable from
         * ComVisibleAttribute. Otherwise the slot is null. A null caType fails at the first call.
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
         * Holds the resolved ComVisibleAttribute type after the first attribute query.
         */
        private static system.Type comVisibleAttributeType;

        public void createTypeData()
        {
            super.addTypeData("System.Runtime.Remoting.Contexts.IContributeEnvoySink", "mscorlib", 0xa1, "typeCustomAttribs", null, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]
            {
                "GetEnvoySink"
            };
        }

        protected MethodData[] createMethodData(String methodName)
        {
            MethodData[] methods_data;

            // Exact, case-sensitive match: "getenvoysink" returns a one-element array, while
            // "GetEnvoySink" or any other name returns null.
            if (methodName.equals("getenvoysink"))
            {
                GenericParameterType[] generic_args = null;

                methods_data = new MethodData[1];

                // Parameter positions run 0 for the IMessageSink return type (null name), 1 for
                // obj and 2 for nextSink, matching the Java declaration order.
                methods_data[0] = CreateMethodData(
                    "GetEnvoySink", 
                    "GetEnvoySink",
                    1478,
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] {
                        createParameterInfo(null, "System.Runtime.Remoting.Messaging.IMessageSink", 0, 0, generic_args),
                        createParameterInfo("obj", "System.MarshalByRefObject", 1, 0, generic_args),
                        createParameterInfo("nextSink", "System.Runtime.Remoting.Messaging.IMessageSink", 2, 0, generic_args)
                    },
                    generic_args,
                    0,
                    0, 0);
                return methods_data;
            }
            else
            {
                return null;
            }
        }

    }
}
