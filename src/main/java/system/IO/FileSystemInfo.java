/*
 * Abstract base for file and directory wrappers that exposes .NET-style accessors (get_X/set_X)
 * for attributes, timestamps, name and path over a java.io.File held in _javaFile and a path
 * string held in FullPath. Every member first tests the inherited __isTransparentProxy__ flag.
 * When it is set, the call is packed into an Object[] and forwarded by signature string through
 * RemotingHelper.InvokeMethod; otherwise it runs locally. Public property accessors delegate to
 * private worker methods, and getAttributes lazily fills the _fileAttributes cache through
 * initAttributes. Every Throwable, checked or not, leaves through sneakyThrow unchanged, and the
 * nested FileSystemInfoAttrib supplies the reflection metadata that _GetType returns.
 */
package system.IO;

import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.Serializable;

import system.MarshalByRefObject;
import system.Runtime.Remoting.Proxies.RealProxy;

/**
 * Get_Exists, get_Name and Delete are abstract, so each concrete subclass decides how existence,
 * naming and deletion work. Every other accessor has its local behaviour defined here.
 */
public abstract class FileSystemInfo extends MarshalByRefObject implements Cloneable, Serializable, ITypeableImplementable
{
    /**
     * Used by Java serialization. Because _javaFile and m_attributesInitialized are transient, a
     * deserialized object comes back with a null file and the initialized flag at false, while
     * _fileAttributes keeps its stored bits.
     */
    public static final long serialVersionUID = 13303790L;

    /**
     * Holds the same value as the versionSignature declared in the nested FileSystemInfoAttrib.
     */
    public static final long versionSignature = 1355918497L;

    /**
     * Caches the Class object looked up by name on the first _GetType call. It is static, so all
     * instances share a single lookup.
     */
    private static java.lang.Class thisClass;

    /**
     * Describes FileSystemInfo to the reflection layer. Each create* method registers entries
     * through the add*Data methods inherited from TypeInfo, and property entries refer to method
     * entries by their exact names.
     */
    public static class FileSystemInfoAttrib extends TypeInfo implements Cloneable
    {
        public static final long serialVersionUID = 13303790L;

        public static final long versionSignature = 1355918497L;

        /**
         * Built once during class initialisation through the factory below. _GetType hands out
         * this shared instance instead of building a new descriptor per call.
         */
        public static final system.IO.FileSystemInfo.FileSystemInfoAttrib _INSTANCE = createFileSystemInfoAttrib();

        public FileSystemInfoAttrib()
        {
        }

        /**
         * Registers one entry per method, giving each its name and a fresh ParameterInfo array.
         * For a getter the array has length 1, and slot 0 holds an unnamed entry of the result
         * type at position 0. For a setter the array has length 2: slot 0 stays null and slot 1
         * holds the "value" parameter at position 1. For example, set_Attributes registers [null,
         * value:System.IO.FileAttributes].
         */
        public void createMethodData()
        {
            String[] placeholder_0 = null;
            String[] placeholder_1 = null;
            String[] placeholder_2 = null;
            String[] placeholder_3 = null;
            String[] placeholder_4 = null;
            String[] placeholder_5 = null;
            String[] placeholder_6 = null;
            String[] placeholder_7 = null;
            String[] placeholder_8 = null;
            String[] placeholder_9 = null;
            String[] placeholder_10 = null;
            String[] placeholder_11 = null;
            String[] placeholder_12 = null;
            String[] placeholder_13 = null;
            String[] placeholder_14 = null;
            String[] placeholder_15 = null;
            String[] placeholder_16 = null;
            String[] placeholder_17 = null;
            String[] placeholder_18 = null;
            String[] placeholder_19 = null;
            String[] placeholder_20 = null;
            String[] placeholder_21 = null;
            String[] placeholder_22 = null;
            String[] placeholder_23 = null;
            String[] placeholder_24 = null;
            String[] placeholder_25 = null;
            String[] placeholder_26 = null;
            String[] placeholder_27 = null;

            // A new array is allocated before every addMethodData call, so no two registered
            // entries share one array object.
            system.Reflection.ParameterInfo[] parms;

            parms = new system.Reflection.ParameterInfo[1];
            // This unnamed entry at position 0 carries get_Attributes' int-backed FileAttributes
            // result.
            parms[0] = createParameterInfo(null, "System.IO.FileAttributes", 0,0);
            this.addMethodData("get_Attributes", null, 2182, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[2];
            // Slot 0 is left null because a setter yields no result. Only the single argument
            // occupies slot 1.
            parms[1] = createParameterInfo("value", "System.IO.FileAttributes",1,0);
            this.addMethodData("set_Attributes", null, 2182, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[1];
            parms[0] = createParameterInfo(null, "System.DateTime", 0,0);
            this.addMethodData("get_CreationTime", null, 2182, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[2];
            parms[1] = createParameterInfo("value", "System.DateTime",1,0);
            this.addMethodData("set_CreationTime", null, 2182, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[1];
            parms[0] = createParameterInfo(null, "System.DateTime", 0,0);
            this.addMethodData("get_CreationTimeUtc", null, 2182, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[2];
            parms[1] = createParameterInfo("value", "System.DateTime",1,0);
            this.addMethodData("set_CreationTimeUtc", null, 2182, 0, null, null, parms);


            // The private worker methods that the public accessors delegate to are registered with
            // the same array shapes as their public counterparts. Their names must match the
            // signature strings used when a call is forwarded through a proxy.
            parms = new system.Reflection.ParameterInfo[1];
            parms[0] = createParameterInfo(null, "System.IO.FileAttributes", 0,0);
            this.addMethodData("getAttributes", null, 129, 0, null, null, parms);

            // InitAttributes takes no arguments and yields nothing, so its array is a single null
            // slot.
            parms = new system.Reflection.ParameterInfo[1];
            this.addMethodData("initAttributes", null, 129, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[2];
            parms[1] = createParameterInfo("value", "System.IO.FileAttributes",1,0);
            this.addMethodData("setAttributes", null, 129, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[1];
            parms[0] = createParameterInfo(null, "System.DateTime", 0,0);
            this.addMethodData("getCreationTime", null, 129, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[2];
            parms[1] = createParameterInfo("value", "System.DateTime",1,0);
            this.addMethodData("setCreationTime", null, 129, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[1];
            parms[0] = createParameterInfo(null, "System.DateTime", 0,0);
            this.addMethodData("getCreationTimeUtc", null, 129, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[2];
            parms[1] = createParameterInfo("value", "System.DateTime",1,0);
            this.addMethodData("setCreationTimeUtc", null, 129, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[1];
            parms[0] = createParameterInfo(null, "System.Boolean", 0,0);
            // Get_Exists is abstract in this class but is still registered with a Boolean result
            // entry.
            this.addMethodData("get_Exists", null, 3526, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[1];
            parms[0] = createParameterInfo(null, "System.String", 0,0);
            this.addMethodData("get_Extension", null, 2182, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[1];
            parms[0] = createParameterInfo(null, "System.String", 0,0);
            this.addMethodData("get_FullName", null, 2182, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[1];
            parms[0] = createParameterInfo(null, "System.DateTime", 0,0);
            this.addMethodData("get_LastAccessTime", null, 2182, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[2];
            parms[1] = createParameterInfo("value", "System.DateTime",1,0);
            this.addMethodData("set_LastAccessTime", null, 2182, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[1];
            parms[0] = createParameterInfo(null, "System.DateTime", 0,0);
            this.addMethodData("get_LastAccessTimeUtc", null, 2182, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[2];
            parms[1] = createParameterInfo("value", "System.DateTime",1,0);
            this.addMethodData("set_LastAccessTimeUtc", null, 2182, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[1];
            parms[0] = createParameterInfo(null, "System.DateTime", 0,0);
            this.addMethodData("get_LastWriteTime", null, 2502, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[2];
            parms[1] = createParameterInfo("value", "System.DateTime",1,0);
            this.addMethodData("set_LastWriteTime", null, 2502, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[1];
            parms[0] = createParameterInfo(null, "System.DateTime", 0,0);
            this.addMethodData("get_LastWriteTimeUtc", null, 2502, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[2];
            parms[1] = createParameterInfo("value", "System.DateTime",1,0);
            this.addMethodData("set_LastWriteTimeUtc", null, 2502, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[1];
            parms[0] = createParameterInfo(null, "System.String", 0,0);
            this.addMethodData("get_Name", null, 3526, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[1];
            // Delete and Refresh take nothing and return nothing, so each gets a one-slot array
            // left null.
            this.addMethodData("Delete", null, 1478, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[1];
            this.addMethodData("Refresh", null, 134, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[2];
            // The only registered method with a String argument, matching the searchPattern
            // parameter of checkDotsInPattern.
            parms[1] = createParameterInfo("searchPattern", "System.String",1,0);
            this.addMethodData("checkDotsInPattern", null, 132, 0, null, null, parms);
        }

        /**
         * Registers the static initializer ".cctor" and the parameterless ".ctor". Each gets a
         * one-slot array left entirely null.
         */
        public void createConstructorData()
        {
            String[] placeholder_0 = null;
            String[] placeholder_1 = null;
            system.Reflection.ParameterInfo[] parms;

            parms = new system.Reflection.ParameterInfo[1];
            this.addConstructorData(".cctor", 6289, 0, null, null, parms);

            parms = new system.Reflection.ParameterInfo[1];
            this.addConstructorData(".ctor", 6276, 0, null, null, parms);

        }

        /**
         * Links each property to the getter and setter names registered in createMethodData.
         * Exists, Extension, FullName and Name pass null as the setter, which marks them
         * read-only. A misspelt accessor name here would not match any registered method entry.
         */
        public void createPropertyData()
        {
            this.addPropertyData("Attributes", "System.IO.FileAttributes", 0, "get_Attributes", "set_Attributes", null, null);
            this.addPropertyData("CreationTime", "System.DateTime", 0, "get_CreationTime", "set_CreationTime", null, null);
            this.addPropertyData("CreationTimeUtc", "System.DateTime", 0, "get_CreationTimeUtc", "set_CreationTimeUtc", null, null);
            this.addPropertyData("Exists", "System.Boolean", 0, "get_Exists", null, null, null);
            this.addPropertyData("Extension", "System.String", 0, "get_Extension", null, null, null);
            this.addPropertyData("FullName", "System.String", 0, "get_FullName", null, null, null);
            this.addPropertyData("LastAccessTime", "System.DateTime", 0, "get_LastAccessTime", "set_LastAccessTime", null, null);
            this.addPropertyData("LastAccessTimeUtc", "System.DateTime", 0, "get_LastAccessTimeUtc", "set_LastAccessTimeUtc", null, null);
            this.addPropertyData("LastWriteTime", "System.DateTime", 0, "get_LastWriteTime", "set_LastWriteTime", null, null);
            this.addPropertyData("LastWriteTimeUtc", "System.DateTime", 0, "get_LastWriteTimeUtc", "set_LastWriteTimeUtc", null, null);
            this.addPropertyData("Name", "System.String", 0, "get_Name", null, null, null);

        }

        /**
         * Left empty because this type declares no events.
         */
        public void createEventData()
        {
        }

        /**
         * Lists the static comparator and the instance fields by name and declared type string.
         * m_attributesInitialized is described as System.Boolean and the int _fileAttributes as
         * System.IO.FileAttributes.
         */
        public void createFieldData()
        {
            this.addFieldData("FILE_COMPARATOR", "java.util.Comparator", 52, null);
            this.addFieldData("_javaFile", "java.io.File", 132, null);
            this.addFieldData("m_attributesInitialized", "System.Boolean", 129, null);
            this.addFieldData("_fileAttributes", "System.IO.FileAttributes", 1, null);
            this.addFieldData("OriginalPath", "System.String", 4, null);
            this.addFieldData("FullPath", "System.String", 4, null);
        }

        /**
         * Registers the type's full name together with the "corlib" assembly name.
         */
        public void createTypeData()
        {
            this.addTypeData("System.IO.FileSystemInfo", "corlib", 1048705, null);
        }

        /**
         * Hands the described instance to the TypeInfo base.
         */
        public FileSystemInfoAttrib(
            ITypeable instance)
        {
            super(instance);
        }

        /**
         * Factory called once to initialise _INSTANCE.
         */
        public static system.IO.FileSystemInfo.FileSystemInfoAttrib createFileSystemInfoAttrib()
        {
            return new system.IO.FileSystemInfo.FileSystemInfoAttrib();
        }
    }

    // java.io.File
    protected transient java.io.File _javaFile;

    // System.Boolean
    private transient boolean m_attributesInitialized;

    // System.IO.FileAttributes
    private int _fileAttributes;

    // Comparator
    protected static final java.util.Comparator FILE_COMPARATOR = createFileComparer();

    // System.String
    protected java.lang.String OriginalPath;

    // System.String
    protected java.lang.String FullPath;

    /**
     * Through a proxy, the result arrives as an IClrInt and is unwrapped with getValue. Locally,
     * the call goes to getAttributes, which throws FileNotFoundException when the file is missing.
     */
    public int get_Attributes()
    {
        try
        {
            // The flag is inherited from MarshalByRefObject and is chosen by which constructor
            // built the object.
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[0];
                // The remote side identifies the method only by the signature string and
                // _GetType(). An empty argument array is sent because the getter takes nothing.
                return ((system.IClrInt)system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this, system.Reflection.MethodInfo.CreateMethodInfo(
                    "get_Attributes()",
                    this._GetType()), thisParams)).getValue();

            }
            else
            {
                return getAttributes();
            }
        }
        catch (java.lang.Throwable undeclared)
        {
            // Rethrows whatever was caught unchanged, including checked exceptions this method
            // does not declare.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * In the proxy branch, the raw int is wrapped in a FileAttributes object, because the remote
     * call carries arguments as objects.
     */
    public void set_Attributes(int value)
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[1];
                int intVal = value;
                // The enum object is created empty, and its value__ field is then set to the
                // caller's bits.
                system.IO.FileAttributes enumVal =
                new system.IO.FileAttributes();
                enumVal.value__ = intVal;
                thisParams[0] = enumVal;

                system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this,
                    system.Reflection.MethodInfo.CreateMethodInfo(
                        "set_Attributes(System.IO.FileAttributes;)",
                        this._GetType()),
                    thisParams);

            }
            else
            {
                // Locally, the bits go unchanged to setAttributes, which applies the merge rules.
                setAttributes(value);
            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Locally, this always ends in getCreationTime, which throws NotImplementedException.
     */
    public system.DateTime get_CreationTime()
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[0];
                return (system.DateTime)system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this, system.Reflection.MethodInfo.CreateMethodInfo(
                    "get_CreationTime()",
                    this._GetType()), thisParams);

            }
            else
            {
                return getCreationTime();
            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Forwards to setCreationTime. The local path sends value.__Clone__() and the proxy path sends
     * value itself. A null value makes the local branch throw NullPointerException, which is
     * rethrown unchanged.
     */
    public void set_CreationTime(system.DateTime value)
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[1];
                thisParams[0] = value;

                system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this,
                    system.Reflection.MethodInfo.CreateMethodInfo(
                        "set_CreationTime(System.DateTime;)",
                        this._GetType()),
                    thisParams);

            }
            else
            {
                // The worker this reaches throws NotImplementedException, so no creation time is
                // ever stored locally.
                setCreationTime((system.DateTime)value.__Clone__());
            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same as get_CreationTime, using the UTC-named worker. Locally it always throws
     * NotImplementedException.
     */
    public system.DateTime get_CreationTimeUtc()
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[0];
                return (system.DateTime)system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this, system.Reflection.MethodInfo.CreateMethodInfo(
                    "get_CreationTimeUtc()",
                    this._GetType()), thisParams);

            }
            else
            {
                return getCreationTimeUtc();
            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Clones the value as set_CreationTime does and forwards it to a worker that throws locally.
     */
    public void set_CreationTimeUtc(system.DateTime value)
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[1];
                thisParams[0] = value;

                system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this,
                    system.Reflection.MethodInfo.CreateMethodInfo(
                        "set_CreationTimeUtc(System.DateTime;)",
                        this._GetType()),
                    thisParams);

            }
            else
            {
                setCreationTimeUtc((system.DateTime)value.__Clone__());
            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The file's existence is checked on every call, even when the cache is already filled. A
     * missing file therefore raises FileNotFoundException instead of returning stale bits. Only
     * the first successful call inspects the file system. Nothing in this class resets
     * m_attributesInitialized to false after construction, and Refresh throws locally, so later
     * changes on disk are not seen unless the object is deserialized again.
     */
    private int getAttributes()
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[0];
                return ((system.IClrInt)system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this, system.Reflection.MethodInfo.CreateMethodInfo(
                    "getAttributes()",
                    this._GetType()), thisParams)).getValue();

            }
            else
            {
                if (!(_javaFile.exists()))
                {
                    // The message ends with FullPath, not with the path inside _javaFile.
                    throw createFileNotFoundException(
                        StringStaticWrapper.Concat("" +"The system could not find the file: ",
                        FullPath));
                }

                // Deserialization resets this transient flag to false, so the cache is rebuilt
                // from disk the first time it is read after deserialization.
                if (!(m_attributesInitialized))
                {
                    initAttributes();
                }
                return _fileAttributes;

            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rebuilds the bits from scratch. A directory gets 16, a non-directory that cannot be written
     * gets 1, and anything hidden gets 2 added. For example, a hidden read-only file gives 1|2 =
     * 3, and a hidden directory gives 16|2 = 18.
     */
    private void initAttributes()
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[0];
                system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this,
                    system.Reflection.MethodInfo.CreateMethodInfo(
                        "initAttributes()",
                        this._GetType()),
                    thisParams);

            }
            else
            {
                // Starting from zero discards bits merged in earlier by setAttributes.
                _fileAttributes = 0;

                if (_javaFile.isDirectory())
                {
                    // The read-only bit sits in the else branch, so it is never set for a
                    // directory, whatever canWrite reports.
                    _fileAttributes = _fileAttributes | 16;
                }
                else
                    if (!(_javaFile.canWrite()))
                    {
                        _fileAttributes = _fileAttributes | 1;
                    }

                // Tested separately from the branch above, so the hidden bit can combine with
                // either the directory bit or the read-only bit.
                if (_javaFile.isHidden())
                {
                    _fileAttributes = _fileAttributes | 2;
                }

                // Set only after all File queries succeed. If one of them throws, for example a
                // SecurityException, the cache stays uninitialized and the next read retries.
                m_attributesInitialized = true;
            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Requires the file to exist and the cache to be filled before the new bits are merged in. In
     * the two reset cases, only the cached value changes and nothing is written to disk.
     */
    private void setAttributes(int value)
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[1];
                int intVal = value;
                system.IO.FileAttributes enumVal =
                new system.IO.FileAttributes();
                enumVal.value__ = intVal;
                thisParams[0] = enumVal;

                system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this,
                    system.Reflection.MethodInfo.CreateMethodInfo(
                        "setAttributes(System.IO.FileAttributes;)",
                        this._GetType()),
                    thisParams);

            }
            else
            {
                if (!(_javaFile.exists()))
                {
                    throw createFileNotFoundException(
                        StringStaticWrapper.Concat("" +"The system could not find the file: ",
                        FullPath));
                }

                if (!(m_attributesInitialized))
                {
                    initAttributes();
                }

                // A value of 0 or 128 replaces the cached bits outright instead of being merged.
                // For example, a directory with cached bits 16 set to 128 ends up as 144, and a
                // file with bits 3 set to 0 ends up as 0.
                if ((value == 0) || (value == 128))
                {
                    // Re-adds the directory bit so that a reset value never makes a directory look
                    // like a plain file.
                    if ((_fileAttributes & 16) != 0)
                    {
                        _fileAttributes = value | 16;
                        return;
                    }
                    _fileAttributes = value;
                    return;
                }

                // All other values are merged with OR, so this path only ever adds bits. For
                // example, cached 2 with value 1 gives 3.
                _fileAttributes = _fileAttributes | value;

                // Tests the lowest bit, so values such as 1, 3 or 129 all reach setReadOnly. This
                // is the only change in this method that reaches the file system.
                if ((1 & value) == 1)
                {
                    _javaFile.setReadOnly();
                }
            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Locally this always throws NotImplementedException. The message names the public
     * get_CreationTime, because callers normally reach this method through that accessor.
     */
    private system.DateTime getCreationTime()
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[0];
                return (system.DateTime)system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this, system.Reflection.MethodInfo.CreateMethodInfo(
                    "getCreationTime()",
                    this._GetType()), thisParams);

            }
            else
            {
                throw createNotImplementedException(
                    "The method get_CreationTime in class FileSystemInfo is not supported");

            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Locally this always throws. The proxy branch forwards using the private method's own
     * signature string.
     */
    private void setCreationTime(system.DateTime value)
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[1];
                thisParams[0] = value;

                system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this,
                    system.Reflection.MethodInfo.CreateMethodInfo(
                        "setCreationTime(System.DateTime;)",
                        this._GetType()),
                    thisParams);

            }
            else
            {
                throw createNotImplementedException(
                    "The method set_CreationTime in class FileSystemInfo is not supported");

            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Locally this always throws NotImplementedException.
     */
    private system.DateTime getCreationTimeUtc()
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[0];
                return (system.DateTime)system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this, system.Reflection.MethodInfo.CreateMethodInfo(
                    "getCreationTimeUtc()",
                    this._GetType()), thisParams);

            }
            else
            {
                throw createNotImplementedException(
                    "The method get_CreationTimeUtc in class FileSystemInfo is not supported");

            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Locally this always throws NotImplementedException.
     */
    private void setCreationTimeUtc(system.DateTime value)
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[1];
                thisParams[0] = value;

                system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this,
                    system.Reflection.MethodInfo.CreateMethodInfo(
                        "setCreationTimeUtc(System.DateTime;)",
                        this._GetType()),
                    thisParams);

            }
            else
            {
                throw createNotImplementedException(
                    "The method set_CreationTimeUtc in class FileSystemInfo is not supported");

            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    public abstract boolean get_Exists();

    /**
     * Worked out from the FullPath string alone through Path.GetExtension, so it does not touch
     * the disk and works for a path that does not exist.
     */
    public java.lang.String get_Extension()
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[0];
                return StringStaticWrapper.StringCastClass(system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this, system.Reflection.MethodInfo.CreateMethodInfo(
                    "get_Extension()",
                    this._GetType()), thisParams));

            }
            else
            {
                return system.IO.Path.GetExtension(FullPath);
            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns FullPath as stored. This class never assigns it, so the value is whatever the
     * subclass set.
     */
    public java.lang.String get_FullName()
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[0];
                return StringStaticWrapper.StringCastClass(system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this, system.Reflection.MethodInfo.CreateMethodInfo(
                    "get_FullName()",
                    this._GetType()), thisParams));

            }
            else
            {
                return FullPath;
            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Locally this always throws NotImplementedException, and the setter and UTC variants below
     * behave the same way.
     */
    public system.DateTime get_LastAccessTime()
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[0];
                return (system.DateTime)system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this, system.Reflection.MethodInfo.CreateMethodInfo(
                    "get_LastAccessTime()",
                    this._GetType()), thisParams);

            }
            else
            {
                throw createNotImplementedException(
                    "The property LastAccessTime in class FileSystemInfo is not supported");

            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Locally this always throws. The proxy branch forwards the value unchanged.
     */
    public void set_LastAccessTime(system.DateTime value)
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[1];
                thisParams[0] = value;

                system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this,
                    system.Reflection.MethodInfo.CreateMethodInfo(
                        "set_LastAccessTime(System.DateTime;)",
                        this._GetType()),
                    thisParams);

            }
            else
            {
                throw createNotImplementedException(
                    "The property LastAccessTime in class FileSystemInfo is not supported");

            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Locally this always throws NotImplementedException.
     */
    public system.DateTime get_LastAccessTimeUtc()
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[0];
                return (system.DateTime)system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this, system.Reflection.MethodInfo.CreateMethodInfo(
                    "get_LastAccessTimeUtc()",
                    this._GetType()), thisParams);

            }
            else
            {
                throw createNotImplementedException(
                    "The property LastAccessTimeUtc in class FileSystemInfo is not supported");

            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Locally this always throws NotImplementedException.
     */
    public void set_LastAccessTimeUtc(system.DateTime value)
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[1];
                thisParams[0] = value;

                system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this,
                    system.Reflection.MethodInfo.CreateMethodInfo(
                        "set_LastAccessTimeUtc(System.DateTime;)",
                        this._GetType()),
                    thisParams);

            }
            else
            {
                throw createNotImplementedException(
                    "The property LastAccessTimeUtc in class FileSystemInfo is not supported");

            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Converts File.lastModified milliseconds through a Date and a default Calendar, which uses
     * the JVM default time zone, into the six DateTime fields. Sub-second precision is dropped: a
     * timestamp ending in 500 ms comes back at the whole second. File.lastModified returns 0 for a
     * missing file, so a missing file yields the epoch expressed in local time rather than an
     * exception.
     */
    public system.DateTime get_LastWriteTime()
    {
        try
        {
            java.util.Date utilDate = null;
            java.util.Calendar utilCal = null;
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[0];
                return (system.DateTime)system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this, system.Reflection.MethodInfo.CreateMethodInfo(
                    "get_LastWriteTime()",
                    this._GetType()), thisParams);

            }
            else
            {
                utilDate = createDate(_javaFile.lastModified());
                utilCal = java.util.Calendar.getInstance();
                utilCal.setTime(utilDate);
                // One is added to MONTH because Calendar numbers months from 0 while DateTime
                // starts at 1. For example, Calendar's 0 becomes month 1.
                return createDateTime(utilCal.get(java.util.Calendar.YEAR),
                    utilCal.get(java.util.Calendar.MONTH) + 1,
                    utilCal.get(java.util.Calendar.DAY_OF_MONTH),
                    utilCal.get(java.util.Calendar.HOUR_OF_DAY),
                    utilCal.get(java.util.Calendar.MINUTE),
                    utilCal.get(java.util.Calendar.SECOND));
            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds the target instant in a Calendar in the JVM default time zone and writes it with
     * File.setLastModified. A time before the epoch gives a negative millisecond count, which
     * makes setLastModified throw IllegalArgumentException, rethrown unchanged.
     */
    public void set_LastWriteTime(system.DateTime value)
    {
        try
        {
            java.util.Calendar utilCal = null;
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[1];
                thisParams[0] = value;

                system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this,
                    system.Reflection.MethodInfo.CreateMethodInfo(
                        "set_LastWriteTime(System.DateTime;)",
                        this._GetType()),
                    thisParams);

            }
            else
            {
                // getInstance starts at the current time. Every field from YEAR down to
                // MILLISECOND is overwritten below, so no part of the current time leaks into the
                // result.
                utilCal = java.util.Calendar.getInstance();
                utilCal.set(java.util.Calendar.YEAR, value.get_Year());
                // One is subtracted to convert DateTime's 1-based month into Calendar's 0-based
                // month, the reverse of the getter.
                utilCal.set(java.util.Calendar.MONTH, value.get_Month() - 1);
                utilCal.set(java.util.Calendar.DAY_OF_MONTH, value.get_Day());
                utilCal.set(java.util.Calendar.HOUR_OF_DAY, value.get_Hour());
                utilCal.set(java.util.Calendar.MINUTE, value.get_Minute());
                utilCal.set(java.util.Calendar.SECOND, value.get_Second());
                utilCal.set(java.util.Calendar.MILLISECOND, value.get_Millisecond());
                _javaFile.setLastModified(utilCal.getTimeInMillis());
            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Locally, the result is the local-time getter's value passed through ToUniversalTime. It
     * therefore inherits that getter's whole-second precision and its epoch result for a missing
     * file.
     */
    public system.DateTime get_LastWriteTimeUtc()
    {
        try
        {
            system.DateTime localTime = new system.DateTime();
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[0];
                return (system.DateTime)system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this, system.Reflection.MethodInfo.CreateMethodInfo(
                    "get_LastWriteTimeUtc()",
                    this._GetType()), thisParams);

            }
            else
            {
                return get_LastWriteTime().ToUniversalTime();
            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Converts to local time first and then reuses set_LastWriteTime, so both setters write
     * through the same Calendar path.
     */
    public void set_LastWriteTimeUtc(system.DateTime value)
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[1];
                thisParams[0] = value;

                system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this,
                    system.Reflection.MethodInfo.CreateMethodInfo(
                        "set_LastWriteTimeUtc(System.DateTime;)",
                        this._GetType()),
                    thisParams);

            }
            else
            {
                set_LastWriteTime(value.ToLocalTime());
            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    public abstract java.lang.String get_Name();

    public abstract void Delete();

    /**
     * Locally this always throws NotImplementedException, so it cannot be used to clear the cached
     * attributes.
     */
    public void Refresh()
    {
        try
        {
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[0];
                system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this,
                    system.Reflection.MethodInfo.CreateMethodInfo(
                        "Refresh()",
                        this._GetType()),
                    thisParams);

            }
            else
            {
                throw createNotImplementedException(
                    "The method Refresh in class FileSystemInfo is not supported");

            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rejects any search pattern in which ".." is either the last thing in the string or is
     * immediately followed by a directory separator. Each pass checks the character right after
     * the found dots, then cuts the string just past them and searches again. For "*..txt", the
     * dots are found at 1, the character at 3 is 't', and the rest "txt" has no dots, so the
     * pattern passes. For "..\*" or "a..", the method throws ArgumentException.
     */
    protected void checkDotsInPattern(java.lang.String searchPattern)
    {
        try
        {
            int dots = 0;
            int dirs = 0;
            if (__isTransparentProxy__)
            {
                Object[] thisParams = new Object[1];
                thisParams[0] = searchPattern;

                system.Runtime.J2EE.RemotingHelper.InvokeMethod(
                    this,
                    system.Reflection.MethodInfo.CreateMethodInfo(
                        "checkDotsInPattern(System.String;)",
                        this._GetType()),
                    thisParams);

            }
            else
            {
                // -1 means no occurrence is left, and the loop ends.
                dots = StringStaticWrapper.IndexOf(searchPattern, "..");
                while (dots != -1)
                {
                    // When the dots end the string, there is no following character to read, so
                    // the pattern is rejected here before get_Chars would index past the end.
                    if (dots + 2 == StringStaticWrapper.get_Length(searchPattern))
                    {
                        throw ArgumentExceptionStaticWrapper.ArgumentExceptionCtor(
                            "" +"Invalid search pattern");
                    }

                    char ch = StringStaticWrapper.get_Chars(searchPattern, dots + 2);
                    // Both the primary and the alternate separator are rejected. A third dot is
                    // not a separator, so "..." passes: the first check reads '.', and the
                    // remaining "." contains no "..".
                    if ((ch == system.IO.Path.DirectorySeparatorChar) || (ch == system.IO.Path.AltDirectorySeparatorChar))
                    {
                        throw ArgumentExceptionStaticWrapper.ArgumentExceptionCtor(
                            "Invalid search pattern");
                    }

                    // Cutting at dots + 2 skips exactly the matched pair. Overlapping runs such as
                    // "...." are therefore checked pair by pair rather than at every position.
                    searchPattern = StringStaticWrapper.Substring(searchPattern, dots + 2);
                    dots = StringStaticWrapper.IndexOf(searchPattern, "..");
                }
            }
        }
        catch (java.lang.Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    // empty constructor
    protected FileSystemInfo()
    {
        // System.Boolean
        // m_attributesInitialized
        m_attributesInitialized = false;

    }

    /**
     * Loads the class by name once and caches it in the static thisClass. The unsynchronized check
     * means two threads can both load it, and both get the same Class object. The descriptor is
     * returned only when the runtime class is exactly FileSystemInfo. For every subclass instance
     * the comparison fails and null is returned.
     */
    public system.Type _GetType() throws java.lang.ClassNotFoundException
    {
        if (thisClass == null)
        {
            thisClass = java.lang.Class.forName(
                "system.IO.FileSystemInfo");
        }

        // Compares Class identity, not assignability, which is what excludes subclasses.
        return (thisClass != this.getClass() ? false : true) ? system.IO.FileSystemInfo.FileSystemInfoAttrib._INSTANCE : null;
    }

    /**
     * Builds the object as a proxy-backed instance through the MarshalByRefObject constructor. The
     * flag tested at the start of each method is taken from how the object was constructed.
     */
    public FileSystemInfo(
        RealProxy proxy,
        boolean aChain)
    {
        super(proxy, aChain);
    }

    /**
     * Passes the ITypeable instance straight to the base constructor.
     */
    public FileSystemInfo(
        ITypeable instance)
    {
        super((ITypeable)instance);
    }

    /**
     * Only builds the exception. The caller decides to throw it, which keeps the throw visible at
     * the call site.
     */
    public static FileNotFoundException createFileNotFoundException(
        java.lang.String msg1)
    {
        return new FileNotFoundException((java.lang.String) msg1);
    }

    /**
     * Builds the NotImplementedException that each unsupported local path throws.
     */
    public static system.NotImplementedException createNotImplementedException(
        java.lang.String msg2)
    {
        return new system.NotImplementedException((java.lang.String) msg2);
    }

    /**
     * Wraps a millisecond count from File.lastModified so it can be loaded into a Calendar.
     */
    public static java.util.Date createDate(
        long millis)
    {
        return new java.util.Date(millis);
    }

    /**
     * Builds a DateTime from six calendar fields through __Ctor__. No millisecond argument is
     * passed, so any sub-second part of the source is not carried over.
     */
    public static system.DateTime createDateTime(
        int year1,
        int month1,
        int day1,
        int hour1,
        int minute1,
        int second1)
    {
        system.DateTime dt = new system.DateTime();
        dt.__Ctor__(year1, month1, day1, hour1, minute1, second1);
        return dt;
    }

    /**
     * Called once, while FILE_COMPARATOR is initialised, and returns a FileComparer from this
     * package.
     */
    public static FileComparer createFileComparer()
    {
        return new FileComparer();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // as-is. The RuntimeException return type lets callers write "throw sneakyThrow(x)", so
        // every catch block ends in a throw the Java type checker accepts.
        throw (T) thrown;
    }

}
