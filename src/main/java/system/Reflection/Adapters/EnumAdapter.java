package system.Reflection.Adapters;

import system.Type;

/**
 * Adapter of enum types: a converted enum is declared in Java with its underlying primitive, so
 * an enum value (or a boxed underlying value) is passed as the Java wrapper of that primitive,
 * and a returned primitive becomes a value of the enum type again.
 */
public class EnumAdapter implements ReflectionAdapter {
    private static final EnumAdapter INSTANCE = new EnumAdapter();

    public static EnumAdapter getInstance() {
        return INSTANCE;
    }

    protected EnumAdapter() {
    }

    public Object bind(Type t, Object value) {
        if (value == null) {
            return null;
        }
        Object raw = value instanceof system.Enum ? ((system.Enum) value).GetValue() : value;
        return ValueTypeAdapter.getInstance().bind(system.Enum.GetUnderlyingType(t), raw);
    }

    public Object unbind(Type t, Object value) {
        if (value instanceof Number || value instanceof Character || value instanceof Boolean) {
            if (value instanceof Character) {
                value = Integer.valueOf(((Character) value).charValue());
            } else if (value instanceof Boolean) {
                value = Integer.valueOf(((Boolean) value).booleanValue() ? 1 : 0);
            }
            return system.Enum.ToObject(t, value);
        }
        return value;
    }
}
