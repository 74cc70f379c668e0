/*
 * Per-closed-type state of EqualityComparer_1: ClInit hands this object to
 * EqualityComparer_1.ClInit, which fills the default comparer and its flag through the static
 * setters.
 */
package system.Collections.Generic;

import system.GenericInstanceType;

public class EqualityComparer_1$GenericInstanceType extends GenericInstanceType implements Cloneable
{
    /**
     * Keeps Java's default of false until ClInit sets it.
     */
    public boolean _usingDefaultComparer;

    public EqualityComparer_1 _default;

   public EqualityComparer_1$GenericInstanceType(){
   }

   public void ClInit()
   {
       EqualityComparer_1.ClInit(this);
   }

   public static void set$_default(EqualityComparer_1 _d, EqualityComparer_1$GenericInstanceType _this)
   {
        _this._default =_d;
   }

   public static void set$_usingDefaultComparer(boolean _b, EqualityComparer_1$GenericInstanceType _this)
   {
        _this._usingDefaultComparer = _b;
   }
}
