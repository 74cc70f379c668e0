/*
 * Wraps one int as an enum-style value type whose named values are Run 1, Save 2, RunAndSave 3 and
 * ReflectionOnly 6. These named values are kept as plain int constants, not instances. Instances
 * are mutable, and their copy, clone, equality and hash hooks all work on value__. The nested
 * __Attrib singleton supplies reflection metadata: the type record with base type System.Enum, the
 * value-type and enum flags, field records, and an attribute callback named by string. _GetType
 * hands out that singleton, and writeObject reports serialization through FormatterServices.
 */
package system.Reflection.Emit;

public class AssemblyBuilderAccess extends system.Enum implements java.lang.Cloneable, clr.compiler.ITypeableImplementable, java.io.Serializable, system.IClrInt, system.IFlagsAttribute {
   /**
    * Class object loaded by Class.forName the first time _GetType or writeObject needs it, then
    * reused.
    */
   private static Class cachedClass;
   public int value__;
   public static final int Run = 1;
   public static final int Save = 2;
   /**
    * Equals Run | Save, since 1 | 2 = 3.
    */
   public static final int RunAndSave = 3;
   public static final int ReflectionOnly = 6;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   public system.Type _GetType() throws ClassNotFoundException {
      // Returns the shared __Attrib only when the runtime class is exactly this one, so a subclass
      // instance gets null.
      return (((cachedClass == null ? (cachedClass = java.lang.Class.forName("system.Reflection.Emit.AssemblyBuilderAccess")) : cachedClass) != this.getClass() ? 0 : 1) != 0 ? system.Reflection.Emit.AssemblyBuilderAccess.__Attrib._INSTANCE : null);
   }

   private void writeObject(java.io.ObjectOutputStream stream) {
      try {
         stream.defaultWriteObject();
         // Runs after default field serialization; any failure, checked or not, leaves unchanged
         // through rethrow.
         system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = java.lang.Class.forName("system.Reflection.Emit.AssemblyBuilderAccess")) : cachedClass);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Leaves value__ at 0, and __Clone__ relies on this before copying.
    */
   public AssemblyBuilderAccess() {
   }

   public AssemblyBuilderAccess(int value) {
      this.value__ = value;
   }

   public void __ZeroInit__() {
      this.value__ = 0;
   }

   public boolean __Equals__(java.lang.Object other) {
      if (other instanceof system.Reflection.Emit.AssemblyBuilderAccess) {
         system.Reflection.Emit.AssemblyBuilderAccess access = (system.Reflection.Emit.AssemblyBuilderAccess)other;
         // A null or differently typed argument fails the instanceof test and yields false.
         if (clr.compiler.Compare.cmp(this.value__, access.value__)) {
            return true;
         }
      }

      return false;
   }

   public void __Copy__(java.lang.Object source) {
      // A source of another type throws ClassCastException, and a null source throws
      // NullPointerException.
      this.value__ = ((system.Reflection.Emit.AssemblyBuilderAccess)source).value__;
   }

   public java.lang.Object __Clone__() {
      // The copy is a separate object, so a later setValue on either one leaves the other
      // unchanged.
      system.ValueType copy = new AssemblyBuilderAccess();
      copy.__Copy__(this);
      return copy;
   }

   public int __GetHashCode__() {
      // Hashes the boxed int, so the result depends only on value__.
      return clr.System.ObjectStaticWrapper.hashCode(clr.compiler.Boxer.Box(this.value__));
   }

   /**
    * Builds a new instance on each call, so two boxes of the same value are distinct objects.
    */
   public static system.Reflection.Emit.AssemblyBuilderAccess Box(int value) {
      return new AssemblyBuilderAccess(value);
   }

   public void setValue(int value) {
      this.value__ = value;
   }

   public int getValue() {
      return this.value__;
   }

   public java.lang.Object GetValue() {
      return clr.compiler.Boxer.Box(this.value__);
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates as is. The declared return
      // type lets callers write throw rethrow(...).
      throw (T) thrown;
   }

   public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable {
      public static final system.Reflection.Emit.AssemblyBuilderAccess.__Attrib _INSTANCE = new system.Reflection.Emit.AssemblyBuilderAccess.__Attrib();
      public static final long versionSignature = 1355918497L;
      private static system.Type comVisibleAttributeType;
      private static system.Type flagsAttributeType;

      public java.lang.Object[] typeCustomAttribs(system.Type type, boolean inherit) {
         // Slot 0 holds the ComVisible result and slot 1 the Flags result. A slot stays null when
         // the requested type does not match.
         java.lang.Object[] attributes = new java.lang.Object[2];
         // Matches when the requested type is the attribute type or a supertype of it. With
         // inherit set, a boxed true is stored instead of the attribute object.
         if (type.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
            if (!inherit) {
               attributes[0] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
            } else if (type != null) {
               attributes[0] = clr.compiler.Boxer.Box(true);
            }
         }

         if (type.IsAssignableFrom(flagsAttributeType == null ? (flagsAttributeType = system.Type.GetType("System.FlagsAttribute", true)) : flagsAttributeType)) {
            if (!inherit) {
               attributes[1] = new system.FlagsAttribute();
            } else if (type != null) {
               attributes[0] = clr.compiler.Boxer.Box(true);
            }
         }

         return attributes;
      }

      public void createTypeData() {
         // The attribute callback is given by name as a string, so a rename of typeCustomAttribs
         // needs the same change here.
         this.addTypeData("System.Reflection.Emit.AssemblyBuilderAccess", "mscorlib", 8449, "typeCustomAttribs", null, null);
         this.addBaseType("System.Enum");
      }

      protected boolean IsValueTypeImpl() {
         return true;
      }

      protected boolean IsEnumImpl() {
         return true;
      }

      public void createFieldData() {
         // One record for the value field and one for each named constant, all four constants
         // typed as this enum.
         this.addFieldData("value__", "value__", "System.Int32", 1542, null);
         this.addFieldData("Run", "Run", "System.Reflection.Emit.AssemblyBuilderAccess", 32854, null);
         this.addFieldData("Save", "Save", "System.Reflection.Emit.AssemblyBuilderAccess", 32854, null);
         this.addFieldData("RunAndSave", "RunAndSave", "System.Reflection.Emit.AssemblyBuilderAccess", 32854, null);
         this.addFieldData("ReflectionOnly", "ReflectionOnly", "System.Reflection.Emit.AssemblyBuilderAccess", 32854, null);
      }
   }
}
