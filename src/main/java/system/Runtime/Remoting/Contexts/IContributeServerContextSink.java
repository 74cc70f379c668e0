/*
 * Declares the server-context counterpart of the sink contribution method, with a nested __Attrib
 * class derived from clr.compiler.TypeInfo. __Attrib registers the .NET type name and assembly,
 * returns ComVisible(true) for matching attribute queries, names the one public method, and
 * creates its MethodData only for the lower-cased name. The ComVisible type is looked up lazily
 * and stored in a static field.
 */
package system.Runtime.Remoting.Contexts;

import clr.compiler.MethodData;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Remoting.Messaging.IMessageSink;

/**
 * IContributeServerContextSink Interface
 */
public interface IContributeServerContextSink extends clr.compiler.ITypeable
{

    /**
     * Receives the next sink and returns a sink; nextSink is recorded as parameter 1 in
     * createMethodData.
     */
    IMessageSink GetServerContextSink(IMessageSink nextSink);

    public static class __Attrib
        extends clr.compiler.TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497l;

        /**
         * The array always has one slot. For caType assignable from ComVisibleAttribute it holds a
         * new ComVisibleAttribute(true) when inherits is false, else a boxed true. For other types
         * it stays null.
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
         * Cache filled by the first attribute query so the type lookup is not repeated.
         */
        private static system.Type comVisibleAttributeType;

        public void createTypeData()
        {
            // The fourth argument matches the name of typeCustomAttribs in this class.
            super.addTypeData("System.Runtime.Remoting.Contexts.IContributeServerContextSink", "mscorlib", 0xa1, "typeCustomAttribs", null, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]
            {
                "GetServerContextSink"
            };
        }

        protected MethodData[] createMethodData(String methodName)
        {
            MethodData[] methods_data;

            // The name must already be lower-cased: "getservercontextsink" yields the data, while
            // "GetServerContextSink" yields null.
            if (methodName.equals("getservercontextsink"))
            {
                GenericParameterType[] generic_args = null;

                methods_data = new MethodData[1];

                // The parameter list starts with an unnamed entry at position 0 for the
                // IMessageSink return type, then nextSink at position 1.
                methods_data[0] = CreateMethodData(
                    "GetServerContextSink", 
                    "GetServerContextSink",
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
