/*
 * Declares a method-call message that extends IMethodMessage and IMessage with access to its input
 * arguments: a count, the whole array, and single values and names by index. __Attrib registers
 * the type together with those two base interfaces, reports ComVisible(true) and records
 * InArgCount and InArgs as read-only properties. createMethodData builds the signature of any of
 * the four methods on demand from its lower-cased name. Only the members added here are listed in
 * GetNonPrivateMethodsNames; inherited members are not repeated in this metadata.
 */
package system.Runtime.Remoting.Messaging;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public interface IMethodCallMessage extends ITypeable, IMethodMessage, IMessage
{
    int get_InArgCount();
    Object[] get_InArgs();
    Object GetInArg(int arg_num);
    String GetInArgName(int arg_num);
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * Once set, shared by all typeCustomAttribs calls; this class keeps its own copy, separate
         * from the caches in the other interfaces' __Attrib classes.
         */
        private static system.Type comVisibleAttributeType;
        
        // Reports [ComVisible(true)]; the attribute type is resolved once and cached.
        public Object[] typeCustomAttribs(system.Type type, boolean inherit)
        {
            Object[] ret = new Object[1];
            // For example, a query for ComVisibleAttribute with inherit false returns
            // [ComVisibleAttribute(true)], with inherit true it returns [boxed true], and a query
            // for an unrelated type such as Int32 returns [null].
            if(type.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType))
            {
                if(!inherit)
                    ret[0] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
                else if(type != null)
                    ret[0] = clr.compiler.Boxer.Box(true);
            }
            return ret;
        }
        
        public void createTypeData()
        {
            addTypeData("System.Runtime.Remoting.Messaging.IMethodCallMessage", "mscorlib", 161, "typeCustomAttribs", null, null);
            // Lists the CLR base interfaces by name, mirroring the Java extends clause except for
            // ITypeable.
            addInterfaces(new String[] { "System.Runtime.Remoting.Messaging.IMethodMessage", "System.Runtime.Remoting.Messaging.IMessage" });
        }
        
        public void createPropertyData()
        {
            // Both properties are read-only, so their setter slots are null.
            addPropertyData("InArgCount", "System.Int32", 0, "get_InArgCount", null, null, null);
            addPropertyData("InArgs", "System.Object[]", 0, "get_InArgs", null, null, null);
        }
        
        protected String[] GetNonPrivateMethodsNames()
        {
            // Each method's index in this array equals the trailing argument in its
            // createMethodData branch: get_InArgCount 0, get_InArgs 1, GetInArg 2, GetInArgName 3.
            return new String[] { "get_InArgCount", "get_InArgs", "GetInArg", "GetInArgName" };
        }
        
        // Looks up method metadata by lower-cased method name.
        protected MethodData[] createMethodData(String methodName)
        {
            // Each branch builds a fresh single-element array, so every call returns a new
            // MethodData rather than a shared one.
            if(methodName.equals("get_inargcount"))
            {
                MethodData[] mds = new MethodData[1];
                GenericParameterType[] gt = null;
                mds[0] = TypeInfo.CreateMethodData(
                             "get_InArgCount",
                             "get_InArgCount",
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
                0
                         );
                return mds;
            }
            if(methodName.equals("get_inargs"))
            {
                MethodData[] mds = new MethodData[1];
                GenericParameterType[] gt = null;
                mds[0] = TypeInfo.CreateMethodData(
                             "get_InArgs",
                             "get_InArgs",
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
                1
                         );
                return mds;
            }
            if(methodName.equals("getinarg"))
            {
                MethodData[] mds = new MethodData[1];
                GenericParameterType[] gt = null;
                // The Object return is described in slot 0 and arg_num as System.Int32 at position
                // 1; GetInArgName below differs only in its String return and its index.
                mds[0] = TypeInfo.CreateMethodData(
                             "GetInArg",
                             "GetInArg",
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
                2
                         );
                return mds;
            }
            if(methodName.equals("getinargname"))
            {
                MethodData[] mds = new MethodData[1];
                GenericParameterType[] gt = null;
                mds[0] = TypeInfo.CreateMethodData(
                             "GetInArgName",
                             "GetInArgName",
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
                3
                         );
                return mds;
            }
            // Any other name, including one that is not lower-cased, returns null.
            return null;
        }
    }
    
}
