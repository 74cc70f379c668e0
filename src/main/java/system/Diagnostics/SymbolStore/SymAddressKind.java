/*
 * Represents the SymAddressKind enum as a mutable boxed int: value__ holds the current value, and
 * the static int constants 1 through 10 name the defined kinds. Instances come from either
 * constructor or Box, are copied with __Copy__ or __Clone__, and are compared and hashed by
 * value__ alone. Java serialization writes the default fields and then reports the finished write
 * to FormatterServices. The nested __Attrib class marks the type as an enum value type based on
 * System.Enum and registers value__ plus each named constant as fields.
 */
package system.Diagnostics.SymbolStore;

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

public class SymAddressKind extends system.Enum implements Cloneable, ITypeableImplementable, Serializable, IClrInt {

    public static final int ILOffset = 1;
    /**
     * Class for this type, loaded on first use and shared by _GetType and writeObject.
     */
    private static Class cachedClass;
    public static final int NativeRVA = 2;
    public static final int NativeRegister = 3;
    public static final int NativeRegisterRelative = 4;
    public static final int NativeOffset = 5;
    public static final int NativeRegisterRegister = 6;
    public static final int NativeRegisterStack = 7;
    public static final int NativeStackRegister = 8;
    public static final int BitField = 9;
    public static final int NativeSectionOffset = 10;
    public static final long serialVersionUID = 13303790L;
    /**
     * Underlying enum value; nothing checks it against the named constants, so any int can be
     * stored through the constructor, Box or setValue.
     */
    public int value__;
    public static final long versionSignature = 1355918497L;

    /**
     * Returns the shared type metadata only when the runtime class is exactly SymAddressKind; a
     * subclass instance gets null. Class.forName is why the method declares
     * ClassNotFoundException.
     */
    public Type _GetType() throws ClassNotFoundException {
        Class c = cachedClass == null ? (cachedClass = Class.forName("system.Diagnostics.SymbolStore.SymAddressKind")) : cachedClass;
        boolean equal = c == this.getClass();
        return equal ? SymAddressKind.__Attrib._INSTANCE : null;
    }

    /**
     * Writes the fields the usual way, then hands this object, the stream and the class to
     * FormatterServices. Class.forName can throw a checked exception that this method does not
     * declare, so the catch passes any throwable on unchanged through rethrow.
     */
    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("system.Diagnostics.SymbolStore.SymAddressKind")) : cachedClass);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public SymAddressKind() {
        super();
    }

    /**
     * Resets to 0, which matches none of the named constants because they start at 1.
     */
    public void __ZeroInit__() {
        value__ = 0;
    }

    /**
     * True only for another SymAddressKind with an equal value__; null or any other type gives
     * false.
     */
    public boolean __Equals__(Object o) {
        if( o instanceof SymAddressKind){
            SymAddressKind oth = (SymAddressKind)o;
            if( Compare.cmp(value__, oth.value__) ){
                return true;
            }
        }
        return false;
    }

    /**
     * Casts o without a check, so o must be a non-null SymAddressKind.
     */
    public void __Copy__(Object o) {
        value__ = ((SymAddressKind) o).value__;
    }

    /**
     * Builds a fresh instance and copies value__ into it, so a later setValue on the clone leaves
     * this instance unchanged.
     */
    public Object __Clone__() {
        SymAddressKind _ret = new SymAddressKind();
        _ret.__Copy__(this);
        return _ret;
    }

    /**
     * Hashes the boxed value__, so two instances equal under __Equals__ hash from the same int.
     */
    public int __GetHashCode__() {
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }

    public SymAddressKind(int value__) {
        super();
        this.value__ = value__;
    }

    /**
     * Allocates a new instance on every call; nothing is cached, even for the named constants.
     */
    public static SymAddressKind Box(int v) {
        return new SymAddressKind(v);
    }

    public void setValue(int value__) {
        this.value__ = value__;
    }

    public int getValue() {
        return value__;
    }

    @Override
    public Object GetValue() {
        return Boxer.Box(value__);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    static private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final long versionSignature = 1355918497L;
        public static final SymAddressKind.__Attrib _INSTANCE = new SymAddressKind.__Attrib();
		private static Type comVisibleAttributeType;

        public Object[] typeCustomAttribs(Type type, boolean inherit) {
            Object[] attribs = new Object[1];
            if( type.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)){
                if( inherit == false ){
                    attribs[0] = new ComVisibleAttribute(true);
                }else if( type != null ){
                    attribs[0] = Boxer.Box(true);
                }
            }
            return attribs;
        }

        public void createTypeData() {
            addTypeData("System.Diagnostics.SymbolStore.SymAddressKind", "mscorlib", 8449,
                "typeCustomAttribs", null, null);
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
            // value__ is registered as System.Int32, and each named constant as SymAddressKind, in
            // the same order as the Java constants.
            addFieldData("value__", "value__", "System.Int32", 1542, null);

            addFieldData("ILOffset", "ILOffset", "System.Diagnostics.SymbolStore.SymAddressKind", 32854, null);

            addFieldData("NativeRVA", "NativeRVA", "System.Diagnostics.SymbolStore.SymAddressKind", 32854, null);

            addFieldData("NativeRegister", "NativeRegister", "System.Diagnostics.SymbolStore.SymAddressKind", 32854, null);

            addFieldData("NativeRegisterRelative", "NativeRegisterRelative", "System.Diagnostics.SymbolStore.SymAddressKind", 32854, null);

            addFieldData("NativeOffset", "NativeOffset", "System.Diagnostics.SymbolStore.SymAddressKind", 32854, null);

            addFieldData("NativeRegisterRegister", "NativeRegisterRegister", "System.Diagnostics.SymbolStore.SymAddressKind", 32854, null);

            addFieldData("NativeRegisterStack", "NativeRegisterStack", "System.Diagnostics.SymbolStore.SymAddressKind", 32854, null);

            addFieldData("NativeStackRegister", "NativeStackRegister", "System.Diagnostics.SymbolStore.SymAddressKind", 32854, null);

            addFieldData("BitField", "BitField", "System.Diagnostics.SymbolStore.SymAddressKind", 32854, null);

            addFieldData("NativeSectionOffset", "NativeSectionOffset", "System.Diagnostics.SymbolStore.SymAddressKind", 32854, null);
        }
    }

}
