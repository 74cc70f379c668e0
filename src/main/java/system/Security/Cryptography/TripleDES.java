package system.Security.Cryptography;

import clr.compiler.ITypeable;

/**
 * Base of the Triple DES implementations: a 128 bit (two-key) or 192 bit (three-key) key, 192 by
 * default, and a 64 bit block.
 */
public abstract class TripleDES extends SymmetricAlgorithm
{
	protected TripleDES()
	{
		super();
		KeySizeValue = 192;
		BlockSizeValue = 64;
		FeedbackSizeValue = 64;
		LegalKeySizesValue = new KeySizes[] { new KeySizes(128, 192, 64) };
		LegalBlockSizesValue = new KeySizes[] { new KeySizes(64, 64, 0) };
	}

	public TripleDES(ITypeable typeable)
	{
		super(typeable);
	}
}
