/*
 * Static helpers for equality, ordering and zero tests on primitives and references, plus checks
 * that reject non-finite floating values; the constructors keep no state.
 */
package clr.compiler;

/** Helper methods for comparisons ('==', '>' etc.). */
public class Compare
{
	public Compare(ITypeable typeable)
	{
	}

	public Compare()
	{
	}

	public static boolean cmp(int v1, int v2)
	{
		return v1 == v2;
	}

	public static boolean cmp(long v1, long v2)
	{
		return v1 == v2;
	}

	public static boolean cmp(float v1, float v2)
	{
		// IEEE rules apply here: NaN never equals itself, and 0.0f equals -0.0f.
		return v1 == v2;
	}

	public static boolean cmp(double v1, double v2)
	{
		return v1 == v2;
	}

	public static boolean cmp(boolean v1, boolean v2)
	{
		return v1 == v2;
	}

	public static boolean cmp(byte v1, byte v2)
	{
		return v1 == v2;
	}

	public static boolean cmp(char v1, char v2)
	{
		return v1 == v2;
	}

	public static boolean cmp(short v1, short v2)
	{
		return v1 == v2;
	}

	/**
	 * This compares identity, not equals(), so two distinct strings with the same text give false.
	 */
	public static boolean cmp(Object v1, Object v2)
	{
		return v1 == v2;
	}

	public static boolean cmpNE(Object v1, Object v2)
	{
		return v1 != v2;
	}

	public static boolean cmpGT(int v1, int v2)
	{
		return v1 > v2;
	}

	public static boolean cmpLT(int v1, int v2)
	{
		return v1 < v2;
	}

	/**
	 * The one-argument forms test an int against zero: cmp(0) and lt(-3) are true, and gt(0) is
	 * false.
	 */
	public static boolean cmp(int v1)
	{
		return v1 == 0;
	}

	public static boolean lt(int v1)
	{
		return v1 < 0;
	}

	public static boolean gt(int v1)
	{
		return v1 > 0;
	}

	/**
	 * Infinity is rejected as well as NaN (1f/0f throws ArithmeticException); any finite value is
	 * returned unchanged.
	 */
	public static float IsNaN(float v) throws ArithmeticException
	{
		if (Float.isNaN(v) || Float.isInfinite(v))
		{
			throw new ArithmeticException();
		}
		return v;
	}

	public static double IsNaN(double v) throws ArithmeticException
	{
		if (Double.isNaN(v) || Double.isInfinite(v))
		{
			throw new ArithmeticException();
		}
		return v;
	}
}
