/*
 * A CLR array of rank two or more. The elements live in one flat one-dimensional array (a plain
 * Java array or a ClrU*Array wrapper) in row-major order: the last index varies fastest. The
 * lengths of the dimensions and the array's Type (a MultiDimArrayType) are kept beside it.
 */
package system;

import clr.System.ArrayStaticWrapper;

public class MultiDimArray extends ClrArray implements Cloneable
{
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   private final int[] m_lengths;
   private final java.lang.Object m_array;
   private final Type m_type;

   public MultiDimArray(int[] lengths, java.lang.Object array, Type multiDimType)
   {
      super();
      this.m_lengths = lengths;
      this.m_array = array;
      this.m_type = multiDimType;
   }

   /**
    * The flat backing array, shared: a write to it is a write to this array.
    */
   public java.lang.Object getArray()
   {
      return this.m_array;
   }

   public int getRank()
   {
      return this.m_lengths.length;
   }

   /**
    * The total number of elements, the product of the dimension lengths.
    */
   public int getLength()
   {
      return (int)ArrayStaticWrapper.get_LongLength(this.m_array);
   }

   public int getLength(int dimension)
   {
      if ((dimension < 0) || (dimension >= this.m_lengths.length)) {
         throw new IndexOutOfRangeException(Environment.GetResourceString("Arg_IndexOutOfRangeException"));
      }
      return this.m_lengths[dimension];
   }

   public Type getType()
   {
      return this.m_type;
   }

   /**
    * The row-major index in the flat array of the element at the given indices, one per
    * dimension.
    */
   public int computeInnerInd(int[] indices)
   {
      if (indices.length != this.m_lengths.length) {
         throw new ArgumentException(Environment.GetResourceString("Arg_RankIndices"));
      }
      int inner = 0;
      for (int i = 0; i < indices.length; i++) {
         if ((indices[i] < 0) || (indices[i] >= this.m_lengths[i])) {
            throw new IndexOutOfRangeException();
         }
         inner = inner * this.m_lengths[i] + indices[i];
      }
      return inner;
   }

   public int computeInnerInd(long[] indices)
   {
      int[] ints = new int[indices.length];
      for (int i = 0; i < indices.length; i++) {
         if ((indices[i] < 0) || (indices[i] > Integer.MAX_VALUE)) {
            throw new IndexOutOfRangeException();
         }
         ints[i] = (int)indices[i];
      }
      return computeInnerInd(ints);
   }

   /**
    * Copies the elements (value type elements are copied too, as ArrayStaticWrapper.Clone does);
    * the lengths and the Type are shared.
    */
   public java.lang.Object clone()
   {
      return new MultiDimArray(this.m_lengths, ArrayStaticWrapper.Clone(this.m_array), this.m_type);
   }

   public static MultiDimArray op_Explicit(java.lang.Object value)
   {
      return (MultiDimArray)value;
   }

   public static java.lang.Object op_Implicit(MultiDimArray value)
   {
      return value;
   }
}
