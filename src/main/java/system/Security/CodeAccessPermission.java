package system.Security;

import clr.compiler.ITypeable;

import system.NotSupportedException;

/**
 * Base of the permissions that guard code access. The runtime runs all code with full trust: a
 * demand or an assertion always succeeds, and denying or restricting permissions on the stack is
 * not supported.
 */
public abstract class CodeAccessPermission extends system.Object implements IPermission, IStackWalk
{
	protected CodeAccessPermission()
	{
		super();
	}

	public CodeAccessPermission(ITypeable typeable)
	{
		super(typeable);
	}

	public abstract IPermission Copy();

	public abstract IPermission Intersect(IPermission target);

	public abstract boolean IsSubsetOf(IPermission target);

	public abstract IPermission Union(IPermission other);

	public abstract void FromXml(SecurityElement elem);

	public abstract SecurityElement ToXml();

	/** All code is fully trusted, so the demand is met. */
	public void Demand()
	{
	}

	/** All code is fully trusted, so there is nothing to assert. */
	public void Assert()
	{
	}

	public void Deny()
	{
		throw new NotSupportedException();
	}

	public void PermitOnly()
	{
		throw new NotSupportedException();
	}
}
