package system.Security.Principal;

import system.ArgumentException;
import system.ArgumentNullException;

/**
 * A security identifier (SID) in its string form "S-R-I-S1-S2…": the revision, the identifier
 * authority and the sub-authorities, all decimal numbers.
 */
public final class SecurityIdentifier extends IdentityReference
{
	private final String _value;

	public SecurityIdentifier(String sddlForm)
	{
		super();
		if (sddlForm == null)
			throw new ArgumentNullException("sddlForm");
		if (!sddlForm.toUpperCase().matches("S-1-\\d+(-\\d+)*"))
			throw new ArgumentException("The value is not a valid security identifier", "sddlForm");
		_value = sddlForm.toUpperCase();
	}

	public String get_Value()
	{
		return _value;
	}
}
