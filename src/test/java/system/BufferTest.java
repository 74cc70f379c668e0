/*
 * Checks that Buffer treats a primitive array as one run of little-endian bytes for length, copy
 * and single-byte access, including overlapping and unaligned copies, float and double NaN
 * payloads, and the argument errors.
 */
package system;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** System.Buffer, the byte view of primitive arrays. */
public class BufferTest
{
    @Test
    void byteViewOfArrays()
    {
        assertEquals(24, Buffer.ByteLength(new long[3]));
        byte[] bytes = new byte[4];
        // Little-endian, so the low byte 0x01 of the int comes first.
        Buffer.BlockCopy(new int[] {0x04030201}, 0, bytes, 0, 4);
        assertArrayEquals(new byte[] {1, 2, 3, 4}, bytes);
        // Byte 1 of 0x11223344 is the second lowest, 0x33.
        assertEquals(0x33, Buffer.GetByte(new int[] {0x11223344}, 1));

        int[] ints = {0x11223344};
        Buffer.SetByte(ints, 0, (byte) 0xAB);
        assertEquals(0x112233AB, ints[0]);
        short[] shorts = {0x1122};
        Buffer.SetByte(shorts, 0, (byte) 0xFF);
        assertEquals(0x11FF, shorts[0]);
        boolean[] bools = new boolean[2];
        Buffer.BlockCopy(new byte[] {1, 0}, 0, bools, 0, 2);
        assertArrayEquals(new boolean[] {true, false}, bools);
        // unaligned copy between kinds keeps the untouched bytes
        long[] longs = {-1L};
        // Byte offset 3 of the long is its fourth lowest byte, so only bits 24 to 31 become zero.
        Buffer.BlockCopy(new byte[] {0}, 0, longs, 3, 1);
        assertEquals(0xFFFFFFFF00FFFFFFL, longs[0]);
        int[] overlap = {0x04030201, 0};
        // Copying bytes 0 to 3 onto 1 to 4 gives 01 01 02 03 04, as if the source were read before
        // any write, so the ints become 0x03020101 and 0x04.
        Buffer.BlockCopy(overlap, 0, overlap, 1, 4);
        assertArrayEquals(new int[] {0x03020101, 0x04}, overlap);
        // NaN payloads are read and kept byte for byte
        float[] floats = {Float.intBitsToFloat(0x7FC00001)};
        assertEquals(1, Buffer.GetByte(floats, 0));
        // Byte 3 already holds 0x7F, so writing it back must leave the low payload bit of the NaN
        // in place.
        Buffer.SetByte(floats, 3, (byte) 0x7F);
        assertEquals(0x7FC00001, Float.floatToRawIntBits(floats[0]));
        double[] doubles = {Double.longBitsToDouble(0x7FF8000000000001L)};
        assertEquals(1, Buffer.GetByte(doubles, 0));
        Buffer.SetByte(doubles, 7, (byte) 0x7F);
        assertEquals(0x7FF8000000000001L, Double.doubleToRawLongBits(doubles[0]));
    }

    @Test
    void errorPaths()
    {
        assertThrows(ArgumentNullException.class, () -> Buffer.BlockCopy(null, 0, new byte[1], 0, 1));
        assertThrows(ArgumentOutOfRangeException.class, () -> Buffer.BlockCopy(new byte[1], 0, new byte[1], 0, -1));
        // Two bytes do not fit into one-byte arrays.
        assertThrows(ArgumentException.class, () -> Buffer.BlockCopy(new byte[1], 0, new byte[1], 0, 2));
        // An array of objects has no byte view.
        assertThrows(ArgumentException.class, () -> Buffer.GetByte(new java.lang.Object[1], 0));
        // An int array of length 1 has bytes 0 to 3, so index 4 is past the end.
        assertThrows(ArgumentOutOfRangeException.class, () -> Buffer.GetByte(new int[1], 4));
    }
}
