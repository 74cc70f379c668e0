/*
 * StackBehaviour is an int-backed enum whose 29 named constants, Pop0 through Popref_popi_pop1,
 * take the values 0 to 28. The current value lives in value__. The nested __Attrib class tells
 * reflection that the type is both a value type and an enum, and lists value__ plus one field
 * entry per constant. Instances are created through the int constructor or Box, copied through
 * __Clone__ and __Copy__, and compared and hashed by value__ alone. _GetType returns the shared
 * metadata, and writeObject serializes the default fields before notifying FormatterServices.
 */
package system.Reflection.Emit;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.IClrInt;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * The class is not final, so _GetType returns null for a subclass instance.
 */
public class StackBehaviour extends system.Enum implements Cloneable, ITypeableImplementable, Serializable, IClrInt {
    /**
     * Caches the Class object for this class. _GetType and writeObject fill it lazily.
     */
    private static Class ownClass;

    /**
     * This class holds the reflection metadata for StackBehaviour. The single instance, _INSTANCE,
     * is what _GetType returns.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public final static __Attrib _INSTANCE = new __Attrib();
        public final static long versionSignature = 1355918497;
        private static Type comVisibleAttributeType;

        /**
         * Returns a one-element array that holds a ComVisibleAttribute(true) or a boxed true,
         * depending on inherit, when the requested type is assignable from ComVisibleAttribute.
         * Otherwise the slot stays null.
         */
        public Object[] typeCustomAttribs(Type attributeType, boolean inherit) {
            Object[] o = new Object[1];
            if (attributeType.IsAssignableFrom((Type) (comVisibleAttributeType == null ? comVisibleAttributeType =
                    Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType))) {
                if (!inherit) {
                    o[0] = new ComVisibleAttribute((boolean) true);
                } else if (attributeType != null) {
                    o[0] = (Object) Boxer.Box(true);
                }
            }
            return o;
        }

        /**
         * Records the CLR name and assembly and records System.Enum as the base type.
         */
        public void createTypeData() {
            addTypeData("System.Reflection.Emit.StackBehaviour", "mscorlib", (int) 8449, "typeCustomAttribs",
                    null, null);
            addBaseType("System.Enum");
        }

        protected boolean IsValueTypeImpl() {
            return true;
        }

        /**
         * Together with IsValueTypeImpl, this marks the type as an enum for reflection callers.
         */
        protected boolean IsEnumImpl() {
            return true;
        }

        /**
         * Describes the backing field value__ first, then the constants in value order from 0 to
         * 28, so Popref_popi_pop1 comes last.
         */
        public void createFieldData() {
            addFieldData("value__", "value__", "System.Int32", (int) 1542, null);
            addFieldData("Pop0", "Pop0", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Pop1", "Pop1", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Pop1_pop1", "Pop1_pop1", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Popi", "Popi", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Popi_pop1", "Popi_pop1", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Popi_popi", "Popi_popi", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Popi_popi8", "Popi_popi8", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Popi_popi_popi", "Popi_popi_popi", "System.Reflection.Emit.StackBehaviour", (int) 32854,
                    null);
            addFieldData("Popi_popr4", "Popi_popr4", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Popi_popr8", "Popi_popr8", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Popref", "Popref", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Popref_pop1", "Popref_pop1", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Popref_popi", "Popref_popi", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Popref_popi_popi", "Popref_popi_popi", "System.Reflection.Emit.StackBehaviour",
                    (int) 32854, null);
            addFieldData("Popref_popi_popi8", "Popref_popi_popi8", "System.Reflection.Emit.StackBehaviour",
                    (int) 32854, null);
            addFieldData("Popref_popi_popr4", "Popref_popi_popr4", "System.Reflection.Emit.StackBehaviour",
                    (int) 32854, null);
            addFieldData("Popref_popi_popr8", "Popref_popi_popr8", "System.Reflection.Emit.StackBehaviour",
                    (int) 32854, null);
            addFieldData("Popref_popi_popref", "Popref_popi_popref", "System.Reflection.Emit.StackBehaviour",
                    (int) 32854, null);
            addFieldData("Push0", "Push0", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Push1", "Push1", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Push1_push1", "Push1_push1", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Pushi", "Pushi", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Pushi8", "Pushi8", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Pushr4", "Pushr4", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Pushr8", "Pushr8", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Pushref", "Pushref", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Varpop", "Varpop", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Varpush", "Varpush", "System.Reflection.Emit.StackBehaviour", (int) 32854, null);
            addFieldData("Popref_popi_pop1", "Popref_popi_pop1", "System.Reflection.Emit.StackBehaviour",
                    (int) 32854, null);
        }
    }

    /**
     * Returns the shared metadata only when getClass() is exactly StackBehaviour.
     */
    public Type _GetType() throws ClassNotFoundException {
        return ((ownClass != null ? ownClass
                : (ownClass = Class.forName("system.Reflection.Emit.StackBehaviour"))) != getClass() ? false : true)
                ? __Attrib._INSTANCE
                : null;
    }

    /**
     * Writes the default fields, then signals FormatterServices. Any failure is rethrown
     * unchanged, because writeObject declares no exceptions.
     */
    private void writeObject(ObjectOutputStream aOutStream) {
        try {
            aOutStream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, aOutStream,
                    ownClass != null ? ownClass
                            : (ownClass = Class.forName("system.Reflection.Emit.StackBehaviour")));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Holds the underlying value. It can be any int, not just the 29 named values, because neither
     * the constructor nor setValue checks the range.
     */
    public int value__;
    /**
     * These are the named values. For example, Box(Popi) yields an instance whose value__ is 3.
     */
    public final static int Pop0 = 0, Pop1 = 1, Pop1_pop1 = 2, Popi = 3, Popi_pop1 = 4, Popi_popi = 5,
            Popi_popi8 = 6, Popi_popi_popi = 7, Popi_popr4 = 8, Popi_popr8 = 9, Popref = 10, Popref_pop1 = 11,
            Popref_popi = 12, Popref_popi_popi = 13, Popref_popi_popi8 = 14, Popref_popi_popr4 = 15,
            Popref_popi_popr8 = 16, Popref_popi_popref = 17, Push0 = 18, Push1 = 19, Push1_push1 = 20, Pushi = 21,
            Pushi8 = 22, Pushr4 = 23, Pushr8 = 24, Pushref = 25, Varpop = 26, Varpush = 27, Popref_popi_pop1 = 28;
    public final static long serialVersionUID = 13303790L;
    public final static long versionSignature = 1355918497L;

    /**
     * Leaves value__ at 0, the value of Pop0. __Clone__ creates its copy with this constructor
     * before copying the value in.
     */
    public StackBehaviour() {
        super();
    }

    public StackBehaviour(int value) {
        super();
        this.value__ = value;
    }

    public void __ZeroInit__() {
        value__ = 0;
    }

    /**
     * Returns true only for another StackBehaviour that holds the same value__. Null or any other
     * type gives false.
     */
    public boolean __Equals__(Object b) {
        if (b instanceof StackBehaviour) {
            StackBehaviour other = (StackBehaviour) b;
            if (Compare.cmp(value__, other.value__))
                return true;
        }
        return false;
    }

    /**
     * Copies value__ from o, which must be a StackBehaviour or the cast throws.
     */
    public void __Copy__(Object o) {
        value__ = ((StackBehaviour) o).value__;
    }

    /**
     * Returns a new instance holding the same value__, so changes to the copy do not affect this
     * one.
     */
    public Object __Clone__() {
        StackBehaviour obj = new StackBehaviour();
        obj.__Copy__((StackBehaviour) this);
        return obj;
    }

    /**
     * Hashes the boxed value__ through ObjectStaticWrapper.
     */
    public int __GetHashCode__() {
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }

    /**
     * Creates a new instance on every call. Two boxes of the same value are therefore distinct
     * objects, although they compare equal through __Equals__.
     */
    public static StackBehaviour Box(int aValue) {
        return new StackBehaviour(aValue);
    }

    /**
     * Replaces value__ without any range check.
     */
    public void setValue(int v) {
        value__ = v;
    }

    public int getValue() {
        return value__;
    }

    /**
     * Returns value__ boxed through Boxer, whereas getValue returns the primitive int.
     */
    public Object GetValue() {
        return Boxer.Box((int) value__);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

}
