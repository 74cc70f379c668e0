/*
 * Per-closed-type instance type for DefaultComparer, created by its metadata; adds no state.
 */
package system.Collections.Generic;

import system.GenericInstanceType;

public class EqualityComparer_1$DefaultComparer$GenericInstanceType extends GenericInstanceType implements Cloneable
{
    public EqualityComparer_1$DefaultComparer$GenericInstanceType()
    {
        super();
    }
}
