/*
 * Presents one char[] slot as a ClrChar whose accessors use short, so setValue(-1) stores char
 * 65535 and getValue casts it back to -1.
 */
package clr.compiler;

import system.ClrChar;

class ClrCharArrayElement extends ClrChar {
    char array[];
    int index;
    
    public ClrCharArrayElement() {
    }

    ClrCharArrayElement(char v[], int i) {
        super(v[i]);
        array = v;
        index = i;
    }

    @Override
    public short getValue() {
        return (short) array[index];
    }

    @Override
    public void setValue(short v) {
       array[index] = (char) v;
       super.setValue(v);
    }
}
