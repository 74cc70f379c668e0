package system;

import java.nio.charset.Charset;

import system.IO.ConsoleWriteStream;
import system.IO.Stream;

/**
 * The standard output of a converted program: text is encoded in the platform charset and written
 * through a ConsoleWriteStream over the process's standard output.
 */
public final class Console
{
	private static final Stream _out = new ConsoleWriteStream(System.out);
	private static final Charset _charset = Charset.defaultCharset();

	private Console()
	{
	}

	public static void Write(String value)
	{
		if (value == null)
			return;
		byte[] bytes = value.getBytes(_charset);
		synchronized (_out)
		{
			_out.Write(bytes, 0, bytes.length);
			_out.Flush();
		}
	}

	public static void WriteLine(String value)
	{
		Write((value == null ? "" : value) + Environment.get_NewLine());
	}

	public static void WriteLine$V$Console$I$(int value)
	{
		WriteLine(String.valueOf(value));
	}
}
