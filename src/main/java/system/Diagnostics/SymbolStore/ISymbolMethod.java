/*
 * Declares read access to one method's debug symbols. It exposes the root scope, the token, the
 * namespace and the parameters, the scope at an offset, mappings from document positions to
 * offsets and ranges, and the method's sequence points. The nested __Attrib supplies the
 * interface's reflection view: type data naming the CLR type in mscorlib, three properties backed
 * by the get_ methods, the list of method names, and per-name MethodData built on request.
 * Property entries, the name list and createMethodData are linked only by matching strings, so a
 * renamed member must change in all three places.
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

public interface ISymbolMethod extends ITypeable {
   ISymbolScope get_RootScope();

   int get_SequencePointCount();

   SymbolToken get_Token();

   ISymbolNamespace GetNamespace();

   int GetOffset(ISymbolDocument document, int line, int column);

   ISymbolVariable[] GetParameters();

   int[] GetRanges(ISymbolDocument document, int line, int column);

   ISymbolScope GetScope(int offset);

   void GetSequencePoints(int[] offsets, ISymbolDocument[] documents, int[] lines, int[] columns, int[] endLines, int[] endColumns);

   boolean GetSourceStartEnd(ISymbolDocument[] docs, int[] lines, int[] columns);

   public static class __Attrib extends TypeInfo implements Cloneable {
      /**
       * A single shared describer is created once, when the class initialises.
       */
      public static final __Attrib _INSTANCE = new __Attrib();
      public static final long versionSignature = 1355918497L;
      private static Type type$System$Runtime$InteropServices$ComVisibleAttribute;

      /**
       * Returns a one-element array. With flag false the slot holds a new
       * ComVisibleAttribute(true), and with flag true it holds only the boxed true value. The slot
       * stays null when the requested type is not assignable from ComVisibleAttribute.
       */
      public Object[] typeCustomAttribs(Type type, boolean flag) {
         Object[] attribs = new Object[1];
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
         this.addTypeData("System.Diagnostics.SymbolStore.ISymbolMethod", "mscorlib", 161, "typeCustomAttribs", null, null);
      }

      /**
       * Each property names its getter by string. Every getter string here matches an entry in
       * GetNonPrivateMethodsNames and a branch in createMethodData.
       */
      public void createPropertyData() {
         this.addPropertyData("RootScope", "System.Diagnostics.SymbolStore.ISymbolScope", 0, "get_RootScope", null, null, null);
         this.addPropertyData("SequencePointCount", "System.Int32", 0, "get_SequencePointCount", null, null, null);
         this.addPropertyData("Token", "System.Diagnostics.SymbolStore.SymbolToken", 0, "get_Token", null, null, null);
      }

      /**
       * The order here follows the running index passed as the last argument of CreateMethodData,
       * from 0 for get_RootScope through 9 for GetSourceStartEnd.
       */
      protected String[] GetNonPrivateMethodsNames() {
         return new String[]{"get_RootScope", "get_SequencePointCount", "get_Token", "GetNamespace", "GetOffset", "GetParameters", "GetRanges", "GetScope", "GetSequencePoints", "GetSourceStartEnd"};
      }

      /**
       * The comparisons are against all-lowercase names, so a mixed-case name such as "GetOffset"
       * falls through to null unless it was lowercased first. Null is also the answer for an
       * unknown name. types stays null because no member of this interface is generic.
       */
      protected MethodData[] createMethodData(String name) {
         GenericParameterType[] types = null;
         MethodData[] datas;
         if(name.equals("get_rootscope")) {
            // Property getters take no arguments, so the array has only slot 0, which describes
            // the returned ISymbolScope. Accessors pass 3526 where ordinary methods pass 1478.
            datas = new MethodData[]{TypeInfo.CreateMethodData("get_RootScope", "get_RootScope", 3526, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolScope", 0, 0, types)}, types, 0, 0, 0)};
            return datas;
         } else if(name.equals("get_sequencepointcount")) {
            datas = new MethodData[]{TypeInfo.CreateMethodData("get_SequencePointCount", "get_SequencePointCount", 3526, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Int32", 0, 0, types)}, types, 0, 0, 1)};
            return datas;
         } else if(name.equals("get_token")) {
            datas = new MethodData[]{TypeInfo.CreateMethodData("get_Token", "get_Token", 3526, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Diagnostics.SymbolStore.SymbolToken", 0, 0, types)}, types, 0, 0, 2)};
            return datas;
         } else if(name.equals("getnamespace")) {
            datas = new MethodData[]{TypeInfo.CreateMethodData("GetNamespace", "GetNamespace", 1478, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolNamespace", 0, 0, types)}, types, 0, 0, 3)};
            return datas;
         } else if(name.equals("getoffset")) {
            // Slot 0 describes the int result, and positions 1 to 3 hold the document, line and
            // column. GetRanges below takes the same inputs but returns an int array.
            datas = new MethodData[]{TypeInfo.CreateMethodData("GetOffset", "GetOffset", 1478, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Int32", 0, 0, types), this.createParameterInfo("document", "System.Diagnostics.SymbolStore.ISymbolDocument", 1, 0, types), this.createParameterInfo("line", "System.Int32", 2, 0, types), this.createParameterInfo("column", "System.Int32", 3, 0, types)}, types, 0, 0, 4)};
            return datas;
         } else if(name.equals("getparameters")) {
            datas = new MethodData[]{TypeInfo.CreateMethodData("GetParameters", "GetParameters", 1478, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolVariable[]", 0, 0, types)}, types, 0, 0, 5)};
            return datas;
         } else if(name.equals("getranges")) {
            datas = new MethodData[]{TypeInfo.CreateMethodData("GetRanges", "GetRanges", 1478, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Int32[]", 0, 0, types), this.createParameterInfo("document", "System.Diagnostics.SymbolStore.ISymbolDocument", 1, 0, types), this.createParameterInfo("line", "System.Int32", 2, 0, types), this.createParameterInfo("column", "System.Int32", 3, 0, types)}, types, 0, 0, 6)};
            return datas;
         } else if(name.equals("getscope")) {
            datas = new MethodData[]{TypeInfo.CreateMethodData("GetScope", "GetScope", 1478, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolScope", 0, 0, types), this.createParameterInfo("offset", "System.Int32", 1, 0, types)}, types, 0, 0, 7)};
            return datas;
         } else if(name.equals("getsequencepoints")) {
            // GetSequencePoints is void, so slot 0 is null and the six caller-supplied arrays
            // occupy positions 1 to 6. With no return value, results can only come back through
            // those arrays.
            datas = new MethodData[]{TypeInfo.CreateMethodData("GetSequencePoints", "GetSequencePoints", 1478, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("offsets", "System.Int32[]", 1, 0, types), this.createParameterInfo("documents", "System.Diagnostics.SymbolStore.ISymbolDocument[]", 2, 0, types), this.createParameterInfo("lines", "System.Int32[]", 3, 0, types), this.createParameterInfo("columns", "System.Int32[]", 4, 0, types), this.createParameterInfo("endLines", "System.Int32[]", 5, 0, types), this.createParameterInfo("endColumns", "System.Int32[]", 6, 0, types)}, types, 0, 0, 8)};
            return datas;
         } else if(name.equals("getsourcestartend")) {
            // GetSourceStartEnd pairs a boolean result with three caller-supplied arrays at
            // positions 1 to 3.
            datas = new MethodData[]{TypeInfo.CreateMethodData("GetSourceStartEnd", "GetSourceStartEnd", 1478, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Boolean", 0, 0, types), this.createParameterInfo("docs", "System.Diagnostics.SymbolStore.ISymbolDocument[]", 1, 0, types), this.createParameterInfo("lines", "System.Int32[]", 2, 0, types), this.createParameterInfo("columns", "System.Int32[]", 3, 0, types)}, types, 0, 0, 9)};
            return datas;
         } else {
            return null;
         }
      }
   }
}
