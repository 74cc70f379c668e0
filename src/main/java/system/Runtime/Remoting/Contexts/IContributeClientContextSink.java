/*
 * Declares one sink-chain method plus a nested __Attrib class, built on clr.compiler.TypeInfo,
 * that describes the interface: its .NET type name and assembly, a ComVisible(true) custom
 * attribute, its public method names, and MethodData built on request from a lower-cased method
 * name. The ComVisible type object is looked up on first use and kept in a static field.
 */
package system.Runtime.Remoting.Contexts;

import clr.compiler.MethodData;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Remoting.Messaging.IMessageSink;

/**
 * IContributeClientContextSink Interface
 */
public interface IContributeClientContextSink extends clr.compiler.ITypeable
{

    /**
     * Receives the next sink in the chain and returns a sink; createMethodData below records this
     * same signature, with nextSink as parameter 1.
     */
    IMessageSink GetClientContextSink(IMessageSink nextSink);

    public static class __Attrib
        extends clr.compiler.TypeInfo implements Cloneable
    {
        /**
         * Shared instance, so callers need not construct their own metadata object.
         */
        public static final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497l;

        /**
         * Always returns a one-slot array. If caType is ComVisibleAttribute or a supertype of it,
         * the slot holds a new ComVisibleAttribute(true) when inherits is false, or a boxed true
         * otherwise. Any other caType leaves the slot null. caType is dereferenced first, so it
         * must not be null.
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
         * Filled by the first typeCustomAttribs call and reused afterwards, so later calls skip
         * the name lookup.
         */
        private static system.Type comVisibleAttributeType;

        public void createTypeData()
        {
            super.addTypeData("System.Runtime.Remoting.Contexts.IContributeClientContextSink", "mscorlib", 0xa1, "typeCustomAttribs", null, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]
            {
                "GetClientContextSink"
            };
        }

        protected MethodData[] createMethodData(String methodName)
        {
            MethodData[] methods_data;

            // The match is case-sensitive against the lower-cased name, so "GetClientContextSink"
            // as listed above yields null and the caller must pass "getclientcontextsink".
            if (methodName.equals("getclientcontextsink"))
            {
                GenericParameterType[] generic_args = null;

                methods_data = new MethodData[1];

                // Entry 0 of the parameter array has a null name and carries the IMessageSink
                // return type at position 0. The real parameter nextSink follows at position 1.
                methods_data[0] = CreateMethodData(
                    "GetClientContextSink", 
                    "GetClientContextSink",
                    1478,
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] {
                        createParameterInfo(null, "System.Runtime.Remoting.Messaging.IMessageSink", 0, 0, generic_args),
                        createParameterInfo("nextSink", "System.Runtime.Remoting.Messaging.IMessageSink", 1, 0, generic_args)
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
