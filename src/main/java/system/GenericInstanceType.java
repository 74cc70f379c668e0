/*
 * Represents one instantiation of a generic type definition as a Type. Init must run before any
 * member that reads the definition or arguments: it copies the wrapped class, attributes class,
 * flags and attribute method from the definition and sizes a per-instance type cache. Name,
 * namespace, declaring type, assembly and value-type status are answered by the definition. Base
 * type, interfaces, member caches, properties and events are derived from the definition together
 * with this instance, and most are created on first request and kept. Equality and hashing go by
 * definition identity and argument equality, so separately built instances with equal arguments
 * compare equal.
 */
package system;

import java.util.ArrayList;

import system.Reflection.EventInfo;
import system.Reflection.PropertyInfo;
import system.Reflection.Cash.ConstructorCash;
import system.Reflection.Cash.FieldCash;
import system.Reflection.Cash.GenericInstanceConstructorCache;
import system.Reflection.Cash.GenericInstanceFieldCash;
import system.Reflection.Cash.GenericInstanceMethodCash;
import system.Reflection.Cash.IConstructorCash;
import system.Reflection.Cash.IMethodCash;
import system.Reflection.Cash.MethodCash;

/**
 * A constructed generic type (List`1[System.Int32]): a generic type
 * definition with type arguments. The generated X$GenericInstanceType
 * subclasses hold the static fields of one instantiation.
 */
public class GenericInstanceType extends Type {
    /**
     * The definition this instantiation was made from; Equals compares it by identity.
     */
    private GenericTypeDefinition _definition;

    /**
     * Type arguments in declaration order; GetGenericArguments hands out a copy of this array.
     */
    private Type[] _arguments;

    /**
     * Slots sized by the definition's getTypeCacheSize; an index past the end is ignored on write
     * and reads as null.
     */
    private Type[] _typeCache;

    private Type _baseType;

    private Type[] _interfaces;

    public GenericInstanceType() {
    }

    /**
     * Binds this type to its definition and arguments; called once by
     * GenericTypeDefinition.MakeGenericType.
     */
    public void Init(GenericTypeDefinition definition, Type[] arguments) {
        _definition = definition;
        _arguments = arguments;
        // The instantiation shares the Java class and attribute metadata of its definition; only
        // the arguments and the caches differ.
        _clazz = definition.getWrappedClass();
        _attributesClass = definition.getAttributesClass();
        _flags = definition.get_Attributes();
        _customAttibutesMethod = attribMethodOf(definition);
        _typeCache = new Type[definition.getTypeCacheSize()];
    }

    /**
     * The type initializer of this instantiation; generated subclasses with
     * per-instantiation static state override it.
     */
    public void ClInit() {
    }

    /**
     * The Java class holding the static fields of this instantiation.
     */
    public Class getUnderlineClass() {
        // getClass() is the runtime class: the generated subclass when there is one, otherwise
        // GenericInstanceType itself.
        return getClass();
    }

    public Type getCachedType(int index) {
        // An index past the cache, including any index when the size is 0, reads as null instead
        // of throwing; a negative index still throws ArrayIndexOutOfBoundsException.
        return index < _typeCache.length ? _typeCache[index] : null;
    }

    public void setCachedType(int index, Type type) {
        // A write past the end is dropped, so a later getCachedType at that index returns null.
        if (index < _typeCache.length) {
            _typeCache[index] = type;
        }
    }

    public boolean get_IsGenericType() {
        return true;
    }

    public Type[] GetGenericArguments() {
        return (Type[]) _arguments.clone();
    }

    public Type GetGenericTypeDefinition() {
        return _definition;
    }

    public String get_Name() {
        return _definition.get_Name();
    }

    public String get_Namespace() {
        return _definition.get_Namespace();
    }

    /**
     * Name`n[[Arg1, Assembly],[Arg2, Assembly]]; null while an argument is a
     * generic parameter.
     */
    public String get_FullName() {
        // Built once and cached in the inherited _fullQualifiedName; a null result is never
        // cached, so the name is rebuilt on each call while some argument has no full name.
        if (_fullQualifiedName == null) {
            StringBuffer b = new StringBuffer(_definition.get_FullName());
            b.append('[');
            for (int i = 0; i < _arguments.length; i++) {
                if (_arguments[i].get_FullName() == null) {
                    return null;
                }
                // A comma goes before every argument but the first, so arguments A and B give
                // D[[A's qualified name],[B's qualified name]].
                if (i > 0) {
                    b.append(',');
                }
                b.append('[').append(_arguments[i].get_AssemblyQualifiedName())
                        .append(']');
            }
            _fullQualifiedName = b.append(']').toString();
        }
        return _fullQualifiedName;
    }

    public String toString() {
        // Unlike get_FullName, this produces text even for generic parameter arguments, since it
        // uses each argument's toString; for example, an argument T gives D[T].
        StringBuffer b = new StringBuffer(_definition.get_FullName());
        b.append('[');
        for (int i = 0; i < _arguments.length; i++) {
            if (i > 0) {
                b.append(',');
            }
            b.append(_arguments[i].toString());
        }
        return b.append(']').toString();
    }

    public Type get_DeclaringType() {
        return _definition.get_DeclaringType();
    }

    public system.Reflection.Assembly get_Assembly() {
        return _definition.get_Assembly();
    }

    /**
     * The base type of the definition, with this type's arguments in place
     * of the generic parameters.
     */
    public Type get_BaseType() {
        if (_baseType == null) {
            // When the definition records no base type name, its own base type is returned
            // unchanged.
            String name = _definition.getBaseTypeName();
            _baseType = name == null ? _definition.get_BaseType()
                    : _definition.resolveBoundType(name, _arguments);
        }
        return _baseType;
    }

    public Type[] GetInterfaces() {
        if (_interfaces == null) {
            // Interfaces declared directly come first, in the definition's order, followed by
            // those of the base type; ArrayList.contains skips any entry equal to one already
            // listed.
            String[] names = _definition.getInterfaceNames();
            ArrayList all = new ArrayList();
            for (int i = 0; names != null && i < names.length; i++) {
                Type t = _definition.resolveBoundType(names[i], _arguments);
                if (!all.contains(t)) {
                    all.add(t);
                }
            }
            Type base = get_BaseType();
            if (base != null) {
                // When the base is itself a GenericInstanceType, its GetInterfaces already
                // includes its own base's interfaces, so one call covers the chain.
                Type[] inherited = base.GetInterfaces();
                for (int i = 0; i < inherited.length; i++) {
                    if (!all.contains(inherited[i])) {
                        all.add(inherited[i]);
                    }
                }
            }
            _interfaces = (Type[]) all.toArray(new Type[all.size()]);
        }
        return _interfaces;
    }

    public boolean get_ContainsGenericParameters() {
        // True as soon as one argument still contains generic parameters; for example, a
        // GenericParameterType argument makes this true.
        for (int i = 0; i < _arguments.length; i++) {
            if (_arguments[i].get_ContainsGenericParameters()) {
                return true;
            }
        }
        return false;
    }

    protected boolean IsValueTypeImpl() {
        return _definition.get_IsValueType();
    }

    /**
     * An instantiation is never reported as an enum, a primitive or an array, whatever its
     * definition says.
     */
    protected boolean IsEnumImpl() {
        return false;
    }

    protected boolean IsPrimitiveImpl() {
        return false;
    }

    protected boolean IsArrayImpl() {
        return false;
    }

    public MethodCash getMethodCash() {
        // Created at most once under the lock on this type, wrapping the definition's method cache
        // together with this instance; the constructor and field caches below follow the same
        // pattern.
        if (_methodCash == null) {
            synchronized (this) {
                if (_methodCash == null) {
                    _methodCash = new GenericInstanceMethodCash(
                            (IMethodCash) _definition.getMethodCash(), this);
                }
            }
        }
        return _methodCash;
    }

    public ConstructorCash getConstructorCash() {
        if (_constructorCash == null) {
            synchronized (this) {
                if (_constructorCash == null) {
                    _constructorCash = new GenericInstanceConstructorCache(
                            (IConstructorCash) _definition.getConstructorCash(),
                            this);
                }
            }
        }
        return _constructorCash;
    }

    public FieldCash getFieldCash() {
        if (_fieldCash == null) {
            synchronized (this) {
                if (_fieldCash == null) {
                    _fieldCash = new GenericInstanceFieldCash(_definition
                            .getFieldCash(), this);
                }
            }
        }
        return _fieldCash;
    }

    public PropertyInfo[] GetProperties(int bindingAttr) {
        // Every call makes new wrappers, with this type as owner, around the properties the
        // definition returns for the same binding flags; nothing is cached.
        PropertyInfo[] props = _definition.GetProperties(bindingAttr);
        PropertyInfo[] ret = new PropertyInfo[props.length];
        for (int i = 0; i < props.length; i++) {
            ret[i] = new PropertyInfo(props[i], this);
        }
        return ret;
    }

    public EventInfo[] GetEvents(int bindingAttr) {
        // As with properties, new EventInfo wrappers are made on each call.
        EventInfo[] events = _definition.GetEvents(bindingAttr);
        EventInfo[] ret = new EventInfo[events.length];
        for (int i = 0; i < events.length; i++) {
            ret[i] = new EventInfo(events[i], this);
        }
        return ret;
    }

    public boolean Equals(Type type) {
        if (type == this) {
            return true;
        }
        if (!(type instanceof GenericInstanceType)) {
            return false;
        }
        GenericInstanceType other = (GenericInstanceType) type;
        // Two instances made from the same definition object, with arguments equal pairwise in
        // order, are equal even when they are distinct objects.
        if (other._definition != _definition
                || other._arguments.length != _arguments.length) {
            return false;
        }
        for (int i = 0; i < _arguments.length; i++) {
            if (!_arguments[i].Equals(other._arguments[i])) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The definition's hash times 31, plus each argument's hash in order; two arguments give
        // (hd*31 + h0)*31 + h1.
        int h = _definition.hashCode();
        for (int i = 0; i < _arguments.length; i++) {
            h = h * 31 + _arguments[i].hashCode();
        }
        return h;
    }

    /**
     * Only this type, types derived from it and, for an interface, types
     * implementing it (with the same arguments) are assignable.
     */
    public boolean IsAssignableFrom(Type c) {
        if (c == null) {
            return false;
        }
        // Walks c and each of its base types, so a class derived from this instantiation is
        // assignable, while one derived from another instantiation of the same definition is not.
        for (Type t = c; t != null; t = t.get_BaseType()) {
            if (Equals(t)) {
                return true;
            }
        }
        // Only the interface list of c itself is searched, so inherited interfaces count only when
        // c's GetInterfaces includes them, as this class's own GetInterfaces does.
        if (get_IsInterface()) {
            Type[] ifaces = c.GetInterfaces();
            for (int i = 0; i < ifaces.length; i++) {
                if (Equals(ifaces[i])) {
                    return true;
                }
            }
        }
        return false;
    }
}
