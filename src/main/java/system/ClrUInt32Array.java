/*
 * Stores unsigned 32-bit values as bit patterns in a signed int[]: longValue widens an element
 * into a long through a mask, and getClrValue boxes it as an unsigned value. The backing array is
 * shared with callers through the array constructor, getArray and getWrappedArray, while clone
 * returns a separate wrapper. writeObject writes the default fields and then signals the end of
 * serialization.
 */
package system;

import clr.System.ArrayStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.UnsignedConvert;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Runtime.Serialization.FormatterServices;

public final class ClrUInt32Array extends ClrUArray implements Cloneable, Serializable
{
   protected int[] m_array;
   private static Class cachedClass;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   public ClrUInt32Array(int len)
   {
      super();
      this.m_array = null;
      this.m_array = new int[len];
   }

   public ClrUInt32Array(int[] array)
   {
      super();
      this.m_array = null;
      // Keeps the caller's array reference, so a later write through that array or through
      // setValue is seen by both.
      this.m_array = array;
   }

   public final void setValue(int index, int value)
   {
      this.m_array[index] = value;
   }

   public final int getValue(int index)
   {
      return this.m_array[index];
   }

   public final long longValue(int index)
   {
      // The int is promoted to long, with sign extension, before the AND, so the mask from
      // UnsignedConvert.toULong(-1) decides which upper bits survive in the result.
      return (long)(this.getValue(index) & UnsignedConvert.toULong(-1));
   }

   public final int[] getArray()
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
      return new ClrUInt32Array((int[])ArrayStaticWrapper.Clone(this.m_array));
   }

   public java.lang.Object getClrValue(int index)
   {
      ClrUInt32 answer = Boxer.BoxU(0);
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
      FormatterServices.EndSerializationEvent(this, stream, this.cachedClass == null?(this.cachedClass = Class.forName("system.ClrUInt32Array")):this.cachedClass);
   }

   public ClrUInt32Array(ITypeable typeable)
   {
      super(typeable);
   }
}
