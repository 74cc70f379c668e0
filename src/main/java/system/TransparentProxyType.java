package system;

/**
 * The type of a Java dynamic proxy standing for a remote object: it has the
 * interfaces the proxy implements and derives from System.Object.
 */
public class TransparentProxyType extends Type {
    public TransparentProxyType(Class proxyClass) {
        super(proxyClass);
    }

    public Type get_BaseType() {
        return ObjectType;
    }

    protected boolean IsMarshalByRefImpl() {
        return true;
    }
}
