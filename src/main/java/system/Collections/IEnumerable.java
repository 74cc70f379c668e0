/*
 * Declares the enumerable contract, a single GetEnumerator that returns an IEnumerator. A nested
 * TypeInfo subclass describes this contract to the runtime's reflection layer through a type name,
 * a method-name list and per-method descriptors.
 */
package system.Collections;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public abstract interface IEnumerable extends ITypeable {

    public abstract IEnumerator GetEnumerator();

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final IEnumerable.__Attrib _INSTANCE = new IEnumerable.__Attrib();
        public static final long versionSignature = 1355918497L;

        public __Attrib() {
        }

        public void createTypeData() {
            addTypeData("System.Collections.IEnumerable", "mscorlib", 161, (String) null, (String[]) null, (String[]) null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"GetEnumerator"};
        }

        /**
         * The name is compared in lowercase, so callers must pass it lowercased, and any other
         * name yields null. The single ParameterInfo, unnamed at position 0, carries the
         * IEnumerator return type. The trailing 0 is GetEnumerator's index in the name list above.
         */
        protected MethodData[] createMethodData(String methodName) {
            if (methodName.equals("getenumerator")) {
                MethodData[] md = new MethodData[1];

                GenericParameterType[] typeParams;
                typeParams = null;
                md[0] = TypeInfo.CreateMethodData("GetEnumerator", "GetEnumerator", 1478, 0, (String) null, (String[]) null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.Collections.IEnumerator", 0, 0, typeParams)}, typeParams, 0, 0, 0);
                return md;
            }
            return null;
        }
    }
}
