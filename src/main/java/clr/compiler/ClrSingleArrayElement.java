/*
 * Presents one float[] slot as a ClrSingle; getValue reads only the array, while setValue also
 * calls super.setValue with the new value.
 */
package clr.compiler;

import system.ClrSingle;

class ClrSingleArrayElement extends ClrSingle {
    float array[];
    int index;

    public ClrSingleArrayElement() {}
    
    ClrSingleArrayElement(float v[], int i) {
        super(v[i]);
        array = v;
        index = i;
    }

    @Override
    public float getValue() {
        return array[index];
    }

    @Override
    public void setValue(float v) {
       array[index] = v;
       super.setValue(v);
    }
}
