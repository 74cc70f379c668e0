/*
 * Presents one ClrUInt64Array slot as a ClrUInt64, keeping the array and index so every getValue
 * and setValue passes through that array.
 */
package clr.compiler;

import system.ClrUInt64;
import system.ClrUInt64Array;

class ClrUInt64ArrayElement extends ClrUInt64 {
    ClrUInt64Array array;
    int index;

    public ClrUInt64ArrayElement() {}
    
    ClrUInt64ArrayElement(ClrUInt64Array v, int i) {
        super(v.getValue(i));
        array = v;
        index = i;
    }

    @Override
    public long getValue() {
        return array.getValue(index);
    }

    @Override
    public void setValue(long v) {
       array.setValue(index, v);
       super.setValue(v);
    }
}
