/*
 * Presents one long[] slot as a ClrInt64 whose getValue reads the array on each call, so it
 * reflects writes made directly to the array.
 */
package clr.compiler;

import system.ClrInt64;

class ClrInt64ArrayElement extends ClrInt64 {
    long array[];
    int index;

    public ClrInt64ArrayElement() {}
    
    ClrInt64ArrayElement(long v[], int i) {
        super(v[i]);
        array = v;
        index =i;
    }

    @Override
    public long getValue() {
        return array[index];
    }

    @Override
    public void setValue(long v) {
       array[index] = v;
       super.setValue(v);
    }
}
