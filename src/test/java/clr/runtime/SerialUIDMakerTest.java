/*
 * Checks that SerialUIDMaker.computeGuid hashes a class as Java serialization does: its 16-byte
 * result, read back as a long, must equal the serialVersionUID from ObjectStreamClass, repeat for
 * the same class and differ for another.
 */
package clr.runtime;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ObjectStreamClass;
import java.io.Serializable;

import org.junit.jupiter.api.Test;

import system.ClrUInt8Array;

/** Serial version UIDs. */
public class SerialUIDMakerTest {
    /**
     * Mixes members the Java digest includes with ones it skips, such as the private transient
     * field and the private method.
     */
    public static class Plain implements Serializable {
        static int counter;
        static { counter = 1; }
        public int a;
        protected String b;
        private transient int c;
        public Plain() { }
        public Plain(int a) { this.a = a; }
        public int get() { return a; }
        void set(String s) { b = s; }
        private void hidden() { }
    }

    /** The serialVersionUID Java derives from the same digest: its first 8 bytes, little-endian. */
    private static long suidOf(ClrUInt8Array guid) {
        long h = 0;
        // Walks from byte 7 down, so byte 0 ends in the low 8 bits; bytes 01 00 00 00 00 00 00 00
        // give 1.
        for (int i = 7; i >= 0; i--) {
            h = (h << 8) | (guid.getArray()[i] & 0xFF);
        }
        return h;
    }

    @Test
    public void sameDigestAsJavaSerialization() {
        ClrUInt8Array guid = SerialUIDMaker.computeGuid(Plain.class);
        assertEquals(16, guid.getLength());
        assertEquals(ObjectStreamClass.lookup(Plain.class).getSerialVersionUID(), suidOf(guid));
        // stable, and depends on the shape of the class
        assertArrayEquals(guid.getArray(), SerialUIDMaker.computeGuid(Plain.class).getArray());
        assertFalse(java.util.Arrays.equals(guid.getArray(), SerialUIDMaker.computeGuid(SerialUIDMakerTest.class).getArray()));
    }
}
