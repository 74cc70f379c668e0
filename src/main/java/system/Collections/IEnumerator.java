/*
 * Declares the non-generic enumerator contract: MoveNext advances, get_Current reads the current
 * item and Reset rewinds. A nested TypeInfo reports this contract to the reflection layer. Its
 * metadata exposes Current as a property backed by get_Current, and it builds each method's
 * descriptor on demand from the method's lowercase name.
 */
package system.Collections;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public abstract interface IEnumerator extends ITypeable {

    public abstract boolean MoveNext();

    public abstract Object get_Current();

    public abstract void Reset();

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final IEnumerator.__Attrib _INSTANCE = new IEnumerator.__Attrib();
        public static final long versionSignature = 1355918497L;

        public __Attrib() {
        }

        public void createTypeData() {
            addTypeData("System.Collections.IEnumerator", "mscorlib", 161, (String) null, (String[]) null, (String[]) null);
        }

        public void createPropertyData() {
            // Current is backed by the getter get_Current alone, and no other accessor name is
            // given.
            addPropertyData("Current", "System.Object", 0, "get_Current", (String) null, (String) null, (String[]) null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"get_Current", "MoveNext", "Reset"};
        }

        /**
         * Each branch returns a one-element array, and an unknown name yields null. The last
         * CreateMethodData argument (0, 1 or 2) matches the method's position in
         * GetNonPrivateMethodsNames: get_Current, MoveNext, Reset.
         */
        protected MethodData[] createMethodData(String methodName) {
            if (methodName.equals("get_current")) {
                MethodData[] md = new MethodData[1];

                GenericParameterType[] typeParams;
                typeParams = null;
                md[0] = TypeInfo.CreateMethodData("get_Current", "get_Current", 3526, 0, (String) null, (String[]) null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.Object", 0, 0, typeParams)}, typeParams, 0, 0, 0);
                return md;
            }

            if (methodName.equals("movenext")) {
                MethodData[] md = new MethodData[1];

                GenericParameterType[] typeParams;
                typeParams = null;
                md[0] = TypeInfo.CreateMethodData("MoveNext", "MoveNext", 1478, 0, (String) null, (String[]) null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.Boolean", 0, 0, typeParams)}, typeParams, 0, 0, 1);
                return md;
            }

            if (methodName.equals("reset")) {
                MethodData[] md = new MethodData[1];

                // Reset returns nothing and takes no parameters, so its parameter array holds a
                // lone null where MoveNext has its System.Boolean return entry.
                md[0] = TypeInfo.CreateMethodData("Reset", "Reset", 1478, 0, (String) null, (String[]) null, "", new ParameterInfo[]{null}, (GenericParameterType[]) null, 0, 0, 2);
                return md;
            }
            return null;
        }
    }
}
