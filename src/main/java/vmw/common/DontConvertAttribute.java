/*
 * Defines a marker attribute with no fields of its own. _GetType returns the nested __Attrib
 * singleton, which registers the type, its System.Attribute base and its parameterless
 * constructor. typeCustomAttribs reports an AttributeUsageAttribute with Inherited switched off.
 * writeObject writes the default fields, then raises the serialization event with the lazily
 * cached class.
 */
package vmw.common;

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

public class DontConvertAttribute extends Attribute implements Cloneable,
        ITypeableImplementable {
    private static Class selfClass;

    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException {
        Type type = null;
        // selfClass is loaded on first call and reused; only an exact DontConvertAttribute gets
        // metadata, anything else gets null.
        if ((selfClass == null ? (selfClass = Class
                .forName("vmw.common.DontConvertAttribute")) : selfClass) == getClass())
            type = DontConvertAttribute.__Attrib._INSTANCE;
        return type;
    }

    public static final long serialVersionUID = 13303790L;

    /**
     * The parameterless constructor, the only one described in createConstructorData.
     */
    public DontConvertAttribute() {
    }

    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(
                    this,
                    stream,
                    selfClass == null ? (selfClass = Class
                            .forName("vmw.common.DontConvertAttribute"))
                            : selfClass);
        } catch (Throwable e) {
            // ClassNotFoundException and every other failure pass through rethrow unwrapped.
            throw rethrow(e);
        }
    }

    public DontConvertAttribute(ITypeable typeable) {
        super(typeable);
    }

    /**
     * Throws t unchanged through an erased, unchecked cast; the return type only lets callers
     * write throw.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t)
            throws E {
        throw (E) t;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final DontConvertAttribute.__Attrib _INSTANCE = new DontConvertAttribute.__Attrib();

        public static final long versionSignature = 1355918497L;

        private static Type attributeUsageType;

        /**
         * Builds a one-element array that stays null unless type is assignable from
         * AttributeUsageAttribute; a false flag then yields the usage attribute, and a true flag
         * yields boxed true.
         */
        public Object[] typeCustomAttribs(Type type,
                boolean flag) {
            Object[] attribs = new Object[1];
            if (!type
                    .IsAssignableFrom(attributeUsageType == null ? (attributeUsageType = Type
                            .GetType("System.AttributeUsageAttribute", true))
                            : attributeUsageType))
                ;
            else if (flag == false) {
                AttributeUsageAttribute attribute = new AttributeUsageAttribute(
                        6143);
                // Sets Inherited to false before the attribute is stored; without this line the
                // usage attribute keeps its default Inherited value.
                attribute.set_Inherited(false);
                attribs[0] = attribute;
            } else if (type != null)
                attribs[0] = Boxer.Box(true);
            return attribs;
        }

        public void createTypeData() {
            addTypeData("vmw.common.DontConvertAttribute", "mscorlib", 1048577,
                    "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }

        public void createConstructorData() {
            Object unused = null;
            // A parameterless constructor is described by an array that holds only the leading
            // null slot.
            addConstructorData(".ctor", 6278, 0, null, null,
                    new ParameterInfo[] { null }, null);
        }
    }
}
