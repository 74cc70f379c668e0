/*
 * Marker interface with no methods; its __Attrib only registers the CLR type name, assembly and
 * flag, and has no method-lookup overrides.
 */
package system.Security.Policy;

public interface IConstantMembershipCondition extends clr.compiler.ITypeable
{
    
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
    {
        public static final system.Security.Policy.IConstantMembershipCondition.__Attrib _INSTANCE = new system.Security.Policy.IConstantMembershipCondition.__Attrib();
        
        public static final long versionSignature = 1355918497L;
        
        @Override
        public void createTypeData()
        {
            super.addTypeData("System.Security.Policy.IConstantMembershipCondition", "mscorlib", 160, null, null, null);
        }
        
    }
}
