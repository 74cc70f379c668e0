/*
 * Builds a small library once for the whole test class and checks that the runtime's class
 * loaders, resource loaders and assembly registry read it back. Two sources are compiled with the
 * system Java compiler, and the classes plus a text resource are packed into MyLib.jar inside a
 * temporary folder. The folder, the compiled classes folder and the jar are static state that
 * every test reads; some tests add their own files there, such as a broken jar or a copy under a
 * folder named a+b. Tests that put a resource loader on an application domain clear it and restore
 * the thread's earlier domain in a finally block.
 */
package clr.runtime;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import clr.compiler.ITypeable;
import clr.runtime.reflection.DirResourceLoader;
import clr.runtime.reflection.DynamicAssemblyClassLoader;
import clr.runtime.reflection.FSAssemblyResourceLoader;
import clr.runtime.reflection.IAsmResourceLoader;
import clr.runtime.reflection.JarResourceLoader;
import system.AppDomain;
import system.ArgumentException;
import system.BadImageFormatException;
import system.Type;
import system.TypeResolver;
import system.IO.FileNotFoundException;
import system.Reflection.GHAssembly;
import system.Reflection.GHAssemblyFactory;

/** Class loading from jars and folders. */
public class ClassLoadingTest {
    /**
     * Static, so JUnit creates one folder for the whole class, and it already exists when the
     * static BeforeAll method runs.
     */
    @TempDir
    static File dir;
    /**
     * Output folder of the compilation; it also holds hello.txt, so DirResourceLoader can serve
     * the same files the jar holds.
     */
    static File classes;
    static File jar;

    /** Builds MyLib.jar: the assembly metadata class MyLibAttrib, the class mylib.Foo and a resource. */
    @BeforeAll
    static void buildJar() throws Exception {
        File src = new File(dir, "src");
        new File(src, "mylib").mkdirs();
        // The static getters of MyLibAttrib are read by the assembly loaders as version, culture,
        // hash algorithm, public key and referenced assemblies, and the tests compare against
        // exactly these values.
        Files.writeString(new File(src, "MyLibAttrib.java").toPath(),
                "public class MyLibAttrib {\n"
                + " public static String getVersion() { return \"1.2.3.4\"; }\n"
                + " public static String getCulture() { return \"\"; }\n"
                + " public static int getHashAlgorithm() { return 32772; }\n"
                + " public static system.ClrUInt8Array getPublicKey() { return new system.ClrUInt8Array(new byte[] {1, 2, 3}); }\n"
                + " public static String[] getRefAssemblies() { return new String[0]; }\n"
                + "}\n");
        Files.writeString(new File(src, "mylib/Foo.java").toPath(),
                "package mylib; public class Foo { public String hello() { return \"hello\"; } }\n");
        classes = new File(dir, "classes");
        classes.mkdirs();
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // Compiling against the test class path lets MyLibAttrib resolve system.ClrUInt8Array; run
        // returns 0 only on success, and the null streams leave diagnostics on the standard
        // console streams.
        assertEquals(0, javac.run(null, null, null, "-cp", System.getProperty("java.class.path"), "-d",
                classes.getPath(), new File(src, "MyLibAttrib.java").getPath(), new File(src, "mylib/Foo.java").getPath()));
        // Written into the classes folder rather than src, so it is both copied into the jar below
        // and visible to DirResourceLoader.
        Files.writeString(new File(classes, "hello.txt").toPath(), "hi");
        jar = new File(dir, "MyLib.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            // Entry names use forward slashes and mirror the package path, which is how mylib.Foo
            // is found as mylib/Foo.class; no manifest is written.
            String[] entries = { "MyLibAttrib.class", "mylib/Foo.class", "hello.txt" };
            for (String e : entries) {
                out.putNextEntry(new JarEntry(e));
                out.write(Files.readAllBytes(new File(classes, e).toPath()));
                out.closeEntry();
            }
        }
    }

    private static String read(InputStream in) throws Exception {
        // Closes the given stream even when reading fails, so callers can pass a freshly opened
        // resource stream inline.
        try (InputStream i = in) {
            return new String(i.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void jarClassLoaderReadsTheAssembly() throws Exception {
        // Given the folder and the bare name MyLib, the loader is expected to find MyLib.jar
        // there; the test class loader as parent lets the compiled classes resolve runtime types.
        GHJarClassLoader cl = new GHJarClassLoader(dir.getPath(), "MyLib", getClass().getClassLoader(),
                TypeResolver.getInstance().getAssembliesRepository(null));
        Class foo = cl.loadClass("mylib.Foo");
        // The class must be defined by the jar loader itself, not by its parent.
        assertSame(cl, foo.getClassLoader());
        assertEquals("hello", foo.getMethod("hello").invoke(foo.getDeclaredConstructor().newInstance()));
        assertEquals("1.2.3.4", cl.readVersion());
        assertEquals("", cl.readCulture());
        assertEquals(32772, cl.readHashAlgorithm());
        assertArrayEquals(new byte[] { 1, 2, 3 }, cl.readPublicKey());
        // Only mylib.Foo is expected, so the metadata class MyLibAttrib is not reported as a type.
        Type[] types = cl.getTypes();
        assertEquals(1, types.length);
        assertEquals("mylib.Foo", types[0].getWrappedClass().getName());
        assertEquals("hi", read(cl.getResourceAsStream("hello.txt")));
        // A missing resource yields null, while a missing class throws.
        assertNull(cl.getResourceAsStream("nothing.txt"));
        assertThrows(ClassNotFoundException.class, () -> cl.loadClass("mylib.Bar"));
        cl.close();
    }

    @Test
    public void assemblyFromTheJar() throws Exception {
        system.Reflection.Assembly asm = system.Reflection.Assembly.LoadFrom(jar.getPath());
        assertEquals("MyLib", asm.GetName().get_Name());
        assertEquals("1.2.3.4", asm.GetName().get_Version().toString());
        assertEquals(32772, asm.GetName().get_HashAlgorithm());
        assertArrayEquals(new byte[] { 1, 2, 3 }, asm.GetName().GetPublicKey().getArray());
        // The token is expected to be 8 bytes long even though the key here has only 3.
        assertEquals(8, asm.GetName().GetPublicKeyToken().getArray().length);
        Type[] types = asm.GetTypes();
        assertEquals(1, types.length);
        assertEquals("mylib.Foo", types[0].getWrappedClass().getName());
        // 2 is the byte length of the resource text hi.
        assertEquals(2, asm.GetManifestResourceStream("hello.txt").get_Length());
        // A second load of the same path returns the same instance, so the assembly is registered
        // once.
        assertSame(asm, system.Reflection.Assembly.LoadFrom(jar.getPath()));
    }

    @Test
    public void missingOrBrokenJarFails() throws Exception {
        // A missing jar surfaces as FileNotFoundException and a file that is not a zip as
        // BadImageFormatException, both thrown from the constructor.
        assertThrows(FileNotFoundException.class, () -> new GHJarClassLoader(dir.getPath(), "Nope", null,
                TypeResolver.getInstance().getAssembliesRepository(null)));
        File broken = new File(dir, "Broken.jar");
        Files.writeString(broken.toPath(), "not a zip");
        assertThrows(BadImageFormatException.class, () -> new GHJarClassLoader(dir.getPath(), "Broken", null,
                TypeResolver.getInstance().getAssembliesRepository(null)));
        // The resource loader rejects a missing jar with ArgumentException instead.
        assertThrows(ArgumentException.class, () -> new JarResourceLoader(new File(dir, "Nope.jar")));
        // The cast picks the String constructor over the ITypeable one used further down.
        assertThrows(IllegalArgumentException.class, () -> new ContextClassLoader((String) null));
    }

    @Test
    public void resourceLoadersFindResources() throws Exception {
        JarResourceLoader jarLoader = new JarResourceLoader(jar);
        assertEquals("hi", read(jarLoader.getResourceAsStream("hello.txt")));
        // Resource URLs take the standard jar: form, naming the jar file before the entry.
        assertTrue(jarLoader.getResource("hello.txt").toString().startsWith("jar:file:"));
        assertNull(jarLoader.getResourceAsStream("nothing.txt"));
        DirResourceLoader dirLoader = new DirResourceLoader(classes);
        assertEquals("hi", read(dirLoader.getResourceAsStream("hello.txt")));
        assertNull(dirLoader.getResourceAsStream("nothing.txt"));

        // No MyLib.dll exists; the lookup is expected to land on MyLib.jar in the same folder, and
        // to give null when neither file exists.
        IAsmResourceLoader byPath = FSAssemblyResourceLoader.GetAsmResourceLoader(new File(dir, "MyLib.dll").getPath());
        assertTrue(byPath instanceof JarResourceLoader);
        // A sibling is another assembly name resolved in the same folder: MyLib resolves, Other
        // does not.
        assertTrue(((FSAssemblyResourceLoader) byPath).getSibling("MyLib") instanceof JarResourceLoader);
        assertNull(((FSAssemblyResourceLoader) byPath).getSibling("Other"));
        assertNull(FSAssemblyResourceLoader.GetAsmResourceLoader(new File(dir, "Nope.dll").getPath()));

        // a context class loader reads classes through the domain's resource loader
        AppDomain previous = system.Threading.Thread.getAppDomain();
        AppDomain domain = AppDomain.createInternalDomain("ClassLoadingTest");
        domain.SetData("GH_ResourceLoader", new DirResourceLoader(classes));
        try {
            ContextClassLoader ccl = new ContextClassLoader(null, "");
            Class foo = ccl.loadClass("mylib.Foo");
            assertSame(ccl, foo.getClassLoader());
            assertThrows(ClassNotFoundException.class, () -> ccl.loadClass("mylib.Bar"));
        } finally {
            // Cleared so this classes folder loader does not stay attached to the domain after the
            // test.
            domain.SetData("GH_ResourceLoader", null);
            system.Threading.Thread.setAppDomain(previous);
        }
    }

    @Test
    public void jarResourceUrlOfARelativeJarPath() throws Exception {
        // Relative to the working directory, so the loader receives a path that is not absolute.
        File relative = Paths.get("").toAbsolutePath().relativize(jar.toPath()).toFile();
        String url = new JarResourceLoader(relative).getResource("hello.txt").getPath();
        // Cutting at !/ leaves the jar's own URI; new File(URI) throws unless that is an absolute
        // file URI, and the canonical comparison checks that it names the same jar.
        File target = new File(new URI(url.substring(0, url.indexOf("!/"))));
        assertEquals(jar.getCanonicalFile(), target.getCanonicalFile());
    }

    @Test
    public void assemblyOfAClassFromAJarUnderAPlusSign() throws Exception {
        // A plus sign turns into a space when a path is decoded as form data, so this checks that
        // the location keeps it.
        File plusDir = new File(dir, "a+b");
        plusDir.mkdirs();
        File copy = new File(plusDir, "PlusLib.jar");
        Files.copy(jar.toPath(), copy.toPath());
        // A plain URLClassLoader gives mylib.Foo a code source naming the copied jar.
        try (URLClassLoader ucl = new URLClassLoader(new URL[] { copy.toURI().toURL() }, getClass().getClassLoader())) {
            system.Reflection.Assembly asm = TypeResolver.getInstance().getAssembliesRepository(null)
                    .createAndAddAssembly(ucl.loadClass("mylib.Foo"));
            assertEquals(copy.getCanonicalPath(), asm.get_Location());
        }
    }

    @Test
    public void loadersReadClassStreamsThatReportNothingAvailable() throws Exception {
        // Wraps every stream so that available() reports 0; a read sized by available() would get
        // no bytes, so loading succeeds only if streams are read to their end.
        DirResourceLoader lazy = new DirResourceLoader(classes) {
            public InputStream getResourceAsStream(String name) {
                InputStream in = super.getResourceAsStream(name);
                return in == null ? null : new FilterInputStream(in) {
                    public int available() { return 0; }
                };
            }
        };
        DynamicAssemblyClassLoader acl = new DynamicAssemblyClassLoader(lazy, getClass().getClassLoader());
        assertEquals("mylib.Foo", acl.loadClass("mylib.Foo").getName());

        AppDomain previous = system.Threading.Thread.getAppDomain();
        AppDomain domain = AppDomain.createInternalDomain("ClassLoadingTest");
        try {
            domain.SetData("GH_ResourceLoader", lazy);
            // The same check through a context class loader, which reads from the domain's
            // resource loader.
            assertEquals("mylib.Foo", new ContextClassLoader(null, "").loadClass("mylib.Foo").getName());
            // a loader made through the type system reads from the root of the resource loader
            domain.SetData("GH_ResourceLoader", new DirResourceLoader(classes));
            Class foo = new ContextClassLoader((ITypeable) null).loadClass("mylib.Foo");
            // a class without a code source or class file resource has no location
            assertThrows(ArgumentException.class, () -> ClassUtils.GetClassLocation(foo));
        } finally {
            domain.SetData("GH_ResourceLoader", null);
            system.Threading.Thread.setAppDomain(previous);
        }
    }

    @Test
    public void dynamicAssemblyLoader() throws Exception {
        // A dynamic assembly over the jar's resources; LoadDynamic registers it under MyLib and
        // links loader and assembly both ways.
        DynamicAssemblyClassLoader acl = new DynamicAssemblyClassLoader(new JarResourceLoader(jar), getClass().getClassLoader());
        GHAssembly asm = GHAssemblyFactory.LoadDynamic("MyLib", acl).get_Impl();
        assertSame(asm, acl.get_Assembly());
        assertSame(acl, asm.get_ClassLoader());
        assertEquals("MyLib", asm.GetName().get_Name());
        Class foo = acl.loadClass("mylib.Foo");
        assertSame(acl, foo.getClassLoader());
        // The type resolver maps a class this loader defines back to the registered assembly.
        assertSame(asm, TypeResolver.getInstance().getAssembly(foo, null));
        assertSame(asm, GHAssemblyFactory.Load("MyLib"));
        // Clean unregisters this loader's assembly, after which a Load by name fails.
        GHAssemblyFactory.Clean(acl);
        assertThrows(FileNotFoundException.class, () -> GHAssemblyFactory.Load("MyLib"));
    }
}
