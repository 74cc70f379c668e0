/*
 * Declares the contract for an asymmetric algorithm that exports and imports its key as a byte
 * blob and reports its key container. It also registers that contract's metadata through the
 * nested __Attrib, which answers attribute queries, lists the three accessible methods and builds
 * one MethodData descriptor per method on request.
 */
package system.Security.Cryptography;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.ClrUInt8Array;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface ICspAsymmetricAlgorithm extends ITypeable {
    ClrUInt8Array ExportCspBlob(boolean includePrivateParameters);

    void ImportCspBlob(ClrUInt8Array rawData);

    CspKeyContainerInfo get_CspKeyContainerInfo();

    /**
     * Only the single _INSTANCE is created here, so all metadata queries for the interface share
     * it.
     */
    class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * Set on the first attribute query and reused by every later one.
         */
        private static Type type$System$Runtime$InteropServices$ComVisibleAttribute;

        /**
         * Returns a one-element array whose slot stays null unless attributeType is
         * ComVisibleAttribute or a supertype of it. When inherit is false the slot holds a
         * ComVisibleAttribute built with true. Otherwise it holds a boxed true.
         */
        public Object[] typeCustomAttribs(Type attributeType, boolean inherit) {
            Object attribs[] = new Object[1];
            if (attributeType.IsAssignableFrom(type$System$Runtime$InteropServices$ComVisibleAttribute == null ? (type$System$Runtime$InteropServices$ComVisibleAttribute = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : type$System$Runtime$InteropServices$ComVisibleAttribute)) {
                if (!inherit) {
                    attribs[0] = new ComVisibleAttribute(true);
                } else if (attributeType != null) {
                    attribs[0] = Boxer.Box(true);
                }
            }
            return attribs;
        }

        public void createTypeData() {
            addTypeData("System.Security.Cryptography.ICspAsymmetricAlgorithm", "mscorlib", 161, "typeCustomAttribs", null, null);
        }

        public void createPropertyData() {
            // Registers CspKeyContainerInfo as a property whose getter is get_CspKeyContainerInfo,
            // so reflection sees that interface method as a property accessor.
            addPropertyData("CspKeyContainerInfo", "System.Security.Cryptography.CspKeyContainerInfo", 0, "get_CspKeyContainerInfo", null, null, null);
        }

        @Override
        protected String[] GetNonPrivateMethodsNames() {
            // These names keep the interface's casing, while createMethodData matches only the
            // all-lowercase spellings.
            return new String[]{"ExportCspBlob", "ImportCspBlob", "get_CspKeyContainerInfo"};
        }

        @Override
        protected clr.compiler.MethodData[] createMethodData(String methodName) {
            // Keys are compared exactly with equals, so only the lowercase spelling finds a
            // descriptor. Any other name, including a mixed-case one, falls through to null.
            if (methodName.equals("exportcspblob")) {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericParameters[] = (GenericParameterType[]) null;
                // The first element of each parameter array describes the return value, here a
                // byte array, and the rest describe the declared parameters in order.
                methods[0] = TypeInfo.CreateMethodData("ExportCspBlob", "ExportCspBlob", 1478, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Byte[]", 0, 0, genericParameters), createParameterInfo("includePrivateParameters", "System.Boolean", 1, 0, genericParameters)}, genericParameters, 0, 0, 0);
                return methods;
            }
            if (methodName.equals("get_cspkeycontainerinfo")) {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericParameters[] = (GenericParameterType[]) null;
                methods[0] = TypeInfo.CreateMethodData("get_CspKeyContainerInfo", "get_CspKeyContainerInfo", 3526, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Security.Cryptography.CspKeyContainerInfo", 0, 0, genericParameters)}, genericParameters, 0, 0, 2);
                return methods;
            }
            if (methodName.equals("importcspblob")) {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericParameters[] = (GenericParameterType[]) null;
                // ImportCspBlob returns nothing, so the return slot is null and only rawData is
                // described.
                methods[0] = TypeInfo.CreateMethodData("ImportCspBlob", "ImportCspBlob", 1478, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("rawData", "System.Byte[]", 1, 0, genericParameters)}, genericParameters, 0, 0, 1);
                return methods;
            } else {
                return null;
            }
        }
    }
}
