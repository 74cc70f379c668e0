/*
 * Exercises the path helpers, a file-backed stream, streams over Java input and output streams, a
 * null stream and character readers, checking both normal results and the exception each misuse
 * raises. Expected paths are built from the platform separator so the assertions hold on any file
 * system. fileStream reuses one file across several opens inside the injected temporary directory,
 * so later checks depend on the lengths that earlier steps leave behind.
 */
package system.IO;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.NotSupportedException;

/** Paths and byte/character streams. */
public class StreamsAndPathsTest
{
    /**
     * JUnit injects a fresh temporary directory before each test, and fileStream keeps every file
     * it makes inside it.
     */
    @TempDir
    java.io.File dir;

    @Test
    void paths()
    {
        // Expected strings use the separator rather than a literal, so they match with either '/'
        // or '\\'.
        char s = Path.DirectorySeparatorChar;
        assertEquals("a" + s + "b.txt", Path.Combine("a", "b.txt"));
        // A trailing separator on the first part is not doubled.
        assertEquals("a" + s + "b.txt", Path.Combine("a" + s, "b.txt"));
        // A rooted second part discards the first part entirely.
        assertEquals(s + "x", Path.Combine("a", s + "x"));
        // An empty first part yields the second part unchanged.
        assertEquals("b", Path.Combine("", "b"));
        assertEquals("b.txt", Path.GetFileName("a" + s + "b.txt"));
        // A path that ends in a separator has an empty file name.
        assertEquals("", Path.GetFileName("a" + s));
        assertEquals("b", Path.GetFileNameWithoutExtension("a" + s + "b.txt"));
        // Only the last segment is searched for a dot, so the dot in the directory "a.b" never
        // counts as an extension.
        assertEquals(".txt", Path.GetExtension("a.b" + s + "c.txt"));
        assertEquals("", Path.GetExtension("a.b" + s + "c"));
        // A trailing dot gives an empty extension rather than ".".
        assertEquals("", Path.GetExtension("c."));
        assertFalse(Path.HasExtension("a.b" + s + "c"));
        assertEquals("a" + s + "b", Path.GetDirectoryName("a" + s + "b" + s + "c.txt"));
        assertEquals("", Path.GetDirectoryName("c.txt"));
        // The root alone has no parent and gives null, whereas a bare file name gives "".
        assertNull(Path.GetDirectoryName(String.valueOf(s)));
        assertTrue(Path.IsPathRooted(s + "a"));
        assertFalse(Path.IsPathRooted("a" + s + "b"));
        assertEquals(String.valueOf(s), Path.GetPathRoot(s + "a" + s + "b"));
        // GetFullPath resolves relative paths against the working directory, which new
        // File("").getAbsolutePath() returns.
        String cwd = new java.io.File("").getAbsolutePath();
        // "a" is cancelled by "..", and "." is dropped, so only b remains under the working
        // directory.
        assertEquals(cwd + s + "b", Path.GetFullPath("a" + s + ".." + s + "." + s + "b"));
        assertThrows(ArgumentNullException.class, () -> Path.Combine(null, "a"));
        // A path of only whitespace is rejected rather than resolved.
        assertThrows(ArgumentException.class, () -> Path.GetFullPath(" "));
        // '|' is refused as an invalid path character, even by GetFileName.
        assertThrows(ArgumentException.class, () -> Path.GetFileName("a|b"));
    }

    @Test
    void fileStream()
    {
        String p = new java.io.File(dir, "s.bin").getAbsolutePath();
        // CreateNew requires that the file does not exist yet.
        FileStream fs = new FileStream(p, FileMode.CreateNew, FileAccess.ReadWrite);
        // Offset 1 and count 3 write the bytes 2, 3 and 4, so the file holds three bytes.
        fs.Write(new byte[] {1, 2, 3, 4, 5}, 1, 3);
        assertEquals(3, fs.get_Length());
        // Seeking -2 from the end of a 3-byte file lands on position 1, which Seek returns.
        assertEquals(1, fs.Seek(-2, SeekOrigin.End));
        byte[] buf = new byte[4];
        // From position 1 only the bytes 3 and 4 remain, so a request for 4 returns 2.
        assertEquals(2, fs.Read(buf, 0, 4));
        assertEquals(3, buf[0]);
        assertEquals(4, buf[1]);
        // At the end of the file Read returns 0, not -1.
        assertEquals(0, fs.Read(buf, 0, 4));
        fs.set_Position(0);
        // Position 0 holds the first written byte, 2, and ReadByte moves the position to 1.
        assertEquals(2, fs.ReadByte());
        // Truncating to one byte leaves the position at 1, equal to the new length.
        fs.SetLength(1);
        assertEquals(1, fs.get_Position());
        fs.Close();
        // Once the stream is closed, any read raises ObjectDisposedException.
        assertThrows(system.ObjectDisposedException.class, () -> fs.ReadByte());

        // The file now exists, so a second CreateNew fails with IOException.
        assertThrows(IOException.class, () -> new FileStream(p, FileMode.CreateNew, FileAccess.Write));
        assertThrows(FileNotFoundException.class, () -> new FileStream(p + "x", FileMode.Open, FileAccess.Read));
        // A missing parent directory raises its own exception, distinct from a missing file.
        assertThrows(DirectoryNotFoundException.class, () -> new FileStream(new java.io.File(dir, "no/s.bin").getPath(), FileMode.Create, FileAccess.Write));
        // Truncate combined with read-only access is refused as an argument error.
        assertThrows(ArgumentException.class, () -> new FileStream(p, FileMode.Truncate, FileAccess.Read));

        FileStream ro = new FileStream(p, FileMode.Open, FileAccess.Read);
        // Writing to a stream opened for Read is unsupported.
        assertThrows(NotSupportedException.class, () -> ro.WriteByte((byte)1));
        assertThrows(ArgumentNullException.class, () -> ro.Read((byte[])null, 0, 1));
        assertThrows(ArgumentOutOfRangeException.class, () -> ro.Read(new byte[1], -1, 1));
        // Offset 0 plus count 2 overruns a 1-byte buffer and gives ArgumentException, while a
        // negative offset is out of range.
        assertThrows(ArgumentException.class, () -> ro.Read(new byte[1], 0, 2));
        ro.Close();

        // The file holds one byte after SetLength, and Append starts writing at its end.
        FileStream ap = new FileStream(p, FileMode.Append, FileAccess.Write);
        ap.WriteByte((byte)9);
        // Seeking back before the appended region is refused with IOException.
        assertThrows(IOException.class, () -> ap.Seek(0, SeekOrigin.Begin));
        ap.Close();
        // On disk the one old byte plus the appended 9 make two bytes.
        assertEquals(2, new java.io.File(p).length());
        // a bad buffer size is refused before the file is opened and truncated
        assertThrows(ArgumentOutOfRangeException.class, () -> new FileStream(p, FileMode.Create, FileAccess.Write, FileShare.None, 0));
        assertEquals(2, new java.io.File(p).length());
        // OpenOrCreate creates a missing file also for reading
        FileStream oc = new FileStream(p + "n", FileMode.OpenOrCreate, FileAccess.Read);
        // The file that OpenOrCreate made is empty.
        assertEquals(0, oc.get_Length());
        oc.Close();
    }

    @Test
    void javaBackedStreams()
    {
        // Wraps a Java InputStream holding three bytes.
        ConsoleReadStream in = new ConsoleReadStream(new java.io.ByteArrayInputStream(new byte[] {1, 2, 3}));
        byte[] buf = new byte[10];
        // A request for 10 bytes returns only the 3 available.
        assertEquals(3, in.Read(buf, 0, 10));
        // Exhausted input gives 0 from Read and -1 from ReadByte.
        assertEquals(0, in.Read(buf, 0, 10));
        assertEquals(-1, in.ReadByte());
        assertThrows(ArgumentNullException.class, () -> in.Read((byte[])null, 0, 1));
        assertThrows(ArgumentOutOfRangeException.class, () -> in.Read(buf, -1, 1));
        // The console streams are forward-only, so Seek, Length and the other direction are
        // unsupported.
        assertThrows(NotSupportedException.class, () -> in.Seek(0, SeekOrigin.Begin));
        assertThrows(NotSupportedException.class, () -> in.get_Length());
        assertThrows(NotSupportedException.class, () -> in.Write(buf, 0, 1));

        java.io.ByteArrayOutputStream sink = new java.io.ByteArrayOutputStream();
        ConsoleWriteStream out = new ConsoleWriteStream(sink);
        // Offset 1 and count 2 write only 8 and 9.
        out.Write(new byte[] {7, 8, 9}, 1, 2);
        // Flush pushes the written bytes through to the sink before it is inspected.
        out.Flush();
        assertArrayEquals(new byte[] {8, 9}, sink.toByteArray());
        assertThrows(NotSupportedException.class, () -> out.Seek(0, SeekOrigin.Begin));
        assertThrows(NotSupportedException.class, () -> out.Read(buf, 0, 1));

        // The two bytes of the input stream become the contents, and the position starts at 0.
        MemoryStream ms = new MemoryStream(new java.io.ByteArrayInputStream(new byte[] {5, 6}));
        assertEquals(2, ms.get_Length());
        assertEquals(5, ms.ReadByte());
        // Writing one byte at the end grows the length from 2 to 3.
        ms.Seek(0, SeekOrigin.End);
        ms.Write(new byte[] {7}, 0, 1);
        assertEquals(3, ms.get_Length());
        // With a length of 3, an offset of -4 from the end would be position -1, before the start,
        // so Seek fails.
        assertThrows(IOException.class, () -> ms.Seek(-4, SeekOrigin.End));
    }

    @Test
    void nullStreamAndReaders()
    {
        NullStream ns = new NullStream();
        byte[] buf = {42};
        // Read returns 0 and leaves the buffer untouched, so it still holds 42.
        assertEquals(0, ns.Read(buf, 0, 1));
        assertEquals(42, buf[0]);
        assertEquals(-1, ns.ReadByte());
        ns.Write(buf, 0, 1);
        // Written bytes are discarded, so the length stays 0.
        assertEquals(0, ns.get_Length());

        // The input mixes "\r\n" and "\n" endings, and ReadLine strips both kinds.
        SynchronizedReader r = new SynchronizedReader(new StringReader("a\r\nb\nc"));
        // Peek does not consume, so the next ReadLine still returns "a".
        assertEquals('a', r.Peek());
        assertEquals("a", r.ReadLine());
        assertEquals("b", r.ReadLine());
        char[] chars = new char[3];
        // Only "c" remains, so ReadBlock fills 1 of the 3 slots.
        assertEquals(1, r.ReadBlock(chars, 0, 3));
        assertEquals('c', chars[0]);
        // At the end ReadLine gives null and Read gives -1.
        assertNull(r.ReadLine());
        assertEquals(-1, r.Read());
        r.Close();
        assertThrows(system.ObjectDisposedException.class, () -> r.Read());
        assertEquals("xy", new StringReader("xy").ReadToEnd());
        assertThrows(ArgumentNullException.class, () -> new StringReader((String)null));
        // Count 2 overruns a 1-char buffer.
        assertThrows(ArgumentException.class, () -> new StringReader("x").Read(new char[1], 0, 2));
    }
}
