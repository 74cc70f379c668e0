package system.Reflection;

import clr.compiler.ConvertedAssembly;
import clr.compiler.ITypeable;

import java.io.InputStream;
import java.util.HashMap;

import system.IO.MemoryStream;
import system.IO.Stream;
import system.Type;

/**
 * An assembly whose classes are loaded by a Java class loader of its own (a jar or folder of
 * converted classes, see DynamicAssemblyClassLoader), as registered by GHAssemblyFactory.
 * Subclasses give where its resources are (GetManifestResourcePath, InitResourceNames) and the
 * map of its types (InitTypeMap).
 */
public class GHAssembly extends Assembly {
    protected String _location;

    protected ClassLoader _cl;

    private String[] _resourceNames;

    public GHAssembly() {
        super((ITypeable) null);
    }

    public GHAssembly(ITypeable typeable) {
        super(typeable);
    }

    /** The implementation behind an assembly handed out by GHAssemblyFactory: this one. */
    public GHAssembly get_Impl() {
        return this;
    }

    public ClassLoader get_ClassLoader() {
        return _cl;
    }

    public String get_Location() {
        return _location;
    }

    /**
     * The converted metadata class (&lt;Name&gt;Attrib) of this assembly, found through its
     * class loader, or null when it has none.
     */
    ConvertedAssembly getConverted() {
        if (_converted == null && _assemblyDetails != null && _assemblyDetails.get_Name() != null) {
            Assembly a = Assembly.getConvertedAssembly(_assemblyDetails.get_Name(),
                    _cl != null ? _cl : GHAssembly.class.getClassLoader());
            _converted = a == null ? null : a.getConverted();
        }
        return _converted;
    }

    private ConvertedAssembly _converted;

    /**
     * The assemblies named by the metadata class of this assembly; none when it has no
     * metadata class.
     */
    public AssemblyName[] GetReferencedAssemblies() {
        return getConverted() == null ? new AssemblyName[0] : super.GetReferencedAssemblies();
    }

    public Type GetType(String name, boolean throwOnError) {
        if (name == null || name.equals("")) {
            throw new system.ArgumentException("typeName is null or an empty string");
        }
        Type t = Type.GetType(name, throwOnError, _cl);
        if (t != null) {
            t.setAssembly(this);
        }
        return t;
    }

    /** The path, for the class loader, of the resource of that name. */
    protected String GetManifestResourcePath(String resName) {
        return resName;
    }

    /** The names of the resources of this assembly; none unless a subclass lists them. */
    protected String[] InitResourceNames() {
        return new String[0];
    }

    /** The map of the types of this assembly by name, built by the subclasses that have one. */
    protected HashMap InitTypeMap() {
        return new HashMap();
    }

    public String[] GetManifestResourceNames() {
        if (_resourceNames == null) {
            _resourceNames = InitResourceNames();
        }
        return (String[]) _resourceNames.clone();
    }

    public Stream GetManifestResourceStream(String name) {
        if (name == null) {
            throw new system.ArgumentNullException("name");
        }
        ClassLoader cl = _cl != null ? _cl : ClassLoader.getSystemClassLoader();
        InputStream is = cl.getResourceAsStream(GetManifestResourcePath(name));
        return is == null ? null : new MemoryStream(is);
    }
}
