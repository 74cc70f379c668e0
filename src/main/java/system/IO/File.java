/*
 * Provides static file operations in the style of a .NET file API, each routed to a FileInfo,
 * FileStream, StreamWriter or StreamReader obtained from one of a few factory methods. Each
 * factory either calls the Java constructor directly or, when RemotingHelper reports proxy
 * activation for that type, builds a transparent proxy from a constructor descriptor and the same
 * arguments boxed into an array. The factories look up their Type objects lazily and keep them in
 * static caches, and any failure is passed out unchanged through rethrow. The nested FileAttrib
 * class describes these methods by .NET type names and is handed out by _GetType. The
 * creation-time and last-access-time methods always throw NotImplementedException.
 */
package system.IO;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import clr.runtime.TypeUtils;

import system.DateTime;
import system.NotImplementedException;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Type;

/**
 * Holds no instance state; both constructors only reach system.Object, and every file operation is
 * static, so instances exist only for the typing contract.
 */
public final class File
    extends system.Object
    implements Cloneable, ITypeableImplementable
{
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    /**
     * Reflection metadata describing the members of {@link File}.
     */
    public static class FileAttrib
        extends TypeInfo
        implements Cloneable
    {
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        /**
         * Built once when FileAttrib is initialised and shared by every call to File._GetType, so
         * metadata registration work is tied to this single object.
         */
        public static final FileAttrib _INSTANCE = createInstance();
        
        public FileAttrib()
        {
            super();
        }
        
        public FileAttrib(ITypeable typeable)
        {
            super(typeable);
        }
        
        /**
         * Factory used by the _INSTANCE initializer; it uses the no-argument constructor, so the
         * instance is not bound to an ITypeable.
         */
        public static FileAttrib createInstance()
        {
            return new FileAttrib();
        }
        
        /**
         * Registers the static methods of {@link File}; the first parameter entry describes the return type, or is
         * <code>null</code> for methods returning nothing.
         */
        @Override
        public void createMethodData()
        {
            // Each call registers one overload: the name, an optional Java method name, and
            // parameter entries whose third argument repeats their array position, so position 1
            // is the first real parameter and position 0 is the return slot.
            addMethodData("AppendText", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            TypeInfo.createParameterInfo(null, "System.IO.StreamWriter", 0, 0),
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0) });
            // The two Copy overloads are registered as separate entries under the same name and
            // differ only in whether the overwrite parameter at position 3 is present.
            addMethodData("Copy", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            null,
                            TypeInfo.createParameterInfo("sourceFileName", "System.String", 1, 0),
                            TypeInfo.createParameterInfo("destFileName", "System.String", 2, 0),
                            TypeInfo.createParameterInfo("overwrite", "System.Boolean", 3, 0) });
            addMethodData("Copy", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            null,
                            TypeInfo.createParameterInfo("sourceFileName", "System.String", 1, 0),
                            TypeInfo.createParameterInfo("destFileName", "System.String", 2, 0) });
            // As with Copy, each Create overload has its own entry; both declare
            // System.IO.FileStream as the return type at position 0.
            addMethodData("Create", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            TypeInfo.createParameterInfo(null, "System.IO.FileStream", 0, 0),
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0),
                            TypeInfo.createParameterInfo("bufferSize", "System.Int32", 2, 0) });
            addMethodData("Create", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            TypeInfo.createParameterInfo(null, "System.IO.FileStream", 0, 0),
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0) });
            addMethodData("CreateText", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            TypeInfo.createParameterInfo(null, "System.IO.StreamWriter", 0, 0),
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0) });
            addMethodData("Delete", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            null,
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0) });
            addMethodData("Exists", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0),
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0) });
            // FileAttributes is described here as an enum type, while the Java GetAttributes and
            // SetAttributes methods carry it as a plain int.
            addMethodData("GetAttributes", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            TypeInfo.createParameterInfo(null, "System.IO.FileAttributes", 0, 0),
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0) });
            addMethodData("SetAttributes", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            null,
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0),
                            TypeInfo.createParameterInfo("fileAttributes", "System.IO.FileAttributes", 2, 0) });
            // The creation-time and last-access-time methods are registered like the others even
            // though their Java bodies always throw, so reflection lists them as callable.
            addMethodData("GetCreationTime", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            TypeInfo.createParameterInfo(null, "System.DateTime", 0, 0),
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0) });
            addMethodData("GetCreationTimeUtc", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            TypeInfo.createParameterInfo(null, "System.DateTime", 0, 0),
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0) });
            addMethodData("SetCreationTime", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            null,
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0),
                            TypeInfo.createParameterInfo("creationDate", "System.DateTime", 2, 0) });
            addMethodData("SetCreationTimeUtc", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            null,
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0),
                            TypeInfo.createParameterInfo("creationDateUtc", "System.DateTime", 2, 0) });
            addMethodData("GetLastAccessTime", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            TypeInfo.createParameterInfo(null, "System.DateTime", 0, 0),
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0) });
            addMethodData("GetLastAccessTimeUtc", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            TypeInfo.createParameterInfo(null, "System.DateTime", 0, 0),
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0) });
            addMethodData("SetLastAccessTime", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            null,
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0),
                            TypeInfo.createParameterInfo("lastAccessTime", "System.DateTime", 2, 0) });
            addMethodData("SetLastAccessTimeUtc", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            null,
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0),
                            TypeInfo.createParameterInfo("lastAccessTimeUtc", "System.DateTime", 2, 0) });
            addMethodData("GetLastWriteTime", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            TypeInfo.createParameterInfo(null, "System.DateTime", 0, 0),
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0) });
            addMethodData("GetLastWriteTimeUtc", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            TypeInfo.createParameterInfo(null, "System.DateTime", 0, 0),
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0) });
            addMethodData("SetLastWriteTime", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            null,
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0),
                            TypeInfo.createParameterInfo("lastWriteTime", "System.DateTime", 2, 0) });
            addMethodData("SetLastWriteTimeUtc", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            null,
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0),
                            TypeInfo.createParameterInfo("lastWriteTimeUtc", "System.DateTime", 2, 0) });
            addMethodData("Move", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            null,
                            TypeInfo.createParameterInfo("sourceFileName", "System.String", 1, 0),
                            TypeInfo.createParameterInfo("destFileName", "System.String", 2, 0) });
            // Three Open overloads taking four, three and two parameters; the shorter Java
            // overloads fill the missing parameters with fixed values before reaching
            // openFileStream.
            addMethodData("Open", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            TypeInfo.createParameterInfo(null, "System.IO.FileStream", 0, 0),
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0),
                            TypeInfo.createParameterInfo("mode", "System.IO.FileMode", 2, 0),
                            TypeInfo.createParameterInfo("access", "System.IO.FileAccess", 3, 0),
                            TypeInfo.createParameterInfo("share", "System.IO.FileShare", 4, 0) });
            addMethodData("Open", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            TypeInfo.createParameterInfo(null, "System.IO.FileStream", 0, 0),
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0),
                            TypeInfo.createParameterInfo("mode", "System.IO.FileMode", 2, 0),
                            TypeInfo.createParameterInfo("access", "System.IO.FileAccess", 3, 0) });
            addMethodData("Open", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            TypeInfo.createParameterInfo(null, "System.IO.FileStream", 0, 0),
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0),
                            TypeInfo.createParameterInfo("mode", "System.IO.FileMode", 2, 0) });
            addMethodData("OpenRead", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            TypeInfo.createParameterInfo(null, "System.IO.FileStream", 0, 0),
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0) });
            addMethodData("OpenText", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            TypeInfo.createParameterInfo(null, "System.IO.StreamReader", 0, 0),
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0) });
            addMethodData("OpenWrite", null, 150, 0, null, null,
                new ParameterInfo[]
                    {
                            TypeInfo.createParameterInfo(null, "System.IO.FileStream", 0, 0),
                            TypeInfo.createParameterInfo("path", "System.String", 1, 0) });
            // "main" is mapped onto the Java method $Main$
            addMethodData("main", "$Main$", 150, 0, null, null,
                new ParameterInfo[]
                    {
                            null,
                            TypeInfo.createParameterInfo("args", "System.String[]", 1, 0) });
        }
        
        /**
         * Registers only a parameterless .ctor whose array holds just the null return slot; the
         * File(ITypeable) constructor has no entry.
         */
        @Override
        public void createConstructorData()
        {
            addConstructorData(".ctor", 6278, 0, null, null,
                new ParameterInfo[]
                    {
                            null });
        }
        
        @Override
        public void createPropertyData()
        {
            // There are no properties in this class.
        }
        
        @Override
        public void createEventData()
        {
            // There are no events in this class.
        }
        
        @Override
        public void createFieldData()
        {
            // There are no fields in this class.
        }
        
        @Override
        public void createTypeData()
        {
            // Registers the .NET name System.IO.File under the corlib assembly; the numeric flags
            // argument is passed through unchanged.
            addTypeData("System.IO.File",
                "corlib",
                1048833,
                null);
        }
    }
    
    /**
     * Caches the Class object for system.IO.File so _GetType calls Class.forName at most until the
     * field is first set.
     */
    private static class TypeCache
    {
        public static Class fileClass;
    }
    
    /**
     * Lazily filled Type caches, one per factory method; createFileStreamType and
     * openFileStreamType both resolve System.IO.FileStream but are filled independently. The
     * fields are plain statics with no locking, so two threads may both run the lookup before one
     * stores its result.
     */
    private static class MethodCache
    {
        public static Type fileInfoType;
        public static Type createFileStreamType;
        public static Type streamWriterType;
        public static Type openFileStreamType;
        public static Type streamReaderType;
    }

    /**
     * Initializes a new instance of the system.IO.File class.
     */
    public File()
    {
    }
    
    /**
     * Returns File's reflection metadata for an instance whose runtime class is exactly
     * system.IO.File, and null for any other class.
     */
    @Override
    public Type _GetType()
        throws ClassNotFoundException
    {
        // The first call resolves the class by name and stores it; a ClassNotFoundException from
        // that lookup is declared by this method and reaches the caller.
        if (File.TypeCache.fileClass == null)
        {
            File.TypeCache.fileClass = Class.forName("system.IO.File");
        }
        
        // The comparison is by identity against the cached Class, so the shared
        // FileAttrib._INSTANCE is returned rather than a new metadata object.
        return (getClass() == File.TypeCache.fileClass)
            ? File.FileAttrib._INSTANCE
            : null;
    }
    
    /**
     * Creates a {@link File} instance bound to the specified {@link ITypeable} instance.
     * 
     * @param typable A {@link ITypeable} instance.
     */
    public File(ITypeable typable)
    {
        // Passes the ITypeable to system.Object; File itself keeps nothing from it.
        super(typable);
    }
    
    /**
     * Appends text to a file, creating the file if it does not already exist.
     * 
     * @param path The file to append the specified string to.
     * 
     * @return A {@link StreamWriter} that appends text to the specified file.
     */
    public static StreamWriter AppendText(String path)
    {
        FileInfo fileInfo = null;
        
        // AppendText, Delete, Copy, Move and the attribute and write-time methods all follow this
        // pattern: build a FileInfo for the path through createFileInfo, then call the matching
        // FileInfo member, so proxy handling applies to all of them.
        fileInfo = File.createFileInfo(path);
        
        return fileInfo.AppendText();
    }
    
    /**
     * Copies a file to a new file, overwriting an existing destination file if <i>overwrite</i> is <code>true</code>.
     * 
     * @param sourceFileName The file to copy.
     * @param destFileName The name of the destination file.
     * @param overwrite Sets a value indicating whether the destination file can be overwritten; <code>true</code> if the destination file can be overwritten;
     *                  otherwise, <code>false</code>.
     */
    public static void Copy(String sourceFileName, String destFileName, boolean overwrite)
    {
        FileInfo fileInfo = null;
        
        // The FileInfo is built for the source path, and the destination name and overwrite flag
        // go unchanged to CopyTo.
        fileInfo = File.createFileInfo(sourceFileName);
        fileInfo.CopyTo(destFileName, overwrite);
    }
    
    /**
     * Copies an existing file to a new file. Overwriting a file of the same name is not allowed.
     * 
     * @param sourceFileName The file to copy.
     * @param destFileName The name of the destination file.
     */
    public static void Copy(String sourceFileName, String destFileName)
    {
        // Calls the three-argument overload with overwrite set to false, so a Copy onto an
        // existing destination is handled exactly as CopyTo handles overwrite = false.
        File.Copy(sourceFileName, destFileName, false);
    }
    
    /**
     * Creates or overwrites the specified file.
     * 
     * @param path The name of the file.
     * @param bufferSize The number of bytes buffered for reads and writes to the file.
     * 
     * @return A {@link FileStream} with the specified buffer size that provides read/write access to the file specified in <i>path</i>.
     */
    public static FileStream Create(String path, int bufferSize)
    {
        // Passes fixed mode, access and share values with the caller's buffer size; only
        // bufferSize varies between the two Create overloads.
        return File.createFileStream(path, 2, 3, 0, bufferSize);
    }
    
    /**
     * Creates or overwrites a file in the specified path.
     * 
     * @param path The path and name of the file to create.
     * 
     * @return A {@link FileStream} that provides read/write access to the file specified in <i>path</i>.
     */
    public static FileStream Create(String path)
    {
        // Same as Create(path, 4096): the fixed mode, access and share values are identical to the
        // two-argument overload and only the buffer size is defaulted.
        return File.createFileStream(path, 2, 3, 0, 4096);
    }
    
    /**
     * Creates or opens a file for writing text.
     * 
     * @param path The file to be opened for writing.
     * 
     * @return A {@link StreamWriter} that writes to the specified file.
     */
    public static StreamWriter CreateText(String path)
    {
        // Goes straight to a StreamWriter with append = false, whereas AppendText goes through
        // FileInfo.AppendText instead of asking createStreamWriter for append = true.
        return File.createStreamWriter(path, false);
    }
    
    /**
     * Deletes the specified file.
     * 
     * @param path The name of the file to be deleted.
     */
    public static void Delete(String path)
    {
        FileInfo fileInfo = null;
        
        // The FileInfo is built first, so an invalid path fails in createFileInfo before Delete is
        // reached.
        fileInfo = File.createFileInfo(path);
        fileInfo.Delete();
    }
    
    /**
     * Determines whether the specified file exists.
     * 
     * @param path The file to check.
     * 
     * @return <code>true</code> if the file exists; <code>false</code> if it does not, if <i>path</i> is <code>null</code> or empty, or if the path cannot
     *         be queried.
     */
    public static boolean Exists(String path)
    {
        FileInfo fileInfo = null;
        boolean result = false;
        
        result = false;
        
        // A null or empty path returns false without building a FileInfo; get_Length is used as
        // the emptiness test, so "" yields false and no exception.
        if (path != null && StringStaticWrapper.get_Length(path) != 0)
        {
            try
            {
                // Only IllegalArgumentException, IOException and UnsupportedOperationException
                // from building the FileInfo or reading get_Exists are turned into false; any
                // other exception, including those passed out by rethrow, still reaches the
                // caller.
                fileInfo = File.createFileInfo(path);
                result = fileInfo.get_Exists();
            }
            catch (IllegalArgumentException aEx)
            {
                // Some file paths are not acceptable, and will throw exceptions when we query existence.  This is okay. Return false;
            }
            catch (IOException ioEx)
            {
            }
            catch (UnsupportedOperationException uoEx)
            {
                // Some file paths might not be valid paths. Return false.
            }
        }
        
        // Stays false unless get_Exists ran to completion and returned true.
        return result;
    }
    
    /**
     * Gets the {@link FileAttributes} of the file on the path.
     * 
     * @param path The path to the file.
     * 
     * @return The {@link FileAttributes} of the file on the path.
     */
    public static int GetAttributes(String path)
    {
        FileInfo fileInfo = null;
        
        // Returns the attribute flags as an int exactly as FileInfo reports them; the
        // FileAttributes type named in the metadata is not used on the Java side.
        fileInfo = File.createFileInfo(path);
        
        return fileInfo.get_Attributes();
    }
    
    /**
     * Sets the specified {@link FileAttributes} of the file on the specified path.
     * 
     * @param path The path to the file.
     * @param fileAttributes A bitwise combination of the enumeration values.
     */
    public static void SetAttributes(String path, int fileAttributes)
    {
        FileInfo fileInfo = null;
        
        // Hands the int bit set to set_Attributes unchanged, with no check of which bits are set.
        fileInfo = File.createFileInfo(path);
        fileInfo.set_Attributes(fileAttributes);
    }
    
    /**
     * Not supported; always throws {@link NotImplementedException}.
     * 
     * @param path The file or directory for which to obtain creation date and time information.
     */
    public static DateTime GetCreationTime(String path)
    {
        // Throws without looking at the path, so even a null or missing path yields
        // NotImplementedException; the same holds for every creation-time and last-access-time
        // method below.
        throw File.createNotImplementedException("The method GetCreationTime in class File is not supported");
    }
    
    /**
     * Not supported; always throws {@link NotImplementedException}.
     * 
     * @param path The file or directory for which to obtain creation date and time information.
     */
    public static DateTime GetCreationTimeUtc(String path)
    {
        throw File.createNotImplementedException("The method GetCreationTimeUtc in class File is not supported");
    }
    
    /**
     * Not supported; always throws {@link NotImplementedException}.
     * 
     * @param path The file for which to set the creation date and time information.
     * @param creationDate The creation date and time to set.
     */
    public static void SetCreationTime(String path, DateTime creationDate)
    {
        throw File.createNotImplementedException("The method SetCreationTime in class File is not supported");
    }
    
    /**
     * Not supported; always throws {@link NotImplementedException}.
     * 
     * @param path The file for which to set the creation date and time information.
     * @param creationDateUtc The creation date and time to set, in UTC.
     */
    public static void SetCreationTimeUtc(String path, DateTime creationDateUtc)
    {
        throw File.createNotImplementedException("The method SetCreationTimeUtc in class File is not supported");
    }
    
    /**
     * Not supported; always throws {@link NotImplementedException}.
     * 
     * @param path The file or directory for which to obtain access date and time information.
     */
    public static DateTime GetLastAccessTime(String path)
    {
        throw File.createNotImplementedException("The method GetLastAccessTime in class File is not supported");
    }
    
    /**
     * Not supported; always throws {@link NotImplementedException}.
     * 
     * @param path The file or directory for which to obtain access date and time information.
     */
    public static DateTime GetLastAccessTimeUtc(String path)
    {
        throw File.createNotImplementedException("The method GetLastAccessTimeUtc in class File is not supported");
    }
    
    /**
     * Not supported; always throws {@link NotImplementedException}.
     * 
     * @param path The file for which to set the date and time information.
     * @param lastAccessTime The last access date and time to set.
     */
    public static void SetLastAccessTime(String path, DateTime lastAccessTime)
    {
        throw File.createNotImplementedException("The method SetLastAccessTime in class File is not supported");
    }
    
    /**
     * Not supported; always throws {@link NotImplementedException}.
     * 
     * @param path The file for which to set the date and time information.
     * @param lastAccessTimeUtc The last access date and time to set, in UTC.
     */
    public static void SetLastAccessTimeUtc(String path, DateTime lastAccessTimeUtc)
    {
        throw File.createNotImplementedException("The method SetLastAccessTimeUtc in class File is not supported");
    }
    
    /**
     * Returns the date and time the specified file or directory was last written to.
     * 
     * @param path The file or directory for which to obtain write date and time information.
     * 
     * @return A {@link DateTime} structure set to the date and time that the specified file or directory was last written to. This value is expressed in
     *         local time.
     */
    public static DateTime GetLastWriteTime(String path)
    {
        FileInfo fileInfo = null;
        
        // Reads the local-time value from FileInfo; GetLastWriteTimeUtc differs only in calling
        // get_LastWriteTimeUtc.
        fileInfo = File.createFileInfo(path);
        
        return fileInfo.get_LastWriteTime();
    }
    
    /**
     * Returns the date and time, in coordinated universal time (UTC) format, that the specified file or directory was last written to.
     * 
     * @param path The file or directory for which to obtain write date and time information.
     * 
     * @return A {@link DateTime} structure set to the date and time that the specified file or directory was last written to. This value is expressed in
     *         UTC time.
     */
    public static DateTime GetLastWriteTimeUtc(String path)
    {
        FileInfo fileInfo = null;
        
        fileInfo = File.createFileInfo(path);
        
        return fileInfo.get_LastWriteTimeUtc();
    }
    
    /**
     * Sets the date and time that the specified file was last written to.
     * 
     * @param path The file for which to set the date and time information.
     * @param lastWriteTime A {@link DateTime} containing the value to set for the last write date and time of <i>path</i>. This value is expressed in
     *                      local time.
     */
    public static void SetLastWriteTime(String path, DateTime lastWriteTime)
    {
        FileInfo fileInfo = null;
        
        // The FileInfo is built before the DateTime is used, so a null lastWriteTime fails with
        // NullPointerException at __Clone__ only after the path has been accepted.
        fileInfo = File.createFileInfo(path);
        // Passes the result of __Clone__, cast back to DateTime, instead of the caller's own
        // DateTime object.
        fileInfo.set_LastWriteTime((DateTime) lastWriteTime.__Clone__());
    }
    
    /**
     * Sets the date and time, in coordinated universal time (UTC) format, that the specified file was last written to.
     * 
     * @param path The file for which to set the date and time information.
     * @param lastWriteTimeUtc A {@link DateTime} containing the value to set for the last write date and time of <i>path</i>. This value is expressed in
     *                         UTC time.
     */
    public static void SetLastWriteTimeUtc(String path, DateTime lastWriteTimeUtc)
    {
        FileInfo fileInfo = null;
        
        fileInfo = File.createFileInfo(path);
        // Same order as SetLastWriteTime: FileInfo first, then __Clone__ on the argument, with the
        // UTC setter as the only difference.
        fileInfo.set_LastWriteTimeUtc((DateTime) lastWriteTimeUtc.__Clone__());
    }
    
    /**
     * Moves a specified file to a new location, providing the option to specify a new file name.
     * 
     * @param sourceFileName The name of the file to move.
     * @param destFileName The new path and name for the file.
     */
    public static void Move(String sourceFileName, String destFileName)
    {
        FileInfo fileInfo = null;
        
        // The FileInfo wraps the source path; MoveTo receives the destination name unchanged.
        fileInfo = File.createFileInfo(sourceFileName);
        fileInfo.MoveTo(destFileName);
    }
    
    /**
     * Opens a FileStream on the specified path, with the specified mode, access, and sharing options.
     * 
     * @param path The file to open.
     * @param mode A {@link FileMode} value that specifies whether a file is created if one does not exist, and determines whether the contents of existing files
     *             are retained or overwritten.
     * @param access A {@link FileAccess} value that specifies the operations that can be performed on the file.
     * @param share A {@link FileShare} value specifying the type of access other threads have to the file.
     * 
     * @return A {@link FileStream} on the specified path, having the specified mode with read, write, or read/write access and the specified sharing option.
     */
    public static FileStream Open(String path, int mode, int access, int share)
    {
        // All four values go straight to openFileStream, so no buffer size is passed and the
        // four-argument FileStream constructor is the one used.
        return File.openFileStream(path, mode, access, share);
    }
    
    /**
     * Opens a {@link FileStream} on the specified path, with the specified mode and access with no sharing.
     * 
     * @param path The file to open.
     * @param mode A {@link FileMode} value that specifies whether a file is created if one does not exist, and determines whether the contents of existing files
     *             are retained or overwritten.
     * @param access A {@link FileAccess} value that specifies the operations that can be performed on the file.
     * 
     * @return An unshared {@link FileStream} that provides access to the specified file, with the specified mode and access.
     */
    public static FileStream Open(String path, int mode, int access)
    {
        // Fills share with 0, the same share value that OpenWrite and both Create overloads pass.
        return File.Open(path, mode, access, 0);
    }
    
    /**
     * Opens a {@link FileStream} on the specified path with read/write access with no sharing.
     * 
     * @param path The file to open.
     * @param mode A {@link FileMode} value that specifies whether a file is created if one does not exist, and determines whether the contents of existing files
     *             are retained or overwritten.
     * 
     * @return A {@link FileStream} opened in the specified mode and path, with read/write access and not shared.
     */
    public static FileStream Open(String path, int mode)
    {
        // Fills access with ReadWrite (3) and share with 0.
        return File.Open(path, mode, 3, 0);
    }
    
    /**
     * Opens an existing file for reading.
     * 
     * @param path The file to be opened for reading.
     * 
     * @return A read-only {@link FileStream} on the specified path.
     */
    public static FileStream OpenRead(String path)
    {
        // Passes fixed mode, access and share values of 3, 1 and 1; this is the only method here
        // that passes a non-zero share.
        return File.openFileStream(path, 3, 1, 1);
    }
    
    /**
     * Opens an existing text file for reading.
     * 
     * @param path The file to be opened for reading.
     * 
     * @return A {@link StreamReader} on the specified path.
     */
    public static StreamReader OpenText(String path)
    {
        // Delegates to createStreamReader, so the reader is built directly from the path string
        // and no FileStream is made here.
        return File.createStreamReader(path);
    }
    
    /**
     * Opens an existing file for writing.
     * 
     * @param path The file to be opened for writing.
     * 
     * @return An unshared {@link FileStream} object on the specified path with {@link FileAccess#Write Write} access.
     */
    public static FileStream OpenWrite(String path)
    {
        // Passes fixed mode, access and share values of 4, 2 and 0 to openFileStream.
        return File.openFileStream(path, 4, 2, 0);
    }

    /**
     * Entry point registered in the metadata under the name main; it takes no notice of args.
     */
    public static void $Main$(String[] args)
    {
        // Opens a stream on the relative path lo with mode 2 through the two-argument Open; the
        // returned FileStream is not kept or closed here.
        File.Open("lo", 2);
    }
    
    /**
     * Creates a {@link FileInfo} for the path, through a remoting proxy when proxy activation is enabled for that type.
     */
    public static FileInfo createFileInfo(String path)
    {
        // Catches every Throwable so that checked exceptions, such as ClassNotFoundException from
        // the lookup below, can leave this method without a throws clause.
        try
        {
            Object[] objs1 = null;
            
            // Maps the .NET name to a Java class name with TypeUtils, loads that class and wraps
            // it as a Type; the result is kept for all later calls.
            if (MethodCache.fileInfoType == null)
            {
                MethodCache.fileInfoType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.FileInfo")));
            }
            
            // The choice between proxy and direct construction is made anew on every call; only
            // the Type lookup is cached.
            if (RemotingHelper.IsProxyActivationEnabled(MethodCache.fileInfoType))
            {
                // The argument array must match the .ctor(System.String;) signature passed below,
                // one entry per parameter in order.
                objs1 = new Object[1];
                objs1[0] = path;
                
                if (MethodCache.fileInfoType == null)
                {
                    MethodCache.fileInfoType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.FileInfo")));
                }
                
                // The descriptor string selects the single-string FileInfo constructor, and the
                // proxy's result is cast to FileInfo, so it must be assignable to that class.
                return (FileInfo) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)", MethodCache.fileInfoType), objs1);
            }
            else
            {
                // Direct path: an ordinary FileInfo built from the same path, with no proxy
                // involved.
                return new FileInfo(path);
            }
        }
        catch (Throwable throwable)
        {
            // Passes the original Throwable out unchanged; the throw keyword only tells the
            // compiler that this path ends here.
            throw File.rethrow(throwable);
        }
    }
    
    /**
     * Creates a {@link FileStream} with a buffer size, through a remoting proxy when proxy activation is enabled for that type.
     */
    public static FileStream createFileStream(String path, int mode, int access, int share, int bufferSize)
    {
        // Same shape as createFileInfo, but for the five-parameter FileStream constructor that
        // includes a buffer size; only Create reaches this method.
        try
        {
            Object[] objs1 = null;
            
            // Fills its own cache field even though openFileStream resolves the same FileStream
            // type into a different field.
            if (MethodCache.createFileStreamType == null)
            {
                MethodCache.createFileStreamType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.FileStream")));
            }
            
            if (RemotingHelper.IsProxyActivationEnabled(MethodCache.createFileStreamType))
            {
                // Five slots, ordered as path, mode, access, share and buffer size to match the
                // descriptor string below; changing the order or count breaks the constructor
                // match.
                objs1 = new Object[5];
                objs1[0] = path;
                // On the proxy path the int mode is wrapped in a FileMode object by setting
                // value__, because the descriptor declares System.IO.FileMode rather than an
                // integer; access and share are wrapped the same way.
                FileMode fileMode = new FileMode();
                fileMode.value__ = mode;
                objs1[1] = fileMode;
                FileAccess fileAccess = new FileAccess();
                fileAccess.value__ = access;
                objs1[2] = fileAccess;
                FileShare fileShare = new FileShare();
                fileShare.value__ = share;
                objs1[3] = fileShare;
                // The primitive bufferSize is boxed with Boxer.Box to fit the System.Int32
                // parameter; the direct path below passes the int as it is.
                objs1[4] = Boxer.Box(bufferSize);
                
                if (MethodCache.createFileStreamType == null)
                {
                    MethodCache.createFileStreamType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.FileStream")));
                }
                
                // The descriptor lists parameter types separated and ended by semicolons; it must
                // name the same five types, in the same order, as the argument array.
                return (FileStream) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;System.Int32;)", MethodCache.createFileStreamType), objs1);
            }
            else
            {
                // Direct path: the ints are passed unwrapped to the Java FileStream constructor
                // with the same argument order as the proxy path.
                return new FileStream(path, mode, access, share, bufferSize);
            }
        }
        catch (Throwable throwable)
        {
            // Any failure from the lookup, the proxy or the constructor leaves through rethrow
            // unchanged.
            throw File.rethrow(throwable);
        }
    }
    
    /**
     * Creates a {@link StreamWriter}, through a remoting proxy when proxy activation is enabled for that type.
     */
    public static StreamWriter createStreamWriter(String path, boolean append)
    {
        // Same proxy-or-direct pattern for StreamWriter; within this class its only caller is
        // CreateText, which passes append = false.
        try
        {
            Object[] objs1 = null;
            
            if (MethodCache.streamWriterType == null)
            {
                MethodCache.streamWriterType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.StreamWriter")));
            }
            
            if (RemotingHelper.IsProxyActivationEnabled(MethodCache.streamWriterType))
            {
                objs1 = new Object[2];
                objs1[0] = path;
                // The boolean is boxed with Boxer.Box to match the System.Boolean parameter in the
                // descriptor below.
                objs1[1] = Boxer.Box(append);
                
                if (MethodCache.streamWriterType == null)
                {
                    MethodCache.streamWriterType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.StreamWriter")));
                }
                
                // Two arguments, path then append, matching .ctor(System.String;System.Boolean;).
                return (StreamWriter) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.Boolean;)", MethodCache.streamWriterType), objs1);
            }
            else
            {
                // Direct path: the same two arguments go to the Java StreamWriter constructor.
                return new StreamWriter(path, append);
            }
        }
        catch (Throwable throwable)
        {
            throw File.rethrow(throwable);
        }
    }
    
    /**
     * Returns the exception instead of throwing it, so the unsupported methods write throw before
     * the call and the compiler sees that they end there.
     */
    public static NotImplementedException createNotImplementedException(String message)
    {
        return new NotImplementedException(message);
    }
    
    /**
     * Creates a {@link FileStream}, through a remoting proxy when proxy activation is enabled for that type.
     */
    public static FileStream openFileStream(String path, int mode, int access, int share)
    {
        // Same pattern as createFileStream but for the four-parameter FileStream constructor with
        // no buffer size; Open, OpenRead and OpenWrite all end here.
        try
        {
            Object[] objs1 = null;
            
            // Uses openFileStreamType, a cache separate from createFileStreamType, although both
            // hold the FileStream type.
            if (MethodCache.openFileStreamType == null)
            {
                MethodCache.openFileStreamType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.FileStream")));
            }
            
            if (RemotingHelper.IsProxyActivationEnabled(MethodCache.openFileStreamType))
            {
                // Four slots in the order path, mode, access, share; mode, access and share are
                // wrapped as in createFileStream, with no buffer size entry.
                objs1 = new Object[4];
                objs1[0] = path;
                FileMode fileMode = new FileMode();
                fileMode.value__ = mode;
                objs1[1] = fileMode;
                FileAccess fileAccess = new FileAccess();
                fileAccess.value__ = access;
                objs1[2] = fileAccess;
                FileShare fileShare = new FileShare();
                fileShare.value__ = share;
                objs1[3] = fileShare;
                
                if (MethodCache.openFileStreamType == null)
                {
                    MethodCache.openFileStreamType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.FileStream")));
                }
                
                // The descriptor must list the same four parameter types as the argument array, in
                // the same order.
                return (FileStream) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)", MethodCache.openFileStreamType), objs1);
            }
            else
            {
                // Direct path: plain ints passed to the four-argument Java FileStream constructor.
                return new FileStream(path, mode, access, share);
            }
        }
        catch (Throwable throwable)
        {
            throw File.rethrow(throwable);
        }
    }
    
    /**
     * Creates a {@link StreamReader}, through a remoting proxy when proxy activation is enabled for that type.
     */
    public static StreamReader createStreamReader(String path)
    {
        // Same proxy-or-direct pattern for StreamReader, using the single-string constructor; only
        // OpenText calls it.
        try
        {
            Object[] objs1 = null;
            
            if (MethodCache.streamReaderType == null)
            {
                MethodCache.streamReaderType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.StreamReader")));
            }
            
            // Only the cached Type survives between calls; the proxy check runs every time.
            if (RemotingHelper.IsProxyActivationEnabled(MethodCache.streamReaderType))
            {
                objs1 = new Object[1];
                objs1[0] = path;
                
                if (MethodCache.streamReaderType == null)
                {
                    MethodCache.streamReaderType = Type.GetTypeFromHandle(Class.forName(TypeUtils.getJavaClassName("System.IO.StreamReader")));
                }
                
                return (StreamReader) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)", MethodCache.streamReaderType), objs1);
            }
            else
            {
                // Direct path: the StreamReader is built from the path string alone.
                return new StreamReader(path);
            }
        }
        catch (Throwable throwable)
        {
            throw File.rethrow(throwable);
        }
    }
    
    /**
     * Allows an exception to be re-thrown without declaring it.
     * 
     * @param thrown The exception to re-throw.
     * 
     * @return Since this method always throws an exception, it doesn't actually return anything. This is simply a hack to make it convenient for developers to
     *         call this method like so:
     *         
     *         throw rethrow(ex);
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to the type variable T is erased at run time, so the original Throwable is
        // thrown as it is, even a checked exception, while each caller's compiler infers T as
        // RuntimeException and needs no throws clause. The method never returns normally.
        throw (T) thrown;
    }
}
