/*
 * Gives byte-level access to primitive arrays: BlockCopy copies a byte range between two arrays
 * whose element types may differ, GetByte and SetByte read or write one byte, and ByteLength
 * reports an array's size in bytes. These four first unwrap a MultiDimArray to its backing array,
 * and BlockCopy also unwraps a ClrUArray. Each array is then mapped to an int code by
 * getPrimitiveElementTypeCode, and getMemorySize turns that code into an element width. Byte index
 * i addresses element i / width at byte i % width, counted from the least significant end; getByte
 * reads that byte and getNewValue replaces it. Failures leave each method through rethrow$
 * unchanged, and the nested __Attrib supplies reflection metadata.
 */
package system;

import clr.Sys.ArrayOps.ArrayCopy;
import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.ArrayStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.NotSupportedExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;
import clr.compiler.UnsignedConvert;

import system.Reflection.ParameterInfo;

/**
 * Holds only static helpers plus a constructor; the Java array types it handles are the ones
 * listed in getPrimitiveElementTypeCode.
 */
public abstract class Buffer extends Object implements Cloneable, ITypeableImplementable {
    /**
     * Filled lazily on the first _GetType call and reused after that.
     */
    private static Class bufferClass;

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException {
        // Returns the shared __Attrib instance only when the runtime class is exactly
        // system.Buffer, and null for any other class.
        return (bufferClass == null ? bufferClass = Class.forName("system.Buffer") : bufferClass) != getClass() ? null : __Attrib._INSTANCE;
    }

    /**
     * Checks are ordered: negative count, then negative dstOffset, then negative srcOffset, then
     * null src and dst, and only then the range checks, which need the unwrapped arrays.
     */
    public static void BlockCopy(java.lang.Object src, int srcOffset, java.lang.Object dst, int dstOffset, int count) {
        try {
            int elementSize;
            int destDataTypeCode;
            int srcDataTypeCode;
            int i;
            if (count < 0) {
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException("count", "must be non negative"));
            } else if (dstOffset < 0) {
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException("dstOffset", "must be non negative"));
            } else if (srcOffset < 0) {
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException("srcOffset", "must be non negative"));
            } else if (src == null) {
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("src"));
            } else if (dst == null) {
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("dst"));
            } else {
                // Wrappers are removed before anything is measured, so ByteLength, the type codes
                // and the src == dst test below all see the backing arrays.
                if (src instanceof MultiDimArray) {
                    src = MultiDimArray.op_Explicit(src).getArray();
                }
                if (dst instanceof MultiDimArray) {
                    dst = MultiDimArray.op_Explicit(dst).getArray();
                }
                if (src instanceof ClrUArray) {
                    src = ((ClrUArray) src).getWrappedArray();
                }
                if (dst instanceof ClrUArray) {
                    dst = ((ClrUArray) dst).getWrappedArray();
                }
                // Subtracting count from the length avoids adding srcOffset + count, which could
                // overflow; count is known to be non-negative here. Example: a 16-byte source with
                // count 10 allows srcOffset up to 6, since 7 > 16 - 10 throws.
                if (srcOffset > ByteLength(src) - count) {
                    throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor("srcOffset + count exceeds the size of the destination buffer."));
                } else if (dstOffset > ByteLength(dst) - count) {
                    throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor("dstOffset + count exceeds the size of the destination buffer."));
                } else {
                    // Both codes are needed, because the byte path reads through the source code
                    // and writes through the destination code.
                    srcDataTypeCode = getPrimitiveElementTypeCode(src);
                    destDataTypeCode = getPrimitiveElementTypeCode(dst);
                    if (srcDataTypeCode == destDataTypeCode) {
                        elementSize = getMemorySize(srcDataTypeCode);
                        // Whole elements of the same type can be copied directly
                        if (srcOffset % elementSize == 0 && dstOffset % elementSize == 0 && count % elementSize == 0) {
                            // Offsets and count are divided into element units. Example: for int[]
                            // arrays, srcOffset 8, dstOffset 4 and count 12 copy 3 ints, starting
                            // at source element 2 and destination element 1.
                            System.arraycopy(src, srcOffset / elementSize, dst, dstOffset / elementSize, count / elementSize);
                            return;
                        }
                    }
                    // This byte-by-byte path covers element types that differ and offsets or
                    // counts that are not aligned. Each step does a read-modify-write of the whole
                    // destination element, so the other bytes of that element are kept.
                    // Within one array a copy to a higher offset runs from the end, so no byte is
                    // read after it has been overwritten.
                    if (src == dst && dstOffset > srcOffset) {
                        // Example: in one array with srcOffset 0, dstOffset 1 and count 3, a
                        // forward loop would copy byte 0 into 1 and then read that new byte 1 into
                        // 2. Running i from 2 down to 0 moves the original bytes 0..2 to 1..3.
                        for (i = count - 1; i >= 0; i--) {
                            SetByte(dst, dstOffset + i, (byte) (GetByte(src, srcOffset + i, srcDataTypeCode) & 255), destDataTypeCode);
                        }
                        return;
                    }
                    // Runs when the arrays differ, or when a copy within one array moves to a
                    // lower or equal offset, where reading ahead of the writes is harmless.
                    for (i = 0; i < count; i++) {
                        SetByte(dst, dstOffset + i, (byte) (GetByte(src, srcOffset + i, srcDataTypeCode) & 255), destDataTypeCode);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including the ones built above, propagates as is, with no wrapping.
            throw rethrow$(thrown);
        }
    }

    /**
     * Delegates straight to ArrayCopy.Copy; none of the argument checks of BlockCopy are done
     * here.
     */
    public static void BlockCopyInternal(ClrUInt8Array src, int srcOffset, ClrUInt8Array dst, int dstOffset, int count) {
        ArrayCopy.Copy(src, srcOffset, dst, dstOffset, count);
    }

    /**
     * Returns the element width in bytes for the codes produced by getPrimitiveElementTypeCode;
     * boolean, byte[] and ClrUInt8Array count as one byte each.
     */
    private static int getMemorySize(int typeCode) {
        switch (typeCode) {
            case 3:
            case 5:
            case 6:
                return 1;
            case 4:
            case 7:
            case 8:
                return 2;
            case 9:
            case 10:
            case 13:
                return 4;
            case 11:
            case 12:
            case 14:
                return 8;
            // Any code not listed is treated as four bytes wide.
            default:
                return 4;
        }
    }

    /**
     * Reads byte index of src, where index is a byte offset, not an element index; callers must
     * already have range-checked it and must pass the code that matches the array's real class, or
     * the cast throws.
     */
    private static byte GetByte(java.lang.Object src, int index, int srcTypeCode) {
        try {
            switch (srcTypeCode) {
                // A boolean becomes one byte: the unsigned byte of ClrBoolean.True or
                // ClrBoolean.False, cast to int.
                case 3:
                    int boolValue;
                    if (((boolean[]) src)[index]) {
                        boolValue = (int) ClrBoolean.True;
                    } else {
                        boolValue = (int) ClrBoolean.False;
                    }
                    return (byte) UnsignedConvert.toUByte(boolValue);
                case 4:
                    // Widening the char through toULong keeps it unsigned, so byte 1 is its high
                    // eight bits.
                    return (byte) (getByte(UnsignedConvert.toULong(((char[]) src)[index / 2]), index % 2) & 255);
                case 5:
                    return (byte) UnsignedConvert.toUByte(((byte[]) src)[index]);
                case 6:
                    return (byte) (((ClrUInt8Array) src).getValue(index) & 255);
                case 7:
                    // Shorts are sign-extended to long here, but only bytes 0 and 1 are ever read,
                    // so the extra high bits do not matter.
                    return (byte) (getByte(((short[]) src)[index / 2], index % 2) & 255);
                case 8:
                    return (byte) (getByte(UnsignedConvert.toULong((char) ((ClrUInt16Array) src).getValue(index / 2)), index % 2) & 255);
                case 9:
                    return (byte) (getByte(((int[]) src)[index / 4], index % 4) & 255);
                case 10:
                    return (byte) (getByte(UnsignedConvert.toULong(((ClrUInt32Array) src).getValue(index / 4)), index % 4) & 255);
                case 11:
                    return (byte) (getByte(((long[]) src)[index / 8], index % 8) & 255);
                case 12:
                    return (byte) (getByte(((ClrUInt64Array) src).getValue(index / 8), index % 8) & 255);
                case 13:
                    // Floats and doubles are handled through their raw bit patterns, so NaN
                    // payloads are read as stored.
                    return (byte) (getByte((long) Float.floatToRawIntBits(((float[]) src)[index / 4]), index % 4) & 255);
                case 14:
                    return (byte) (getByte(Double.doubleToRawLongBits(((double[]) src)[index / 8]), index % 8) & 255);
                default:
                    // Reached only if a code outside those of getPrimitiveElementTypeCode is
                    // passed; the code is boxed as a TypeCode in the message.
                    throw ExceptionStaticWrapper.SetThrowed(NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor(StringStaticWrapper.Format("TypeCode {0} not supported", TypeCode.Box(srcTypeCode))));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Public entry for reading one byte: it checks for null, unwraps a MultiDimArray, finds the
     * type code, and checks the byte range before delegating.
     */
    public static byte GetByte(java.lang.Object src, int index) {
        try {
            if (src == null) {
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("array"));
            }
            if (src instanceof MultiDimArray) {
                src = MultiDimArray.op_Explicit(src).getArray();
            }
            int srcTypeCode = getPrimitiveElementTypeCode(src);
            // Valid indexes are 0 to length * width - 1; for example, a short[3] accepts 0 through
            // 5.
            if (index >= 0 && index < ArrayStaticWrapper.get_Length(src) * getMemorySize(srcTypeCode)) {
                return (byte) (GetByte(src, index, srcTypeCode) & 255);
            }
            throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException("index"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Replaces the byte at position shift (in bytes) of oldValue with value
    private static long getNewValue(long oldValue, int shift, byte value) {
        shift *= 8;
        // Masking the byte with 255L keeps a negative byte from sign-extending over the higher
        // bits. Example: oldValue 0x11223344, shift 1 and value 0xAB give mask ...FFFF00FF and
        // result 0x1122AB44.
        return ((value & 255L) << shift) | (oldValue & ((255L << shift) ^ -1));
    }

    /**
     * Shifts the wanted byte down to the low end and keeps eight bits. Example: value 0x11223344
     * with shift 0 gives 0x44, and with shift 3 gives 0x11.
     */
    private static byte getByte(long value, int shift) {
        return (byte) UnsignedConvert.toUByte((value >> (shift * 8)) & 255);
    }

    /**
     * Each write reads the whole destination element, replaces one byte through getNewValue, and
     * stores the element back, so the element's other bytes are kept.
     */
    private static void SetByte(java.lang.Object dst, int index, byte value, int dstTypeCode) {
        try {
            switch (dstTypeCode) {
                // Any nonzero byte is stored as true and zero as false, so a boolean cannot keep
                // an exact byte value.
                case 3:
                    ((boolean[]) dst)[index] = value != (byte) 0;
                    return;
                case 4:
                    ((char[]) dst)[index / 2] = (char) ((int) getNewValue(UnsignedConvert.toULong(((char[]) dst)[index / 2]), index % 2, value));
                    return;
                case 5:
                    ((byte[]) dst)[index] = value;
                    return;
                case 6:
                    ((ClrUInt8Array) dst).setValue(index, value);
                    return;
                // The short is widened with its sign, updated, then cast back to short, which
                // drops every bit above the low sixteen.
                case 7:
                    ((short[]) dst)[index / 2] = (short) ((int) getNewValue(((short[]) dst)[index / 2], index % 2, value));
                    return;
                case 8:
                    ((ClrUInt16Array) dst).setValue(index / 2, (short) (char) (int) getNewValue(UnsignedConvert.toULong((char) ((ClrUInt16Array) dst).getValue(index / 2)), index % 2, value));
                    return;
                case 9:
                    ((int[]) dst)[index / 4] = (int) getNewValue(((int[]) dst)[index / 4], index % 4, value);
                    return;
                case 10:
                    ((ClrUInt32Array) dst).setValue(index / 4, (int) getNewValue(UnsignedConvert.toULong(((ClrUInt32Array) dst).getValue(index / 4)), index % 4, value));
                    return;
                case 11:
                    ((long[]) dst)[index / 8] = getNewValue(((long[]) dst)[index / 8], index % 8, value);
                    return;
                case 12:
                    ((ClrUInt64Array) dst).setValue(index / 8, getNewValue(((ClrUInt64Array) dst).getValue(index / 8), index % 8, value));
                    return;
                // The float is rebuilt from its raw bits with one byte replaced, so some byte
                // patterns produce NaN values.
                case 13:
                    int floatBits = Float.floatToRawIntBits(((float[]) dst)[index / 4]);
                    floatBits = (int) getNewValue((long) floatBits, index % 4, value);
                    ((float[]) dst)[index / 4] = Float.intBitsToFloat(floatBits);
                    return;
                case 14:
                    long doubleBits = Double.doubleToRawLongBits(((double[]) dst)[index / 8]);
                    doubleBits = getNewValue(doubleBits, index % 8, value);
                    ((double[]) dst)[index / 8] = Double.longBitsToDouble(doubleBits);
                    return;
                default:
                    throw ExceptionStaticWrapper.SetThrowed(NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor(StringStaticWrapper.Format("TypeCode {0} not supported", TypeCode.Box(dstTypeCode))));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Public entry for writing one byte; it applies the same null check, unwrapping and byte-range
     * check as the public GetByte.
     */
    public static void SetByte(java.lang.Object dst, int index, byte value) {
        try {
            if (dst == null) {
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("array"));
            }
            if (dst instanceof MultiDimArray) {
                dst = MultiDimArray.op_Explicit(dst).getArray();
            }
            int dstTypeCode = getPrimitiveElementTypeCode(dst);
            if (index >= 0 && index < ArrayStaticWrapper.get_Length(dst) * getMemorySize(dstTypeCode)) {
                SetByte(dst, index, value, dstTypeCode);
                return;
            }
            throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException("index"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Gives element count times element width; for example, an int[5] is 20 bytes. Arrays whose
     * class is not listed in getPrimitiveElementTypeCode throw there.
     */
    public static int ByteLength(java.lang.Object array) {
        try {
            if (array == null) {
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("array"));
            }
            if (array instanceof MultiDimArray) {
                array = MultiDimArray.op_Explicit(array).getArray();
            }
            return ArrayStaticWrapper.get_Length(array) * getMemorySize(getPrimitiveElementTypeCode(array));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps a Java array class to the int code that getMemorySize, GetByte and SetByte switch on.
     * The unsigned array classes ClrUInt8Array, ClrUInt16Array, ClrUInt32Array and ClrUInt64Array
     * get their own codes, separate from byte[], short[], int[] and long[].
     */
    private static int getPrimitiveElementTypeCode(java.lang.Object array) {
        try {
            if (array instanceof byte[]) {
                return 5;
            }
            if (array instanceof int[]) {
                return 9;
            }
            if (array instanceof char[]) {
                return 4;
            }
            if (array instanceof ClrUInt8Array) {
                return 6;
            }
            if (array instanceof boolean[]) {
                return 3;
            }
            if (array instanceof short[]) {
                return 7;
            }
            if (array instanceof long[]) {
                return 11;
            }
            if (array instanceof float[]) {
                return 13;
            }
            if (array instanceof double[]) {
                return 14;
            }
            if (array instanceof ClrUInt16Array) {
                return 8;
            }
            if (array instanceof ClrUInt32Array) {
                return 10;
            }
            if (array instanceof ClrUInt64Array) {
                return 12;
            }
            // Anything else, including an array of objects, is rejected with an ArgumentException
            // that names its type.
            throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor(StringStaticWrapper.Format("{0} is not a primitive array.", ObjectStaticWrapper.GetType(array))));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Passes typeable to the base class constructor.
     */
    public Buffer(ITypeable typeable) {
        super(typeable);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reflection metadata for Buffer; one shared instance, _INSTANCE, is what _GetType returns.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final Buffer.__Attrib _INSTANCE = new Buffer.__Attrib();
        public static final long versionSignature = 1355918497;

        /**
         * Registers the type name and assembly, then the base type.
         */
        public void createTypeData() {
            addTypeData("System.Buffer", "mscorlib", 1048961, null, null, null);
            addBaseType("System.Object");
        }

        /**
         * Private and non-private methods are reported in separate lists; GetByte and SetByte
         * appear in both because each has a private and a public overload.
         */
        protected String[] GetPrivateMethodsNames() {
            return new String[]{"getMemorySize", "GetByte", "getNewValue", "getByte", "SetByte", "getPrimitiveElementTypeCode"};
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"BlockCopy", "BlockCopyInternal", "GetByte", "SetByte", "ByteLength"};
        }

        /**
         * Lookup is by lower-case name with a case-sensitive equals, so callers must pass the name
         * already lower-cased. In each parameter array, slot 0 describes the return value and is
         * null for void methods; the int type codes of the Java signatures are described as
         * System.TypeCode.
         */
        protected MethodData[] createMethodData(String name) {
            if (name.equals("blockcopy")) {
                return new MethodData[]{TypeInfo.CreateMethodData("BlockCopy", "BlockCopy", 150, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("src", "System.Array", 1, 0, (GenericParameterType[]) null), createParameterInfo("srcOffset", "System.Int32", 2, 0, (GenericParameterType[]) null), createParameterInfo("dst", "System.Array", 3, 0, (GenericParameterType[]) null), createParameterInfo("dstOffset", "System.Int32", 4, 0, (GenericParameterType[]) null), createParameterInfo("count", "System.Int32", 5, 0, (GenericParameterType[]) null)}, null, 0, 0, 0)};
            } else if (name.equals("blockcopyinternal")) {
                return new MethodData[]{TypeInfo.CreateMethodData("BlockCopyInternal", "BlockCopyInternal", 147, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("src", "System.Byte[]", 1, 0, (GenericParameterType[]) null), createParameterInfo("srcOffset", "System.Int32", 2, 0, (GenericParameterType[]) null), createParameterInfo("dst", "System.Byte[]", 3, 0, (GenericParameterType[]) null), createParameterInfo("dstOffset", "System.Int32", 4, 0, (GenericParameterType[]) null), createParameterInfo("count", "System.Int32", 5, 0, (GenericParameterType[]) null)}, null, 0, 0, 1)};
            } else if (name.equals("bytelength")) {
                return new MethodData[]{TypeInfo.CreateMethodData("ByteLength", "ByteLength", 150, 0, null, null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.Int32", 0, 0, (GenericParameterType[]) null), createParameterInfo("array", "System.Array", 1, 0, (GenericParameterType[]) null)}, null, 0, 0, 9)};
            } else if (name.equals("getbyte")) {
                // Because the key is lower-cased, the two GetByte overloads and the private
                // getByte share this one entry, and all three are returned.
                return new MethodData[]{TypeInfo.CreateMethodData("GetByte", "GetByte", 145, 0, null, null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.Byte", 0, 0, (GenericParameterType[]) null), createParameterInfo("src", "System.Array", 1, 0, (GenericParameterType[]) null), createParameterInfo("index", "System.Int32", 2, 0, (GenericParameterType[]) null), createParameterInfo("srcTypeCode", "System.TypeCode", 3, 0, (GenericParameterType[]) null)}, null, 0, 0, 3), TypeInfo.CreateMethodData("GetByte", "GetByte", 150, 0, null, null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.Byte", 0, 0, (GenericParameterType[]) null), createParameterInfo("src", "System.Array", 1, 0, (GenericParameterType[]) null), createParameterInfo("index", "System.Int32", 2, 0, (GenericParameterType[]) null)}, null, 0, 0, 4), TypeInfo.CreateMethodData("getByte", "getByte", 145, 0, null, null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.Byte", 0, 0, (GenericParameterType[]) null), createParameterInfo("value", "System.Int64", 1, 0, (GenericParameterType[]) null), createParameterInfo("shift", "System.Int32", 2, 0, (GenericParameterType[]) null)}, null, 0, 0, 6)};
            } else if (name.equals("getmemorysize")) {
                return new MethodData[]{TypeInfo.CreateMethodData("getMemorySize", "getMemorySize", 145, 0, null, null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.Int32", 0, 0, (GenericParameterType[]) null), createParameterInfo("srcTypeCode", "System.TypeCode", 1, 0, (GenericParameterType[]) null)}, null, 0, 0, 2)};
            } else if (name.equals("getnewvalue")) {
                return new MethodData[]{TypeInfo.CreateMethodData("getNewValue", "getNewValue", 145, 0, null, null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.Int64", 0, 0, (GenericParameterType[]) null), createParameterInfo("oldValue", "System.Int64", 1, 0, (GenericParameterType[]) null), createParameterInfo("shift", "System.Int32", 2, 0, (GenericParameterType[]) null), createParameterInfo("value", "System.Byte", 3, 0, (GenericParameterType[]) null)}, null, 0, 0, 5)};
            } else if (name.equals("getprimitiveelementtypecode")) {
                return new MethodData[]{TypeInfo.CreateMethodData("getPrimitiveElementTypeCode", "getPrimitiveElementTypeCode", 145, 0, null, null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.TypeCode", 0, 0, (GenericParameterType[]) null), createParameterInfo("array", "System.Array", 1, 0, (GenericParameterType[]) null)}, null, 0, 0, 10)};
            } else if (name.equals("setbyte")) {
                return new MethodData[]{TypeInfo.CreateMethodData("SetByte", "SetByte", 145, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("dst", "System.Array", 1, 0, (GenericParameterType[]) null), createParameterInfo("index", "System.Int32", 2, 0, (GenericParameterType[]) null), createParameterInfo("value", "System.Byte", 3, 0, (GenericParameterType[]) null), createParameterInfo("dstTypeCode", "System.TypeCode", 4, 0, (GenericParameterType[]) null)}, null, 0, 0, 7), TypeInfo.CreateMethodData("SetByte", "SetByte", 150, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("dst", "System.Array", 1, 0, (GenericParameterType[]) null), createParameterInfo("index", "System.Int32", 2, 0, (GenericParameterType[]) null), createParameterInfo("value", "System.Byte", 3, 0, (GenericParameterType[]) null)}, null, 0, 0, 8)};
            } else {
                // Unknown names give null rather than an empty array.
                return null;
            }
        }
    }
}
