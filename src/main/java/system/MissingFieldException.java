/*
 * Defines the exception for a field that cannot be found, built on MissingMemberException, whose
 * ClassName and MemberName fields this class formats into its own message. Each public constructor
 * delegates to the base and then stamps the same HResult code, while the serialization constructor
 * leaves state restoring to the base. Java serialization is routed through FormatterServices by
 * writeReplace and writeObject. The nested __Attrib supplies reflection metadata through
 * TypeInfo's registration hooks, and _GetType hands out its single shared instance.
 */
package system;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

public class MissingFieldException extends MissingMemberException
    implements Cloneable, ITypeableImplementable, Serializable
{
    /**
     * Lazily cached Class object shared by _GetType and writeObject; the first caller fills it via
     * Class.forName.
     */
    private static Class thisClass;
    /**
     * Holds the same code every public constructor passes to set_HResult, and __Attrib exposes it
     * as a field named Result, so the constant and those literals must stay equal.
     */
    private static final int Result =  0x80131511;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * The shared metadata instance is returned only when the runtime class is exactly
     * MissingFieldException; for a subclass instance the comparison fails and the result is null.
     */
    public Type _GetType() throws ClassNotFoundException {
        return ((thisClass == null ? (thisClass = Class.forName("system.MissingFieldException")) : thisClass)
        != getClass() ? false : true) ? MissingFieldException.__Attrib._INSTANCE : null;
    }

    public MissingFieldException()
    {
        super(Locale.GetText("Cannot find requested field."));
        ExceptionStaticWrapper.set_HResult(this, 0x80131511);
    }

    public MissingFieldException(String message)
    {
        super(message);
        ExceptionStaticWrapper.set_HResult(this, 0x80131511);
    }

    /**
     * Sets no HResult here; context is cloned before being handed to the base, which restores the
     * saved names.
     */
    protected MissingFieldException(SerializationInfo info, StreamingContext context)
    {
        super(info, (StreamingContext) context.__Clone__());
    }

    public MissingFieldException(String message, Throwable innerException)
    {
        super(message, innerException);
        ExceptionStaticWrapper.set_HResult(this, 0x80131511);
    }

    /**
     * Filling the base name fields switches getMessage from the stored message to the formatted
     * field text.
     */
    public MissingFieldException(String className, String fieldName)
    {
        super(className, fieldName);
        ExceptionStaticWrapper.set_HResult(this, 0x80131511);
    }

    /**
     * The text is chosen by ClassName alone: with ClassName "Point" and MemberName "x" the
     * untranslated template gives "Field 'Point.x' not found.", while a null ClassName returns the
     * base message even if MemberName is set.
     */
    public String getMessage()
    {
        String msg = null;
        if(ClassName == null)
            return super.getMessage();
        else
        {
            msg = Locale.GetText("Field '{0}.{1}' not found.");
            return StringStaticWrapper.Format(msg, ClassName, MemberName);
        }
    }

    /**
     * Java serialization writes whatever FormatterServices.writeObject returns in place of this
     * object.
     */
    protected java.lang.Object writeReplace()
    {
        return FormatterServices.writeObject(this);
    }

    /**
     * Writes the default fields and then signals the end of serialization for this class; because
     * this method declares no exceptions, any failure is rethrown unchanged through rethrow.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (thisClass == null ? (thisClass = Class.forName("system.MissingFieldException")) : thisClass));
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public MissingFieldException(ITypeable typeable)
    {
        super(typeable);
    }

    // Rethrows any exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Erasure removes this cast at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo
        implements Cloneable
    {
        public static final MissingFieldException.__Attrib _INSTANCE = new  MissingFieldException.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type comVisibleAttributeType;

        /**
         * Returns a one-element array whose slot is filled only when the requested type is
         * assignable from ComVisibleAttribute: an attribute instance when valueOnly is false, the
         * boxed value true otherwise; in every other case the slot stays null.
         */
        public java.lang.Object[] typeCustomAttribs(Type type, boolean valueOnly)
        {
            java.lang.Object customAttribs[] = new java.lang.Object[1];
            if(type.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType)
            )
                if(!valueOnly)
                    customAttribs[0] = new ComVisibleAttribute(true);
                else
                if(type != null)
                    customAttribs[0] = Boxer.Box(true);
            return customAttribs;
        }

        public void createTypeData()
        {
            // The attribute method is named here as a string, so renaming typeCustomAttribs means
            // changing this argument too.
            addTypeData("System.MissingFieldException", "mscorlib", 1056769, "typeCustomAttribs", null, null);
            addBaseType("System.MissingMemberException");
        }

        public void createConstructorData()
        {
            java.lang.Object unused = null;
            // Each parameter array starts with a null slot, and real parameters are numbered from
            // 1 in Java constructor order.
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
                null
            }, null);
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
                null, createParameterInfo("message", "System.String", 1, 0, null)
            }, null);
            GenericParameterType[] serializationTypes = null;
            addConstructorData(".ctor", 6276, 0, null, null, new ParameterInfo[] {
                null, createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, serializationTypes), createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, serializationTypes)
            }, null);
            GenericParameterType[] innerTypes = null;
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
                null, createParameterInfo("message", "System.String", 1, 0, innerTypes), createParameterInfo("innerException", "System.Exception", 2, 0, innerTypes)
            }, null);
            GenericParameterType[] nameTypes = null;
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
                null, createParameterInfo("className", "System.String", 1, 0, nameTypes), createParameterInfo("fieldName", "System.String", 2, 0, nameTypes)
            }, null);
        }

        public void createPropertyData()
        {
            addPropertyData("Message", "System.String", 0, "get_Message", null, null, null);
        }

        public void createFieldData()
        {
            addFieldData("Result", "Result", "System.Int32", 32849, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return (new String[] {
                "get_Message"
            });
        }

        protected MethodData[] createMethodData(String name)
        {
            // Only the all-lowercase name matches, so the get_Message entry from
            // GetNonPrivateMethodsNames resolves only once lowercased; any other name yields null.
            if(name.equals("get_message"))
            {
                GenericParameterType typeParameters[] = null;
                return new MethodData[] {
                    TypeInfo.CreateMethodData("get_Message", "getMessage", 2246, 0, null, null, "", new ParameterInfo[] {
                        createParameterInfo(null, "System.String", 0, 0, typeParameters)
                    }, typeParameters, 0, 0, 0) 
                };
            } else
            {
                return null;
            }
        }
    }

}
