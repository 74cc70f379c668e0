/*
 * Checks that unsigned array wrappers read their signed Java storage as unsigned values, that
 * ArraysOps stores values above the signed range, that clone gives independent storage, and that
 * converting a string to an array fails.
 */
package system;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import clr.compiler.ArraysOps;

/** Unsigned arrays kept in signed Java arrays. */
public class ClrUArrayTest
{
    @Test
    void unsignedValues()
    {
        assertEquals(255, new ClrUInt8Array(new byte[] {-1}).intValue(0));
        assertEquals(65535, new ClrUInt16Array(new short[] {-1}).intValue(0));
        assertEquals(4294967295L, new ClrUInt32Array(new int[] {-1}).longValue(0));
        ClrUInt8Array bytes = new ClrUInt8Array(2);
        // 200 does not fit a signed byte, so it is stored as its bit pattern and read back as 200.
        ArraysOps.StElem_I1(bytes, 1, 200);
        assertEquals(200, bytes.intValue(1));
        ClrUInt16Array shorts = new ClrUInt16Array(1);
        ArraysOps.StElem_I2(shorts, 0, 40000);
        assertEquals(40000, shorts.intValue(0));
        ClrUInt8Array copy = (ClrUInt8Array) bytes.clone();
        copy.setValue(1, (byte) 1);
        assertEquals(200, bytes.intValue(1));
        assertSame(bytes.getArray(), ClrUArray.getArray(bytes));

        assertThrows(ClassCastException.class, () -> ClrArray.op_Explicit("x"));
    }
}
