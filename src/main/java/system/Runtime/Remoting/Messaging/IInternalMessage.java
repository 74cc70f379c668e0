/*
 * Declares a message contract with read-write TargetIdentity and Uri properties, and carries in
 * __Attrib the metadata that describes it to the runtime's type system. __Attrib registers the
 * type name and assembly, then the two properties by their accessor names, then lists the four
 * accessors. createMethodData builds the signature of one accessor on demand, keyed by its
 * lower-cased name. The accessor names in createPropertyData, GetNonPrivateMethodsNames and the
 * branches of createMethodData are kept in step with the four interface methods, so renaming a
 * method means editing all three places.
 */
package system.Runtime.Remoting.Messaging;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Runtime.Remoting.Identity;

public interface IInternalMessage extends ITypeable
{
    Identity get_TargetIdentity();
    void set_TargetIdentity(Identity value);
    String get_Uri();
    void set_Uri(String value);
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * Single shared instance, created when the class loads; __Attrib declares no fields of its
         * own beyond these statics.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData()
        {
            // Passes null where the other message interfaces name typeCustomAttribs, because this
            // class defines no attribute method; its numeric argument is 160 where theirs is 161.
            addTypeData("System.Runtime.Remoting.Messaging.IInternalMessage", "mscorlib", 160, null, null, null);
        }
        
        public void createPropertyData()
        {
            // Each entry ties a CLR property name and type to its getter and setter names; both
            // properties here are read-write, so both accessor slots are filled.
            addPropertyData("TargetIdentity", "System.Runtime.Remoting.Identity", 0, "get_TargetIdentity", "set_TargetIdentity", null, null);
            addPropertyData("Uri", "System.String", 0, "get_Uri", "set_Uri", null, null);
        }
        
        protected String[] GetNonPrivateMethodsNames()
        {
            // The trailing index in each createMethodData branch equals the method's position in
            // this array: get_TargetIdentity is 0, set_TargetIdentity 1, get_Uri 2 and set_Uri 3.
            return new String[] { "get_TargetIdentity", "set_TargetIdentity", "get_Uri", "set_Uri" };
        }
        
        // Looks up method metadata by lower-cased method name.
        protected MethodData[] createMethodData(String methodName)
        {
            // Comparisons are against lower-case literals, so the caller must pass the name
            // already lower-cased; a mixed-case name such as get_Uri falls through to null.
            if(methodName.equals("get_targetidentity"))
            {
                MethodData[] mds = new MethodData[1];
                system.GenericParameterType[] gt = null;
                // Slot 0 of the parameter array describes the return value, unnamed and at
                // position 0; a getter has no further slots.
                mds[0] = TypeInfo.CreateMethodData(
                             "get_TargetIdentity",
                             "get_TargetIdentity",
                             3526,
                             0,
                             null,
                             null,
                             "",
                             new system.Reflection.ParameterInfo[]
                {
                    createParameterInfo(null, "System.Runtime.Remoting.Identity", 0, 0, gt)
                },
                gt,
                0,
                0,
                0
                         );
                return mds;
            }
            if(methodName.equals("get_uri"))
            {
                MethodData[] mds = new MethodData[1];
                system.GenericParameterType[] gt = null;
                mds[0] = TypeInfo.CreateMethodData(
                             "get_Uri",
                             "get_Uri",
                             3526,
                             0,
                             null,
                             null,
                             "",
                             new system.Reflection.ParameterInfo[]
                {
                    createParameterInfo(null, "System.String", 0, 0, gt)
                },
                gt,
                0,
                0,
                2
                         );
                return mds;
            }
            if(methodName.equals("set_targetidentity"))
            {
                MethodData[] mds = new MethodData[1];
                system.GenericParameterType[] gt = null;
                // For a setter the return slot is null because nothing is returned, and the value
                // parameter follows at position 1.
                mds[0] = TypeInfo.CreateMethodData(
                             "set_TargetIdentity",
                             "set_TargetIdentity",
                             3526,
                             0,
                             null,
                             null,
                             "",
                             new system.Reflection.ParameterInfo[]
                {
                    null,
                    createParameterInfo("value", "System.Runtime.Remoting.Identity", 1, 0, gt)
                },
                gt,
                0,
                0,
                1
                         );
                return mds;
            }
            if(methodName.equals("set_uri"))
            {
                MethodData[] mds = new MethodData[1];
                system.GenericParameterType[] gt = null;
                mds[0] = TypeInfo.CreateMethodData(
                             "set_Uri",
                             "set_Uri",
                             3526,
                             0,
                             null,
                             null,
                             "",
                             new system.Reflection.ParameterInfo[]
                {
                    null,
                    createParameterInfo("value", "System.String", 1, 0, gt)
                },
                gt,
                0,
                0,
                3
                         );
                return mds;
            }
            // Unknown names yield null rather than an empty array, so callers must check for null
            // before indexing.
            return null;
        }
    }
    
}
