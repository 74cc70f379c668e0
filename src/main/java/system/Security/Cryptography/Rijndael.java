package system.Security.Cryptography;

import clr.compiler.ITypeable;

/**
 * Base of the Rijndael (AES) implementations: 128, 192 or 256 bit keys and blocks, a 256 bit key
 * and a 128 bit block by default.
 */
public abstract class Rijndael extends SymmetricAlgorithm
{
	protected Rijndael()
	{
		super();
		KeySizeValue = 256;
		BlockSizeValue = 128;
		FeedbackSizeValue = 128;
		LegalKeySizesValue = new KeySizes[] { new KeySizes(128, 256, 64) };
		LegalBlockSizesValue = new KeySizes[] { new KeySizes(128, 256, 64) };
	}

	public Rijndael(ITypeable typeable)
	{
		super(typeable);
	}
}
