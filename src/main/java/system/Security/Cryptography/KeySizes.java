package system.Security.Cryptography;

/**
 * A range of legal key or block sizes in bits: from MinSize to MaxSize in steps of SkipSize (a
 * skip of 0 allows MinSize alone).
 */
public final class KeySizes extends system.Object
{
	private final int _minSize;
	private final int _maxSize;
	private final int _skipSize;

	public KeySizes(int minSize, int maxSize, int skipSize)
	{
		super();
		_minSize = minSize;
		_maxSize = maxSize;
		_skipSize = skipSize;
	}

	/** True when the size lies in one of the ranges. */
	public static boolean IsLegalKeySize(KeySizes[] legalKeys, int size)
	{
		for (int i = 0; i < legalKeys.length; i++)
		{
			KeySizes ks = legalKeys[i];
			if (size < ks._minSize || size > ks._maxSize)
				continue;
			if (ks._skipSize == 0 ? size == ks._minSize : (size - ks._minSize) % ks._skipSize == 0)
				return true;
		}
		return false;
	}
}
