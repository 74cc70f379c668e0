package system.Reflection;

import clr.compiler.ITypeable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

import system.GenericInstanceType;
import system.Type;

/**
 * A method described by the metadata of a converted class (built by clr.compiler.MethodData),
 * or bound to a type other than the one it was read from: the methods of a generic type
 * definition are bound to each constructed type (GenericInstanceMethodCash), and that type is
 * then their declaring and reflected type.
 */
public class GHMethod extends MethodInfo {
    /** The declaring type when it is not the Java declaring class of the method. */
    protected Type _declaringType;

    /** For helpers that fill the fields themselves (ArrayAccessorMethodInfo). */
    public GHMethod() {
        super((ITypeable) null);
    }

    public GHMethod(ITypeable typeable) {
        super(typeable);
    }

    public GHMethod(Member method, Class declaringClass, String name, int attributes,
            int implAttributes, ParameterInfo[] parameters, String attribMethod,
            String returnAttribMethod) {
        super(method, declaringClass, name, attributes, implAttributes, parameters,
                attribMethod, returnAttribMethod);
    }

    /**
     * The same method reflected through type; when declaredByType, type is also its declaring
     * type (a method of a generic definition bound to a constructed type).
     */
    public GHMethod(GHMethod method, Type type, boolean declaredByType) {
        super(method, type);
        _orderNum = method._orderNum;
        _hasByRefParam = method._hasByRefParam;
        _declaringType = declaredByType ? type : method._declaringType;
        if (type instanceof GenericInstanceType) {
            bindParameters((GenericInstanceType) type);
        }
    }

    /**
     * Gives this method its own parameters, with the types written with the generic
     * parameters of the definition bound to the type arguments of instance.
     */
    private void bindParameters(GenericInstanceType instance) {
        ParameterInfo[] bound = new ParameterInfo[_parameters.length];
        for (int i = 0; i < bound.length; i++) {
            bound[i] = _parameters[i] == null ? null : _parameters[i].bindTo(instance, this);
        }
        _parameters = bound;
        if (_retValue != null) {
            _retValue = _retValue.bindTo(instance, this);
        }
    }

    /**
     * A static method of a generic class is a Java method taking one more system.Type argument,
     * the constructed type (after the CLR arguments, or last): it gets the declaring type.
     */
    protected Object internalInvoke(Object obj, Object[] args)
            throws InvocationTargetException, IllegalAccessException {
        return super.internalInvoke(obj, withConstructedType(_member, args, _parameters.length, get_DeclaringType()));
    }

    /**
     * args with owner inserted where the Java member m takes the one system.Type argument that
     * args lack: right after the clrCount CLR arguments, or as its last argument; args itself
     * when m takes no more arguments than given.
     */
    static Object[] withConstructedType(Member m, Object[] args, int clrCount, Type owner) {
        Class[] javaParams = m instanceof Method ? ((Method) m).getParameterTypes()
                : m instanceof Constructor ? ((Constructor) m).getParameterTypes() : null;
        int given = args == null ? 0 : args.length;
        if (javaParams == null || javaParams.length != given + 1) {
            return args;
        }
        int at = clrCount <= given && javaParams[clrCount] == Type.class ? clrCount
                : javaParams[given] == Type.class ? given : -1;
        if (at < 0) {
            return args;
        }
        Object[] with = new Object[given + 1];
        for (int i = 0, j = 0; i < with.length; i++) {
            with[i] = i == at ? owner : args[j++];
        }
        return with;
    }

    public Type get_DeclaringType() {
        return _declaringType != null ? _declaringType : super.get_DeclaringType();
    }

    public Type get_ReflectedType() {
        return _reflectedType != null ? _reflectedType : get_DeclaringType();
    }
}
