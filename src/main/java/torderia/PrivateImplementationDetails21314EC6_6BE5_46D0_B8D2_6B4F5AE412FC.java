/*
 * Holds a fixed set of shared static values: many nested types extending ValueType, each
 * instantiated into one or more public static fields, plus several Dictionary_2 fields left null
 * and one long set to zero. None of the nested types declares an instance field, so their
 * equality, copy, clone and hash methods treat every instance of one type as interchangeable.
 * Every type here, outer and nested, follows the same serialization path: default field writing,
 * then a call to FormatterServices.EndSerializationEvent with its own Class, looked up by name
 * once and cached in that type's static cachedClass. All static fields are created when the outer
 * class is initialized, in declaration order.
 */
package torderia;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import system.Collections.Generic.Dictionary_2;
import system.ValueType;

/**
 * Holds no instance state of its own. The only constructor requires an ITypeable and forwards it
 * to system.Object, so there is no no-argument way to create an instance. All the values of
 * interest live in the static fields declared after the nested types.
 */
public class PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC extends system.Object implements Cloneable, ITypeableImplementable {
    public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }

    // Writes the default fields, then signals the end of serialization with this class looked up by name.
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
        // Every field this class declares is static, so defaultWriteObject records no field values
        // for it. The call still runs before the event below.
        out.defaultWriteObject();
        // On the first call cachedClass is null, so Class.forName loads this class by name and
        // stores it; later calls reuse the stored Class. A ClassNotFoundException from the lookup
        // leaves the cache null and propagates out of writeObject, which declares it, so the next
        // attempt repeats the lookup.
        system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC")):cachedClass);
    }

    /**
     * The ITypeable is handed straight to the system.Object constructor and is not stored in any
     * field this class declares.
     */
    public PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC(ITypeable thisType) {
        super(thisType);
    }

    /**
     * Declares no instance fields, so every instance holds the same state and the methods below
     * treat any two instances as equal. Only $$method0x60000f4_1 holds an instance of this type.
     * The type is private and final, so no other class can name, extend or construct it.
     */
    private static final class __StaticArrayInitTypeSize_336 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        /**
         * Separate from the outer class's cachedClass and from every other nested type's, so each
         * type caches only its own Class object.
         */
        private static Class cachedClass;
        /**
         * Java serialization compares this value between writer and reader; because it is declared
         * explicitly, adding or removing members does not change it.
         */
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            // The name passed to Class.forName is the binary name of the nested class, with a $
            // between outer and inner names; a name without the $ would not find this type.
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_336")):cachedClass);
        }

        public __StaticArrayInitTypeSize_336() {}

        public void __ZeroInit__() {}
        /**
         * Returns true for any instance of this type and false for null or any other type.
         * Example: $$method0x60000f4_1.__Equals__(new __StaticArrayInitTypeSize_336()) is true
         * even though the two references differ.
         */
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_336) {
            __StaticArrayInitTypeSize_336 other = (__StaticArrayInitTypeSize_336) obj;
            return true;
            }
            return false;
        }
        /**
         * Has nothing to copy. The cast only checks the argument's type: it throws
         * ClassCastException for any other type and lets null through, in which case the method
         * does nothing.
         */
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_336 other = (__StaticArrayInitTypeSize_336)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_336 v = new __StaticArrayInitTypeSize_336(); v.__Copy__(this); return v; }
        /**
         * A constant hash keeps equal instances, which here means all instances, hashing alike.
         * Instances of other nested types also return -1 but compare unequal, which a hash
         * contract allows.
         */
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Another field-less type. Two static fields hold separate instances of it,
     * $$method0x60040e3_1 and $$method0x6004146_2, and __Equals__ reports them equal to each other
     * although they are distinct objects.
     */
    private static final class __StaticArrayInitTypeSize_123 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_123")):cachedClass);
        }

        public __StaticArrayInitTypeSize_123() {}

        public void __ZeroInit__() {}
        /**
         * The type test alone decides the result, since there are no fields to compare. Example:
         * $$method0x60040e3_1.__Equals__($$method0x60040e3_2) is false because the second field
         * holds a __StaticArrayInitTypeSize_130.
         */
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_123) {
            __StaticArrayInitTypeSize_123 other = (__StaticArrayInitTypeSize_123) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_123 other = (__StaticArrayInitTypeSize_123)v; }
        /**
         * Builds a new instance and then runs __Copy__ from this one. The result is a different
         * reference that still compares equal under __Equals__.
         */
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_123 v = new __StaticArrayInitTypeSize_123(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type whose only instance in the static fields is $$method0x60040e3_2, declared
     * right after the __StaticArrayInitTypeSize_123 field that shares its prefix.
     */
    private static final class __StaticArrayInitTypeSize_130 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_130")):cachedClass);
        }

        public __StaticArrayInitTypeSize_130() {}

        /**
         * No fields exist, so zero-initialization has nothing to reset and leaves the instance
         * unchanged.
         */
        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_130) {
            __StaticArrayInitTypeSize_130 other = (__StaticArrayInitTypeSize_130) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_130 other = (__StaticArrayInitTypeSize_130)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_130 v = new __StaticArrayInitTypeSize_130(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type used by six static fields, more than any type except
     * __StaticArrayInitTypeSize_3 and __StaticArrayInitTypeSize_1024: $$method0x60040e7_1,
     * $$method0x600411f_1, $$method0x6004138_2, $$method0x6004138_3, $$method0x6004150_1 and
     * $$method0x600417e_2. Each field holds its own instance, yet all six compare equal.
     */
    private static final class __StaticArrayInitTypeSize_256 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            // Because the type is final, the Class found by name is the same class that getClass()
            // would return for this instance.
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_256")):cachedClass);
        }

        public __StaticArrayInitTypeSize_256() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_256) {
            __StaticArrayInitTypeSize_256 other = (__StaticArrayInitTypeSize_256) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_256 other = (__StaticArrayInitTypeSize_256)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_256 v = new __StaticArrayInitTypeSize_256(); v.__Copy__(this); return v; }
        /**
         * Any two instances give -1, which matches __Equals__ holding every pair of instances of
         * this type equal.
         */
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x60040ed_1. It is the first of four fields sharing the
     * $$method0x60040ed prefix, and each of the four uses a different nested type.
     */
    private static final class __StaticArrayInitTypeSize_20 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_20")):cachedClass);
        }

        public __StaticArrayInitTypeSize_20() {}

        public void __ZeroInit__() {}
        /**
         * Null fails the instanceof test, so a null argument returns false without reaching the
         * cast.
         */
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_20) {
            __StaticArrayInitTypeSize_20 other = (__StaticArrayInitTypeSize_20) obj;
            return true;
            }
            return false;
        }
        /**
         * The cast is the method's only effect, so passing a __StaticArrayInitTypeSize_32 here
         * throws ClassCastException.
         */
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_20 other = (__StaticArrayInitTypeSize_20)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_20 v = new __StaticArrayInitTypeSize_20(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type with five static instances: $$method0x60040ed_2, $$method0x6004139_1,
     * $$method0x600413f_1, $$method0x600413f_2 and $$method0x600414a_1. Because instances carry no
     * data, swapping one of these fields' values for another changes nothing that __Equals__ or
     * __GetHashCode__ can observe.
     */
    private static final class __StaticArrayInitTypeSize_32 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_32")):cachedClass);
        }

        public __StaticArrayInitTypeSize_32() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_32) {
            __StaticArrayInitTypeSize_32 other = (__StaticArrayInitTypeSize_32) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_32 other = (__StaticArrayInitTypeSize_32)v; }
        /**
         * Example: $$method0x600413f_1.__Clone__() returns a new __StaticArrayInitTypeSize_32 that
         * is not the same reference as $$method0x600413f_1 but does __Equals__ it.
         */
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_32 v = new __StaticArrayInitTypeSize_32(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type instantiated by three static fields, $$method0x60040ed_3,
     * $$method0x600414f_1 and $$method0x6004171_4. Each is created once, when the outer class is
     * initialized.
     */
    private static final class __StaticArrayInitTypeSize_48 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            // Once the first serialization stores the Class object, it stays cached, since nothing
            // in this class resets cachedClass.
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_48")):cachedClass);
        }

        public __StaticArrayInitTypeSize_48() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_48) {
            __StaticArrayInitTypeSize_48 other = (__StaticArrayInitTypeSize_48) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_48 other = (__StaticArrayInitTypeSize_48)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_48 v = new __StaticArrayInitTypeSize_48(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type with five static instances: $$method0x60040ed_4, $$method0x6004146_1 and the
     * three consecutive $$method0x600416f fields, all of which are of this type.
     */
    private static final class __StaticArrayInitTypeSize_64 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_64")):cachedClass);
        }

        public __StaticArrayInitTypeSize_64() {}

        public void __ZeroInit__() {}
        /**
         * Equality depends only on the runtime type. Because the class is final, the instanceof
         * test accepts exactly this class and nothing derived from it.
         */
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_64) {
            __StaticArrayInitTypeSize_64 other = (__StaticArrayInitTypeSize_64) obj;
            return true;
            }
            return false;
        }
        /**
         * For a null argument the cast succeeds and the method returns having done nothing.
         */
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_64 other = (__StaticArrayInitTypeSize_64)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_64 v = new __StaticArrayInitTypeSize_64(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x600111f_1.
     */
    private static final class __StaticArrayInitTypeSize_17 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            // Records nothing for this class because its only fields are static. The event call
            // that follows then receives this instance, the stream and the class.
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_17")):cachedClass);
        }

        public __StaticArrayInitTypeSize_17() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_17) {
            __StaticArrayInitTypeSize_17 other = (__StaticArrayInitTypeSize_17) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_17 other = (__StaticArrayInitTypeSize_17)v; }
        /**
         * Creates a fresh object on every call; __Copy__ only type-checks this instance, so the
         * clone starts and stays in the same empty state.
         */
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_17 v = new __StaticArrayInitTypeSize_17(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x6001189_1. Its neighbour $$method0x600118a_1 uses the
     * separate __StaticArrayInitTypeSize_72 type, so the two never compare equal.
     */
    private static final class __StaticArrayInitTypeSize_82 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_82")):cachedClass);
        }

        public __StaticArrayInitTypeSize_82() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_82) {
            __StaticArrayInitTypeSize_82 other = (__StaticArrayInitTypeSize_82) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_82 other = (__StaticArrayInitTypeSize_82)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_82 v = new __StaticArrayInitTypeSize_82(); v.__Copy__(this); return v; }
        /**
         * Constant -1 for every instance, consistent with __Equals__ treating them all as equal.
         */
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x600118a_1.
     */
    private static final class __StaticArrayInitTypeSize_72 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_72")):cachedClass);
        }

        public __StaticArrayInitTypeSize_72() {}

        public void __ZeroInit__() {}
        /**
         * Example: $$method0x600118a_1.__Equals__($$method0x6001189_1) is false, since the
         * argument is a __StaticArrayInitTypeSize_82 and fails the instanceof test.
         */
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_72) {
            __StaticArrayInitTypeSize_72 other = (__StaticArrayInitTypeSize_72) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_72 other = (__StaticArrayInitTypeSize_72)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_72 v = new __StaticArrayInitTypeSize_72(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x600410c_1.
     */
    private static final class __StaticArrayInitTypeSize_50 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_50")):cachedClass);
        }

        public __StaticArrayInitTypeSize_50() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_50) {
            __StaticArrayInitTypeSize_50 other = (__StaticArrayInitTypeSize_50) obj;
            return true;
            }
            return false;
        }
        /**
         * Copying from any instance of this type leaves the target unchanged, as there is no state
         * to transfer.
         */
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_50 other = (__StaticArrayInitTypeSize_50)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_50 v = new __StaticArrayInitTypeSize_50(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type with two instances, $$method0x600411c_1 and $$method0x600411c_2. They are
     * different objects, but __Equals__ and __GetHashCode__ cannot tell them apart.
     */
    private static final class __StaticArrayInitTypeSize_52 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_52")):cachedClass);
        }

        public __StaticArrayInitTypeSize_52() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_52) {
            __StaticArrayInitTypeSize_52 other = (__StaticArrayInitTypeSize_52) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_52 other = (__StaticArrayInitTypeSize_52)v; }
        /**
         * __Copy__ runs after construction and adds nothing, so the clone is equivalent to new
         * __StaticArrayInitTypeSize_52().
         */
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_52 v = new __StaticArrayInitTypeSize_52(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x600411f_2, which shares the $$method0x600411f prefix
     * with a __StaticArrayInitTypeSize_256 instance.
     */
    private static final class __StaticArrayInitTypeSize_640 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            // If Class.forName fails, cachedClass stays null, the ClassNotFoundException leaves
            // writeObject, and the next serialization attempt repeats the lookup.
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_640")):cachedClass);
        }

        public __StaticArrayInitTypeSize_640() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_640) {
            __StaticArrayInitTypeSize_640 other = (__StaticArrayInitTypeSize_640) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_640 other = (__StaticArrayInitTypeSize_640)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_640 v = new __StaticArrayInitTypeSize_640(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type with five instances spread over three prefixes: $$method0x6004123_1,
     * $$method0x600212b_1, and $$method0x6004176_1 to _3. The fourth $$method0x6004176 field uses
     * __StaticArrayInitTypeSize_10 instead.
     */
    private static final class __StaticArrayInitTypeSize_6 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_6")):cachedClass);
        }

        public __StaticArrayInitTypeSize_6() {}

        public void __ZeroInit__() {}
        /**
         * Five distinct objects of this type all answer true here for each other, and false for
         * any instance of a different nested type.
         */
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_6) {
            __StaticArrayInitTypeSize_6 other = (__StaticArrayInitTypeSize_6) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_6 other = (__StaticArrayInitTypeSize_6)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_6 v = new __StaticArrayInitTypeSize_6(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x600412d_1.
     */
    private static final class __StaticArrayInitTypeSize_136 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_136")):cachedClass);
        }

        public __StaticArrayInitTypeSize_136() {}

        public void __ZeroInit__() {}
        /**
         * With no fields to compare, the instanceof test alone decides the result; the cast inside
         * the branch cannot fail once that test has passed.
         */
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_136) {
            __StaticArrayInitTypeSize_136 other = (__StaticArrayInitTypeSize_136) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_136 other = (__StaticArrayInitTypeSize_136)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_136 v = new __StaticArrayInitTypeSize_136(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x6002521_1, which sits between two Dictionary_2 fields
     * that start null.
     */
    private static final class __StaticArrayInitTypeSize_14 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_14")):cachedClass);
        }

        public __StaticArrayInitTypeSize_14() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_14) {
            __StaticArrayInitTypeSize_14 other = (__StaticArrayInitTypeSize_14) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_14 other = (__StaticArrayInitTypeSize_14)v; }
        /**
         * The clone is a distinct empty object; comparing it to the original with == is false,
         * while __Equals__ is true.
         */
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_14 v = new __StaticArrayInitTypeSize_14(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type with the most static instances, twelve: $$method0x6004137_1 through _7 and
     * _11 through _15. The same prefix also covers _8 and _9, which are
     * __StaticArrayInitTypeSize_10, and _10, which is __StaticArrayInitTypeSize_9, so the suffix
     * number alone does not tell the type.
     */
    private static final class __StaticArrayInitTypeSize_3 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_3")):cachedClass);
        }

        public __StaticArrayInitTypeSize_3() {}

        public void __ZeroInit__() {}
        /**
         * Example: $$method0x6004137_1.__Equals__($$method0x6004137_15) is true, while
         * $$method0x6004137_1.__Equals__($$method0x6004137_8) is false because _8 holds a
         * __StaticArrayInitTypeSize_10.
         */
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_3) {
            __StaticArrayInitTypeSize_3 other = (__StaticArrayInitTypeSize_3) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_3 other = (__StaticArrayInitTypeSize_3)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_3 v = new __StaticArrayInitTypeSize_3(); v.__Copy__(this); return v; }
        /**
         * Returning one value for all twelve instances is required, since __Equals__ treats them
         * all as equal.
         */
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type with three instances: $$method0x6004137_8, $$method0x6004137_9 and
     * $$method0x6004176_4.
     */
    private static final class __StaticArrayInitTypeSize_10 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_10")):cachedClass);
        }

        public __StaticArrayInitTypeSize_10() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_10) {
            __StaticArrayInitTypeSize_10 other = (__StaticArrayInitTypeSize_10) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_10 other = (__StaticArrayInitTypeSize_10)v; }
        /**
         * Allocates a new instance per call; __Copy__ has nothing to move, so the new object is
         * already complete after construction.
         */
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_10 v = new __StaticArrayInitTypeSize_10(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x6004137_10.
     */
    private static final class __StaticArrayInitTypeSize_9 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_9")):cachedClass);
        }

        public __StaticArrayInitTypeSize_9() {}

        public void __ZeroInit__() {}
        /**
         * Example: $$method0x6004137_10.__Equals__($$method0x6004137_9) is false, because _9 is a
         * __StaticArrayInitTypeSize_10, not this type.
         */
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_9) {
            __StaticArrayInitTypeSize_9 other = (__StaticArrayInitTypeSize_9) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_9 other = (__StaticArrayInitTypeSize_9)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_9 v = new __StaticArrayInitTypeSize_9(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x6004138_1, the first of eleven $$method0x6004138
     * fields. The others are of __StaticArrayInitTypeSize_256 and __StaticArrayInitTypeSize_1024.
     */
    private static final class __StaticArrayInitTypeSize_120 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            // Uses this type's own cachedClass, so a lookup done for another nested type never
            // fills this cache.
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_120")):cachedClass);
        }

        public __StaticArrayInitTypeSize_120() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_120) {
            __StaticArrayInitTypeSize_120 other = (__StaticArrayInitTypeSize_120) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_120 other = (__StaticArrayInitTypeSize_120)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_120 v = new __StaticArrayInitTypeSize_120(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type with eight instances, $$method0x6004138_4 through $$method0x6004138_11.
     * These are consecutive fields, each given its own new object during class initialization.
     */
    private static final class __StaticArrayInitTypeSize_1024 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_1024")):cachedClass);
        }

        public __StaticArrayInitTypeSize_1024() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_1024) {
            __StaticArrayInitTypeSize_1024 other = (__StaticArrayInitTypeSize_1024) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_1024 other = (__StaticArrayInitTypeSize_1024)v; }
        /**
         * Each call allocates a fresh object, so cloning one of the eight fields never returns
         * that field's own reference.
         */
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_1024 v = new __StaticArrayInitTypeSize_1024(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x6004139_2.
     */
    private static final class __StaticArrayInitTypeSize_96 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_96")):cachedClass);
        }

        public __StaticArrayInitTypeSize_96() {}

        public void __ZeroInit__() {}
        /**
         * Example: $$method0x6004139_2.__Equals__($$method0x6004139_1) is false, since _1 holds a
         * __StaticArrayInitTypeSize_32.
         */
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_96) {
            __StaticArrayInitTypeSize_96 other = (__StaticArrayInitTypeSize_96) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_96 other = (__StaticArrayInitTypeSize_96)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_96 v = new __StaticArrayInitTypeSize_96(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x600413f_3, one of six $$method0x600413f fields that
     * use five different nested types.
     */
    private static final class __StaticArrayInitTypeSize_152 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_152")):cachedClass);
        }

        public __StaticArrayInitTypeSize_152() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_152) {
            __StaticArrayInitTypeSize_152 other = (__StaticArrayInitTypeSize_152) obj;
            return true;
            }
            return false;
        }
        /**
         * A wrong-typed argument fails at the cast with ClassCastException before anything else
         * happens; there is no later step that could leave partial changes.
         */
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_152 other = (__StaticArrayInitTypeSize_152)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_152 v = new __StaticArrayInitTypeSize_152(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x600413f_4.
     */
    private static final class __StaticArrayInitTypeSize_400 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_400")):cachedClass);
        }

        public __StaticArrayInitTypeSize_400() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_400) {
            __StaticArrayInitTypeSize_400 other = (__StaticArrayInitTypeSize_400) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_400 other = (__StaticArrayInitTypeSize_400)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_400 v = new __StaticArrayInitTypeSize_400(); v.__Copy__(this); return v; }
        /**
         * Constant -1, the same for this instance and any clone of it.
         */
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x600413f_5. Like every nested type here, it declares
     * no instance fields, so each instance is an empty object.
     */
    private static final class __StaticArrayInitTypeSize_16384 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_16384")):cachedClass);
        }

        public __StaticArrayInitTypeSize_16384() {}

        public void __ZeroInit__() {}
        /**
         * True only for instances of this exact type; comparing $$method0x600413f_5 with
         * $$method0x600413f_6 returns false.
         */
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_16384) {
            __StaticArrayInitTypeSize_16384 other = (__StaticArrayInitTypeSize_16384) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_16384 other = (__StaticArrayInitTypeSize_16384)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_16384 v = new __StaticArrayInitTypeSize_16384(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x600413f_6.
     */
    private static final class __StaticArrayInitTypeSize_8192 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_8192")):cachedClass);
        }

        public __StaticArrayInitTypeSize_8192() {}

        public void __ZeroInit__() {}
        /**
         * Returns false for null, because null fails instanceof, and for any instance of another
         * nested type.
         */
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_8192) {
            __StaticArrayInitTypeSize_8192 other = (__StaticArrayInitTypeSize_8192) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_8192 other = (__StaticArrayInitTypeSize_8192)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_8192 v = new __StaticArrayInitTypeSize_8192(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x60030d2_1, the first of five $$method0x60030d2 fields
     * that each use a different nested type.
     */
    private static final class __StaticArrayInitTypeSize_1046 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            // Looks up and caches only this type's Class; the four sibling types under the same
            // field prefix each keep their own cache.
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_1046")):cachedClass);
        }

        public __StaticArrayInitTypeSize_1046() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_1046) {
            __StaticArrayInitTypeSize_1046 other = (__StaticArrayInitTypeSize_1046) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_1046 other = (__StaticArrayInitTypeSize_1046)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_1046 v = new __StaticArrayInitTypeSize_1046(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x60030d2_2.
     */
    private static final class __StaticArrayInitTypeSize_580 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_580")):cachedClass);
        }

        public __StaticArrayInitTypeSize_580() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_580) {
            __StaticArrayInitTypeSize_580 other = (__StaticArrayInitTypeSize_580) obj;
            return true;
            }
            return false;
        }
        /**
         * Type check only; copying between two instances of this type leaves both exactly as they
         * were.
         */
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_580 other = (__StaticArrayInitTypeSize_580)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_580 v = new __StaticArrayInitTypeSize_580(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x60030d2_3.
     */
    private static final class __StaticArrayInitTypeSize_704 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_704")):cachedClass);
        }

        public __StaticArrayInitTypeSize_704() {}

        public void __ZeroInit__() {}
        /**
         * Example: $$method0x60030d2_3.__Equals__($$method0x60030d2_2) is false, since the
         * argument is a __StaticArrayInitTypeSize_580.
         */
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_704) {
            __StaticArrayInitTypeSize_704 other = (__StaticArrayInitTypeSize_704) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_704 other = (__StaticArrayInitTypeSize_704)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_704 v = new __StaticArrayInitTypeSize_704(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x60030d2_4.
     */
    private static final class __StaticArrayInitTypeSize_569 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_569")):cachedClass);
        }

        public __StaticArrayInitTypeSize_569() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_569) {
            __StaticArrayInitTypeSize_569 other = (__StaticArrayInitTypeSize_569) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_569 other = (__StaticArrayInitTypeSize_569)v; }
        /**
         * A new object compares equal to the original because this type has nothing that could
         * differ between instances.
         */
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_569 v = new __StaticArrayInitTypeSize_569(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x60030d2_5, the last field of the $$method0x60030d2
     * group.
     */
    private static final class __StaticArrayInitTypeSize_791 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_791")):cachedClass);
        }

        public __StaticArrayInitTypeSize_791() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_791) {
            __StaticArrayInitTypeSize_791 other = (__StaticArrayInitTypeSize_791) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_791 other = (__StaticArrayInitTypeSize_791)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_791 v = new __StaticArrayInitTypeSize_791(); v.__Copy__(this); return v; }
        /**
         * Same constant as every other nested type, so hashes alone never separate instances of
         * different types; only __Equals__ does.
         */
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x60030d5_1.
     */
    private static final class __StaticArrayInitTypeSize_462 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_462")):cachedClass);
        }

        public __StaticArrayInitTypeSize_462() {}

        public void __ZeroInit__() {}
        /**
         * Example: $$method0x60030d5_1.__Equals__($$method0x60030d5_2) is false, because the
         * second field holds a __StaticArrayInitTypeSize_454.
         */
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_462) {
            __StaticArrayInitTypeSize_462 other = (__StaticArrayInitTypeSize_462) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_462 other = (__StaticArrayInitTypeSize_462)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_462 v = new __StaticArrayInitTypeSize_462(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x60030d5_2.
     */
    private static final class __StaticArrayInitTypeSize_454 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_454")):cachedClass);
        }

        public __StaticArrayInitTypeSize_454() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_454) {
            __StaticArrayInitTypeSize_454 other = (__StaticArrayInitTypeSize_454) obj;
            return true;
            }
            return false;
        }
        /**
         * Null passes the cast and leaves the method with no effect; any other type throws
         * ClassCastException.
         */
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_454 other = (__StaticArrayInitTypeSize_454)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_454 v = new __StaticArrayInitTypeSize_454(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type with three instances: $$method0x6004171_1, $$method0x6004171_5 and
     * $$method0x6004171_6. Fields _2 to _4 of the same prefix use __StaticArrayInitTypeSize_56,
     * __StaticArrayInitTypeSize_16 and __StaticArrayInitTypeSize_48.
     */
    private static final class __StaticArrayInitTypeSize_2048 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_2048")):cachedClass);
        }

        public __StaticArrayInitTypeSize_2048() {}

        public void __ZeroInit__() {}
        /**
         * Example: $$method0x6004171_1.__Equals__($$method0x6004171_6) is true, while comparing it
         * with $$method0x6004171_2 is false.
         */
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_2048) {
            __StaticArrayInitTypeSize_2048 other = (__StaticArrayInitTypeSize_2048) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_2048 other = (__StaticArrayInitTypeSize_2048)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_2048 v = new __StaticArrayInitTypeSize_2048(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x6004171_2.
     */
    private static final class __StaticArrayInitTypeSize_56 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_56")):cachedClass);
        }

        public __StaticArrayInitTypeSize_56() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_56) {
            __StaticArrayInitTypeSize_56 other = (__StaticArrayInitTypeSize_56) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_56 other = (__StaticArrayInitTypeSize_56)v; }
        /**
         * Clone and original differ as references but not under __Equals__ or __GetHashCode__.
         */
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_56 v = new __StaticArrayInitTypeSize_56(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x6004171_3.
     */
    private static final class __StaticArrayInitTypeSize_16 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_16")):cachedClass);
        }

        public __StaticArrayInitTypeSize_16() {}

        public void __ZeroInit__() {}
        /**
         * With no fields, nothing beyond the runtime type can make two instances differ.
         */
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_16) {
            __StaticArrayInitTypeSize_16 other = (__StaticArrayInitTypeSize_16) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_16 other = (__StaticArrayInitTypeSize_16)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_16 v = new __StaticArrayInitTypeSize_16(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x6004173_1.
     */
    private static final class __StaticArrayInitTypeSize_524 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_524")):cachedClass);
        }

        public __StaticArrayInitTypeSize_524() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_524) {
            __StaticArrayInitTypeSize_524 other = (__StaticArrayInitTypeSize_524) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_524 other = (__StaticArrayInitTypeSize_524)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_524 v = new __StaticArrayInitTypeSize_524(); v.__Copy__(this); return v; }
        /**
         * Constant -1, matching the single equality class that __Equals__ gives this type.
         */
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x600417e_1, which shares the $$method0x600417e prefix
     * with a __StaticArrayInitTypeSize_256 instance.
     */
    private static final class __StaticArrayInitTypeSize_128 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_128")):cachedClass);
        }

        public __StaticArrayInitTypeSize_128() {}

        public void __ZeroInit__() {}
        /**
         * Example: $$method0x600417e_1.__Equals__($$method0x600417e_2) is false because the second
         * field holds a __StaticArrayInitTypeSize_256.
         */
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_128) {
            __StaticArrayInitTypeSize_128 other = (__StaticArrayInitTypeSize_128) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_128 other = (__StaticArrayInitTypeSize_128)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_128 v = new __StaticArrayInitTypeSize_128(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x6004189_1.
     */
    private static final class __StaticArrayInitTypeSize_1665 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            // After the first successful lookup, this branch always takes the cached Class and
            // never calls Class.forName again.
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_1665")):cachedClass);
        }

        public __StaticArrayInitTypeSize_1665() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_1665) {
            __StaticArrayInitTypeSize_1665 other = (__StaticArrayInitTypeSize_1665) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_1665 other = (__StaticArrayInitTypeSize_1665)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_1665 v = new __StaticArrayInitTypeSize_1665(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x6004189_2.
     */
    private static final class __StaticArrayInitTypeSize_2100 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_2100")):cachedClass);
        }

        public __StaticArrayInitTypeSize_2100() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_2100) {
            __StaticArrayInitTypeSize_2100 other = (__StaticArrayInitTypeSize_2100) obj;
            return true;
            }
            return false;
        }
        /**
         * Type check only, since there is no state to transfer between instances.
         */
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_2100 other = (__StaticArrayInitTypeSize_2100)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_2100 v = new __StaticArrayInitTypeSize_2100(); v.__Copy__(this); return v; }
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Field-less type held only by $$method0x6004189_3, the last static field of the outer class.
     */
    private static final class __StaticArrayInitTypeSize_1450 extends ValueType implements Cloneable, ITypeableImplementable {
        public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }
        private static Class cachedClass;
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass==null?(cachedClass = Class.forName("torderia.PrivateImplementationDetails21314EC6_6BE5_46D0_B8D2_6B4F5AE412FC$__StaticArrayInitTypeSize_1450")):cachedClass);
        }

        public __StaticArrayInitTypeSize_1450() {}

        public void __ZeroInit__() {}
        public boolean __Equals__(java.lang.Object obj) {
            if (obj instanceof __StaticArrayInitTypeSize_1450) {
            __StaticArrayInitTypeSize_1450 other = (__StaticArrayInitTypeSize_1450) obj;
            return true;
            }
            return false;
        }
        public void __Copy__(java.lang.Object v) { __StaticArrayInitTypeSize_1450 other = (__StaticArrayInitTypeSize_1450)v; }
        public java.lang.Object __Clone__() { __StaticArrayInitTypeSize_1450 v = new __StaticArrayInitTypeSize_1450(); v.__Copy__(this); return v; }
        /**
         * Constant -1 for every instance, like each nested type above.
         */
        public int __GetHashCode__() { return -1; }

    }

    /**
     * Holds the outer class's Class object for writeObject. It starts null and is filled on the
     * first serialization, independent of the nested types' own caches.
     */
    private static Class cachedClass;
    /**
     * Java serialization compares this value between writer and reader. Declaring it explicitly
     * means adding or removing members does not change it; every nested type declares the same
     * value.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    /**
     * The static fields below are initialized in declaration order the first time the outer class
     * is initialized, and each new expression also initializes its nested type. Every field is
     * public and not final, so any code that can reach the class may replace these values.
     */
    public static __StaticArrayInitTypeSize_336 $$method0x60000f4_1 = new __StaticArrayInitTypeSize_336();
    /**
     * Dictionary_2 fields start null and are never assigned in this class, so code reading them
     * has to handle null until a dictionary has been stored.
     */
    public static Dictionary_2 $$method0x6000272_1 = null;
    /**
     * The only primitive field. It starts at zero and this class never changes it.
     */
    public static long $$method0x6000276_1 = 0L;
    public static Dictionary_2 $$method0x60002c0_1 = null;
    /**
     * $$method0x60040e3_1 and $$method0x60040e3_2 share a prefix but hold different nested types,
     * so they never compare equal.
     */
    public static __StaticArrayInitTypeSize_123 $$method0x60040e3_1 = new __StaticArrayInitTypeSize_123();
    public static __StaticArrayInitTypeSize_130 $$method0x60040e3_2 = new __StaticArrayInitTypeSize_130();
    public static __StaticArrayInitTypeSize_256 $$method0x60040e7_1 = new __StaticArrayInitTypeSize_256();
    public static Dictionary_2 $$method0x6000c5a_1 = null;
    public static Dictionary_2 $$method0x6000c5b_1 = null;
    /**
     * These four fields with the $$method0x60040ed prefix each use a different nested type, so no
     * two of them compare equal.
     */
    public static __StaticArrayInitTypeSize_20 $$method0x60040ed_1 = new __StaticArrayInitTypeSize_20();
    public static __StaticArrayInitTypeSize_32 $$method0x60040ed_2 = new __StaticArrayInitTypeSize_32();
    public static __StaticArrayInitTypeSize_48 $$method0x60040ed_3 = new __StaticArrayInitTypeSize_48();
    public static __StaticArrayInitTypeSize_64 $$method0x60040ed_4 = new __StaticArrayInitTypeSize_64();
    public static Dictionary_2 $$method0x6000f0d_1 = null;
    public static __StaticArrayInitTypeSize_17 $$method0x600111f_1 = new __StaticArrayInitTypeSize_17();
    public static __StaticArrayInitTypeSize_82 $$method0x6001189_1 = new __StaticArrayInitTypeSize_82();
    public static __StaticArrayInitTypeSize_72 $$method0x600118a_1 = new __StaticArrayInitTypeSize_72();
    public static Dictionary_2 $$method0x6001206_1 = null;
    public static __StaticArrayInitTypeSize_50 $$method0x600410c_1 = new __StaticArrayInitTypeSize_50();
    public static __StaticArrayInitTypeSize_52 $$method0x600411c_1 = new __StaticArrayInitTypeSize_52();
    /**
     * A second, separate __StaticArrayInitTypeSize_52 object. Comparing it with
     * $$method0x600411c_1 using == is false, while __Equals__ is true.
     */
    public static __StaticArrayInitTypeSize_52 $$method0x600411c_2 = new __StaticArrayInitTypeSize_52();
    public static __StaticArrayInitTypeSize_256 $$method0x600411f_1 = new __StaticArrayInitTypeSize_256();
    public static __StaticArrayInitTypeSize_640 $$method0x600411f_2 = new __StaticArrayInitTypeSize_640();
    public static __StaticArrayInitTypeSize_6 $$method0x6004123_1 = new __StaticArrayInitTypeSize_6();
    public static __StaticArrayInitTypeSize_6 $$method0x600212b_1 = new __StaticArrayInitTypeSize_6();
    public static Dictionary_2 $$method0x600215a_1 = null;
    public static __StaticArrayInitTypeSize_136 $$method0x600412d_1 = new __StaticArrayInitTypeSize_136();
    public static Dictionary_2 $$method0x6002511_1 = null;
    public static __StaticArrayInitTypeSize_14 $$method0x6002521_1 = new __StaticArrayInitTypeSize_14();
    public static Dictionary_2 $$method0x6002522_1 = null;
    /**
     * Fifteen consecutive $$method0x6004137 fields follow, mixing three nested types. Each new
     * expression creates a distinct object even when the type repeats.
     */
    public static __StaticArrayInitTypeSize_3 $$method0x6004137_1 = new __StaticArrayInitTypeSize_3();
    public static __StaticArrayInitTypeSize_3 $$method0x6004137_2 = new __StaticArrayInitTypeSize_3();
    public static __StaticArrayInitTypeSize_3 $$method0x6004137_3 = new __StaticArrayInitTypeSize_3();
    public static __StaticArrayInitTypeSize_3 $$method0x6004137_4 = new __StaticArrayInitTypeSize_3();
    public static __StaticArrayInitTypeSize_3 $$method0x6004137_5 = new __StaticArrayInitTypeSize_3();
    public static __StaticArrayInitTypeSize_3 $$method0x6004137_6 = new __StaticArrayInitTypeSize_3();
    public static __StaticArrayInitTypeSize_3 $$method0x6004137_7 = new __StaticArrayInitTypeSize_3();
    public static __StaticArrayInitTypeSize_10 $$method0x6004137_8 = new __StaticArrayInitTypeSize_10();
    public static __StaticArrayInitTypeSize_10 $$method0x6004137_9 = new __StaticArrayInitTypeSize_10();
    public static __StaticArrayInitTypeSize_9 $$method0x6004137_10 = new __StaticArrayInitTypeSize_9();
    public static __StaticArrayInitTypeSize_3 $$method0x6004137_11 = new __StaticArrayInitTypeSize_3();
    public static __StaticArrayInitTypeSize_3 $$method0x6004137_12 = new __StaticArrayInitTypeSize_3();
    public static __StaticArrayInitTypeSize_3 $$method0x6004137_13 = new __StaticArrayInitTypeSize_3();
    public static __StaticArrayInitTypeSize_3 $$method0x6004137_14 = new __StaticArrayInitTypeSize_3();
    public static __StaticArrayInitTypeSize_3 $$method0x6004137_15 = new __StaticArrayInitTypeSize_3();
    public static __StaticArrayInitTypeSize_120 $$method0x6004138_1 = new __StaticArrayInitTypeSize_120();
    public static __StaticArrayInitTypeSize_256 $$method0x6004138_2 = new __StaticArrayInitTypeSize_256();
    public static __StaticArrayInitTypeSize_256 $$method0x6004138_3 = new __StaticArrayInitTypeSize_256();
    /**
     * Eight separate __StaticArrayInitTypeSize_1024 objects are created here, one per field, all
     * equal under __Equals__.
     */
    public static __StaticArrayInitTypeSize_1024 $$method0x6004138_4 = new __StaticArrayInitTypeSize_1024();
    public static __StaticArrayInitTypeSize_1024 $$method0x6004138_5 = new __StaticArrayInitTypeSize_1024();
    public static __StaticArrayInitTypeSize_1024 $$method0x6004138_6 = new __StaticArrayInitTypeSize_1024();
    public static __StaticArrayInitTypeSize_1024 $$method0x6004138_7 = new __StaticArrayInitTypeSize_1024();
    public static __StaticArrayInitTypeSize_1024 $$method0x6004138_8 = new __StaticArrayInitTypeSize_1024();
    public static __StaticArrayInitTypeSize_1024 $$method0x6004138_9 = new __StaticArrayInitTypeSize_1024();
    public static __StaticArrayInitTypeSize_1024 $$method0x6004138_10 = new __StaticArrayInitTypeSize_1024();
    public static __StaticArrayInitTypeSize_1024 $$method0x6004138_11 = new __StaticArrayInitTypeSize_1024();
    public static __StaticArrayInitTypeSize_32 $$method0x6004139_1 = new __StaticArrayInitTypeSize_32();
    public static __StaticArrayInitTypeSize_96 $$method0x6004139_2 = new __StaticArrayInitTypeSize_96();
    /**
     * Another Dictionary_2 field that starts null; this class never assigns it.
     */
    public static Dictionary_2 $$method0x6002631_1 = null;
    public static __StaticArrayInitTypeSize_32 $$method0x600413f_1 = new __StaticArrayInitTypeSize_32();
    public static __StaticArrayInitTypeSize_32 $$method0x600413f_2 = new __StaticArrayInitTypeSize_32();
    public static __StaticArrayInitTypeSize_152 $$method0x600413f_3 = new __StaticArrayInitTypeSize_152();
    public static __StaticArrayInitTypeSize_400 $$method0x600413f_4 = new __StaticArrayInitTypeSize_400();
    public static __StaticArrayInitTypeSize_16384 $$method0x600413f_5 = new __StaticArrayInitTypeSize_16384();
    public static __StaticArrayInitTypeSize_8192 $$method0x600413f_6 = new __StaticArrayInitTypeSize_8192();
    public static __StaticArrayInitTypeSize_64 $$method0x6004146_1 = new __StaticArrayInitTypeSize_64();
    public static __StaticArrayInitTypeSize_123 $$method0x6004146_2 = new __StaticArrayInitTypeSize_123();
    public static Dictionary_2 $$method0x6002a07_1 = null;
    public static __StaticArrayInitTypeSize_32 $$method0x600414a_1 = new __StaticArrayInitTypeSize_32();
    public static __StaticArrayInitTypeSize_48 $$method0x600414f_1 = new __StaticArrayInitTypeSize_48();
    public static __StaticArrayInitTypeSize_256 $$method0x6004150_1 = new __StaticArrayInitTypeSize_256();
    /**
     * Five fields with five different nested types; none of them compares equal to another.
     */
    public static __StaticArrayInitTypeSize_1046 $$method0x60030d2_1 = new __StaticArrayInitTypeSize_1046();
    public static __StaticArrayInitTypeSize_580 $$method0x60030d2_2 = new __StaticArrayInitTypeSize_580();
    public static __StaticArrayInitTypeSize_704 $$method0x60030d2_3 = new __StaticArrayInitTypeSize_704();
    public static __StaticArrayInitTypeSize_569 $$method0x60030d2_4 = new __StaticArrayInitTypeSize_569();
    public static __StaticArrayInitTypeSize_791 $$method0x60030d2_5 = new __StaticArrayInitTypeSize_791();
    public static __StaticArrayInitTypeSize_462 $$method0x60030d5_1 = new __StaticArrayInitTypeSize_462();
    public static __StaticArrayInitTypeSize_454 $$method0x60030d5_2 = new __StaticArrayInitTypeSize_454();
    /**
     * These two Dictionary_2 fields start null and keep that value unless code outside this class
     * assigns them.
     */
    public static Dictionary_2 $$method0x6003806_1 = null;
    public static Dictionary_2 $$method0x600380c_1 = null;
    public static __StaticArrayInitTypeSize_64 $$method0x600416f_1 = new __StaticArrayInitTypeSize_64();
    public static __StaticArrayInitTypeSize_64 $$method0x600416f_2 = new __StaticArrayInitTypeSize_64();
    public static __StaticArrayInitTypeSize_64 $$method0x600416f_3 = new __StaticArrayInitTypeSize_64();
    public static __StaticArrayInitTypeSize_2048 $$method0x6004171_1 = new __StaticArrayInitTypeSize_2048();
    public static __StaticArrayInitTypeSize_56 $$method0x6004171_2 = new __StaticArrayInitTypeSize_56();
    public static __StaticArrayInitTypeSize_16 $$method0x6004171_3 = new __StaticArrayInitTypeSize_16();
    public static __StaticArrayInitTypeSize_48 $$method0x6004171_4 = new __StaticArrayInitTypeSize_48();
    /**
     * $$method0x6004171_5 and _6 repeat the type of _1, so these three compare equal to each other
     * under __Equals__.
     */
    public static __StaticArrayInitTypeSize_2048 $$method0x6004171_5 = new __StaticArrayInitTypeSize_2048();
    public static __StaticArrayInitTypeSize_2048 $$method0x6004171_6 = new __StaticArrayInitTypeSize_2048();
    public static Dictionary_2 $$method0x60038ec_1 = null;
    public static __StaticArrayInitTypeSize_524 $$method0x6004173_1 = new __StaticArrayInitTypeSize_524();
    public static __StaticArrayInitTypeSize_6 $$method0x6004176_1 = new __StaticArrayInitTypeSize_6();
    public static __StaticArrayInitTypeSize_6 $$method0x6004176_2 = new __StaticArrayInitTypeSize_6();
    public static __StaticArrayInitTypeSize_6 $$method0x6004176_3 = new __StaticArrayInitTypeSize_6();
    public static __StaticArrayInitTypeSize_10 $$method0x6004176_4 = new __StaticArrayInitTypeSize_10();
    public static __StaticArrayInitTypeSize_128 $$method0x600417e_1 = new __StaticArrayInitTypeSize_128();
    public static __StaticArrayInitTypeSize_256 $$method0x600417e_2 = new __StaticArrayInitTypeSize_256();
    /**
     * The last three fields each use a nested type that no other field uses, so each one is the
     * only instance of its type held here.
     */
    public static __StaticArrayInitTypeSize_1665 $$method0x6004189_1 = new __StaticArrayInitTypeSize_1665();
    public static __StaticArrayInitTypeSize_2100 $$method0x6004189_2 = new __StaticArrayInitTypeSize_2100();
    public static __StaticArrayInitTypeSize_1450 $$method0x6004189_3 = new __StaticArrayInitTypeSize_1450();
}
