/*
 * Copies ranges between CLR-style arrays, held either as plain Java primitive arrays or as ClrU*
 * wrappers whose backing primitive array comes from ClrUArray.getArray. Each dispatching Copy that
 * takes an Object destination checks for nulls first. When the destination has the same
 * representation as the source, it goes straight to a bulk System.arraycopy; otherwise it hands
 * off to LCopy, which switches on ArrayMethods.getArrayElemTypeCode to a converting overload or an
 * exception helper. Every concrete overload passes both lengths to testArgs before writing, so a
 * rejected range leaves the destination untouched. Unsigned sources are widened so that their high
 * bit is not read as a sign, and Object[] destinations receive boxed values or enum objects.
 */
package clr.Sys.ArrayOps;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeableImplementable;
import clr.compiler.UnsignedConvert;
import system.ClrUArray;
import system.ClrUInt16Array;
import system.ClrUInt32Array;
import system.ClrUInt64Array;
import system.Type;

/**
 * Holds only static methods. The four Type caches below are shared by every caller and are filled
 * in on first use.
 */
public class ArrayCopy extends ArrayMethods implements Cloneable, ITypeableImplementable {
	// lazily resolved element types
	private static Type type$System$Int32;
	/**
	 * Stays null until the first copy from a ClrUInt32Array into an Object[]; after that it holds
	 * the Type found by Type.GetType with throwOnError true.
	 */
	private static Type type$System$UInt32;
	private static Type type$System$Int64;
	private static Type type$System$UInt64;

	/**
	 * The char cast reads each stored short as an unsigned 16-bit value, so a stored -1 (bit
	 * pattern 0xFFFF) arrives in dstArr as the char 65535.
	 */
	public static void Copy(ClrUInt16Array srcArr, int srcInd, char[] dstArr, int dstInd, int length) {
		short[] a = null;
		int i = 0;
		testNullArgs(srcArr, dstArr);
		a = ClrUArray.getArray(srcArr);
		testArgs(srcInd, dstInd, length, a.length, dstArr.length);
		for (i = 0; i < length; i++) {
			dstArr[i + dstInd] = (char) (a[i + srcInd]);
		} // constrain to 16 bits
	}

	/**
	 * Both sides hold shorts, so the backing arrays are bulk-copied with no conversion.
	 * System.arraycopy also gives the right result when the source and destination ranges overlap
	 * in one array.
	 */
	public static void Copy(ClrUInt16Array srcArr, int srcInd, ClrUInt16Array dstArr, int dstInd, int length) {
		short[] a = null;
		short[] b = null;
		testNullArgs(srcArr, dstArr);
		a = ClrUArray.getArray(srcArr);
		b = ClrUArray.getArray(dstArr);
		testArgs(srcInd, dstInd, length, a.length, b.length);
		System.arraycopy(a, srcInd, b, dstInd, length);
	}

	/**
	 * Without the char cast, a short -1 would widen to the int -1; going through char turns it
	 * into 65535, the unsigned value.
	 */
	public static void Copy(ClrUInt16Array srcArr, int srcInd, int[] dstArr, int dstInd, int length) {
		short[] a = null;
		int i = 0;
		testNullArgs(srcArr, dstArr);
		a = ClrUArray.getArray(srcArr);
		testArgs(srcInd, dstInd, length, a.length, dstArr.length);
		for (i = 0; i < length; i++) {
			dstArr[i + dstInd] = (char) (a[i + srcInd]);
		} // constrain to 16 bits
	}

	public static void Copy(ClrUInt16Array srcArr, int srcInd, ClrUInt32Array dstArr, int dstInd, int length) {
		short[] a = null;
		int[] b = null;
		int i = 0;
		testNullArgs(srcArr, dstArr);
		a = ClrUArray.getArray(srcArr);
		b = ClrUArray.getArray(dstArr);
		testArgs(srcInd, dstInd, length, a.length, b.length);
		for (i = 0; i < length; i++) {
			// The destination's backing int array receives values in 0..65535 only, so no stored
			// word has its high bit set.
			b[i + dstInd] = (char) (a[i + srcInd]);
		} // constrain to 16 bits
	}

	public static void Copy(ClrUInt16Array srcArr, int srcInd, long[] dstArr, int dstInd, int length) {
		short[] a = null;
		int i = 0;
		testNullArgs(srcArr, dstArr);
		a = ClrUArray.getArray(srcArr);
		testArgs(srcInd, dstInd, length, a.length, dstArr.length);
		for (i = 0; i < length; i++) {
			// The char cast already yields 0..65535, so the value handed to
			// UnsignedConvert.toULong is never negative.
			dstArr[i + dstInd] = UnsignedConvert.toULong((char) (a[i + srcInd]));
		} // constrain to 16 bits
	}

	public static void Copy(ClrUInt16Array srcArr, int srcInd, ClrUInt64Array dstArr, int dstInd, int length) {
		short[] a = null;
		long[] b = null;
		int i = 0;
		testNullArgs(srcArr, dstArr);
		a = ClrUArray.getArray(srcArr);
		b = ClrUArray.getArray(dstArr);
		testArgs(srcInd, dstInd, length, a.length, b.length);
		for (i = 0; i < length; i++) {
			b[i + dstInd] = UnsignedConvert.toULong((char) (a[i + srcInd]));
		} // constrain to 16 bits
	}

	public static void Copy(ClrUInt16Array srcArr, int srcInd, float[] dstArr, int dstInd, int length) {
		short[] a = null;
		int i = 0;
		testNullArgs(srcArr, dstArr);
		a = ClrUArray.getArray(srcArr);
		testArgs(srcInd, dstInd, length, a.length, dstArr.length);
		for (i = 0; i < length; i++) {
			// Every value from 0 to 65535 is exactly representable as a float, so this widening
			// loses nothing.
			dstArr[i + dstInd] = (char) (a[i + srcInd]);
		} // constrain to 16 bits
	}

	public static void Copy(ClrUInt16Array srcArr, int srcInd, double[] dstArr, int dstInd, int length) {
		short[] a = null;
		int i = 0;
		testNullArgs(srcArr, dstArr);
		a = ClrUArray.getArray(srcArr);
		testArgs(srcInd, dstInd, length, a.length, dstArr.length);
		for (i = 0; i < length; i++) {
			dstArr[i + dstInd] = (char) (a[i + srcInd]);
		} // constrain to 16 bits
	}

	//
	// Dispatch
	//
	public static void Copy(int[] src, int srcind, Object dst, int dstind, int len) {
		// Both null tests happen here, before any cast. The int[] overloads reached from this
		// method do not call testNullArgs themselves.
		testNullArgs(src, dst);
		{
			Object temp1 = dst;
			// A same-type destination takes the int[] overload, which is a single
			// System.arraycopy; any other destination goes through the element-type switch in
			// LCopy.
			final int[] temp2 = (temp1 instanceof int[]) ? (int[]) temp1 : null;
			if (temp2 != null) {
				Copy(src, srcind, temp2, dstind, len);
				return;
			}
		}
		LCopy(src, srcind, dst, dstind, len);
	}

	// element type codes: 1 = Object[], 11 = long[], 12 = ClrUInt64Array,
	// 13 = float[], 14 = double[], 21 = rank mismatch
	public static void LCopy(int[] src, int srcind, Object dst, int dstind, int len) {
		// An int[] source has no case 12, so a ClrUInt64Array destination falls to the default and
		// raises the type mismatch, as does any code not listed.
		switch(ArrayMethods.getArrayElemTypeCode(dst))
				{
			case 1:
				Copy(src, srcind, (Object[]) dst, dstind, len);
				break;
			case 11:
				Copy(src, srcind, (long[]) dst, dstind, len);
				break;
			case 13:
				Copy(src, srcind, (float[]) dst, dstind, len);
				break;
			case 14:
				Copy(src, srcind, (double[]) dst, dstind, len);
				break;
			case 21:
				// Code 21 has its own case ahead of the default, so a rank mismatch is reported as
				// such rather than as a type mismatch.
				throwRankMustMatchException();
				break;
			default:
				throwArrayTypeMismatchException(src, dst);
				break;
			}
	}

	/**
	 * The range check runs before testIsValueTypeAssignable, so an out-of-range index is caught
	 * first even when the element types would also be incompatible.
	 */
	public static void Copy(int[] srcArr, int srcInd, Object[] dstArr, int dstInd, int length) {
		int i = 0;
		testArgs(srcInd, dstInd, length, srcArr.length, dstArr.length);
		testIsValueTypeAssignable(srcArr, dstArr);
		// The element type is read from the source's runtime type rather than assumed. Int32
		// elements are boxed with Boxer.Box; any other element type becomes an object of that type
		// through system.Enum.ToObject.
		Type toType = ObjectStaticWrapper.GetType(srcArr).GetElementType();
		// Once resolved, the Type is compared by reference (==), so later calls skip the lookup.
		if (toType == (type$System$Int32 == null ? (type$System$Int32 = Type.GetType("System.Int32", true))
				: type$System$Int32)) {
			for (i = 0; i < length; i++) {
				dstArr[i + dstInd] = Boxer.Box(srcArr[i + srcInd]);
			}
		}
		else {
			for (i = 0; i < length; i++) {
				dstArr[i + dstInd] = system.Enum.ToObject$LSystem_Object$$$Enum$LSystem_Type$$I$(toType, srcArr[i + srcInd]);
			}
		}
	}

	public static void Copy(int[] srcArr, int srcInd, int[] dstArr, int dstInd, int length) {
		testArgs(srcInd, dstInd, length, srcArr.length, dstArr.length);
		// System.arraycopy behaves as if it copied through a temporary, so overlapping ranges in
		// the same array are safe to copy.
		System.arraycopy(srcArr, srcInd, dstArr, dstInd, length);
	}

	public static void Copy(int[] srcArr, int srcInd, long[] dstArr, int dstInd, int length) {
		int i = 0;
		testArgs(srcInd, dstInd, length, srcArr.length, dstArr.length);
		for (i = 0; i < length; i++) {
			dstArr[i + dstInd] = srcArr[i + srcInd];
		}
	}

	/**
	 * Converting int to float rounds large values: 16777217 (2^24 + 1) is stored as 16777216.0f.
	 */
	public static void Copy(int[] srcArr, int srcInd, float[] dstArr, int dstInd, int length) {
		int i = 0;
		testArgs(srcInd, dstInd, length, srcArr.length, dstArr.length);
		for (i = 0; i < length; i++) {
			dstArr[i + dstInd] = srcArr[i + srcInd];
		}
	}

	/**
	 * Every int value fits exactly in a double, so this loop never rounds.
	 */
	public static void Copy(int[] srcArr, int srcInd, double[] dstArr, int dstInd, int length) {
		int i = 0;
		testArgs(srcInd, dstInd, length, srcArr.length, dstArr.length);
		for (i = 0; i < length; i++) {
			dstArr[i + dstInd] = srcArr[i + srcInd];
		}
	}

	//
	// Dispatch
	//
	public static void Copy(ClrUInt32Array src, int srcind, Object dst, int dstind, int len) {
		// Same flow as the int[] dispatcher: test for nulls, take the bulk path for a same-type
		// destination, otherwise switch in LCopy.
		testNullArgs(src, dst);
		{
			Object temp1 = dst;
			final ClrUInt32Array temp2 = (temp1 instanceof ClrUInt32Array) ? (ClrUInt32Array) temp1 : null;
			if (temp2 != null) {
				Copy(src, srcind, temp2, dstind, len);
				return;
			}
		}
		LCopy(src, srcind, dst, dstind, len);
	}

	/**
	 * Unlike the int[] version, code 12 is accepted here, sending the 32-bit values into a
	 * ClrUInt64Array.
	 */
	public static void LCopy(ClrUInt32Array src, int srcind, Object dst, int dstind, int len) {
		switch(ArrayMethods.getArrayElemTypeCode(dst))
				{
			case 1:
				Copy(src, srcind, (Object[]) dst, dstind, len);
				break;
			case 11:
				Copy(src, srcind, (long[]) dst, dstind, len);
				break;
			case 12:
				Copy(src, srcind, (ClrUInt64Array) dst, dstind, len);
				break;
			case 13:
				Copy(src, srcind, (float[]) dst, dstind, len);
				break;
			case 14:
				Copy(src, srcind, (double[]) dst, dstind, len);
				break;
			case 21:
				throwRankMustMatchException();
				break;
			default:
				throwArrayTypeMismatchException(src, dst);
				break;
			}
	}

	public static void Copy(ClrUInt32Array srcArr, int srcInd, Object[] dstArr, int dstInd, int length) {
		int[] a = null;
		int i = 0;
		testNullArgs(srcArr, dstArr);
		a = ClrUArray.getArray(srcArr);
		testArgs(srcInd, dstInd, length, a.length, dstArr.length);
		// Validation follows the same order as the int[] overload: nulls, then range, then
		// assignability, and only then the writes.
		testIsValueTypeAssignable(srcArr, dstArr);
		Type toType = ObjectStaticWrapper.GetType(srcArr).GetElementType();
		if (toType == (type$System$UInt32 == null ? (type$System$UInt32 = Type.GetType("System.UInt32", true))
				: type$System$UInt32)) {
			for (i = 0; i < length; i++) {
				dstArr[i + dstInd] = Boxer.BoxU(a[i + srcInd]);
			}
		}
		else {
			for (i = 0; i < length; i++) {
				dstArr[i + dstInd] = system.Enum.ToObject$LSystem_Object$$$Enum$LSystem_Type$$UI$(toType, a[i + srcInd]);
			}
		}
	}

	public static void Copy(ClrUInt32Array srcArr, int srcInd, ClrUInt32Array dstArr, int dstInd, int length) {
		int[] a = null;
		int[] b = null;
		testNullArgs(srcArr, dstArr);
		a = ClrUArray.getArray(srcArr);
		b = ClrUArray.getArray(dstArr);
		testArgs(srcInd, dstInd, length, a.length, b.length);
		System.arraycopy(a, srcInd, b, dstInd, length);
	}

	public static void Copy(ClrUInt32Array srcArr, int srcInd, long[] dstArr, int dstInd, int length) {
		int[] a = null;
		int i = 0;
		testNullArgs(srcArr, dstArr);
		a = ClrUArray.getArray(srcArr);
		testArgs(srcInd, dstInd, length, a.length, dstArr.length);
		for (i = 0; i < length; i++) {
			// toULong is applied to the raw int because a plain widening would turn a stored
			// 0xFFFFFFFF into -1L.
			dstArr[i + dstInd] = UnsignedConvert.toULong(a[i + srcInd]);
		}
	}

	public static void Copy(ClrUInt32Array srcArr, int srcInd, ClrUInt64Array dstArr, int dstInd, int length) {
		int[] a = null;
		long[] b = null;
		int i = 0;
		testNullArgs(srcArr, dstArr);
		a = ClrUArray.getArray(srcArr);
		b = ClrUArray.getArray(dstArr);
		testArgs(srcInd, dstInd, length, a.length, b.length);
		for (i = 0; i < length; i++) {
			b[i + dstInd] = UnsignedConvert.toULong(a[i + srcInd]);
		}
	}

	public static void Copy(ClrUInt32Array srcArr, int srcInd, float[] dstArr, int dstInd, int length) {
		int[] a = null;
		int i = 0;
		testNullArgs(srcArr, dstArr);
		a = ClrUArray.getArray(srcArr);
		testArgs(srcInd, dstInd, length, a.length, dstArr.length);
		for (i = 0; i < length; i++) {
			// The conversion goes through double and then narrows to float. A direct int-to-float
			// conversion would read the high bit as a sign, giving -1.0f for a stored 0xFFFFFFFF.
			dstArr[i + dstInd] = (float) (UnsignedConvert.unsigned2Double(a[i + srcInd]));
		}
	}

	public static void Copy(ClrUInt32Array srcArr, int srcInd, double[] dstArr, int dstInd, int length) {
		int[] a = null;
		int i = 0;
		testNullArgs(srcArr, dstArr);
		a = ClrUArray.getArray(srcArr);
		testArgs(srcInd, dstInd, length, a.length, dstArr.length);
		for (i = 0; i < length; i++) {
			dstArr[i + dstInd] = UnsignedConvert.unsigned2Double(a[i + srcInd]);
		}
	}

	//
	// Dispatch
	//
	public static void Copy(long[] src, int srcind, Object dst, int dstind, int len) {
		// A long[] destination is caught here and sent to the bulk overload; LCopy below has no
		// case for it.
		testNullArgs(src, dst);
		{
			Object temp1 = dst;
			final long[] temp2 = (temp1 instanceof long[]) ? (long[]) temp1 : null;
			if (temp2 != null) {
				Copy(src, srcind, temp2, dstind, len);
				return;
			}
		}
		LCopy(src, srcind, dst, dstind, len);
	}

	public static void LCopy(long[] src, int srcind, Object dst, int dstind, int len) {
		// Only Object[], float[] and double[] destinations are converted from long; any other
		// code, including int[] and ClrUInt64Array, reaches the mismatch helper.
		switch(ArrayMethods.getArrayElemTypeCode(dst))
				{
			case 1:
				Copy(src, srcind, (Object[]) dst, dstind, len);
				break;
			case 13:
				Copy(src, srcind, (float[]) dst, dstind, len);
				break;
			case 14:
				Copy(src, srcind, (double[]) dst, dstind, len);
				break;
			case 21:
				throwRankMustMatchException();
				break;
			default:
				throwArrayTypeMismatchException(src, dst);
				break;
			}
	}

	public static void Copy(long[] srcArr, int srcInd, Object[] dstArr, int dstInd, int length) {
		int i = 0;
		testArgs(srcInd, dstInd, length, srcArr.length, dstArr.length);
		testIsValueTypeAssignable(srcArr, dstArr);
		Type toType = ObjectStaticWrapper.GetType(srcArr).GetElementType();
		// Int64 elements are boxed; any other element type goes through the J variant of
		// Enum.ToObject with toType.
		if (toType == (type$System$Int64 == null ? (type$System$Int64 = Type.GetType("System.Int64", true))
				: type$System$Int64)) {
			for (i = 0; i < length; i++) {
				dstArr[i + dstInd] = Boxer.Box(srcArr[i + srcInd]);
			}
		}
		else {
			for (i = 0; i < length; i++) {
				dstArr[i + dstInd] = system.Enum.ToObject$LSystem_Object$$$Enum$LSystem_Type$$J$(toType, srcArr[i + srcInd]);
			}
		}
	}

	public static void Copy(long[] srcArr, int srcInd, long[] dstArr, int dstInd, int length) {
		testArgs(srcInd, dstInd, length, srcArr.length, dstArr.length);
		System.arraycopy(srcArr, srcInd, dstArr, dstInd, length);
	}

	public static void Copy(long[] src, int srcind, float[] dst, int dstind, int len) {
		int pos = 0;
		testArgs(srcind, dstind, len, src.length, dst.length);
		for (pos = 0; pos < len; pos++) {
			{
				// Converting long to float keeps only 24 significant bits: 16777217 becomes
				// 16777216.0f.
				dst[pos + dstind] = src[pos + srcind];
			}
		};
	}

	public static void Copy(long[] srcArr, int srcInd, double[] dstArr, int dstInd, int length) {
		int i = 0;
		testArgs(srcInd, dstInd, length, srcArr.length, dstArr.length);
		for (i = 0; i < length; i++) {
			// Converting long to double keeps 53 significant bits: 9007199254740993 (2^53 + 1)
			// becomes 9007199254740992.0.
			dstArr[i + dstInd] = srcArr[i + srcInd];
		}
	}

	//
	// Dispatch
	//
	public static void Copy(ClrUInt64Array src, int srcind, Object dst, int dstind, int len) {
		// ClrUInt64Array destinations are caught here, since LCopy below has no case 12 for this
		// source.
		testNullArgs(src, dst);
		{
			Object temp1 = dst;
			final ClrUInt64Array temp2 = (temp1 instanceof ClrUInt64Array) ? (ClrUInt64Array) temp1 : null;
			if (temp2 != null) {
				Copy(src, srcind, temp2, dstind, len);
				return;
			}
		}
		LCopy(src, srcind, dst, dstind, len);
	}

	/**
	 * As with long[], only Object[], float[] and double[] destinations are accepted; a long[]
	 * destination falls to the default.
	 */
	public static void LCopy(ClrUInt64Array src, int srcind, Object dst, int dstind, int len) {
		switch(ArrayMethods.getArrayElemTypeCode(dst))
				{
			case 1:
				Copy(src, srcind, (Object[]) dst, dstind, len);
				break;
			case 13:
				Copy(src, srcind, (float[]) dst, dstind, len);
				break;
			case 14:
				Copy(src, srcind, (double[]) dst, dstind, len);
				break;
			case 21:
				throwRankMustMatchException();
				break;
			default:
				throwArrayTypeMismatchException(src, dst);
				break;
			}
	}

	public static void Copy(ClrUInt64Array srcArr, int srcInd, Object[] dstArr, int dstInd, int length) {
		long[] a = null;
		int i = 0;
		testNullArgs(srcArr, dstArr);
		a = ClrUArray.getArray(srcArr);
		testArgs(srcInd, dstInd, length, a.length, dstArr.length);
		testIsValueTypeAssignable(srcArr, dstArr);
		Type toType = ObjectStaticWrapper.GetType(srcArr).GetElementType();
		// This check compares against UInt64, so UInt64 elements are boxed with BoxU and anything
		// else goes through the UJ variant of Enum.ToObject.
		if (toType == (type$System$UInt64 == null ? (type$System$UInt64 = Type.GetType("System.UInt64", true))
				: type$System$UInt64)) {
			for (i = 0; i < length; i++) {
				dstArr[i + dstInd] = Boxer.BoxU(a[i + srcInd]);
			}
		}
		else {
			for (i = 0; i < length; i++) {
				dstArr[i + dstInd] = system.Enum.ToObject$LSystem_Object$$$Enum$LSystem_Type$$UJ$(toType, a[i + srcInd]);
			}
		}
	}

	public static void Copy(ClrUInt64Array srcArr, int srcInd, ClrUInt64Array dstArr, int dstInd, int length) {
		long[] a = null;
		long[] b = null;
		testNullArgs(srcArr, dstArr);
		a = ClrUArray.getArray(srcArr);
		b = ClrUArray.getArray(dstArr);
		testArgs(srcInd, dstInd, length, a.length, b.length);
		System.arraycopy(a, srcInd, b, dstInd, length);
	}

	public static void Copy(ClrUInt64Array srcArr, int srcInd, float[] dstArr, int dstInd, int length) {
		long[] a = null;
		int i = 0;
		testNullArgs(srcArr, dstArr);
		a = ClrUArray.getArray(srcArr);
		testArgs(srcInd, dstInd, length, a.length, dstArr.length);
		for (i = 0; i < length; i++) {
			// The value narrows from the double result, as with the 32-bit unsigned source. Values
			// above 2^53 may already be rounded in the double step before the float rounding.
			dstArr[i + dstInd] = (float) (UnsignedConvert.unsigned2Double(a[i + srcInd]));
		}
	}

	public static void Copy(ClrUInt64Array srcArr, int srcInd, double[] dstArr, int dstInd, int length) {
		long[] a = null;
		int i = 0;
		testNullArgs(srcArr, dstArr);
		a = ClrUArray.getArray(srcArr);
		testArgs(srcInd, dstInd, length, a.length, dstArr.length);
		for (i = 0; i < length; i++) {
			dstArr[i + dstInd] = UnsignedConvert.unsigned2Double(a[i + srcInd]);
		}
	}

	//
	// Dispatch
	//
	public static void Copy(float[] src, int srcind, Object dst, int dstind, int len) {
		// A float[] destination is caught here and handed to the same-type overload; any other
		// destination goes through LCopy.
		testNullArgs(src, dst);
		{
			Object temp1 = dst;
			final float[] temp2 = (temp1 instanceof float[]) ? (float[]) temp1 : null;
			if (temp2 != null) {
				Copy(src, srcind, temp2, dstind, len);
				return;
			}
		}
		LCopy(src, srcind, dst, dstind, len);
	}

	public static void LCopy(float[] src, int srcind, Object dst, int dstind, int len) {
		// A float source reaches only Object[] and double[] here. Converting float to double is
		// exact, so case 14 never rounds.
		switch(ArrayMethods.getArrayElemTypeCode(dst))
				{
			case 1:
				Copy(src, srcind, (Object[]) dst, dstind, len);
				break;
			case 14:
				Copy(src, srcind, (double[]) dst, dstind, len);
				break;
			case 21:
				throwRankMustMatchException();
				break;
			default:
				throwArrayTypeMismatchException(src, dst);
				break;
			}
	}

}
