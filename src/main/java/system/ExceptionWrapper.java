/*
 * Presents a Java throwable that is not a CLR exception (e.g. a java.io.IOException or an
 * InterruptedException) as a System.Exception: it takes over the message and the stack trace of
 * the wrapped throwable, which it also keeps as its cause.
 */
package system;

import clr.compiler.ITypeable;

public class ExceptionWrapper extends Exception
{
    public ExceptionWrapper(Throwable wrapped)
    {
        super(wrapped == null ? null : wrapped.getMessage(), wrapped);
        if (wrapped != null)
            setStackTrace(wrapped.getStackTrace());
    }

    public ExceptionWrapper(ITypeable typeable)
    {
        super(typeable);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
