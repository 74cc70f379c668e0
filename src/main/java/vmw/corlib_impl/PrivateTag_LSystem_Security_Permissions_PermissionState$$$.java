/*
 * Marker type with no members. The converter adds a (always null) parameter of this type to a
 * constructor that takes a value of type System.Security.Permissions.PermissionState where the CLR class has a second constructor whose Java
 * signature would otherwise be the same (an enum or other value passed as int).
 */
package vmw.corlib_impl;

public final class PrivateTag_LSystem_Security_Permissions_PermissionState$$$
{
    private PrivateTag_LSystem_Security_Permissions_PermissionState$$$()
    {
    }
}
