/*
 * Models the CLR LoadHint enum as a mutable value type holding one int, value__. The named values
 * are kept as int constants. The hooks for zeroing, copying, cloning, equality and hashing all act
 * on that int alone, and small helpers convert between the int and objects. __Attrib describes the
 * type to reflection as an enum value type derived from System.Enum and lists its fields.
 */
package system.Runtime.CompilerServices;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class LoadHint extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt {
    private static Class thisClass;
    /**
     * Holds the numeric value. Any int is accepted, not only 0, 1 or 2: Box(7) yields a LoadHint
     * whose value__ is 7.
     */
    public int value__;
    /**
     * Plain int constants rather than LoadHint objects, so they must be wrapped, for example with
     * Box(Always), where an instance is needed.
     */
    public static final int Default = 0;
    public static final int Always = 1;
    public static final int Sometimes = 2;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
{
        // LoadHint is not final, so an instance of a subclass gets null here.
        if ((thisClass == null ? thisClass = java.lang.Class.forName("system.Runtime.CompilerServices.LoadHint") : thisClass) != this.getClass())
        return null;

        return LoadHint.__Attrib._INSTANCE;
}

    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            // The default fields, here value__, are written first; then FormatterServices is
            // notified. Failures are rethrown unchecked.
            FormatterServices.EndSerializationEvent(LoadHint.this, stream, thisClass == null ? thisClass = java.lang.Class.forName("system.Runtime.CompilerServices.LoadHint") : thisClass);
        }
        catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    /**
     * Leaves value__ at Java's default of 0, which is the Default value.
     */
    public LoadHint() {}

    public LoadHint(int value__) {
        this.value__ = value__;
    }

    public void __ZeroInit__() {
        this.value__ = 0;
    }

    @Override
    public boolean __Equals__(Object other) {
        // Null and objects of other classes fail instanceof and give false. Two LoadHints holding
        // 2 are compared through Compare.cmp.
        if (other instanceof LoadHint) {
            LoadHint hint=((LoadHint)other);
            if (Compare.cmp(this.value__, hint.value__)) {
                return true;
            }
        }
        return false;
    }

    public void __Copy__(Object other) {
        // The cast is unchecked: a non-LoadHint argument throws ClassCastException, and null
        // throws NullPointerException.
        this.value__ = ((LoadHint)other).value__;
    }

    public Object __Clone__() {
        // Builds a fresh instance and copies value__ into it, so later changes to either object
        // leave the other unchanged.
        LoadHint t = new LoadHint();
        t.__Copy__(this);
        return t;
    }

    @Override
    public int __GetHashCode__() {
        // Hashes the boxed int, so the result depends only on value__.
        return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
    }
    public static LoadHint Box(int i) { return new LoadHint(i); }

    public void setValue(int value__) {
        this.value__ = value__;
    }

    public int getValue() {
        return value__;
    }
    /**
     * Returns the value boxed by Boxer, whereas getValue returns the raw int.
     */
    public Object GetValue() { return Boxer.Box(value__); }
    
    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final LoadHint.__Attrib _INSTANCE = new LoadHint.__Attrib();
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData() {
            // No custom-attribute method name is passed, unlike MethodCodeType, so no attributes
            // are registered for this type.
            addTypeData("System.Runtime.CompilerServices.LoadHint","mscorlib", 257, null, null, null);
            addBaseType("System.Enum");
        }
        
        @Override
        protected boolean IsValueTypeImpl() {
            // Reports a value type, matching the copy, clone and zero-init hooks above.
            return true;
        }
        
        @Override
        protected boolean IsEnumImpl() {
            return true;
        }

        public void createFieldData() {
            // value__ is registered as System.Int32, and each constant is registered with the
            // LoadHint type itself.
            addFieldData("value__", "value__", "System.Int32", 1542, null);
            addFieldData("Default", "Default", "System.Runtime.CompilerServices.LoadHint", 32854, null);
            addFieldData("Always", "Always", "System.Runtime.CompilerServices.LoadHint", 32854, null);
            addFieldData("Sometimes", "Sometimes", "System.Runtime.CompilerServices.LoadHint", 32854, null);
        }

    }
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
