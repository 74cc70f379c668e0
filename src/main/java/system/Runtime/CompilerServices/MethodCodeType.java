/*
 * Models the CLR MethodCodeType enum as a serializable value type holding one int, value__, with
 * four named values as int constants. The value-type hooks for zeroing, copying, cloning, equality
 * and hashing read or write only that int. Box and GetValue convert between the int and objects.
 * __Attrib describes the type to reflection as an enum derived from System.Enum, lists its fields
 * and reports ComVisibleAttribute(true) on request.
 */
package system.Runtime.CompilerServices;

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

public class MethodCodeType extends system.Enum implements Cloneable, ITypeableImplementable, Serializable, IClrInt {
    private static Class thisClass;
    /**
     * Any int is accepted: Box(9) succeeds and yields a MethodCodeType holding 9, which matches
     * none of the named values.
     */
    public int value__;
    /**
     * Ints rather than instances; for example, Box(Runtime) wraps the value 3.
     */
    public static final int IL = 0;
    public static final int Native = 1;
    public static final int OPTIL = 2;
    public static final int Runtime = 3;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
{
        // The class is not final, so a subclass instance receives null instead of type data.
        if ((thisClass == null ? thisClass = java.lang.Class.forName("system.Runtime.CompilerServices.MethodCodeType") : thisClass) != this.getClass())
        return null;

        return MethodCodeType.__Attrib._INSTANCE;
}

    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            // Writes value__ through default serialization, then notifies FormatterServices. Any
            // throwable is rethrown unchecked.
            FormatterServices.EndSerializationEvent(MethodCodeType.this, stream, thisClass == null ? thisClass = java.lang.Class.forName("system.Runtime.CompilerServices.MethodCodeType") : thisClass);
        }
        catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    /**
     * value__ starts at 0, the IL value.
     */
    public MethodCodeType() {}

    public MethodCodeType(int value__) {
        this.value__ = value__;
    }

    /**
     * Resets to 0, the IL value.
     */
    public void __ZeroInit__() {
        this.value__ = 0;
    }

    @Override
    public boolean __Equals__(Object other) {
        // Only MethodCodeType instances can be equal. For example, new MethodCodeType(3) equals
        // Box(Runtime), while null or a LoadHint holding 3 gives false.
        if (other instanceof MethodCodeType) {
            MethodCodeType codeType=((MethodCodeType)other);
            if (Compare.cmp(this.value__, codeType.value__)) {
                return true;
            }
        }
        return false;
    }

    public void __Copy__(Object other) {
        // The cast is unchecked: a foreign type throws ClassCastException, and null throws
        // NullPointerException.
        this.value__ = ((MethodCodeType)other).value__;
    }

    public Object __Clone__() {
        // A new instance receives a copy of value__, so the clone and the original change
        // independently.
        MethodCodeType t = new MethodCodeType();
        t.__Copy__(this);
        return t;
    }

    @Override
    public int __GetHashCode__() {
        // Hashes the boxed int, so the result depends only on value__.
        return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
    }
    
    /**
     * Wraps the int with no range check.
     */
    public static MethodCodeType Box(int i) {
        return new MethodCodeType(i);
    }

    public void setValue(int value__) {
        this.value__ = value__;
    }

    public int getValue() {
        return value__;
    }
    /**
     * Boxed form of value__; getValue returns the plain int.
     */
    public Object GetValue() { return Boxer.Box(value__); }
    
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final MethodCodeType.__Attrib _INSTANCE = new MethodCodeType.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type comVisibleAttributeType;
        
        public Object[] typeCustomAttribs(Type attributeType,boolean boxed) {
            // One slot for ComVisibleAttribute. It stays null unless the queried type passes the
            // check, and with boxed true it holds a boxed true.
            Object [] attribs= new Object[1];
            if (attributeType.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType)) {
                if (boxed == false) {attribs[0]=new ComVisibleAttribute(true);}
                else if (attributeType != null) { attribs[0]=Boxer.Box(true);}
            }
            return attribs;
        }
        
        public void createTypeData() {
            // Unlike LoadHint, the method name typeCustomAttribs is passed, so this type reports
            // its ComVisible attribute.
            addTypeData("System.Runtime.CompilerServices.MethodCodeType","mscorlib", 8449, "typeCustomAttribs", null, null);
            addBaseType("System.Enum");
        }
        
        @Override
        protected boolean IsValueTypeImpl() {
            // Reports a value type, consistent with the copy and zero-init hooks.
            return true;
        }
        
        @Override
        protected boolean IsEnumImpl() {
            return true;
        }

        public void createFieldData() {
            // value__ is registered as System.Int32, and each of the four constants with the
            // MethodCodeType type itself.
            addFieldData("value__", "value__", "System.Int32", 1542, null);
            addFieldData("IL", "IL", "System.Runtime.CompilerServices.MethodCodeType", 32854, null);
            addFieldData("Native", "Native", "System.Runtime.CompilerServices.MethodCodeType", 32854, null);
            addFieldData("OPTIL", "OPTIL", "System.Runtime.CompilerServices.MethodCodeType", 32854, null);
            addFieldData("Runtime", "Runtime", "System.Runtime.CompilerServices.MethodCodeType", 32854, null);
        }
    }
    /**
     * Rethrows writeObject failures without declaring them, because the cast to T is erased.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
