/*
 * Moves primitive values across the reflection boundary. bind reads a boxed CLR primitive or a
 * Java wrapper through longOf or doubleOf and narrows it to the Java wrapper of the declared
 * width. unbind widens a returned wrapper to a long and boxes it through Boxer as the requested
 * CLR type. Both directions compare t by identity against the Type constants, so a type that
 * matches none of them leaves the value unchanged. Signed and unsigned types of one width share a
 * Java wrapper, and only the Boxer call tells them apart on the way back.
 */
package system.Reflection.Adapters;

import clr.compiler.Boxer;

import system.IClrByte;
import system.IClrDouble;
import system.IClrFloat;
import system.IClrInt;
import system.IClrLong;
import system.IClrShort;
import system.IntPtr;
import system.Type;
import system.UIntPtr;

/**
 * Adapter of the primitive value types: a boxed CLR primitive (ClrInt32, ClrUInt16, ...) is
 * passed to Java reflection as the Java wrapper of the primitive the member is declared with
 * (Integer, Short, ...; signed and unsigned types of one width share it), and such a wrapper
 * coming back is boxed as the CLR type asked for. Values of other value types (structs) pass
 * unchanged.
 */
public class ValueTypeAdapter implements ReflectionAdapter {
    /**
     * Shared instance returned by getInstance; the protected constructor still lets subclasses
     * make their own.
     */
    private static final ValueTypeAdapter INSTANCE = new ValueTypeAdapter();

    public static ValueTypeAdapter getInstance() {
        return INSTANCE;
    }

    protected ValueTypeAdapter() {
    }

    public Object bind(Type t, Object value) {
        if (value == null) {
            return null;
        }
        // Boolean, char and the floating types are tested first because width does not decide
        // them; a numeric value of another kind is converted, e.g. a ClrInt32 of 5 for BooleanType
        // gives true since 5 != 0.
        if (t == Type.BooleanType) {
            if (value instanceof Boolean) {
                return value;
            }
            return isNumeric(value) ? Boolean.valueOf(longOf(value) != 0) : value;
        }
        if (t == Type.CharType) {
            if (value instanceof Character) {
                return value;
            }
            return isNumeric(value) ? Character.valueOf((char) longOf(value)) : value;
        }
        if (t == Type.DoubleType) {
            return isNumeric(value) ? Double.valueOf(doubleOf(value)) : value;
        }
        if (t == Type.SingleType) {
            return isNumeric(value) ? Float.valueOf((float) doubleOf(value)) : value;
        }
        // A non-numeric value changes only when it is a native-size pointer given for exactly that
        // type, and it is then read as its 32-bit value.
        if (!isNumeric(value)) {
            if (value instanceof IntPtr && "System.IntPtr".equals(t.get_FullName())) {
                return Integer.valueOf(((IntPtr) value).ToInt32());
            }
            if (value instanceof UIntPtr && "System.UIntPtr".equals(t.get_FullName())) {
                return Integer.valueOf(((UIntPtr) value).ToInt32());
            }
            return value;
        }
        // Integral targets narrow by cast and keep the low bits: a value of 70000 for Int16Type
        // becomes (short) 70000 = 4464.
        if (t == Type.Int32Type || t == Type.UInt32Type) {
            return Integer.valueOf((int) longOf(value));
        }
        if (t == Type.Int64Type || t == Type.UInt64Type) {
            return Long.valueOf(longOf(value));
        }
        if (t == Type.Int16Type || t == Type.UInt16Type) {
            return Short.valueOf((short) longOf(value));
        }
        if (t == Type.SByteType || t == Type.ByteType) {
            return Byte.valueOf((byte) longOf(value));
        }
        // A type matched by none of the tests receives the numeric value as given.
        return value;
    }

    public Object unbind(Type t, Object value) {
        // Null and non-wrapper results, such as structs, are returned as they are.
        if (!(value instanceof Number || value instanceof Character || value instanceof Boolean)) {
            return value;
        }
        if (value instanceof Boolean) {
            return Boxer.Box(((Boolean) value).booleanValue());
        }
        // Every integral case starts from this long, so a Character gives its code unit and a Long
        // keeps all 64 bits before the cast to the target width.
        long l = value instanceof Character ? ((Character) value).charValue()
                : ((Number) value).longValue();
        if (t == Type.Int32Type) {
            return Boxer.Box((int) l);
        }
        if (t == Type.UInt32Type) {
            // Unsigned targets hand the same bits to BoxU, so an Integer of -1 for UInt32Type
            // keeps all bits set.
            return Boxer.BoxU((int) l);
        }
        if (t == Type.Int64Type) {
            return Boxer.Box(l);
        }
        if (t == Type.UInt64Type) {
            return Boxer.BoxU(l);
        }
        if (t == Type.Int16Type) {
            return Boxer.Box((short) l);
        }
        if (t == Type.UInt16Type) {
            return Boxer.BoxU((short) l);
        }
        if (t == Type.SByteType) {
            return Boxer.Box((byte) l);
        }
        if (t == Type.ByteType) {
            return Boxer.BoxU((byte) l);
        }
        if (t == Type.CharType) {
            return Boxer.Box((char) l);
        }
        if (t == Type.BooleanType) {
            return Boxer.Box(l != 0);
        }
        if (t == Type.DoubleType) {
            return Boxer.Box(((Number) value).doubleValue());
        }
        if (t == Type.SingleType) {
            return Boxer.Box(((Number) value).floatValue());
        }
        if ("System.IntPtr".equals(t.get_FullName())) {
            return Boxer.BoxPtr((int) l);
        }
        if ("System.UIntPtr".equals(t.get_FullName())) {
            return Boxer.BoxUPtr((int) l);
        }
        return value;
    }

    private static boolean isNumeric(Object v) {
        return v instanceof Number || v instanceof Character || v instanceof Boolean
                || v instanceof IClrByte || v instanceof IClrShort || v instanceof IClrInt
                || v instanceof IClrLong || v instanceof IClrFloat || v instanceof IClrDouble;
    }

    /** The bits of an integral value; a floating value is truncated. */
    static long longOf(Object v) {
        if (v instanceof IClrByte) return ((IClrByte) v).getValue();
        if (v instanceof IClrShort) return ((IClrShort) v).getValue();
        if (v instanceof IClrInt) return ((IClrInt) v).getValue();
        if (v instanceof IClrLong) return ((IClrLong) v).getValue();
        // Floating CLR values are cast and truncate toward zero: 2.9 gives 2 and -2.9 gives -2.
        if (v instanceof IClrFloat) return (long) ((IClrFloat) v).getValue();
        if (v instanceof IClrDouble) return (long) ((IClrDouble) v).getValue();
        if (v instanceof Character) return ((Character) v).charValue();
        if (v instanceof Boolean) return ((Boolean) v).booleanValue() ? 1 : 0;
        return ((Number) v).longValue();
    }

    private static double doubleOf(Object v) {
        if (v instanceof IClrFloat) return ((IClrFloat) v).getValue();
        if (v instanceof IClrDouble) return ((IClrDouble) v).getValue();
        if (v instanceof Number) return ((Number) v).doubleValue();
        // Characters, booleans and integral CLR boxes fall back to longOf, so true becomes 1.0.
        return longOf(v);
    }
}
