/*
 * Declares a read-only Name accessor and a nested __Attrib class on clr.compiler.TypeInfo that
 * describes it. Alongside the type name, assembly and ComVisible(true) attribute, __Attrib
 * registers a Name property whose getter is get_Name. It also builds MethodData for that getter
 * when asked by the lower-cased name. The ComVisible type is cached statically after the first
 * attribute query.
 */
package system.Runtime.Remoting.Contexts;

import clr.compiler.MethodData;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

/**
 * IDynamicProperty Interface
 */
public interface IDynamicProperty extends clr.compiler.ITypeable
{

    /**
     * Getter behind the Name property registered in createPropertyData.
     */
    String get_Name();

    public static class __Attrib
        extends clr.compiler.TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497l;

        /**
         * Always returns one slot. It is filled with ComVisibleAttribute(true) when inherits is
         * false, or a boxed true when inherits is true, but only if caType is assignable from
         * ComVisibleAttribute. Otherwise it is left null.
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
         * Set on the first attribute query and reused thereafter.
         */
        private static system.Type comVisibleAttributeType;

        public void createTypeData()
        {
            super.addTypeData("System.Runtime.Remoting.Contexts.IDynamicProperty", "mscorlib", 0xa1, "typeCustomAttribs", null, null);
        }

        /**
         * Links property Name of type System.String to the getter "get_Name"; the following null
         * arguments leave it without any other accessor.
         */
        public void createPropertyData()
        {
            super.addPropertyData("Name", "System.String", 0, "get_Name", null, null, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]
            {
                "get_Name"
            };
        }

        protected MethodData[] createMethodData(String methodName)
        {
            MethodData[] methods_data;

            // Only the exact lower-cased "get_name" matches; "get_Name" as listed above returns
            // null.
            if (methodName.equals("get_name"))
            {
                GenericParameterType[] generic_args = null;

                methods_data = new MethodData[1];

                // The third argument is 3526 here, unlike 1478 in the other interfaces of this
                // package. Entry 0 carries the System.String return type, and there are no other
                // parameters.
                methods_data[0] = CreateMethodData(
                    "get_Name", 
                    "get_Name",
                    3526,
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] {
                        createParameterInfo(null, "System.String", 0, 0, generic_args)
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
