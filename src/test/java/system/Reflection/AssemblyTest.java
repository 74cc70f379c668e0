/*
 * Checks assembly loading by simple name, full name and code base, that the runtime's Java classes
 * map back to the core assembly, and access to its types, attributes, modules and resources. It
 * also covers how AssemblyName formats its full name and escaped code base. The GHAssemblyFactory
 * registry returns the same instance for names that differ only in case, until Clean for that
 * instance's class loader makes the next load build a new one. Each load error is expected as the
 * exception type named in its assertion.
 */
package system.Reflection;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.ArgumentException;
import system.ArgumentNullException;
import system.NullReferenceException;
import system.Type;
import system.TypeResolver;
import system.IO.FileNotFoundException;

/** Assemblies. */
public class AssemblyTest {
    @Test
    public void loadNameTypesAndAttributes() {
        Assembly corlib = Assembly.Load("mscorlib");
        assertEquals("mscorlib", corlib.GetName().get_Name());
        // The version string is pinned exactly, four dot-separated parts.
        assertEquals("11.2.120.22446", corlib.GetName().get_Version().toString());
        // The full name starts with the simple name followed by a comma and its other parts.
        assertTrue(corlib.get_FullName().startsWith("mscorlib, "));
        // a full name is reduced to the simple name
        assertSame(corlib, Assembly.Load("mscorlib, Version=11.2.120.22446, Culture=neutral, PublicKeyToken=null"));
        // the assembly of the runtime's own classes, by the converted metadata beside them
        assertSame(corlib, Type.GetType("System.Reflection.Module", true).get_Assembly());
        // Runtime classes, java.lang.String among them, resolve to the core assembly, and a class
        // with no such metadata resolves to null.
        assertSame(corlib, TypeResolver.getInstance().getAssembly(Module.class, null));
        assertSame(corlib, TypeResolver.getInstance().getAssembly(String.class, null));
        assertNull(TypeResolver.getInstance().getAssembly(AssemblyTest.class, null));

        Type module = corlib.GetType("System.Reflection.Module");
        assertSame(Type.GetType("System.Reflection.Module", true), module);
        // An unknown type name gives null rather than throwing.
        assertNull(corlib.GetType("System.NoSuchType"));

        Object[] company = corlib.GetCustomAttributes(Type.GetType("System.Reflection.AssemblyCompanyAttribute", true), false);
        assertEquals(1, company.length);
        assertTrue(company[0] instanceof AssemblyCompanyAttribute);
        // The company attribute is one of several on the assembly.
        assertTrue(corlib.GetCustomAttributes(false).length > 1);
        assertEquals(1, corlib.GetModules().length);
        // A resource that exists yields a stream, and a missing one yields null.
        assertNotNull(corlib.GetManifestResourceStream("resources/AssemblyInfo.properties"));
        assertNull(corlib.GetManifestResourceStream("resources/Nothing.properties"));

        AssemblyName name = new AssemblyName();
        name.set_Name("MyLib");
        // Without a token the full name ends in "publicKeyToken=null".
        assertEquals("MyLib, publicKeyToken=null", name.get_FullName());
        name.SetPublicKeyToken(new byte[] { 0x0A, (byte) 0xB7 });
        // Each token byte prints as two lowercase hex digits, so 0x0A and 0xB7 become "0ab7".
        assertEquals("MyLib, publicKeyToken=0ab7", name.get_FullName());

        // the registry of assemblies loaded by name
        GHAssembly gh = GHAssemblyFactory.Load("mscorlib, Version=11.2.120.22446").get_Impl();
        assertEquals("11.2.120.22446", gh.GetName().get_Version().toString());
        // The lookup ignores case and returns the instance already loaded.
        assertSame(gh, GHAssemblyFactory.Load("MSCORLIB"));
        assertEquals(1, gh.GetCustomAttributes(Type.GetType("System.Reflection.AssemblyCompanyAttribute", true), false).length);
        // Both views report the same number of referenced assemblies.
        assertEquals(corlib.GetReferencedAssemblies().length, gh.GetReferencedAssemblies().length);
        GHAssemblyFactory.Clean(gh.get_ClassLoader());
        // After Clean, the next Load builds a new instance.
        assertNotSame(gh, GHAssemblyFactory.Load("mscorlib"));
    }

    @Test
    public void namesAndCodeBases() throws Exception {
        AssemblyName name = new AssemblyName();
        name.set_Name("MyLib");
        assertEquals("MyLib, publicKeyToken=null", name.get_FullName());
        // Renaming changes the full name.
        name.set_Name("Other");
        assertEquals("Other, publicKeyToken=null", name.get_FullName());
        name.SetPublicKeyToken(new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, (byte) 0xFF });
        // Every byte keeps two digits: 0 prints as "00" and 0xFF as "ff".
        assertEquals("Other, publicKeyToken=0001020304050607ff", name.get_FullName());
        name.set_CodeBase("/opt/my libs/Other.jar");
        // The escaped code base is a file URL with the space encoded as %20.
        assertEquals("file:/opt/my%20libs/Other.jar", name.get_EscapedCodeBase());

        // loading by a code base made from a path, or given as a plain path
        java.io.File jar = java.io.File.createTempFile("MyLib", ".jar");
        // The jar only has to exist, and it is deleted when the JVM exits.
        jar.deleteOnExit();
        AssemblyName byPath = new AssemblyName();
        // The code base is a plain path, and Location returns that same path.
        byPath.set_CodeBase(jar.getPath());
        assertEquals(jar.getPath(), Assembly.Load(byPath).get_Location());
        // In this constructor the code base is the third argument.
        AssemblyName plain = new AssemblyName("MyLib", null, jar.getPath(), null, null, 0, 0, null);
        assertEquals(jar.getPath(), Assembly.Load(plain).get_Location());
        AssemblyName noCodeBase = new AssemblyName();
        noCodeBase.set_Name("No.Such.Assembly");
        // A name with no code base and no known assembly raises FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> Assembly.Load(noCodeBase));
    }

    @Test
    public void loadErrors() {
        assertThrows(FileNotFoundException.class, () -> Assembly.Load("No.Such.Assembly"));
        assertThrows(FileNotFoundException.class, () -> GHAssemblyFactory.Load("No.Such.Assembly"));
        // A null name raises NullReferenceException, not ArgumentNullException.
        assertThrows(NullReferenceException.class, () -> Assembly.Load((String) null));
        // A name with a directory part is not found.
        assertThrows(FileNotFoundException.class, () -> Assembly.Load("dir/MyLib"));
        FileNotFoundException ext = assertThrows(FileNotFoundException.class, () -> Assembly.Load("MyLib.dll"));
        // A name with a file extension is refused with a message naming the extension, matched as
        // written.
        assertTrue(ext.getMessage().contains("extention was detected"), ext.getMessage());
        Assembly corlib = Assembly.Load("mscorlib");
        assertThrows(ArgumentNullException.class, () -> corlib.GetModule(null));
        // An empty type name is an argument error, unlike an unknown name, which gives null.
        assertThrows(ArgumentException.class, () -> corlib.GetType(""));
        // LoadWithPartialName returns null for an unknown assembly instead of throwing.
        assertNull(Assembly.LoadWithPartialName("No.Such.Assembly"));
    }
}
