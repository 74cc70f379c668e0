package system.Runtime.Serialization;

import clr.System.ArrayStaticWrapper;

import java.io.Serializable;

/**
 * A deserialized object as the fixup records see it.
 */
public class ObjectRecord extends system.Object implements Serializable
{
    public Object ObjectInstance;

    public ObjectRecord()
    {
    }

    /**
     * Stores value in the element of the array held by this record at the given indices.
     */
    public void SetArrayValue(ObjectManager manager, Object value, int[] indices)
    {
        ArrayStaticWrapper.SetValue(ObjectInstance, value, indices);
    }
}
