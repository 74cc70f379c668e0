/*
 * Defines the IO exception raised when a drive is unavailable, built on the same pattern as the
 * other IO exceptions here. The message constructors pass their text, and optionally a cause, to
 * IOException and then stamp the private ErrorCode as HResult through ExceptionStaticWrapper.
 * Serialization goes through FormatterServices: writeReplace substitutes the formatter's form, and
 * writeObject writes the default fields before raising the end-of-serialization event. The nested
 * __Attrib singleton reports the name, base type, constructors, the ComVisible attribute and the
 * ErrorCode field to reflection, and _GetType returns it only for exact instances.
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
 * Exception thrown when an attempt to access a drive that is not
 * available is made.
 **/
public class DriveNotFoundException extends IOException  implements Cloneable, ITypeableImplementable, Serializable {
    /**
     * _GetType caches the class looked up by name in thisClass and returns the metadata only when
     * the object's runtime class is exactly this one. Subclass instances get null.
     */
    private static Class thisClass; public Type _GetType() throws ClassNotFoundException {return (thisClass == null ? (thisClass=Class.forName("system.IO.DriveNotFoundException")) : thisClass) == this.getClass()?__Attrib._INSTANCE:null;}
    /**
     * Shared by the three message constructors, so they all stamp one code. createFieldData also
     * publishes it to reflection as an Int32 field.
     */
    private final static int ErrorCode = 0x80070003;
    /**
     * Create a DriveNotFoundException with a default message
     **/
    public DriveNotFoundException() {
        super( "Attempted to access a drive that is not available." );
        // Stamped after super returns, so this value replaces any HResult the base constructor
        // set.
        ExceptionStaticWrapper.set_HResult(this, ErrorCode);
    }

    /**
     * Create a DriveNotFoundException with the specified error message
     **/
    public DriveNotFoundException( String message ) {
        super( message );
        ExceptionStaticWrapper.set_HResult(this, ErrorCode);
    }

    /**
     * Create a DriveNotFoundException with the specified error message
     * and cause.
     **/
    public DriveNotFoundException( String message, Throwable inner ) {
        super( message, inner );
        ExceptionStaticWrapper.set_HResult(this, ErrorCode);
    }

    /**
     * Create a DriveNotFoundException from serialized data.
     **/
    protected DriveNotFoundException( SerializationInfo info, StreamingContext context ) {
        // The context passes through __Clone__ before it reaches the base, and a null context
        // throws NullPointerException. This constructor does not assign ErrorCode.
        super(info, (StreamingContext)context.__Clone__());
    }

    /**
     * Replaces this object with its serialized form.
     **/
    protected Object writeReplace() {
        // Java serialization writes the object returned by FormatterServices.writeObject instead
        // of this exception.
        return FormatterServices.writeObject(this);
    }

    /**
     * Writes this object and signals the end of serialization.
     **/
    private void writeObject( ObjectOutputStream stream ) {
        try {
            // Fields are written before the end event fires, so listeners of that event see a
            // stream that already holds them.
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this,
                                        stream, (thisClass == null ? (thisClass=Class.forName("system.IO.DriveNotFoundException")) : thisClass));
        } catch (Throwable undeclared) {
            // Checked failures from Class.forName or the stream leave this method unwrapped
            // through rethrow.
            throw rethrow(undeclared);
        }
    }
    /**
     * Forwards the ITypeable to the base and sets no HResult.
     */
    public DriveNotFoundException(ITypeable typeable) {super(typeable);}

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable as is; the return type exists only so call
        // sites can be written as throw statements.
        throw (T) thrown;
    }

    public static final long serialVersionUID = 13303790;
    public static final long versionSignature = 1355918497L;
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE=new __Attrib();
        public final static long versionSignature = 1355918497L;
        /**
         * Returns a one-slot array. The slot holds a ComVisibleAttribute(true) when create is
         * false, or the boxed true when create is true, and only when the queried type is
         * assignable from ComVisibleAttribute; otherwise the slot is null.
         */
        public Object[] typeCustomAttribs(Type type, boolean create){Object retObj[] = new Object[1];if (type.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)){if (!create) retObj[0] = new ComVisibleAttribute(true);else if (type != null)retObj[0]=Boxer.Box(true);}return retObj;}
        /**
         * Names typeCustomAttribs as the attribute provider and IOException as the base type.
         */
        public void createTypeData() {addTypeData("System.IO.DriveNotFoundException","mscorlib",0x00102001,"typeCustomAttribs", null,null);addBaseType("System.IO.IOException" );}
        /**
         * Lists the four constructors in declaration order. Parameter arrays open with a null
         * slot, and real parameters are numbered from 1.
         */
        public void createConstructorData() {addConstructorData(".ctor",0x00001886,0 ,null,null ,new ParameterInfo[]{null},null);addConstructorData(".ctor",0x00001886,0 ,null,null ,new ParameterInfo[]{null,createParameterInfo("message", "System.String", 1,0,null)},null);GenericParameterType[] genericParameters = null;addConstructorData(".ctor",0x00001886,0 ,null,null ,new ParameterInfo[]{null,createParameterInfo("message", "System.String", 1,0,genericParameters),createParameterInfo("inner", "System.Exception", 2,0,genericParameters)},null);genericParameters = null;addConstructorData(".ctor",0x00001884,0 ,null,null ,new ParameterInfo[]{null,createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1,0,genericParameters),createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2,0,genericParameters)},null);}
        /**
         * Makes the private constant ErrorCode visible to reflection as an Int32 field with the
         * same name.
         */
        public void createFieldData() {addFieldData("ErrorCode","ErrorCode","System.Int32",0x00008051,null );}
        private static Type comVisibleAttributeType;
    }
}
