package clr.compiler;

import system.OverflowException;

/**
 * Checked arithmetic: each method throws OverflowException instead of wrapping. The _un variants
 * treat their operands as unsigned.
 */
public class OverflowArithmetics implements BitConstants

{
	
	public OverflowArithmetics (ITypeable delegatingObject)
	{
		;
	}
	
	public OverflowArithmetics ()
	{
		;
	}
	
	public static int add (
		final int x, final int y) throws OverflowException
	{
		// Widening to long makes the exact sum representable, so a plain range test detects
		// overflow.
		long ret = (long)x + (long)y;
		if (ret > Integer.MAX_VALUE || ret < Integer.MIN_VALUE)
			throw new OverflowException ();
		return (int)ret;
	}

	public static long add (
		final long x, final long y) throws OverflowException
	{
		long ret = x + y;
		// Overflow is only possible when both signs match. For positive operands a wrapped sum is
		// zero or below; for negative operands it is zero or above.
		if (x > 0 && y > 0)
		{
			if (ret <= 0)
				throw new OverflowException ();
		}
		else
			if (x < 0 && y < 0)
			{
				if (ret >= 0)
					throw new OverflowException ();
			}
		return ret;
	}
	
	public static int add_un (
		final int x, final int y) throws OverflowException
	{
		// Masking reads each int as unsigned, for example -1 becomes 4294967295. Any sum above
		// 2^32-1 overflows.
		long lx = (long)x & 0xFFFFFFFFL;
		long ly = (long)y & 0xFFFFFFFFL;
		long ret = lx + ly;
		if (ret > 0xFFFFFFFFL)
			throw new OverflowException ();
		return (int)ret;
	}
	
	public static long add_un (
		final long x, final long y) throws OverflowException
	{
		if (x >= 0 && y >= 0)
			return x + y; // doesn't throw

		// Check if both are negative
		if (x < 0 && y < 0)
			throw new OverflowException ();
		// We have mixed signs.
		// Without overflow the unsigned sum is at least 2^63, so it is
		// negative as a signed value; any non-negative result has wrapped.
		long ret = x + y;		
		if (ret >= 0)
			throw new OverflowException ();
		
		return ret;
	}

	public static int sub (
		final int x, final int y) throws OverflowException
	{
		long ret = (long)x - (long)y;
		if (ret > Integer.MAX_VALUE || ret < Integer.MIN_VALUE)
			throw new OverflowException ();
		return (int)ret;
	}

	public static long sub (
		final long x, final long y)
	{
		long ret = x - y;
		// Overflow requires opposite signs. With x equal to 0, only negating Long.MIN_VALUE
		// overflows.
		if (x > 0)
		{
			if (y < 0)
				if (ret <= 0)
					throw new OverflowException ();
		}
		else
			if (x < 0)
			{
				if (y > 0)
					if (ret >= 0)
						throw new OverflowException ();
			}
			else
				//x == 0
				if (y == Long.MIN_VALUE)
					throw new OverflowException ();
		return ret;
	}
	
	public static int sub_un (
		final int x, final int y) throws OverflowException
	{
		long lx = (long)x & 0xFFFFFFFFL;
		long ly = (long)y & 0xFFFFFFFFL;
		long ret = lx - ly;
		// A negative difference of the unsigned values means y was larger than x.
		if (ret < 0)
			throw new OverflowException ();
		return (int)ret;
	}
	
	public static long sub_un (
		final long x, final long y) throws OverflowException
	{
		// Unsigned x is at least 2^63 and unsigned y is below it, so the difference stays positive
		// and fits.
		if (x < 0 && y >= 0)
			return x - y; // doesn't throw

		if (x >= 0 && y < 0)
			// unsigned x is below 2^63 and unsigned y is not
			throw new OverflowException ();
		
		// Now x and y have the same sign, so a negative difference
		// means y is greater than x.
		long ret = x - y;
		
		if (ret < 0)
			throw new OverflowException ();
		
		return ret;
	}

	public static int mul (
		final int x, final int y) throws OverflowException
	{
		long ret = (long)x * (long)y;
		if (ret > Integer.MAX_VALUE || ret < Integer.MIN_VALUE)
			throw new OverflowException ();
		return (int)ret;
	}

	public static long mul (
		long x, long y) throws OverflowException
	{
		long result = x * y;
		
		// A wrapped product can land exactly on Long.MIN_VALUE, so that value is confirmed with a
		// double product before being accepted.
		if (result == Long.MIN_VALUE)
		{
			// Long.MIN_VALUE is valid only when the exact product is -2^63
			if ((double)x * y == -9.223372036854776E18)
			{
				return result;
			}
			else
			{
				throw new OverflowException();
			}
		}
		
		if (x < 0)
		{
			x = -x; // possible <0 here for MIN_VALUE
		}			
		if (y < 0)
		{
			y = -y; // possible <0 here for MIN_VALUE
		}
		
		// Splits each magnitude into 32-bit halves. If both high halves are nonzero the product is
		// at least 2^64, which always overflows.
		long topx=(x>>>32);
		long topy=(y>>>32);
		if (topx==0)
		{
			if (topy==0)
			{
				// both magnitudes are below 2^32: the product is below 2^64 and fits only
				// when it is below 2^63
				if (x*y < 0)
					throw new OverflowException();
				return result;
			}
			// Get bottom x
			long bottomx=(x & 0xFFFFFFFFL);
			// check top y * bottom x part
			long bottomy=(y & 0xFFFFFFFFL);
			long topyXbottomx = topy*bottomx;
			// if no carry from bottom x*y
			if ((bottomx*bottomy>>>32)==0)
			{
				// topyXbottomx will only see the move in the REAL result
				if (topyXbottomx <= Integer.MAX_VALUE)
				{
					return result;
				}
				else
				{
					throw new OverflowException();
				}
			}
			else
			{
				// carry from bottom x * y
				if (topyXbottomx+(bottomx*bottomy>>>32) <= Integer.MAX_VALUE)
					return result;
				else
					throw new OverflowException();
			}
		}
		else
		{
			// topx>0;
			if (topy!=0)
				throw new OverflowException();
			// check bottom x * top y part
			// Get bottom x
			long bottomx=(x & 0xFFFFFFFFL);
			// check top y * bottom x part
			long bottomy=(y & 0xFFFFFFFFL);
			long topxXbottomy = topx*bottomy;
			// if no carry from bottom x*y
			if ((bottomx*bottomy>>>32)==0)
			{
				// topyXbottomx will only see the move in the REAL result
				if (topxXbottomy <= Integer.MAX_VALUE)
				{
					return result;
				}
				else
				{
					throw new OverflowException();
				}
			}
			else
			{
				// carry from bottom x * y
				if (topxXbottomy+(bottomx*bottomy>>>32) <= Integer.MAX_VALUE)
					return result;
				else
					throw new OverflowException();
			}
		}
	}

	public static int mul_un (
		final int x, final int y) throws OverflowException
	{
		// Both unsigned operands are below 2^32, so the product is below 2^64. A negative long
		// shows the product passed 2^63; anything above 2^32-1 overflows the int.
		long ret = ((long)x & 0xFFFFFFFFL) * ((long)y & 0xFFFFFFFFL);

		if (ret > 0xFFFFFFFFL || ret < 0)
			throw new OverflowException ();
		return (int)ret;
	}
	
	public static long mul_un (
		final long x, final long y) throws OverflowException
	{
		// Same half-word split as the signed version, with the bounds checked unsigned against
		// 2^32-1.
		long topx=(x>>>32);
		long topy=(y>>>32);
		if (topx==0)
		{
			if (topy==0)
			{
				return x*y;
			}
			// Get bottom x
			long bottomx=(x & 0xFFFFFFFFL);
			// check top y * bottom x part
			long bottomy=(y & 0xFFFFFFFFL);
			long topyXbottomx = topy*bottomx;
			// if no carry from bottom x*y
			if ((bottomx*bottomy>>>32)==0)
			{
				// topyXbottomx will only see the move in the REAL result
				if (Long.compareUnsigned(topyXbottomx, 0xFFFFFFFFL) <= 0)
				{
					return x*y;
				}
				else
				{
					throw new OverflowException();
				}
			}
			else
			{
				// carry from bottom x * y
				if (Long.compareUnsigned(topyXbottomx+(bottomx*bottomy>>>32), 0xFFFFFFFFL) <= 0)
					return x*y;
				else
					throw new OverflowException();
			}
		}
		else
		{
			// topx>0;
			if (topy!=0)
				throw new OverflowException();
			// check bottom x * top y part
			// Get bottom x
			long bottomx=(x & 0xFFFFFFFFL);
			// check top y * bottom x part
			long bottomy=(y & 0xFFFFFFFFL);
			long topxXbottomy = topx*bottomy;
			// if no carry from bottom x*y
			if ((bottomx*bottomy>>>32)==0)
			{
				// topyXbottomx will only see the move in the REAL result
				if (Long.compareUnsigned(topxXbottomy, 0xFFFFFFFFL) <= 0)
				{
					return x*y;
				}
				else
				{
					throw new OverflowException();
				}
			}
			else
			{
				// carry from bottom x * y
				if (Long.compareUnsigned(topxXbottomy+(bottomx*bottomy>>>32), 0xFFFFFFFFL) <= 0)
					return x*y;
				else
					throw new OverflowException();
			}
		}
	}

}
