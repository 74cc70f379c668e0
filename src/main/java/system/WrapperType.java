package system;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import system.Reflection.GHMethod;
import system.Reflection.MethodAttributes;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Reflection.Cash.MethodCash;

/**
 * The type of a Java class that stands for a CLR type whose members are
 * implemented by a static wrapper class (java.lang.String with
 * clr.System.StringStaticWrapper, Java arrays with ArrayStaticWrapper).
 */
public class WrapperType extends Type {
    protected Class _staticWrapper;

    /**
     * The members of System.Object by the name of the static wrapper method
     * that implements each: ObjectStaticWrapper takes any object first, so
     * its other methods are no members of System.Object.
     */
    private static final String[][] OBJECT_MEMBERS = {
            { "toString", "ToString" }, { "equals", "Equals" },
            { "hashCode", "GetHashCode" }, { "GetType", "GetType" } };

    public WrapperType(Class clazz, Class staticWrapper) {
        super(clazz);
        _staticWrapper = staticWrapper;
    }

    /**
     * The assembly of the element type for an array, else the one of the
     * class or, for a JDK class, of its static wrapper.
     */
    public system.Reflection.Assembly get_Assembly() {
        if (get_IsArray() && GetElementType() != null) {
            return GetElementType().get_Assembly();
        }
        system.Reflection.Assembly asm = super.get_Assembly();
        return asm != null || _staticWrapper == null ? asm : TypeResolver
                .getInstance().getAssembly(_staticWrapper, null);
    }

    /**
     * The static methods of the static wrapper that take an instance of the
     * class first, as the instance methods of this type (the ones that
     * implement a member of System.Object under its name); the methods of
     * the class when the static wrapper has none.
     */
    public MethodCash getMethodCash() {
        if (_methodCash == null) {
            synchronized (this) {
                if (_methodCash == null) {
                    Map methods = new HashMap();
                    Method[] all = _staticWrapper == null ? new Method[0]
                            : _staticWrapper.getMethods();
                    for (int i = 0; i < all.length; i++) {
                        Class[] params = all[i].getParameterTypes();
                        if (!Modifier.isStatic(all[i].getModifiers())
                                || params.length == 0 || params[0] != _clazz) {
                            continue;
                        }
                        String member = objectMemberName(all[i].getName());
                        String name = member == null ? all[i].getName() : member;
                        String key = name + Arrays.asList(params);
                        // a System.Object member wins over a method of the same signature
                        if (member != null || _clazz != java.lang.Object.class
                                && !methods.containsKey(key)) {
                            methods.put(key, new WrapperMethod(all[i], this, name));
                        }
                    }
                    _methodCash = methods.isEmpty() ? super.getMethodCash()
                            : new MethodCash(this, (MethodInfo[]) methods.values()
                                    .toArray(new MethodInfo[methods.size()]));
                }
            }
        }
        return _methodCash;
    }

    private static String objectMemberName(String wrapperName) {
        for (int i = 0; i < OBJECT_MEMBERS.length; i++) {
            if (OBJECT_MEMBERS[i][0].equals(wrapperName)) {
                return OBJECT_MEMBERS[i][1];
            }
        }
        return null;
    }

    /**
     * A static method of the static wrapper run as an instance method: the
     * instance is passed as its first argument.
     */
    private static final class WrapperMethod extends GHMethod {
        WrapperMethod(Method m, WrapperType type, String name) {
            super(m, type._clazz, name, MethodAttributes.Public
                    | MethodAttributes.Virtual | MethodAttributes.HideBySig, 0,
                    parameters(m), null, null);
            _declaringType = type;
        }

        private static ParameterInfo[] parameters(Method m) {
            Class[] javaParams = m.getParameterTypes();
            ParameterInfo[] ret = new ParameterInfo[javaParams.length];
            ret[0] = new ParameterInfo(GetTypeFromHandle(m.getReturnType()),
                    null, 0, 0);
            for (int i = 1; i < ret.length; i++) {
                ret[i] = new ParameterInfo(GetTypeFromHandle(javaParams[i]),
                        null, i - 1, 0);
            }
            return ret;
        }

        protected java.lang.Object internalInvoke(java.lang.Object obj,
                java.lang.Object[] args) throws InvocationTargetException,
                IllegalAccessException {
            java.lang.Object[] all = new java.lang.Object[args.length + 1];
            all[0] = obj;
            System.arraycopy(args, 0, all, 1, args.length);
            return super.internalInvoke(obj, all);
        }
    }
}
