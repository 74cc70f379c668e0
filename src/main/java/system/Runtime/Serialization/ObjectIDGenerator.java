package system.Runtime.Serialization;

import clr.compiler.ITypeable;

import java.io.Serializable;
import java.util.IdentityHashMap;

import system.ArgumentNullException;
import system.ClrBoolean;

/**
 * Hands out ids to objects by identity. The first object seen gets 1, the next 2, and so on;
 * an object asked for again keeps its id.
 */
public class ObjectIDGenerator extends system.Object implements Serializable
{
    private IdentityHashMap _ids = new IdentityHashMap();
    private long _nextId = 1;

    public ObjectIDGenerator()
    {
    }

    public ObjectIDGenerator(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * Returns the id of obj, giving it the next one if it has none; firstTime tells whether
     * the id was given by this call.
     */
    public long GetId(Object obj, ClrBoolean firstTime)
    {
        if (obj == null)
            throw new ArgumentNullException("obj");
        Long id = (Long) _ids.get(obj);
        if (id != null) {
            firstTime.setValue(false);
            return id.longValue();
        }
        long newId = _nextId++;
        _ids.put(obj, Long.valueOf(newId));
        firstTime.setValue(true);
        return newId;
    }

    /**
     * Returns the id of obj, or 0 when it has none; firstTime is set when it has none.
     */
    public long HasId(Object obj, ClrBoolean firstTime)
    {
        if (obj == null)
            throw new ArgumentNullException("obj");
        Long id = (Long) _ids.get(obj);
        if (id == null) {
            firstTime.setValue(true);
            return 0;
        }
        firstTime.setValue(false);
        return id.longValue();
    }
}
