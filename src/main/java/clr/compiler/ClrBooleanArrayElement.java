/*
 * Presents one boolean[] slot as a ClrBoolean; getValue maps the live slot to True or False.
 */
package clr.compiler;

import system.ClrBoolean;

class ClrBooleanArrayElement extends ClrBoolean {
    boolean array[];
    int index;

    public ClrBooleanArrayElement() {}
    
    ClrBooleanArrayElement(boolean v[], int i) {
        super(v[i]);
        array = v;
        index = i;
    }

    @Override
    public byte getValue() {
        return array[index] ? True : False;
    }

    @Override
    public void setValue(byte v) {
       // Any nonzero byte, such as 2, stores true.
       array[index] = v != 0;
       super.setValue(v);
    }
}
