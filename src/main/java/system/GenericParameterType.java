/*
 * Describes a generic type or method parameter as a Type built from the metadata of its declaring
 * class. The owner supplies the attributes class and the declaring and reflected type, and its
 * metadata resolves the constraints, which are then split into base type and interfaces. The
 * declaring method, when there is one, is attached afterwards through SetDeclaringMethod. A
 * parameter is equal and assignable only to itself by identity, and its wrapped Java class is
 * java.lang.Object.
 */
package system;

import clr.compiler.TypeInfo;

import system.Reflection.GenericMethodDefinition;
import system.Reflection.MemberTypes;
import system.Reflection.MethodBase;

/**
 * A generic parameter ("T") of a generic type or method, as written in the
 * metadata of a converted class. Its constraints are type names resolved
 * through the metadata of the declaring class when first asked for.
 */
public class GenericParameterType extends Type {
    private final String _name;

    private final int _position;

    private final String[] _constraintNames;

    private final TypeInfo _owner;

    private Type[] _constraints;

    private GenericMethodDefinition _declaringMethod;

    public GenericParameterType(String name, int position,
            String[] constraints, String attrMethod, TypeInfo owner) {
        _name = name;
        _position = position;
        _constraintNames = constraints;
        _owner = owner;
        // The wrapped class is java.lang.Object whatever the constraints are.
        _clazz = java.lang.Object.class;
        // A null owner leaves no attributes class, which in turn makes the attribute method null.
        _attributesClass = owner == null ? null : owner.getAttributesClass();
        _customAttibutesMethod = findAttribMethod(_attributesClass, attrMethod);
    }

    /**
     * The attribute method of the declaring metadata class, or null when the
     * class has none of that name.
     */
    private static java.lang.reflect.Method findAttribMethod(Class attrClass,
            String name) {
        if (attrClass == null || name == null || name.length() == 0) {
            return null;
        }
        try {
            // getMethod sees only public methods, so a non-public method of that name, or one with
            // other parameters, yields null as well.
            return attrClass.getMethod(name, new Class[] { Type.class,
                    Boolean.TYPE });
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public String get_Name() {
        return _name;
    }

    /**
     * A generic parameter has no full name.
     */
    public String get_FullName() {
        return null;
    }

    /**
     * Taken from the declaring type, and null when there is none.
     */
    public String get_Namespace() {
        Type decl = get_DeclaringType();
        return decl == null ? null : decl.get_Namespace();
    }

    public String toString() {
        return _name;
    }

    public boolean get_IsGenericParameter() {
        return true;
    }

    public boolean get_ContainsGenericParameters() {
        return true;
    }

    public int get_GenericParameterPosition() {
        return _position;
    }

    public Type get_DeclaringType() {
        return _owner;
    }

    public Type get_ReflectedType() {
        return _owner;
    }

    public int get_MemberType() {
        return MemberTypes.TypeInfo;
    }

    public void SetDeclaringMethod(GenericMethodDefinition method) {
        _declaringMethod = method;
    }

    public MethodBase get_DeclaringMethod() {
        return _declaringMethod;
    }

    public Class getAttributesClass() {
        return _attributesClass;
    }

    public Type[] GetGenericParameterConstraints() {
        if (_constraints == null) {
            if (_constraintNames == null || _constraintNames.length == 0) {
                // Without constraint names the shared EmptyTypes array is used, so the base type
                // falls back to System.Object and the interface list is empty.
                _constraints = EmptyTypes;
            } else {
                Type[] c = new Type[_constraintNames.length];
                for (int i = 0; i < c.length; i++) {
                    // Names are resolved in the order written, and the array is kept, so later
                    // calls return the same array.
                    c[i] = _owner.resolveMetadataType(_constraintNames[i], null);
                }
                _constraints = c;
            }
        }
        return _constraints;
    }

    /**
     * The class constraint, or System.Object.
     */
    public Type get_BaseType() {
        Type[] c = GetGenericParameterConstraints();
        // The first constraint that is not an interface wins; for example, constraints [an
        // interface, a class] give the class, and constraints that are all interfaces give
        // ObjectType.
        for (int i = 0; i < c.length; i++) {
            if (!c[i].get_IsInterface()) {
                return c[i];
            }
        }
        return ObjectType;
    }

    public Type[] GetInterfaces() {
        Type[] c = GetGenericParameterConstraints();
        java.util.ArrayList ret = new java.util.ArrayList();
        // Keeps only interface constraints, in their written order; the class constraint is
        // reported by get_BaseType instead.
        for (int i = 0; i < c.length; i++) {
            if (c[i].get_IsInterface()) {
                ret.add(c[i]);
            }
        }
        return (Type[]) ret.toArray(new Type[ret.size()]);
    }

    protected int GetAttributeFlagsImpl() {
        return 1; // Public
    }

    protected boolean IsValueTypeImpl() {
        return false;
    }

    protected boolean IsEnumImpl() {
        return false;
    }

    protected boolean IsPrimitiveImpl() {
        return false;
    }

    protected boolean IsArrayImpl() {
        return false;
    }

    public boolean Equals(Type type) {
        // Identity equality, with identityHashCode below to match: two parameters with the same
        // name and position are still different types.
        return type == this;
    }

    public int hashCode() {
        return System.identityHashCode(this);
    }

    public boolean IsAssignableFrom(Type c) {
        // Nothing but the parameter itself is assignable to it, not even a type that meets all its
        // constraints.
        return c == this;
    }
}
