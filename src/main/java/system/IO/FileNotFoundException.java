/*
 * Exception thrown when a file that must exist is missing.
 */
package system.IO;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;
import system.Type;

public class FileNotFoundException extends IOException implements ITypeableImplementable {
    private static Class thisClass;
    public static final long serialVersionUID = 13303790;

    public Type _GetType() throws ClassNotFoundException {
        // Only an exact FileNotFoundException gets this metadata; an instance of a subclass gets
        // null. The Class object is looked up by name once and then cached.
        return (thisClass == null ? (thisClass = Class.forName("system.IO.FileNotFoundException")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    public FileNotFoundException() {
        super("Unable to find the specified file.");
        // Each public message constructor sets HResult 0x80070002 through ExceptionStaticWrapper
        // after the base constructor has run.
        ExceptionStaticWrapper.set_HResult(this, 0x80070002);
    }

    public FileNotFoundException(String message) {
        super(message);
        ExceptionStaticWrapper.set_HResult(this, 0x80070002);
    }

    public FileNotFoundException(String message, Throwable inner) {
        super(message, inner);
        ExceptionStaticWrapper.set_HResult(this, 0x80070002);
    }

    /**
     * This constructor and the ITypeable one below set no HResult themselves; they leave it to the
     * IOException constructor they call.
     */
    protected FileNotFoundException(SerializationInfo info, StreamingContext context) {
        super(info, context);
    }

    public FileNotFoundException(ITypeable typeable) {
        super(typeable);
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            // The reflection name is System.IO.FileNotFoundException and its base type is
            // System.IO.IOException.
            addTypeData("System.IO.FileNotFoundException", "mscorlib", 0x00102001, null, null, null);
            addBaseType("System.IO.IOException");
        }
    }
}
