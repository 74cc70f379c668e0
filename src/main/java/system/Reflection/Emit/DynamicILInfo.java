/*
 * Presents an API for passing code bytes, exception data, local signatures and tokens to a dynamic
 * method. Each of its eleven API methods throws NotImplementedException, first passed through
 * ExceptionStaticWrapper.SetThrowed and then out through rethrow, so no checked exception is
 * declared. The nested __Attrib singleton describes the type for reflection: the constructor, the
 * DynamicMethod property, and per-name groups of method records that createMethodData builds on
 * request. Most of those records, and the property, name by string a callback that reports
 * MonoTODOAttribute. Reflection therefore sees the whole surface while every call of it fails.
 */
package system.Reflection.Emit;

import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public class DynamicILInfo extends system.Object implements java.lang.Cloneable, clr.compiler.ITypeableImplementable {
   /**
    * Class object loaded by Class.forName on first use in _GetType or writeObject and kept for
    * later calls.
    */
   private static Class cachedClass;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   public system.Type _GetType() throws ClassNotFoundException {
      // Returns the shared __Attrib only when the runtime class is exactly DynamicILInfo, so
      // subclass instances get null.
      return (((cachedClass == null ? (cachedClass = java.lang.Class.forName("system.Reflection.Emit.DynamicILInfo")) : cachedClass) != this.getClass() ? 0 : 1) != 0 ? system.Reflection.Emit.DynamicILInfo.__Attrib._INSTANCE : null);
   }

   /**
    * Takes no typeable, whereas the other constructor forwards one to the base class.
    */
   public DynamicILInfo() {
   }

   public final system.Reflection.Emit.DynamicMethod get_DynamicMethod() {
      try {
         // The try/catch only routes the exception through rethrow, so no return statement is
         // needed and callers always see NotImplementedException.
         throw clr.System.ExceptionStaticWrapper.SetThrowed(new system.NotImplementedException());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Like every GetTokenFor overload here, this one fails before producing any token.
    */
   public final int GetTokenFor(system.ClrUInt8Array signature) {
      try {
         throw clr.System.ExceptionStaticWrapper.SetThrowed(new system.NotImplementedException());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final int GetTokenFor(system.Reflection.Emit.DynamicMethod method) {
      try {
         throw clr.System.ExceptionStaticWrapper.SetThrowed(new system.NotImplementedException());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Both this method and the literal overload below take java.lang.String, so the $-suffixed
    * names keep them apart. The metadata record for the RuntimeFieldHandle overload points here by
    * this exact name.
    */
   public final int GetTokenFor$I$DynamicILInfo$LSystem_RuntimeFieldHandle$$$(java.lang.String field) {
      try {
         throw clr.System.ExceptionStaticWrapper.SetThrowed(new system.NotImplementedException());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final int GetTokenFor(system.RuntimeMethodHandle method) {
      try {
         throw clr.System.ExceptionStaticWrapper.SetThrowed(new system.NotImplementedException());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final int GetTokenFor(system.Type type) {
      try {
         throw clr.System.ExceptionStaticWrapper.SetThrowed(new system.NotImplementedException());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The metadata record for the String literal overload points here by this exact name, so
    * renaming this method alone would break that lookup.
    */
   public final int GetTokenFor$I$DynamicILInfo$LSystem_String$$$(java.lang.String literal) {
      try {
         throw clr.System.ExceptionStaticWrapper.SetThrowed(new system.NotImplementedException());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Two-argument overload; its metadata record is the last of the seven in the gettokenfor group.
    */
   public final int GetTokenFor(system.RuntimeMethodHandle method, system.Type contextType) {
      try {
         throw clr.System.ExceptionStaticWrapper.SetThrowed(new system.NotImplementedException());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Like the other two setters, it keeps no state: the code bytes and stack size are never
    * stored.
    */
   public final void SetCode(system.ClrUInt8Array code, int maxStackSize) {
      try {
         throw clr.System.ExceptionStaticWrapper.SetThrowed(new system.NotImplementedException());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void SetExceptions(system.ClrUInt8Array exceptions) {
      try {
         throw clr.System.ExceptionStaticWrapper.SetThrowed(new system.NotImplementedException());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void SetLocalSignature(system.ClrUInt8Array localSignature) {
      try {
         throw clr.System.ExceptionStaticWrapper.SetThrowed(new system.NotImplementedException());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private void writeObject(java.io.ObjectOutputStream stream) {
      try {
         stream.defaultWriteObject();
         // Reports the end of serialization with this class once default field writing is done;
         // failures leave through rethrow.
         system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = java.lang.Class.forName("system.Reflection.Emit.DynamicILInfo")) : cachedClass);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public DynamicILInfo(clr.compiler.ITypeable typeable) {
      // Forwards the typeable to the base constructor.
      super(typeable);
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged. The return type
      // lets callers write throw rethrow(...).
      throw (T) thrown;
   }

   public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable {
      /**
       * Single metadata instance, returned by _GetType.
       */
      public static final system.Reflection.Emit.DynamicILInfo.__Attrib _INSTANCE = new system.Reflection.Emit.DynamicILInfo.__Attrib();
      public static final long versionSignature = 1355918497L;
      private static system.Type comVisibleAttributeType;
      /**
       * Resolved once by name and then shared by every methodAttr and propAttr callback.
       */
      private static system.Type monoTodoAttributeType;

      public java.lang.Object[] typeCustomAttribs(system.Type type, boolean inherit) {
         // One slot, left null when the requested type is neither ComVisibleAttribute nor a
         // supertype of it.
         java.lang.Object[] attributes = new java.lang.Object[1];
         if (type.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
            if (!inherit) {
               // Without inherit the attribute object is returned; with inherit, a boxed true
               // marks the match instead.
               attributes[0] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
            } else if (type != null) {
               attributes[0] = clr.compiler.Boxer.Box(true);
            }
         }

         return attributes;
      }

      public void createTypeData() {
         // Names typeCustomAttribs as its attribute callback by string, so the method name and
         // this literal must stay in step.
         this.addTypeData("System.Reflection.Emit.DynamicILInfo", "mscorlib", 1048577, "typeCustomAttribs", null, null);
         this.addBaseType("System.Object");
      }

      public void createConstructorData() {
         java.lang.Object unused = null;
         // The single null entry fills the slot that method records use at index 0 for the return
         // value, so the constructor gets no parameter entries.
         this.addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo[]{null}, null);
      }

      /**
       * Attribute callback for the GetTokenFor(byte[]) record. Like each methodAttr callback, it
       * yields a MonoTODOAttribute, or a boxed true with inherit, when the requested type is that
       * attribute or a supertype of it; otherwise the slot stays null.
       */
      public java.lang.Object[] methodAttr_348(system.Type type, boolean inherit) {
         java.lang.Object[] attributes = new java.lang.Object[1];
         if (type.IsAssignableFrom(monoTodoAttributeType == null ? (monoTodoAttributeType = system.Type.GetType("System.MonoTODOAttribute", true)) : monoTodoAttributeType)) {
            if (!inherit) {
               attributes[0] = new system.MonoTODOAttribute();
            } else if (type != null) {
               attributes[0] = clr.compiler.Boxer.Box(true);
            }
         }

         return attributes;
      }

      /**
       * Callback for the GetTokenFor(DynamicMethod) record.
       */
      public java.lang.Object[] methodAttr_349(system.Type type, boolean inherit) {
         java.lang.Object[] attributes = new java.lang.Object[1];
         if (type.IsAssignableFrom(monoTodoAttributeType == null ? (monoTodoAttributeType = system.Type.GetType("System.MonoTODOAttribute", true)) : monoTodoAttributeType)) {
            if (!inherit) {
               attributes[0] = new system.MonoTODOAttribute();
            } else if (type != null) {
               attributes[0] = clr.compiler.Boxer.Box(true);
            }
         }

         return attributes;
      }

      /**
       * Callback for the GetTokenFor record whose parameter is a RuntimeFieldHandle.
       */
      public java.lang.Object[] methodAttr_350(system.Type type, boolean inherit) {
         java.lang.Object[] attributes = new java.lang.Object[1];
         if (type.IsAssignableFrom(monoTodoAttributeType == null ? (monoTodoAttributeType = system.Type.GetType("System.MonoTODOAttribute", true)) : monoTodoAttributeType)) {
            if (!inherit) {
               attributes[0] = new system.MonoTODOAttribute();
            } else if (type != null) {
               attributes[0] = clr.compiler.Boxer.Box(true);
            }
         }

         return attributes;
      }

      /**
       * Callback for the GetTokenFor(RuntimeMethodHandle) record.
       */
      public java.lang.Object[] methodAttr_351(system.Type type, boolean inherit) {
         java.lang.Object[] attributes = new java.lang.Object[1];
         if (type.IsAssignableFrom(monoTodoAttributeType == null ? (monoTodoAttributeType = system.Type.GetType("System.MonoTODOAttribute", true)) : monoTodoAttributeType)) {
            if (!inherit) {
               attributes[0] = new system.MonoTODOAttribute();
            } else if (type != null) {
               attributes[0] = clr.compiler.Boxer.Box(true);
            }
         }

         return attributes;
      }

      /**
       * Callback for the fifth GetTokenFor record, whose parameter is a RuntimeTypeHandle.
       */
      public java.lang.Object[] methodAttr_352(system.Type type, boolean inherit) {
         java.lang.Object[] attributes = new java.lang.Object[1];
         if (type.IsAssignableFrom(monoTodoAttributeType == null ? (monoTodoAttributeType = system.Type.GetType("System.MonoTODOAttribute", true)) : monoTodoAttributeType)) {
            if (!inherit) {
               attributes[0] = new system.MonoTODOAttribute();
            } else if (type != null) {
               attributes[0] = clr.compiler.Boxer.Box(true);
            }
         }

         return attributes;
      }

      /**
       * Callback for the String literal overload of GetTokenFor.
       */
      public java.lang.Object[] methodAttr_353(system.Type type, boolean inherit) {
         java.lang.Object[] attributes = new java.lang.Object[1];
         if (type.IsAssignableFrom(monoTodoAttributeType == null ? (monoTodoAttributeType = system.Type.GetType("System.MonoTODOAttribute", true)) : monoTodoAttributeType)) {
            if (!inherit) {
               attributes[0] = new system.MonoTODOAttribute();
            } else if (type != null) {
               attributes[0] = clr.compiler.Boxer.Box(true);
            }
         }

         return attributes;
      }

      /**
       * Callback for the two-argument GetTokenFor record.
       */
      public java.lang.Object[] methodAttr_354(system.Type type, boolean inherit) {
         java.lang.Object[] attributes = new java.lang.Object[1];
         if (type.IsAssignableFrom(monoTodoAttributeType == null ? (monoTodoAttributeType = system.Type.GetType("System.MonoTODOAttribute", true)) : monoTodoAttributeType)) {
            if (!inherit) {
               attributes[0] = new system.MonoTODOAttribute();
            } else if (type != null) {
               attributes[0] = clr.compiler.Boxer.Box(true);
            }
         }

         return attributes;
      }

      /**
       * Callback for the SetCode record.
       */
      public java.lang.Object[] methodAttr_355(system.Type type, boolean inherit) {
         java.lang.Object[] attributes = new java.lang.Object[1];
         if (type.IsAssignableFrom(monoTodoAttributeType == null ? (monoTodoAttributeType = system.Type.GetType("System.MonoTODOAttribute", true)) : monoTodoAttributeType)) {
            if (!inherit) {
               attributes[0] = new system.MonoTODOAttribute();
            } else if (type != null) {
               attributes[0] = clr.compiler.Boxer.Box(true);
            }
         }

         return attributes;
      }

      /**
       * Callback for the SetExceptions record.
       */
      public java.lang.Object[] methodAttr_356(system.Type type, boolean inherit) {
         java.lang.Object[] attributes = new java.lang.Object[1];
         if (type.IsAssignableFrom(monoTodoAttributeType == null ? (monoTodoAttributeType = system.Type.GetType("System.MonoTODOAttribute", true)) : monoTodoAttributeType)) {
            if (!inherit) {
               attributes[0] = new system.MonoTODOAttribute();
            } else if (type != null) {
               attributes[0] = clr.compiler.Boxer.Box(true);
            }
         }

         return attributes;
      }

      /**
       * Callback for the SetLocalSignature record.
       */
      public java.lang.Object[] methodAttr_357(system.Type type, boolean inherit) {
         java.lang.Object[] attributes = new java.lang.Object[1];
         if (type.IsAssignableFrom(monoTodoAttributeType == null ? (monoTodoAttributeType = system.Type.GetType("System.MonoTODOAttribute", true)) : monoTodoAttributeType)) {
            if (!inherit) {
               attributes[0] = new system.MonoTODOAttribute();
            } else if (type != null) {
               attributes[0] = clr.compiler.Boxer.Box(true);
            }
         }

         return attributes;
      }

      /**
       * Callback for the DynamicMethod property, named in createPropertyData.
       */
      public java.lang.Object[] propAttr_51(system.Type type, boolean inherit) {
         java.lang.Object[] attributes = new java.lang.Object[1];
         if (type.IsAssignableFrom(monoTodoAttributeType == null ? (monoTodoAttributeType = system.Type.GetType("System.MonoTODOAttribute", true)) : monoTodoAttributeType)) {
            if (!inherit) {
               attributes[0] = new system.MonoTODOAttribute();
            } else if (type != null) {
               attributes[0] = clr.compiler.Boxer.Box(true);
            }
         }

         return attributes;
      }

      public void createPropertyData() {
         // The getter is named get_DynamicMethod and the attributes come from propAttr_51; no
         // setter name is given.
         this.addPropertyData("DynamicMethod", "System.Reflection.Emit.DynamicMethod", 0, "get_DynamicMethod", null, null, "propAttr_51");
      }

      protected java.lang.String[] GetNonPrivateMethodsNames() {
         // Five names cover eleven methods, because GetTokenFor appears once for all seven
         // overloads.
         return new String[]{"get_DynamicMethod", "GetTokenFor", "SetCode", "SetExceptions", "SetLocalSignature"};
      }

      // Looked up by the lower-case method name.
      protected clr.compiler.MethodData[] createMethodData(java.lang.String name) {
         // Any name outside these five, including one that is not already lower-case, falls
         // through to the null return.
         if (name.equals("get_dynamicmethod")) {
            MethodData[] datas = new MethodData[1];
            GenericParameterType[] types = null;
            // Slot 0 of the parameter array describes the return value and has no name; declared
            // parameters follow from index 1. This getter names no attribute callback.
            datas[0] = TypeInfo.CreateMethodData("get_DynamicMethod", "get_DynamicMethod", 2182, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Reflection.Emit.DynamicMethod", 0, 0, types)}, types, 0, 0, 0);
            return datas;
         }
         if (name.equals("gettokenfor")) {
            // Seven records, one per Java overload, each tied by its second name to the Java
            // method that implements it.
            MethodData[] datas = new MethodData[7];
            GenericParameterType[] types = null;
            datas[0] = TypeInfo.CreateMethodData("GetTokenFor", "GetTokenFor", 134, 0, "methodAttr_348", null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Int32", 0, 0, types), this.createParameterInfo("signature", "System.Byte[]", 1, 0, types)}, types, 0, 0, 1);
            datas[1] = TypeInfo.CreateMethodData("GetTokenFor", "GetTokenFor", 134, 0, "methodAttr_349", null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Int32", 0, 0, types), this.createParameterInfo("method", "System.Reflection.Emit.DynamicMethod", 1, 0, types)}, types, 0, 0, 2);
            // Here the Java name differs from the public name and points at the $-suffixed method
            // that takes the field handle as a String.
            datas[2] = TypeInfo.CreateMethodData("GetTokenFor", "GetTokenFor$I$DynamicILInfo$LSystem_RuntimeFieldHandle$$$", 134, 0, "methodAttr_350", null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Int32", 0, 0, types), this.createParameterInfo("field", "System.RuntimeFieldHandle", 1, 0, types)}, types, 0, 0, 3);
            datas[3] = TypeInfo.CreateMethodData("GetTokenFor", "GetTokenFor", 134, 0, "methodAttr_351", null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Int32", 0, 0, types), this.createParameterInfo("method", "System.RuntimeMethodHandle", 1, 0, types)}, types, 0, 0, 4);
            datas[4] = TypeInfo.CreateMethodData("GetTokenFor", "GetTokenFor", 134, 0, "methodAttr_352", null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Int32", 0, 0, types), this.createParameterInfo("type", "System.RuntimeTypeHandle", 1, 0, types)}, types, 0, 0, 5);
            datas[5] = TypeInfo.CreateMethodData("GetTokenFor", "GetTokenFor$I$DynamicILInfo$LSystem_String$$$", 134, 0, "methodAttr_353", null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Int32", 0, 0, types), this.createParameterInfo("literal", "System.String", 1, 0, types)}, types, 0, 0, 6);
            // Three-entry parameter array: the return slot, then method and contextType at indexes
            // 1 and 2.
            datas[6] = TypeInfo.CreateMethodData("GetTokenFor", "GetTokenFor", 134, 0, "methodAttr_354", null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Int32", 0, 0, types), this.createParameterInfo("method", "System.RuntimeMethodHandle", 1, 0, types), this.createParameterInfo("contextType", "System.RuntimeTypeHandle", 2, 0, types)}, types, 0, 0, 7);
            return datas;
         }
         if (name.equals("setcode")) {
            MethodData[] datas = new MethodData[1];
            GenericParameterType[] types = null;
            // Void methods leave slot 0 null, since there is no return value to describe.
            datas[0] = TypeInfo.CreateMethodData("SetCode", "SetCode", 134, 0, "methodAttr_355", null, "", new ParameterInfo[]{null, this.createParameterInfo("code", "System.Byte[]", 1, 0, types), this.createParameterInfo("maxStackSize", "System.Int32", 2, 0, types)}, types, 0, 0, 8);
            return datas;
         }
         if (name.equals("setexceptions")) {
            MethodData[] datas = new MethodData[1];
            GenericParameterType[] types = null;
            datas[0] = TypeInfo.CreateMethodData("SetExceptions", "SetExceptions", 134, 0, "methodAttr_356", null, "", new ParameterInfo[]{null, this.createParameterInfo("exceptions", "System.Byte[]", 1, 0, types)}, types, 0, 0, 9);
            return datas;
         }
         if (name.equals("setlocalsignature")) {
            MethodData[] datas = new MethodData[1];
            GenericParameterType[] types = null;
            datas[0] = TypeInfo.CreateMethodData("SetLocalSignature", "SetLocalSignature", 134, 0, "methodAttr_357", null, "", new ParameterInfo[]{null, this.createParameterInfo("localSignature", "System.Byte[]", 1, 0, types)}, types, 0, 0, 10);
            return datas;
         }
         return null;
      }
   }
}
