/*
 * Presents one ClrUInt8Array slot as a ClrByte, reading through the array on every getValue and
 * writing both the slot and super.setValue on each setValue.
 */
package clr.compiler;

import system.ClrByte;
import system.ClrUInt8Array;

class ClrByteArrayElement extends ClrByte {
    int index;
    ClrUInt8Array array;

    public ClrByteArrayElement() {}
    
    ClrByteArrayElement(ClrUInt8Array v, int i) {
        super((byte) v.getValue(i));
        array = v;
        index = i;
    }

    @Override
    public byte getValue() {
        return array.getValue(index);
    }

    @Override
    public void setValue(byte v) {
       array.setValue(index, v);
       super.setValue(v);
    }
}
