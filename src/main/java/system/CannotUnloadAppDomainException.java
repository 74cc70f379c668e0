/*
 * Defines the exception for a failed attempt to unload an application domain, plus a nested
 * __Attrib that supplies its reflection metadata. The message-taking constructors set the same
 * HResult through ExceptionStaticWrapper after the base constructor runs, while the serialization
 * and ITypeable constructors leave all setup to the base class. _GetType and writeObject share a
 * lazily loaded Class handle. __Attrib registers the type name, base type, constructors and the
 * Result field, and answers custom-attribute queries for ComVisibleAttribute.
 */
package system;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

public class CannotUnloadAppDomainException extends SystemException implements Cloneable, ITypeableImplementable, Serializable
{
   /**
    * Loaded on first use by _GetType or writeObject, then reused for both the exact-type test and
    * the serialization event.
    */
   private static Class cachedClass;
   /**
    * Holds the same HResult literal the constructors pass to set_HResult; __Attrib exposes it as
    * the Int32 field Result.
    */
   private static final int Result = -2146234347;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
   {
      // Returns the shared __Attrib descriptor only when the runtime class is exactly this one; an
      // instance of a subclass gets null here.
      return ((this.cachedClass == null?(this.cachedClass = Class.forName("system.CannotUnloadAppDomainException")):this.cachedClass) != this.getClass()?0:1) != 0?__Attrib._INSTANCE:null;
   }

    public CannotUnloadAppDomainException()
   {
      // The default text is looked up through Locale.GetText, and the HResult can only be set
      // after super because Java requires the base constructor call to come first.
      super(Locale.GetText("Attempt to unload application domain failed."));
      ExceptionStaticWrapper.set_HResult(this, -2146234347);
   }

    public CannotUnloadAppDomainException(String message)
   {
      super(message);
      ExceptionStaticWrapper.set_HResult(this, -2146234347);
   }

   protected CannotUnloadAppDomainException(SerializationInfo info, StreamingContext context)
   {
      // The base constructor receives a __Clone__ of the context rather than the caller's
      // instance, and this constructor sets no HResult of its own.
      super(info, (StreamingContext)context.__Clone__());
   }

    public CannotUnloadAppDomainException(String message, Throwable innerException)
   {
      super(message, innerException);
      ExceptionStaticWrapper.set_HResult(this, -2146234347);
   }

   protected java.lang.Object writeReplace()
   {
      // Java serialization writes whatever FormatterServices.writeObject returns in place of this
      // exception.
      return FormatterServices.writeObject(this);
   }

   private void writeObject(ObjectOutputStream stream)
   {
      try {
         // The object's default fields go into the stream before EndSerializationEvent runs; a
         // ClassNotFoundException from the class lookup escapes unchecked through rethrow.
         stream.defaultWriteObject();
         FormatterServices.EndSerializationEvent(this, stream, this.cachedClass == null?(this.cachedClass = Class.forName("system.CannotUnloadAppDomainException")):this.cachedClass);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

    public CannotUnloadAppDomainException(ITypeable typeable)
   {
      super(typeable);
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // The unchecked cast lets a checked exception pass without a throws clause; the declared
      // RuntimeException is never returned, so callers write throw rethrow(...) only to satisfy
      // the compiler.
      throw (T)thrown;
   }

   public static class __Attrib extends TypeInfo implements Cloneable
   {
      public static final CannotUnloadAppDomainException.__Attrib _INSTANCE = new CannotUnloadAppDomainException.__Attrib();
      public static final long versionSignature = 1355918497L;
      /**
       * Resolved on the first typeCustomAttribs call and reused afterwards.
       */
      private static Type comVisibleAttributeType;

      public java.lang.Object[] typeCustomAttribs(Type type, boolean boxed)
      {
         java.lang.Object[] attributes = new java.lang.Object[1];
         // The one-element result stays {null} unless the requested type is assignable from
         // ComVisibleAttribute; asking for ComVisibleAttribute itself fills the slot, while an
         // unrelated attribute type does not.
         if(type.IsAssignableFrom(this.comVisibleAttributeType == null?(this.comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)):this.comVisibleAttributeType))
         {
            // Unboxed callers get a ComVisibleAttribute built with true; boxed callers get only
            // the boxed boolean true.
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
         this.addTypeData("System.CannotUnloadAppDomainException", "mscorlib", 1056769, "typeCustomAttribs", null, null);
         this.addBaseType("System.SystemException");
      }

      public void createConstructorData()
      {
         java.lang.Object unused = null;
         // Four entries match the message and serialization constructors; slot 0 of each parameter
         // array is left null and real parameters are numbered from 1, and the ITypeable
         // constructor is not registered.
         this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null}, null);
         this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null, this.createParameterInfo("message", "System.String", 1, 0, null)}, null);
         GenericParameterType[] types = null;
         this.addConstructorData(".ctor", 6276, 0, null, null, new ParameterInfo[]{null, this.createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, types), this.createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, types)}, null);
         GenericParameterType[] innerTypes = null;
         this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null, this.createParameterInfo("message", "System.String", 1, 0, innerTypes), this.createParameterInfo("innerException", "System.Exception", 2, 0, innerTypes)}, null);
      }

      public void createFieldData()
      {
         this.addFieldData("Result", "Result", "System.Int32", 32849, null);
      }
   }
}
