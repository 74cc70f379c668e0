/*
 * Empty GenericInstanceType subclass that ICollection_1.__Attrib.GenerateNewInstanceType creates
 * for each new instantiation.
 */
package system.Collections.Generic;

import system.GenericInstanceType;

@SuppressWarnings({"unused","rawtypes"})
public class ICollection_1$GenericInstanceType 
    extends GenericInstanceType
    implements Cloneable
{
    public ICollection_1$GenericInstanceType()
    {
        super();
    }

}
