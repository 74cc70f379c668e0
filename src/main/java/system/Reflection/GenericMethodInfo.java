package system.Reflection;

import clr.runtime.ClassUtils;

import java.lang.reflect.InvocationTargetException;

import system.Type;

/**
 * A generic method definition closed over type arguments (GenericMethodDefinition.MakeGenericMethod).
 * The Java method behind a generic method takes one more, trailing MethodInfo argument, through
 * which its body finds the type arguments (clr.compiler.GenericHelper.GetType): Invoke passes
 * this object there.
 */
public class GenericMethodInfo extends GHMethod {
    private final GenericMethodDefinition _definition;

    private final Type[] _typeArguments;

    public GenericMethodInfo(GenericMethodDefinition definition, Type[] typeArguments) {
        super(definition, definition.get_ReflectedType(), false);
        _definition = definition;
        _typeArguments = (Type[]) typeArguments.clone();
        _declaringType = definition.get_DeclaringType();
    }

    protected Object internalInvoke(Object obj, Object[] args)
            throws InvocationTargetException, IllegalAccessException {
        Object[] withInfo = new Object[args == null ? 1 : args.length + 1];
        if (args != null) {
            System.arraycopy(args, 0, withInfo, 0, args.length);
        }
        withInfo[withInfo.length - 1] = this;
        return super.internalInvoke(obj, withInfo);
    }

    public MethodInfo GetGenericMethodDefinition() {
        return _definition;
    }

    public Type[] GetGenericArguments() {
        return (Type[]) _typeArguments.clone();
    }

    public boolean get_IsGenericMethod() {
        return true;
    }

    public boolean get_IsGenericMethodDefinition() {
        return false;
    }

    public boolean get_ContainsGenericParameters() {
        for (int i = 0; i < _typeArguments.length; i++) {
            if (_typeArguments[i].get_ContainsGenericParameters()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether this instantiation refers to a class of the loader cl (or of a loader below it)
     * through one of its type arguments, so that a cache holding it would keep cl reachable.
     */
    public boolean Clean(ClassLoader cl) {
        for (int i = 0; i < _typeArguments.length; i++) {
            Class c = _typeArguments[i].getWrappedClass();
            if (c != null && ClassUtils.IsSonClassLoader(cl, c.getClassLoader())) {
                return true;
            }
        }
        return false;
    }
}
