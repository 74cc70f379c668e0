/*
 * Base for formatters that walk an object graph: subclasses supply the binder, context, surrogate
 * selector and Serialize/Deserialize, while Schedule and GetNext share an id generator and a
 * queue, so objects get ids as they are met and are then taken out in queue order.
 */
package system.Runtime.Serialization;

import clr.compiler.ITypeable;

import java.io.Serializable;

import system.ClrBoolean;
import system.ClrInt64;
import system.Collections.Queue;
import system.Environment;
import system.IO.Stream;

/**
 * <p>
 * Provides the object id, Stream serialization capabilities
 * for all serialization methods implemented in the framework.
 * </p>
 */
public abstract class Formatter extends system.Object implements IFormatter, Serializable
{
    protected ObjectIDGenerator m_idGenerator;
    protected Queue m_objectQueue;

    public Formatter(ITypeable typeable)
    {
    }

    protected Formatter()
    {
        m_objectQueue = new Queue();
        m_idGenerator = new ObjectIDGenerator();
    }

    public abstract void set_Binder (final SerializationBinder binder);

    public abstract SerializationBinder get_Binder ();

    public abstract void set_Context (final StreamingContext context);

    public abstract StreamingContext get_Context ();

    public abstract void set_SurrogateSelector (final ISurrogateSelector selector);

    public abstract ISurrogateSelector get_SurrogateSelector ();

    public abstract void Serialize (final Stream stream, final Object graph);

    public abstract Object Deserialize (final Stream stream);

    /**
     * Returns the next queued object and writes its id into ci; on an empty queue ci is set to 0
     * and null is returned, marking the end of the walk.
     */
    protected Object GetNext (final ClrInt64 ci) {
        if (m_objectQueue.get_Count() == 0) {
            ci.setValue(0);
            return null;
        }
        Object _object = m_objectQueue.Dequeue();
        ClrBoolean cb = new ClrBoolean();
        ci.setValue(m_idGenerator.HasId(_object, cb));
        // Schedule assigned an id before queuing, so a set flag here means the queue and generator
        // disagree and the walk stops.
        if (cb.getValue() != 0) {
            throw new SerializationException(Environment.GetResourceString("Serialization_NoID"));
        }
        return _object;
    }

    /**
     * Null maps to id 0, the same id GetNext reports for an empty queue; any other object gets an
     * id and is queued only when GetId sets the flag.
     */
    protected long Schedule (final Object _object) {
        if (_object == null) {
            return 0;
        }
        ClrBoolean cb = new ClrBoolean();
        long l = m_idGenerator.GetId(_object, cb);
        if (cb.getValue() != 0) {
                m_objectQueue.Enqueue(_object);
        }
        return l;
    }
}
