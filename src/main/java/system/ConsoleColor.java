/*
 * Represents a console colour enumeration as a mutable value type wrapping a single int, value__.
 * The sixteen colours are plain int constants from 0 to 15, and the __Attrib descriptor registers
 * value__ plus one field entry per colour under the same names. Code turns a constant into an
 * object with Box and reads it back through the IClrInt getter. Equality, cloning and hashing all
 * go through value__ alone.
 */
package system;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Runtime.Serialization.FormatterServices;

public class ConsoleColor extends Enum implements Cloneable, ITypeableImplementable, Serializable, IClrInt {

    private static Class cachedClass;

    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            this.addTypeData("System.ConsoleColor", "mscorlib", 8449, null, null, null);
            this.addBaseType("System.Enum");
        }

        protected boolean IsValueTypeImpl() {
            return true;
        }

        protected boolean IsEnumImpl() {
            return true;
        }

        /**
         * Registers value__ first, then the colours in ascending value order from Black to White;
         * the names match the int constants declared below.
         */
        public void createFieldData() {
            this.addFieldData("value__", "value__", "System.Int32", 1542, null);
            this.addFieldData("Black", "Black", "System.ConsoleColor", 32854, null);
            this.addFieldData("DarkBlue", "DarkBlue", "System.ConsoleColor", 32854, null);
            this.addFieldData("DarkGreen", "DarkGreen", "System.ConsoleColor", 32854, null);
            this.addFieldData("DarkCyan", "DarkCyan", "System.ConsoleColor", 32854, null);
            this.addFieldData("DarkRed", "DarkRed", "System.ConsoleColor", 32854, null);
            this.addFieldData("DarkMagenta", "DarkMagenta", "System.ConsoleColor", 32854, null);
            this.addFieldData("DarkYellow", "DarkYellow", "System.ConsoleColor", 32854, null);
            this.addFieldData("Gray", "Gray", "System.ConsoleColor", 32854, null);
            this.addFieldData("DarkGray", "DarkGray", "System.ConsoleColor", 32854, null);
            this.addFieldData("Blue", "Blue", "System.ConsoleColor", 32854, null);
            this.addFieldData("Green", "Green", "System.ConsoleColor", 32854, null);
            this.addFieldData("Cyan", "Cyan", "System.ConsoleColor", 32854, null);
            this.addFieldData("Red", "Red", "System.ConsoleColor", 32854, null);
            this.addFieldData("Magenta", "Magenta", "System.ConsoleColor", 32854, null);
            this.addFieldData("Yellow", "Yellow", "System.ConsoleColor", 32854, null);
            this.addFieldData("White", "White", "System.ConsoleColor", 32854, null);
        }
    }

    /**
     * Accepts any int; nothing restricts it to the 0 to 15 range of the named colours.
     */
    public int value__;

    /**
     * Colours are ints rather than instances, so callers wrap them; for example, Box(Red) yields
     * an instance whose value__ is 12.
     */
    public static final int Black = 0;

    public static final int DarkBlue = 1;

    public static final int DarkGreen = 2;

    public static final int DarkCyan = 3;

    public static final int DarkRed = 4;

    public static final int DarkMagenta = 5;

    public static final int DarkYellow = 6;

    public static final int Gray = 7;

    public static final int DarkGray = 8;

    public static final int Blue = 9;

    public static final int Green = 10;

    public static final int Cyan = 11;

    public static final int Red = 12;

    public static final int Magenta = 13;

    public static final int Yellow = 14;

    public static final int White = 15;

    public Type _GetType() throws ClassNotFoundException {
        // Unlike the final ClrVoid, this class can be subclassed, and a subclass instance gets
        // null here instead of the descriptor.
        return (getClass() == ((cachedClass != null) ? cachedClass : (cachedClass = Class.forName("system.ConsoleColor")))) ? __Attrib._INSTANCE : null;
    }

    private void writeObject(ObjectOutputStream objectOutputStream) {
        try {
            objectOutputStream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, objectOutputStream,
                (cachedClass != null) ? cachedClass : (cachedClass = Class.forName("system.ConsoleColor")));
        } catch (Throwable x) {
            throw rethrow(x);
        }
    }


    /**
     * Leaves value__ at 0, which is Black; __Clone__ relies on this before copying.
     */
    public ConsoleColor() {
    }

    public ConsoleColor(int value) {
        this.value__ = value;
    }


    public void __ZeroInit__() {
        value__ = 0;
    }

    /**
     * Compares value__ only, so new ConsoleColor(9) equals Box(Blue), while null or any other type
     * gives false.
     */
    public boolean __Equals__(java.lang.Object obj) {
        if (!(obj instanceof ConsoleColor)) {
            return false;
        }

        ConsoleColor other = (ConsoleColor)obj;
        if (!Compare.cmp(value__, other.value__)) {
            return false;
        }
        return true;
    }

    public void __Copy__(java.lang.Object from) {
        ConsoleColor copyFrom = (ConsoleColor)from;
        this.value__ = copyFrom.value__;
    }

    public java.lang.Object __Clone__() {
        // The copy is a separate instance, so a later setValue on it leaves this one unchanged.
        ConsoleColor copy = new ConsoleColor();
        copy.__Copy__(this);
        return copy;
    }

    public int __GetHashCode__() {
        // Hashes the boxed value__, so instances that are equal under __Equals__ share a hash.
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }

    public static ConsoleColor Box(int value) {
        return new ConsoleColor(value);
    }

    public void setValue(int value) {
        this.value__ = value;
    }

    /**
     * IClrInt getter that Comparison_1.Invoke and EndInvoke use to unbox int results.
     */
    public int getValue() {
        return this.value__;
    }

    /**
     * Returns the value boxed by Boxer rather than as a primitive.
     */
    public java.lang.Object GetValue() {
        return Boxer.Box(this.value__);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // Throws x unchanged. The unchecked generic cast lets a checked exception leave
        // writeObject without a throws clause, and the RuntimeException return type lets callers
        // write throw rethrow(x).
        throw (T)x;
    }

}
