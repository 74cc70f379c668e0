/*
 * Defines a stateless marker attribute and the reflection metadata that describes it, served
 * through the nested __Attrib singleton that _GetType returns for exact instances. The singleton
 * registers the type, its base type and a single parameterless constructor, and it names
 * typeCustomAttribs as the provider of the type's own attributes. Unlike the neighbouring marker
 * attributes, its provider puts the usage attribute in slot 0 and ComVisibleAttribute in slot 1.
 * Serialization writes the default fields and then raises the end-of-serialization event.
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

public final class OutAttribute extends Attribute implements Cloneable, ITypeableImplementable
{
    // Lazily resolved Class object of this type
    private static Class cachedClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /* IMPLEMENTATIONS OF INTERFACE: ITypeableImplementable */

    final public Type _GetType() throws ClassNotFoundException {
        // Type info is only returned for exact instances of this class
        if ((OutAttribute.cachedClass == null ? (OutAttribute.cachedClass = Class.forName("system.Runtime.InteropServices.OutAttribute")) : OutAttribute.cachedClass) == this.getClass()) {
            // Every instance reports the same shared Type object.
            return OutAttribute.__Attrib._INSTANCE;
        }
        return null;
    }


    /* CONSTRUCTORS */

    public OutAttribute() {
    }

    /**
     * Delegates to the base constructor; this class has no fields of its own.
     */
    public OutAttribute(ITypeable typeable) {
        super(typeable);
    }


    /* SERIALIZATION */

    final private void writeObject(ObjectOutputStream os) {
        try {
            // Writing the default fields first ensures the event sees the fully serialized object.
            os.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, os, OutAttribute.cachedClass == null ? (OutAttribute.cachedClass = Class.forName("system.Runtime.InteropServices.OutAttribute")) : OutAttribute.cachedClass);
        }
        catch (Throwable t) {
            // Any throwable, including ClassNotFoundException from the cache lookup, propagates
            // unwrapped.
            throw OutAttribute.rethrow(t);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /* INNER TYPES */

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * Singleton built when __Attrib is initialized and returned by _GetType.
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
            // typeCustomAttribs is referenced here only by name, so the method below must keep
            // that exact name.
            addTypeData("System.Runtime.InteropServices.OutAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }

        public void createConstructorData() {
            Object o = null;
            // A single null ParameterInfo slot describes the no-argument constructor.
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null}, null);
        }

        /**
         * With createArray false, slot 0 holds an AttributeUsageAttribute and slot 1 a
         * ComVisibleAttribute(true), each present only when thisClass is assignable from that
         * type.
         */
        public Object[] typeCustomAttribs(Type thisClass, boolean createArray) {
            Object[] array = new Object[2];
            // The usage Type is looked up lazily with throwOnError true and cached for later
            // calls.
            if (thisClass.IsAssignableFrom((attributeUsageAttributeType == null) ? (attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true)) : attributeUsageAttributeType)) {
                if (!createArray) {
                    // The raw usage value is the same one OptionalAttribute uses, and Inherited is
                    // cleared before storing.
                    AttributeUsageAttribute attr = new AttributeUsageAttribute(2048);
                    attr.set_Inherited(false);
                    array[0] = attr;
                }
                else if (thisClass != null) {
                    array[0] = Boxer.Box(true);
                }
            }
            if (thisClass.IsAssignableFrom((comVisibleAttributeType == null) ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
                if (!createArray) {
                    // The visibility attribute goes in slot 1 here, the reverse of the order used
                    // by the other marker attributes.
                    array[1] = new ComVisibleAttribute(true);
                }
                else if (thisClass != null) {
                    array[0] = Boxer.Box(true);
                }
            }
            return array;
        }
    }
}
