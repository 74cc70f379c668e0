/*
 * Produces a generic enumerator for any Object the runtime treats as enumerable. Generic
 * enumerables answer directly. Arrays get their non-generic enumerator from ArrayStaticWrapper,
 * wrapped in IEnumerator_1Wrapper. Strings use StringStaticWrapper's character enumerator, and any
 * other receiver raises InvalidCastException.
 */
package clr.System.Collections.Generic;

import clr.System.ArrayStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.runtime.TypeUtils;

import system.Collections.Generic.IEnumerable_1;
import system.Collections.Generic.IEnumerator_1;
import system.Collections.IEnumerator;
import system.InvalidCastException;
import system.Type;

/**
 * Mock for IEnumerable static calls
 */
public class IEnumerable_1StaticWrapper {

    public IEnumerable_1StaticWrapper(ITypeable type) {}

    public IEnumerable_1StaticWrapper() {
    }

    public static IEnumerator_1 GetEnumerator$TLSystem_Collections_Generic_IEnumerator_1$$$LSystem_Object$$$T$$T$IEnumerable_1$$(final Object obj) {
        if (obj instanceof IEnumerable_1) {
            return ((IEnumerable_1) obj).GetEnumerator$TLSystem_Collections_Generic_IEnumerator_1$$$LSystem_Object$$$T$$T$IEnumerable_1$$();
        } else {
            if (TypeUtils.isArray(obj)) {
                // The array enumerator is only the non-generic IEnumerator, so it is wrapped to
                // satisfy the IEnumerator_1 return type.
                return new IEnumerator_1Wrapper(ArrayStaticWrapper.GetEnumerator(obj));
            } else {
                if (obj instanceof String) {
                    return StringStaticWrapper.GetEnumerator$LSystem_CharEnumerator$$$String$$((String)obj);
                } else {
                    throw new InvalidCastException("Cannot cast from " + Type.GetTypeFromHandle(obj.getClass()).toString() + "to IEnumerable.");
                }
            }
        }
    }

    /**
     * Adapts a non-generic enumerator to IEnumerator_1 by forwarding Current, MoveNext and Reset
     * to the wrapped instance.
     */
    private static class IEnumerator_1Wrapper implements IEnumerator_1 {

        private IEnumerator _inner;

        public IEnumerator_1Wrapper(final IEnumerator enumerator) {
            _inner = enumerator;
        }

        @Override
        public Object get_Current$LSystem_Object$$$T$$IEnumerator_1$$() {
            return _inner.get_Current();
        }

        @Override
        public Object get_Current() {
            return _inner.get_Current();
        }

        @Override
        public boolean MoveNext() {
            return _inner.MoveNext();
        }

        @Override
        public void Reset() {
            _inner.Reset();
        }

        /**
         * Dispose does nothing and is not passed on to the inner enumerator.
         */
        @Override
        public void Dispose() {
        }
    }
}
