package system.Runtime.Serialization;

import clr.System.ObjectStaticWrapper;
import clr.compiler.ITypeable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.WeakHashMap;

import sun.reflect.ReflectionFactory;

import system.ArgumentException;
import system.ArgumentNullException;
import system.Collections.ArrayList;
import system.NotImplementedException;
import system.Reflection.Assembly;
import system.Reflection.FieldInfo;
import system.Reflection.MemberInfo;
import system.Type;

/**
 * <p>
 * A set of utility routines that are useful for types implementing
 * the System::Runtime::Serialization::IFormatter interface.
 * </p>
 */
public final class FormatterServices extends system.Object {
    private static ThreadLocal _formatter = new ThreadLocal();

    private static final int fieldFlags = 54;
    private static final ReflectionFactory reflFactory = ReflectionFactory.getReflectionFactory();
    static Class iTypeableClass;
    static Class serializableClass;

    public FormatterServices () {
    }

    public FormatterServices (ITypeable typeable) {
    }

    public static MemberInfo[] GetSerializableMembers (final Type type) {
        return GetSerializableMembers(type, new StreamingContext(255));
    }

    /**
     * <p>
     * Returns the serializable fields of the given type and of all its
     * base types. Non-public fields declared by a base type are returned
     * under a name prefixed with the name of that base type.
     * </p>
     * @param type The Type representing the object to inspect.
     * @param context The destination context of the serialization
     * (see System::Runtime::Serialization::StreamingContext).
     *
     * @throws SerializationException If a type in the hierarchy is not
     * marked as serializable.
     *
     * @returns An array of MemberInfo.
     */
    public static MemberInfo[] GetSerializableMembers (final Type type, final StreamingContext context) {
        if (type == null) throw new ArgumentNullException("type");
        ArrayList fields = new ArrayList();
        Type currentType = type;
        while (currentType != null) {
            if (!currentType.get_IsSerializable()) {
                String msg =
                    "Type " + currentType + " in assembly " + currentType.get_Assembly().get_FullName() +
                    " is not marked as serializable.";
                throw new SerializationException(msg);
            }
            GetFields(type, currentType, fields);
            currentType = currentType.get_BaseType();
        }
        MemberInfo[] members = new MemberInfo[fields.get_Count()];
        fields.CopyTo(members);
        return members;
    }


    /**
     * <p>
     * Examines the current type and gets all the serializable fields. All of
     * the serializable fields of the base classes are obtained by the corresponding
     * call to this method from GetSerializableMembers(Type type, StreamingContext
     * context), so this method does not need to recursively call the base
     * class.
     * </p>
     *
     * @param type The type being serialized
     *
     * @param declaringType The type in the hierarchy whose fields are examined
     *
     * @param list The list of serializable fields that is being accumulated
     */
    private static void GetFields (final Type type, final Type declaringType, final ArrayList list) {
        FieldInfo[] fields = declaringType.GetFields(fieldFlags);
        int fieldCount = (fields == null) ? 0 : fields.length;
        for (int i = 0; i < fieldCount; i++) {
            FieldInfo field = fields[i];
            if (field.get_IsNotSerialized()) {
                continue;
            }
            else {
                /** The same name may appear in several classes of the hierarchy */
                if (type != declaringType && !field.get_IsPublic()) {
                    list.Add(field.clone(declaringType.get_Name() + "+" + field.get_Name()));
                }
                else {
                    list.Add(field);
                }
            }
        }
    }

    public static void CheckTypeSecurity (final Type type, final int level) {
        throw new NotImplementedException("The method CheckTypeSecurity in class FormatterServices is not supported");
    }

    /**
     * <p>
     * Gets a new instance of the object represented by the
     * specified Type, using its ITypeable constructor if it has one
     * and its no-argument constructor otherwise.
     * </p>
     * @param type The Type of object to create.
     *
     * @see System::Runtime::Serialization::ISerializable
     * @see System::Runtime::Serialization::ObjectManager
     * @see System::Runtime::Serialization::SerializationInfo
     *
     * @returns The new object.
     */
    public static Object GetUninitializedObject (final Type type) {
        if (type == null)
            throw new ArgumentNullException("type");

        if (type.Equals(Type.StringType))
            throw new ArgumentException("Uninitialized Strings cannot be created.");
        Class clazz = type.getWrappedClass();
        try {
            Constructor ctor = getITypeableConstructor(clazz);
            if (ctor != null) {
                ctor.setAccessible(true);
                return ctor.newInstance(new Object [1]);
            }

            ctor = clazz.getDeclaredConstructor();
            if (null == ctor)
                throw new UnsupportedOperationException();
            ctor.setAccessible(true);
            return ctor.newInstance();
        }
        catch (final Exception e) {
            throw new UnsupportedOperationException();
        }
    }

    private static Constructor getITypeableConstructor (Class clazz) {
        try {
            Class c = (iTypeableClass != null) ? iTypeableClass : (iTypeableClass = classForName("clr.compiler.ITypeable"));
            return clazz.getDeclaredConstructor(c);
        }
        catch (Exception e) {
            return null;
        }
    }

    private static Constructor getSerializableConstructor (final Class c) {
        Class cl = c;
        Class c1 = (serializableClass != null) ? serializableClass : (serializableClass = classForName("java.io.Serializable"));
        while (c1.isAssignableFrom(cl)) {
            cl = cl.getSuperclass();
            if (cl == null) return null;
        }
        try {
            Constructor cst = cl.getDeclaredConstructor();
            int mod = cst.getModifiers();
            if ((mod & Modifier.PRIVATE) != 0 ||
                ((mod & (Modifier.PUBLIC | Modifier.PROTECTED)) == 0 && !packageEquals(c, cl)))
            {
                return null;
            }
            cst = reflFactory.newConstructorForSerialization(c, cst);
            cst.setAccessible(true);
            return cst;
        }
        catch (Exception e) {
            return null;
        }
    }

    private static boolean packageEquals(Class cl1, Class cl2) {
        return (cl1.getClassLoader() == cl2.getClassLoader() && getPackageName(cl1).equals(getPackageName(cl2)));
    }

    /**
     * Return package name for given class.
     */
    private static String getPackageName(Class cl) {
        String s = cl.getName();
        int i = s.lastIndexOf('[');
        if (i >= 0) {
            s = s.substring(i + 2);
        }
        i = s.lastIndexOf('.');
        return (i >= 0) ? s.substring(0, i) : "";
    }

    public static Object GetSafeUninitializedObject (final Type type) {
        return GetUninitializedObject(type);
    }

    /**
     * <p>
     * Populate the provided fields, on the provided
     * object, with the provided values.
     * </p>
     * @param obj The object to populate.
     * @param members The fields to populate.
     * @param data The values to populate the fields with.
     *
     * @returns The populated object.
     *
     * @throws ArgumentNullException If members, obj,
     * or data is null.
     * @throws SerializationException
     *
     * @see System::Runtime::Serialization::ISerializable
     * @see System::Runtime::Serialization::ObjectManager
     * @see System::Runtime::Serialization::SerializationInfo
     */
    public static Object PopulateObjectMembers (final Object obj, final MemberInfo[] members, final Object[] data) {
        if (obj == null) throw new ArgumentNullException("obj");

        if (members == null) throw new ArgumentNullException("members");

        if (data == null) throw new ArgumentNullException("data");

        int numberOfMembers = members.length;
        if (numberOfMembers != data.length)
            throw new ArgumentException("different length in members and data");


        for (int i = 0; i < numberOfMembers; ++i) {
            MemberInfo mi = members[i];
            if (mi == null) throw new ArgumentNullException("members[" + i + "]");

            if (mi.get_MemberType() != 4) throw new SerializationException("members [" + i + "] is not a field.");

            FieldInfo fi = (FieldInfo)mi;
            fi.SetValue(obj, data[i]);
        }

        return obj;
    }

    /**
     * <p>
     * Retrieves the object's data that is serializable.
     * </p>
     *
     * @param obj The object to inspect.
     * @param members The fields whose values are retrieved.
     *
     * @returns An array of object instances contained in the fields
     * of obj that are designated as serializable.
     *
     * @throws ArgumentNullException If members or obj is null.
     * @throws SerializationException If an object in the members array is not a
     * field.
     *
     * @see System::Runtime::Serialization::ISerializable
     * @see System::Runtime::Serialization::ObjectManager
     * @see System::Runtime::Serialization::SerializationInfo
     */
    public static Object[] GetObjectData (final Object obj, final MemberInfo[] members) {
        if (obj == null) throw new ArgumentNullException("obj");

        if (members == null) throw new ArgumentNullException("members");

        int numberOfMembers = members.length;
        Object[] data = new Object[numberOfMembers];

        for (int i = 0; i < numberOfMembers; ++i) {
            MemberInfo mi = members[i];
            if (mi == null) throw new ArgumentNullException("members[" + i + "]");

            if (mi.get_MemberType() != 4) throw new SerializationException("members [" + i + "] is not a field.");

            FieldInfo fi = (FieldInfo)mi;
            data[i] = fi.GetValue(obj);
        }

        return data;
    }

    public static Type GetTypeFromAssembly (final Assembly assem, final String name) {
        if (assem == null) throw new ArgumentNullException("assem");

        if (name == null) throw new ArgumentNullException("name");

        return assem.GetType(name);
    }

    /**
     * <p>
     * Replaces an ISerializable object by a SerializationInfo
     * filled through its GetObjectData method, using the context
     * of the current formatter. Other objects are returned unchanged.
     * </p>
     *
     * @param obj The object to be written.
     *
     * @returns The object to serialize in place of obj.
     */
    public static Object writeObject (final Object obj) {
        if (obj instanceof ISerializable) {
            SerializationInfo si = new SerializationInfo(ObjectStaticWrapper.GetType(obj), new FormatterConverter());
            ((ISerializable)obj).GetObjectData(si, FormatterServices.getCurrentStreamingContext());
            return si;
        }

        return obj;
    }

    public static Object readResolve(Object resolveObj)
    {
        // follow IObjectReference chains until the real object is reached
        if (resolveObj != null && resolveObj instanceof IObjectReference) {
            Object prev = null;
            while (resolveObj != null && (prev != resolveObj) && resolveObj instanceof IObjectReference) {
                prev = resolveObj;
                resolveObj = ((IObjectReference) resolveObj).GetRealObject(getCurrentStreamingContext());
            }
        }

        // notify deserialization callbacks, unless a stream calls them once its whole graph is read
        boolean registered = false;
        synchronized (_deserializing) {
            for (Iterator it = _deserializing.values().iterator(); it.hasNext() && !registered; )
                registered = ((Map)it.next()).containsKey(resolveObj);
        }
        if (!registered && resolveObj != null && resolveObj instanceof IDeserializationCallback) {
            ((IDeserializationCallback) resolveObj).OnDeserialization(null);
        }

        return resolveObj;
    }

    public static StreamingContext getCurrentStreamingContext() {
        IFormatter form = FormatterServices.getCurrentFormatter();
        return (form == null) ? null : form.get_Context();
    }

    public static IFormatter getCurrentFormatter() {
        Stack s = (Stack)_formatter.get();
        if (s == null) {
            s = new Stack();
            _formatter.set(s);
        }
        return (s.empty()) ? null : (IFormatter)s.peek();
    }

    public static void setCurrentFormatter(IFormatter formatter) {
        Stack s = (Stack)_formatter.get();
        if (s == null) {
            s = new Stack();
            _formatter.set(s);
        }
        s.push(formatter);
    }

    public static void removeCurrentFormatter() {
        Stack s = (Stack)_formatter.get();
        if (s == null) {
            s = new Stack();
            _formatter.set(s);
        }
        else if (!s.empty()) {
            s.pop();
        }
    }

    /**
     * Objects of each input stream whose deserialization callback is already registered.
     */
    private static final Map _deserializing = new WeakHashMap();

    /**
     * Called by each class's writeObject after its fields are written. Once the part of the
     * object's own class is written the object is complete, and the serialization manager of
     * the stream (if it has one) is told so.
     */
    public static void EndSerializationEvent(Object obj, ObjectOutputStream out, Class cls) {
        if (obj == null || out == null || cls != obj.getClass()) return;
        if (out instanceof GHObjectOutputStream) {
            GHSerializationManager manager = ((GHObjectOutputStream)out).get_SerializationManager();
            if (manager != null) manager.EndOfSerializationEvent(obj);
        }
    }

    /**
     * Called by each class's readObject before its fields are read. An object that implements
     * IDeserializationCallback gets its OnDeserialization call once the whole graph has been
     * read from the stream.
     */
    public static void StartDeserializationEvent(Object obj, ObjectInputStream in, Class cls) {
        if (!(obj instanceof IDeserializationCallback) || in == null) return;
        Map registered;
        synchronized (_deserializing) {
            registered = (Map)_deserializing.get(in);
            if (registered == null) {
                registered = new IdentityHashMap();
                _deserializing.put(in, registered);
            }
        }
        if (registered.put(obj, obj) != null) return;
        final IDeserializationCallback callback = (IDeserializationCallback)obj;
        try {
            in.registerValidation(new ObjectInputValidation() {
                public void validateObject() {
                    callback.OnDeserialization(null);
                }
            }, 0);
        }
        catch (NotActiveException e) {
            throw new SerializationException(e.getMessage());
        }
        catch (InvalidObjectException e) {
            throw new SerializationException(e.getMessage());
        }
    }

    /**
     * The root object of the stream has been written: everything written so far is pushed to
     * the underlying stream.
     */
    public static void SerializationEndedFor(ObjectOutputStream out) {
        try {
            out.flush();
        }
        catch (IOException e) {
            throw new SerializationException(e.getMessage());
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
