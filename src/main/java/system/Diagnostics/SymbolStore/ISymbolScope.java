/*
 * Declares a symbol scope through getters: a span with start and end offsets, its owning method,
 * its parent scope, and its child scopes, locals and namespaces. The nested __Attrib class
 * describes the interface to the reflection layer. It registers the type with typeCustomAttribs as
 * its attribute callback, maps four properties onto their getters, and lists the seven method
 * names. It builds a MethodData entry for any one of those methods on request. __Attrib never
 * calls the interface's methods; it only describes them by name and CLR type name.
 */
package system.Diagnostics.SymbolStore;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface ISymbolScope extends ITypeable {

    int get_EndOffset();

    ISymbolMethod get_Method();

    ISymbolScope get_Parent();

    int get_StartOffset();

    ISymbolScope[] GetChildren();

    ISymbolVariable[] GetLocals();

    ISymbolNamespace[] GetNamespaces();

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final long versionSignature = 1355918497L;
        public static final ISymbolScope.__Attrib _INSTANCE = new ISymbolScope.__Attrib();
		/**
		 * Holds the ComVisibleAttribute type once typeCustomAttribs has looked it up, so later
		 * calls skip Type.GetType.
		 */
		private static Type comVisibleAttributeType;

        /**
         * Always returns a one-element array, and the slot stays null unless type is assignable
         * from ComVisibleAttribute's type. When it is, inherit false puts a ComVisibleAttribute
         * built with true in the slot, and inherit true puts a boxed true there instead. For
         * example, passing ComVisibleAttribute's own type with inherit false yields an array
         * holding that attribute.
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
            // Registers the CLR type name and assembly, and names typeCustomAttribs as the method
            // that supplies the type's custom attributes.
            addTypeData("System.Diagnostics.SymbolStore.ISymbolScope", "mscorlib", 161, "typeCustomAttribs", null, null);
        }

        public void createPropertyData() {
            // Each entry ties a property name and its CLR type name to the getter that reads it;
            // the three Get... methods get no property entry.
            addPropertyData("EndOffset", "System.Int32", 0, "get_EndOffset", null, null, null);
            addPropertyData("Method", "System.Diagnostics.SymbolStore.ISymbolMethod", 0, "get_Method", null, null, null);
            addPropertyData("Parent", "System.Diagnostics.SymbolStore.ISymbolScope", 0, "get_Parent", null, null, null);
            addPropertyData("StartOffset", "System.Int32", 0, "get_StartOffset", null, null, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{
                    "get_EndOffset",
                    "get_Method",
                    "get_Parent",
                    "get_StartOffset",
                    "GetChildren",
                    "GetLocals",
                    "GetNamespaces"
            };
        }

        /**
         * Only all-lowercase names match, so callers must lower-case the names from
         * GetNonPrivateMethodsNames first; any other string, including the mixed-case form,
         * returns null. Each match yields a one-element array whose single ParameterInfo carries
         * the method's return type name. Its last argument is the method's position in
         * GetNonPrivateMethodsNames, from 0 for get_EndOffset to 6 for GetNamespaces.
         */
        protected MethodData[] createMethodData(String mn) {
            // Stays null in every branch, as none of these methods is generic.
            GenericParameterType[] fparams = null;
            MethodData[] data = null;
            if (mn.equals("get_endoffset")) {
                data = new MethodData[1];
                data[0] = TypeInfo.CreateMethodData("get_EndOffset", "get_EndOffset", 3526, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, fparams)}, fparams, 0, 0, 0);
            } else if (mn.equals("get_method")) {
                data = new MethodData[1];
                data[0] = TypeInfo.CreateMethodData("get_Method", "get_Method", 3526, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolMethod", 0, 0, fparams)}, fparams, 0, 0, 1);
            } else if (mn.equals("get_parent")) {
                data = new MethodData[1];
                data[0] = TypeInfo.CreateMethodData("get_Parent", "get_Parent", 3526, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolScope", 0, 0, fparams)}, fparams, 0, 0, 2);
            } else if (mn.equals("get_startoffset")) {
                data = new MethodData[1];
                data[0] = TypeInfo.CreateMethodData("get_StartOffset", "get_StartOffset", 3526, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, fparams)}, fparams, 0, 0, 3);
            } else if (mn.equals("getchildren")) {
                data = new MethodData[1];
                data[0] = TypeInfo.CreateMethodData("GetChildren", "GetChildren", 1478, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolScope[]", 0, 0, fparams)}, fparams, 0, 0, 4);
            } else if (mn.equals("getlocals")) {
                data = new MethodData[1];
                data[0] = TypeInfo.CreateMethodData("GetLocals", "GetLocals", 1478, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolVariable[]", 0, 0, fparams)}, fparams, 0, 0, 5);
            } else if (mn.equals("getnamespaces")) {
                data = new MethodData[1];
                data[0] = TypeInfo.CreateMethodData("GetNamespaces", "GetNamespaces", 1478, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolNamespace[]", 0, 0, fparams)}, fparams, 0, 0, 6);
            }
            return data;
        }
    }
}
