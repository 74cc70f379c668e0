/*
 * Empty marker interface; ITypeableImplementable extends it to add _GetType.
 */
package clr.compiler;

public interface ITypeable
{
}
