/*
 * Represents one directory, either on the local file system or inside the WAR package of a
 * deployed web application, and exposes the shape of the CLR System.IO.DirectoryInfo API:
 * existence, name, parent and root, creating, deleting, moving, wildcard listings and write times.
 * The String constructor decides which of the two modes applies and records it in m_isVirtual.
 * Physical operations then work on the java.io.File in _javaFile, while virtual ones ask the
 * IResourceLoader that the current AppDomain holds under RESOURCE_LOADER. Most instance methods
 * first test __isTransparentProxy__ and, when it is set, forward the call by signature string
 * through RemotingHelper. The static create factories return a transparent proxy when proxy
 * activation is enabled, and the nested DirectoryInfoAttrib supplies the metadata that _GetType
 * returns.
 */
package system.IO;

import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.ArgumentNullExceptionStaticWrapper;
import clr.System.NotSupportedExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import clr.runtime.TypeUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import system.AppDomain;
import system.Console;
import system.DateTime;
import system.Environment;
import system.IClrByte;
import system.IClrInt;
import system.Reflection.ConstructorInfo;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Remoting.Proxies.RealProxy;
import system.Type;

import vmw.common.IAppDomainConfig;
import vmw.internal.EnvironmentUtils;
import vmw.internal.io.IResourceLoader;

public final class DirectoryInfo
    extends FileSystemInfo
    implements Cloneable, ITypeableImplementable
{
    /**
     * Cached Class object for this type, loaded by name on the first _GetType call and compared
     * there with getClass().
     */
    private static Class thisClass;
    /**
     * True when the directory lies inside the WAR package of a fully deployed web application;
     * only the String constructor sets it. In that mode _javaFile stays unassigned, so each method
     * that uses _javaFile must test this flag first. Because it is transient, default Java
     * serialization leaves it out.
     */
    private transient boolean m_isVirtual;
    /**
     * Key under which the current AppDomain stores the IResourceLoader used for all WAR lookups;
     * getResourceLoader reads the same key as a literal.
     */
    public static final String RESOURCE_LOADER = "GH_ResourceLoader";

    /**
     * Builds the instance from a path string in three steps: the trimmed path is made absolute,
     * checked against a length limit, then classified as WAR or physical. For a physical path,
     * FullPath is replaced by the canonical path of the Java file, so "data/../logs" with a
     * current directory of "/srv" ends up as "/srv/logs". OriginalPath keeps the untrimmed
     * argument for messages and for toString.
     */
    public DirectoryInfo(String path)
    {
        if(path == null)
            throw ArgumentNullExceptionStaticWrapper.ArgumentNullExceptionCtor("path");
        this.OriginalPath = path;
        String trimmedPath = StringStaticWrapper.Trim(path);
        this.FullPath = Path.GetFullPath(trimmedPath);
        // A FullPath of 256 characters or more is rejected with PathTooLongException before the
        // file system is touched.
        if(StringStaticWrapper.get_Length(this.FullPath) >= 256)
            throw createPathTooLongException("The specified path, file name, or both are too long.After full qualification, each must be less than 260 characters.");
        // A WAR path becomes virtual only inside a fully deployed web application; anywhere else
        // the same path falls through to the physical branch.
        boolean isWarPath = IAppDomainConfig.isWarPath(this.FullPath);
        if(EnvironmentUtils.inFullDeploymentWebApplication() && isWarPath)
        {
            this.m_isVirtual = true;
        } else
        {
            // IOUtils.getJavaFile receives the trimmed path, not the absolute FullPath computed
            // above.
            this._javaFile = IOUtils.getJavaFile(trimmedPath, false);
            this.m_isVirtual = false;
            try
            {
                // Canonicalization resolves "." and ".." segments. If it fails, the error is
                // reported as an unsupported path format rather than as an I/O error.
                this.FullPath = this._javaFile.getCanonicalPath();
            }
            catch(java.io.IOException e)
            {
                throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor("The given path's format is not supported");
            }
        }
    }

    /**
     * Wraps an existing java.io.File and skips the null, length and WAR checks of the String
     * constructor. m_isVirtual keeps its default of false. FullPath comes from Path.GetFullPath
     * rather than from the canonical path, and it also serves as OriginalPath.
     */
    public DirectoryInfo(java.io.File file)
    {
        this._javaFile = file;
        this.FullPath = Path.GetFullPath(file.getPath());
        this.OriginalPath = this.FullPath;
    }

    /**
     * Returns true only for an existing directory, so a physical path that names a plain file
     * gives false. Virtual instances ask the resource loader instead. Any throwable, checked or
     * not, leaves through rethrow unchanged.
     */
    public boolean get_Exists()
    {
        try
        {
            // A transparent proxy forwards the call to the remote object
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[0];
                // The remote result comes back as a boxed byte, and any nonzero value counts as
                // true.
                return ((IClrByte)RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("get_Exists()", _GetType()), args)).getValue() != 0;
            }
            if(m_isVirtual)
            {
                return ExistsInWebApplication();
            } else
            {
                if(this._javaFile.exists())
                    return this._javaFile.isDirectory();
                else
                    return false;
            }
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Decides whether a virtual directory exists by listing the resources of its parent. The path
     * loses its WAR prefix and is normalized to forward slashes with a trailing '/'. For
     * "/docs/img/", the backward scan starts at index 8 and stops at the '/' at index 5, so the
     * parent is "/docs/". The result is then whether the loader lists "/docs/img/" among that
     * parent's entries.
     */
    private boolean ExistsInWebApplication()
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[0];
                return ((IClrByte)RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("ExistsInWebApplication()", _GetType()), args)).getValue() != 0;
            }
            String dirPath = IAppDomainConfig.removeWarPath(this.FullPath);
            if(!StringStaticWrapper.EndsWith(dirPath, "/"))
                dirPath = StringStaticWrapper.Concat(dirPath, "/");
            dirPath = StringStaticWrapper.Replace(dirPath, '\\', '/');
            // The resource root has no parent to query, so it is reported as existing.
            if(StringStaticWrapper.Equals(dirPath, "/"))
                return true;
            // Look for the directory among the resources of its parent
            int separatorIndex;
            // Starting at length minus 2 skips the trailing '/' added above, so the loop stops at
            // the separator in front of the last segment.
            for(separatorIndex = StringStaticWrapper.get_Length(dirPath) - 2; StringStaticWrapper.get_Chars(dirPath, separatorIndex) != '/'; separatorIndex--);
            String parentPath = StringStaticWrapper.Substring(dirPath, 0, separatorIndex + 1);
            Set parentResourcePaths = getResourceLoader().getResourcePaths(parentPath);
            // A null set from the loader counts as not existing.
            return parentResourcePaths != null && parentResourcePaths.contains(dirPath);
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Casts whatever the current AppDomain stores under the RESOURCE_LOADER key to
     * IResourceLoader; WAR lookups and resource listings go through it.
     */
    private static IResourceLoader getResourceLoader()
    {
        return (IResourceLoader)AppDomain.get_CurrentDomain().GetData("GH_ResourceLoader");
    }

    /**
     * Takes the last segment of FullPath after dropping one trailing separator, so "C:\data\logs\"
     * gives "logs". When that segment comes out empty, as it does for a root, the whole FullPath
     * is returned instead.
     */
    public String get_Name()
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[0];
                return StringStaticWrapper.StringCastClass(RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("get_Name()", _GetType()), args));
            }
            String path = this.FullPath;
            char lastChar = StringStaticWrapper.get_Chars(path, StringStaticWrapper.get_Length(path) - 1);
            // Both separator characters are accepted because FullPath may use either form.
            if(lastChar == Path.DirectorySeparatorChar || lastChar == Path.AltDirectorySeparatorChar)
                path = StringStaticWrapper.Substring(path, 0, StringStaticWrapper.get_Length(path) - 1);
            String name = Path.GetFileName(path);
            if(StringStaticWrapper.get_Length(name) == 0)
                name = this.FullPath;
            return name;
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Returns null at a root, where FullPath equals its own path root. A virtual directory
     * computes its parent by text, cutting at the later of the last '\' and the last '/', so
     * "/a/b/c" becomes "/a/b". A physical one uses File.getParentFile and returns null when Java
     * reports no parent. The result comes from createDirectoryInfo, so it may be a transparent
     * proxy.
     */
    public DirectoryInfo get_Parent()
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[0];
                return (DirectoryInfo)RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("get_Parent()", _GetType()), args);
            }
            if(StringStaticWrapper.Equals(this.FullPath, Path.GetPathRoot(this.FullPath)))
                return null;
            if(this.m_isVirtual)
            {
                int lastSeparator = Math.max(StringStaticWrapper.LastIndexOf(this.FullPath, '\\'), StringStaticWrapper.LastIndexOf(this.FullPath, '/'));
                return createDirectoryInfo(StringStaticWrapper.Substring(this.FullPath, 0, lastSeparator));
            }
            java.io.File parentFile = this._javaFile.getParentFile();
            if(parentFile == null)
                return null;
            else
                return createDirectoryInfo(parentFile);
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Wraps the path root of FullPath in a new instance. The root string goes back through the
     * String constructor, so it is classified again as WAR or physical.
     */
    public DirectoryInfo get_Root()
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[0];
                return (DirectoryInfo)RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("get_Root()", _GetType()), args);
            }
            return createDirectoryInfo(Path.GetPathRoot(this.FullPath));
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Creates the directory together with any missing ancestors through mkdirs, and does nothing
     * if the directory already exists. If a plain file occupies the path, get_Exists is false,
     * mkdirs fails and an IOException names FullPath. Virtual directories cannot be created.
     */
    public void Create()
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[0];
                RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("Create()", _GetType()), args);
                return;
            }
            if(this.m_isVirtual)
                throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor("The directory could not be opened with a write mode. Writing to resources located in the WAR package is not supported by Java. Either open the resosource only in read mode or move the file to a physical directory");
            try
            {
                // The canonical file is thrown away; the call only checks that the path can be
                // canonicalized before anything is written.
                this._javaFile.getCanonicalFile();
            }
            catch(java.io.IOException e)
            {
                throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor(Environment.GetResourceString("Argument_PathFormatNotSupported"));
            }
            // get_Exists is checked first because mkdirs returns false for a directory that
            // already exists, which would otherwise be reported as a failure.
            if(!this.get_Exists() && !this._javaFile.mkdirs())
                throw createIOException(StringStaticWrapper.Concat("Fail creating the directory: ", this.FullPath));
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Creates path below this directory and returns an instance for it. The argument must be
     * non-null, non-empty and relative, and this directory must be physical. The combined path is
     * normalized before the containment check, so ".." segments are already resolved. Create then
     * makes the new directory and its missing ancestors.
     */
    public DirectoryInfo CreateSubdirectory(String path)
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[1];
                args[0] = path;
                return (DirectoryInfo)RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("CreateSubdirectory(System.String;)", _GetType()), args);
            }
            if(path == null)
            {
                throw ArgumentNullExceptionStaticWrapper.ArgumentNullExceptionCtor("path");
            } else
            {
                if(StringStaticWrapper.get_Length(path) == 0)
                    throw ArgumentExceptionStaticWrapper.ArgumentExceptionCtor(Environment.GetResourceString("Argument_PathEmpty"));
                if(Path.IsPathRooted(path))
                    throw ArgumentExceptionStaticWrapper.ArgumentExceptionCtor(Environment.GetResourceString("Arg_Path2IsRooted"));
                if(this.m_isVirtual)
                    throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor("The directory could not be opened with a write mode. Writing to resources located in the WAR package is not supported by Java. Either open the resosource only in read mode or move the file to a physical directory");
                String subPath = Path.GetFullPath(Path.Combine(this.FullPath, path));
                // The new directory must lie below this one
                if(StringStaticWrapper.Compare(this.FullPath, 0, subPath, 0, StringStaticWrapper.get_Length(this.FullPath), true) != 0 || !isSeparatorBoundary(this.FullPath, subPath))
                    throw ArgumentExceptionStaticWrapper.ArgumentExceptionCtor(StringStaticWrapper.Format(Environment.GetResourceString("Argument_InvalidSubPath"), path, this.FullPath));
                else
                {
                    // Built through the factory, so a proxy is returned when proxy activation is
                    // enabled.
                    DirectoryInfo subDirectory = createDirectoryInfo(subPath);
                    subDirectory.Create();
                    return subDirectory;
                }
            }
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    // Checks that subPath continues basePath at a directory separator
    private static boolean isSeparatorBoundary(String basePath, String subPath)
    {
        int length = StringStaticWrapper.get_Length(basePath);
        // An empty base has no boundary to check. Neither does a subPath of the same length, which
        // after the prefix match is the same path apart from case.
        if(length == 0 || StringStaticWrapper.get_Length(subPath) == length)
            return true;
        // When the base already ends in a separator, the matched prefix ends at a boundary by
        // itself, as with "C:\" and "C:\x".
        char c = StringStaticWrapper.get_Chars(basePath, length - 1);
        if(c == Path.DirectorySeparatorChar || c == Path.AltDirectorySeparatorChar)
            return true;
        // Otherwise the character of subPath right after the prefix must be a separator, so
        // "C:\data\x" passes and "C:\data2" does not.
        c = StringStaticWrapper.get_Chars(subPath, length);
        return c == Path.DirectorySeparatorChar || c == Path.AltDirectorySeparatorChar;
    }

    /**
     * Deletes root depth-first. Children go before their parent because File.delete fails on a
     * non-empty directory. listFiles returns null for a plain file, which ends the recursion at
     * the leaves. The recursion runs on this instance, so the proxy forwarding and the m_isVirtual
     * check are repeated for every entry.
     */
    private void DeleteRecursive(java.io.File root)
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[1];
                args[0] = root;
                RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("DeleteRecursive(java.io.File;)", _GetType()), args);
                return;
            }
            if(this.m_isVirtual)
                throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor("The directory could not be deleted. Deleting resources located in the WAR package is not supported by Java.");
            java.io.File children[] = root.listFiles();
            if(children != null)
            {
                for(int i = 0; i < children.length; i++)
                    this.DeleteRecursive(children[i]);

            }
            // A plain file that cannot be written is refused with an access-denied message before
            // delete is tried.
            if(root.isFile() && !root.canWrite())
            {
                Object formatArgs[] = new Object[1];
                formatArgs[0] = root.getAbsolutePath();
                throw createIOException(Environment.GetResourceString("UnauthorizedAccess_IODenied_Path", formatArgs));
            }
            if(!root.delete())
            {
                throw createIOException(StringStaticWrapper.Concat("Could not delete '", this.OriginalPath, "'."));
            }
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * The checks run in a fixed order. A missing directory gives DirectoryNotFoundException, even
     * when it is virtual. Next, a virtual directory gives NotSupportedException. Last, a set
     * lowest attribute bit gives IOException. A non-recursive delete of a non-empty directory
     * fails because File.delete does.
     */
    public void Delete(boolean recursive)
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[1];
                args[0] = Boxer.Box(recursive);
                RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("Delete(System.Boolean;)", _GetType()), args);
                return;
            }
            if(!this.get_Exists())
            {
                throw createDirectoryNotFoundException(StringStaticWrapper.Concat("Could not find a part of the path '", this.OriginalPath, "'."));
            } else
            {
                if(this.m_isVirtual)
                    throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor("The directory could not be deleted. Deleting resources located in the WAR package is not supported by Java.");
                // Only the lowest bit of the attributes from the base type is tested; when it is
                // set, the delete is refused with the access-denied message naming FullPath.
                if((this.get_Attributes() & 1) == 1)
                {
                    Object formatArgs[] = new Object[1];
                    formatArgs[0] = this.FullPath;
                    throw createIOException(Environment.GetResourceString("UnauthorizedAccess_IODenied_Path", formatArgs));
                }
                // Every throwable from either branch, including the IOExceptions raised inside
                // them, is replaced by an IOException that reads "The Directory is not empty", so
                // the specific cause does not reach the caller.
                try
                {
                    if(recursive)
                    {
                        this.DeleteRecursive(this._javaFile);
                    } else
                    {
                        if(!this._javaFile.delete())
                            throw createIOException(StringStaticWrapper.Concat("Could not delete '", this.OriginalPath, "'."));
                        else
                            return;
                    }
                }
                catch(Throwable e)
                {
                    throw createIOException("The Directory is not empty");
                }
                return;
            }
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Non-recursive delete, so it succeeds only for an empty, physical, existing directory.
     */
    public void Delete()
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[0];
                RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("Delete()", _GetType()), args);
                return;
            }
            this.Delete(false);
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Rejects a null pattern, then reads physical subdirectories from disk or virtual ones from
     * the resource loader, depending on m_isVirtual.
     */
    public DirectoryInfo[] GetDirectories(String searchPattern)
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[1];
                args[0] = searchPattern;
                return (DirectoryInfo[])RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("GetDirectories(System.String;)", _GetType()), args);
            }
            if(searchPattern == null)
                throw ArgumentNullExceptionStaticWrapper.ArgumentNullExceptionCtor("searchPattern");
            if(!this.m_isVirtual)
                return this.GetDirectoriesFromFileSystem(searchPattern);
            else
                return this.GetWarDirectoryInfos(searchPattern);
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Resolves resourcePath to a URL, first through the AppDomain's resource loader and, when that
     * finds nothing, through the ClassLoader stored under "GH_ContextClassLoader". A missing
     * resource loader throws NotSupportedException. A missing class loader only prints a console
     * line, and the method then returns null.
     */
    private URL getURL(String resourcePath)
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[1];
                args[0] = resourcePath;
                return (URL)RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("getURL(System.String;)", _GetType()), args);
            }
            URL resConnection = null;
            IResourceLoader resLoader = null;
            resLoader = (IResourceLoader)AppDomain.get_CurrentDomain().GetData(RESOURCE_LOADER);
            if(resLoader == null)
                throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor("Unexpected exception in GHUtils.FileExists method. Resource loader not initialized under current domain");

            resConnection = resLoader.getResource(resourcePath);
            if(resConnection == null)
            {
                ClassLoader loader = (ClassLoader)AppDomain.get_CurrentDomain().GetData("GH_ContextClassLoader");

                if(loader != null)
                    resConnection = loader.getResource(resourcePath);
                else
                    Console.WriteLine("ClassLoader is Null");
            }
            return resConnection;
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Lists subdirectories whose names match the pattern, ignoring case. The pattern may carry a
     * relative directory part: from "C:\data", getSearchRootDirectory splits "sub\*.log" into the
     * root "C:\data\sub\" and the pattern "*.log". An empty pattern gives an empty array. Results
     * keep the order of File.listFiles, which Java leaves unspecified.
     */
    private DirectoryInfo[] GetDirectoriesFromFileSystem(String searchPattern)
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[1];
                args[0] = searchPattern;
                return (DirectoryInfo[])RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("GetDirectoriesFromFileSystem(System.String;)", _GetType()), args);
            }
            // The pattern travels in a one-element array so that getSearchRootDirectory can hand
            // back the file-name part alongside the root directory it returns.
            String searchPatternArr[] = new String[1];
            searchPatternArr[0] = searchPattern;
            java.io.File searchRoot = getSearchRootDirectory(searchPatternArr);
            searchPattern = searchPatternArr[0];
            if(searchRoot == null)
                return new DirectoryInfo[0];
            if(!searchRoot.exists())
                throw createDirectoryNotFoundException(StringStaticWrapper.Concat("Could not find a part of the path \"", searchRoot.getPath(), "\"."));
            if(!searchRoot.isDirectory())
                throw createIOException("The directory name is invalid");
            checkDotsInPattern(searchPattern);
            java.io.File files[] = searchRoot.listFiles();
            // listFiles returns null when the path is not a directory or an I/O error occurs, and
            // here that becomes an empty result.
            if(files == null)
                return new DirectoryInfo[0];
            ArrayList matches = createArrayList();
            for(int i = 0; i < files.length; i++)
            {
                String name = files[i].getName();
                if(files[i].isDirectory() && isPatternMatching(searchPattern, name, false))
                    matches.add(files[i]);
            }

            // Instances are built only after filtering, each through the factory, so any of them
            // may be a transparent proxy.
            DirectoryInfo infos[] = new DirectoryInfo[matches.size()];
            for(int i = 0; i < matches.size(); i++)
                infos[i] = createDirectoryInfo((java.io.File)matches.get(i));

            return infos;
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Passes "*", which the matcher accepts for any name because a lone '*' token returns true at
     * once.
     */
    public DirectoryInfo[] GetDirectories()
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[0];
                return (DirectoryInfo[])RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("GetDirectories()", _GetType()), args);
            }
            return this.GetDirectories("*");
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Rejects a null pattern, then lists physical files from disk or virtual ones from the
     * resource loader, depending on m_isVirtual.
     */
    public FileInfo[] GetFiles(String searchPattern)
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[1];
                args[0] = searchPattern;
                return (FileInfo[])RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("GetFiles(System.String;)", _GetType()), args);
            }
            if(searchPattern == null)
                throw ArgumentNullExceptionStaticWrapper.ArgumentNullExceptionCtor("searchPattern");
            if(!this.m_isVirtual)
                return this.GetFilesFromFileSystem(searchPattern);
            else
                return this.GetWarFileInfos(searchPattern);
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Applies the same root split and checks as GetDirectoriesFromFileSystem but keeps plain
     * files. They are sorted with FILE_COMPARATOR on the java.io.File list, and each FileInfo is
     * built from the absolute path, so unlike the directory listing this result has a defined
     * order.
     */
    private FileInfo[] GetFilesFromFileSystem(String searchPattern)
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[1];
                args[0] = searchPattern;
                return (FileInfo[])RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("GetFilesFromFileSystem(System.String;)", _GetType()), args);
            }
            String searchPatternArr[] = new String[1];
            searchPatternArr[0] = searchPattern;
            java.io.File searchRoot = getSearchRootDirectory(searchPatternArr);
            searchPattern = searchPatternArr[0];
            if(searchRoot == null)
                return new FileInfo[0];
            if(!searchRoot.exists())
                throw createDirectoryNotFoundException(StringStaticWrapper.Concat("Could not find a part of the path \"", searchRoot.getPath(), "\"."));
            if(!searchRoot.isDirectory())
                throw createIOException("The directory name is invalid");
            checkDotsInPattern(searchPattern);
            java.io.File files[] = searchRoot.listFiles();
            if(files == null)
                return new FileInfo[0];
            ArrayList matches = createArrayList();
            for(int i = 0; i < files.length; i++)
            {
                String name = files[i].getName();
                if(files[i].isFile() && isPatternMatching(searchPattern, name, false))
                    matches.add(files[i]);
            }

            Collections.sort(matches, FILE_COMPARATOR);
            FileInfo infos[] = new FileInfo[matches.size()];
            for(int i = 0; i < matches.size(); i++)
                infos[i] = createFileInfo(((java.io.File)matches.get(i)).getAbsolutePath());

            return infos;
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Passes "*", so every plain file in the directory is returned.
     */
    public FileInfo[] GetFiles()
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[0];
                return (FileInfo[])RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("GetFiles()", _GetType()), args);
            }
            return this.GetFiles("*");
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Returns matching files and directories in one array, in listFiles order, with files as
     * FileInfo and directories as DirectoryInfo. Entries that are neither a file nor a directory
     * are skipped. A virtual directory delegates to GetWarFileSystemInfos before any disk access.
     */
    public FileSystemInfo[] GetFileSystemInfos(String searchPattern)
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[1];
                args[0] = searchPattern;
                return (FileSystemInfo[])RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("GetFileSystemInfos(System.String;)", _GetType()), args);
            }
            if(searchPattern == null)
                throw ArgumentNullExceptionStaticWrapper.ArgumentNullExceptionCtor("searchPattern");
            if(this.m_isVirtual)
                return this.GetWarFileSystemInfos(searchPattern);
            String searchPatternArr[] = new String[1];
            searchPatternArr[0] = searchPattern;
            java.io.File searchRoot = getSearchRootDirectory(searchPatternArr);
            searchPattern = searchPatternArr[0];
            if(searchRoot == null)
                return new FileSystemInfo[0];
            if(!searchRoot.exists())
                throw createDirectoryNotFoundException(StringStaticWrapper.Concat("Could not find a part of the path \"", searchRoot.getPath(), "\"."));
            if(!searchRoot.isDirectory())
                throw createIOException("The directory name is invalid");
            checkDotsInPattern(searchPattern);
            java.io.File files[] = searchRoot.listFiles();
            if(files == null)
                return new FileSystemInfo[0];
            ArrayList matches = createArrayList();
            for(int i = 0; i < files.length; i++)
            {
                java.io.File file = files[i];
                String name = file.getName();
                // The name test is applied first, and only then does the entry's kind decide which
                // wrapper is built.
                if(isPatternMatching(searchPattern, name, false))
                    if(file.isFile())
                        matches.add(createFileInfo(file.getAbsolutePath()));
                    else
                    if(file.isDirectory())
                        matches.add(createDirectoryInfo(file));
            }

            return (FileSystemInfo[])matches.toArray(new FileSystemInfo[matches.size()]);
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Passes "*", so every file and subdirectory is returned.
     */
    public FileSystemInfo[] GetFileSystemInfos()
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[0];
                return (FileSystemInfo[])RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("GetFileSystemInfos()", _GetType()), args);
            }
            return this.GetFileSystemInfos("*");
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Renames this physical directory to destDirName through File.renameTo and then points this
     * instance at the destination. The source must exist, and the destination must not. Both must
     * share a path root compared after lowercasing, so "c:\a" to "C:\b" is accepted. Moves that
     * involve WAR paths are refused.
     */
    public void MoveTo(String destDirName)
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[1];
                args[0] = destDirName;
                RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("MoveTo(System.String;)", _GetType()), args);
                return;
            }
            if(destDirName == null)
                throw ArgumentNullExceptionStaticWrapper.ArgumentNullExceptionCtor("destDirName");
            if(StringStaticWrapper.get_Length(destDirName) == 0)
                throw ArgumentExceptionStaticWrapper.ArgumentExceptionCtor("destDirName is an empty string");
            if(!this.get_Exists())
                throw createDirectoryNotFoundException(StringStaticWrapper.Concat("Could not find a part of the path: ", this.get_Name()));
            if(!StringStaticWrapper.Equals(StringStaticWrapper.ToLower(Path.GetPathRoot(this.FullPath)), StringStaticWrapper.ToLower(Path.GetPathRoot(Path.GetFullPath(destDirName)))))
                throw createIOException(Environment.GetResourceString("IO.IO_SourceDestMustHaveSameRoot"));
            String appPath = StringStaticWrapper.StringCastClass(AppDomain.get_CurrentDomain().GetData(".ghAppPath"));
            // && binds tighter than ||, so this throws when the application path and the
            // destination are both WAR paths, or when this instance is virtual regardless of the
            // paths.
            if(IAppDomainConfig.isWarPath(appPath) && IAppDomainConfig.isWarPath(destDirName) || this.m_isVirtual)
                throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor(StringStaticWrapper.Concat("The directory", destDirName, " could not be opened with a write mode. Writing to resources located in the WAR package is not supported by Java. Either open the resosource only in read mode or move the file to a physical directory"));
            // Validates the destination path
            createDirectoryInfo(destDirName);
            // The validating instance above is discarded. The move itself uses a plain
            // java.io.File, which Java resolves against the working directory when destDirName is
            // relative.
            java.io.File destFile = createFile(destDirName);
            if(destFile.exists())
                throw createIOException(StringStaticWrapper.Concat("Directory already exists: ", destDirName));
            // renameTo reports most failures by returning false rather than by throwing, hence the
            // explicit check.
            if(!this._javaFile.renameTo(destFile))
            {
                throw createIOException(StringStaticWrapper.Concat("Failed moving Directory to ", destDirName));
            } else
            {
                // The three fields change only after a successful rename. FullPath is recomputed
                // with Path.GetFullPath and is not canonicalized as it is in the String
                // constructor.
                this._javaFile = destFile;
                this.OriginalPath = destDirName;
                this.FullPath = Path.GetFullPath(this._javaFile.getPath());
                return;
            }
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    // Returns the directory part of the pattern and leaves the file name part in searchPatternArr[0]
    private java.io.File getSearchRootDirectory(String searchPatternArr[])
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[1];
                args[0] = searchPatternArr;
                return (java.io.File)RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("getSearchRootDirectory(System.String[];)", _GetType()), args);
            }
            String searchPattern = searchPatternArr[0];
            if(searchPattern == null)
                throw ArgumentNullExceptionStaticWrapper.ArgumentNullExceptionCtor("searchPattern");
            // An empty pattern returns null, and each caller in this class turns that into an
            // empty listing.
            if(StringStaticWrapper.get_Length(searchPattern) == 0)
                return null;
            // A rooted pattern would make Combine drop FullPath, so it is rejected.
            if(Path.IsPathRooted(searchPattern))
                throw ArgumentExceptionStaticWrapper.ArgumentExceptionCtor("searchPattern must not be a drive or UNC name");
            String combinedPath = Path.Combine(this.FullPath, searchPattern);
            int separatorIndex;
            // Scans back to the last separator of either kind. If none is found, the index ends at
            // -1, so the whole string becomes the pattern and the root becomes the empty path.
            for(separatorIndex = StringStaticWrapper.get_Length(combinedPath) - 1; separatorIndex > -1; separatorIndex--)
            {
                char c = StringStaticWrapper.get_Chars(combinedPath, separatorIndex);
                if(c == Path.AltDirectorySeparatorChar || c == Path.DirectorySeparatorChar)
                    break;
            }

            // The separator stays on the root side of the split: "C:\data\sub\*.log" gives the
            // root "C:\data\sub\" and the pattern "*.log".
            searchPatternArr[0] = StringStaticWrapper.Substring(combinedPath, separatorIndex + 1);
            return createFile(StringStaticWrapper.Substring(combinedPath, 0, separatorIndex + 1));
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    // Matches a name against a pattern with the '*' and '?' wildcards
    private static boolean isPatternMatching(String patternStr, String toMatchWith, boolean isCaseSensitive)
    {
        String patternWorkingStr = null;
        String toMatchWorkingStr = null;
        boolean firstEntry = false;
        StringTokenizer tokens = null;
        String token = null;
        // delimiter records the wildcard that came just before the current token: "" for none, or
        // "*" or "?".
        String delimiter = "";
        firstEntry = true;
        // The listing callers pass false, so both strings are lowercased before comparison.
        if(!isCaseSensitive)
        {
            patternWorkingStr = StringStaticWrapper.ToLower(patternStr);
            toMatchWorkingStr = StringStaticWrapper.ToLower(toMatchWith);
        } else
        {
            patternWorkingStr = patternStr;
            toMatchWorkingStr = toMatchWith;
        }
        // With returnDelimiters set to true, each '*' and '?' comes back as its own token, so
        // "a*b?" yields "a", "*", "b" and "?".
        tokens = createStringTokenizer(patternWorkingStr, "*?", true);
        // An empty pattern matches any name, and a pattern equal to the name returns before any
        // token is read.
        if(StringStaticWrapper.Equals(patternWorkingStr, "") || StringStaticWrapper.Equals(patternWorkingStr, toMatchWorkingStr))
            return true;
        while(tokens.hasMoreTokens()) {
            token = tokens.nextToken();
            // The first token is handled separately. A leading literal must sit at position 0 of
            // the name, while a leading '*' or '?' only sets delimiter for the next token.
            if(firstEntry) {
                firstEntry = false;
                if(StringStaticWrapper.Equals(token, "*")) {
                    if(!tokens.hasMoreTokens())
                        return true;
                    delimiter = "*";
                    continue;
                }
                if(StringStaticWrapper.Equals(token, "?")) {
                    if(StringStaticWrapper.Equals(toMatchWorkingStr, ""))
                        return false;
                    toMatchWorkingStr = StringStaticWrapper.Substring(toMatchWorkingStr, 1);
                    if(StringStaticWrapper.Equals(toMatchWorkingStr, "") && !tokens.hasMoreTokens())
                        return true;
                    delimiter = "?";
                    continue;
                }
                if(StringStaticWrapper.IndexOf(toMatchWorkingStr, token) != 0)
                    return false;
                delimiter = "";
                toMatchWorkingStr = StringStaticWrapper.Substring(toMatchWorkingStr, StringStaticWrapper.get_Length(token));
                // A leading literal that is the whole pattern must consume the whole name, so
                // "abc" against "abcd" leaves "d" with no tokens left and fails.
                if(!StringStaticWrapper.Equals(toMatchWorkingStr, "") && !tokens.hasMoreTokens())
                    return false;
                continue;
            }
            // A '*' at the end of the pattern accepts whatever remains of the name.
            if(StringStaticWrapper.Equals(token, "*"))
            {
                if(tokens.hasMoreTokens())
                {
                    delimiter = "*";
                    continue;
                } else
                {
                    return true;
                }
            }
            if(StringStaticWrapper.Equals(token, "?")) {
                // A '?' right after a '*' consumes no character and leaves '*' in effect, so the
                // next literal is still searched anywhere in the rest of the name.
                if(StringStaticWrapper.Equals(delimiter, "*")) {
                    delimiter = "*";
                    if(!tokens.hasMoreTokens())
                        return true;
                    continue;
                }
                if(!StringStaticWrapper.Equals(delimiter, "?") && !StringStaticWrapper.Equals(delimiter, ""))
                    continue;
                // A '?' needs one character to consume. For "a?c" against "abc", it strips "b"
                // after "a" has matched, leaving "c" for the last token.
                if(StringStaticWrapper.Equals(toMatchWorkingStr, ""))
                    return false;
                toMatchWorkingStr = StringStaticWrapper.Substring(toMatchWorkingStr, 1);
                if(StringStaticWrapper.Equals(toMatchWorkingStr, "") && !tokens.hasMoreTokens())
                    return true;
                delimiter = "?";
                continue;
            }
            // After a '?', the next literal must follow at once, which StartsWith checks.
            if(StringStaticWrapper.Equals(delimiter, "?")) {
                if(!StringStaticWrapper.StartsWith(toMatchWorkingStr, token))
                    return false;
                toMatchWorkingStr = StringStaticWrapper.Substring(toMatchWorkingStr, StringStaticWrapper.get_Length(token));
                if(StringStaticWrapper.Equals(toMatchWorkingStr, "") && !tokens.hasMoreTokens())
                    return true;
            } else if(StringStaticWrapper.Equals(delimiter, "*")) {
                // After a '*', the literal is found with LastIndexOf, so its last occurrence is
                // used. For "*.txt" against "a.txt", ".txt" is found at index 1, the remainder
                // becomes empty, and the method returns true.
                int startIdx = StringStaticWrapper.LastIndexOf(toMatchWorkingStr, token);
                if(startIdx == -1)
                    return false;
                toMatchWorkingStr = StringStaticWrapper.Substring(toMatchWorkingStr, startIdx + StringStaticWrapper.get_Length(token));
                if(StringStaticWrapper.Equals(toMatchWorkingStr, "") && !tokens.hasMoreTokens())
                    return true;
            }
            // Clearing delimiter after a literal lets a following '?' consume one character again.
            delimiter = "";
        }
        // Running out of tokens with text still left fails. For "a*b" against "abx", "a" matches
        // and "b" is found by LastIndexOf, but "x" remains.
        return false;
    }

    /**
     * Returns the path as it was given, not the normalized FullPath.
     */
    public String toString()
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[0];
                return StringStaticWrapper.StringCastClass(RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("toString()", _GetType()), args));
            }
            return this.OriginalPath;
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * A physical directory uses the base implementation; a virtual one throws
     * NotSupportedException.
     */
    public DateTime get_LastWriteTime()
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[0];
                return (DateTime)RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("get_LastWriteTime()", _GetType()), args);
            }
            if(!this.m_isVirtual)
                return super.get_LastWriteTime();
            else
                throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor();
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Hands value.__Clone__() to the base setter instead of the caller's own instance. A virtual
     * directory throws NotSupportedException.
     */
    public void set_LastWriteTime(DateTime value)
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[1];
                args[0] = value;
                RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("set_LastWriteTime(System.DateTime;)", _GetType()), args);
                return;
            }
            if(this.m_isVirtual)
            {
                throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor();
            } else
            {
                super.set_LastWriteTime((DateTime)value.__Clone__());
                return;
            }
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * A physical directory uses the base implementation; a virtual one throws
     * NotSupportedException.
     */
    public DateTime get_LastWriteTimeUtc()
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[0];
                return (DateTime)RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("get_LastWriteTimeUtc()", _GetType()), args);
            }
            if(!this.m_isVirtual)
                return super.get_LastWriteTimeUtc();
            else
                throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor();
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Hands value.__Clone__() to the base setter instead of the caller's own instance. A virtual
     * directory throws NotSupportedException.
     */
    public void set_LastWriteTimeUtc(DateTime value)
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[1];
                args[0] = value;
                RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("set_LastWriteTimeUtc(System.DateTime;)", _GetType()), args);
                return;
            }
            if(this.m_isVirtual)
            {
                throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor();
            } else
            {
                super.set_LastWriteTimeUtc((DateTime)value.__Clone__());
                return;
            }
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Lists the virtual directory's resources through GetResourcesPaths, using FullPath without
     * its WAR prefix. Resource paths ending in '/' become DirectoryInfo and the rest become
     * FileInfo, each rebuilt as a virtual path by relativePathToVirtualPath. The order follows the
     * iteration order of the loader's set.
     */
    private FileSystemInfo[] GetWarFileSystemInfos(String searchPattern)
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[1];
                args[0] = searchPattern;
                return (FileSystemInfo[])RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("GetWarFileSystemInfos(System.String;)", _GetType()), args);
            }
            String resourcePaths[] = null;
            ArrayList infos = createArrayList();
            resourcePaths = GetResourcesPaths(virtualPathToRelativePath(this.FullPath), searchPattern);
            for(int i = 0; i < resourcePaths.length; i++)
                if(StringStaticWrapper.EndsWith(resourcePaths[i], "/"))
                    infos.add(createDirectoryInfo(relativePathToVirtualPath(resourcePaths[i])));
                else
                    infos.add(createFileInfo(relativePathToVirtualPath(resourcePaths[i])));

            return (FileSystemInfo[])infos.toArray(new FileSystemInfo[0]);
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Same listing as GetWarFileSystemInfos, keeping only entries that do not end in '/' and
     * wrapping them as FileInfo.
     */
    private FileInfo[] GetWarFileInfos(String searchPattern)
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[1];
                args[0] = searchPattern;
                return (FileInfo[])RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("GetWarFileInfos(System.String;)", _GetType()), args);
            }
            String resourcePaths[] = null;
            ArrayList infos = createArrayList();
            resourcePaths = GetResourcesPaths(virtualPathToRelativePath(this.FullPath), searchPattern);
            for(int i = 0; i < resourcePaths.length; i++)
                if(!StringStaticWrapper.EndsWith(resourcePaths[i], "/"))
                    infos.add(createFileInfo(relativePathToVirtualPath(resourcePaths[i])));

            return (FileInfo[])infos.toArray(new FileInfo[0]);
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Same listing as GetWarFileSystemInfos, keeping only entries that end in '/' and wrapping
     * them as DirectoryInfo.
     */
    private DirectoryInfo[] GetWarDirectoryInfos(String searchPattern)
    {
        try
        {
            if(__isTransparentProxy__)
            {
                Object args[] = new Object[1];
                args[0] = searchPattern;
                return (DirectoryInfo[])RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("GetWarDirectoryInfos(System.String;)", _GetType()), args);
            }
            String resourcePaths[] = null;
            ArrayList infos = createArrayList();
            resourcePaths = GetResourcesPaths(virtualPathToRelativePath(this.FullPath), searchPattern);
            for(int i = 0; i < resourcePaths.length; i++)
                if(StringStaticWrapper.EndsWith(resourcePaths[i], "/"))
                    infos.add(createDirectoryInfo(relativePathToVirtualPath(resourcePaths[i])));

            return (DirectoryInfo[])infos.toArray(new DirectoryInfo[0]);
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Strips the WAR prefix with IAppDomainConfig.removeWarPath, giving the path form the resource
     * loader expects.
     */
    private static String virtualPathToRelativePath(String virtualPath)
    {
        return IAppDomainConfig.removeWarPath(virtualPath);
    }

    /**
     * Prefixes a resource path with the fixed virtual root, so "/docs/a.txt" becomes
     * "/VirtualRoot.VMW4J2ee/docs/a.txt".
     */
    private static String relativePathToVirtualPath(String relativePath)
    {
        return StringStaticWrapper.Concat("/VirtualRoot.VMW4J2ee", relativePath);
    }

    /**
     * Asks the resource loader for the direct entries of relativeDirPath, after forcing a leading
     * and a trailing '/', and keeps those whose last segment matches searchPattern, ignoring case.
     * "docs" becomes "/docs/", and an entry "/docs/img/" is matched on "img". A null or empty
     * listing gives an empty array. Unlike in the disk listings, an empty pattern here matches
     * every entry.
     */
    private static String[] GetResourcesPaths(String relativeDirPath, String searchPattern)
    {
        Set arrResPaths = null;
        ArrayList arrMatchingResPaths = null;
        Iterator iterator = null;
        String resPathEnumerator = null;
        if(!StringStaticWrapper.StartsWith(relativeDirPath, "/"))
            relativeDirPath = StringStaticWrapper.Concat("/", relativeDirPath);
        if(!StringStaticWrapper.EndsWith(relativeDirPath, "/"))
            relativeDirPath = StringStaticWrapper.Concat(relativeDirPath, "/");
        arrResPaths = getResourceLoader().getResourcePaths(relativeDirPath);
        if(arrResPaths == null || arrResPaths.size() == 0)
            return new String[0];
        arrMatchingResPaths = createArrayList();
        for(iterator = arrResPaths.iterator(); iterator.hasNext();)
        {
            resPathEnumerator = StringStaticWrapper.StringCastClass(iterator.next());
            // Directory entries end with '/', which is dropped for the name match
            String resName = resPathEnumerator;
            if(StringStaticWrapper.EndsWith(resPathEnumerator, "/"))
                resName = StringStaticWrapper.Substring(resPathEnumerator, 0, StringStaticWrapper.get_Length(resPathEnumerator) - 1);
            if(isPatternMatching(searchPattern, Path.GetFileName(resName), false))
                arrMatchingResPaths.add(resPathEnumerator);
        }

        return (String[])arrMatchingResPaths.toArray(new String[0]);
    }

    /**
     * Returns the shared DirectoryInfoAttrib metadata when the runtime class is the one loaded by
     * name, and null otherwise. The Class lookup is cached in thisClass after the first call.
     * Remote calls pass this result to MethodInfo.CreateMethodInfo.
     */
    public Type _GetType()
        throws ClassNotFoundException
    {
        Type type = null;
        if(thisClass == null)
            thisClass = Class.forName("system.IO.DirectoryInfo");
        type = thisClass != this.getClass() ? null : DirectoryInfoAttrib._INSTANCE;
        return type;
    }

    /**
     * Constructor for the remoting layer. It hands the RealProxy and the onServer flag to
     * FileSystemInfo and sets none of FullPath, _javaFile or m_isVirtual here.
     */
    public DirectoryInfo(RealProxy realProxy, boolean onServer)
    {
        super(realProxy, onServer);
    }

    /**
     * Passes the ITypeable to the base constructor without setting any path state.
     */
    public DirectoryInfo(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * This and the other exception factories below only build the instance; callers throw it.
     */
    public static PathTooLongException createPathTooLongException(String message)
    {
        return new PathTooLongException(message);
    }

    /**
     * Preferred way to create an instance from a path. On first use it resolves and caches the
     * Type for "System.IO.DirectoryInfo". It then returns a transparent proxy built from the
     * String constructor signature when RemotingHelper reports proxy activation enabled, or a
     * plain instance otherwise. Reflection failures leave through rethrow unchanged.
     */
    public static DirectoryInfo createDirectoryInfo(String path)
    {
        try
        {
            if(directoryInfoType == null)
                directoryInfoType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.DirectoryInfo")));
            if(RemotingHelper.IsProxyActivationEnabled(directoryInfoType))
            {
                Object args[] = new Object[1];
                args[0] = path;
                if(directoryInfoType == null)
                    directoryInfoType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.DirectoryInfo")));
                return (DirectoryInfo)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)", directoryInfoType), args);
            } else
            {
                return new DirectoryInfo(path);
            }
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Same as the String factory, but it caches its Type separately in directoryInfoFileType and
     * names the java.io.File constructor for proxies.
     */
    public static DirectoryInfo createDirectoryInfo(java.io.File file)
    {
        try
        {
            if(directoryInfoFileType == null)
                directoryInfoFileType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.DirectoryInfo")));
            if(RemotingHelper.IsProxyActivationEnabled(directoryInfoFileType))
            {
                Object args[] = new Object[1];
                args[0] = file;
                if(directoryInfoFileType == null)
                    directoryInfoFileType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.DirectoryInfo")));
                return (DirectoryInfo)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(java.io.File;)", directoryInfoFileType), args);
            } else
            {
                return new DirectoryInfo(file);
            }
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    public static IOException createIOException(String message)
    {
        return new IOException(message);
    }

    public static DirectoryNotFoundException createDirectoryNotFoundException(String message)
    {
        return new DirectoryNotFoundException(message);
    }

    public static ArrayList createArrayList()
    {
        return new ArrayList();
    }

    /**
     * Same pattern as createDirectoryInfo for FileInfo, using the String constructor signature of
     * "System.IO.FileInfo" when proxy activation is enabled.
     */
    public static FileInfo createFileInfo(String path)
    {
        try
        {
            if(fileInfoType == null)
                fileInfoType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.FileInfo")));
            if(RemotingHelper.IsProxyActivationEnabled(fileInfoType))
            {
                Object args[] = new Object[1];
                args[0] = path;
                if(fileInfoType == null)
                    fileInfoType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.FileInfo")));
                return (FileInfo)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)", fileInfoType), args);
            } else
            {
                return new FileInfo(path);
            }
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    public static java.io.File createFile(String path)
    {
        return new java.io.File(path);
    }

    public static StringTokenizer createStringTokenizer(String str, String delimiters, boolean returnDelimiters)
    {
        return new StringTokenizer(str, delimiters, returnDelimiters);
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The cast is unchecked and erased, so a checked exception passes through without
        // wrapping. Callers write "throw rethrow(t)" so the compiler sees the statement end; the
        // declared RuntimeException is never actually returned.
        throw (T)thrown;
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    /**
     * Type handles the factories cache on first use. directoryInfoType and directoryInfoFileType
     * name the same type but are filled separately.
     */
    private static Type directoryInfoType;
    private static Type directoryInfoFileType;
    private static Type fileInfoType;

    /**
     * Reflection metadata for this type, filled through the TypeInfo add calls. In each method
     * entry, params[0] describes the return value with a null name and position 0, and the named
     * parameters follow at positions 1 and up. Methods with no result, such as Create and MoveTo,
     * leave slot 0 null. The numeric arguments are flags passed to TypeInfo unchanged.
     */
    public static class DirectoryInfoAttrib extends TypeInfo implements Cloneable
    {
        /**
         * Registers the instance methods and the path and pattern helpers, private ones included.
         * Each overload, such as the two Delete entries, gets its own call.
         */
        public void createMethodData()
        {
        ParameterInfo params[] = new ParameterInfo[1];
        params[0] = createParameterInfo(null, "System.Boolean", 0, 0);
        super.addMethodData("get_Exists", null, 2246, 0, null, null, params);
        params = new ParameterInfo[1];
        params[0] = createParameterInfo(null, "System.Boolean", 0, 0);
        super.addMethodData("ExistsInWebApplication", null, 129, 0, null, null, params);
        params = new ParameterInfo[1];
        params[0] = createParameterInfo(null, "vmw.internal.io.IResourceLoader", 0, 0);
        super.addMethodData("getResourceLoader", null, 145, 0, null, null, params);
        params = new ParameterInfo[1];
        params[0] = createParameterInfo(null, "System.String", 0, 0);
        super.addMethodData("get_Name", null, 2246, 0, null, null, params);
        params = new ParameterInfo[1];
        params[0] = createParameterInfo(null, "System.IO.DirectoryInfo", 0, 0);
        super.addMethodData("get_Parent", null, 2182, 0, null, null, params);
        params = new ParameterInfo[1];
        params[0] = createParameterInfo(null, "System.IO.DirectoryInfo", 0, 0);
        super.addMethodData("get_Root", null, 2182, 0, null, null, params);
        params = new ParameterInfo[1];
        super.addMethodData("Create", null, 134, 0, null, null, params);
        params = new ParameterInfo[2];
        params[0] = createParameterInfo(null, "System.IO.DirectoryInfo", 0, 0);
        params[1] = createParameterInfo("path", "System.String", 1, 0);
        super.addMethodData("CreateSubdirectory", null, 134, 0, null, null, params);
        params = new ParameterInfo[2];
        params[1] = createParameterInfo("root", "java.io.File", 1, 0);
        super.addMethodData("DeleteRecursive", null, 129, 0, null, null, params);
        params = new ParameterInfo[2];
        params[1] = createParameterInfo("recursive", "System.Boolean", 1, 0);
        super.addMethodData("Delete", null, 134, 0, null, null, params);
        params = new ParameterInfo[1];
        super.addMethodData("Delete", null, 198, 0, null, null, params);
        params = new ParameterInfo[2];
        params[0] = createParameterInfo(null, "System.IO.DirectoryInfo[]", 0, 0);
        params[1] = createParameterInfo("searchPattern", "System.String", 1, 0);
        super.addMethodData("GetDirectories", null, 134, 0, null, null, params);
        params = new ParameterInfo[2];
        params[0] = createParameterInfo(null, "java.net.URL", 0, 0);
        params[1] = createParameterInfo("searchPattern", "System.String", 1, 0);
        super.addMethodData("getURL", null, 129, 0, null, null, params);
        params = new ParameterInfo[2];
        params[0] = createParameterInfo(null, "System.IO.DirectoryInfo[]", 0, 0);
        params[1] = createParameterInfo("searchPattern", "System.String", 1, 0);
        super.addMethodData("GetDirectoriesFromFileSystem", null, 129, 0, null, null, params);
        params = new ParameterInfo[1];
        params[0] = createParameterInfo(null, "System.IO.DirectoryInfo[]", 0, 0);
        super.addMethodData("GetDirectories", null, 134, 0, null, null, params);
        params = new ParameterInfo[2];
        params[0] = createParameterInfo(null, "System.IO.FileInfo[]", 0, 0);
        params[1] = createParameterInfo("searchPattern", "System.String", 1, 0);
        super.addMethodData("GetFiles", null, 134, 0, null, null, params);
        params = new ParameterInfo[2];
        params[0] = createParameterInfo(null, "System.IO.FileInfo[]", 0, 0);
        params[1] = createParameterInfo("searchPattern", "System.String", 1, 0);
        super.addMethodData("GetFilesFromFileSystem", null, 129, 0, null, null, params);
        params = new ParameterInfo[1];
        params[0] = createParameterInfo(null, "System.IO.FileInfo[]", 0, 0);
        super.addMethodData("GetFiles", null, 134, 0, null, null, params);
        params = new ParameterInfo[2];
        params[0] = createParameterInfo(null, "System.IO.FileSystemInfo[]", 0, 0);
        params[1] = createParameterInfo("searchPattern", "System.String", 1, 0);
        super.addMethodData("GetFileSystemInfos", null, 134, 0, null, null, params);
        params = new ParameterInfo[1];
        params[0] = createParameterInfo(null, "System.IO.FileSystemInfo[]", 0, 0);
        super.addMethodData("GetFileSystemInfos", null, 134, 0, null, null, params);
        params = new ParameterInfo[2];
        params[1] = createParameterInfo("destDirName", "System.String", 1, 0);
        super.addMethodData("MoveTo", null, 134, 0, null, null, params);
        params = new ParameterInfo[2];
        params[0] = createParameterInfo(null, "java.io.File", 0, 0);
        params[1] = createParameterInfo("searchPatternArr", "System.String[]", 1, 0);
        super.addMethodData("getSearchRootDirectory", null, 129, 0, null, null, params);
        params = new ParameterInfo[4];
        params[0] = createParameterInfo(null, "System.Boolean", 0, 0);
        params[1] = createParameterInfo("patternStr", "System.String", 1, 0);
        params[2] = createParameterInfo("toMatchWith", "System.String", 2, 0);
        params[3] = createParameterInfo("isCaseSensitive", "System.Boolean", 3, 0);
        super.addMethodData("isPatternMatching", null, 145, 0, null, null, params);
        params = new ParameterInfo[1];
        params[0] = createParameterInfo(null, "System.String", 0, 0);
        super.addMethodData("toString", null, 134, 0, null, null, params);
        params = new ParameterInfo[1];
        params[0] = createParameterInfo(null, "System.DateTime", 0, 0);
        super.addMethodData("get_LastWriteTime", null, 2246, 0, null, null, params);
        params = new ParameterInfo[2];
        params[1] = createParameterInfo("value", "System.DateTime", 1, 0);
        super.addMethodData("set_LastWriteTime", null, 2246, 0, null, null, params);
        params = new ParameterInfo[1];
        params[0] = createParameterInfo(null, "System.DateTime", 0, 0);
        super.addMethodData("get_LastWriteTimeUtc", null, 2246, 0, null, null, params);
        params = new ParameterInfo[2];
        params[1] = createParameterInfo("value", "System.DateTime", 1, 0);
        super.addMethodData("set_LastWriteTimeUtc", null, 2246, 0, null, null, params);
        params = new ParameterInfo[2];
        params[0] = createParameterInfo(null, "System.IO.FileSystemInfo[]", 0, 0);
        params[1] = createParameterInfo("searchPattern", "System.String", 1, 0);
        super.addMethodData("GetWarFileSystemInfos", null, 129, 0, null, null, params);
        params = new ParameterInfo[2];
        params[0] = createParameterInfo(null, "System.IO.FileInfo[]", 0, 0);
        params[1] = createParameterInfo("searchPattern", "System.String", 1, 0);
        super.addMethodData("GetWarFileInfos", null, 129, 0, null, null, params);
        params = new ParameterInfo[2];
        params[0] = createParameterInfo(null, "System.IO.DirectoryInfo[]", 0, 0);
        params[1] = createParameterInfo("searchPattern", "System.String", 1, 0);
        super.addMethodData("GetWarDirectoryInfos", null, 129, 0, null, null, params);
        params = new ParameterInfo[2];
        params[0] = createParameterInfo(null, "System.String", 0, 0);
        params[1] = createParameterInfo("virtualPath", "System.String", 1, 0);
        super.addMethodData("virtualPathToRelativePath", null, 145, 0, null, null, params);
        params = new ParameterInfo[2];
        params[0] = createParameterInfo(null, "System.String", 0, 0);
        params[1] = createParameterInfo("relativePath", "System.String", 1, 0);
        super.addMethodData("relativePathToVirtualPath", null, 145, 0, null, null, params);
        params = new ParameterInfo[3];
        params[0] = createParameterInfo(null, "System.String[]", 0, 0);
        params[1] = createParameterInfo("relativeDirPath", "System.String", 1, 0);
        params[2] = createParameterInfo("searchPattern", "System.String", 2, 0);
        super.addMethodData("GetResourcesPaths", null, 145, 0, null, null, params);
        }

        /**
         * Registers the String and File constructors under ".ctor" and a static initializer under
         * ".cctor". The proxy and ITypeable constructors are not listed.
         */
        public void createConstructorData()
        {
        ParameterInfo params[] = new ParameterInfo[2];
        params[1] = createParameterInfo("path", "System.String", 1, 0);
        super.addConstructorData(".ctor", 6278, 0, null, null, params);
        params = new ParameterInfo[2];
        params[1] = createParameterInfo("file", "java.io.File", 1, 0);
        super.addConstructorData(".ctor", 6278, 0, null, null, params);
        params = new ParameterInfo[1];
        super.addConstructorData(".cctor", 6289, 0, null, null, params);
        }

        /**
         * Maps each property name to its accessor names. Only the two write-time properties name a
         * setter; the others are read-only.
         */
        public void createPropertyData()
        {
            super.addPropertyData("Exists", "System.Boolean", 0, "get_Exists", null, null, null);
            super.addPropertyData("Name", "System.String", 0, "get_Name", null, null, null);
            super.addPropertyData("Parent", "System.IO.DirectoryInfo", 0, "get_Parent", null, null, null);
            super.addPropertyData("Root", "System.IO.DirectoryInfo", 0, "get_Root", null, null, null);
            super.addPropertyData("LastWriteTime", "System.DateTime", 0, "get_LastWriteTime", "set_LastWriteTime", null, null);
            super.addPropertyData("LastWriteTimeUtc", "System.DateTime", 0, "get_LastWriteTimeUtc", "set_LastWriteTimeUtc", null, null);
        }

        /**
         * No events are registered.
         */
        public void createEventData()
        {
        }

        /**
         * Registers m_isVirtual and RESOURCE_LOADER, each with its CLR type name.
         */
        public void createFieldData()
        {
            super.addFieldData("m_isVirtual", "System.Boolean", 129, null);
            super.addFieldData("RESOURCE_LOADER", "System.String", 54, null);
        }

        /**
         * Registers the CLR type name together with its assembly name "corlib".
         */
        public void createTypeData()
        {
            super.addTypeData("System.IO.DirectoryInfo", "corlib", 1048833, null);
        }

        public DirectoryInfoAttrib(ITypeable typeable)
        {
            super(typeable);
        }

        public static DirectoryInfoAttrib createDirectoryInfoAttrib()
        {
            return new DirectoryInfoAttrib();
        }

        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        /**
         * Created during class initialization and returned by DirectoryInfo._GetType.
         */
        public static final DirectoryInfoAttrib _INSTANCE = createDirectoryInfoAttrib();

        public DirectoryInfoAttrib()
        {
        }
    }

}
