/*
 * Drives the File, FileInfo and DirectoryInfo wrappers against real files in a JUnit temporary
 * folder. Results are checked through java.io and java.nio where possible, so the wrappers don't
 * verify themselves. The tests cover copying, moving and deleting, stream access modes, and error
 * types for missing, null or overlong paths. They also cover wildcard listings, recursive
 * deletion, a transparent-proxy FileInfo and FileLoadException serialization.
 */
package system.IO;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import system.ArgumentException;
import system.ArgumentNullException;

/** Files and directories on disk, each in a temporary folder. */
public class FileSystemTest
{
    /**
     * JUnit injects a fresh empty folder for each test, so no files carry over between tests.
     */
    @TempDir
    java.io.File dir;

    /**
     * Returns the absolute path of a name inside the test's folder.
     */
    private String path(String name)
    {
        return new java.io.File(dir, name).getAbsolutePath();
    }

    private static String read(String p) throws Exception
    {
        // Reads the whole file as UTF-8 through java.nio, bypassing the wrappers under test.
        return new String(Files.readAllBytes(java.nio.file.Paths.get(p)), "UTF-8");
    }

    @Test
    void fileOperations() throws Exception
    {
        String a = path("a.txt");
        assertFalse(File.Exists(a));
        // The returned stream is closed at once so the file isn't held open during later steps.
        File.Create(a).Close();
        assertTrue(File.Exists(a));

        // CreateText writes from the start, then AppendText adds to the end, giving "hello world"
        // as a single line.
        StreamWriter w = File.CreateText(a);
        w.Write("hello");
        w.Close();
        StreamWriter app = File.AppendText(a);
        app.Write(" world");
        app.Close();
        StreamReader r = File.OpenText(a);
        assertEquals("hello world", r.ReadLine());
        // ReadLine returns null once the end is reached.
        assertNull(r.ReadLine());
        r.Close();

        File.Copy(a, path("b.txt"));
        assertEquals("hello world", read(path("b.txt")));
        File.Move(path("b.txt"), path("c.txt"));
        assertFalse(File.Exists(path("b.txt")));
        assertTrue(File.Exists(path("c.txt")));
        File.Delete(path("c.txt"));
        assertFalse(File.Exists(path("c.txt")));

        // The Directory bit is clear for a plain file.
        assertEquals(0, File.GetAttributes(a) & FileAttributes.Directory);
        new java.io.File(a).setLastModified(1262347200000L); // 2010-01-01 12:00 UTC
        // The UTC write time reflects the modification time set through java.io.
        assertEquals(2010, File.GetLastWriteTimeUtc(a).get_Year());

        // Open(path, mode) gives read/write access
        FileStream fs = File.Open(a, FileMode.Open);
        assertTrue(fs.get_CanRead());
        assertTrue(fs.get_CanWrite());
        fs.Close();

        // Null and empty paths report false instead of throwing, unlike Delete.
        assertFalse(File.Exists(null));
        assertFalse(File.Exists(""));
        assertThrows(ArgumentNullException.class, () -> File.Delete(null));
        // Copying a file onto itself fails with IOException.
        assertThrows(IOException.class, () -> File.Copy(a, a));
    }

    @Test
    void fileInfo() throws Exception
    {
        String a = path("x.txt");
        Files.write(java.nio.file.Paths.get(a), new byte[] {1, 2, 3});
        FileInfo fi = new FileInfo(a);
        assertEquals("x.txt", fi.get_Name());
        assertEquals(3, fi.get_Length());
        assertEquals(".txt", fi.get_Extension());
        // The directory's full name must equal the folder's canonical path, not just its absolute
        // one.
        assertEquals(dir.getCanonicalPath(), fi.get_Directory().get_FullName());

        FileInfo copy = fi.CopyTo(path("y.txt"));
        assertEquals(3, copy.get_Length());
        // Without overwrite, an existing target fails. The next call passes true and succeeds.
        assertThrows(IOException.class, () -> fi.CopyTo(path("y.txt"), false));
        fi.CopyTo(path("y.txt"), true);

        copy.MoveTo(path("z.txt"));
        // MoveTo updates the moved info's own name, and the old file is gone.
        assertEquals("z.txt", copy.get_Name());
        assertFalse(new java.io.File(path("y.txt")).exists());

        FileStream in = fi.OpenRead();
        assertFalse(in.get_CanWrite());
        // ReadByte returns the first byte, 1, as an int.
        assertEquals(1, in.ReadByte());
        in.Close();

        // OpenWrite creates a missing file
        FileStream out = new FileInfo(path("new.bin")).OpenWrite();
        out.WriteByte((byte)7);
        out.Close();
        // WriteByte wrote exactly one byte.
        assertEquals(1, new java.io.File(path("new.bin")).length());

        FileInfo missing = new FileInfo(path("none.txt"));
        assertFalse(missing.get_Exists());
        // Length, Open and Attributes on a missing file throw FileNotFoundException, while Exists
        // just reports false.
        assertThrows(FileNotFoundException.class, () -> missing.get_Length());
        assertThrows(FileNotFoundException.class, () -> missing.Open(FileMode.Open));
        assertThrows(FileNotFoundException.class, () -> missing.get_Attributes());
        assertThrows(ArgumentNullException.class, () -> new FileInfo((String)null));
        StringBuilder longName = new StringBuilder();
        for (int i = 0; i < 300; i++)
            longName.append('n');
        // A 300-character file name is rejected when the FileInfo is built.
        assertThrows(PathTooLongException.class, () -> new FileInfo(path(longName.toString())));
    }

    /**
     * The proxy is built from the constructor that takes one String, with the file path as its
     * argument.
     */
    @Test
    void transparentProxy() throws Exception
    {
        String a = path("p.txt");
        Files.write(java.nio.file.Paths.get(a), new byte[] {1, 2});
        // a FileInfo activated as a transparent proxy forwards each call to the real object
        FileInfo p = (FileInfo)system.Runtime.J2EE.RemotingHelper.CreateTransparentProxy(
            system.Reflection.ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)", system.Type.GetTypeFromHandle(FileInfo.class)),
            new Object[] {a});
        assertTrue(system.Runtime.Remoting.RemotingServices.IsTransparentProxy(p));
        assertTrue(p.get_Exists());
        assertEquals(2, p.get_Length());
        assertEquals("p.txt", p.get_Name());
        // Proxy activation reports as off for FileInfo, even though a proxy was created directly
        // above.
        assertFalse(system.Runtime.J2EE.RemotingHelper.IsProxyActivationEnabled(system.Type.GetTypeFromHandle(FileInfo.class)));
        // InvokeMethod rejects the name "x" with a null second argument.
        assertThrows(ArgumentException.class, () -> system.Runtime.J2EE.RemotingHelper.InvokeMethod("x", null, new Object[0]));
    }

    /**
     * Checks directory creation, wildcard listing, subdirectory path rules and deletion.
     */
    @Test
    void directoryInfo() throws Exception
    {
        DirectoryInfo root = new DirectoryInfo(path("root"));
        assertFalse(root.get_Exists());
        root.Create();
        assertTrue(root.get_Exists());
        DirectoryInfo sub = root.CreateSubdirectory("sub");
        assertEquals("sub", sub.get_Name());
        assertEquals("root", sub.get_Parent().get_Name());
        for (String n : new String[] {"b.txt", "a.txt", "ab.txt", "c.tx", "d.log", "e"})
            new java.io.File(root.get_FullName(), n).createNewFile();

        // Results come back sorted by name, not in creation order, since b.txt was created first.
        assertEquals("[a.txt, ab.txt, b.txt]", names(root.GetFiles("*.txt")));
        // '?' matches exactly one character, so ab.txt is left out.
        assertEquals("[a.txt, b.txt]", names(root.GetFiles("?.txt")));
        // "*.tx?" needs a character after "tx", so c.tx is left out.
        assertEquals("[a.txt, ab.txt, b.txt]", names(root.GetFiles("*.tx?")));
        // "?.tx" doesn't match the .txt files, because the name must end at "tx".
        assertEquals("[c.tx]", names(root.GetFiles("?.tx")));
        // Matching ignores case.
        assertEquals("[a.txt]", names(root.GetFiles("A.TXT")));
        assertEquals("[sub]", names(root.GetDirectories("s?b")));
        // GetFiles returns only files, so "?" gives e. GetDirectories("?") is empty because "sub"
        // has three letters.
        assertEquals("[e]", names(root.GetFiles("?")));
        assertEquals("[]", names(root.GetDirectories("?")));
        // All six files are counted, and the sub directory is not.
        assertEquals(6, root.GetFiles().length);

        assertThrows(ArgumentNullException.class, () -> root.GetFiles(null));
        // A pattern that ends in ".." is rejected.
        assertThrows(ArgumentException.class, () -> root.GetFiles("a.."));
        // An absolute path outside root can't be a subdirectory.
        assertThrows(ArgumentException.class, () -> root.CreateSubdirectory(path("elsewhere")));
        // a sibling whose name begins with this directory's name is not below it
        assertThrows(ArgumentException.class, () -> root.CreateSubdirectory(".." + Path.DirectorySeparatorChar + "rootX"));
        // The rejected call created nothing.
        assertFalse(new java.io.File(path("rootX")).exists());
        // Deleting a non-empty directory without recursion fails and leaves it in place.
        assertThrows(IOException.class, () -> root.Delete());
        assertTrue(root.get_Exists());

        new java.io.File(sub.get_FullName(), "deep.txt").createNewFile();
        // A recursive delete also removes the subdirectory and its file.
        root.Delete(true);
        assertFalse(new java.io.File(path("root")).exists());
        // Deleting again throws DirectoryNotFoundException.
        assertThrows(DirectoryNotFoundException.class, () -> root.Delete());
    }

    /**
     * The HResult, file name and inner exception must survive a round trip through GetObjectData
     * and the serialization constructor.
     */
    @Test
    void fileLoadException()
    {
        FileLoadException e = new FileLoadException("bad", "a.dll", new IOException("inner"));
        // The constructor sets this HResult, and the round trip must keep it.
        assertEquals(0x80131621, e.get_HResult());
        system.Runtime.Serialization.SerializationInfo info = new system.Runtime.Serialization.SerializationInfo(
            system.Type.GetTypeFromHandle(FileLoadException.class), new system.Runtime.Serialization.FormatterConverter());
        system.Runtime.Serialization.StreamingContext context = new system.Runtime.Serialization.StreamingContext(
            system.Runtime.Serialization.StreamingContextStates.All);
        e.GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(info, context);
        FileLoadException back = new FileLoadException(info, context);
        assertEquals("a.dll", back.get_FileName());
        assertEquals(0x80131621, back.get_HResult());
        assertEquals("inner", back.get_InnerException().getMessage());
    }

    /**
     * Joins the names as "[a, b]", and an empty array gives "[]".
     */
    private static String names(FileSystemInfo[] infos)
    {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < infos.length; i++)
            sb.append(i == 0 ? "" : ", ").append(infos[i].get_Name());
        return sb.append(']').toString();
    }
}
