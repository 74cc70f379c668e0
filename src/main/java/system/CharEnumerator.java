/*
 * Walks a string one character at a time using the enumerator protocol: the position starts before
 * the first character, MoveNext advances it, and Current reads a character only while the position
 * lies inside the string. The generic and non-generic Current views both end in
 * get_Current$C$CharEnumerator$$ and differ only in boxing the char. Clone copies the position,
 * Reset rewinds it, and Dispose leaves the state untouched. The nested __Attrib describes the
 * type, its interfaces, properties, fields and methods for reflection, building method metadata on
 * demand from a lowercase name.
 */
package system;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Collections.Generic.IEnumerator_1;
import system.Collections.IEnumerator;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;

import unnamed.Locale;

public final class CharEnumerator extends Object implements Cloneable, ITypeableImplementable, Serializable, ICloneable, IEnumerator_1, IDisposable, IEnumerator
{
   private static Class cachedClass;
   private String str;
   /**
    * Ranges over -1 before the first MoveNext or after Reset, 0 to length-1 while a character is
    * current, and length once the end has been passed.
    */
   private int index;
   /**
    * Set once from str in the constructor; str is never reassigned afterwards, so this cached
    * length stays valid.
    */
   private int length;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   public Type _GetType() throws ClassNotFoundException
   {
      return ((this.cachedClass == null?(this.cachedClass = Class.forName("system.CharEnumerator")):this.cachedClass) != this.getClass()?0:1) != 0?__Attrib._INSTANCE:null;
   }

    public void Dispose()
   {
      // Forwards to the explicit IDisposable member, whose body is empty, so the enumerator stays
      // usable after Dispose.
      this.System_IDisposable_Dispose();
   }

    public java.lang.Object get_Current()
   {
      // The non-generic Current goes through the explicit IEnumerator accessor, which boxes the
      // char and applies the same range check.
      return this.System_Collections_IEnumerator_get_Current();
   }

    public java.lang.Object get_Current$LSystem_Object$$$T$$IEnumerator_1$$()
   {
      // Serves the IEnumerator_1 view: the same checked read as the typed accessor, returned as a
      // boxed Object.
      return Boxer.Box(this.get_Current$C$CharEnumerator$$());
   }

   public CharEnumerator(String s)
   {
      super();
      // The fields are first cleared, then assigned; index -1 places the enumerator before the
      // first character, so Current throws until MoveNext returns true.
      this.str = null;
      this.index = 0;
      this.length = 0;
      this.str = s;
      this.index = -1;
      this.length = StringStaticWrapper.get_Length(s);
   }

    public char get_Current$C$CharEnumerator$$()
   {
      try {
         // A read is valid only for 0 <= index < length; with "ab", index -1 (not started) and
         // index 2 (past the end) both throw InvalidOperationException.
         if(this.index != -1 && this.index < this.length) {
            return (char)StringStaticWrapper.get_Chars(this.str, this.index);
         } else {
            throw ExceptionStaticWrapper.SetThrowed(new InvalidOperationException(Locale.GetText("The position is not valid.")));
         }
      } catch (Throwable thrown) {
         // Passes on the InvalidOperationException above, or anything get_Chars throws, unchanged
         // and unwrapped.
         throw rethrow(thrown);
      }
   }

   private java.lang.Object System_Collections_IEnumerator_get_Current()
   {
      return Boxer.Box((char)this.get_Current$C$CharEnumerator$$());
   }

   public java.lang.Object Clone()
   {
      CharEnumerator copy = null;
      // The copy is built from the same string reference and given this index, so both enumerators
      // then advance independently from the same position.
      copy = new CharEnumerator(this.str);
      copy.index = this.index;
      return copy;
   }

   public boolean MoveNext()
   {
      // With "ab" (length 2), successive calls give index 0 and true, 1 and true, then 2 and
      // false; each later call raises it to 3 and clamps it back to 2, so the index never grows
      // past length.
      ++this.index;
      if(this.index >= this.length) {
         this.index = this.length;
         return false;
      } else {
         return true;
      }
   }

   public void Reset()
   {
      // Returns to the before-start state, so MoveNext must succeed again before Current can be
      // read.
      this.index = -1;
   }

   private void System_IDisposable_Dispose()
   {
   }

   private void writeObject(ObjectOutputStream stream)
   {
      try {
         // The object's default fields go into the stream before EndSerializationEvent; a
         // ClassNotFoundException from the class lookup escapes unchecked through rethrow.
         stream.defaultWriteObject();
         FormatterServices.EndSerializationEvent(this, stream, this.cachedClass == null?(this.cachedClass = Class.forName("system.CharEnumerator")):this.cachedClass);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

    public CharEnumerator(ITypeable typeable)
   {
      super(typeable);
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      throw (T)thrown;
   }

   public static class __Attrib extends TypeInfo implements Cloneable
   {
      public static final CharEnumerator.__Attrib _INSTANCE = new CharEnumerator.__Attrib();
      public static final long versionSignature = 1355918497L;
      private static Type comVisibleAttributeType;

      public java.lang.Object[] typeCustomAttribs(Type type, boolean boxed)
      {
         java.lang.Object[] attributes = new java.lang.Object[1];
         // The one-element result holds a ComVisibleAttribute(true), or the boxed true when boxed
         // is set, only when the requested type is assignable from ComVisibleAttribute; otherwise
         // it stays {null}.
         if(type.IsAssignableFrom(this.comVisibleAttributeType == null?(this.comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)):this.comVisibleAttributeType))
         {
            if(!boxed) {
               attributes[0] = new ComVisibleAttribute(true);
            } else if(type != null) {
               attributes[0] = Boxer.Box(true);
            }
         }

         return attributes;
      }

      public void createTypeData()
      {
         this.addTypeData("System.CharEnumerator", "mscorlib", 1057025, "typeCustomAttribs", null, null);
         this.addBaseType("System.Object");
         // The generic interface is recorded closed over System.Char, which matches the char-typed
         // Current.
         this.addInterfaces(new String[]{"System.ICloneable", "System.Collections.Generic.IEnumerator`1[System.Char]", "System.IDisposable", "System.Collections.IEnumerator"});
      }

      public void createConstructorData()
      {
         this.addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo[]{null, this.createParameterInfo("s", "System.String", 1, 0, null)}, null);
      }

      public void createPropertyData()
      {
         // Two properties are registered: the typed Current of Char and the explicit
         // IEnumerator.Current of Object, each bound to its own getter name.
         this.addPropertyData("Current", "System.Char", 0, "get_Current", null, null, null);
         this.addPropertyData("System.Collections.IEnumerator.Current", "System.Object", 0, "System.Collections.IEnumerator.get_Current", null, null, null);
      }

      public void createFieldData()
      {
         this.addFieldData("str", "str", "System.String", 1, null);
         this.addFieldData("index", "index", "System.Int32", 1, null);
         this.addFieldData("length", "length", "System.Int32", 1, null);
      }

      protected String[] GetPrivateMethodsNames()
      {
         // Lists the two explicit interface members, which are private in Java, apart from the
         // public methods listed below.
         return new String[]{"System_Collections_IEnumerator_get_Current", "System_IDisposable_Dispose"};
      }

      protected String[] GetNonPrivateMethodsNames()
      {
         return new String[]{"get_Current", "Clone", "MoveNext", "Reset"};
      }

      protected MethodData[] createMethodData(String methodName)
      {
         // Names are matched only in lowercase, so a mixed-case name such as "MoveNext" matches
         // nothing; any unmatched name returns null.
         if(methodName.equals("clone")) {
            MethodData[] datas = new MethodData[1];
            GenericParameterType[] types = null;
            // Slot 0 of the parameter array describes the return value at position 0; void methods
            // such as Reset put null in that slot instead.
            datas[0] = TypeInfo.CreateMethodData("Clone", "Clone", 486, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Object", 0, 0, types)}, types, 0, 0, 2);
            return datas;
         } else if(methodName.equals("get_current")) {
            MethodData[] datas = new MethodData[1];
            GenericParameterType[] types = null;
            // The public name get_Current is bound to the Java method
            // get_Current$C$CharEnumerator$$, which returns the raw char.
            datas[0] = TypeInfo.CreateMethodData("get_Current", "get_Current$C$CharEnumerator$$", 2534, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Char", 0, 0, types)}, types, 0, 0, 0);
            return datas;
         } else if(methodName.equals("movenext")) {
            MethodData[] datas = new MethodData[1];
            GenericParameterType[] types = null;
            datas[0] = TypeInfo.CreateMethodData("MoveNext", "MoveNext", 486, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Boolean", 0, 0, types)}, types, 0, 0, 3);
            return datas;
         } else if(methodName.equals("reset")) {
            return new MethodData[]{TypeInfo.CreateMethodData("Reset", "Reset", 486, 0, null, null, "", new ParameterInfo[]{null}, null, 0, 0, 4)};
         } else if(methodName.equals("system_collections_ienumerator_get_current")) {
            MethodData[] datas = new MethodData[1];
            GenericParameterType[] types = null;
            datas[0] = TypeInfo.CreateMethodData("System.Collections.IEnumerator.get_Current", "System_Collections_IEnumerator_get_Current", 2529, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Object", 0, 0, types)}, types, 0, 0, 1);
            return datas;
         } else {
            return methodName.equals("system_idisposable_dispose")?new MethodData[]{TypeInfo.CreateMethodData("System.IDisposable.Dispose", "System_IDisposable_Dispose", 481, 0, null, null, "", new ParameterInfo[]{null}, null, 0, 0, 5)}:null;
         }
      }
   }
}
