/*
 * Declares the field table of one type. It returns all declared or all inherited fields, looks up
 * fields by name in either group with optional case-insensitive matching, and exposes the declared
 * fields as a Map. GenericInstanceFieldCash reads GetAllDeclaredFields from such a table to build
 * the fields of a constructed type. The nested __Attrib class publishes these members, and
 * DeclaredFields as a property, as reflection metadata.
 */
package system.Reflection.Cash;

import clr.compiler.ITypeable;
import clr.compiler.TypeInfo;

import java.util.Map;

import system.GenericParameterType;
import system.Reflection.FieldInfo;
import system.Reflection.ParameterInfo;

/**
 * This interface represents a single type's field database.
 */
public interface IFieldCash extends ITypeable {    
    FieldInfo[] GetAllDeclaredFields();

    FieldInfo[] GetAllInheritedFields();

    /**
     * A name lookup returns an array rather than one field, so it can yield several matches. The
     * name is spelled GetDelcaredFields here, in the method-name list and in the lowercase literal
     * in createMethodData, so any rename must change all three.
     */
    FieldInfo[] GetDelcaredFields(String name, boolean ignoreCase);
    
    FieldInfo[] GetInheritedFields(String name, boolean ignoreCase);

    /**
     * Returns a raw Map, so this interface does not fix the key and value types.
     */
    Map get_DeclaredFields();
    
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final IFieldCash.__Attrib _INSTANCE = new IFieldCash.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            addTypeData("System.Reflection.Cash.IFieldCash", "mscorlib", 161, null, null, null);
        }

        /**
         * The DeclaredFields property is backed by the getter get_DeclaredFields, which is also
         * listed among the methods, so it can be found either as a property or as a method.
         */
        public void createPropertyData() {
            addPropertyData("DeclaredFields", "java.util.Map", 0, "get_DeclaredFields", null, null, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{
                "GetAllDeclaredFields",
                "GetAllInheritedFields",
                "GetDelcaredFields",
                "GetInheritedFields",
                "get_DeclaredFields",
            };
        }

        protected clr.compiler.MethodData[] createMethodData(String methodName) {
            clr.compiler.MethodData[] datas = null;
            GenericParameterType[] types = null;
            // Names must arrive lowercased to match these literals; an unknown name or other
            // casing returns null.
            if (methodName.equals("get_declaredfields")) {
                datas = new clr.compiler.MethodData[1];
                datas[0] = CreateMethodData("get_DeclaredFields", "get_DeclaredFields", 3526, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "java.util.Map", 0, 0, types)}, types, 0, 0, 4);
            }
            else if (methodName.equals("getalldeclaredfields")) {
                datas = new clr.compiler.MethodData[1];
                datas[0] = CreateMethodData("GetAllDeclaredFields", "GetAllDeclaredFields", 1478, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Reflection.FieldInfo[]", 0, 0, types)}, types, 0, 0, 0);
            }
            else if (methodName.equals("getallinheritedfields")) {
                datas = new clr.compiler.MethodData[1];
                datas[0] = CreateMethodData("GetAllInheritedFields", "GetAllInheritedFields", 1478, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Reflection.FieldInfo[]", 0, 0, types)}, types, 0, 0, 1);
            }
            else if (methodName.equals("getdelcaredfields")) {
                datas = new clr.compiler.MethodData[1];
                // The metadata describes name and ignoreCase as System.String and System.Boolean,
                // while the Java signature uses String and boolean.
                datas[0] = CreateMethodData("GetDelcaredFields", "GetDelcaredFields", 1478, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Reflection.FieldInfo[]", 0, 0, types),
                    createParameterInfo("name", "System.String", 1, 0, types),
                    createParameterInfo("ignoreCase", "System.Boolean", 2, 0, types)}, types, 0, 0, 2);
            }
            else if (methodName.equals("getinheritedfields")) {
                datas = new clr.compiler.MethodData[1];
                datas[0] = CreateMethodData("GetInheritedFields", "GetInheritedFields", 1478, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Reflection.FieldInfo[]", 0, 0, types),
                    createParameterInfo("name", "System.String", 1, 0, types),
                    createParameterInfo("ignoreCase", "System.Boolean", 2, 0, types)}, types, 0, 0, 3);
            }

            return datas;

        }
    }

}
