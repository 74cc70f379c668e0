/*
 * Empty subclass that Comparison_1.__Attrib.GenerateNewInstanceType instantiates afresh on each
 * call.
 */
package system;

public class Comparison_1$GenericInstanceType extends GenericInstanceType implements Cloneable {

}
