/*
 * Empty GenericInstanceType subclass that GenericComparer_1.__Attrib.GenerateNewInstanceType
 * creates for each new instantiation.
 */
package system.Collections.Generic;

import system.GenericInstanceType;

@SuppressWarnings({"unused","rawtypes"})
public class GenericComparer_1$GenericInstanceType
    extends GenericInstanceType 
    implements Cloneable
{
    public GenericComparer_1$GenericInstanceType()
    {
        super();
    }

}
