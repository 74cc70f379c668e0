/*
 * Defines a marker attribute with no state of its own. The nested __Attrib singleton, returned by
 * _GetType, describes the type name, assembly, base type and parameterless constructor. Its
 * typeCustomAttribs supplies a usage attribute built from 192 when asked. writeObject serializes
 * the default fields, then raises the serialization event, using the same lazily loaded selfClass
 * as _GetType.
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

public class DontMapMethodNameAttribute extends Attribute implements Cloneable,
        ITypeableImplementable {
    private static Class selfClass;

    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException {
        Type type = null;
        // Loads the class once, then gives metadata only to an exact DontMapMethodNameAttribute,
        // not to a subclass.
        if ((selfClass == null ? (selfClass = Class
                .forName("vmw.common.DontMapMethodNameAttribute")) : selfClass) == getClass())
            type = DontMapMethodNameAttribute.__Attrib._INSTANCE;
        return type;
    }

    public static final long serialVersionUID = 13303790L;

    public DontMapMethodNameAttribute() {
    }

    private void writeObject(ObjectOutputStream stream) {
        try {
            // The default fields must be written before the event call that follows.
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(
                    this,
                    stream,
                    selfClass == null ? (selfClass = Class
                            .forName("vmw.common.DontMapMethodNameAttribute"))
                            : selfClass);
        } catch (Throwable e) {
            // Failures, including a missing class from Class.forName, are thrown on unchanged.
            throw rethrow(e);
        }
    }

    public DontMapMethodNameAttribute(ITypeable typeable) {
        super(typeable);
    }

    /**
     * Sneaky rethrow: the erased cast to E means the original Throwable is thrown and nothing is
     * returned.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t)
            throws E {
        throw (E) t;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final DontMapMethodNameAttribute.__Attrib _INSTANCE = new DontMapMethodNameAttribute.__Attrib();

        public static final long versionSignature = 1355918497L;

        private static Type attributeUsageType;

        /**
         * Returns one slot: null if type cannot accept AttributeUsageAttribute, the usage
         * attribute for a false flag, or boxed true for a true flag.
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
                        192);
                attribs[0] = attribute;
            } else if (type != null)
                attribs[0] = Boxer.Box(true);
            return attribs;
        }

        public void createTypeData() {
            // "typeCustomAttribs" names the method defined above in this nested class.
            addTypeData("vmw.common.DontMapMethodNameAttribute", "mscorlib",
                    1048577, "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }

        public void createConstructorData() {
            Object unused = null;
            // The lone null entry describes a constructor that takes no parameters.
            addConstructorData(".ctor", 6278, 0, null, null,
                    new ParameterInfo[] { null }, null);
        }
    }
}
