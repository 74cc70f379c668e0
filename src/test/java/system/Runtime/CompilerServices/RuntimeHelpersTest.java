/*
 * Tests that RuntimeHelpers.InitializeArray fills existing Java primitive arrays and the runtime's
 * unsigned array wrappers in place from a string of data, and pins the other RuntimeHelpers
 * members on boxed and plain values. Each array is allocated first with its target length. The
 * last cases show that this length, not the data, decides how many elements are written.
 */
package system.Runtime.CompilerServices;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import system.ClrInt32;
import system.ClrUInt16Array;
import system.ClrUInt32Array;
import system.ClrUInt64Array;
import system.ClrUInt8Array;

/** RuntimeHelpers. */
public class RuntimeHelpersTest {
    /**
     * Covers all eight Java primitive element types plus the four unsigned wrapper arrays, with
     * false as the third argument in every call.
     */
    @Test
    public void initializeArrayForEachElementType() {
        int[] ints = new int[2];
        // The call returns nothing and writes into the array it is given, so the assertion reads
        // the same array back.
        RuntimeHelpers.InitializeArray(ints, "1400000048?4????", false);
        assertArrayEquals(new int[] { 20, -3000 }, ints);

        byte[] bytes = new byte[3];
        RuntimeHelpers.InitializeArray(bytes, "01??80", false);
        assertArrayEquals(new byte[] { 1, -1, -128 }, bytes);
        boolean[] bools = new boolean[3];
        RuntimeHelpers.InitializeArray(bools, "000100", false);
        assertArrayEquals(new boolean[] { false, true, false }, bools);
        char[] chars = new char[1];
        RuntimeHelpers.InitializeArray(chars, "4100", false);
        assertEquals('A', chars[0]);
        short[] shorts = new short[1];
        RuntimeHelpers.InitializeArray(shorts, "????", false);
        assertEquals(-1, shorts[0]);
        long[] longs = new long[1];
        RuntimeHelpers.InitializeArray(longs, "0100000000000080", false);
        assertEquals(Long.MIN_VALUE + 1, longs[0]);
        float[] floats = new float[1];
        RuntimeHelpers.InitializeArray(floats, "0000803?", false);
        assertEquals(1.0f, floats[0]);
        double[] doubles = new double[1];
        RuntimeHelpers.InitializeArray(doubles, "000000000000?>3?", false);
        assertEquals(1.875, doubles[0]);

        // The unsigned arrays are wrapper objects rather than Java arrays, so their contents are
        // read back through getArray or getValue. The byte wrapper comes from
        // ArraysOps.CreateUInt8Array, and the others are constructed directly.
        ClrUInt8Array u8 = ArraysOps.CreateUInt8Array(1);
        RuntimeHelpers.InitializeArray(u8, "?>", false);
        // The cast is needed because the wrapper stores signed Java bytes, so the unsigned value
        // 0xFE is held as its signed counterpart.
        assertEquals((byte) 0xFE, u8.getArray()[0]);
        ClrUInt16Array u16 = new ClrUInt16Array(1);
        RuntimeHelpers.InitializeArray(u16, "0180", false);
        assertEquals((short) 0x8001, u16.getValue(0));
        ClrUInt32Array u32 = new ClrUInt32Array(1);
        RuntimeHelpers.InitializeArray(u32, "????????", false);
        // The uint32 wrapper hands back a signed Java int, so the comparison is made against a
        // signed value.
        assertEquals(-1, u32.getValue(0));
        ClrUInt64Array u64 = new ClrUInt64Array(1);
        RuntimeHelpers.InitializeArray(u64, "0200000000000000", false);
        assertEquals(2L, u64.getValue(0));

        // fewer characters than elements: the rest stays zero; more: the rest is ignored
        int[] three = new int[3];
        RuntimeHelpers.InitializeArray(three, "01000000020000000300", false);
        assertArrayEquals(new int[] { 1, 2, 0 }, three);
        int[] one = new int[1];
        RuntimeHelpers.InitializeArray(one, "0100000002000000", false);
        assertArrayEquals(new int[] { 1 }, one);
    }

    @Test
    public void objectValueEqualsAndErrors() {
        // GetObjectValue copies a boxed value but returns other references unchanged. That is why
        // the boxed case uses assertNotSame while the string case uses assertSame.
        ClrInt32 boxed = Boxer.Box(7);
        Object copy = RuntimeHelpers.GetObjectValue(boxed);
        assertNotSame(boxed, copy);
        assertEquals(7, ((ClrInt32) copy).getValue());
        String s = "x";
        assertSame(s, RuntimeHelpers.GetObjectValue(s));
        // Null passes through as null instead of throwing.
        assertNull(RuntimeHelpers.GetObjectValue(null));
        // Equals compares boxed values by content, so two separate boxes of 3 are equal.
        assertTrue(RuntimeHelpers.Equals(Boxer.Box(3), Boxer.Box(3)));
        assertFalse(RuntimeHelpers.Equals(Boxer.Box(3), Boxer.Box(4)));
        assertEquals(12, RuntimeHelpers.get_OffsetToStringData());

        // Only arrays of basic numeric types are accepted: a String array is rejected with
        // IllegalArgumentException, and the exact message is pinned.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> RuntimeHelpers.InitializeArray(new String[1], "00", false));
        assertEquals("Object is not an array of basic numeric type.", e.getMessage());
    }
}
