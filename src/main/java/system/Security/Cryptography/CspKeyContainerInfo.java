package system.Security.Cryptography;

/**
 * Describes the key container of an asymmetric algorithm that keeps its keys in a cryptographic
 * service provider.
 */
public final class CspKeyContainerInfo extends system.Object
{
	private CspKeyContainerInfo()
	{
		super();
	}
}
