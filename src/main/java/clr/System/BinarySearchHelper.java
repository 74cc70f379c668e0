/*
 * Binary-searches the slice [index, index + count) of an array whose elements are CLR primitive
 * values, held either as wrapper arrays (ClrInt32[], ClrChar[] and so on), as Java primitive
 * arrays, or as the ClrUInt8Array, ClrUInt16Array, ClrUInt32Array and ClrUInt64Array classes. Each
 * public BinarySearchForX method first checks whether the comparer is the shared Comparer.Default
 * instance. If so, it converts the search value to the element's wrapper type or returns a
 * not-found code at once. It then sends wrapper arrays to the generic BinarySearch, custom
 * comparers to a loop that boxes each probed element, and the default case to a loop on raw
 * values. Results follow the complement convention: a hit gives its absolute index, and a miss
 * gives -(insertionPoint + 1).
 */
package clr.System;

import clr.compiler.ITypeable;

import java.lang.reflect.Array;
import java.util.Arrays;

import system.ClrBoolean;
import system.ClrByte;
import system.ClrChar;
import system.ClrDouble;
import system.ClrInt16;
import system.ClrInt32;
import system.ClrInt64;
import system.ClrSByte;
import system.ClrSingle;
import system.ClrUInt16;
import system.ClrUInt16Array;
import system.ClrUInt32;
import system.ClrUInt32Array;
import system.ClrUInt64;
import system.ClrUInt64Array;
import system.ClrUInt8Array;
import system.Collections.IComparer;
import system.IClrDouble;
import system.IClrFloat;
import system.IClrInt;
import system.IClrLong;
import system.IComparable;
import system.IConvertible;
import system.OverflowException;

public class BinarySearchHelper {
	/**
	 * Zero wrappers shared by every call that swaps them in for a floating-point or out-of-range
	 * search value, which saves an allocation per search.
	 */
	private final static ClrInt32 ZERO_INT32 = new ClrInt32(0);
	private final static ClrInt16 ZERO_INT16 = new ClrInt16((short)0);
	private final static ClrInt64 ZERO_INT64 = new ClrInt64(0L);
	private final static ClrSingle ZERO_SINGLE = new ClrSingle(0);
	private final static ClrDouble ZERO_DOUBLE = new ClrDouble(0);
	private final static ClrUInt32 ZERO_UINT32 = new ClrUInt32(0);
	private final static ClrUInt16 ZERO_UINT16 = new ClrUInt16((short)0);
	private final static ClrUInt64 ZERO_UINT64 = new ClrUInt64(0L);
	private final static ClrByte ZERO_BYTE = new ClrByte((byte)0);
	private final static ClrSByte ZERO_SBYTE = new ClrSByte((byte)0);
	private final static ClrChar ZERO_CHAR = new ClrChar('\0');
	
	/**
	 * Neither constructor keeps any state, and the typeable argument is ignored; every search
	 * method is static and is called without an instance.
	 */
	public BinarySearchHelper(ITypeable typeable) {
	}
	
	public BinarySearchHelper() {
	}
	
	/**
	 * Handles both ClrChar[] and char[] targets. The value is converted only under the default
	 * comparer: null and conversion overflow report insertion at the slice start, and an
	 * unsupported type reports insertion after the slice end. For example, with index 2 and count
	 * 5, a null value returns -3 and a String value returns -8. A custom comparer receives the
	 * value unchanged.
	 */
	public static int BinarySearchForChar(Object array, int index, int count, Object value, IComparer comparer) {
		// special case System.Char[] and System.Char types (the 'true' calculated type, which will be boxed :()
		// because we rely on the run time type information to process them as Comparables!
		if (comparer == system.Collections.Comparer.Default) {
			// Null is treated as ordering before every element, so the insertion point is the
			// first slot of the slice; with index 0 this gives -1.
			if (value == null)
				return (-(index + (0) + 1)); // ~index
			
			if (value instanceof ClrBoolean) {
				// The boolean's int value becomes the char code that is searched for.
				int b = ((ClrBoolean)value).getValue();
				
				value = new ClrChar((char)b);
			}
			else if ((value instanceof IClrInt || value instanceof IClrLong) && !(value instanceof ClrChar)) {
				try {
					value = new ClrChar(((IConvertible)value).ToChar(null));
				}
				catch (OverflowException e) {
					// An overflow is reported as insertion at the slice start whatever the sign of
					// the original value.
					return (-(index + (0) + 1)); // ~index
				}
			}
			else if (value instanceof IClrFloat || value instanceof IClrDouble)
				value = ZERO_CHAR; // Use the nearest value
			else if (!(value instanceof ClrChar) && value != null)
				return  (-(index + (count) + 1));
		}
		
		// After the default-comparer branch above, a value that reaches here under
		// Comparer.Default is always a ClrChar, so the cast in the last branch holds. Under a
		// custom comparer the value is only cast to IComparable, so a non-null value that does not
		// implement it throws ClassCastException.
		if (array instanceof ClrChar[])
			return BinarySearch(((ClrChar[])array), index, count, value, comparer);
		else if (comparer != system.Collections.Comparer.Default)
			return BinarySearchForChar((char[])array, index, count, (IComparable)value, comparer);
		else
			return BinarySearchForCharDefault((char[])array, index, count, (ClrChar)value);
	}

	/**
	 * Accepts ClrBoolean[] or boolean[]. Under the default comparer a char or integer value counts
	 * only when it is 0 or 1, mapping to FALSE or TRUE. Any other number reports insertion after
	 * the slice, and floating-point values are searched as FALSE.
	 */
	public static int BinarySearchForBoolean(Object array, int index, int count, Object value, IComparer comparer) {
		// special case System.Char[] and System.Char types (the 'true' calculated type, which will be boxed :()
		// because we rely on the run time type information to process them as Comparables!
		if (comparer == system.Collections.Comparer.Default) {
			if (value == null)
				return (-(index + (0) + 1)); // ~index
			
			if (value instanceof ClrChar) {
				// The char codes 0 and 1 are the only ones that map onto a boolean; a larger code
				// returns the past-the-end position without searching.
				if (((ClrChar)value).getValue() > 1)
					return  (-(index + (count) + 1));
				
				value = (((ClrChar)value).getValue() == 1 ? ClrBoolean.TRUE : ClrBoolean.FALSE);
			}
			else if (!(value instanceof ClrBoolean) && (value instanceof IClrInt || value instanceof IClrLong)) {
				// A ClrUInt64 gives its raw long through getValue. For this 0/1 test only the bit
				// pattern matters, so a value above Long.MAX_VALUE shows up as negative and is
				// rejected by the next check.
				long ll = (value instanceof ClrUInt64 ? ((ClrUInt64)value).getValue() : ((IConvertible)value).ToInt64(null));
				
				// Example: a ClrInt32 of 2 with index 0 and count 4 gives ll = 2 and returns -5.
				if (ll != 1L && ll != 0L)
					return  (-(index + (count) + 1));
				
				value = (ll == 1 ? ClrBoolean.TRUE : ClrBoolean.FALSE);
			}
			else if (value instanceof IClrFloat || value instanceof IClrDouble)
				value = ClrBoolean.FALSE; // Use the nearest value
			else if (!(value instanceof ClrBoolean) && value != null)
				return  (-(index + (count) + 1));
		}
		
		if (array instanceof ClrBoolean[])
			return BinarySearch(((ClrBoolean[])array), index, count, value, comparer);
		else if (comparer != system.Collections.Comparer.Default)
			return BinarySearchForBoolean((boolean[])array, index, count, (IComparable)value, comparer);
		else
			return BinarySearchForBooleanDefault((boolean[])array, index, count, (ClrBoolean)value);
	}

	/**
	 * Accepts ClrByte[] or ClrUInt8Array. Integer values other than ClrByte are converted with
	 * ToByte and then stored as a signed Java byte, overflow reports insertion at the slice start,
	 * and floating-point values become ZERO_BYTE.
	 */
	public static int BinarySearchForByte(Object array, int index, int count, Object value, IComparer comparer) {
		// special case System.Byte[] and System.Byte types (the 'true' calculated type, which will be boxed :()
		// because we rely on the run time type information to process them as Comparables!
		if (comparer == system.Collections.Comparer.Default) {
			if (value == null)
				return (-(index + (0) + 1)); // ~index
			
			if ((value instanceof IClrInt || value instanceof IClrLong) && !(value instanceof ClrByte)) {
				try {
					int i = (int)(((IConvertible)value).ToByte(null));
					
					// The unsigned result 0..255 is stored as a signed byte with the same bit
					// pattern. For example, 200 becomes -56, whose low 8 bits still read 200 once
					// masked with 0xFF in the default loop.
					value = (i <= 127 ? new ClrByte((byte)i) : new ClrByte((byte)(i - 256)));
				}
				catch (OverflowException e) {
					return (-(index + (0) + 1)); // ~index
				}
			}
			else if (value instanceof IClrDouble)
				value = ZERO_BYTE; // Use the nearest value
			else if (value instanceof IClrFloat)
				value = ZERO_BYTE; // Use the nearest value
			else if (!(value instanceof ClrByte) && value != null)
				return  (-(index + (count) + 1));
		}
		
		// Wrapper arrays go to the generic search with the original comparer. Otherwise the array
		// must be a ClrUInt8Array, and the cast fails for any other array type.
		if (array instanceof ClrByte[])
			return BinarySearch(((ClrByte[])array), index, count, value, comparer);
		else if (comparer != system.Collections.Comparer.Default)
			return BinarySearchForByte((ClrUInt8Array)array, index, count, (IComparable)value, comparer);
		else
			return BinarySearchForByteDefault((ClrUInt8Array)array, index, count, (ClrByte)value);
	}
	
	/**
	 * Accepts ClrSByte[] or byte[]. Integer values are converted with ToSByte, overflow reports
	 * insertion at the slice start, and floating-point values become ZERO_SBYTE.
	 */
	public static int BinarySearchForSByte(Object array, int index, int count, Object value, IComparer comparer) {
		// special case System.SByte[] and System.SByte types (the 'true' calculated type, which will be boxed :()
		// because we rely on the run time type information to process them as Comparables!
		if (comparer == system.Collections.Comparer.Default) {
			if (value == null)
				return (-(index + (0) + 1)); // ~index
			
			if ((value instanceof IClrInt || value instanceof IClrLong) && !(value instanceof ClrSByte)) {
				try {
					value = new ClrSByte(((IConvertible)value).ToSByte(null));
				}
				catch (OverflowException e) {
					return (-(index + (0) + 1)); // ~index
				}
			}
			else if (value instanceof IClrDouble)
				value = ZERO_SBYTE; // Use the nearest value
			else if (value instanceof IClrFloat)
				value = ZERO_SBYTE; // Use the nearest value
			else if (!(value instanceof ClrSByte) && value != null)
				return  (-(index + (count) + 1));
		}
		
		if (array instanceof ClrSByte[])
			return BinarySearch(((ClrSByte[])array), index, count, value, comparer);
		else if (comparer != system.Collections.Comparer.Default)
			return BinarySearchForSByte((byte[])array, index, count, (IComparable)value, comparer);
		else
			return BinarySearchForSByteDefault((byte[])array, index, count, (ClrSByte)value);
	}

	/**
	 * Accepts ClrInt16[] or short[]. Integer values are converted with ToInt16, overflow reports
	 * insertion at the slice start, and floating-point values become ZERO_INT16.
	 */
	public static int BinarySearchForShort(Object array, int index, int count, Object value, IComparer comparer) {
		// special case System.Int16[] and System.Int16 types (the 'true' calculated type, which will be boxed :()
		// because we rely on the run time type information to process them as Comparables!
		if (comparer == system.Collections.Comparer.Default) {
			if (value == null)
				return (-(index + (0) + 1)); // ~index
			
			if ((value instanceof IClrInt || value instanceof IClrLong) && !(value instanceof ClrInt16)) {
				try {
					value = new ClrInt16(((IConvertible)value).ToInt16(null));
				}
				catch (OverflowException e) {
					return (-(index + (0) + 1)); // ~index
				}
			}
			else if (value instanceof IClrDouble)
				value = ZERO_INT16; // Use the nearest value
			else if (value instanceof IClrFloat)
				value = ZERO_INT16; // Use the nearest value
			else if (!(value instanceof ClrInt16) && value != null)
				return  (-(index + (count) + 1));
		}
		
		if (array instanceof ClrInt16[])
			return BinarySearch(((ClrInt16[])array), index, count, value, comparer);
		else if (comparer != system.Collections.Comparer.Default)
			return BinarySearchForShort((short[])array, index, count, (IComparable)value, comparer);
		else
			return BinarySearchForShortDefault((short[])array, index, count, (ClrInt16)value);
	}

	/**
	 * Accepts ClrUInt16[] or ClrUInt16Array. The value is converted the same way as in the other
	 * integer searches, but stored in a short that keeps only its 16-bit pattern.
	 */
	public static int BinarySearchForUShort(Object array, int index, int count, Object value, IComparer comparer) {
		// special case System.UInt16[] and System.UInt16 types (the 'true' calculated type, which will be boxed :()
		// because we rely on the run time type information to process them as Comparables!
		if (comparer == system.Collections.Comparer.Default) {
			if (value == null)
				return (-(index + (0) + 1)); // ~index
			
			if ((value instanceof IClrInt || value instanceof IClrLong) && !(value instanceof ClrUInt16)) {
				try {
					// Narrowing to short keeps the low 16 bits, so 40000 is stored as -25536 and
					// read back as 40000 by the 0xFFFF mask in BinarySearchForUShortDefault.
					value = new ClrUInt16((short)(((IConvertible)value).ToUInt16(null)));
				}
				catch (OverflowException e) {
					return (-(index + (0) + 1)); // ~index
				}
			}
			else if (value instanceof IClrDouble)
				value = ZERO_UINT16; // Use the nearest value
			else if (value instanceof IClrFloat)
				value = ZERO_UINT16; // Use the nearest value
			else if (!(value instanceof ClrUInt16) && value != null)
				return  (-(index + (count) + 1));
		}
		
		if (array instanceof ClrUInt16[])
			return BinarySearch(((ClrUInt16[])array), index, count, value, comparer);
		else if (comparer != system.Collections.Comparer.Default)
			return BinarySearchForUShort((ClrUInt16Array)array, index, count, (IComparable)value, comparer);
		else
			return BinarySearchForUShortDefault((ClrUInt16Array)array, index, count, (ClrUInt16)value);
	}

	/**
	 * Accepts ClrInt32[] or int[]. Unlike the narrower integer searches, a floating-point value is
	 * searched for only when it equals zero; any other fractional or whole double or float reports
	 * insertion after the slice.
	 */
	public static int BinarySearchForInt(Object array, int index, int count, Object value, IComparer comparer) {
		// special case System.Int32[] and System.Int32 types (the 'true' calculated type, which will be boxed :()
		// because we rely on the run time type information to process them as Comparables!
		if (comparer == system.Collections.Comparer.Default) {
			if (value == null)
				return (-(index + (0) + 1)); // ~index
			
			if ((value instanceof IClrInt || value instanceof IClrLong) && !(value instanceof ClrInt32)) {
				try {
					value = new ClrInt32(((IConvertible)value).ToInt32(null));
				}
				catch (OverflowException e) {
					return (-(index + (0) + 1)); // ~index
				}
			}
			else if (value instanceof IClrDouble) {
				// Example: 0.0 becomes ZERO_INT32 and is searched for, while 2.5 with index 1 and
				// count 3 returns -5 without probing the array.
				if (((ClrDouble)value).getValue() != 0)
					return (-(index + (count) + 1));
				
				value = ZERO_INT32;
			}
			else if (value instanceof IClrFloat) {
				if (((ClrSingle)value).getValue() != 0)
					return (-(index + (count) + 1));
				
				value = ZERO_INT32;
			}
			else if (!(value instanceof ClrInt32) && value != null)
				return  (-(index + (count) + 1));
		}
		
		if (array instanceof ClrInt32[])
			return BinarySearch(((ClrInt32[])array), index, count, value, comparer);
		else if (comparer != system.Collections.Comparer.Default)
			return BinarySearchForInt((int[])array, index, count, (IComparable)value, comparer);
		else
			return BinarySearchForIntDefault((int[])array, index, count, (ClrInt32)value);
	}

	/**
	 * Accepts ClrUInt32[] or ClrUInt32Array, with the same conversion rules as BinarySearchForInt
	 * but going through ToUInt32.
	 */
	public static int BinarySearchForUInt(Object array, int index, int count, Object value, IComparer comparer) {
		// special case System.UInt32[] and System.UInt32 types (the 'true' calculated type, which will be boxed :()
		// because we rely on the run time type information to process them as Comparables!
		if (comparer == system.Collections.Comparer.Default) {
			if (value == null)
				return (-(index + (0) + 1)); // ~index
			
			if ((value instanceof IClrInt || value instanceof IClrLong) && !(value instanceof ClrUInt32)) {
				try {
					value = new ClrUInt32(((IConvertible)value).ToUInt32(null));
				}
				catch (OverflowException e) {
					return (-(index + (0) + 1)); // ~index
				}
			}
			else if (value instanceof IClrDouble) {
				if (((ClrDouble)value).getValue() != 0)
					return (-(index + (count) + 1));
				
				value = ZERO_UINT32;
			}
			else if (value instanceof IClrFloat) {
				if (((ClrSingle)value).getValue() != 0)
					return (-(index + (count) + 1));
				
				value = ZERO_UINT32;
			}
			else if (!(value instanceof ClrUInt32) && value != null)
				return  (-(index + (count) + 1));
		}
		
		if (array instanceof ClrUInt32[])
			return BinarySearch(((ClrUInt32[])array), index, count, value, comparer);
		else if (comparer != system.Collections.Comparer.Default)
			return BinarySearchForUInt((ClrUInt32Array)array, index, count, (IComparable)value, comparer);
		else
			return BinarySearchForUIntDefault((ClrUInt32Array)array, index, count, (ClrUInt32)value);
	}

	/**
	 * Accepts ClrInt64[] or long[], with the same conversion rules as BinarySearchForInt but going
	 * through ToInt64.
	 */
	public static int BinarySearchForLong(Object array, int index, int count, Object value, IComparer comparer) {
		// special case System.Int64[] and System.Int64 types (the 'true' calculated type, which will be boxed :()
		// because we rely on the run time type information to process them as Comparables!
		if (comparer == system.Collections.Comparer.Default) {
			if (value == null)
				return (-(index + (0) + 1)); // ~index
			
			if ((value instanceof IClrInt || value instanceof IClrLong) && !(value instanceof ClrInt64)) {
				try {
					value = new ClrInt64(((IConvertible)value).ToInt64(null));
				}
				catch (OverflowException e) {
					return (-(index + (0) + 1)); // ~index
				}
			}
			else if (value instanceof IClrDouble) {
				if (((ClrDouble)value).getValue() != 0)
					return (-(index + (count) + 1));
				
				value = ZERO_INT64;
			}
			else if (value instanceof IClrFloat) {
				if (((ClrSingle)value).getValue() != 0)
					return (-(index + (count) + 1));
				
				value = ZERO_INT64;
			}
			else if (!(value instanceof ClrInt64) && value != null)
				return  (-(index + (count) + 1));
		}
		
		if (array instanceof ClrInt64[])
			return BinarySearch(((ClrInt64[])array), index, count, value, comparer);
		else if (comparer != system.Collections.Comparer.Default)
			return BinarySearchForLong((long[])array, index, count, (IComparable)value, comparer);
		else
			return BinarySearchForLongDefault((long[])array, index, count, (ClrInt64)value);
	}
	
	/**
	 * Accepts ClrUInt64[] or ClrUInt64Array, with the same conversion rules as BinarySearchForInt
	 * but going through ToUInt64.
	 */
	public static int BinarySearchForULong(Object array, int index, int count, Object value, IComparer comparer) {
		// special case System.UInt64[] and System.UInt64 types (the 'true' calculated type, which will be boxed :()
		// because we rely on the run time type information to process them as Comparables!
		if (comparer == system.Collections.Comparer.Default) {
			if (value == null)
				return (-(index + (0) + 1)); // ~index
			
			if ((value instanceof IClrInt || value instanceof IClrLong) && !(value instanceof ClrUInt64)) {
				try {
					value = new ClrUInt64(((IConvertible)value).ToUInt64(null));
				}
				catch (OverflowException e) {
					return (-(index + (0) + 1)); // ~index
				}
			}
			else if (value instanceof IClrDouble) {
				if (((ClrDouble)value).getValue() != 0)
					return (-(index + (count) + 1));
				
				value = ZERO_UINT64;
			}
			else if (value instanceof IClrFloat) {
				if (((ClrSingle)value).getValue() != 0)
					return (-(index + (count) + 1));
				
				value = ZERO_UINT64;
			}
			else if (!(value instanceof ClrUInt64) && value != null)
				return  (-(index + (count) + 1));
		}
		
		if (array instanceof ClrUInt64[])
			return BinarySearch(((ClrUInt64[])array), index, count, value, comparer);
		else if (comparer != system.Collections.Comparer.Default)
			return BinarySearchForULong((ClrUInt64Array)array, index, count, (IComparable)value, comparer);
		else
			return BinarySearchForULongDefault((ClrUInt64Array)array, index, count, (ClrUInt64)value);
	}
	
	/**
	 * Accepts ClrSingle[] or float[]. Under the default comparer a char, true, or any non-zero
	 * integer becomes Float.MIN_VALUE, the smallest positive float. False and zero integers become
	 * 0, and doubles become 0. For example, a ClrInt32 of 5 or of -5 is searched as 1.4E-45f.
	 */
	public static int BinarySearchForFloat(Object array, int index, int count, Object value, IComparer comparer) {
		// special case System.Single[] and System.Single types (the 'true' calculated type, which will be boxed :()
		// because we rely on the run time type information to process them as Comparables!
		if (comparer == system.Collections.Comparer.Default) {
			if (value == null)
				return (-(index + (0) + 1)); // ~index
			
			if (value instanceof ClrChar)
				value = new ClrSingle(Float.MIN_VALUE);
			else if (value instanceof ClrBoolean) {
				value = (((ClrBoolean)value).getValue() == ClrBoolean.True ? new ClrSingle(Float.MIN_VALUE) : ZERO_SINGLE);
			}
			else if (!(value instanceof IClrInt || value instanceof IClrLong)) {
				if (value instanceof IClrDouble)
					value = ZERO_SINGLE; // Use the nearest value
				else if (!(value instanceof ClrSingle) && value != null)
					return  (-(index + (count) + 1));
			}
			else {
		        // Only the zero/non-zero test matters here, so reading a ClrUInt64's raw bits
		        // through getValue is enough even when the sign bit is set.
		        long l = (value instanceof ClrUInt64 ? ((ClrUInt64)value).getValue() : ((IConvertible)value).ToInt64(null));

				value = (l != 0 ? new ClrSingle(Float.MIN_VALUE) : ZERO_SINGLE);
			}
		}
		
		if (array instanceof ClrSingle[])
			return BinarySearch(((ClrSingle[])array), index, count, value, comparer);
		else if (comparer != system.Collections.Comparer.Default)
			return BinarySearchForFloat((float[])array, index, count, (IComparable)value, comparer);
		else
			return BinarySearchForFloatDefault((float[])array, index, count, (ClrSingle)value);
	}
	
	/**
	 * Accepts ClrDouble[] or double[]. A ClrSingle keeps its exact value, true or any non-zero
	 * integer becomes Double.MIN_VALUE, false or zero becomes 0, and any other non-ClrDouble type
	 * reports insertion after the slice.
	 */
	public static int BinarySearchForDouble(Object array, int index, int count, Object value, IComparer comparer) {
		// special case System.Double[] and System.Double types (the 'true' calculated type, which will be boxed :()
		// because we rely on the run time type information to process them as Comparables!
		if (comparer == system.Collections.Comparer.Default) {
			if (value == null)
				return (-(index + (0) + 1)); // ~index
			
			if (value instanceof ClrBoolean) {
				value = (((ClrBoolean)value).getValue() == ClrBoolean.True ? new ClrDouble(Double.MIN_VALUE) : ZERO_DOUBLE);
			}
			else if (!(value instanceof IClrInt || value instanceof IClrLong)) {
				// Widening float to double is exact, so the single-precision value is searched
				// without rounding.
				if (value instanceof ClrSingle)
					value = new ClrDouble(((ClrSingle)value).getValue());
				else if (!(value instanceof ClrDouble) && value != null)
					return  (-(index + (count) + 1));
			}
			else {
		        long l = (value instanceof ClrUInt64 ? ((ClrUInt64)value).getValue() : ((IConvertible)value).ToInt64(null));

				value = (l != 0 ? new ClrDouble(Double.MIN_VALUE) : ZERO_DOUBLE);
			}
		}
		
		if (array instanceof ClrDouble[])
			return BinarySearch(((ClrDouble[])array), index, count, value, comparer);
		else if (comparer != system.Collections.Comparer.Default)
			return BinarySearchForDouble((double[])array, index, count, (IComparable)value, comparer);
		else
			return BinarySearchForDoubleDefault((double[])array, index, count, (ClrDouble)value);
	}
	
	/**
	 * Assumes the slice is sorted with false before true. A true element that differs from v means
	 * v is false and lies to the left. Example: with [false, false, true, true] and v = true,
	 * probe 1 is false, so lo becomes 2, and probe 2 matches and returns 2.
	 */
	private static int BinarySearchForBooleanDefault(boolean[] array, int index, int count, ClrBoolean value) {
		int lo = index;
		// hi is the inclusive last index. When count is 0, hi is index - 1, the loop never runs,
		// and the result is -(index + 1).
		int hi = index + count - 1;
		boolean v = value.ToBoolean(null);
		
		while (lo <= hi) {
			// The midpoint rounds down, so with two candidates left the lower one is probed first.
			int i = (lo + hi) / 2;
			boolean arrayVal = array[i];
			
			if (arrayVal == v)
				return i;
			else if (arrayVal)
				hi = i - 1;
			else
				lo = i + 1;
		}
		
		// On exit lo is the first slot whose element orders after the value. For example, lo = 3
		// returns -4, and a caller recovers 3 as -result - 1.
		return (-(lo + 1)); // ~lo
	}

	/**
	 * Boxes each probed element so the comparer can order it. A positive Compare(element, value)
	 * means the element comes after the value, so the search moves left.
	 */
	private static int BinarySearchForBoolean(boolean[] array, int index, int count, IComparable value, IComparer comparer) {
		int lo = index;
		int hi = index + count - 1;
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			boolean arrayVal = array[i];
			int c = comparer.Compare(new ClrBoolean(arrayVal), value);
			
			if (c == 0)
				return i;
			else if (c > 0)
				hi = i - 1;
			else
				lo = i + 1;
		}
		
		return (-(lo + 1)); // ~lo
	}
	
	/**
	 * Compares as unsigned bytes: v is masked to 0..255, so a ClrByte holding -56 is searched as
	 * 200 against the int that intValue returns for each element.
	 */
	private static int BinarySearchForByteDefault(ClrUInt8Array array, int index, int count, ClrByte value) {
		int lo = index;
		int hi = index + count - 1;
		int v = value.getValue() & 0xFF;
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			int arrayVal = array.intValue(i);
			
			if (arrayVal < v)
				lo = i + 1;
			else if (arrayVal > v)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}

	/**
	 * Each element from getValue is turned back into a signed ClrByte, using the same
	 * representation as the converted search value, before the comparer sees it. For example, 255
	 * becomes -1.
	 */
	private static int BinarySearchForByte(ClrUInt8Array array, int index, int count, IComparable value, IComparer comparer) {
		int lo = index;
		int hi = index + count - 1;
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			int arrayVal = array.getValue(i);
			int c = comparer.Compare(new ClrByte(arrayVal <= 127 ? (byte)arrayVal : (byte)(arrayVal - 256)), value);

			if (c < 0)
				lo = i + 1;
			else if (c > 0)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}

	/**
	 * Plain signed comparison of Java bytes, so -128 orders first and 127 last.
	 */
	private static int BinarySearchForSByteDefault(byte[] array, int index, int count, ClrSByte value) {
		int lo = index;
		int hi = index + count - 1;
		byte v = value.ToSByte(null);
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			byte arrayVal = array[i];
			
			if (arrayVal < v)
				lo = i + 1;
			else if (arrayVal > v)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}

	/**
	 * Boxes each signed byte as a ClrSByte for the custom comparer; Compare's sign steers the
	 * search as in the other comparer loops.
	 */
	private static int BinarySearchForSByte(byte[] array, int index, int count, IComparable value, IComparer comparer) {
		int lo = index;
		int hi = index + count - 1;
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			byte arrayVal = array[i];
			int c = comparer.Compare(new ClrSByte(arrayVal), value);

			if (c < 0)
				lo = i + 1;
			else if (c > 0)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}

	/**
	 * Compares as unsigned 16-bit values: the mask turns a stored -25536 into 40000, which is then
	 * compared against each element's intValue.
	 */
	private static int BinarySearchForUShortDefault(ClrUInt16Array array, int index, int count, ClrUInt16 value) {
		int lo = index;
		int hi = index + count - 1;
		int v = value.getValue() & 0xFFFF;
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			int arrayVal = array.intValue(i);
			
			if (arrayVal < v)
				lo = i + 1;
			else if (arrayVal > v)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}

	/**
	 * Re-signs each 0..65535 element into a short before boxing, so 65535 reaches the comparer as
	 * a ClrUInt16 built from -1, matching how the search value was stored.
	 */
	private static int BinarySearchForUShort(ClrUInt16Array array, int index, int count, IComparable value, IComparer comparer) {
		int lo = index;
		int hi = index + count - 1;
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			int arrayVal = array.getValue(i);			
			int c = comparer.Compare(new ClrUInt16(arrayVal <= 32767 ? (short)arrayVal : (short)(arrayVal - 65536)), value);

			if (c < 0)
				lo = i + 1;
			else if (c > 0)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}

	/**
	 * Signed short comparison on the raw array, with the value taken through ToInt16.
	 */
	private static int BinarySearchForShortDefault(short[] array, int index, int count, ClrInt16 value) {
		int lo = index;
		int hi = index + count - 1;
		short v = value.ToInt16(null);
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			short arrayVal = array[i];
			
			if (arrayVal < v)
				lo = i + 1;
			else if (arrayVal > v)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}

	private static int BinarySearchForShort(short[] array, int index, int count, IComparable value, IComparer comparer) {
		int lo = index;
		int hi = index + count - 1;
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			short arrayVal = array[i];
			int c = comparer.Compare(new ClrInt16(arrayVal), value);

			if (c < 0)
				lo = i + 1;
			else if (c > 0)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}

	/**
	 * Signed int comparison on the raw array.
	 */
	private static int BinarySearchForIntDefault(int[] array, int index, int count, ClrInt32 value) {
		int lo = index;
		int hi = index + count - 1;
		int v = value.getValue();
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			int arrayVal = array[i];
			
			if (arrayVal < v)
				lo = i + 1;
			else if (arrayVal > v)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}

	private static int BinarySearchForInt(int[] array, int index, int count, IComparable value, IComparer comparer) {
		int lo = index;
		int hi = index + count - 1;
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			int arrayVal = array[i];
			int c = comparer.Compare(new ClrInt32(arrayVal), value);

			if (c < 0)
				lo = i + 1;
			else if (c > 0)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}

	/**
	 * Both sides are compared as the long that ClrUInt32.longValue yields, with each element
	 * reached through getClrValue.
	 */
	private static int BinarySearchForUIntDefault(ClrUInt32Array array, int index, int count, ClrUInt32 value) {
		int lo = index;
		int hi = (index + count) - 1;
		long v = value.longValue();
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			long arrayVal = ((ClrUInt32)array.getClrValue(i)).longValue();
			
			if (arrayVal < v)
				lo = i + 1;
			else if (arrayVal > v)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}

	private static int BinarySearchForUInt(ClrUInt32Array array, int index, int count, IComparable value, IComparer comparer) {
		int lo = index;
		int hi = index + count - 1;
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			int arrayVal = array.getValue(i);
			int c = comparer.Compare(new ClrUInt32(arrayVal), value);

			if (c < 0)
				lo = i + 1;
			else if (c > 0)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}

	/**
	 * Puts signed longs in unsigned order. When both have the same sign, signed comparison already
	 * matches unsigned order. When the signs differ, the negative one (bit 63 set) is the larger
	 * unsigned value. Example: v = -1, meaning 2^64 - 1, against element 5 moves right, while v =
	 * 5 against element -1 moves left.
	 */
	private static int BinarySearchForULongDefault(ClrUInt64Array array, int index, int count, ClrUInt64 value) {
		int lo = index;
		int hi = index + count - 1;
		long v = value.getValue();
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			long arrayVal = array.getValue(i);
			
			if (((v >= 0 && arrayVal >= 0) || (v < 0 && arrayVal < 0))) {
				if (v > arrayVal)
					lo = i + 1;
				else if (v < arrayVal)
					hi = i - 1;
				else
					return i;
			}
			else if (v < 0)
				lo = i + 1;
			else
				hi = i - 1;
		}
		 
		return (-(lo + 1)); // ~lo
	}

	/**
	 * Boxes each raw long as a ClrUInt64 so the comparer applies its own ordering to the stored
	 * bits.
	 */
	private static int BinarySearchForULong(ClrUInt64Array array, int index, int count, IComparable value, IComparer comparer) {
		int lo = index;
		int hi = index + count - 1;
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			long arrayVal = array.getValue(i);
			int c = comparer.Compare(new ClrUInt64(arrayVal), value);

			if (c < 0)
				lo = i + 1;
			else if (c > 0)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}

	/**
	 * Signed long comparison on the raw array.
	 */
	private static int BinarySearchForLongDefault(long[] array, int index, int count, ClrInt64 value) {
		int lo = index;
		int hi = index + count - 1;
		long v = value.getValue();
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			long arrayVal = array[i];
			
			if (v > arrayVal)
				lo = i + 1;
			else if (v < arrayVal)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}

	private static int BinarySearchForLong(long[] array, int index, int count, IComparable value, IComparer comparer) {
		int lo = index;
		int hi = index + count - 1;
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			long arrayVal = array[i];
			int c = comparer.Compare(new ClrInt64(arrayVal), value);

			if (c < 0)
				lo = i + 1;
			else if (c > 0)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}
	
	/**
	 * Orders NaN before every number. A NaN element with a non-NaN v sends the search right, a NaN
	 * v with a non-NaN element sends it left, and two NaNs count as a match. Example: on [NaN,
	 * 1.0, 2.0] with v = NaN, probe 1 moves hi to 0, then probe 0 matches. Because 0.0f and -0.0f
	 * are neither greater nor less, they also match.
	 */
	private static int BinarySearchForFloatDefault(float[] array, int index, int count, ClrSingle value) {
		int lo = index;
		int hi = index + count - 1;
		float v = value.getValue();
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			float arrayVal = array[i];
			
			if (v > arrayVal || (Float.isNaN(arrayVal) && !Float.isNaN(v)))
				lo = i + 1;
			else if (v < arrayVal || (Float.isNaN(v) && !Float.isNaN(arrayVal)))
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}

	/**
	 * Boxes each float as a ClrSingle so the comparer decides how NaN and signed zeros order.
	 */
	private static int BinarySearchForFloat(float[] array, int index, int count, IComparable value, IComparer comparer) {
		int lo = index;
		int hi = index + count - 1;
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			float arrayVal = array[i];
			int c = comparer.Compare(new ClrSingle(arrayVal), value);

			if (c < 0)
				lo = i + 1;
			else if (c > 0)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}
	
	/**
	 * Same ordering as BinarySearchForFloatDefault on doubles: NaN sorts first, two NaNs match,
	 * and 0.0 matches -0.0.
	 */
	private static int BinarySearchForDoubleDefault(double[] array, int index, int count, ClrDouble value) {
		int lo = index;
		int hi = (index + count) - 1;
		double v = value.getValue();
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			double arrayVal = array[i];
			
			if (v > arrayVal || (Double.isNaN(arrayVal) && !Double.isNaN(v)))
				lo = i + 1;
			else if (v < arrayVal || (Double.isNaN(v) && !Double.isNaN(arrayVal)))
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}

	/**
	 * Takes the value as Object; the caller still casts it to IComparable before passing it in.
	 */
	private static int BinarySearchForDouble(double[] array, int index, int count, Object value, IComparer comparer) {
		int lo = index;
		int hi = (index + count) - 1;
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			double arrayVal = array[i];
			int c = comparer.Compare(new ClrDouble(arrayVal), value);

			if (c < 0)
				lo = i + 1;
			else if (c > 0)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}

	/**
	 * Compares chars as unsigned 16-bit codes, the only order Java char comparison has.
	 */
	private static int BinarySearchForCharDefault(char[] array, int index, int count, ClrChar value) {
		int lo = index;
		int hi = index + count - 1;
		char v = value.ToChar(null);
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			char arrayVal = array[i];
			
			if (v > arrayVal)
				lo = i + 1;
			else if (v < arrayVal)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}

	/**
	 * Boxes each char as a ClrChar before calling the comparer.
	 */
	private static int BinarySearchForChar(char[] array, int index, int count, IComparable value, IComparer comparer) {
		int lo = index;
		int hi = index + count - 1;
		
		while (lo <= hi) {
			int i = (lo + hi) / 2;
			char arrayVal = array[i];
			int c = comparer.Compare(new ClrChar(arrayVal), value);

			if (c < 0)
				lo = i + 1;
			else if (c > 0)
				hi = i - 1;
			else
				return i;
		}
		
		return (-(lo + 1)); // ~lo
	}
	
	/**
	 * Searches wrapper-object arrays. It copies the slice into a new array of the same runtime
	 * component type, searches it with java.util.Arrays through an ObjectComparer built on the
	 * given comparer, and shifts the copy-relative result back. Example: with index 3, a miss at
	 * copy position 2 gives -3, and -3 - 3 = -6 encodes absolute position 5.
	 */
	public static int BinarySearch(Object[] sender, int index, int count, Object value, IComparer comparer) {
		IComparable x = null;
		
		// Keeping the component type makes the copy an array of the same element class as the
		// source; a negative count makes the allocation throw NegativeArraySizeException.
		Object[] arr = (Object[])Array.newInstance(sender.getClass().getComponentType(), new int[] {count});
		
		System.arraycopy(sender, index, arr, 0, count);
		
		int order = 0;
		
		// Under the default comparer nulls are expected to sort first, so a null value is located
		// by counting the leading run of nulls instead of calling a comparator.
		if (comparer == system.Collections.Comparer.Default && value == null) {
			int xCount = 0;

			for (int ii = 0; ii < arr.length; ii++) {
				if (arr[ii] == null)
					xCount++;
				else
					break;
			}
			
			// No leading nulls means null orders before the whole slice.
			if (xCount == 0)
				return (-(index + (0) + 1)); // ~index
			else {
				// lo stays at index, and hi shrinks toward the front until the probe falls inside
				// the leading null run. Example: index 0, count 5, two leading nulls: probe 2
				// gives 3 > 2, so hi = 2; probe 1 gives 2 <= 2 and returns 1. Either exit gives an
				// absolute index inside the null run.
				int hi = index + count - 1, lo = index;
				
				while (lo < hi) {
					int i = (lo + hi) / 2;
					
					if ((i - lo) + 1 > xCount)
						hi = i;
					else
						return i;
				}
				
				return lo;
			}
		}
		
		// ObjectComparer adapts the IComparer to the Comparator that Arrays.binarySearch requires;
		// any exception the comparer throws passes out of this method.
		order = Arrays.binarySearch(arr, value, new SortHelper.ObjectComparer(comparer));
		
		// Hits shift by adding index. Misses shift by subtracting it, since -(p + 1) - index
		// equals -((p + index) + 1).
		return (order >= 0 ? order + index : order - index);
	}
	
	/**
	 * String version of BinarySearch with the same slice copy, the same leading-null handling for
	 * a null value, and the same result shifting, plus a choice of comparer and a fallback when a
	 * null element breaks the comparison.
	 */
	public static int BinarySearchForString(String[] sender, int index, int count, Object value, IComparer comparer) {
		String[] arr = new String[count];
		
		System.arraycopy(sender, index, arr, 0, count);
		
		int order = 0;
		
		if (comparer == system.Collections.Comparer.Default && value == null) {
			int xCount = 0;

			for (int ii = 0; ii < arr.length; ii++) {
				if (arr[ii] == null)
					xCount++;
				else
					break;
			}
			
			if (xCount == 0)
				return (-(index + (0) + 1)); // ~index
			else {
				int hi = index + count - 1, lo = index;
				
				while (lo < hi) {
					int i = (lo + hi) / 2;
					
					if ((i - lo) + 1 > xCount)
						hi = i;
					else
						return i;
				}
				
				return lo;
			}
		}
		
		try {
			// StringDefaultComparer stands in for the default comparer only when the slice starts
			// with a non-null string; a leading null sends the search through the given comparer
			// instead.
			if (comparer == system.Collections.Comparer.Default && arr.length != 0 && arr[0] != null)
				order = Arrays.binarySearch(arr, value, new SortHelper.ObjectComparer(new SortHelper.StringDefaultComparer()));
			else
				order = Arrays.binarySearch(arr, value, new SortHelper.ObjectComparer(comparer));
		}
		catch (java.lang.NullPointerException e) {
			// A null element reached during the search is reported as insertion after the slice.
			// Example: with index 2 and count 4, index becomes 6 and the method returns -1 - 6 =
			// -7.
			index += arr.length;
			order = -1;
		}
		
		return (order >= 0 ? order + index : order - index);
	}
}
