/*
 * Exposes a single public static Guid constant naming a language vendor, along with the same
 * reflection and serialization plumbing used by SymLanguageType. __Attrib registers the type, its
 * parameterless constructor, the one Guid field and a ComVisibleAttribute(true) entry, and
 * _GetType returns that descriptor only for an exact SymLanguageVendor instance.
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

public class SymLanguageVendor extends system.Object implements Cloneable, ITypeableImplementable {

    private static Class cachedClass;

    public Type _GetType() throws ClassNotFoundException {
        // The Class lookup is cached in the static cachedClass; a subclass instance yields null
        // because the comparison is on exact class identity.
        return (cachedClass == null ? cachedClass = Class.forName("system.Diagnostics.SymbolStore.SymLanguageVendor") : cachedClass) != getClass() ? null : SymLanguageVendor.__Attrib._INSTANCE;

    }

    public static final long serialVersionUID = 0xcaffeeL;
    public static final long versionSignature = 0x50d1aca1L;

    public SymLanguageVendor() {
    }

    /**
     * Created once at class load and shared; the field name must stay in step with the string
     * passed to addFieldData in createFieldData.
     */
    public static final Guid Microsoft = new Guid();

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final SymLanguageVendor.__Attrib _INSTANCE = new SymLanguageVendor.__Attrib();
        public static final long versionSignature = 0x50d1aca1L;
        static private Type comVisibleAttributeType;

        public void createTypeData() {

            int mods = 0x100001;

            // The typeCustomAttribs string is bound by name to the method below, which must keep
            // that exact name.
            addTypeData("System.Diagnostics.SymbolStore.SymLanguageVendor", "mscorlib", mods, "typeCustomAttribs", null, null);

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
            addFieldData("Microsoft", "Microsoft", "System.Guid", modifiers, null);

        }

        public Object[] typeCustomAttribs(Type system_Type, boolean flag) {
            Object aobj[] = new Object[1];
            // Returns a one-element array: the attribute object when flag is false, boxed true
            // when flag is true, and a null entry if the requested type is not assignable from
            // ComVisibleAttribute.
            if (system_Type.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType)) {
                if (!flag) aobj[0] = new ComVisibleAttribute(true);
                else if (system_Type != null) aobj[0] = Boxer.Box(true);
            }
            return aobj;
        }

    }

    public SymLanguageVendor(ITypeable par) {
        super(par);
    }

    private void writeObject(ObjectOutputStream os) {
        try {
            os.defaultWriteObject();

            // The event fires only once defaultWriteObject has completed, and any failure escapes
            // unwrapped through rethrow.
            FormatterServices.EndSerializationEvent(this, os, this.cachedClass == null ? this.cachedClass = Class.forName("system.Diagnostics.SymbolStore.SymLanguageVendor") : this.cachedClass);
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
