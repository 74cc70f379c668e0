/*
 * Declares the reader over a module's debug symbols. It exposes the user entry point and documents
 * looked up by URL and three Guid ids. It also exposes global variables, and methods found by
 * token, by token and version, or by document position. Namespaces, raw attribute bytes and the
 * variables under a parent token complete it. The nested __Attrib provides its reflection
 * metadata: one property for the entry point, nine method names, and MethodData built per
 * lowercase name on request. Because GetMethod is overloaded, that one name yields two MethodData
 * entries, so the running index stops matching the position in the name list.
 */
package system.Diagnostics.SymbolStore;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.ClrUInt8Array;
import system.GenericParameterType;
import system.Guid;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface ISymbolReader extends ITypeable {
   SymbolToken get_UserEntryPoint();

   ISymbolDocument GetDocument(String url, Guid language, Guid languageVendor, Guid documentType);

   ISymbolDocument[] GetDocuments();

   ISymbolVariable[] GetGlobalVariables();

   ISymbolMethod GetMethod(SymbolToken method);

   ISymbolMethod GetMethod(SymbolToken method, int version);

   ISymbolMethod GetMethodFromDocumentPosition(ISymbolDocument document, int line, int column);

   ISymbolNamespace[] GetNamespaces();

   ClrUInt8Array GetSymAttribute(SymbolToken parent, String name);

   ISymbolVariable[] GetVariables(SymbolToken parent);

   public static class __Attrib extends TypeInfo implements Cloneable {
      public static final __Attrib _INSTANCE = new __Attrib();
      public static final long versionSignature = 1355918497L;
      private static Type type$System$Runtime$InteropServices$ComVisibleAttribute;

      public Object[] typeCustomAttribs(Type type, boolean flag) {
         Object[] attribs = new Object[1];
         // The cached ComVisibleAttribute type lets repeat calls skip the name lookup; only the
         // first call resolves it by name.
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
         // The string "typeCustomAttribs" names the method above, so renaming that method also
         // means changing this argument.
         this.addTypeData("System.Diagnostics.SymbolStore.ISymbolReader", "mscorlib", 161, "typeCustomAttribs", null, null);
      }

      public void createPropertyData() {
         this.addPropertyData("UserEntryPoint", "System.Diagnostics.SymbolStore.SymbolToken", 0, "get_UserEntryPoint", null, null, null);
      }

      /**
       * GetMethod appears once here even though two overloads exist; createMethodData returns both
       * for that single name.
       */
      protected String[] GetNonPrivateMethodsNames() {
         return new String[]{"get_UserEntryPoint", "GetDocument", "GetDocuments", "GetGlobalVariables", "GetMethod", "GetMethodFromDocumentPosition", "GetNamespaces", "GetSymAttribute", "GetVariables"};
      }

      protected MethodData[] createMethodData(String name) {
         GenericParameterType[] types = null;
         MethodData[] datas;
         if(name.equals("get_userentrypoint")) {
            datas = new MethodData[]{TypeInfo.CreateMethodData("get_UserEntryPoint", "get_UserEntryPoint", 3526, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Diagnostics.SymbolStore.SymbolToken", 0, 0, types)}, types, 0, 0, 0)};
            return datas;
         } else if(name.equals("getdocument")) {
            // GetDocument takes the URL at position 1 and three Guid values for language, vendor
            // and document type at positions 2 to 4.
            datas = new MethodData[]{TypeInfo.CreateMethodData("GetDocument", "GetDocument", 1478, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolDocument", 0, 0, types), this.createParameterInfo("url", "System.String", 1, 0, types), this.createParameterInfo("language", "System.Guid", 2, 0, types), this.createParameterInfo("languageVendor", "System.Guid", 3, 0, types), this.createParameterInfo("documentType", "System.Guid", 4, 0, types)}, types, 0, 0, 1)};
            return datas;
         } else if(name.equals("getdocuments")) {
            datas = new MethodData[]{TypeInfo.CreateMethodData("GetDocuments", "GetDocuments", 1478, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolDocument[]", 0, 0, types)}, types, 0, 0, 2)};
            return datas;
         } else if(name.equals("getglobalvariables")) {
            datas = new MethodData[]{TypeInfo.CreateMethodData("GetGlobalVariables", "GetGlobalVariables", 1478, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolVariable[]", 0, 0, types)}, types, 0, 0, 3)};
            return datas;
         } else if(name.equals("getmethod")) {
            // Both overloads go into one array in declared order. The token-only form gets index 4
            // and the form with an int version gets 5. This shifts every later method by one, so
            // GetNamespaces gets 7 although its place in the name list is 6.
            datas = new MethodData[]{TypeInfo.CreateMethodData("GetMethod", "GetMethod", 1478, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolMethod", 0, 0, types), this.createParameterInfo("method", "System.Diagnostics.SymbolStore.SymbolToken", 1, 0, types)}, types, 0, 0, 4), TypeInfo.CreateMethodData("GetMethod", "GetMethod", 1478, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolMethod", 0, 0, types), this.createParameterInfo("method", "System.Diagnostics.SymbolStore.SymbolToken", 1, 0, types), this.createParameterInfo("version", "System.Int32", 2, 0, types)}, types, 0, 0, 5)};
            return datas;
         } else if(name.equals("getmethodfromdocumentposition")) {
            // The document, line and column at positions 1 to 3 mirror the inputs of
            // ISymbolMethod.GetOffset, but the result here is an ISymbolMethod.
            datas = new MethodData[]{TypeInfo.CreateMethodData("GetMethodFromDocumentPosition", "GetMethodFromDocumentPosition", 1478, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolMethod", 0, 0, types), this.createParameterInfo("document", "System.Diagnostics.SymbolStore.ISymbolDocument", 1, 0, types), this.createParameterInfo("line", "System.Int32", 2, 0, types), this.createParameterInfo("column", "System.Int32", 3, 0, types)}, types, 0, 0, 6)};
            return datas;
         } else if(name.equals("getnamespaces")) {
            datas = new MethodData[]{TypeInfo.CreateMethodData("GetNamespaces", "GetNamespaces", 1478, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolNamespace[]", 0, 0, types)}, types, 0, 0, 7)};
            return datas;
         } else if(name.equals("getsymattribute")) {
            // The result is described as System.Byte[], matching the ClrUInt8Array return of
            // GetSymAttribute. The parent token and the attribute name fill positions 1 and 2.
            datas = new MethodData[]{TypeInfo.CreateMethodData("GetSymAttribute", "GetSymAttribute", 1478, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Byte[]", 0, 0, types), this.createParameterInfo("parent", "System.Diagnostics.SymbolStore.SymbolToken", 1, 0, types), this.createParameterInfo("name", "System.String", 2, 0, types)}, types, 0, 0, 8)};
            return datas;
         } else if(name.equals("getvariables")) {
            // The last branch gets index 9, although it is only the ninth name, because of the
            // extra GetMethod overload. Any unmatched name returns null.
            datas = new MethodData[]{TypeInfo.CreateMethodData("GetVariables", "GetVariables", 1478, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolVariable[]", 0, 0, types), this.createParameterInfo("parent", "System.Diagnostics.SymbolStore.SymbolToken", 1, 0, types)}, types, 0, 0, 9)};
            return datas;
         } else {
            return null;
         }
      }
   }
}
