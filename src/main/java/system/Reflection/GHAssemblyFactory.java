package system.Reflection;

import clr.runtime.ClassUtils;
import clr.runtime.reflection.DynamicAssemblyClassLoader;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import system.IO.FileNotFoundException;
import system.TypeResolver;

/**
 * Keeps the assemblies of converted code that were loaded by name (TypeResolver for an
 * assembly-qualified type name, DynamicAssemblyClassLoader for the assemblies an assembly
 * references), one per simple name (case-insensitive).
 */
public final class GHAssemblyFactory {
    private static final Map ASSEMBLIES = new ConcurrentHashMap();

    private GHAssemblyFactory() {
    }

    private static String simpleName(String assemblyName) {
        if (assemblyName == null) {
            throw new system.ArgumentNullException("assemblyName");
        }
        int comma = assemblyName.indexOf(',');
        return (comma < 0 ? assemblyName : assemblyName.substring(0, comma)).trim();
    }

    /**
     * The assembly of that name: one loaded before, or the one whose metadata class
     * (&lt;Name&gt;Attrib) the context class loader finds. Otherwise FileNotFoundException.
     */
    public static GHAssembly Load(String assemblyName) {
        String name = simpleName(assemblyName);
        String key = name.toLowerCase();
        GHAssembly asm = (GHAssembly) ASSEMBLIES.get(key);
        if (asm != null) {
            return asm;
        }
        ClassLoader cl = TypeResolver.getContextClassLoader();
        if (cl == null) {
            cl = Thread.currentThread().getContextClassLoader();
        }
        if (cl == null) {
            cl = GHAssemblyFactory.class.getClassLoader();
        }
        Assembly converted = Assembly.getConvertedAssembly(name, cl);
        if (converted == null) {
            throw new FileNotFoundException("Could not load file or assembly '" + assemblyName
                    + "' or one of its dependencies. The system cannot find the file specified.");
        }
        Class attribClass = converted.getConverted().getClass();
        asm = new JavaAssembly(name, converted.get_Location(), attribClass.getClassLoader());
        asm._assemblyDetails = converted.GetName();
        return register(key, asm);
    }

    /**
     * The assembly of that name whose classes the loader acl defines (made the first time and
     * set as the assembly of acl).
     */
    public static GHAssembly LoadDynamic(String assemblyName, DynamicAssemblyClassLoader acl) {
        String name = simpleName(assemblyName);
        String key = name.toLowerCase();
        GHAssembly asm = (GHAssembly) ASSEMBLIES.get(key);
        if (asm != null && asm.get_ClassLoader() == acl) {
            return asm;
        }
        asm = new JavaAssembly(name, null, acl);
        Assembly converted = Assembly.getConvertedAssembly(name, acl);
        if (converted != null) {
            asm._assemblyDetails = converted.GetName();
        }
        acl.set_Assembly(asm);
        ASSEMBLIES.put(key, asm);
        return asm;
    }

    private static GHAssembly register(String key, GHAssembly asm) {
        synchronized (ASSEMBLIES) {
            GHAssembly old = (GHAssembly) ASSEMBLIES.get(key);
            if (old != null) {
                return old;
            }
            ASSEMBLIES.put(key, asm);
            return asm;
        }
    }

    /**
     * Forgets the assemblies loaded by cl or by a loader below it, so that they do not keep cl
     * reachable.
     */
    public static void Clean(ClassLoader cl) {
        for (Iterator it = ASSEMBLIES.values().iterator(); it.hasNext();) {
            GHAssembly asm = (GHAssembly) it.next();
            if (ClassUtils.IsSonClassLoader(cl, asm.get_ClassLoader())) {
                it.remove();
            }
        }
    }
}
