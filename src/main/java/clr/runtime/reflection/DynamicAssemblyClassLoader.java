/*
 * Loads Java classes for an assembly from class files that an IAsmResourceLoader exposes, and
 * falls back to the assemblies that the current GHAssembly references. findClass first calls
 * findClassInternal. That method reuses a class this loader has already defined, or reads the
 * bytes of "<name with dots as slashes>.class" through ReadClassData and ReadResourceData and
 * defines them. If nothing is found and an assembly has been set, findClass passes each referenced
 * assembly name to findClassInRefAsm, which reuses that assembly's loader or builds a new one over
 * a sibling resource loader. Resources come from the resource loader, except that
 * getResourceAsStream asks the parent loader first. The nested __Attrib class describes the
 * constructor, property, fields and methods to the TypeInfo reflection layer.
 */
package clr.runtime.reflection;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ArraysOps;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.ClrUInt8Array;
import system.GenericParameterType;
import system.Reflection.AssemblyName;
import system.Reflection.GHAssembly;
import system.Reflection.GHAssemblyFactory;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

import vmw.common.TypeUtils;

/**
 * A subclass of ClassLoader responsible for loading binary files from 
 * IAsmResourceLoader.
 *
 */
public class DynamicAssemblyClassLoader extends ClassLoader implements Cloneable, ITypeableImplementable
{
    /**
     * Returns the shared descriptor only when the runtime class is exactly this class, so an
     * instance of a subclass gets null here. The Class object is looked up by name once and cached
     * in the static selfClass, which readObject and writeObject also fill and read.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        Class self = selfClass == null
            ? (selfClass = Class.forName("clr.runtime.reflection.DynamicAssemblyClassLoader"))
            : selfClass;
        return self == getClass() ? __Attrib._INSTANCE : null;
    }

    /**
     * Intilaizes a DynamicAssemblyClassLoader with the input parameters.

     * @param rl The resource loader.
     * @param parent The parent
     * @see ClassLoader#ClassLoader(ClassLoader)
     */
    public DynamicAssemblyClassLoader(
                    IAsmResourceLoader rl,
                    ClassLoader parent)
    {super(parent);
        // Every class and resource lookup dereferences _rl without a check, so rl must not be null
        // for the loader to be usable.
        _rl = rl;
    }


    /**
     * Gets the assembly under which this class is loading java binary files.
     *
     * @return The GHAssembly;
     */
    public final GHAssembly get_Assembly()
    {return _asm;}

    /**
     * Sets the assembly under which the this class loader is loading binary files.
     *
     * @param value The GHAssembly
     */
    public final void set_Assembly(GHAssembly value)
    {
        // _asm starts as null. Until it is set, findClass searches only this loader's own
        // resources and never the referenced assemblies.
        _asm = value;
    }


    /**
     * Finds that class with the specified binary name.
     * This method will search inside assemblies that this dynamic loader might depend on.  
     * In case of a referenced assembly that is not loaded yet, a new loader with a new instance 
     * of IAsmResourceLoader will be created.
     *
     * @param name The class binary name.
     * @return The Class for the given name.
     *
     * @see #findClassInternal(String)
     * @see #findClassInRefAsm(String, String)
     */
    @Override
    protected Class findClass(String name)
    {
        try
        {
            Class res = null;
            AssemblyName[] refs = null;
            int i = 0;

            //Check inside the current assembly.
            res = findClassInternal(name);
            // A class that this loader already defined, or that _rl can supply, wins over any
            // class of the same name in a referenced assembly.
            if(res != null)
                return res;

            //if not found, then try to search in the referenced assemblies.
            if(_asm != null)
            {//check the referenced assemblies of this assembly.
                // References are tried in the order GetReferencedAssemblies returns them, and the
                // first hit ends the search. For example, with references A and B both holding
                // x.Y, the class comes from A and B is never consulted.
                refs = _asm.GetReferencedAssemblies();
                for(i = 0; i < refs.length; i++)
                {
                    if((res = findClassInRefAsm(name, refs[i].get_Name())) != null)
                        return res;
                }
            }

            //if failed to find the class, throw ClassNotFoundException.
            throw ExceptionStaticWrapper.SetThrowed(new ClassNotFoundException(name));
        }
        catch(Throwable exc)
        {
            // The ClassNotFoundException, and anything the lookups throw, is rethrown unchanged
            // through sneakyThrow. This lets checked exceptions escape even though this override
            // declares none.
            throw sneakyThrow(exc);
        }
    }

    /**
     * Tries to find the class candidate with the name of <c>name</c> using the resource
     * loader of the assembly with name of <c>asmName</c>.
     *
     * @param name The name of the class.
     * @param asmName The assembly name.
     * @return The Class for the given <c>name</c> if found, otherwise <c>null</c>.
     */
    private final Class findClassInRefAsm(String name, String asmName)
    {
        IAsmResourceLoader arl = null;
        DynamicAssemblyClassLoader acl = null;
        Class result = null;
        GHAssembly asm = null;

        //Try to find in a propably self referenced assembly.
        arl = _rl.getSibling(asmName);
        // Without a sibling resource loader for asmName, the method returns null before any
        // assembly loading is attempted, so findClass simply moves on to the next reference.
        if(arl == null)
            return null;

        //If the propably self referenced assembly does not exists, 
        //or does not have any class loaded, then try to load the 
        //propably self referenced assembly in new my own loader, and read its types.
        try
        {
            //the assembly and its classes might have been already loaded.
            //try to search for it.
            asm = GHAssemblyFactory.Load(asmName).get_Impl();
            // Only a loader of this class exposes findClassInternal. An assembly that reports any
            // other ClassLoader yields null instead of a search through that loader.
            ClassLoader loader = asm.get_ClassLoader();
            acl = loader instanceof DynamicAssemblyClassLoader ? (DynamicAssemblyClassLoader)loader : null;
            if(acl == null)
                result = null;
            else
                result = acl.findClassInternal(name);
        }
        catch(Throwable exc)
        {
            //might be the first time to access the results of this assembly.
            acl = new DynamicAssemblyClassLoader(arl, super.getParent());
            // Any Throwable from the try block lands here, including Load failing for an assembly
            // that is not loaded yet. A fresh loader over the sibling resource loader, sharing
            // this loader's parent, has just been built and is passed to LoadDynamic.
            asm = null;
            asm = GHAssemblyFactory.LoadDynamic(asmName, acl).get_Impl();
            if(asm == null)
            {//the assembly could not be loaded dynamically.
                // LoadDynamic gave no assembly, so this reference contributes nothing.
                result = null;
            }
            else
            {
                //get the loader and find the class, so it can be set as the loader 
                //for the types defined in self referenced assembly.
                acl = (DynamicAssemblyClassLoader)asm.get_ClassLoader();
                // The class is defined through the loader read back from the assembly rather than
                // through acl directly. The cast above throws ClassCastException if the assembly
                // reports a loader of another class, and any such exception leaves this method
                // unhandled.
                result = acl.findClassInternal(name);
            }
        }

        // null means this referenced assembly has no such class. A non-null result is returned by
        // findClass as is.
        return result;
    }

    /**
     * Source of this loader's class bytes and resources, and of the sibling loaders used for
     * referenced assemblies.
     */
    private IAsmResourceLoader _rl = null;
    /**
     * Assembly whose references findClass walks. It is set after construction through set_Assembly
     * and stays null until then.
     */
    private GHAssembly _asm = null;

    /**
     * Finds the resource with the name of <c>name</c>.
     * @param name A '/' separated path name that identifies the resource.
     * @return A URL with which the search for the resource has returned 
     * or null if no resource was found with the given name.
     * @see ClassLoader#findResource(String)
     */
    protected java.net.URL findResource(String name)
    {
        // Answered by _rl alone. ClassLoader.getResource calls this only after delegation to the
        // parent has failed.
        return _rl.getResource(name);
    }

    /**
     * Returns an input stream for reading the specified resource.
     * The parent loader is checked first, then the local resource loader.
     *
     * @param name The resource name
     * @return An input stream for reading the resource, or null if the resource could not be found
     * @see ClassLoader#getResourceAsStream(String)
     */
    @Override
    public java.io.InputStream getResourceAsStream(String name)
    {
        java.io.InputStream res = null;

        //check with the parent.
        res = super.getParent().getResourceAsStream(name);
        // The parent wins when both the parent and _rl hold the name. The parent is dereferenced
        // without a check, so this method needs a loader built with a non-null parent.
        if(res != null)
        {
            return res;
        }

        //check within the local repositories.
        return _rl.getResourceAsStream(name); 
    }

    /**
     * Finds the class with the specified binary name among the classes already
     * loaded by this loader or in the class data of the resource loader.
     *
     * @param name The class binary name.
     * @return The Class, or null if no class data was found.
     */
    private final Class findClassInternal(String name)
    {
        byte[] cd = null;
        Class loaded = null;

        // findLoadedClass is checked first because defineClass throws LinkageError when the same
        // loader defines a name twice. It also makes repeated lookups from findClass and
        // findClassInRefAsm return the same Class.
        loaded = super.findLoadedClass(name);
        if(loaded != null) return loaded;

        cd = ReadClassData(name);
        // A missing class file gives null rather than an exception, so findClass and
        // findClassInRefAsm can fall through to other assemblies.
        if(cd == null) return null;

        // defineClass without a name argument takes the class name from the bytes themselves.
        // Malformed bytes throw ClassFormatError here.
        return super.defineClass(cd, 0, cd.length);
    }

    private final byte[] ReadClassData(String classBinaryName)
    {
        // Maps a binary name to a resource path. For example, "a.b.C" becomes "a/b/C.class", and a
        // nested "a.b.C$D" keeps its '$' and becomes "a/b/C$D.class".
        return ReadResourceData(
                    StringStaticWrapper.Concat(
                        StringStaticWrapper.Replace(
                            classBinaryName,
                            '.',
                            '/'),
                        ".class")
                    ); 
    }

    private final byte[] ReadResourceData(String resourcePath)
    {
        java.io.InputStream in = null;
        ClrUInt8Array bytesOfClass = null;
        java.io.DataInputStream dis = null;

        byte[] result = null;

        in = _rl.getResourceAsStream(resourcePath);
        // A resource that _rl cannot open gives null, which findClassInternal treats as class not
        // found.
        if(in == null) return null;

        try
        {
            try
            {   
                // The whole stream is read first, and the buffer is sized from the bytes read and
                // filled with readFully from them.
                byte[] all = in.readAllBytes();
                bytesOfClass = ArraysOps.CreateUInt8Array(all.length);
                dis = new java.io.DataInputStream(new java.io.ByteArrayInputStream(all));
                try
                {
                    // readFully fills the array obtained from ToSByteArray, and the same
                    // conversion produces the returned bytes.
                    dis.readFully(TypeUtils.ToSByteArray(bytesOfClass));
                    result = TypeUtils.ToSByteArray(bytesOfClass);
                }
                finally
                {
                    // The inner finally closes the DataInputStream even when readFully fails. The
                    // outer finally still closes in if wrapping or reading failed before that
                    // point.
                    dis.close();
                }
            }
            finally
            {
                in.close();
            }
        }
        catch(java.io.IOException exc)
        {
            // Any IOException, including EOFException from a short read or an error while closing,
            // is reported as a missing class by returning null.
            result = null;
        }

        return result;
    }

    /**
     * Public serialization info.
     */
    public static final long serialVersionUID = 13303790L;


    /**
     * SerializationInfo for the class.
     */
    public static final long versionSignature = 1355918497L;
    /**
     * Class of this type, filled lazily by a name lookup on first use in _GetType, readObject or
     * writeObject.
     */
    private static Class selfClass;

    /**
     * Struct fields are reset and the deserialization event is raised before defaultReadObject, so
     * the restored field values are not overwritten afterwards. Any failure, including
     * ClassNotFoundException from the name lookup, is rethrown unchanged.
     */
    private void readObject(java.io.ObjectInputStream s)
    {
        try
        {
            InitStructFields();

            FormatterServices.StartDeserializationEvent(
                this,
                s,
                selfClass == null
                    ? (selfClass = Class.forName("clr.runtime.reflection.DynamicAssemblyClassLoader"))
                    : selfClass);

            s.defaultReadObject();
        }
        catch(Throwable exc)
        {
            throw sneakyThrow(exc);
        }
    }

    /**
     * Mirror of readObject: the default field data is written first, and EndSerializationEvent is
     * raised after it.
     */
    private void writeObject(java.io.ObjectOutputStream s)
    {
        try
        {
            s.defaultWriteObject();

            FormatterServices.EndSerializationEvent(
                this,
                s,
                selfClass == null
                    ? (selfClass = Class.forName("clr.runtime.reflection.DynamicAssemblyClassLoader"))
                    : selfClass);
        }
        catch(Throwable exc)
        {
            throw sneakyThrow(exc);
        }
    }

    /**
     * Descriptor for the TypeInfo layer. createTypeData names the type, its assembly and its base
     * class, and the other overrides describe the public constructor, the Assembly property, the
     * two fields and each method. Only _INSTANCE is handed out, through _GetType.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497L;

        @Override
        public void createTypeData()
        {
            addTypeData(
                "clr.runtime.reflection.DynamicAssemblyClassLoader",
                "mscorlib",
                1048576,
                null,
                null,
                null);
            addBaseType("java.lang.ClassLoader");
        }

        @Override
        public void createConstructorData()
        {
            GenericParameterType[] g = null;

            // The first ParameterInfo slot is the return value and is null for a constructor. rl
            // and parent follow in positions 1 and 2, matching the two-argument constructor.
            addConstructorData(
                ".ctor",
                6278,
                0,
                null,
                null,
                /*parameterMask:*/
                new ParameterInfo[]
                {
                    null,
                    createParameterInfo("rl", "clr.runtime.reflection.IAsmResourceLoader", 1, 0, g),
                    createParameterInfo("parent", "java.lang.ClassLoader", 2, 0, g)
                },
                null);            
        }

        @Override
        public void createPropertyData()
        {
            // Links the Assembly property to its getter and setter by method name, so renaming
            // get_Assembly or set_Assembly means updating these strings.
            addPropertyData(
                "Assembly",
                "System.Reflection.GHAssembly",
                0,
                "get_Assembly",
                "set_Assembly",
                null,
                null);
        }


        @Override
        public void createFieldData()
        {
            // The entries must keep the declared field names _asm and _rl, so renaming either
            // field means updating these strings.
            addFieldData(
                "_asm",
                "_asm",
                "System.Reflection.GHAssembly",
                1,
                null);
            addFieldData(
                "_rl",
                "_rl",
                "clr.runtime.reflection.IAsmResourceLoader",
                1,
                null);
        }

        @Override
        protected String[] GetPrivateMethodsNames()
        {
            // createMethodData compares against the all-lowercase form of each name listed here
            // and in the non-private list. For example, "ReadClassData" is matched by the key
            // "readclassdata".
            return new String[] 
            {
                "findClassInRefAsm", "findClassInternal", "ReadClassData", "ReadResourceData"
            };
        }

        @Override
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] 
            {
                "get_Assembly", "set_Assembly", "findClass", "findResource", "getResourceAsStream"
            };
        }

        @Override
        protected MethodData[] createMethodData(String methodKey)
        {
            GenericParameterType[] g = null;

            // Keys are compared with equals, so the caller must pass the name already in
            // lowercase. A mixed-case key such as "findClass" falls through to null.
            if(methodKey.equals("findclass" ))
            {
                return new MethodData[]
                {
                    /*method data:*/
                    CreateMethodData(
                        "findClass", 
                        "findClass", 
                        196,
                        0,
                        null,
                        null,
                        "", 
                        new ParameterInfo[] /*parameterMask*/
                        {
                            createParameterInfo(null, "java.lang.Class", 0, 0, g),
                            createParameterInfo("name", "System.String", 1, 0, g)
                        },
                        g, /*genericArgs*/
                        0, /*numberOfCatchBlocks*/
                        0, /*maxVariableNumber*/
                        2)
                };
            }
            else if(methodKey.equals("findclassinrefasm" ))
            {
                return new MethodData[]
                {
                    /*method data:*/
                    CreateMethodData(
                        "findClassInRefAsm", 
                        "findClassInRefAsm", 
                        129,
                        0,
                        null,
                        null,
                        "", 
                        new ParameterInfo[] /*parameterMask*/
                        {
                            createParameterInfo(null, "java.lang.Class", 0, 0, g),
                            createParameterInfo("name", "System.String", 1, 0, g),
                            createParameterInfo("asmName", "System.String", 2, 0, g)
                        },
                        g, /*genericArgs*/
                        0, /*numberOfCatchBlocks*/
                        0, /*maxVariableNumber*/
                        3)
                };
            }
            else if(methodKey.equals("findclassinternal" ))
            {
                return new MethodData[]
                {
                    /*method data:*/
                    CreateMethodData(
                        "findClassInternal", 
                        "findClassInternal", 
                        129,
                        0,
                        null,
                        null,
                        "", 
                        new ParameterInfo[] /*parameterMask*/
                        {
                            createParameterInfo(null, "java.lang.Class", 0, 0, g),
                            createParameterInfo("name", "System.String", 1, 0, g)
                        },
                        g, /*genericArgs*/
                        0, /*numberOfCatchBlocks*/
                        0, /*maxVariableNumber*/
                        6)
                };
            }
            else if(methodKey.equals("findresource" ))
            {
                return new MethodData[]
                {
                    /*method data:*/
                    CreateMethodData(
                        "findResource", 
                        "findResource", 
                        196,
                        0,
                        null,
                        null,
                        "", 
                        new ParameterInfo[] /*parameterMask*/
                        {
                            createParameterInfo(null, "java.net.URL", 0, 0, g),
                            createParameterInfo("name", "System.String", 1, 0, g)
                        },
                        g, /*genericArgs*/
                        0, /*numberOfCatchBlocks*/
                        0, /*maxVariableNumber*/
                        4)
                };
            }
            else if(methodKey.equals("get_assembly" ))
            {
                return new MethodData[]
                {
                    /*method data:*/
                    CreateMethodData(
                        "get_Assembly", 
                        "get_Assembly", 
                        2179,
                        0,
                        null,
                        null,
                        "", 
                        new ParameterInfo[] /*parameterMask*/
                        {
                            createParameterInfo(null, "System.Reflection.GHAssembly", 0, 0, g)
                        },
                        g, /*genericArgs*/
                        0, /*numberOfCatchBlocks*/
                        0, /*maxVariableNumber*/
                        0)
                };
            }
            else if(methodKey.equals("getresourceasstream" ))
            {
                return new MethodData[]
                {
                    /*method data:*/
                    CreateMethodData(
                        "getResourceAsStream", 
                        "getResourceAsStream", 
                        198,
                        0,
                        null,
                        null,
                        "", 
                        new ParameterInfo[] /*parameterMask*/
                        {
                            createParameterInfo(null, "java.io.InputStream", 0, 0, g),
                            createParameterInfo("name", "System.String", 1, 0, g)
                        },
                        g, /*genericArgs*/
                        0, /*numberOfCatchBlocks*/
                        0, /*maxVariableNumber*/
                        5)
                };
            }
            else if(methodKey.equals("readclassdata" ))
            {
                return new MethodData[]
                {
                    /*method data:*/
                    CreateMethodData(
                        "ReadClassData", 
                        "ReadClassData", 
                        129,
                        0,
                        null,
                        null,
                        "", 
                        new ParameterInfo[] /*parameterMask*/
                        {
                            createParameterInfo(null, "System.SByte[]", 0, 0, g),
                            createParameterInfo("classBinaryName", "System.String", 1, 0, g)
                        },
                        g, /*genericArgs*/
                        0, /*numberOfCatchBlocks*/
                        0, /*maxVariableNumber*/
                        7)
                };
            }
            else if(methodKey.equals("readresourcedata" ))
            {
                return new MethodData[]
                {
                    /*method data:*/
                    CreateMethodData(
                        "ReadResourceData", 
                        "ReadResourceData", 
                        129,
                        0,
                        null,
                        null,
                        "", 
                        new ParameterInfo[] /*parameterMask*/
                        {
                            createParameterInfo(null, "System.SByte[]", 0, 0, g),
                            createParameterInfo("resourcePath", "System.String", 1, 0, g)
                        },
                        g, /*genericArgs*/
                        0, /*numberOfCatchBlocks*/
                        0, /*maxVariableNumber*/
                        8)
                };
            }
            else if(methodKey.equals("set_assembly" ))
            {
                return new MethodData[]
                {
                    /*method data:*/
                    CreateMethodData(
                        "set_Assembly", 
                        "set_Assembly", 
                        2179,
                        0,
                        null,
                        null,
                        "", 
                        new ParameterInfo[] /*parameterMask*/
                        {
                            null,
                            createParameterInfo("value", "System.Reflection.GHAssembly", 1, 0, g)
                        },
                        g, /*genericArgs*/
                        0, /*numberOfCatchBlocks*/
                        0, /*maxVariableNumber*/
                        1)
                };
            }
            else
            {
                // Any key not matched above yields null, including a listed name in any form other
                // than all lowercase.
                return null;
            }
        }
    }

    /**
     * The typeable argument is not used. The superclass is built with ClassLoader's no-argument
     * constructor, so the parent is the system class loader, and both _rl and _asm stay null.
     */
    public DynamicAssemblyClassLoader(ITypeable typeable)
    {
        // set all struct fields here.
        InitStructFields();
    }

    // clean all struct fields.
    protected void InitStructFields()
    {
    }

    // clone all struct fields.
    protected void CloneStructFields()
    {
    }
 
    /**
     * This class implements Cloneable, so super.clone() gives a shallow copy that shares _rl and
     * _asm. CloneStructFields then runs on the copy, and any failure is rethrown unchanged.
     */
    protected Object clone()
    {
        try
        {
            DynamicAssemblyClassLoader loader = null;
            loader = (DynamicAssemblyClassLoader)super.clone();
            loader.CloneStructFields();
            return loader;
        }
        catch(Throwable exc)
        {
            throw sneakyThrow(exc);
        }
    }

    // rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T { throw (T) throwable; }

}
