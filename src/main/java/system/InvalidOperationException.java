/*
 * Invalid-operation exception built on SystemException, which holds the exception state. This
 * class only picks messages, sets its HResult code and forwards serialization to the base. The
 * nested __Attrib supplies reflection data: the type name and base, four constructors, the Result
 * field, and a typeCustomAttribs callback, named in createTypeData, that reports a ComVisible
 * attribute. _GetType returns that shared descriptor only for instances whose runtime class is
 * exactly this non-final class.
 */
package system;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

public class InvalidOperationException
    extends SystemException
    implements Cloneable, ITypeableImplementable, Serializable
{
    public static class __Attrib extends TypeInfo
        implements Cloneable
    {
        
        /**
         * Always returns a one-slot array. The slot is filled only when type is assignable from
         * ComVisibleAttribute. It holds a new ComVisibleAttribute(true) when inherit is false and
         * a boxed true when inherit is true; otherwise it stays null.
         */
        public java.lang.Object[] typeCustomAttribs(Type type, boolean inherit) {
            java.lang.Object attribs[] = new java.lang.Object[1];
            if (type.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : (comVisibleAttributeType))) 
            {
                if (!inherit) 
                {
                    attribs[0] = new ComVisibleAttribute(true);
                } else
                if (type != null) 
                {
                    attribs[0] = Boxer.Box(true);
                }
            }
            return attribs;
        }
        /**
         * Resolved by name on the first typeCustomAttribs call and cached for later calls.
         */
        private static Type comVisibleAttributeType;
        
        public void createTypeData() {
            addTypeData("System.InvalidOperationException", "mscorlib", 0x102001, "typeCustomAttribs", null, null);
            addBaseType("System.SystemException");
        }
        
        public void createConstructorData() {
            java.lang.Object o = null;
            addConstructorData(".ctor", 0x1886, 0, null, null, new ParameterInfo[] {
                null
            }, null);
            addConstructorData(".ctor", 0x1886, 0, null, null, new ParameterInfo[] {
                null, createParameterInfo("message", "System.String", 1, 0, null)
            }, null);
            GenericParameterType genericTypes[] = null;
            addConstructorData(".ctor", 0x1886, 0, null, null, new ParameterInfo[] {
                null, createParameterInfo("message", "System.String", 1, 0, genericTypes), createParameterInfo("innerException", "System.Exception", 2, 0, genericTypes)
            }, null);
            GenericParameterType genericTypes1[] = null;
            // Registers the protected serialization constructor, with its own flag value,
            // alongside the three public ones.
            addConstructorData(".ctor", 0x1884, 0, null, null, new ParameterInfo[] {
                null, createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, genericTypes1), createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, genericTypes1)
            }, null);
        }
        
        public void createFieldData() {
            // Describes the private Result constant below as a System.Int32 field.
            addFieldData("Result", "Result", "System.Int32", 0x8051, null);
        }
        public static final long versionSignature = 1355918497L;
        public static final InvalidOperationException.__Attrib _INSTANCE = new InvalidOperationException.__Attrib();
        
        public __Attrib() {
        }
    }


    /**
     * Passes typeable straight to SystemException's constructor of the same shape and sets no
     * HResult.
     */
    public InvalidOperationException(ITypeable typeable) {
        super(typeable);
    }

    public Type _GetType()
        throws ClassNotFoundException
    {
        // An instance of a subclass gets null here rather than this class's descriptor.
        return getClass() != (selfClass == null ? (selfClass = Class.forName("system.InvalidOperationException")) : (selfClass)) ? null : InvalidOperationException.__Attrib._INSTANCE;
    }
    private static Class selfClass;
    /**
     * Same value the three public constructors pass to set_HResult.
     */
    private static final int Result = -2146233079;
    
    public InvalidOperationException() {
        super(Locale.GetText("Operation is not valid due to the current state of the object"));
        // Set after the super call, so this code replaces any value the SystemException
        // constructor assigned.
        ExceptionStaticWrapper.set_HResult(this, -2146233079);
    }
    
    public InvalidOperationException(String message) {
        super(message);
        ExceptionStaticWrapper.set_HResult(this, -2146233079);
    }
    
    public InvalidOperationException(String message, Throwable innerException) {
        super(message, innerException);
        ExceptionStaticWrapper.set_HResult(this, -2146233079);
    }
    
    protected InvalidOperationException(SerializationInfo info, StreamingContext context) {
        // Passes context.__Clone__() instead of context itself. HResult and the other state come
        // only from the base constructor's reading of info, with no set_HResult call.
        super(info, (StreamingContext)context.__Clone__());
    }
    
    protected java.lang.Object writeReplace() {
        return FormatterServices.writeObject(this);
    }
    
    /**
     * Writes default fields, then raises the end event. sneakyThrow lets the checked exceptions
     * from both calls escape, because the method declares none.
     */
    private void writeObject(ObjectOutputStream out) {
        try 
        {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out, selfClass == null ? (selfClass = java.lang.Class.forName("system.InvalidOperationException")) : (selfClass));
        } catch(Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
