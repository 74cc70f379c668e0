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
import clr.System.ArrayTypeMismatchExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;
import clr.runtime.CommonClassesUtils;
import clr.runtime.TypeUtils;
import java.io.ObjectOutputStream;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.GenericParameterType;
import system.RankException;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;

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
   * Any Throwable, checked or not, is passed through rethrowUnchecked, so it escapes without a throws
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
      throw rethrowUnchecked(undeclared$);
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
      throw rethrowUnchecked(undeclared$);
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
											"Cannot copy from {0} to {1}",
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

        /**
         * Compares name against lower-case literals with the case-sensitive String.equals, so a
         * name such as "Copy" with a capital letter matches nothing and yields null. A null name
         * throws NullPointerException at the first comparison. Each branch returns at once, so at
         * most one table is built per call, and every call allocates new descriptor arrays rather
         * than reusing earlier ones.
         */
        @Override
        protected clr.compiler.MethodData[] createMethodData(String name) {
            // gpt is scratch shared by every entry. It is passed to each createParameterInfo call
            // and again as the generic-parameter argument of CreateMethodData. Because every entry
            // resets it to null and never assigns it, each overload is registered with no generic
            // parameters. A generic overload would have to assign gpt after its reset and before
            // its ParameterInfo array is built, since that array reads gpt when it is constructed.
            GenericParameterType[] gpt;
            // The Copy family has 149 overloads in slots 0 to 148, while their running numbers run
            // from 0 to 163. The 15 numbers in between (5, 21, 25, 36, 45, 58, 66, 77, 84, 92, 98,
            // 104, 109, 113, 117) belong to LCopy, so slot index and running number part ways at
            // slot 5 and drift 15 apart by the end.
            if (name.equals("copy")
            ) {

                // The size must equal the number of assignments that follow. Adding an overload
                // without raising 149 throws ArrayIndexOutOfBoundsException on the new slot, and
                // dropping one while keeping 149 leaves a trailing null that every caller of this
                // branch would receive.
                MethodData[] methodData = new MethodData[149];

                // Every entry opens by resetting gpt, so a generic parameter list assigned for one
                // entry can never carry over into the next one.
                gpt = null;
                // Slot 0, running number 0: the three-argument form, with src and dst typed as the
                // general System.Array and len as Int64. Slot 0 of every ParameterInfo array is
                // left null and real parameters start at position 1, so the position passed to
                // createParameterInfo always equals the array index it lands in.
                methodData[0] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Array", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 0);

                // The arguments other than the names, the parameters and the running number are
                // the same for every Copy entry: 150, 0, null, null, "", gpt, 0, 0. A new Copy
                // overload should pass the same values so that it is registered like its siblings.
                gpt = null;
                // Slot 1, running number 1: the same three-argument Array form, but len is Int32.
                // The Int64 and Int32 length variants are separate descriptors, so lookup by
                // parameter types sees both, and the Int64 one comes first in the returned array.
                methodData[1] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Array", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 1);

                gpt = null;
                // Slot 2, running number 2: the five-argument form, with source and destination as
                // System.Array, start indices srcind and dstind, and count len, all Int64.
                // Positions 1 to 5 follow the order src, srcind, dst, dstind, len that every
                // five-argument Copy and LCopy entry uses.
                methodData[2] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Array", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 2);

                gpt = null;
                // Slot 3, running number 3: the Int32 counterpart of slot 2. Every five-argument
                // overload from here through slot 103 uses Int32 indices and length. The typed
                // five-argument variants with Int64 indices are gathered at the end of the table,
                // in slots 134 to 148.
                methodData[3] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Array", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 3);

                gpt = null;
                // Slot 4, running number 4: opens the Object[] source group with a general Array
                // destination. Each typed source group below follows the same layout: an Array
                // destination first, then an Object[] destination, then its typed destinations.
                methodData[4] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 4);

                // Running number 5 is skipped in this table. It belongs to the LCopy entry for an
                // Object[] source, which sits between this group's Array and Object[] destinations
                // in numbering order.
                gpt = null;
                // Slot 5, running number 6: Object[] source to Object[] destination. This is the
                // first slot whose index and running number differ. The gap grows by one at each
                // LCopy number passed, reaching 15 at slot 148, which carries 163.
                methodData[5] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 6);

                gpt = null;
                // Slot 6, running number 7: Object[] source to Boolean[] destination. Boolean[]
                // appears as a typed destination only twice in the table, for an Object[] source
                // here and for a Boolean[] source in slot 21.
                methodData[6] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Boolean[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 7);

                gpt = null;
                // Slot 7, running number 8: Object[] to Char[]. The Object[] group lists its typed
                // destinations as Boolean, Char, SByte, Byte, Int16, UInt16, Int32, UInt32, Int64,
                // UInt64, Single, Double and ValueType. This is also the order in which the source
                // groups below appear.
                methodData[7] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Char[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 8);

                gpt = null;
                // Slot 8, running number 9: Object[] to SByte[]. Besides this one, SByte[] is a
                // typed destination only for an SByte[] source, in slot 34.
                methodData[8] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.SByte[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 9);

                gpt = null;
                // Slot 9, running number 10: Object[] to Byte[], with the destination parameter
                // named dst1 instead of dst. Names are passed to createParameterInfo exactly as
                // written and vary between entries (src, src1, dst, dst1), so anything that
                // matches parameters by name must use the spelling of the specific overload.
                methodData[9] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.Byte[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 10);

                gpt = null;
                // Slot 10, running number 11: Object[] to Int16[]. Int16[] is also a typed
                // destination for SByte[], Byte[] and Int16[] sources.
                methodData[10] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int16[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 11);

                gpt = null;
                // Slot 11, running number 12: Object[] to UInt16[], again with the destination
                // named dst1. Throughout the table the UInt16[], UInt32[], UInt64[] and Byte[]
                // destinations use dst1; the one exception is the Char[] source group, where
                // UInt16[] also uses dst1 but its other typed entries keep dst.
                methodData[11] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt16[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 12);

                gpt = null;
                // Slot 12, running number 13: Object[] to Int32[]. Int32[] is a typed destination
                // for every source group from Object[] through Int32[] except Boolean[].
                methodData[12] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 13);

                gpt = null;
                // Slot 13, running number 14: Object[] to UInt32[], destination named dst1. This
                // is one of six UInt32[] destinations, for the Object[], Char[], Byte[], UInt16[]
                // and UInt32[] sources, plus this one.
                methodData[13] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 14);

                gpt = null;
                // Slot 14, running number 15: Object[] to Int64[], with the parameter named dst.
                // Changing the type string alone, for example to "System.Int64", would register a
                // scalar parameter instead of an array, because the type is identified only by
                // this text.
                methodData[14] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 15);

                gpt = null;
                // Slot 15, running number 16: Object[] to UInt64[], destination named dst1. Only
                // the Object[], Char[], Byte[], UInt16[], UInt32[] and UInt64[] sources list a
                // UInt64[] destination.
                methodData[15] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 16);

                gpt = null;
                // Slot 16, running number 17: Object[] to Single[]. Single[] and Double[] are the
                // two destinations that appear in every numeric source group, from Char[] through
                // Single[].
                methodData[16] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 17);

                gpt = null;
                // Slot 17, running number 18: Object[] to Double[]. The Double[] destination
                // closes the typed run of each numeric group, and only the Object[] group goes on
                // to list a ValueType[] destination after it.
                methodData[17] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 18);

                gpt = null;
                // Slot 18, running number 19: Object[] to ValueType[], the last entry of the
                // Object[] group. ValueType[] appears as a typed destination only here and for a
                // ValueType[] source in slot 101.
                methodData[18] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.ValueType[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 19);

                gpt = null;
                // Slot 19, running number 20: opens the Boolean[] source group with a general
                // Array destination. Its successor in numbering, 21, is the LCopy Boolean[] entry,
                // not the next slot here.
                methodData[19] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Boolean[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 20);

                // Running number 21 is held by the LCopy overload with a Boolean[] source, so the
                // next Copy entry jumps straight to 22.
                gpt = null;
                // Slot 20, running number 22: Boolean[] to Object[]. From here on every source
                // group has an Object[] destination placed immediately after the LCopy number that
                // follows its Array entry.
                methodData[20] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Boolean[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 22);

                gpt = null;
                // Slot 21, running number 23: Boolean[] to Boolean[], the only typed destination
                // of the Boolean[] group. That makes this group three entries long: Array,
                // Object[], Boolean[].
                methodData[21] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Boolean[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Boolean[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 23);

                gpt = null;
                // Slot 22, running number 24: Char[] source with a general Array destination,
                // opening the Char[] group.
                methodData[22] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 24);

                // Running number 25 belongs to the LCopy overload with a Char[] source, which is
                // why the Object[] destination below carries 26.
                gpt = null;
                // Slot 23, running number 26: Char[] to Object[]. The slot and the running number
                // now differ by three, one for each LCopy number passed so far (5, 21, 25).
                methodData[23] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 26);

                gpt = null;
                // Slot 24, running number 27: Char[] to Char[]. A Char[] destination also appears
                // for the Object[], Byte[] and UInt16[] sources, in slots 7, 42 and 61.
                methodData[24] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Char[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 27);

                gpt = null;
                // Slot 25, running number 28: Char[] to UInt16[], with the destination named dst1
                // while the source keeps the name src.
                methodData[25] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt16[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 28);

                gpt = null;
                // Slot 26, running number 29: Char[] to Int32[]. The Char[] group lists no
                // SByte[], Byte[] or Int16[] destination; its typed run is Char, UInt16, Int32,
                // UInt32, Int64, UInt64, Single, Double.
                methodData[26] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 29);

                gpt = null;
                // Slot 27, running number 30: Char[] to UInt32[], destination named dst1.
                methodData[27] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 30);

                gpt = null;
                // Slot 28, running number 31: Char[] to Int64[], destination named dst.
                methodData[28] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 31);

                gpt = null;
                // Slot 29, running number 32: Char[] to UInt64[], destination named dst1.
                methodData[29] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 32);

                gpt = null;
                // Slot 30, running number 33: Char[] to Single[]. Together with the next entry,
                // this repeats the Single then Double ending shared by all numeric groups.
                methodData[30] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 33);

                gpt = null;
                // Slot 31, running number 34: Char[] to Double[], closing the Char[] group. Its
                // typed destinations mirror the CLR's primitive widening targets for char,
                // alongside the same-type Char[].
                methodData[31] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 34);

                gpt = null;
                // Slot 32, running number 35: SByte[] source with a general Array destination,
                // opening the SByte[] group.
                methodData[32] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 35);

                // Running number 36 is taken by the LCopy overload with an SByte[] source.
                gpt = null;
                // Slot 33, running number 37: SByte[] to Object[]. The difference between slot and
                // running number is now four.
                methodData[33] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 37);

                gpt = null;
                // Slot 34, running number 38: SByte[] to SByte[], the group's same-type
                // destination.
                methodData[34] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.SByte[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 38);

                gpt = null;
                // Slot 35, running number 39: SByte[] to Int16[]. The SByte[] group lists only
                // signed and floating-point destinations: SByte, Int16, Int32, Int64, Single,
                // Double.
                methodData[35] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int16[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 39);

                gpt = null;
                // Slot 36, running number 40: SByte[] to Int32[].
                methodData[36] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 40);

                gpt = null;
                // Slot 37, running number 41: SByte[] to Int64[].
                methodData[37] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 41);

                gpt = null;
                // Slot 38, running number 42: SByte[] to Single[].
                methodData[38] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 42);

                gpt = null;
                // Slot 39, running number 43: SByte[] to Double[], the last of the SByte[] group.
                methodData[39] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 43);

                gpt = null;
                // Slot 40, running number 44: Byte[] source with a general Array destination. This
                // entry names the source src, while the rest of the Byte[] group below uses src1.
                methodData[40] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 44);

                // Running number 45 is the LCopy overload with a Byte[] source; it names its
                // source src, like slot 40 and unlike the entries that follow.
                gpt = null;
                // Slot 41, running number 46: Byte[] to Object[], with the source named src1. The
                // names differ between the Array and Object[] entries of the same source type, so
                // name-based matching cannot assume one spelling per source type.
                methodData[41] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 46);

                gpt = null;
                // Slot 42, running number 47: Byte[] to Char[]. Besides Object[], the Byte[] and
                // UInt16[] sources are the only ones with a Char[] destination that is not Char[]
                // itself.
                methodData[42] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Char[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 47);

                gpt = null;
                // Slot 43, running number 48: Byte[] to Byte[], with both parameters carrying the
                // suffixed names src1 and dst1.
                methodData[43] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.Byte[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 48);

                gpt = null;
                // Slot 44, running number 49: Byte[] to Int16[]. The Byte[] group is the longest
                // typed run in the table, with ten typed destinations from Char[] through
                // Double[].
                methodData[44] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int16[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 49);

                gpt = null;
                // Slot 45, running number 50: Byte[] to UInt16[], source src1 and destination
                // dst1.
                methodData[45] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt16[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 50);

                gpt = null;
                // Slot 46, running number 51: Byte[] to Int32[], source src1 and destination dst.
                methodData[46] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 51);

                gpt = null;
                // Slot 47, running number 52: Byte[] to UInt32[], source src1 and destination
                // dst1.
                methodData[47] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 52);

                gpt = null;
                // Slot 48, running number 53: Byte[] to Int64[].
                methodData[48] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 53);

                gpt = null;
                // Slot 49, running number 54: Byte[] to UInt64[], source src1 and destination
                // dst1.
                methodData[49] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 54);

                gpt = null;
                // Slot 50, running number 55: Byte[] to Single[].
                methodData[50] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 55);

                gpt = null;
                // Slot 51, running number 56: Byte[] to Double[], closing the Byte[] group. That
                // group spans slots 40 to 51, with running numbers 44 to 56 less the LCopy's 45.
                methodData[51] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 56);

                gpt = null;
                // Slot 52, running number 57: Int16[] source with a general Array destination,
                // opening the Int16[] group.
                methodData[52] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 57);

                // Running number 58 belongs to the LCopy overload with an Int16[] source.
                gpt = null;
                // Slot 53, running number 59: Int16[] to Object[]. The slot-to-number gap is now
                // six.
                methodData[53] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 59);

                gpt = null;
                // Slot 54, running number 60: Int16[] to Int16[].
                methodData[54] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int16[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 60);

                gpt = null;
                // Slot 55, running number 61: Int16[] to Int32[]. The Int16[] group goes on only
                // to Int32, Int64, Single and Double.
                methodData[55] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 61);

                gpt = null;
                // Slot 56, running number 62: Int16[] to Int64[].
                methodData[56] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 62);

                gpt = null;
                // Slot 57, running number 63: Int16[] to Single[].
                methodData[57] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 63);

                gpt = null;
                // Slot 58, running number 64: Int16[] to Double[], the last Int16[] entry.
                methodData[58] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 64);

                gpt = null;
                // Slot 59, running number 65: UInt16[] source with a general Array destination. As
                // in the Byte[] group, the source is named src here but src1 in the rest of the
                // group.
                methodData[59] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 65);

                // Running number 66 belongs to the LCopy overload with a UInt16[] source, whose
                // source is also named src.
                gpt = null;
                // Slot 60, running number 67: UInt16[] to Object[], with the source named src1.
                methodData[60] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 67);

                gpt = null;
                // Slot 61, running number 68: UInt16[] to Char[]. This is the last Char[]
                // destination in the table.
                methodData[61] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Char[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 68);

                gpt = null;
                // Slot 62, running number 69: UInt16[] to UInt16[], named src1 and dst1.
                methodData[62] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt16[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 69);

                gpt = null;
                // Slot 63, running number 70: UInt16[] to Int32[].
                methodData[63] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 70);

                gpt = null;
                // Slot 64, running number 71: UInt16[] to UInt32[], destination named dst1.
                methodData[64] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 71);

                gpt = null;
                // Slot 65, running number 72: UInt16[] to Int64[].
                methodData[65] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 72);

                gpt = null;
                // Slot 66, running number 73: UInt16[] to UInt64[], destination named dst1.
                methodData[66] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 73);

                gpt = null;
                // Slot 67, running number 74: UInt16[] to Single[].
                methodData[67] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 74);

                gpt = null;
                // Slot 68, running number 75: UInt16[] to Double[], ending the UInt16[] group. Its
                // typed run matches the Char[] group's, Char through Double.
                methodData[68] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 75);

                gpt = null;
                // Slot 69, running number 76: Int32[] source with a general Array destination,
                // opening the Int32[] group.
                methodData[69] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 76);

                // Running number 77 is the LCopy overload with an Int32[] source.
                gpt = null;
                // Slot 70, running number 78: Int32[] to Object[]. The gap between slot and
                // running number is now eight.
                methodData[70] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 78);

                gpt = null;
                // Slot 71, running number 79: Int32[] to Int32[].
                methodData[71] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 79);

                gpt = null;
                // Slot 72, running number 80: Int32[] to Int64[]. The Int32[] group has three
                // typed destinations beyond itself: Int64, Single, Double.
                methodData[72] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 80);

                gpt = null;
                // Slot 73, running number 81: Int32[] to Single[].
                methodData[73] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 81);

                gpt = null;
                // Slot 74, running number 82: Int32[] to Double[].
                methodData[74] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 82);

                gpt = null;
                // Slot 75, running number 83: UInt32[] source with a general Array destination,
                // with the source named src. The rest of the group uses src1.
                methodData[75] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 83);

                // Running number 84 belongs to the LCopy overload with a UInt32[] source.
                gpt = null;
                // Slot 76, running number 85: UInt32[] to Object[], with the source named src1.
                methodData[76] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 85);

                gpt = null;
                // Slot 77, running number 86: UInt32[] to UInt32[], named src1 and dst1.
                methodData[77] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 86);

                gpt = null;
                // Slot 78, running number 87: UInt32[] to Int64[].
                methodData[78] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 87);

                gpt = null;
                // Slot 79, running number 88: UInt32[] to UInt64[], destination named dst1.
                methodData[79] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 88);

                gpt = null;
                // Slot 80, running number 89: UInt32[] to Single[].
                methodData[80] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 89);

                gpt = null;
                // Slot 81, running number 90: UInt32[] to Double[], the end of the UInt32[] group.
                methodData[81] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 90);

                gpt = null;
                // Slot 82, running number 91: Int64[] source with a general Array destination,
                // opening the Int64[] group.
                methodData[82] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 91);

                // Running number 92 is the LCopy overload with an Int64[] source.
                gpt = null;
                // Slot 83, running number 93: Int64[] to Object[]. The slot-to-number gap is ten
                // here.
                methodData[83] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 93);

                gpt = null;
                // Slot 84, running number 94: Int64[] to Int64[].
                methodData[84] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 94);

                gpt = null;
                // Slot 85, running number 95: Int64[] to Single[]. The Int64[] group has only
                // Single and Double as typed destinations besides itself.
                methodData[85] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 95);

                gpt = null;
                // Slot 86, running number 96: Int64[] to Double[].
                methodData[86] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 96);

                gpt = null;
                // Slot 87, running number 97: UInt64[] source with a general Array destination,
                // source named src.
                methodData[87] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 97);

                // Running number 98 is the LCopy overload with a UInt64[] source.
                gpt = null;
                // Slot 88, running number 99: UInt64[] to Object[], source named src1.
                methodData[88] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 99);

                gpt = null;
                // Slot 89, running number 100: UInt64[] to UInt64[], named src1 and dst1.
                methodData[89] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 100);

                gpt = null;
                // Slot 90, running number 101: UInt64[] to Single[].
                methodData[90] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 101);

                gpt = null;
                // Slot 91, running number 102: UInt64[] to Double[], ending the UInt64[] group.
                methodData[91] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 102);

                gpt = null;
                // Slot 92, running number 103: Single[] source with a general Array destination,
                // opening the Single[] group.
                methodData[92] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Single[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 103);

                // Running number 104 is the LCopy overload with a Single[] source.
                gpt = null;
                // Slot 93, running number 105: Single[] to Object[]. The gap is now twelve.
                methodData[93] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Single[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 105);

                gpt = null;
                // Slot 94, running number 106: Single[] to Single[].
                methodData[94] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Single[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 106);

                gpt = null;
                // Slot 95, running number 107: Single[] to Double[], the only typed destination
                // beyond the same type.
                methodData[95] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Single[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 107);

                gpt = null;
                // Slot 96, running number 108: Double[] source with a general Array destination.
                methodData[96] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Double[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 108);

                // Running number 109 is the LCopy overload with a Double[] source.
                gpt = null;
                // Slot 97, running number 110: Double[] to Object[].
                methodData[97] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Double[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 110);

                gpt = null;
                // Slot 98, running number 111: Double[] to Double[], the group's only typed
                // destination.
                methodData[98] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Double[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 111);

                gpt = null;
                // Slot 99, running number 112: ValueType[] source with a general Array
                // destination. The type string is passed as written, like every other type name
                // here.
                methodData[99] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.ValueType[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 112);

                // Running number 113 is the LCopy overload with a ValueType[] source.
                gpt = null;
                // Slot 100, running number 114: ValueType[] to Object[]. The gap is now fourteen.
                methodData[100] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.ValueType[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 114);

                gpt = null;
                // Slot 101, running number 115: ValueType[] to ValueType[]. This is the last typed
                // group with an Object[] and a same-type destination.
                methodData[101] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.ValueType[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.ValueType[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 115);

                gpt = null;
                // Slot 102, running number 116: a System.MultiDimArray source with a general Array
                // destination.
                methodData[102] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.MultiDimArray", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 116);

                // Running number 117, the last LCopy number, belongs to the LCopy overload with a
                // MultiDimArray source. After this point the gap stays at fifteen to the end of
                // the table.
                gpt = null;
                // Slot 103, running number 118: MultiDimArray to MultiDimArray. This is the last
                // five-argument entry with Int32 indices. The MultiDimArray group has no Object[]
                // destination, unlike the groups before it.
                methodData[103] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.MultiDimArray", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.MultiDimArray", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 118);

                gpt = null;
                // Slot 104, running number 119: opens a block of fifteen three-argument overloads,
                // slots 104 to 118, each with a typed src, an Array dst and an Int32 len. The
                // block lists its sources in the reverse of the group order above, from
                // MultiDimArray back to Object[].
                methodData[104] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.MultiDimArray", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 119);

                gpt = null;
                // Slot 105, running number 120: ValueType[] source, Array destination, Int32
                // length. Three-argument entries use positions 1 to 3 in the order src, dst, len.
                methodData[105] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.ValueType[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 120);

                gpt = null;
                // Slot 106, running number 121: Double[] source, Array destination, Int32 length.
                methodData[106] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Double[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 121);

                gpt = null;
                // Slot 107, running number 122: Single[] source, Array destination, Int32 length.
                methodData[107] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Single[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 122);

                gpt = null;
                // Slot 108, running number 123: UInt64[] source, Array destination, Int32 length.
                // Here the source is named src, unlike the five-argument UInt64[] entries that use
                // src1.
                methodData[108] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt64[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 123);

                gpt = null;
                // Slot 109, running number 124: Int64[] source, Array destination, Int32 length.
                methodData[109] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int64[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 124);

                gpt = null;
                // Slot 110, running number 125: UInt32[] source, Array destination, Int32 length,
                // source named src.
                methodData[110] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 125);

                gpt = null;
                // Slot 111, running number 126: Int32[] source, Array destination, Int32 length.
                methodData[111] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 126);

                gpt = null;
                // Slot 112, running number 127: UInt16[] source, Array destination, Int32 length.
                methodData[112] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 127);

                gpt = null;
                // Slot 113, running number 128: Int16[] source, Array destination, Int32 length.
                methodData[113] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 128);

                gpt = null;
                // Slot 114, running number 129: Byte[] source, Array destination, Int32 length.
                // All three-argument entries name the source src.
                methodData[114] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 129);

                gpt = null;
                // Slot 115, running number 130: SByte[] source, Array destination, Int32 length.
                methodData[115] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 130);

                gpt = null;
                // Slot 116, running number 131: Char[] source, Array destination, Int32 length.
                methodData[116] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 131);

                gpt = null;
                // Slot 117, running number 132: Boolean[] source, Array destination, Int32 length.
                methodData[117] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Boolean[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 132);

                gpt = null;
                // Slot 118, running number 133: Object[] source, Array destination, Int32 length.
                // It closes the Int32 three-argument block; slot 1 covers the same shape for a
                // plain Array source.
                methodData[118] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 133);

                gpt = null;
                // Slot 119, running number 134: opens the matching block of fifteen three-argument
                // overloads with an Int64 len, slots 119 to 133. It keeps the same source order,
                // MultiDimArray first, so slot n here pairs with slot n minus 15 above.
                methodData[119] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.MultiDimArray", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 134);

                gpt = null;
                // Slot 120, running number 135: ValueType[] source, Array destination, Int64
                // length; its Int32 twin is slot 105.
                methodData[120] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.ValueType[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 135);

                gpt = null;
                // Slot 121, running number 136: Double[] source, Array destination, Int64 length;
                // Int32 twin in slot 106.
                methodData[121] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Double[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 136);

                gpt = null;
                // Slot 122, running number 137: Single[] source, Array destination, Int64 length;
                // Int32 twin in slot 107.
                methodData[122] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Single[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 137);

                gpt = null;
                // Slot 123, running number 138: UInt64[] source, Array destination, Int64 length;
                // Int32 twin in slot 108.
                methodData[123] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt64[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 138);

                gpt = null;
                // Slot 124, running number 139: Int64[] source, Array destination, Int64 length;
                // Int32 twin in slot 109.
                methodData[124] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int64[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 139);

                gpt = null;
                // Slot 125, running number 140: UInt32[] source, Array destination, Int64 length;
                // Int32 twin in slot 110.
                methodData[125] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 140);

                gpt = null;
                // Slot 126, running number 141: Int32[] source, Array destination, Int64 length;
                // Int32 twin in slot 111.
                methodData[126] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 141);

                gpt = null;
                // Slot 127, running number 142: UInt16[] source, Array destination, Int64 length;
                // Int32 twin in slot 112.
                methodData[127] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 142);

                gpt = null;
                // Slot 128, running number 143: Int16[] source, Array destination, Int64 length;
                // Int32 twin in slot 113.
                methodData[128] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 143);

                gpt = null;
                // Slot 129, running number 144: Byte[] source, Array destination, Int64 length;
                // Int32 twin in slot 114.
                methodData[129] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 144);

                gpt = null;
                // Slot 130, running number 145: SByte[] source, Array destination, Int64 length;
                // Int32 twin in slot 115.
                methodData[130] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 145);

                gpt = null;
                // Slot 131, running number 146: Char[] source, Array destination, Int64 length;
                // Int32 twin in slot 116.
                methodData[131] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 146);

                gpt = null;
                // Slot 132, running number 147: Boolean[] source, Array destination, Int64 length;
                // Int32 twin in slot 117.
                methodData[132] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Boolean[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 147);

                gpt = null;
                // Slot 133, running number 148: Object[] source, Array destination, Int64 length.
                // It ends the Int64 three-argument block and pairs with slot 118 and with slot 0
                // for a plain Array source.
                methodData[133] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 148);

                gpt = null;
                // Slot 134, running number 149: opens the last block, fifteen five-argument
                // overloads with Int64 srcind, dstind and len, an Array destination and a typed
                // source, in slots 134 to 148. Its only untyped counterpart is slot 2.
                methodData[134] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.MultiDimArray", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 149);

                gpt = null;
                // Slot 135, running number 150: ValueType[] source, with all indices and the
                // length as Int64. Its Int32 counterpart, with an Array destination, is slot 99.
                methodData[135] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.ValueType[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 150);

                gpt = null;
                // Slot 136, running number 151: Double[] source with Int64 indices and length;
                // Int32 counterpart in slot 96.
                methodData[136] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Double[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 151);

                gpt = null;
                // Slot 137, running number 152: Single[] source with Int64 indices and length;
                // Int32 counterpart in slot 92.
                methodData[137] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Single[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 152);

                gpt = null;
                // Slot 138, running number 153: UInt64[] source with Int64 indices and length.
                // Unlike its Int32 group, this block always names the source src.
                methodData[138] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 153);

                gpt = null;
                // Slot 139, running number 154: Int64[] source with Int64 indices and length;
                // Int32 counterpart in slot 82.
                methodData[139] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 154);

                gpt = null;
                // Slot 140, running number 155: UInt32[] source with Int64 indices and length;
                // Int32 counterpart in slot 75.
                methodData[140] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 155);

                gpt = null;
                // Slot 141, running number 156: Int32[] source with Int64 indices and length;
                // Int32 counterpart in slot 69.
                methodData[141] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 156);

                gpt = null;
                // Slot 142, running number 157: UInt16[] source with Int64 indices and length;
                // Int32 counterpart in slot 59.
                methodData[142] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 157);

                gpt = null;
                // Slot 143, running number 158: Int16[] source with Int64 indices and length;
                // Int32 counterpart in slot 52.
                methodData[143] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 158);

                gpt = null;
                // Slot 144, running number 159: Byte[] source with Int64 indices and length; Int32
                // counterpart in slot 40.
                methodData[144] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 159);

                gpt = null;
                // Slot 145, running number 160: SByte[] source with Int64 indices and length;
                // Int32 counterpart in slot 32.
                methodData[145] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 160);

                gpt = null;
                // Slot 146, running number 161: Char[] source with Int64 indices and length; Int32
                // counterpart in slot 22.
                methodData[146] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 161);

                gpt = null;
                // Slot 147, running number 162: Boolean[] source with Int64 indices and length;
                // Int32 counterpart in slot 19.
                methodData[147] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Boolean[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 162);

                gpt = null;
                // Slot 148, running number 163: Object[] source with Int64 indices and length. As
                // the final slot, it fills index 148, the last valid index of the 149-element
                // array, so every slot of the Copy table is non-null when it is returned.
                methodData[148] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 163);

                // The Copy table is returned as soon as it is filled, so the later comparisons are
                // never reached for "copy".
                return methodData;
            }
            // The LCopy family has 15 overloads, all five-argument with Int32 indices and length
            // and a general Array destination, one for each source type. Their running numbers are
            // exactly the 15 values missing from the Copy table; each sits between its source
            // group's Array and Object[] destinations in Copy.
            if (name.equals("lcopy")
            ) {

                // Sized for exactly the 15 assignments below; the same size rule as the Copy table
                // applies.
                MethodData[] methodData = new MethodData[15];

                gpt = null;
                // LCopy slot 0, running number 5: Object[] source. Within LCopy, slot index and
                // running number never match, because the numbers follow the Copy groups'
                // positions.
                methodData[0] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 5);

                gpt = null;
                // LCopy slot 1, running number 21: Boolean[] source, which fills the gap between
                // Copy slots 19 and 20.
                methodData[1] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Boolean[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 21);

                gpt = null;
                // LCopy slot 2, running number 25: Char[] source, between Copy slots 22 and 23.
                methodData[2] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 25);

                gpt = null;
                // LCopy slot 3, running number 36: SByte[] source, between Copy slots 32 and 33.
                methodData[3] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 36);

                gpt = null;
                // LCopy slot 4, running number 45: Byte[] source, named src here even though most
                // Copy entries for Byte[] use src1.
                methodData[4] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 45);

                gpt = null;
                // LCopy slot 5, running number 58: Int16[] source, between Copy slots 52 and 53.
                methodData[5] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 58);

                gpt = null;
                // LCopy slot 6, running number 66: UInt16[] source, named src, between Copy slots
                // 59 and 60.
                methodData[6] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 66);

                gpt = null;
                // LCopy slot 7, running number 77: Int32[] source, between Copy slots 69 and 70.
                methodData[7] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 77);

                gpt = null;
                // LCopy slot 8, running number 84: UInt32[] source, between Copy slots 75 and 76.
                methodData[8] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 84);

                gpt = null;
                // LCopy slot 9, running number 92: Int64[] source, between Copy slots 82 and 83.
                methodData[9] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 92);

                gpt = null;
                // LCopy slot 10, running number 98: UInt64[] source, between Copy slots 87 and 88.
                methodData[10] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 98);

                gpt = null;
                // LCopy slot 11, running number 104: Single[] source, between Copy slots 92 and
                // 93.
                methodData[11] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Single[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 104);

                gpt = null;
                // LCopy slot 12, running number 109: Double[] source, between Copy slots 96 and
                // 97.
                methodData[12] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Double[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 109);

                gpt = null;
                // LCopy slot 13, running number 113: ValueType[] source, between Copy slots 99 and
                // 100.
                methodData[13] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.ValueType[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 113);

                gpt = null;
                // LCopy slot 14, running number 117: MultiDimArray source, between Copy slots 102
                // and 103. This is the highest LCopy number; no LCopy entry has an Int64 or
                // three-argument form.
                methodData[14] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.MultiDimArray", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 117);

                // Returns the 15-entry LCopy table; no other branch is evaluated for "lcopy".
                return methodData;
            }
            // The remaining branches register single helper signatures. They pass 145 as the third
            // argument where the Copy and LCopy entries pass 150; otherwise their fixed arguments
            // match. Their running numbers, 164 to 170, follow the last Copy number.
            if (name.equals("testargs")
            ) {

                // One overload, so one slot.
                MethodData[] methodData = new MethodData[1];

                gpt = null;
                // testArgs, running number 165: five Int32 parameters in positions 1 to 5, srcind,
                // dstind, len, srclen and dstlen, with no array parameter at all.
                methodData[0] = CreateMethodData(
                        "testArgs",
                        "testArgs",
                        145,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("srcind", "System.Int32", 1, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt),
                                createParameterInfo("srclen", "System.Int32", 4, 0, gpt),
                                createParameterInfo("dstlen", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 165);

                return methodData;
            }
            // Two overloads of testIsValueTypeAssignable, running numbers 166 and 167, which
            // mirror each other's parameter types.
            if (name.equals("testisvaluetypeassignable")
            ) {

                // Sized for the two mirrored overloads.
                MethodData[] methodData = new MethodData[2];

                gpt = null;
                // Slot 0, running number 166: src typed Object[] and dst typed as the general
                // Array.
                methodData[0] = CreateMethodData(
                        "testIsValueTypeAssignable",
                        "testIsValueTypeAssignable",
                        145,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt)},
                        gpt,
                        0,
                        0, 166);

                gpt = null;
                // Slot 1, running number 167: the mirror of slot 0, with src as the general Array
                // and dst as Object[]. Both keep the parameter names src and dst in the same
                // positions, so only the type strings tell them apart.
                methodData[1] = CreateMethodData(
                        "testIsValueTypeAssignable",
                        "testIsValueTypeAssignable",
                        145,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Array", 1, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 2, 0, gpt)},
                        gpt,
                        0,
                        0, 167);

                return methodData;
            }
            // testNullArgs takes running number 164, the first after the Copy table, even though
            // its branch comes after testArgs, which has 165. The branch order here does not
            // follow the numbering.
            if (name.equals("testnullargs")
            ) {

                // One overload, so one slot.
                MethodData[] methodData = new MethodData[1];

                gpt = null;
                // testNullArgs, running number 164: src and dst both typed as the general
                // System.Array, in positions 1 and 2.
                methodData[0] = CreateMethodData(
                        "testNullArgs",
                        "testNullArgs",
                        145,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Array", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt)},
                        gpt,
                        0,
                        0, 164);

                return methodData;
            }
            // Two overloads of throwArrayTypeMismatchException that differ in arity: one takes an
            // exception, the other a source and a destination array.
            if (name.equals("throwarraytypemismatchexception")
            ) {

                // Sized for the two overloads below.
                MethodData[] methodData = new MethodData[2];

                gpt = null;
                // Slot 0, running number 168: a single parameter e, typed System.Exception, at
                // position 1.
                methodData[0] = CreateMethodData(
                        "throwArrayTypeMismatchException",
                        "throwArrayTypeMismatchException",
                        145,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("e", "System.Exception", 1, 0, gpt)},
                        gpt,
                        0,
                        0, 168);

                gpt = null;
                // Slot 1, running number 169: src and dst, both typed System.Array, at positions 1
                // and 2.
                methodData[1] = CreateMethodData(
                        "throwArrayTypeMismatchException",
                        "throwArrayTypeMismatchException",
                        145,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Array", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt)},
                        gpt,
                        0,
                        0, 169);

                return methodData;
            }
            // A single signature with no parameters; it carries the highest running number in the
            // class.
            if (name.equals("throwrankmustmatchexception")
            ) {

                // One overload, so one slot.
                MethodData[] methodData = new MethodData[1];

                gpt = null;
                // throwRankMustMatchException, running number 170: its ParameterInfo array holds
                // only the null slot 0, which is how a parameterless signature is expressed here,
                // since real parameters always start at position 1.
                methodData[0] = CreateMethodData(
                        "throwRankMustMatchException",
                        "throwRankMustMatchException",
                        145,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null},
                        gpt,
                        0,
                        0, 170);

                // Returns the one-entry table for "throwrankmustmatchexception".
                return methodData;
            }
            // Reached for any name none of the branches matched, including differently cased
            // spellings of known names. Callers receive null rather than an empty array and must
            // handle it.
            return null;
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
