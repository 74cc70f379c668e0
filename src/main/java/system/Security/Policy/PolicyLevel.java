/*
 * Declares a final policy level. It has operations for a root code group, named permission sets,
 * full-trust assemblies, resolution against evidence and XML conversion, and each of these throws
 * NotImplementedException naming the method. It has no fields, so no state links any setter to its
 * getter. It is the only class here with a public no-argument constructor that returns normally.
 */
package system.Security.Policy;

import clr.compiler.ITypeable;

import system.Collections.IList;
import system.NotImplementedException;
import system.Security.NamedPermissionSet;
import system.Security.PermissionSet;
import system.Security.SecurityElement;

public final class  PolicyLevel extends system.Object implements system.IStub, java.io.Serializable
{
    /**
     * Returns normally and sets nothing. Because CreateAppDomainLevel throws, this constructor and
     * the ITypeable one are the only ways to obtain an instance.
     */
    public PolicyLevel()
    {
    }
/**
 * Ignores its argument, so the instance it makes has the same empty state as one from the
 * no-argument constructor.
 */
public PolicyLevel (ITypeable $dummy) {
}

    /**
     * Throws rather than returning a new level, so callers must construct an instance directly.
     */
    public static  PolicyLevel CreateAppDomainLevel () throws NotImplementedException
    {
        throw new NotImplementedException ("The method CreateAppDomainLevel in class PolicyLevel is not supported");
    }

    public  String get_Label () throws NotImplementedException
    {
        throw new NotImplementedException ("The method get_Label in class PolicyLevel is not supported");
    }

    public  String get_StoreLocation () throws NotImplementedException
    {
        throw new NotImplementedException ("The method get_StoreLocation in class PolicyLevel is not supported");
    }

    /**
     * The root code group can be neither read nor replaced; both accessors throw, and the setter
     * stores nothing.
     */
    public  CodeGroup get_RootCodeGroup () throws NotImplementedException
    {
        throw new NotImplementedException ("The method get_RootCodeGroup in class PolicyLevel is not supported");
    }

    public  void set_RootCodeGroup (CodeGroup group) throws NotImplementedException
    {
        throw new NotImplementedException ("The method set_RootCodeGroup in class PolicyLevel is not supported");
    }

    /**
     * Throws rather than returning an empty list.
     */
    public  IList get_NamedPermissionSets () throws NotImplementedException
    {
        throw new NotImplementedException ("The method get_NamedPermissionSets in class PolicyLevel is not supported");
    }

    /**
     * Both overloads throw, whether given a StrongName or a StrongNameMembershipCondition. The
     * matching Remove overloads throw the same way, and get_FullTrustAssemblies throws rather than
     * returning a list.
     */
    public  void AddFullTrustAssembly (StrongName name) throws NotImplementedException
    {
        throw new NotImplementedException ("The method AddFullTrustAssembly in class PolicyLevel is not supported");
    }

    public  void AddFullTrustAssembly (StrongNameMembershipCondition condition) throws NotImplementedException
    {
        throw new NotImplementedException ("The method AddFullTrustAssembly in class PolicyLevel is not supported");
    }

    public  void RemoveFullTrustAssembly (StrongName name) throws NotImplementedException
    {
        throw new NotImplementedException ("The method RemoveFullTrustAssembly in class PolicyLevel is not supported");
    }

    public  void RemoveFullTrustAssembly (StrongNameMembershipCondition condition) throws NotImplementedException
    {
        throw new NotImplementedException ("The method RemoveFullTrustAssembly in class PolicyLevel is not supported");
    }

    public  IList get_FullTrustAssemblies () throws NotImplementedException
    {
        throw new NotImplementedException ("The method get_FullTrustAssemblies in class PolicyLevel is not supported");
    }

    /**
     * Recover and Reset both throw, so nothing here restores a level's contents.
     */
    public  void Recover() throws NotImplementedException
    {
        throw new NotImplementedException ("The method Recover in class PolicyLevel is not supported");
    }

    public  void Reset () throws NotImplementedException
    {
        throw new NotImplementedException ("The method Reset in class PolicyLevel is not supported");
    }

    /**
     * Adding, removing, changing and looking up named permission sets all throw before the name or
     * set is examined. A lookup for an unknown name therefore gives the same exception as one for
     * a known name, and a null argument is not checked separately.
     */
    public  void AddNamedPermissionSet (NamedPermissionSet permissionSet) throws NotImplementedException
    {
        throw new NotImplementedException ("The method AddNamedPermissionSet in class PolicyLevel is not supported");
    }

    public  NamedPermissionSet RemoveNamedPermissionSet (NamedPermissionSet permissionSet) throws NotImplementedException
    {
        throw new NotImplementedException ("The method RemoveNamedPermissionSet in class PolicyLevel is not supported");
    }

    public  NamedPermissionSet RemoveNamedPermissionSet (String name) throws NotImplementedException
    {
        throw new NotImplementedException ("The method RemoveNamedPermissionSet in class PolicyLevel is not supported");
    }

    public  NamedPermissionSet ChangeNamedPermissionSet (String name, PermissionSet permissions) throws NotImplementedException
    {
        throw new NotImplementedException ("The method ChangeNamedPermissionSet in class PolicyLevel is not supported");
    }

    public  NamedPermissionSet GetNamedPermissionSet (String name) throws NotImplementedException
    {
        throw new NotImplementedException ("The method GetNamedPermissionSet in class PolicyLevel is not supported");
    }

    /**
     * Resolve and ResolveMatchingCodeGroups throw before reading the evidence, so the root code
     * group is never consulted.
     */
    public  PolicyStatement Resolve (Evidence evidence) throws NotImplementedException
    {
        throw new NotImplementedException ("The method Resolve in class PolicyLevel is not supported");
    }

    public  CodeGroup ResolveMatchingCodeGroups (Evidence evidence) throws NotImplementedException
    {
        throw new NotImplementedException ("The method ResolveMatchingCodeGroups in class PolicyLevel is not supported");
    }

	/**
	 * ToXml and FromXml both throw, so a level cannot be saved to or loaded from a
	 * SecurityElement.
	 */
	public  SecurityElement ToXml() throws NotImplementedException
	{
		throw new NotImplementedException("The method ToXml in class PolicyLevel is not supported");
	}
	
	public  void FromXml(SecurityElement element) throws NotImplementedException
	{
		throw new NotImplementedException("The method FromXml in class PolicyLevel is not supported");
	}
	
}
