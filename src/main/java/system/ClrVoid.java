/*
 * Models a field-less value type registered as System.Void in mscorlib. Its runtime metadata lives
 * in the nested __Attrib singleton, which _GetType hands out. The value-semantics hooks are
 * trivial because there is no state: every instance equals every other, copying does nothing and
 * the hash is constant. cachedClass is resolved lazily by Class.forName and shared by _GetType and
 * writeObject.
 */
package system;

import clr.compiler.Boxer;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;

public final class ClrVoid extends ValueType implements Cloneable, ITypeableImplementable, Serializable {

    private static Class cachedClass;

    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497L;

        private static Type comVisibleAttributeType;

        /**
         * Returns a one-slot array and resolves and caches the ComVisibleAttribute type on first
         * use. The slot is filled only when that type is assignable to the requested type: with a
         * new ComVisibleAttribute(true) when inherit is false, and with a boxed true otherwise. In
         * every other case it stays null.
         */
        public java.lang.Object[] typeCustomAttribs(Type type, boolean inherit) {
            java.lang.Object[] customAttribs = new java.lang.Object[1];
            if (type.IsAssignableFrom((comVisibleAttributeType != null) ? comVisibleAttributeType : (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))) {
                if (!inherit) {
                    customAttribs[0] = new ComVisibleAttribute(true);
                } else if (type != null) {
                    customAttribs[0] = Boxer.Box(true);
                }
            }
            return customAttribs;
        }

        public void createTypeData() {
            // The fourth argument names typeCustomAttribs, the method declared above, as a string.
            this.addTypeData("System.Void", "mscorlib", 1057033, "typeCustomAttribs", null, null);
            this.addBaseType("System.ValueType");
        }

        protected boolean IsValueTypeImpl() {
            return true;
        }
    }

    public Type _GetType() throws ClassNotFoundException {
        // ClrVoid is final, so the class check holds for every instance and the shared descriptor
        // is returned.
        return (getClass() == ((cachedClass != null) ? cachedClass : (cachedClass = Class.forName("system.ClrVoid")))) ? __Attrib._INSTANCE : null;
    }

    private void writeObject(ObjectOutputStream objectOutputStream) {
        try {
            objectOutputStream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, objectOutputStream,
                (cachedClass != null) ? cachedClass : (cachedClass = Class.forName("system.ClrVoid")));
        } catch (Throwable x) {
            throw rethrow(x);
        }
    }


    public void __ZeroInit__() {
    }

    public boolean __Equals__(java.lang.Object obj) {
        if (!(obj instanceof ClrVoid)) {
            return false;
        }

        ClrVoid other = (ClrVoid)obj;
        return true;
    }

    public void __Copy__(java.lang.Object from) {
        ClrVoid copyFrom = (ClrVoid)from;
    }

    public java.lang.Object __Clone__() {
        ClrVoid copy = new ClrVoid();
        copy.__Copy__(this);
        return copy;
    }

    public int __GetHashCode__() {
        return -1;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T)x;
    }

}
