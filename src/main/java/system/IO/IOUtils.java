/*
 * Maps the paths the IO classes are given to what Java opens: a java.io.File for a path on disk,
 * and an InputStream for a file that lives inside the deployed web application (a path under the
 * virtual WAR root), read through the domain's resource loader or, failing that, its context
 * class loader.
 */
package system.IO;

import java.io.InputStream;

import system.AppDomain;
import vmw.common.IAppDomainConfig;
import vmw.internal.io.IResourceLoader;

final class IOUtils
{
    private IOUtils()
    {
    }

    /**
     * The file on disk for path, resolved against the working directory. A trailing separator
     * names the same file or directory as the path without it.
     */
    static java.io.File getJavaFile(String path, boolean isFile)
    {
        String full = Path.GetFullPath(path);
        if (full.length() > 1 && (full.endsWith(String.valueOf(Path.DirectorySeparatorChar)) || full.endsWith(String.valueOf(Path.AltDirectorySeparatorChar)))
                && !full.equals(Path.GetPathRoot(full)))
            full = full.substring(0, full.length() - 1);
        return new java.io.File(full);
    }

    /**
     * Opens the resource behind a WAR path, or returns null when neither loader has it.
     */
    static InputStream getFileAsStream(String path, boolean isFile)
    {
        String relative = IAppDomainConfig.removeWarPath(path).replace('\\', '/');
        if (!relative.startsWith("/"))
            relative = "/" + relative;
        InputStream result = null;
        IResourceLoader loader = (IResourceLoader)AppDomain.get_CurrentDomain().GetData(DirectoryInfo.RESOURCE_LOADER);
        if (loader != null)
            result = loader.getResourceAsStream(relative);
        if (result == null)
        {
            ClassLoader classLoader = (ClassLoader)AppDomain.get_CurrentDomain().GetData("GH_ContextClassLoader");
            if (classLoader != null)
                result = classLoader.getResourceAsStream(relative.substring(1));
        }
        return result;
    }
}
