/*
 * Declares a method that produces an object sink from a MarshalByRefObject and the next sink, and
 * a nested __Attrib class on clr.compiler.TypeInfo that describes the interface. __Attrib reports
 * the .NET name and assembly, answers custom-attribute queries with ComVisible(true), lists the
 * one public method, and builds that method's MethodData when given its lower-cased name. A static
 * field caches the ComVisible type once it is resolved.
 */
package system.Runtime.Remoting.Contexts;

import clr.compiler.MethodData;

import system.GenericParameterType;
import system.MarshalByRefObject;
import system.Reflection.ParameterInfo;
import system.Runtime.Remoting.Messaging.IMessageSink;

/**
 * IContributeObjectSink Interface
 */
public interface IContributeObjectSink extends clr.compiler.ITypeable
{

    /**
     * Given the object and the next sink, returns a sink; its recorded metadata places obj at
     * position 1 and nextSink at position 2.
     */
    IMessageSink GetObjectSink(MarshalByRefObject obj, IMessageSink nextSink);

    public static class __Attrib
        extends clr.compiler.TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497l;

        /**
         * Produces a single-slot array. A matching caType gets a ComVisibleAttribute(true)
         * instance when inherits is false, or a boxed true when inherits is true. A non-matching
         * caType leaves null in the slot. caType must be non-null because IsAssignableFrom is
         * called on it first.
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
         * Resolved on first need and then reused by all later attribute queries.
         */
        private static system.Type comVisibleAttributeType;

        public void createTypeData()
        {
            super.addTypeData("System.Runtime.Remoting.Contexts.IContributeObjectSink", "mscorlib", 0xa1, "typeCustomAttribs", null, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]
            {
                "GetObjectSink"
            };
        }

        protected MethodData[] createMethodData(String methodName)
        {
            MethodData[] methods_data;

            // Only the lower-cased "getobjectsink" matches; every other input, the mixed-case form
            // included, returns null.
            if (methodName.equals("getobjectsink"))
            {
                GenericParameterType[] generic_args = null;

                methods_data = new MethodData[1];

                // Entry 0 describes the IMessageSink return value with no name. obj and nextSink
                // follow at positions 1 and 2.
                methods_data[0] = CreateMethodData(
                    "GetObjectSink", 
                    "GetObjectSink",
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
