package system;

import clr.compiler.GenericHelper;

import system.Globalization.CultureInfo;
import system.Reflection.Binder;
import system.Reflection.BindingFlags;

/**
 * Creates objects of a type by calling the constructor that fits the arguments
 * (System.Activator).
 */
public final class Activator {
    private Activator() {
    }

    /**
     * A new object of type made by its public constructor without parameters.
     */
    public static java.lang.Object CreateInstance(Type type) {
        return CreateInstance(type, BindingFlags.Public | BindingFlags.Instance, null, null, null, null);
    }

    /**
     * A new object of type made by the constructor among those bindingAttr selects that the
     * binder (the default binder when null) picks for the types of args; MissingMethodException
     * when there is none. A value type without arguments gives its zeroed value.
     * activationAttributes (remote activation) are not used.
     */
    public static java.lang.Object CreateInstance(Type type, int bindingAttr, Binder binder,
            java.lang.Object[] args, CultureInfo culture, java.lang.Object[] activationAttributes) {
        if (type == null) {
            throw new ArgumentNullException("type");
        }
        if ((args == null || args.length == 0) && type.get_IsValueType()) {
            // a value type without arguments: its zeroed value (null for a Nullable)
            return GenericHelper.GetDefault(type);
        }
        if ((bindingAttr & (BindingFlags.Public | BindingFlags.NonPublic)) == 0) {
            bindingAttr |= BindingFlags.Public;
        }
        return type.InvokeMember(".ctor", bindingAttr | BindingFlags.Instance | BindingFlags.CreateInstance,
                binder, null, args, null, culture, null);
    }
}
