package system.Security;

/**
 * A permission: it can be copied, combined with another, compared with another and demanded.
 */
public interface IPermission extends ISecurityEncodable
{
	public IPermission Copy();

	public void Demand();

	public IPermission Intersect(IPermission target);

	public boolean IsSubsetOf(IPermission target);

	public IPermission Union(IPermission target);
}
