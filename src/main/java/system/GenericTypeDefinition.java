package system;

import clr.compiler.TypeInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The metadata of a generic class (List`1 ...): its generic parameters, and
 * the constructed types made from it, one per list of type arguments.
 */
public abstract class GenericTypeDefinition extends TypeInfo {
    private final ArrayList _genericParams = new ArrayList();

    private Type[] _params;

    private final Map _instances = new HashMap();

    public GenericTypeDefinition() {
        super();
        createGenericParamsData();
    }

    /**
     * Called by the generated subclass for each generic parameter.
     */
    public void addGenericParamData(String name, int position,
            String[] constraints, String attrMethod) {
        _genericParams.add(new GenericParameterType(name, position,
                constraints, attrMethod, this));
        _params = null;
    }

    public abstract void createGenericParamsData();

    /**
     * A new, uninitialized constructed type of the generated class
     * (X$GenericInstanceType).
     */
    public abstract GenericInstanceType GenerateNewInstanceType();

    public Type[] GetGenericArguments() {
        if (_params == null) {
            _params = (Type[]) _genericParams.toArray(new Type[_genericParams
                    .size()]);
        }
        return _params;
    }

    public boolean get_IsGenericType() {
        return true;
    }

    public boolean get_ContainsGenericParameters() {
        return true;
    }

    public Type GetGenericTypeDefinition() {
        return this;
    }

    /**
     * The constructed type with the given type arguments; the same arguments
     * give the same Type. A new closed constructed type runs its type
     * initializer (ClInit) once it is registered.
     */
    public Type MakeGenericType(Type[] typeArguments) {
        if (typeArguments == null) {
            throw new ArgumentNullException("typeArguments");
        }
        Type[] params = GetGenericArguments();
        if (typeArguments.length != params.length) {
            throw new ArgumentException("The number of generic arguments provided doesn't equal the arity of the generic type definition.",
                    "typeArguments");
        }
        for (int i = 0; i < typeArguments.length; i++) {
            if (typeArguments[i] == null) {
                throw new ArgumentNullException("typeArguments");
            }
        }
        List key = Arrays.asList((java.lang.Object[]) typeArguments.clone());
        GenericInstanceType inst;
        synchronized (_instances) {
            inst = (GenericInstanceType) _instances.get(key);
            if (inst != null) {
                return inst;
            }
            inst = GenerateNewInstanceType();
            inst.Init(this, (Type[]) typeArguments.clone());
            _instances.put(key, inst);
        }
        if (!inst.get_ContainsGenericParameters()) {
            inst.ClInit();
        }
        return inst;
    }
}
