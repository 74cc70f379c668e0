package system;

/**
 * One closed Nullable`1 type, such as Nullable`1[System.Int32].
 */
public class Nullable_1$GenericInstanceType extends GenericInstanceType implements Cloneable
{
    public Nullable_1$GenericInstanceType()
    {
        super();
    }
}
