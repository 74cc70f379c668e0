package clr.compiler;

import java.lang.reflect.Method;

import system.GenericParameterType;
import system.GenericTypeDefinition;
import system.Type;
import system.Reflection.GHMethod;
import system.Reflection.GenericMethodDefinition;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;

/**
 * The metadata of one method as written by a generated __Attrib
 * (TypeInfo.CreateMethodData). The MethodInfo is built only when it is first
 * asked for, by finding the Java method that implements it.
 */
public class MethodData {
    final String _clrName;

    final String _javaName;

    final int _flags;

    final int _implFlags;

    final String _attrMethod;

    final String _paramAttrPrefix;

    final String _genericParamAttrMethod;

    final ParameterInfo[] _parameters;

    final GenericParameterType[] _genericParameters;

    final int _typeCacheSize;

    final int _methodCacheSize;

    final int _order;

    private volatile MethodInfo _info;

    public MethodData(String clrName, String javaName, int flags,
            int implFlags, String attrMethod, String paramAttrPrefix,
            String genericParamAttrMethod, ParameterInfo[] parameters,
            GenericParameterType[] genericParameters, int typeCacheSize,
            int methodCacheSize, int order) {
        _clrName = clrName;
        _javaName = javaName == null ? clrName : javaName;
        _flags = flags;
        _implFlags = implFlags;
        _attrMethod = attrMethod;
        _paramAttrPrefix = paramAttrPrefix;
        _genericParamAttrMethod = genericParamAttrMethod;
        _parameters = parameters == null ? new ParameterInfo[] { null }
                : parameters;
        _genericParameters = genericParameters;
        _typeCacheSize = typeCacheSize;
        _methodCacheSize = methodCacheSize;
        _order = order;
    }

    public boolean isGeneric() {
        return _genericParameters != null && _genericParameters.length > 0;
    }

    /**
     * The MethodInfo of this method in the class described by owner, built
     * on the first call. A static method of a generic class is implemented
     * by a Java method taking one more argument, the constructed Type; a
     * generic method by one taking a trailing MethodInfo.
     */
    public MethodInfo getMethodInfo(TypeInfo owner) throws NoSuchMethodException {
        if (_info == null) {
            synchronized (this) {
                if (_info == null) {
                    _info = build(owner);
                }
            }
        }
        return _info;
    }

    private MethodInfo build(TypeInfo owner) throws NoSuchMethodException {
        Class clazz = owner.getWrappedClass();
        Class[] params = owner.getJavaParameterClasses(_parameters);
        if ((_flags & 0x10) != 0 && owner instanceof GenericTypeDefinition) {
            // a static member of a generic class takes the constructed type
            params = TypeInfo.append(params, Type.class);
        }
        if (isGeneric()) {
            params = TypeInfo.append(params, MethodInfo.class);
        }
        Method m = findMethod(clazz, _javaName, params);
        MethodInfo info;
        if (isGeneric()) {
            info = new GenericMethodDefinition(m, clazz, _clrName, _flags,
                    _implFlags, _parameters, _attrMethod, _paramAttrPrefix,
                    _genericParameters, _typeCacheSize, _methodCacheSize);
        } else {
            info = new GHMethod(m, clazz, _clrName, _flags, _implFlags,
                    _parameters, _attrMethod, _paramAttrPrefix);
        }
        info.setOrderNum(_order);
        return info;
    }

    /**
     * The declared method of that name and parameters; when the declared
     * parameter classes differ only by the binding of a type (e.g. an
     * interface taken as Object), the single method of that name and arity.
     */
    private static Method findMethod(Class clazz, String name, Class[] params)
            throws NoSuchMethodException {
        try {
            return clazz.getDeclaredMethod(name, params);
        } catch (NoSuchMethodException e) {
            Method found = null;
            Method[] all = clazz.getDeclaredMethods();
            for (int i = 0; i < all.length; i++) {
                if (all[i].getName().equals(name)
                        && all[i].getParameterTypes().length == params.length
                        && assignable(all[i].getParameterTypes(), params)) {
                    if (found != null) {
                        throw e;
                    }
                    found = all[i];
                }
            }
            if (found == null) {
                throw e;
            }
            return found;
        }
    }

    private static boolean assignable(Class[] declared, Class[] wanted) {
        for (int i = 0; i < declared.length; i++) {
            if (!declared[i].isAssignableFrom(wanted[i])
                    && !wanted[i].isAssignableFrom(declared[i])) {
                return false;
            }
        }
        return true;
    }
}
