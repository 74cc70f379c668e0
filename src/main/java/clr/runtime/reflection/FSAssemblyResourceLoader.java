/*
 * Base class for IAsmResourceLoader implementations rooted at one file-system location, a
 * directory or a jar file, held in _loc. getSibling searches the entries directly inside _loc for
 * another assembly's directory or jar through SiblingAsmFilter, and wraps the first match in a
 * DirResourceLoader or JarResourceLoader. The static GetAsmResourceLoader builds a loader from a
 * path: it prefers "<path without extension>.jar" and falls back to a directory at the stripped
 * path. Subclasses supply the actual resource access through getResourceAsStream, getResource and
 * getResourcePaths. The nested __Attrib class describes the type to the TypeInfo reflection layer.
 */
package clr.runtime.reflection;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.File;
import java.util.Set;

import system.GenericParameterType;
import system.IO.Path;
import system.Reflection.ParameterInfo;
import system.Type;

import vmw.internal.io.IResourceLoader;

/**
 * An base abstract class for <c>IAsmResourceLoader</c> implementation that works 
 * with resources within the file system, such as directories and jar files.
 *
 * @see clr.runtime.reflection.IAsmResourceLoader
 */
public abstract class FSAssemblyResourceLoader extends system.Object implements Cloneable, ITypeableImplementable, IAsmResourceLoader, IResourceLoader
{
    /**
     * Because this class is abstract, getClass() is always a subclass, so this returns null unless
     * a subclass overrides it. The Class object is cached in selfClass after the first name
     * lookup.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        Class self = selfClass == null
            ? (selfClass = Class.forName("clr.runtime.reflection.FSAssemblyResourceLoader"))
            : selfClass;
        return self == getClass() ? FSAssemblyResourceLoader.__Attrib._INSTANCE : null;
    }

    /**
     * Initializes a new instance of the FSAssemblyResourceLoader class that is 
     * located at <c>loc</c>.
     * @param loc The File that is the location of the resource loader.
     */
    protected FSAssemblyResourceLoader(File loc)
    {
        super();

    	// loc is stored without a check, and getSibling dereferences it, so loc must not be null
    	// if getSibling will be called.
    	_loc = loc;
    }


    /**
     * Initialized a new instance of the FSAssemblyResourceLoader class.
     */
    protected FSAssemblyResourceLoader(){_loc = null;}

    /**
     * Leaves _loc at its null field initializer, so getSibling throws NullPointerException on an
     * instance built this way.
     */
    public FSAssemblyResourceLoader(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * @see clr.runtime.reflection.IAsmResourceLoader#getSibling(String)
     */
    public IAsmResourceLoader getSibling(String assemblyName)
    {
        IAsmResourceLoader result = null;
        // SiblingAsmFilter selects the matching entries inside _loc. listFiles returns null when
        // _loc is not a directory (a jar file, for example) or on an I/O error, and both null and
        // an empty array give a null result.
        File[] asmfsobjects = _loc.listFiles(new clr.runtime.reflection.SiblingAsmFilter(assemblyName));
        if(asmfsobjects == null || asmfsobjects.length < 1) return null;

        try {
            // Only the first match is used. listFiles guarantees no order, so when several entries
            // match, which one wins is not defined. A directory gets a DirResourceLoader and
            // anything else a JarResourceLoader.
            if(asmfsobjects[0].isDirectory()) result = new DirResourceLoader(asmfsobjects[0]);
            else result = new JarResourceLoader(asmfsobjects[0]);
        } catch(Throwable exc) {
            // A failure in either constructor is reported as no sibling rather than propagated,
            // which findClassInRefAsm treats as a skipped reference.
            result = null;
        }

        return result;
    }

    /**
     * Gets IAsmResourceLoader from the given <c>path</c>. The <c>path</c> is considered 
     * to denote the path of the directory of the java jar file. If this path does not 
     * exists or has a jar with different path, then it will be checked if <c>path</c> 
     * denotes an existing directory.
     * @param path The path to be checked.
     * @return The resource loader from <c>path</c> or <c>null</c> if it does not denote a 
     * jar file nor it denotes a directory.
     */
    public static IAsmResourceLoader GetAsmResourceLoader(String path)
    {
        // The extension is stripped first. For example, "lib/Foo.dll" becomes "lib/Foo", and then
        // "lib/Foo.jar" is tried as a jar file or, if it is a directory, as a directory. A path
        // without an extension is used as is.
        IAsmResourceLoader result = null;

        //change the path to the directory.
        if(Path.HasExtension(path))
            path = StringStaticWrapper.Substring(
                path,
                0,
                StringStaticWrapper.get_Length(path) - StringStaticWrapper.get_Length(Path.GetExtension(path))
                );

        //does it denote a jar file?
        File f = new File(StringStaticWrapper.Concat(path, JAVA_ASM_EXT));
        // A constructor failure is swallowed here, and the directory check on the stripped path
        // below still runs.
        try
        {
            if(f.isFile()){ result = new JarResourceLoader(f); return result;}
            else if(f.isDirectory()){ result = new DirResourceLoader(f); return result;}
        }
        catch(Throwable exc){} /*an exception had been encountered, keep reading the file system.*/

        //does it denote a bcl path
        f = new File(path);
        // Last, the stripped path itself must be a directory, for example "lib/Foo". A plain file
        // at that path is not accepted and gives null.
        if(f.isDirectory())  return new DirResourceLoader(f);

        //nope, I don't know about it.
        return null;
    }

    //the extension of java asm files.
    private static String JAVA_ASM_EXT = ".jar";

    /**
     * Returns an input stream for reading the specified resource.
     * Similar documentation is Java's GetResourceAsStream APIs.

     * @param name A '/'-separated path name that identifies the resource.
     * @return A stream for reading the resource or null
     * if the resource could not be found or the invoker doesn't have
     * adequate privileges to get the resource.
     */
    public abstract java.io.InputStream getResourceAsStream(String name);

    /**
     * Finds the resource with the name.
     * Similar documentation is Java's GetResouce APIs.
     * @param name A '/' separated path name that identifies the resource.
     * @return A URL with which the search for the resource has returned 
     * or null if no resource was found with the given name.
     */
    public abstract java.net.URL getResource(String name);

    /**
	 * Finds a set containing partial Name of resources in the 
	 * Assembly at the specified Path in the resource loader.
	 * @param path 
	 * @return a set containing partial path name of resources. 
	 * The set path names with the path 'i' could be used to get 
	 * the resource of the path Path + '/' + i.
	 */   
    public abstract Set getResourcePaths(String path);

    /**
     * The top level directory or jar file that contains the assembly.
     */
    protected File _loc = null;

    /**
     * SerializationInfo for the class.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Class of this type, looked up by name and cached on the first _GetType call.
     */
    private static Class selfClass;

    /**
     * Descriptor for the TypeInfo layer. It records the type name and assembly, System.Object as
     * base, the two resource-loader interfaces, both protected constructors, the JAVA_ASM_EXT and
     * _loc fields, and the non-private methods.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497L;
        
        @Override
        public void createTypeData()
        {
            addTypeData(
                "clr.runtime.reflection.FSAssemblyResourceLoader",
                "mscorlib",
                1048704,
                null,
                null,
                null
            );

            //base type and interfaces.
            addBaseType("System.Object");
            // These strings must match the implements clause. Cloneable and ITypeableImplementable
            // are not listed.
            addInterfaces           
            (
                new String[]
                {
                    "clr.runtime.reflection.IAsmResourceLoader",
                    "vmw.internal.io.IResourceLoader"
                }
            );

        }

        @Override
        public void createConstructorData()
        {
            GenericParameterType[] g = null;
            // Only the no-argument and File constructors are described; the public ITypeable
            // constructor has no entry. Slot 0 is the null return slot in both.
            addConstructorData(                                                                                                   
                ".ctor",                
                6276,                    
                0,        
                null,                        /*attributes*/
                null,                        /*genericParams*/
                /*parameterMask*/
                new ParameterInfo[] 
                {           
                    null                /*return type*/
                },                        
                null/*genericArgs*/);
            addConstructorData(                                                                                                   
                ".ctor",                
                6276,                    
                0,        
                null,                        /*attributes*/
                null,                        /*genericParams*/
                /*parameterMask*/
                new ParameterInfo[] 
                {           
                    null,            /*return type*/
                    createParameterInfo("loc", "java.io.File"/*TypeName*/, 1, 0, g)                
                },                        
                null/*genericArgs*/);
        }

        /**
         * Adds the fields.
         * 
         */
        @Override
        public void createFieldData()
        {

            // Both entries must keep the Java field names, so renaming JAVA_ASM_EXT or _loc means
            // updating these strings.
            addFieldData(
                "JAVA_ASM_EXT", 
                "JAVA_ASM_EXT", 
                "System.String",
                49,
                null
            );
            addFieldData(
                "_loc", 
                "_loc", 
                "java.io.File",
                4,
                null
            );
        }


        @Override
        protected String[] GetNonPrivateMethodsNames()
        {
            // The abstract resource methods are listed alongside getSibling and
            // GetAsmResourceLoader even though only subclasses provide their bodies.
            return new String[] 
            {
                "getSibling", "GetAsmResourceLoader", "getResourceAsStream", "getResource",
                "getResourcePaths"
            };
        }

        @Override
        protected MethodData[] createMethodData(String methodKey)
        {
            GenericParameterType[] g = null;

            // Keys are the lowercase forms of the names listed above. For example,
            // "GetAsmResourceLoader" is looked up as "getasmresourceloader"; a key in any other
            // case returns null.
            if(methodKey.equals("getasmresourceloader" ))
            {
                return new MethodData[]
                {
                    /*method data:*/
                    CreateMethodData(
                    "GetAsmResourceLoader", 
                    "GetAsmResourceLoader", 
                    150,
                    0,
                    null,    
                    null,            
                    /*details:*/
                    "",        
                    /*param mask: */
                    new ParameterInfo[] 
                    {
                        createParameterInfo(null, "clr.runtime.reflection.IAsmResourceLoader", /*PARAM RETURN*/0, 0, g),
                        createParameterInfo("path", "System.String", /*PARAM POSITION*/1, 0, g)        
                    },        
                    g/*generic args */,                                        
                    /*catch block count*/0, /*variable count*/0, /*id*/ 1
                    )
                };
            }
            else if(methodKey.equals("getresource" ))
            {
                return new MethodData[]
                {
                    /*method data:*/
                    CreateMethodData(
                    "getResource", 
                    "getResource", 
                    1478,
                    0,
                    null,    
                    null,            
                    /*details:*/
                    "",        
                    /*param mask: */
                    new ParameterInfo[] 
                    {
                        createParameterInfo(null, "java.net.URL", /*PARAM RETURN*/0, 0, g),
                        createParameterInfo("name", "System.String", /*PARAM POSITION*/1, 0, g)        
                    },        
                    g/*generic args */,                                        
                    /*catch block count*/0, /*variable count*/0, /*id*/ 3
                    )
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
                    1478,
                    0,
                    null,    
                    null,            
                    /*details:*/
                    "",        
                    /*param mask: */
                    new ParameterInfo[] 
                    {
                        createParameterInfo(null, "java.io.InputStream", /*PARAM RETURN*/0, 0, g),
                        createParameterInfo("name", "System.String", /*PARAM POSITION*/1, 0, g)        
                    },        
                    g/*generic args */,                                        
                    /*catch block count*/0, /*variable count*/0, /*id*/ 2
                    )
                };
            }
            else if(methodKey.equals("getresourcepaths" ))
            {
                return new MethodData[]
                {
                    /*method data:*/
                    CreateMethodData(
                    "getResourcePaths", 
                    "getResourcePaths", 
                    1478,
                    0,
                    null,    
                    null,            
                    /*details:*/
                    "",        
                    /*param mask: */
                    new ParameterInfo[] 
                    {
                        createParameterInfo(null, "java.util.Set", /*PARAM RETURN*/0, 0, g),
                        createParameterInfo("path", "System.String", /*PARAM POSITION*/1, 0, g)        
                    },        
                    g/*generic args */,                                        
                    /*catch block count*/0, /*variable count*/0, /*id*/ 4
                    )
                };
            }
            else if(methodKey.equals("getsibling" ))
            {
                return new MethodData[]
                {
                    /*method data:*/
                    CreateMethodData(
                    "getSibling", 
                    "getSibling", 
                    454,
                    0,
                    null,    
                    null,            
                    /*details:*/
                    "",        
                    /*param mask: */
                    new ParameterInfo[] 
                    {
                        createParameterInfo(null, "clr.runtime.reflection.IAsmResourceLoader", /*PARAM RETURN*/0, 0, g),
                        createParameterInfo("name", "System.String", /*PARAM POSITION*/1, 0, g)        
                    },        
                    g/*generic args */,                                        
                    /*catch block count*/0, /*variable count*/0, /*id*/ 0
                    )
                };
            }
            else
            {
                // Unlisted methods, such as anything a subclass adds, get no descriptor.
                return null;
            }
        }
    }
}
