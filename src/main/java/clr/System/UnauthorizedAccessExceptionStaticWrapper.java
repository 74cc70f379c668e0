/*
 * Creates UnauthorizedAccessException instances returned as SecurityException, which the return
 * types show it extends, and performs the matching cast and type test. Both the cast and the test
 * work against SecurityException, so any instance of that class qualifies, not only
 * UnauthorizedAccessException.
 */
package clr.System;

import system.UnauthorizedAccessException;

/**
 * Static stubs for UnauthorizedAccess
 */
public class UnauthorizedAccessExceptionStaticWrapper {
    public static SecurityException UnauthorizedAccessExceptionCtor() {
        return new UnauthorizedAccessException();
    }

    public static SecurityException UnauthorizedAccessExceptionCtor(final String message) {
        return new UnauthorizedAccessException(message);
    }

    public static SecurityException UnauthorizedAccessExceptionCtor(final String message, final Throwable innerException) {
        return new UnauthorizedAccessException(message, innerException);
    }

    public static SecurityException UnauthorizedAccessExceptionCastClass(final Object excep) {
        return (SecurityException) excep; //Must cast to exception class, because compilation would fail otherwise
    }

    public static SecurityException UnauthorizedAccessExceptionIsInstOf(final Object obj) {
        // Non-matching objects and null give null instead of throwing.
        if (obj instanceof SecurityException) {
            return (SecurityException) obj;

        }
        return null;
    }

}
