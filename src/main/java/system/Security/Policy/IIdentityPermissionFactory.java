/*
 * Declares one factory method that turns Evidence into an IPermission, plus an __Attrib singleton
 * holding its CLR metadata. Besides name data, that metadata reports a ComVisible attribute
 * through typeCustomAttribs. createTypeData passes that method's name along with the type data.
 */
package system.Security.Policy;

public interface IIdentityPermissionFactory extends clr.compiler.ITypeable
{
    
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
    {
        public static final system.Security.Policy.IIdentityPermissionFactory.__Attrib _INSTANCE = new system.Security.Policy.IIdentityPermissionFactory.__Attrib();
        
        public static final long versionSignature = 1355918497L;
        
        /**
         * Resolved once by Type.GetType and then reused.
         */
        private static system.Type type$System$Runtime$InteropServices$ComVisibleAttribute;
        
        public Object[] typeCustomAttribs(system.Type attributeType, boolean inherit)
        {
            // The array always has one slot, and that slot is filled only when the requested type
            // is assignable from ComVisibleAttribute; otherwise it stays null.
            Object[] attributes = new Object[1];
            int index = 0;
            // Asking for ComVisibleAttribute itself or a supertype of it matches, while an
            // unrelated attribute type does not.
            if (attributeType.IsAssignableFrom(type$System$Runtime$InteropServices$ComVisibleAttribute == null ? (type$System$Runtime$InteropServices$ComVisibleAttribute = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : type$System$Runtime$InteropServices$ComVisibleAttribute))
            {
                // Non-inherited lookups get a real ComVisibleAttribute(true), and inherited ones
                // get the boxed value true instead.
                if (false == inherit)
                {
                    attributes[index++] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
                }
                else if (attributeType != null)
                {
                    attributes[index++] = clr.compiler.Boxer.Box(true);
                }
            }
            return attributes;
        }
        
        @Override
        public void createTypeData()
        {
            // Passes the typeCustomAttribs name with the type data, and uses flag 161 where the
            // interfaces here that pass no such name use 160.
            super.addTypeData("System.Security.Policy.IIdentityPermissionFactory", "mscorlib", 161, "typeCustomAttribs", null, null);
        }
        
        @Override
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] { "CreateIdentityPermission" };
        }
        
        @Override
        protected clr.compiler.MethodData[] createMethodData(String methodName)
        {
            system.GenericParameterType[] genericParams = null;
            if (methodName.equals("createidentitypermission"))
            {
                // IPermission fills the return slot at position 0 and evidence sits at 1; as the
                // only method, its index is 0.
                return new clr.compiler.MethodData[] { super.CreateMethodData("CreateIdentityPermission", "CreateIdentityPermission", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[] { super.createParameterInfo(null, "System.Security.IPermission", 0, 0, genericParams), super.createParameterInfo("evidence", "System.Security.Policy.Evidence", 1, 0, genericParams) }, genericParams, 0, 0, 0) };
            }
            return null;
        }
        
    }
    public system.Security.IPermission CreateIdentityPermission(system.Security.Policy.Evidence evidence);
    
}
