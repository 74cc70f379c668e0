package system.Collections.Generic;

import system.GenericInstanceType;

/**
 * The Class IEnumerable_1$GenericInstanceType.
 */
public class IEnumerable_1$GenericInstanceType extends GenericInstanceType implements Cloneable {


}
