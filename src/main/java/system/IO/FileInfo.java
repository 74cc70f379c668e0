/*
 * Represents one file behind a .NET-style API on the Java platform. The path-string constructor
 * resolves the full path and reads the app-domain data. From that it decides whether the file is
 * read as a resource stream from the WAR or is backed by a java.io.File, and the read and write
 * members branch on the flags it sets. Every public member first checks __isTransparentProxy__; if
 * it is set, the call is forwarded through RemotingHelper with a signature string resolved against
 * the metadata from _GetType. The static create* helpers build related objects directly, or as
 * transparent proxies when proxy activation is enabled for their type. The nested FileInfoAttrib
 * supplies the reflection metadata.
 */
package system.IO;

import clr.System.ArgumentNullExceptionStaticWrapper;
import clr.System.NotSupportedExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.System.UnauthorizedAccessExceptionStaticWrapper;
import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import clr.runtime.TypeUtils;

import java.io.InputStream;

import system.AppDomain;
import system.ClrUInt8Array;
import system.DateTime;
import system.Environment;
import system.IClrByte;
import system.IClrInt;
import system.IClrLong;
import system.Reflection.ConstructorInfo;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Remoting.Proxies.RealProxy;
import system.Type;

import vmw.common.IAppDomainConfig;

/**
 * FullPath, OriginalPath and _javaFile are not declared here but are assigned by the constructors
 * and MoveTo. The public members read them: FullPath for opening streams, _javaFile for existence,
 * length and deletion, and OriginalPath for toString.
 */
public final class FileInfo extends FileSystemInfo implements Cloneable, ITypeableImplementable
{
    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    /**
     * Holds the Class object for this type; _GetType loads it lazily on first use and reuses it
     * afterwards.
     */
    private static Class < ? > thisClass;

    /**
     * Set only by the path constructor when both the application path and the file path are WAR
     * paths. It stays null otherwise, and get_Exists treats a null stream as a missing resource.
     */
    private transient InputStream _stream = null;

    /**
     * True when the ghAppPath data and the file path are both WAR paths. Every write-style member
     * (AppendText, Create, CreateText, Delete, MoveTo) checks it and throws NotSupported when it
     * is set.
     */
    private transient boolean _insideWAR = false;

    /**
     * Marks resource mode, where _stream is used instead of _javaFile. In this mode the
     * constructor never assigns _javaFile, and the LastWriteTime accessors throw NotSupported.
     */
    private transient boolean _useResource = false;

    /**
     * Type handles below start null and are each filled once by the matching static create*
     * factory, which then uses them to decide between direct construction and proxy activation.
     */
    private static Type directoryInfoType;

    private static Type streamWriterType;

    private static Type fileInfoType;

    private static Type fileStreamType;

    /**
     * Holds the same FileStream type as fileStreamType, but is cached separately for the
     * four-argument createFileStream overload.
     */
    private static Type fileStreamWithShareType;

    private static Type streamReaderType;



    /**
     * Reflection metadata for FileInfo. _GetType hands out its singleton, and the proxy path
     * resolves the method signature strings against it.
     */
    static public class FileInfoAttrib extends TypeInfo implements Cloneable
    {
        public static final long serialVersionUID = 13303790L;

        public static final long versionSignature = 1355918497L;

        /**
         * Built eagerly when the class loads, so _GetType can return it without further setup.
         */
        public static final FileInfoAttrib _INSTANCE = createFileInfoAttrib();


        /**
         * Each entry registers a method name and its flags. In each parameter array, index 0 holds
         * the return type with a null name, or is null for void methods such as Delete, MoveTo and
         * the setters. Named parameters follow at positions 1, 2 and so on. The overloads of
         * CopyTo and Open are registered as separate entries.
         */
        public void createMethodData()
        {
            addMethodData("get_Directory", null, 2182 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.IO.DirectoryInfo", 0, 0)
                
            });addMethodData("get_DirectoryName", null, 2182 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.String", 0, 0)
                
            });addMethodData("get_Length", null, 2182 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.Int64", 0, 0)
                
            });addMethodData("get_Exists", null, 2246 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.Boolean", 0, 0)
                
            });addMethodData("get_Name", null, 2246 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.String", 0, 0)
                
            });addMethodData("AppendText", null, 134 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.IO.StreamWriter", 0, 0)
                
            });addMethodData("CopyTo", null, 134 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.IO.FileInfo", 0, 0),
                createParameterInfo("destFileName", "System.String", 1, 0),
                createParameterInfo("overwrite", "System.Boolean", 2, 0)
                
            });addMethodData("CopyTo", null, 134 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.IO.FileInfo", 0, 0),
                createParameterInfo("destInfo", "System.String", 1, 0)
                
            });addMethodData("Create", null, 134 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.IO.FileStream", 0, 0)
                
            });addMethodData("CreateText", null, 134 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.IO.StreamWriter", 0, 0)
                
            });addMethodData("Delete", null, 198 , 0,null,null, new ParameterInfo[]
            {
                null
            });addMethodData("MoveTo", null, 134 , 0,null,null, new ParameterInfo[]
            {
                null,
                createParameterInfo("destFileName", "System.String", 1, 0)
                
            });addMethodData("Open", null, 134 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.IO.FileStream", 0, 0),
                createParameterInfo("mode", "System.IO.FileMode", 1, 0),
                createParameterInfo("access", "System.IO.FileAccess", 2, 0),
                createParameterInfo("share", "System.IO.FileShare", 3, 0)
                
            });addMethodData("Open", null, 134 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.IO.FileStream", 0, 0),
                createParameterInfo("mode", "System.IO.FileMode", 1, 0),
                createParameterInfo("access", "System.IO.FileAccess", 2, 0)
                
            });addMethodData("Open", null, 134 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.IO.FileStream", 0, 0),
                createParameterInfo("mode", "System.IO.FileMode", 1, 0)
                
            });addMethodData("OpenRead", null, 134 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.IO.FileStream", 0, 0)
                
            });addMethodData("OpenText", null, 134 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.IO.StreamReader", 0, 0)
                
            });addMethodData("OpenWrite", null, 134 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.IO.FileStream", 0, 0)
                
            });addMethodData("toString", null, 134 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.String", 0, 0)
                
            });addMethodData("get_LastWriteTime", null, 2246 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.DateTime", 0, 0)
                
            });addMethodData("set_LastWriteTime", null, 2246 , 0,null,null, new ParameterInfo[]
            {
                null,
                createParameterInfo("value", "System.DateTime", 1, 0)
                
            });addMethodData("get_LastWriteTimeUtc", null, 2246 , 0,null,null, new ParameterInfo[]
            {
                createParameterInfo(null, "System.DateTime", 0, 0)
                
            });addMethodData("set_LastWriteTimeUtc", null, 2246 , 0,null,null, new ParameterInfo[]
            {
                null,
                createParameterInfo("value", "System.DateTime", 1, 0)
                
            });
        }


        /**
         * Only the path-string and java.io.File constructors are listed, and slot 0 is null in
         * both. The proxy and delegating constructors of FileInfo do not appear here.
         */
        public void createConstructorData()
        {
            addConstructorData(".ctor", 6278 , 0,null,null, new ParameterInfo[]
            {
                null,
                createParameterInfo("path", "System.String", 1, 0)
                
            });addConstructorData(".ctor", 6278 , 0,null,null, new ParameterInfo[]
            {
                null,
                createParameterInfo("file", "java.io.File", 1, 0)
                
            });
        }


        /**
         * Ties each property to its accessor names from createMethodData. Only LastWriteTime and
         * LastWriteTimeUtc name a setter; the other five are read-only.
         */
        public void createPropertyData()
        {
            addPropertyData("Directory", "System.IO.DirectoryInfo", 0,  "get_Directory", null, null, null);addPropertyData("DirectoryName", "System.String", 0,  "get_DirectoryName", null, null, null);addPropertyData("Length", "System.Int64", 0,  "get_Length", null, null, null);addPropertyData("Exists", "System.Boolean", 0,  "get_Exists", null, null, null);addPropertyData("Name", "System.String", 0,  "get_Name", null, null, null);addPropertyData("LastWriteTime", "System.DateTime", 0,  "get_LastWriteTime", "set_LastWriteTime", null, null);addPropertyData("LastWriteTimeUtc", "System.DateTime", 0,  "get_LastWriteTimeUtc", "set_LastWriteTimeUtc", null, null);
        }


        /**
         * FileInfo exposes no events, so nothing is registered.
         */
        public void createEventData()
        {

        }

        /**
         * Registers the three transient instance fields declared in FileInfo, with the same flag
         * value for each.
         */
        public void createFieldData()
        {
            addFieldData("_stream", "java.io.InputStream", 129 ,null);
            addFieldData("_insideWAR", "System.Boolean", 129 ,null);
            addFieldData("_useResource", "System.Boolean", 129 ,null);
        }


        /**
         * Registers the .NET type name under the "corlib" assembly name, which is the identity
         * that reflection callers see.
         */
        public void createTypeData()
        {
            addTypeData("System.IO.FileInfo", "corlib", 1048833, null);
        }



        /**
         * Wraps an existing ITypeable, passing it straight to the TypeInfo base.
         */
        public FileInfoAttrib(ITypeable type)
        {
            super(type);
        }

        /**
         * Factory used for the _INSTANCE singleton.
         */
        public static FileInfoAttrib createFileInfoAttrib()
        {
            return new FileInfoAttrib();
        }


        public FileInfoAttrib()
        {
            super();
        }
    }

    /**
     * The null check runs before Path.GetFullPath so that a null argument becomes an ArgumentNull
     * exception for "path". The length limit is applied to the expanded full path, not to the
     * argument. For example, a 10-character name resolved under a 250-character current directory
     * gives 261 characters, which is over 256 and throws PathTooLong.
     */
    public FileInfo(String fileName)
    {
        super();


        if(fileName==null)
            throw ArgumentNullExceptionStaticWrapper.ArgumentNullExceptionCtor("path");


        FullPath=Path.GetFullPath(fileName);


        if(StringStaticWrapper.get_Length(FullPath)>256)              
            throw createPathTooLongException("The specified path, file name, or both are too long." +
                      "After full qualification, each must be less than 260 characters.");


        // Both values are read from the current app domain's data and cast to String. isWarPath is
        // then applied to each of them and to the original fileName, not to FullPath.
        String appPath = (String)StringStaticWrapper.StringCastClass(AppDomain.get_CurrentDomain().GetData(".appPath"));
        String ghAppPath = (String)StringStaticWrapper.StringCastClass(AppDomain.get_CurrentDomain().GetData(".ghAppPath"));
        boolean isFilePathInWAR = IAppDomainConfig.isWarPath(fileName);


        // _insideWAR depends only on ghAppPath, while resource mode below depends on appPath. The
        // two flags can therefore differ.
        if (IAppDomainConfig.isWarPath(ghAppPath) && isFilePathInWAR)
        {
            _insideWAR = true;
        }

        // In resource mode the file is opened once as a stream here and _javaFile is left unset.
        // In every other case, including a WAR fileName whose appPath is not a WAR path, a
        // java.io.File is resolved instead.
        if (IAppDomainConfig.isWarPath(appPath) && isFilePathInWAR)
        {
            _stream = IOUtils.getFileAsStream(fileName, true);
            _useResource = true;
        }
        else
        {
            _javaFile = IOUtils.getJavaFile(fileName, true);
        }


        // Keeps the caller's string unchanged; toString returns it.
        OriginalPath = fileName;
    }


    /**
     * Skips the WAR checks entirely, so _insideWAR and _useResource stay false and every member
     * goes through the given java.io.File.
     */
    public FileInfo(java.io.File javaFile)
    {
        super();

        _javaFile = javaFile;
        FullPath = Path.GetFullPath(javaFile.getPath());
        // OriginalPath is the resolved full path here, not the caller's raw File path, so toString
        // shows the full path.
        OriginalPath = FullPath;
    }


    /**
     * Forwards through RemotingHelper when this is a proxy. Otherwise it takes the directory part
     * of FullPath and wraps it with createDirectoryInfo, which can itself return a proxy.
     */
    public DirectoryInfo get_Directory()
    {
        try
        {
        String name = null;
        if(__isTransparentProxy__)
            {
                Object[] args={};
                return (DirectoryInfo)RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("get_Directory()", _GetType()),args);
            }

        name=Path.GetDirectoryName(FullPath);

        return createDirectoryInfo(name);
        }
        catch (Throwable undeclared)
        {
            // Throwables from the body, checked ones included, leave unwrapped through rethrow.
            // Each public member ends with this same catch.
            throw rethrow(undeclared);
        }
    }


    /**
     * Builds a DirectoryInfo through get_Directory only to read its FullName. It therefore
     * inherits that member's path handling and proxy behaviour.
     */
    public String get_DirectoryName()
    {
        try
        {
        if(__isTransparentProxy__)
            {
                Object[] args={};
                return (String)StringStaticWrapper.StringCastClass(RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("get_DirectoryName()", _GetType()),args));            }

        return get_Directory().get_FullName();
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Fails with FileNotFound when get_Exists is false, so a directory path also throws here. In
     * resource mode the length is _stream.available(), the byte count the stream reports it can
     * deliver without blocking, and a read error there becomes an IO exception. Otherwise
     * _javaFile.length() is returned.
     */
    public long get_Length()
    {
        try
        {
        long totalbytes;

        totalbytes=0;
        if(__isTransparentProxy__)
            {
                Object[] args={};
                // The remote result arrives boxed as IClrLong and is unboxed with getValue.
                return ((IClrLong)RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("get_Length()", _GetType()),args)).getValue();            }
        
        if(!get_Exists())
            throw createFileNotFoundException("The file does not exists");


        try
          {
            if (_insideWAR && _useResource)
            {
                return _stream.available();
            }
          }
          catch (java.io.IOException e)
          {
            throw createIOException();
          }

        totalbytes = _javaFile.length();

        return totalbytes;
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * A remote result arrives as IClrByte, and any nonzero value means true. Locally, resource
     * mode counts the file as present when _stream is non-null. Otherwise the path must both exist
     * and be a regular file, so an existing directory gives false.
     */
    public boolean get_Exists()
    {
        try
        {
        if(__isTransparentProxy__)
            {
                Object[] args={};
                return ((IClrByte)RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("get_Exists()", _GetType()),args)).getValue()!=0;
            }

        if (_insideWAR && _useResource)
        {
                return _stream == null ? false : true;
        }

        boolean exists = _javaFile.exists();
        if (exists)
        {
            exists = _javaFile.isFile();
        }

        return exists;
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Resource mode has no java.io.File, so the name is taken from FullPath. Otherwise
     * java.io.File.getName supplies the last path element.
     */
    public String get_Name()
    {
        try
        {
        if(__isTransparentProxy__)
            {
                Object[] args={};
                return (String)StringStaticWrapper.StringCastClass(RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("get_Name()", _GetType()),args));            }

        if (_insideWAR && _useResource)
        {
          return Path.GetFileName(FullPath);
        }

        return _javaFile.getName();
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Refused for any file inside the WAR. Otherwise it builds a StreamWriter on the java.io.File
     * path with true as the second argument, where CreateText passes false.
     */
    public StreamWriter AppendText()
    {
        try
        {
        if(__isTransparentProxy__)
             {
                Object[] args={};
                return (StreamWriter)RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("AppendText()", _GetType()),args);
            }

        if (_insideWAR)
        {
            throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor();
        }
        return createStreamWriter(_javaFile.getPath(), true);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Copies by streaming: the source is opened through FullPath and the destination through its
     * absolute java.io.File path. Checks run in this order: a WAR destination while ghAppPath is a
     * WAR path, then an existing destination without overWrite, then a destination that is a
     * directory. An existing directory with overWrite false therefore raises the IO exception, not
     * UnauthorizedAccess.
     */
    public FileInfo CopyTo(String destFileName, boolean overWrite)
    {
        try
        {
        int len;
        Stream src, dst;
        ClrUInt8Array _buff = null;
        FileInfo fi = null;
        if(__isTransparentProxy__)
             {
                // overWrite is boxed because the remote argument array holds objects only.
                Object[] args={destFileName, Boxer.Box(overWrite)};
                return (FileInfo)RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("CopyTo(System.String;System.Boolean;)", _GetType()),args);
            }


      String ghAppPath = (String)StringStaticWrapper.StringCastClass(AppDomain.get_CurrentDomain().GetData(".ghAppPath"));

      if (IAppDomainConfig.isWarPath(ghAppPath) && IAppDomainConfig.isWarPath(destFileName))
      {
        throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor(StringStaticWrapper.Concat("The file ", destFileName, " could not be opened with a write mode. Writing to resources located in the WAR package is not supported by Java. Either open the resosource only in read mode or move the file to a physical directory"));                   
      }


      // The destination is built through createFileInfo, so it passes the same null, length and
      // WAR handling as any new FileInfo.
      fi = createFileInfo(destFileName);

        if (fi._javaFile.exists() && !overWrite)
        {
            throw createIOException(Environment.GetResourceString("IO.IO_FileExists_Name", new Object[]{destFileName}));
        }

        if (fi._javaFile.isDirectory())
        {
            throw UnauthorizedAccessExceptionStaticWrapper.UnauthorizedAccessExceptionCtor("destFileName is directory");                   
        }

        src = createFileStream(FullPath, 3, 1);
        dst = createFileStream(fi._javaFile.getAbsolutePath(), 2, 2);

        _buff= ArraysOps.CreateUInt8Array(4096);

        // Reads until Read returns 0 and writes only the count actually read. A 10000-byte file
        // reads 4096, 4096 and 1808 bytes, then 0, giving three writes.
        while ((len = src.Read(_buff, 0, 4096)) != 0)
        {
            dst.Write(_buff, 0, len);
        }

        // The source is closed before the destination. Both are closed only when the loop
        // completes without throwing.
        src.Close();

        dst.Close();

        return fi;
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Delegates with overWrite false, so an existing destination raises the IO exception. A proxy
     * forwards it under its own one-argument signature instead.
     */
    public FileInfo CopyTo(String destFileName)
    {
        try
        {
        if(__isTransparentProxy__)
             {
                Object[] args={destFileName};
                return (FileInfo)RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("CopyTo(System.String;)", _GetType()),args);
            }

        return CopyTo(destFileName, false);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Refused inside the WAR. Otherwise it opens a FileStream on the java.io.File absolute path
     * with mode 2 and access 3, rather than on FullPath.
     */
    public FileStream Create()
    {
        try
        {
        if(__isTransparentProxy__)
             {
                Object[] args={};
                return (FileStream)RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("Create()", _GetType()),args);
            }

        if(_insideWAR)
            throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor("The file could not be opened with a write mode. Writing to resources located in the WAR package is not supported by Java. Either open the resosource only in read mode or move the file to a physical directory");

        FileStream fs = createFileStream(_javaFile.getAbsolutePath(), 2, 3);

        return fs;        
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Refused inside the WAR, and refused with UnauthorizedAccess when the path is a directory.
     * Otherwise it returns a StreamWriter with false as its second argument.
     */
    public StreamWriter CreateText()
    {
        try
        {
        if(__isTransparentProxy__)
        {
            Object[] args = { };
            return (StreamWriter)RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("CreateText()", _GetType()), args);
        }

        if (_insideWAR)
        {
            throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor("The file could not be opened with a write mode. Writing to resources located in the WAR package is not supported by Java. Either open the resosource only in read mode or move the file to a physical directory");
        }

        if (_javaFile.isDirectory())
        {
            throw UnauthorizedAccessExceptionStaticWrapper.UnauthorizedAccessExceptionCtor("Current FileInfo is directory");
        }
        return createStreamWriter(_javaFile.getPath(), false);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Deleting a file that does not exist outside the WAR returns silently. Inside the WAR
     * deletion is refused before any java.io.File call is made.
     */
    public void Delete()
    {
        try
        {
        if(__isTransparentProxy__)
        {
            Object[] args = { };
            RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("Delete()", _GetType()), args);
            return;
        }


        // The _insideWAR test comes first, so exists() is only called when a java.io.File backs
        // the object.
        if (!_insideWAR && !_javaFile.exists())
            return;


        if (_insideWAR)
            throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor("The file could not be deleted. Deleting resources located in the WAR package is not supported by Java.");


        // attribute bit 1 marks the file as read-only
        if (_javaFile.isDirectory() || (get_Attributes() & 1) == 1)
            throw UnauthorizedAccessExceptionStaticWrapper.UnauthorizedAccessExceptionCtor(Environment.GetResourceString("UnauthorizedAccess_IODenied_Path", new Object[]{ FullPath }));

        // java.io.File.delete reports failure by returning false, which is turned into an IO
        // exception here.
        if (!_javaFile.delete())
            throw createIOException("Failed deleting the file");
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Renames the backing java.io.File and then repoints this object at the destination. The
     * operation is refused when either end is in the WAR.
     */
    public void MoveTo(String destFileName)
    {
        try
        {
        FileSystemInfo fd;

        if(__isTransparentProxy__)
             {
                Object[] args={destFileName};
                RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("MoveTo(System.String;)", _GetType()),args);
                return;
            }

        String ghAppPath = (String)StringStaticWrapper.StringCastClass(AppDomain.get_CurrentDomain().GetData(".ghAppPath"));

        if ((IAppDomainConfig.isWarPath(ghAppPath) && IAppDomainConfig.isWarPath(destFileName)) || _insideWAR)
        {
            throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor(StringStaticWrapper.Concat("The file ", destFileName, " could not be opened with a write mode. Writing to resources located in the WAR package is not supported by Java. Either open the resosource only in read mode or move the file to a physical directory"));
        }

        fd = createFileInfo(destFileName);

        // A destination that exists is an error unless it has the same full name as this file, so
        // moving a file onto itself passes this check.
        if (!StringStaticWrapper.Equals(fd.get_FullName(), get_FullName()) && fd.get_Exists())
        {
            throw createIOException(StringStaticWrapper.Concat("File already exists: ", destFileName));
        }

        // Path roots are compared in lower case, so roots differing only by letter case count as
        // the same volume. Differing roots throw before any rename is attempted.
        if (!StringStaticWrapper.Equals(StringStaticWrapper.ToLower((String)Path.GetPathRoot(FullPath)), StringStaticWrapper.ToLower((String)Path.GetPathRoot(Path.GetFullPath(destFileName)))))
        {
            throw createIOException(StringStaticWrapper.Concat("Can not move File to another volume: ", destFileName));
        }

        // java.io.File.renameTo returns false on failure instead of throwing, so the result is
        // checked here.
        if (!_javaFile.renameTo(fd._javaFile))
        {
            throw createIOException(StringStaticWrapper.Concat("Failed moving File to ", destFileName));
        }

        // After a successful rename, OriginalPath takes the caller's destination string and
        // FullPath is recomputed from the adopted file. toString and later calls then refer to the
        // new location.
        _javaFile = fd._javaFile;

        OriginalPath = destFileName;
        FullPath = Path.GetFullPath(_javaFile.getPath());
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Remote calls need the enum types named in the signature, so each int is wrapped in a
     * FileMode, FileAccess or FileShare object through value__. Locally the ints go straight to
     * createFileStream with FullPath, and no WAR check is made here.
     */
    public FileStream Open(int mode, int access, int share)
    {
        try
        {
        if(__isTransparentProxy__)
             {
                FileMode fileMode = new FileMode();
                fileMode.value__ = mode;
                FileAccess fileAccess = new FileAccess();
                fileAccess.value__ = access;
                FileShare fileShare = new FileShare();
                fileShare.value__ = share;
                Object[] args={fileMode, fileAccess, fileShare};
                return (FileStream)RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("Open(System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)", _GetType()),args);
            }

        return createFileStream(FullPath, mode, access, share);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Uses share value 0 when no share argument is given.
     */
    public FileStream Open(int mode, int access)
    {
        try
        {
        if(__isTransparentProxy__)
             {
                FileMode fileMode = new FileMode();
                fileMode.value__ = mode;
                FileAccess fileAccess = new FileAccess();
                fileAccess.value__ = access;
                Object[] args={fileMode, fileAccess};
                return (FileStream)RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("Open(System.IO.FileMode;System.IO.FileAccess;)", _GetType()),args);
            }

        return Open(mode, access, 0);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Supplies access value 3 and share value 0 before delegating to the three-argument overload.
     */
    public FileStream Open(int mode)
    {
        try
        {
        if(__isTransparentProxy__)
             {
                FileMode fileMode = new FileMode();
                fileMode.value__ = mode;
                Object[] args={fileMode};
                return (FileStream)RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("Open(System.IO.FileMode;)", _GetType()),args);
            }

        return Open(mode, 3, 0);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Opens FullPath with mode 3, access 1 and share 1 through the four-argument factory.
     */
    public FileStream OpenRead()
    {
        try
        {
        if(__isTransparentProxy__)
             {
                Object[] args={};
                return (FileStream)RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("OpenRead()", _GetType()),args);
            }

        return createFileStream(FullPath, 3, 1, 1);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Builds the reader on FullPath. Resource mode gets no special handling here.
     */
    public StreamReader OpenText()
    {
        try
        {
        if(__isTransparentProxy__)
             {
                Object[] args={};
                return (StreamReader)RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("OpenText()", _GetType()),args);
            }

        return createStreamReader(FullPath);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Opens FullPath with mode 4, access 2 and share 0.
     */
    public FileStream OpenWrite()
    {
        try
        {
        if(__isTransparentProxy__)
             {
                Object[] args={};
                return (FileStream)RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("OpenWrite()", _GetType()),args);
            }

        return createFileStream(FullPath, 4, 2, 0);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Returns OriginalPath: the caller's string, the full path when constructed from a
     * java.io.File, or the destination string after MoveTo.
     */
    public String toString()
    {
        try
        {
        if(__isTransparentProxy__)
             {
                Object[] args={};
                return (String)StringStaticWrapper.StringCastClass(RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("toString()", _GetType()),args));
            }

        return OriginalPath;
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Only resource mode is refused; every other case, including a WAR file read through
     * java.io.File, defers to the base class.
     */
    public DateTime get_LastWriteTime()
    {
        try
        {
        if(__isTransparentProxy__)
             {
                Object[] args={};
                return (DateTime)RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("get_LastWriteTime()", _GetType()),args);
            }

        if (!_useResource)
        {
            return super.get_LastWriteTime();
        }
        else
        {
            throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor();
        }
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Refused in resource mode. Otherwise the base class receives the result of
     * datetime.__Clone__() rather than the caller's own object. A null argument fails on that call
     * and leaves through rethrow.
     */
    public void set_LastWriteTime(DateTime datetime)
    {
        try
        {
        if(__isTransparentProxy__)
             {
                Object[] args={datetime};
                RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("set_LastWriteTime(System.DateTime;)", _GetType()),args);
                return;
            }

        if (_useResource)
        {
            throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor();
        }
        else
        {
            super.set_LastWriteTime((DateTime)datetime.__Clone__());
        }
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Same rule as get_LastWriteTime, deferring to the base UTC getter unless in resource mode.
     */
    public DateTime get_LastWriteTimeUtc()
    {
        try
        {
        if(__isTransparentProxy__)
             {
                Object[] args={};
                return (DateTime)RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("get_LastWriteTimeUtc()", _GetType()),args);
            }

        if (!_useResource)
        {
            return super.get_LastWriteTimeUtc();
        }
        else
        {
            throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor();
        }
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Same rule as set_LastWriteTime: refused in resource mode, otherwise the base class receives
     * a __Clone__ result.
     */
    public void set_LastWriteTimeUtc(DateTime datetime)
    {
        try
        {
        if(__isTransparentProxy__)
             {
                Object[] args={datetime};
                RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("set_LastWriteTimeUtc(System.DateTime;)", _GetType()),args);
                return;
            }

        if (_useResource)
        {
            throw NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor();
        }
        else
        {
            super.set_LastWriteTimeUtc((DateTime)datetime.__Clone__());
        }
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Returns the FileInfoAttrib singleton only when the runtime class is exactly the loaded
     * FileInfo class, and null otherwise. Proxy calls pass the result to
     * MethodInfo.CreateMethodInfo. The checked ClassNotFoundException surfaces through each
     * caller's rethrow.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        if (thisClass == null)
            thisClass = Class.forName("system.IO.FileInfo");

        TypeInfo typeInfo = null;
        if (thisClass == this.getClass())
            typeInfo = FileInfoAttrib._INSTANCE;

        if ((typeInfo == null))
            return null;

        return (Type)(typeInfo);
    }


    /**
     * Proxy constructor; the base class receives the RealProxy and client flag, and no path or
     * file is set up.
     */
    public FileInfo(RealProxy proxy, boolean bClient)
    {
        super(proxy, bClient);
    }


    /**
     * Delegating constructor; it passes the implementor on and sets no path or file.
     */
    public FileInfo(ITypeable delegatingImplementor)
    {
        super(delegatingImplementor);
    }


    public static PathTooLongException createPathTooLongException(String name)
    {
        return new PathTooLongException(name);
    }


    /**
     * Resolves the DirectoryInfo type once through TypeUtils.getJavaClassName and caches it. When
     * proxy activation is enabled for that type, it returns a transparent proxy built from the
     * one-string constructor signature and the argument array. Otherwise it calls the constructor
     * directly.
     */
    public static DirectoryInfo createDirectoryInfo(String directoryName)
    {
        try
        {
        DirectoryInfo result = null;
        if(directoryInfoType == null)
            directoryInfoType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.DirectoryInfo")));

        if(RemotingHelper.IsProxyActivationEnabled(directoryInfoType))
        {
            Object[] args = new Object[]
            {
                directoryName
            };

            if(directoryInfoType == null)
                directoryInfoType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.DirectoryInfo")));

            result = (DirectoryInfo)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)", directoryInfoType), args);
        }
        else
        {
            result = new DirectoryInfo(directoryName);
        }

        return result;
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    public static FileNotFoundException createFileNotFoundException(String name)
    {
        return new FileNotFoundException(name);
    }


    public static IOException createIOException()
    {
        return new IOException();
    }


    /**
     * Same pattern for StreamWriter: a proxy when activation is enabled, otherwise a direct
     * construction, with the boolean boxed for the proxy argument array.
     */
    public static StreamWriter createStreamWriter(String directoryName, boolean includeTrailingPathDelimiter)
    {
        try
        {
        StreamWriter result = null;
        if(streamWriterType == null)
            streamWriterType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.StreamWriter")));

        if(RemotingHelper.IsProxyActivationEnabled(streamWriterType))
        {
            Object[] args = new Object[]
            {
                directoryName, Boxer.Box(includeTrailingPathDelimiter)
            };

            if(streamWriterType == null)
                streamWriterType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.StreamWriter")));

            result = (StreamWriter)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.Boolean;)", streamWriterType), args);
        }
        else
        {
            result = new StreamWriter(directoryName, includeTrailingPathDelimiter);
        }

        return result;
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Used by CopyTo and MoveTo for the destination. The result can be a transparent proxy when
     * activation is enabled for FileInfo.
     */
    public static FileInfo createFileInfo(String name)
    {
        try
        {
        FileInfo result = null;
        if(fileInfoType == null)
            fileInfoType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.FileInfo")));

        if(RemotingHelper.IsProxyActivationEnabled(fileInfoType))
        {
            Object[] args = new Object[]
            {
                name
            };

            if(fileInfoType == null)
                fileInfoType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.FileInfo")));

            result = (FileInfo)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)", fileInfoType), args);
        }
        else
        {
            result = new FileInfo(name);
        }

        return result;
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    public static IOException createIOException(String message)
    {
        return new IOException(message);
    }


    /**
     * Three-argument FileStream factory. The ints are wrapped in enum objects only for the proxy
     * path; the direct path passes them unchanged.
     */
    public static FileStream createFileStream(String name, int mode, int access)
    {
        try
        {
        FileStream result = null;
        if(fileStreamType == null)
            fileStreamType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.FileStream")));

        if(RemotingHelper.IsProxyActivationEnabled(fileStreamType))
        {
            FileMode fileMode = new FileMode();
            fileMode.value__ = mode;
            FileAccess fileAccess = new FileAccess();
            fileAccess.value__ = access;
            Object[] args = new Object[]
            {
                name, fileMode, fileAccess
            };

            if(fileStreamType == null)
                fileStreamType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.FileStream")));

            result = (FileStream)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;)", fileStreamType), args);
        }
        else
        {
            result = new FileStream(name, mode, access);
        }

        return result;
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Four-argument variant that also wraps the share value, caching its type in
     * fileStreamWithShareType.
     */
    public static FileStream createFileStream(String name, int mode, int access, int share)
    {
        try
        {
        FileStream result = null;
        if(fileStreamWithShareType == null)
            fileStreamWithShareType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.FileStream")));

        if(RemotingHelper.IsProxyActivationEnabled(fileStreamWithShareType))
        {
            FileMode fileMode = new FileMode();
            fileMode.value__ = mode;
            FileAccess fileAccess = new FileAccess();
            fileAccess.value__ = access;
            FileShare fileShare = new FileShare();
            fileShare.value__ = share;
            Object[] args = new Object[]
            {
                name, fileMode, fileAccess, fileShare
            };

            if(fileStreamWithShareType == null)
                fileStreamWithShareType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.FileStream")));

            result = (FileStream)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)", fileStreamWithShareType),
                    args);
        }
        else
        {
            result = new FileStream(name, mode, access, share);
        }

        return result;
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    /**
     * Same factory pattern for StreamReader, taking only the path.
     */
    public static StreamReader createStreamReader(String name)
    {
        try
        {
        StreamReader result = null;
        if(streamReaderType == null)
            streamReaderType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.StreamReader")));

        if(RemotingHelper.IsProxyActivationEnabled(streamReaderType))
        {
            Object[] args = new Object[]
            {
                name
            };

            if(streamReaderType == null)
                streamReaderType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.StreamReader")));

            result = (StreamReader)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)", streamReaderType), args);
        }
        else
        {
            result = new StreamReader(name);
        }

        return result;
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Because of type erasure the cast to T is not checked at run time, so checked exceptions
        // pass through without being declared. The RuntimeException return type lets callers write
        // "throw rethrow(e)" and end their flow.
        throw (T) thrown;
    }

}
