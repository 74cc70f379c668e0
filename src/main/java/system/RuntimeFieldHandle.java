package system;

/**
 * The handle of a field (System.RuntimeFieldHandle). FieldInfo.get_FieldHandle does not provide
 * it in this runtime, so only the type is present.
 */
public final class RuntimeFieldHandle extends ValueType {
}
