/*
 * Defines an attribute that holds one replacement name string, given directly or taken from the
 * text of a Type up to its first comma. _GetType returns the nested __Attrib singleton. That
 * singleton registers the attribute's name, assembly, base type, two constructors and its one
 * field with TypeInfo, and answers usage queries through typeCustomAttribs. _GetType and
 * writeObject share the lazily loaded selfClass, and writeObject writes the default fields before
 * it raises the serialization event.
 */
package vmw.common;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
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

public class ChangeClassNameAttribute extends Attribute implements Cloneable,
        ITypeableImplementable {
    /**
     * Cached Class for this exact type, filled by Class.forName on first use by either _GetType or
     * writeObject and reused after that.
     */
    private static Class selfClass;

    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException {
        Type type = null;
        // Compares exact classes, so a subclass instance fails the test and gets null instead of
        // this type's metadata.
        if ((selfClass == null ? (selfClass = Class
                .forName("vmw.common.ChangeClassNameAttribute"))
                : selfClass) == getClass())
            type = ChangeClassNameAttribute.__Attrib._INSTANCE;
        return type;
    }

    /**
     * Stays null when the object is built through the ITypeable constructor, which never assigns
     * it.
     */
    private String m_newName = null;
    public static final long serialVersionUID = 13303790L;

    public ChangeClassNameAttribute(Type newName) {
        String[] parts;
        String str = ObjectStaticWrapper.toString(newName);
        char[] separators = null;
        separators = new char[1];
        separators[0] = ',';
        // Keeps only the text before the first comma: a type string such as "A.B, Lib" splits into
        // "A.B" and " Lib", and only "A.B" is stored.
        parts = StringStaticWrapper.Split(str, separators);
        this.m_newName = parts[0];
    }

    public ChangeClassNameAttribute(String newName) {
        this.m_newName = newName;
    }

    private void writeObject(ObjectOutputStream stream) {
        try {
            // Default fields, m_newName among them, are written first, and the event call then
            // runs on the same stream.
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(
                    this,
                    stream,
                    selfClass == null ? (selfClass = Class
                            .forName("vmw.common.ChangeClassNameAttribute"))
                            : selfClass);
        } catch (Throwable e) {
            // Any Throwable, including ClassNotFoundException from Class.forName, propagates
            // unwrapped because writeObject declares no checked exceptions.
            throw rethrow(e);
        }
    }

    public ChangeClassNameAttribute(ITypeable typeable) {
        super(typeable);
    }

    /**
     * Throws t as it is: the cast to E is unchecked and erased, so checked exceptions escape
     * without a throws clause, and the RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t)
            throws E {
        throw (E) t;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final ChangeClassNameAttribute.__Attrib _INSTANCE = new ChangeClassNameAttribute.__Attrib();

        public static final long versionSignature = 1355918497L;

        private static Type attributeUsageType;

        /**
         * Returns a one-element array. The slot stays null unless type is assignable from
         * AttributeUsageAttribute. In that case a false flag yields a usage attribute built from
         * 1036, and a true flag yields boxed true.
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
                        1036);
                attribs[0] = attribute;
            } else if (type != null)
                attribs[0] = Boxer.Box(true);
            return attribs;
        }

        public void createTypeData() {
            // The string "typeCustomAttribs" passed here is the name of the method above.
            addTypeData("vmw.common.ChangeClassNameAttribute", "mscorlib",
                    1048577, "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }

        public void createConstructorData() {
            // Each parameter array starts with a null slot followed by one entry per parameter;
            // the ITypeable constructor is not registered here.
            addConstructorData(
                    ".ctor",
                    6278,
                    0,
                    null,
                    null,
                    new ParameterInfo[] {
                            null,
                            createParameterInfo("newName", "System.Type", 1, 0,
                                    null) }, null);
            addConstructorData(
                    ".ctor",
                    6278,
                    0,
                    null,
                    null,
                    new ParameterInfo[] {
                            null,
                            createParameterInfo("newName", "System.String", 1,
                                    0, null) }, null);
        }

        public void createFieldData() {
            // Registers the private field under its own name, typed as System.String.
            addFieldData("m_newName", "m_newName", "System.String", 1, null);
        }
    }
}
