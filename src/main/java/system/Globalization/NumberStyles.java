/*
 * Defines numeric-parse style flags as a Java class. The bit constants are combined with bitwise
 * OR and tested with containStyle, and an instance wraps one combined int in value__. The nested
 * __Attrib supplies reflection metadata (type name, base type, value-type and enum markers, field
 * list, custom attributes), and _GetType hands it out. Equality, copying, cloning and hashing all
 * work on value__ alone. Serialization writes the default fields, then raises an
 * end-of-serialization event through FormatterServices.
 */
package system.Globalization;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.FlagsAttribute;
import system.IClrInt;
import system.IFlagsAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class NumberStyles extends system.Enum implements Cloneable, ITypeableImplementable, Serializable, IClrInt, IFlagsAttribute {

    /**
     * Class handle filled lazily on first use by _GetType or writeObject and reused afterwards.
     */
    private static Class numberStylesClass = null;


    /**
     * Returns the shared metadata only when the runtime class is exactly NumberStyles; a subclass
     * instance gets null because getClass() then differs from the cached class.
     */
    public Type _GetType() throws ClassNotFoundException {
        return ((numberStylesClass == null) ? (numberStylesClass = Class.forName("system.Globalization.NumberStyles")) : numberStylesClass) ==
                getClass() ? NumberStyles.__Attrib._INSTANCE : null;
    }





    /// <summary>
/// Specifies the styles of numeric values
/// </summary>

/// <summary>
/// <para>Defined style allowed in a number.  A flag of NumberStyles. None
/// specifies that only decimal digits are allowed in the number</para>
/// </summary>
     
    public static final int None = 0x00000000;
     
    /**
     * Each single flag has its own bit, from 0x1 through 0x200, so any OR of them stays
     * unambiguous and containStyle can test each one separately.
     */
    public static final int AllowLeadingWhite = 0x00000001;
     
    public static final int AllowTrailingWhite = 0x00000002;
     
    public static final int AllowLeadingSign = 0x00000004;
     
    public static final int AllowTrailingSign = 0x00000008;
     
    public static final int AllowParentheses = 0x00000010;
     
    public static final int AllowDecimalPoint = 0x00000020;
     
    public static final int AllowThousands = 0x00000040;
     
    public static final int AllowExponent = 0x00000080;
     
    public static final int AllowCurrencySymbol = 0x00000100;
     
    public static final int AllowHexSpecifier = 0x00000200;
     
    /**
     * Integer is 1|2|4 = 7: leading white, trailing white and leading sign.
     */
    public static final int Integer = 7;
     
    /**
     * HexNumber is 512|2|1 = 515: the hex specifier plus both whitespace flags.
     */
    public static final int HexNumber = 515;
     
    /**
     * Number is 1|2|4|8|32|64 = 111: both whitespace flags, both sign positions, decimal point and
     * thousands.
     */
    public static final int Number = 111;
     
    /**
     * Float is 1|2|4|32|128 = 167: both whitespace flags, leading sign, decimal point and
     * exponent.
     */
    public static final int Float = 167;
     
    /**
     * Currency is 383, which is every flag from 0x1 through 0x100 except AllowExponent (0x80).
     */
    public static final int Currency = 383;
     
    /**
     * Any is 511 (0x1FF), every flag from 0x1 through 0x100; only AllowHexSpecifier is left out.
     */
    public static final int Any = 511;

    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    /**
     * Type-info record whose single _INSTANCE is what _GetType returns; its create methods
     * register the name, base type and fields through the inherited add calls.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final NumberStyles.__Attrib _INSTANCE = new NumberStyles.__Attrib();

        public static final long versionSignature = 1355918497L;

        private static Type flagsAttributeType = null;
        private static Type comVisibleAttributeType = null;

        /**
         * Always returns a two-slot array, with null in a slot whose attribute type iFrameWork is
         * not assignable from. With inherit false, slot 0 gets a FlagsAttribute and slot 1 a
         * ComVisibleAttribute(true); with inherit true, a boxed true is stored instead.
         */
        public Object[] typeCustomAttribs(Type iFrameWork, boolean inherit) {
            Object [] attribs = new Object[2];
            if (iFrameWork.IsAssignableFrom(flagsAttributeType == null ?
                    (flagsAttributeType = Type.GetType("System.FlagsAttribute", true)) : flagsAttributeType)) {
                if(!inherit) {
                    attribs[0] = new FlagsAttribute();
                } else if (iFrameWork != null) {
                    attribs[0] = Boxer.Box(true);
                }
            }
            if (iFrameWork.IsAssignableFrom(comVisibleAttributeType == null ?
                    (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
                if(!inherit) {
                    attribs[1] = new ComVisibleAttribute(true);
                } else if (iFrameWork != null) {
                    attribs[0] = Boxer.Box(true);
                }
            }
            return attribs;
        }

        public void createTypeData() {

            // The string "typeCustomAttribs" is the name of the attribute method above, so
            // renaming that method means changing this string too.
            addTypeData("System.Globalization.NumberStyles", "mscorlib", 8449, "typeCustomAttribs", null, null);

            addBaseType("System.Enum");
        }

        /**
         * Together with IsEnumImpl, marks NumberStyles as an enum value type for reflection rather
         * than a plain reference class.
         */
        protected boolean IsValueTypeImpl() {
            return true;
        }

        protected boolean IsEnumImpl() {
            return true;
        }

        public void createFieldData() {

            // value__ is registered first as the Int32 backing field, then one entry follows per
            // named constant in declaration order.
            addFieldData("value__", "value__", "System.Int32", 1542, null);

            addFieldData("None", "None", "System.Globalization.NumberStyles", 32854, null);

            addFieldData("AllowLeadingWhite", "AllowLeadingWhite", "System.Globalization.NumberStyles", 32854, null);

            addFieldData("AllowTrailingWhite", "AllowTrailingWhite", "System.Globalization.NumberStyles", 32854, null);

            addFieldData("AllowLeadingSign", "AllowLeadingSign", "System.Globalization.NumberStyles", 32854, null);

            addFieldData("AllowTrailingSign", "AllowTrailingSign", "System.Globalization.NumberStyles", 32854, null);

            addFieldData("AllowParentheses", "AllowParentheses", "System.Globalization.NumberStyles", 32854, null);

            addFieldData("AllowDecimalPoint", "AllowDecimalPoint", "System.Globalization.NumberStyles", 32854, null);

            addFieldData("AllowThousands", "AllowThousands", "System.Globalization.NumberStyles", 32854, null);

            addFieldData("AllowExponent", "AllowExponent", "System.Globalization.NumberStyles", 32854, null);

            addFieldData("AllowCurrencySymbol", "AllowCurrencySymbol", "System.Globalization.NumberStyles", 32854, null);

            addFieldData("AllowHexSpecifier", "AllowHexSpecifier", "System.Globalization.NumberStyles", 32854, null);

            addFieldData("Integer", "Integer", "System.Globalization.NumberStyles", 32854, null);

            addFieldData("HexNumber", "HexNumber", "System.Globalization.NumberStyles", 32854, null);

            addFieldData("Number", "Number", "System.Globalization.NumberStyles", 32854, null);

            addFieldData("Float", "Float", "System.Globalization.NumberStyles", 32854, null);

            addFieldData("Currency", "Currency", "System.Globalization.NumberStyles", 32854, null);

            addFieldData("Any", "Any", "System.Globalization.NumberStyles", 32854, null);
        }

    }

    /**
     * Writes the default fields, then fires the end-of-serialization event for NumberStyles. Any
     * throwable, including IOException or ClassNotFoundException, is rethrown unchanged through
     * rethrow$, because this method declares no exceptions.
     */
    private void writeObject(ObjectOutputStream objStream) {
        try {
            objStream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, objStream, numberStylesClass == null ? (numberStylesClass = Class.forName("system.Globalization.NumberStyles")) : numberStylesClass);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Combined flag bits. The field is public and mutable, and equality, hashing and copying all
     * read it.
     */
    public int value__;

    /**
     * Leaves value__ at 0, which equals None.
     */
    public NumberStyles() {}

    public NumberStyles(int p) {
        value__ = p;
    }

    /**
     * Resets the value to None (0).
     */
    public void __ZeroInit__() {
        value__ = 0;
    }

    /**
     * Returns false for null or any non-NumberStyles argument because instanceof fails; otherwise
     * the result rests only on Compare.cmp of the two value__ fields.
     */
    public boolean __Equals__(Object that) {
        if (that instanceof NumberStyles) {
            NumberStyles it = (NumberStyles) that;
            if (Compare.cmp(value__, it.value__))
                return true;
        }
        return false;
    }

    /**
     * The cast throws ClassCastException when that is not a NumberStyles.
     */
    public void __Copy__(Object that) {
        NumberStyles it = (NumberStyles) that;
        value__ = it.value__;
    }

    /**
     * Builds a fresh default instance and copies value__ into it, so later changes to either
     * object do not affect the other.
     */
    public Object __Clone__() {
        ValueType clone = new NumberStyles();
        clone.__Copy__(this);
        return clone;
    }

    public int __GetHashCode__() {
        // The hash is derived only from the boxed value__.
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }

    public static NumberStyles Box(int v) {
        // Creates a new object on every call; no instances are cached.
        return new NumberStyles(v);
    }

    /** True when every bit of flag is set in style. */
    public static boolean containStyle(int style, int flag) {
        // Example: containStyle(Integer=7, AllowLeadingSign=4) gives 7&4=4, so true;
        // containStyle(7, HexNumber=515) gives 7&515=3, which is not 515, so false. A flag of 0
        // (None) always yields true.
        return (style & flag) == flag;
    }

    public void setValue(int pp) {
        value__ = pp;
    }

    public int getValue() {
        return value__;
    }

    public Object GetValue() {
        // Boxed counterpart of getValue, for callers that need an object.
        return Boxer.Box(value__);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and lets a checked exception escape undeclared;
        // the RuntimeException return type lets callers write throw rethrow$(t).
        throw (T) thrown;
    }

}
