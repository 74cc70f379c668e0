/*
 * Builds the method table of a constructed generic type by rebinding every method declared in the
 * generic definition's method cache to that type. It can later release class-loader references
 * held by generic methods. The constructor passes the declared methods through BindMethods, which
 * picks a wrapper for each method in BindMethodToType, and hands the array and the constructed
 * type to the MethodCash base. Clean reads the base class's _methods and _inheritedMethods maps
 * through GetAllInitializedMethods and GetInitializedMethods, then cleans each generic method
 * definition it finds.
 */
package system.Reflection.Cash;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import system.GenericInstanceType;
import system.GenericParameterType;
import system.Reflection.GHMethod;
import system.Reflection.GenericMethodDefinition;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class GenericInstanceMethodCash extends MethodCash implements Cloneable, ITypeableImplementable {
    /**
     * Only an exact instance of this class reports the shared __Attrib descriptor; a subclass that
     * does not override this method gets null.
     */
    public Type _GetType() {
        return getClass() == GenericInstanceMethodCash.class ? GenericInstanceMethodCash.__Attrib._INSTANCE : null;
    }

    public GenericInstanceMethodCash(IMethodCash typeDefCach, GenericInstanceType instanceType) {
        // BindMethods must be static because it runs inside the super call; only the declared
        // methods of the definition cache are rebound, not inherited ones.
        super(instanceType, BindMethods(typeDefCach.GetAllDeclaredMethods(), instanceType));
    }

    public GenericInstanceMethodCash(ITypeable typeable) {
        super(typeable);
    }

    /**
     * The output keeps the input's length and order, and an empty input gives an empty array. Each
     * element must be a GHMethod or the cast throws ClassCastException. The parameter is typed
     * Type, although the only caller shown passes a GenericInstanceType.
     */
    private static MethodInfo[] BindMethods(MethodInfo[] methods, Type instanceType) {
        GHMethod currMethod = null;
        int i = 0;
        MethodInfo[] boundedMethods = new MethodInfo[methods.length];

        for (i = 0; i < methods.length; ++i) {
            currMethod = (GHMethod)methods[i];
            boundedMethods[i] = BindMethodToType(currMethod, instanceType);
        }

        return boundedMethods;
    }

    private static MethodInfo BindMethodToType(GHMethod typeDefMethod, Type instanceType) {
        MethodInfo retVal = null;
        GHMethod boundedGHMethod = null;

        // A method that reports itself as a generic method definition must really be a
        // GenericMethodDefinition, because it is cast before being copied with the new declaring
        // type. Every other method becomes a new GHMethod built from the definition method and the
        // instance type.
        if (typeDefMethod.get_IsGenericMethodDefinition())
            retVal = new GenericMethodDefinition((GenericMethodDefinition)typeDefMethod, instanceType);
        else {
            boundedGHMethod = new GHMethod(typeDefMethod, instanceType, true);
            retVal = boundedGHMethod;
        }

        return retVal;
    }

    /**
     * Cleans all references to the specific class loader.
     * @param cl the class loader that should be cleared of all references.
     */
    public void Clean(ClassLoader cl) {
        GenericMethodDefinition currGenericMethod = null;
        MethodInfo currMethod = null;
        MethodInfo[] initialized = null;

        initialized = GetAllInitializedMethods();

        for (MethodInfo __dummyObj1 : initialized) {
            currMethod = __dummyObj1;
            if (currMethod instanceof GenericMethodDefinition)
                currGenericMethod = (GenericMethodDefinition)currMethod;
            else
                currGenericMethod = null;

            if (currGenericMethod != null)
                currGenericMethod.Clean(cl);
        }
    }

    /**
     * Returns all methods from the method cash that were initialized.
     * @return all methods from the method cash that were initialized.
     */
    private MethodInfo[] GetAllInitializedMethods() {
        ArrayList res = null;

        res = new ArrayList();

        // Declared methods come before inherited ones. Both maps are fields of the MethodCash
        // base, and a null map contributes nothing.
        res.addAll(GetInitializedMethods(_methods));
        res.addAll(GetInitializedMethods(_inheritedMethods));

        // Passing a typed empty array makes toArray allocate a MethodInfo[], so the cast succeeds.
        // The raw list holds only MethodInfo items because GetInitializedMethods filters
        // everything else out.
        return (MethodInfo[])res.toArray(new MethodInfo[0]);
    }

    /**
     * Map keys are ignored and each value is cast to ArrayList, so a value of any other type
     * throws ClassCastException. A null map gives an empty list and null lists are skipped. List
     * items that are not MethodInfo, including null, are left out, so only real MethodInfo objects
     * are returned.
     */
    private static ArrayList GetInitializedMethods(HashMap methods) {
        Iterator iter;
        Map.Entry curr;
        ArrayList currList;
        MethodInfo currMethod = null;
        int i = 0;
        ArrayList res = new ArrayList();

        if (methods == null)
            return res;

        iter = methods.entrySet().iterator();

        while (iter.hasNext()) {
            curr = (Map.Entry)iter.next();
            currList = (ArrayList)curr.getValue();

            if (currList != null) {
                for (i = 0; i < currList.size(); ++i) {
                    Object currItem = currList.get(i);
                    currMethod = currItem instanceof MethodInfo ? (MethodInfo)currItem : null;

                    if (currMethod != null)
                        res.add(currMethod);
                }
            }
        }

        return res;
    }

    /**
     * Java serialization calls this for this class's part of the object. The default field data is
     * written before FormatterServices.EndSerializationEvent is called, and any failure leaves
     * unchanged through rethrow.
     */
    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, GenericInstanceMethodCash.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Rethrows the given throwable without declaring checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so a checked exception escapes
        // undeclared; the return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Generated serialization ID.
     */
    public static final long serialVersionUID = 13303790L;    
	
    public static final  long versionSignature = 1355918497L;

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final GenericInstanceMethodCash.__Attrib _INSTANCE = new GenericInstanceMethodCash.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            addTypeData("System.Reflection.Cash.GenericInstanceMethodCash", "mscorlib", 1048577, null, null, null);
            addBaseType("System.Reflection.Cash.MethodCash");
        }

        public void createConstructorData() {
            GenericParameterType[] types = null;
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
                null,
                createParameterInfo("typeDefCach", "System.Reflection.Cash.IMethodCash", 1, 0, types),
                createParameterInfo("instanceType", "System.GenericInstanceType", 2, 0, types)}, null);
        }

        protected String[] GetPrivateMethodsNames() {
            return new String[]{
                "BindMethods",
                "BindMethodToType",
                "GetAllInitializedMethods",
                "GetInitializedMethods",
            };
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{
                "Clean",
            };
        }

        protected MethodData[] createMethodData(String methodName) {
            MethodData[] datas = null;
            GenericParameterType[] types = null;

            // Names are matched against lowercase literals, so the caller must pass the name
            // lowercased; an unknown name or other casing returns null.
            if (methodName.equals("bindmethods")) {
                datas = new MethodData[1];
                datas[0] = CreateMethodData("BindMethods", "BindMethods", 145, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Reflection.MethodInfo[]", 0, 0, types),
                    createParameterInfo("methods", "System.Reflection.MethodInfo[]", 1, 0, types),
                    createParameterInfo("instanceType", "System.Type", 2, 0, types)}, types, 0, 0, 0);
            }
            else if (methodName.equals("bindmethodtotype")) {
                datas = new MethodData[1];
                datas[0] = CreateMethodData("BindMethodToType", "BindMethodToType", 145, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Reflection.MethodInfo", 0, 0, types),
                    createParameterInfo("typeDefMethod", "System.Reflection.GHMethod", 1, 0, types),
                    createParameterInfo("instanceType", "System.Type", 2, 0, types)}, types, 0, 0, 1);
            }
            else if (methodName.equals("clean")) {
                datas = new MethodData[1];
                // The null at position 0 stands where the other entries describe a return type,
                // matching Clean's void return.
                datas[0] = CreateMethodData("Clean", "Clean", 198, 0, null, null, "", new ParameterInfo[] {
                    null,
                    createParameterInfo("cl", "java.lang.ClassLoader", 1, 0, types)}, types, 0, 0, 2);
            }
            else if (methodName.equals("getallinitializedmethods")) {
                datas = new MethodData[1];
                datas[0] = CreateMethodData("GetAllInitializedMethods", "GetAllInitializedMethods", 129, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Reflection.MethodInfo[]", 0, 0, types)}, types, 0, 0, 3);
            }
            else if (methodName.equals("getinitializedmethods")) {
                datas = new MethodData[1];
                datas[0] = CreateMethodData("GetInitializedMethods", "GetInitializedMethods", 145, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "java.util.ArrayList", 0, 0, types),
                    createParameterInfo("methods", "java.util.HashMap", 1, 0, types)}, types, 0, 0, 4);
            }

            return datas;
        }
    }
}
