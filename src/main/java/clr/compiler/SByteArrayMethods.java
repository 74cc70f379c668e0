/*
 * Gives access to the elements of Java byte[] arrays through the ArrayMethods operations. GetValue
 * boxes each byte through Boxer.Box, SetValue unboxes through IClrByte, and IndexOf searches a
 * checked range by comparing raw byte values. The nested __Attrib class describes the same five
 * methods as reflection metadata, building each MethodData only when its lowercase name is asked
 * for. _GetType and writeObject share the lazily loaded static cachedClass. Each array argument
 * arrives as Object and is cast to byte[], so any other array type fails with ClassCastException.
 */
package clr.compiler;

import clr.System.ExceptionStaticWrapper;

import java.io.ObjectOutputStream;

import system.ArgumentOutOfRangeException;
import system.Collections.IEqualityComparer;
import system.GenericParameterType;
import system.IClrByte;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Holds no instance state: every operation works only on the array passed in, so one instance can
 * serve any number of byte[] arrays.
 */
public class SByteArrayMethods extends system.Object implements Cloneable, ITypeableImplementable, ArrayMethods {
   
    /**
     * Describes this class for reflection. Every parameter list below puts the return slot, with a
     * null name, at position 0 and the real parameters at positions 1 and up.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public __Attrib() {
        }

        public void createTypeData() {
            // Registers the type under its Java class name with the assembly string "mscorlib";
            // the three trailing arguments are null.
            super.addTypeData("clr.compiler.SByteArrayMethods", "mscorlib", 1048577, null, null, null);

            super.addBaseType("System.Object");
            super.addInterfaces(new String[]{
                    "clr.compiler.ArrayMethods"});
        }

        public void createConstructorData() {
            Boolean[] rop = null;

            // The constructor is recorded as ".ctor" with a parameter array that holds only a null
            // return slot, so no parameters are listed for it.
            super.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{
                null}, null);
        }

        public static final SByteArrayMethods.__Attrib _INSTANCE = new SByteArrayMethods.__Attrib();
        public static final long versionSignature = 1355918497L;

        /**
         * The order of these names matches the last argument given to CreateMethodData below:
         * GetTypeCode 0, GetValue 1, SetValue 2, IndexOf 3, GetLength 4.
         */
        protected String[] GetNonPrivateMethodsNames() {
            String[] methodNames = {"GetTypeCode", "GetValue", "SetValue", "IndexOf", "GetLength"};
            return methodNames;
        }

        /**
         * Compares name with lowercase literals using equals, so the name must already be
         * lowercase. Each call builds a new one-element array; nothing is cached here.
         */
        protected MethodData[] createMethodData(String name) {
            if (name.equals("getlength")) {
                MethodData[] methodData = new MethodData[1];
                GenericParameterType[] types = null;
                // Slot 0 is the Int32 result and slot 1 is arr, typed as System.Array rather than
                // byte[].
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
                // Seven slots: the Int32 result, then arr, obj, start, count, comparer and
                // defaultEquality, in the same order as the Java IndexOf parameters.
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
                // SetValue returns nothing, so its slot 0 is null rather than a described type;
                // arr, index and val follow at positions 1 to 3.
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
            // Reached for any name outside the five above, including a correct name that was not
            // lowercased.
            return null;
        }
    }

    public SByteArrayMethods(ITypeable typeable) {
        super(typeable);
    }

    public SByteArrayMethods() {
    }

    /**
     * Returns the constant 5, which the metadata declares as a System.TypeCode.
     */
    public int GetTypeCode() {
        return 5;
    }

    /**
     * Reads the element before boxing it. An index outside 0 to length-1 throws
     * ArrayIndexOutOfBoundsException before Boxer is reached.
     */
    public Object GetValue(Object arr, int index) {
        return(Boxer.Box(((byte[]) arr)[index]));
    }

    /**
     * val must implement IClrByte, and its byte is stored as is; a null val fails with
     * NullPointerException.
     */
    public void SetValue(Object arr, int index, Object val) {
        ((byte[]) arr)[index] = ((IClrByte)  val).getValue();
    }

    /**
     * Returns the first index in [start, start+count) whose byte equals the probe, or -1. With
     * length 10, start 3 and count 7, the test 3 > 10 - 7 is false and indices 3 to 9 are scanned;
     * start 4 with the same count gives 4 > 3 and throws. A negative count passes the check but
     * makes n smaller than start, so the loop does not run and -1 is returned.
     */
    public int IndexOf(Object arr, Object obj, int start, int count, IEqualityComparer comparer, boolean defaultEquality) {
            // Every Throwable raised here, including the ArgumentOutOfRangeException below, leaves
            // unchanged through rethrowUnchecked.
            try {
                byte [] array = (byte []) arr;
                if (((start < 0) ||
                            ((start > ((int) (array).length - count))))) {
                    // The new exception is passed through SetThrowed, and the value that call
                    // returns is what gets thrown.
                    throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException());
                }
                int n = start + count;
                // The probe is unboxed before the loop, so obj must implement IClrByte even when
                // count is 0.
                byte b = ((IClrByte) obj).getValue();

                for (int i = start; i < n; ++i) {
                    // Both bytes widen to int with sign extension, so two bytes compare equal
                    // exactly when their bit patterns match.
                    if ((((int) array[i]) == ((int) b))) {
                        return i;
                    }
                }
                return -1;
            } catch (Throwable e) {throw rethrowUnchecked(e);}
    }

    public int GetLength(Object arr) {
        return(((byte[]) arr).length);
    }

    /**
     * Static and unsynchronized, shared by writeObject and _GetType; it is filled by Class.forName
     * on first use.
     */
    private static Class cachedClass = null;

    /**
     * Fixes the Java serialization stream identifier; versionSignature repeats the value held in
     * __Attrib.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Serialization hook run by ObjectOutputStream. Default field writing must come first, then
     * EndSerializationEvent receives this object, the stream and the class. A checked
     * ClassNotFoundException from Class.forName escapes unwrapped.
     */
    private void writeObject(ObjectOutputStream ref) {
        try {
            ref.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, ref, (cachedClass == null ? (cachedClass = Class.forName("clr.compiler.SByteArrayMethods")) : cachedClass));
        } catch (Throwable e) {throw rethrowUnchecked(e);}
    }

    /**
     * Returns the shared __Attrib instance only when the runtime class is exactly
     * SByteArrayMethods; an instance of a subclass gets null.
     */
    public Type _GetType() throws ClassNotFoundException {
        return(((cachedClass == null ? (cachedClass = Class.forName("clr.compiler.SByteArrayMethods")) : cachedClass) != this.getClass()) ? null
                : SByteArrayMethods.__Attrib.
                _INSTANCE);
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as is.
     * The RuntimeException return type only lets callers write throw rethrowUnchecked(e) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T
    {
        throw((T) e);
    }
}
