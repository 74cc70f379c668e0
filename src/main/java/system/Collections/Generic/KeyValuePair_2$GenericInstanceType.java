package system.Collections.Generic;

import system.GenericInstanceType;

/**
 * One closed KeyValuePair`2 type, such as KeyValuePair`2[System.Int32,System.String].
 */
public class KeyValuePair_2$GenericInstanceType extends GenericInstanceType implements Cloneable
{
    public KeyValuePair_2$GenericInstanceType()
    {
        super();
    }
}
