/*
 * Defines a marker attribute that carries no data of its own. The nested __Attrib singleton,
 * returned by _GetType, registers the type name, assembly, base type and parameterless
 * constructor. typeCustomAttribs produces a usage attribute built from 72 on request. writeObject
 * serializes the default fields, then signals the serialization event, and it shares the lazily
 * loaded selfClass with _GetType.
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

public class NotFinalAttribute extends Attribute implements Cloneable,
        ITypeableImplementable {
    private static Class selfClass;

    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException {
        Type type = null;
        // The class is loaded once; only an exact NotFinalAttribute receives metadata, and
        // subclasses receive null.
        if ((selfClass == null ? (selfClass = Class
                .forName("vmw.common.NotFinalAttribute")) : selfClass) == getClass())
            type = NotFinalAttribute.__Attrib._INSTANCE;
        return type;
    }

    public static final long serialVersionUID = 13303790L;

    public NotFinalAttribute() {
    }

    private void writeObject(ObjectOutputStream stream) {
        try {
            // The default fields are written before the serialization event is raised.
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(
                    this,
                    stream,
                    selfClass == null ? (selfClass = Class
                            .forName("vmw.common.NotFinalAttribute"))
                            : selfClass);
        } catch (Throwable e) {
            // Rethrown exactly as caught, whether checked or unchecked.
            throw rethrow(e);
        }
    }

    public NotFinalAttribute(ITypeable typeable) {
        super(typeable);
    }

    /**
     * Relies on the erased cast to E to throw t unchanged; callers still write throw so the
     * compiler sees the path end.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t)
            throws E {
        throw (E) t;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final NotFinalAttribute.__Attrib _INSTANCE = new NotFinalAttribute.__Attrib();

        public static final long versionSignature = 1355918497L;

        private static Type attributeUsageType;

        /**
         * One-slot result: null when type is not assignable from AttributeUsageAttribute, the
         * usage attribute when flag is false, boxed true when flag is true.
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
                        72);
                attribs[0] = attribute;
            } else if (type != null)
                attribs[0] = Boxer.Box(true);
            return attribs;
        }

        public void createTypeData() {
            addTypeData("vmw.common.NotFinalAttribute", "mscorlib", 1048577,
                    "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }

        public void createConstructorData() {
            Object unused = null;
            // Registers the parameterless constructor as an array with only the leading null slot.
            addConstructorData(".ctor", 6278, 0, null, null,
                    new ParameterInfo[] { null }, null);
        }
    }
}
