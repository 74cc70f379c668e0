/*
 * Creates the boxed primitives for Boxer. Each call returns a new box, since a box is mutable
 * (setValue) and must not be shared between two boxing operations.
 */
package system;

public final class PrimitiveFactory
{
    private PrimitiveFactory()
    {
    }

    public static ClrBoolean createClrBoolean(boolean v) { return new ClrBoolean(v); }
    public static ClrSByte createClrSByte(byte v) { return new ClrSByte(v); }
    public static ClrByte createClrByte(byte v) { return new ClrByte(v); }
    public static ClrChar createClrChar(char v) { return new ClrChar(v); }
    public static ClrInt16 createClrInt16(short v) { return new ClrInt16(v); }
    public static ClrUInt16 createClrUInt16(short v) { return new ClrUInt16(v); }
    public static ClrInt32 createClrInt32(int v) { return new ClrInt32(v); }
    public static ClrUInt32 createClrUInt32(int v) { return new ClrUInt32(v); }
    public static ClrInt64 createClrInt64(long v) { return new ClrInt64(v); }
    public static ClrUInt64 createClrUInt64(long v) { return new ClrUInt64(v); }
    public static ClrSingle createClrSingle(float v) { return new ClrSingle(v); }
    public static ClrDouble createClrDouble(double v) { return new ClrDouble(v); }
}
