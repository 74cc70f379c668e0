package system.Reflection;

/**
 * Describes a manifest resource of an assembly. Assembly.GetManifestResourceInfo does not
 * provide it in this runtime, so only the type is present.
 */
public class ManifestResourceInfo extends system.Object {
}
