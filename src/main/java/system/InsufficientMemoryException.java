/*
 * Out-of-memory exception subtype that adds only constructors, a default message and Java
 * serialization hooks routed to FormatterServices. The nested __Attrib holds the reflection data
 * the runtime type system reads. _GetType hands out the single shared __Attrib instance, whose
 * createTypeData and createConstructorData register the type name, the System.OutOfMemoryException
 * base and the three public constructors.
 */
package system;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;

public final class InsufficientMemoryException
    extends OutOfMemoryException
    implements Cloneable, ITypeableImplementable, Serializable
{
    
    
    /**
     * The body is empty, so none of the message constructors run. The superclass state is whatever
     * OutOfMemoryException's no-arg constructor sets.
     */
    public InsufficientMemoryException(ITypeable typeable) {
    }

    public Type _GetType()
        throws ClassNotFoundException
    {
        // Returns the shared descriptor only on an exact runtime-class match. Because this class
        // is final, every instance matches. The Class.forName lookup is cached in selfClass after
        // the first call.
        return getClass() != (selfClass == null ? (selfClass = Class.forName("system.InsufficientMemoryException")) : (selfClass)) ? null : InsufficientMemoryException.__Attrib._INSTANCE;
    }
    private static Class selfClass;
    
    public InsufficientMemoryException() {
        super("Insufficient memory");
    }
    
    public InsufficientMemoryException(String message) {
        super(message);
    }
    
    public InsufficientMemoryException(String message, Throwable base_exception) {
        super(message, base_exception);
    }
    
    protected java.lang.Object writeReplace() {
        return FormatterServices.writeObject(this);
    }
    
    /**
     * The try/catch with sneakyThrow lets the IOException from defaultWriteObject and the
     * ClassNotFoundException from Class.forName escape, although the method declares no checked
     * exceptions.
     */
    private void writeObject(ObjectOutputStream out) {
        try 
        {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out, selfClass == null ? (selfClass = java.lang.Class.forName("system.InsufficientMemoryException")) : (selfClass));
        } catch(Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public static class __Attrib extends TypeInfo
        implements Cloneable
    {
        
        public void createTypeData() {
            addTypeData("System.InsufficientMemoryException", "mscorlib", 0x102101, null, null, null);
            addBaseType("System.OutOfMemoryException");
        }
        
        public void createConstructorData() {
            java.lang.Object o = null;
            // Each ParameterInfo array leaves its first slot null and numbers real parameters from
            // 1, so this array describes the parameterless constructor.
            addConstructorData(".ctor", 0x1886, 0, null, null, new ParameterInfo[] {
                null
            }, null);
            addConstructorData(".ctor", 0x1886, 0, null, null, new ParameterInfo[] {
                null, createParameterInfo("message", "System.String", 1, 0, null)
            }, null);
            GenericParameterType genericTypes[] = null;
            addConstructorData(".ctor", 0x1886, 0, null, null, new ParameterInfo[] {
                null, createParameterInfo("message", "System.String", 1, 0, genericTypes), createParameterInfo("base_exception", "System.Exception", 2, 0, genericTypes)
            }, null);
        }
        public static final long versionSignature = 1355918497L;
        /**
         * Single shared descriptor returned by _GetType.
         */
        public static final InsufficientMemoryException.__Attrib _INSTANCE = new InsufficientMemoryException.__Attrib();
        
        public __Attrib() {
        }
    }


    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
