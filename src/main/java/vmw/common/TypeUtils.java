package vmw.common;

import system.ClrUInt8Array;

/**
 * Conversions between the CLR byte arrays (System.Byte[] is held as
 * ClrUInt8Array) and the signed Java byte arrays that Java APIs take. Both
 * share the same storage: writes through one are seen through the other.
 */
public class TypeUtils {
    public TypeUtils() {
    }

    /**
     * The Java byte array that holds the bytes of the CLR array (or null).
     */
    public static byte[] ToSByteArray(ClrUInt8Array bytes) {
        return bytes == null ? null : bytes.getArray();
    }

    /**
     * A CLR byte array (ClrUInt8Array) over the given Java bytes (or null).
     */
    public static Object ToByteArray(byte[] bytes) {
        return bytes == null ? null : new ClrUInt8Array(bytes);
    }
}
