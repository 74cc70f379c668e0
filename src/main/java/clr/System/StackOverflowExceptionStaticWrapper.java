/*
 * Creates and tests the runtime's StackOverflowException, returned as Java's StackOverflowError,
 * which the return types show it extends. The factories match the exception's three constructors.
 * The type test accepts every StackOverflowError, including ones the JVM raises itself.
 */
package clr.System;

import system.StackOverflowException;

/**
 * Static stubs for StackOverflowException
 */
public class StackOverflowExceptionStaticWrapper {
    public static StackOverflowError StackOverflowExceptionCtor() {
        return new StackOverflowException();
    }

    public static StackOverflowError StackOverflowExceptionCtor(final String message) {
        return new StackOverflowException(message);
    }

    public static StackOverflowError StackOverflowExceptionCtor(final String message, final Throwable innerException) {
        return new StackOverflowException(message, innerException);
    }

    public static StackOverflowError StackOverflowExceptionCastClass(final Object excep) {
        return (StackOverflowError) excep; //Must cast to exception class, because compilation would fail otherwise
    }

    public static StackOverflowError StackOverflowExceptionIsInstOf(final Object obj) {
        // Anything that is not a StackOverflowError, including null, yields null rather than an
        // exception.
        if (obj instanceof StackOverflowError) {
            return (StackOverflowError) obj;

        }
        return null;
    }

}
