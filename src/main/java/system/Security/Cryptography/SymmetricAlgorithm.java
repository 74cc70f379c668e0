/*
 * Holds the cipher settings that subclasses fill in and read when they build transforms. A
 * subclass constructor sets the sizes and legal ranges. set_Key checks a key against
 * LegalKeySizesValue and records its size, and set_IV checks an IV against the block size. get_Key
 * and get_IV fall back on the abstract generators. Keys and IVs pass through
 * ArrayStaticWrapper.Clone in both directions, and Dispose wipes them.
 */
package system.Security.Cryptography;

import clr.System.ArrayStaticWrapper;
import clr.compiler.ITypeable;

import system.ArgumentNullException;
import system.ClrUInt8Array;
import system.IDisposable;

/**
 * Base of the symmetric (secret key) algorithms: it holds the key, the IV, the key and block
 * sizes with their legal ranges, the cipher mode (CBC 1, ECB 2, OFB 3, CFB 4, CTS 5) and the
 * padding (None 1, PKCS7 2, Zeros 3, ANSIX923 4, ISO10126 5). A key or IV read before one is set
 * is generated.
 */
public abstract class SymmetricAlgorithm extends system.Object implements IDisposable
{
	protected int BlockSizeValue;
	protected int FeedbackSizeValue;
	protected ClrUInt8Array IVValue;
	protected ClrUInt8Array KeyValue;
	protected KeySizes[] LegalBlockSizesValue;
	protected KeySizes[] LegalKeySizesValue;
	protected int KeySizeValue;
	protected int ModeValue;
	protected int PaddingValue;

	protected SymmetricAlgorithm()
	{
		super();
		// CBC with PKCS7 padding by default. The sizes stay zero until the subclass constructor
		// sets them.
		ModeValue = 1;
		PaddingValue = 2;
	}

	/**
	 * Unlike the no-argument constructor, this one sets neither mode nor padding, so both read 0
	 * until they are set.
	 */
	public SymmetricAlgorithm(ITypeable typeable)
	{
		super(typeable);
	}

	public int get_BlockSize()
	{
		return BlockSizeValue;
	}

	public ClrUInt8Array get_Key()
	{
		// The abstract GenerateKey must leave a key in KeyValue, because the field is cloned right
		// after.
		if (KeyValue == null)
			GenerateKey();
		return (ClrUInt8Array) ArrayStaticWrapper.Clone(KeyValue);
	}

	public void set_Key(ClrUInt8Array value)
	{
		if (value == null)
			throw new ArgumentNullException("Key");
		// The byte length times 8 gives bits. For TripleDES's range of 128 to 192 in steps of 64,
		// a 24-byte key (192 bits) passes, while 20 bytes (160 bits) fails because (160-128)%64 is
		// 32.
		if (!KeySizes.IsLegalKeySize(LegalKeySizesValue, value.getLength() << 3))
			throw new CryptographicException("Key size not supported by algorithm");
		// Kept in step with the accepted key, so subclasses see its real size.
		KeySizeValue = value.getLength() << 3;
		KeyValue = (ClrUInt8Array) ArrayStaticWrapper.Clone(value);
	}

	public ClrUInt8Array get_IV()
	{
		if (IVValue == null)
			GenerateIV();
		return (ClrUInt8Array) ArrayStaticWrapper.Clone(IVValue);
	}

	public void set_IV(ClrUInt8Array value)
	{
		if (value == null)
			throw new ArgumentNullException("IV");
		// An IV must be exactly one block: 8 bytes for a 64-bit block, 16 for a 128-bit one. No
		// list of legal sizes is consulted.
		if (value.getLength() << 3 != BlockSizeValue)
			throw new CryptographicException("IV length is different than block size");
		IVValue = (ClrUInt8Array) ArrayStaticWrapper.Clone(value);
	}

	public int get_Mode()
	{
		return ModeValue;
	}

	public void set_Mode(int value)
	{
		if (value < 1 || value > 5)
			throw new CryptographicException("Unknown cipher mode");
		ModeValue = value;
	}

	public int get_Padding()
	{
		return PaddingValue;
	}

	public void set_Padding(int value)
	{
		if (value < 1 || value > 5)
			throw new CryptographicException("Unknown padding mode");
		PaddingValue = value;
	}

	public abstract ICryptoTransform CreateEncryptor(ClrUInt8Array rgbKey, ClrUInt8Array rgbIV);

	public abstract ICryptoTransform CreateDecryptor(ClrUInt8Array rgbKey, ClrUInt8Array rgbIV);

	public abstract void GenerateKey();

	public abstract void GenerateIV();

	public void Dispose()
	{
		Dispose(true);
	}

	/** Wipes the key and the IV. */
	protected void Dispose(boolean disposing)
	{
		// The arrays are zeroed in place before the references are dropped. A later get_Key or
		// get_IV then generates new values.
		if (KeyValue != null)
			java.util.Arrays.fill(KeyValue.getArray(), (byte) 0);
		if (IVValue != null)
			java.util.Arrays.fill(IVValue.getArray(), (byte) 0);
		KeyValue = null;
		IVValue = null;
	}
}
