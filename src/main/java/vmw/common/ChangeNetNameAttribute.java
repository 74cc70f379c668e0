/*
 * Defines an attribute that holds one name string, m_NetName, which only its String constructor
 * sets. _GetType returns the nested __Attrib singleton, which records the type name, assembly,
 * System.Attribute base, one constructor and one field. typeCustomAttribs answers usage queries
 * for that metadata. selfClass is loaded lazily and shared by _GetType and writeObject.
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

public class ChangeNetNameAttribute extends Attribute implements Cloneable,
        ITypeableImplementable {
    private static Class selfClass;

    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException {
        Type type = null;
        // Returns metadata only for an exact ChangeNetNameAttribute instance; a subclass receives
        // null.
        if ((selfClass == null ? (selfClass = Class
                .forName("vmw.common.ChangeNetNameAttribute")) : selfClass) == getClass())
            type = ChangeNetNameAttribute.__Attrib._INSTANCE;
        return type;
    }

    /**
     * Left null when the ITypeable constructor is used.
     */
    private String m_NetName = null;
    public static final long serialVersionUID = 13303790L;

    public ChangeNetNameAttribute(String name) {
        this.m_NetName = name;
    }

    private void writeObject(ObjectOutputStream stream) {
        try {
            // Fields are serialized before the serialization event is raised with this class.
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(
                    this,
                    stream,
                    selfClass == null ? (selfClass = Class
                            .forName("vmw.common.ChangeNetNameAttribute"))
                            : selfClass);
        } catch (Throwable e) {
            // Rethrows failures, ClassNotFoundException included, without wrapping them.
            throw rethrow(e);
        }
    }

    public ChangeNetNameAttribute(ITypeable typeable) {
        super(typeable);
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave a method that declares none; the
     * method never returns normally.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t)
            throws E {
        throw (E) t;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final ChangeNetNameAttribute.__Attrib _INSTANCE = new ChangeNetNameAttribute.__Attrib();

        public static final long versionSignature = 1355918497L;

        private static Type attributeUsageType;

        /**
         * Slot 0 stays null when type is not assignable from AttributeUsageAttribute. Otherwise a
         * false flag gives a usage attribute built from 320, and a true flag gives boxed true.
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
                        320);
                attribs[0] = attribute;
            } else if (type != null)
                attribs[0] = Boxer.Box(true);
            return attribs;
        }

        public void createTypeData() {
            addTypeData("vmw.common.ChangeNetNameAttribute", "mscorlib",
                    1048577, "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }

        public void createConstructorData() {
            // Registers only the String constructor: a leading null slot, then the name parameter.
            addConstructorData(
                    ".ctor",
                    6278,
                    0,
                    null,
                    null,
                    new ParameterInfo[] {
                            null,
                            createParameterInfo("name", "System.String", 1, 0,
                                    null) }, null);
        }

        public void createFieldData() {
            addFieldData("m_NetName", "m_NetName", "System.String", 1, null);
        }
    }
}
