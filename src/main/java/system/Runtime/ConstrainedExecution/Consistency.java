/*
 * Represents the Consistency enum as a mutable box around one int, value__. It offers the same
 * by-name value-type operations as the other enum wrappers: zero-init, copy, clone, equality on
 * the int, hashing of the boxed int, and boxing. Its nested __Attrib singleton, returned from
 * _GetType, registers the CLR type with an Enum base and lists value__ and the four constants as
 * fields. writeObject performs default serialization and then reports its end to
 * FormatterServices.
 */
package system.Runtime.ConstrainedExecution;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class Consistency extends system.Enum implements Cloneable,
        ITypeableImplementable, Serializable, IClrInt {

    /**
     * Lazily cached Class for this type, filled by whichever of _GetType or writeObject runs
     * first.
     */
    private static Class ownClass;

    public Type _GetType() throws ClassNotFoundException {

        Class c = (ownClass == null ? ownClass = Class
                .forName("system.Runtime.ConstrainedExecution.Consistency")
                : ownClass);
        if (c != getClass())
            return null;
        return Consistency.__Attrib._INSTANCE;
    }

    private void writeObject(ObjectOutputStream oos) {
        try {
            oos.defaultWriteObject();
            FormatterServices
                    .EndSerializationEvent(
                            this,
                            oos,
                            (ownClass == null ? ownClass = Class
                                    .forName("system.Runtime.ConstrainedExecution.Consistency")
                                    : ownClass));

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public int value__;
    /**
     * The constants are not declared in numeric order: MayCorruptProcess is 0, so a zeroed value
     * means MayCorruptProcess, not MayCorruptAppDomain.
     */
    public static final int MayCorruptAppDomain = 1;
    public static final int MayCorruptInstance = 2;
    public static final int MayCorruptProcess = 0;
    public static final int WillNotCorruptState = 3;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Leaves value__ at Java's default 0, which is MayCorruptProcess, the same state that
     * __ZeroInit__ produces.
     */
    public Consistency() {
    }

    public Consistency(int value__) {
        this.value__ = value__;
    }

    public void __ZeroInit__() {
        value__ = MayCorruptProcess;
    }

    public boolean __Equals__(Object obj) {
        if (obj instanceof Consistency) {
            Consistency otherStruct = (Consistency) obj;
            if (Compare.cmp(value__, otherStruct.value__))
                return true;
        }
        return false;
    }

    /**
     * Throws ClassCastException when obj is not a Consistency; unlike __Equals__, this method does
     * no type check.
     */
    public void __Copy__(Object obj) {
        value__ = ((Consistency) obj).value__;
    }

    /**
     * Builds a fresh instance and copies value__ into it, so a later change to either object does
     * not affect the other.
     */
    public Object __Clone__() {
        Consistency newStruct = new Consistency();
        newStruct.__Copy__(this);
        return newStruct;
    }

    public int __GetHashCode__() {
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }

    public static Consistency Box(int value) {
        return new Consistency(value);
    }

    public void setValue(int __prop__v) {
        this.value__ = __prop__v;
    }

    public int getValue() {
        return this.value__;
    }

    public Object GetValue() {
        return Boxer.Box(value__);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x)
            throws T {
        // Erasure makes this cast unchecked, so the original throwable propagates unchanged even
        // when it is checked; the RuntimeException return type lets callers write throw
        // rethrow(t).
        throw (T) x;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final system.Runtime.ConstrainedExecution.Consistency.__Attrib _INSTANCE = new system.Runtime.ConstrainedExecution.Consistency.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            addTypeData("System.Runtime.ConstrainedExecution.Consistency",
                    "mscorlib", 0x2101, null, null, null);
            addBaseType("System.Enum");
        }

        protected boolean IsValueTypeImpl() {
            return true;
        }

        protected boolean IsEnumImpl() {
            return true;
        }

        public void createFieldData() {
            addFieldData("value__", "value__", "System.Int32", 0x606, null);
            // Fields are listed in declaration order, not by numeric value.
            addFieldData("MayCorruptAppDomain", "MayCorruptAppDomain",
                    "System.Runtime.ConstrainedExecution.Consistency", 0x8056, null);
            addFieldData("MayCorruptInstance", "MayCorruptInstance",
                    "System.Runtime.ConstrainedExecution.Consistency", 0x8056, null);
            addFieldData("MayCorruptProcess", "MayCorruptProcess",
                    "System.Runtime.ConstrainedExecution.Consistency", 0x8056, null);
            addFieldData("WillNotCorruptState", "WillNotCorruptState",
                    "System.Runtime.ConstrainedExecution.Consistency", 0x8056, null);
        }
    }
}
