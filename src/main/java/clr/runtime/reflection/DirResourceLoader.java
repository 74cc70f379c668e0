/*
 * Serves resources as files read from one directory, while the superclass is built from that
 * directory's parent; getResource and getResourcePaths always return null. The nested __Attrib
 * class describes the type to the runtime's reflection: name, base type, constructor, field and
 * per-method data looked up by lower-case name. Serialization writes the default fields, then
 * reports the end of serialization to FormatterServices.
 */
package clr.runtime.reflection;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.Set;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class DirResourceLoader extends FSAssemblyResourceLoader implements Cloneable, ITypeableImplementable {

	private static Class dirResourceLoaderClass;
	private File _dir;
	public static final long serialVersionUID = 0xCAFFEEL;
	public static final long versionSignature = 0x50D1ACA1L;

	public Type _GetType() throws ClassNotFoundException {
		// Loads and caches the class object on first use, then returns the shared metadata only
		// when the runtime class is exactly DirResourceLoader; a subclass gets null.
		return ((dirResourceLoaderClass == null ? (dirResourceLoaderClass = Class.forName("clr.runtime.reflection.DirResourceLoader")) : dirResourceLoaderClass) != getClass() ? 0 : 1) != 0 ? DirResourceLoader.__Attrib._INSTANCE
				: null;
	}

	public DirResourceLoader(File dir) {
		// A null dir throws NullPointerException here; for a root directory getParentFile gives
		// null, which is what the superclass receives.
		super(dir.getParentFile());
		_dir = null;
		_dir = dir;
	}

	public InputStream getResourceAsStream(String name) {
		InputStream stream = null;
		try {
			// Any failure, such as a missing or unreadable file, yields null instead of an
			// exception; the caller owns and must close a returned stream.
			stream = new FileInputStream(new File(_dir, name));
		} catch (Throwable e) {
			stream = null;
		}
		return stream;
	}

	public URL getResource(String name) {
		return null;
	}

	public Set getResourcePaths(String path) {
		return null;
	}

	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, dirResourceLoaderClass == null ? (dirResourceLoaderClass = Class
					.forName("clr.runtime.reflection.DirResourceLoader")) : dirResourceLoaderClass);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Leaves _dir null; File(null, name) then behaves like File(name), so names resolve against
	 * the working directory.
	 */
	public DirResourceLoader(ITypeable typeable) {
		super(typeable);
	}

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased, so the original Throwable leaves unchanged; the RuntimeException
		// return type lets callers write throw rethrow(...) to end a branch.
		throw (T) thrown;
	}

	public static class __Attrib extends TypeInfo implements Cloneable {

		public static final DirResourceLoader.__Attrib _INSTANCE;
		public static final long versionSignature = 0x50D1ACA1L;

		public void createTypeData() {
			addTypeData("clr.runtime.reflection.DirResourceLoader", "mscorlib", 0x100000, null, null, null);
			addBaseType("clr.runtime.reflection.FSAssemblyResourceLoader");
		}

		public void createConstructorData() {
			addConstructorData(".ctor", 0x1886, 0, null, null, new ParameterInfo[] { null, createParameterInfo("dir", "java.io.File", 1, 0, null) }, null);
		}

		public void createFieldData() {
			addFieldData("_dir", "_dir", "java.io.File", 1, null);
		}

		protected String[] GetNonPrivateMethodsNames() {
			return new String[] { "getResourceAsStream", "getResource", "getResourcePaths" };
		}

		protected MethodData[] createMethodData(String name) {
			// Names are matched in lower case, unlike the mixed-case list above; in each parameter
			// array the first, unnamed entry carries the return type, and the final argument
			// equals the method's position in that list.
			if (name.equals("getresource")) {
				MethodData result[] = new MethodData[1];
				GenericParameterType[] types = null;
				result[0] = TypeInfo.CreateMethodData("getResource", "getResource", 198, 0, null, null, "", new ParameterInfo[] {
						createParameterInfo(null, "java.net.URL", 0, 0, types), createParameterInfo("str", "System.String", 1, 0, types) }, types, 0, 0, 1);
				return result;
			}
			if (name.equals("getresourceasstream")) {
				MethodData result[] = new MethodData[1];
				GenericParameterType[] types = null;
				result[0] = TypeInfo.CreateMethodData("getResourceAsStream", "getResourceAsStream", 198, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null, "java.io.InputStream", 0, 0, types), createParameterInfo("str", "System.String", 1, 0, types) }, types, 0, 0, 0);
				return result;
			}
			if (name.equals("getresourcepaths")) {
				MethodData result[] = new MethodData[1];
				GenericParameterType[] types = null;
				result[0] = TypeInfo.CreateMethodData("getResourcePaths", "getResourcePaths", 198, 0, null, null, "", new ParameterInfo[] {
						createParameterInfo(null, "java.util.Set", 0, 0, types), createParameterInfo("path", "System.String", 1, 0, types) }, types, 0, 0, 2);
				return result;
			} else {
				return null;
			}
		}

		static {
			_INSTANCE = new DirResourceLoader.__Attrib();
		}

		public __Attrib() {
		}
	}

}
