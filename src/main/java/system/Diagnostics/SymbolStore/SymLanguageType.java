/*
 * Holds a fixed set of public static Guid constants, one per source language, plus a nested
 * __Attrib descriptor that reports this type's name, assembly, base type, constructor, fields and
 * custom attributes to the reflection layer through TypeInfo. _GetType hands out the shared
 * __Attrib singleton, and writeObject serializes the default fields and then raises the
 * end-of-serialization event through FormatterServices.
 */
package system.Diagnostics.SymbolStore;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Guid;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class SymLanguageType extends system.Object implements Cloneable, ITypeableImplementable {

    private static Class cachedClass;

    public Type _GetType() throws ClassNotFoundException {
        // Compares the exact runtime class with the cached Class, so an instance of a subclass
        // gets null instead of this type's descriptor; a failed Class.forName surfaces as
        // ClassNotFoundException.
        return (cachedClass == null ? cachedClass = Class.forName("system.Diagnostics.SymbolStore.SymLanguageType") : cachedClass) != getClass() ? null : SymLanguageType.__Attrib._INSTANCE;

    }

    public static final long serialVersionUID = 0xcaffeeL;
    public static final long versionSignature = 0x50d1aca1L;

    public SymLanguageType() {
    }

    /**
     * Each constant is built once at class load with the no-argument Guid constructor and is
     * shared by every caller; createFieldData registers these same names, so adding or renaming a
     * constant needs a matching addFieldData call.
     */
    public static final Guid Basic = new Guid();

    public static final Guid C = new Guid();

    public static final Guid Cobol = new Guid();

    public static final Guid CPlusPlus = new Guid();

    public static final Guid CSharp = new Guid();

    public static final Guid ILAssembly = new Guid();

    public static final Guid Java = new Guid();

    public static final Guid JScript = new Guid();

    public static final Guid MCPlusPlus = new Guid();

    public static final Guid Pascal = new Guid();

    public static final Guid SMC = new Guid();

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final SymLanguageType.__Attrib _INSTANCE = new SymLanguageType.__Attrib();
        public static final long versionSignature = 0x50d1aca1L;
        static private Type comVisibleAttributeType;

        public void createTypeData() {

            int mods = 0x100001;

            // The fourth argument names the typeCustomAttribs method below as the source of this
            // type's custom attributes, so renaming that method means changing this string too.
            addTypeData("System.Diagnostics.SymbolStore.SymLanguageType", "mscorlib", mods, "typeCustomAttribs", null, null);

            addBaseType("System.Object");
        }

        public void createConstructorData() {
            int modifiers = 0x1886;
            ParameterInfo aparaminfo1[] =
                    {
                            null
                    };
            addConstructorData(".ctor", modifiers, 0, null, null, aparaminfo1, null);
        }

        public void createFieldData() {
            int modifiers = 54;
            addFieldData("Basic", "Basic", "System.Guid", modifiers, null);
            int l = 54;
            addFieldData("C", "C", "System.Guid", l, null);
            int i1 = 54;
            addFieldData("Cobol", "Cobol", "System.Guid", i1, null);
            int j1 = 54;
            addFieldData("CPlusPlus", "CPlusPlus", "System.Guid", j1, null);
            int k1 = 54;
            addFieldData("CSharp", "CSharp", "System.Guid", k1, null);
            int l1 = 54;
            addFieldData("ILAssembly", "ILAssembly", "System.Guid", l1, null);
            int i2 = 54;
            addFieldData("Java", "Java", "System.Guid", i2, null);
            int j2 = 54;
            addFieldData("JScript", "JScript", "System.Guid", j2, null);
            int k2 = 54;
            addFieldData("MCPlusPlus", "MCPlusPlus", "System.Guid", k2, null);
            int l2 = 54;
            addFieldData("Pascal", "Pascal", "System.Guid", l2, null);
            int i3 = 54;
            addFieldData("SMC", "SMC", "System.Guid", i3, null);

        }

        public Object[] typeCustomAttribs(Type system_Type, boolean flag) {
            Object aobj[] = new Object[1];
            // The ComVisibleAttribute Type is resolved once with throwOnError true and then
            // cached. Only when the requested type is assignable from it is the slot filled: with
            // flag false a new ComVisibleAttribute(true), with flag true the boxed value true;
            // otherwise the one-element array comes back holding null.
            if (system_Type.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType)) {
                if (!flag) aobj[0] = new ComVisibleAttribute(true);
                else if (system_Type != null) aobj[0] = Boxer.Box(true);
            }
            return aobj;
        }

    }

    public SymLanguageType(ITypeable par) {
        super(par);
    }

    private void writeObject(ObjectOutputStream os) {
        try {
            os.defaultWriteObject();

            // Runs after defaultWriteObject so the event follows the written fields; the Class
            // comes from the same static cache that _GetType fills.
            FormatterServices.EndSerializationEvent(this, os, this.cachedClass == null ? this.cachedClass = Class.forName("system.Diagnostics.SymbolStore.SymLanguageType") : this.cachedClass);
        } catch (Throwable t) {
            rethrow(t);
        }

    }

    // Rethrows any throwable without having to declare checked exceptions.
    private
    static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Generic erasure turns the cast to T into a no-op, so the original throwable is thrown
        // unchanged while the compiler treats it as unchecked; the RuntimeException return is
        // never reached.
        throw (T) t;
    }

}
