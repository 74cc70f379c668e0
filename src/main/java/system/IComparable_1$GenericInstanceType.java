package system;

/**
 * Empty GenericInstanceType subclass that IComparable_1.__Attrib creates for each new instance
 * type.
 */
public class IComparable_1$GenericInstanceType extends GenericInstanceType implements Cloneable{}
