/*
 * Keeps one Assembly per assembly name, each bound to its own class loader, and creates them on
 * demand. A lookup by name checks the map, then searches the known locations. A path ending in
 * "assemblies/<name>" becomes a directory assembly served by an AssemblyTypeLoader, and a path
 * holding "<name>.jar" becomes a jar assembly. A lookup by class turns the class's location into a
 * file path and loads it with Assembly.LoadFrom. All map writes happen while holding the map's
 * lock; reads first go without the lock, then recheck under it.
 */
package clr.runtime.reflection;

import clr.compiler.ITypeable;
import clr.runtime.ContextClassLoader;
import clr.runtime.GHJarClassLoader;
import clr.runtime.StandardResourceLoader;
import clr.runtime.datastructures.ConcurrentReaderHashMap;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import system.AppDomain;
import system.IO.Path;
import system.Reflection.Assembly;
import system.TypeResolver;

import vmw.internal.io.IResourceLoader;

public class ComponentDynamicAssembliesRepository {

	private ClassLoader _componentClassLoader = null;

	/**
	 * Keyed by file name without extension. Reads happen outside the lock, so the map must allow
	 * reads while another thread writes.
	 */
	private Map _assembliesMap = new ConcurrentReaderHashMap();

	/**
	 * Candidate directories to search, filled from the resource loader or from a scan of disk;
	 * entries are only ever added.
	 */
	private Set _assembliesPaths = new HashSet();

	public static final String ASSEMBLY_EXTENSION = ".jar";
	public static final String ASSEMBLIES_DIR_NAME = "assemblies";

	protected static final String FULL_FILE_URL_PREFIX = "file:/";
	protected static final String FILE_URL_PREFIX = "file:";

	private static final String RELATIVE_PATH_TO_ASSEMBLIES_DIR = "/" + ASSEMBLIES_DIR_NAME + "/";
	private static final int RELATIVE_PATH_TO_ASSEMBLIES_DIR_LEN = RELATIVE_PATH_TO_ASSEMBLIES_DIR.length();

	// ---------------------------------------------C'tors

	public ComponentDynamicAssembliesRepository(ITypeable runTimeTypeRepository) {
	}

	/**
	 * A null loader falls back to the system class loader; every assembly loader created here uses
	 * it as its parent.
	 */
	public ComponentDynamicAssembliesRepository(ClassLoader componentLoader) {
		if (componentLoader == null) { 
			componentLoader = ClassLoader.getSystemClassLoader();
		}

		_componentClassLoader = componentLoader;
		initAssembliesPaths();
	}

	public ContextClassLoader addJar(Assembly assembly) {

		String assemName = assembly.getFileNameOnly();

		// This check is an unlocked fast path. The recheck under the lock stops two threads from
		// creating two loaders for the same name.
		Assembly assemblyTmp = (Assembly) _assembliesMap.get(assemName);
		if (assemblyTmp != null) { return assemblyTmp.getAssemblyClLoader(); }

		synchronized (_assembliesMap) {
			assemblyTmp = (Assembly) _assembliesMap.get(assemName);
			if (assemblyTmp != null) { return assemblyTmp.getAssemblyClLoader(); }

			GHJarClassLoader cl;
			String location = assembly.get_Location();
			String path = Path.GetDirectoryName(location);
			// When the location is "<dir>/<name>.jar", the loader gets only the directory and
			// name; otherwise the full location is passed as well.
			if (location.endsWith(assemName + ASSEMBLY_EXTENSION)) {
				cl = new GHJarClassLoader(path, assemName, _componentClassLoader, this);
			} else {
				cl = new GHJarClassLoader(location, path, assemName, _componentClassLoader, this);
			}

			assembly.setAssemblyClLoader(cl);
			_assembliesMap.put(assemName, assembly);
			return cl;
		}

	}

	private void initAssembliesPaths() {

		IResourceLoader resLoader = getResourceLoader();
		if (resLoader == null) { return; }

		// With a StandardResourceLoader the path set stays empty here;
		// searchAndInitAssemblyTypeLoader rescans disk on its own later.
		if (resLoader instanceof StandardResourceLoader) { return; }

		Set set = resLoader.getResourcePaths(RELATIVE_PATH_TO_ASSEMBLIES_DIR);

		if (set == null) {// fall back to scanning the assemblies directory on disk
			refreshDirsInAssembliesPath();
		} else {
			_assembliesPaths.addAll(set);
		}

	}

	private void refreshDirsInAssembliesPath() {

		AppDomain domain = (AppDomain) (AppDomain.get_CurrentDomain());
		String appPath = (String) domain.GetData(".appPath");

		// Without an ".appPath" entry in the current AppDomain there is nothing to scan.
		if (appPath == null) { return; }

		File gh = new File(appPath, ASSEMBLIES_DIR_NAME);
		String[] files = gh.list();
		if (files != null) {
			File f;
			for (int i = 0; i < files.length; i++) {
				f = new File(gh.toString(), files[i]);

				// Only subdirectories of <appPath>/assemblies are recorded, as full paths; plain
				// files are ignored.
				if (f.isDirectory()) {
					if (!_assembliesPaths.contains(f.toString())) {
						_assembliesPaths.add(f.toString());
					}
				}
			}
		}
	}

	private ContextClassLoader addDirecory(Assembly assembly) {

		String location = Path.GetDirectoryName(assembly.get_Location());
		String dir = location + Path.DirectorySeparatorChar;
		String assemName = assembly.getFileNameOnly();

		Assembly assemblyTmp = (Assembly) _assembliesMap.get(assemName);
		if (assemblyTmp != null) { return assemblyTmp.getAssemblyClLoader(); }

		// The loader is built before taking the lock. If another thread registers the same name in
		// the meantime, this loader is closed and the registered one is returned.
		AssemblyTypeLoader cl = new AssemblyTypeLoader(dir, assemName, _componentClassLoader, this);
		synchronized (_assembliesMap) {

			assemblyTmp = (Assembly) _assembliesMap.get(assemName);
			if (assemblyTmp != null) {
				try {
					cl.close();
				} catch (Throwable e) {
				}

				return assemblyTmp.getAssemblyClLoader();
			}

			assembly.setAssemblyClLoader(cl);
			_assembliesMap.put(assemName, assembly);
			return cl;
		}

	}

	private static String extractAssemNameFromPath(String path, int startIndex) {

		// last segment of the path, split on either separator
		String[] tokens = path.split("\\\\|/");
		// Both "C:\app\assemblies\Foo" and "/app/assemblies/Foo" give "Foo". Because split drops
		// trailing empty strings, ".../Foo/" also gives "Foo".
		return tokens[tokens.length - 1];

	}

	private static IResourceLoader getResourceLoader() {

		AppDomain domain;
		try {
			// Any failure to get the thread's AppDomain is treated as having no resource loader.
			domain = system.Threading.Thread.getAppDomain();
		} catch (Exception e) {
			return null;
		}

		if (domain == null) { return null; }

		IResourceLoader resLoader = (IResourceLoader) domain.GetData("GH_ResourceLoader");
		return resLoader;
	}

	public Assembly getContextTypeLoader(Class someTypeFromAssembly, String assemName) {

		Assembly assembly = (Assembly) _assembliesMap.get(assemName);
		if (assembly != null) { return assembly; }

		synchronized (_assembliesMap) {
			assembly = (Assembly) _assembliesMap.get(assemName);
			if (assembly != null) { return assembly; }

			assembly = createAndAddAssembly(someTypeFromAssembly);
			return assembly;
		}

	}

	public Assembly createAndAddAssembly(Class someTypeFromAssembly) {
		String filePath = TypeResolver.getClassLocation(someTypeFromAssembly);
		if (filePath != null) {

			int indexOfExc;
			// Drops everything from '!' on, so "file:/opt/app/x.jar!/p/C.class" becomes
			// "file:/opt/app/x.jar".
			if ((indexOfExc = filePath.indexOf('!')) > 0) {

				filePath = filePath.substring(0, indexOfExc);

			}

			// Strips both the "file:/" and the bare "file:" forms. For example,
			// "file:/opt/app/x.jar" becomes "opt/app/x.jar", and "file:/C:/a%20b/x.jar" becomes
			// "C:/a%20b/x.jar", which decoding then turns into "C:/a b/x.jar".
			if (filePath.startsWith(FILE_URL_PREFIX + '/')) {

				filePath = filePath.substring(FULL_FILE_URL_PREFIX.length());

			} else if (filePath.startsWith(FILE_URL_PREFIX)) {

				filePath = filePath.substring(FILE_URL_PREFIX.length());
			}

			try {
				filePath = URLDecoder.decode(filePath.replace("+", "%2B"), "UTF-8");
			} catch (UnsupportedEncodingException e) {
			}

			// Where the separator is '/', this puts back the leading slash removed along with the
			// prefix, giving "/opt/app/x.jar".
			if (File.separatorChar == '/' && filePath.length() > 0 && filePath.charAt(0) != '/') {

				StringBuffer absolutePathBuffer = new StringBuffer();
				absolutePathBuffer.append('/').append(filePath);

				filePath = absolutePathBuffer.toString();

			}

			// If canonicalization fails, the path is kept as it is.
			try {
				filePath = new File(filePath).getCanonicalPath();
			} catch (IOException e1) {
			}

			
			Assembly assembly;
			try {
				// Any load failure is printed and rethrown as an unchecked exception that names
				// the path.
				assembly = Assembly.LoadFrom(filePath);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException("UnExpected error, could not load assmebly from: " + filePath, e);
			}
			return assembly;
		} else {
			throw new RuntimeException("UnExpected error, could not load assmebly for class: " + someTypeFromAssembly.getName()
					+ " because the its location could not be resolved: " + filePath);
		}
	}

	/**
	 * Reads without the lock; a miss goes to the locked search, which checks the map again.
	 * Returns null when no known location holds the assembly.
	 */
	public Assembly getContextTypeLoader(String assemName) {

		Assembly assembly = (Assembly) _assembliesMap.get(assemName);
		if (assembly == null) {
			assembly = searchAndInitAssemblyTypeLoader(assemName);
		}

		return assembly;
	}

	public void closeAssemblies() {

		// Closes every loader and empties the map while holding the lock, so no lookup can
		// register a new assembly partway through.
		synchronized (_assembliesMap) {
			Collection values = _assembliesMap.values();
			Iterator iterator = values.iterator();
			while (iterator.hasNext()) {
				Assembly assmely = (Assembly) iterator.next();
				if (assmely == null) {
					continue;
				}
				ContextClassLoader loader = assmely.getAssemblyClLoader();
    			if(loader != null){
    				loader.close();
    			}
			}
			_assembliesMap.clear();
		}
	}

	private Assembly searchAndInitAssemblyTypeLoader(String assemName2) {

		synchronized (_assembliesMap) {
			String assemName = assemName2;
			Assembly assembly = (Assembly) _assembliesMap.get(assemName);
			if (assembly != null) { return assembly; }

			// Rescans disk on every miss, so assembly directories added after startup are still
			// found.
			refreshDirsInAssembliesPath();

			String[] realAssemPaths = (String[]) _assembliesPaths.toArray(new String[_assembliesPaths.size()]);
			String temp = ASSEMBLIES_DIR_NAME + "/" + assemName;
			String tmp = temp + '/';
			String path;
			String jarName;
			String connectedPath;
			String extractedAssemName;

			for (int i = 0; i < realAssemPaths.length; i++) {

				path = realAssemPaths[i].replace('\\', '/');
				// A matching directory ends the search, and so does an existing jar. Paths come in
				// hash-set order, so when several could match, which one wins is not fixed.
				if (path.endsWith(temp) || path.endsWith(tmp)) {
					extractedAssemName = extractAssemNameFromPath(path, RELATIVE_PATH_TO_ASSEMBLIES_DIR_LEN);
					assembly = new Assembly(extractedAssemName, path, null);
					// addDirecory attaches the loader to this Assembly before it is returned; it
					// takes the same lock again, which Java allows because the lock is reentrant.
					addDirecory(assembly);
					return assembly;
				} else {
					jarName = assemName + ASSEMBLY_EXTENSION;

					connectedPath = Path.Combine(path, jarName);
					File f;
					if (((f = new File(connectedPath)).exists())) {
						assembly = new Assembly(assemName, path, null);
						// Registers the jar assembly and attaches its loader through addJar before
						// returning.
						addJar(assembly);
						return assembly;
					}
				}
			}
			return null;
		}
	}

	/**
	 * Called from AssemblyTypeLoader.finalize; the removal does not take the lock.
	 */
	public void removeAssembly(String assemblyName) {
		_assembliesMap.remove(assemblyName);
	}
}
