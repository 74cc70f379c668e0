package system.Security.Cryptography;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import system.ArgumentNullException;
import system.ClrUInt8Array;

/**
 * The SHA-1 hash algorithm; Create gives the implementation over the JDK's "SHA-1" digest.
 */
public abstract class SHA1 extends system.Object
{
	protected SHA1()
	{
		super();
	}

	public static SHA1 Create()
	{
		return new SHA1() {};
	}

	/** The 20-byte hash of the whole buffer. */
	public ClrUInt8Array ComputeHash(ClrUInt8Array buffer)
	{
		if (buffer == null)
			throw new ArgumentNullException("buffer");
		try
		{
			return new ClrUInt8Array(MessageDigest.getInstance("SHA-1").digest(buffer.getArray()));
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new CryptographicException(e.getMessage(), e);
		}
	}
}
