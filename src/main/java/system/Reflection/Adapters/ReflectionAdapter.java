package system.Reflection.Adapters;

import system.Type;

/**
 * Converts values between their CLR form (boxed ClrInt32, enum objects, by-ref wrappers ...) and
 * the form Java reflection passes to and returns from the Java members (Integer, the enum's
 * underlying value, ...). bind goes CLR to Java, unbind Java to CLR; t is the CLR type of the
 * value.
 */
public interface ReflectionAdapter {
    Object bind(Type t, Object value);

    Object unbind(Type t, Object value);
}
