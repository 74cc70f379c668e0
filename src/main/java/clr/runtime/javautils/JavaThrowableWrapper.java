/*
 * Static helpers that forward Throwable methods to the exception passed first, letting callers
 * read or set its message, cause and stack trace.
 */
package clr.runtime.javautils;

public class JavaThrowableWrapper {

	public static String getMessage(Throwable e) {
		return e.getMessage();
	}

	public static Throwable getCause(Throwable exc) {
		return exc.getCause();
	}

	public static void initCause(Throwable exc,Throwable cause) {
		exc.initCause(cause);
	}

	public static StackTraceElement[] getStackTrace(Throwable exc) {
		return exc.getStackTrace();
	}

	public static void setStackTrace(Throwable exc,StackTraceElement[] stack) {
		exc.setStackTrace(stack);
	}

	/**
	 * Rethrows exc unchanged; callers must handle Throwable.
	 */
	public static void throwException(Throwable exc) throws Throwable {
		throw exc;
	}

}
