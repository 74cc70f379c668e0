/*
 * Presents one short[] slot as a ClrInt16, reading the slot afresh on every call and passing each
 * new value on to super.setValue.
 */
package clr.compiler;

import system.ClrInt16;

class ClrInt16ArrayElement extends ClrInt16 {
    short array[];
    int index;

    public ClrInt16ArrayElement() {}
    
    ClrInt16ArrayElement(short v[], int i) {
        super(v[i]);
        array = v;
        index = i;
    }

    @Override
    public short getValue() {
        return array[index];
    }

    @Override
    public void setValue(short v) {
       array[index] = v;
       super.setValue(v);
    }
}
