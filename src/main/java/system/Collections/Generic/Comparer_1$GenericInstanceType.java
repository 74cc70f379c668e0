package system.Collections.Generic;

import system.GenericInstanceType;

/**
 * One closed Comparer`1 type, such as Comparer`1[System.String].
 */
public class Comparer_1$GenericInstanceType extends GenericInstanceType implements Cloneable
{
    public Comparer_1$GenericInstanceType()
    {
    }
}
