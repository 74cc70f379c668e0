package system.Reflection.Adapters;

import system.Reflection.JavaReflectionBinder;
import system.Reflection.ParameterInfo;
import system.Type;

/**
 * Binds the arguments of a reflected call to the parameters of the Java member: each argument
 * is converted by JavaReflectionBinder for the type of its parameter (boxed primitives to Java
 * wrappers, enums to their underlying value, by-ref arguments wrapped). A count that differs
 * from the parameters is left for the Java call to reject.
 */
public class ParametersBinder {
    protected ParametersBinder() {
    }

    public Object[] bindParameters(ParameterInfo[] parameters, Object[] args) {
        if (args == null) {
            return new Object[0];
        }
        Object[] bound = new Object[args.length];
        int count = parameters == null ? 0 : Math.min(parameters.length, args.length);
        for (int i = 0; i < args.length; i++) {
            Type t = i < count && parameters[i] != null ? parameters[i].get_ParameterType() : null;
            bound[i] = t != null ? JavaReflectionBinder.getInstance().bind(t, args[i]) : args[i];
        }
        return bound;
    }
}
