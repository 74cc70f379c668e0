package system.Security.Cryptography;

/**
 * Base of the asymmetric (public key) algorithms, whose keys the key exchange formatters take.
 */
public abstract class AsymmetricAlgorithm extends system.Object
{
	protected AsymmetricAlgorithm()
	{
		super();
	}
}
