/*
 * Empty GenericInstanceType subclass that IComparer_1.__Attrib.GenerateNewInstanceType creates for
 * each new instantiation.
 */
package system.Collections.Generic;

import system.GenericInstanceType;

@SuppressWarnings({"unused","rawtypes"})
public class IComparer_1$GenericInstanceType 
    extends GenericInstanceType
    implements Cloneable
{
    public IComparer_1$GenericInstanceType()
    {
        super();
    }

}
