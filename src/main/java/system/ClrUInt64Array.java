/*
 * Stores unsigned 64-bit values as bit patterns in a signed long[], which getClrValue boxes as
 * unsigned values. Reads through getValue give the raw signed long. The backing array is shared
 * with callers through the array constructor, getArray and getWrappedArray, while clone returns a
 * separate wrapper. writeObject writes the default fields and then signals the end of
 * serialization.
 */
package system;

import clr.System.ArrayStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Runtime.Serialization.FormatterServices;

public final class ClrUInt64Array extends ClrUArray implements Cloneable, Serializable
{
   private long[] m_array;
   private static Class cachedClass;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   public ClrUInt64Array(int len)
   {
      // Delegates to the array constructor with a zero-filled array; a negative len throws
      // NegativeArraySizeException.
      this(new long[len]);
   }

   public ClrUInt64Array(long[] array)
   {
      super();
      this.m_array = null;
      // Keeps the caller's array reference, so a later write through that array or through
      // setValue is seen by both.
      this.m_array = array;
   }

   public final void setValue(int index, long value)
   {
      this.m_array[index] = value;
   }

   public final long getValue(int index)
   {
      // The value comes back as a signed long, so an element with the top bit set reads as
      // negative; all 64 bits set reads as -1.
      return this.m_array[index];
   }

   public final long[] getArray()
   {
      return this.m_array;
   }

    public int getLength()
   {
      return this.m_array.length;
   }

    public java.lang.Object getWrappedArray()
   {
      return this.m_array;
   }

   public java.lang.Object clone()
   {
      // Wraps the array returned by ArrayStaticWrapper.Clone in a new wrapper rather than reusing
      // this one's array reference.
      return new ClrUInt64Array((long[])ArrayStaticWrapper.Clone(this.m_array));
   }

   public java.lang.Object getClrValue(int index)
   {
      ClrUInt64 answer = Boxer.BoxU(0L);
      answer.setValue(0);
      answer.setValue(this.getValue(index));
      // The element passes unchanged through a temporary boxed holder and is boxed again as an
      // unsigned value for the caller.
      return Boxer.BoxU(answer.getValue());
   }

   public String toString()
   {
      return ObjectStaticWrapper.toString(this.m_array);
   }

   private void writeObject(ObjectOutputStream stream) throws IOException, ClassNotFoundException
   {
      stream.defaultWriteObject();
      // Default fields are written before EndSerializationEvent; the class handle is looked up
      // once and cached.
      FormatterServices.EndSerializationEvent(this, stream, this.cachedClass == null?(this.cachedClass = Class.forName("system.ClrUInt64Array")):this.cachedClass);
   }

   public ClrUInt64Array(ITypeable typeable)
   {
      super(typeable);
   }
}
