/*
 * Declares a parameterless method that hands out an IDynamicMessageSink, plus a nested __Attrib
 * class on clr.compiler.TypeInfo. __Attrib supplies the .NET type name and assembly, answers
 * attribute queries with ComVisible(true), lists the single public method name, and builds its
 * MethodData only when asked by the lower-cased name.
 */
package system.Runtime.Remoting.Contexts;

import clr.compiler.MethodData;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

/**
 * IContributeDynamicSink Interface
 */
public interface IContributeDynamicSink extends clr.compiler.ITypeable
{

    /**
     * Returns the dynamic sink; the metadata below records no parameters, only the return type.
     */
    IDynamicMessageSink GetDynamicSink();

    public static class __Attrib
        extends clr.compiler.TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497l;

        public Object[] typeCustomAttribs(system.Type caType, boolean inherits)
        {
            Object[] __attribs = new Object[1];

            // The index stays 0 because at most one attribute is produced. For a caType unrelated
            // to ComVisibleAttribute the one-slot array comes back holding null.
            int i = 0;

            // ComVisibleAttribute(bool)
        
            if (caType.IsAssignableFrom(comVisibleAttributeType != null ? comVisibleAttributeType : (comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))))
            {
                // With inherits false the caller gets a real ComVisibleAttribute(true) object;
                // otherwise only a boxed true value.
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
         * Lazily resolved cache, shared by every call on this class.
         */
        private static system.Type comVisibleAttributeType;

        public void createTypeData()
        {
            super.addTypeData("System.Runtime.Remoting.Contexts.IContributeDynamicSink", "mscorlib", 0xa1, "typeCustomAttribs", null, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]
            {
                "GetDynamicSink"
            };
        }

        protected MethodData[] createMethodData(String methodName)
        {
            MethodData[] methods_data;

            // Callers must pass "getdynamicsink" in lower case; any other string, including the
            // mixed-case listed name, returns null.
            if (methodName.equals("getdynamicsink"))
            {
                GenericParameterType[] generic_args = null;

                methods_data = new MethodData[1];

                // The parameter array holds a single entry, the return type IDynamicMessageSink at
                // position 0, because the method takes no arguments.
                methods_data[0] = CreateMethodData(
                    "GetDynamicSink", 
                    "GetDynamicSink",
                    1478,
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] {
                        createParameterInfo(null, "System.Runtime.Remoting.Contexts.IDynamicMessageSink", 0, 0, generic_args)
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
