/*
 * Defines the IO exception raised when a read goes past the end of a stream. Each message, cause
 * and serialization constructor passes its arguments to IOException and then stamps one fixed
 * HResult through the inherited set_HResult. Serialization goes through FormatterServices:
 * writeReplace substitutes the formatter's form, and writeObject writes the default fields before
 * signalling the end of serialization. The nested __Attrib singleton reports the name, base type,
 * constructors and ComVisible attribute to reflection, and _GetType returns it only for exact
 * instances.
 */
package system.IO;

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

import unnamed.Locale;

/**
 * Exception thrown when reading is attempted past the end of a stream.
 **/
public class EndOfStreamException extends IOException  implements Cloneable, ITypeableImplementable, Serializable {
    /**
     * _GetType caches the class found by name and hands out the metadata only when the runtime
     * class matches exactly.
     */
    private static Class thisClass; public Type _GetType() throws ClassNotFoundException {return (thisClass == null ? (thisClass=Class.forName("system.IO.EndOfStreamException")) : thisClass) == this.getClass()?__Attrib._INSTANCE:null;}
    public EndOfStreamException() {
        // The default text is passed through Locale.GetText before it reaches the base
        // constructor.
        super(Locale.GetText("Failed to read past end of stream."));
        // The code is set through the inherited set_HResult after super returns, so it replaces
        // any value the base constructor assigned. Every constructor except the ITypeable one
        // repeats this.
        super.set_HResult(0x80070026);
    }

    public EndOfStreamException(String message) {
        super(message);
        super.set_HResult(0x80070026);
    }

    protected EndOfStreamException(SerializationInfo info, StreamingContext context) {
        // __Clone__ is called on the context before the base sees it, so a null context throws
        // NullPointerException.
        super(info, (StreamingContext)context.__Clone__());
        super.set_HResult(0x80070026);
    }

    public EndOfStreamException(String message, Throwable innerException) {
        super(message, innerException);
        super.set_HResult(0x80070026);
    }

    protected Object writeReplace() {
        // Java serialization writes the object returned here in place of this exception.
        return FormatterServices.writeObject(this);
    }

    private void writeObject( ObjectOutputStream stream ) {
        try {
            // Default fields are written before the end-of-serialization event.
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this,
                                        stream, (thisClass == null ? (thisClass=Class.forName("system.IO.EndOfStreamException")) : thisClass));
        } catch (Throwable undeclared) {
            // Checked failures from the stream or from Class.forName escape unwrapped through
            // rethrow.
            throw rethrow(undeclared);
        }
    }
    /**
     * Forwards the ITypeable to the base without setting an HResult.
     */
    public EndOfStreamException(ITypeable typeable) {super(typeable);}

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown unchanged; the declared return
        // type only lets call sites use throw.
        throw (T) thrown;
    }

    public static final long serialVersionUID = 13303790;
    public static final long versionSignature = 1355918497L;
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE=new __Attrib();
        public final static long versionSignature = 1355918497L;
        /**
         * Returns a one-slot array. The slot is filled only when the queried type is assignable
         * from ComVisibleAttribute: with an attribute object when create is false, or with the
         * boxed true when create is true.
         */
        public Object[] typeCustomAttribs(Type type, boolean create){Object retObj[] = new Object[1];if (type.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)){if (!create) retObj[0] = new ComVisibleAttribute(true);else if (type != null)retObj[0]=Boxer.Box(true);}return retObj;}
        /**
         * Names typeCustomAttribs as the attribute provider and IOException as the base type.
         */
        public void createTypeData() {addTypeData("System.IO.EndOfStreamException","mscorlib",0x00102001,"typeCustomAttribs", null,null);addBaseType("System.IO.IOException" );}
        /**
         * Registers the parameterless, message, serialization and message-and-innerException
         * constructors in that order, which differs from declaration order. Parameter arrays start
         * with a null slot, and parameters are numbered from 1.
         */
        public void createConstructorData() {addConstructorData(".ctor",0x00001886,0 ,null,null ,new ParameterInfo[]{null},null);addConstructorData(".ctor",0x00001886,0 ,null,null ,new ParameterInfo[]{null,createParameterInfo("message", "System.String", 1,0,null)},null);GenericParameterType[] genericParameters = null;addConstructorData(".ctor",0x00001884,0 ,null,null ,new ParameterInfo[]{null,createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1,0,genericParameters),createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2,0,genericParameters)},null);genericParameters = null;addConstructorData(".ctor",0x00001886,0 ,null,null ,new ParameterInfo[]{null,createParameterInfo("message", "System.String", 1,0,genericParameters),createParameterInfo("innerException", "System.Exception", 2,0,genericParameters)},null);}
        /**
         * Looked up once, on the first typeCustomAttribs call, and then reused.
         */
        private static Type comVisibleAttributeType;
    }
}
