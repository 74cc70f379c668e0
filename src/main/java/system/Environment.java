package system;

/**
 * The program's environment: its command line, its exit code, the line separator and the
 * runtime's message texts (the table "resources.mscorlib"; a key without a text gives the key).
 */
public final class Environment
{
	private static Type _entryType = null;
	private static String[] _commandLineArgs = new String[0];
	private static int _exitCode = 0;

	private static final AbstractResourceManager _messages = new AbstractResourceManager("resources.mscorlib") {};

	private Environment()
	{
	}

	/**
	 * Records the arguments a converted program was started with, and the type whose $Main$ runs.
	 */
	public static void setCommandLineArguments(Type entryType, String[] args)
	{
		_entryType = entryType;
		_commandLineArgs = (args == null) ? new String[0] : (String[]) args.clone();
	}

	public static int get_ExitCode()
	{
		return _exitCode;
	}

	public static void set_ExitCode(int value)
	{
		_exitCode = value;
	}

	/**
	 * Ends the program with the given exit code, once what it wrote to the console is out.
	 */
	public static void __Exit__(int exitCode)
	{
		System.out.flush();
		System.err.flush();
		System.exit(exitCode);
	}

	public static String get_NewLine()
	{
		return System.getProperty("line.separator");
	}

	public static String GetResourceString(String key)
	{
		String text = _messages.GetResourceString(key);
		return (text == null) ? key : text;
	}

	/**
	 * The text of the key with {0}, {1} … replaced by the arguments.
	 */
	public static String GetResourceString(String key, java.lang.Object... values)
	{
		String text = GetResourceString(key);
		if (values == null)
			return text;
		for (int i = 0; i < values.length; i++)
			text = text.replace("{" + i + "}", String.valueOf(values[i]));
		return text;
	}
}
