/*
 * Creates SystemException instances and performs its cast and type test. All members are typed as
 * Throwable, so the type test accepts any Throwable at all, and the cast rejects only
 * non-Throwables.
 */
package clr.System;

import system.SystemException;

/**
 * Mock for SystemException
 */
public class SystemExceptionStaticWrapper {
    public static Throwable SystemExceptionCtor() {
        return new SystemException();
    }

    public static Throwable SystemExceptionCtor(final String message) {
        return new SystemException(message);
    }

    public static Throwable SystemExceptionCtor(final String message, final Throwable innerException) {
        return new SystemException(message, innerException);
    }


    public static Throwable SystemExceptionCastClass(final Object excep) {
        // Null passes the cast; a non-Throwable raises ClassCastException.
        return (Throwable) excep; //Must cast to exception class, because compilation would fail otherwise
    }

    public static Throwable SystemExceptionIsInstOf(final Object obj) {
        if (obj instanceof Throwable) {
            return (Throwable) obj;

        }
        return null;
    }
}
