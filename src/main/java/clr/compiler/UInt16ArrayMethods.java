/*
 * Gives access to the elements of ClrUInt16Array objects through the ArrayMethods operations,
 * treating each element as a 16-bit pattern. Every read, write and comparison passes the value
 * through a char cast, which keeps only the low 16 bits. GetValue boxes through Boxer.BoxU,
 * SetValue takes its value from an IClrShort, and IndexOf scans a checked range comparing char
 * values. The nested __Attrib class builds reflection metadata for the same five methods when
 * asked by lowercase name, while _GetType and writeObject share a lazily loaded static Class
 * reference.
 */
package clr.compiler;

import clr.System.ExceptionStaticWrapper;

import java.io.ObjectOutputStream;

import system.ArgumentOutOfRangeException;
import system.ClrUInt16Array;
import system.Collections.IEqualityComparer;
import system.GenericParameterType;
import system.IClrShort;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Keeps no instance state: all data lives in the ClrUInt16Array passed to each call.
 */
public class UInt16ArrayMethods extends system.Object implements Cloneable, ITypeableImplementable, ArrayMethods {
    
    /**
     * Describes this class for reflection. Every parameter list starts with the return slot at
     * position 0, followed by the real parameters at positions 1 and up.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public __Attrib() {
        }

        public void createTypeData() {
            // Registers the Java class name with the assembly string "mscorlib", leaving the last
            // three arguments null.
            super.addTypeData("clr.compiler.UInt16ArrayMethods", "mscorlib", 1048577, null, null, null);

            // The recorded base type and the single ArrayMethods interface match the Java class
            // declaration.
            super.addBaseType("System.Object");
            super.addInterfaces(new String[]{
                    "clr.compiler.ArrayMethods"});
        }

        public void createConstructorData() {
            Boolean[] rop = null;

            // The constructor entry contains only a null return slot, so no parameters are listed.
            super.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{
                null}, null);
        }

        /**
         * The one instance that _GetType returns.
         */
        public static final UInt16ArrayMethods.__Attrib _INSTANCE = new UInt16ArrayMethods.__Attrib();
        public static final long versionSignature = 1355918497L;

        /**
         * The positions in this array line up with the final CreateMethodData argument: 0
         * GetTypeCode, 1 GetValue, 2 SetValue, 3 IndexOf, 4 GetLength.
         */
        protected String[] GetNonPrivateMethodsNames() {
            String[] methodNames = {"GetTypeCode", "GetValue", "SetValue", "IndexOf", "GetLength"};
            return methodNames;
        }

        /**
         * Lookup is by exact lowercase string, so a mixed-case or unknown name yields null. A new
         * MethodData array is built on every call.
         */
        protected MethodData[] createMethodData(String name) {
            if (name.equals("getlength")) {
                MethodData[] methodData = new MethodData[1];
                GenericParameterType[] types = null;
                methodData[0] = TypeInfo.CreateMethodData("GetLength",
                                                          "GetLength",
                                                          486,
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
                                                                      types)
                }, types, 0, 0, 4);
                return methodData;
            }
            if (name.equals("gettypecode")) {
                MethodData[] methodData = new MethodData[1];
                GenericParameterType[] types = null;
                methodData[0] = TypeInfo.CreateMethodData("GetTypeCode",
                                                          "GetTypeCode",
                                                          454,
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
            if (name.equals("getvalue")) {
                MethodData[] methodData = new MethodData[1];
                GenericParameterType[] types = null;
                // The result slot is System.Object because the element comes back boxed; index is
                // the Int32 at position 2.
                methodData[0] = TypeInfo.CreateMethodData("GetValue",
                                                          "GetValue",
                                                          486,
                                                          0,
                                                          null,
                                                          null,
                                                          "",
                                                          new ParameterInfo[]{
                                                  createParameterInfo(null,
                                                                      "System.Object",
                                                                      0, 0,
                                                                      types),
                                                  createParameterInfo("arr",
                                                                      "System.Array",
                                                                      1, 0,
                                                                      types),
                                                  createParameterInfo("index",
                                                                      "System.Int32",
                                                                      2, 0,
                                                                      types)
                }, types, 0, 0, 1);
                return methodData;
            }
            if (name.equals("indexof")) {
                MethodData[] methodData = new MethodData[1];
                GenericParameterType[] types = null;
                // After the Int32 result at slot 0, the slots follow the Java IndexOf order: arr,
                // obj, start, count, comparer, defaultEquality.
                methodData[0] = TypeInfo.CreateMethodData("IndexOf",
                                                          "IndexOf",
                                                          486,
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
                }, types, 0, 0, 3);
                return methodData;
            }
            if (name.equals("setvalue")) {
                MethodData[] methodData = new MethodData[1];
                GenericParameterType[] types = null;
                // With no return value, slot 0 stays null; arr, index and val fill positions 1 to
                // 3.
                methodData[0] = TypeInfo.CreateMethodData("SetValue",
                                                          "SetValue",
                                                          486,
                                                          0,
                                                          null,
                                                          null,
                                                          "",
                                                          new ParameterInfo[]{
                                                  null,
                                                  createParameterInfo("arr",
                                                                      "System.Array",
                                                                      1, 0,
                                                                      types),
                                                  createParameterInfo("index",
                                                                      "System.Int32",
                                                                      2, 0,
                                                                      types),
                                                  createParameterInfo("val",
                                                                      "System.Object",
                                                                      3, 0,
                                                                      types)
                }, types, 0, 0, 2);
                return methodData;
            }
            // Reached for any name other than the five handled above.
            return null;
        }
    }

    public UInt16ArrayMethods(ITypeable typeable) {
        super(typeable);
    }

    public UInt16ArrayMethods() {
    }

    /**
     * Returns the constant 8, declared in the metadata as a System.TypeCode.
     */
    public int GetTypeCode() {
        return 8;
    }

    /**
     * The element is narrowed to char and then reinterpreted as short, so only its low 16 bits
     * reach Boxer.BoxU. For an element holding 0xFFFF, the short passed is -1.
     */
    public Object GetValue(Object arr, int index) {
        return(Boxer.BoxU((short) (char) ((ClrUInt16Array) ((Object) arr)).getValue(index)));
    }

    /**
     * val must implement IClrShort. Its value goes through the same char-then-short narrowing
     * before setValue, so 65535 and -1 store the same bit pattern.
     */
    public void SetValue(Object arr, int index, Object val) {
        ((ClrUInt16Array) ((Object) arr)).setValue(index, (short) (char) ((IClrShort)  val).getValue());
    }

    /**
     * Returns the first index in [start, start+count) whose value matches the probe, or -1. With a
     * length of 8, start 6 and count 2 pass because 6 > 8 - 2 is false; start 7 fails and throws.
     * A negative count slips past the check, but n ends below start, so nothing is scanned.
     */
    public int IndexOf(Object arr, Object obj, int start, int count, IEqualityComparer comparer, boolean defaultEquality) {
            try {
                // The range check uses getLength on the wrapper, not a Java array length.
                ClrUInt16Array array = (ClrUInt16Array) arr;
                if (((start < 0) ||
                            ((start > (array.getLength() - count))))) {
                    throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException());
                }
                int n = start + count;
                // The probe is converted before the loop, so obj must implement IClrShort even
                // when count is 0. A probe of -1 becomes c = 65535.
                char c = (char) ((IClrShort) obj).getValue();

                for (int i = start; i < n; ++i) {
                    // Each element is cast to char as well, so both sides are unsigned 16-bit
                    // values: a stored -1 matches a probe of 65535.
                    if ((((char) array.getValue(i)) == c)) {
                        return i;
                    }
                }
                // Also the result for count 0, and for a negative count that passed the range
                // check.
                return -1;
            } catch (Throwable e) {throw rethrowUnchecked(e);}
    }

    public int GetLength(Object arr) {
        // Reports the wrapper's own length; an argument that is not a ClrUInt16Array throws
        // ClassCastException.
        return(((ClrUInt16Array) ((Object) arr)).getLength());
    }

    /**
     * Static and unsynchronized, filled by Class.forName on the first call to writeObject or
     * _GetType.
     */
    private static Class cachedClass = null;

    /**
     * Fixes the Java serialization stream identifier; versionSignature repeats the value held in
     * __Attrib.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Serialization hook. Default field writing runs first, then EndSerializationEvent is notified
     * with this object, the stream and the class; a ClassNotFoundException leaves unwrapped.
     */
    private void writeObject(ObjectOutputStream ref) {
        try {
            ref.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, ref, (cachedClass == null ? (cachedClass = Class.forName("clr.compiler.UInt16ArrayMethods")) : cachedClass));
        } catch (Throwable e) {throw rethrowUnchecked(e);}
    }

    /**
     * Gives back __Attrib._INSTANCE only when the object's runtime class is exactly
     * UInt16ArrayMethods; subclasses receive null.
     */
    public Type _GetType() throws ClassNotFoundException {
        return(((cachedClass == null ? (cachedClass = Class.forName("clr.compiler.UInt16ArrayMethods")) : cachedClass) != this.getClass()) ? null
                : UInt16ArrayMethods.__Attrib.
                _INSTANCE);
    }

    /**
     * The generic cast is erased, so the given Throwable is rethrown unchanged whether checked or
     * not. The RuntimeException return type exists only so callers can write throw before the
     * call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T
    {
        throw((T) e);
    }
}
