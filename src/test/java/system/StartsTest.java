/*
 * Launches main classes in a fresh JVM and compares their whole console output. run reuses the
 * test's class path and merges stderr into stdout. When the exit code is not 0, the test fails
 * with the captured output as its message.
 */
package system;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Each start of the program runs as its own process, as the README starts it, and prints its real
 * result.
 */
class StartsTest
{
	private static String run(String mainClass) throws java.lang.Exception
	{
		// Under Maven Surefire the test class path is in its own property; otherwise the JVM's
		// class path is used.
		String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process p = new ProcessBuilder(java, "-cp", classPath, mainClass).redirectErrorStream(true).start();
		// Output is read to the end before waiting, so a child that fills the pipe buffer cannot
		// stall; afterwards line endings are normalized to a bare newline.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		p.waitFor(60, TimeUnit.SECONDS);
		assertEquals(0, p.exitValue(), out);
		return out.replace("\r\n", "\n");
	}

	@Test
	void convertedProgramsRunFromTheirStart() throws java.lang.Exception
	{
		assertEquals("2147483647\n20\n-3000\n", run("system.Runtime.CompilerServices.RuntimeHelpers"));
		assertEquals("length = 6\n2\n2\n2\n2\n2\n2\n", run("clr.runtime.DateTimeParserUtils"));
	}

	@Test
	void handWrittenMainsPrintTheirResults() throws java.lang.Exception
	{
		assertEquals("Kim's dog has 42       fleas.\n", run("system.Text.StringBuilder"));
		assertEquals("Brad's dog has 41       fleas.\n", run("clr.System.StringStaticWrapper"));
		assertEquals("5 : e\n2 : r\n6 : a\n4 : f\n1 : c\n6 : a\n1 : c\n5 : e\n4 : f\n2 : r\n", run("clr.System.ArrayStaticWrapper"));
	}
}
