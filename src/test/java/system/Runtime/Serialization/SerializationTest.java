/*
 * Tests the serialization support of the runtime library: SerializationInfo as a typed property
 * bag, FormatterServices member helpers, the Formatter object queue, surrogate selectors and
 * binders, SerializationHolder, and Java object streams that rebuild runtime objects. Round trips
 * go through roundTrip, which sets a TestFormatter as the current formatter, writes with
 * GHObjectOutputStream, reads back with GHObjectInputStream or ResolvingObjectInputStream, and
 * removes the formatter in finally. The formatter carries the context, binder and surrogate
 * selector, so each test configures it before the write.
 */
package system.Runtime.Serialization;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

import system.AppDomain;
import system.ArgumentException;
import system.ArgumentNullException;
import system.ClrInt64;
import system.DBNull;
import system.IO.Stream;
import system.NotSupportedException;
import system.ObjectRefWrapper;
import system.Reflection.MemberInfo;
import system.Runtime.InteropServices.COMException;
import system.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName;
import system.Type;

class SerializationTest
{
    /**
     * Runtime type of SoapQName, used as the bag's type and as the key in the surrogate tests.
     */
    static final Type QNAME = Type.GetType("System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName");

    /** A formatter that only carries a context, a binder and a selector. */
    static class TestFormatter extends Formatter
    {
        SerializationBinder binder;
        /**
         * Defaults to All; surrogates are registered under this same context because lookup keys
         * on both type and context.
         */
        StreamingContext context = new StreamingContext(StreamingContextStates.All);
        ISurrogateSelector selector;

        public void set_Binder(SerializationBinder b) { binder = b; }
        public SerializationBinder get_Binder() { return binder; }
        public void set_Context(StreamingContext c) { context = c; }
        public StreamingContext get_Context() { return context; }
        public void set_SurrogateSelector(ISurrogateSelector s) { selector = s; }
        public ISurrogateSelector get_SurrogateSelector() { return selector; }
        /**
         * Never called here, because the Java object streams do the writing and reading.
         */
        public void Serialize(Stream stream, Object graph) { throw new UnsupportedOperationException(); }
        public Object Deserialize(Stream stream) { throw new UnsupportedOperationException(); }
    }

    /** Writes name and key; on the way back it builds a fresh SoapQName marked "surrogate". */
    static class QNameSurrogate extends system.Object implements ISerializationSurrogate
    {
        /**
         * Stores the key and name under fixed keys but not the namespace, which is why the rebuilt
         * object can carry a different one.
         */
        public void GetObjectData(Object obj, SerializationInfo info, StreamingContext context)
        {
            info.AddValue("key", ((SoapQName) obj).get_Key());
            info.AddValue("name", ((SoapQName) obj).get_Name());
        }

        public Object SetObjectData(Object obj, SerializationInfo info, StreamingContext context, ISurrogateSelector selector)
        {
            // Ignores obj and returns a new instance; the round trip checks that the reader
            // receives this return value.
            return new SoapQName(info.GetString("key"), info.GetString("name"), "surrogate");
        }
    }

    /** Asks for its callback both from readObject and from readResolve, and counts the calls. */
    static class Callback extends system.Object implements IDeserializationCallback, java.io.Serializable
    {
        int calls;
        public void OnDeserialization(Object sender) { calls++; }
        private void readObject(java.io.ObjectInputStream in) throws Exception
        {
            // Registers this object for its deserialization callback before its fields are read.
            FormatterServices.StartDeserializationEvent(this, in, Callback.class);
            in.defaultReadObject();
        }
        /**
         * readResolve also reports to FormatterServices; callbackRunsOnce checks that these two
         * paths still give a single OnDeserialization call.
         */
        private Object readResolve() { return FormatterServices.readResolve(this); }
    }

    /**
     * Writes the graph to memory and reads it back. True selects GHObjectInputStream, which is
     * given the formatter and so its binder; false selects ResolvingObjectInputStream.
     */
    static Object roundTrip(TestFormatter f, Object graph, boolean withFormatterStream) throws Exception
    {
        // Set before both the write and the read, and removed in finally so a failed round trip
        // does not leave it set for later tests.
        FormatterServices.setCurrentFormatter(f);
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            GHObjectOutputStream out = new GHObjectOutputStream(bo, f);
            out.writeObject(graph);
            out.close();
            ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
            return (withFormatterStream ? new GHObjectInputStream(bi, f) : new ResolvingObjectInputStream(bi)).readObject();
        }
        finally {
            FormatterServices.removeCurrentFormatter();
        }
    }

    // The property bag.
    @Test
    void propertyBag()
    {
        SerializationInfo si = new SerializationInfo(QNAME, new FormatterConverter());
        // "n" holds an int and "s" a string; the getters convert across types through the
        // FormatterConverter, so "n" reads as "5" and "s" as 12L.
        si.AddValue("n", 5);
        si.AddValue("s", "12");
        assertEquals(5, si.GetInt32("n"));
        assertEquals("5", si.GetString("n"));
        assertEquals(12L, si.GetInt64("s"));
        assertEquals(2, si.get_MemberCount());
        // The enumeration order is not relied on, hence the names are collected into a set.
        SerializationInfoEnumerator e = si.GetEnumerator();
        java.util.Set<String> names = new java.util.HashSet<>();
        while (e.MoveNext())
            names.add(e.get_Name());
        assertEquals(java.util.Set.of("n", "s"), names);

        // Adding a name twice and reading an absent name both throw SerializationException, while
        // null names, types and conversion inputs throw ArgumentNullException.
        assertThrows(SerializationException.class, () -> si.AddValue("n", 6));
        assertThrows(SerializationException.class, () -> si.GetInt32("zz"));
        assertThrows(ArgumentNullException.class, () -> si.AddValue(null, 1));
        assertThrows(ArgumentNullException.class, () -> new SerializationInfo(null, new FormatterConverter()));
        assertThrows(ArgumentNullException.class, () -> new FormatterConverter().ToInt32(null));
    }

    // The formatter helpers on a runtime class.
    @Test
    void formatterHelpers()
    {
        // SoapQName yields three serializable members, which the key, name and namespace checks
        // below show being copied.
        MemberInfo[] members = FormatterServices.GetSerializableMembers(QNAME);
        assertEquals(3, members.length);
        SoapQName q = new SoapQName("xs", "int", "urn:x");
        // Copies field values out of q and into an object made without running a constructor;
        // PopulateObjectMembers returns the same object it fills.
        Object[] data = FormatterServices.GetObjectData(q, members);
        SoapQName blank = (SoapQName) FormatterServices.GetUninitializedObject(QNAME);
        assertSame(blank, FormatterServices.PopulateObjectMembers(blank, members, data));
        assertEquals("xs", blank.get_Key());
        assertEquals("int", blank.get_Name());
        assertEquals("urn:x", blank.get_Namespace());

        // A data array whose length does not match the members is rejected, a null member entry
        // throws ArgumentNullException, and a String cannot be created uninitialized.
        assertThrows(ArgumentException.class, () -> FormatterServices.PopulateObjectMembers(blank, members, new Object[1]));
        assertThrows(ArgumentNullException.class, () -> FormatterServices.GetObjectData(q, new MemberInfo[1]));
        assertThrows(ArgumentException.class, () -> FormatterServices.GetUninitializedObject(Type.StringType));
    }

    // Java serialization of an ISerializable runtime object, rebuilt through its
    // (SerializationInfo, StreamingContext) constructor.
    @Test
    void roundTripOfSerializableObject() throws Exception
    {
        // False reads with ResolvingObjectInputStream, which rebuilds the exception with its class
        // and message intact.
        Object back = roundTrip(new TestFormatter(), new SerializationException("broken graph"), false);
        assertEquals(SerializationException.class, back.getClass());
        assertEquals("broken graph", ((Throwable) back).getMessage());
    }

    // The deserialization callback runs once, after the graph is read.
    @Test
    void callbackRunsOnce() throws Exception
    {
        // The callback is requested from both readObject and readResolve, yet the count must be
        // exactly 1.
        assertEquals(1, ((Callback) roundTrip(new TestFormatter(), new Callback(), false)).calls);
    }

    // A surrogate chosen by the selector writes the object and builds it back; the object
    // the surrogate returns is the one the reader gets.
    @Test
    void roundTripThroughSurrogate() throws Exception
    {
        TestFormatter f = new TestFormatter();
        SurrogateSelector selector = new SurrogateSelector();
        // Registered under the formatter's own context so the lookup during the round trip
        // matches.
        selector.AddSurrogate(QNAME, f.get_Context(), new QNameSurrogate());
        f.set_SurrogateSelector(selector);

        // The namespace comes back as "surrogate" rather than empty, proving the object came from
        // SetObjectData.
        SoapQName back = (SoapQName) roundTrip(f, new SoapQName("xs", "int"), false);
        assertEquals("xs", back.get_Key());
        assertEquals("int", back.get_Name());
        assertEquals("surrogate", back.get_Namespace());

        // A second surrogate for the same type and context is rejected.
        assertThrows(ArgumentException.class, () -> selector.AddSurrogate(QNAME, f.get_Context(), new QNameSurrogate()));
    }

    // Surrogate lookup: the key is the type and the context value; chains must not loop.
    @Test
    void surrogateSelection()
    {
        SurrogateSelector first = new SurrogateSelector();
        SurrogateSelector second = new SurrogateSelector();
        QNameSurrogate s = new QNameSurrogate();
        // Only second knows the surrogate, and only for the File context, so a lookup through
        // first must follow the chain.
        second.AddSurrogate(QNAME, new StreamingContext(StreamingContextStates.File), s);
        first.ChainSelector(second);

        // Output holder that receives the selector which supplied the surrogate, or null when none
        // did.
        ObjectRefWrapper found = new ObjectRefWrapper(null);
        assertSame(s, first.GetSurrogate(QNAME, new StreamingContext(StreamingContextStates.File), found));
        assertSame(second, found.getValue());
        // The same type under the Remoting context misses, and the holder is reset to null.
        assertNull(first.GetSurrogate(QNAME, new StreamingContext(StreamingContextStates.Remoting), found));
        assertNull(found.getValue());

        // Chaining a selector to itself throws SerializationException. Chaining second back to
        // first, which already points at second, would close a loop and throws ArgumentException.
        assertThrows(SerializationException.class, () -> first.ChainSelector(first));
        assertThrows(ArgumentException.class, () -> second.ChainSelector(first));
        assertThrows(ArgumentNullException.class, () -> first.AddSurrogate(null, new StreamingContext(StreamingContextStates.All), s));
    }

    // A binder on the reading formatter redirects the rebuilt type.
    @Test
    void binderRedirectsType() throws Exception
    {
        TestFormatter f = new TestFormatter();
        // A binder that maps every assembly and type name to COMException.
        f.set_Binder(new SerializationBinder() {
            public Type BindToType(String assemblyName, String typeName)
            {
                return Type.GetType("System.Runtime.InteropServices.COMException");
            }
        });
        // True reads with GHObjectInputStream, which is given f and so its binder; the message
        // still carries over to the redirected class.
        Object back = roundTrip(f, new SerializationException("redirected"), true);
        assertEquals(COMException.class, back.getClass());
        assertEquals("redirected", ((Throwable) back).getMessage());
    }

    // DBNull travels as a holder that resolves back to the shared instance.
    @Test
    void holderResolvesDBNull()
    {
        StreamingContext ctx = new StreamingContext(StreamingContextStates.All);
        SerializationInfo si = new SerializationInfo(QNAME, new FormatterConverter());
        // Writing DBNull records SerializationHolder as the type to rebuild, replacing the
        // SoapQName type the bag was created with.
        SerializationHolder.addToSerializationInfo(DBNull.Value, si, ctx);
        assertEquals("System.Runtime.Serialization.SerializationHolder", si.get_FullTypeName());
        SerializationHolder h = new SerializationHolder(si, ctx);
        // Resolves to the shared DBNull.Value instance rather than a new object, and the holder
        // itself refuses to be serialized again.
        assertSame(DBNull.Value, h.GetRealObject(ctx));
        assertThrows(NotSupportedException.class, () -> h.GetObjectData(si, ctx));
        assertThrows(ArgumentNullException.class, () -> new SerializationHolder(null, ctx));
    }

    // Writing an object through GHObjectOutputStream makes it the root of the run; when the root
    // is done the run ends for that stream, which flushes it.
    @Test
    void writingTheRootEndsTheRun() throws Exception
    {
        int[] flushes = { 0 };
        // Counts flush calls instead of flushing.
        ByteArrayOutputStream bo = new ByteArrayOutputStream() {
            public void flush() { flushes[0]++; }
        };
        // There is no close and no explicit flush, so the single counted flush must come from
        // finishing the root object.
        new GHObjectOutputStream(bo, new TestFormatter()).writeObject(new MultiArrayFixupRecord(null, new int[] { 1 }, null));
        assertEquals(1, flushes[0]);
    }

    // The formatter queue.
    @Test
    void formatterQueue()
    {
        TestFormatter f = new TestFormatter();
        Object a = new Object(), b = new Object();
        // Schedule numbers objects from 1 in first-seen order and returns the same id for an
        // object scheduled again; null gets 0 and is not queued.
        assertEquals(1, f.Schedule(a));
        assertEquals(2, f.Schedule(b));
        assertEquals(1, f.Schedule(a));
        assertEquals(0, f.Schedule(null));
        ClrInt64 id = new ClrInt64();
        // GetNext takes objects in scheduling order and writes each id into the holder; an empty
        // queue gives null and id 0.
        assertSame(a, f.GetNext(id));
        assertEquals(1, id.getValue());
        assertSame(b, f.GetNext(id));
        assertEquals(2, id.getValue());
        assertNull(f.GetNext(id));
        assertEquals(0, id.getValue());

        // An object queued directly, bypassing Schedule, makes GetNext throw
        // SerializationException.
        f.m_objectQueue.Enqueue(new Object());
        assertThrows(SerializationException.class, () -> f.GetNext(id));
    }

    // An object that no surrogate and no serialization constructor can rebuild fails to read
    // instead of coming back as null.
    @Test
    void readingWithoutSerializationConstructorFails() throws Exception
    {
        TestFormatter f = new TestFormatter();
        SurrogateSelector selector = new SurrogateSelector();
        selector.AddSurrogate(QNAME, f.get_Context(), new QNameSurrogate());
        f.set_SurrogateSelector(selector);
        FormatterServices.setCurrentFormatter(f);
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            GHObjectOutputStream out = new GHObjectOutputStream(bo, f);
            // Written through the surrogate, so the stream holds surrogate data instead of
            // ordinary fields.
            out.writeObject(new SoapQName("xs", "int"));
            out.close();
            // With the selector removed before reading, nothing is left to rebuild SoapQName, so
            // reading must throw rather than yield null.
            f.set_SurrogateSelector(null);
            ResolvingObjectInputStream in = new ResolvingObjectInputStream(new ByteArrayInputStream(bo.toByteArray()));
            assertThrows(SerializationException.class, in::readObject);
        }
        finally {
            FormatterServices.removeCurrentFormatter();
        }
    }

    /**
     * Empty serializable class whose bytecode is defined again by a separate loader below.
     */
    public static class Point implements java.io.Serializable { }

    // An array is read back with its element class from the domain's context class loader.
    @Test
    void arrayOfContextLoaderClass() throws Exception
    {
        String name = Point.class.getName();
        // Raw class file of Point, read from its own loader's resources.
        byte[] code = Point.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes();
        // Defines Point itself from those bytes and delegates every other name to the parent, so
        // its Point is a distinct class. The findLoadedClass check stops a second defineClass for
        // the same name, which would throw LinkageError.
        ClassLoader own = new ClassLoader(Point.class.getClassLoader()) {
            protected synchronized Class<?> loadClass(String n, boolean resolve) throws ClassNotFoundException
            {
                if (!n.equals(name))
                    return super.loadClass(n, resolve);
                Class<?> c = findLoadedClass(n);
                return c != null ? c : defineClass(n, code, 0, code.length);
            }
        };
        Class<?> point = own.loadClass(name);
        Object array = java.lang.reflect.Array.newInstance(point, 1);
        java.lang.reflect.Array.set(array, 0, point.getDeclaredConstructor().newInstance());
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        // A plain ObjectOutputStream is enough for writing; the loader matters only when reading.
        new java.io.ObjectOutputStream(bo).writeObject(array);

        AppDomain before = system.Threading.Thread.getAppDomain();
        AppDomain domain = AppDomain.get_CurrentDomain();
        // The thread's domain is set to the current domain, whose GH_ContextClassLoader entry
        // names the loader used to resolve classes while reading.
        system.Threading.Thread.setAppDomain(domain);
        domain.SetData("GH_ContextClassLoader", own);
        try {
            Object back = new ResolvingObjectInputStream(new ByteArrayInputStream(bo.toByteArray())).readObject();
            // The element class must be the separately loaded Point, not the one from the test's
            // loader.
            assertSame(point, back.getClass().getComponentType());
        }
        finally {
            // Clears the domain entry and restores the previous thread domain so later tests do
            // not resolve through this loader.
            domain.SetData("GH_ContextClassLoader", null);
            system.Threading.Thread.setAppDomain(before);
        }
    }
}
