/*
 * Stores unsigned 16-bit values as bit patterns in a signed short[] and converts them only when
 * read: intValue widens an element without sign extension, and getClrValue boxes it as an unsigned
 * value. The array constructor, getArray and getWrappedArray all share the backing array with
 * callers, while clone returns a separate wrapper. writeObject writes the default fields and then
 * signals the end of serialization.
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

public final class ClrUInt16Array extends ClrUArray implements Cloneable, Serializable
{
   /**
    * Holds raw bit patterns, so a stored short of -1 reads back through intValue as 65535.
    */
   protected short[] m_array;
   private static Class cachedClass;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   public ClrUInt16Array(int len)
   {
      super();
      this.m_array = null;
      this.m_array = new short[len];
   }

   public ClrUInt16Array(short[] array)
   {
      super();
      this.m_array = null;
      // Keeps the caller's array reference, so a later write through that array or through
      // setValue is seen by both.
      this.m_array = array;
   }

   public final void setValue(int index, short value)
   {
      this.m_array[index] = value;
   }

   public final short getValue(int index)
   {
      return this.m_array[index];
   }

   public final int intValue(int index)
   {
      // The mask removes sign extension: a stored -1 (all 16 bits set) yields 65535 rather than
      // -1.
      return this.getValue(index) & '\uffff';
   }

   public final short[] getArray()
   {
      return this.m_array;
   }

    public java.lang.Object getWrappedArray()
   {
      return this.m_array;
   }

    public int getLength()
   {
      return this.m_array.length;
   }

   public java.lang.Object clone()
   {
      // Wraps the array returned by ArrayStaticWrapper.Clone in a new wrapper rather than reusing
      // this one's array reference.
      return new ClrUInt16Array((short[])ArrayStaticWrapper.Clone(this.m_array));
   }

   public java.lang.Object getClrValue(int index)
   {
      ClrUInt16 answer = Boxer.BoxU((short)0);
      answer.setValue((short)0);
      answer.setValue(this.getValue(index));
      // Passing through char keeps all 16 bits, so the boxed unsigned value carries the same
      // pattern as the stored element.
      return Boxer.BoxU((short)(char)answer.getValue());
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
      FormatterServices.EndSerializationEvent(this, stream, this.cachedClass == null?(this.cachedClass = Class.forName("system.ClrUInt16Array")):this.cachedClass);
   }

   public ClrUInt16Array(ITypeable typeable)
   {
      super(typeable);
   }
}
