/*
 * Checks that Java objects and exceptions, seen through the static wrappers, behave like their CLR
 * counterparts. A Java exception reports a CLR type name and HResult, CLR exceptions extend the
 * matching Java exceptions, and inner exceptions, stack trace, HResult and Source follow CLR
 * rules. Further tests cover ValueType members supplied by reflection, enum formatting and
 * conversion, the parsing and range checks of Convert, and delegate invocation, combination and
 * asynchronous completion. Each test builds its own objects, so none depends on another.
 */
package clr.System;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import clr.compiler.Boxer;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.ClrInt32;
import system.Convert;
import system.IndexOutOfRangeException;
import system.InvalidCastException;
import system.NotSupportedException;
import system.NullReferenceException;
import system.OverflowException;
import system.Type;
import system.ValueType;

/**
 * System.Object and System.Exception semantics on Java objects through the
 * static wrappers, and the exception, value-type and conversion rules they rest on.
 */
public class ObjectExceptionTest
{
    @Test
    public void objectAndExceptionSemantics()
    {
        assertEquals("System.String", ObjectStaticWrapper.GetType("x").get_FullName());
        NullPointerException npe = new NullPointerException();
        // A Java NullPointerException reports the type System.NullReferenceException, and the same
        // HResult as ArgumentNullException below.
        assertEquals(-2147467261, ExceptionStaticWrapper.get_HResult(npe));
        assertEquals("System.NullReferenceException", ObjectStaticWrapper.GetType(npe).get_FullName());
        // A string is parsed to a number; an object with no conversion raises
        // InvalidCastException.
        assertEquals(42, IConvertibleStaticWrapper.ToInt32("42", null));
        assertThrows(InvalidCastException.class, () -> IConvertibleStaticWrapper.ToInt32(new Object(), null));
    }

    @Test
    public void exceptionStateOnJavaAndClrExceptions()
    {
        assertThrows(NullReferenceException.class, () -> ExceptionStaticWrapper.get_HResult(null));
        // Setting HResult on a plain Java exception is refused, while on a system.Exception (set
        // below) it is kept. The Source of a Java exception reads "unknown".
        assertThrows(NotSupportedException.class, () -> ExceptionStaticWrapper.set_HResult(new RuntimeException(), 1));
        assertEquals("unknown", ExceptionStaticWrapper.get_Source(new RuntimeException()));
        assertEquals(-2147024809, ExceptionStaticWrapper.get_HResult(new IllegalArgumentException()));

        ArgumentNullException ane = new ArgumentNullException("arg");
        // Java catch blocks for IllegalArgumentException also catch this CLR exception, and its
        // message ends with the parameter name.
        assertTrue(ane instanceof IllegalArgumentException);
        assertEquals(-2147467261, ExceptionStaticWrapper.get_HResult(ane));
        assertEquals("arg", ArgumentExceptionStaticWrapper.get_ParamName(ane));
        assertTrue(ExceptionStaticWrapper.get_Message(ane).endsWith("Parameter name: arg"));
        // ArgumentOutOfRangeException reports an HResult different from that of
        // ArgumentNullException.
        assertEquals(-2146233086, ExceptionStaticWrapper.get_HResult(new ArgumentOutOfRangeException("i", "bad")));
        assertTrue(new OverflowException() instanceof java.lang.ArithmeticException);

        // inner exceptions: own field of system.Exception, the cause of the Java-mapped ones
        RuntimeException root = new RuntimeException("root");
        system.Exception mid = new system.Exception("mid", root);
        IndexOutOfRangeException top = new IndexOutOfRangeException("top", mid);
        assertSame(mid, ExceptionStaticWrapper.get_InnerException(top));
        assertSame(root, ExceptionStaticWrapper.get_InnerException(mid));
        // GetBaseException follows the inner exceptions down to root, which has none.
        assertSame(root, ExceptionStaticWrapper.GetBaseException(top));
        ArgumentException ae = new ArgumentException("m", "p", mid);
        // The inner exception passed to ArgumentException also becomes its Java cause.
        assertSame(mid, ae.getCause());

        // the stack trace is reported once the exception is thrown
        system.Exception e = new system.Exception("x");
        // Before it is thrown, the stack trace is empty. SetThrowed returns the same exception and
        // records the trace, which then names this test class.
        assertEquals("", e.get_StackTrace());
        assertSame(e, ExceptionStaticWrapper.SetThrowed(e));
        assertTrue(e.get_StackTrace().contains("ObjectExceptionTest"));
        ExceptionStaticWrapper.set_HResult(e, 7);
        assertEquals(7, ExceptionStaticWrapper.get_HResult(e));
        ExceptionStaticWrapper.set_Source(e, "src");
        assertEquals("src", ExceptionStaticWrapper.get_Source(e));
        // The text starts with the CLR type name followed by the message.
        assertTrue(ExceptionStaticWrapper.toString(e).startsWith("System.Exception: x"));
    }

    @Test
    public void numberFormatExceptionHResult()
    {
        NumberFormatException nfe = new NumberFormatException("x");
        // NumberFormatException maps to System.FormatException.
        assertEquals("System.FormatException", ObjectStaticWrapper.GetType(nfe).get_FullName());
        assertEquals(-2146233033, ExceptionStaticWrapper.get_HResult(nfe));
    }

    /** A struct with no generated value members: ValueType supplies them by reflection. */
    static final class Pair extends ValueType
    {
        int a;
        Object b;
    }

    @Test
    public void valueTypeSemantics()
    {
        Pair p = new Pair();
        p.a = 3;
        p.b = "s";
        // The clone is a separate object with equal fields and an equal hash. Changing a breaks
        // equality, __Copy__ restores the fields from p, and __ZeroInit__ sets 0 and null.
        Pair q = (Pair) p.__Clone__();
        assertNotSame(p, q);
        assertTrue(p.__Equals__(q));
        assertEquals(p.hashCode(), q.hashCode());
        q.a = 4;
        assertFalse(p.equals(q));
        q.__Copy__(p);
        assertEquals(3, q.a);
        q.__ZeroInit__();
        assertEquals(0, q.a);
        assertNull(q.b);
        assertFalse(p.equals(null));
        // A Java Integer converts to the CLR wrapper ClrInt32.
        assertTrue(ValueType.getClrWrapperFromJavaWrapper(Integer.valueOf(5)) instanceof ClrInt32);
    }

    /** An enum over a byte, laid out as converted enums are. */
    static final class Small extends system.Enum
    {
        public byte value__;
        public static final byte One = 1;

        Small(byte value)
        {
            value__ = value;
        }
    }

    @Test
    public void enumNamesValuesAndConversion()
    {
        // 12 has a name and 99 has none, so 99 prints as a number. FileAccess 3 prints its single
        // name ReadWrite. For the flags type FileAttributes, 3 = 1|2 and 17 = 1|16 split into
        // names, while 9 = 1|8 prints as a number.
        assertEquals("Red", new system.ConsoleColor(12).toString());
        assertEquals("99", new system.ConsoleColor(99).toString());
        assertEquals("ReadWrite", new system.IO.FileAccess(3).toString());
        assertEquals("ReadOnly, Hidden", new system.IO.FileAttributes(3).toString());
        assertEquals("ReadOnly, Directory", new system.IO.FileAttributes(17).toString());
        assertEquals("9", new system.IO.FileAttributes(9).toString());
        Type colorType = ObjectStaticWrapper.GetType(system.ConsoleColor.class);
        // ToObject builds a ConsoleColor of value 4. A type that is not an enum has no underlying
        // type, so GetUnderlyingType throws.
        Object c = system.Enum.ToObject(colorType, Boxer.Box(4));
        assertTrue(c instanceof system.ConsoleColor);
        assertEquals(4, ((system.ConsoleColor) c).getValue());
        assertEquals(Type.Int32Type, system.Enum.GetUnderlyingType(colorType));
        assertThrows(ArgumentException.class, () -> system.Enum.GetUnderlyingType(Type.Int32Type));
        assertEquals(4, ((system.ConsoleColor) c).ToInt32(null));
        assertTrue(new system.ConsoleColor(1).CompareTo(new system.ConsoleColor(2)) < 0);
        // hexadecimal takes two digits per byte of the underlying type
        assertEquals("0000000C", new system.ConsoleColor(12).ToString("X", null));
        // A byte gives two digits, so -1 prints as FF, whereas the int ConsoleColor 12 gives
        // eight.
        assertEquals("01", new Small((byte) 1).ToString("X", null));
        assertEquals("FF", new Small((byte) -1).ToString("X", null));
    }

    @Test
    public void conversions()
    {
        assertEquals(Boxer.Box(12), Convert.ChangeType("12", Type.Int32Type, null));
        // 7L narrows to Int16. 70000 exceeds the Int16 maximum of 32767 and overflows.
        assertEquals(Boxer.Box((short) 7), Convert.ChangeType(Boxer.Box(7L), Type.Int16Type, null));
        assertThrows(OverflowException.class, () -> Convert.ChangeType(Boxer.Box(70000), Type.Int16Type, null));
        // null converts to a null String and to the Int32 0 through ToInt32, but ChangeType to
        // Int32 raises InvalidCastException.
        assertNull(Convert.ChangeType(null, Type.StringType, null));
        assertThrows(InvalidCastException.class, () -> Convert.ChangeType(null, Type.Int32Type, null));
        assertEquals(0, Convert.ToInt32(null, null));
        assertEquals("", Convert.ToString(null, null));
        assertEquals("5", Convert.ToString(Boxer.Box(5), null));
        assertThrows(InvalidCastException.class, () -> Convert.ToInt32(new Object(), null));
        // strings are parsed, with range and format checks
        assertEquals(-17, Convert.ToInt32(" -17 ", null));
        // 2147483648 is one past the Int32 maximum, and -1 is below the Byte range.
        assertThrows(OverflowException.class, () -> Convert.ToInt32("2147483648", null));
        assertThrows(OverflowException.class, () -> Convert.ToByte("-1", null));
        assertThrows(system.FormatException.class, () -> Convert.ToInt32("abc", null));
        // The UInt64 maximum comes back as -1L, because a Java long holds the same 64 bits as a
        // signed value.
        assertEquals(-1L, Convert.ToUInt64("18446744073709551615", null));
        // Boolean parsing trims and ignores case, and accepts only true or false.
        assertTrue(Convert.ToBoolean(" TRUE ", null));
        assertThrows(system.FormatException.class, () -> Convert.ToBoolean("yes", null));
        assertThrows(system.FormatException.class, () -> Convert.ToChar("ab", null));
        assertEquals(0, Convert.ToInt32((String) null, null));
    }

    public static class Target
    {
        public int calls;

        public void Hit(Object sender, system.EventArgs e)
        {
            calls++;
        }

        public void Boom(Object sender, system.EventArgs e)
        {
            throw new system.InvalidOperationException("boom");
        }
    }

    @Test
    public void delegates()
    {
        Target t = new Target();
        Type type = ObjectStaticWrapper.GetType(t);
        // Binds the handler to t and the reflected Hit method.
        system.EventHandler h = new system.EventHandler(t, type.GetMethod("Hit"));
        h.Invoke(null, system.EventArgs.Empty);
        assertEquals(1, t.calls);
        system.IAsyncResult r = h.BeginInvoke(null, null, null, "state");
        h.EndInvoke(r);
        // Hit has run once more by the time EndInvoke returns, and the result reports completion
        // and the given state.
        assertEquals(2, t.calls);
        assertTrue(r.get_IsCompleted());
        assertEquals("state", r.get_AsyncState());
        // the target's own exception comes out unwrapped, also from EndInvoke
        system.EventHandler b = new system.EventHandler(t, type.GetMethod("Boom"));
        assertThrows(system.InvalidOperationException.class, () -> b.Invoke(null, null));
        system.IAsyncResult rb = b.BeginInvoke(null, null, null, null);
        assertThrows(system.InvalidOperationException.class, () -> b.EndInvoke(rb));
        // EndInvoke rethrows what the call behind rb threw, even when it is called on the other
        // delegate h.
        assertThrows(system.InvalidOperationException.class, () -> h.EndInvoke(rb));
        system.Delegate both = system.Delegate.Combine(h, new system.EventHandler(t, type.GetMethod("Hit")));
        ((system.EventHandler) both).Invoke(null, null);
        // The combined delegate runs Hit once for each of its two entries, raising calls from 2 to
        // 4.
        assertEquals(4, t.calls);
        assertEquals(2, both.GetInvocationList().length);
        // Delegates with the same target and method are equal.
        assertEquals(h, new system.EventHandler(t, type.GetMethod("Hit")));
    }
}
