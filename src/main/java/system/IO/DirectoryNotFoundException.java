/*
 * Defines the IO exception raised when a directory is missing, shaped so a runtime exception type
 * can live on the JVM. Each of the four message and serialization constructors hands its arguments
 * to IOException and then stamps the same HResult through ExceptionStaticWrapper, so callers can
 * test the code no matter how the object was built. Java serialization is routed through
 * FormatterServices: writeReplace swaps in the formatter's form, and writeObject writes the
 * default fields and then raises the end-of-serialization event. The nested __Attrib singleton
 * holds the reflection metadata, which _GetType returns only for exact instances of this class.
 */
package system.IO;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;
import system.Type;

/**
 * Exception thrown when a directory was not found.
 **/
public class DirectoryNotFoundException extends IOException  implements Cloneable, ITypeableImplementable, Serializable {
    /**
     * _GetType loads this class once by name and caches it in thisClass, then compares it with the
     * runtime class of the object. A subclass instance therefore gets null rather than this
     * class's metadata, so a subclass has to supply its own _GetType to be described.
     */
    private static Class thisClass; public Type _GetType() throws ClassNotFoundException {return (thisClass == null ? (thisClass=Class.forName("system.IO.DirectoryNotFoundException")) : thisClass) == this.getClass()?__Attrib._INSTANCE:null;}
    /**
     * Create a DirectoryNotFoundException with a default message
     **/
    public DirectoryNotFoundException() {
        super( "Directory not found" );
        // The HResult is stamped after super returns, so this code replaces any code the base
        // constructor may have assigned.
        ExceptionStaticWrapper.set_HResult(this, 0x80070003 /*ERROR_PATH_NOT_FOUND*/);
    }

    /**
     * Create a DirectoryNotFoundException with the specified error message
     **/
    public DirectoryNotFoundException( String message ) {
        super( message );
        ExceptionStaticWrapper.set_HResult(this, 0x80070003 /*ERROR_PATH_NOT_FOUND*/);
    }

    /**
     * Create a DirectoryNotFoundException with the specified error message
     * and cause.
     **/
    public DirectoryNotFoundException( String message, Throwable inner ) {
        super( message, inner );
        ExceptionStaticWrapper.set_HResult(this, 0x80070003 /*ERROR_PATH_NOT_FOUND*/);
    }

    /**
     * Create a DirectoryNotFoundException from serialized data.
     **/
    protected DirectoryNotFoundException( SerializationInfo info, StreamingContext context ) {
        // The context passes through its __Clone__ before it reaches the base constructor, so a
        // null context throws NullPointerException here.
        super( info, (StreamingContext)context.__Clone__() );
        ExceptionStaticWrapper.set_HResult(this, 0x80070003 /*ERROR_PATH_NOT_FOUND*/);
    }

    /**
     * Replaces this object with its serialized form.
     **/
    protected Object writeReplace() {
        // Java serialization writes whatever FormatterServices.writeObject returns in place of
        // this exception.
        return FormatterServices.writeObject(this);
    }

    /**
     * Writes this object and signals the end of serialization.
     **/
    private void writeObject( ObjectOutputStream stream ) {
        try {
            // Default fields are written first; the end-of-serialization event fires only after
            // that write succeeds.
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this,
                                        stream, (thisClass == null ? (thisClass=Class.forName("system.IO.DirectoryNotFoundException")) : thisClass));
        } catch (Throwable undeclared) {
            // Any failure escapes unwrapped because rethrow hides it from the compiler, including
            // the checked ClassNotFoundException from Class.forName and an IOException from the
            // stream.
            throw rethrow(undeclared);
        }
    }

    /**
     * Hands the ITypeable straight to the base; unlike the other constructors, this one sets no
     * HResult itself.
     */
    public DirectoryNotFoundException(ITypeable typeable) {super(typeable);}

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...), which the
        // compiler accepts as ending the path.
        throw (T) thrown;
    }

    /**
     * Java deserialization rejects a stream whose serialVersionUID differs from this value.
     */
    public static final long serialVersionUID = 13303790;
    public static final long versionSignature = 1355918497L;
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE=new __Attrib();
        public final static long versionSignature = 1355918497L;
        /**
         * Fills slot 0 only when the requested type is assignable from ComVisibleAttribute. With
         * create false the slot gets a ComVisibleAttribute(true) object; with create true it gets
         * the boxed value true. For any other type, the single slot stays null.
         */
        public Object[] typeCustomAttribs(Type type, boolean create){Object retObj[] = new Object[1];if (type.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)){if (!create) retObj[0] = new ComVisibleAttribute(true);else if (type != null)retObj[0]=Boxer.Box(true);}return retObj;}
        /**
         * Registers the runtime-side name, the assembly and the flags, names typeCustomAttribs as
         * the attribute provider, and records IOException as the base type.
         */
        public void createTypeData() {addTypeData("System.IO.DirectoryNotFoundException","mscorlib",0x00102001,"typeCustomAttribs", null,null);addBaseType("System.IO.IOException" );}
        /**
         * Describes the parameterless, message, message-and-inner and serialization constructors
         * in declaration order. Each parameter array starts with a null slot, and the real
         * parameters are numbered from 1. The serialization constructor carries a flag value
         * different from the other three. The ITypeable constructor is not described.
         */
        public void createConstructorData() {addConstructorData(".ctor",0x00001886,0 ,null,null ,new ParameterInfo[]{null},null);addConstructorData(".ctor",0x00001886,0 ,null,null ,new ParameterInfo[]{null,createParameterInfo("message", "System.String", 1,0,null)},null);GenericParameterType[] genericParameters = null;addConstructorData(".ctor",0x00001886,0 ,null,null ,new ParameterInfo[]{null,createParameterInfo("message", "System.String", 1,0,genericParameters),createParameterInfo("inner", "System.Exception", 2,0,genericParameters)},null);genericParameters = null;addConstructorData(".ctor",0x00001884,0 ,null,null ,new ParameterInfo[]{null,createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1,0,genericParameters),createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2,0,genericParameters)},null);}
        /**
         * Filled on the first typeCustomAttribs call and reused on every later call.
         */
        private static Type comVisibleAttributeType;
    }
}
