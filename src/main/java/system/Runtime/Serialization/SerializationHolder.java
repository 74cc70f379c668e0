package system.Runtime.Serialization;

import clr.System.ObjectStaticWrapper;
import clr.compiler.ITypeable;

import java.io.Serializable;

import system.ArgumentException;
import system.ArgumentNullException;
import system.DBNull;
import system.Environment;
import system.NotSupportedException;

/**
 * <p>
 * A stand-in that is serialized in place of values that must be
 * restored as a shared instance, such as DBNull. On deserialization
 * it resolves to that instance.
 * </p>
 */
public class SerializationHolder implements ISerializable, Serializable, IObjectReference
{
    public static final int DBNULL = 1;

    /**
     * Keeps the type of the value represented.
     */
    private int _type;

    public SerializationHolder(ITypeable typeable) {
    }

    /**
     * <p>
     * Initializes a new instance of the SerializationHolder
     * class with the given SerializationInfo.
     * </p>
     * @param info The SerializationInfo holding the type of the value.
     * @param c The source context of the deserialization.
     *
     * @throws ArgumentNullException When info is null.
     */
    protected SerializationHolder(SerializationInfo info, StreamingContext c) {
        if (info == null) {
            throw new ArgumentNullException("info");
        }
        _type = info.GetInt32("type");
    }

    public static void addToSerializationInfo(Object o, SerializationInfo si, StreamingContext sc) {
        si.SetType(ObjectStaticWrapper.GetType(classForName("system.Runtime.Serialization.SerializationHolder")));
        if (o instanceof DBNull) {
            si.AddValue_Int("type", DBNULL);
        }
    }

    public void GetObjectData(SerializationInfo info, StreamingContext context) {
        throw new NotSupportedException(Environment.GetResourceString("NotSupported_UnitySerHolder"));
    }

    public Object GetRealObject(StreamingContext context) {
        switch (_type) {
          case DBNULL:
              return DBNull.Value;
          default:
              throw new ArgumentException(Environment.GetResourceString("Argument_InvalidUnity"));
        }
    }
    
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
