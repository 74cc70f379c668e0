/*
 * Presents one ClrUInt16Array slot as a ClrUInt16, so getValue and setValue go through that array
 * on every call.
 */
package clr.compiler;

import system.ClrUInt16;
import system.ClrUInt16Array;

class ClrUInt16ArrayElement extends ClrUInt16 {
    ClrUInt16Array array;
    int index;

    public ClrUInt16ArrayElement() {}
    
    ClrUInt16ArrayElement(ClrUInt16Array v, int i) {
        // The value read from the array is narrowed to short to seed the superclass.
        super((short) v.getValue(i));
        array = v;
        index = i;
    }

    @Override
    public short getValue() {
        return array.getValue(index);
    }

    @Override
    public void setValue(short v) {
       array.setValue(index, v);
       super.setValue(v);
    }
}
