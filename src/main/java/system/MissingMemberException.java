/*
 * Base exception for missing members, holding a class name, a member name and a byte-array
 * signature that subclasses reuse when building their messages. Every ordinary constructor first
 * clears the three fields; the name constructor then fills the two names, and the serialization
 * constructor reloads all three from SerializationInfo under the MM-prefixed keys that
 * GetObjectData writes. Java serialization goes through FormatterServices, and the nested __Attrib
 * registers reflection metadata, including the three protected fields and GetObjectData.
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

public class MissingMemberException extends MemberAccessException
    implements Cloneable, ITypeableImplementable, Serializable
{
    /**
     * Lazily cached Class object used by _GetType and writeObject.
     */
    private static Class thisClass;
    /**
     * Cached lookup of the System.Byte[] type, filled on the first deserialization and reused
     * afterwards.
     */
    private static Type byteArrayType;
    private static final int Result =  0x80131512;
    /**
     * Read by getMessage here and in the subclasses; null means no names were given and the plain
     * stored message is shown.
     */
    protected String ClassName;
    protected String MemberName;
    /**
     * Among the constructors here only the serialization one assigns it; the others leave it null.
     */
    protected ClrUInt8Array Signature;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Gives the shared metadata instance only for an object whose class is exactly
     * MissingMemberException; subclass instances get null.
     */
    public Type _GetType() throws ClassNotFoundException {
        return ((thisClass == null ? (thisClass = Class.forName("system.MissingMemberException")) : thisClass)
        != getClass() ? false : true) ? MissingMemberException.__Attrib._INSTANCE : null;
    }

    public MissingMemberException()
    {
        // Leaves ClassName null, so getMessage returns this localized default text.
        super(Locale.GetText("Cannot find the requested class member."));
        ClassName = null;
        MemberName = null;
        Signature = null;
        ExceptionStaticWrapper.set_HResult(this, 0x80131512);
    }

    public MissingMemberException(String message)
    {
        super(message);
        ClassName = null;
        MemberName = null;
        Signature = null;
        ExceptionStaticWrapper.set_HResult(this, 0x80131512);
    }

    public MissingMemberException(String message, Throwable inner)
    {
        super(message, inner);
        ClassName = null;
        MemberName = null;
        Signature = null;
        ExceptionStaticWrapper.set_HResult(this, 0x80131512);
    }

    /**
     * HResult is not set here; the base restores saved state from info before the fields below are
     * read.
     */
    protected MissingMemberException(SerializationInfo info, StreamingContext context)
    {
        super(info, (StreamingContext) context.__Clone__());
        ClassName = null;
        MemberName = null;
        Signature = null;
        // These keys must stay identical to the ones GetObjectData writes, or a round trip loses
        // the names.
        ClassName = info.GetString("MMClassName");
        MemberName = info.GetString("MMMemberName");
        // The value is requested as a System.Byte[] and then cast to ClrUInt8Array, the array type
        // the field uses.
        Signature = (ClrUInt8Array)info.GetValue("MMSignature", 
            byteArrayType == null ? byteArrayType = Type.GetType("System.Byte[]", true) : byteArrayType);
    }

    public MissingMemberException(String className, String memberName)
    {
        // Calls the no-argument base constructor, so the stored message is the base default;
        // getMessage builds the visible text from the two names instead.
        super();
        ClassName = null;
        MemberName = null;
        Signature = null;
        ClassName = className;
        MemberName = memberName;
        ExceptionStaticWrapper.set_HResult(this, 0x80131512);
    }

    /**
     * Saves base state first, then the three fields under the keys the serialization constructor
     * reads back; adding a field needs a matching entry in both places.
     */
    public void GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(SerializationInfo info, StreamingContext context)
    {
        // The context is cloned before being passed to the base, as the other context-taking
        // members here also do.
        super.GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(info, (StreamingContext) context.__Clone__());
        info.AddValue("MMClassName", ClassName);
        info.AddValue("MMMemberName", MemberName);
        info.AddValue("MMSignature", Signature);
    }

    /**
     * With ClassName "Shape" and MemberName "Area" the untranslated template gives "Member
     * Shape.Area not found."; a null ClassName falls back to the base message whatever MemberName
     * holds.
     */
    public String getMessage()
    {
        String msg = null;
        if(ClassName == null)
            return super.getMessage();
        else
        {
            msg = Locale.GetText("Member {0}.{1} not found.");
            return StringStaticWrapper.Format(msg, ClassName, MemberName);
        }
    }

    /**
     * Serialization writes the object FormatterServices.writeObject returns instead of this
     * exception.
     */
    protected java.lang.Object writeReplace()
    {
        return FormatterServices.writeObject(this);
    }

    /**
     * Default fields are written before the end-of-serialization event for this class; any failure
     * surfaces unchanged through rethrow.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (thisClass == null ? (thisClass = Class.forName("system.MissingMemberException")) : thisClass));
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public MissingMemberException(ITypeable typeable)
    {
        super(typeable);
    }

    // Rethrows any exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast is erased at runtime, so checked exceptions pass out unwrapped; the method
        // never returns normally.
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo
        implements Cloneable
    {
        public static final MissingMemberException.__Attrib _INSTANCE = new  MissingMemberException.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type comVisibleAttributeType;

        /**
         * One-slot result: filled only when the asked type is assignable from ComVisibleAttribute,
         * with an instance if valueOnly is false or boxed true if it is true; otherwise null.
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
            // typeCustomAttribs is referenced by name as a string, so the method and this argument
            // must change together.
            addTypeData("System.MissingMemberException", "mscorlib", 1056769, "typeCustomAttribs", null, null);
            addBaseType("System.MemberAccessException");
        }

        public void createConstructorData()
        {
            java.lang.Object unused = null;
            // A leading null slot precedes the parameters in every array, and parameter positions
            // start at 1.
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
                null
            }, null);
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
                null, createParameterInfo("message", "System.String", 1, 0, null)
            }, null);
            GenericParameterType[] innerTypes = null;
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
                null, createParameterInfo("message", "System.String", 1, 0, innerTypes), createParameterInfo("inner", "System.Exception", 2, 0, innerTypes)
            }, null);
            GenericParameterType[] serializationTypes = null;
            addConstructorData(".ctor", 6276, 0, null, null, new ParameterInfo[] {
                null, createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, serializationTypes), createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, serializationTypes)
            }, null);
            GenericParameterType[] nameTypes = null;
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
                null, createParameterInfo("className", "System.String", 1, 0, nameTypes), createParameterInfo("memberName", "System.String", 2, 0, nameTypes)
            }, null);
        }

        public void createPropertyData()
        {
            addPropertyData("Message", "System.String", 0, "get_Message", null, null, null);
        }

        public void createFieldData()
        {
            // Registers the constant together with the three instance fields; the fields share one
            // flags value that differs from the constant's.
            addFieldData("Result", "Result", "System.Int32", 32849, null);
            addFieldData("ClassName", "ClassName", "System.String", 4, null);
            addFieldData("MemberName", "MemberName", "System.String", 4, null);
            addFieldData("Signature", "Signature", "System.Byte[]", 4, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return (new String[] {
                "GetObjectData", "get_Message"
            });
        }

        protected MethodData[] createMethodData(String name)
        {
            // Names are compared in lowercase only, so the mixed-case entries from
            // GetNonPrivateMethodsNames must be lowercased before they match; unknown names give
            // null.
            if(name.equals("get_message"))
            {
                GenericParameterType typeParameters[] = null;
                return new MethodData[] {
                    TypeInfo.CreateMethodData("get_Message", "getMessage", 2246, 0, null, null, "", new ParameterInfo[] {
                        createParameterInfo(null, "System.String", 0, 0, typeParameters)
                    }, typeParameters, 0, 0, 1) 
                };
            } else
            if(name.equals("getobjectdata"))
            {
                GenericParameterType typeParameters[] = null;
                // The second argument must equal the Java method name of GetObjectData exactly,
                // since it links the metadata to that method.
                return new MethodData[] {
                    TypeInfo.CreateMethodData("GetObjectData", "GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$", 198, 0, null, null, "", new ParameterInfo[] {
                        null, createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, typeParameters), createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, typeParameters)
                    }, typeParameters, 0, 0, 0) 
                };
            } else
            {
                return null;
            }
        }
    }

}
