package clr.runtime;

import java.io.ObjectInputStream;

import vmw.internal.io.IObjectsDeserializer;

/**
 * Reads the next object of the stream; the deserializer SerializationInfo uses when the
 * application domain provides none.
 */
public class DefaultObjectDeserializer implements IObjectsDeserializer
{
    public DefaultObjectDeserializer()
    {
    }

    public Object Deserialize(ObjectInputStream serializationStream)
    {
        try {
            return serializationStream.readObject();
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
