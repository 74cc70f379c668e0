/*
 * Stores unsigned bytes as bit patterns in a signed byte[]: intValue widens an element to 0..255,
 * and getClrValue boxes it as an unsigned byte. The backing array is shared with callers through
 * the array constructor, getArray and getWrappedArray, while clone returns a separate wrapper.
 * writeObject writes the default fields and then signals the end of serialization.
 */
package system;

import clr.System.ArrayStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Runtime.Serialization.FormatterServices;

public final class ClrUInt8Array extends ClrUArray implements Cloneable, Serializable
{
   protected byte[] m_array;
   private static Class cachedClass;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   public ClrUInt8Array(int len)
   {
      super();
      this.m_array = null;
      this.m_array = new byte[len];
   }

   public ClrUInt8Array(byte[] array)
   {
      super();
      this.m_array = null;
      // Keeps the caller's array reference, so a later write through that array or through
      // setValue is seen by both.
      this.m_array = array;
   }

   public final void setValue(int index, byte value)
   {
      this.m_array[index] = value;
   }

   public final byte getValue(int index)
   {
      return this.m_array[index];
   }

   public final int intValue(int index)
   {
      // The mask removes sign extension: a stored -1 yields 255 and a stored -128 yields 128.
      return this.getValue(index) & 255;
   }

   public final byte[] getArray()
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
      return new ClrUInt8Array((byte[])ArrayStaticWrapper.Clone(this.m_array));
   }

   public java.lang.Object getClrValue(int index)
   {
      ClrByte answer = Boxer.BoxU((byte)0);
      answer.setValue((byte)0);
      answer.setValue(this.getValue(index));
      // Masking and then casting back to byte leaves the bit pattern unchanged: -1 becomes 255 and
      // then -1 again before it is boxed as unsigned.
      return Boxer.BoxU((byte)(answer.getValue() & 255));
   }

   private void writeObject(ObjectOutputStream stream) throws IOException, ClassNotFoundException
   {
      stream.defaultWriteObject();
      // Default fields are written before EndSerializationEvent; the class handle is looked up
      // once and cached.
      FormatterServices.EndSerializationEvent(this, stream, this.cachedClass == null?(this.cachedClass = Class.forName("system.ClrUInt8Array")):this.cachedClass);
   }

   public ClrUInt8Array(ITypeable typeable)
   {
      super(typeable);
   }
}
