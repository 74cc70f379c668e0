/*
 * Loads classes and resources for the current thread's AppDomain. Both findClass and getResource
 * fetch the AppDomain from system.Threading.Thread, look up the IResourceLoader stored in it under
 * GH_RESOURCE_LOADER_NAME, and prefix the requested name with the root directory fixed at
 * construction. findClass turns a dotted class name into a .class path, reads its bytes through
 * that loader or else from a file at the same path, and defines the class. getResource returns the
 * loader's URL, or null when any link in that chain is missing.
 */
package clr.runtime;

import clr.compiler.ITypeable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import system.AppDomain;
import system.NotImplementedException;

import vmw.internal.io.IResourceLoader;

/**
 * A ClassLoader that reads the byte code of a class through the resource loader
 * stored in the current AppDomain, falling back to the file system.
 */
public class ContextClassLoader extends ClassLoader {

    private static final String CLASS_EXTENSION = ".class";

    /**
     * Prefix for every lookup path: empty when built from an ITypeable, otherwise separated by
     * forward slashes and ending in '/'.
     */
    private String       _rootDir;


    public ContextClassLoader(ITypeable p_typeable) {
        super();
        _rootDir = "";
    }


    /**
     * Normalizes the root so that paths can be joined by plain concatenation; for example
     * "lib\\classes" becomes "lib/classes/". A null root throws IllegalArgumentException.
     */
    public ContextClassLoader(ClassLoader p_classLoader, String p_rootDir) {
        super(p_classLoader);

        if (p_rootDir == null) {
            throw new IllegalArgumentException("root dir cannot be null");
        }
        // replace \ with / so it is compatible with the format used in getResource
        _rootDir = p_rootDir.replace('\\', '/');

        // ensure that rootDir terminates with a slash
        if (!_rootDir.endsWith("/")) {
            _rootDir = _rootDir + '/';
        }
    }

    public ContextClassLoader(String p_rootDir) {
        // A null parent makes the bootstrap class loader the delegation parent, as ClassLoader
        // defines.
        this(null, p_rootDir);
    }


    protected Class findClass(String p_name) throws ClassNotFoundException {
        AppDomain l_appDomain = null;

        try {
            l_appDomain = system.Threading.Thread.getAppDomain();
        } catch (Exception l_e) {
            // A NotImplementedException leaves the AppDomain null, so the check below reports it;
            // any other failure becomes the cause of a ClassNotFoundException.
            if (!(l_e instanceof NotImplementedException)) {
                throw new ClassNotFoundException(p_name, l_e);
            }
        }
        if (l_appDomain == null) {
            throw new ClassNotFoundException("Cannot find class - " + p_name + " since AppDomain set to null");
        } else {
            // the resource loader is stored in the AppDomain
            IResourceLoader l_GHResourceLoader = (IResourceLoader)l_appDomain.GetData(GH_RESOURCE_LOADER_NAME);
            if (l_GHResourceLoader == null) {
                throw new ClassNotFoundException("Cannot load class - " + p_name + " since IResourceLoader in AppDomain set to null");
            } else {
                // For root "lib/" and name "a.b.C" this gives "lib/a/b/C.class".
                String l_resName = _rootDir + p_name.replace('.', '/') + CLASS_EXTENSION;
                InputStream l_input = l_GHResourceLoader.getResourceAsStream(l_resName);

                try {
                    if (l_input == null) {
                        // The same path is tried on the file system, relative to the working
                        // directory when the root is relative; the catch covers a file that exists
                        // but cannot be opened.
                        File l_file = new File(l_resName);
                        if (l_file.exists()) {
                            l_input = new FileInputStream(l_file);
                        } else {
                            throw new ClassNotFoundException(l_resName);
                        }
                    }
                } catch (FileNotFoundException fs) {
                    throw new ClassNotFoundException(l_resName);
                }

                try {
                    byte[] l_bytecodes = l_input.readAllBytes();
                    l_input.close();
                    return defineClass(p_name, l_bytecodes, 0, l_bytecodes.length);
                } catch (IOException p_e) {
                    throw (new ClassNotFoundException(p_name, p_e));
                }
            }
        }
    }

    /**
     * Unlike findClass, every failure here, including any exception from getAppDomain, yields
     * null. The name is only prefixed with the root, not converted or given an extension.
     */
    public URL getResource(String p_name) {
        AppDomain l_appDomain = null;

        try {
            l_appDomain = system.Threading.Thread.getAppDomain();
        } catch (Exception l_e) {
            return null;
        }
        if (l_appDomain == null) {
            return null;
        } else {
            // the resource loader is stored in the AppDomain
            IResourceLoader l_GHResourceLoader = (IResourceLoader)l_appDomain.GetData(GH_RESOURCE_LOADER_NAME);
            if (l_GHResourceLoader == null) {
                return null;
            } else {
                return l_GHResourceLoader.getResource(_rootDir + p_name);
            }
        }
    }

    private static final String GH_RESOURCE_LOADER_NAME = "GH_ResourceLoader";

    public void close() {
    }
}
