/*
 * Declares a message that exposes its Properties dictionary, plus __Attrib metadata that registers
 * the type, its single read-only property and its one getter, and answers custom-attribute queries
 * with ComVisible(true). typeCustomAttribs is named in the type registration. createMethodData
 * builds the get_Properties signature on demand from its lower-cased name.
 */
package system.Runtime.Remoting.Messaging;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Collections.IDictionary;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public interface IMessage extends ITypeable
{
    IDictionary get_Properties();
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * Filled lazily on the first typeCustomAttribs call and reused afterwards; because it is
         * static, there is one copy per class rather than per instance.
         */
        private static system.Type comVisibleAttributeType;
        
        // Reports [ComVisible(true)]; the attribute type is resolved once and cached.
        public Object[] typeCustomAttribs(system.Type type, boolean inherit)
        {
            // The result always has length 1, and slot 0 stays null when the requested type is
            // unrelated. For example, asking for ComVisibleAttribute itself with inherit false
            // yields a new ComVisibleAttribute(true), with inherit true a boxed true, and asking
            // for String yields [null].
            Object[] ret = new Object[1];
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
            addTypeData("System.Runtime.Remoting.Messaging.IMessage", "mscorlib", 161, "typeCustomAttribs", null, null);
        }
        
        public void createPropertyData()
        {
            // The setter slot is null because Properties is read-only.
            addPropertyData("Properties", "System.Collections.IDictionary", 0, "get_Properties", null, null, null);
        }
        
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] { "get_Properties" };
        }
        
        // Looks up method metadata by lower-cased method name.
        protected MethodData[] createMethodData(String methodName)
        {
            if(methodName.equals("get_properties"))
            {
                MethodData[] mds = new MethodData[1];
                GenericParameterType[] gt = null;
                mds[0] = TypeInfo.CreateMethodData(
                             "get_Properties",
                             "get_Properties",
                             3526,
                             0,
                             null,
                             null,
                             "",
                             new ParameterInfo[]
                {
                    createParameterInfo(null, "System.Collections.IDictionary", 0, 0, gt)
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
