/*
 * Body-less GenericInstanceType subclass whose sole addition is the Cloneable marker interface.
 */
package system.Collections.ObjectModel;

import system.GenericInstanceType;

public class KeyedCollection_2$GenericInstanceType extends GenericInstanceType
		implements Cloneable {
}
