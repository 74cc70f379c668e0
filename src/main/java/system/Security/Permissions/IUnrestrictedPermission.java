package system.Security.Permissions;

/**
 * A permission that can be in the unrestricted state.
 */
public interface IUnrestrictedPermission
{
	public boolean IsUnrestricted();
}
