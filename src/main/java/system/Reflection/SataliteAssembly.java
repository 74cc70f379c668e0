package system.Reflection;

import clr.compiler.ITypeable;
import clr.runtime.ContextClassLoader;
import clr.runtime.reflection.AssemblyTypeLoader;

import java.lang.reflect.Method;

import system.Globalization.CultureInfo;
import system.IO.FileStream;
import system.IO.Stream;
import system.NotImplementedException;
import system.Security.Policy.Evidence;
import system.Type;
import system.Version;

/**
 * Provides a simple way of allowing a satalite assemblies to hung on desired
 * assembly.
 */
public class SataliteAssembly extends Assembly
{

    Assembly _parentAssembly;

    String _locale;

    /**
     * Construct an assembly from its implementation.
     */
    public SataliteAssembly(ITypeable arg0)
    {
        super(arg0);
    }

    public SataliteAssembly(Assembly parent, String locale)
    {
        super("", "", null);
        _parentAssembly = parent;
        _locale = locale;
    }

    /**
     * See the Assembly.IsDefined( Type, bool ) method.
     */
    public boolean IsDefined(Type type, boolean inherit)
            throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method IsDefined in class Assembly is not supported");
    }

    /**
     * See the Assembly.GetCustomAttributes( bool ) method.
     */
    public Object[] GetCustomAttributes(boolean inherit)
    {
        return null;
    }

    /**
     * See the Assembly.GetCustomAttributes( Type, bool ) method.
     */
    public Object[] GetCustomAttributes(Type type, boolean inherit)
    {
        return null;
    }

    /**
     * See the Assembly.GetCustomAttributes( Type, bool ) method.
     *
     * @param type
     *            two-edge meaning parameter. If the <tt>attributeType</tt> is
     *            <tt>false</tt> than it treated as custom attribute data,
     *            otherwise it is custom attribute description (that's
     *            signaturer need not to be sync with other usages of the same
     *            parameter).
     * @param inherit
     *            if <tt>true</tt> then walk through class's superclass
     *            hierarchy and make custom attribute instances for each such
     *            entry in specified method.
     * @param attributeType
     *            if is <i>true</i> than <tt>type</tt> parameter is custom
     *            method attribute subclass (<i>optional</i>).
     * @return always <i>null</i>.
     */
    protected Object[] GetCustomAttributes(Type type, boolean inherit,
            boolean attributeType)
    {
        return null;
    }

    /**
     * See the System.Reflection.MemberInfo.GetCustomAttributes( Type, bool )
     * method.
     *
     * @param target
     *            target instance to be used for attribute creation. Can be
     *            <tt>null</tt>.
     * @param factoryMethod
     *            static method which create reference to appropriated cusotm
     *            attribute subclass instance.
     * @param type
     *            two-edge meaning parameter. If the <tt>attributeType</tt> is
     *            <tt>false</tt> than it treated as custom attribute data,
     *            otherwise it is custom attribute description (that's
     *            signaturer need not to be sync with other usages of the same
     *            parameter).
     * @param inherit
     *            if <tt>true</tt> then walk through class's superclass
     *            hierarchy and make custom attribute instances for each such
     *            entry in specified method.
     * @param attributeType
     *            if is <i>true</i> than <tt>type</tt> parameter is custom
     *            method attribute subclass (<i>optional</i>).
     * @return always <i>null</i>.
     */
    protected Object[] GetCustomAttributes(Object target, Method factoryMethod,
            Type type, boolean inherit, boolean attributeType)
    {
        return null;
    }

    /**
     * See the Assembly.get_Evidence method.
     */
    public Evidence get_Evidence()
    {
        return null;
    }

    /**
     * Return the image runtime version
     */
    public String get_ImageRuntimeVersion() throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method get_ImageRuntimeVersion in class Assembly is not supported");
    }

    /**
     * See the Assembly.Location method.
     */
    public String get_Location()
    {
        return null;
    }

    /**
     * See the Assembly.GetManifestResourceInfo method.
     */
    public ManifestResourceInfo GetManifestResourceInfo(String arg)
            throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method GetManifestResourceInfo in class Assembly is not supported");
    }

    /**
     * See the Assembly.GetManifestResourceNames method.
     */
    public String[] GetManifestResourceNames() throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method GetManifestResourceNames in class Assembly is not supported");
    }

    /**
     * See the Assembly.GetFiles method.
     */
    public FileStream[] GetFiles(boolean arg) throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method GetFiles in class Assembly is not supported");
    }

    /**
     * See the Assembly.GetFiles method.
     */
    public FileStream[] GetFiles() throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method GetFiles in class Assembly is not supported");
    }

    /**
     * See the Assembly.GetFile method.
     */
    public FileStream GetFile(String arg) throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method GetFile in class Assembly is not supported");
    }

    /**
     * See the Assembly.GetManifestResourceStream method.
     */
    public Stream GetManifestResourceStream(String resName)
    {
        return _parentAssembly.GetManifestResourceStream(
                _locale + "/" + resName);
    }

    /**
     * See the Assembly.GetManifestResourceStream method.
     */
    public Stream GetManifestResourceStream(Type type, String arg)
    {
        return _parentAssembly.GetManifestResourceStream(type,
                _locale + "/" + arg);
    }

    /**
     * See the Assembly.GetTypes method.
     */
    public Type[] GetTypes()
    {
        return null;
    }

    /**
     * See the Assembly.GetExportedTypes method.
     */
    public Type[] GetExportedTypes() throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method GetExportedTypes in class Assembly is not supported");
    }

    /**
     * See the Assembly.GetType method.
     */
    public Type GetType(String name, boolean throwOnError)
    {
        return null;
    }

    /**
     * See the Assembly.GetType method.
     */
    public Type GetType(String name)
    {
        return null;
    }

    /**
     * See the Assembly.get_EntryPoint method.
     */
    public MethodInfo get_EntryPoint()
    {
        return null;
    }

    /**
     * See the Assembly.get_FullName method.
     */
    public String get_FullName()
    {
        return null;
    }

    /**
     * See the Assembly.GetName method.
     */
    public AssemblyName GetName(boolean arg) throws NotImplementedException
    {
        return null;
    }

    /**
     * See the Assembly.GetName method.
     */
    public AssemblyName GetName()
    {
        return null;
    }

    /**
     * See the Assembly.get_EscapedCodeBase method.
     */
    public String get_EscapedCodeBase()
    {
        return null;
    }

    /**
     * See the Assembly.get_CodeBase method.
     */
    public String get_CodeBase()
    {
        return null;
    }

    /**
     * See the Assembly.ToString method.
     */
    public String ToString()
    {
        return null;
    }

    /**
     * See the Assembly.ToString method.
     */
    public String toString()
    {
        return null;
    }

    /**
     * See the Assembly.add_ModuleResolve method.
     */
    public void add_ModuleResolve(ModuleResolveEventHandler handler)
            throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method add_ModuleResolve in class Assembly is not supported");
    }

    /**
     * See the Assembly.remove_ModuleResolve method.
     */
    public void remove_ModuleResolve(ModuleResolveEventHandler handler)
            throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method remove_ModuleResolve in class Assembly is not supported");
    }

    /**
     * See the Assembly.GetType method.
     */
    public Type GetType(String name, boolean throwOnError, boolean ignoreCase)
            throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method GetType in class Assembly is not supported");
    }

    /**
     * See the Assembly.GetSatelliteAssembly method.
     */
    public Assembly GetSatelliteAssembly(CultureInfo arg)
    {
        return null;
    }

    /**
     * See the Assembly.GetSatelliteAssembly method.
     */
    public Assembly GetSatelliteAssembly(CultureInfo arg0, Version arg1)
    {
        return null;
    }

    /**
     * See the Assembly.LoadModule method.
     */
    public Module LoadModule(String arg0, byte[] arg1)
            throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method LoadModule in class Assembly is not supported");
    }

    /**
     * See the Assembly.LoadModule method.
     */
    public Module LoadModule(String arg0, byte[] arg1, byte[] arg2)
            throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method LoadModule in class Assembly is not supported");
    }

    /**
     * See the Assembly.CreateInstance method.
     */
    public Object CreateInstance(String impl)
    {
        return null;
    }

    /**
     * See the Assembly.CreateInstance method.
     */
    public Object CreateInstance(String impl, boolean arg0)
    {
        return null;
    }

    /**
     * See the Assembly.CreateInstance method.
     */
    public Object CreateInstance(String impl, boolean arg0, int arg1,
            Binder arg2, Object[] arg3, CultureInfo arg4, Object[] arg5)
    {
        return null;
    }

    /**
     * See the Assembly.GetLoadedModules method.
     */
    public Module[] GetLoadedModules() throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method GetLoadedModules in class Assembly is not supported");
    }

    /**
     * See the Assembly.GetLoadedModules method.
     */
    public Module[] GetLoadedModules(boolean arg0)
            throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method GetLoadedModules in class Assembly is not supported");
    }

    /**
     * See the Assembly.GetModules method.
     */
    public Module[] GetModules() throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method GetModules in class Assembly is not supported");
    }

    /**
     * See the Assembly.GetModules method.
     */
    public Module[] GetModules(boolean arg0) throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method GetModules in class Assembly is not supported");
    }

    /**
     * See the Assembly.GetModule method.
     */
    public Module GetModule(String arg) throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method GetModule in class Assembly is not supported");
    }

    /**
     * See the Assembly.GetReferencedAssemblies method.
     */
    public AssemblyName[] GetReferencedAssemblies()
            throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method GetReferencedAssemblies in class Assembly is not supported");
    }

    /**
     * See the Assembly.get_GlobalAssemblyCache method.
     */
    public boolean get_GlobalAssemblyCache() throws NotImplementedException
    {
        throw new NotImplementedException(
                "The method get_GlobalAssemblyCache in class Assembly is not supported");
    }

    /**
     * See the Assembly.getFileNameOnly method.
     */
    public String getFileNameOnly()
    {
        return null;
    }

    /**
     * Defines an assembly class loader that is the delegate of this assembly
     * context.
     *
     * @param assemblyClLoader
     *            the proxy assembly class loader (that loads the assembly
     *            classes).
     */
    public void setAssemblyClLoader(AssemblyTypeLoader assemblyClLoader)
    {
    }

    /**
     * Obtain the class context classloader.
     *
     * @return classloader instance which define this context.
     */
    public ContextClassLoader getAssemblyClLoader()
    {
        return null;
    }
}
