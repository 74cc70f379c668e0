package system.Reflection.Adapters;

import system.Reflection.JavaReflectionBinder;
import system.Reflection.ParameterInfo;
import system.Type;

/**
 * Gives a reflected method the adapters of its arguments and of its return value (see
 * MethodBase).
 */
public final class AdapterFactory {
    private static final ParametersBinder PARAMETERS_BINDER = new ParametersBinder();

    /** Converts a returned value by the type it is asked for, through JavaReflectionBinder. */
    private static final ReflectionAdapter RETURN_VALUE_ADAPTER = new ReflectionAdapter() {
        public Object bind(Type t, Object value) {
            return t == null ? value : JavaReflectionBinder.getInstance().bind(t, value);
        }

        public Object unbind(Type t, Object value) {
            return t == null ? value : JavaReflectionBinder.getInstance().unbind(t, value);
        }
    };

    private AdapterFactory() {
    }

    public static ParametersBinder getParametersAdapter(ParameterInfo[] parameters) {
        return PARAMETERS_BINDER;
    }

    public static ReflectionAdapter getReturnValueAdapter(ParameterInfo returnValue) {
        return RETURN_VALUE_ADAPTER;
    }
}
