/*
 * Extends ClrArray with the contract shared by the unsigned array wrappers: each element can be
 * read boxed as its unsigned value type, and the raw Java array can be fetched. The static
 * getArray overloads unwrap each unsigned wrapper to the signed primitive array it stores its bit
 * patterns in.
 */
package system;

import clr.compiler.ITypeable;

public abstract class ClrUArray extends ClrArray implements Cloneable
{
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   protected ClrUArray()
   {
      ;
   }

   /**
    * Returns the element at index boxed as the unsigned value type of that wrapper.
    */
   public abstract java.lang.Object getClrValue(int index);

   public abstract java.lang.Object getWrappedArray();

   public static byte[] getArray(ClrUInt8Array value)
   {
      ClrUInt8Array array = value;
      // Returns the wrapper's backing array itself, so writes to it change the wrapper's contents.
      return (!(array instanceof ClrUInt8Array)?null:(ClrUInt8Array)array).getArray();
   }

   public static short[] getArray(ClrUInt16Array value)
   {
      ClrUInt16Array array = value;
      return (!(array instanceof ClrUInt16Array)?null:(ClrUInt16Array)array).getArray();
   }

   public static int[] getArray(ClrUInt32Array value)
   {
      ClrUInt32Array array = value;
      return (!(array instanceof ClrUInt32Array)?null:(ClrUInt32Array)array).getArray();
   }

   public static long[] getArray(ClrUInt64Array value)
   {
      ClrUInt64Array array = value;
      return (!(array instanceof ClrUInt64Array)?null:(ClrUInt64Array)array).getArray();
   }

   public ClrUArray(ITypeable typeable)
   {
      super(typeable);
   }
}
