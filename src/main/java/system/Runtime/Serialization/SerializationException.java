/*
 * Exception type raised for (de)serialization failures. It offers the usual message and
 * inner-exception constructors, plus one that rebuilds the exception from SerializationInfo data
 * and a streaming context. Its nested __Attrib singleton describes the type, its SystemException
 * base and its four constructors to the runtime reflection layer, and _GetType hands that
 * singleton out. For Java serialization, writeReplace substitutes the object produced by
 * FormatterServices, while writeObject writes the default fields and then reports the end of
 * serialization.
 */
package system.Runtime.Serialization;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.SystemException;
import system.Type;

public class SerializationException extends SystemException implements Cloneable, ITypeableImplementable, Serializable
{
    
    
    public SerializationException()//()
    {
        // Without a message, this fixed generic text is used, so the exception always carries a
        // description.
        super("An error occurred during (de)serialization");
    }
    
    public SerializationException(String message)//(string)
    {
        super(message);
    }
    
    public SerializationException(String message, Throwable inner)//(string, Exception)
    {
        super(message, inner);
    }
    
    protected SerializationException(SerializationInfo info, StreamingContext context)//(SerializationInfo, StreamingContext)
    {
        // The context is cloned before it is passed on, so the base class keeps its own copy of
        // the struct. A null context throws NullPointerException here.
        super(info, (StreamingContext)context.__Clone__());
    }
    
    protected Object writeReplace()
    {
        // Java serialization writes whatever this returns in place of the exception itself, so the
        // stream holds the FormatterServices representation.
        return (FormatterServices.writeObject(this));
    }
    
    
    /**
     * This field holds the Class object for the current class
     */
    private static Class ownClass = null;
    
    /**
     * returned by {@link #_GetType()} to hold the RunTimeType information
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public final static SerializationException.__Attrib _INSTANCE = new SerializationException.__Attrib();
        
        public final static long versionSignature = 1355918497L;
        
        private static Type comVisibleAttributeType = null;
        
        public Object[] typeCustomAttribs(Type reflectedType, boolean lastArgument)
        {
            // Always a one-element array. The slot is null when reflectedType is not assignable
            // from ComVisibleAttribute. Otherwise it holds a ComVisibleAttribute(true) when
            // lastArgument is false, or a boxed true when lastArgument is true.
            Object[] theResult = new Object[1];
            
            //checking for System.Runtime.InteropServices.ComVisibleAttribute
            if (
            
            (comVisibleAttributeType != null)
            
            ? reflectedType.IsAssignableFrom(comVisibleAttributeType)
            : reflectedType.IsAssignableFrom((comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))
            
            )//if reflectedType is assignable from System.Runtime.InteropServices.ComVisibleAttribute
            {
                if (!lastArgument)
                {
                    theResult[0] = new ComVisibleAttribute(true);
                }
                else if (reflectedType != null)
                {
                    theResult[0] = Boxer.Box(true);
                }
            }
            
            return (theResult);
        }
        
        //initialize data
        @Override
        public void createTypeData()
        {
            // The attribute callback is named by string and must stay in step with
            // typeCustomAttribs.
            this.addTypeData("System.Runtime.Serialization.SerializationException", "mscorlib", 1056769, "typeCustomAttribs", null, null);
            
            //addBaseType
            this.addBaseType("System.SystemException");
        }
        
        @Override
        public void createConstructorData()
        {
            // Constructors are registered in declaration order. The lone null is the return slot
            // of the parameterless constructor.
            this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null}, null);
            
            this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]
                    {
                        null, //ParameterInfo(return type)
                        this.createParameterInfo("message", "System.String", 1, 0, null)
                    }, null);
            
            this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]
                    {
                        null, //ParameterInfo(return type)
                        this.createParameterInfo("message", "System.String", 1, 0, null),
                        this.createParameterInfo("inner", "System.Exception", 2, 0, null)
                    }, null);
            
            this.addConstructorData(".ctor", 6276, 0, null, null, new ParameterInfo[]
                    {
                        null, //ParameterInfo(return type)
                        this.createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, null),
                        this.createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, null)
                    }, null);
            
        }
    }
    
    //Reflection
    public Type _GetType() throws ClassNotFoundException
    {
        // Returns the descriptor only when the runtime class is exactly SerializationException. An
        // instance of a subclass gets null.
        return (ownClass == null ? (ownClass = Class.forName("system.Runtime.Serialization.SerializationException")) : ownClass) == this.getClass() ? SerializationException.__Attrib._INSTANCE : null;
    }
    
    public SerializationException(ITypeable typeable)//for getting a reference to the class info
    {
        // Hands the ITypeable straight to the base class and sets no message of its own.
        super(typeable);
    }
    
    /**
     * Java serialization checks this against the stream, so changing it breaks reading exceptions
     * that were written earlier.
     */
    public final static long serialVersionUID = 13303790L;
    
    public final static long versionSignature = 1355918497L;
    
    
    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();//serialize instance variables
            
            // Runs after the default fields are written. It signals FormatterServices with this
            // exception and its cached Class.
            FormatterServices.EndSerializationEvent(this, out, SerializationException.ownClass == null ? (SerializationException.ownClass = Class.forName("system.Runtime.Serialization.SerializationException")) : SerializationException.ownClass);
        }
        catch (Throwable thrown)
        {
            // Failures are rethrown unchanged and unchecked, since writeObject declares no
            // exceptions.
            throw rethrow(thrown);
        }
    }
    
    //rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Never returns: the erased cast rethrows the same throwable. The RuntimeException return
        // type only lets the caller write throw.
        throw (T) thrown;
    }
    
}
