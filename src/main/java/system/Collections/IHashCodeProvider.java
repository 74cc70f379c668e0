/*
 * Declares the single-method hash provider contract, with a nested TypeInfo that publishes it for
 * reflection. Its attribute hook reports two markings: an ObsoleteAttribute whose message points
 * to IEqualityComparer, and a ComVisibleAttribute. Each attribute type is resolved once by name
 * and cached in a static field.
 */
package system.Collections;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.ObsoleteAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public abstract interface IHashCodeProvider extends ITypeable {

    public abstract int GetHashCode(Object obj);

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final IHashCodeProvider.__Attrib _INSTANCE = new IHashCodeProvider.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type obsoleteAttributeType;
        private static Type comVisibleAttributeType;

        public __Attrib() {
        }

        /**
         * The ObsoleteAttribute check writes slot 0 and runs independently of the ComVisible
         * check. With inherit false, the ComVisibleAttribute instance lands in slot 1. A caller
         * type that matches neither check leaves both slots null.
         */
        public Object[] typeCustomAttribs(Type caller, boolean inherit) {
            Object[] attributes = new Object[2];

            // With inherit false, the result is the attribute object carrying its message; with
            // inherit true, only a boxed true takes its place.
            if (caller.IsAssignableFrom(obsoleteAttributeType == null ? obsoleteAttributeType = Type.GetType("System.ObsoleteAttribute", true) : obsoleteAttributeType)) {
                if (!inherit) {
                    attributes[0] = new ObsoleteAttribute("Please use IEqualityComparer instead.");
                } else if (caller != null) {
                    attributes[0] = Boxer.Box(true);
                }

            }

            if (caller.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType)) {
                if (!inherit) {
                    attributes[1] = new ComVisibleAttribute(true);
                } else if (caller != null) {
                    attributes[0] = Boxer.Box(true);
                }
            }

            return attributes;
        }

        public void createTypeData() {
            addTypeData("System.Collections.IHashCodeProvider", "mscorlib", 161, "typeCustomAttribs", (String[]) null, (String[]) null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"GetHashCode"};
        }

        protected MethodData[] createMethodData(String methodName) {
            if (methodName.equals("gethashcode")) {
                MethodData[] md = new MethodData[1];

                GenericParameterType[] typeParams;
                typeParams = null;
                // The single parameter keeps the interface's name obj at position 1, after the
                // Int32 return entry at position 0.
                md[0] = TypeInfo.CreateMethodData("GetHashCode", "GetHashCode", 1478, 0, (String) null, (String[]) null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.Int32", 0, 0, typeParams), createParameterInfo("obj", "System.Object", 1, 0, typeParams)}, typeParams, 0, 0, 0);
                return md;
            }
            return null;
        }
    }
}
