/*
 * Extends the ITypeable marker with _GetType, which the classes here implement to return their
 * metadata instance.
 */
package clr.compiler;

public interface ITypeableImplementable extends clr.compiler.ITypeable
{
    public  system.Type _GetType() throws java.lang.ClassNotFoundException;
}
