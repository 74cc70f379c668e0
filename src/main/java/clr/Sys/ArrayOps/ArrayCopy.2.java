/*
 * Copies a range of elements from one array into another whose element type may differ, widening
 * each value or boxing it into an object array. Each Copy that takes an Object destination first
 * tests for an array of the same kind and goes straight to a raw copy. Otherwise it hands off to
 * LCopy, which switches on the destination's element type code and casts to the matching typed
 * overload. The typed overloads validate through inherited helpers, unwrap unsigned wrapper arrays
 * to their backing signed Java arrays, and then loop or call System.arraycopy. The lazily filled
 * Type fields are shared by every caller and decide between plain boxing and enum boxing.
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
import system.ClrUInt8Array;
import system.Type;

/**
 * All members are static; the argument checks and the exceptions thrown come from the inherited
 * ArrayMethods helpers.
 */
public class ArrayCopy extends ArrayMethods implements Cloneable, ITypeableImplementable {

  // element types, looked up on first use
  private static Type type$System$SByte;
  /**
   * Compared by reference with a source array's element type; each field is filled by the first
   * call that needs it and then reused.
   */
  private static Type type$System$Byte;
  private static Type type$System$Int16;
  private static Type type$System$UInt16;

  // widen char to float and double
  public static void Copy(char[] src, int srcind, float[] dst, int dstind, int len) {
    // Arguments are checked once, with both array lengths, before any element is written; every
    // overload below keeps this order.
    testArgs(srcind, dstind, len, src.length, dst.length);
    for (int i = 0; i < len; i++) {
      dst[i + dstind] = (char)src[i + srcind];
    }
  }

  /**
   * The same unsigned widening, into double; every char value is exact in a double.
   */
  public static void Copy(char[] src, int srcind, double[] dst, int dstind, int len) {
    testArgs(srcind, dstind, len, src.length, dst.length);
    for (int i = 0; i < len; i++) {
      dst[i + dstind] = (char)src[i + srcind];
    }
  }

  // byte[] to any array
  public static void Copy(byte[] src, int srcind, Object dst, int dstind, int len) {
    // Both arrays are tested for null first, since a null dst would otherwise fail the instanceof
    // test and be sent on to LCopy.
    testNullArgs(src, dst);
    Object dstObj = dst;
    // A byte[] destination takes the raw-copy overload; any other kind, including Object[] and the
    // wider primitive arrays, is resolved by type code in LCopy.
    byte[] dstBytes = (dstObj instanceof byte[]) ? (byte[])dstObj : null;
    if (dstBytes != null) {
      Copy(src, srcind, dstBytes, dstind, len);
    }
    else {
      LCopy(src, srcind, dst, dstind, len);
    }
  }

  // dispatch on the element type code of the destination
  public static void LCopy(byte[] src, int srcind, Object dst, int dstind, int len) {
    // A signed byte source only reaches object, int16, int32, int64, float and double
    // destinations. A char destination or an unsigned wrapper has no case here, so it reaches
    // default and throws a type mismatch. A nested array throws a rank error instead.
    switch (ArrayMethods.getArrayElemTypeCode(dst)) {
      case 1: // object
        Copy(src, srcind, (Object[])dst, dstind, len);
        break;
      case 7: // int16
        Copy(src, srcind, (short[])dst, dstind, len);
        break;
      case 9: // int32
        Copy(src, srcind, (int[])dst, dstind, len);
        break;
      case 11: // int64
        Copy(src, srcind, (long[])dst, dstind, len);
        break;
      case 13: // float
        Copy(src, srcind, (float[])dst, dstind, len);
        break;
      case 14: // double
        Copy(src, srcind, (double[])dst, dstind, len);
        break;
      case 21: // nested array
        throwRankMustMatchException();
        break;
      default:
        throwArrayTypeMismatchException(src, dst);
        break;
    }
  }

  // byte[] to Object[]: box as SByte, or as the enum the source array holds
  public static void Copy(byte[] src, int srcind, Object[] dst, int dstind, int len) {
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(src, dst);
    // The element type comes from the runtime type of src, not its Java type, because the branch
    // below treats a byte[] as holding either SByte values or values of an enum type.
    Type byte_type = ObjectStaticWrapper.GetType(src).GetElementType();
    // Reference comparison against the cached SByte type; a match boxes each value as a plain
    // signed byte, so -5 stays -5.
    if (byte_type == (type$System$SByte==null?(type$System$SByte=Type.GetType("System.SByte", true)):type$System$SByte)) {
      for (int i = 0; i < len; i++) {
        dst[i + dstind] = Boxer.Box(src[i + srcind]);
      }
    }
    else {
      // Any other element type is passed to Enum.ToObject, so each byte becomes a value of that
      // enum type rather than a boxed number.
      for (int i = 0; i < len; i++) {
        dst[i + dstind] = system.Enum.ToObject$LSystem_Object$$$Enum$LSystem_Type$$B$(byte_type, src[i + srcind]);
      }
    }
  }

  // byte[] to byte[]: direct arraycopy
  public static void Copy(byte[] src, int srcind, byte[] dst, int dstind, int len) {
    testArgs(srcind, dstind, len, src.length, dst.length);
    // System.arraycopy behaves as if it copies through a temporary buffer, so src and dst may be
    // the same array with overlapping ranges.
    System.arraycopy(src, srcind, dst, dstind, len);
  }

  // widen signed 1 --> signed 2
  public static void Copy(byte[] src, int srcind, short[] dst, int dstind, int len) {
    testArgs(srcind, dstind, len, src.length, dst.length);
    for (int i = 0; i < len; i++) {
      // Java bytes are signed and the assignment sign-extends, so a byte holding -1 becomes short
      // -1, not 255.
      dst[i + dstind] = src[i + srcind];
    }
  }

  // widen signed 1 --> signed 4
  public static void Copy(byte[] src, int srcind, int[] dst, int dstind, int len) {
    testArgs(srcind, dstind, len, src.length, dst.length);
    for (int i = 0; i < len; i++) {
      // Sign-extended like the short case: -128 becomes -128.
      dst[i + dstind] = src[i + srcind];
    }
  }

  // widen signed 1 --> signed 8
  public static void Copy(byte[] src, int srcind, long[] dst, int dstind, int len) {
    testArgs(srcind, dstind, len, src.length, dst.length);
    for (int i = 0; i < len; i++) {
      // Sign-extended into long; the result range stays -128 to 127.
      dst[i + dstind] = src[i + srcind];
    }
  }

  // signed 1 --> float
  public static void Copy(byte[] src, int srcind, float[] dst, int dstind, int len) {
    testArgs(srcind, dstind, len, src.length, dst.length);
    for (int i = 0; i < len; i++) {
      // Every byte value is exact in a float, so -128 becomes -128.0f.
      dst[i + dstind] = src[i + srcind];
    }
  }

  // signed 1 --> double
  public static void Copy(byte[] src, int srcind, double[] dst, int dstind, int len) {
    testArgs(srcind, dstind, len, src.length, dst.length);
    for (int i = 0; i < len; i++) {
      // Exact in double as well.
      dst[i + dstind] = src[i + srcind];
    }
  }

  //-------------------------------------------------------------------------------------
  // unsigned 1

  // unsign 1 array to any array
  public static void Copy(ClrUInt8Array srcArray, int srcind, Object dst, int dstind, int len) {
    // Nulls are rejected before the instanceof test, so a null destination never reaches LCopy.
    testNullArgs(srcArray, dst);
    Object dstObj = dst;
    // Only another ClrUInt8Array takes the raw copy; a plain byte[] destination is not matched
    // here and goes to LCopy.
    ClrUInt8Array dstUint8Array = (dstObj instanceof ClrUInt8Array) ? (ClrUInt8Array)dstObj : null;
    if (dstUint8Array != null) {
      Copy(srcArray, srcind, dstUint8Array, dstind, len);
    }
    else {
      LCopy(srcArray, srcind, dst, dstind, len);
    }
  }

  // dispatch on the element type code of the destination
  public static void LCopy(ClrUInt8Array srcArray, int srcind, Object dst, int dstind, int len) {
    // Unlike the signed byte dispatch, this one also accepts char and the three unsigned wrapper
    // kinds, whose ranges all hold 0 to 255. A destination without a case, such as a plain byte[],
    // reaches default and throws.
    switch (ArrayMethods.getArrayElemTypeCode(dst)) {
      case 1: // object
        Copy(srcArray, srcind, (Object[])dst, dstind, len);
        break;
      case 4: // char
        Copy(srcArray, srcind, (char[])dst, dstind, len);
        break;
      case 7: // int16
        Copy(srcArray, srcind, (short[])dst, dstind, len);
        break;
      case 8: // uint16
        Copy(srcArray, srcind, (ClrUInt16Array)dst, dstind, len);
        break;
      case 9: // int32
        Copy(srcArray, srcind, (int[])dst, dstind, len);
        break;
      case 10: // uint32
        Copy(srcArray, srcind, (ClrUInt32Array)dst, dstind, len);
        break;
      case 11: // int64
        Copy(srcArray, srcind, (long[])dst, dstind, len);
        break;
      case 12: // uint64
        Copy(srcArray, srcind, (ClrUInt64Array)dst, dstind, len);
        break;
      case 13: // float
        Copy(srcArray, srcind, (float[])dst, dstind, len);
        break;
      case 14: // double
        Copy(srcArray, srcind, (double[])dst, dstind, len);
        break;
      case 21: // nested array
        throwRankMustMatchException();
        break;
      default:
        throwArrayTypeMismatchException(srcArray, dst);
        break;
    }
  }

  // unsign 1 to Object[]: box as Byte, or as the enum the source array holds
  public static void Copy(ClrUInt8Array srcArray, int srcind, Object[] dst, int dstind, int len) {
    testNullArgs(srcArray, dst);
    // The wrapper is unwrapped to its backing byte[], which holds the unsigned bit patterns as
    // signed Java bytes; the length checks use that array.
    byte[] src = ClrUArray.getArray(srcArray);
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(srcArray, dst);

    Type byte_type = ObjectStaticWrapper.GetType(srcArray).GetElementType();
    // A Byte element type boxes each value through BoxU; any other element type is treated as an
    // enum and built with Enum.ToObject.
    if (byte_type == (type$System$Byte==null?(type$System$Byte=Type.GetType("System.Byte", true)):type$System$Byte)) {
      for (int i = 0; i < len; i++) {
        // toUByte gives the unsigned reading, and the (byte) cast restores the same 8 bits, so
        // BoxU receives the stored bits unchanged.
        dst[i + dstind] = Boxer.BoxU((byte)UnsignedConvert.toUByte(src[i + srcind]));
      }
    }
    else {
      for (int i = 0; i < len; i++) {
        dst[i + dstind] = system.Enum.ToObject$LSystem_Object$$$Enum$LSystem_Type$$UB$(byte_type,
            (byte)UnsignedConvert.toUByte(src[i + srcind]));
      }
    }
  }

  // widen unsign 1 to char
  public static void Copy(ClrUInt8Array srcArray, int srcind, char[] dst, int dstind, int len) {
    testNullArgs(srcArray, dst);
    byte[] src = ClrUArray.getArray(srcArray);
    testArgs(srcind, dstind, len, src.length, dst.length);

    for (int i = 0; i < len; i++) {
      // toUByte gives the unsigned reading, so a stored -1 becomes char 255; casting the raw
      // signed byte straight to char would sign-extend it to 65535 instead.
      dst[i + dstind] = (char)UnsignedConvert.toUByte(src[i + srcind]);
    }
  }

  // unsign 1 to unsign 1: direct arraycopy
  public static void Copy(ClrUInt8Array srcArray, int srcind, ClrUInt8Array dstArray, int dstind, int len) {
    byte[] dst = null;
    testNullArgs(srcArray, dstArray);
    // testNullArgs runs first because getArray receives the wrappers directly.
    byte[] src = ClrUArray.getArray(srcArray);
    dst = ClrUArray.getArray(dstArray);
    testArgs(srcind, dstind, len, src.length, dst.length);
    // A raw bit copy: both backing arrays use the same signed-byte encoding, so no conversion is
    // needed.
    System.arraycopy(src, srcind, dst, dstind, len);
  }

  // unsign 1 to signed 2
  public static void Copy(ClrUInt8Array srcArray, int srcind, short[] dst, int dstind, int len) {
    testNullArgs(srcArray, dst);
    byte[] src = ClrUArray.getArray(srcArray);
    testArgs(srcind, dstind, len, src.length, dst.length);

    for (int i = 0; i < len; i++) {
      // Values 0 to 255 always fit in a short, so the cast keeps them exact; a stored -128 becomes
      // short 128.
      dst[i + dstind] = (short)UnsignedConvert.toUByte(src[i + srcind]);
    }
  }

  // unsigned 1 to unsigned 2
  public static void Copy(ClrUInt8Array srcArray, int srcind, ClrUInt16Array dstArray, int dstind, int len) {
    short[] dst = null;
    testNullArgs(srcArray, dstArray);
    byte[] src = ClrUArray.getArray(srcArray);
    dst = ClrUArray.getArray(dstArray);
    testArgs(srcind, dstind, len, src.length, dst.length);

    for (int i = 0; i < len; i++) {
      // The short[] backing the unsigned 16-bit wrapper receives 0 to 255, which reads the same
      // whether it is taken as signed or unsigned.
      dst[i + dstind] = (short)UnsignedConvert.toUByte(src[i + srcind]);
    }
  }

  // unsign 1 to signed 4
  public static void Copy(ClrUInt8Array srcArray, int srcind, int[] dst, int dstind, int len) {
    testNullArgs(srcArray, dst);
    byte[] src = ClrUArray.getArray(srcArray);
    testArgs(srcind, dstind, len, src.length, dst.length);

    for (int i = 0; i < len; i++) {
      // Results lie in 0 to 255, never negative.
      dst[i + dstind] = (int)UnsignedConvert.toUByte(src[i + srcind]);
    }
  }

  // unsign 1 to unsign 4
  public static void Copy(ClrUInt8Array srcArray, int srcind, ClrUInt32Array dstArray, int dstind, int len) {
    int[] dst = null;
    testNullArgs(srcArray, dstArray);
    byte[] src = ClrUArray.getArray(srcArray);
    dst = ClrUArray.getArray(dstArray);
    testArgs(srcind, dstind, len, src.length, dst.length);

    for (int i = 0; i < len; i++) {
      // Same range in the int[] backing the unsigned 32-bit wrapper, so signed and unsigned
      // readings agree.
      dst[i + dstind] = (int)UnsignedConvert.toUByte(src[i + srcind]);
    }
  }

  // unsign 1 to signed 8
  public static void Copy(ClrUInt8Array srcArray, int srcind, long[] dst, int dstind, int len) {
    testNullArgs(srcArray, dst);
    byte[] src = ClrUArray.getArray(srcArray);
    testArgs(srcind, dstind, len, src.length, dst.length);

    for (int i = 0; i < len; i++) {
      // toULong widens the unsigned byte to a long; results lie in 0 to 255, so a stored -1 gives
      // 255, not -1.
      dst[i + dstind] = UnsignedConvert.toULong(UnsignedConvert.toUByte(src[i + srcind]));
    }
  }

  // unsign 1 to unsign 8
  public static void Copy(ClrUInt8Array srcArray, int srcind, ClrUInt64Array dstArray, int dstind, int len) {
    long[] dst = null;
    testNullArgs(srcArray, dstArray);
    byte[] src = ClrUArray.getArray(srcArray);
    dst = ClrUArray.getArray(dstArray);
    testArgs(srcind, dstind, len, src.length, dst.length);

    for (int i = 0; i < len; i++) {
      // Same widening, stored in the long[] backing the unsigned 64-bit wrapper.
      dst[i + dstind] = UnsignedConvert.toULong(UnsignedConvert.toUByte(src[i + srcind]));
    }
  }

  // unsign 1 to float
  public static void Copy(ClrUInt8Array srcArray, int srcind, float[] dst, int dstind, int len) {
    testNullArgs(srcArray, dst);
    byte[] src = ClrUArray.getArray(srcArray);
    testArgs(srcind, dstind, len, src.length, dst.length);

    for (int i = 0; i < len; i++) {
      // Every value from 0 to 255 is exact in a float.
      dst[i + dstind] = (float)UnsignedConvert.toUByte(src[i + srcind]);
    }
  }

  // unsigned 1 to double
  public static void Copy(ClrUInt8Array srcArray, int srcind, double[] dst, int dstind, int len) {
    testNullArgs(srcArray, dst);
    byte[] src = ClrUArray.getArray(srcArray);
    testArgs(srcind, dstind, len, src.length, dst.length);

    for (int i = 0; i < len; i++) {
      // Exact in a double as well.
      dst[i + dstind] = (double)UnsignedConvert.toUByte(src[i + srcind]);
    }
  }

  //-------------------------------------------------------------------------------------
  // signed 2

  // short[] to any array
  public static void Copy(short[] src, int srcind, Object dst, int dstind, int len) {
    // Nulls are rejected first, so a null dst is never sent on to LCopy.
    testNullArgs(src, dst);
    Object dstObj = dst;
    // Only short[] takes the raw copy; a ClrUInt16Array is a wrapper object, not a short[], even
    // though it is backed by one, so it goes to LCopy.
    short[] dstShortArray = (dstObj instanceof short[]) ? (short[])dstObj : null;
    if (dstShortArray != null) {
      Copy(src, srcind, dstShortArray, dstind, len);
    }
    else {
      LCopy(src, srcind, dst, dstind, len);
    }
  }

  // dispatch on the element type code of the destination
  public static void LCopy(short[] src, int srcind, Object dst, int dstind, int len) {
    // A signed 16-bit source only reaches object, int32, int64, float and double; char, unsigned
    // wrappers and byte-sized destinations have no case and throw from default.
    switch (ArrayMethods.getArrayElemTypeCode(dst)) {
      case 1: // object
        Copy(src, srcind, (Object[])dst, dstind, len);
        break;
      case 9: // int32
        Copy(src, srcind, (int[])dst, dstind, len);
        break;
      case 11: // int64
        Copy(src, srcind, (long[])dst, dstind, len);
        break;
      case 13: // float
        Copy(src, srcind, (float[])dst, dstind, len);
        break;
      case 14: // double
        Copy(src, srcind, (double[])dst, dstind, len);
        break;
      case 21: // nested array
        throwRankMustMatchException();
        break;
      default:
        throwArrayTypeMismatchException(src, dst);
        break;
    }
  }

  // short[] to Object[]: box as Int16, or as the enum the source array holds
  public static void Copy(short[] src, int srcind, Object[] dst, int dstind, int len) {
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(src, dst);
    // The runtime element type separates Int16 arrays from enum arrays stored as short[].
    Type short_type = ObjectStaticWrapper.GetType(src).GetElementType();
    // Reference comparison against the cached Int16 type; a match boxes plain shorts.
    if (short_type == (type$System$Int16==null?(type$System$Int16=Type.GetType("System.Int16", true)):type$System$Int16)) {
      for (int i = 0; i < len; i++) {
        dst[i + dstind] = Boxer.Box(src[i + srcind]);
      }
    }
    else {
      for (int i = 0; i < len; i++) {
        // Any other element type turns each short into a value of that enum type.
        dst[i + dstind] = system.Enum.ToObject$LSystem_Object$$$Enum$LSystem_Type$$S$(short_type, src[i + srcind]);
      }
    }
  }

  // signed 2 to signed 2: direct arraycopy
  public static void Copy(short[] src, int srcind, short[] dst, int dstind, int len) {
    testArgs(srcind, dstind, len, src.length, dst.length);
    // Overlapping ranges in the same array are handled by System.arraycopy.
    System.arraycopy(src, srcind, dst, dstind, len);
  }

  // implicitly widen one signed 2 to signed 4, 8, float, double
  public static void Copy(short[] src, int srcind, int[] dst, int dstind, int len) {
    testArgs(srcind, dstind, len, src.length, dst.length);
    for (int i = 0; i < len; i++) {
      // Sign-extension keeps negatives, so -1 stays -1.
      dst[i + dstind] = src[i + srcind];
    }
  }

  public static void Copy(short[] src, int srcind, long[] dst, int dstind, int len) {
    testArgs(srcind, dstind, len, src.length, dst.length);
    for (int i = 0; i < len; i++) {
      // Sign-extended into long, range -32768 to 32767.
      dst[i + dstind] = src[i + srcind];
    }
  }

  public static void Copy(short[] src, int srcind, float[] dst, int dstind, int len) {
    testArgs(srcind, dstind, len, src.length, dst.length);
    for (int i = 0; i < len; i++) {
      // Every short value is exact in a float, since it fits the float's 24-bit significand.
      dst[i + dstind] = src[i + srcind];
    }
  }

  public static void Copy(short[] src, int srcind, double[] dst, int dstind, int len) {
    testArgs(srcind, dstind, len, src.length, dst.length);
    for (int i = 0; i < len; i++) {
      // Exact in double as well.
      dst[i + dstind] = src[i + srcind];
    }
  }

  //-------------------------------------------------------------------------------------
  // unsigned 2

  // unsign 2 array to any array
  public static void Copy(ClrUInt16Array srcArray, int srcind, Object dst, int dstind, int len) {
    // Nulls are rejected before the instanceof test, as in the other dispatchers.
    testNullArgs(srcArray, dst);
    Object dstObj = dst;
    // Only another ClrUInt16Array takes the raw copy; a plain short[] goes to LCopy.
    ClrUInt16Array dstUint16Array = (dstObj instanceof ClrUInt16Array) ? (ClrUInt16Array)dstObj : null;
    if (dstUint16Array != null) {
      Copy(srcArray, srcind, dstUint16Array, dstind, len);
    }
    else {
      LCopy(srcArray, srcind, dst, dstind, len);
    }
  }

  // dispatch on the element type code of the destination
  public static void LCopy(ClrUInt16Array srcArray, int srcind, Object dst, int dstind, int len) {
    // An unsigned 16-bit source accepts char, whose range is the same 0 to 65535. It has no int16
    // or byte-sized case, so a short[] destination reaches default and throws; short[] could not
    // hold values above 32767.
    switch (ArrayMethods.getArrayElemTypeCode(dst)) {
      case 1: // object
        Copy(srcArray, srcind, (Object[])dst, dstind, len);
        break;
      case 4: // char
        Copy(srcArray, srcind, (char[])dst, dstind, len);
        break;
      case 8: // uint16
        Copy(srcArray, srcind, (ClrUInt16Array)dst, dstind, len);
        break;
      case 9: // int32
        Copy(srcArray, srcind, (int[])dst, dstind, len);
        break;
      case 10: // uint32
        Copy(srcArray, srcind, (ClrUInt32Array)dst, dstind, len);
        break;
      case 11: // int64
        Copy(srcArray, srcind, (long[])dst, dstind, len);
        break;
      case 12: // uint64
        Copy(srcArray, srcind, (ClrUInt64Array)dst, dstind, len);
        break;
      case 13: // float
        Copy(srcArray, srcind, (float[])dst, dstind, len);
        break;
      case 14: // double
        Copy(srcArray, srcind, (double[])dst, dstind, len);
        break;
      case 21: // nested array
        throwRankMustMatchException();
        break;
      default:
        throwArrayTypeMismatchException(srcArray, dst);
        break;
    }
  }

  // unsign 2 to Object[]: box as UInt16, or as the enum the source array holds
  public static void Copy(ClrUInt16Array srcArray, int srcind, Object[] dst, int dstind, int len) {
    testNullArgs(srcArray, dst);
    // Unwraps to the backing short[], which holds the unsigned values as signed shorts; the length
    // checks use it.
    short[] src = ClrUArray.getArray(srcArray);
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(srcArray, dst);

    Type uint16_type = ObjectStaticWrapper.GetType(srcArray).GetElementType();
    // Reference comparison against the cached UInt16 type; a match boxes through BoxU, anything
    // else is treated as an enum type.
    if (uint16_type == (type$System$UInt16==null?(type$System$UInt16=Type.GetType("System.UInt16", true)):type$System$UInt16)) {
      for (int i = 0; i < len; i++) {
        // (char) reads the short's 16 bits as unsigned and (short) turns them back, so BoxU
        // receives the stored bits unchanged.
        dst[i + dstind] = Boxer.BoxU((short)(char)src[i + srcind]);
      }
    }
    else {
      for (int i = 0; i < len; i++) {
        // The same unchanged bits are handed to Enum.ToObject with the enum element type.
        dst[i + dstind] = system.Enum.ToObject$LSystem_Object$$$Enum$LSystem_Type$$US$(uint16_type,
            (short)(char)src[i + srcind]);
      }
    }
  }

}
