/*
 * Presents one int[] slot as a ClrInt32; the constructor seeds the superclass with the current
 * element, and later reads and writes go to the array itself.
 */
package clr.compiler;

import system.ClrInt32;

class ClrInt32ArrayElement extends ClrInt32 {
    private int[] array;

    private int index;
    
    public ClrInt32ArrayElement() {}

    ClrInt32ArrayElement(int[] array, int index) {
    	super(array[index]);
        this.array = array;
        this.index = index;
    }

    @Override
    public void setValue(int v) {
    	array[index] = v;
    	super.setValue(v);
	}
    
    @Override
    public int getValue() {
    	return array[index];
    }
}
