/*
 * Represents the Cer enum as a mutable box around one int, value__. It supplies the value-type
 * operations that other runtime code calls by name: zero-init, copy, clone, equality, hashing and
 * boxing. Reflection goes through _GetType, which returns the singleton __Attrib; its methods
 * register the CLR type name, the Enum base, and the value__ and constant fields. Serialization
 * writes the default Java form and then signals FormatterServices with the cached Class object.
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

public class Cer extends system.Enum implements Cloneable,
        ITypeableImplementable, Serializable, IClrInt {

    /**
     * Lazily cached Class for this type, shared by _GetType and writeObject, so Class.forName runs
     * only until the first lookup succeeds.
     */
    private static Class ownClass;

    public Type _GetType() throws ClassNotFoundException {

        Class c = (ownClass == null ? ownClass = Class.forName("system.Runtime.ConstrainedExecution.Cer")
                : ownClass);
        // Only an exact Cer instance gets the metadata; a subclass instance gets null, so a
        // subclass must answer _GetType itself.
        if (c != getClass())
            return null;
        return Cer.__Attrib._INSTANCE;
    }

    private void writeObject(ObjectOutputStream oos) {
        try {
            oos.defaultWriteObject();
            FormatterServices
                    .EndSerializationEvent(
                            this,
                            oos,
                            (ownClass == null ? ownClass = Class
                                    .forName("system.Runtime.ConstrainedExecution.Cer")
                                    : ownClass));

        } catch (Throwable t) {
            // Checked exceptions from the stream or the class lookup leave this method unchanged
            // and undeclared.
            throw rethrow(t);
        }
    }

    /**
     * Not limited to None, MayFail and Success; the constructor, Box and setValue all store any
     * int.
     */
    public int value__;
    public static final int None = 0;
    public static final int MayFail = 1;
    public static final int Success = 2;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Cer() {
    }

    public Cer(int value__) {
        this.value__ = value__;
    }

    public void __ZeroInit__() {
        value__ = None;
    }

    public boolean __Equals__(Object obj) {
        if (obj instanceof Cer) {
            Cer otherStruct = (Cer) obj;
            // Equality rests on value__ alone, so new Cer(2) equals Box(Success); an object of any
            // other type, or null, gives false.
            if (Compare.cmp(value__, otherStruct.value__))
                return true;
        }
        return false;
    }

    public void __Copy__(Object obj) {
        value__ = ((Cer) obj).value__;
    }

    public Object __Clone__() {
        Cer newStruct = new Cer();
        newStruct.__Copy__(this);
        return newStruct;
    }

    /**
     * Hashes the boxed int, so two Cer values that are equal under __Equals__ hash alike.
     */
    public int __GetHashCode__() {
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }

    public static Cer Box(int value) {
        return new Cer(value);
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
        throw (T) x;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final system.Runtime.ConstrainedExecution.Cer.__Attrib _INSTANCE = new system.Runtime.ConstrainedExecution.Cer.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            addTypeData("System.Runtime.ConstrainedExecution.Cer", "mscorlib",
                    0x2101, null, null, null);
            addBaseType("System.Enum");
        }

        protected boolean IsValueTypeImpl() {
            return true;
        }

        protected boolean IsEnumImpl() {
            return true;
        }

        public void createFieldData() {
            addFieldData("value__", "value__",
                    "System.Int32",
                    0x606, null);
            addFieldData("None", "None",
                    "System.Runtime.ConstrainedExecution.Cer",
                    0x8056, null);
            addFieldData("MayFail", "MayFail",
                    "System.Runtime.ConstrainedExecution.Cer",
                    0x8056, null);
            addFieldData("Success", "Success",
                    "System.Runtime.ConstrainedExecution.Cer",
                    0x8056, null);
        }
    }
}
