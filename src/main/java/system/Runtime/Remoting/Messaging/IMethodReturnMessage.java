/*
 * Declares a method-return message that extends IMethodMessage and IMessage with the outcome of a
 * call. That outcome is an exception, the return value, and the output arguments as a count, an
 * array, and single values and names by index. __Attrib registers the type and its two base
 * interfaces, reports ComVisible(true) through typeCustomAttribs, maps four read-only properties
 * to their getters and lists six methods. createMethodData turns a lower-cased method name into a
 * one-element MethodData array, or returns null when the name is not one of the six.
 */
package system.Runtime.Remoting.Messaging;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public interface IMethodReturnMessage extends ITypeable, IMethodMessage, IMessage
{
    Throwable get_Exception();
    int get_OutArgCount();
    Object[] get_OutArgs();
    Object get_ReturnValue();
    Object GetOutArg(int arg_num);
    String GetOutArgName(int arg_num);
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * Attribute type looked up by name once, then reused by later typeCustomAttribs calls.
         */
        private static system.Type comVisibleAttributeType;
        
        // Reports [ComVisible(true)]; the attribute type is resolved once and cached.
        public Object[] typeCustomAttribs(system.Type type, boolean inherit)
        {
            Object[] ret = new Object[1];
            // Calling IsAssignableFrom on the requested type means a query for
            // ComVisibleAttribute, or for a supertype of it, matches. A query for an unrelated
            // type leaves slot 0 null in the one-element result.
            if(type.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType))
            {
                // With inherit false the caller gets an attribute instance; with inherit true it
                // gets only the boxed value true.
                if(!inherit)
                    ret[0] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
                else if(type != null)
                    ret[0] = clr.compiler.Boxer.Box(true);
            }
            return ret;
        }
        
        public void createTypeData()
        {
            addTypeData("System.Runtime.Remoting.Messaging.IMethodReturnMessage", "mscorlib", 161, "typeCustomAttribs", null, null);
            // Base interfaces are given by their CLR names, in the same order as the Java extends
            // clause after ITypeable.
            addInterfaces(new String[] { "System.Runtime.Remoting.Messaging.IMethodMessage", "System.Runtime.Remoting.Messaging.IMessage" });
        }
        
        public void createPropertyData()
        {
            // Exception is typed System.Exception here, while the Java getter returns Throwable.
            // Every property is read-only, so each setter slot is null.
            addPropertyData("Exception", "System.Exception", 0, "get_Exception", null, null, null);
            addPropertyData("OutArgCount", "System.Int32", 0, "get_OutArgCount", null, null, null);
            addPropertyData("OutArgs", "System.Object[]", 0, "get_OutArgs", null, null, null);
            addPropertyData("ReturnValue", "System.Object", 0, "get_ReturnValue", null, null, null);
        }
        
        protected String[] GetNonPrivateMethodsNames()
        {
            // Positions in this array, 0 through 5, equal the trailing argument passed in the
            // matching createMethodData branch, so reordering here means renumbering there.
            return new String[] { "get_Exception", "get_OutArgCount", "get_OutArgs", "get_ReturnValue", "GetOutArg", "GetOutArgName" };
        }
        
        // Looks up method metadata by lower-cased method name.
        protected MethodData[] createMethodData(String methodName)
        {
            // The six branches are tested in the same order as this array, and each getter's
            // parameter array holds only its return slot at position 0.
            if(methodName.equals("get_exception"))
            {
                MethodData[] mds = new MethodData[1];
                GenericParameterType[] gt = null;
                mds[0] = TypeInfo.CreateMethodData(
                             "get_Exception",
                             "get_Exception",
                             3526,
                             0,
                             null,
                             null,
                             "",
                             new ParameterInfo[]
                {
                    createParameterInfo(null, "System.Exception", 0, 0, gt)
                },
                gt,
                0,
                0,
                0
                         );
                return mds;
            }
            if(methodName.equals("get_outargcount"))
            {
                MethodData[] mds = new MethodData[1];
                GenericParameterType[] gt = null;
                mds[0] = TypeInfo.CreateMethodData(
                             "get_OutArgCount",
                             "get_OutArgCount",
                             3526,
                             0,
                             null,
                             null,
                             "",
                             new ParameterInfo[]
                {
                    createParameterInfo(null, "System.Int32", 0, 0, gt)
                },
                gt,
                0,
                0,
                1
                         );
                return mds;
            }
            if(methodName.equals("get_outargs"))
            {
                MethodData[] mds = new MethodData[1];
                GenericParameterType[] gt = null;
                mds[0] = TypeInfo.CreateMethodData(
                             "get_OutArgs",
                             "get_OutArgs",
                             3526,
                             0,
                             null,
                             null,
                             "",
                             new ParameterInfo[]
                {
                    createParameterInfo(null, "System.Object[]", 0, 0, gt)
                },
                gt,
                0,
                0,
                2
                         );
                return mds;
            }
            if(methodName.equals("get_returnvalue"))
            {
                MethodData[] mds = new MethodData[1];
                GenericParameterType[] gt = null;
                // ReturnValue is described as System.Object, matching the Java getter's Object
                // return.
                mds[0] = TypeInfo.CreateMethodData(
                             "get_ReturnValue",
                             "get_ReturnValue",
                             3526,
                             0,
                             null,
                             null,
                             "",
                             new ParameterInfo[]
                {
                    createParameterInfo(null, "System.Object", 0, 0, gt)
                },
                gt,
                0,
                0,
                3
                         );
                return mds;
            }
            if(methodName.equals("getoutarg"))
            {
                MethodData[] mds = new MethodData[1];
                GenericParameterType[] gt = null;
                // GetOutArg takes arg_num as System.Int32 at position 1 and returns System.Object
                // in slot 0; GetOutArgName below has the same shape with a String return. Both use
                // 1478, like every other plain method in these interfaces' metadata, where
                // accessors use 3526.
                mds[0] = TypeInfo.CreateMethodData(
                             "GetOutArg",
                             "GetOutArg",
                             1478,
                             0,
                             null,
                             null,
                             "",
                             new ParameterInfo[]
                {
                    createParameterInfo(null, "System.Object", 0, 0, gt),
                    createParameterInfo("arg_num", "System.Int32", 1, 0, gt)
                },
                gt,
                0,
                0,
                4
                         );
                return mds;
            }
            if(methodName.equals("getoutargname"))
            {
                MethodData[] mds = new MethodData[1];
                GenericParameterType[] gt = null;
                mds[0] = TypeInfo.CreateMethodData(
                             "GetOutArgName",
                             "GetOutArgName",
                             1478,
                             0,
                             null,
                             null,
                             "",
                             new ParameterInfo[]
                {
                    createParameterInfo(null, "System.String", 0, 0, gt),
                    createParameterInfo("arg_num", "System.Int32", 1, 0, gt)
                },
                gt,
                0,
                0,
                5
                         );
                return mds;
            }
            // Unmatched names, including mixed-case ones such as GetOutArg, return null, so
            // callers must lower-case the name first and check for null.
            return null;
        }
    }
    
}
