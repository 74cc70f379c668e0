/*
 * Copies elements between float, double, value-type, multidimensional and Object arrays, and
 * checks nulls, index ranges and element types before any element moves. A call with an Object
 * destination first tests for the matching array type and takes the direct path. Otherwise an
 * LCopy overload branches on getArrayElemTypeCode: it boxes or clones into an Object[]
 * destination, or throws RankException or ArrayTypeMismatchException. Convenience overloads supply
 * zero start indices or narrow long arguments, then reach the same paths. Errors are marked with
 * ExceptionStaticWrapper.SetThrowed and thrown through rethrowUnchecked, so no method needs a
 * throws clause.
 */
package clr.Sys.ArrayOps;

import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.ArrayTypeMismatchExceptionStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.InvalidCastExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import clr.runtime.CommonClassesUtils;
import clr.runtime.TypeUtils;

import java.io.ObjectOutputStream;

import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.ClrUInt16Array;
import system.ClrUInt32Array;
import system.ClrUInt64Array;
import system.ClrUInt8Array;
import system.MultiDimArray;
import system.RankException;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.ValueType;

/**
 * Holds only static copy routines plus a runtime constructor and a serialization hook, so each
 * Copy call is independent of any instance.
 */
public class ArrayCopy extends ArrayMethods implements Cloneable,
		ITypeableImplementable {

	/**
	 * Class object for ArrayCopy, null until the first writeObject call looks it up by name, then
	 * reused.
	 */
	private static Class classRef;

	/***********************************************************
	 * float arrays *
	 ***********************************************************/
	public static void Copy(float[] src, int srcind, Object[] dst, int dstind,
			int len) {
		int i = 0;
		// This overload does no null test, so a null src or dst fails with NullPointerException on
		// the length read, before the range checks.
		testArgs(srcind, dstind, len, src.length, dst.length);
		// Resolves to the (Object, Object[]) check: a destination whose class is exactly the
		// generic Object[] or ValueType[] class passes without a type test, while any other class
		// must pass IsAssignableFrom.
		testIsValueTypeAssignable(src, dst);
		for (i = 0; i < len; ++i) {
			// Each float is boxed separately; with srcind 1, dstind 0 and len 2, src[1] lands in
			// dst[0] and src[2] in dst[1].
			dst[i + dstind] = Boxer.Box(src[i + srcind]);
		}
	}

	public static void Copy(float[] src, int srcind, float[] dst, int dstind,
			int len) {
		testArgs(srcind, dstind, len, src.length, dst.length);
		// System.arraycopy copies as if through a temporary buffer, so overlapping ranges within
		// one array still come out right.
		System.arraycopy(src, srcind, dst, dstind, len);
	}

	public static void Copy(float[] src, int srcind, double[] dst, int dstind,
			int len) {
		int i = 0;
		testArgs(srcind, dstind, len, src.length, dst.length);
		// An explicit loop is needed because System.arraycopy needs matching primitive types; each
		// float widens to double exactly.
		for (i = 0; i < len; ++i) {
			dst[i + dstind] = src[i + srcind];
		}
	}

	/***********************************************************
	 * double arrays *
	 ***********************************************************/
	public static void Copy(double[] src, int srcind, Object dst, int dstind,
			int len) {
		// The null test runs before the type test, so a null dest gives ArgumentNullException
		// rather than a type mismatch.
		testNullArgs(src, dst);
		{
			// Only a real double[] takes the arraycopy path; every other destination, Object[]
			// included, goes on to LCopy.
			boolean echeck = dst instanceof double[];
			double[] ddst = (echeck ? (double[]) dst : null);
			if (ddst != null) {
				Copy(src, srcind, ddst, dstind, len);
				return;
			}
		}
		LCopy(src, srcind, dst, dstind, len);
	}

	static public void LCopy(final double[] src, int srcind, Object dst,
			int dstind, int len) {
		// Any code other than the two handled cases ends in ArrayTypeMismatchException naming both
		// array types.
		final int code = getArrayElemTypeCode(dst);
		// code 1 marks an Object[] destination, code 21 one of a different rank
		switch (code) {
		case 1:
			Copy(src, srcind, (Object[]) dst, dstind, len);
			break;
		case 21:
			throwRankMustMatchException();
			break;
		default:
			throwArrayTypeMismatchException(src, dst);
		}
	}

	public static void Copy(double[] src, int srcind, Object[] dst, int dstind,
			int len) {
		int i = 0;
		testArgs(srcind, dstind, len, src.length, dst.length);
		testIsValueTypeAssignable(src, dst);
		for (i = 0; i < len; ++i) {
			dst[i + dstind] = Boxer.Box(src[i + srcind]);
		}
	}

	public static void Copy(double[] src, int srcind, double[] dst,
			int dstind, int len) {
		testArgs(srcind, dstind, len, src.length, dst.length);
		System.arraycopy(src, srcind, dst, dstind, len);
	}

	/***********************************************************
	 * ValueType arrays *
	 ***********************************************************/
	public static void Copy(ValueType[] src, int srcind, Object dst,
			int dstind, int len) {
		testNullArgs(src, dst);
		// A value-type array destination receives values into its existing elements; anything else
		// goes to LCopy, which sends Object[] destinations to the cloning copy.
		if (isValueTypeArray(dst)) {
			Copy(src, srcind, (ValueType[]) dst, dstind, len);
			return;
		}
		LCopy(src, srcind, dst, dstind, len);
	}

	static public void LCopy(final ValueType[] src, int srcind, Object dst,
			int dstind, int len) {
		// Routes the same way as the double LCopy, except that Object[] destinations receive
		// clones instead of boxes.
		final int code = getArrayElemTypeCode(dst);
		// code 1 marks an Object[] destination, code 21 one of a different rank
		switch (code) {
		case 1:
			Copy(src, srcind, (Object[]) dst, dstind, len);
			break;
		case 21:
			throwRankMustMatchException();
			break;
		default:
			throwArrayTypeMismatchException(src, dst);
		}
	}

	public static void Copy(ValueType[] src, int srcind, Object[] dst,
			int dstind, int len) {
		int i = 0;
		int k = 0;
		testArgs(srcind, dstind, len, src.length, dst.length);
		// The cast to Object picks the overload that inspects the destination class, the same
		// check the primitive paths use.
		testIsValueTypeAssignable((Object) src, dst);
		// The loop direction keeps overlapping ranges in one array correct. When the destination
		// starts at or before the source, a forward copy reads each slot before overwriting it;
		// otherwise the copy runs from the end. For srcind 0, dstind 1 and len 2, dst[2] gets
		// src[1] first, then dst[1] gets src[0].
		if (srcind >= dstind) {
			for (int j = 0; j < len; ++j) {
				// Each slot receives the result of __Clone__ rather than the source element
				// reference.
				dst[j + dstind] = src[j + srcind].__Clone__();
			}
		} else {
			for (k = len - 1; k >= 0; --k) {
				dst[k + dstind] = ((ValueType) src[k + srcind]).__Clone__();
			}
		}
	}

	public static void Copy(ValueType[] src, int srcind, ValueType[] dst,
			int dstind, int len) {
		// The outer try sends every throwable, checked or not, through rethrowUnchecked.
		try {
			int i = 0;
			int k = 0;
			Object o = null;
			ArrayStoreException storeEx = null;
			// Unlike the Object[] copy, this calls __Copy__ on the elements already in the
			// destination, so every slot in the target range must be non-null or a
			// NullPointerException follows.
			testArgs(srcind, dstind, len, src.length, dst.length);
			try {
				// Same overlap rule as the Object[] copy, but equal indices take the reverse loop;
				// either direction gives the same result then.
				if (srcind > dstind) {
					for (int j = 0; j < len; ++j) {
						dst[j + dstind].__Copy__(src[j + srcind]);
					}
				} else {
					for (int j = len - 1; j >= 0; --j)
						dst[j + dstind].__Copy__(src[j + srcind]);
				}
			} catch (ClassCastException e) {
				// A ClassCastException from __Copy__ becomes ArrayTypeMismatchException only when
				// the source array type is not assignable from the destination array type;
				// otherwise the original is rethrown with a refreshed stack trace.
				if (!ObjectStaticWrapper.GetType(src).IsAssignableFrom(
						ObjectStaticWrapper.GetType(dst)))
					throwArrayTypeMismatchException(e);
				else {
					throw ExceptionStaticWrapper.SetThrowed(e.fillInStackTrace());
				}
			} catch (ArrayStoreException e) {
				storeEx = e;
				// An ArrayStoreException with compatible array types is reported as
				// InvalidCastException naming the destination element type, with the original kept
				// as inner exception; with incompatible types the original is rethrown.
				if (ObjectStaticWrapper.GetType(src).IsAssignableFrom(
						ObjectStaticWrapper.GetType(dst)))
					throw ExceptionStaticWrapper
							.SetThrowed(InvalidCastExceptionStaticWrapper
									.InvalidCastExceptionCtor(
											StringStaticWrapper.Concat(
													"Cannot cast from source type to ",
													ObjectStaticWrapper.GetType(dst)
															.GetElementType(),
													"."), storeEx));
				else
					throw ExceptionStaticWrapper.SetThrowed(e.fillInStackTrace());
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/***********************************************************
	 * MultiDimArray *
	 ***********************************************************/

	public static void Copy(MultiDimArray src, int srcind, Object dst,
			int dstind, int len) {
		// The source passes through MultiDimArray.op_Implicit before the null test.
		testNullArgs(MultiDimArray.op_Implicit(src), dst);
		{
			boolean echeck = dst instanceof MultiDimArray;
			MultiDimArray mdst = (echeck ? (MultiDimArray) dst : null);
			if (mdst != null) {
				// op_Explicit turns the Object back into a MultiDimArray for the overload that
				// checks rank and length.
				Copy(src, srcind, MultiDimArray.op_Explicit(dst), dstind, len);
				return;
			}
		}
		// For a MultiDimArray source, LCopy always throws RankException.
		LCopy(src, srcind, dst, dstind, len);
	}

	static public void LCopy(MultiDimArray src, int srcind, Object dst,
			int dstind, int len) {
		// casting of a multi dim arrays is illegal an we know for sure that the
		// dest is
		// not a multi dim array.
		throwRankMustMatchException();
	}

	public static void Copy(MultiDimArray src, int srcind, MultiDimArray dst,
			int dstind, int len) {

		// A rank mismatch throws RankException before any range check or element copy.
		if (src.getRank() != dst.getRank()) {
			throwRankMustMatchException();
		}
		testArgs(srcind, dstind, len, src.getLength(), dst.getLength());
		// The checked indices and len are applied to the arrays returned by getArray, after
		// testArgs bounded them by getLength.
		Copy(src.getArray(), srcind, dst.getArray(), dstind, len);
	}

	/***********************************************************
	 * running on src and dst starting from index 0 *
	 ***********************************************************/

	public static void Copy(MultiDimArray src, Object dst, int len) {
		// Overloads without indices start at position 0 in both arrays and forward to the
		// five-argument Copy for the same source type, which does the null, range and type checks.
		Copy(src, 0, dst, 0, len);
	}

	public static void Copy(ValueType[] src, Object dst, int len) {
		Copy(src, 0, dst, 0, len);
	}

	public static void Copy(double[] src, Object dst, int len) {
		Copy(src, 0, dst, 0, len);
	}

	public static void Copy(float[] src, Object dst, int len) {
		Copy(src, 0, dst, 0, len);
	}

	public static void Copy(ClrUInt64Array src, Object dst, int len) {
		Copy(src, 0, dst, 0, len);
	}

	public static void Copy(long[] src, Object dst, int len) {
		Copy(src, 0, dst, 0, len);
	}

	public static void Copy(ClrUInt32Array src, Object dst, int len) {
		Copy(src, 0, dst, 0, len);
	}

	public static void Copy(int[] src, Object dst, int len) {
		Copy(src, 0, dst, 0, len);
	}

	public static void Copy(ClrUInt16Array src, Object dst, int len) {
		Copy(src, 0, dst, 0, len);
	}

	public static void Copy(short[] src, Object dst, int len) {
		Copy(src, 0, dst, 0, len);
	}

	public static void Copy(ClrUInt8Array src, Object dst, int len) {
		Copy(src, 0, dst, 0, len);
	}

	public static void Copy(byte[] src, Object dst, int len) {
		Copy(src, 0, dst, 0, len);
	}

	public static void Copy(char[] src, Object dst, int len) {
		Copy(src, 0, dst, 0, len);
	}

	public static void Copy(boolean[] src, Object dst, int len) {
		Copy(src, 0, dst, 0, len);
	}

	public static void Copy(Object[] src, Object dst, int len) {
		Copy(src, 0, dst, 0, len);
	}

	/***********************************************************
	 * running on src and dst starting from index 0, with long length *
	 ***********************************************************/

	public static void Copy(MultiDimArray src, Object dst, long len) {
		// A long length is narrowed by a cast that keeps the low 32 bits: 3L stays 3, while
		// 4294967297L becomes 1.
		Copy(src, 0, dst, 0, (int) len);
	}

	public static void Copy(ValueType[] src, Object dst, long len) {
		Copy(src, 0, dst, 0, (int) len);
	}

	public static void Copy(double[] src, Object dst, long len) {
		Copy(src, 0, dst, 0, (int) len);
	}

	public static void Copy(float[] src, Object dst, long len) {
		Copy(src, 0, dst, 0, (int) len);
	}

	public static void Copy(ClrUInt64Array src, Object dst, long len) {
		Copy(src, 0, dst, 0, (int) len);
	}

	public static void Copy(long[] src, Object dst, long len) {
		Copy(src, 0, dst, 0, (int) len);
	}

	public static void Copy(ClrUInt32Array src, Object dst, long len) {
		Copy(src, 0, dst, 0, (int) len);
	}

	public static void Copy(int[] src, Object dst, long len) {
		Copy(src, 0, dst, 0, (int) len);
	}

	public static void Copy(ClrUInt16Array src, Object dst, long len) {
		Copy(src, 0, dst, 0, (int) len);
	}

	public static void Copy(short[] src, Object dst, long len) {
		Copy(src, 0, dst, 0, (int) len);
	}

	public static void Copy(ClrUInt8Array src, Object dst, long len) {
		Copy(src, 0, dst, 0, (int) len);
	}

	public static void Copy(byte[] src, Object dst, long len) {
		Copy(src, 0, dst, 0, (int) len);
	}

	public static void Copy(char[] src, Object dst, long len) {
		Copy(src, 0, dst, 0, (int) len);
	}

	public static void Copy(boolean[] src, Object dst, long len) {
		Copy(src, 0, dst, 0, (int) len);
	}

	public static void Copy(Object[] src, Object dst, long len) {
		Copy(src, 0, dst, 0, (int) len);
	}

	/***********************************************************
	 * long index versions and long length *
	 ***********************************************************/

	public static void Copy(MultiDimArray src, long srcind, Object dst,
			long dstind, long len) {
		// Indices and length are narrowed the same way before the int overload runs, so the range
		// checks see only the narrowed values.
		Copy(src, (int) srcind, dst, (int) dstind, (int) len);
	}

	public static void Copy(ValueType[] src, long srcind, Object dst,
			long dstind, long len) {
		Copy(src, (int) srcind, dst, (int) dstind, (int) len);
	}

	public static void Copy(double[] src, long srcind, Object dst, long dstind,
			long len) {
		Copy(src, (int) srcind, dst, (int) dstind, (int) len);
	}

	public static void Copy(float[] src, long srcind, Object dst, long dstind,
			long len) {
		Copy(src, (int) srcind, dst, (int) dstind, (int) len);
	}

	public static void Copy(ClrUInt64Array src, long srcind, Object dst,
			long dstind, long len) {
		Copy(src, (int) srcind, dst, (int) dstind, (int) len);
	}

	public static void Copy(long[] src, long srcind, Object dst, long dstind,
			long len) {
		Copy(src, (int) srcind, dst, (int) dstind, (int) len);
	}

	public static void Copy(ClrUInt32Array src, long srcind, Object dst,
			long dstind, long len) {
		Copy(src, (int) srcind, dst, (int) dstind, (int) len);
	}

	public static void Copy(int[] src, long srcind, Object dst, long dstind,
			long len) {
		Copy(src, (int) srcind, dst, (int) dstind, (int) len);
	}

	public static void Copy(ClrUInt16Array src, long srcind, Object dst,
			long dstind, long len) {
		Copy(src, (int) srcind, dst, (int) dstind, (int) len);
	}

	public static void Copy(short[] src, long srcind, Object dst, long dstind,
			long len) {
		Copy(src, (int) srcind, dst, (int) dstind, (int) len);
	}

	public static void Copy(ClrUInt8Array src, long srcind, Object dst,
			long dstind, long len) {
		Copy(src, (int) srcind, dst, (int) dstind, (int) len);
	}

	public static void Copy(byte[] src, long srcind, Object dst, long dstind,
			long len) {
		Copy(src, (int) srcind, dst, (int) dstind, (int) len);
	}

	public static void Copy(char[] src, long srcind, Object dst, long dstind,
			long len) {
		Copy(src, (int) srcind, dst, (int) dstind, (int) len);
	}

	public static void Copy(boolean[] src, long srcind, Object dst,
			long dstind, long len) {
		Copy(src, (int) srcind, dst, (int) dstind, (int) len);
	}

	public static void Copy(Object[] src, long srcind, Object dst, long dstind,
			long len) {
		Copy(src, (int) srcind, dst, (int) dstind, (int) len);
	}

	private static void testNullArgs(Object src, Object dst) {
		try {
			// The source is tested first, so when both arrays are null the exception names the
			// source parameter.
			if (src == null) {
				throw ExceptionStaticWrapper
						.SetThrowed(new ArgumentNullException("source"));
			} else if (dst == null) {
				throw ExceptionStaticWrapper
						.SetThrowed(new ArgumentNullException("dest"));
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Builds an ArgumentNullException for the given parameter name and returns it without
	 * throwing.
	 */
	public static ArgumentNullException _access$000_2(String paramName) {
		return new ArgumentNullException(paramName);
	}

	private static void testArgs(int srcind, int dstind, int len, int srclen,
			int dstlen) {
		try {
			// The sign checks come first, so the subtractions below can't overflow: with both
			// operands non-negative, a length minus an index stays within int range.
			if (srcind < 0)
				throw ExceptionStaticWrapper
						.SetThrowed(new ArgumentOutOfRangeException("srcIndex",
								"must be non negative"));
			else if (dstind < 0)
				throw ExceptionStaticWrapper
						.SetThrowed(new ArgumentOutOfRangeException("dstIndex",
								"must be non negative"));
			else if (len < 0)
				throw ExceptionStaticWrapper
						.SetThrowed(new ArgumentOutOfRangeException("len",
								"must be non negative"));
			else if ((srclen - srcind) < len) {
				// Reached when srclen - srcind < len. This form avoids the overflow that srcind +
				// len could hit. For srclen 6 and srcind 2, len 5 gives 4 < 5 and throws, while
				// len 4 passes; a zero len passes whenever the index is at most the length.
				throw ExceptionStaticWrapper
						.SetThrowed(ArgumentExceptionStaticWrapper
								.ArgumentExceptionCtor(
										"srcInd + length is bigger then the source array length.",
										"srcInd + length"));
			} else if ((dstlen - dstind) < len) {
				throw ExceptionStaticWrapper
						.SetThrowed(ArgumentExceptionStaticWrapper
								.ArgumentExceptionCtor(
										"dstInd + length is bigger then the dest array length.",
										"dstInd + length"));
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Returns, without throwing, an ArgumentOutOfRangeException with the given parameter name and
	 * message.
	 */
	public static ArgumentOutOfRangeException _access$100(String paramName,
			String message) {
		return new ArgumentOutOfRangeException(paramName, message);
	}

	private static void testIsValueTypeAssignable(Object[] src, Object dst) {
		// A source of exactly the generic Object[] or ValueType[] class skips the check; any other
		// source must have a runtime type assignable from the destination's.
		if (TypeUtils.getClass(src) != CommonClassesUtils.ObjectArrayClass
				&& TypeUtils.getClass(src) != CommonClassesUtils.ValueTypeArrayClass) {
			if (ObjectStaticWrapper.GetType(src).IsAssignableFrom(
					ObjectStaticWrapper.GetType(dst)))
				return;
			throwArrayTypeMismatchException(src, dst);
		}
	}

	private static void testIsValueTypeAssignable(Object src, Object[] dst) {
		// The class is read once and compared to the two generic array classes; only more specific
		// destinations get the assignability test.
		final Class dstclass = TypeUtils.getClass(dst);
		if (dstclass != CommonClassesUtils.ObjectArrayClass
				&& dstclass != CommonClassesUtils.ValueTypeArrayClass) {
			// Asks whether the source array type is assignable from the destination array type; if
			// not, the exception names both runtime types.
			if (ObjectStaticWrapper.GetType(src).IsAssignableFrom(
					ObjectStaticWrapper.GetType(dst)))
				return;
			throwArrayTypeMismatchException(src, dst);
		}
	}

	private static void throwArrayTypeMismatchException(Throwable e) {
		try {
			// The caught exception becomes the inner exception, so the original cast failure stays
			// visible.
			throw ExceptionStaticWrapper
					.SetThrowed(ArrayTypeMismatchExceptionStaticWrapper
							.ArrayTypeMismatchExceptionCtor(
									"Cannot assign array element", e));
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	private static void throwArrayTypeMismatchException(Object src, Object dst) {
		try {
			// The message is built with StringStaticWrapper.Format from the runtime types of both
			// arrays.
			throw ExceptionStaticWrapper
					.SetThrowed(ArrayTypeMismatchExceptionStaticWrapper
							.ArrayTypeMismatchExceptionCtor(
									StringStaticWrapper.Format(
											"Cannot copy from {1} to {0}",
											ObjectStaticWrapper.GetType(src),
											ObjectStaticWrapper.GetType(dst))));
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	private static void throwRankMustMatchException() {
		try {
			// Every rank mismatch path ends here, including LCopy for a MultiDimArray source.
			throw ExceptionStaticWrapper.SetThrowed(new RankException(
					"Array rank must match"));
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Returns a RankException with the given message without throwing it.
	 */
	public static RankException _access$200(String message) {
		return new RankException(message);
	}

	// rethrows any throwable unchanged, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(
			Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site and the cast is erased, so a checked
		// Throwable leaves without a throws clause. The method never returns a value; its return
		// type only lets callers write throw rethrowUnchecked(...) so each branch plainly ends.
		throw (T) thrown;
	}

	/**
	 * Runtime type description for ArrayCopy: its methods register the type name, assembly, base
	 * type, constructor and method names with TypeInfo.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {
		/**
		 * Shared instance, created when __Attrib is first initialized.
		 */
		public final static __Attrib _INSTANCE = new __Attrib();
		public final static long versionSignature = 1355918497L;

		public void createTypeData() {
			// Registers the full Java class name under the mscorlib assembly; the numeric argument
			// is passed through as given.
			addTypeData("clr.Sys.ArrayOps.ArrayCopy", "mscorlib",
					1048577, null, null, null);
			addBaseType("clr.Sys.ArrayOps.ArrayMethods");
		}

		public void createConstructorData() {
			Object o = null;
			// One constructor entry whose parameter array has a single null slot; ArrayCopy
			// declares one constructor, taking one argument.
			addConstructorData(".ctor", 6278, 0, null,
					null, new ParameterInfo[] { null }, null);
		}

		protected String[] GetPrivateMethodsNames() {
			// Each name appears once even when overloaded, just as Copy and LCopy below stand for
			// all their overloads.
			return new String[] { "testNullArgs", "testArgs",
					"testIsValueTypeAssignable",
					"throwArrayTypeMismatchException",
					"throwRankMustMatchException" };

		}

		protected String[] GetNonPrivateMethodsNames() {
			return new String[] { "Copy", "LCopy" };

		}
	}

	/**
	 * Hands the descriptor to ArrayMethods; ArrayCopy adds no instance fields of its own.
	 */
	public ArrayCopy(ITypeable typeableDescriptor) {
		super(typeableDescriptor);
	}

	/**
	 * Java serialization hook: default field writing must come first, then FormatterServices is
	 * told that serialization of this object has ended.
	 */
	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			// The Class.forName result is cached in classRef for later calls; a failure in the
			// lookup or the writing leaves unchanged through rethrowUnchecked.
			FormatterServices.EndSerializationEvent(
					this,
					stream,
					classRef != null ? classRef : (classRef = Class
							.forName("clr.Sys.ArrayOps.ArrayCopy")));
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}

}
