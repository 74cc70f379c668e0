/*
 * Defines a marker attribute with no fields of its own. _GetType returns the nested __Attrib
 * singleton, which describes the type, its System.Attribute base and its parameterless constructor
 * to TypeInfo. typeCustomAttribs answers usage queries with a usage attribute built from 64, the
 * same value DontOptimizeAttribute uses. writeObject writes the default fields first, then raises
 * the serialization event, and both methods reuse the lazily cached selfClass.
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

public class OptimizeGenericArraysAttribute extends Attribute implements
        Cloneable, ITypeableImplementable {
    private static Class selfClass;

    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException {
        Type type = null;
        // Compares against the exact class, so a subclass gets null rather than this metadata.
        if ((selfClass == null ? (selfClass = Class
                .forName("vmw.common.OptimizeGenericArraysAttribute"))
                : selfClass) == getClass())
            type = OptimizeGenericArraysAttribute.__Attrib._INSTANCE;
        return type;
    }

    public static final long serialVersionUID = 13303790L;

    public OptimizeGenericArraysAttribute() {
    }

    private void writeObject(ObjectOutputStream stream) {
        try {
            // The default field write must come before the serialization event that follows.
            stream.defaultWriteObject();
            FormatterServices
                    .EndSerializationEvent(
                            this,
                            stream,
                            selfClass == null ? (selfClass = Class
                                    .forName("vmw.common.OptimizeGenericArraysAttribute"))
                                    : selfClass);
        } catch (Throwable e) {
            // ClassNotFoundException from the lookup and any other Throwable are thrown on
            // unwrapped.
            throw rethrow(e);
        }
    }

    public OptimizeGenericArraysAttribute(ITypeable typeable) {
        super(typeable);
    }

    /**
     * Throws t unchanged by way of an erased, unchecked cast; the RuntimeException return type is
     * never produced.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t)
            throws E {
        throw (E) t;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final OptimizeGenericArraysAttribute.__Attrib _INSTANCE = new OptimizeGenericArraysAttribute.__Attrib();

        public static final long versionSignature = 1355918497L;

        private static Type attributeUsageType;

        /**
         * The returned array always has length one; its slot stays null unless type is assignable
         * from AttributeUsageAttribute, then holds the usage attribute for a false flag or boxed
         * true for a true flag.
         */
        public Object[] typeCustomAttribs(Type type,
                boolean flag) {
            Object[] attribs = new Object[1];
            // attributeUsageType is resolved on the first call and reused afterwards.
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
            // The method name string passed here matches typeCustomAttribs above.
            addTypeData("vmw.common.OptimizeGenericArraysAttribute",
                    "mscorlib", 1048577, "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }

        public void createConstructorData() {
            Object unused = null;
            // The single null entry describes a constructor without parameters.
            addConstructorData(".ctor", 6278, 0, null, null,
                    new ParameterInfo[] { null }, null);
        }
    }
}
