/*
 * Empty GenericInstanceType subclass that
 * GenericEqualityComparer_1.__Attrib.GenerateNewInstanceType creates for each new instantiation.
 */
package system.Collections.Generic;

import system.GenericInstanceType;

@SuppressWarnings({"unused","rawtypes"})
public class GenericEqualityComparer_1$GenericInstanceType 
    extends GenericInstanceType
    implements Cloneable
{
    public GenericEqualityComparer_1$GenericInstanceType()
    {
        super();
    }

}
