/*
 * Defines a marker attribute with no fields of its own, built either with no arguments or from an
 * ITypeable. _GetType returns the nested __Attrib singleton. That singleton records the type, its
 * System.Attribute base and the parameterless constructor, and typeCustomAttribs reports a usage
 * attribute built from 1036. writeObject writes the default fields, then raises the serialization
 * event with the cached class.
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

public class NoAttribClass extends Attribute implements Cloneable,
        ITypeableImplementable {
    private static Class selfClass;

    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException {
        Type type = null;
        // Only an instance whose runtime class is exactly NoAttribClass gets the metadata; others
        // get null.
        if ((selfClass == null ? (selfClass = Class
                .forName("vmw.common.NoAttribClass")) : selfClass) == getClass())
            type = NoAttribClass.__Attrib._INSTANCE;
        return type;
    }

    public static final long serialVersionUID = 13303790L;

    public NoAttribClass() {
    }

    private void writeObject(ObjectOutputStream stream) {
        try {
            // Writing default fields precedes the event call, which uses selfClass, loaded here if
            // _GetType has not done so yet.
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(
                    this,
                    stream,
                    selfClass == null ? (selfClass = Class
                            .forName("vmw.common.NoAttribClass"))
                            : selfClass);
        } catch (Throwable e) {
            // Lets every failure escape unwrapped, since writeObject declares no exceptions.
            throw rethrow(e);
        }
    }

    public NoAttribClass(ITypeable typeable) {
        super(typeable);
    }

    /**
     * Throws t without wrapping; the erased cast hides checked exceptions from the compiler.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t)
            throws E {
        throw (E) t;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final NoAttribClass.__Attrib _INSTANCE = new NoAttribClass.__Attrib();

        public static final long versionSignature = 1355918497L;

        private static Type attributeUsageType;

        /**
         * Gives null in the one slot when type is not assignable from AttributeUsageAttribute, a
         * usage attribute for a false flag, and boxed true otherwise.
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
            addTypeData("vmw.common.NoAttribClass", "mscorlib", 1048577,
                    "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }

        public void createConstructorData() {
            Object unused = null;
            // A parameter array holding only its leading null slot stands for the parameterless
            // constructor.
            addConstructorData(".ctor", 6278, 0, null, null,
                    new ParameterInfo[] { null }, null);
        }
    }
}
