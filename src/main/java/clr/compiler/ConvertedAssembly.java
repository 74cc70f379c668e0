package clr.compiler;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import system.ClrUInt8Array;
import system.Type;
import system.Version;
import system.Globalization.CultureInfo;
import system.Reflection.AssemblyName;

/**
 * The metadata of a converted assembly (the generated &lt;Name&gt;Attrib
 * class): its custom attributes, name, version, culture, hash algorithm,
 * public key and referenced assemblies.
 */
public abstract class ConvertedAssembly implements ITypeable {
    public ConvertedAssembly() {
    }

    /**
     * The custom attributes of the assembly that are of the given type; with
     * checkOnly a boxed true marks that one is defined. Assembly looks it up
     * by name.
     */
    public abstract Object[] GetCustomAttribs(Type type, boolean checkOnly);

    public abstract String GetSimpleName();

    public abstract String[] GetRefAsmStr();

    public abstract String GetVersionStr();

    public abstract String GetCultureStr();

    public abstract int GetHashAlgorithm();

    public abstract ClrUInt8Array GetPublicKey();

    /**
     * The loader of the classes of this assembly.
     */
    public ClassLoader get_ClassLoader() {
        return getClass().getClassLoader();
    }

    /**
     * A new AssemblyName with the name, version, culture, hash algorithm and
     * public key of this assembly.
     */
    public AssemblyName GetName() {
        AssemblyName name = new AssemblyName();
        name.set_Name(GetSimpleName());
        String version = GetVersionStr();
        if (version != null && version.length() > 0) {
            name.set_Version(new Version(version));
        }
        String culture = GetCultureStr();
        name.set_CultureInfo(new CultureInfo(culture == null ? "" : culture));
        name.set_HashAlgorithm(GetHashAlgorithm());
        ClrUInt8Array key = GetPublicKey();
        if (key != null) {
            name.SetPublicKey(key);
        }
        return name;
    }

    /**
     * The names of the resources of the satellite assembly described by
     * details: the files under the folder of its culture (lower case) beside
     * the classes of this assembly, in a jar or a directory.
     */
    public String[] InitLocalizedResourceNames(AssemblyName details) {
        String folder = details.get_CultureInfo().get_Name().toLowerCase() + "/";
        ArrayList names = new ArrayList();
        CodeSource source = getClass().getProtectionDomain().getCodeSource();
        URL location = source == null ? null : source.getLocation();
        if (location == null) {
            return new String[0];
        }
        File root;
        try {
            root = new File(location.toURI());
        } catch (URISyntaxException e) {
            root = new File(location.getPath());
        }
        if (root.isDirectory()) {
            File dir = new File(root, folder);
            File[] files = dir.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                if (files[i].isFile()) {
                    names.add(files[i].getName());
                }
            }
        } else if (root.isFile()) {
            try {
                JarFile jar = new JarFile(root);
                try {
                    for (Enumeration e = jar.entries(); e.hasMoreElements();) {
                        JarEntry entry = (JarEntry) e.nextElement();
                        String n = entry.getName();
                        if (!entry.isDirectory() && n.toLowerCase().startsWith(folder)) {
                            names.add(n.substring(folder.length()));
                        }
                    }
                } finally {
                    jar.close();
                }
            } catch (IOException e) {
                throw new system.IO.IOException(e.getMessage(), e);
            }
        }
        return (String[]) names.toArray(new String[names.size()]);
    }
}
