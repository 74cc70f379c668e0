/*
 * Defines a stateless marker attribute and the reflection metadata describing it. _GetType returns
 * the nested __Attrib singleton for exact instances. That singleton registers the type name, its
 * base type and one parameterless constructor, and it names typeCustomAttribs as the method that
 * produces the type's own custom attributes. Its usage attribute is built from a different raw
 * value than the one the Optional and Out attributes use. Serialization writes default fields and
 * then raises the end-of-serialization event with the cached Class object.
 */
package system.Runtime.InteropServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class PreserveSigAttribute extends Attribute implements Cloneable, ITypeableImplementable
{
    // Lazily resolved Class object of this type
    private static Class cachedClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /* IMPLEMENTATIONS OF INTERFACE: ITypeableImplementable */

    final public Type _GetType() throws ClassNotFoundException {
        // Type info is only returned for exact instances of this class
        if ((PreserveSigAttribute.cachedClass == null ? (PreserveSigAttribute.cachedClass = Class.forName("system.Runtime.InteropServices.PreserveSigAttribute")) : PreserveSigAttribute.cachedClass) == this.getClass()) {
            // One singleton serves every instance, so all of them report the same Type object.
            return PreserveSigAttribute.__Attrib._INSTANCE;
        }
        return null;
    }


    /* CONSTRUCTORS */

    public PreserveSigAttribute() {
    }

    /**
     * Hands the ITypeable to the base constructor and sets nothing else, since the class declares
     * no fields.
     */
    public PreserveSigAttribute(ITypeable typeable) {
        super(typeable);
    }


    /* SERIALIZATION */

    final private void writeObject(ObjectOutputStream os) {
        try {
            // The event is raised only after the default fields are written, so it sees the
            // complete serialized state.
            os.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, os, PreserveSigAttribute.cachedClass == null ? (PreserveSigAttribute.cachedClass = Class.forName("system.Runtime.InteropServices.PreserveSigAttribute")) : PreserveSigAttribute.cachedClass);
        }
        catch (Throwable t) {
            // Failures from the stream or from Class.forName leave through rethrow without being
            // wrapped.
            throw PreserveSigAttribute.rethrow(t);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable pass through a method that declares no checked
        // exceptions.
        throw (T) thrown;
    }


    /* INNER TYPES */

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * Eagerly created when __Attrib is initialized and shared by every _GetType call.
         */
        final public static __Attrib _INSTANCE = new __Attrib();
        final public static long versionSignature = 1355918497L;

        // Type metadata used for reflection

        // cached attribute types
        private static Type attributeUsageAttributeType;
        private static Type comVisibleAttributeType;


        /* TYPE DATA INFO */

        @Override
        public void createTypeData() {
            // The type record links to typeCustomAttribs by string, so renaming that method means
            // updating this name too.
            addTypeData("System.Runtime.InteropServices.PreserveSigAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }

        public void createConstructorData() {
            Object o = null;
            // The array holds only the leading null slot, which matches the constructor that takes
            // no arguments.
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null}, null);
        }

        /**
         * With createArray false, slot 0 gets ComVisibleAttribute(true) and slot 1 an
         * AttributeUsageAttribute, each only when thisClass is assignable from that attribute
         * type; any failed test leaves its slot null.
         */
        public Object[] typeCustomAttribs(Type thisClass, boolean createArray) {
            Object[] array = new Object[2];
            if (thisClass.IsAssignableFrom((comVisibleAttributeType == null) ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
                if (!createArray) {
                    array[0] = new ComVisibleAttribute(true);
                }
                else if (thisClass != null) {
                    array[0] = Boxer.Box(true);
                }
            }
            if (thisClass.IsAssignableFrom((attributeUsageAttributeType == null) ? (attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true)) : attributeUsageAttributeType)) {
                if (!createArray) {
                    // The usage flags are passed as the raw value 64, which differs from the other
                    // marker attributes, and Inherited is cleared before the attribute is stored.
                    AttributeUsageAttribute attr = new AttributeUsageAttribute(64);
                    attr.set_Inherited(false);
                    array[1] = attr;
                }
                else if (thisClass != null) {
                    array[0] = Boxer.Box(true);
                }
            }
            return array;
        }
    }
}
