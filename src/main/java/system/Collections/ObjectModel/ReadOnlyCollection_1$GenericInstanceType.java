/*
 * GenericInstanceType subclass with no members of its own, adding just the Cloneable marker
 * interface.
 */
package system.Collections.ObjectModel;

import system.GenericInstanceType;

public class ReadOnlyCollection_1$GenericInstanceType extends
		GenericInstanceType implements Cloneable {
}
