/*
 * Declares the lookups for the constructors of one type. A caller can get all of them, those
 * chosen by binding flags, or every declared one. A single constructor can be picked by argument
 * types, optionally with a binder, calling convention and modifiers. The nested __Attrib class
 * publishes these members as reflection metadata, with overloads grouped under one name.
 */
package system.Reflection.Cash;

import clr.compiler.ITypeable;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.Binder;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Reflection.ParameterModifier;
import system.Type;

/**
 * This interface represents a single type's constructor database.
 */
public interface IConstructorCash extends ITypeable {
    ConstructorInfo[] GetConstructors();

    /**
     * The flags are a plain int in Java, while the metadata below describes the parameter as
     * System.Reflection.BindingFlags.
     */
    ConstructorInfo[] GetConstructors(int bindingFlags);

    /**
     * The overloads run from the fullest form, with a calling convention, down to argument types
     * alone; the metadata in __Attrib lists them in that same order.
     */
    ConstructorInfo GetConstructor(int bindingAttr, Binder binder, int callConvention, Type[] types, ParameterModifier[] modifiers);

    ConstructorInfo GetConstructor(int bindingAttr, Binder binder, Type[] types, ParameterModifier[] modifiers);

    ConstructorInfo GetConstructor(Type[] types);

    ConstructorInfo[] GetAllDeclaredConstructors();

    /**
     * Describes this interface as a TypeInfo; _INSTANCE is the shared descriptor, and
     * versionSignature carries the same value as the other classes in this package.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final IConstructorCash.__Attrib _INSTANCE = new IConstructorCash.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {            
            addTypeData("System.Reflection.Cash.IConstructorCash", "mscorlib", 161, null, null, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{
                "GetConstructors",
                "GetConstructor",
                "GetAllDeclaredConstructors",
            };
        }

        /**
         * Method names must arrive lowercased to match these literals, and an unknown name returns
         * null. Each array holds one MethodData per overload, and a nameless ParameterInfo at
         * position 0 describes the return type.
         */
        protected clr.compiler.MethodData[] createMethodData(String methodName) {
            clr.compiler.MethodData[] datas = null;
            GenericParameterType[] types = null;

            if (methodName.equals("getalldeclaredconstructors")) {
                datas = new clr.compiler.MethodData[1];
                datas[0] = CreateMethodData("GetAllDeclaredConstructors", "GetAllDeclaredConstructors", 1478, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Reflection.ConstructorInfo[]", 0, 0, types)}, types, 0, 0, 5);
            }
            else if (methodName.equals("getconstructor")) {
                // All three GetConstructor overloads share one array because lookup is by name.
                // Positions count from 1 within each overload, so the types parameter sits at
                // position 4, 3 or 1 depending on the overload.
                datas = new clr.compiler.MethodData[3];
                datas[0] = CreateMethodData("GetConstructor", "GetConstructor", 1478, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Reflection.ConstructorInfo", 0, 0, types),
                    createParameterInfo("bindingAttr", "System.Reflection.BindingFlags", 1, 0, types),
                    createParameterInfo("binder", "System.Reflection.Binder", 2, 0, types),
                    createParameterInfo("callConvention", "System.Reflection.CallingConventions", 3, 0, types),
                    createParameterInfo("types", "System.Type[]", 4, 0, types),
                    createParameterInfo("modifiers", "System.Reflection.ParameterModifier[]", 5, 0, types)}, types, 0, 0, 2);
                datas[1] = CreateMethodData("GetConstructor", "GetConstructor", 1478, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Reflection.ConstructorInfo", 0, 0, types),
                    createParameterInfo("bindingAttr", "System.Reflection.BindingFlags", 1, 0, types),
                    createParameterInfo("binder", "System.Reflection.Binder", 2, 0, types),
                    createParameterInfo("types", "System.Type[]", 3, 0, types),
                    createParameterInfo("modifiers", "System.Reflection.ParameterModifier[]", 4, 0, types)}, types, 0, 0, 3);
                datas[2] = CreateMethodData("GetConstructor", "GetConstructor", 1478, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Reflection.ConstructorInfo", 0, 0, types),
                    createParameterInfo("types", "System.Type[]", 1, 0, types)}, types, 0, 0, 4);
                }
            else if (methodName.equals("getconstructors")) {
                // The two GetConstructors overloads differ only in the extra bindingFlags
                // parameter at position 1.
                datas = new clr.compiler.MethodData[2];
                datas[0] = CreateMethodData("GetConstructors", "GetConstructors", 1478, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Reflection.ConstructorInfo[]", 0, 0, types)}, types, 0, 0, 0);
                datas[1] = CreateMethodData("GetConstructors", "GetConstructors", 1478, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Reflection.ConstructorInfo[]", 0, 0, types),
                    createParameterInfo("bindingFlags", "System.Reflection.BindingFlags", 1, 0, types)}, types, 0, 0, 1);
                }

            return datas;
        }
    }
}
