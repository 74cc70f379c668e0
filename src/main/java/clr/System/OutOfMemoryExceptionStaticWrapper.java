/*
 * Creates and tests the runtime's OutOfMemoryException, returned as Java's OutOfMemoryError, which
 * the return types show it extends. The three factories mirror the exception's constructors. The
 * type test accepts any OutOfMemoryError, not only this subclass.
 */
package clr.System;

import system.OutOfMemoryException;

/**
 * Static stubs for OutOfMemoryException
 */
public class OutOfMemoryExceptionStaticWrapper {
    public static OutOfMemoryError OutOfMemoryExceptionCtor() {
        return new OutOfMemoryException();
    }

    public static OutOfMemoryError OutOfMemoryExceptionCtor(final String message) {
        return new OutOfMemoryException(message);
    }

    public static OutOfMemoryError OutOfMemoryExceptionCtor(final String message, final Throwable innerException) {
        return new OutOfMemoryException(message, innerException);
    }

    public static OutOfMemoryError OutOfMemoryExceptionCastClass(final Object excep) {
        // Null passes the cast; any other object that is not an OutOfMemoryError raises
        // ClassCastException.
        return (OutOfMemoryError) excep; //Must cast to exception class, because compilation would fail otherwise
    }

    public static OutOfMemoryError OutOfMemoryExceptionIsInstOf(final Object obj) {
        if (obj instanceof OutOfMemoryError) {
            return (OutOfMemoryError) obj;

        }
        return null;
    }

}
