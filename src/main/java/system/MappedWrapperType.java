package system;

/**
 * A CLR type represented by a Java class (or a pair of them, e.g.
 * system.Exception and java.lang.Throwable) with its members in a static
 * wrapper class, and whose base type is given explicitly (null for
 * System.Object).
 */
public class MappedWrapperType extends WrapperType {
    private final Class _baseClass;

    public MappedWrapperType(Class clazz, Class staticWrapper, Class baseClass) {
        super(clazz, staticWrapper);
        _baseClass = baseClass;
        // System.Object and the mapped exceptions are serializable CLR types,
        // whether or not their Java class is
        _flags |= 0x2000;
    }

    public Type get_BaseType() {
        return _baseClass == null ? null : GetTypeFromHandle(_baseClass);
    }
}
