/*
 * Tests System.Array behaviour on Java arrays through the static wrapper: plain primitive and
 * object arrays, ClrUInt*Array for unsigned elements, and MultiDimArray for arrays of more than
 * one dimension. Each case checks the result and which CLR exception a bad argument raises.
 * Elements come back boxed as CLR wrappers, which intOf unwraps. Some cases call SortHelper and
 * the ArrayOps classes directly, to show they agree with the wrapper. Every test builds its own
 * arrays, so the tests share no state.
 */
package clr.System;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import clr.compiler.Boxer;
import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.ArrayTypeMismatchException;
import system.ClrByte;
import system.ClrInt32;
import system.ClrUInt16Array;
import system.ClrUInt64Array;
import system.ClrUInt8Array;
import system.IndexOutOfRangeException;
import system.MultiDimArray;
import system.NotSupportedException;
import system.RankException;
import system.Security.SecurityZone;
import system.Type;

/** System.Array as converted code calls it. */
public class ArrayStaticWrapperTest
{
    /**
     * A ClassCastException here means the wrapper boxed the element as some type other than
     * ClrInt32.
     */
    private static int intOf(Object boxed)
    {
        return ((ClrInt32) boxed).getValue();
    }

    @Test
    void basics()
    {
        assertEquals(3, ArrayStaticWrapper.get_Length(new int[] {4, 5, 6}));
        // The boxed 7 matches the element at index 1. A value that is absent, or null against int
        // elements, gives -1.
        assertEquals(1, ArrayStaticWrapper.IndexOf(new int[] {5, 7, 9}, Boxer.Box(7)));
        assertEquals(-1, ArrayStaticWrapper.IndexOf(new int[] {5, 7, 9}, Boxer.Box(8)));
        assertEquals(-1, ArrayStaticWrapper.IndexOf(new int[] {5, 7, 9}, null));
        char[] chars = {'a', 'b', 'c'};
        ArrayStaticWrapper.Reverse(chars);
        assertEquals("cba", new String(chars));
        assertEquals(8, intOf(ArrayStaticWrapper.GetValue(new int[] {8}, 0)));
        int[] cloned = {1};
        assertNotSame(cloned, ArrayStaticWrapper.Clone(cloned));

        assertThrows(ArgumentNullException.class, () -> ArrayStaticWrapper.IndexOf(null, Boxer.Box(1)));
        // Index 5 of a length-2 array raises IndexOutOfRangeException. Two indices on a
        // one-dimensional array are a rank mismatch, which raises ArgumentException instead.
        assertThrows(IndexOutOfRangeException.class, () -> ArrayStaticWrapper.GetValue(new int[2], 5));
        assertThrows(ArgumentException.class, () -> ArrayStaticWrapper.GetValue(new int[2], 0, 0));
        // Arrays have a fixed size, so Add is refused.
        assertThrows(NotSupportedException.class, () -> ArrayStaticWrapper.Add(new int[2], Boxer.Box(1)));
    }

    @Test
    void multiDimensional()
    {
        // Two lengths give a 2x3 MultiDimArray. Length counts all 6 elements, while GetLength(1)
        // gives the 3 columns.
        Object grid = ArrayStaticWrapper.CreateInstance(Type.GetType("System.Int32", true), 2, 3);
        assertTrue(grid instanceof MultiDimArray);
        assertEquals(2, ArrayStaticWrapper.get_Rank(grid));
        assertEquals(6, ArrayStaticWrapper.get_Length(grid));
        assertEquals(3, ArrayStaticWrapper.GetLength(grid, 1));
        ArrayStaticWrapper.SetValue(grid, Boxer.Box(7), 1, 2);
        assertEquals(7, intOf(ArrayStaticWrapper.GetValue(grid, new int[] {1, 2})));
        // Storage is flat and row-major: (1,2) in a 2x3 grid is 1*3+2 = 5.
        assertEquals(7, ((int[]) ((MultiDimArray) grid).getArray())[5]);

        // Row 2 is past the end, three indices do not fit rank 2, dimension 2 does not exist, and
        // CopyTo accepts only one-dimensional sources.
        assertThrows(IndexOutOfRangeException.class, () -> ArrayStaticWrapper.GetValue(grid, new int[] {2, 0}));
        assertThrows(ArgumentException.class, () -> ArrayStaticWrapper.GetValue(grid, new int[] {0, 0, 0}));
        assertThrows(IndexOutOfRangeException.class, () -> ArrayStaticWrapper.GetLength(grid, 2));
        assertThrows(RankException.class, () -> ArrayStaticWrapper.CopyTo(grid, new int[6], 0));
    }

    @Test
    void sortKeysWithItems()
    {
        String[] keys = {"e", "r", "a", "f", "c"};
        int[] items = {5, 2, 6, 4, 1};
        // Items move with their keys: "a" carried 6 and "c" carried 1, so e,r,a,f,c with 5,2,6,4,1
        // becomes a,c,e,f,r with 6,1,5,4,2.
        ArrayStaticWrapper.Sort(keys, items);
        assertArrayEquals(new String[] {"a", "c", "e", "f", "r"}, keys);
        assertArrayEquals(new int[] {6, 1, 5, 4, 2}, items);

        int[] ints = {3, 1, 2};
        ArrayStaticWrapper.Sort(ints);
        assertArrayEquals(new int[] {1, 2, 3}, ints);
        Object[] boxedKeys = {Boxer.Box(3), Boxer.Box(1)};
        // Sorts boxed keys directly through SortHelper, comparing the boxed values, so 3,1 becomes
        // 1,3.
        SortHelper.SortObject(boxedKeys, null, 0, 2, null);
        assertEquals(1, intOf(boxedKeys[0]));
        // unsigned keys are ordered by their unsigned value
        ClrUInt16Array ushorts = new ClrUInt16Array(new short[] {(short) 40000, 1});
        ArrayStaticWrapper.Sort(ushorts);
        // As a Java short, 40000 is negative, so a signed sort would put it first; unsigned order
        // puts 1 first. The byte 200 behaves the same way.
        assertArrayEquals(new short[] {1, (short) 40000}, ushorts.getArray());
        ClrUInt8Array bytes = new ClrUInt8Array(new byte[] {(byte) 200, 1});
        ArrayStaticWrapper.Sort(bytes);
        assertArrayEquals(new byte[] {1, (byte) 200}, bytes.getArray());
        system.Decimal[] decimals = {new system.Decimal(3), new system.Decimal(1)};
        ArrayStaticWrapper.Sort(decimals);
        assertEquals("1", decimals[0].toString());
        // After sorting, Decimal 3 sits at index 1, and the search agrees with the sort order.
        assertEquals(1, ArrayStaticWrapper.BinarySearch(decimals, new system.Decimal(3)));

        // Index 2 plus length 5 overruns 3 elements and raises ArgumentException. A negative index
        // instead raises ArgumentOutOfRangeException.
        assertThrows(ArgumentException.class, () -> ArrayStaticWrapper.Sort(new int[3], 2, 5));
        assertThrows(ArgumentNullException.class, () -> ArrayStaticWrapper.Sort(null));
        assertThrows(ArgumentOutOfRangeException.class, () -> ArrayStaticWrapper.Sort(new int[3], -1, 1));
    }

    @Test
    void sortOrdersNaNFirst()
    {
        double[] doubles = {2.5, Double.NaN, -1};
        ArrayStaticWrapper.Sort(doubles);
        // NaN comes first, ahead of every number, whereas Java's Arrays.sort puts it last.
        assertArrayEquals(new double[] {Double.NaN, -1, 2.5}, doubles);
        float[] floats = {2.5f, Float.NaN, -1};
        ArrayStaticWrapper.Sort(floats);
        assertArrayEquals(new float[] {Float.NaN, -1, 2.5f}, floats);
    }

    @Test
    void binarySearch()
    {
        assertEquals(2, ArrayStaticWrapper.BinarySearch(new int[] {1, 3, 5}, Boxer.Box(5)));
        // A missing value gives the complement of its insertion point: 4 belongs at index 2, and
        // ~2 is -3.
        assertEquals(-3, ArrayStaticWrapper.BinarySearch(new int[] {1, 3, 5}, Boxer.Box(4)));
        assertEquals(1, ArrayStaticWrapper.BinarySearch(new ClrUInt16Array(new short[] {1, (short) 40000}),
                Boxer.BoxU((short) 40000)));
        assertEquals(1, ArrayStaticWrapper.BinarySearch(new ClrUInt8Array(new byte[] {1, (byte) 200}),
                Boxer.BoxU((byte) 200)));
        // NaN is found at index 0, matching the NaN-first sort order.
        assertEquals(0, ArrayStaticWrapper.BinarySearch(new double[] {Double.NaN, 1, 2}, Boxer.Box(Double.NaN)));
        assertEquals(2, ArrayStaticWrapper.BinarySearch(new double[] {Double.NaN, 1, 2}, Boxer.Box(2.0)));
        assertEquals(0, ArrayStaticWrapper.BinarySearch(new float[] {Float.NaN, 1, 2}, Boxer.Box(Float.NaN)));
        assertEquals(0, clr.Sys.ArrayOps.ArrayBinarySearch.BinarySearch(new float[] {Float.NaN, 1, 2}, 0, 3,
                Boxer.Box(Float.NaN), null));
        // null sorts first, so its insertion point is the start of the searched range
        assertEquals(-2, ArrayStaticWrapper.BinarySearch(new char[] {'a', 'b', 'c'}, 1, 2, null));
        // The searched range starts at 1, so a null key gives ~1 = -2, both through the wrapper
        // and directly with no comparer.
        assertEquals(-2, ArrayStaticWrapper.BinarySearch(new int[] {1, 2, 3}, 1, 2, null));
        assertEquals(-2, clr.Sys.ArrayOps.ArrayBinarySearch.BinarySearch(new int[] {1, 2, 3}, 1, 2, null, null));
        String[] words = {"B", "a"};
        ArrayStaticWrapper.Sort(words);
        // "a" sorts before "B", so the comparison is not the ordinal one; the search finds "B" at
        // 1 because it uses the same order as the sort.
        assertEquals(1, ArrayStaticWrapper.BinarySearch(words, "B"));

        assertThrows(ArgumentNullException.class, () -> ArrayStaticWrapper.BinarySearch(null, Boxer.Box(1)));
        assertThrows(ArgumentOutOfRangeException.class,
                () -> ArrayStaticWrapper.BinarySearch(new int[3], -1, 1, Boxer.Box(1)));
    }

    @Test
    void copyClearAcrossKinds()
    {
        int[] widened = new int[2];
        // Widening from byte to int keeps the sign, so -1 stays -1.
        ArrayStaticWrapper.Copy(new byte[] {-1, 2}, widened, 2);
        assertArrayEquals(new int[] {-1, 2}, widened);
        Object[] boxed = new Object[1];
        ArrayStaticWrapper.Copy(new int[] {7}, boxed, 1);
        assertEquals(7, intOf(boxed[0]));
        Object[] copied = new Object[3];
        // Copying starts at destination index 1, so slot 0 keeps its null.
        ArrayStaticWrapper.CopyTo(new int[] {1, 2}, copied, 1);
        assertNull(copied[0]);
        assertEquals(2, intOf(copied[2]));
        int[] cleared = {1, 2, 3};
        // Clearing from index 1 for 2 elements zeroes the last two.
        ArrayStaticWrapper.Clear(cleared, 1, 2);
        assertArrayEquals(new int[] {1, 0, 0}, cleared);
        // elements of a value type array copied within the array, overlapping
        ClrInt32[] same = {Boxer.Box(1), Boxer.Box(2), Boxer.Box(3)};
        // Source and destination overlap. The result 1,1,2 rather than 1,1,1 shows the copy acts
        // as if the source were read first.
        ArrayStaticWrapper.Copy(same, 0, same, 1, 2);
        assertArrayEquals(new int[] {1, 1, 2}, new int[] {same[0].getValue(), same[1].getValue(), same[2].getValue()});
        ClrInt32[] twin = {Boxer.Box(1), Boxer.Box(2), Boxer.Box(3)};
        clr.System.ArrayOps.Copy.Copy(twin, 0, twin, 1, 2);
        assertArrayEquals(new int[] {1, 1, 2}, new int[] {twin[0].getValue(), twin[1].getValue(), twin[2].getValue()});
        ClrUInt8Array ubytes = new ClrUInt8Array(new byte[] {(byte) 255});
        // Byte 255 reads back as 255 through ClrByte, not as the signed -1.
        assertEquals(255, ((ClrByte) ArrayStaticWrapper.GetValue(ubytes, 0)).ToInt32(null));
        // an Enum[] holds boxed enums by reference
        system.Enum[] enums = new system.Enum[1];
        SecurityZone zone = new SecurityZone(SecurityZone.Trusted);
        clr.System.ArrayOps.Copy.Copy(new Object[] {zone}, 0, (Object) enums, 0, 1);
        // The same enum object is stored, not a copy of it.
        assertSame(zone, enums[0]);

        // The message names the CLR array types. Narrowing from long to int is refused.
        assertEquals("Cannot copy from System.Int64[] to System.Int32[]", assertThrows(ArrayTypeMismatchException.class,
                () -> ArrayStaticWrapper.Copy(new long[] {1}, new int[1], 1)).getMessage());
        assertThrows(ArgumentNullException.class, () -> ArrayStaticWrapper.Copy(null, new int[1], 1));
        // The test expects a Java ClassCastException when an element does not fit the String[]
        // destination.
        assertThrows(ClassCastException.class,
                () -> clr.System.ArrayOps.Copy.Copy(new Object[] {"a", Boxer.Box(1)}, 0, new String[2], 0, 2));
        // Five elements cannot come from a source of length 2, and clearing past the end raises
        // IndexOutOfRangeException.
        assertThrows(ArgumentException.class, () -> ArrayStaticWrapper.Copy(new int[2], 0, new int[9], 0, 5));
        assertThrows(IndexOutOfRangeException.class, () -> ArrayStaticWrapper.Clear(new int[3], 2, 5));
    }

    @Test
    void enumAndUnsignedElements()
    {
        Type zoneType = Type.GetType("System.Security.SecurityZone", true);
        // An array of the enum type keeps SecurityZone boxes, through a clone as well, and
        // LastIndexOf finds the stored value at 1.
        Object zones = ArrayStaticWrapper.CreateInstance(zoneType, 3);
        Object trusted = system.Enum.ToObject(zoneType, Boxer.Box(SecurityZone.Trusted));
        ArrayStaticWrapper.SetValue(zones, trusted, 1);
        assertInstanceOf(SecurityZone.class, ArrayStaticWrapper.GetValue(ArrayStaticWrapper.Clone(zones), 1));
        assertEquals(1, ArrayStaticWrapper.LastIndexOf(zones, trusted));
        // a UInt32 widens to UInt64
        ClrUInt64Array ulongs = new ClrUInt64Array(1);
        ArrayStaticWrapper.SetValue(ulongs, Boxer.BoxU(7), 0);
        // The unsigned 7 widens into the UInt64 element without change.
        assertEquals(7L, ulongs.getValue(0));
    }
}
