/*
 * The exception state that a CLR exception keeps on top of its Java throwable, implemented by
 * the exceptions whose Java supertype is not system.Exception (they extend a java.lang
 * exception so that Java catch sites see them). ExceptionStaticWrapper reads and writes the
 * state of any such exception through these members; the message is the throwable's own
 * getMessage and the inner exception its cause.
 */
package system;

import clr.compiler.ITypeable;

import system.Collections.IDictionary;
import system.Reflection.MethodBase;

public interface IExceptionInfo extends ITypeable
{
    String getMessage();
    MethodBase get_ExceptionInfoTargetSite();
    String get_HelpLink();
    void set_HelpLink(String value);
    String get_Source();
    void set_Source(String value);
    int get_HResult();
    void set_HResult(int value);
    void SetErrorCode(int hr);
    IDictionary get_Data();
    String get_StackTrace();
    Throwable SetThrowed();
}
