package system.Runtime.Serialization;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.Serializable;

import system.Type;

/**
 * One pending fixup of a deserialized object graph: ObjectToBeFixed is patched with the
 * instance of ObjectRequired once that instance exists.
 */
public abstract class BaseFixupRecord extends system.Object implements ITypeableImplementable, Serializable
{
    protected ObjectRecord ObjectToBeFixed;
    protected ObjectRecord ObjectRequired;

    public BaseFixupRecord(ObjectRecord objectToBeFixed, ObjectRecord objectRequired)
    {
        ObjectToBeFixed = objectToBeFixed;
        ObjectRequired = objectRequired;
    }

    public BaseFixupRecord(ITypeable typeable)
    {
        super(typeable);
    }

    public Type _GetType() throws ClassNotFoundException
    {
        return null;
    }

    protected abstract void FixupImpl(ObjectManager manager);
}
