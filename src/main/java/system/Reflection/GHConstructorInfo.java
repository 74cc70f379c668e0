package system.Reflection;

import clr.compiler.ITypeable;

import java.lang.reflect.Member;

import system.GenericInstanceType;
import system.Type;

/**
 * A constructor described by the metadata of a converted class (TypeInfo.addConstructorData),
 * or bound to a constructed generic type (GenericInstanceConstructorCache), which is then its
 * declaring and reflected type.
 */
public class GHConstructorInfo extends ConstructorInfo {
    private Type _declaringType;

    public GHConstructorInfo(ITypeable typeable) {
        super(typeable);
    }

    public GHConstructorInfo(Member member, Class clazz, String name, int flags, int implFlags,
            ParameterInfo[] parameters, String attribMethod, String paramAttrPrefix) {
        super(member, clazz, name, flags, implFlags, parameters, attribMethod, paramAttrPrefix);
    }

    /**
     * The same constructor bound to type: its member, metadata and adapters are shared.
     */
    public GHConstructorInfo(GHConstructorInfo ctor, Type type) {
        super(ctor._member, ctor._clazz, ctor._name, ctor._flags, ctor._implFlags,
                new ParameterInfo[] { ctor._retValue }, null, null);
        _customAttibutesMethod = ctor._customAttibutesMethod;
        _returnAttribMethod = ctor._returnAttribMethod;
        _parameters = ctor._parameters;
        _hasByRefParam = ctor._hasByRefParam;
        _paramBinder = ctor._paramBinder;
        _retValAdapter = ctor._retValAdapter;
        _orderNum = ctor._orderNum;
        _declaringType = type;
        _reflectedType = type;
        if (type instanceof GenericInstanceType) {
            // the parameter types written with the definition's generic parameters are bound
            ParameterInfo[] bound = new ParameterInfo[_parameters.length];
            for (int i = 0; i < bound.length; i++) {
                bound[i] = _parameters[i] == null ? null : _parameters[i].bindTo((GenericInstanceType) type, this);
            }
            _parameters = bound;
        }
    }

    /**
     * The constructor of a generic class is a Java constructor taking one more system.Type
     * argument, the constructed type: it gets the declaring type. By-ref results are copied back
     * to the caller's arguments.
     */
    public Object Invoke(Object[] parameters) {
        Object[] with = GHMethod.withConstructedType(_member, parameters, _parameters.length, get_DeclaringType());
        if (with == parameters) {
            return super.Invoke(parameters);
        }
        Object result = super.Invoke(with);
        // the type goes after the CLR arguments, so theirs keep their places
        for (int i = 0; i < Math.min(parameters.length, _parameters.length); i++) {
            parameters[i] = with[i];
        }
        return result;
    }

    public Type get_DeclaringType() {
        return _declaringType != null ? _declaringType : super.get_DeclaringType();
    }
}
