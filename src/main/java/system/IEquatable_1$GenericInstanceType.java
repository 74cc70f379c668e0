package system;

/**
 * Empty GenericInstanceType subclass that IEquatable_1.__Attrib creates for each new instance
 * type.
 */
public class IEquatable_1$GenericInstanceType extends GenericInstanceType implements Cloneable{}
