/*
 * Declares getSibling, through which the resource loader of one assembly yields the loader of
 * another assembly by name, alongside whatever the inherited interfaces declare.
 * DynamicAssemblyClassLoader calls it to reach referenced assemblies, and a null result makes that
 * reference be skipped. The nested __Attrib class describes the interface and its one method to
 * the TypeInfo layer.
 */
package clr.runtime.reflection;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

import vmw.internal.io.IResourceLoader;

/**
 * An imlpementation of this interface is responsible for retrieving resources from a 
 * java jar file or directory. The root to the input resource path is the directroy (jar file 
 * has ".jar" extension even though in reality it is a zip file) that contains the assembly.
 */
public interface  IAsmResourceLoader extends ITypeable, IResourceLoader
{
    /**
     * Gets the <c>IAsmResourceLoader</c> for the assembly with the specified <c>assemblyName</c>.
     * This loader might be the current one of a new one based on the implmentation.
     *
     * @param assemblyName The name of the assembly.
     * @return If found, then the <c>IAsmResourceLoader</c> assembly with name <c>assemblyName</c>,
     * otherwise null.
     */
    public IAsmResourceLoader getSibling(String assemblyName);

    /**
     * A class nested in an interface is implicitly public and static; _INSTANCE is its shared
     * instance.
     */
    class __Attrib extends TypeInfo implements Cloneable
    {
        public static final IAsmResourceLoader.__Attrib _INSTANCE = new IAsmResourceLoader.__Attrib();
        public static final long versionSignature = 1355918497L;

        @Override
        public void createTypeData()
        {
            addTypeData(
                "clr.runtime.reflection.IAsmResourceLoader",
                "mscorlib",
                160,
                null,
                null,
                null);
            // Only IResourceLoader is recorded, although the interface also extends ITypeable.
            addInterfaces(new String[] { "vmw.internal.io.IResourceLoader" });
        }

        @Override
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] { "getSibling" };
        }

        @Override
        protected MethodData[] createMethodData(String methodKey)
        {
            GenericParameterType[] g = null;

            // Only the lowercase key "getsibling" is recognised; every other key returns null.
            if(methodKey.equals("getsibling"))
            {
                return new MethodData[]
                {
                    CreateMethodData(
                        "getSibling",
                        "getSibling",
                        1478,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]
                        {
                            createParameterInfo(null, "clr.runtime.reflection.IAsmResourceLoader", 0, 0, g),
                            createParameterInfo("name", "System.String", 1, 0, g)
                        },
                        g,
                        0,
                        0,
                        0)
                };
            }
            return null;
        }
    }

} //interface IAsmResourceLoader
