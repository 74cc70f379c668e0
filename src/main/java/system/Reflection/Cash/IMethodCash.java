/*
 * Declares lookups that return MethodInfo arrays, either for every declared or inherited method or
 * only for those matching a name, plus a listing of method names and a Clean step that takes a
 * ClassLoader. The nested __Attrib class describes the interface itself as runtime type metadata.
 * createTypeData registers the type name, GetNonPrivateMethodsNames lists the six method names,
 * and createMethodData builds the MethodData for one name when it is asked for. One shared
 * __Attrib instance is kept in _INSTANCE.
 */
package system.Reflection.Cash;

import clr.compiler.ITypeable;

import system.Reflection.MethodInfo;

public interface IMethodCash extends ITypeable
{
    public abstract MethodInfo[] GetAllDeclaredMethods();
    public abstract MethodInfo[] GetAllInheritedMethods();
    public abstract MethodInfo[] GetDeclaredMethods(final String name, final boolean ignoreCase);
    public abstract MethodInfo[] GetInheritedMethods(final String name, final boolean ignoreCase);
    public abstract String[] GetAllMethodNames();
    public abstract void Clean(ClassLoader cl) ;
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
    {
        public void createTypeData()
        {
            this.addTypeData("System.Reflection.Cash.IMethodCash", "mscorlib", 161, null, null, null);
        }

        protected java.lang.String[] GetNonPrivateMethodsNames()
        {
            // The order here matches the trailing index passed to CreateMethodData below:
            // GetAllDeclaredMethods gets 0, GetAllInheritedMethods 1, and so on until Clean gets
            // 5.
            return new String[]{"GetAllDeclaredMethods", "GetAllInheritedMethods", "GetDeclaredMethods", "GetInheritedMethods", "GetAllMethodNames", "Clean"};
        }

        protected clr.compiler.MethodData[] createMethodData(java.lang.String methodName)
        {
            // Names are checked against all-lowercase literals with case-sensitive equals, so the
            // caller must lowercase methodName first; passing "Clean" as written falls through to
            // null.
            if (methodName.equals("clean"))
            {
                clr.compiler.MethodData[] md = new clr.compiler.MethodData[1];
                system.GenericParameterType[] gmdp0 = null;
                // In each ParameterInfo array, slot 0 is an unnamed entry carrying the return type
                // and the later slots are the parameters at positions 1 onward; Clean returns
                // nothing, so its slot 0 is null and only cl follows.
                md[0] = clr.compiler.TypeInfo.CreateMethodData("Clean", "Clean", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{null, this.createParameterInfo("cl", "java.lang.ClassLoader", 1, 0, gmdp0)}, gmdp0, 0, 0, 5);
                return md;
            }
            else if (methodName.equals("getalldeclaredmethods"))
            {
                clr.compiler.MethodData[] md = new clr.compiler.MethodData[1];
                system.GenericParameterType[] gmdp0 = null;
                md[0] = clr.compiler.TypeInfo.CreateMethodData("GetAllDeclaredMethods", "GetAllDeclaredMethods", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.Reflection.MethodInfo[]", 0, 0, gmdp0)}, gmdp0, 0, 0, 0);
                return md;
            }
            else if (methodName.equals("getallinheritedmethods"))
            {
                clr.compiler.MethodData[] md = new clr.compiler.MethodData[1];
                system.GenericParameterType[] gmdp0 = null;
                md[0] = clr.compiler.TypeInfo.CreateMethodData("GetAllInheritedMethods", "GetAllInheritedMethods", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.Reflection.MethodInfo[]", 0, 0, gmdp0)}, gmdp0, 0, 0, 1);
                return md;
            }
            else if (methodName.equals("getallmethodnames"))
            {
                clr.compiler.MethodData[] md = new clr.compiler.MethodData[1];
                system.GenericParameterType[] gmdp0 = null;
                md[0] = clr.compiler.TypeInfo.CreateMethodData("GetAllMethodNames", "GetAllMethodNames", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.String[]", 0, 0, gmdp0)}, gmdp0, 0, 0, 4);
                return md;
            }
            else if (methodName.equals("getdeclaredmethods"))
            {
                clr.compiler.MethodData[] md = new clr.compiler.MethodData[1];
                system.GenericParameterType[] gmdp0 = null;
                // The return-type entry comes first, then name at position 1 and ignoreCase at
                // position 2, in the same order as the Java signature.
                md[0] = clr.compiler.TypeInfo.CreateMethodData("GetDeclaredMethods", "GetDeclaredMethods", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.Reflection.MethodInfo[]", 0, 0, gmdp0), this.createParameterInfo("name", "System.String", 1, 0, gmdp0), this.createParameterInfo("ignoreCase", "System.Boolean", 2, 0, gmdp0)}, gmdp0, 0, 0, 2);
                return md;
            }
            else if (methodName.equals("getinheritedmethods"))
            {
                clr.compiler.MethodData[] md = new clr.compiler.MethodData[1];
                system.GenericParameterType[] gmdp0 = null;
                md[0] = clr.compiler.TypeInfo.CreateMethodData("GetInheritedMethods", "GetInheritedMethods", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[]{this.createParameterInfo(null, "System.Reflection.MethodInfo[]", 0, 0, gmdp0), this.createParameterInfo("name", "System.String", 1, 0, gmdp0), this.createParameterInfo("ignoreCase", "System.Boolean", 2, 0, gmdp0)}, gmdp0, 0, 0, 3);
                return md;
            }

            // A name that matches none of the six gives null rather than an empty array, so
            // callers must check for null.
            return null;
        }

        /**
         * Created eagerly when __Attrib is initialized, so every metadata lookup goes through this
         * one object.
         */
        public static final system.Reflection.Cash.IMethodCash.__Attrib _INSTANCE = new system.Reflection.Cash.IMethodCash.__Attrib();
        public static final long versionSignature = 1355918497L;
    }
}
