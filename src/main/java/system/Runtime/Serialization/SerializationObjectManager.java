package system.Runtime.Serialization;

import clr.System.ObjectStaticWrapper;
import clr.compiler.ITypeable;

import java.util.ArrayList;
import java.util.IdentityHashMap;

import system.ArgumentNullException;
import system.Reflection.BindingFlags;
import system.Reflection.MethodInfo;
import system.Type;

/**
 * Runs the serialization event methods of the objects of one serialization run: the methods
 * marked [OnSerializing] when an object is registered, and the methods marked [OnSerialized]
 * of every registered object when RaiseOnSerializedEvent is called. Within an object, the
 * methods of a base type run before those of the types derived from it.
 */
public final class SerializationObjectManager extends system.Object
{
    private static final int methodFlags = BindingFlags.DeclaredOnly | BindingFlags.Instance | BindingFlags.Public | BindingFlags.NonPublic;

    private static Type onSerializingType;
    private static Type onSerializedType;

    private final IdentityHashMap _seen = new IdentityHashMap();
    private final ArrayList _registered = new ArrayList();
    private StreamingContext _context;

    public SerializationObjectManager(StreamingContext context)
    {
        _context = context;
    }

    public SerializationObjectManager(ITypeable typeable)
    {
        super(typeable);
    }

    public void RegisterObject(Object obj)
    {
        if (obj == null)
            throw new ArgumentNullException("obj");
        if (_seen.put(obj, obj) != null)
            return;
        _registered.add(obj);
        InvokeMarked(obj, onSerializingType == null ? (onSerializingType = Type.GetType("System.Runtime.Serialization.OnSerializingAttribute", true)) : onSerializingType);
    }

    public void RaiseOnSerializedEvent()
    {
        Type marker = onSerializedType == null ? (onSerializedType = Type.GetType("System.Runtime.Serialization.OnSerializedAttribute", true)) : onSerializedType;
        for (int i = 0; i < _registered.size(); i++) {
            InvokeMarked(_registered.get(i), marker);
        }
    }

    private void InvokeMarked(Object obj, Type marker)
    {
        ArrayList hierarchy = new ArrayList();
        for (Type t = ObjectStaticWrapper.GetType(obj); t != null; t = t.get_BaseType()) {
            hierarchy.add(0, t);
        }
        for (int i = 0; i < hierarchy.size(); i++) {
            MethodInfo[] methods = ((Type) hierarchy.get(i)).GetMethods(methodFlags);
            for (int j = 0; methods != null && j < methods.length; j++) {
                if (methods[j].IsDefined(marker, false)) {
                    methods[j].Invoke(obj, new Object[] { _context == null ? null : _context.__Clone__() });
                }
            }
        }
    }
}
