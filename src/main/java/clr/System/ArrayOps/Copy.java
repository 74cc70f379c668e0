/*
 * Copies a run of elements from one array into another, converting element types where a widening
 * or boxing conversion is accepted and throwing CLR-style exceptions otherwise. Calls with an
 * untyped source enter Copy(Object,int,Object,int,int), where a switch on the source element type
 * code picks a source-typed Copy. That method takes a same-type path through System.arraycopy or
 * hands off to LCopy, where a second switch on the destination type code picks one converting
 * loop. Arrays of unsigned elements are wrapper objects whose getArray() returns signed Java
 * storage, so their loops pass each value through normalizeUnsigned before widening. Every leaf
 * runs testArgs before it touches an element, so a bad index or length fails with nothing written,
 * while a failure inside a loop leaves earlier slots already written.
 */
package clr.System.ArrayOps;

import clr.compiler.ITypeable;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.ArrayTypeMismatchException;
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
import system.Environment;
import system.IClrByte;
import system.IClrDouble;
import system.IClrFloat;
import system.IClrInt;
import system.IClrLong;
import system.IClrShort;
import system.MultiDimArray;
import system.RankException;
import system.ValueType;

/**
 * Array copy with element type conversion between CLR array representations.
 */

public class Copy extends ArrayMethods {
/**
 * Hands the ITypeable to ArrayMethods; every copy method below is static and needs no instance.
 */
public Copy (ITypeable t) {
	super (t);
	}
/**
 * No-argument form for callers that only need an instance of the class.
 */
public Copy () {
	super ();
	}


/**
 * Copies values from a source array into destination array 
 *
 * @param src		the source array
 * @param dst		the destination array
 * @param length	the number of array elements to copy
 */
public static void Copy (Object src,Object dst,long length) {
	// The (int) cast keeps only the low 32 bits, so a length of 4294967301 (2^32 + 5) arrives as
	// 5, while values inside int range pass unchanged. Both start indices are 0.
	Copy (src,0,dst,0,(int)length);
	}
/**
 * Copies values from a source array into destination array 
 *
 * @param src		the source array
 * @param dst		the destination array
 * @param length	the number of array elements to copy
 */
public static void Copy (Object src,Object dst,int length) {
	// Starts both arrays at index 0 and goes through the type-code dispatch of the five-argument
	// form.
	Copy (src,0,dst,0,length);
	}
/**
 * Copies values from a source array into destination array 
 *
 * @param src		the source array
 * @param srcIndex	the start index of the source array
 * @param dst		the destination array
 * @param dstIndex	the start index of the destination array
 * @param length	the number of array elements to copy
 */
public static void Copy (Object src,long srcIndex,Object dst,long dstIndex,long length) {
	// Each long is narrowed on its own with (int), and testArgs later checks the narrowed values,
	// not the originals.
	Copy (src,(int)srcIndex,dst,(int)dstIndex,(int)length);
	}
/**
 * Copies values from a source array into destination array 
 *
 * @param src		the source array
 * @param srcIndex	the start index of the source array
 * @param dst		the destination array
 * @param dstIndex	the start index of the destination array
 * @param length	the number of array elements to copy
 */
public static void Copy (Object src,int srcIndex,Object dst,int dstIndex,int length) {
	// Nulls are rejected before getArrayElemTypeCode and the casts below run; the
	// ArgumentNullException names source or dest.
	testNullArgs (src,dst);

	// The source's element type code chooses the typed overload, and each case casts to the type
	// that code stands for, e.g. 9 to int[] and 10 to ClrUInt32Array, so unsigned wrapper arrays
	// have codes distinct from the signed Java arrays. Any code not listed ends in
	// ArgumentException.
	switch (getArrayElemTypeCode (src)) {
		case 3  : Copy ((boolean[])src,srcIndex,dst,dstIndex,length); break;
		case 5  : Copy ((byte[])src,srcIndex,dst,dstIndex,length); break;
		case 6  : Copy ((ClrUInt8Array)src,srcIndex,dst,dstIndex,length); break;
		case 4  : Copy ((char[])src,srcIndex,dst,dstIndex,length); break;
		case 7  : Copy ((short[])src,srcIndex,dst,dstIndex,length); break;
		case 8  : Copy ((ClrUInt16Array)src,srcIndex,dst,dstIndex,length); break;
		case 9  : Copy ((int[])src,srcIndex,dst,dstIndex,length); break;
		case 10 : Copy ((ClrUInt32Array)src,srcIndex,dst,dstIndex,length); break;
		case 11 : Copy ((long[])src,srcIndex,dst,dstIndex,length); break;
		case 12 : Copy ((ClrUInt64Array)src,srcIndex,dst,dstIndex,length); break;
		case 13 : Copy ((float[])src,srcIndex,dst,dstIndex,length); break;
		case 14 : Copy ((double[])src,srcIndex,dst,dstIndex,length); break;
		// Code 1 is a reference array; value-type arrays have their own code 20 and never reach
		// this case.
		case 1  : Copy ((Object[])src,srcIndex,dst,dstIndex,length); break;
		case 20 : Copy ((ValueType[])src,srcIndex,dst,dstIndex,length); break;
		// A multi-dimensional array travels as one MultiDimArray object rather than a Java array.
		case 21 : Copy ((MultiDimArray)src,srcIndex,dst,dstIndex,length); break;
		default : throw new ArgumentException ("The argument is not an array");
		}
	}

/**
 * Copies boxed values from a source array into destination array
 *
 * @param src		the source array
 * @param srcIndex	the start index of the source array
 * @param dst		the destination array
 * @param dstIndex	the start index of the destination array
 * @param length	the number of array elements to copy
 */
public static void Copy (Object[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// Checked here as well as in the dispatcher, because this overload is public and can be called
	// directly.
	testNullArgs (src,dst);
	// A plain reference array takes the System.arraycopy path. A ValueType[] is also an Object[]
	// in Java, so isValueTypeArray sends it to LCopy instead, where code 20 copies into the
	// existing structs rather than sharing references.
	if ( dst instanceof Object[] && !isValueTypeArray (dst) )
		 Copy (src,srcIndex,(Object[])dst,dstIndex,length);
	else LCopy (src,srcIndex,dst,dstIndex,length);
	}
/** LCopy(Object[]...) */
public static void LCopy (Object[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// Reached when the destination is not a plain reference array: each boxed source element is
	// read back through an IClr* interface into the primitive or wrapper array matching the
	// destination code. A MultiDimArray destination (21) gives RankException and any other code
	// ArrayTypeMismatchException.
	switch (getArrayElemTypeCode (dst)) {
		case 3  : Copy (src,srcIndex,(boolean[])dst,dstIndex,length); break;
		case 5  : Copy (src,srcIndex,(byte[])dst,dstIndex,length); break;
		case 6  : Copy (src,srcIndex,(ClrUInt8Array)dst,dstIndex,length); break;
		case 4  : Copy (src,srcIndex,(char[])dst,dstIndex,length); break;
		case 7  : Copy (src,srcIndex,(short[])dst,dstIndex,length); break;
		case 8  : Copy (src,srcIndex,(ClrUInt16Array)dst,dstIndex,length); break;
		case 9  : Copy (src,srcIndex,(int[])dst,dstIndex,length); break;
		case 10 : Copy (src,srcIndex,(ClrUInt32Array)dst,dstIndex,length); break;
		case 11 : Copy (src,srcIndex,(long[])dst,dstIndex,length); break;
		case 12 : Copy (src,srcIndex,(ClrUInt64Array)dst,dstIndex,length); break;
		case 13 : Copy (src,srcIndex,(float[])dst,dstIndex,length); break;
		case 14 : Copy (src,srcIndex,(double[])dst,dstIndex,length); break;
		case 20 : Copy (src,srcIndex,(ValueType[])dst,dstIndex,length); break;
		case 21 : throwRankMustMatchException (); break;
		default : throwArrayTypeMismatchException (); break;
		}
	}
/** Copy(Object[],Object[]...) */
public static void Copy (Object[] src,int srcIndex,Object[] dst,int dstIndex,int length) {
	// Indices and length are checked against both arrays before any store, so a range error leaves
	// dst untouched.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	try {
		// arraycopy copies correctly when src and dst are the same array with overlapping ranges,
		// and checks each stored reference against dst's component type.
		System.arraycopy (src,srcIndex,dst,dstIndex,length);
		}
	catch (ArrayStoreException e) {
		// After a failed store, arraycopy has already written the elements before the failing one.
		// If dst's class equals or extends src's, e.g. an Object[] holding a String copied into
		// Integer[], one element failed a downcast and ClassCastException follows; otherwise the
		// array types are unrelated and ArrayTypeMismatchException is thrown.
		if ( src.getClass ().isAssignableFrom (dst.getClass ()) )
			 throwInvalidCastException ();
		else throwArrayTypeMismatchException ();
		}
	}
/** Copy(Object[],boolean[]...) */
public static void Copy (Object[] src,int srcIndex,boolean[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// Each element is read as IClrByte and any nonzero value becomes true, so a value of 2 gives
	// true; a null slot gives false. An element that does not implement IClrByte makes the cast
	// throw ClassCastException, with earlier slots already written.
	for (int k=0;k<length;k++)
		if ( src[k+srcIndex]==null ) dst[k+dstIndex] = false;
		else                         dst[k+dstIndex] = ((IClrByte)src[k+srcIndex]).getValue () != 0x0;
	}
/** Copy(Object[],char[]...) */
public static void Copy (Object[] src,int srcIndex,char[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// Elements are read through IClrShort and cast to char, keeping the low 16 bits, so a short of
	// -1 becomes char 65535. Null slots give 0.
	for (int k=0;k<length;k++)
		if ( src[k+srcIndex]==null ) dst[k+dstIndex] = 0x0;
		else                         dst[k+dstIndex] = (char)((IClrShort)src[k+srcIndex]).getValue ();
	}
/** Copy(Object[],byte[]...) */
public static void Copy (Object[] src,int srcIndex,byte[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// Null slots give 0; other elements must implement IClrByte, and (byte) keeps the low 8 bits
	// of getValue().
	for (int k=0;k<length;k++)
		if ( src[k+srcIndex]==null ) dst[k+dstIndex] = (byte)0;
		else                         dst[k+dstIndex] = (byte)((IClrByte)src[k+srcIndex]).getValue ();
	}
/** Copy(Object[],ClrUInt8Array...) */
public static void Copy (Object[] src,int srcIndex,ClrUInt8Array dst,int dstIndex,int length) {
	// Bounds are checked against the length of the array from getArray(), and the loop writes into
	// that same array.
	byte[] dstArray = dst.getArray ();
	testArgs (srcIndex,dstIndex,length,src.length,dstArray.length);
	for (int k=0;k<length;k++)
		if ( src[k+srcIndex]==null ) dstArray[k+dstIndex] = (byte)0;
		else                         dstArray[k+dstIndex] = (byte)((IClrByte)src[k+srcIndex]).getValue ();
	}
/** Copy(Object[],short[]...) */
public static void Copy (Object[] src,int srcIndex,short[] dst,int dstIndex,int length) {
	// Null slots give 0; other elements are read through IClrShort and cast down to 16 bits.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		if ( src[k+srcIndex]==null ) dst[k+dstIndex] = (short)0;
		else                         dst[k+dstIndex] = (short)((IClrShort)src[k+srcIndex]).getValue ();
	}
/** Copy(Object[],ClrUInt16Array...) */
public static void Copy (Object[] src,int srcIndex,ClrUInt16Array dst,int dstIndex,int length) {
	// An unsigned 16-bit value has the same bits as a short, so the cast stores what IClrShort
	// returns without masking; null gives 0.
	short[] dstArray = dst.getArray ();
	testArgs (srcIndex,dstIndex,length,src.length,dstArray.length);
	for (int k=0;k<length;k++)
		if ( src[k+srcIndex]==null ) dstArray[k+dstIndex] = (short)0;
		else                         dstArray[k+dstIndex] = (short)((IClrShort)src[k+srcIndex]).getValue ();
	}
/** Copy(Object[],int[]...) */
public static void Copy (Object[] src,int srcIndex,int[] dst,int dstIndex,int length) {
	// Null slots give 0; IClrInt values are stored with no conversion.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		if ( src[k+srcIndex]==null ) dst[k+dstIndex] = 0x0;
		else                         dst[k+dstIndex] = ((IClrInt)src[k+srcIndex]).getValue ();
	}
/** Copy(Object[],ClrUInt32Array...) */
public static void Copy (Object[] src,int srcIndex,ClrUInt32Array dst,int dstIndex,int length) {
	// The null test runs first because dst.getArray() is called before testArgs; the int[] holds
	// unsigned 32-bit values as signed bits.
	testNullArgs (src,dst);
	int[] dstArray = dst.getArray ();
	testArgs (srcIndex,dstIndex,length,src.length,dstArray.length);
	for (int k=0;k<length;k++)
		if ( src[k+srcIndex]==null ) dstArray[k+dstIndex] = 0x0;
		else                         dstArray[k+dstIndex] = ((IClrInt)src[k+srcIndex]).getValue ();
	}
/** Copy(Object[],long[]...) */
public static void Copy (Object[] src,int srcIndex,long[] dst,int dstIndex,int length) {
	// Null slots give 0L; other elements are read through IClrLong.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		if ( src[k+srcIndex]==null ) dst[k+dstIndex] = 0x0l;
		else                         dst[k+dstIndex] = ((IClrLong)src[k+srcIndex]).getValue ();
	}
/** Copy(Object[],ClrUInt64Array...) */
public static void Copy (Object[] src,int srcIndex,ClrUInt64Array dst,int dstIndex,int length) {
	// The null test again precedes getArray(), whose long[] holds unsigned 64-bit values as signed
	// bits.
	testNullArgs (src,dst);
	long[] dstArray = dst.getArray ();
	testArgs (srcIndex,dstIndex,length,src.length,dstArray.length);
	for (int k=0;k<length;k++)
		if ( src[k+srcIndex]==null ) dstArray[k+dstIndex] = 0x0l;
		else                         dstArray[k+dstIndex] = ((IClrLong)src[k+srcIndex]).getValue ();
	}
/** Copy(Object[],float[]...) */
public static void Copy (Object[] src,int srcIndex,float[] dst,int dstIndex,int length) {
	// Null slots give 0.0f; other elements are read through IClrFloat.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		if ( src[k+srcIndex]==null ) dst[k+dstIndex] = 0.0f;
		else                         dst[k+dstIndex] = ((IClrFloat)src[k+srcIndex]).getValue ();
	}
/** Copy(Object[],double[]...) */
public static void Copy (Object[] src,int srcIndex,double[] dst,int dstIndex,int length) {
	// Null slots give 0.0; other elements are read through IClrDouble.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		if ( src[k+srcIndex]==null ) dst[k+dstIndex] = 0x0;
		else                         dst[k+dstIndex] = ((IClrDouble)src[k+srcIndex]).getValue ();
	}
/** Copy(Object[],ValueType[]...) */
public static void Copy (Object[] src,int srcIndex,ValueType[] dst,int dstIndex,int length) {
	// Bounds are checked once before the loop, so a range error leaves every struct unchanged.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	int k = 0;
	try {
		// Each destination slot must already hold a ValueType, because __Copy__ is called on it to
		// take over the source element's contents; a null destination slot throws
		// NullPointerException, which this catch does not handle.
		for (;k<length;k++)
			dst[k+dstIndex].__Copy__ (src[k+srcIndex]);
		}
	catch (ClassCastException e) {
		// A ClassCastException from __Copy__ is mapped like the ArrayStoreException in the
		// reference copy: related array classes give the cast error, unrelated ones
		// ArrayTypeMismatchException. Slots before the failing index keep their new contents.
		if ( src.getClass ().isAssignableFrom (dst.getClass ()) )
			 throwInvalidCastException ();
		else throwArrayTypeMismatchException ();
		}
	}

/** Copy(boolean[],...) */
public static void Copy (boolean[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// Same-type boolean arrays are copied directly; every other destination goes through LCopy.
	testNullArgs (src,dst);
	if ( dst instanceof boolean[] )
		 Copy (src,srcIndex,(boolean[])dst,dstIndex,length);
	else LCopy (src,srcIndex,dst,dstIndex,length);
	}
/** LCopy(boolean[]...) */
public static void LCopy (boolean[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// Booleans convert only to boxed ClrBoolean in a reference array; every numeric destination,
	// and a MultiDimArray too since there is no case 21 here, gives ArrayTypeMismatchException.
	switch (getArrayElemTypeCode (dst)) {
		case 1  : Copy (src,srcIndex,(Object[])dst,dstIndex,length); break;
		default : throwArrayTypeMismatchException (); break;
		}
	}
/** Copy(boolean[],Object[]...) */
public static void Copy (boolean[] src,int srcIndex,Object[] dst,int dstIndex,int length) {
	// Each element becomes a new ClrBoolean, replacing whatever the slot held.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = new ClrBoolean (src[k+srcIndex]);
	}
/** Copy(boolean[],boolean[]...) */
public static void Copy (boolean[] src,int srcIndex,boolean[] dst,int dstIndex,int length) {
	// With a zero length the checks still run, then arraycopy writes nothing.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	System.arraycopy (src,srcIndex,dst,dstIndex,length);
	}

/** Copy(char[],...) */
public static void Copy (char[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// A char[] destination takes the direct copy; all others go through LCopy.
	testNullArgs (src,dst);
	if ( dst instanceof char[] )
		 Copy (src,srcIndex,(char[])dst,dstIndex,length);
	else LCopy (src,srcIndex,dst,dstIndex,length);
	}
/** LCopy(char[]...) */
public static void LCopy (char[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// A char widens to the unsigned 16-bit wrapper, to int, long and their unsigned wrappers, or
	// to float and double; short[] and the byte types are not listed, so those targets give
	// ArrayTypeMismatchException.
	switch (getArrayElemTypeCode (dst)) {
		case 1  : Copy (src,srcIndex,(Object[])dst,dstIndex,length); break;
		case 8  : Copy (src,srcIndex,(ClrUInt16Array)dst,dstIndex,length); break;
		case 9  : Copy (src,srcIndex,(int[])dst,dstIndex,length); break;
		case 10 : Copy (src,srcIndex,(ClrUInt32Array)dst,dstIndex,length); break;
		case 11 : Copy (src,srcIndex,(long[])dst,dstIndex,length); break;
		case 12 : Copy (src,srcIndex,(ClrUInt64Array)dst,dstIndex,length); break;
		case 13 : Copy (src,srcIndex,(float[])dst,dstIndex,length); break;
		case 14 : Copy (src,srcIndex,(double[])dst,dstIndex,length); break;
		case 21 : throwRankMustMatchException (); break;
		default : throwArrayTypeMismatchException (); break;
		}
	}
/** Copy(char[],Object[]...) */
public static void Copy (char[] src,int srcIndex,Object[] dst,int dstIndex,int length) {
	// Each char is boxed as a new ClrChar.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = new ClrChar (src[k+srcIndex]);
	}
/** Copy(char[],char[]...) */
public static void Copy (char[] src,int srcIndex,char[] dst,int dstIndex,int length) {
	// arraycopy also copies correctly when src and dst are the same array and the ranges overlap.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	System.arraycopy (src,srcIndex,dst,dstIndex,length);
	}
/** Copy(char[],ClrUInt16Array...) */
public static void Copy (char[] src,int srcIndex,ClrUInt16Array dst,int dstIndex,int length) {
	// The null test comes first because getArray() is called before testArgs. char and the
	// unsigned 16-bit type share a range, so (short) keeps the bits: char 65535 is stored as short
	// -1, and normalizeUnsigned(short) turns that back into 65535 when it is copied out.
	testNullArgs (src,dst);
	short[] dstArray = dst.getArray ();
	testArgs (srcIndex,dstIndex,length,src.length,dstArray.length);
	for (int k=0;k<length;k++)
		dstArray[k+dstIndex] = (short)(src[k+srcIndex]);
	}
/** Copy(char[],int[]...) */
public static void Copy (char[] src,int srcIndex,int[] dst,int dstIndex,int length) {
	// char is unsigned, so widening gives 0 to 65535 and never a negative int.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = src[k+srcIndex];
	}
/** Copy(char[],ClrUInt32Array...) */
public static void Copy (char[] src,int srcIndex,ClrUInt32Array dst,int dstIndex,int length) {
	// Values from 0 to 65535 never set the int sign bit, so the unsigned 32-bit storage needs no
	// mask.
	testNullArgs (src,dst);
	int[] dstArray = dst.getArray ();
	testArgs (srcIndex,dstIndex,length,src.length,dstArray.length);
	for (int k=0;k<length;k++)
		dstArray[k+dstIndex] = src[k+srcIndex];
	}
/** Copy(char[],long[]...) */
public static void Copy (char[] src,int srcIndex,long[] dst,int dstIndex,int length) {
	// Plain widening; every char value is exact in a long.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = src[k+srcIndex];
	}
/** Copy(char[],ClrUInt64Array...) */
public static void Copy (char[] src,int srcIndex,ClrUInt64Array dst,int dstIndex,int length) {
	// The null test precedes getArray(); chars stay non-negative in the unsigned 64-bit storage.
	testNullArgs (src,dst);
	long[] dstArray = dst.getArray ();
	testArgs (srcIndex,dstIndex,length,src.length,dstArray.length);
	for (int k=0;k<length;k++)
		dstArray[k+dstIndex] = src[k+srcIndex];
	}
/** Copy(char[],float[]...) */
public static void Copy (char[] src,int srcIndex,float[] dst,int dstIndex,int length) {
	// Every char value up to 65535 is exact in a float.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = src[k+srcIndex];
	}
/** Copy(char[],double[]...) */
public static void Copy (char[] src,int srcIndex,double[] dst,int dstIndex,int length) {
	// Plain widening; every char value is exact.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = src[k+srcIndex];
	}

/** Copy(byte[],...) */
public static void Copy (byte[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// A byte[] destination takes the direct copy; all others go through LCopy.
	testNullArgs (src,dst);
	if ( dst instanceof byte[] )
		 Copy (src,srcIndex,(byte[])dst,dstIndex,length);
	else LCopy (src,srcIndex,dst,dstIndex,length);
	}
/** LCopy(byte[]...) */
public static void LCopy (byte[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// byte[] holds signed bytes and widens only to short, int, long, float and double or boxes
	// into a reference array; char[], byte[]-backed unsigned wrappers and the other unsigned
	// wrappers give ArrayTypeMismatchException.
	switch (getArrayElemTypeCode (dst)) {
		case 1  : Copy (src,srcIndex,(Object[])dst,dstIndex,length); break;
		case 7  : Copy (src,srcIndex,(short[])dst,dstIndex,length); break;
		case 9  : Copy (src,srcIndex,(int[])dst,dstIndex,length); break;
		case 11 : Copy (src,srcIndex,(long[])dst,dstIndex,length); break;
		case 13 : Copy (src,srcIndex,(float[])dst,dstIndex,length); break;
		case 14 : Copy (src,srcIndex,(double[])dst,dstIndex,length); break;
		case 21 : throwRankMustMatchException (); break;
		default : throwArrayTypeMismatchException (); break;
		}
	}
/** Copy(byte[],Object[]...) */
public static void Copy (byte[] src,int srcIndex,Object[] dst,int dstIndex,int length) {
	// Each byte is boxed as ClrSByte, whereas ClrUInt8Array elements box as ClrByte.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = new ClrSByte (src[k+srcIndex]);
	}
/** Copy(byte[],byte[]...) */
public static void Copy (byte[] src,int srcIndex,byte[] dst,int dstIndex,int length) {
	// Same element type, so a raw arraycopy is enough after the bounds check.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	System.arraycopy (src,srcIndex,dst,dstIndex,length);
	}
/** Copy(byte[],short[]...) */
public static void Copy (byte[] src,int srcIndex,short[] dst,int dstIndex,int length) {
	// Sign-extending: byte -1 stays -1 as a short.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = (short)(src[k+srcIndex]);
	}
/** Copy(byte[],int[]...) */
public static void Copy (byte[] src,int srcIndex,int[] dst,int dstIndex,int length) {
	// Sign-extending widening, so -128 stays -128.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = src[k+srcIndex];
	}
/** Copy(byte[],long[]...) */
public static void Copy (byte[] src,int srcIndex,long[] dst,int dstIndex,int length) {
	// Sign-extending widening to long.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = src[k+srcIndex];
	}
/** Copy(byte[],float[]...) */
public static void Copy (byte[] src,int srcIndex,float[] dst,int dstIndex,int length) {
	// Every byte value is exact in a float.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = src[k+srcIndex];
	}
/** Copy(byte[],double[]...) */
public static void Copy (byte[] src,int srcIndex,double[] dst,int dstIndex,int length) {
	// Every byte value is exact in a double.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = src[k+srcIndex];
	}

/** Copy(ClrUInt8Array,...) */
public static void Copy (ClrUInt8Array src,int srcIndex,Object dst,int dstIndex,int length) {
	// A ClrUInt8Array destination takes the direct copy; all others go through LCopy.
	testNullArgs (src,dst);
	if ( dst instanceof ClrUInt8Array )
		 Copy (src,srcIndex,(ClrUInt8Array)dst,dstIndex,length);
	else LCopy (src,srcIndex,dst,dstIndex,length);
	}
/** LCopy(ClrUInt8Array...) */
public static void LCopy (ClrUInt8Array src,int srcIndex,Object dst,int dstIndex,int length) {
	// Unsigned bytes widen to every wider signed or unsigned type and to char; a signed byte[]
	// destination is not listed and gives ArrayTypeMismatchException.
	switch (getArrayElemTypeCode (dst)) {
		case 1  : Copy (src,srcIndex,(Object[])dst,dstIndex,length); break;
		case 7  : Copy (src,srcIndex,(short[])dst,dstIndex,length); break;
		case 8  : Copy (src,srcIndex,(ClrUInt16Array)dst,dstIndex,length); break;
		case 9  : Copy (src,srcIndex,(int[])dst,dstIndex,length); break;
		case 10 : Copy (src,srcIndex,(ClrUInt32Array)dst,dstIndex,length); break;
		case 11 : Copy (src,srcIndex,(long[])dst,dstIndex,length); break;
		case 12 : Copy (src,srcIndex,(ClrUInt64Array)dst,dstIndex,length); break;
		case 13 : Copy (src,srcIndex,(float[])dst,dstIndex,length); break;
		case 14 : Copy (src,srcIndex,(double[])dst,dstIndex,length); break;
		case 4  : Copy (src,srcIndex,(char[])dst,dstIndex,length); break;
		case 21 : throwRankMustMatchException (); break;
		default : throwArrayTypeMismatchException (); break;
		}
	}
/** Copy(ClrUInt8Array,Object[]...) */
public static void Copy (ClrUInt8Array src,int srcIndex,Object[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	// getArray() runs only after the null test; each raw byte is passed to a new ClrByte without
	// masking.
	byte[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = new ClrByte (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt8Array,char[]...) */
public static void Copy (ClrUInt8Array src,int srcIndex,char[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	byte[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// normalizeUnsigned masks to 0..255 before the char cast, so byte -1 becomes char 255; casting
	// the byte straight to char would give 65535.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = (char)( normalizeUnsigned (srcArray[k+srcIndex]) );
	}
/** Copy(ClrUInt8Array,ClrUInt8Array...) */
public static void Copy (ClrUInt8Array src,int srcIndex,ClrUInt8Array dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	byte[] srcArray = src.getArray (),dstArray = dst.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dstArray.length);
	// Both wrappers return byte[], so copying the raw bits keeps every unsigned value.
	System.arraycopy (srcArray,srcIndex,dstArray,dstIndex,length);
	}
/** Copy(ClrUInt8Array,short[]...) */
public static void Copy (ClrUInt8Array src,int srcIndex,short[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	byte[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// Masking makes byte -1 (0xFF) arrive as short 255, keeping its unsigned value.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt8Array,ClrUInt16Array...) */
public static void Copy (ClrUInt8Array src,int srcIndex,ClrUInt16Array dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	byte[] srcArray = src.getArray ();
	short[] dstArray = dst.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dstArray.length);
	// The masked value, 0 to 255, stays below the short sign bit in the unsigned 16-bit storage.
	for (int k=0;k<length;k++)
		dstArray[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt8Array,int[]...) */
public static void Copy (ClrUInt8Array src,int srcIndex,int[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	byte[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// The short from normalizeUnsigned widens to int, still in 0..255.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt8Array,ClrUInt32Array...) */
public static void Copy (ClrUInt8Array src,int srcIndex,ClrUInt32Array dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	byte[] srcArray = src.getArray ();
	int[] dstArray = dst.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dstArray.length);
	// The masked value fits the unsigned 32-bit storage with no sign bit set.
	for (int k=0;k<length;k++)
		dstArray[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt8Array,long[]...) */
public static void Copy (ClrUInt8Array src,int srcIndex,long[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	byte[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// The masked short widens to long, still in 0..255.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt8Array,ClrUInt64Array...) */
public static void Copy (ClrUInt8Array src,int srcIndex,ClrUInt64Array dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	byte[] srcArray = src.getArray ();
	long[] dstArray = dst.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dstArray.length);
	// The masked value fits the unsigned 64-bit storage with no sign bit set.
	for (int k=0;k<length;k++)
		dstArray[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt8Array,float[]...) */
public static void Copy (ClrUInt8Array src,int srcIndex,float[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	byte[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// The masked short, 0 to 255, converts exactly to float.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt8Array,double[]...) */
public static void Copy (ClrUInt8Array src,int srcIndex,double[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	byte[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// The masked short, 0 to 255, converts exactly to double.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}

/** Copy(short[],...) */
public static void Copy (short[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// A short[] destination takes the direct copy; all others go through LCopy.
	testNullArgs (src,dst);
	if ( dst instanceof short[] )
		 Copy (src,srcIndex,(short[])dst,dstIndex,length);
	else LCopy (src,srcIndex,dst,dstIndex,length);
	}
/** LCopy(short[]...) */
public static void LCopy (short[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// Signed shorts widen only to int, long, float and double or box into a reference array; char
	// and all unsigned wrappers give ArrayTypeMismatchException.
	switch (getArrayElemTypeCode (dst)) {
		case 1  : Copy (src,srcIndex,(Object[])dst,dstIndex,length); break;
		case 9  : Copy (src,srcIndex,(int[])dst,dstIndex,length); break;
		case 11 : Copy (src,srcIndex,(long[])dst,dstIndex,length); break;
		case 13 : Copy (src,srcIndex,(float[])dst,dstIndex,length); break;
		case 14 : Copy (src,srcIndex,(double[])dst,dstIndex,length); break;
		case 21 : throwRankMustMatchException (); break;
		default : throwArrayTypeMismatchException (); break;
		}
	}
/** Copy(short[],Object[]...) */
public static void Copy (short[] src,int srcIndex,Object[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// Each value is boxed as a new ClrInt16.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = new ClrInt16 (src[k+srcIndex]);
	}
/** Copy(short[],short[]...) */
public static void Copy (short[] src,int srcIndex,short[] dst,int dstIndex,int length) {
	// Same element type, so arraycopy copies the bits after the bounds check.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	System.arraycopy (src,srcIndex,dst,dstIndex,length);
	}
/** Copy(short[],int[]...) */
public static void Copy (short[] src,int srcIndex,int[] dst,int dstIndex,int length) {
	// Sign-extending widening: -1 stays -1.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = src[k+srcIndex];
	}
/** Copy(short[],long[]...) */
public static void Copy (short[] src,int srcIndex,long[] dst,int dstIndex,int length) {
	// Sign-extending widening to long.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = src[k+srcIndex];
	}
/** Copy(short[],float[]...) */
public static void Copy (short[] src,int srcIndex,float[] dst,int dstIndex,int length) {
	// Every short value is exact in a float.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = src[k+srcIndex];
	}
/** Copy(short[],double[]...) */
public static void Copy (short[] src,int srcIndex,double[] dst,int dstIndex,int length) {
	// Every short value is exact in a double.
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = src[k+srcIndex];
	}

/** Copy(ClrUInt16Array,Any...) */
public static void Copy (ClrUInt16Array src,int srcIndex,Object dst,int dstIndex,int length) {
	// A ClrUInt16Array destination takes the direct copy; all others go through LCopy.
	testNullArgs (src,dst);
	if ( dst instanceof ClrUInt16Array )
		 Copy (src,srcIndex,(ClrUInt16Array)dst,dstIndex,length);
	else LCopy (src,srcIndex,dst,dstIndex,length);
	}
/** LCopy(ClrUInt16Array...) */
public static void LCopy (ClrUInt16Array src,int srcIndex,Object dst,int dstIndex,int length) {
	// Unsigned 16-bit values widen to int and wider, to the unsigned 32- and 64-bit wrappers and
	// to char; short[] is not listed. Case 8 serves direct callers of LCopy, since Copy takes the
	// same-type path itself.
	switch (getArrayElemTypeCode (dst)) {
		case 1  : Copy (src,srcIndex,(Object[])dst,dstIndex,length); break;
		case 9  : Copy (src,srcIndex,(int[])dst,dstIndex,length); break;
		case 10 : Copy (src,srcIndex,(ClrUInt32Array)dst,dstIndex,length); break;
		case 11 : Copy (src,srcIndex,(long[])dst,dstIndex,length); break;
		case 12 : Copy (src,srcIndex,(ClrUInt64Array)dst,dstIndex,length); break;
		case 13 : Copy (src,srcIndex,(float[])dst,dstIndex,length); break;
		case 14 : Copy (src,srcIndex,(double[])dst,dstIndex,length); break;
		case 4  : Copy (src,srcIndex,(char[])dst,dstIndex,length); break;
		case 8  : Copy (src,srcIndex,(ClrUInt16Array)dst,dstIndex,length); break;
		case 21 : throwRankMustMatchException (); break;
		default : throwArrayTypeMismatchException (); break;
		}
	}
/** Copy(ClrUInt16Array,Object[]...) */
public static void Copy (ClrUInt16Array src,int srcIndex,Object[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	short[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// Each raw short is passed to a new ClrUInt16 without masking.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = new ClrUInt16 (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt16Array,char[]...) */
public static void Copy (ClrUInt16Array src,int srcIndex,char[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	short[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// char is 16 bits and unsigned, so (char) keeps all bits: short -1 becomes char 65535 with no
	// mask.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = (char)srcArray[k+srcIndex];
	}
/** Copy(ClrUInt16Array,ClrUInt16Array...) */
public static void Copy (ClrUInt16Array src,int srcIndex,ClrUInt16Array dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	short[] srcArray = src.getArray (),dstArray = dst.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dstArray.length);
	// Both wrappers return short[], so a raw copy keeps every unsigned value.
	System.arraycopy (srcArray,srcIndex,dstArray,dstIndex,length);
	}
/** Copy(ClrUInt16Array,int[]...) */
public static void Copy (ClrUInt16Array src,int srcIndex,int[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	short[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// The mask turns short -1 into int 65535.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt16Array,ClrUInt32Array...) */
public static void Copy (ClrUInt16Array src,int srcIndex,ClrUInt32Array dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	short[] srcArray = src.getArray ();
	int[] dstArray = dst.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dstArray.length);
	// Values 0 to 65535 stay below the int sign bit in the unsigned 32-bit storage.
	for (int k=0;k<length;k++)
		dstArray[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt16Array,long[]...) */
public static void Copy (ClrUInt16Array src,int srcIndex,long[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	short[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// The masked int widens to long, still in 0..65535.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt16Array,ClrUInt64Array...) */
public static void Copy (ClrUInt16Array src,int srcIndex,ClrUInt64Array dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	short[] srcArray = src.getArray ();
	long[] dstArray = dst.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dstArray.length);
	// The masked value fits the unsigned 64-bit storage with no sign bit set.
	for (int k=0;k<length;k++)
		dstArray[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt16Array,float[]...) */
public static void Copy (ClrUInt16Array src,int srcIndex,float[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	short[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// Values up to 65535 are exact in a float.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt16Array,double[]...) */
public static void Copy (ClrUInt16Array src,int srcIndex,double[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	short[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// Values up to 65535 are exact in a double.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}

/** Copy(int[],...) */
public static void Copy (int[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// An int[] destination takes the direct copy; all others go through LCopy.
	testNullArgs (src,dst);
	if ( dst instanceof int[] )
		 Copy (src,srcIndex,(int[])dst,dstIndex,length);
	else LCopy (src,srcIndex,dst,dstIndex,length);
	}
/** LCopy(int[]...) */
public static void LCopy (int[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// Signed ints go only to long, float and double or box into a reference array; narrower, char
	// and unsigned destinations give ArrayTypeMismatchException.
	switch (getArrayElemTypeCode (dst)) {
		case 1  : Copy (src,srcIndex,(Object[])dst,dstIndex,length); break;
		case 11 : Copy (src,srcIndex,(long[])dst,dstIndex,length); break;
		case 13 : Copy (src,srcIndex,(float[])dst,dstIndex,length); break;
		case 14 : Copy (src,srcIndex,(double[])dst,dstIndex,length); break;
		case 21 : throwRankMustMatchException (); break;
		default : throwArrayTypeMismatchException (); break;
		}
	}
/** Copy(int[],Object[]...) */
public static void Copy (int[] src,int srcIndex,Object[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// Each value is boxed as a new ClrInt32.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = new ClrInt32 (src[k+srcIndex]);
	}
/** Copy(int[],int[]...) */
public static void Copy (int[] src,int srcIndex,int[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// Same element type, so arraycopy copies the bits after the bounds check.
	System.arraycopy (src,srcIndex,dst,dstIndex,length);
	}
/** Copy(int[],long[]...) */
public static void Copy (int[] src,int srcIndex,long[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// Sign-extending widening: -1 stays -1 as a long.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = src[k+srcIndex];
	}
/** Copy(int[],float[]...) */
public static void Copy (int[] src,int srcIndex,float[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// int to float is a widening conversion that can round: 16777217 becomes 16777216.0f.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = src[k+srcIndex];
	}
/** Copy(int[],double[]...) */
public static void Copy (int[] src,int srcIndex,double[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// Every int value is exact in a double.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = src[k+srcIndex];
	}

/** Copy(ClrUInt32Array,...) */
public static void Copy (ClrUInt32Array src,int srcIndex,Object dst,int dstIndex,int length) {
	// A ClrUInt32Array destination takes the direct copy; all others go through LCopy.
	testNullArgs (src,dst);
	if ( dst instanceof ClrUInt32Array )
		 Copy (src,srcIndex,(ClrUInt32Array)dst,dstIndex,length);
	else LCopy (src,srcIndex,dst,dstIndex,length);
	}
/** LCopy(ClrUInt32Array...) */
public static void LCopy (ClrUInt32Array src,int srcIndex,Object dst,int dstIndex,int length) {
	// Unsigned 32-bit values go to long, the unsigned 64-bit wrapper, float, double or boxed
	// ClrUInt32; signed int[] is not listed.
	switch (getArrayElemTypeCode (dst)) {
		case 1  : Copy (src,srcIndex,(Object[])dst,dstIndex,length); break;
		case 11 : Copy (src,srcIndex,(long[])dst,dstIndex,length); break;
		case 12 : Copy (src,srcIndex,(ClrUInt64Array)dst,dstIndex,length); break;
		case 13 : Copy (src,srcIndex,(float[])dst,dstIndex,length); break;
		case 14 : Copy (src,srcIndex,(double[])dst,dstIndex,length); break;
		case 21 : throwRankMustMatchException (); break;
		default : throwArrayTypeMismatchException (); break;
		}
	}
/** Copy(ClrUInt32Array,Object[]...) */
public static void Copy (ClrUInt32Array src,int srcIndex,Object[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	int[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// Each raw int is passed to a new ClrUInt32 without masking.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = new ClrUInt32 (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt32Array,ClrUInt32Array...) */
public static void Copy (ClrUInt32Array src,int srcIndex,ClrUInt32Array dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	int[] srcArray = src.getArray (),dstArray = dst.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dstArray.length);
	// Both wrappers return int[], so a raw copy keeps every unsigned value.
	System.arraycopy (srcArray,srcIndex,dstArray,dstIndex,length);
	}
/** Copy(ClrUInt32Array,long[]...) */
public static void Copy (ClrUInt32Array src,int srcIndex,long[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	int[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// Masking in a long turns int -1 into 4294967295, so no value comes out negative.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt32Array,ClrUInt64Array...) */
public static void Copy (ClrUInt32Array src,int srcIndex,ClrUInt64Array dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	int[] srcArray = src.getArray ();
	long[] dstArray = dst.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dstArray.length);
	// The masked value, at most 4294967295, never sets the long sign bit in the unsigned 64-bit
	// storage.
	for (int k=0;k<length;k++)
		dstArray[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt32Array,float[]...) */
public static void Copy (ClrUInt32Array src,int srcIndex,float[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	int[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// The long from normalizeUnsigned then converts to float with rounding: int -1 gives
	// 4294967295 and then 4.2949673E9f.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt32Array,double[]...) */
public static void Copy (ClrUInt32Array src,int srcIndex,double[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	int[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// Masked values stay below 2^53, so the double is exact.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}

/** Copy(long[],...) */
public static void Copy (long[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// A long[] destination takes the direct copy; all others go through LCopy.
	testNullArgs (src,dst);
	if ( dst instanceof long[] )
		 Copy (src,srcIndex,(long[])dst,dstIndex,length);
	else LCopy (src,srcIndex,dst,dstIndex,length);
	}
/** LCopy(long[]...) */
public static void LCopy (long[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// Signed longs go only to float and double or box as ClrInt64; every integer destination gives
	// ArrayTypeMismatchException.
	switch (getArrayElemTypeCode (dst)) {
		case 1  : Copy (src,srcIndex,(Object[])dst,dstIndex,length); break;
		case 13 : Copy (src,srcIndex,(float[])dst,dstIndex,length); break;
		case 14 : Copy (src,srcIndex,(double[])dst,dstIndex,length); break;
		case 21 : throwRankMustMatchException (); break;
		default : throwArrayTypeMismatchException (); break;
		}
	}
/** Copy(long[],Object[]...) */
public static void Copy (long[] src,int srcIndex,Object[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// Each value is boxed as a new ClrInt64.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = new ClrInt64 (src[k+srcIndex]);
	}
/** Copy(long[],long[]...) */
public static void Copy (long[] src,int srcIndex,long[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// Same element type, so arraycopy copies the bits after the bounds check.
	System.arraycopy (src,srcIndex,dst,dstIndex,length);
	}
/** Copy(long[],float[]...) */
public static void Copy (long[] src,int srcIndex,float[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// long to float can round, keeping about 24 significant bits.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = src[k+srcIndex];
	}
/** Copy(long[],double[]...) */
public static void Copy (long[] src,int srcIndex,double[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// long to double can also round: 2^53 + 1 (9007199254740993) becomes 9007199254740992.0.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = src[k+srcIndex];
	}

/** Copy(ClrUInt64Array,...) */
public static void Copy (ClrUInt64Array src,int srcIndex,Object dst,int dstIndex,int length) {
	// A ClrUInt64Array destination takes the direct copy; all others go through LCopy.
	testNullArgs (src,dst);
	if ( dst instanceof ClrUInt64Array )
		 Copy (src,srcIndex,(ClrUInt64Array)dst,dstIndex,length);
	else LCopy (src,srcIndex,dst,dstIndex,length);
	}
/** LCopy(ClrUInt64Array...) */
public static void LCopy (ClrUInt64Array src,int srcIndex,Object dst,int dstIndex,int length) {
	// Unsigned 64-bit values go only to float and double or box as ClrUInt64; every integer
	// destination gives ArrayTypeMismatchException.
	switch (getArrayElemTypeCode (dst)) {
		case 1  : Copy (src,srcIndex,(Object[])dst,dstIndex,length); break;
		case 13 : Copy (src,srcIndex,(float[])dst,dstIndex,length); break;
		case 14 : Copy (src,srcIndex,(double[])dst,dstIndex,length); break;
		case 21 : throwRankMustMatchException (); break;
		default : throwArrayTypeMismatchException (); break;
		}
	}
/** Copy(ClrUInt64Array,Object[]...) */
public static void Copy (ClrUInt64Array src,int srcIndex,Object[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	long[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// Each raw long is passed to a new ClrUInt64 without conversion.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = new ClrUInt64 (srcArray[k+srcIndex]);
	}
/** Copy(ClrUInt64Array,ClrUInt64Array...) */
public static void Copy (ClrUInt64Array src,int srcIndex,ClrUInt64Array dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	long[] srcArray = src.getArray (),dstArray = dst.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dstArray.length);
	// Both wrappers return long[], so a raw copy keeps every unsigned value.
	System.arraycopy (srcArray,srcIndex,dstArray,dstIndex,length);
	}
/** Copy(ClrUInt64Array,float[]...) */
public static void Copy (ClrUInt64Array src,int srcIndex,float[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	long[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// normalizeUnsigned yields a double first and (float) then rounds it, so long -1 becomes about
	// 1.8446744E19f instead of -1.0f.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = (float)( normalizeUnsigned (srcArray[k+srcIndex]) );
	}
/** Copy(ClrUInt64Array,double[]...) */
public static void Copy (ClrUInt64Array src,int srcIndex,double[] dst,int dstIndex,int length) {
	testNullArgs (src,dst);
	long[] srcArray = src.getArray ();
	testArgs (srcIndex,dstIndex,length,srcArray.length,dst.length);
	// long -1 becomes 1.8446744073709552E19 here, not -1.0.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = normalizeUnsigned (srcArray[k+srcIndex]);
	}

/** Copy(float[],...) */
public static void Copy (float[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// A float[] destination takes the direct copy; all others go through LCopy.
	testNullArgs (src,dst);
	if ( dst instanceof float[] )
		 Copy (src,srcIndex,(float[])dst,dstIndex,length);
	else LCopy (src,srcIndex,dst,dstIndex,length);
	}
/** LCopy(float[]...) */
public static void LCopy (float[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// Floats widen only to double or box as ClrSingle.
	switch (getArrayElemTypeCode (dst)) {
		case 1  : Copy (src,srcIndex,(Object[])dst,dstIndex,length); break;
		case 14 : Copy (src,srcIndex,(double[])dst,dstIndex,length); break;
		case 21 : throwRankMustMatchException (); break;
		default : throwArrayTypeMismatchException (); break;
		}
	}
/** Copy(float[],Object[]...) */
public static void Copy (float[] src,int srcIndex,Object[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// Each value is boxed as a new ClrSingle.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = new ClrSingle (src[k+srcIndex]);
	}
/** Copy(float[],float[]...) */
public static void Copy (float[] src,int srcIndex,float[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// Same element type, so arraycopy copies the bits after the bounds check.
	System.arraycopy (src,srcIndex,dst,dstIndex,length);
	}
/** Copy(float[],double[]...) */
public static void Copy (float[] src,int srcIndex,double[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// float to double is exact, NaN and infinities included.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = src[k+srcIndex];
	}

/** Copy(double[],...) */
public static void Copy (double[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// A double[] destination takes the direct copy; all others go through LCopy.
	testNullArgs (src,dst);
	if ( dst instanceof double[] )
		 Copy (src,srcIndex,(double[])dst,dstIndex,length);
	else LCopy (src,srcIndex,dst,dstIndex,length);
	}
/** LCopy(double[]...) */
public static void LCopy (double[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// Besides double[], only a reference array of boxed ClrDouble accepts doubles.
	switch (getArrayElemTypeCode (dst)) {
		case 1  : Copy (src,srcIndex,(Object[])dst,dstIndex,length); break;
		case 21 : throwRankMustMatchException (); break;
		default : throwArrayTypeMismatchException (); break;
		}
	}
/** Copy(double[],Object[]...) */
public static void Copy (double[] src,int srcIndex,Object[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// Each value is boxed as a new ClrDouble.
	for (int k=0;k<length;k++)
		dst[k+dstIndex] = new ClrDouble (src[k+srcIndex]);
	}
/** Copy(double[],double[]...) */
public static void Copy (double[] src,int srcIndex,double[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// Same element type, so arraycopy copies the bits after the bounds check.
	System.arraycopy (src,srcIndex,dst,dstIndex,length);
	}

/** Copy(ValueType[],...) */
public static void Copy (ValueType[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// A destination that isValueTypeArray accepts is cast to ValueType[] and copied struct by
	// struct; any other goes to LCopy.
	testNullArgs (src,dst);
	if ( isValueTypeArray (dst) )
		 Copy (src,srcIndex,(ValueType[])dst,dstIndex,length);
	else LCopy (src,srcIndex,dst,dstIndex,length);
	}
/** LCopy(ValueType[]...) */
public static void LCopy (ValueType[] src,int srcIndex,Object dst,int dstIndex,int length) {
	// Apart from value-type arrays, only a plain reference array (code 1) takes structs, which are
	// stored as clones.
	switch (getArrayElemTypeCode (dst)) {
		case 1  : Copy (src,srcIndex,(Object[])dst,dstIndex,length); break;
		case 21 : throwRankMustMatchException (); break;
		default : throwArrayTypeMismatchException (); break;
		}
	}
/** Copy(ValueType[],Object[]...) */
public static void Copy (ValueType[] src,int srcIndex,Object[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// When src and dst are the same array, the copy direction avoids reading a slot that was
	// already overwritten: with srcIndex 0, dstIndex 1 and length 3, the backward loop writes slot
	// 3 from slot 2 first, while a forward loop would spread slot 0 into slots 1, 2 and 3. When
	// srcIndex is at least dstIndex, forward order reads each slot before it is overwritten.
	if ( srcIndex >= dstIndex ) {
		// Each element is stored as a __Clone__, so the destination does not share the source's
		// struct object.
		for (int k=0;k<length;k++)
			dst[k+dstIndex] = src[k+srcIndex].__Clone__ ();
		}
	else {
		// Backward order, for a destination that starts after the source.
		for (int k=length-1;k>=0;k--)
			dst[k+dstIndex] = src[k+srcIndex].__Clone__ ();
		}
	}
/** Copy(ValueType[],ValueType[]...) */
public static void Copy (ValueType[] src,int srcIndex,ValueType[] dst,int dstIndex,int length) {
	testArgs (srcIndex,dstIndex,length,src.length,dst.length);
	// Both struct arrays must have exactly the same runtime class; any other pairing gives
	// ArrayTypeMismatchException before the first element is touched.
	if ( src.getClass () != dst.getClass () ) throwArrayTypeMismatchException ();
	// __Copy__ overwrites each existing destination struct in place, so the same overlap rule
	// picks the loop direction, and every destination slot in range must be non-null.
	if ( srcIndex >= dstIndex ) {
		for (int k=0;k<length;k++)
			dst[k+dstIndex].__Copy__ (src[k+srcIndex]);
		}
	else {
		for (int k=length-1;k>=0;k--)
			dst[k+dstIndex].__Copy__ (src[k+srcIndex]);
		}
	}

/** Copy(MultiDimArray,...) */
public static void Copy (MultiDimArray src,int srcIndex,Object dst,int dstIndex,int length) {
	// Only another MultiDimArray can receive a MultiDimArray; any other destination goes to LCopy.
	testNullArgs (src,dst);
	if ( dst instanceof MultiDimArray )
		 Copy (src,srcIndex,(MultiDimArray)dst,dstIndex,length);
	else LCopy (src,srcIndex,dst,dstIndex,length);
	}
/** LCopy(MultiDimArray...) */
public static void LCopy (MultiDimArray src,int srcIndex,Object dst,int dstIndex,int length) {
	// Every non-MultiDimArray destination gives RankException, so a multi-dimensional array never
	// copies into a flat one here.
	throwRankMustMatchException ();
	}
/** Copy(MultiDimArray,MultiDimArray...) */
public static void Copy (MultiDimArray src,int srcIndex,MultiDimArray dst,int dstIndex,int length) {
	// Rank is compared before the bounds, so a rank mismatch is reported first.
	if ( src.getRank () != dst.getRank () ) throwRankMustMatchException ();
	// Bounds are measured against getLength() of each whole array, and the same index and length
	// are then applied to the arrays from getArray() as one run.
	testArgs (srcIndex,dstIndex,length,src.getLength (),dst.getLength ());
	// This call resolves to the Copy overload matching the static type of getArray(), which checks
	// bounds again on the inner arrays.
	Copy (src.getArray (),srcIndex,dst.getArray (),dstIndex,length);
	}

/** Copy(MultiDimArray,...) */
public static void Copy (MultiDimArray src,Object dst,int length) {
	// The two-array int-length forms start both copies at 0 and pass length unchanged; a typed
	// source skips the first type-code switch and goes straight to its own dispatcher.
	Copy (src,0,dst,0,length);
	}
/** Copy(ValueType[],...) */
public static void Copy (ValueType[] src,Object dst,int length) {
	// Delegates with index 0 on both sides.
	Copy (src,0,dst,0,length);
	}
/** Copy(double[],...) */
public static void Copy (double[] src,Object dst,int length) {
	// Delegates with index 0 on both sides.
	Copy (src,0,dst,0,length);
	}
/** Copy(float[],...) */
public static void Copy (float[] src,Object dst,int length) {
	Copy (src,0,dst,0,length);
	}
/** Copy(ClrUInt64Array,...) */
public static void Copy (ClrUInt64Array src,Object dst,int length) {
	Copy (src,0,dst,0,length);
	}
/** Copy(long[],...) */
public static void Copy (long[] src,Object dst,int length) {
	Copy (src,0,dst,0,length);
	}
/** Copy(ClrUInt32Array,...) */
public static void Copy (ClrUInt32Array src,Object dst,int length) {
	Copy (src,0,dst,0,length);
	}
/** Copy(int[],...) */
public static void Copy (int[] src,Object dst,int length) {
	Copy (src,0,dst,0,length);
	}
/** Copy(ClrUInt16Array,...) */
public static void Copy (ClrUInt16Array src,Object dst,int length) {
	Copy (src,0,dst,0,length);
	}
/** Copy(short[],...) */
public static void Copy (short[] src,Object dst,int length) {
	Copy (src,0,dst,0,length);
	}
/** Copy(ClrUInt8Array,...) */
public static void Copy (ClrUInt8Array src,Object dst,int length) {
	Copy (src,0,dst,0,length);
	}
/** Copy(byte[],...) */
public static void Copy (byte[] src,Object dst,int length) {
	Copy (src,0,dst,0,length);
	}
/** Copy(char[],...) */
public static void Copy (char[] src,Object dst,int length) {
	Copy (src,0,dst,0,length);
	}
/** Copy(boolean[],...) */
public static void Copy (boolean[] src,Object dst,int length) {
	Copy (src,0,dst,0,length);
	}
/** Copy(Object[],...) */
public static void Copy (Object[] src,Object dst,int length) {
	// Delegates with index 0 on both sides.
	Copy (src,0,dst,0,length);
	}

/** Copy(MultiDimArray,...) */
public static void Copy (MultiDimArray src,Object dst,long length) {
	// The long-length forms narrow length with (int) before delegating, so only lengths within int
	// range keep their value.
	Copy (src,0,dst,0,(int)length);
	}
/** Copy(ValueType[],...) */
public static void Copy (ValueType[] src,Object dst,long length) {
	Copy (src,0,dst,0,(int)length);
	}
/** Copy(double[],...) */
public static void Copy (double[] src,Object dst,long length) {
	Copy (src,0,dst,0,(int)length);
	}
/** Copy(float[],...) */
public static void Copy (float[] src,Object dst,long length) {
	Copy (src,0,dst,0,(int)length);
	}
/** Copy(ClrUInt64Array,...) */
public static void Copy (ClrUInt64Array src,Object dst,long length) {
	Copy (src,0,dst,0,(int)length);
	}
/** Copy(long[],...) */
public static void Copy (long[] src,Object dst,long length) {
	Copy (src,0,dst,0,(int)length);
	}
/** Copy(ClrUInt32Array,...) */
public static void Copy (ClrUInt32Array src,Object dst,long length) {
	Copy (src,0,dst,0,(int)length);
	}
/** Copy(int[],...) */
public static void Copy (int[] src,Object dst,long length) {
	Copy (src,0,dst,0,(int)length);
	}
/** Copy(ClrUInt16Array,...) */
public static void Copy (ClrUInt16Array src,Object dst,long length) {
	Copy (src,0,dst,0,(int)length);
	}
/** Copy(short[],...) */
public static void Copy (short[] src,Object dst,long length) {
	Copy (src,0,dst,0,(int)length);
	}
/** Copy(ClrUInt8Array,...) */
public static void Copy (ClrUInt8Array src,Object dst,long length) {
	Copy (src,0,dst,0,(int)length);
	}
/** Copy(byte[],...) */
public static void Copy (byte[] src,Object dst,long length) {
	Copy (src,0,dst,0,(int)length);
	}
/** Copy(char[],...) */
public static void Copy (char[] src,Object dst,long length) {
	Copy (src,0,dst,0,(int)length);
	}
/** Copy(boolean[],...) */
public static void Copy (boolean[] src,Object dst,long length) {
	Copy (src,0,dst,0,(int)length);
	}
/** Copy(Object[],...) */
public static void Copy (Object[] src,Object dst,long length) {
	// Narrowed like the others; 2^32 + 5 arrives as 5.
	Copy (src,0,dst,0,(int)length);
	}

/** Copy(MultiDimArray,...) */
public static void Copy (MultiDimArray src,long srcIndex,Object dst,long dstIndex,long length) {
	// Each long argument is narrowed on its own, then the int overload for the same source type
	// runs.
	Copy (src,(int)srcIndex,dst,(int)dstIndex,(int)length);
	}
/** Copy(ValueType[],...) */
public static void Copy (ValueType[] src,long srcIndex,Object dst,long dstIndex,long length) {
	Copy (src,(int)srcIndex,dst,(int)dstIndex,(int)length);
	}
/** Copy(double[],...) */
public static void Copy (double[] src,long srcIndex,Object dst,long dstIndex,long length) {
	Copy (src,(int)srcIndex,dst,(int)dstIndex,(int)length);
	}
/** Copy(float[],...) */
public static void Copy (float[] src,long srcIndex,Object dst,long dstIndex,long length) {
	Copy (src,(int)srcIndex,dst,(int)dstIndex,(int)length);
	}
/** Copy(ClrUInt64Array,...) */
public static void Copy (ClrUInt64Array src,long srcIndex,Object dst,long dstIndex,long length) {
	Copy (src,(int)srcIndex,dst,(int)dstIndex,(int)length);
	}
/** Copy(long[],...) */
public static void Copy (long[] src,long srcIndex,Object dst,long dstIndex,long length) {
	Copy (src,(int)srcIndex,dst,(int)dstIndex,(int)length);
	}
/** Copy(ClrUInt32Array,...) */
public static void Copy (ClrUInt32Array src,long srcIndex,Object dst,long dstIndex,long length) {
	Copy (src,(int)srcIndex,dst,(int)dstIndex,(int)length);
	}
/** Copy(int[],...) */
public static void Copy (int[] src,long srcIndex,Object dst,long dstIndex,long length) {
	Copy (src,(int)srcIndex,dst,(int)dstIndex,(int)length);
	}
/** Copy(ClrUInt16Array,...) */
public static void Copy (ClrUInt16Array src,long srcIndex,Object dst,long dstIndex,long length) {
	Copy (src,(int)srcIndex,dst,(int)dstIndex,(int)length);
	}
/** Copy(short[],...) */
public static void Copy (short[] src,long srcIndex,Object dst,long dstIndex,long length) {
	Copy (src,(int)srcIndex,dst,(int)dstIndex,(int)length);
	}
/** Copy(ClrUInt8Array,...) */
public static void Copy (ClrUInt8Array src,long srcIndex,Object dst,long dstIndex,long length) {
	Copy (src,(int)srcIndex,dst,(int)dstIndex,(int)length);
	}
/** Copy(byte[],...) */
public static void Copy (byte[] src,long srcIndex,Object dst,long dstIndex,long length) {
	Copy (src,(int)srcIndex,dst,(int)dstIndex,(int)length);
	}
/** Copy(char[],...) */
public static void Copy (char[] src,long srcIndex,Object dst,long dstIndex,long length) {
	Copy (src,(int)srcIndex,dst,(int)dstIndex,(int)length);
	}
/** Copy(boolean[],...) */
public static void Copy (boolean[] src,long srcIndex,Object dst,long dstIndex,long length) {
	Copy (src,(int)srcIndex,dst,(int)dstIndex,(int)length);
	}
/** Copy(Object[],...) */
public static void Copy (Object[] src,long srcIndex,Object dst,long dstIndex,long length) {
	// Narrowed like the others, then dispatched on the destination type.
	Copy (src,(int)srcIndex,dst,(int)dstIndex,(int)length);
	}


/**
 * The source is tested first, so when both are null the exception names source.
 */
private static void testNullArgs (Object source,Object dest) {
	if ( source==null )  throw new ArgumentNullException ("source",Environment.GetResourceString ("ArgumentNull_Array"));
	if ( dest==null )    throw new ArgumentNullException ("dest",Environment.GetResourceString ("ArgumentNull_Array"));
	}
/**
 * Both indices must be non-negative and each array must hold at least length elements from its
 * start index: for a 10-element source, srcIndex 7 and length 4 fail because 10 - 7 = 3 < 4. A
 * zero length passes whenever each index is no greater than its array's length, so empty copies
 * succeed.
 */
private static void testArgs (int srcIndex,int dstIndex,int length,int srcLength,int dstLength) {
	if ( srcIndex < 0 )  throw new ArgumentOutOfRangeException ("srcIndex",Environment.GetResourceString ("ArgumentOutOfRange_ArrayLB"));
	if ( dstIndex < 0 )  throw new ArgumentOutOfRangeException ("dstIndex",Environment.GetResourceString ("ArgumentOutOfRange_ArrayLB"));
	// Both operands are non-negative here, so srcLength - srcIndex cannot overflow, unlike
	// srcIndex + length could.
	if ( srcLength-srcIndex < length )  throw new ArgumentException (Environment.GetResourceString ("Arg_LongerThanSrcArray"));
	if ( dstLength-dstIndex < length )  throw new ArgumentException (Environment.GetResourceString ("Arg_LongerThanDestArray"));
	}

/**
 * Java's ClassCastException stands for the invalid-cast error; used when a failed element store is
 * a downcast between related array types.
 */
private static void throwInvalidCastException () {
	throw new ClassCastException (Environment.GetResourceString ("InvalidCast_DownCastArrayElement"));
	}
/**
 * Used when the two element types have no conversion in the dispatch tables or the array classes
 * are unrelated.
 */
private static void throwArrayTypeMismatchException () {
	throw new ArrayTypeMismatchException (Environment.GetResourceString ("ArrayTypeMismatch_CantAssignType"));
	}
/**
 * Used whenever exactly one side is a MultiDimArray or the two ranks differ.
 */
private static void throwRankMustMatchException () {
	throw new RankException (Environment.GetResourceString ("Rank_MustMatch"));
	}

/**
 * The byte is promoted to int with sign extension and the 0xFF mask cuts it back to 8 bits: -128
 * gives 128 and -1 gives 255.
 */
private static short  normalizeUnsigned (byte  value) { return (short)(value & 0x00FF); }
/**
 * short -32768 becomes 32768 and -1 becomes 65535; the int result holds every unsigned 16-bit
 * value.
 */
private static int    normalizeUnsigned (short value) { return (int)(value & 0x0000FFFF); }
/**
 * The mask is a long, so the int is sign-extended to 64 bits and then cut back to 32: -1 becomes
 * 4294967295. With an int mask the value would stay negative.
 */
private static long   normalizeUnsigned (int   value) { return (long)(value & ((long)0x00000000FFFFFFFFl)); }
/** Interprets the long as unsigned: negative values are shifted up by 2^64. */
private static double normalizeUnsigned (long  value) {
	// The constant is 2^64 as a double. long -1 gives 2^64 - 1, which rounds to the constant
	// itself because doubles just below 2^64 are spaced 2048 apart; Long.MIN_VALUE gives exactly
	// 2^63.
	if ( value < 0l ) return value + 1.8446744073709552E19;
	else              return (double)( value );
	}
}
