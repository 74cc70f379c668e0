package system.Security.Principal;

/**
 * An identity, such as an account or a security identifier, that access rules name.
 */
public abstract class IdentityReference extends system.Object
{
	protected IdentityReference()
	{
		super();
	}

	/** The identity in its string form. */
	public abstract String get_Value();
}
