/*
 * Holds the SymDocumentType class, whose only data is the static Text Guid, together with the
 * reflection metadata that describes it. The nested __Attrib registers the type with System.Object
 * as its base, one constructor, and Text as a System.Guid field. Serialization writes the default
 * fields and then notifies FormatterServices; writeObject and _GetType share the lazily loaded
 * Class.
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

public class SymDocumentType extends system.Object implements Cloneable, ITypeableImplementable {

    private static Class cachedClass;
    /**
     * Built once, with Guid's no-argument constructor, when the class initializes.
     */
    public static final Guid Text = new Guid();
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Returns the shared metadata only for an exact SymDocumentType instance and null for a
     * subclass.
     */
    public Type _GetType() throws ClassNotFoundException {
        Class c = cachedClass == null ? (cachedClass = Class.forName("system.Diagnostics.SymbolStore.SymDocumentType")) : cachedClass;
        boolean equal = c == this.getClass();
        return equal ? SymDocumentType.__Attrib._INSTANCE : null;
    }

    public SymDocumentType() {
        super();
    }

    /**
     * Writes the default fields, then reports the write to FormatterServices; any checked
     * exception from Class.forName leaves unchanged through rethrow.
     */
    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("system.Diagnostics.SymbolStore.SymDocumentType")) : cachedClass);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Passes dummy straight to the matching system.Object constructor and sets nothing here.
     */
    public SymDocumentType(ITypeable dummy) {
        super(dummy);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    static private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final long versionSignature = 1355918497L;
        public static final SymDocumentType.__Attrib _INSTANCE = new SymDocumentType.__Attrib();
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
            addTypeData("System.Diagnostics.SymbolStore.SymDocumentType", "mscorlib", 1048577,
                "typeCustomAttribs", null, null);
            addBaseType("System.Object");

        }

        @Override
        public void createConstructorData() {
            Object dummy = null;
            // Registers a single constructor whose parameter array holds one null entry.
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null}, null);
        }

        @Override
        public void createFieldData() {
            // Registers Text under the same name in both name arguments, typed as System.Guid.
            addFieldData("Text", "Text", "System.Guid", 54, null);

        }

    }

}
