/*
 * Declares a symbol namespace that exposes its name, its nested namespaces and its variables, with
 * a nested __Attrib that supplies its reflection data. The describer registers one Name property
 * backed by get_Name and lists three method names. It builds each method's MethodData only when
 * asked by its lowercase name.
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

public interface ISymbolNamespace extends ITypeable {
   String get_Name();

   ISymbolNamespace[] GetNamespaces();

   ISymbolVariable[] GetVariables();

   public static class __Attrib extends TypeInfo implements Cloneable {
      public static final __Attrib _INSTANCE = new __Attrib();
      public static final long versionSignature = 1355918497L;
      private static Type type$System$Runtime$InteropServices$ComVisibleAttribute;

      public Object[] typeCustomAttribs(Type type, boolean flag) {
         Object[] attribs = new Object[1];
         // As in the other describers, ComVisibleAttribute is resolved on first use and kept in
         // the static field. A non-matching type leaves the single slot null.
         if(type.IsAssignableFrom(type$System$Runtime$InteropServices$ComVisibleAttribute==null?(type$System$Runtime$InteropServices$ComVisibleAttribute = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)):type$System$Runtime$InteropServices$ComVisibleAttribute)) {
            if(!flag) {
               attribs[0] = new ComVisibleAttribute(true);
            } else if(type != null) {
               attribs[0] = Boxer.Box(true);
            }
         }

         return attribs;
      }

      public void createTypeData() {
         this.addTypeData("System.Diagnostics.SymbolStore.ISymbolNamespace", "mscorlib", 161, "typeCustomAttribs", null, null);
      }

      public void createPropertyData() {
         // The getter string "get_Name" ties this property to the get_Name entry in the name list
         // and to its branch in createMethodData.
         this.addPropertyData("Name", "System.String", 0, "get_Name", null, null, null);
      }

      protected String[] GetNonPrivateMethodsNames() {
         return new String[]{"get_Name", "GetNamespaces", "GetVariables"};
      }

      protected MethodData[] createMethodData(String name) {
         GenericParameterType[] types = null;
         MethodData[] datas;
         // Each branch returns a one-element array whose parameter list holds only slot 0, the
         // return type, because none of these members takes arguments. The final index runs 0, 1,
         // 2 in the order of the name list.
         if(name.equals("get_name")) {
            datas = new MethodData[]{TypeInfo.CreateMethodData("get_Name", "get_Name", 3526, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, types)}, types, 0, 0, 0)};
            return datas;
         } else if(name.equals("getnamespaces")) {
            datas = new MethodData[]{TypeInfo.CreateMethodData("GetNamespaces", "GetNamespaces", 1478, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolNamespace[]", 0, 0, types)}, types, 0, 0, 1)};
            return datas;
         } else if(name.equals("getvariables")) {
            datas = new MethodData[]{TypeInfo.CreateMethodData("GetVariables", "GetVariables", 1478, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolVariable[]", 0, 0, types)}, types, 0, 0, 2)};
            return datas;
         } else {
            return null;
         }
      }
   }
}
