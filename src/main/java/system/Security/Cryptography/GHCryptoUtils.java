package system.Security.Cryptography;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import system.ClrUInt8Array;

/**
 * Maps the symmetric algorithms' settings onto the JDK's ciphers: a cipher mode (CBC 1, ECB 2,
 * OFB 3, CFB 4, CTS 5) and a padding (None 1, PKCS7 2, Zeros 3, ANSIX923 4, ISO10126 5) become a
 * "algorithm/mode/padding" transformation. PKCS7 is the JDK's PKCS5Padding (the same bytes); zero
 * padding is done by JAVACryptoTransform over a cipher without padding.
 */
public final class GHCryptoUtils
{
	private static final SecureRandom _random = new SecureRandom();

	private GHCryptoUtils()
	{
	}

	public static Cipher CreateCipher(String algoName, int blockSize, int mode, int padding, String provider)
	{
		String transformation = algoName + "/" + toJavaString$LSystem_String$$$GHCryptoUtils$LSystem_Security_Cryptography_CipherMode$$$(mode)
				+ "/" + toJavaString$LSystem_String$$$GHCryptoUtils$LSystem_Security_Cryptography_PaddingMode$$$(padding);
		try
		{
			return (provider == null) ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
		}
		catch (GeneralSecurityException e)
		{
			throw new CryptographicException(e.getMessage(), e);
		}
	}

	/** The cipher must work on blocks of the algorithm's block size. */
	public static void verifyGHcompatibility(Cipher cipher, SymmetricAlgorithm algo)
	{
		if (cipher.getBlockSize() * 8 != algo.get_BlockSize())
			throw new CryptographicException("The cipher's block size (" + cipher.getBlockSize() * 8
					+ " bits) differs from the algorithm's (" + algo.get_BlockSize() + " bits)");
	}

	public static ClrUInt8Array GenerateIV(int byteLength)
	{
		byte[] iv = new byte[byteLength];
		_random.nextBytes(iv);
		return new ClrUInt8Array(iv);
	}

	/** A new random key of the given size in the JDK's bits (DES keys without parity bits). */
	public static ClrUInt8Array GenerateKey(int keySize, String algoName, String provider)
	{
		try
		{
			KeyGenerator generator = (provider == null) ? KeyGenerator.getInstance(algoName) : KeyGenerator.getInstance(algoName, provider);
			generator.init(keySize, _random);
			return new ClrUInt8Array(generator.generateKey().getEncoded());
		}
		catch (GeneralSecurityException e)
		{
			throw new CryptographicException(e.getMessage(), e);
		}
	}

	/** The JDK's name of a cipher mode. */
	public static String toJavaString$LSystem_String$$$GHCryptoUtils$LSystem_Security_Cryptography_CipherMode$$$(int mode)
	{
		switch (mode)
		{
			case 1: return "CBC";
			case 2: return "ECB";
			case 3: return "OFB";
			case 4: return "CFB";
			case 5: return "CTS";
			default: throw new CryptographicException("Unknown cipher mode " + mode);
		}
	}

	/** The JDK's name of a padding mode. */
	public static String toJavaString$LSystem_String$$$GHCryptoUtils$LSystem_Security_Cryptography_PaddingMode$$$(int padding)
	{
		switch (padding)
		{
			case 1: return "NoPadding";
			case 2: return "PKCS5Padding";
			case 3: return "NoPadding";
			case 5: return "ISO10126Padding";
			default: throw new CryptographicException("Padding mode " + padding + " is not supported");
		}
	}
}
