/*
 * Loads classes for one named assembly: first through its own ContextClassLoader, then, on a miss,
 * through the loaders of the assemblies it depends on. The dependency names come from a static
 * getRefAssemblies method on the assembly's metadata class, whose name is the assembly name plus
 * "Attrib", made a legal Java name. Those names are resolved once, through the shared
 * ComponentDynamicAssembliesRepository or a jar beside this assembly, and then cached. When the
 * loader is finalized, its name is removed from that repository's map.
 */
package clr.runtime.reflection;

import clr.compiler.ITypeable;
import clr.runtime.ContextClassLoader;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

import system.NotImplementedException;
import system.Reflection.Assembly;
import system.Type;

public class AssemblyTypeLoader extends ContextClassLoader {

	private String _assemblyNameOnly;
	private Class _assemblyClass;
	private ComponentDynamicAssembliesRepository _repository;

	/**
	 * Stays null until get_dependencies first runs, then holds the loaders in the reverse order of
	 * the metadata list.
	 */
	private AssemblyTypeLoader[] _dependencies = null;
	private boolean _dependeciesWereInit = false;

	private String m_assemblyPath;
	public static final String[] EMPTY_STRING_ARRAY = new String[0];
	public static final String DEPENDENCIES_ATTRIB_NAME = "GH-Depend";
	public static final String ILLEGAL_CHARS = "-+=~!@#^&;:.,?[]";
	public static final String METADATA_CLASS_SUFFIX = "Attrib";
	protected static boolean _isJRockitVM = false;
	private static final String REFERENCE_ASSEMBLIES_METHOD_NAME = "getRefAssemblies";

	// ----------------------------------------------C'tors
	public AssemblyTypeLoader(ITypeable typeRepository) {
		super(typeRepository);
	}

	public AssemblyTypeLoader(String assemblyPath, String assemblyName, ClassLoader parentClassLoader, ComponentDynamicAssembliesRepository repository) {
		super(parentClassLoader, assemblyPath);
		_assemblyNameOnly = assemblyName;
		_repository = repository;
		m_assemblyPath = assemblyPath;
	}

	/**
	 * Resolves dependencies lazily and only once. initDependencies sets the flag before resolving
	 * anything, so a nested call made during resolution gets null instead of recursing, and
	 * loadClass treats null as having no dependencies.
	 */
	protected AssemblyTypeLoader[] get_dependencies() {
		if (_dependencies == null && !_dependeciesWereInit) {
			initDependencies();
		}
		return _dependencies;
	}

	private void initDependencies() {
		_dependeciesWereInit = true;
		String[] dependencies = readDependenciesFromAssemblyAttribClass();
		ArrayList dependentAssemblies = new ArrayList(dependencies.length);
		Assembly assembly;
		// Walks the names back to front, so loadClass tries the last listed dependency first. A
		// name the repository does not know, and that has no "<name>.jar" in this assembly's path,
		// is skipped without error.
		for (int i = dependencies.length - 1; i >= 0; i--) {
			assembly = _repository.getContextTypeLoader(dependencies[i]);
			if (assembly != null) {
				dependentAssemblies.add(assembly.getAssemblyClLoader());
			} else {
				File assmFile = new File(m_assemblyPath, dependencies[i] + ".jar");
				if (assmFile.exists()) {
					assembly = Assembly.LoadFrom(assmFile.getAbsolutePath());
					dependentAssemblies.add(assembly.getAssemblyClLoader());
				}
			}
		}

		_dependencies = (AssemblyTypeLoader[]) dependentAssemblies.toArray(new AssemblyTypeLoader[dependentAssemblies.size()]);
	}

	public String[] readDependenciesFromAssemblyAttribClass() {
		try {
			Class assmClass = getAssemblyClass();
			String[] annotationValue = EMPTY_STRING_ARRAY;

			Method method;
			// Once the declared-methods fallback has found the method, the static flag sends every
			// later lookup, by any loader, straight to that fallback.
			if (_isJRockitVM == false) {
				try {
					method = assmClass.getMethod(REFERENCE_ASSEMBLIES_METHOD_NAME);
				} catch (NoSuchMethodException e) {
					method = getMethodFromListOfAllMethods(assmClass, REFERENCE_ASSEMBLIES_METHOD_NAME);
				}
			} else {
				method = getMethodFromListOfAllMethods(assmClass, REFERENCE_ASSEMBLIES_METHOD_NAME);
			}

			// The class is passed as the receiver; for a static method the receiver is ignored.
			annotationValue = (String[]) method.invoke(assmClass);

			return annotationValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return EMPTY_STRING_ARRAY;
	}
	
	protected static Method getMethodFromListOfAllMethods(Class clz, String name) throws NoSuchMethodException {
		if (clz == null){
			throw new IllegalArgumentException("class is null");
		}
		if (name == null || name.equals("")){
			throw new IllegalArgumentException("method name is null");
		}
		// Unlike getMethod, getDeclaredMethods also sees non-public methods but not inherited
		// ones. The first method with the name wins, whatever its parameters.
		Method[] methods = clz.getDeclaredMethods();
		for (int i = 0; i < methods.length; i++) {
			if(methods[i].getName().equals(name) ){
				_isJRockitVM = true;
				return methods[i]; 
			}
		}
		throw new NoSuchMethodException("Method "+ name +" cannot be found in "+clz);
	}

	/**
	 * Shared by all loaders; it caches java.lang.Exception for getAssemblyClass.
	 */
	static Class exceptionClass;

	public String getAssemblyName() {
		return _assemblyNameOnly;
	}

	/**
	 * Not implemented; always throws.
	 *
	 * @throws NotImplementedException
	 */
	public Type[] getTypes() throws NotImplementedException {
		throw new NotImplementedException("method getTypes in class AssemblytypeLoader is not implemented");
	}

	// ---------------------------------------------Other
	protected synchronized Class loadClass(String className, boolean resolve) throws ClassNotFoundException {

		Class clz = null;
		try {
			clz = loadDirectlyClass(className, resolve);
			if (clz != null) {
				return clz;
			}

		} catch (ClassNotFoundException e) {
		}

		return loadClass(className, resolve, this);

	}

	protected Class loadClass(String className, boolean resolve, ClassLoader caller) throws ClassNotFoundException {
		Class clz = null;
		try {
			clz = loadDirectlyClass(className, resolve);
			if (clz != null) {
				return clz;
			}

		} catch (ClassNotFoundException e) {
		}

		// Each dependency is asked only through loadDirectlyClass, so its own dependencies are
		// never searched. The caller and this loader are skipped, and any Throwable from a
		// dependency just moves on to the next one.
		AssemblyTypeLoader[] dependencies = get_dependencies();
		AssemblyTypeLoader container;
		for (int i = 0; dependencies != null && i < dependencies.length; i++) {
			container = dependencies[i];
			// TODO : support recursive depenedencies....
			if (container != caller && this != container) {
				try {
					clz = container.loadDirectlyClass(className, resolve);
				} catch (Throwable t) {
					continue;
				}
				if (clz != null) { return clz; }
			}
		}

		throw new ClassNotFoundException(className);
	}

	protected Class loadDirectlyClass(String className, boolean resolve) throws ClassNotFoundException {
		return super.loadClass(className, resolve);
	}

	public Class getAssemblyClass() throws ClassNotFoundException {

		// Cached after the first call, including when the metadata class is missing.
		if (_assemblyClass == null) {
			try {
				_assemblyClass = loadDirectlyClass(getLegalJavaClassName(getAssemblyName() + METADATA_CLASS_SUFFIX), true);
			} catch (ClassNotFoundException e) {
				_assemblyClass = exceptionClass == null ? (exceptionClass = classForName("java.lang.Exception")) : exceptionClass;
			}
		}

		return _assemblyClass;

	}

	public static String getLegalJavaClassName(String className) {

		if (className == null || className.equals("")) { return className; }
		int i, j;
		j = ILLEGAL_CHARS.length();
		// Replaces every character of ILLEGAL_CHARS with '_', then prefixes a leading digit with
		// '_'. For example, "my-lib.v2Attrib" gives "my_lib_v2Attrib" and "3dAttrib" gives
		// "_3dAttrib".
		for (i = j - 1; i >= 0; i--) {
			className = className.replace(ILLEGAL_CHARS.charAt(i), '_');
		}

		if (Character.isDigit(className.charAt(0))) {
			className = "_" + className;
		}
		return className;
	}

	protected void finalize() throws Throwable {
		_repository.removeAssembly(_assemblyNameOnly);
		super.finalize();
	}

	// ---------------------------------------------helpers

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error, so the helper can be called inside an
			// expression.
			Error error = new NoClassDefFoundError(e.getMessage());
			throw error;
		}
	}
}
