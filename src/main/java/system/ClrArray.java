/*
 * Abstract base for the array wrappers: each must report its length and clone itself, and
 * op_Explicit converts an object with a plain Java cast.
 */
package system;

import clr.compiler.ITypeable;

public abstract class ClrArray extends Object implements Cloneable
{
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   protected ClrArray()
   {
      ;
   }

   public abstract int getLength();

   public abstract java.lang.Object clone();

   public static ClrArray op_Explicit(java.lang.Object value)
   {
      // A Java cast lets null pass through and throws ClassCastException for anything that is not
      // a ClrArray.
      return (ClrArray)value;
   }

   public ClrArray(ITypeable typeable)
   {
      super(typeable);
   }
}
