package system.Runtime.Serialization;

import clr.compiler.ITypeable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Read-side twin of GHObjectOutputStream: an object input stream that resolves classes like
 * ResolvingObjectInputStream and carries the formatter driving the deserialization, so that
 * SerializationInfo.readObject can consult the formatter's binder.
 */
public class GHObjectInputStream extends ResolvingObjectInputStream
{
    private IFormatter _formatter = null;

    public GHObjectInputStream(InputStream inStream, IFormatter formatter) throws IOException
    {
        super(inStream);
        _formatter = formatter;
    }

    public GHObjectInputStream(ITypeable impl) throws IOException
    {
        super(impl);
    }

    public final IFormatter get_Formatter()
    {
        return _formatter;
    }
}
