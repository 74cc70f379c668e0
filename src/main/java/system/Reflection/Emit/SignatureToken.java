/*
 * SignatureToken is a value type that wraps one int token, tokValue. Copies are made through
 * __Clone__ and __Copy__, and equality and hashing depend only on tokValue. The nested __Attrib
 * class holds the reflection metadata that a TypeInfo-based runtime looks up by name: the type
 * name, base type, constructor, Token property, fields and method descriptors. _GetType hands out
 * the shared __Attrib instance, and writeObject writes the default fields before notifying
 * FormatterServices. The static Empty field holds a zero-valued token.
 */
package system.Reflection.Emit;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

/**
 * This class has value semantics: op_Equality and op_Inequality clone their operands before
 * comparing, as a struct copy would.
 */
public final class SignatureToken extends ValueType implements Cloneable, ITypeableImplementable {
    /**
     * Caches the Class object for this class. _GetType and writeObject fill it on first use, so
     * later calls skip Class.forName.
     */
    private static Class ownClass;

    /**
     * This class holds the reflection metadata for SignatureToken. The single shared instance,
     * _INSTANCE, is what _GetType returns.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public final static __Attrib _INSTANCE = new __Attrib();
        public final static long versionSignature = 1355918497;
        private static Type comVisibleAttributeType;

        /**
         * Returns a one-element array. When the requested type is assignable from
         * ComVisibleAttribute, the slot holds a new ComVisibleAttribute(true) for a non-inherited
         * query or a boxed true for an inherited one. Otherwise the slot stays null. The
         * ComVisibleAttribute type is resolved once and cached in comVisibleAttributeType.
         */
        public Object[] typeCustomAttribs(Type attributeType, boolean inherit) {
            Object[] o = new Object[1];
            if (attributeType.IsAssignableFrom((Type) (comVisibleAttributeType == null ? comVisibleAttributeType =
                    Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType))) {
                if (!inherit) {
                    o[0] = new ComVisibleAttribute((boolean) true);
                } else if (attributeType != null) {
                    o[0] = (Object) Boxer.Box(true);
                }
            }
            return o;
        }

        /**
         * Records the CLR name and assembly, names typeCustomAttribs as the attribute callback,
         * and records System.ValueType as the base type.
         */
        public void createTypeData() {
            addTypeData("System.Reflection.Emit.SignatureToken", "mscorlib", (int) 265, "typeCustomAttribs",
                    null, null);
            addBaseType("System.ValueType");
        }

        protected boolean IsValueTypeImpl() {
            return true;
        }

        /**
         * Describes the single-int constructor whose parameter is val. Slot 0 of the parameter
         * array is left null, and slot 1 carries val at position 1.
         */
        public void createConstructorData() {
            int index = 0;
            ParameterInfo[] parameterInforArray = new ParameterInfo[2];
            parameterInforArray[index++] = null;
            parameterInforArray[index++] = createParameterInfo("val", "System.Int32", 1, 0, null);
            addConstructorData(".ctor", (int) 6275, 0, null, null, parameterInforArray, null);
        }

        /**
         * Exposes Token as an Int32 property that is read through get_Token.
         */
        public void createPropertyData() {
            addPropertyData("Token", "System.Int32", 0, "get_Token", null, null, null);
        }

        /**
         * Describes the instance field tokValue and the static field Empty.
         */
        public void createFieldData() {
            addFieldData("tokValue", "tokValue", "System.Int32", 3, null);
            addFieldData("Empty", "Empty", "System.Reflection.Emit.SignatureToken", (int) 22, null);
        }

        /**
         * createMethodData matches only the lower-case spellings of these names, so a caller must
         * pass "equals" rather than "Equals" to get a descriptor.
         */
        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"Equals", "op_Equality", "op_Inequality", "GetHashCode", "get_Token"};
        }

        /**
         * Builds the descriptors for one method name. In each parameter array, slot 0 describes
         * the return type at position 0 and the later slots describe the parameters in order. For
         * example, op_Equality gets three slots: Boolean, a and b.
         */
        protected MethodData[] createMethodData(String methodName) {
            int mIndex = 0;
            // Two overloads share this name: the Java equals(Object) and the typed
            // Equals(SignatureToken). Both are returned together.
            if (methodName.equals("equals")) {
                MethodData[] methodDataArray = new MethodData[2];
                int index = 0;
                ParameterInfo[] parameterInforArray = new ParameterInfo[2];
                GenericParameterType[] genericParameterTypeArray = null;
                parameterInforArray[index++] = createParameterInfo(null, "System.Boolean", 0, 0,
                        genericParameterTypeArray);
                parameterInforArray[index++] = createParameterInfo("obj", "System.Object", 1, 0,
                        genericParameterTypeArray);
                methodDataArray[mIndex++] = TypeInfo.CreateMethodData("Equals", "equals", 198, 0, null, null, "",
                        parameterInforArray, genericParameterTypeArray, 0, 0, 0);
                index = 0;
                ParameterInfo[] parameterInforArray2 = new ParameterInfo[2];
                GenericParameterType[] genericParameterTypeArray2 = null;
                parameterInforArray2[index++] = createParameterInfo(null, "System.Boolean", 0, 0,
                        genericParameterTypeArray2);
                parameterInforArray2[index++] = createParameterInfo("obj",
                        "System.Reflection.Emit.SignatureToken", 1, 0, genericParameterTypeArray2);
                methodDataArray[mIndex++] = TypeInfo.CreateMethodData("Equals", "Equals", 134, 0, null, null, "",
                        parameterInforArray2, genericParameterTypeArray2, 0, 0, 1);
                return methodDataArray;
            }
            if (methodName.equals("get_token")) {
                MethodData[] methodDataArray = new MethodData[1];
                int index = 0;
                ParameterInfo[] parameterInforArray = new ParameterInfo[1];
                GenericParameterType[] genericParameterTypeArray = null;
                parameterInforArray[index++] = createParameterInfo(null, "System.Int32", 0, 0,
                        genericParameterTypeArray);
                methodDataArray[mIndex++] = TypeInfo.CreateMethodData("get_Token", "get_Token", (int) 2182, 0, null,
                        null, "", parameterInforArray, genericParameterTypeArray, 0, 0, 5);
                return methodDataArray;
            }
            if (methodName.equals("gethashcode")) {
                MethodData[] methodDataArray = new MethodData[1];
                int index = 0;
                ParameterInfo[] parameterInforArray = new ParameterInfo[1];
                GenericParameterType[] genericParameterTypeArray = null;
                parameterInforArray[index++] = createParameterInfo(null, "System.Int32", 0, 0,
                        genericParameterTypeArray);
                // The CLR GetHashCode is mapped onto the Java hashCode method.
                methodDataArray[mIndex++] = TypeInfo.CreateMethodData("GetHashCode", "hashCode", 198, 0, null, null, "",
                        parameterInforArray, genericParameterTypeArray, 0, 0, 4);
                return methodDataArray;
            }
            if (methodName.equals("op_equality")) {
                MethodData[] methodDataArray = new MethodData[1];
                int index = 0;
                ParameterInfo[] parameterInforArray = new ParameterInfo[3];
                GenericParameterType[] genericParameterTypeArray = null;
                parameterInforArray[index++] = createParameterInfo(null, "System.Boolean", 0, 0,
                        genericParameterTypeArray);
                parameterInforArray[index++] = createParameterInfo("a",
                        "System.Reflection.Emit.SignatureToken", 1, 0, genericParameterTypeArray);
                parameterInforArray[index++] = createParameterInfo("b",
                        "System.Reflection.Emit.SignatureToken", 2, 0, genericParameterTypeArray);
                methodDataArray[mIndex++] = TypeInfo.CreateMethodData("op_Equality", "op_Equality", 2198, 0, null, null,
                        "", parameterInforArray, genericParameterTypeArray, 0, 0, 2);
                return methodDataArray;
            }
            if (methodName.equals("op_inequality")) {
                MethodData[] methodDataArray = new MethodData[1];
                int index = 0;
                ParameterInfo[] parameterInforArray = new ParameterInfo[3];
                GenericParameterType[] genericParameterTypeArray = null;
                parameterInforArray[index++] = createParameterInfo(null, "System.Boolean", 0, 0,
                        genericParameterTypeArray);
                parameterInforArray[index++] = createParameterInfo("a",
                        "System.Reflection.Emit.SignatureToken", 1, 0, genericParameterTypeArray);
                parameterInforArray[index++] = createParameterInfo("b",
                        "System.Reflection.Emit.SignatureToken", 2, 0, genericParameterTypeArray);
                methodDataArray[mIndex++] = TypeInfo.CreateMethodData("op_Inequality", "op_Inequality", 2198, 0, null,
                        null, "", parameterInforArray, genericParameterTypeArray, 0, 0, 3);
                return methodDataArray;
            } else {
                // Any other name returns null, including a known name spelled with different
                // casing.
                return null;
            }
        }
    }

    /**
     * Returns __Attrib._INSTANCE when getClass() is exactly SignatureToken, and null otherwise.
     * The first call resolves the class and caches it in ownClass.
     */
    public Type _GetType() throws ClassNotFoundException {
        return ((ownClass != null ? ownClass
                : (ownClass = Class.forName("system.Reflection.Emit.SignatureToken"))) != getClass() ? false : true)
                ? __Attrib._INSTANCE
                : null;
    }

    /**
     * Writes the instance fields by default serialization, then reports the end of serialization
     * to FormatterServices with this class. writeObject declares no exceptions, so any failure,
     * checked or not, is rethrown unchanged through rethrow.
     */
    private void writeObject(ObjectOutputStream aOutStream) {
        try {
            aOutStream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, aOutStream,
                    ownClass != null ? ownClass
                            : (ownClass = Class.forName("system.Reflection.Emit.SignatureToken")));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Holds the token value. equals, hashCode, get_Token and __Equals__ all read only this field.
     */
    public int tokValue;
    /**
     * Holds a shared zero-valued token, built when the class loads.
     */
    public static SignatureToken Empty;

    static {
        Empty = new SignatureToken();
        Empty.__ZeroInit__();
    }

    public final static long serialVersionUID = 13303790L;
    public final static long versionSignature = 1355918497L;

    /**
     * Sets tokValue, doing the work of the CLR int constructor described in createConstructorData.
     */
    public void __Ctor__(int tokValue) {
        this.tokValue = tokValue;
    }

    /**
     * Returns true only for a non-null SignatureToken whose tokValue matches this one. The
     * argument is cloned first, so the comparison reads a copy. For example, tokens 7 and 7 give
     * true, while a String or null gives false.
     */
    public boolean equals(Object obj) {
        SignatureToken that = (SignatureToken) (Object) new SignatureToken();
        boolean res = false;
        Object tempobj = obj;
        res = Compare.cmpNE(tempobj instanceof SignatureToken ? tempobj : null, null);
        if (res) {
            ValueType tempValueType = (ValueType) (obj instanceof ValueType ? obj : null);
            Boxer.CheckStructCast(tempValueType);
            that = (SignatureToken) tempValueType.__Clone__();
            res = Compare.cmp(tokValue, that.tokValue);
        }
        return res;
    }

    /**
     * This typed overload compares tokValue directly, without cloning, so obj must not be null.
     */
    public final boolean Equals(SignatureToken obj) {
        return Compare.cmp(tokValue, obj.tokValue);
    }

    /**
     * Clones both operands and compares the copies with ObjectStaticWrapper.Equals. Neither a nor
     * b may be null, because __Clone__ is called on each.
     */
    public static boolean op_Equality(SignatureToken a, SignatureToken b) {
        SignatureToken cTempOperand_0 = a;
        SignatureToken cTempOperand_1 = b;
        cTempOperand_0 = (SignatureToken) (Object) a.__Clone__();
        cTempOperand_1 = (SignatureToken) (Object) b.__Clone__();
        return ObjectStaticWrapper.Equals(cTempOperand_0, cTempOperand_1);
    }

    public static boolean op_Inequality(SignatureToken a, SignatureToken b) {
        SignatureToken cTempOperand_0 = a;
        SignatureToken cTempOperand_1 = b;
        cTempOperand_0 = (SignatureToken) (Object) a.__Clone__();
        cTempOperand_1 = (SignatureToken) (Object) b.__Clone__();
        // Turns the equality result into 1 or 0 and tests it against 0. Equal tokens give 1, so
        // the result is false; different tokens give 0, so the result is true.
        return Compare.cmp(ObjectStaticWrapper.Equals(cTempOperand_0, cTempOperand_1) ? 1 : 0, 0);
    }

    /**
     * Uses tokValue itself as the Java hash, so tokens that are equal under equals always hash
     * alike.
     */
    public int hashCode() {
        return tokValue;
    }

    public final int get_Token() {
        return tokValue;
    }

    /**
     * Resets the token to zero. The static initializer calls this to build Empty.
     */
    public void __ZeroInit__() {
        tokValue = 0;
    }

    /**
     * Used by the runtime for structural equality. Returns false for null or another type, and
     * true when tokValue matches.
     */
    public boolean __Equals__(Object b) {
        if (b instanceof SignatureToken) {
            SignatureToken other = (SignatureToken) b;
            if (Compare.cmp(tokValue, other.tokValue))
                return true;
        }
        return false;
    }

    /**
     * Overwrites this token's value from o, which must be a SignatureToken or the cast throws.
     */
    public void __Copy__(Object o) {
        tokValue = ((SignatureToken) o).tokValue;
    }

    /**
     * Makes a separate copy by creating a new token and copying tokValue into it.
     */
    public Object __Clone__() {
        SignatureToken obj = new SignatureToken();
        obj.__Copy__((SignatureToken) this);
        return obj;
    }

    /**
     * Hashes the boxed tokValue through ObjectStaticWrapper. The Java hashCode, by contrast,
     * returns tokValue directly.
     */
    public int __GetHashCode__() {
        return ObjectStaticWrapper.hashCode(Boxer.Box(tokValue));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

}
