/*
 * Extends the jar-backed class loader with assembly-level queries. getTypes walks every entry of
 * the opened jar, loads each class through loadClass and wraps it as a Type. Each of the four read
 * methods takes the class from getAssemblyClass, finds a getter by name and invokes it with the
 * class object as target. Any exception along the way leaves a fixed default instead of
 * propagating, so callers cannot tell a missing value from a failure.
 */
package clr.runtime;

import clr.System.ObjectStaticWrapper;
import clr.compiler.ITypeable;
import clr.runtime.reflection.ComponentDynamicAssembliesRepository;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;

import system.ClrUInt8Array;
import system.Type;

/**
 * JarClassLoader override to read assembly information from the jar.
 *
 */
public class GHJarClassLoader extends JarClassLoader {

    public GHJarClassLoader(ITypeable p_typable) {
        super(p_typable);
    }

    /**
     * Creates JarClassLoader from jar-file path, Directory, assemblie name, parent ClassLoader, repository object
     *
     * @param p_fileNameIn          Path to and name of jar file
     * @param p_assembliesDirectory Directory containing assemblie
     * @param p_assemblyName        Assembly name
     * @param p_parentClassLoader   Parent class loader to check all classes in this assembly first.
     * @param p_repository          Repository to store newly created assembly
     */
    public GHJarClassLoader(String p_fileNameIn, String p_assembliesDirectory, String p_assemblyName,
                            ClassLoader p_parentClassLoader, ComponentDynamicAssembliesRepository p_repository) {
        super(p_fileNameIn, p_assembliesDirectory, p_assemblyName, p_parentClassLoader, p_repository);
    }

    public GHJarClassLoader(String p_assembliesDirectory, String p_assemblyName,
                            ClassLoader p_parentClassLoader, ComponentDynamicAssembliesRepository p_repository) {
        // Unlike the base class's four-argument constructor, this one appends ".jar"; directory
        // "asm" and name "Foo" give the path "asm/Foo.jar".
        this(p_assembliesDirectory + '/' + p_assemblyName + ".jar", p_assembliesDirectory,
             p_assemblyName, p_parentClassLoader, p_repository);
    }

    /**
     * Find all types in this jar file.
     *
     * @return All types which this jar file contains
     */
    public Type[] getTypes() {
        Vector l_types = new Vector();
        for (Enumeration e = _jarFile.entries(); e.hasMoreElements();) {
            ZipEntry l_entry = (ZipEntry)e.nextElement();
            // An entry "a/b/C.class" gives index 5 and the class name "a.b.C". The index must be
            // positive, so entries without ".class" and names starting with it are passed over,
            // and any entry containing "Attrib.class" is excluded.
            int l_index = l_entry.getName().indexOf(".class");
            int l_cIndex = l_entry.getName().indexOf("Attrib.class");
            if (l_index > 0 && l_cIndex < 0) { //skip Attrib.class entries
                String l_name = l_entry.getName().substring(0, l_index).replace('/', '.');
                Class l_certClass = null;
                try {
                    // loadClass asks the parent loader first and then this jar, resolving the
                    // class. Only ClassNotFoundException is swallowed, so linkage errors still
                    // propagate.
                    l_certClass = this.loadClass(l_name, true);
                    l_types.add(ObjectStaticWrapper.GetType(l_certClass));
                } catch (ClassNotFoundException e1) {
                    //classes that cannot be loaded are skipped
                }
            }
        }

        // Types keep the order in which the entries were enumerated; an empty result is a
        // zero-length array, never null.
        Type[] l_arr = new Type[l_types.size()];
        l_types.toArray(l_arr);
        return l_arr;
    }

    /**
     * Read version from jar file.
     *
     * @return Assembly version
     */
    public String readVersion() {
        String l_value = "0.0.0.0";
        try {
            Class l_class = getAssemblyClass();
            Method l_method = null;
            // On a JRockit VM getMethod is skipped; elsewhere it is tried first, and
            // getMethodFromListOfAllMethods is used only when no public method of that name
            // exists.
            if (!_isJRockitVM) {
                try {
                    l_method = l_class.getMethod(GET_VERSION_METHOD);
                } catch (NoSuchMethodException ex1) {
                    l_method = getMethodFromListOfAllMethods(l_class, GET_VERSION_METHOD);
                }
            } else {
                l_method = getMethodFromListOfAllMethods(l_class, GET_VERSION_METHOD);
            }
            // The Class object is passed as the invocation target, which Method.invoke ignores for
            // a static method; a non-String result fails the cast and leaves the default.
            l_value = (String)l_method.invoke(l_class);

        } catch (Exception ex) {
        }

        return l_value;
    }

    /**
     * Read culture from jar file.
     *
     * @return Culture defined
     */
    public String readCulture() {
        // An empty string is returned when the culture cannot be read.
        String l_value = "";
        try {
            Class l_class = getAssemblyClass();
            Method l_method = null;
            if (!_isJRockitVM) {
                try {
                    l_method = l_class.getMethod(GET_CULTURE_METHOD);
                } catch (NoSuchMethodException ex1) {
                    l_method = getMethodFromListOfAllMethods(l_class, GET_CULTURE_METHOD);
                }
            } else {
                l_method = getMethodFromListOfAllMethods(l_class, GET_CULTURE_METHOD);
            }
            l_value = (String)l_method.invoke(l_class);
        } catch (Exception ex) {
        }

        return l_value;
    }

    /**
     * Read hashAlgorithm from jar file.
     *
     * @return HashAlgoritm defined
     */
    public int readHashAlgorithm() {
        Integer l_value = null;
        try {
            Class l_class = getAssemblyClass();
            Method l_method = null;
            if (!_isJRockitVM) {
                try {
                    l_method = l_class.getMethod(GET_HASH_ALGORITM_METHOD);
                } catch (NoSuchMethodException ex1) {
                    l_method = getMethodFromListOfAllMethods(l_class, GET_HASH_ALGORITM_METHOD);
                }
            } else {
                l_method = getMethodFromListOfAllMethods(l_class, GET_HASH_ALGORITM_METHOD);
            }
            // A null return makes intValue throw, which is caught, so the result becomes 0 like
            // any other failure.
            l_value = (Integer)l_method.invoke(l_class);
            return l_value.intValue();

        } catch (Exception ex) {
        }

        return 0;
    }

    /**
     * Read public key from jar file.
     *
     * @return Public key
     */
    public byte[] readPublicKey() {
        ClrUInt8Array l_value = null;
        try {
            Class l_class = getAssemblyClass();
            Method l_method = null;
            if (!_isJRockitVM) {
                try {
                    l_method = l_class.getMethod(GET_PUBLIC_KEY_METHOD);
                } catch (NoSuchMethodException ex1) {
                    l_method = getMethodFromListOfAllMethods(l_class, GET_PUBLIC_KEY_METHOD);
                }
            } else {
                l_method = getMethodFromListOfAllMethods(l_class, GET_PUBLIC_KEY_METHOD);
            }
            // The getter's ClrUInt8Array is unwrapped with getArray; null comes back when the read
            // fails or when the getter itself returns null.
            l_value = (ClrUInt8Array)l_method.invoke(l_class);

        } catch (Exception ex) {
        }
        if (l_value == null) {
            return null;
        }
        return l_value.getArray();
    }

    /**
     * Names of the parameterless getters that the read methods look up on the assembly class.
     */
    private static final String GET_CULTURE_METHOD        = "getCulture";
    private static final String GET_VERSION_METHOD        = "getVersion";
    private static final String GET_HASH_ALGORITM_METHOD  = "getHashAlgorithm";
    private static final String GET_PUBLIC_KEY_METHOD     = "getPublicKey";

    /**
     * Only delegates, so the base finalizer still closes the jar.
     */
    protected void finalize() throws Throwable {
        super.finalize();
    }

}
