/*
 * Presents one double[] slot as a ClrDouble; getValue always reads the live slot, and setValue
 * writes the slot and then calls super.setValue.
 */
package clr.compiler;

import system.ClrDouble;

class ClrDoubleArrayElement extends ClrDouble {
    double array[];
    int index;

    public ClrDoubleArrayElement() {}
    
    ClrDoubleArrayElement(double v[], int i) {
        super(v[i]);
        array = v;
        index = i;
    }

    @Override
    public double getValue() {
        return array[index];
    }

    @Override
    public void setValue(double v) {
       array[index] = v;
       super.setValue(v);
    }
}
