package system;

/**
 * The runtime's message texts, as the wrappers ask for them by key.
 */
public final class ResMgr
{
	private ResMgr()
	{
	}

	public static String GetResourceString(String key)
	{
		return Environment.GetResourceString(key);
	}
}
