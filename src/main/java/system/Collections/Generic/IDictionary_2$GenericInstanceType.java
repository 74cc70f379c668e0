package system.Collections.Generic;

import system.GenericInstanceType;

/**
 * The Class IDictionary_2$GenericInstanceType.
 */
public class IDictionary_2$GenericInstanceType extends GenericInstanceType implements Cloneable {


}
