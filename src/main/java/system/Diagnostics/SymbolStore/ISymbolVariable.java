/*
 * Declares a symbol variable through getters: a name, an address kind with three integer address
 * fields, attributes, start and end offsets, and a signature as a byte array. The nested __Attrib
 * class describes the interface to the reflection layer. createTypeData registers it with
 * typeCustomAttribs as the attribute callback, and createPropertyData maps eight properties onto
 * their getters. createMethodData builds MethodData for one method name at a time, and the index
 * it passes follows the order fixed by GetNonPrivateMethodsNames.
 */
package system.Diagnostics.SymbolStore;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.ClrUInt8Array;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface ISymbolVariable extends ITypeable {

    int get_AddressField1();

    int get_AddressField2();

    int get_AddressField3();

    /**
     * Returns a plain int although the property metadata names SymAddressKind as the type;
     * SymAddressKind keeps its own value in an int field, and its named constants run from 1 to
     * 10.
     */
    int get_AddressKind();

    Object get_Attributes();

    int get_EndOffset();

    String get_Name();

    int get_StartOffset();

    ClrUInt8Array GetSignature();

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final long versionSignature = 1355918497L;
        public static final ISymbolVariable.__Attrib _INSTANCE = new ISymbolVariable.__Attrib();
		/**
		 * Filled by typeCustomAttribs on its first call and reused after that.
		 */
		private static Type comVisibleAttributeType;

        /**
         * Returns a one-element array. Its slot stays null unless type is assignable from the
         * cached ComVisibleAttribute type; then it holds a ComVisibleAttribute(true) when inherit
         * is false, or a boxed true when inherit is true.
         */
        public Object[] typeCustomAttribs(Type type, boolean inherit) {
            Object[] attribs = new Object[1];
            if( type.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)){
                if( inherit == false ){
                    attribs[0] = new ComVisibleAttribute(true);
                }else if( type != null ){
                    attribs[0] = Boxer.Box(true);
                }
            }
            return attribs;
        }

        public void createTypeData() {
            addTypeData("System.Diagnostics.SymbolStore.ISymbolVariable", "mscorlib", 161, "typeCustomAttribs", null, null);
        }

        public void createPropertyData() {
            addPropertyData("AddressField1", "System.Int32", 0, "get_AddressField1", null, null, null);
            addPropertyData("AddressField2", "System.Int32", 0, "get_AddressField2", null, null, null);
            addPropertyData("AddressField3", "System.Int32", 0, "get_AddressField3", null, null, null);
            // AddressKind is the one property here whose CLR type is an enum rather than a
            // primitive, a string or an object.
            addPropertyData("AddressKind", "System.Diagnostics.SymbolStore.SymAddressKind", 0, "get_AddressKind", null, null, null);
            addPropertyData("Attributes", "System.Object", 0, "get_Attributes", null, null, null);
            addPropertyData("EndOffset", "System.Int32", 0, "get_EndOffset", null, null, null);
            addPropertyData("Name", "System.String", 0, "get_Name", null, null, null);
            addPropertyData("StartOffset", "System.Int32", 0, "get_StartOffset", null, null, null);
        }

        /**
         * Order matters: createMethodData passes each method's index in this list, from 0 for
         * get_AddressField1 to 8 for GetSignature.
         */
        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{
                    "get_AddressField1",
                    "get_AddressField2",
                    "get_AddressField3",
                    "get_AddressKind",
                    "get_Attributes",
                    "get_EndOffset",
                    "get_Name",
                    "get_StartOffset",
                    "GetSignature"
            };
        }

        /**
         * Only lowercase names match. For example, "get_addresskind" builds get_AddressKind with
         * index 3, while "get_AddressKind" as returned by GetNonPrivateMethodsNames falls through
         * and returns null. The single ParameterInfo in each entry carries the method's return
         * type name, since none of these methods takes an argument.
         */
        protected MethodData[] createMethodData(String mn) {
            GenericParameterType[] fparams = null;
            MethodData[] data = null;
            if (mn.equals("get_addressfield1")) {
                data = new MethodData[1];
                data[0] = TypeInfo.CreateMethodData("get_AddressField1", "get_AddressField1", 3526, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, fparams)}, fparams, 0, 0, 0);
            } else if (mn.equals("get_addressfield2")) {
                data = new MethodData[1];
                data[0] = TypeInfo.CreateMethodData("get_AddressField2", "get_AddressField2", 3526, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, fparams)}, fparams, 0, 0, 1);
            } else if (mn.equals("get_addressfield3")) {
                data = new MethodData[1];
                data[0] = TypeInfo.CreateMethodData("get_AddressField3", "get_AddressField3", 3526, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, fparams)}, fparams, 0, 0, 2);
            } else if (mn.equals("get_addresskind")) {
                data = new MethodData[1];
                data[0] = TypeInfo.CreateMethodData("get_AddressKind", "get_AddressKind", 3526, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Diagnostics.SymbolStore.SymAddressKind", 0, 0, fparams)}, fparams, 0, 0, 3);
            } else if (mn.equals("get_attributes")) {
                data = new MethodData[1];
                data[0] = TypeInfo.CreateMethodData("get_Attributes", "get_Attributes", 3526, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Object", 0, 0, fparams)}, fparams, 0, 0, 4);
            } else if (mn.equals("get_endoffset")) {
                data = new MethodData[1];
                data[0] = TypeInfo.CreateMethodData("get_EndOffset", "get_EndOffset", 3526, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, fparams)}, fparams, 0, 0, 5);
            } else if (mn.equals("get_name")) {
                data = new MethodData[1];
                data[0] = TypeInfo.CreateMethodData("get_Name", "get_Name", 3526, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, fparams)}, fparams, 0, 0, 6);
            } else if (mn.equals("get_startoffset")) {
                data = new MethodData[1];
                data[0] = TypeInfo.CreateMethodData("get_StartOffset", "get_StartOffset", 3526, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, fparams)}, fparams, 0, 0, 7);
            } else if (mn.equals("getsignature")) {
                data = new MethodData[1];
                // The return type is recorded as System.Byte[] here, while the Java method returns
                // ClrUInt8Array.
                data[0] = TypeInfo.CreateMethodData("GetSignature", "GetSignature", 1478, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Byte[]", 0, 0, fparams)}, fparams, 0, 0, 8);
            }
            return data;
        }
    }
}
