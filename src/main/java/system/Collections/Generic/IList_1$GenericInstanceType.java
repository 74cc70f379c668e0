package system.Collections.Generic;

import system.GenericInstanceType;

/**
 * The Class IList_1$GenericInstanceType.
 */
public class IList_1$GenericInstanceType extends GenericInstanceType implements Cloneable {


}
