/*
 * Binary search over one-dimensional arrays of primitive, unsigned-wrapper, Object and ValueType
 * elements, for a runtime that models CLR arrays in Java. The untyped entry point reads an element
 * type code, casts the array to the matching representation and calls a per-type wrapper. Each
 * wrapper checks the array and the index range, then takes one of two paths: a search that boxes
 * each probed element and asks the caller's IComparer, or an unboxed loop comparing primitives
 * directly. Every search loop returns the found index, or -(insertion point + 1) when the value is
 * absent. Errors go through ExceptionStaticWrapper.SetThrowed and are rethrown unchecked by
 * sneakyThrow, and the nested __Attrib class supplies reflection metadata for the methods.
 */
package clr.Sys.ArrayOps;

import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.IComparableStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;
import clr.compiler.UnsignedCompare;

import java.io.ObjectOutputStream;

import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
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
import system.Collections.Comparer;
import system.Collections.IComparer;
import system.GenericParameterType;
import system.IClrByte;
import system.IClrDouble;
import system.IClrFloat;
import system.IClrInt;
import system.IClrLong;
import system.IClrShort;
import system.MultiDimArray;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

/**
 * Holds only static search routines plus the instance plumbing the runtime expects: type lookup
 * through _GetType, a serialization hook, and a constructor taking a type-parameter owner that is
 * handed to ArrayMethods. The cached Class object in thisClass is shared by _GetType and
 * writeObject, and the first caller of either fills it.
 */
public class ArrayBinarySearch extends ArrayMethods implements Cloneable, ITypeableImplementable
{
  /**
   * Returns the shared __Attrib metadata instance only when the runtime class of this object is
   * exactly ArrayBinarySearch. A subclass instance gets null, because getClass() then differs from
   * the cached class. Class.forName runs at most until thisClass is set; it can raise
   * ClassNotFoundException, which the throws clause passes to the caller.
   */
  public Type _GetType()
    throws ClassNotFoundException
  {
    // The conditional assignment fills the static cache on first use, so later calls compare
    // against the stored Class without another lookup.
    return 
      (thisClass == null ? (
      thisClass = Class.forName("clr.Sys.ArrayOps.ArrayBinarySearch")) : thisClass) == getClass() ? 
      ArrayBinarySearch.__Attrib._INSTANCE : 
      null;
  }

  public ArrayBinarySearch()
  {
  }

  /**
   * Untyped entry point: ind is the first index searched and len the number of elements, so the
   * slice is [ind, ind + len). The element type code from ArrayMethods picks the cast and the
   * typed wrapper; each wrapper performs its own range checks. The result is the matching index or
   * a negative value whose complement, -(result) - 1, is where the value would be inserted to keep
   * the slice sorted.
   */
  public static int BinarySearch(Object arr, int ind, int len, Object val, IComparer comparer)
  {
    try
    {
      // Checked before the type code is read, so a null array raises the argument-null error
      // instead of reaching getArrayElemTypeCode.
      testNullArg(arr);
      int elemTypeCode = ArrayMethods.getArrayElemTypeCode(arr);
      // The switch subtracts one from the code, so code 1 reaches case 0 and the Object[] search,
      // code 3 reaches case 2 and the boolean[] search, and so on. Codes with no case fall through
      // to the argument error below.
      switch (elemTypeCode - 1)
      {
      case 0:
        return BinarySearch((Object[])arr, ind, len, val, comparer);
      case 2:
        return BinarySearch$I$ArrayBinarySearch$AZIILSystem_Object$$LSystem_Collections_IComparer$$$((boolean[])arr, ind, len, val, comparer);
      case 3:
        return BinarySearch$I$ArrayBinarySearch$ACIILSystem_Object$$LSystem_Collections_IComparer$$$((char[])arr, ind, len, val, comparer);
      case 4:
        return BinarySearch$I$ArrayBinarySearch$ABIILSystem_Object$$LSystem_Collections_IComparer$$$((byte[])arr, ind, len, val, comparer);
      case 5:
        return BinarySearch$I$ArrayBinarySearch$AUBIILSystem_Object$$LSystem_Collections_IComparer$$$((ClrUInt8Array)arr, ind, len, val, comparer);
      case 6:
        return BinarySearch$I$ArrayBinarySearch$ASIILSystem_Object$$LSystem_Collections_IComparer$$$((short[])arr, ind, len, val, comparer);
      case 7:
        return BinarySearch$I$ArrayBinarySearch$AUSIILSystem_Object$$LSystem_Collections_IComparer$$$((ClrUInt16Array)arr, ind, len, val, comparer);
      case 8:
        return BinarySearch$I$ArrayBinarySearch$AIIILSystem_Object$$LSystem_Collections_IComparer$$$((int[])arr, ind, len, val, comparer);
      case 9:
        return BinarySearch$I$ArrayBinarySearch$AUIIILSystem_Object$$LSystem_Collections_IComparer$$$((ClrUInt32Array)arr, ind, len, val, comparer);
      case 10:
        return BinarySearch$I$ArrayBinarySearch$AJIILSystem_Object$$LSystem_Collections_IComparer$$$((long[])arr, ind, len, val, comparer);
      case 11:
        return BinarySearch$I$ArrayBinarySearch$AUJIILSystem_Object$$LSystem_Collections_IComparer$$$((ClrUInt64Array)arr, ind, len, val, comparer);
      case 12:
        return BinarySearch$I$ArrayBinarySearch$AFIILSystem_Object$$LSystem_Collections_IComparer$$$((float[])arr, ind, len, val, comparer);
      case 13:
        return BinarySearch$I$ArrayBinarySearch$ADIILSystem_Object$$LSystem_Collections_IComparer$$$((double[])arr, ind, len, val, comparer);
      // A ValueType[] is searched as an Object[] through the overload that simply forwards the
      // cast array.
      case 19:
        return BinarySearch((ValueType[])arr, ind, len, val, comparer);
      case 20:
        // Multi-dimensional arrays are converted with MultiDimArray.op_Explicit, but the overload
        // they reach always throws the rank error from ArrayMethods.
        return BinarySearch(MultiDimArray.op_Explicit(arr), ind, len, val, comparer);
      }
      // Any type code not matched above ends here with an argument exception.
      throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor("The argument is not an arr"));
    }
    catch (Throwable thrown)
    {
      // Every throwable from the dispatch, checked or not, leaves unchanged through sneakyThrow,
      // so this method needs no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * char[] wrapper. Order matters: range checks first, then the empty-array shortcut, then the
   * custom-comparer branch, and only then the null and type checks. A null value with a custom
   * comparer therefore reaches the comparer, not the null shortcut.
   */
  public static int BinarySearch$I$ArrayBinarySearch$ACIILSystem_Object$$LSystem_Collections_IComparer$$$(char[] arr, int ind, int len, Object value, IComparer comparer)
  {
    testNullArg(arr);
    testArgs(arr.length, ind, len);
    // With a zero-length array testArgs has already forced ind and len to zero, so -1 is the same
    // result the loop would give for insertion point 0.
    if (arr.length == 0) {
      return -1;
    }
    // Comparer.Default and null both select the unboxed search below; any other comparer is used
    // on boxed elements. The value first passes through
    // IComparableStaticWrapper.IComparableCastClass.
    if ((comparer != Comparer.Default) && (comparer != null))
    {
      Object comparable = IComparableStaticWrapper.IComparableCastClass(value);
      return BinarySearch$I$ArrayBinarySearch$ACIILSystem_IComparable$$LSystem_Collections_IComparer$$$(arr, ind, len, comparable, comparer);
    }
    // Null sorts before every element on the default path, so the insertion point is the slice
    // start: with ind 2 the result is -3.
    if (value == null) {
      return -(ind + 1);
    }
    // throwInvalidTypeException always throws, so control only reaches the unboxing below when the
    // value is a ClrChar.
    Object boxed = value; if ((!(boxed instanceof ClrChar) ? null : (ClrChar)boxed) == null) {
      throwInvalidTypeException("char");
    }
    char target = (char)((IClrShort)value).getValue();
    return BinarySearch(arr, ind, len, target);
  }

  /**
   * boolean[] wrapper, following the same order of checks as the char[] wrapper; a value that is
   * not a ClrBoolean raises "Value must be bool".
   */
  public static int BinarySearch$I$ArrayBinarySearch$AZIILSystem_Object$$LSystem_Collections_IComparer$$$(boolean[] arr, int ind, int len, Object value, IComparer comparer)
  {
    testNullArg(arr);
    testArgs(arr.length, ind, len);
    if (arr.length == 0) {
      return -1;
    }
    if ((comparer != Comparer.Default) && (comparer != null))
    {
      Object comparable = IComparableStaticWrapper.IComparableCastClass(value);
      return BinarySearch$I$ArrayBinarySearch$AZIILSystem_IComparable$$LSystem_Collections_IComparer$$$(arr, ind, len, comparable, comparer);
    }
    if (value == null) {
      return -(ind + 1);
    }
    Object boxed = value; if ((!(boxed instanceof ClrBoolean) ? null : (ClrBoolean)boxed) == null) {
      throwInvalidTypeException("bool");
    }
    // Any nonzero stored byte counts as true, zero as false.
    boolean target = ((IClrByte)value).getValue() != 0;
    return BinarySearch(arr, ind, len, target);
  }

  /**
   * Unsigned-byte wrapper over ClrUInt8Array, whose length comes from getLength() rather than a
   * Java array field. A value that is not a ClrByte raises the message naming byte or an enum with
   * byte underlying type.
   */
  public static int BinarySearch$I$ArrayBinarySearch$AUBIILSystem_Object$$LSystem_Collections_IComparer$$$(ClrUInt8Array arr, int ind, int len, Object value, IComparer comparer)
  {
    testNullArg(arr);
    testArgs(arr.getLength(), ind, len);
    if (arr.getLength() == 0) {
      return -1;
    }
    if ((comparer != Comparer.Default) && (comparer != null))
    {
      Object comparable = IComparableStaticWrapper.IComparableCastClass(value);
      return BinarySearch$I$ArrayBinarySearch$AUBIILSystem_IComparable$$LSystem_Collections_IComparer$$$(arr, ind, len, comparable, comparer);
    }
    if (value == null) {
      return -(ind + 1);
    }
    Object boxed = value; if ((!(boxed instanceof ClrByte) ? null : (ClrByte)boxed) == null) {
      throwInvalidTypeOrEnumException("byte");
    }
    // The mask and cast keep the same eight bits; the unsigned reading happens inside the search
    // loop, which masks again.
    byte target = (byte)(((IClrByte)value).getValue() & 0xFF);
    return BinarySearch(arr, ind, len, target);
  }

  /**
   * Signed byte[] wrapper; the boxed value must be a ClrSByte, and its byte is used as-is with
   * Java's signed ordering.
   */
  public static int BinarySearch$I$ArrayBinarySearch$ABIILSystem_Object$$LSystem_Collections_IComparer$$$(byte[] arr, int ind, int len, Object value, IComparer comparer)
  {
    testNullArg(arr);
    testArgs(arr.length, ind, len);
    if (arr.length == 0) {
      return -1;
    }
    if ((comparer != Comparer.Default) && (comparer != null))
    {
      Object comparable = IComparableStaticWrapper.IComparableCastClass(value);
      return BinarySearch$I$ArrayBinarySearch$ABIILSystem_IComparable$$LSystem_Collections_IComparer$$$(arr, ind, len, comparable, comparer);
    }
    if (value == null) {
      return -(ind + 1);
    }
    Object boxed = value; if ((!(boxed instanceof ClrSByte) ? null : (ClrSByte)boxed) == null) {
      throwInvalidTypeOrEnumException("sbyte");
    }
    byte target = ((IClrByte)value).getValue();
    return BinarySearch(arr, ind, len, target);
  }

  /**
   * short[] wrapper; the value must be a ClrInt16 and is compared with signed 16-bit ordering.
   */
  public static int BinarySearch$I$ArrayBinarySearch$ASIILSystem_Object$$LSystem_Collections_IComparer$$$(short[] arr, int ind, int len, Object value, IComparer comparer)
  {
    testNullArg(arr);
    testArgs(arr.length, ind, len);
    if (arr.length == 0) {
      return -1;
    }
    if ((comparer != Comparer.Default) && (comparer != null))
    {
      Object comparable = IComparableStaticWrapper.IComparableCastClass(value);
      return BinarySearch$I$ArrayBinarySearch$ASIILSystem_IComparable$$LSystem_Collections_IComparer$$$(arr, ind, len, comparable, comparer);
    }
    if (value == null) {
      return -(ind + 1);
    }
    Object boxed = value; if ((!(boxed instanceof ClrInt16) ? null : (ClrInt16)boxed) == null) {
      throwInvalidTypeOrEnumException("short");
    }
    short target = ((IClrShort)value).getValue();
    return BinarySearch(arr, ind, len, target);
  }

  /**
   * Unsigned 16-bit wrapper over ClrUInt16Array; the value must be a ClrUInt16.
   */
  public static int BinarySearch$I$ArrayBinarySearch$AUSIILSystem_Object$$LSystem_Collections_IComparer$$$(ClrUInt16Array arr, int ind, int len, Object value, IComparer comparer)
  {
    testNullArg(arr);
    testArgs(arr.getLength(), ind, len);
    if (arr.getLength() == 0) {
      return -1;
    }
    if ((comparer != Comparer.Default) && (comparer != null))
    {
      Object comparable = IComparableStaticWrapper.IComparableCastClass(value);
      return BinarySearch$I$ArrayBinarySearch$AUSIILSystem_IComparable$$LSystem_Collections_IComparer$$$(arr, ind, len, comparable, comparer);
    }
    if (value == null) {
      return -(ind + 1);
    }
    Object boxed = value; if ((!(boxed instanceof ClrUInt16) ? null : (ClrUInt16)boxed) == null) {
      throwInvalidTypeOrEnumException("ushort");
    }
    // Casting through char and back to short leaves the 16 bits unchanged; the unsigned view is
    // applied by the loop's 0xFFFF mask.
    short target = (short)(char)((IClrShort)value).getValue();
    return BinarySearch(arr, ind, len, target);
  }

  /**
   * int[] wrapper; the value must be a ClrInt32 and is compared with signed ordering.
   */
  public static int BinarySearch$I$ArrayBinarySearch$AIIILSystem_Object$$LSystem_Collections_IComparer$$$(int[] arr, int ind, int len, Object value, IComparer comparer)
  {
    testNullArg(arr);
    testArgs(arr.length, ind, len);
    if (arr.length == 0) {
      return -1;
    }
    if ((comparer != Comparer.Default) && (comparer != null))
    {
      Object comparable = IComparableStaticWrapper.IComparableCastClass(value);
      return BinarySearch$I$ArrayBinarySearch$AIIILSystem_IComparable$$LSystem_Collections_IComparer$$$(arr, ind, len, comparable, comparer);
    }
    if (value == null) {
      return -(ind + 1);
    }
    Object boxed = value; if ((!(boxed instanceof ClrInt32) ? null : (ClrInt32)boxed) == null) {
      throwInvalidTypeOrEnumException("int");
    }
    int target = ((IClrInt)value).getValue();
    return BinarySearch(arr, ind, len, target);
  }

  /**
   * Unsigned 32-bit wrapper over ClrUInt32Array; the value must be a ClrUInt32, and its raw int
   * bits are passed on for the unsigned loop.
   */
  public static int BinarySearch$I$ArrayBinarySearch$AUIIILSystem_Object$$LSystem_Collections_IComparer$$$(ClrUInt32Array arr, int ind, int len, Object value, IComparer comparer)
  {
    testNullArg(arr);
    testArgs(arr.getLength(), ind, len);
    if (arr.getLength() == 0) {
      return -1;
    }
    if ((comparer != Comparer.Default) && (comparer != null))
    {
      Object comparable = IComparableStaticWrapper.IComparableCastClass(value);
      return BinarySearch$I$ArrayBinarySearch$AUIIILSystem_IComparable$$LSystem_Collections_IComparer$$$(arr, ind, len, comparable, comparer);
    }
    if (value == null) {
      return -(ind + 1);
    }
    Object boxed = value; if ((!(boxed instanceof ClrUInt32) ? null : (ClrUInt32)boxed) == null) {
      throwInvalidTypeOrEnumException("uint");
    }
    int target = ((IClrInt)value).getValue();
    return BinarySearch(arr, ind, len, target);
  }

  /**
   * long[] wrapper; the value must be a ClrInt64.
   */
  public static int BinarySearch$I$ArrayBinarySearch$AJIILSystem_Object$$LSystem_Collections_IComparer$$$(long[] arr, int ind, int len, Object value, IComparer comparer)
  {
    testNullArg(arr);
    testArgs(arr.length, ind, len);
    if (arr.length == 0) {
      return -1;
    }
    if ((comparer != Comparer.Default) && (comparer != null))
    {
      Object comparable = IComparableStaticWrapper.IComparableCastClass(value);
      return BinarySearch$I$ArrayBinarySearch$AJIILSystem_IComparable$$LSystem_Collections_IComparer$$$(arr, ind, len, comparable, comparer);
    }
    if (value == null) {
      return -(ind + 1);
    }
    Object boxed = value; if ((!(boxed instanceof ClrInt64) ? null : (ClrInt64)boxed) == null) {
      throwInvalidTypeOrEnumException("long");
    }
    long target = ((IClrLong)value).getValue();
    return BinarySearch(arr, ind, len, target);
  }

  /**
   * Unsigned 64-bit wrapper over ClrUInt64Array; the value must be a ClrUInt64, and its raw long
   * bits go to the loop that uses UnsignedCompare.
   */
  public static int BinarySearch$I$ArrayBinarySearch$AUJIILSystem_Object$$LSystem_Collections_IComparer$$$(ClrUInt64Array arr, int ind, int len, Object value, IComparer comparer)
  {
    testNullArg(arr);
    testArgs(arr.getLength(), ind, len);
    if (arr.getLength() == 0) {
      return -1;
    }
    if ((comparer != Comparer.Default) && (comparer != null))
    {
      Object comparable = IComparableStaticWrapper.IComparableCastClass(value);
      return BinarySearch$I$ArrayBinarySearch$AUJIILSystem_IComparable$$LSystem_Collections_IComparer$$$(arr, ind, len, comparable, comparer);
    }
    if (value == null) {
      return -(ind + 1);
    }
    Object boxed = value; if ((!(boxed instanceof ClrUInt64) ? null : (ClrUInt64)boxed) == null) {
      throwInvalidTypeOrEnumException("ulong");
    }
    long target = ((IClrLong)value).getValue();
    return BinarySearch(arr, ind, len, target);
  }

  /**
   * float[] wrapper; the value must be a ClrSingle. The error comes from
   * throwInvalidTypeException, so the message names only the type and not an enum.
   */
  public static int BinarySearch$I$ArrayBinarySearch$AFIILSystem_Object$$LSystem_Collections_IComparer$$$(float[] arr, int ind, int len, Object value, IComparer comparer)
  {
    testNullArg(arr);
    testArgs(arr.length, ind, len);
    if (arr.length == 0) {
      return -1;
    }
    if ((comparer != Comparer.Default) && (comparer != null))
    {
      Object comparable = IComparableStaticWrapper.IComparableCastClass(value);
      return BinarySearch$I$ArrayBinarySearch$AFIILSystem_IComparable$$LSystem_Collections_IComparer$$$(arr, ind, len, comparable, comparer);
    }
    if (value == null) {
      return -(ind + 1);
    }
    Object boxed = value; if ((!(boxed instanceof ClrSingle) ? null : (ClrSingle)boxed) == null) {
      throwInvalidTypeException("float");
    }
    float target = ((IClrFloat)value).getValue();
    return BinarySearch(arr, ind, len, target);
  }

  /**
   * double[] wrapper; the value must be a ClrDouble, and NaN ordering is handled in the loop it
   * calls.
   */
  public static int BinarySearch$I$ArrayBinarySearch$ADIILSystem_Object$$LSystem_Collections_IComparer$$$(double[] arr, int ind, int len, Object value, IComparer comparer)
  {
    testNullArg(arr);
    testArgs(arr.length, ind, len);
    if (arr.length == 0) {
      return -1;
    }
    if ((comparer != Comparer.Default) && (comparer != null))
    {
      Object comparable = IComparableStaticWrapper.IComparableCastClass(value);
      return BinarySearch$I$ArrayBinarySearch$ADIILSystem_IComparable$$LSystem_Collections_IComparer$$$(arr, ind, len, comparable, comparer);
    }
    if (value == null) {
      return -(ind + 1);
    }
    Object boxed = value; if ((!(boxed instanceof ClrDouble) ? null : (ClrDouble)boxed) == null) {
      throwInvalidTypeException("double");
    }
    double target = ((IClrDouble)value).getValue();
    return BinarySearch(arr, ind, len, target);
  }

  /**
   * Searches a boolean slice sorted with false before true. An unequal probe of true means the
   * target is false, so the search moves left; an unequal false probe moves right. For [false,
   * false, true] searching true: mid 1 is false, low becomes 2, mid 2 matches and 2 is returned.
   */
  private static int BinarySearch(boolean[] arr, int ind, int len, boolean compare)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    boolean midVal = false;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      midVal = arr[mid];
      if (midVal == compare)
        return mid;
      // midVal differs from compare here, so midVal being true implies compare is false and lies
      // to the left.
      if (midVal)
        high = mid - 1;
      else
        low = mid + 1;
    }
    return -(low + 1);
  }

  /**
   * Boolean search that boxes each probed element and asks the caller's comparer. A positive
   * result means the element sorts after the value, so the upper bound drops; zero returns the
   * index.
   */
  private static int BinarySearch$I$ArrayBinarySearch$AZIILSystem_IComparable$$LSystem_Collections_IComparer$$$(boolean[] arr, int ind, int len, Object value, IComparer comparer)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    int result = 0;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      boolean midVal = arr[mid];
      Object boxed = Boxer.Box(midVal);
      result = comparer.Compare(boxed, value);
      if (result == 0)
        return mid;
      // The comparer is called with the element first and the value second, so the sign is read
      // from the element's side.
      if (result > 0)
        high = mid - 1;
      else
        low = mid + 1;
    }
    return -(low + 1);
  }

  /**
   * Unsigned-byte search: stored bytes and the target are both masked to 0..255 before comparing.
   * For a stored byte of -1 the masked value is 255, so it sorts after 1 rather than before it.
   */
  private static int BinarySearch(ClrUInt8Array arr, int ind, int len, byte compare)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    // Both sides are compared as unsigned byte values.
    int target = compare & 0xFF;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      // The mask is needed because getValue returns a signed Java byte; without it 200 would be
      // read as -56 and the ordering would break.
      int midVal = arr.getValue(mid) & 0xFF;
      if (midVal < target)
        low = mid + 1;
      else if (midVal <= target)
        return mid;
      else
        high = mid - 1;
    }
    return -(low + 1);
  }

  /**
   * Comparer-driven unsigned-byte search. Each probed byte is masked and boxed with Boxer.BoxU so
   * the comparer receives an unsigned-byte box rather than a signed one.
   */
  private static int BinarySearch$I$ArrayBinarySearch$AUBIILSystem_IComparable$$LSystem_Collections_IComparer$$$(ClrUInt8Array arr, int ind, int len, Object value, IComparer comparer)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    int result = 0;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      // The "else if (result <= 0)" after "result < 0" can only be true when result is zero, so it
      // is the match branch; the same pattern appears in each loop below.
      Object boxed = Boxer.BoxU((byte)(arr.getValue(mid) & 0xFF));
      result = comparer.Compare(boxed, value);
      if (result < 0)
        low = mid + 1;
      else if (result <= 0)
        return mid;
      else
        high = mid - 1;
    }
    return -(low + 1);
  }

  /**
   * Signed byte search using Java's byte ordering, so -128 is the smallest value and 127 the
   * largest.
   */
  private static int BinarySearch(byte[] arr, int ind, int len, byte compare)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    byte midVal = 0;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      midVal = arr[mid];
      if (midVal < compare)
        low = mid + 1;
      else if (midVal <= compare)
        return mid;
      else
        high = mid - 1;
    }
    return -(low + 1);
  }

  /**
   * Comparer-driven signed byte search; elements are boxed with Boxer.Box as signed values before
   * each comparison.
   */
  private static int BinarySearch$I$ArrayBinarySearch$ABIILSystem_IComparable$$LSystem_Collections_IComparer$$$(byte[] arr, int ind, int len, Object value, IComparer comparer)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    int result = 0;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      byte midVal = arr[mid];
      Object boxed = Boxer.Box(midVal);
      result = comparer.Compare(boxed, value);
      if (result < 0)
        low = mid + 1;
      else if (result <= 0)
        return mid;
      else
        high = mid - 1;
    }
    return -(low + 1);
  }

  /**
   * Unsigned 16-bit search. The probe is read through char, which is zero-extended, and the target
   * is masked with 0xFFFF, so both sides lie in 0..65535. A stored short of -1 therefore reads as
   * 65535 and sorts last.
   */
  private static int BinarySearch(ClrUInt16Array arr, int ind, int len, short compare)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    // Both sides are compared as unsigned 16-bit values.
    int target = compare & 0xFFFF;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      // A char promoted to int is never negative, so this comparison against the masked target is
      // unsigned.
      char midVal = (char)arr.getValue(mid);
      if (midVal < target)
        low = mid + 1;
      else if (midVal <= target)
        return mid;
      else
        high = mid - 1;
    }
    return -(low + 1);
  }

  /**
   * Comparer-driven unsigned 16-bit search; each element is boxed with Boxer.BoxU after the char
   * round trip, which leaves its bits unchanged.
   */
  private static int BinarySearch$I$ArrayBinarySearch$AUSIILSystem_IComparable$$LSystem_Collections_IComparer$$$(ClrUInt16Array arr, int ind, int len, Object value, IComparer comparer)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    int result = 0;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      Object boxed = Boxer.BoxU((short)(char)arr.getValue(mid));
      result = comparer.Compare(boxed, value);
      if (result < 0)
        low = mid + 1;
      else if (result <= 0)
        return mid;
      else
        high = mid - 1;
    }
    return -(low + 1);
  }

  /**
   * Signed short search; the second test succeeds only on equality after the first rules out
   * less-than.
   */
  private static int BinarySearch(short[] arr, int ind, int len, short compare)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    short midVal = 0;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      midVal = arr[mid];
      if (midVal < compare)
        low = mid + 1;
      else if (midVal <= compare)
        return mid;
      else
        high = mid - 1;
    }
    return -(low + 1);
  }

  /**
   * Comparer-driven short search over elements boxed with Boxer.Box.
   */
  private static int BinarySearch$I$ArrayBinarySearch$ASIILSystem_IComparable$$LSystem_Collections_IComparer$$$(short[] arr, int ind, int len, Object value, IComparer comparer)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    int result = 0;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      short midVal = arr[mid];
      Object boxed = Boxer.Box(midVal);
      result = comparer.Compare(boxed, value);
      if (result < 0)
        low = mid + 1;
      else if (result <= 0)
        return mid;
      else
        high = mid - 1;
    }
    return -(low + 1);
  }

  /**
   * Signed int search. Tracing 5 in [1, 3, 7] with ind 0 and len 3: mid 1 holds 3, so low becomes
   * 2; mid 2 holds 7, so high becomes 1; the loop ends and -(2 + 1) = -3 is returned, encoding
   * insertion point 2.
   */
  private static int BinarySearch(int[] arr, int ind, int len, int compare)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    int midVal = 0;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      // The midpoint is the floor of the average of the current bounds, always within [low, high]
      // while the loop runs.
      mid = (low + high) / 2;
      midVal = arr[mid];
      if (midVal < compare)
        low = mid + 1;
      else if (midVal <= compare)
        return mid;
      else
        high = mid - 1;
    }
    // Returning -(low + 1) rather than -low keeps insertion point 0 distinct from a match at index
    // 0: a value smaller than every element yields -1.
    return -(low + 1);
  }

  /**
   * Comparer-driven int search over boxed elements; the element is the first argument to Compare,
   * the value the second.
   */
  private static int BinarySearch$I$ArrayBinarySearch$AIIILSystem_IComparable$$LSystem_Collections_IComparer$$$(int[] arr, int ind, int len, Object value, IComparer comparer)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    int result = 0;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      int midVal = arr[mid];
      Object boxed = Boxer.Box(midVal);
      result = comparer.Compare(boxed, value);
      if (result < 0)
        low = mid + 1;
      else if (result <= 0)
        return mid;
      else
        high = mid - 1;
    }
    return -(low + 1);
  }

  /**
   * Unsigned 32-bit search. Its ordering comes from UnsignedCompare.cmp, whose sign drives the
   * branches, instead of Java's signed < operator.
   */
  private static int BinarySearch(ClrUInt32Array arr, int ind, int len, int compare)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    int midVal = 0;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      midVal = arr.getValue(mid);
      // cmp is evaluated again in the second test only when the first one did not move low, so a
      // zero result there is the match.
      if (UnsignedCompare.cmp(midVal, compare) < 0)
        low = mid + 1;
      else if (UnsignedCompare.cmp(midVal, compare) <= 0)
        return mid;
      else
        high = mid - 1;
    }
    return -(low + 1);
  }

  /**
   * Comparer-driven unsigned 32-bit search; each raw int is boxed with Boxer.BoxU so the comparer
   * receives an unsigned box.
   */
  private static int BinarySearch$I$ArrayBinarySearch$AUIIILSystem_IComparable$$LSystem_Collections_IComparer$$$(ClrUInt32Array arr, int ind, int len, Object value, IComparer comparer)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    int result = 0;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      int midVal = arr.getValue(mid);
      Object boxed = Boxer.BoxU(midVal);
      result = comparer.Compare(boxed, value);
      if (result < 0)
        low = mid + 1;
      else if (result <= 0)
        return mid;
      else
        high = mid - 1;
    }
    return -(low + 1);
  }

  /**
   * Unsigned 64-bit search, using UnsignedCompare.cmp on the raw long bits in place of signed
   * comparison.
   */
  private static int BinarySearch(ClrUInt64Array arr, int ind, int len, long compare)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    long midVal = 0L;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      midVal = arr.getValue(mid);
      if (UnsignedCompare.cmp(midVal, compare) < 0)
        low = mid + 1;
      else if (UnsignedCompare.cmp(midVal, compare) <= 0)
        return mid;
      else
        high = mid - 1;
    }
    return -(low + 1);
  }

  /**
   * Comparer-driven unsigned 64-bit search over elements boxed with Boxer.BoxU.
   */
  private static int BinarySearch$I$ArrayBinarySearch$AUJIILSystem_IComparable$$LSystem_Collections_IComparer$$$(ClrUInt64Array arr, int ind, int len, Object value, IComparer comparer)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    int result = 0;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      long midVal = arr.getValue(mid);
      Object boxed = Boxer.BoxU(midVal);
      result = comparer.Compare(boxed, value);
      if (result < 0)
        low = mid + 1;
      else if (result <= 0)
        return mid;
      else
        high = mid - 1;
    }
    return -(low + 1);
  }

  /**
   * Signed long search; the comparisons are written with the target on the left but keep the same
   * meaning: a target greater than the probe moves low up, an equal one returns.
   */
  private static int BinarySearch(long[] arr, int ind, int len, long compare)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    long midVal = 0L;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      midVal = arr[mid];
      // Only the array index is an int here; the compared values stay long, so no narrowing takes
      // place.
      if (compare > midVal)
        low = mid + 1;
      else if (compare >= midVal)
        return mid;
      else
        high = mid - 1;
    }
    return -(low + 1);
  }

  /**
   * Comparer-driven long search over elements boxed with Boxer.Box.
   */
  private static int BinarySearch$I$ArrayBinarySearch$AJIILSystem_IComparable$$LSystem_Collections_IComparer$$$(long[] arr, int ind, int len, Object value, IComparer comparer)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    int result = 0;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      long midVal = arr[mid];
      Object boxed = Boxer.Box(midVal);
      result = comparer.Compare(boxed, value);
      if (result < 0)
        low = mid + 1;
      else if (result <= 0)
        return mid;
      else
        high = mid - 1;
    }
    return -(low + 1);
  }

  /**
   * float search that places NaN before every number and treats two NaNs as equal. Plain < and >
   * are false whenever NaN is involved, so these extra tests give NaN a position; a NaN target in
   * [NaN, 1.0] matches index 0.
   */
  private static int BinarySearch(float[] arr, int ind, int len, float compare)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    float midVal = 0.0F;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      midVal = arr[mid];
      // A NaN probe with a numeric target counts as smaller than the target, so the search moves
      // right past NaNs at the start of the slice.
      if ((compare > midVal) || (Float.isNaN(midVal) && !Float.isNaN(compare)))
        low = mid + 1;
      else if ((compare < midVal) || (Float.isNaN(compare) && !Float.isNaN(midVal)))
        high = mid - 1;
      else
        return mid;
    }
    return -(low + 1);
  }

  /**
   * Comparer-driven float search; how NaN sorts on this path depends only on the supplied
   * comparer.
   */
  private static int BinarySearch$I$ArrayBinarySearch$AFIILSystem_IComparable$$LSystem_Collections_IComparer$$$(float[] arr, int ind, int len, Object value, IComparer comparer)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    int result = 0;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      float midVal = arr[mid];
      Object boxed = Boxer.Box(midVal);
      result = comparer.Compare(boxed, value);
      if (result < 0)
        low = mid + 1;
      else if (result <= 0)
        return mid;
      else
        high = mid - 1;
    }
    return -(low + 1);
  }

  /**
   * double search with the same NaN rule as the float loop: NaN sorts first and equals another
   * NaN, since neither branch fires when both sides are NaN.
   */
  private static int BinarySearch(double[] arr, int ind, int len, double compare)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    double midVal = 0.0;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      midVal = arr[mid];
      // Without the isNaN tests a NaN probe would fail both comparisons and be returned as a match
      // for any target.
      if ((compare > midVal) || (Double.isNaN(midVal) && !Double.isNaN(compare)))
        low = mid + 1;
      else if ((compare < midVal) || (Double.isNaN(compare) && !Double.isNaN(midVal)))
        high = mid - 1;
      else
        return mid;
    }
    return -(low + 1);
  }

  /**
   * Comparer-driven double search over boxed elements.
   */
  private static int BinarySearch$I$ArrayBinarySearch$ADIILSystem_IComparable$$LSystem_Collections_IComparer$$$(double[] arr, int ind, int len, Object value, IComparer comparer)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    int result = 0;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      double midVal = arr[mid];
      Object boxed = Boxer.Box(midVal);
      result = comparer.Compare(boxed, value);
      if (result < 0)
        low = mid + 1;
      else if (result <= 0)
        return mid;
      else
        high = mid - 1;
    }
    return -(low + 1);
  }

  private static int BinarySearch(char[] arr, int ind, int len, char compare)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    char midVal = 0;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      midVal = arr[mid];
      if (compare > midVal)
        low = mid + 1;
      else if (compare < midVal)
        high = mid - 1;
      else
        return mid;
    }
    return -(low + 1);
  }

  /**
   * Comparer-driven char search over elements boxed with Boxer.Box.
   */
  private static int BinarySearch$I$ArrayBinarySearch$ACIILSystem_IComparable$$LSystem_Collections_IComparer$$$(char[] arr, int ind, int len, Object value, IComparer comparer)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    int result = 0;
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      char midVal = arr[mid];
      Object boxed = Boxer.Box(midVal);
      result = comparer.Compare(boxed, value);
      if (result < 0)
        low = mid + 1;
      else if (result <= 0)
        return mid;
      else
        high = mid - 1;
    }
    return -(low + 1);
  }

  /**
   * Object[] search, reached directly or through the dispatcher and the ValueType[] overload.
   * Unlike the primitive wrappers it has no empty-array shortcut; with len 0 the loop never runs
   * and -(ind + 1) is returned.
   */
  public static int BinarySearch(Object[] arr, int ind, int len, Object value, IComparer comparer)
  {
    int low = 0;
    int high = 0;
    int mid = 0;
    Object midVal = null;
    int result = 0;
    testNullArg(arr);
    testArgs(arr.length, ind, len);
    // A null comparer is replaced with Comparer.Default, so Compare is always called on a non-null
    // comparer; null elements or values are left to that comparer.
    if (comparer == null) {
      comparer = Comparer.Default;
    }
    low = ind;
    high = ind + len - 1;
    while (low <= high) {
      mid = (low + high) / 2;
      midVal = arr[mid];
      result = comparer.Compare(midVal, value);
      if (result < 0)
        low = mid + 1;
      else if (result <= 0)
        return mid;
      else
        high = mid - 1;
    }
    // For a value greater than every element of a slice with ind 4 and len 3, low ends at 7 and
    // the result is -8.
    return -(low + 1);
  }

  /**
   * ValueType[] is a Java subtype of Object[], so the cast only selects the general overload; no
   * elements are copied.
   */
  public static int BinarySearch(ValueType[] arr, int ind, int len, Object value, IComparer comparer)
  {
    return BinarySearch((Object[])arr, ind, len, value, comparer);
  }

  /**
   * Always raises the rank error from ArrayMethods; the return after it only satisfies the
   * compiler.
   */
  public static int BinarySearch(MultiDimArray arr, int ind, int len, Object value, IComparer comparer)
  {
    ArrayMethods.throwRankMultiDimNotSupported();
    return -1;
  }

  /**
   * Validates the slice [ind, ind + len) against an array of length arr_len. Every typed wrapper
   * and the Object[] search call it before touching elements, so the search loops can index
   * without their own bounds checks.
   */
  private static void testArgs(int arr_len, int ind, int len)
  {
    try {
      // When both are negative, ind is named: ind = -1 with len = -5 reports "ind"; ind = 0 with
      // len = -1 reports "len".
      if ((ind < 0) || (len < 0)) {
        throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException(ind >= 0 ? "len" : "ind", "must be a non negative number"));
      }
      // Written as a subtraction so that a large ind + len cannot wrap around; with ind already
      // non-negative, arr_len - ind cannot overflow. Example: arr_len 5, ind 3, len 3 gives 2 < 3
      // and throws.
      if (arr_len - ind < len) {
        throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor("ind + len"));
      } } catch (Throwable thrown) { throw sneakyThrow(thrown); } 
  }

  /**
   * Raises the argument-null error named "array" for a null array of any representation, since the
   * parameter is typed as Object.
   */
  private static void testNullArg(Object arr) {
    try {
      if (arr == null)
        throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("array"));
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds "Value must be X or an enum with X underlying type" from five parts and throws it; it
   * never returns normally, so callers can treat a call to it as the end of their path.
   */
  private static void throwInvalidTypeOrEnumException(String typeName) {
    try {
      String[] parts = null;
      parts = new String[5];
      parts[0] = "Value must be ";
      parts[1] = typeName;
      parts[2] = " or an enum with ";
      parts[3] = typeName;
      parts[4] = " underlying type";
      throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor(StringStaticWrapper.Concat(parts)));
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Throws "Value must be X" for types whose wrappers use no enum wording: char, bool, float and
   * double.
   */
  private static void throwInvalidTypeException(String typeName)
  {
    try {
      throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor(StringStaticWrapper.Concat("Value must be ", typeName)));
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Java serialization hook: writes the default fields first, then passes this object, the stream
   * and the cached class to FormatterServices.EndSerializationEvent. Any failure, including
   * IOException, is rethrown unchecked.
   */
  private void writeObject(ObjectOutputStream out)
  {
    try {
      out.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, out, (thisClass == null ? (
        thisClass = Class.forName("clr.Sys.ArrayOps.ArrayBinarySearch")) : thisClass));
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Constructor used when a type-parameter owner exists; the owner is handed straight to
   * ArrayMethods.
   */
  public ArrayBinarySearch(ITypeable type_param_owner)
  {
    super(type_param_owner);
  }

  /**
   * Rethrows any throwable without wrapping it or declaring it. The unchecked cast to T is erased
   * at run time, so checked exceptions pass the compiler. The RuntimeException return type lets
   * callers write "throw sneakyThrow(t)", which marks the path as ending even though the method
   * never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t)
    throws T
  {
    throw ((T)t);
  }

  /**
   * Java serialization stream version for this class; changing it makes previously written streams
   * fail to load.
   */
  public static final long serialVersionUID = 13303790L;
  /**
   * Lazily filled cache of this class's Class object, shared by _GetType and writeObject.
   */
  private static Class thisClass;
  public static final long versionSignature = 1355918497L;

  /**
   * Reflection metadata for ArrayBinarySearch, exposed through the shared _INSTANCE singleton that
   * _GetType returns. The TypeInfo base calls these builders to describe the type, its constructor
   * and its methods.
   */
  public static class __Attrib extends TypeInfo implements Cloneable { public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    /**
     * Registers the type name and its base type so reflection can walk from this class up to
     * ArrayMethods.
     */
    public void createTypeData()
    {
      addTypeData("clr.Sys.ArrayOps.ArrayBinarySearch", "mscorlib", 1048577, null, null, null);
      addBaseType("clr.Sys.ArrayOps.ArrayMethods");
    }

    /**
     * Describes the single constructor exposed to reflection; its parameter array holds one null
     * entry.
     */
    public void createConstructorData()
    {
      addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
    }

    /**
     * "BinarySearch" is listed as private as well as non-private because its overloads include
     * both public entry points and private search loops.
     */
    protected String[] GetPrivateMethodsNames()
    {
      return new String[] { "BinarySearch", "testArgs", "testNullArg", "throwInvalidTypeOrEnumException", "throwInvalidTypeException" };
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "BinarySearch" };
    }

    /**
     * Builds method descriptors on request, keyed by the lowercased method name; a name not
     * matched returns null. The last argument of each CreateMethodData call is a running index, 0
     * to 39 for the overloads and 40 to 43 for the helpers.
     */
    protected MethodData[] createMethodData(String name)
    {
      // The forty entries cover the dispatcher, the twelve typed wrappers, a direct and a comparer
      // loop for each of the twelve element kinds, and the Object[], ValueType[] and MultiDimArray
      // overloads.
      if (name.equals("binarysearch")) {
        MethodData[] methods = new MethodData[40];
        GenericParameterType[] genericTypes = null;
        // In each descriptor, slot 0 of the parameter array holds the return type with a null
        // name, here System.Int32; the real parameters start at position 1.
        methods[0] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Array", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("val", "System.Object", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 0);

        methods[1] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$ACIILSystem_Object$$LSystem_Collections_IComparer$$$", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Char[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.Object", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 1);

        methods[2] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$AZIILSystem_Object$$LSystem_Collections_IComparer$$$", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Boolean[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.Object", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 2);

        methods[3] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$AUBIILSystem_Object$$LSystem_Collections_IComparer$$$", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Byte[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.Object", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 3);

        methods[4] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$ABIILSystem_Object$$LSystem_Collections_IComparer$$$", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.SByte[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.Object", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 4);

        methods[5] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$ASIILSystem_Object$$LSystem_Collections_IComparer$$$", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Int16[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.Object", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 5);

        methods[6] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$AUSIILSystem_Object$$LSystem_Collections_IComparer$$$", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.UInt16[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.Object", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 6);

        methods[7] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$AIIILSystem_Object$$LSystem_Collections_IComparer$$$", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Int32[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.Object", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 7);

        methods[8] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$AUIIILSystem_Object$$LSystem_Collections_IComparer$$$", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.UInt32[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.Object", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 8);

        methods[9] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$AJIILSystem_Object$$LSystem_Collections_IComparer$$$", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Int64[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.Object", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 9);

        methods[10] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$AUJIILSystem_Object$$LSystem_Collections_IComparer$$$", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.UInt64[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.Object", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 10);

        methods[11] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$AFIILSystem_Object$$LSystem_Collections_IComparer$$$", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Single[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.Object", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 11);

        methods[12] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$ADIILSystem_Object$$LSystem_Collections_IComparer$$$", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Double[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.Object", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 12);

        // From here the entries alternate between a direct loop, whose fifth slot is the typed
        // "compare" value, and the comparer loop for the same array kind, whose value is declared
        // as System.IComparable.
        methods[13] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Boolean[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("compare", "System.Boolean", 4, 0, genericTypes) }, genericTypes, 0, 0, 13);

        methods[14] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$AZIILSystem_IComparable$$LSystem_Collections_IComparer$$$", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Boolean[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.IComparable", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 14);

        methods[15] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Byte[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("compare", "System.Byte", 4, 0, genericTypes) }, genericTypes, 0, 0, 15);

        methods[16] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$AUBIILSystem_IComparable$$LSystem_Collections_IComparer$$$", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Byte[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.IComparable", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 16);

        methods[17] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.SByte[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("compare", "System.SByte", 4, 0, genericTypes) }, genericTypes, 0, 0, 17);

        methods[18] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$ABIILSystem_IComparable$$LSystem_Collections_IComparer$$$", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.SByte[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.IComparable", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 18);

        methods[19] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.UInt16[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("compare", "System.UInt16", 4, 0, genericTypes) }, genericTypes, 0, 0, 19);

        methods[20] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$AUSIILSystem_IComparable$$LSystem_Collections_IComparer$$$", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.UInt16[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.IComparable", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 20);

        methods[21] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Int16[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("compare", "System.Int16", 4, 0, genericTypes) }, genericTypes, 0, 0, 21);

        methods[22] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$ASIILSystem_IComparable$$LSystem_Collections_IComparer$$$", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Int16[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.IComparable", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 22);

        methods[23] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Int32[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("compare", "System.Int32", 4, 0, genericTypes) }, genericTypes, 0, 0, 23);

        methods[24] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$AIIILSystem_IComparable$$LSystem_Collections_IComparer$$$", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Int32[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.IComparable", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 24);

        methods[25] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.UInt32[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("compare", "System.UInt32", 4, 0, genericTypes) }, genericTypes, 0, 0, 25);

        methods[26] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$AUIIILSystem_IComparable$$LSystem_Collections_IComparer$$$", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.UInt32[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.IComparable", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 26);

        methods[27] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.UInt64[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("compare", "System.UInt64", 4, 0, genericTypes) }, genericTypes, 0, 0, 27);

        methods[28] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$AUJIILSystem_IComparable$$LSystem_Collections_IComparer$$$", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.UInt64[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.IComparable", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 28);

        methods[29] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Int64[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("compare", "System.Int64", 4, 0, genericTypes) }, genericTypes, 0, 0, 29);

        methods[30] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$AJIILSystem_IComparable$$LSystem_Collections_IComparer$$$", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Int64[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.IComparable", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 30);

        methods[31] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Single[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("compare", "System.Single", 4, 0, genericTypes) }, genericTypes, 0, 0, 31);

        methods[32] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$AFIILSystem_IComparable$$LSystem_Collections_IComparer$$$", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Single[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.IComparable", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 32);

        methods[33] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Double[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("compare", "System.Double", 4, 0, genericTypes) }, genericTypes, 0, 0, 33);

        methods[34] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$ADIILSystem_IComparable$$LSystem_Collections_IComparer$$$", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Double[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.IComparable", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 34);

        methods[35] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Char[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("compare", "System.Char", 4, 0, genericTypes) }, genericTypes, 0, 0, 35);

        methods[36] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch$I$ArrayBinarySearch$ACIILSystem_IComparable$$LSystem_Collections_IComparer$$$", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Char[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.IComparable", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 36);

        // The last three entries describe the public Object[], ValueType[] and MultiDimArray
        // overloads.
        methods[37] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.Object[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.Object", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 37);

        methods[38] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.ValueType[]", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.Object", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 38);

        methods[39] = TypeInfo.CreateMethodData("BinarySearch", "BinarySearch", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("arr", "System.MultiDimArray", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes), createParameterInfo("value", "System.Object", 4, 0, genericTypes), createParameterInfo("comparer", "System.Collections.IComparer", 5, 0, genericTypes) }, genericTypes, 0, 0, 39);

        return methods;
      }
      // The helpers return nothing, so their slot 0 is null instead of a return-type descriptor.
      if (name.equals("testargs")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] genericTypes = null;
        methods[0] = TypeInfo.CreateMethodData("testArgs", "testArgs", 145, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("arr_len", "System.Int32", 1, 0, genericTypes), createParameterInfo("ind", "System.Int32", 2, 0, genericTypes), createParameterInfo("len", "System.Int32", 3, 0, genericTypes) }, genericTypes, 0, 0, 40);

        return methods;
      }
      if (name.equals("testnullarg")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] genericTypes = null;
        methods[0] = TypeInfo.CreateMethodData("testNullArg", "testNullArg", 145, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("arr", "System.Array", 1, 0, genericTypes) }, genericTypes, 0, 0, 41);

        return methods;
      }
      // The running index here is 43 and the enum-message helper below takes 42, so the indices do
      // not follow the order of these checks.
      if (name.equals("throwinvalidtypeexception")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] genericTypes = null;
        methods[0] = TypeInfo.CreateMethodData("throwInvalidTypeException", "throwInvalidTypeException", 145, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("typeName", "System.String", 1, 0, genericTypes) }, genericTypes, 0, 0, 43);

        return methods;
      }
      if (name.equals("throwinvalidtypeorenumexception")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] genericTypes = null;
        methods[0] = TypeInfo.CreateMethodData("throwInvalidTypeOrEnumException", "throwInvalidTypeOrEnumException", 145, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("typeName", "System.String", 1, 0, genericTypes) }, genericTypes, 0, 0, 42);

        return methods;
      }
      // Reached for names not listed above, including names given in anything other than
      // lowercase.
      return null;
    }
  }
}
