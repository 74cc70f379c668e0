/*
 * Declares the non-generic equality contract: Equals compares a pair of objects and GetHashCode
 * hashes a single object. A nested TypeInfo publishes the contract for reflection. Besides the
 * type and method descriptors, createTypeData names typeCustomAttribs as a custom-attribute hook,
 * which answers attribute queries with a ComVisibleAttribute marking.
 */
package system.Collections;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public abstract interface IEqualityComparer extends ITypeable {

    public abstract boolean Equals(Object x, Object y);

    public abstract int GetHashCode(Object obj);

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final IEqualityComparer.__Attrib _INSTANCE = new IEqualityComparer.__Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * Looked up by name on the first attribute query and reused by every later call.
         */
        private static Type comVisibleAttributeType;

        public __Attrib() {
        }

        /**
         * Fills a one-slot array. When caller is assignable from ComVisibleAttribute, the slot
         * gets a new ComVisibleAttribute(true) if inherit is false, or a boxed true if inherit is
         * true. Otherwise the slot stays null, so the array still has length 1.
         */
        public Object[] typeCustomAttribs(Type caller, boolean inherit) {
            int index = 0;

            Object[] attributes = new Object[1];

            if (caller.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
                if (!inherit) {
                    attributes[index++] = new ComVisibleAttribute(true);
                } else if (caller != null) {
                    attributes[index++] = Boxer.Box(true);
                }
            }

            return attributes;
        }

        public void createTypeData() {
            addTypeData("System.Collections.IEqualityComparer", "mscorlib", 161, "typeCustomAttribs", (String[]) null, (String[]) null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"Equals", "GetHashCode"};
        }

        protected MethodData[] createMethodData(String methodName) {
            if (methodName.equals("equals")) {
                MethodData[] md = new MethodData[1];

                GenericParameterType[] typeParams;
                typeParams = null;
                // Entry 0 carries the Boolean return type, and the entries at positions 1 and 2
                // describe x and y, both typed System.Object.
                md[0] = TypeInfo.CreateMethodData("Equals", "Equals", 1478, 0, (String) null, (String[]) null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.Boolean", 0, 0, typeParams), createParameterInfo("x", "System.Object", 1, 0, typeParams), createParameterInfo("y", "System.Object", 2, 0, typeParams)}, typeParams, 0, 0, 0);
                return md;
            }

            if (methodName.equals("gethashcode")) {
                MethodData[] md = new MethodData[1];

                GenericParameterType[] typeParams;
                typeParams = null;
                // The trailing 1 is GetHashCode's index in the name list, after Equals at 0.
                md[0] = TypeInfo.CreateMethodData("GetHashCode", "GetHashCode", 1478, 0, (String) null, (String[]) null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.Int32", 0, 0, typeParams), createParameterInfo("obj", "System.Object", 1, 0, typeParams)}, typeParams, 0, 0, 1);
                return md;
            }
            return null;
        }
    }
}
