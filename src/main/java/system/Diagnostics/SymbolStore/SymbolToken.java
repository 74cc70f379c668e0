/*
 * Wraps one int symbol token as a value type, with _val as its whole state: __Ctor__ and __Copy__
 * set it, GetToken reads it, and equality and hashing depend only on it. The __-prefixed methods
 * are the runtime's value-type hooks for zeroing, copying, cloning and comparing. Equals,
 * op_Equality and op_Inequality compare token values, cloning the other operand first. The nested
 * __Attrib describes the type, its int constructor, the _val field and its public methods to
 * reflection, and builds method metadata on demand by lower-cased name.
 */
package system.Diagnostics.SymbolStore;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public final class SymbolToken extends ValueType implements Cloneable, ITypeableImplementable {

    private static Class cachedClass;

    public Type _GetType() throws ClassNotFoundException {
        return (cachedClass == null ? cachedClass = Class.forName("system.Diagnostics.SymbolStore.SymbolToken") : cachedClass) != getClass() ? null : SymbolToken.__Attrib._INSTANCE;

    }

    public static final long serialVersionUID = 0xcaffeeL;
    public static final long versionSignature = 0x50d1aca1L;

    /**
     * Puts the token back to the default value-type state of zero, the same value a freshly
     * constructed SymbolToken holds.
     */
    public void __ZeroInit__() {
        _val = 0;
    }

    /**
     * Returns false for null or any non-SymbolToken object; otherwise the result depends only on
     * comparing the two _val fields.
     */
    public boolean __Equals__(Object obj) {
        if (!(obj instanceof SymbolToken)) return false;
        SymbolToken valuetype = (SymbolToken) obj;
        if (Compare.cmp(_val, valuetype._val)) return true;
        return false;
    }

    /**
     * Overwrites this token with the other's value; a non-SymbolToken argument fails the cast with
     * ClassCastException.
     */
    public void __Copy__(Object obj) {
        SymbolToken valuetype = (SymbolToken) obj;
        _val = valuetype._val;
    }

    /**
     * Builds the copy through __Copy__, so any field added to the struct must also be copied there
     * or clones will lose it.
     */
    public Object __Clone__() {
        SymbolToken valuetype = new SymbolToken();
        valuetype.__Copy__(this);
        return valuetype;
    }

    /**
     * Hashes a boxed copy of _val through ObjectStaticWrapper, while hashCode below uses
     * ClrInt32's static hash of the raw int.
     */
    public int __GetHashCode__() {
        return ObjectStaticWrapper.hashCode(Boxer.Box(_val));
    }

    /**
     * Plays the role of the registered .ctor(Int32): it stores the token directly, with no range
     * check, so any int, including negatives, is accepted.
     */
    public void __Ctor__(int val) {
        _val = val;
    }

    private int _val;

    /**
     * Null and non-SymbolToken arguments return false. Otherwise the argument goes through
     * Boxer.CheckStructCast and is cloned, and the clone's token is compared with _val, so the
     * caller's object is never touched. Two tokens holding 7 are equal; a boxed Integer 7 is not.
     */
    public boolean equals(Object obj) {
        SymbolToken symboltoken = new SymbolToken();
        Object obj1 = obj;
        if ((obj1 instanceof SymbolToken ? (SymbolToken) obj1 : null) == null) return false;
        Boxer.CheckStructCast(symboltoken = (SymbolToken) obj);
        symboltoken = (SymbolToken) ((ValueType) symboltoken).__Clone__();
        return Compare.cmp(symboltoken.GetToken(), _val);
    }

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final SymbolToken.__Attrib _INSTANCE = new SymbolToken.__Attrib();
        public static final long versionSignature = 0x50d1aca1L;
        static private Type comVisibleAttributeType;

        public void createTypeData() {

            int mods = 0x100109;

            addTypeData("System.Diagnostics.SymbolStore.SymbolToken", "mscorlib", mods, "typeCustomAttribs", null, null);

            addBaseType("System.ValueType");
        }

        /**
         * Marks the descriptor as a value type, matching the System.ValueType base registered in
         * createTypeData.
         */
        protected boolean IsValueTypeImpl() {
            return true;
        }

        public void createConstructorData() {
            int modifiers = 0x1886;
            ParameterInfo aparaminfo1[] =
                    {
                            null, createParameterInfo("val", "System.Int32", 1, 0, null)
                    };
            // Slot zero of the parameter array stays null, and the single Int32 parameter val sits
            // at position 1, the same layout the method data uses below.
            addConstructorData(".ctor", modifiers, 0, null, null, aparaminfo1, null);
        }

        public void createFieldData() {
            int modifiers = 1;
            addFieldData("_val", "_val", "System.Int32", modifiers, null);

        }

        public Object[] typeCustomAttribs(Type system_Type, boolean flag) {
            Object aobj[] = new Object[1];
            if (system_Type.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType)) {
                if (!flag) aobj[0] = new ComVisibleAttribute(true);
                else if (system_Type != null) aobj[0] = Boxer.Box(true);
            }
            return aobj;
        }

        /**
         * Lists the public method names reflection may ask about; each should have a matching
         * lower-cased branch in createMethodData.
         */
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] {
                    "Equals", "op_Equality", "op_Inequality", "GetHashCode", "GetToken"
            };
        }

        /**
         * Keyed by the lower-cased method name, so "equals" matches but "Equals" returns null, as
         * does any unknown name. The "equals" key yields two overloads: the Object version bound
         * to the Java method equals and the SymbolToken version bound to Equals. In each parameter
         * array slot zero describes the return type and real parameters start at position 1; the
         * last argument numbers the methods 0 to 5.
         */
        protected MethodData[] createMethodData(String s) {
            if (s.equals("equals")) {
                return (new MethodData[] {
                        TypeInfo.CreateMethodData("Equals", "equals", 198, 0, null, null, "", new ParameterInfo[] {
                                createParameterInfo(null, "System.Boolean", 0, 0, null), createParameterInfo("obj", "System.Object", 1, 0, null)
                        }, null, 0, 0, 0), TypeInfo.CreateMethodData("Equals", "Equals", 134, 0, null, null, "", new ParameterInfo[] {
                        createParameterInfo(null, "System.Boolean", 0, 0, null), createParameterInfo("obj", "System.Diagnostics.SymbolStore.SymbolToken", 1, 0, null)
                }, null, 0, 0, 1)
                });
            }
            if (s.equals("op_equality")) {
                return (new MethodData[] {
                        TypeInfo.CreateMethodData("op_Equality", "op_Equality", 2198, 0, null, null, "", new ParameterInfo[] {
                                createParameterInfo(null, "System.Boolean", 0, 0, null), createParameterInfo("obj1", "System.Diagnostics.SymbolStore.SymbolToken", 1, 0, null), createParameterInfo("obj2", "System.Diagnostics.SymbolStore.SymbolToken", 2, 0, null)
                }, null, 0, 0, 2)
                });
            }
            if (s.equals("op_inequality")) {
                return (new MethodData[] {
                        TypeInfo.CreateMethodData("op_Inequality", "op_Inequality", 2198, 0, null, null, "", new ParameterInfo[] {
                                createParameterInfo(null, "System.Boolean", 0, 0, null), createParameterInfo("obj1", "System.Diagnostics.SymbolStore.SymbolToken", 1, 0, null), createParameterInfo("obj2", "System.Diagnostics.SymbolStore.SymbolToken", 2, 0, null)
                }, null, 0, 0, 3)
                });
            }
            if (s.equals("gethashcode")) {
                return (new MethodData[] {
                        TypeInfo.CreateMethodData("GetHashCode", "hashCode", 198, 0, null, null, "", new ParameterInfo[] {
                                createParameterInfo(null, "System.Int32", 0, 0, null)
                        }, null, 0, 0, 4)
                });
            }
            if (s.equals("gettoken")) {
                return (new MethodData[] {
                        TypeInfo.CreateMethodData("GetToken", "GetToken", 134, 0, null, null, "", new ParameterInfo[] {
                                createParameterInfo(null, "System.Int32", 0, 0, null)
                        }, null, 0, 0, 5)
                });
            } else return null;
        }

    }

    public SymbolToken() {
    }

    /**
     * Compares by token value only; a null argument throws NullPointerException when GetToken is
     * called on it.
     */
    public final boolean Equals(SymbolToken obj) {
        return Compare.cmp(obj.GetToken(), _val);
    }

    public static boolean op_Equality(SymbolToken obj1, SymbolToken obj2) {
        // obj2 is cloned before the comparison so Equals works on a copy; a null obj1 or obj2
        // throws NullPointerException.
        return obj1.Equals((SymbolToken) obj2.__Clone__());
    }

    public static boolean op_Inequality(SymbolToken obj1, SymbolToken obj2) {
        // Turns the Equals result into 1 or 0 and compares it with 0, so the result is true
        // exactly when Equals is false. For tokens 3 and 4, Equals is false, giving 0, and 0
        // compared with 0 yields true.
        return Compare.cmp(obj1.Equals((SymbolToken) obj2.__Clone__()) ? 1 : 0, 0);
    }

    public int hashCode() {
        // Depends only on _val, so tokens that are equal under Equals produce the same hash.
        return ClrInt32.Static$$$hashCode(_val);
    }

    public final int GetToken() {
        return _val;
    }

    private void writeObject(ObjectOutputStream os) {
        try {
            os.defaultWriteObject();

            // Fires the end-of-serialization event after the default fields are written, resolving
            // the Class through the shared static cache.
            FormatterServices.EndSerializationEvent(this, os, this.cachedClass == null ? this.cachedClass = Class.forName("system.Diagnostics.SymbolStore.SymbolToken") : this.cachedClass);
        } catch (Throwable t) {
            rethrow(t);
        }

    }

    // Rethrows any throwable without having to declare checked exceptions.
    private
    static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
