/*
 * Defines a stateless marker attribute. _GetType hands out the nested __Attrib singleton, which
 * registers the type, its base type and its parameterless constructor with TypeInfo.
 * typeCustomAttribs answers usage queries with a usage attribute built from 64. writeObject writes
 * the default fields and then fires the serialization event, sharing the lazily cached selfClass
 * with _GetType.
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

public class DontOptimizeAttribute extends Attribute implements Cloneable,
        ITypeableImplementable {
    private static Class selfClass;

    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException {
        Type type = null;
        // A subclass instance fails this exact-class test, so _GetType returns null for it.
        if ((selfClass == null ? (selfClass = Class
                .forName("vmw.common.DontOptimizeAttribute")) : selfClass) == getClass())
            type = DontOptimizeAttribute.__Attrib._INSTANCE;
        return type;
    }

    public static final long serialVersionUID = 13303790L;

    public DontOptimizeAttribute() {
    }

    private void writeObject(ObjectOutputStream stream) {
        try {
            // Default serialization runs first, then the event receives this object, the stream
            // and this class.
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(
                    this,
                    stream,
                    selfClass == null ? (selfClass = Class
                            .forName("vmw.common.DontOptimizeAttribute"))
                            : selfClass);
        } catch (Throwable e) {
            // Any Throwable leaves writeObject unwrapped, including ClassNotFoundException.
            throw rethrow(e);
        }
    }

    public DontOptimizeAttribute(ITypeable typeable) {
        super(typeable);
    }

    /**
     * The unchecked cast to E is erased, so t is thrown as is and the method never returns.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t)
            throws E {
        throw (E) t;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final DontOptimizeAttribute.__Attrib _INSTANCE = new DontOptimizeAttribute.__Attrib();

        public static final long versionSignature = 1355918497L;

        private static Type attributeUsageType;

        /**
         * The single slot stays null unless type is assignable from AttributeUsageAttribute; then
         * a false flag gives the usage attribute and a true flag gives boxed true.
         */
        public Object[] typeCustomAttribs(Type type,
                boolean flag) {
            Object[] attribs = new Object[1];
            // The AttributeUsageAttribute type is resolved once with Type.GetType and reused on
            // later calls.
            if (!type
                    .IsAssignableFrom(attributeUsageType == null ? (attributeUsageType = Type
                            .GetType("System.AttributeUsageAttribute", true))
                            : attributeUsageType))
                ;
            else if (flag == false) {
                AttributeUsageAttribute attribute = new AttributeUsageAttribute(
                        64);
                attribs[0] = attribute;
            } else if (type != null)
                attribs[0] = Boxer.Box(true);
            return attribs;
        }

        public void createTypeData() {
            addTypeData("vmw.common.DontOptimizeAttribute", "mscorlib",
                    1048577, "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }

        public void createConstructorData() {
            Object unused = null;
            // Describes only the parameterless constructor, through a parameter array holding just
            // the leading null.
            addConstructorData(".ctor", 6278, 0, null, null,
                    new ParameterInfo[] { null }, null);
        }
    }
}
