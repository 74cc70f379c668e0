/*
 * Exercises Boxer's box and unbox entry points and the boxed primitive classes it produces. The
 * tests cover how signed and unsigned twins of one width share a bit pattern, how each boxing
 * makes a new mutable box, and the round trip through Nullable_1. They also check the IConvertible
 * conversions and CompareTo ordering that the boxes implement, including range checks,
 * ties-to-even rounding and unsigned printing.
 */
package clr.compiler;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.ClrBoolean;
import system.ClrByte;
import system.ClrChar;
import system.ClrDouble;
import system.ClrInt32;
import system.ClrInt64;
import system.ClrSByte;
import system.ClrUInt32;
import system.ClrUInt64;
import system.IConvertible;
import system.InvalidCastException;
import system.NullReferenceException;
import system.Nullable_1;
import system.ObjectRefWrapper;
import system.OverflowException;

/**
 * Boxing and unboxing of primitives through Boxer, and the conversion rules of
 * the boxed primitives.
 */
public class BoxingTest
{
    @Test
    public void boxAndUnbox()
    {
        Object boxed = Boxer.Box(5);
        assertTrue(boxed instanceof ClrInt32);
        assertEquals(5, ((ClrInt32) boxed).getValue());
        // BoxU(-1) makes an unsigned box, and unboxing it as an int keeps the bits, so -1 comes
        // back.
        assertEquals(-1, Boxer.UnboxInt(Boxer.BoxU(-1)).getValue());
        // A byte of 2 unboxed as a boolean reads as true.
        assertTrue(Boxer.UnboxBoolean(Boxer.BoxU((byte) 2)).booleanValue());
        // CheckStructCast rejects null with the same exception as dereferencing a null.
        assertThrows(NullReferenceException.class, () -> Boxer.CheckStructCast(null));
    }

    @Test
    public void unboxKeepsBitsAcrossSignednessAndRejectsOtherKinds()
    {
        // signed/unsigned twins share the bit pattern
        assertEquals((byte) 0xC8, Boxer.UnboxByte(Boxer.Box((byte) -56)).getValue());
        // The byte -56 is 0xC8, which reads as 200 when taken as unsigned.
        assertEquals(200L, Boxer.UnboxByte(Boxer.Box((byte) -56)).longValue());
        // The short -1 is 0xFFFF, which reads as the char U+FFFF.
        assertEquals('\uFFFF', Boxer.UnboxChar(Boxer.Box((short) -1)).charValue());
        assertEquals(4294967295L, Boxer.UnboxUInt(Boxer.Box(-1)).longValue());
        // The boolean view of the byte -1 reports 1, not -1.
        assertEquals(1, Boxer.UnboxBoolean(Boxer.Box((byte) -1)).getValue());
        // a box of another width is not an int box
        assertThrows(ClassCastException.class, () -> Boxer.UnboxInt(Boxer.Box(5L)));
        assertThrows(ClassCastException.class, () -> Boxer.UnboxLong(Boxer.Box(5)));
        // reference values go into a by-ref slot; every boxing gives its own box
        ObjectRefWrapper w = Boxer.Box((Object) "s");
        assertEquals("s", w.getValue());
        // Each call makes its own box, so changing a to 8 leaves b at 7.
        ClrInt32 a = Boxer.Box(7), b = Boxer.Box(7);
        assertNotSame(a, b);
        a.setValue(8);
        assertEquals(7, b.getValue());
        // Equality is by value and by kind: two signed boxes of 7 are equal, but a signed and an
        // unsigned box of 7 are not.
        assertEquals(Boxer.Box(7), b);
        assertNotEquals(Boxer.Box(7), Boxer.BoxU(7));
    }

    @Test
    public void nullableBoxing()
    {
        // Unboxing null into a nullable gives a Nullable_1 without a value, not null.
        Object none = Boxer.UnboxNullable(null, null);
        assertTrue(none instanceof Nullable_1);
        assertFalse(((Nullable_1) none).get_HasValue());
        // Boxing an empty nullable gives null rather than a box.
        assertNull(Boxer.BoxNullable(null, none));
        Object some = Boxer.UnboxNullable(null, Boxer.Box(3));
        assertEquals(Boxer.Box(3), Boxer.BoxNullable(null, some));
        // Reading the value of an empty nullable throws.
        assertThrows(system.InvalidOperationException.class, () -> ((Nullable_1) none).get_Value());
    }

    @Test
    public void boxedConversionsCheckRangeAndRound()
    {
        IConvertible i = Boxer.Box(300);
        // 300 fits Int16, but it is outside Byte's 0 to 255.
        assertEquals(300, i.ToInt16(null));
        assertThrows(OverflowException.class, () -> i.ToByte(null));
        // The signed -1 is below UInt32's range.
        assertThrows(OverflowException.class, () -> ((IConvertible) Boxer.Box(-1)).ToUInt32(null));
        // The unsigned box of -1 holds 4294967295, which fits Int64.
        assertEquals(4294967295L, ((IConvertible) Boxer.BoxU(-1)).ToInt64(null));
        // The unsigned 64-bit -1 is 2^64-1, above Int64's maximum, while the UInt64 target below
        // returns the same bits.
        assertThrows(OverflowException.class, () -> ((IConvertible) Boxer.BoxU(-1L)).ToInt64(null));
        assertEquals(-1L, ((IConvertible) Boxer.BoxU(-1L)).ToUInt64(null));
        // 2^64-1 converted to double rounds to 2^64, which is 1.8446744073709552E19.
        assertEquals(1.8446744073709552E19, ((IConvertible) new ClrUInt64(-1L)).ToDouble(null));
        // floating values round to the nearest integer, ties to even
        assertEquals(2, ((IConvertible) Boxer.Box(2.5)).ToInt32(null));
        assertEquals(4, ((IConvertible) Boxer.Box(3.5)).ToInt32(null));
        // -2.5 lies between -3 and -2 and rounds to the even one, -2.
        assertEquals(-2, ((IConvertible) Boxer.Box(-2.5f)).ToInt64(null));
        // NaN has no integer value, so it counts as overflow.
        assertThrows(OverflowException.class, () -> ((IConvertible) new ClrDouble(Double.NaN)).ToInt32(null));
        // 2147483647.5 rounds to the even 2147483648, one above Int32's maximum.
        assertThrows(OverflowException.class, () -> ((IConvertible) new ClrDouble(2147483647.5)).ToInt32(null));
        // Double to Char and Char to Double are refused outright with InvalidCastException, not
        // checked for range.
        assertThrows(InvalidCastException.class, () -> ((IConvertible) new ClrDouble(1)).ToChar(null));
        assertThrows(InvalidCastException.class, () -> ((IConvertible) new ClrChar('a')).ToDouble(null));
        // An integral value in range converts to a char: 65 gives 'A'.
        assertEquals('A', ((IConvertible) new ClrInt64(65)).ToChar(null));
        // Any nonzero value, including -1, converts to true.
        assertTrue(((IConvertible) new ClrSByte((byte) -1)).ToBoolean(null));
        // 9 is the TypeCode value for Int32.
        assertEquals(9, ((IConvertible) new ClrInt32(1)).GetTypeCode());
    }

    @Test
    public void boxedComparisonOrdersUnsignedAndRejectsOtherTypes()
    {
        // As UInt32 the value -1 is 4294967295 and sorts above 1, while the same bits as Int32
        // sort below 1.
        assertTrue(new ClrUInt32(-1).CompareTo(new ClrUInt32(1)) > 0);
        assertTrue(new ClrInt32(-1).CompareTo(new ClrInt32(1)) < 0);
        assertTrue(new ClrByte((byte) 200).CompareTo(new ClrByte((byte) 1)) > 0);
        assertTrue(new ClrUInt64(-1L).CompareTo(new ClrUInt64(0L)) > 0);
        // NaN sorts below 0.
        assertTrue(new ClrDouble(Double.NaN).CompareTo(new ClrDouble(0)) < 0);
        // Every value compares greater than null, with the result exactly 1.
        assertEquals(1, new ClrInt32(0).CompareTo(null));
        assertTrue(ClrBoolean.FALSE.CompareTo(ClrBoolean.TRUE) < 0);
        // A box of another width is rejected even when the numbers are equal.
        assertThrows(system.ArgumentException.class, () -> new ClrInt32(1).CompareTo(new ClrInt64(1)));
        // The unsigned boxes print their unsigned value, and booleans print capitalized.
        assertEquals("18446744073709551615", new ClrUInt64(-1L).toString());
        assertEquals("4294967295", new ClrUInt32(-1).toString());
        assertEquals("True", ClrBoolean.TRUE.toString());
    }
}
