/*
 * Adapts a ClrUInt32Array to the ArrayMethods operations: a fixed type code, boxed element reads,
 * writes from an IClrInt, a linear search and the length. Each operation casts its untyped arr
 * argument, so passing any other array kind fails with a ClassCastException. The nested __Attrib
 * singleton describes the class for the runtime's reflection: type data, one constructor, the
 * public method names and method data built per lowercased name. _GetType hands out that
 * descriptor only for an exact instance of this class.
 */
package clr.compiler;

import clr.System.ExceptionStaticWrapper;

import java.io.ObjectOutputStream;

import system.ArgumentOutOfRangeException;
import system.ClrUInt32Array;
import system.Collections.IEqualityComparer;
import system.GenericParameterType;
import system.IClrInt;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class UInt32ArrayMethods extends system.Object implements Cloneable, ITypeableImplementable, ArrayMethods
{
   /**
    * Same value as __Attrib.versionSignature; keep the two in step.
    */
   public static final long versionSignature = 0x50D1ACA1L;
   public static final long serialVersionUID = 0xCAFFEEL;
   /**
    * Filled by Class.forName on first use in _GetType or writeObject and reused afterwards.
    */
   private static Class ownClass;

   public Type _GetType() throws ClassNotFoundException
   {
      // Compares the runtime class with the cached one, so a subclass instance gets null rather
      // than this class's descriptor.
      return (((ownClass != null ? ownClass : (ownClass = Class.forName("clr.compiler.UInt32ArrayMethods"))) != getClass()) ? false : true) ? __Attrib._INSTANCE : null;
   }

   public UInt32ArrayMethods()
   {
   }

   // Method 'GetTypeCode'
   //

   public int GetTypeCode()
   {
      // Matches the System.TypeCode return type declared for GetTypeCode in createMethodData.
      return (10); // System.TypeCode.UInt32
   }

   // Method 'GetValue'
   //

   public Object GetValue(Object arr, int index)
   {
      // The raw int element goes through Boxer.BoxU; index checking is left to
      // ClrUInt32Array.getValue.
      return (Boxer.BoxU(((ClrUInt32Array)arr).getValue(index)));
   }

   // Method 'SetValue'
   //

   public void SetValue(Object arr, int index, Object val)
   {
      ((ClrUInt32Array)arr).setValue(index, ((IClrInt)(val)).getValue());
   }

   // Method 'IndexOf'
   //

   public int IndexOf(Object arr, Object obj, int start, int count, IEqualityComparer comparer, boolean defaultEquality)
   {
      // Every Throwable, checked ones included, leaves through rethrow unchanged.
      try
      {
         Object tempObject = null;
         int tempInt = 0;
         int End = 0;
         int Value = 0;
         int i = 0;
         ClrUInt32Array array = null;
         array = (ClrUInt32Array)arr;
         // Written as start > length - count so start + count never exceeds the length; with
         // length 5 and start 3, count 2 passes and scans 3..4 while count 3 gives 3 > 2 and
         // throws.
         if (start < 0 || (start > (array.getLength() - count)))
            throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException());
         End = (start + count);
         // The target is unwrapped to its int bits; == on bits gives the same answer for unsigned
         // values as for signed ones.
         Value = ((IClrInt)obj).getValue();
         i = start;
         while (i < End)
         {
            // Returns at the first hit, so with duplicates the lowest index in the range wins.
            if (array.getValue(i) == Value)
               return (i);
            i = i + 1;
         }
         // Also reached at once when count is 0, since End equals start.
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
      return (((ClrUInt32Array)arr).getLength());
   }

   private void writeObject(ObjectOutputStream oos)
   {
      try
      {
         oos.defaultWriteObject();
         // Runs after the default field write; the checked exception Class.forName may throw is
         // passed on through rethrow.
         FormatterServices.EndSerializationEvent(this, oos, ownClass != null ? ownClass : (ownClass = Class.forName("clr.compiler.UInt32ArrayMethods")));
      }
      catch (Throwable ex)
      {
         throw rethrow(ex);
      }
   }

   public UInt32ArrayMethods(ITypeable typeable)
   {
      // Hands the typeable to the system.Object constructor.
      super(typeable);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // The cast to T is unchecked and erased, so the original throwable propagates as is; the
      // RuntimeException return type lets callers write throw rethrow(ex) so the compiler sees the
      // path end.
      throw (T) thrown;
   }

   //######################## ATTRIB ###################

   public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
   {
      /**
       * The descriptor _GetType returns.
       */
      public static final UInt32ArrayMethods.__Attrib _INSTANCE = new UInt32ArrayMethods.__Attrib();

      public static final long versionSignature = 0x50D1ACA1L;

      public void createTypeData()
      {
         addTypeData("clr.compiler.UInt32ArrayMethods", "mscorlib", (int)0x100001, null, null, null);
         addBaseType("System.Object");
         addInterfaces(new String[] {"clr.compiler.ArrayMethods"});
         
      }

      public void createConstructorData()
      {
         Object tempObject = null;
         // The parameter array holds a single null entry, as tempObject is never assigned.
         addConstructorData(".ctor", (int)0x1886, 0, null, null, new ParameterInfo[] { (ParameterInfo)tempObject }, (GenericParameterType[])null);
      }

      @Override
      protected String[] GetNonPrivateMethodsNames()
      {
         // Same order as the last argument of each CreateMethodData call: GetTypeCode 0, GetValue
         // 1, SetValue 2, IndexOf 3, GetLength 4.
         return new String[] {"GetTypeCode", "GetValue", "SetValue", "IndexOf", "GetLength"};
      }

      @Override
      protected MethodData[] createMethodData(String name)
      {
         MethodData[] result = null;
         
         // Only lowercase names match; any other spelling or unknown name falls through to a null
         // result.
         if (name.equals("getlength"))
         {
            // Method 'GetLength'
            //

            result = new MethodData[1];
            // Slot 0 with a null name describes the return value; the following entries are the
            // parameters by position.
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
            // SetValue returns nothing, so its return slot is left null.
            result[0] = clr.compiler.TypeInfo.CreateMethodData("SetValue", "SetValue", (int)0x1e6, 0, null, null, "", new ParameterInfo[]{(ParameterInfo)null,createParameterInfo("arr", "System.Array", 1, (int)0, null),createParameterInfo("index", "System.Int32", 2, (int)0, null),createParameterInfo("val", "System.Object", 3, (int)0, null)}, null, (int)0, (int)0, 2);
         }
         return result;
      }

   }
}
