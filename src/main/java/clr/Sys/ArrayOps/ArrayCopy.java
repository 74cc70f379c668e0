/*
 * Copies a range of elements from one array to another, choosing either System.arraycopy or an
 * element-by-element loop from the runtime kinds of both arrays. The untyped Copy reads the
 * source's element type code and casts the source to a typed overload. Each typed Copy(X[], int,
 * Object, int, int) uses the direct path when the destination has the same Java array type;
 * otherwise its LCopy reads the destination's code and picks a converting overload or throws.
 * Unsigned wrappers (ClrUInt*Array) are unwrapped with ClrUArray.getArray to their backing signed
 * Java array. Every typed overload range-checks with testArgs before its first write.
 */
package clr.Sys.ArrayOps;

import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.InvalidCastExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeableImplementable;
import clr.compiler.UnsignedConvert;
import system.ClrUArray;
import system.ClrUInt16Array;
import system.ClrUInt32Array;
import system.ClrUInt64Array;
import system.ClrUInt8Array;
import system.IClrByte;
import system.IClrDouble;
import system.IClrFloat;
import system.IClrInt;
import system.IClrLong;
import system.IClrShort;
import system.MultiDimArray;
import system.Type;
import system.ValueType;

/**
 * All copy entry points are static; an instance exists only to answer _GetType.
 */
public class ArrayCopy
  extends ArrayMethods
  implements Cloneable, ITypeableImplementable
{
  /**
   * Caches the Class found by name in _GetType, so Class.forName runs only while this is still
   * null.
   */
  private static Class class$0;
  private static Type type$System$SByte;
  private static Type type$System$Byte;
  private static Type type$System$Int16;
  private static Type type$System$UInt16;
  private static Type type$System$Int32;
  private static Type type$System$UInt32;
  private static Type type$System$Int64;
  private static Type type$System$UInt64;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  /**
   * Returns __Attrib._INSTANCE only when the runtime class is exactly ArrayCopy; for a subclass
   * the comparison with getClass() fails and the result is null.
   */
  public Type _GetType()
    throws ClassNotFoundException
  {
    return (((class$0 != null) ? class$0 : (class$0 = Class.forName("clr.Sys.ArrayOps.ArrayCopy"))) != getClass() ? 0 : 1) != 0 ? ArrayCopy.__Attrib._INSTANCE : null;
  }
  
  public ArrayCopy() {}
  
  /**
   * The long length is narrowed by a plain int cast, so only its low 32 bits survive; for example
   * 4294967301L becomes 5.
   */
  public static void Copy(Object src, Object dst, long len)
  {
    Copy(src, 0, dst, 0, (int)len);
  }
  
  /**
   * Both arrays are addressed from index 0.
   */
  public static void Copy(Object src, Object dst, int len)
  {
    Copy(src, 0, dst, 0, len);
  }
  
  /**
   * Each long index and the length are narrowed the same way as in the three-argument long
   * overload before the int overload runs.
   */
  public static void Copy(Object src, long srcind, Object dst, long dstind, long len)
  {
    Copy(src, (int)srcind, dst, (int)dstind, (int)len);
  }
  
  /**
   * Any Throwable, checked or not, is passed through rethrow$, so it escapes without a throws
   * clause.
   */
  public static void Copy(Object src, int srcind, Object dst, int dstind, int len)
  {
    try
    {
      testNullArgs(src, dst);
      // dispatch on the element type code of the source array
      int elemTypeCode = ArrayMethods.getArrayElemTypeCode(src);
      // Subtracting 1 makes type code 1 (reference array) case 0. Codes 3 to 14 are the primitive
      // and unsigned kinds, 20 is a ValueType array and 21 a multi-dimensional array. Any other
      // code, including 2, gets the "not an array" ArgumentException.
      switch (elemTypeCode - 1)
      {
      case 0: 
        Copy((Object[])src, srcind, dst, dstind, len);
        return;
      case 2: 
        Copy((boolean[])src, srcind, dst, dstind, len);
        return;
      case 3: 
        Copy((char[])src, srcind, dst, dstind, len);
        return;
      case 4: 
        Copy((byte[])src, srcind, dst, dstind, len);
        return;
      case 5: 
        Copy((ClrUInt8Array)src, srcind, dst, dstind, len);
        return;
      case 6: 
        Copy((short[])src, srcind, dst, dstind, len);
        return;
      case 7: 
        Copy((ClrUInt16Array)src, srcind, dst, dstind, len);
        return;
      case 8: 
        Copy((int[])src, srcind, dst, dstind, len);
        return;
      case 9: 
        Copy((ClrUInt32Array)src, srcind, dst, dstind, len);
        return;
      case 10: 
        Copy((long[])src, srcind, dst, dstind, len);
        return;
      case 11: 
        Copy((ClrUInt64Array)src, srcind, dst, dstind, len);
        return;
      case 12: 
        Copy((float[])src, srcind, dst, dstind, len);
        return;
      case 13: 
        Copy((double[])src, srcind, dst, dstind, len);
        return;
      case 19: 
        Copy((ValueType[])src, srcind, dst, dstind, len);
        return;
      case 20: 
        // A multi-dimensional source is first converted with MultiDimArray.op_Explicit so the
        // MultiDimArray overload is chosen.
        Copy(MultiDimArray.op_Explicit(src), srcind, dst, dstind, len);
        return;
      default: 
        throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor("The argument is not an array"));
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * A reference destination that is not a value-type array goes straight to the System.arraycopy
   * overload. Value-type arrays and primitive or unsigned arrays go through LCopy, which converts
   * each element.
   */
  public static void Copy(Object[] src, int srcind, Object dst, int dstind, int len)
  {
    testNullArgs(src, dst);
    Object localObject = dst;
    if (((!(localObject instanceof Object[])) ? null : (Object[])localObject) != null)
    {
      if (!ArrayMethods.isValueTypeArray(dst))
      {
        Copy(src, srcind, (Object[])dst, dstind, len);
        return;
      }
      LCopy(src, srcind, dst, dstind, len);
      return;
    }
    LCopy(src, srcind, dst, dstind, len);
  }
  
  /**
   * Subtracting 3 puts boolean (code 3) at case 0 and double (code 14) at case 11. Code 20 maps to
   * case 17 and code 21 to case 18. Codes 1 and 2 fall below zero and reach the mismatch default.
   */
  public static void LCopy(Object[] src, int srcind, Object dst, int dstind, int len)
  {
    // dispatch on the element type code of the destination array
    int elemTypeCode = ArrayMethods.getArrayElemTypeCode(dst);
    switch (elemTypeCode - 3)
    {
    case 0: 
      Copy(src, srcind, (boolean[])dst, dstind, len);
      return;
    case 1: 
      Copy(src, srcind, (char[])dst, dstind, len);
      return;
    case 2: 
      Copy(src, srcind, (byte[])dst, dstind, len);
      return;
    case 3: 
      Copy(src, srcind, (ClrUInt8Array)dst, dstind, len);
      return;
    case 4: 
      Copy(src, srcind, (short[])dst, dstind, len);
      return;
    case 5: 
      Copy(src, srcind, (ClrUInt16Array)dst, dstind, len);
      return;
    case 6: 
      Copy(src, srcind, (int[])dst, dstind, len);
      return;
    case 7: 
      Copy(src, srcind, (ClrUInt32Array)dst, dstind, len);
      return;
    case 8: 
      Copy(src, srcind, (long[])dst, dstind, len);
      return;
    case 9: 
      Copy(src, srcind, (ClrUInt64Array)dst, dstind, len);
      return;
    case 10: 
      Copy(src, srcind, (float[])dst, dstind, len);
      return;
    case 11: 
      Copy(src, srcind, (double[])dst, dstind, len);
      return;
    case 17: 
      Copy(src, srcind, (ValueType[])dst, dstind, len);
      return;
    case 18: 
      throwRankMustMatchException();
      return;
    default: 
      throwArrayTypeMismatchException(src, dst);
      return;
    }
  }
  
  /**
   * System.arraycopy stores reference elements one at a time. If an element does not fit, the
   * elements before it are already copied when the exception arrives.
   */
  public static void Copy(Object[] src, int srcind, Object[] dst, int dstind, int len)
  {
    try
    {
      testArgs(srcind, dstind, len, src.length, dst.length);
      try
      {
        System.arraycopy(src, srcind, dst, dstind, len);
      }
      catch (ClassCastException e)
      {
        // When the source array's type is assignable from the destination's, the
        // ClassCastException is rethrown unchanged. Any other case is reported as an array type
        // mismatch.
        if (ObjectStaticWrapper.GetType(src).IsAssignableFrom(ObjectStaticWrapper.GetType(dst))) {
          throw ExceptionStaticWrapper.SetThrowed(e.fillInStackTrace());
        }
        throwArrayTypeMismatchException(e);
      }
      catch (ArrayStoreException e)
      {
        // An ArrayStoreException between assignable array types becomes an InvalidCastException
        // that names the destination element type and keeps the original exception as its cause.
        // Otherwise the original is rethrown.
        if (ObjectStaticWrapper.GetType(src).IsAssignableFrom(ObjectStaticWrapper.GetType(dst))) {
          throw ExceptionStaticWrapper.SetThrowed(InvalidCastExceptionStaticWrapper.InvalidCastExceptionCtor(StringStaticWrapper.Concat("Cannot cast from source type to ", ObjectStaticWrapper.GetType(dst).GetElementType(), "."), e));
        }
        throw ExceptionStaticWrapper.SetThrowed(e.fillInStackTrace());
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * A null source element becomes false. Any other element is read as IClrByte, and every nonzero
   * value, such as 2 or -1, becomes true.
   */
  public static void Copy(Object[] src, int srcind, boolean[] dst, int dstind, int len)
  {
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(src, dst);
    for (int i = 0; i < len; i++) {
      if (src[(i + srcind)] == null) {
        dst[(i + dstind)] = false;
      } else {
        dst[(i + dstind)] = (((IClrByte)src[(i + srcind)]).getValue() != 0);
      }
    }
  }
  
  public static void Copy(Object[] src, int srcind, char[] dst, int dstind, int len)
  {
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(src, dst);
    for (int i = 0; i < len; i++) {
      if (src[(i + srcind)] == null) {
        dst[(i + dstind)] = '\000';
      } else {
        dst[(i + dstind)] = ((char)((IClrShort)src[(i + srcind)]).getValue());
      }
    }
  }
  
  /**
   * Null source elements become 0. This pattern holds for every numeric destination below, with
   * 0L, 0.0F or 0.0D used as needed.
   */
  public static void Copy(Object[] src, int srcind, byte[] dst, int dstind, int len)
  {
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(src, dst);
    for (int i = 0; i < len; i++) {
      if (src[(i + srcind)] == null) {
        dst[(i + dstind)] = 0;
      } else {
        dst[(i + dstind)] = ((IClrByte)src[(i + srcind)]).getValue();
      }
    }
  }
  
  /**
   * The wrapper is null-checked before getArray reads it, because this overload can be called
   * directly without the untyped entry's check.
   */
  public static void Copy(Object[] src, int srcind, ClrUInt8Array dstUArr, int dstind, int len)
  {
    testNullArgs(src, dstUArr);
    byte[] dst = ClrUArray.getArray(dstUArr);
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(src, dstUArr);
    for (int i = 0; i < len; i++) {
      if (src[(i + srcind)] == null) {
        dst[(i + dstind)] = 0;
      } else {
        // Masking with 0xFF and casting back to byte keeps the same 8 bits; for example -56 masks
        // to 200, which casts back to -56.
        dst[(i + dstind)] = ((byte)(((IClrByte)src[(i + srcind)]).getValue() & 0xFF));
      }
    }
  }
  
  public static void Copy(Object[] src, int srcind, short[] dst, int dstind, int len)
  {
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(src, dst);
    for (int i = 0; i < len; i++) {
      if (src[(i + srcind)] == null) {
        dst[(i + dstind)] = 0;
      } else {
        dst[(i + dstind)] = ((IClrShort)src[(i + srcind)]).getValue();
      }
    }
  }
  
  public static void Copy(Object[] src, int srcind, ClrUInt16Array dstUArr, int dstind, int len)
  {
    testNullArgs(src, dstUArr);
    short[] dst = ClrUArray.getArray(dstUArr);
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(src, dst);
    for (int i = 0; i < len; i++) {
      if (src[(i + srcind)] == null) {
        dst[(i + dstind)] = 0;
      } else {
        dst[(i + dstind)] = ((short)(char)((IClrShort)src[(i + srcind)]).getValue());
      }
    }
  }
  
  public static void Copy(Object[] src, int srcind, int[] dst, int dstind, int len)
  {
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(src, dst);
    for (int i = 0; i < len; i++) {
      if (src[(i + srcind)] == null) {
        dst[(i + dstind)] = 0;
      } else {
        dst[(i + dstind)] = ((IClrInt)src[(i + srcind)]).getValue();
      }
    }
  }
  
  /**
   * Each int is stored bit for bit in the unsigned backing array, so -1 lands as the 32-bit
   * pattern 0xFFFFFFFF.
   */
  public static void Copy(Object[] src, int srcind, ClrUInt32Array dstUArr, int dstind, int len)
  {
    testNullArgs(src, dstUArr);
    int[] dst = ClrUArray.getArray(dstUArr);
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(src, dst);
    for (int i = 0; i < len; i++) {
      if (src[(i + srcind)] == null) {
        dst[(i + dstind)] = 0;
      } else {
        dst[(i + dstind)] = ((IClrInt)src[(i + srcind)]).getValue();
      }
    }
  }
  
  public static void Copy(Object[] src, int srcind, long[] dst, int dstind, int len)
  {
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(src, dst);
    for (int i = 0; i < len; i++) {
      if (src[(i + srcind)] == null) {
        dst[(i + dstind)] = 0L;
      } else {
        dst[(i + dstind)] = ((IClrLong)src[(i + srcind)]).getValue();
      }
    }
  }
  
  /**
   * Longs are stored bit for bit in the unsigned backing array, matching the UInt32 case.
   */
  public static void Copy(Object[] src, int srcind, ClrUInt64Array dstUArr, int dstind, int len)
  {
    testNullArgs(src, dstUArr);
    long[] dst = ClrUArray.getArray(dstUArr);
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(src, dst);
    for (int i = 0; i < len; i++) {
      if (src[(i + srcind)] == null) {
        dst[(i + dstind)] = 0L;
      } else {
        dst[(i + dstind)] = ((IClrLong)src[(i + srcind)]).getValue();
      }
    }
  }
  
  public static void Copy(Object[] src, int srcind, float[] dst, int dstind, int len)
  {
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(src, dst);
    for (int i = 0; i < len; i++) {
      if (src[(i + srcind)] == null) {
        dst[(i + dstind)] = 0.0F;
      } else {
        dst[(i + dstind)] = ((IClrFloat)src[(i + srcind)]).getValue();
      }
    }
  }
  
  public static void Copy(Object[] src, int srcind, double[] dst, int dstind, int len)
  {
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(src, dst);
    for (int i = 0; i < len; i++) {
      if (src[(i + srcind)] == null) {
        dst[(i + dstind)] = 0.0D;
      } else {
        dst[(i + dstind)] = ((IClrDouble)src[(i + srcind)]).getValue();
      }
    }
  }
  
  /**
   * Each destination slot receives the value through its own __Copy__ method, so every destination
   * slot must already hold an object; a null slot throws NullPointerException. Forward order runs
   * when srcind > dstind, and backward order otherwise. Both orders are there so that an
   * overlapping range inside one array is read before it is overwritten. For example, srcind 0,
   * dstind 1 and len 3 copy element 2 to 3 first, then 1 to 2, then 0 to 1.
   */
  public static void Copy(Object[] src, int srcind, ValueType[] dst, int dstind, int len)
  {
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(src, (Object)dst);
    int j;
    if (srcind > dstind) {
      for (j = 0; j < len; j++) {
        dst[(j + dstind)].__Copy__(src[(j + srcind)]);
      }
    } else {
      for (j = len - 1; j >= 0; j--) {
        dst[(j + dstind)].__Copy__(src[(j + srcind)]);
      }
    }
  }
  
  /**
   * Only a boolean[] destination takes the direct copy; anything else is routed to LCopy.
   */
  public static void Copy(boolean[] src, int srcind, Object dst, int dstind, int len)
  {
    testNullArgs(src, dst);
    Object localObject = dst;
    if (((!(localObject instanceof boolean[])) ? null : (boolean[])localObject) != null)
    {
      Copy(src, srcind, (boolean[])dst, dstind, len);
      return;
    }
    LCopy(src, srcind, dst, dstind, len);
  }
  
  /**
   * Only a reference array (code 1) is accepted. Every other kind, a multi-dimensional array
   * included, gets an array type mismatch rather than the rank error that the char and Object[]
   * sources raise for code 21.
   */
  public static void LCopy(boolean[] src, int srcind, Object dst, int dstind, int len)
  {
    int elemTypeCode = ArrayMethods.getArrayElemTypeCode(dst);
    if (elemTypeCode == 1)
    {
      Copy(src, srcind, (Object[])dst, dstind, len);
      return;
    }
    throwArrayTypeMismatchException(src, dst);
  }
  
  /**
   * Each boolean is boxed separately through Boxer.Box before it is stored in the reference array.
   */
  public static void Copy(boolean[] src, int srcind, Object[] dst, int dstind, int len)
  {
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(src, dst);
    for (int i = 0; i < len; i++) {
      dst[(i + dstind)] = Boxer.Box(src[(i + srcind)]);
    }
  }
  
  /**
   * System.arraycopy behaves as if it copied through a temporary array, so an overlapping range
   * inside one array is handled correctly.
   */
  public static void Copy(boolean[] src, int srcind, boolean[] dst, int dstind, int len)
  {
    testArgs(srcind, dstind, len, src.length, dst.length);
    System.arraycopy(src, srcind, dst, dstind, len);
  }
  
  public static void Copy(char[] src, int srcind, Object dst, int dstind, int len)
  {
    testNullArgs(src, dst);
    Object localObject = dst;
    if (((!(localObject instanceof char[])) ? null : (char[])localObject) != null)
    {
      Copy(src, srcind, (char[])dst, dstind, len);
      return;
    }
    LCopy(src, srcind, dst, dstind, len);
  }
  
  /**
   * Codes 2 to 7 (boolean, char, byte, UInt8, short) break to the mismatch at the end. A char[]
   * destination never reaches here because Copy took the direct path. The kinds accepted are
   * UInt16 and the wider types from int through double.
   */
  public static void LCopy(char[] src, int srcind, Object dst, int dstind, int len)
  {
    // dispatch on the element type code of the destination array
    int elemTypeCode = ArrayMethods.getArrayElemTypeCode(dst);
    switch (elemTypeCode - 1)
    {
    case 0: 
      Copy(src, srcind, (Object[])dst, dstind, len);
      return;
    case 1: 
    case 2: 
    case 3: 
    case 4: 
    case 5: 
    case 6: 
      break;
    case 7: 
      Copy(src, srcind, (ClrUInt16Array)dst, dstind, len);
      return;
    case 8: 
      Copy(src, srcind, (int[])dst, dstind, len);
      return;
    case 9: 
      Copy(src, srcind, (ClrUInt32Array)dst, dstind, len);
      return;
    case 10: 
      Copy(src, srcind, (long[])dst, dstind, len);
      return;
    case 11: 
      Copy(src, srcind, (ClrUInt64Array)dst, dstind, len);
      return;
    case 12: 
      Copy(src, srcind, (float[])dst, dstind, len);
      return;
    case 13: 
      Copy(src, srcind, (double[])dst, dstind, len);
      return;
    default: 
      // Only code 21, a multi-dimensional array, raises the rank error; every other unlisted code
      // breaks to the type mismatch below.
      if (elemTypeCode != 21) {
        break;
      }
      throwRankMustMatchException();
      return;
    }
    throwArrayTypeMismatchException(src, dst);
  }
  
  public static void Copy(char[] src, int srcind, Object[] dst, int dstind, int len)
  {
    testArgs(srcind, dstind, len, src.length, dst.length);
    testIsValueTypeAssignable(src, dst);
    for (int i = 0; i < len; i++) {
      dst[(i + dstind)] = Boxer.Box(src[(i + srcind)]);
    }
  }
  
  public static void Copy(char[] src, int srcind, char[] dst, int dstind, int len)
  {
    testArgs(srcind, dstind, len, src.length, dst.length);
    System.arraycopy(src, srcind, dst, dstind, len);
  }
  
  public static void Copy(char[] src, int srcind, ClrUInt16Array dstUArr, int dstind, int len)
  {
    testNullArgs(src, dstUArr);
    short[] dst = ClrUArray.getArray(dstUArr);
    testArgs(srcind, dstind, len, src.length, dst.length);
    for (int i = 0; i < len; i++) {
      dst[(i + dstind)] = ((short)src[(i + srcind)]);
    }
  }
  
  public static void Copy(char[] src, int srcind, int[] dst, int dstind, int len)
  {
    testArgs(srcind, dstind, len, src.length, dst.length);
    for (int i = 0; i < len; i++) {
      dst[(i + dstind)] = src[(i + srcind)];
    }
  }
  
  public static void Copy(char[] src, int srcind, ClrUInt32Array dstUArr, int dstind, int len)
  {
    testNullArgs(src, dstUArr);
    int[] dst = ClrUArray.getArray(dstUArr);
    testArgs(srcind, dstind, len, src.length, dst.length);
    for (int i = 0; i < len; i++) {
      dst[(i + dstind)] = src[(i + srcind)];
    }
  }
  
  /**
   * No null handling is needed here, since a char[] source holds no null elements.
   */
  public static void Copy(char[] src, int srcind, long[] dst, int dstind, int len)
  {
    testArgs(srcind, dstind, len, src.length, dst.length);
    for (int i = 0; i < len; i++) {
      dst[(i + dstind)] = UnsignedConvert.toULong(src[(i + srcind)]);
    }
  }
  
  /**
   * The wrapper is null-checked before getArray reads it, so testArgs can then compare against the
   * backing array's length.
   */
  public static void Copy(char[] src, int srcind, ClrUInt64Array dstUArr, int dstind, int len)
  {
    testNullArgs(src, dstUArr);
    long[] dst = ClrUArray.getArray(dstUArr);
    testArgs(srcind, dstind, len, src.length, dst.length);
    for (int i = 0; i < len; i++) {
      dst[(i + dstind)] = UnsignedConvert.toULong(src[(i + srcind)]);
    }
  }
}
