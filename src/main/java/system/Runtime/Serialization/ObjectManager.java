package system.Runtime.Serialization;

import java.io.Serializable;

/**
 * Object-graph fixup engine handed to the fixup records. No formatter in the runtime drives a
 * graph through it, so it carries no state of its own.
 */
public class ObjectManager extends system.Object implements Serializable
{
    public ObjectManager()
    {
    }
}
