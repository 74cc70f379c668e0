/*
 * Declares the membership-test contract: Check against Evidence, Copy, and Java equals and
 * toString, on top of the two security-encoding interfaces it extends. Its __Attrib singleton
 * reports the same ComVisible attribute data as IIdentityPermissionFactory's and lists those two
 * interfaces. It also builds per-method metadata from lower-case names.
 */
package system.Security.Policy;

public interface IMembershipCondition extends clr.compiler.ITypeable, system.Security.ISecurityEncodable, system.Security.ISecurityPolicyEncodable
{
    
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
    {
        public static final system.Security.Policy.IMembershipCondition.__Attrib _INSTANCE = new system.Security.Policy.IMembershipCondition.__Attrib();
        
        public static final long versionSignature = 1355918497L;
        
        private static system.Type type$System$Runtime$InteropServices$ComVisibleAttribute;
        
        public Object[] typeCustomAttribs(system.Type attributeType, boolean inherit)
        {
            // Same shape as in IIdentityPermissionFactory: one slot, filled with
            // ComVisibleAttribute(true) for non-inherited lookups or with boxed true for inherited
            // ones, and left null when the requested type does not match.
            Object[] attributes = new Object[1];
            int index = 0;
            if (attributeType.IsAssignableFrom(type$System$Runtime$InteropServices$ComVisibleAttribute == null ? (type$System$Runtime$InteropServices$ComVisibleAttribute = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : type$System$Runtime$InteropServices$ComVisibleAttribute))
            {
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
            super.addTypeData("System.Security.Policy.IMembershipCondition", "mscorlib", 161, "typeCustomAttribs", null, null);
            // These names mirror the Java extends clause, so the metadata and the Java typing
            // agree on the inherited interfaces.
            super.addInterfaces(new String[] { "System.Security.ISecurityEncodable", "System.Security.ISecurityPolicyEncodable" });
        }
        
        @Override
        protected String[] GetNonPrivateMethodsNames()
        {
            // This order sets the index given to CreateMethodData: Check 0, Copy 1, Equals 2,
            // ToString 3.
            return new String[] { "Check", "Copy", "Equals", "ToString" };
        }
        
        @Override
        protected clr.compiler.MethodData[] createMethodData(String methodName)
        {
            system.GenericParameterType[] genericParams = null;
            if (methodName.equals("check"))
            {
                return new clr.compiler.MethodData[] { super.CreateMethodData("Check", "Check", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[] { super.createParameterInfo(null, "System.Boolean", 0, 0, genericParams), super.createParameterInfo("evidence", "System.Security.Policy.Evidence", 1, 0, genericParams) }, genericParams, 0, 0, 0) };
            }
            else if (methodName.equals("copy"))
            {
                return new clr.compiler.MethodData[] { super.CreateMethodData("Copy", "Copy", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[] { super.createParameterInfo(null, "System.Security.Policy.IMembershipCondition", 0, 0, genericParams) }, genericParams, 0, 0, 1) };
            }
            else if (methodName.equals("equals"))
            {
                // CLR Equals is bound to the Java equals(Object) declared below, and ToString is
                // bound to toString in the same way.
                return new clr.compiler.MethodData[] { super.CreateMethodData("Equals", "equals", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[] { super.createParameterInfo(null, "System.Boolean", 0, 0, genericParams), super.createParameterInfo("obj", "System.Object", 1, 0, genericParams) }, genericParams, 0, 0, 2) };
            }
            else if (methodName.equals("tostring"))
            {
                return new clr.compiler.MethodData[] { super.CreateMethodData("ToString", "toString", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[] { super.createParameterInfo(null, "System.String", 0, 0, genericParams) }, genericParams, 0, 0, 3) };
            }
            return null;
        }
        
    }
    /**
     * The declared result is the interface type, so a copy is only known to be some
     * IMembershipCondition.
     */
    public system.Security.Policy.IMembershipCondition Copy();
    
    /**
     * Every class already inherits equals and toString from Object, so redeclaring them here does
     * not force implementers to override them.
     */
    public boolean equals(Object obj);
    
    public boolean Check(system.Security.Policy.Evidence evidence);
    
    public String toString();
    
}
