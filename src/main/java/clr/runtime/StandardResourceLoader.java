package clr.runtime;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import vmw.internal.io.IResourceLoader;

/**
 * The resource loader of a plain (not web) application: resources are looked up through a class
 * loader, and the paths under a folder are listed when the folder is a directory on disk. The
 * assemblies repository does not scan resource paths for it
 * (ComponentDynamicAssembliesRepository.initAssembliesPaths).
 */
public class StandardResourceLoader implements IResourceLoader {
    private final ClassLoader _loader;

    public StandardResourceLoader(ClassLoader loader) {
        _loader = loader == null ? ClassLoader.getSystemClassLoader() : loader;
    }

    private static String relative(String name) {
        return name.startsWith("/") ? name.substring(1) : name;
    }

    public InputStream getResourceAsStream(String name) {
        return _loader.getResourceAsStream(relative(name));
    }

    public URL getResource(String name) {
        return _loader.getResource(relative(name));
    }

    /**
     * The paths of the entries directly under path (folders end with '/'), or null when path is
     * not a folder on disk.
     */
    public Set getResourcePaths(String path) {
        URL url = getResource(path);
        if (url == null || !"file".equals(url.getProtocol())) {
            return null;
        }
        File dir;
        try {
            dir = new File(url.toURI());
        } catch (java.net.URISyntaxException e) {
            dir = new File(url.getPath());
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        String prefix = path.endsWith("/") ? path : path + "/";
        Set result = new HashSet();
        for (int i = 0; i < files.length; i++) {
            result.add(prefix + files[i].getName() + (files[i].isDirectory() ? "/" : ""));
        }
        return result;
    }
}
