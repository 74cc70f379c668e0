package system.Security.Cryptography;

import clr.compiler.ITypeable;

import system.ArgumentNullException;
import system.ClrUInt8Array;

/**
 * Base of the DES implementations: a 64 bit key (56 bits and 8 parity bits) and a 64 bit block.
 * Knows the four weak and twelve semi-weak keys, compared without their parity bits.
 */
public abstract class DES extends SymmetricAlgorithm
{
	private static final long[] WEAK_KEYS = {
		0x0101010101010101L, 0xFEFEFEFEFEFEFEFEL, 0x1F1F1F1F0E0E0E0EL, 0xE0E0E0E0F1F1F1F1L
	};

	private static final long[] SEMI_WEAK_KEYS = {
		0x01FE01FE01FE01FEL, 0xFE01FE01FE01FE01L, 0x1FE01FE00EF10EF1L, 0xE01FE01FF10EF10EL,
		0x01E001E001F101F1L, 0xE001E001F101F101L, 0x1FFE1FFE0EFE0EFEL, 0xFE1FFE1FFE0EFE0EL,
		0x011F011F010E010EL, 0x1F011F010E010E01L, 0xE0FEE0FEF1FEF1FEL, 0xFEE0FEE0FEF1FEF1L
	};

	protected DES()
	{
		super();
		KeySizeValue = 64;
		BlockSizeValue = 64;
		FeedbackSizeValue = 64;
		LegalKeySizesValue = new KeySizes[] { new KeySizes(64, 64, 0) };
		LegalBlockSizesValue = new KeySizes[] { new KeySizes(64, 64, 0) };
	}

	public DES(ITypeable typeable)
	{
		super(typeable);
	}

	public static boolean IsWeakKey(ClrUInt8Array rgbKey)
	{
		return matches(rgbKey, WEAK_KEYS);
	}

	public static boolean IsSemiWeakKey(ClrUInt8Array rgbKey)
	{
		return matches(rgbKey, SEMI_WEAK_KEYS);
	}

	/** The key, with the parity bit of each byte cleared, against the listed keys. */
	private static boolean matches(ClrUInt8Array rgbKey, long[] keys)
	{
		if (rgbKey == null)
			throw new ArgumentNullException("rgbKey");
		if (rgbKey.getLength() != 8)
			throw new CryptographicException("Key size not supported by algorithm");
		long key = 0;
		for (int i = 0; i < 8; i++)
			key = (key << 8) | (rgbKey.getValue(i) & 0xFE);
		for (int i = 0; i < keys.length; i++)
			if (key == (keys[i] & 0xFEFEFEFEFEFEFEFEL))
				return true;
		return false;
	}
}
