package system.Collections.Generic;

import system.GenericInstanceType;

/**
 * One closed Dictionary`2 type, such as Dictionary`2[System.Int32,System.String].
 */
public class Dictionary_2$GenericInstanceType extends GenericInstanceType implements Cloneable
{
    public Dictionary_2$GenericInstanceType()
    {
        super();
    }
}
