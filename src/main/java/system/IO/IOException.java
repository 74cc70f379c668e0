/*
 * Exception for an input/output failure; base of the file, directory and stream exceptions.
 */
package system.IO;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;
import system.Type;

/**
 * Base type for the I/O failures; PathTooLongException derives from it and adds its own metadata
 * and HResult.
 */
public class IOException extends system.SystemException implements ITypeableImplementable {
    private static Class thisClass;
    public static final long serialVersionUID = 13303790;

    public Type _GetType() throws ClassNotFoundException {
        // Loads this class by name once and caches it in thisClass. Metadata comes back only when
        // the runtime class is exactly IOException, so a subclass that does not override this gets
        // null.
        return (thisClass == null ? (thisClass = Class.forName("system.IO.IOException")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    public IOException() {
        super("I/O error occurred.");
        // Each message constructor sets the same HResult after the base constructor has run.
        ExceptionStaticWrapper.set_HResult(this, 0x80131620);
    }

    public IOException(String message) {
        super(message);
        ExceptionStaticWrapper.set_HResult(this, 0x80131620);
    }

    public IOException(String message, Throwable inner) {
        super(message, inner);
        ExceptionStaticWrapper.set_HResult(this, 0x80131620);
    }

    protected IOException(SerializationInfo info, StreamingContext context) {
        // The serialization and ITypeable constructors do not set the HResult here. They leave it
        // to what the base constructor sets.
        super(info, context);
    }

    public IOException(ITypeable typeable) {
        super(typeable);
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            // Registers the CLR name and its parent, so the type metadata reports
            // System.SystemException as the base.
            addTypeData("System.IO.IOException", "mscorlib", 0x00102001, null, null, null);
            addBaseType("System.SystemException");
        }
    }
}
