/*
 * Serves resources out of a single JAR archive as a variant of the file-system loader, handing the
 * archive's directory to the base loader state. Both public constructors open the archive up front
 * and keep the open JarFile for later lookups. They turn any open failure into an
 * ArgumentException that names the path. getResourceAsStream and getResource look up an entry by
 * name and answer null when it is absent or when anything fails, while getResourcePaths lists
 * nothing. The nested __Attrib class describes the constructors, field and public methods as type
 * metadata, which _GetType hands out for exact instances.
 */
package clr.runtime.reflection;

import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.File;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import system.GenericParameterType;
import system.IO.Path;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class JarResourceLoader extends FSAssemblyResourceLoader implements Cloneable, ITypeableImplementable {

    /**
     * Lazily cached Class object for this type, filled by Class.forName on first use in _GetType
     * or writeObject.
     */
    private static Class classRef;

    //Fields
    private JarFile _jar;

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    // Type metadata is only reported for exact instances of this class
    public Type _GetType() throws ClassNotFoundException {
        Class class_ = classRef == null ? (classRef = Class.forName("clr.runtime.reflection.JarResourceLoader")) : classRef;
        return class_ == getClass() ? JarResourceLoader.__Attrib._INSTANCE : null;
    }

    /**
     * The parent directory is passed to the base loader before the try, so a null jarFile fails
     * there with an unwrapped exception rather than the ArgumentException.
     */
    public JarResourceLoader(File jarFile) {
        super(jarFile.getParentFile());
        try   {
            try {
                _jar = new JarFile(jarFile);
            }
            catch (Throwable e) {
                throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor(
                        StringStaticWrapper.Concat("Failed to open JAR file ", jarFile.getPath()),
                        e));
            }
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The base part is built by its no-argument constructor, so the location field is set here
     * from the directory part of the path before the archive is opened.
     */
    public JarResourceLoader(String jarPath) {
        try   {
            try {
                JarResourceLoader.this._loc = new File(Path.GetDirectoryName(jarPath));
                this._jar = new JarFile(jarPath);
            }
            catch (Throwable e) {
                throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor(
                        StringStaticWrapper.Concat("Failed to open JAR file ", jarPath), e));
            }
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a new stream over the named entry's bytes, which the caller must close; a missing
     * entry, a null name or any I/O error all yield null, so callers cannot tell these cases
     * apart.
     */
    @Override
    public InputStream getResourceAsStream(String name) {
        InputStream result = null;
        try {
            ZipEntry entry = this._jar.getEntry(name);
            if (entry == null) {
                result = null;
            }
            else {
                result = this._jar.getInputStream(entry);
            }
        }
        catch (Throwable ignored) {
            result = null;
        }
        return result;
    }

    /**
     * Answers null for an absent entry or for any failure while building the URL.
     */
    @Override
    public URL getResource(String name) {
        URL result = null;
        try {
            ZipEntry entry = this._jar.getEntry(name);
            if (entry == null) {
                result = null;
            }
            else {
                // Joins the archive's file URI and the entry name into a jar URL, e.g. archive
                // /libs/a.jar and name "cfg/app.xml" give "jar:file:/libs/a.jar!/cfg/app.xml";
                // only entries found above get a URL.
                result = new URL(StringStaticWrapper.Concat("jar:", new File(this._jar.getName()).toURI().toString(), "!/", name));
            }
        }
        catch (Throwable ignored) {
            result = null;
        }
        return result;
    }

    /**
     * Returns null for every path; this loader offers no listing of entries.
     */
    @Override
    public Set getResourcePaths(String name) {
        return null;
    }

    /**
     * Writes the default field data, then reports the end of serialization for this class level to
     * FormatterServices; any failure, including the class lookup, escapes unchecked through
     * rethrow.
     */
    private void writeObject(ObjectOutputStream out) {
        try {
            out.defaultWriteObject();
            Class class_ = classRef == null ? (classRef = Class.forName("clr.runtime.reflection.JarResourceLoader")) : classRef;
            FormatterServices.EndSerializationEvent(this, out, class_);
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Metadata-driven constructor that only forwards to the base class and opens no archive,
     * leaving _jar null.
     */
    public JarResourceLoader(ITypeable type) {
        super(type);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the compiler accepts throwing a
        // checked exception; the RuntimeException return type lets callers write throw
        // rethrow(...), though the method never returns.
        throw (T) thrown;
    }

    /**
     * Reflection metadata for this class, held in one shared _INSTANCE that _GetType returns; each
     * create method registers one kind of member with the TypeInfo base.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final long versionSignature = 1355918497L;
        public static final JarResourceLoader.__Attrib _INSTANCE = new JarResourceLoader.__Attrib();

        @Override
        public void createTypeData() {
            addTypeData("clr.runtime.reflection.JarResourceLoader","mscorlib", 1048576, null, null, null);
            addBaseType("clr.runtime.reflection.FSAssemblyResourceLoader");
        }

        @Override
        public void createConstructorData() {
            // Each ParameterInfo array keeps slot 0 for the return value, left null for
            // constructors, and puts the single parameter at position 1.
            String[] parameterTypes = new String[] {"java.io.File"};
            ParameterInfo parameterWeavingInfo = createParameterInfo("jarFile", parameterTypes[0], 1, 0, null);
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, parameterWeavingInfo}, null);
            parameterTypes = new String[] {"System.String"};
            parameterWeavingInfo = createParameterInfo("jarPath", parameterTypes[0], 1, 0, null);
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, parameterWeavingInfo}, null);
        }

        @Override
        public void createFieldData() {
            addFieldData("_jar", "_jar", "java.util.jar.JarFile", 1, null);
        }

        @Override
        protected MethodData[] createMethodData(String key) {
            String[] modifiers = null;
            String returnTypeName = null;
            if (key.equals("getresource")) {
                String[] parameterTypes = null;
                MethodData[] methodsData = new MethodData[1];
                GenericParameterType[] types = null;
                int paramIndex = 0;
                int returnParamIndex = 0;
                String methodSignature = "";
                returnTypeName = "java.net.URL";
                ParameterInfo returnParameterWeavingInfo = createParameterInfo(null, returnTypeName, 0, 0, types);
                parameterTypes = new String[] {"System.String"};
                // Slot 0 holds the return type and slot 1 the name parameter, the same layout used
                // by the other two branches.
                ParameterInfo[] parameterInfoArray = new ParameterInfo[] {returnParameterWeavingInfo, createParameterInfo("name", parameterTypes[0], 1, paramIndex, types)};
                methodsData[0] = TypeInfo.CreateMethodData("getResource", "getResource", 198, returnParamIndex, modifiers, null, methodSignature, parameterInfoArray, types, 0, 0, 1);
                return methodsData;
            }
            else if (key.equals("getresourceasstream")) {
                String[] parameterTypes = null;
                MethodData[] methodsData = new MethodData[1];
                GenericParameterType[] types = null;
                int paramIndex = 0;
                int returnParamIndex = 0;
                String methodSignature = "";
                returnTypeName = "java.io.InputStream";
                ParameterInfo returnParameterWeavingInfo = createParameterInfo(null, returnTypeName, 0, 0, types);
                parameterTypes = new String[] {"System.String"};
                ParameterInfo[] parameterInfoArray = new ParameterInfo[] {returnParameterWeavingInfo, createParameterInfo("name", parameterTypes[0], 1, paramIndex, types)};
                methodsData[0] = TypeInfo.CreateMethodData("getResourceAsStream", "getResourceAsStream", 198, returnParamIndex, modifiers, null, methodSignature, parameterInfoArray, types, 0, 0, 0);
                return methodsData;
            }
            else if (key.equals("getresourcepaths")) {
                String[] parameterTypes = null;
                MethodData[] methodsData = new MethodData[1];
                GenericParameterType[] types = null;
                int paramIndex = 0;
                int returnParamIndex = 0;
                String methodSignature = "";
                returnTypeName = "java.util.Set";
                ParameterInfo returnParameterWeavingInfo = createParameterInfo(null, returnTypeName, 0, 0, types);
                parameterTypes = new String[] {"System.String"};
                ParameterInfo[] parameterInfoArray = new ParameterInfo[] {returnParameterWeavingInfo, createParameterInfo("name", parameterTypes[0], 1, paramIndex, types)};
                methodsData[0] = TypeInfo.CreateMethodData("getResourcePaths", "getResourcePaths", 198, returnParamIndex, modifiers, null, methodSignature, parameterInfoArray, types, 0, 0, 2);
                return methodsData;
            }
            return null;
        }

        @Override
        protected String[] GetNonPrivateMethodsNames() {
            // Lists the three methods in their real casing; createMethodData expects the
            // lowercased form of these names.
            return new String[] {"getResourceAsStream","getResource","getResourcePaths"};
        }

    }

}
