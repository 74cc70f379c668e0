/*
 * Specializes the object-array helper for String[] arrays. It extends ObjectArrayMethods and
 * replaces only GetTypeCode and IndexOf, so every other element operation is inherited. IndexOf
 * converts the probe with StringStaticWrapper.StringCastClass and then either looks for a null
 * element or compares each element through JavaObjectWrapper.equals. The nested __Attrib class
 * describes just those two methods and records ObjectArrayMethods as the base type. _GetType and
 * writeObject share a lazily loaded static Class reference.
 */
package clr.compiler;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.runtime.javautils.JavaObjectWrapper;

import java.io.ObjectOutputStream;

import system.ArgumentOutOfRangeException;
import system.Collections.IEqualityComparer;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class StringArrayMethods extends ObjectArrayMethods implements Cloneable, ITypeableImplementable {
    
    public static class __Attrib extends TypeInfo implements Cloneable {
        public __Attrib() {
        }

        public void createTypeData() {
            // Registers the Java class name with the assembly string "mscorlib". Only a base type
            // is added afterwards; no interface list is given.
            super.addTypeData("clr.compiler.StringArrayMethods", "mscorlib", 1048577, null, null, null);

            super.addBaseType("clr.compiler.ObjectArrayMethods");
        }

        public void createConstructorData() {
            Boolean[] rop = null;

            // The constructor entry holds a single null return slot and lists no parameters.
            super.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{
                null}, null);
        }

        public static final StringArrayMethods.__Attrib _INSTANCE = new StringArrayMethods.__Attrib();
        public static final long versionSignature = 1355918497L;

        protected String[] GetNonPrivateMethodsNames() {
            // GetTypeCode sits at index 0 and IndexOf at index 1, the same numbers passed last to
            // CreateMethodData below.
            String[] methodNames = {"GetTypeCode", "IndexOf"};
            return methodNames;
        }

        /**
         * Matches lowercase names only; any other string, including "IndexOf" with capitals,
         * returns null.
         */
        protected MethodData[] createMethodData(String name) {
            if (name.equals("gettypecode")) {
                MethodData[] methodData = new MethodData[1];
                GenericParameterType[] types = null;
                methodData[0] = TypeInfo.CreateMethodData("GetTypeCode",
                                                          "GetTypeCode",
                                                          198,
                                                          0,
                                                          null,
                                                          null,
                                                          "",
                                                          new ParameterInfo[]{
                                                  createParameterInfo(null,
                                                                      "System.TypeCode",
                                                                      0, 0,
                                                                      types)
                }, types, 0, 0, 0);
                return methodData;
            }
            if (name.equals("indexof")) {
                MethodData[] methodData = new MethodData[1];
                GenericParameterType[] types = null;
                // Slot 0 is the Int32 result, followed by arr, obj, start, count, comparer and
                // defaultEquality in Java parameter order.
                methodData[0] = TypeInfo.CreateMethodData("IndexOf",
                                                          "IndexOf",
                                                          198,
                                                          0,
                                                          null,
                                                          null,
                                                          "",
                                                          new ParameterInfo[]{
                                                  createParameterInfo(null,
                                                                      "System.Int32",
                                                                      0, 0,
                                                                      types),
                                                  createParameterInfo("arr",
                                                                      "System.Array",
                                                                      1, 0,
                                                                      types),
                                                  createParameterInfo("obj",
                                                                      "System.Object",
                                                                      2, 0,
                                                                      types),
                                                  createParameterInfo("start",
                                                                      "System.Int32",
                                                                      3, 0,
                                                                      types),
                                                  createParameterInfo("count",
                                                                      "System.Int32",
                                                                      4, 0,
                                                                      types),
                                                  createParameterInfo("comparer",
                                                                      "System.Collections.IEqualityComparer",
                                                                      5, 0,
                                                                      types),
                                                  createParameterInfo("defaultEquality",
                                                                      "System.Boolean",
                                                                      6, 0,
                                                                      types)
                }, types, 0, 0, 1);
                return methodData;
            }
            return null;
        }
    }

    public StringArrayMethods(ITypeable typeable) {
        super(typeable);
    }

    public StringArrayMethods() {
    }

    /**
     * Returns the constant 18, declared in the metadata as a System.TypeCode.
     */
    public int GetTypeCode() {
        return 18;
    }

    /**
     * Scans [start, start+count) after the range check. With length 5, start 2 and count 3, the
     * test 2 > 5 - 3 is false and indices 2 to 4 are examined; count 4 makes it 2 > 1 and throws.
     * A negative count passes the check, leaves n below start and yields -1.
     */
    public int IndexOf(Object arr, Object obj, int start, int count, IEqualityComparer comparer, boolean defaultEquality) {
            try {
                String [] array = (String []) arr;
                if (((start < 0) ||
                            ((start > ((int) (array).length - count))))) {
                    throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException());
                }
                // Runs only after the range check, so a bad range throws before the probe is
                // examined.
                String s = StringStaticWrapper.StringCastClass(obj);
                int n = start + count;

                // A null probe matches only null elements, by reference. Handling it here means
                // the equals call below never receives a null first argument.
                if ((s == null)) {
                    for (int i = start; i < n; ++i) {
                        if ((array[i] == null)) {
                            return i;
                        }
                    }
                    return -1;
                }
                for (int i = start; i < n; ++i) {
                    // The probe is passed first and the element second, so null elements reach the
                    // call only as the second argument.
                    if (JavaObjectWrapper.equals(((Object) s), ((Object) array[i]))) {
                        return i;
                    }
                }
                return -1;
            } catch (Throwable e) {throw rethrowUnchecked(e);}
    }

    /**
     * Static and unsynchronized; it is set by Class.forName on first use by writeObject or
     * _GetType.
     */
    private static Class cachedClass = null;

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Default field serialization has to run before EndSerializationEvent is called with this
     * object, the stream and the class.
     */
    private void writeObject(ObjectOutputStream ref) {
        try {
            ref.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, ref, (cachedClass == null ? (cachedClass = Class.forName("clr.compiler.StringArrayMethods")) : cachedClass));
        } catch (Throwable e) {throw rethrowUnchecked(e);}
    }

    /**
     * Answers with the shared __Attrib instance only for an exact StringArrayMethods object; any
     * subclass instance gets null.
     */
    public Type _GetType() throws ClassNotFoundException {
        return(((cachedClass == null ? (cachedClass = Class.forName("clr.compiler.StringArrayMethods")) : cachedClass) != this.getClass()) ? null
                : StringArrayMethods.__Attrib.
                _INSTANCE);
    }

    /**
     * The cast is erased, so the original Throwable propagates unwrapped, even when it is checked.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T
    {
        throw((T) e);
    }
}
