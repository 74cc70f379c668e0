package system.Collections.Generic;

import system.GenericInstanceType;

/**
 * The Class IEqualityComparer_1$GenericInstanceType.
 */
public class IEqualityComparer_1$GenericInstanceType extends GenericInstanceType implements Cloneable {


}
