/*
 * Gives ClrUInt64Array the ArrayMethods operations: the UInt64 type code, reading an element as a
 * boxed value, storing the long bits of an IClrLong, searching a range and reporting the length.
 * The arr argument is cast to ClrUInt64Array in each method, so another array type throws
 * ClassCastException. __Attrib registers the type, its constructor and, keyed by lowercased method
 * name, the data for each public method. _GetType returns that descriptor only for instances whose
 * class is exactly this one.
 */
package clr.compiler;

import clr.System.ExceptionStaticWrapper;

import java.io.ObjectOutputStream;

import system.ArgumentOutOfRangeException;
import system.ClrUInt64Array;
import system.Collections.IEqualityComparer;
import system.GenericParameterType;
import system.IClrLong;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class UInt64ArrayMethods extends system.Object implements Cloneable, ITypeableImplementable, ArrayMethods
{
   /**
    * Must equal the copy in __Attrib.
    */
   public static final long versionSignature = 0x50D1ACA1L;
   public static final long serialVersionUID = 0xCAFFEEL;
   /**
    * Cached class object, loaded by name the first time _GetType or writeObject needs it.
    */
   private static Class ownClass;

   public Type _GetType() throws ClassNotFoundException
   {
      // A subclass instance fails the identity check and receives null.
      return (((ownClass != null ? ownClass : (ownClass = Class.forName("clr.compiler.UInt64ArrayMethods"))) != getClass()) ? false : true) ? __Attrib._INSTANCE : null;
   }

   public UInt64ArrayMethods()
   {
   }

   // Method 'GetTypeCode'
   //

   public int GetTypeCode()
   {
      // Agrees with the System.TypeCode return recorded for GetTypeCode in createMethodData.
      return (12); // System.TypeCode.UInt64
   }

   // Method 'GetValue'
   //

   public Object GetValue(Object arr, int index)
   {
      // Passes the raw long element to Boxer.BoxU; ClrUInt64Array.getValue handles the index.
      return (Boxer.BoxU(((ClrUInt64Array)arr).getValue(index)));
   }

   // Method 'SetValue'
   //

   public void SetValue(Object arr, int index, Object val)
   {
      ((ClrUInt64Array)arr).setValue(index, ((IClrLong)(val)).getValue());
   }

   // Method 'IndexOf'
   //

   public int IndexOf(Object arr, Object obj, int start, int count, IEqualityComparer comparer, boolean defaultEquality)
   {
      // Any failure, checked or not, is re-thrown unchanged via rethrow.
      try
      {
         Object tempObject = null;
         int tempInt = 0;
         long tempLong = 0L;
         int End = 0;
         long Value = 0L;
         int i = 0;
         ClrUInt64Array array = null;
         array = (ClrUInt64Array)arr;
         // Checks start >= 0 and start + count <= length without computing the sum; length 4,
         // start 1, count 3 passes (1 > 1 is false) but count 4 throws.
         if (start < 0 || (start > (array.getLength() - count)))
            throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException());
         End = (start + count);
         // Compares raw 64-bit patterns, which is exact for unsigned values too.
         Value = ((IClrLong)obj).getValue();
         i = start;
         while (i < End)
         {
            // The earliest matching index in the range is returned.
            if (array.getValue(i) == Value)
               return (i);
            i = i + 1;
         }
         // Returned when nothing matches, including an empty range.
         return (-1);         
      }
      catch (Throwable ex)
      {
         throw rethrow(ex);
      }
   }

   // Method 'GetLength'
   //

   public int GetLength(Object arr)
   {
      return (((ClrUInt64Array)arr).getLength());
   }

   private void writeObject(ObjectOutputStream oos)
   {
      try
      {
         oos.defaultWriteObject();
         // Class.forName's checked exception is routed through rethrow; the cached class is reused
         // when present.
         FormatterServices.EndSerializationEvent(this, oos, ownClass != null ? ownClass : (ownClass = Class.forName("clr.compiler.UInt64ArrayMethods")));
      }
      catch (Throwable ex)
      {
         throw rethrow(ex);
      }
   }

   public UInt64ArrayMethods(ITypeable typeable)
   {
      // Passes the typeable on to system.Object.
      super(typeable);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // Erased unchecked cast: the caught throwable is thrown again unchanged, and the declared
      // return type only lets callers write throw rethrow(ex).
      throw (T) thrown;
   }

   //######################## ATTRIB ###################

   public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
   {
      /**
       * Single descriptor instance handed out by _GetType.
       */
      public static final UInt64ArrayMethods.__Attrib _INSTANCE = new UInt64ArrayMethods.__Attrib();

      public static final long versionSignature = 0x50D1ACA1L;

      public void createTypeData()
      {
         addTypeData("clr.compiler.UInt64ArrayMethods", "mscorlib", (int)0x100001, null, null, null);
         addBaseType("System.Object");
         addInterfaces(new String[] {"clr.compiler.ArrayMethods"});
         
      }

      public void createConstructorData()
      {
         Object tempObject = null;
         // One constructor entry whose parameter array contains a single null.
         addConstructorData(".ctor", (int)0x1886, 0, null, null, new ParameterInfo[] { (ParameterInfo)tempObject }, (GenericParameterType[])null);
      }

      @Override
      protected String[] GetNonPrivateMethodsNames()
      {
         // Index in this array equals the last argument of the matching CreateMethodData call
         // below.
         return new String[] {"GetTypeCode", "GetValue", "SetValue", "IndexOf", "GetLength"};
      }

      @Override
      protected MethodData[] createMethodData(String name)
      {
         MethodData[] result = null;
         
         // Names are matched in lowercase only; no match leaves result null.
         if (name.equals("getlength"))
         {
            // Method 'GetLength'
            //

            result = new MethodData[1];
            // Entry 0 has no name and describes the return type; later entries are parameters in
            // order.
            result[0] = clr.compiler.TypeInfo.CreateMethodData("GetLength", "GetLength", (int)0x1e6, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, (int)0, null),createParameterInfo("arr", "System.Array", 1, (int)0, null)}, null, (int)0, (int)0, 4);
         }
         else if (name.equals("gettypecode"))
         {
            // Method 'GetTypeCode'
            //

            result = new MethodData[1];
            result[0] = clr.compiler.TypeInfo.CreateMethodData("GetTypeCode", "GetTypeCode", (int)0x1c6, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.TypeCode", 0, (int)0, null)}, null, (int)0, (int)0, 0);
         }
         else if (name.equals("getvalue"))
         {
            // Method 'GetValue'
            //

            result = new MethodData[1];
            result[0] = clr.compiler.TypeInfo.CreateMethodData("GetValue", "GetValue", (int)0x1e6, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Object", 0, (int)0, null),createParameterInfo("arr", "System.Array", 1, (int)0, null),createParameterInfo("index", "System.Int32", 2, (int)0, null)}, null, (int)0, (int)0, 1);
         }
         else if (name.equals("indexof"))
         {
            // Method 'IndexOf'
            //

            result = new MethodData[1];
            result[0] = clr.compiler.TypeInfo.CreateMethodData("IndexOf", "IndexOf", (int)0x1e6, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, (int)0, null),createParameterInfo("arr", "System.Array", 1, (int)0, null),createParameterInfo("obj", "System.Object", 2, (int)0, null),createParameterInfo("start", "System.Int32", 3, (int)0, null),createParameterInfo("count", "System.Int32", 4, (int)0, null),createParameterInfo("comparer", "System.Collections.IEqualityComparer", 5, (int)0, null),createParameterInfo("defaultEquality", "System.Boolean", 6, (int)0, null)}, null, (int)0, (int)0, 3);
         }
         else if (name.equals("setvalue"))
         {
            // Method 'SetValue'
            //

            result = new MethodData[1];
            // No return descriptor for the void SetValue, so slot 0 is null.
            result[0] = clr.compiler.TypeInfo.CreateMethodData("SetValue", "SetValue", (int)0x1e6, 0, null, null, "", new ParameterInfo[]{(ParameterInfo)null,createParameterInfo("arr", "System.Array", 1, (int)0, null),createParameterInfo("index", "System.Int32", 2, (int)0, null),createParameterInfo("val", "System.Object", 3, (int)0, null)}, null, (int)0, (int)0, 2);
         }
         return result;
      }

   }
}
