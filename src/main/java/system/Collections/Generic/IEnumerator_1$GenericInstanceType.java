package system.Collections.Generic;

import system.GenericInstanceType;

/**
 * The Class IEnumerator_1$GenericInstanceType.
 */
public class IEnumerator_1$GenericInstanceType extends GenericInstanceType implements Cloneable {


}
