/*
 * Defines the exception raised when an operation cannot be carried out on the given delegates. Its
 * default, message, message-and-cause and serialization constructors forward to SystemException.
 * The nested __Attrib singleton registers its type data, constructors and a typeCustomAttribs
 * callback that answers queries for ComVisibleAttribute, and _GetType returns that singleton for
 * instances of this class.
 */
package system;

import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

public final class MulticastNotSupportedException extends SystemException implements java.lang.Cloneable, clr.compiler.ITypeableImplementable, java.io.Serializable
{
    private static Class cachedClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    @Override
    public system.Type _GetType() throws java.lang.ClassNotFoundException
    {
        // The class is final, so an instance's getClass can only be this class itself.
        return !((cachedClass != null ? cachedClass : (cachedClass = java.lang.Class.forName("system.MulticastNotSupportedException"))) != this.getClass()) ? (system.Type) MulticastNotSupportedException.__Attrib._INSTANCE : null;
    }

    public MulticastNotSupportedException()
    {
        // Falls back to a message from unnamed.Locale.GetText when the caller gives none.
        super(unnamed.Locale.GetText("This operation cannot be performed with the specified delagates."));
    }

    public MulticastNotSupportedException(String message)
    {
        super(message);
    }

    public MulticastNotSupportedException(String message, Throwable inner)
    {
        super(message, inner);
    }

    public MulticastNotSupportedException(SerializationInfo info, StreamingContext context)
    {
        // Hands the base constructor a copy of context made by __Clone__ rather than the caller's
        // instance.
        super(info, (StreamingContext)context.__Clone__());
    }

    // custom customized serialization replacement, the name is defined by serialization mechanism (specifications) of java
    protected java.lang.Object writeReplace()
    {
        return system.Runtime.Serialization.FormatterServices.writeObject(this);
    }

    // custom customized serialization, the name is defined by serialization mechanism (specifications) of java
    private void writeObject(java.io.ObjectOutputStream stream) throws Throwable
    {
        stream.defaultWriteObject();

        system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (cachedClass != null ? cachedClass : (cachedClass = java.lang.Class.forName("system.MulticastNotSupportedException"))));

    }

    public MulticastNotSupportedException(clr.compiler.ITypeable typeable)
    {
        super(typeable);
    }


    public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable
    {
        public static final MulticastNotSupportedException.__Attrib _INSTANCE = new MulticastNotSupportedException.__Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * Resolved by name on first use through Type.GetType, then reused across calls.
         */
        static private Type comVisibleAttributeType;
        public java.lang.Object[] typeCustomAttribs(system.Type type, boolean inherit)
        {
            // The result always has exactly one slot, left null unless the requested type is
            // assignable from ComVisibleAttribute.
            java.lang.Object[] os = new java.lang.Object[1];
            if (type.IsAssignableFrom(comVisibleAttributeType != null ? comVisibleAttributeType : (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true))))
            {
                // Without inherit the slot receives a ComVisibleAttribute built with true; with
                // inherit it receives a boxed true instead.
                if (!inherit)
                {
                    os[0] = new ComVisibleAttribute(true);
                }
                else
                if (type!= null)
                {
                    os[0] = clr.compiler.Boxer.Box(true);
                }
            }
            return os;
        }

        public void createTypeData()
        {
            // Passes the name typeCustomAttribs along with the type data and registers
            // System.SystemException as the base, matching the Java superclass.
            this.addTypeData("System.MulticastNotSupportedException", "mscorlib", 1057025, "typeCustomAttribs", null, null);
            addBaseType("System.SystemException");
        }

        public void createConstructorData()
        {
            GenericParameterType[] types = null;
            // The parameterless constructor is registered with only the null return slot.
            this.addConstructorData(".ctor", 6278, 0, null, null, new system.Reflection.ParameterInfo[] {null}, null);
            this.addConstructorData(".ctor", 6278, 0, null, null, new system.Reflection.ParameterInfo[] {null, createParameterInfo("message", "System.String", 1, 0, (GenericParameterType[])types)}, null);
            types = null;
            this.addConstructorData(".ctor", 6278, 0, null, null, new system.Reflection.ParameterInfo[] {null, createParameterInfo("message", "System.String", 1, 0, (GenericParameterType[])types), createParameterInfo("inner", "System.Exception", 2, 0, (GenericParameterType[])types)}, null);
            types = null;
            // The serialization constructor carries a different flag value from the other three,
            // and the ITypeable constructor is left out.
            this.addConstructorData(".ctor", 6275, 0, null, null, new system.Reflection.ParameterInfo[] {null, createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, (GenericParameterType[])types), createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, (GenericParameterType[])types)}, null);

        }

    }
}
