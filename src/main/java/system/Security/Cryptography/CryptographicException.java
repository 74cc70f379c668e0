/*
 * Gives the cryptography classes their failure exception, with a default message, a caller's
 * message, or a message plus the underlying cause.
 */
package system.Security.Cryptography;

import system.SystemException;

/**
 * Thrown when a cryptographic operation fails.
 */
public class CryptographicException extends SystemException
{
	public CryptographicException()
	{
		super("Error occurred during a cryptographic operation.");
	}

	public CryptographicException(String message)
	{
		super(message);
	}

	public CryptographicException(String message, Throwable inner)
	{
		super(message, inner);
	}
}
