/*
 * Defines the exception for a method that cannot be found, built on MissingMemberException and
 * reusing its ClassName and MemberName fields for a method-specific message. Public constructors
 * delegate to the base and then set the same HResult code, while the serialization constructor
 * relies on the base to reload the saved names. Java serialization is redirected through
 * FormatterServices, and the nested __Attrib publishes reflection metadata through TypeInfo hooks,
 * with _GetType returning its single shared instance.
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

public class MissingMethodException extends MissingMemberException
    implements Cloneable, ITypeableImplementable, Serializable
{
    /**
     * Filled on first use by Class.forName and reused by _GetType and writeObject.
     */
    private static Class thisClass;
    /**
     * Matches the literal passed to set_HResult in each public constructor and is published by
     * __Attrib as the field Result; both must change together.
     */
    private static final int Result =  0x80131513;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Only an object whose class is exactly MissingMethodException receives the metadata instance;
     * subclasses get null.
     */
    public Type _GetType() throws ClassNotFoundException {
        return ((thisClass == null ? (thisClass = Class.forName("system.MissingMethodException")) : thisClass)
        != getClass() ? false : true) ? MissingMethodException.__Attrib._INSTANCE : null;
    }

    public MissingMethodException()
    {
        super(Locale.GetText("Cannot find the requested method."));
        ExceptionStaticWrapper.set_HResult(this, 0x80131513);
    }

    public MissingMethodException(String message)
    {
        super(message);
        ExceptionStaticWrapper.set_HResult(this, 0x80131513);
    }

    /**
     * Context is cloned and handed to the base, which restores the names; no HResult is set here.
     */
    protected MissingMethodException(SerializationInfo info, StreamingContext context)
    {
        super(info, (StreamingContext) context.__Clone__());
    }

    public MissingMethodException(String message, Throwable inner)
    {
        super(message, inner);
        ExceptionStaticWrapper.set_HResult(this, 0x80131513);
    }

    /**
     * methodName lands in the base MemberName field, so getMessage reports it in place of a member
     * name.
     */
    public MissingMethodException(String className, String methodName)
    {
        super(className, methodName);
        ExceptionStaticWrapper.set_HResult(this, 0x80131513);
    }

    /**
     * With ClassName "Parser" and MemberName "Run" the untranslated template yields "Method not
     * found: 'Parser.Run'."; if ClassName is null the base message is used even when a method name
     * was given.
     */
    public String getMessage()
    {
        String msg = null;
        if(ClassName == null)
            return super.getMessage();
        else
        {
            msg = Locale.GetText("Method not found: '{0}.{1}'.");
            return StringStaticWrapper.Format(msg, ClassName, MemberName);
        }
    }

    /**
     * Java serialization writes the FormatterServices.writeObject result in place of this object.
     */
    protected java.lang.Object writeReplace()
    {
        return FormatterServices.writeObject(this);
    }

    /**
     * After the default fields, the end-of-serialization event is raised for this class; failures
     * are rethrown unchanged because the method declares no exceptions.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (thisClass == null ? (thisClass = Class.forName("system.MissingMethodException")) : thisClass));
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards to the base unchanged and sets no HResult.
     */
    public MissingMethodException(ITypeable typeable)
    {
        super(typeable);
    }

    // Rethrows any exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo
        implements Cloneable
    {
        public static final MissingMethodException.__Attrib _INSTANCE = new  MissingMethodException.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type comVisibleAttributeType;

        /**
         * The single slot is set only when the asked type is assignable from ComVisibleAttribute,
         * to an instance if valueOnly is false or to boxed true if it is true; otherwise it stays
         * null.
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
            // The attribute method is named by string here, so it must match typeCustomAttribs
            // exactly.
            addTypeData("System.MissingMethodException", "mscorlib", 1056769, "typeCustomAttribs", null, null);
            addBaseType("System.MissingMemberException");
        }

        public void createConstructorData()
        {
            java.lang.Object unused = null;
            // Every parameter array begins with a null slot; real parameters follow at positions 1
            // and 2.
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
                null, createParameterInfo("message", "System.String", 1, 0, innerTypes), createParameterInfo("inner", "System.Exception", 2, 0, innerTypes)
            }, null);
            GenericParameterType[] nameTypes = null;
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
                null, createParameterInfo("className", "System.String", 1, 0, nameTypes), createParameterInfo("methodName", "System.String", 2, 0, nameTypes)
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
            // Only the exact lowercase name matches; the get_Message entry listed by
            // GetNonPrivateMethodsNames needs lowercasing first, and other names return null.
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
