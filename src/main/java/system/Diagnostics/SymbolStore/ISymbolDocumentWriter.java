/*
 * Declares the writer side of one symbol document: it accepts a checksum with its algorithm id and
 * the raw source bytes. It also nests an __Attrib describer that supplies the interface's
 * reflection view. The describer reports the type under its CLR name in mscorlib and answers
 * attribute queries with a single ComVisible value. It builds each method's MethodData only when
 * asked by a lowercase method name.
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

public interface ISymbolDocumentWriter extends ITypeable {
   void SetCheckSum(Guid algorithmId, ClrUInt8Array checkSum);

   void SetSource(ClrUInt8Array source);

   public static class __Attrib extends TypeInfo implements Cloneable {
      public static final __Attrib _INSTANCE = new __Attrib();
      public static final long versionSignature = 1355918497L;
      private static Type type$System$Runtime$InteropServices$ComVisibleAttribute;

      public Object[] typeCustomAttribs(Type type, boolean flag) {
         Object[] attribs = new Object[1];
         // The ComVisibleAttribute type is looked up by name once and cached in the static field.
         // A match means the requested type is assignable from that attribute; otherwise the
         // one-slot array comes back holding null.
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
         this.addTypeData("System.Diagnostics.SymbolStore.ISymbolDocumentWriter", "mscorlib", 161, "typeCustomAttribs", null, null);
      }

      protected String[] GetNonPrivateMethodsNames() {
         return new String[]{"SetCheckSum", "SetSource"};
      }

      protected MethodData[] createMethodData(String name) {
         if(name.equals("setchecksum")) {
            // Slot 0 of the parameter array is the return value, left null because SetCheckSum is
            // void. The real parameters follow at positions 1 and 2, with the ClrUInt8Array
            // argument described as System.Byte[].
            MethodData[] datas = new MethodData[]{TypeInfo.CreateMethodData("SetCheckSum", "SetCheckSum", 1478, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("algorithmId", "System.Guid", 1, 0, (GenericParameterType[])null), this.createParameterInfo("checkSum", "System.Byte[]", 2, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 0)};
            return datas;
         } else if(name.equals("setsource")) {
            MethodData[] datas = new MethodData[]{TypeInfo.CreateMethodData("SetSource", "SetSource", 1478, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("source", "System.Byte[]", 1, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 1)};
            return datas;
         } else {
            return null;
         }
      }
   }
}
