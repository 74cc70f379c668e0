/*
 * Presents one signed byte[] slot as a ClrSByte; setValue writes the array first and then
 * super.setValue, and getValue reads only the array.
 */
package clr.compiler;

import system.ClrSByte;

class ClrSByteArrayElement extends ClrSByte {
    byte array[];
    int index;

    public ClrSByteArrayElement() {}
    
    ClrSByteArrayElement(byte v[], int i) {
        super(v[i]);
        array = v;
        index = i;
    }

    @Override
    public byte getValue() {
        return array[index];
    }

    @Override
    public void setValue(byte v) {
       array[index] = v;
       super.setValue(v);
    }
}
