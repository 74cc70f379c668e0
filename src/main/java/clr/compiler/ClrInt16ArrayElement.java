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
    public int getValue() {
        return array[index];
    }

    @Override
    public void setValue(int v) {
       array[index] = (short) v;
       super.setValue(v);
    }
}
