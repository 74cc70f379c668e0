/*
 * Represents a key-number enumeration as a value type holding a single int, with Exchange at 1 and
 * Signature at 2. The instance methods give it value semantics: equality, copying, cloning and
 * hashing all depend only on value__. The nested __Attrib marks the type as a COM-visible enum
 * value type and describes its fields for reflection.
 */
package system.Security.Cryptography;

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

public class KeyNumber extends system.Enum implements Cloneable, ITypeableImplementable, Serializable, IClrInt {
    private static Class typeClass;
    /**
     * Holds any int. Nothing limits it to the named constants.
     */
    public int value__;
    public static final int Exchange = 1;
    public static final int Signature = 2;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException {
        // Hands back the shared metadata only for an exact KeyNumber instance, not for a subclass.
        return ((typeClass == null ? (typeClass = Class.forName("system.Security.Cryptography.KeyNumber")) : typeClass) != getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE : null;
    }

    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            // Writes the fields by default serialization, then signals the end of serialization
            // with this type's Class.
            FormatterServices.EndSerializationEvent(this, stream, typeClass == null ? (typeClass = Class.forName("system.Security.Cryptography.KeyNumber")) : typeClass);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Leaves value__ at 0, which matches neither named constant.
     */
    public KeyNumber() {
    }

    public KeyNumber(int value__) {
        this.value__ = value__;
    }

    @Override
    public void __ZeroInit__() {
        value__ = 0;
    }

    @Override
    public boolean __Equals__(Object obj) {
        // A null or an object of any other type, even one holding the same int, compares unequal.
        if (obj instanceof KeyNumber) {
            KeyNumber other = (KeyNumber) obj;
            if (Compare.cmp(value__, other.value__)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void __Copy__(Object o) {
        // Throws ClassCastException for an argument that is not a KeyNumber.
        value__ = ((KeyNumber) o).value__;
    }

    @Override
    public Object __Clone__() {
        // Builds a separate instance, so changing the clone's value does not affect this one.
        KeyNumber ret = new KeyNumber();
        ret.__Copy__(this);
        return ret;
    }

    @Override
    public int __GetHashCode__() {
        // Hashes the boxed int, so two instances that are equal under __Equals__ also hash alike.
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }

    /**
     * Wraps any int without a range check; for example, Box(5) yields an instance with value 5.
     */
    public static KeyNumber Box(int val) {
        return new KeyNumber(val);
    }

    public void setValue(int _value) {
        value__ = _value;
    }

    public int getValue() {
        return value__;
    }

    public Object GetValue() {
        // Boxes the int for callers that need an object rather than a primitive.
        return Boxer.Box(value__);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type type$System$Runtime$InteropServices$ComVisibleAttribute;

        /**
         * Same rule as the interface metadata: the slot stays null unless ComVisibleAttribute
         * matches attributeType. When it does, the slot holds a new attribute if inherit is false
         * and a boxed true otherwise.
         */
        public Object[] typeCustomAttribs(Type attributeType, boolean inherit) {
            Object attribs[] = new Object[1];
            if (attributeType.IsAssignableFrom(type$System$Runtime$InteropServices$ComVisibleAttribute == null ? (type$System$Runtime$InteropServices$ComVisibleAttribute = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : type$System$Runtime$InteropServices$ComVisibleAttribute)) {
                if (!inherit) {
                    attribs[0] = new ComVisibleAttribute(true);
                } else if (attributeType != null) {
                    attribs[0] = Boxer.Box(true);
                }
            }
            return attribs;
        }

        @Override
        public void createTypeData() {
            addTypeData("System.Security.Cryptography.KeyNumber", "mscorlib", 0x2101, "typeCustomAttribs", null, null);
            addBaseType("System.Enum");
        }

        @Override
        protected boolean IsValueTypeImpl() {
            return true;
        }

        @Override
        protected boolean IsEnumImpl() {
            return true;
        }

        @Override
        public void createFieldData() {
            addFieldData("value__", "value__", "System.Int32", 1542, null);
            // The two constants are registered with the enum's own type, although here they are
            // plain Java int fields.
            addFieldData("Exchange", "Exchange", "System.Security.Cryptography.KeyNumber", 32854, null);
            addFieldData("Signature", "Signature", "System.Security.Cryptography.KeyNumber", 32854, null);
        }
    }
}
