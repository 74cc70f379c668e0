/*
 * Presents one Object[] slot as an ObjectRefWrapper; setValue throws ArrayStoreException when the
 * array's runtime component type, such as String[], rejects the value.
 */
package clr.compiler;

import system.ObjectRefWrapper;

class ObjectArrayElement extends ObjectRefWrapper {
    Object array[];
    int index;

    public ObjectArrayElement(ITypeable typeable) {
        super(typeable);
    }
    
    ObjectArrayElement(Object v[], int i) {
        super(v[i]);
        array = v;
        index = i;
    }

    @Override
    public Object getValue() {
        return array[index];
    }

    @Override
    public void setValue(Object v) {
       array[index] = v;
       super.setValue(v);
    }
}
