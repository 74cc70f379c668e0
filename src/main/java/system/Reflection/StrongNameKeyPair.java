package system.Reflection;

/**
 * The key pair an assembly is signed with, as held by AssemblyName.get_KeyPair/set_KeyPair.
 * Signing is not done by this runtime, so only the type is present.
 */
public class StrongNameKeyPair extends system.Object {
}
