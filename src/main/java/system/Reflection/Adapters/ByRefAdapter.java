/*
 * Adapts values for by-reference passing: bind wraps a reference-type value in an ObjectRefWrapper
 * unless it already is one or the type is a value type, and unbind strips the wrappers again; one
 * shared instance is available from getInstance.
 */
package system.Reflection.Adapters;

import clr.compiler.ITypeable;

import system.ObjectRefWrapper;
import system.Type;

public class ByRefAdapter implements ReflectionAdapter
{

    /**
     * Used for singleton pattern
     */
    private static final ByRefAdapter INSTANCE = new ByRefAdapter();

    /**
     * @return the singleton instance
     */
    public static ByRefAdapter getInstance() {
        return INSTANCE;
    }

    public ByRefAdapter() {
    }

    public
    ByRefAdapter(ITypeable dummyToPreventTheConstructorBeingCalledTwice) {
    }



    /**
     * @see system.Reflection.Adapters.ReflectionAdapter#bind(system.Type, java.lang.Object)
     */
    public Object bind(Type typeT, Object value) {
        // Value types and values that are already wrapped pass through unchanged, so binding an
        // already bound value does not add a second wrapper.
        if( (value instanceof ObjectRefWrapper) || typeT.get_IsValueType())
        {
            return value;
        }
        return new  ObjectRefWrapper(value);

    }

    /**
     * Unwraps (possibly nested) ObjectRefWrapper instances.
     */
    public Object unbind(Type jT, Object result) {
        if( result instanceof  ObjectRefWrapper )
        {
           ObjectRefWrapper ref= (ObjectRefWrapper )result;
           result = ref.getValue();
           // Recurses so that a wrapper holding another wrapper is peeled down to the innermost
           // value that is not a wrapper; jT is only passed along.
           return unbind(jT, result);
        }
        return result;
    }



}
