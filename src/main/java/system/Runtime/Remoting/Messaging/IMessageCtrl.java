/*
 * Declares a control handle with a Cancel operation that takes a millisecond count, together with
 * __Attrib metadata. The metadata registers the type, reports ComVisible(true) through
 * typeCustomAttribs and describes Cancel's signature on demand. It registers no properties, since
 * Cancel is a plain method rather than an accessor.
 */
package system.Runtime.Remoting.Messaging;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public interface IMessageCtrl extends ITypeable
{
    void Cancel(int msToCancel);
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * Cached attribute type, resolved on the first typeCustomAttribs call; later calls reuse
         * it without looking it up by name again.
         */
        private static system.Type comVisibleAttributeType;
        
        // Reports [ComVisible(true)]; the attribute type is resolved once and cached.
        public Object[] typeCustomAttribs(system.Type type, boolean inherit)
        {
            Object[] ret = new Object[1];
            // IsAssignableFrom is true when the requested type is ComVisibleAttribute or one of
            // its supertypes. Only then is slot 0 filled; otherwise a one-element array holding
            // null is returned.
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
            addTypeData("System.Runtime.Remoting.Messaging.IMessageCtrl", "mscorlib", 161, "typeCustomAttribs", null, null);
        }
        
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] { "Cancel" };
        }
        
        // Looks up method metadata by lower-cased method name.
        protected MethodData[] createMethodData(String methodName)
        {
            if(methodName.equals("cancel"))
            {
                MethodData[] mds = new MethodData[1];
                GenericParameterType[] gt = null;
                // Slot 0 is null for the void return, and msToCancel sits at position 1 as
                // System.Int32; the trailing 0 is Cancel's place in GetNonPrivateMethodsNames. The
                // entry carries 1478, the value every plain method in these interfaces' metadata
                // uses, where accessors use 3526.
                mds[0] = TypeInfo.CreateMethodData(
                             "Cancel",
                             "Cancel",
                             1478,
                             0,
                             null,
                             null,
                             "",
                             new ParameterInfo[]
                {
                    null,
                    createParameterInfo("msToCancel", "System.Int32", 1, 0, gt)
                },
                gt,
                0,
                0,
                0
                         );
                return mds;
            }
            return null;
        }
    }
    
}
