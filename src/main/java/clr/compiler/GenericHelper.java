package clr.compiler;

import system.ArgumentNullException;
import system.GenericInstanceType;
import system.GenericParameterType;
import system.InvalidCastException;
import system.Nullable_1;
import system.NullReferenceException;
import system.Type;
import system.Reflection.MethodInfo;

/**
 * Run-time support of converted generic code: resolving the type names the
 * code uses (with the generic arguments of the current instantiation or
 * method), default values, and the casts generic code performs.
 */
public class GenericHelper {
    public GenericHelper() {
    }

    /**
     * The type of that name in the metadata of owner; resolved once and kept
     * at the given index of owner's type cache.
     */
    public static Type GetResolvableType(String typeName, TypeInfo owner,
            int index) {
        Type t = owner.getCachedType(index);
        if (t == null) {
            t = owner.resolveMetadataType(typeName, null);
            owner.setCachedType(index, t);
        }
        return t;
    }

    /**
     * The type of that name inside the generic class described by owner,
     * for the instantiation instanceType (the Type of the running object);
     * kept at the given index of the instantiation's type cache.
     */
    public static Type GetType(String typeName, TypeInfo owner,
            Type instanceType, int index) {
        if (!(instanceType instanceof GenericInstanceType)) {
            return GetResolvableType(typeName, owner, index);
        }
        GenericInstanceType inst = (GenericInstanceType) instanceType;
        Type t = inst.getCachedType(index);
        if (t == null) {
            t = owner.resolveBoundType(typeName, inst.GetGenericArguments());
            inst.setCachedType(index, t);
        }
        return t;
    }

    /**
     * The type of that name inside a generic method, for the instantiation
     * given by its MethodInfo (the trailing argument of the Java method).
     */
    public static Type GetType(String typeName, MethodInfo method, int index) {
        if (method == null) {
            throw new ArgumentNullException("method");
        }
        MethodInfo definition = method.GetGenericMethodDefinition();
        Type[] params = definition.GetGenericArguments();
        Type[] args = method.GetGenericArguments();
        ClassLoader loader = method.get_DeclaringType() == null ? null
                : method.get_DeclaringType().getWrappedClass()
                        .getClassLoader();
        return new GenericsParser(params, definition == method ? null : args,
                loader).Parse(typeName);
    }

    public static GenericParameterType CreateGenericParameter(String name,
            int position, String[] constraints, String attrMethod,
            TypeInfo owner) {
        return new GenericParameterType(name, position, constraints,
                attrMethod, owner);
    }

    /**
     * default(T): a zeroed value for a value type, null otherwise.
     */
    public static Object GetDefault(Type type) {
        if (type == null || !type.get_IsValueType() || IsNullable(type)) {
            return null;
        }
        Class c = type.getWrappedClass();
        try {
            return c.newInstance();
        } catch (InstantiationException e) {
            throw new system.MissingMethodException("No parameterless constructor defined for type '"
                    + type.get_FullName() + "'.");
        } catch (IllegalAccessException e) {
            throw new system.MissingMethodException("No parameterless constructor defined for type '"
                    + type.get_FullName() + "'.");
        }
    }

    public static boolean IsNullable(Type type) {
        return type != null && type.get_IsGenericType()
                && "System.Nullable`1".equals(type.GetGenericTypeDefinition()
                        .get_FullName());
    }

    /**
     * unbox.any: a value type needs a non-null boxed value of that type;
     * Nullable<T> takes null or a boxed T; a reference type is a cast.
     */
    public static Object UnboxAny(Object value, Type type) {
        if (IsNullable(type)) {
            return Nullable_1.Unbox(value, type);
        }
        if (type.get_IsValueType()) {
            if (value == null) {
                throw new NullReferenceException("Object reference not set to an instance of an object.");
            }
            if (!type.IsInstanceOfType(value)) {
                throw new InvalidCastException("Specified cast is not valid.");
            }
            return value;
        }
        return CastClass(value, type);
    }

    public static Object CastClass(Object value, Type type) {
        if (value == null || type.IsInstanceOfType(value)) {
            return value;
        }
        throw new InvalidCastException("Unable to cast object of type '"
                + Type.getDotNetClassName(value) + "' to type '"
                + type.get_FullName() + "'.");
    }

    public static Object IsInst(Object value, Type type) {
        return value != null && type.IsInstanceOfType(value) ? value : null;
    }

    /**
     * A type written with the generic parameters of a generic class, with
     * the type arguments of the given instantiation in their place.
     */
    public static Type BindOpenConstructedType(Type open,
            GenericInstanceType instance) {
        if (open == null || !open.get_ContainsGenericParameters()) {
            return open;
        }
        if (open.get_IsGenericParameter()) {
            if (((GenericParameterType) open).get_DeclaringMethod() != null) {
                return open;
            }
            return instance.GetGenericArguments()[open
                    .get_GenericParameterPosition()];
        }
        if (open.get_IsByRef()) {
            return BindOpenConstructedType(open.GetElementType(), instance)
                    .GetByrefType();
        }
        if (open.get_IsArray()) {
            Type element = BindOpenConstructedType(open.GetElementType(),
                    instance);
            int rank = open.GetArrayRank();
            return open instanceof system.MultiDimArrayType ? element
                    .getMultiDimArrayType(rank) : element.getArrayType();
        }
        if (open.get_IsGenericType()) {
            Type[] args = open.GetGenericArguments();
            Type[] bound = new Type[args.length];
            for (int i = 0; i < args.length; i++) {
                bound[i] = BindOpenConstructedType(args[i], instance);
            }
            return open.GetGenericTypeDefinition().MakeGenericType(bound);
        }
        return open;
    }
}
