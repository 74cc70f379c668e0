package system;

import java.io.File;
import java.util.HashMap;

import clr.runtime.StandardResourceLoader;

/**
 * The application domain a converted program runs in. A program's start creates it with
 * createInternalDomain before anything else runs; it becomes the current thread's domain (and so
 * the domain of the threads started from it), and holds the named data that the runtime stores
 * with SetData and reads with GetData.
 */
public class AppDomain extends MarshalByRefObject
{
	private static AppDomain _defaultDomain = null;

	private final String _friendlyName;
	private final HashMap _data = new HashMap();

	private AppDomain(String friendlyName)
	{
		super();
		_friendlyName = friendlyName;
		// The application's base folder, and the loaders its classes and resources come from,
		// as the file, type and assembly code reads them.
		ClassLoader loader = java.lang.Thread.currentThread().getContextClassLoader();
		_data.put(".appPath", get_BaseDirectory());
		_data.put("GH_ContextClassLoader", loader);
		_data.put("GH_ResourceLoader", new StandardResourceLoader(loader));
	}

	/**
	 * Creates the domain of a starting program and makes it the current one.
	 */
	public static AppDomain createInternalDomain(String friendlyName)
	{
		AppDomain domain = new AppDomain(friendlyName);
		synchronized (AppDomain.class)
		{
			if (_defaultDomain == null)
				_defaultDomain = domain;
		}
		system.Threading.Thread.setAppDomain(domain);
		return domain;
	}

	/**
	 * The current thread's domain; a thread that no start has given one gets the first domain
	 * created (created now if there is none yet).
	 */
	public static AppDomain get_CurrentDomain()
	{
		AppDomain domain = system.Threading.Thread.getAppDomain();
		if (domain != null)
			return domain;
		synchronized (AppDomain.class)
		{
			if (_defaultDomain == null)
				_defaultDomain = new AppDomain("mscorlib.dll");
			return _defaultDomain;
		}
	}

	public java.lang.Object GetData(String name)
	{
		if (name == null)
			throw new ArgumentNullException("name");
		synchronized (_data)
		{
			return _data.get(name);
		}
	}

	public void SetData(String name, java.lang.Object data)
	{
		if (name == null)
			throw new ArgumentNullException("name");
		synchronized (_data)
		{
			_data.put(name, data);
		}
	}

	/**
	 * The name of the program the domain was created for.
	 */
	public String get_ExecutingAppName()
	{
		return _friendlyName;
	}

	/**
	 * The folder the program was started from, ending with a separator.
	 */
	public String get_BaseDirectory()
	{
		String dir = new File(System.getProperty("user.dir")).getAbsolutePath();
		return dir.endsWith(File.separator) ? dir : dir + File.separator;
	}

	/**
	 * The developer licence check for classes built with a version signature other than the
	 * runtime's own. No developer licence can be installed with this runtime, so the check
	 * always refuses, with the message the caller reports.
	 */
	public static String checkDevEnt(ClassLoader loader)
	{
		return "\tError: No valid developer license was found for the application that you are trying to launch.\n";
	}
}
