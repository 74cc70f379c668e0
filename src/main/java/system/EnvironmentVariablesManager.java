/*
 * Keeps a process-wide, case-insensitive table of environment variables, filled once from the Java
 * environment when the single instance is first built. getInstance creates that instance under a
 * lock on the type's reflection object. The private constructor looks up a no-argument getenv by
 * reflection and, if it finds one, copies every entry into the table through loadEnvImpl. getEnv
 * and getEnvironment then read that same table, so writes made through the returned dictionary are
 * visible to both. If the loader is missing or fails, the table stays empty.
 */
package system;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;
import clr.runtime.CommonClassesUtils;

import java.io.ObjectOutputStream;

import system.Collections.CaseInsensitiveComparer;
import system.Collections.CaseInsensitiveHashCodeProvider;
import system.Collections.Hashtable;
import system.Collections.IDictionary;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;

public final class EnvironmentVariablesManager extends Object implements Cloneable, ITypeableImplementable
{
	/**
	 * Returns the singleton instance of <code>EnvironmentVariablesManager</code>.
	 *
	 * @return instance of <code>EnvironmentVariablesManager</code>
	 */
	public static EnvironmentVariablesManager getInstance()
	{
		// Resolves the Type used as the lock on first use and keeps it in a static field for later
		// calls.
		if (environmentVariablesManagerType == null)
		{
			environmentVariablesManagerType = Type.GetType("System.EnvironmentVariablesManager", true);
		}
		// The local copy is the monitor, so the block locks the object read here even if the
		// static field is later reassigned.
		final Type lockTypeCopy = environmentVariablesManagerType;
		synchronized (lockTypeCopy)
		{
			// Lazily create the singleton while holding the type lock.
			if (_instance == null)
			{
				_instance = new EnvironmentVariablesManager();
			}
			return _instance;
		}
	}

	/**
	 * Loads initial environment variables.
	 */
	private EnvironmentVariablesManager()
	{
		super();
		// Case-insensitive hashing and comparison make PATH, Path and path one key, both when
		// loading and when looking up.
		_envData = new Hashtable(CaseInsensitiveHashCodeProvider.get_Default(), CaseInsensitiveComparer.get_Default());
		java.lang.reflect.Method envLoaderMethod = getEnvLoaderMethod();
		// With no loader, construction still succeeds and leaves the table empty.
		if (envLoaderMethod != null)
		{
			loadEnvImpl(envLoaderMethod);
		}
	}

	/**
	 * Returns the value of the specified environment variable.
	 *
	 * @param key variable name
	 * @return variable value or null if not variable not found
	 */
	public final String getEnv(final String key)
	{
		// Lookup goes through the case-insensitive table, so getEnv("home") finds a variable
		// loaded as HOME; the stored value is cast back to String.
		return StringStaticWrapper.StringCastClass(_envData.get_Item(key));
	}

	/**
	 * Returns the current environment variables.
	 *
	 * @return environment variables
	 */
	public final IDictionary getEnvironment()
	{
		// The live table itself is returned, not a copy, so changes made through it are seen by
		// later getEnv calls.
		return _envData;
	}

	/**
	 * Tries to load environment variables using the specified loader method; the loader must
	 * be a static method without parameters returning a Map instance.
	 *
	 * @param javaEnvLoader environment variables loader (<code>System.getenv()</code>)
	 */
	@SuppressWarnings("unchecked")
	private final void loadEnvImpl(final java.lang.reflect.Method javaEnvLoader)
	{
		java.util.Map map = null;
		try
		{
			// The null receiver works only because the loader is static, and the null argument
			// array matches its zero parameters.
			map = (java.util.Map)javaEnvLoader.invoke(null, (java.lang.Object[])null);
		}
		catch (java.lang.Throwable e)
		{
			// leave the environment empty when the loader cannot be invoked
		}
		// map is still null here when the invocation threw, so a failing loader and an empty
		// environment both leave the table unchanged.
		if (map == null || map.size() == 0)
			return;
		java.util.Set keys = map.keySet();
		java.util.Iterator it = keys.iterator();
		String key = null;
		String val = null;
		while (it.hasNext())
		{
			// Each key and value is cast to String; keys that differ only in case land on the same
			// table entry.
			key = StringStaticWrapper.StringCastClass(it.next());
			val = StringStaticWrapper.StringCastClass(map.get(key));
			_envData.set_Item(key, val);
		}
	}

	/**
	 * Returns the environment variable loading method.
	 *
	 * @return static method returning all environment variables, or null if not available
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private final java.lang.reflect.Method getEnvLoaderMethod()
	{
		java.lang.reflect.Method m = null;
		try
		{
			// getMethod with only a name selects the public getenv overload that takes no
			// parameters.
			m = CommonClassesUtils.JavaSystemClass.getMethod("getenv");
		}
		catch (java.lang.Throwable e)
		{
			// no loader available
		}
		// Null here means the lookup threw, for example because no such method exists.
		return m;
	}

	// *** Singleton instance
	private static EnvironmentVariablesManager _instance = null;

	// *** Lock type, resolved on the first getInstance() call
	private static Type environmentVariablesManagerType = null;

	// *** Fields
	private Hashtable _envData = null;

	@SuppressWarnings("rawtypes")
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497L;

		@Override
		public void createFieldData()
		{
			addFieldData("_instance", "_instance", "System.EnvironmentVariablesManager", 17, null);
			addFieldData("_envData", "_envData", "System.Collections.Hashtable", 1, null);
		}

		@Override
		public void createTypeData()
		{
			addTypeData("System.EnvironmentVariablesManager", "mscorlib", 1048833, null, null, null);
			addBaseType("System.Object");
		}

		@Override
		public void createConstructorData()
		{
			java.lang.Object genericMethodParametersTypes[] = null;
			addConstructorData(".ctor", 6273, 0, null, null, new ParameterInfo[] { null }, null);
		}

		protected String[] GetPrivateMethodsNames()
		{
			// The final index argument in createMethodData runs 0 to 4 in the order getInstance,
			// loadEnvImpl, getEnvLoaderMethod, getEnv, getEnvironment, which interleaves this list
			// with the non-private one.
			return new String[] { "loadEnvImpl", "getEnvLoaderMethod" };
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] { "getInstance", "getEnv", "getEnvironment" };
		}

		protected MethodData[] createMethodData(String methodName)
		{
			GenericParameterType genericMethodParametersTypes[] = null;
			// Matching works only on lowercase names; any unknown name returns null.
			if (methodName.equals("getinstance"))
			{
				MethodData[] methodDataArr = new MethodData[1];
				methodDataArr[0] = CreateMethodData("getInstance", "getInstance", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.EnvironmentVariablesManager", 0, 0, genericMethodParametersTypes) }, genericMethodParametersTypes, 0, 0, 0);
				return methodDataArr;
			}
			else if (methodName.equals("loadenvimpl"))
			{
				MethodData[] methodDataArr = new MethodData[1];
				methodDataArr[0] = CreateMethodData("loadEnvImpl", "loadEnvImpl", 129, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("javaEnvLoader", "java.lang.reflect.Method", 1, 0, genericMethodParametersTypes) }, genericMethodParametersTypes, 0, 0, 1);
				return methodDataArr;
			}
			else if (methodName.equals("getenvloadermethod"))
			{
				MethodData[] methodDataArr = new MethodData[1];
				methodDataArr[0] = CreateMethodData("getEnvLoaderMethod", "getEnvLoaderMethod", 129, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "java.lang.reflect.Method", 0, 0, genericMethodParametersTypes) }, genericMethodParametersTypes, 0, 0, 2);
				return methodDataArr;
			}
			else if (methodName.equals("getenv"))
			{
				MethodData[] methodDataArr = new MethodData[1];
				// For getEnv, the first ParameterInfo, which has no name, is the String return
				// type, and the second is the key parameter.
				methodDataArr[0] = CreateMethodData("getEnv", "getEnv", 134, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, genericMethodParametersTypes), createParameterInfo("key", "System.String", 1, 0, genericMethodParametersTypes) }, genericMethodParametersTypes, 0, 0, 3);
				return methodDataArr;
			}
			else if (methodName.equals("getenvironment"))
			{
				MethodData[] methodDataArr = new MethodData[1];
				methodDataArr[0] = CreateMethodData("getEnvironment", "getEnvironment", 134, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Collections.IDictionary", 0, 0, genericMethodParametersTypes) }, genericMethodParametersTypes, 0, 0, 4);
				return methodDataArr;
			}
			return null;
		}
	}

	public Type _GetType()
	{
		// Metadata is returned only when the runtime class is exactly this one.
		return (getClass() == thisClass ? __Attrib._INSTANCE : null);
	}

	private static Class thisClass = null;

	static
	{
		try
		{
			thisClass = Class.forName("system.EnvironmentVariablesManager");
		}
		catch (java.lang.Throwable $t)
		{
			throw sneakyThrow($t);
		}
	}

	private void writeObject(final ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			// Default fields are written first, then FormatterServices marks the end of
			// serialization for this class.
			FormatterServices.EndSerializationEvent(this, stream, thisClass);
		}
		catch (java.lang.Throwable $t)
		{
			throw sneakyThrow($t);
		}
	}

	public EnvironmentVariablesManager(final ITypeable $type)
	{
		// Builds through the base ITypeable constructor without creating the table, so _envData
		// stays null on objects made this way.
		super($type);
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(final java.lang.Throwable $t) throws T
	{
		// Rethrows any Throwable unchecked; the declared return type only lets callers write throw
		// sneakyThrow(t).
		throw (T)$t;
	}

	public static final long serialVersionUID = 13303790L;

	public static final long versionSignature = 1355918497L;
}
