package clr.runtime;

import clr.compiler.ITypeable;
import clr.runtime.reflection.AssemblyTypeLoader;
import clr.runtime.reflection.ComponentDynamicAssembliesRepository;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import system.BadImageFormatException;
import system.IO.FileNotFoundException;

/**
 * A ClassLoader for .jar archives.
 */
public class JarClassLoader extends AssemblyTypeLoader {

    protected ZipFile _jarFile = null;

    public JarClassLoader (ITypeable p_typable) {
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
    public JarClassLoader(String p_fileNameIn, String p_assembliesDirectory, String p_assemblyName,
                          ClassLoader p_parentClassLoader, ComponentDynamicAssembliesRepository p_repository) {
        super(p_assembliesDirectory, p_assemblyName, p_parentClassLoader, p_repository);
        try {
            File l_file = new File(p_fileNameIn);
            if (!l_file.exists()) {
                throw new FileNotFoundException("Can not find assemblie's file: " + p_fileNameIn);
            }
            _jarFile = new ZipFile(p_fileNameIn);
        } catch (IOException ex) {
            throw new BadImageFormatException("Error while loading jar: " + p_fileNameIn + " " + ex.getMessage(), ex);
        }
    }

    public JarClassLoader(String p_assembliesDirectory, String p_assemblyName,
                          ClassLoader p_parentClassLoader, ComponentDynamicAssembliesRepository p_repository) {
        this(p_assembliesDirectory + '/' + p_assemblyName, p_assembliesDirectory,
             p_assemblyName, p_parentClassLoader, p_repository);
    }

    protected synchronized Class loadClass(String p_name, boolean p_resolve) throws ClassNotFoundException {
        try {
            //this load checks the parent class loader first.
            Class l_clazz = super.loadClass(p_name, p_resolve);
            if (l_clazz != null)
                return l_clazz;
        } catch (ClassNotFoundException l_noDef) {
            //fall back to this jar
        }
        //the class was not found, so load it ourself.
        Class l_clazz = findClass(p_name);
        if (p_resolve) {
            resolveClass(l_clazz);
        }
        return l_clazz;
    }

    /**
     * find class as result of loadClass called by super.loadClass.
     * This is called if the parent ClassLoader does not find the class.
     *
     * @param p_name Name of class to load
     * @return Class loaded
     * @throws ClassNotFoundException If class not found
     */
    protected Class findClass(String p_name) throws ClassNotFoundException {
        //get the bytes that make up the class data.
        byte[] l_bytes = getBytes(p_name);
        return defineClass(p_name, l_bytes, 0, l_bytes.length);
    }

    /**
     * Read byte array for provided class name. The
     * name is automatically extended to
     * reflect the internal, JAR folder location or package.
     * Returned from findClass to get the bytes that make up the .class
     * definition, prepared to send to defineClass()
     *
     * @param p_className the requested class, without ".class" extension, full package
     * @return the byte array containing that makes up the
     *         requested class
     * @throws ClassNotFoundException if any errors occur looking
     *                                for the class.
     */
    protected synchronized byte[] getBytes(String p_className) throws ClassNotFoundException {
        //We are looking here for entry inside Jar zip-file.
        String l_resourceName = p_className.replace('.', '/') + ".class";
        ZipEntry l_entry = _jarFile.getEntry(l_resourceName);

        if (l_entry == null) {
            throw new ClassNotFoundException(p_className);
        }
        DataInputStream l_dataStream = null;

        try {
            InputStream l_inputStream = _jarFile.getInputStream(l_entry);
            l_dataStream = new DataInputStream(l_inputStream);
            byte[] l_bytes = l_dataStream.readAllBytes();
            return l_bytes;
        } catch (IOException ex) {
            if (p_className == null) {
                p_className = "";
            }
            throw new ClassNotFoundException("Cannot find class <" + p_className + "> due to IOException", ex);
        } finally {
            try {
                if (l_dataStream != null) {
                    l_dataStream.close();
                }
            } catch (IOException ex) {
            }
        }
    }

    /**
     * Closes the underlying jar file.
     */

    public void close() {
        try {
            _jarFile.close();

        } catch (IOException ex) {
        }
    }

    public synchronized InputStream getResourceAsStream(String name) {

        ZipEntry l_entry = _jarFile.getEntry(name);
        if (l_entry == null) {
            return null;
        } else {
            try {
                return _jarFile.getInputStream(l_entry);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
    }


    protected void finalize() throws Throwable {
        try {
            close();
        } finally {
            super.finalize();
        }
    }

    public URL getResource(String p_name) {
        try {
            if (p_name.equals(_jarFile.getName())){
                return new File(_jarFile.getName()).toURI().toURL();
            }
        } catch (MalformedURLException e) {
            //fall back to the default lookup
        }
        return super.getResource(p_name);
    }

}
