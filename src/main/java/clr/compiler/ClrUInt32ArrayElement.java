/*
 * Presents one ClrUInt32Array slot as a ClrUInt32; reads come from the array each time, and
 * setValue writes the array and then super.setValue.
 */
package clr.compiler;

import system.ClrUInt32;
import system.ClrUInt32Array;

class ClrUInt32ArrayElement extends ClrUInt32 {
    ClrUInt32Array array;
    int index;

    public ClrUInt32ArrayElement() {}
    
    ClrUInt32ArrayElement(ClrUInt32Array v, int i) {
        super(v.getValue(i));
        array = v;
        index = i;
    }

    @Override
    public int getValue() {
        return array.getValue(index);
    }

    @Override
    public void setValue(int v) {
       array.setValue(index, v);
       super.setValue(v);
    }
}
