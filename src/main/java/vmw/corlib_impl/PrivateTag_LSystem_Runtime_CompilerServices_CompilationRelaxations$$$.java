/*
 * Marker type with no members. The converter adds a (always null) parameter of this type to a
 * constructor that takes a value of type System.Runtime.CompilerServices.CompilationRelaxations where the CLR class has a second constructor whose Java
 * signature would otherwise be the same (an enum or other value passed as int).
 */
package vmw.corlib_impl;

public final class PrivateTag_LSystem_Runtime_CompilerServices_CompilationRelaxations$$$
{
    private PrivateTag_LSystem_Runtime_CompilerServices_CompilationRelaxations$$$()
    {
    }
}
