/*
 * Defines a marker attribute that carries only a comment string, passing it to MonoTODOAttribute
 * and adding no state of its own. Java serialization writes the default fields and then fires an
 * end-of-serialization event through FormatterServices. The nested __Attrib registers the type,
 * its base type and its single public constructor, and describes the AttributeUsageAttribute
 * applied to this attribute type.
 */
package system;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;

public class MonoDocumentationNoteAttribute extends MonoTODOAttribute
    implements Cloneable, ITypeableImplementable
{
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Hands out the shared metadata instance only when the runtime class is exactly this one,
     * returning null for subclasses.
     */
    public Type _GetType() throws ClassNotFoundException {
        return ((thisClass == null ? (thisClass = Class.forName("system.MonoDocumentationNoteAttribute")) : thisClass)
        != getClass() ? false : true) ? MonoDocumentationNoteAttribute.__Attrib._INSTANCE : null;
    }

    public MonoDocumentationNoteAttribute(String comment)
    {
        super(comment);
    }

    /**
     * Any failure while writing, checked or not, leaves through rethrow unchanged because this
     * method declares no exceptions.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (thisClass == null ? (thisClass = Class.forName("system.MonoDocumentationNoteAttribute")) : thisClass));
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public MonoDocumentationNoteAttribute(ITypeable typeable)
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
        public static final MonoDocumentationNoteAttribute.__Attrib _INSTANCE = new  MonoDocumentationNoteAttribute.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type attributeUsageAttributeType;

        /**
         * Fills the one slot only when the asked type is assignable from AttributeUsageAttribute;
         * otherwise the array holds null.
         */
        public java.lang.Object[] typeCustomAttribs(Type type, boolean valueOnly)
        {
            java.lang.Object customAttribs[] = new java.lang.Object[1];
            if(type.IsAssignableFrom(attributeUsageAttributeType == null ? attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true) : attributeUsageAttributeType)
            )
                if(!valueOnly)
                {
                    // Builds the full usage attribute with AllowMultiple enabled when the caller
                    // wants objects rather than values.
                    AttributeUsageAttribute attribute = new AttributeUsageAttribute(32767);
                    attribute.set_AllowMultiple(true);
                    customAttribs[0] = attribute;
                } else
                if(type != null)
                    customAttribs[0] = Boxer.Box(true);
            return customAttribs;
        }

        public void createTypeData()
        {
            // typeCustomAttribs appears here as a string and must keep matching that method's
            // name.
            addTypeData("System.MonoDocumentationNoteAttribute", "mscorlib", 0x100000, "typeCustomAttribs", null, null);
            addBaseType("System.MonoTODOAttribute");
        }

        public void createConstructorData()
        {
            // Only the comment constructor is registered, with a null first slot followed by the
            // parameter at position 1.
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
                null, createParameterInfo("comment", "System.String", 1, 0, null)
            }, null);
        }
    }

}
